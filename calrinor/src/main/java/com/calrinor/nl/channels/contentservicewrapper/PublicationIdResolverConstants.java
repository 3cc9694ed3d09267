package com.calrinor.nl.channels.contentservicewrapper;

/**
 * The LOG constants for the {@link PublicationIdResolver} class. All LOG message codes must be unique.
 */
class PublicationIdResolverConstants {

	/** The <code>cell/persistent</code> root value. */
	protected final static String CELL_PERSISTENT_ROOT = "cell/persistent";

	/** The publication mapping context value. */
	protected final static String PUBLICATIONMAPPING_CONTEXT = "AAB/Environment/publicationmapping/";
	
	/** The channel mapping context value. */
	protected final static String CHANNELMAPPING_CONTEXT = "AAB/Environment/channelmapping/";	

	/** The message if no jndi property is found. */
	protected final static String LOG_PROPERTY_NOT_FOUND = "LOG_TSI001_5931";

	/** The message if the property is invalid. */
	protected final static String LOG_PROPERTY_INVALID = "LOG_TSI001_5932";

	/** The message if the argument is invalid. */
	protected final static String LOG_ARGUMENT_INVALID = "LOG_TSI001_5933";

	/** The message if the server name is invalid. */
	protected final static String LOG_SERVERNAME_INVALID = "LOG_TSI001_5934";

}

package com.calrinor.nl.channels.contentservicewrapper;

import com.calrinor.nl.logging.log4j2.helper.LogHelper;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The publication id resolver class.
 * <p>
 * This resolver uses the singleton pattern.<br/>
 * The resolver look-up its value by using following optimization and sequence:
 * <dl>
 * <dt>first look-up in the local hashtable contained in this resolver</dt>
 * <dt>second look-up in the cell/persistent jndi tree.</dt>
 * </dl>
 * </p>
 */
public class PublicationIdResolver {

	/**
	 * The Log Helper.
	 */
	private static final LogHelper LOG_HELPER = new LogHelper(ContentServiceWrapper.class);

	/** Separator between language code and channel id in the lookup key. */
	private static final String SLASH = "/";

	/** The PublicationIdResolver instance. */
	private static PublicationIdResolver instance = new PublicationIdResolver();

	/** All configured publication ids. */
	private Hashtable publicationIds;

	/**
	 * Singleton pattern.
	 */
	private PublicationIdResolver() {
		publicationIds = new Hashtable();
	}

	/**
	 * Singleton pattern.
	 */
	public static PublicationIdResolver getInstance() {
		// The instance is created when the class loads, so no locking is needed here.
		return instance;
	}

	/**
	 * Gets the publication id.
	 * 
	 * The resolving of the publication id is done for a specific language on a given channel.
	 * 
	 * @param languageCode
	 *            The language code in ISO 639-1 format (for example, 'nl').
	 * @param channelId
	 *            The channel id.
	 * 
	 * @return The publication id belonging to the language code and channel id.<br>
	 *         If no publication id is found, null is returned.
	 */
	public Integer getPublicationId(String languageCode, Integer channelId) {

		final String LOG_METHOD = "getPublicationId(String,Integer):Integer";

		Integer publicationId = null;

		// First, check if the channelId has an alternate mapping
		channelId = ContentServiceWrapper.getAlternateChannelId(channelId);

		if (null != languageCode && null != channelId) {
			// Key example: language "nl" and channel 5 give "nl/5", which is looked up as
			// AAB/Environment/publicationmapping/nl/5 under cell/persistent.
			StringBuffer keyBuf = new StringBuffer(languageCode).append(SLASH).append(channelId);
			String lookupKey = keyBuf.toString();
			// look-up the publication id by its parameters language code and
			// channel id
			publicationId = (Integer) publicationIds.get(lookupKey);

			// if the look-up failed, get it from JNDI
			if (publicationId == null) {
				String strId = null;
				// get publication id as string from JNDI
				try {
					strId = getProperty(PublicationIdResolverConstants.PUBLICATIONMAPPING_CONTEXT, lookupKey);

					// convert publication id from string to integer
					publicationId = new Integer(strId);

					// add it to the local hashtable, key
					// is the combination of the given language code and channel
					// id
					publicationIds.put(lookupKey, publicationId);

				} catch (NoSuchFieldException ex) {

					// getProperty has already logged this key, so a missing entry is logged twice.
					LOG_HELPER.error(LOG_METHOD, PublicationIdResolverConstants.LOG_PROPERTY_NOT_FOUND,
							new Object[] { PublicationIdResolverConstants.PUBLICATIONMAPPING_CONTEXT, lookupKey });

				} catch (NumberFormatException numExc) {

					// An unparsable value is logged as invalid, with the raw value as an extra
					// argument.
					LOG_HELPER.error(LOG_METHOD, PublicationIdResolverConstants.LOG_PROPERTY_INVALID,
							new Object[] { PublicationIdResolverConstants.PUBLICATIONMAPPING_CONTEXT, lookupKey, strId });
				}
			}
		} else {
			LOG_HELPER.warn(LOG_METHOD, PublicationIdResolverConstants.LOG_ARGUMENT_INVALID,
					new Object[] { languageCode, channelId });
		}

		return publicationId;

	}

	/**
	 * Gets the property from the cell/persistent JNDI tree.
	 * 
	 * @param rootName
	 *            The jndi context.
	 * @param propertyName
	 *            The property name.
	 * @return The property value.
	 * @throws java.lang.NoSuchFieldException
	 *             in case the property cannot be looked up in JNDI.
	 */
	private String getProperty(String rootName, String propertyName) throws NoSuchFieldException {

		final String LOG_METHOD = "getProperty(String,String):String";

		String property = null;
		InitialContext initContext = null;

		try {
			// Define the context
			// the properties are specified under the name cell
			final String context = PublicationIdResolverConstants.CELL_PERSISTENT_ROOT;
			// create a JNDI Initial context
			initContext = new InitialContext();
			// The name looked up is the context prefix plus the key. A bound object that is not a
			// String causes a ClassCastException, which neither this method nor getPublicationId
			// catches.
			Context envCtx = (Context) initContext.lookup(context);

			// lookup the entry with a given name in the context
			property = (String) envCtx.lookup(rootName + propertyName);

			return property;

		} catch (NamingException namingException) {

			LOG_HELPER.error(LOG_METHOD, PublicationIdResolverConstants.LOG_PROPERTY_NOT_FOUND,
					new Object[] { rootName, propertyName });
			throw new NoSuchFieldException();
		} finally {
			if (initContext != null) {
				try {
					initContext.close();
				} catch (NamingException closeException) {
					// the lookup is already done
				}
			}
		}

	}

}

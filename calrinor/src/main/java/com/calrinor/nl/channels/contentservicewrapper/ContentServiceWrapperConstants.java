package com.calrinor.nl.channels.contentservicewrapper;

/**
 * The LOG constants for the {@link ContentServiceWrapper} class. All LOG message codes must be unique.
 */
public class ContentServiceWrapperConstants {

	/**
	 * Client version.
	 */
	public static final String CLIENT_VERSION = "$Revision: 1.0 $";

	/** 
	 * Errorcode when the Content Service Field Name parameter of a API call is null
	 */
	final static String LOG_CONTENTSERVICE_FIELDNAME_IS_NULL = "LOG_TSI001_5901";

	/** 
	 * Errorcode when the Content Service Field Value parameter of a API call is null
	 */
	final static String LOG_CONTENTSERVICE_FIELDVALUE_IS_NULL = "LOG_TSI001_5902";
	
	/** 
	 * Errorcode when the Content Service Channeld Value parameter of a API call is null
	 */
	final static String LOG_CONTENTSERVICE_CHANNELID_IS_NULL = "LOG_TSI001_5903";
	
	/** 
	 * Errorcode when the Content Service PublicationID parameter of a API call is null
	 */
	final static String LOG_CONTENTSERVICE_PUBLICATIONID_IS_NULL = "LOG_TSI001_5904";
	
	/** 
	 * Errorcode when the Content Service does not return any data 
	 */
	final static String LOG_CONTENTSERVICE_NO_CONTENT_FOUND = "LOG_TSI001_5905";
	
	/** 
	 * Errorcode when the Content Service Channel Mapping failed with exception, using the source channel as default
	 */
	public static final String LOG_CHANNEL_MAP = "LOG_TSI001_5906";
	
	/** 
	 * Errorcode when the Content Service FileURL parameter of a API call is null
	 */
	final static String LOG_CONTENTSERVICE_FILEURL_IS_NULL = "LOG_TSI001_5907";
	
	/** 
	 * Errorcode when there is an error in fetching HostName
	 */
	public static final String LOG_CONTENTSERVICE_HOSTNAME_EXCEPTION = "LOG_TSI001_5935";
	
}

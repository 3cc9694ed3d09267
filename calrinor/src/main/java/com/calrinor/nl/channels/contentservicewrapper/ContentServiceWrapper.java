package com.calrinor.nl.channels.contentservicewrapper;

import com.calrinor.nl.channels.jndilookup.JndiLookup;
import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.nl.logging.log4j2.helper.LogHelper;
import com.calrinor.solution.generic.library.content.factory.BinaryContentServiceFactory;
import com.calrinor.solution.generic.library.content.factory.ContentServiceFactory;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Client for the Content Service. This utility class retrieves content and binary files from the Content Service by using the
 * content service factories.
 * <p>
 * The ContentServiceWrapper uses the following classes:
 * 
 * <ul>
 * <li>{@link com.calrinor.nl.channels.jndilookup.JndiLookup}: This utility class retrieves configuration values for given keys from JNDI.
 * <li>{@link PublicationIdResolver}: This utility class is used to find
 * the publication id belonging to a language and channel id.
 * </ul>
 * </p>
 * <p>The following API's are available:
 * 
 * <ul>
 * <li>{@link #getContentText(String, Integer, String, String)}: Retrieves the content of a component.
 * <li>{@link #getLatestPublicationTime(String, Integer, String)}: Retrieves the latest last-modified datetime of a component.
 * <li>{@link #getLatestFileContent(String, Integer, String)}: Retrieves the content of a binary file.
 * <li>{@link #isHealthy()}: Checks whether the content service is healthy.
 * </ul>
 * </p>
 * <p>
 * Properties read from JNDI:
 * <dl>
 * <dt><strong>AAB/Environment/publicationmapping/</strong> (under <code>cell/persistent</code>)</dt>
 * <dd>Maps the language codes and channel to a publication id:
 * &lt;language code&gt;/&lt;channel id&gt;=&lt;publication id&gt;</dd>
 * <dt><strong>AAB/Environment/channelmap</strong>, property 'alternatechannle'</dt>
 * <dd>Maps channel ids to alternate channel ids:<br>
 * &lt;channel id&gt;=&lt;alternate channel id&gt;<br>
 * Multiple mappings are allowed, separated by a comma.</dd>
 * <dt><strong>AAB/ContentService/</strong>, property 'escapeXML'</dt>
 * <dd>TRUE indicates the field value should be XML escaped, FALSE indicates it should NOT be escaped (default FALSE).</dd>
 * </dl>
 * </p>
 */
public class ContentServiceWrapper {

	/**
	 * The Log Helper.
	 */
	private static final LogHelper LOG_HELPER = new LogHelper(ContentServiceWrapper.class);

	/**
	 * The channel id for Internet.
	 */
	public static final Integer CHANNELID_INTERNET = new Integer(1);

	/**
	 * The channel id for Mobile.
	 */
	public static final Integer CHANNELID_MOBILE = new Integer(5);

	/**
	 * The JNDI sub context for Content Service.
	 */
	private static final String JNDI_SUB_CONTEXT = "ContentService/";

	/**
	 * Lookup utility for JNDI content lookups.
	 */
	private static final JndiLookup lookupUtil = new JndiLookup("AAB/" + JNDI_SUB_CONTEXT);

	/**
	 * Escape XML default value.
	 */
	private static final boolean DEFAULT_ESCAPE_XML_VALUE = false;

	/**
	 * Name of the property which, when set to true, indicates that XML escaping should be applied.
	 */
	private static final String JNDI_PARAM_ESCAPE_XML = "escapeXML";

	/** Stores the mapping Client Side Channel Id with Alternate Channel ID */
	private static Map<Integer, Integer> channelIdMap = new HashMap<Integer, Integer>();

	/** Channel Mapping Context. */
	private static final String CHANNELMAPPING_STRING = "Environment/channelmap";

	/** Property Name that maps the Request Channel Id to the Alternate Channel Id */
	private static final String CHANNELMAPPING = "alternatechannle";

	/** String comma Separator */
	private static final String STRING_SEPARATOR_COMMA = ",";

	/** String equal Separator */
	private static final String STRING_SEPARATOR_EQUAL = "=";

	/** The JVM information to be disclosed for the content service call. */
	private static final String JVM_NAME = System.getProperty("java.vm.name");

	/** The Host information to be disclosed for the content service call. */
	private static final String HOST;

	/**
	 * When set to true, strings will be escaped before being sent as pseudo XML.
	 * <p>
	 * Escaping changes characters like <b>&lt;</b>, <b>&gt;</b> and <b>&quot;</b> to entities: <b>&amp;lt;</b>, <b>&amp;gt;</b> and
	 * <b>&amp;quot;</b>
	 * </p>
	 */
	private static boolean isEscapeXml = false;

	/**
	 * Load once: determine if escaping xml is required or not.
	 */
	// init all static fields here
	static {
		// init jndi based isEscapeXml indicator
		initEscapeXmlIndicator();
		// populate channel mapping
		populateChannelMap();
		// determine once the host name to be disclosed for the content service calls
		HOST = getHostName();

	}

	/**
	 * Retrieves the content of a component.
	 * 
	 * @param language
	 *            The language code in ISO 639-1 format (for example, 'nl').
	 * @param channelId
	 *            The channel id.
	 * @param fieldname
	 *            The name of the field xml node (for example,
	 *            '_your_content_code_').
	 * @param fieldvalue
	 *            The value of the field xml node (for example,
	 *            'your_content_code').
	 * @return The text (as string) of the found content. The content can contain html markup if so configured.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	public String getContentText(String language, Integer channelId, String fieldname, String fieldvalue) throws ContentServiceException {
		final String LOG_METHOD = "getContextText(String,Integer,String,String):String";

		// determine alternate publication id for language and channel id
		Integer publicationId = PublicationIdResolver.getInstance().getPublicationId(language, channelId);

		// The resolver returns null for a null language or channel, an unmapped key or a
		// non-numeric JNDI value. All of these end here as a ContentServiceException without a
		// message.
		if (publicationId == null) {

			LOG_HELPER.error(LOG_METHOD, ContentServiceWrapperConstants.LOG_CONTENTSERVICE_PUBLICATIONID_IS_NULL, new Object[0]);
			throw new ContentServiceException();
		}

		// get the content text
		return getContentText(publicationId.intValue(), fieldname, fieldvalue);
	}

	/**
	 * Retrieves the content of a component.
	 * 
	 * @param publicationId
	 *            The publication id.
	 * @param fieldname
	 *            The name of the field xml node (for example,
	 *            '_your_content_code_').
	 * @param fieldvalue
	 *            The value of the field xml node (for example,
	 *            'your_content_code').
	 * @return The text (as string) of the found content. The content can contain html markup if so configured.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	public String getContentText(int publicationId, String fieldname, String fieldvalue) throws ContentServiceException {

		// The null checks must come before isXmlName, which calls length() on the name, and before
		// getContent, which calls replace() on the value. Both would otherwise throw
		// NullPointerException.
		if (null == fieldname) {

			throw new ContentServiceException();
		}

		if (null == fieldvalue) {

			throw new ContentServiceException();
		}

		// The field name is written unescaped as both the opening and closing tag of the query, so
		// only XML names may pass. For example "_code_" is accepted, while "1code" and "a b" are
		// rejected.
		if (!isXmlName(fieldname)) {

			throw new ContentServiceException();
		}

		// get the content text
		return getContent(publicationId, fieldname, fieldvalue);

	}

	/**
	 * Generates the call to the content service.
	 * 
	 * @param publicationId
	 *            The publication id.
	 * @param fieldname
	 *            The name of the field xml node.
	 * @param fieldvalue
	 *            The value of the field xml node.
	 * @return The text (as string) of the found content. The content can contain html markup if so configured.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	private String getContent(int publicationId, String fieldname, String fieldvalue) throws ContentServiceException {

		// escape fieldvalue if required
		String escapedFieldValue;
		// With the flag set, escapeXml also converts '&' and quotes. Without it, only '<' and '>'
		// are replaced and '&' is sent as given, so "a<b & c" becomes "a&lt;b & c".
		if (isEscapeXml) {
			escapedFieldValue = StringEscapeUtils.escapeXml(fieldvalue);
		} else {
			// markup delimiters are always written as entities so the value stays text content
			escapedFieldValue = fieldvalue.replace("<", "&lt;").replace(">", "&gt;");
		}

		// build the standard query
		StringBuffer xmlQuery = new StringBuffer(200);
		// Example with publication 12, field "_x_" and value "hi": <contentrequest
		// content_source="tridion"><componentpresentation
		// publication_id="12"><_x_>hi</_x_></componentpresentation></contentrequest>
		xmlQuery.append("<contentrequest content_source=\"tridion\"><componentpresentation publication_id=\"").append(publicationId)
				.append("\"><").append(fieldname).append(">").append(escapedFieldValue).append("</").append(fieldname)
				.append("></componentpresentation></contentrequest>");

		// call content service
		return ContentServiceFactory.getInstance(fieldname).getContentTextExtended(xmlQuery.toString(), HOST, JVM_NAME,
				ContentServiceWrapperConstants.CLIENT_VERSION);
	}

	/**
	 * Retrieves the latest last-modified datetime of a component.
	 * 
	 * @param language
	 *            The language code in ISO 639-1 format (for
	 *            example, 'nl').
	 * @param channelId
	 *            The channel id.
	 * @param fileURL
	 *            The url path of the file (for example,
	 *            '/docs/document.php').
	 * @return The Date of the found file-content.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	public Date getLatestPublicationTime(String language, Integer channelId, String fileURL) throws ContentServiceException {

		final String LOG_METHOD = "getLatestPublicationTime(String,Integer,String):Date";

		// determine alternate publication id for language and channel id
		Integer publicationId = PublicationIdResolver.getInstance().getPublicationId(language, channelId);

		if (publicationId == null) {

			LOG_HELPER.error(LOG_METHOD, ContentServiceWrapperConstants.LOG_CONTENTSERVICE_PUBLICATIONID_IS_NULL, new Object[0]);
			throw new ContentServiceException();
		}

		// get the latest last-modified datetime of a component
		return getLatestPublicationTime(publicationId.intValue(), fileURL);
	}

	/**
	 * Retrieves the latest last-modified datetime of a component.
	 * 
	 * @param publicationId
	 *            The publication id.
	 * @param fileURL
	 *            The url path of the file (for example,
	 *            '/docs/document.php').
	 * @return The Date of the found file-content.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	public Date getLatestPublicationTime(int publicationId, String fileURL) throws ContentServiceException {

		// Only fileURL is checked; publicationId is passed to the service as given, without a
		// range check.
		if (null == fileURL) {

			throw new ContentServiceException();
		}

		// get publication time
		return getPublicationTime(publicationId, fileURL);

	}

	/**
	 * Gets the latest last-modified datetime of a component.
	 * 
	 * @param publicationId
	 *            The publication id.
	 * @param fileURL
	 *            The url path of the file (for example,
	 *            '/docs/document.php').
	 * @return The Date of the found file-content.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	private Date getPublicationTime(int publicationId, String fileURL) throws ContentServiceException {

		try {
			// call content service
			return BinaryContentServiceFactory.getInstance().getLatestPublicationTimeExtended(publicationId, fileURL, HOST, JVM_NAME,
					ContentServiceWrapperConstants.CLIENT_VERSION);

		} catch (BinaryContentServiceException e) {

			// The exception is built without arguments and the binary-service error is attached
			// with initCause, so the underlying failure stays in the stack trace.
			ContentServiceException cse = new ContentServiceException();
			cse.initCause(e);
			throw cse;
		}
	}

	/**
	 * Retrieves the content of a binary file.
	 * 
	 * @param language
	 *            The language code in ISO 639-1 format (for
	 *            example, 'nl').
	 * @param channelId
	 *            The channel id.
	 * @param fileURL
	 *            The url path of the file (for example,
	 *            '/docs/document.php').
	 * @return A byte array with the content of the found file.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	public byte[] getLatestFileContent(String language, Integer channelId, String fileURL) throws ContentServiceException {

		final String LOG_METHOD = "getLatestFileContent(String,Integer,String):byte[]";

		// determine alternate publication id for language and channel id
		Integer publicationId = PublicationIdResolver.getInstance().getPublicationId(language, channelId);

		if (publicationId == null) {

			LOG_HELPER.error(LOG_METHOD, ContentServiceWrapperConstants.LOG_CONTENTSERVICE_PUBLICATIONID_IS_NULL, new Object[0]);
			throw new ContentServiceException();
		}

		// get file content
		return getLatestFileContent(publicationId.intValue(), fileURL);
	}

	/**
	 * Retrieves the content of a binary file.
	 * 
	 * @param publicationId
	 *            The publication id.
	 * @param fileURL
	 *            The url path of the file (for example,
	 *            '/docs/document.php').
	 * @return A byte array with the content of the found file.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	public byte[] getLatestFileContent(int publicationId, String fileURL) throws ContentServiceException {

		// Only fileURL is checked; publicationId is passed to the service as given, without a
		// range check.
		if (null == fileURL) {

			throw new ContentServiceException();
		}

		// get file content
		return getFileContent(publicationId, fileURL);

	}

	/**
	 * Gets the content of a binary file.
	 * 
	 * @param publicationId
	 *            The publication id.
	 * @param fileURL
	 *            The url path of the file (for example,
	 *            '/docs/document.php').
	 * @return A byte array with the content of the found file.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	private byte[] getFileContent(int publicationId, String fileURL) throws ContentServiceException {

		try {
			// call content service
			return BinaryContentServiceFactory.getInstance().getLatestFileContentExtended(publicationId, fileURL, HOST, JVM_NAME,
					ContentServiceWrapperConstants.CLIENT_VERSION);

		} catch (BinaryContentServiceException e) {

			// Same wrapping as in getPublicationTime: the binary-service error is kept as the
			// cause.
			ContentServiceException cse = new ContentServiceException();
			cse.initCause(e);
			throw cse;

		}
	}

	/**
	 * Tests if the content service is healthy, by delegating to the content service's health check.
	 * 
	 * @return true if healthy else false.
	 * @throws ContentServiceException
	 *             in case of errors.
	 */
	public boolean isHealthy() throws ContentServiceException {
		try {
			// The factory instance is cast to HealthCheckable, and a ClassCastException from that
			// cast is not caught. A HealthCheckException is rethrown with its message only, not as
			// the cause.
			return ((HealthCheckable) ContentServiceFactory.getInstance(null)).isHealthy();
		} catch (HealthCheckException e) {
			throw new ContentServiceException(e.getMessage());
		}
	}

	/**
	 * It retrieves the list of channel mappings from JNDI and populates the HashMap.
	 * On any error the map is left empty.
	 */
	private static void populateChannelMap() {
		final String LOG_METHOD = "populateChannelMap() : void";
		// The channelIdMap field initializer runs before the static block only because it appears
		// earlier in the class. If it were moved below the block, it would replace the map built
		// here with an empty one.
		channelIdMap = new HashMap<Integer, Integer>();
		JndiLookup jndiLookup = null;
		try {
			jndiLookup = new JndiLookup("AAB/" + CHANNELMAPPING_STRING);
			String strChannelMap = jndiLookup.getString(CHANNELMAPPING);
			String[] channelArray = null;
			// The expected value has the form "1=5,2=5": comma-separated pairs of integer channel
			// ids. Spaces are not trimmed, so "1=5, 2=5" fails in parseInt. A null value makes the
			// tokenizer throw, and the catch below handles that.
			StringTokenizer strTok = new StringTokenizer(strChannelMap, STRING_SEPARATOR_COMMA);
			String strToken = null;

			while (strTok.hasMoreElements()) {
				strToken = strTok.nextToken();
				channelArray = strToken.split(STRING_SEPARATOR_EQUAL);
				// A token without '=' throws ArrayIndexOutOfBoundsException. Parts after a second
				// '=' are ignored, and a repeated source id keeps its last target.
				channelIdMap.put(Integer.parseInt(channelArray[0]), Integer.parseInt(channelArray[1]));
			}
		} catch (Exception e) {
			LOG_HELPER.error(LOG_METHOD, ContentServiceWrapperConstants.LOG_CHANNEL_MAP,
					new Object[] { "AAB/" + CHANNELMAPPING_STRING, e.getMessage() });
			// Pairs parsed before the failing token are discarded, so one bad entry disables every
			// mapping.
			channelIdMap = new HashMap<Integer, Integer>();

		}

	}

	/**
	 * Maps a channel id to its configured alternate channel id.
	 * 
	 * @param channelId
	 *            The requested channel id.
	 * @return The alternate channel id, the requested channel id if no mapping exists, or null if channelId is null.
	 */
	public static Integer getAlternateChannelId(Integer channelId) {

		// A null id stays null. PublicationIdResolver then logs a warning and returns null, which
		// the public callers turn into a ContentServiceException.
		if (channelId == null) {
			return null;
		}

		Integer alternateChannelId = channelId;
		// An empty map leaves every channel id unchanged. The lookup is one step, so with
		// "1=5,5=7" a request for channel 1 ends up at 5.
		if (channelIdMap != null && channelIdMap.size() > 0) {

			alternateChannelId = channelIdMap.get(channelId);
			// In case of any mapping not found, it will be defaulted to the requested ChannelId
			if (alternateChannelId == null) {
				alternateChannelId = channelId;
			}
		}

		return alternateChannelId;
	}

	/**
	 * Getting host name from local host.
	 * 
	 * @return the host name
	 */
	private static String getHostName() {
		final String LOG_METHOD = "getHostName() : String";
		String hostName = null;
		try {
			// This runs once, during class initialisation. On failure HOST stays null, and null is
			// then passed as the host on every content service call.
			hostName = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException uhe) {
			LOG_HELPER.error(LOG_METHOD, ContentServiceWrapperConstants.LOG_CONTENTSERVICE_HOSTNAME_EXCEPTION,
					new Object[] { uhe.getMessage() });
		}
		return hostName;
	}

	/**
	 * Checks whether the given string can be used as an XML element name.
	 * 
	 * @param name
	 *            The name to check.
	 * @return true if the name consists of XML name characters and starts with a letter, '_' or ':'.
	 */
	private static boolean isXmlName(String name) {
		// An empty name is rejected. The first character must be a letter, '_' or ':'; later
		// characters may also be digits, '-' or '.'. Character.isLetter also accepts non-ASCII
		// letters.
		if (name.length() == 0) {
			return false;
		}
		char first = name.charAt(0);
		if (!Character.isLetter(first) && first != '_' && first != ':') {
			return false;
		}
		for (int i = 1; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != ':' && c != '-' && c != '.') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Initiates isEscapeXml indicator. Reads the indicator value from jndi. If reading from jndi fails default value is being used.
	 */
	private static void initEscapeXmlIndicator() {

		// This is read only once, from the static initializer, so a later change of the JNDI value
		// is not seen by the loaded class.
		isEscapeXml = lookupUtil.getBoolean(JNDI_PARAM_ESCAPE_XML, DEFAULT_ESCAPE_XML_VALUE);
	}
}

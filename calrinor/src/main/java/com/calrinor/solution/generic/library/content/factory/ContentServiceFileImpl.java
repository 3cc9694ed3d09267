package com.calrinor.solution.generic.library.content.factory;

import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.solution.generic.library.content.caching.Cache;
import com.calrinor.solution.generic.library.content.caching.LRUCache;
import com.calrinor.solution.generic.library.content.caching.LRUCacheEntry;
import com.calrinor.solution.generic.library.content.interfaces.ContentService;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * File implementation of the content service interface.
 * <p>
 * This implementation retrieves the content from a properties file.<br /> For every
 * query a file is retrieved with the name Text_&lt;fieldname&gt;.properties. From which the value is returned.<br />
 * Example: <tcdl:request_ddb publication_id="DDB0MUE_240601002" xmlschema_id="">
 * <request xlink:show="none" xlink:actuate="onRequest" xlink:type="simple">
 * <field xlink:href="xyz">&lt;fieldname&gt;</field>
 * <field xlink:href="xyz">&lt;recordid&gt;</field> </request>
 * </tcdl:request_ddb>
 * Will retrieve the messages from file:
 * DDB0MUE_240601002/content/Text_&lt;fieldname&gt;.properties
 * </p>
 * <p>
 * If content should be retrieved from file, a tridion field name can be
 * specified in which case this implementation needs to be used.<br /> This
 * behaviour needs to be specified in the jndi.<br /> The following source needs
 * to be added in the component environment.xml:
 *
 * <pre>
 *   &lt;jndi&gt;
 *       &lt;key name=&quot;AAB/ContentService/fileFieldNames&quot; value=&quot;...&quot; /&gt;
 *       &lt;key name=&quot;AAB/ContentService/contentExternal&quot; value=&quot;true|false&quot; /&gt;
 *       &lt;key name=&quot;AAB/ContentService/contentRoot&quot; value=&quot;filepath&quot; /&gt;
 *   &lt;/jndi&gt;
 * </pre>
 *
 * The fieldnames should contain the fieldname on which the behaviour is based.
 * The content root contains the path to which the file name
 * should be appended when the content is external.<br />
 * The content will be fetched from the classpath in the following
 * directory structure:<br /> &lt;PUBLICATION_ID&gt;/content/Text_&lt;fieldname&gt;.properties<br />
 * or, when external, from:<br /> &lt;CONTENT_ROOT&gt;/&lt;DEPLOYMENT_UNIT&gt;/&lt;PUBLICATION_ID&gt;/content/Text_&lt;fieldname&gt;.properties
 *
 * <p>
 * There is an in memory caching mechanism implemented. The in memory caching is
 * configured using the following jndi settings:
 * <ul>
 * <li>AAB/ContentService/cacheMaxAge&nbsp;&nbsp;&nbsp;&nbsp;/ the amount of time a record
 * exists in memory before it will (always) be refetched from the file</li>
 * <li>AAB/ContentService/cacheSize&nbsp;&nbsp;&nbsp;&nbsp;/ the amount of entries a client
 * can hold in memory</li>
 * </ul>
 * </p>
 *
 */
public class ContentServiceFileImpl implements ContentService, HealthCheckable {
	/**
	 * add a local cache.
	 */
	private long cacheMaxAge;
	/**
	 * Keyed by "pubId_fieldName_fieldValue", e.g. "P_F_V". An entry older than cacheMaxAge is
	 * refetched on access.
	 */
	private Cache cache = null;

    /**
     * Boolean flag which tells whether or not the content is External.
     * External = on filesystem, not local to the application (in classpath)
     */
    private boolean contentExternal;

	/**
	 * The location on which the files are stored from which their content needs
	 * to be returned.
	 */
	private String contentRoot;

	/**
	 * Name of the Deployment Unit (corresponds to application name).
	 */
	private String deploymentUnitName = null;

    /**
     * The key to retrieve the content location switch from jndi.
     */
    private final String JNDI_CONTENTLOCATION_SWITCH_KEY = "contentExternal";

    /**
     * Represents the true/false for the content root location.
     * Default is false for content being in the classpath
     */
    private final Boolean DEFAULT_CONTENTLOCATION_SWITCH = Boolean.FALSE;

    /**
     * The key to retrieve the content location from jndi.
     */
    private final String JNDI_CONTENTLOCATION_KEY = "contentRoot";

    /**
     * The default content location when retrieved from the classpath instead from than the filepath
     */
    private final String DEFAULT_CONTENTLOCATION = "";

    /**
     * The name of the environment resource bundle.
     */
    private final String RESOURCE_BUNDLE_ENVIRONMENT = "environment";

    /**
     * The name of the application name property.
     */
    private final String PROP_APPLICATION_NAME = "deploymentUnit";

    /**
     * Character slash.
     */
    private final char SLASH = '/';

	/**
	 * The prefix that has to precede every filename from which the content will
	 * be returned
	 */
	private final String FILE_PREFIX = "Text_";

	/**
	 * The suffix that always will be appended onto the filename.
	 */
	private final String FILE_SUFFIX = ".properties";

	/**
	 * The name of the directory to which the filepath needs to be appended to
	 * for retrieving the properties file.
	 */
	private final String CONTENT_DIRECTORY_NAME = "content";

	/**
	 * The fieldname that holds the publication id.
	 */
	private final String STRING_PUBLICATION_ID = "publication_id";

	/**
	 * These constants are used for cutting substrings from the input string
	 * xmlQuery. This query is used to determine the filepath.
	 */
	private final String START_PUBLICATION_ID = "=\"";
	private final String END_PUBLICATION_ID = "\"";
	private final String START_FIELDNAME = "<";
	private final String END_FIELDNAME = ">";
	private final String START_FIELDVALUE = ">";
	private final String END_FIELDVALUE = "<";

	/**
	 * Default constructor.
	 */
	public ContentServiceFileImpl() {
		// Configure caching
	    cacheMaxAge = ContentServiceClientLookup.getIntegerProperty(ContentServiceClientConstants.JNDI_COMPONENT_CONTEXT,
	            ContentServiceClientConstants.JNDI_CACHEAGE_KEY,
	            ContentServiceClientConstants.DEFAULT_CACHE_MAX_AGE).intValue() * 1000;

	    // cacheMaxAge above is configured in seconds and held in milliseconds, e.g. 300 becomes
	    // 300000.
	    int cacheMaxSize = ContentServiceClientLookup.getIntegerProperty(ContentServiceClientConstants.JNDI_COMPONENT_CONTEXT,
	            ContentServiceClientConstants.JNDI_CACHESIZE_KEY,
	            ContentServiceClientConstants.DEFAULT_CACHE_SIZE);

        // Determine the location of the content
        contentExternal = ContentServiceClientLookup.getBooleanProperty(ContentServiceClientConstants.JNDI_COMPONENT_CONTEXT,
                JNDI_CONTENTLOCATION_SWITCH_KEY,
                DEFAULT_CONTENTLOCATION_SWITCH);

        // The empty default fits classpath lookups. The root is only used when contentExternal is
        // true.
        contentRoot = ContentServiceClientLookup.getStringProperty(ContentServiceClientConstants.JNDI_COMPONENT_CONTEXT,
                JNDI_CONTENTLOCATION_KEY,
                DEFAULT_CONTENTLOCATION);

		// try to retrieve the name of the current application from the
		// environment resource bundle
        ResourceBundle environment = ResourceBundle.getBundle(RESOURCE_BUNDLE_ENVIRONMENT, Locale.getDefault(), Thread.currentThread().getContextClassLoader());
        // If the environment bundle or the deploymentUnit key is absent, a
        // MissingResourceException ends construction.
        deploymentUnitName = environment.getString(PROP_APPLICATION_NAME);

        // creation of cache
		cache = new LRUCache(cacheMaxSize);
	} // end of default constructor()

    /**
     * @see com.calrinor.solution.generic.library.content.interfaces.ContentService#getContentText(java.lang.String)
     */
	@Override
	public String getContentText(final String xmlQuery) throws ContentServiceException {
		String result = null;
        String queryPart = null;
		String pubId = null;
		String fieldName = null;
		String fieldValue = null;
        String cacheKey = null;

		// A null query raises NullPointerException, and a missing marker makes indexOf return -1,
		// which raises IndexOutOfBoundsException. Both are reported as a malformed request.
		try {
			// get the publication id which will be used for retrieving the corresponding file
            queryPart = xmlQuery.substring(xmlQuery.indexOf(STRING_PUBLICATION_ID));
			// The +2 skips the two-character "=\"" marker. The id ends at the next quote, so
			// further attributes are left out.
			pubId = queryPart.substring(queryPart.indexOf(START_PUBLICATION_ID) + 2,
			        queryPart.indexOf(END_PUBLICATION_ID, queryPart.indexOf(START_PUBLICATION_ID) + 2));

			// get the fieldname
			queryPart = queryPart.substring(queryPart.indexOf(START_FIELDNAME));
			// Starting at index 1 drops the leading '<' marker. The same applies to '>' for the
			// field value below.
			fieldName = queryPart.substring(1, queryPart.indexOf(END_FIELDNAME));

			// get the fieldvalue
			queryPart = queryPart.substring(queryPart.indexOf(START_FIELDVALUE));
			fieldValue = queryPart.substring(1, queryPart.indexOf(END_FIELDVALUE));

			if (fieldValue != null) {
	            cacheKey = pubId + "_" + fieldName + "_" + fieldValue;

                if (fieldName == null) {
					throw new ContentServiceException("The tridion fieldbane requested is null!");
				}

                // check cache
                LRUCacheEntry entry = (LRUCacheEntry) cache.get(cacheKey);
				// Reload when there is no entry or the entry is older than cacheMaxAge. A max age
				// of 0 makes nearly every call reload.
				if (entry == null
				        || (System.currentTimeMillis() - entry.getTimeCached() > cacheMaxAge)) {

	                try {
                        // get properties file for the given fieldname
	                    final Properties propTable = getProperties(pubId, fieldName);
                        // A key missing from the file gives null. That null is cached too, so the
                        // file is not re-read for it until the entry expires.
                        result = propTable.getProperty(fieldValue);
	                    entry = new LRUCacheEntry(cacheKey, result);

	                    // Update or insert the cache
                        cache.put(cacheKey, entry);
					} catch (IOException ie) {
						// On a read failure, including a missing file, a stale entry is served if
						// one exists. The error propagates only when nothing was cached for the
						// key.
						if (entry == null) {
							throw new ContentServiceException(ie.getMessage());
						}
						// The stale entry is not re-put into the cache, so the next call retries
						// the file.
						result = (String) entry.getValue();
	                } // end of trycatch block
				} else {
	                // valid entry, so use the cached value from memory
	                result = (String) entry.getValue();
	            }
			} // end of if block
		} catch (NullPointerException npe) {
			throw new ContentServiceException("the request received was malformed!");
		} catch (IndexOutOfBoundsException indexOutOfBoundExc) {
            throw new ContentServiceException("the request received was malformed!");
        }

        return result;
	} // end of method getContentText(String):String

    /**
     * @see com.calrinor.solution.generic.library.content.interfaces.ContentService#getContentTextExtended(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
	@Override
	public String getContentTextExtended(final String xmlQuery, final String clientServerName, final String clientJVMName, final String clientVersion) throws ContentServiceException {
		// The client server, JVM and version are ignored.
		return getContentText(xmlQuery);
	} // end of method getContentTextExtended(final String, final String, final String, final String):String

    /**
     * Retrieves the properties file (Text_<fieldname>.properties).
	 * based on the publication_id from the xml request.<br>
	 * Example: <code><tcdl:request_ddb
	 * publication_id="DDB0MUE_240601002" xmlschema_id=""><br>
	 * <request xlink:show="none" xlink:actuate="onRequest" xlink:type="simple"><br>
	 * <field xlink:href="xyz">&lt;fieldname&gt;</field><br>
	 * <field xlink:href="xyz">&lt;recordid&gt;</field><br>
	 * </request><br>
	 * </tcdl:request_ddb><br></code> In this case the file is
	 * DDB0MUE_240601002/content/Text_&lt;fieldname&gt;.properties
     *
     * @param param_PublicationId The publication id
     * @param param_FieldName The field name
     * @return The properties
	 * @throws IOException
	 *             if the file cannot be found or read
	 */
    private Properties getProperties(final String param_PublicationId, final String param_FieldName) throws IOException {
        // variable initialization
        String fileName = null;
        Properties properties = null;
        InputStream inputStream = null;

        // External mode reads
        // <contentRoot>/<deploymentUnit>/<pubId>/content/Text_<field>.properties from disk.
        // Otherwise <pubId>/content/Text_<field>.properties is read from the context classpath.
        if (contentExternal) {
            // construct the filename
            fileName = new StringBuilder().append(contentRoot) // fileroot
                .append(SLASH).append(deploymentUnitName) // application name
                .append(SLASH).append(param_PublicationId) // publication id
                .append(SLASH).append(CONTENT_DIRECTORY_NAME) // content directory
                .append(SLASH).append(FILE_PREFIX) // some name
                .append(param_FieldName) // field name
                .append(FILE_SUFFIX) // file suffix .properties
                .toString();

            fileName.replace(SLASH, File.separatorChar);

            final File propFile = new File(fileName);
            final String basePath = new File(new StringBuilder().append(contentRoot)
                .append(SLASH).append(deploymentUnitName).toString()).getCanonicalPath();
            // The resolved file must lie inside contentRoot/deploymentUnit. Appending the
            // separator stops base "/r/app" from accepting "/r/app2/..." by prefix.
            if (!propFile.getCanonicalPath().startsWith(basePath + File.separator)) {
                throw new FileNotFoundException("File \"" + fileName + "\" was not found.");
            }
            inputStream = new FileInputStream(propFile);
        } else {
            // construct the filename
            fileName = new StringBuilder(param_PublicationId) // publication id
                .append(SLASH).append(CONTENT_DIRECTORY_NAME) // content directory
                .append(SLASH).append(FILE_PREFIX) // some name
                .append(param_FieldName) // field name
                .append(FILE_SUFFIX) // file suffix .properties
                .toString();

            // Classpath names are not canonicalised, so any ".." segment is rejected by name, e.g.
            // "../x/content/Text_f.properties".
            if (hasParentSegment(fileName)) {
                throw new FileNotFoundException("File \"" + fileName + "\" was not found.");
            }
            final ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Returns null when the resource is absent, which the null check below reports as
            // FileNotFoundException.
            inputStream = loader.getResourceAsStream(fileName);
        }
        if (inputStream != null) {
            properties = new Properties();
            try {
                properties.load(inputStream);
            } finally {
                inputStream.close();
            }
            return properties;
        } else {
            throw new FileNotFoundException("File \"" + fileName + "\" was not found.");
        }
    } // end of method getProperties(String, String):Properties

    /**
     * Tells whether the given path contains a parent directory segment.
     *
     * @param path The path to inspect
     * @return true if a ".." segment is present
     */
    private static boolean hasParentSegment(final String path) {
        // Splits on both '/' and '\'. Only an exact ".." segment matches, so "..a" passes.
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always reports the service as healthy.
     */
	public boolean isHealthy() {
		return true;
	}
} // end of class ContentServiceFileImpl

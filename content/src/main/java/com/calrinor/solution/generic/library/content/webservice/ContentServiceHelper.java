/*
 * Reads the content and binary content service endpoint URLs from JNDI configuration under one
 * shared context, for use by the two wrappers. Each getter builds a new lookup, reads its key and
 * trims the value. A missing key is logged and turned into an ExceptionInInitializerError, an
 * unchecked Error that the wrappers' constructors let propagate.
 */
package com.calrinor.solution.generic.library.content.webservice;

import com.calrinor.nl.channels.jndilookup.JndiLookup;
import com.calrinor.nl.logging.log4j2.helper.LogHelper;
import com.calrinor.nl.logging.log4j2.interceptors.LogInterceptorBinding;

@LogInterceptorBinding
public class ContentServiceHelper {
    private final static LogHelper LOGGER = new LogHelper(ContentServiceHelper.class);
    private static final String BINARY_CONTENT_SERVICE = "binaryContentServiceURL";
    private static final String CONTENT_SERVICE = "contentServiceURL";
    private static final String URL_CONTEXT = "ConfigurationService/Application/contentService/com_calrinor_solution_generic_library_content_webservice_contentservicehelper";
    private static final String ERROR_RETRIEVING_VALUE = "Error while retrieving url from JNDI";

    public ContentServiceHelper() {
    }

    public String getBinaryContentServiceURL() {
    	final String LOG_METHOD = "getBinaryContentServiceURL():String";
        String url = null;

        try {
            // The context is prefixed with AAB/, and a fresh lookup is created on every call, so
            // nothing is cached between calls.
            JndiLookup lookup = new JndiLookup("AAB/" + URL_CONTEXT);
            url = lookup.getString(BINARY_CONTENT_SERVICE);
        } catch (NoSuchFieldException e) {
            LOGGER.error(LOG_METHOD, ERROR_RETRIEVING_VALUE);
            throw new ExceptionInInitializerError(ERROR_RETRIEVING_VALUE);
        }

        // Trimming strips surrounding whitespace from the configured value; for example, a URL
        // stored with a trailing newline is returned without it.
        return url.trim();
    }


    public String getContentServiceURL() {
    	final String LOG_METHOD = "getContentServiceURL():String";
        String url = null;

        try {
            JndiLookup lookup = new JndiLookup("AAB/" + URL_CONTEXT);
            url = lookup.getString(CONTENT_SERVICE);
        } catch (NoSuchFieldException e) {
            LOGGER.error(LOG_METHOD, ERROR_RETRIEVING_VALUE);
            throw new ExceptionInInitializerError(ERROR_RETRIEVING_VALUE);
        }

        return url.trim();
    }
}

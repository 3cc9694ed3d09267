/*
 * Adapts the generated content web-service port to the ContentService and HealthCheckable
 * interfaces, in the same way as the binary wrapper. Construction resolves the content service URL
 * via ContentServiceHelper, binds a port proxy to it and keeps its delegate. Each method passes
 * the XML query, and in the extended form the three client identifiers, unchanged to the delegate
 * and returns its string. Implementation-package exceptions are logged with a fixed text and
 * rethrown as their interface-package counterparts.
 */
package com.calrinor.solution.generic.library.content.webservice;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.nl.logging.log4j2.helper.LogHelper;
import com.calrinor.nl.logging.log4j2.interceptors.LogInterceptor;
import com.calrinor.nl.logging.log4j2.interceptors.LogInterceptorBinding;
import com.calrinor.solution.generic.library.content.implementation.ContentServiceImplDelegate;
import com.calrinor.solution.generic.library.content.implementation.ContentServiceImplPortProxy;
import com.calrinor.solution.generic.library.content.interfaces.ContentService;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import javax.interceptor.Interceptors;

@LogInterceptorBinding
@Interceptors(LogInterceptor.class)
public class ContentServiceWrapper implements ContentService, HealthCheckable {
    private final static LogHelper LOGGER = new LogHelper(ContentServiceWrapper.class);
    private ContentServiceImplDelegate service = null;
    private static final String SERVICE_EXCEPTION ="Exception from ContentWebService";

    public ContentServiceWrapper() {
        super();
        // Runs init before any query can be made; a failed URL lookup ends construction with the
        // helper's Error.
        init();
    }

    private void init() {
        ContentServiceHelper helper = new ContentServiceHelper();
        ContentServiceImplPortProxy proxy = new ContentServiceImplPortProxy();
        // Unlike the binary wrapper, this uses the contentServiceURL key, so the two wrappers can
        // be pointed at different hosts.
        proxy._getDescriptor().setEndpoint(helper.getContentServiceURL());
        service = proxy._getDescriptor().getProxy();
    }

    @Override
    public String getContentText(String xmlQuery) throws ContentServiceException {
    	final String LOG_METHOD = "getContentText(xmlQuery):String";
		String content;
		try {
			content = service.getContentText(xmlQuery);
		} catch (com.calrinor.solution.generic.library.content.implementation.ContentServiceException e) {
			LOGGER.error(LOG_METHOD, SERVICE_EXCEPTION);
			// The new exception gets no message or cause, so callers see only its type.
			throw new ContentServiceException();
		}
		return content;
    }

    @Override
    public String getContentTextExtended(String xmlQuery, String clientServerName, String clientJVMName,
            String clientVersion) throws ContentServiceException {
    	final String LOG_METHOD = "getContentText(xmlQuery, clientServerName, clientJVMName, clientVersion):String";
		String content;
		try {
			content = service.getContentTextExtended(xmlQuery, clientServerName, clientJVMName, clientVersion);
		} catch (com.calrinor.solution.generic.library.content.implementation.ContentServiceException e) {
			LOGGER.error(LOG_METHOD, SERVICE_EXCEPTION);
			throw new ContentServiceException();
		}
		return content;
    }

	@Override
    public boolean isHealthy() throws HealthCheckException {
		final String LOG_METHOD = "isHealthy():String";
		boolean result;
		try {
			result = service.isHealthy();
		}catch (com.calrinor.solution.generic.library.content.implementation.HealthCheckException hce){
			LOGGER.error(LOG_METHOD, SERVICE_EXCEPTION);
			// Mapped to the nl.health HealthCheckException, not to the interfaces-package class of
			// the same name.
			throw new HealthCheckException();
		}
		return result;
    }
}

/*
 * Adapts the generated binary content web-service port to the BinaryContentService and
 * HealthCheckable interfaces. The constructor runs init, which asks ContentServiceHelper for the
 * endpoint URL, points a port proxy at it and keeps the resulting delegate in the service field.
 * Each public method then passes its arguments unchanged to that delegate. Checked exceptions from
 * the implementation package are logged with a fixed text and replaced by the interface exception
 * of the same name, which keeps the generated exception types out of the public signatures.
 */
package com.calrinor.solution.generic.library.content.webservice;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.nl.logging.log4j2.helper.LogHelper;
import com.calrinor.nl.logging.log4j2.interceptors.LogInterceptor;
import com.calrinor.nl.logging.log4j2.interceptors.LogInterceptorBinding;
import com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceImplDelegate;
import com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceImplPortProxy;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentService;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;

import java.util.Date;

import javax.interceptor.Interceptors;

@LogInterceptorBinding
@Interceptors(LogInterceptor.class)
public class BinaryContentServiceWrapper implements BinaryContentService, HealthCheckable {
    private final static LogHelper LOGGER = new LogHelper(BinaryContentServiceWrapper.class);
    /**
     * Set once by init during construction and read by every forwarding method; it is null only
     * before init completes.
     */
    private BinaryContentServiceImplDelegate service = null;
    /**
     * Fixed log text shared by all catch blocks; it carries no detail from the caught exception.
     */
    private static final String SERVICE_EXCEPTION ="Exception from BinaryContentWebService";

    public BinaryContentServiceWrapper() {
        super();
        // init runs here so the delegate exists before any method can be called; if the URL lookup
        // fails, the Error thrown by ContentServiceHelper propagates out and no wrapper is
        // created.
        init();
    }

    private void init() {
        ContentServiceHelper helper = new ContentServiceHelper();
        BinaryContentServiceImplPortProxy proxy = new BinaryContentServiceImplPortProxy();
        // Points the proxy's descriptor at the configured URL; the delegate is then taken from
        // that same descriptor.
        proxy._getDescriptor().setEndpoint(helper.getBinaryContentServiceURL());
        service = proxy._getDescriptor().getProxy();
    }

    @Override
    public Date getLatestPublicationTime(int publicationId, String fileURL) throws BinaryContentServiceException {
    	final String LOG_METHOD = "getLatestPublicationTime(publicationId, fileURL):Date";
		Date date;
		try {
			date = service.getLatestPublicationTime(publicationId, fileURL);
		} catch (com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceException e) {
			LOGGER.error(LOG_METHOD, SERVICE_EXCEPTION);
			// Built with the no-argument constructor, so the caught exception is neither chained
			// as cause nor copied into the message, and its detail goes no further than this
			// block.
			throw new BinaryContentServiceException();
		}
		return date;
    }

    @Override
    public byte[] getLatestFileContent(int publicationId, String fileURL) throws BinaryContentServiceException {
    	final String LOG_METHOD = "getLatestFileContent(publicationId, fileURL):byte[]";
		byte[] byte_data;
		try {
			byte_data = service.getLatestFileContent(publicationId, fileURL);
		} catch (com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceException e) {
			LOGGER.error(LOG_METHOD, SERVICE_EXCEPTION);
			throw new BinaryContentServiceException();
		}
		return byte_data;
    }

	@Override
	public Date getLatestPublicationTimeExtended(int publicationId, String fileURL, String clientServerName,
			String clientJVMName, String clientVersion) throws BinaryContentServiceException {
		final String LOG_METHOD = "getLatestPublicationTime(publicationId, fileURL, clientServerName, clientJVMName, clientVersion):Date";
		Date date;
		try {
			// The three client identifiers are passed through untouched; this wrapper neither
			// checks nor fills them in.
			date = service.getLatestPublicationTimeExtended(publicationId, fileURL, clientServerName, clientJVMName, clientVersion);
		} catch (com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceException e) {
			LOGGER.error(LOG_METHOD, SERVICE_EXCEPTION);
			throw new BinaryContentServiceException();
		}
		return date;
	}

	@Override
	public byte[] getLatestFileContentExtended(int publicationId, String fileURL, String clientServerName,
			String clientJVMName, String clientVersion) throws BinaryContentServiceException {
		final String LOG_METHOD = "getLatestFileContent(publicationId, fileURL, clientServerName, clientJVMName, clientVersion):byte[]";
		byte[] byte_data;
		try {
			byte_data = service.getLatestFileContentExtended(publicationId, fileURL, clientServerName, clientJVMName, clientVersion);
		} catch (com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceException e) {
			LOGGER.error(LOG_METHOD, SERVICE_EXCEPTION);
			throw new BinaryContentServiceException();
		}
		return byte_data;
	}
	

	@Override
    public boolean isHealthy() throws HealthCheckException {
		final String LOG_METHOD = "isHealthy():String";
		boolean result;
		try {
			result = service.isHealthy();
		}catch (com.calrinor.solution.generic.library.content.implementation.HealthCheckException hce){
			LOGGER.error(LOG_METHOD, SERVICE_EXCEPTION);
			// Mapped to the nl.health HealthCheckException imported above, a different class from
			// the interfaces-package HealthCheckException of the same name.
			throw new HealthCheckException();
		}
		return result;
    }
}

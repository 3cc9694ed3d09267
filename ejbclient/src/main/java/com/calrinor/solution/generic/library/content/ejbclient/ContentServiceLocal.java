/*
 * Local view of the content bean, with the same operations as the remote ContentService minus
 * RemoteException; getContentTextExtended adds the caller's server name, JVM name and version to
 * the XPATH query and correlator.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import javax.ejb.EJBLocalObject;

public interface ContentServiceLocal extends EJBLocalObject
{
    public String getContentText(final String xmlQuery,
        final byte[] txCorrelator)
        throws ContentServiceException;

    public String getContentTextExtended(final String xmlQuery,
        final String clientServerName, final String clientJVMName,
        final String clientVersion, final byte[] txCorrelator)
        throws ContentServiceException;

    /**
     * Indicates the health of the application.
     * 
     * @return whether the application is healthy
     * @throws HealthCheckException
     */
    public boolean isHealthy() throws HealthCheckException;
}

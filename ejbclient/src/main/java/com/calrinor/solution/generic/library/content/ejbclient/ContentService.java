package com.calrinor.solution.generic.library.content.ejbclient;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface that gives access to content.
 */
public interface ContentService extends EJBObject
{
    /**
     * Get the content that matches the specified XPATH query.
     * 
     * @param xmlQuery
     *            The XPATH query selecting the content
     * @param txCorrelator
     *            The correlator ID that binds the transaction information
     *            together
     * @return The content as requested by the specified XPATH query
     */

    public String getContentText(final String xmlQuery,
        final byte[] txCorrelator)
        throws ContentServiceException, RemoteException;

    /**
     * Get the content that matches the specified XPATH query.
     * 
     * @param xmlQuery
     *            The XPATH query selecting the content
     * @param clientServerName
     *            The name of the server on which the client application
     *            invoking this service is running
     * @param clientJVMName
     *            The name of the JVM on which the client application invoking
     *            this service is running
     * @param clientVersion
     *            The version indicator to identify the client application
     *            invoking this service
     * @param txCorrelator
     *            The correlator ID that binds the transaction information
     *            together
     * @return The content as requested by the specified XPATH query
     */

    public String getContentTextExtended(final String xmlQuery,
        final String clientServerName, final String clientJVMName,
        final String clientVersion, final byte[] txCorrelator)
        throws ContentServiceException, RemoteException;

    /**
     * Indicates the health of the application.
     * 
     * @return whether the application is healthy
     * @throws HealthCheckException
     * @throws RemoteException
     */
    public boolean isHealthy() throws HealthCheckException, RemoteException;
}

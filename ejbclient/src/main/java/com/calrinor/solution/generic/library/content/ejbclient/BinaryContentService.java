package com.calrinor.solution.generic.library.content.ejbclient;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface that gives access to binary content.
 */
public interface BinaryContentService extends EJBObject
{
    /**
     * Get the last publication time of the content with the specified
     * publication ID and filename.
     * 
     * @param publicationId
     *            The publication ID of the binary file
     * @param filename
     *            The name of the binary file
     * @param txCorrelator
     *            The correlator ID that binds the transaction information
     *            together
     * @return The latest publication time of the matching binary file
     */
    public Date getLatestPublicationTime(final int publicationId,
        final String filename, final byte[] txCorrelator)
        throws BinaryContentServiceException, RemoteException;

    /**
     * Get the contents of the content with the specified publication ID and
     * filename.
     * 
     * @param publicationId
     *            The publication ID of the binary file
     * @param filename
     *            The name of the binary file
     * @param txCorrelator
     *            The correlator ID that binds the transaction information
     *            together
     * @return The contents of the latest matching binary file
     */
    public byte[] getLatestFileContent(final int publicationId,
        final String filename, final byte[] txCorrelator)
        throws BinaryContentServiceException, RemoteException;

    /**
     * Get the last publication time of the content with the specified
     * publication ID and filename.
     * 
     * @param publicationId
     *            The publication ID of the binary file
     * @param filename
     *            The name of the binary file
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
     * @return The latest publication time of the matching binary file
     */
    public Date getLatestPublicationTimeExtended(final int publicationId,
        final String filename, final String clientServerName,
        final String clientJVMName, final String clientVersion,
        final byte[] txCorrelator)
        throws BinaryContentServiceException, RemoteException;

    /**
     * Get the contents of the content with the specified publication ID and
     * filename.
     * 
     * @param publicationId
     *            The publication ID of the binary file
     * @param filename
     *            The name of the binary file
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
     * @return The contents of the latest matching binary file
     */
    public byte[] getLatestFileContentExtended(final int publicationId,
        final String filename, final String clientServerName,
        final String clientJVMName, final String clientVersion,
        final byte[] txCorrelator)
        throws BinaryContentServiceException, RemoteException;

    /**
     * Indicates the health of the application.
     * 
     * @return whether the application is healthy
     * @throws HealthCheckException
     * @throws RemoteException
     */
    public boolean isHealthy() throws HealthCheckException, RemoteException;

}

/*
 * Local, in-JVM view of the binary content bean, with the same operations as the remote
 * BinaryContentService but without RemoteException, since these calls do not cross a remote
 * boundary.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;

import java.util.Date;

import javax.ejb.EJBLocalObject;

public interface BinaryContentServiceLocal extends EJBLocalObject
{
    /**
     * Returns the latest publication time for the publication ID and filename; txCorrelator ties
     * the call to its transaction information.
     */
    public Date getLatestPublicationTime(final int publicationId,
        final String filename, final byte[] txCorrelator)
        throws BinaryContentServiceException;

    public byte[] getLatestFileContent(final int publicationId,
        final String filename, final byte[] txCorrelator)
        throws BinaryContentServiceException;

    /**
     * The Extended variants also take the caller's server name, JVM name and version, to identify
     * the client application.
     */
    public Date getLatestPublicationTimeExtended(final int publicationId,
        final String filename, final String clientServerName,
        final String clientJVMName, final String clientVersion,
        final byte[] txCorrelator)
        throws BinaryContentServiceException;

    public byte[] getLatestFileContentExtended(final int publicationId,
        final String filename, final String clientServerName,
        final String clientJVMName, final String clientVersion,
        final byte[] txCorrelator)
        throws BinaryContentServiceException;

    /**
     * Indicates the health of the application.
     * 
     * @return whether the application is healthy
     * @throws HealthCheckException
     */
    public boolean isHealthy() throws HealthCheckException;
}

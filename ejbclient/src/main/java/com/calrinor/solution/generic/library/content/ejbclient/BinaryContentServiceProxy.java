/*
 * Implements the interfaces-package BinaryContentService by forwarding each call to the remote
 * binary content bean. One remote home is cached in the static theHome and shared by all
 * instances; initializeHome fills or refreshes it from JNDI. Each public call asks createRemote
 * for a fresh bean, invokes the matching remote method with a null transaction correlator, and
 * releases the bean through removeRemote in a finally block. Remote and creation failures are
 * logged and turned into BinaryContentServiceException, while isHealthy reports any failure as
 * false.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.nl.logging.log4j2.helper.LogHelper;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class BinaryContentServiceProxy
        implements
        com.calrinor.solution.generic.library.content.interfaces.BinaryContentService, HealthCheckable
{
    private static final LogHelper LOG_HELPER = new LogHelper(
        BinaryContentServiceProxy.class);

    /**
     * Message keys passed to LOG_HELPER for each failure kind; ContentServiceProxy uses the same
     * codes.
     */
    private static final String LOG_UNEXPECTED_NAMING_EXCEPTION = "LOG_TS001_0009";
    private static final String LOG_UNEXPECTED_CLASSCAST_EXCEPTION = "LOG_TS001_0010";
    private static final String LOG_UNEXPECTED_REMOTE_EXCEPTION = "LOG_TS001_0011";
    private static final String LOG_UNEXPECTED_CREATE_EXCEPTION = "LOG_TS001_0012";
    private static final String LOG_UNEXPECTED_CREATE_REMOTE_EXCEPTION = "LOG_TS001_0013";
    private static final String LOG_UNEXPECTED_EXCEPTION = "LOG_TS001_0014";
    private static final String LOG_UNEXPECTED_CREATE_STALE_EXCEPTION = "LOG_TS001_0020";
    private static final String LOG_UNEXPECTED_REMOVE_EXCEPTION = "LOG_TS001_0021";
    private static final String LOG_UNEXPECTED_REMOVE_REMOTE_EXCEPTION = "LOG_TS001_0022";

    /**
     * Remote home shared by every instance and thread, null until the first successful lookup.
     * createRemote reads it without the lock, and only the synchronized initializeHome writes it.
     */
    private static BinaryContentServiceHome theHome;

    /**
     * Looks up the home only if theHome still equals oldHome, the value the caller saw; if another
     * thread has already replaced it, that newer home is returned and no second lookup is done.
     * Example: two threads both see null, the first looks up home H, and the second then finds
     * theHome == H, not null, and returns H. On a naming or class-cast failure theHome keeps its
     * old value.
     */
    private static final synchronized BinaryContentServiceHome initializeHome(
        final BinaryContentServiceHome oldHome)

        throws BinaryContentServiceException {
        String LOG_METHOD =
            "initializeHome(BinaryContentServiceHome):BinaryContentServiceHome";
        if (theHome == oldHome) {
            Context jndiContext = null;
            try {
                jndiContext = new InitialContext();
                final Object objectRef = jndiContext
                    .lookup(BinaryContentServiceHome.COMP_NAME);
                // narrow converts the looked-up stub to the home type, as RMI-IIOP requires, and
                // throws ClassCastException if the object is not such a home.
                theHome = (BinaryContentServiceHome) PortableRemoteObject.narrow(objectRef,
                    BinaryContentServiceHome.class);
            } catch (final NamingException namingException) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_NAMING_EXCEPTION,
                    namingException, BinaryContentServiceHome.COMP_NAME);
                throw new BinaryContentServiceException();
            } catch (final ClassCastException classCastException) {
                LOG_HELPER.error(LOG_METHOD,
                    LOG_UNEXPECTED_CLASSCAST_EXCEPTION, classCastException,
                    BinaryContentServiceHome.class.getSimpleName());
                throw new BinaryContentServiceException();
            } finally {
                // The context is closed after success or failure; a close error is ignored because
                // the home, if found, is already stored.
                if (jndiContext != null) {
                    try {
                        jndiContext.close();
                    } catch (final NamingException namingException) {
                        // the lookup is already done
                    }
                }
            }
        }
        return theHome;
    }

    /**
     * Returns a new remote bean. With useCachedHome true, a non-null cached home is used; false
     * forces a fresh lookup. A ClassCastException from create() on a cached home is treated as a
     * stale home and retried once with false; that retry throws instead of recursing, so there are
     * at most two attempts.
     */
    private BinaryContentService createRemote(final boolean useCachedHome)
        throws BinaryContentServiceException {
        String LOG_METHOD = "createRemote(boolean):BinaryContentService";
        BinaryContentService serviceRemote = null;
        // Local copy, so the same value is checked for null and passed to initializeHome as the
        // home being replaced.
        BinaryContentServiceHome serviceHome = theHome;
        if (useCachedHome == false || serviceHome == null) {
            serviceHome = initializeHome(serviceHome);
        }
        try {
            serviceRemote = serviceHome.create();
        }

        catch (final RemoteException remoteException) {
            LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_REMOTE_EXCEPTION,
                remoteException);
            throw new BinaryContentServiceException();
        }

        catch (final CreateException createException) {
            LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_CREATE_EXCEPTION,
                createException);
            throw new BinaryContentServiceException();
        }

        catch (final ClassCastException classCastException) {
            if (useCachedHome == false) {
                LOG_HELPER.error(LOG_METHOD,
                    LOG_UNEXPECTED_CREATE_REMOTE_EXCEPTION, classCastException);
                throw new BinaryContentServiceException();
            }
            // The cached home is stale: retry once with a fresh lookup
            LOG_HELPER.warn(LOG_METHOD, LOG_UNEXPECTED_CREATE_STALE_EXCEPTION,
                classCastException.getMessage());
            // In the nested call serviceHome equals theHome, so initializeHome looks up again
            // unless another thread has just replaced it.
            serviceRemote = createRemote(false);
        }
        return serviceRemote;
    }

    /**
     * Releases the bean instance. A null bean, where create never succeeded, is skipped. Failures
     * are only logged as warnings, so cleanup in finally never hides the result or exception of
     * the call in progress.
     */
    private void removeRemote(final BinaryContentService serviceRemote) {
        String LOG_METHOD = "removeRemote(BinaryContentService):void";
        if (serviceRemote != null) {
            try {
                serviceRemote.remove();
            } catch (final RemoteException remoteException) {
                LOG_HELPER.warn(LOG_METHOD,
                    LOG_UNEXPECTED_REMOVE_REMOTE_EXCEPTION,
                    remoteException.getMessage());
            } catch (final RemoveException removeException) {
                LOG_HELPER.warn(LOG_METHOD, LOG_UNEXPECTED_REMOVE_EXCEPTION,
                    removeException.getMessage());
            }
        }
    }

    /**
     * Each call uses its own bean: create, invoke, then remove. A BinaryContentServiceException
     * from createRemote passes through unchanged; a RemoteException from the call itself is logged
     * and replaced by a new BinaryContentServiceException. fileURL goes to the remote method as
     * its filename.
     */
    @Override
    public Date getLatestPublicationTime(final int publicationId,
        final String fileURL) throws BinaryContentServiceException {
        String LOG_METHOD =
            "getLatestPublicationTime(publicationId,fileURL)";

        // No transaction correlator is passed on to the remote service
        byte[] txCorrelator = null;

        try {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Enter method ");

            BinaryContentService serviceRemote = null;
            try {
                serviceRemote = createRemote(true);
                return serviceRemote.getLatestPublicationTime(
                    publicationId, fileURL, txCorrelator);
            } catch (final RemoteException remoteException) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_REMOTE_EXCEPTION,
                    remoteException);
                throw new BinaryContentServiceException();
            } finally {
                // Runs after the return value is computed, so the bean is removed on success and
                // on failure.
                removeRemote(serviceRemote);
            }
        } finally {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Leave method ");
        }

    }

    /**
     * Same create, invoke and remove sequence as getLatestPublicationTime, returning the file
     * bytes from the remote bean.
     */
    @Override
    public byte[] getLatestFileContent(final int publicationId,
        final String fileURL) throws BinaryContentServiceException {
        String LOG_METHOD = "getLatestFileContent(publicationId,fileURL)";

        // No transaction correlator is passed on to the remote service
        byte[] txCorrelator = null;

        try {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Enter method ");

            BinaryContentService serviceRemote = null;
            try {
                serviceRemote = createRemote(true);
                return serviceRemote.getLatestFileContent(
                    publicationId, fileURL, txCorrelator);
            } catch (final RemoteException remoteException) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_REMOTE_EXCEPTION,
                    remoteException);
                throw new BinaryContentServiceException();
            } finally {
                removeRemote(serviceRemote);
            }
        } finally {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Leave method ");
        }

    }

    /**
     * Passes the client identification values through unchanged, with a null correlator, under the
     * same per-call bean life cycle.
     */
    @Override
    public Date getLatestPublicationTimeExtended(final int publicationId,
        final String fileURL, final String clientServerName,
        final String clientJVMName, final String clientVersion)
        throws BinaryContentServiceException {
        String LOG_METHOD =
            "getLatestPublicationTimeExtended(publicationId,fileURL,clientServerName,clientJVMName,clientVersion)";

        // No transaction correlator is passed on to the remote service
        byte[] txCorrelator = null;

        try {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Enter method ");

            BinaryContentService serviceRemote = null;
            try {
                serviceRemote = createRemote(true);
                return serviceRemote.getLatestPublicationTimeExtended(
                    publicationId, fileURL, clientServerName, clientJVMName,
                    clientVersion, txCorrelator);
            } catch (final RemoteException remoteException) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_REMOTE_EXCEPTION,
                    remoteException);
                throw new BinaryContentServiceException();
            } finally {
                removeRemote(serviceRemote);
            }
        } finally {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Leave method ");
        }

    }

    /**
     * File-content counterpart of getLatestPublicationTimeExtended, with identical error handling.
     */
    @Override
    public byte[] getLatestFileContentExtended(final int publicationId,
        final String fileURL, final String clientServerName,
        final String clientJVMName, final String clientVersion)
        throws BinaryContentServiceException {
        String LOG_METHOD =
            "getLatestFileContentExtended(publicationId,fileURL,clientServerName,clientJVMName,clientVersion)";

        // No transaction correlator is passed on to the remote service
        byte[] txCorrelator = null;

        try {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Enter method ");

            BinaryContentService serviceRemote = null;
            try {
                serviceRemote = createRemote(true);
                return serviceRemote.getLatestFileContentExtended(
                    publicationId, fileURL, clientServerName, clientJVMName,
                    clientVersion, txCorrelator);
            } catch (final RemoteException remoteException) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_REMOTE_EXCEPTION,
                    remoteException);
                throw new BinaryContentServiceException();
            } finally {
                removeRemote(serviceRemote);
            }
        } finally {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Leave method ");
        }

    }

    /**
     * Reports the remote bean's health. Any Exception, including a failed lookup or create, is
     * logged and reported as false rather than thrown, so an unreachable service shows as
     * unhealthy; the bean is still removed.
     */
    @Override
    public boolean isHealthy() throws HealthCheckException {
        String LOG_METHOD = "isHealthy():boolean";
        try {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Enter method ");

            BinaryContentService serviceRemote = null;
            try {
                serviceRemote = createRemote(true);
                return serviceRemote.isHealthy();
            } catch (final Exception exception) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_EXCEPTION,
                    exception);
                return false;
            } finally {
                removeRemote(serviceRemote);
            }
        } finally {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Leave method ");
        }
    }
}

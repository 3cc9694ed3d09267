/*
 * Implements the interfaces-package ContentService by forwarding each XPATH query to the remote
 * content bean. The remote home is cached in the static theHome, shared by every instance and
 * refreshed only through the synchronized initializeHome. Every public call creates its own bean
 * via createRemote, passes a null correlator, and removes the bean in finally through
 * removeRemote. Remote failures are logged and become ContentServiceException, and isHealthy turns
 * any failure into false.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.nl.logging.log4j2.helper.LogHelper;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ContentServiceProxy
        implements
        com.calrinor.solution.generic.library.content.interfaces.ContentService, HealthCheckable
{
    private static final LogHelper LOG_HELPER = new LogHelper(
        ContentServiceProxy.class);

    /**
     * Log message keys, the same codes that BinaryContentServiceProxy uses.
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
     * Null until the first successful lookup; after a failed lookup it keeps its previous value.
     */
    private static ContentServiceHome theHome;

    /**
     * Compare-then-replace under the class lock: a lookup happens only while theHome is still the
     * oldHome the caller saw. Threads that all saw the same null or stale home therefore trigger
     * one lookup, and the rest get its result.
     */
    private static final synchronized ContentServiceHome initializeHome(
        final ContentServiceHome oldHome)

        throws ContentServiceException {
        String LOG_METHOD =
            "initializeHome(ContentServiceHome):ContentServiceHome";
        if (theHome == oldHome) {
            Context jndiContext = null;
            try {
                jndiContext = new InitialContext();
                final Object objectRef = jndiContext
                    .lookup(ContentServiceHome.COMP_NAME);
                // A ClassCastException here means the bound object is not a ContentServiceHome; it
                // is logged with the type name.
                theHome = (ContentServiceHome) PortableRemoteObject.narrow(objectRef,
                    ContentServiceHome.class);
            } catch (final NamingException namingException) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_NAMING_EXCEPTION,
                    namingException, ContentServiceHome.COMP_NAME);
                throw new ContentServiceException();
            } catch (final ClassCastException classCastException) {
                LOG_HELPER.error(LOG_METHOD,
                    LOG_UNEXPECTED_CLASSCAST_EXCEPTION, classCastException,
                    ContentServiceHome.class.getSimpleName());
                throw new ContentServiceException();
            } finally {
                // The context is closed after success or failure; an error on close is ignored.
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
     * Gets a new bean, preferring the cached home. A ClassCastException from create() on a cached
     * home counts as stale: it is logged as a warning and the call repeats once with a forced
     * lookup. The forced attempt reports that exception as ContentServiceException, which limits
     * the retry to one.
     */
    private ContentService createRemote(final boolean useCachedHome)
        throws ContentServiceException {
        String LOG_METHOD = "createRemote(boolean):ContentService";
        ContentService serviceRemote = null;
        ContentServiceHome serviceHome = theHome;
        if (useCachedHome == false || serviceHome == null) {
            serviceHome = initializeHome(serviceHome);
        }
        try {
            serviceRemote = serviceHome.create();
        }

        catch (final RemoteException remoteException) {
            LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_REMOTE_EXCEPTION,
                remoteException);
            throw new ContentServiceException();
        }

        catch (final CreateException createException) {
            LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_CREATE_EXCEPTION,
                createException);
            throw new ContentServiceException();
        }

        catch (final ClassCastException classCastException) {
            if (useCachedHome == false) {
                LOG_HELPER.error(LOG_METHOD,
                    LOG_UNEXPECTED_CREATE_REMOTE_EXCEPTION, classCastException);
                throw new ContentServiceException();
            }
            // The cached home is stale: retry once with a fresh lookup
            LOG_HELPER.warn(LOG_METHOD, LOG_UNEXPECTED_CREATE_STALE_EXCEPTION,
                classCastException.getMessage());
            // With false, the nested call hands the current theHome to initializeHome, which then
            // looks up again.
            serviceRemote = createRemote(false);
        }
        return serviceRemote;
    }

    /**
     * Null-safe release of a bean. Remove failures are warnings only, so cleanup in finally never
     * replaces the caller's result or exception.
     */
    private void removeRemote(final ContentService serviceRemote) {
        String LOG_METHOD = "removeRemote(ContentService):void";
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
     * Create, query, remove: the bean lives for this call only. Errors from createRemote pass
     * through; a RemoteException from getContentText is logged and rethrown as a new
     * ContentServiceException.
     */
    @Override
    public String getContentText(final String xmlQuery)
        throws ContentServiceException {
        String LOG_METHOD = "getContentText(xmlQuery)";

        // No transaction correlator is passed on to the remote service
        byte[] txCorrelator = null;

        try {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Enter method ");

            ContentService serviceRemote = null;
            try {
                serviceRemote = createRemote(true);
                return serviceRemote.getContentText(xmlQuery,
                    txCorrelator);
            } catch (final RemoteException remoteException) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_REMOTE_EXCEPTION,
                    remoteException);
                throw new ContentServiceException();
            } finally {
                removeRemote(serviceRemote);
            }
        } finally {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Leave method ");
        }

    }

    /**
     * Same sequence as getContentText, forwarding the client server name, JVM name and version
     * unchanged.
     */
    @Override
    public String getContentTextExtended(final String xmlQuery,
        final String clientServerName, final String clientJVMName,
        final String clientVersion)
        throws ContentServiceException {
        String LOG_METHOD =
            "getContentTextExtended(xmlQuery,clientServerName,clientJVMName,clientVersion)";

        // No transaction correlator is passed on to the remote service
        byte[] txCorrelator = null;

        try {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Enter method ");

            ContentService serviceRemote = null;
            try {
                serviceRemote = createRemote(true);
                return serviceRemote.getContentTextExtended(xmlQuery,
                    clientServerName, clientJVMName, clientVersion,
                    txCorrelator);
            } catch (final RemoteException remoteException) {
                LOG_HELPER.error(LOG_METHOD, LOG_UNEXPECTED_REMOTE_EXCEPTION,
                    remoteException);
                throw new ContentServiceException();
            } finally {
                removeRemote(serviceRemote);
            }
        } finally {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Leave method ");
        }

    }

    /**
     * Returns the remote bean's own health answer. Any Exception on the way, from lookup, create
     * or the call, is logged and yields false, and the bean is still removed.
     */
    @Override
    public boolean isHealthy() throws HealthCheckException {
        String LOG_METHOD = "isHealthy():boolean";
        try {
            LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Enter method ");

            ContentService serviceRemote = null;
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

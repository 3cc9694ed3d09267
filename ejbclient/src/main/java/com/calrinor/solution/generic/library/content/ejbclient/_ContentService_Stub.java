/*
 * Client-side proxy for the remote ContentService interface that sends each call either over IIOP
 * or straight to a servant in the same JVM. Every method first asks Util.isLocal. On the remote
 * path it opens a request named after the operation, writes the arguments in parameter order,
 * invokes it and reads the typed reply. It turns application exceptions into Java exceptions by
 * their repository id and maps CORBA system exceptions to RemoteException. On the local path it
 * gets the servant through _servant_preinvoke, copies arguments and returned objects through the
 * ORB, and ends with _servant_postinvoke in a finally block.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits _request, _invoke, _releaseReply, _orb and the servant pre/post hooks from
 * javax.rmi.CORBA.Stub, which is an ObjectImpl, so this class only adds per-operation marshalling.
 */
public class _ContentService_Stub
        extends Stub
        implements ContentService
{
    /**
     * Repository ids reported by _ids, with the service interface listed before
     * javax.ejb.EJBObject.
     */
    private static final String[] _type_ids = {
            "RMI:com.calrinor.solution.generic.library.content.ejbclient.ContentService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns a fresh copy of the ids so a caller that edits the array cannot change the static
     * list seen by every stub instance.
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }

    /**
     * Typing the byte array as Serializable selects the write_value(Serializable, Class) overload;
     * a byte[] is always Serializable, and null passes through the cast unchanged.
     */
    private Serializable cast_array(Object obj)
    {
        return (Serializable) obj;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that the inline lazy
     * lookups below can call it inside expressions without a try block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * These Class fields start as null and are each filled on first use by the pattern field !=
     * null ? field : (field = loadClass(name)), then reused by later calls.
     */
    static Class ejbHomeClass;
    static Class contentServiceClass;
    static Class removeExceptionClass;
    static Class stringClass;
    static Class byteArrayClass;
    static Class contentServiceExceptionClass;
    static Class healthCheckExceptionClass;

    /**
     * Sends an XML query plus a correlator byte array and returns the content text as a String.
     */
    public String getContentText(String xmlQuery, byte txCorrelator[])
            throws ContentServiceException, RemoteException
    {
        // When isLocal is false the call is marshalled over the wire; otherwise control falls
        // through to the co-located servant path after the try block.
        if(!Util.isLocal(this))
            try
            {
                InputStream in = null;
                try
                {
                    // The true flag asks for a reply; the operation name must match the one the
                    // server dispatches on.
                    OutputStream out = (OutputStream)_request("getContentText", true);
                    // Arguments are written as values in declaration order, query first and then
                    // the correlator; the receiving side reads them in that same order, so
                    // reordering breaks the call.
                    out.write_value(xmlQuery, stringClass != null ? (stringClass) : (stringClass = loadClass("java.lang.String")));
                    out.write_value(cast_array(txCorrelator), byteArrayClass != null ? (byteArrayClass) : (byteArrayClass = loadClass("[B")));
                    in = (InputStream)_invoke(out);
                    // The reply body is a single String value, decoded with the same cached String
                    // class used for the arguments.
                    return (String)in.read_value(stringClass != null ? (stringClass) : (stringClass = loadClass("java.lang.String")));
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    // An application-exception reply starts with the exception's repository id,
                    // which must be read before the exception body itself.
                    String exceptionId = in.read_string();
                    // ContentServiceException is the only checked exception this operation
                    // declares, so only its id is decoded into a typed exception.
                    if(exceptionId.equals("IDL:com/calrinor/solution/generic/library/content/interfaces/ContentServiceEx:1.0"))
                        throw (ContentServiceException)in.read_value(contentServiceExceptionClass != null ? (contentServiceExceptionClass) : (contentServiceExceptionClass = loadClass("com.calrinor.solution.generic.library.content.interfaces.ContentServiceException")));
                    // Any other id is reported as UnexpectedException, with the id string as its
                    // message.
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalException)
                {
                    // the ORB asks for the request to be sent again
                    return getContentText(xmlQuery, txCorrelator);
                }
                finally
                {
                    // Runs on every exit, including success and failure, so the ORB gets back the
                    // reply stream; in is still null if the request failed before a reply was
                    // read.
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                // CORBA system exceptions such as communication or object-not-exist failures
                // surface to callers as RemoteException through this mapping.
                throw Util.mapSystemException(systemException);
            }
        // co-located servant: call it directly with copied arguments
        ServantObject servantObject = _servant_preinvoke("getContentText", contentServiceClass != null ? (contentServiceClass) : (contentServiceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.ContentService")));
        // A null servant means the object can no longer be called in-process; calling the method
        // again re-runs isLocal, so the retry can take the remote path.
        if(servantObject == null)
            return getContentText(xmlQuery, txCorrelator);
        try
        {
            // Copying both arguments through the ORB gives the servant pass-by-value semantics, so
            // it cannot change the caller's correlator array.
            Object copies[] = Util.copyObjects(new Object[] {
                    xmlQuery,
                    txCorrelator
            }, _orb());
            // copies holds the arguments in the order they were packed, so index 0 is the query
            // and index 1 the correlator.
            xmlQuery = (String)copies[0];
            txCorrelator = (byte[])copies[1];
            // The String result is returned without a copy because Strings cannot be changed.
            String result = ((ContentService)servantObject.servant).getContentText(xmlQuery, txCorrelator);
            return result;
        }
        catch(Throwable throwable)
        {
            // The thrown exception is copied too, so the caller never shares an object with the
            // servant, and the copy is then sorted by type.
            Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
            // The declared checked exception is rethrown as is; everything else goes through
            // Util.wrapException, whose result is thrown.
            if(copiedThrowable instanceof ContentServiceException)
                throw(ContentServiceException)copiedThrowable;
            throw Util.wrapException(copiedThrowable);
        }
        finally
        {
            // Must follow every non-null _servant_preinvoke, whether the servant returned normally
            // or threw.
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Same flow as getContentText, but sends three extra client-identifying strings between the
     * query and the correlator, five values in all.
     */
    public String getContentTextExtended(String xmlQuery, String clientServerName, String clientJVMName, String clientVersion, byte txCorrelator[])
            throws ContentServiceException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                InputStream in = null;
                try
                {
                    // The operation name differs from getContentText, so the server dispatches it
                    // separately even though the reply shape is the same.
                    OutputStream out = (OutputStream)_request("getContentTextExtended", true);
                    // The five write_value calls must stay in parameter order: query, server name,
                    // JVM name, version, then correlator.
                    out.write_value(xmlQuery, stringClass != null ? (stringClass) : (stringClass = loadClass("java.lang.String")));
                    out.write_value(clientServerName, stringClass != null ? (stringClass) : (stringClass = loadClass("java.lang.String")));
                    out.write_value(clientJVMName, stringClass != null ? (stringClass) : (stringClass = loadClass("java.lang.String")));
                    out.write_value(clientVersion, stringClass != null ? (stringClass) : (stringClass = loadClass("java.lang.String")));
                    out.write_value(cast_array(txCorrelator), byteArrayClass != null ? (byteArrayClass) : (byteArrayClass = loadClass("[B")));
                    in = (InputStream)_invoke(out);
                    // As with getContentText, the reply is one String value.
                    return (String)in.read_value(stringClass != null ? (stringClass) : (stringClass = loadClass("java.lang.String")));
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    String exceptionId = in.read_string();
                    // ContentServiceException is again the only id decoded into a typed exception;
                    // other ids become UnexpectedException.
                    if(exceptionId.equals("IDL:com/calrinor/solution/generic/library/content/interfaces/ContentServiceEx:1.0"))
                        throw (ContentServiceException)in.read_value(contentServiceExceptionClass != null ? (contentServiceExceptionClass) : (contentServiceExceptionClass = loadClass("com.calrinor.solution.generic.library.content.interfaces.ContentServiceException")));
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalException)
                {
                    // A remarshal request resends the call with all five original arguments
                    // unchanged.
                    return getContentTextExtended(xmlQuery, clientServerName, clientJVMName, clientVersion, txCorrelator);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        // Co-located path; a null servant below makes the method call itself again so isLocal is
        // checked anew.
        ServantObject servantObject = _servant_preinvoke("getContentTextExtended", contentServiceClass != null ? (contentServiceClass) : (contentServiceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.ContentService")));
        if(servantObject == null)
            return getContentTextExtended(xmlQuery, clientServerName, clientJVMName, clientVersion, txCorrelator);
        try
        {
            // The five arguments are copied in one array and read back by position; adding a
            // parameter means updating both this array and the indexes below.
            Object copies[] = Util.copyObjects(new Object[] {
                    xmlQuery,
                    clientServerName,
                    clientJVMName,
                    clientVersion,
                    txCorrelator
            }, _orb());
            xmlQuery = (String)copies[0];
            clientServerName = (String)copies[1];
            clientJVMName = (String)copies[2];
            clientVersion = (String)copies[3];
            txCorrelator = (byte[])copies[4];
            String result = ((ContentService)servantObject.servant).getContentTextExtended(xmlQuery, clientServerName, clientJVMName, clientVersion, txCorrelator);
            return result;
        }
        catch(Throwable throwable)
        {
            // As in getContentText, only ContentServiceException passes through typed, and any
            // other throwable is wrapped.
            Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
            if(copiedThrowable instanceof ContentServiceException)
                throw(ContentServiceException)copiedThrowable;
            throw Util.wrapException(copiedThrowable);
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Reads the home through the attribute-style operation name _get_EJBHome, with no arguments.
     */
    public EJBHome getEJBHome()
            throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    in = _invoke(_request("_get_EJBHome", true));
                    // The reply is a plain object reference, so narrow checks that it supports
                    // EJBHome and returns a typed proxy; a bare Java cast could fail.
                    return (EJBHome)PortableRemoteObject.narrow(in.read_Object(),
                            ejbHomeClass != null ? (ejbHomeClass) : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                }
                catch(ApplicationException applicationException)
                {
                    in = applicationException.getInputStream();
                    // This operation declares no application exceptions, so any id here ends as
                    // UnexpectedException.
                    String exceptionId = in.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalException)
                {
                    return getEJBHome();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        // A null servant leads to a fresh call, and the local branch copies the result rather than
        // the (absent) arguments.
        ServantObject servantObject = _servant_preinvoke("_get_EJBHome", contentServiceClass != null ? (contentServiceClass) : (contentServiceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.ContentService")));
        if(servantObject == null)
            return getEJBHome();
        try
        {
            EJBHome ejbHome = ((ContentService)servantObject.servant).getEJBHome();
            // The home the servant returns is copied so the caller does not hold the servant's own
            // instance.
            EJBHome ejbHomeCopy = (EJBHome)Util.copyObject(ejbHome, _orb());
            return ejbHomeCopy;
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Fetches the EJB handle through the _get_handle operation, with no arguments.
     */
    public Handle getHandle()
            throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                InputStream in = null;
                try
                {
                    in = (InputStream)_invoke(_request("_get_handle", true));
                    // Handle is read as an abstract interface, so the stream can carry it either
                    // as a value or as an object reference.
                    return (Handle)in.read_abstract_interface();
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    String exceptionId = in.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalException)
                {
                    return getHandle();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        ServantObject servantObject = _servant_preinvoke("_get_handle", contentServiceClass != null ? (contentServiceClass) : (contentServiceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.ContentService")));
        if(servantObject == null)
            return getHandle();
        try
        {
            Handle handle = ((ContentService)servantObject.servant).getHandle();
            // The handle is copied so the caller gets its own instance.
            Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
            return handleCopy;
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Fetches the primary key; its static type is Object, so the reply is read as a
     * self-describing any.
     */
    public Object getPrimaryKey()
            throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    in = _invoke(_request("_get_primaryKey", true));
                    // Util.readAny reads the typed any and gives back the matching Java object,
                    // whatever its class.
                    return Util.readAny(in);
                }
                catch(ApplicationException applicationException)
                {
                    in = applicationException.getInputStream();
                    String exceptionId = in.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalException)
                {
                    return getPrimaryKey();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        ServantObject servantObject = _servant_preinvoke("_get_primaryKey", contentServiceClass != null ? (contentServiceClass) : (contentServiceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.ContentService")));
        if(servantObject == null)
            return getPrimaryKey();
        try
        {
            Object primaryKey = ((ContentService)servantObject.servant).getPrimaryKey();
            // The key is copied so the caller cannot change the servant's key object.
            Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
            return primaryKeyCopy;
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Asks the service whether it is healthy; the boolean comes back as a primitive, not a value
     * type.
     */
    public boolean isHealthy()
            throws HealthCheckException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                InputStream in = null;
                try
                {
                    in = (InputStream)_invoke(_request("isHealthy", true));
                    // A primitive boolean reply is read directly, with no class lookup needed.
                    boolean healthy = in.read_boolean();
                    return healthy;
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    String exceptionId = in.read_string();
                    // HealthCheckException is the only declared application exception here; any
                    // other id becomes UnexpectedException.
                    if(exceptionId.equals("IDL:com/calrinor/nl/health/exceptions/HealthCheckEx:1.0"))
                        throw (HealthCheckException)in.read_value(healthCheckExceptionClass != null ? (healthCheckExceptionClass) : (healthCheckExceptionClass = loadClass("com.calrinor.nl.health.exceptions.HealthCheckException")));
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalException)
                {
                    return isHealthy();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        ServantObject servantObject = _servant_preinvoke("isHealthy", contentServiceClass != null ? (contentServiceClass) : (contentServiceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.ContentService")));
        if(servantObject == null)
            return isHealthy();
        try
        {
            // There are no arguments to copy, and a boolean result needs no copying.
            boolean healthy = ((ContentService)servantObject.servant).isHealthy();
            return healthy;
        }
        catch(Throwable throwable)
        {
            // The copied throwable is rethrown typed only when it is a HealthCheckException; any
            // other is wrapped.
            Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
            if(copiedThrowable instanceof HealthCheckException)
                throw(HealthCheckException)copiedThrowable;
            throw Util.wrapException(copiedThrowable);
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Asks whether the given EJB object refers to the same bean as this one.
     */
    public boolean isIdentical(EJBObject ejbObject)
            throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // The argument is written as a remote object reference, not a serialized
                    // value, so the server receives the reference itself to compare.
                    Util.writeRemoteObject(out, ejbObject);
                    in = _invoke(out);
                    boolean identical = in.read_boolean();
                    return identical;
                }
                catch(ApplicationException applicationException)
                {
                    in = applicationException.getInputStream();
                    String exceptionId = in.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalException)
                {
                    return isIdentical(ejbObject);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        ServantObject servantObject = _servant_preinvoke("isIdentical", contentServiceClass != null ? (contentServiceClass) : (contentServiceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.ContentService")));
        if(servantObject == null)
            return isIdentical(ejbObject);
        try
        {
            // The argument is copied through the ORB before the servant sees it, in line with the
            // copy rules of the other methods.
            EJBObject ejbObjectCopy = (EJBObject)Util.copyObject(ejbObject, _orb());
            boolean identical = ((ContentService)servantObject.servant).isIdentical(ejbObjectCopy);
            return identical;
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Removes the bean; success returns nothing, so the remote path only checks that the call
     * finished without error.
     */
    public void remove()
            throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The reply stream from _invoke is not kept, so on success in stays null when
                    // _releaseReply runs.
                    _invoke(_request("remove", true));
                    return;
                }
                catch(ApplicationException applicationException)
                {
                    in = (InputStream)applicationException.getInputStream();
                    String exceptionId = in.read_string();
                    // RemoveException is the only declared application exception for this
                    // operation.
                    if(exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value(removeExceptionClass != null ? (removeExceptionClass) : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(exceptionId);
                }
                catch(RemarshalException remarshalException)
                {
                    // After a remarshal request the call is sent again and this method returns
                    // once that retry finishes.
                    remove();
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        } else
        {
            // Co-located branch, written as an explicit else because the remote branch returns
            // from inside its own try.
            ServantObject servantObject = _servant_preinvoke("remove", contentServiceClass != null ? (contentServiceClass) : (contentServiceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.ContentService")));
            // With no servant available, remove is called again so the isLocal check runs once
            // more.
            if(servantObject == null)
            {
                remove();
                return;
            }
            try
            {
                ((ContentService)servantObject.servant).remove();
                return;
            }
            catch(Throwable throwable)
            {
                // A RemoveException thrown by the servant reaches the caller as a copy of its
                // declared type; any other throwable is wrapped.
                Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
                if(copiedThrowable instanceof RemoveException)
                    throw(RemoveException)copiedThrowable;
                throw Util.wrapException(copiedThrowable);
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
    }
}

/*
 * Client-side RMI-IIOP proxy for the binary content service's EJB home. Each home method either
 * sends a request through the ORB or, when the servant runs in the same ORB, calls it directly.
 * Remote calls marshal arguments into the stream from _request, invoke, and unmarshal the reply.
 * Declared EJB exceptions are recognised by repository id, other ids become UnexpectedException,
 * and CORBA system exceptions are mapped to RemoteException. Local calls run between
 * _servant_preinvoke and _servant_postinvoke and copy values with Util.copyObject. The static
 * Class fields are lazy caches filled through loadClass.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre/post-invoke hooks used by every method below.
 */
public class _BinaryContentServiceHome_Stub extends javax.rmi.CORBA.Stub implements BinaryContentServiceHome {

    /**
     * Repository ids this stub answers to, most-derived interface first and EJBHome second, so the
     * reference can be narrowed to either type.
     */
    private static final String[] _type_ids = { "RMI:com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids() {
        // Returns a clone so no caller can change the shared static array.
        return _type_ids.clone();
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the lazy lookups in
     * the methods need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    public BinaryContentService create() throws java.rmi.RemoteException, CreateException {
        // The remote branch is taken when the stub's delegate does not report a servant in this
        // ORB; the else branch is the in-process shortcut.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The true flag asks for a reply, which _invoke returns as the input stream
                    // read below.
                    OutputStream _out = _request("create", true);
                    _in = (InputStream) _invoke(_out);
                    // The reply holds an object reference, narrowed to BinaryContentService; the
                    // target Class is cached in its static field on first use.
                    return (BinaryContentService) PortableRemoteObject.narrow(_in.read_Object(), binaryContentServiceClass != null ? binaryContentServiceClass : (binaryContentServiceClass = _BinaryContentServiceHome_Stub.loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
                } catch (ApplicationException _ex) {
                    // An ApplicationException carries the reply stream positioned at the
                    // repository id string of the thrown exception, so that id is read first.
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // Only this id is unmarshalled as a value and rethrown as CreateException, the
                    // one checked exception create declares besides RemoteException.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) _in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _BinaryContentServiceHome_Stub.loadClass("javax.ejb.CreateException")));
                    // Any other id cannot be mapped to a declared exception, so only the id text
                    // is reported.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    // RemarshalException tells the stub to send the request again; the method
                    // calls itself, which also re-checks whether the target is local.
                    return create();
                } finally {
                    // Runs on every exit, including after the return value has been read, so the
                    // reply stream goes back to the ORB only once unmarshalling is done.
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                // Turns the CORBA SystemException into the matching java.rmi.RemoteException
                // subclass.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Returns the servant when it is local and of the home type, otherwise null.
            ServantObject _so = _servant_preinvoke("create", binaryContentServiceHomeClass != null ? binaryContentServiceHomeClass : (binaryContentServiceHomeClass = _BinaryContentServiceHome_Stub.loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome")));
            if (_so == null)
                return create();
            try {
                // The result is copied through the ORB so the caller never shares objects with the
                // servant, as a remote call would not.
                return (BinaryContentService) Util.copyObject(((BinaryContentServiceHome) _so.servant).create(), _orb());
            } catch (Throwable ex) {
                // The thrown exception is copied too; only CreateException passes through as is,
                // anything else is wrapped into its client-side form.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof CreateException)
                    throw (CreateException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Must run after a successful _servant_preinvoke whatever the outcome, to end the
                // local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }

    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // Attribute-style operation name; the metadata comes back as a serialized
                    // value, not a reference.
                    OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (InputStream) _invoke(_out);
                    return (EJBMetaData) _in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = _BinaryContentServiceHome_Stub.loadClass("javax.ejb.EJBMetaData")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // getEJBMetaData declares no application exception, so every id here ends up
                    // as UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", binaryContentServiceHomeClass != null ? binaryContentServiceHomeClass : (binaryContentServiceHomeClass = _BinaryContentServiceHome_Stub.loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome")));
            if (_so == null)
                return getEJBMetaData();
            try {
                return (EJBMetaData) Util.copyObject(((BinaryContentServiceHome) _so.servant).getEJBMetaData(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("_get_homeHandle", true);
                    _in = (InputStream) _invoke(_out);
                    // Read as an abstract interface, which the stream may deliver as either an
                    // object reference or a value.
                    return (HomeHandle) _in.read_abstract_interface();
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_homeHandle", binaryContentServiceHomeClass != null ? binaryContentServiceHomeClass : (binaryContentServiceHomeClass = _BinaryContentServiceHome_Stub.loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome")));
            if (_so == null)
                return getHomeHandle();
            try {
                return (HomeHandle) Util.copyObject(((BinaryContentServiceHome) _so.servant).getHomeHandle(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(Object object) throws java.rmi.RemoteException, RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The parameter type is appended to the operation name so the server can tell
                    // the two remove overloads apart.
                    OutputStream _out = _request("remove__java_lang_Object", true);
                    // An arbitrary Object is marshalled as a CORBA any, which carries its own type
                    // code.
                    Util.writeAny(_out, object);
                    _invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _BinaryContentServiceHome_Stub.loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    // The retry's result is void, so control falls through to the finally block
                    // and returns.
                    remove(object);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", binaryContentServiceHomeClass != null ? binaryContentServiceHomeClass : (binaryContentServiceHomeClass = _BinaryContentServiceHome_Stub.loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome")));
            if (_so == null) {
                remove(object);
                return;
            }
            try {
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's object.
                Object objectCopy = Util.copyObject(object, _orb());
                ((BinaryContentServiceHome) _so.servant).remove(objectCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // RemoveException is the only checked exception rethrown unwrapped.
                if (exCopy instanceof RemoveException)
                    throw (RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    // A Handle is written as an abstract object, matching how the server reads
                    // this overload's argument.
                    Util.writeAbstractObject(_out, handle);
                    _invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // Same id check as the other overload; any other id falls through to
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                       throw (RemoveException) _in.read_value(
                       removeExceptionClass !=
                       null ? removeExceptionClass :  (removeExceptionClass = _BinaryContentServiceHome_Stub.loadClass("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                	remove(handle);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Same local lookup as the other methods; the cached home Class is shared by all of
            // them.
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", binaryContentServiceHomeClass != null ? binaryContentServiceHomeClass : ( binaryContentServiceHomeClass = _BinaryContentServiceHome_Stub.loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome")));
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied and cast back to Handle before the servant call, keeping
                // pass-by-value behaviour.
                Handle handleCopy = (Handle) Util.copyObject(handle, _orb());
                ((BinaryContentServiceHome) _so.servant).remove(handleCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RemoveException)
                    throw (RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Class references resolved lazily on first use.
    static Class binaryContentServiceHomeClass;
    /**
     * Each cache stays null until the first method that needs that class assigns it through
     * loadClass.
     */
    static Class binaryContentServiceClass;
    static Class createExceptionClass;
    static Class ejbMetaDataClass;
    static Class removeExceptionClass;

}

/*
 * Client-side proxy for the ContentServiceHome interface that sends each home call either over
 * IIOP to a remote object or directly to a servant in the same ORB. Every method has the same
 * shape. When Util.isLocal reports a remote target, it writes the operation name and arguments to
 * a request stream, invokes it, reads the reply and turns application exceptions into Java
 * exceptions by their repository ID. Otherwise it gets the servant from _servant_preinvoke and
 * calls it directly, copying arguments, results and exceptions with Util.copyObject so that
 * callers see pass-by-value behaviour. Each preinvoke is paired with _servant_postinvoke, and each
 * reply stream is released, in a finally block.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import javax.rmi.CORBA.Util;

public class _ContentServiceHome_Stub extends javax.rmi.CORBA.Stub implements com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome {

    /**
     * Repository IDs this object reports, for the home interface first and then its EJBHome
     * parent.
     */
    private static final String[] _type_ids = {"RMI:com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    public String[] _ids() {
	// Hands out a copy so no caller can change the shared static array.
	return _type_ids.clone();
    }

    public com.calrinor.solution.generic.library.content.ejbclient.ContentService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
	if (!Util.isLocal(this)) {
	    try {
		// The loop exists only so a RemarshalException can resend the request; every other path
		// returns or throws out of it.
		while (true) {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    com.calrinor.solution.generic.library.content.ejbclient.ContentService contentService;
		    try {
			{
			    org.omg.CORBA.portable.OutputStream _out = _request("create", true);
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
			    // The reply carries an object reference, which is narrowed to ContentService with
			    // PortableRemoteObject.narrow rather than plainly cast.
			    contentService = (com.calrinor.solution.generic.library.content.ejbclient.ContentService) javax.rmi.PortableRemoteObject.narrow(_in.read_Object(), com.calrinor.solution.generic.library.content.ejbclient.ContentService.class );            
			    return contentService;
			}
		    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
			// An application exception reply starts with its repository ID. Only the
			// CreateException ID is recognised and unmarshalled as a value; any other ID becomes
			// an UnexpectedException whose message is that ID.
			String _ex_rep_id = _in.read_string();
			if (_ex_rep_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			    throw (javax.ejb.CreateException) _in.read_value(javax.ejb.CreateException.class);
			} else {
			    throw new java.rmi.UnexpectedException(_ex_rep_id);
			}
		    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// A remarshal request makes the loop rebuild and resend the whole call, and it starts
			// again with _in reset to null.
			continue;
		    } finally {
			// Runs on every exit from the try, including the return and the rethrows; _in is still
			// null here if no reply stream was obtained.
			_releaseReply(_in);
		    }
		}
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		// CORBA system exceptions from any step are mapped to a RemoteException so they fit the
		// declared throws clause.
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome.class);
	    // With no servant available, the method starts over from the top and repeats the isLocal
	    // check.
	    if (_so == null) {
		return create();
	    }
	    try {
		com.calrinor.solution.generic.library.content.ejbclient.ContentService _result = ((com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome) _so.servant).create();
		// The result is copied so that caller and servant do not share the returned object.
		return (com.calrinor.solution.generic.library.content.ejbclient.ContentService) Util.copyObject(_result, _orb());
	    } catch (Throwable _ex) {
		// The exception is copied too. A CreateException is rethrown as is, and anything else goes
		// through Util.wrapException.
		Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
		if (_exCopy instanceof javax.ejb.CreateException) {
		    throw (javax.ejb.CreateException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		// Always balances the _servant_preinvoke above, whether the servant call returned or
		// threw.
		_servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Uses the attribute-style operation name "_get_EJBMetaData" and reads the reply as a value
     * type. No application exception is declared, so any repository ID becomes an
     * UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
	if (!Util.isLocal(this)) {
	    try {
		while (true) {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			{
			    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
			    javax.ejb.EJBMetaData result = (javax.ejb.EJBMetaData) _in.read_value(javax.ejb.EJBMetaData.class);
			    return result;
			}
		    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
			String _ex_rep_id = _in.read_string();
			throw new java.rmi.UnexpectedException(_ex_rep_id);
		    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
			continue;
		    } finally {
			_releaseReply(_in);
		    }
		}
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome.class);
	    if (_so == null) {
		return getEJBMetaData();
	    }
	    try {
		javax.ejb.EJBMetaData _result = ((com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome) _so.servant).getEJBMetaData();
		return (javax.ejb.EJBMetaData) Util.copyObject(_result, _orb());
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
		throw Util.wrapException(_exCopy);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Same shape as getEJBMetaData, except that the HomeHandle is read as an abstract interface,
     * so the reply may hold either a reference or a value.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
	if (!Util.isLocal(this)) {
	    try {
		while (true) {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			{
			    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
			    javax.ejb.HomeHandle result = (javax.ejb.HomeHandle) _in.read_abstract_interface();
			    return result;
			}
		    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
			String _ex_rep_id = _in.read_string();
			throw new java.rmi.UnexpectedException(_ex_rep_id);
		    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
			continue;
		    } finally {
			_releaseReply(_in);
		    }
		}
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome.class);
	    if (_so == null) {
		return getHomeHandle();
	    }
	    try {
		javax.ejb.HomeHandle _result = ((com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome) _so.servant).getHomeHandle();
		return (javax.ejb.HomeHandle) Util.copyObject(_result, _orb());
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
		throw Util.wrapException(_exCopy);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

    /**
     * The operation name carries a parameter-type suffix that keeps this overload apart from
     * remove(Handle) on the wire.
     */
    public void remove(java.lang.Object pk) throws java.rmi.RemoteException, javax.ejb.RemoveException {
	if (!Util.isLocal(this)) {
	    try {
		while (true) {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			{
			    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
			    // The key is an arbitrary Object, so it is written as a CORBA any that carries its
			    // own type.
			    Util.writeAny(_out, pk);
			    _invoke(_out);
			    // The call returns nothing, so no reply body is read. _in stays null unless an
			    // application exception supplies a stream.
			    return;
			}
		    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
			String _ex_rep_id = _in.read_string();
			// RemoveException is the only application exception recognised here; other IDs become
			// UnexpectedException.
			if (_ex_rep_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
			    throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
			} else {
			    throw new java.rmi.UnexpectedException(_ex_rep_id);
			}
		    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
			continue;
		    } finally {
			_releaseReply(_in);
		    }
		}
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome.class);
	    if (_so == null) {
		remove(pk);
		return;
	    }
	    try {
		// The key is copied before the servant sees it, so the servant cannot change the caller's
		// object.
		java.lang.Object _pk = Util.copyObject(pk, _orb());
		((com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome) _so.servant).remove(_pk);
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
		// A RemoveException reaches the caller unwrapped, and every other throwable is passed
		// through Util.wrapException.
		if (_exCopy instanceof javax.ejb.RemoveException) {
		    throw (javax.ejb.RemoveException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Handle overload of remove, with the same remote and local paths as the key version.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
	if (!Util.isLocal(this)) {
	    try {
		while (true) {
		    org.omg.CORBA_2_3.portable.InputStream _in = null;
		    try {
			{
			    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
			    // The handle is written as an abstract object, so it may travel either as a
			    // reference or as a value.
			    Util.writeAbstractObject(_out, handle);
			    _invoke(_out);
			    return;
			}
		    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
			String _ex_rep_id = _in.read_string();
			if (_ex_rep_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
			    throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
			} else {
			    throw new java.rmi.UnexpectedException(_ex_rep_id);
			}
		    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
			continue;
		    } finally {
			_releaseReply(_in);
		    }
		}
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome.class);
	    if (_so == null) {
		remove(handle);
		return;
	    }
	    try {
		// The handle is copied for the servant, as the key is in the other overload.
		javax.ejb.Handle _handle = (javax.ejb.Handle) Util.copyObject(handle, _orb());
		((com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome) _so.servant).remove(_handle);
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
		if (_exCopy instanceof javax.ejb.RemoveException) {
		    throw (javax.ejb.RemoveException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

}

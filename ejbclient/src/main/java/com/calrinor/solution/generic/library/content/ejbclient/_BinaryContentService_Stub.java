/*
 * Client-side proxy for the BinaryContentService remote bean. Each interface method first asks
 * Util.isLocal whether the target servant lives in this ORB. If it does, the method calls the
 * servant directly between _servant_preinvoke and _servant_postinvoke, copying object arguments,
 * results and exceptions through Util so callers still get pass-by-value behaviour. Otherwise it
 * writes the arguments into a CORBA request in declaration order, reads the typed reply, rebuilds
 * declared exceptions by repository id, and maps CORBA system exceptions to RemoteException. The
 * static Class fields are lazy caches that both paths share.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke, _releaseReply, _orb and the servant pre/post
 * calls all go through the ORB delegate bound to this stub; implementing BinaryContentService lets
 * callers hold it as the bean's remote interface.
 */
public class _BinaryContentService_Stub extends Stub implements BinaryContentService{
	/**
	 * Repository ids this stub answers to, most-derived first: the service interface, then
	 * EJBObject, which the ORB consults for type checks.
	 */
	private static final String _type_ids[] = {
		"RMI:com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Lazily filled Class caches: every use site tests for null and otherwise calls loadClass and
	 * stores the result, so the lookup by name normally runs once per class.
	 */
	static Class serviceClass;
	static Class stringClass;
	static Class byteArrayClass;
	static Class dateClass;
	static Class serviceExceptionClass;
	static Class healthCheckExceptionClass;
	static Class removeExceptionClass;

	/**
	 * Returns a clone so a caller that edits the array cannot change the ids seen by later
	 * callers.
	 */
	public String[] _ids() { return _type_ids.clone(); }

	/**
	 * write_value takes a Serializable, and every Java array implements Serializable, so this
	 * widening cast cannot fail, even for a null txCorrelator.
	 */
	private Serializable castArray(Object a) { return (Serializable)a; }

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error that keeps the original
	 * message, so the inline lazy lookups need no checked-exception handling.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Reads the bean's home through the IDL attribute getter operation _get_EJBHome; it declares
	 * no application exceptions.
	 */
	public javax.ejb.EJBHome getEJBHome()
		 throws RemoteException
	{
		// Colocated case: the delegate reports that the servant is in this process, so the call
		// can skip marshalling entirely.
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("_get_EJBHome", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			// A null ServantObject means the local servant can't serve this call; the method
			// starts over and re-runs the isLocal test.
			if (_so == null) {
				return getEJBHome();
			}
			try {
				// The home is copied through the ORB so the caller receives what a remote caller
				// would, not the servant's own object.
				javax.ejb.EJBHome result = (javax.ejb.EJBHome)Util.copyObject(((BinaryContentService)_so.servant).getEJBHome(), _orb());
				return result;
			}
			catch (Throwable ex) {
				// Any Throwable is copied first, then Util.wrapException turns it into the
				// client-side exception that a remote call would have produced.
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Running postinvoke in finally releases the servant taken by preinvoke even when
				// the call throws.
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream _in_stream = null;
			try {
				// The true flag asks for a reply; _invoke sends the request and returns the reply
				// stream.
				_in_stream = _invoke(_request("_get_EJBHome", true));
				// The home arrives as a CORBA object reference, so it has to be narrowed to
				// EJBHome; a plain cast would not reach the right type.
				javax.ejb.EJBHome _result = (javax.ejb.EJBHome)PortableRemoteObject.narrow(_in_stream.read_Object(), javax.ejb.EJBHome.class);
				return _result;
			} catch(ApplicationException _ax) {
				// An ApplicationException means the server raised a user exception whose reply
				// stream starts with a repository id; since this operation declares none, any id
				// becomes an UnexpectedException carrying it.
				_in_stream = _ax.getInputStream();
				String _id = _in_stream.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// RemarshalException tells the client to send the request again, so the method
				// simply calls itself with the same state.
				return getEJBHome();
			} finally {
				// Releasing in finally hands the reply back to the delegate; _in_stream is still
				// null if _invoke threw, and _releaseReply accepts null.
				_releaseReply(_in_stream);
			}
		} catch(SystemException ex) {
				// CORBA system exceptions such as COMM_FAILURE are mapped to their RemoteException
				// equivalents, matching the throws clause.
				throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Reads the bean handle through the attribute getter _get_handle, following the same
	 * local-or-remote split as getEJBHome.
	 */
	public javax.ejb.Handle getHandle()
		 throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("_get_handle", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				return getHandle();
			}
			try {
				javax.ejb.Handle result = (javax.ejb.Handle)Util.copyObject(((BinaryContentService)_so.servant).getHandle(), _orb());
				return result;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			// The CORBA 2.3 stream type is needed here because only it offers
			// read_abstract_interface.
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			try {
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
				// The handle is sent as an abstract interface, which may be either an object
				// reference or a value, so it is read with read_abstract_interface rather than
				// read_Object.
				javax.ejb.Handle _result = (javax.ejb.Handle)_in_stream.read_abstract_interface();
				return _result;
			} catch(ApplicationException _ax) {
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stream.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				return getHandle();
			} finally {
				_releaseReply(_in_stream);
			}
		} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Returns a byte array for publicationId and fileName, passing txCorrelator along; the only
	 * declared application exception is BinaryContentServiceException.
	 */
	public byte[] getLatestFileContent(int publicationId, String fileName, byte[] txCorrelator)
		 throws BinaryContentServiceException, RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("getLatestFileContent", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				return getLatestFileContent(publicationId, fileName, txCorrelator);
			}
			try {
				Object _arguments[] = new Object[2];
				_arguments[0] = fileName;
				_arguments[1] = txCorrelator;
				// Copying the arguments keeps remote pass-by-value rules on the local path, so the
				// servant gets its own String and byte array and can't change the caller's
				// txCorrelator. publicationId is a primitive and is passed as is.
				_arguments = Util.copyObjects(_arguments, _orb());
				// The returned array is copied too, so the caller may change it without touching
				// an array the servant still holds.
				byte[] result = (byte[])Util.copyObject(((BinaryContentService)_so.servant).getLatestFileContent(publicationId, (String)_arguments[0], (byte[])_arguments[1]), _orb());
				return result;
			}
			catch (BinaryContentServiceException ex) {
				// The declared exception is copied and rethrown as its own type, so callers can
				// catch BinaryContentServiceException directly; only undeclared throwables pass
				// through wrapException.
				BinaryContentServiceException exCopy = (BinaryContentServiceException)Util.copyObject(ex, _orb());
				throw exCopy;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;

				byte[] _result = null;

			try {
				// write input parameters to stream
				_out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getLatestFileContent", true);
				// A Java int travels as an IDL long, which is 32 bits, so write_long carries every
				// publicationId value unchanged; for example, 7 goes as four bytes.
				_out_stream.write_long(publicationId);
				// fileName is written as a value of class String, which encodes a null fileName as
				// a null value instead of failing.
				_out_stream.write_value(fileName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				// [B is the JVM class name for byte[]; the correlator is written as a value of
				// that class, which comes after fileName.
				_out_stream.write_value(castArray(txCorrelator), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));

				// Invoke call
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				// The reply is read as a byte-array value, so a null result from the servant comes
				// back as null.
				_result = (byte[])_in_stream.read_value(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
				return _result;

			} catch(RemarshalException _rx) {
				return getLatestFileContent(publicationId, fileName, txCorrelator);
			} catch(ApplicationException _ax) {
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stream.read_string();
				// Only this repository id is turned back into BinaryContentServiceException, whose
				// body follows the id in the same stream; any other id becomes an
				// UnexpectedException carrying the id.
				if (_id.equals("IDL:com/calrinor/solution/generic/library/content/interfaces/BinaryContentServiceEx:1.0")){
				BinaryContentServiceException _ex = (BinaryContentServiceException)_in_stream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException")));
				throw _ex;
				} else
				{
					throw new UnexpectedException(_id);
				}

			} finally {
				_releaseReply(_in_stream);
			}

		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Like getLatestFileContent but with three more client-describing strings, placed between
	 * fileName and txCorrelator both in the servant call and on the wire.
	 */
	public byte[] getLatestFileContentExtended(int publicationId, String fileName, String clientServerName, String clientJVMName, String clientVersion, byte[] txCorrelator)
		 throws BinaryContentServiceException, RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("getLatestFileContentExtended", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				return getLatestFileContentExtended(publicationId, fileName, clientServerName, clientJVMName, clientVersion, txCorrelator);
			}
			try {
				Object _arguments[] = new Object[5];
				_arguments[0] = fileName;
				_arguments[1] = clientServerName;
				_arguments[2] = clientJVMName;
				_arguments[3] = clientVersion;
				_arguments[4] = txCorrelator;
				// All five object arguments go through one copyObjects call, so if two of them are
				// the same object the copies stay shared as well.
				_arguments = Util.copyObjects(_arguments, _orb());
				byte[] result = (byte[])Util.copyObject(((BinaryContentService)_so.servant).getLatestFileContentExtended(publicationId, (String)_arguments[0], (String)_arguments[1], (String)_arguments[2], (String)_arguments[3], (byte[])_arguments[4]), _orb());
				return result;
			}
			catch (BinaryContentServiceException ex) {
				BinaryContentServiceException exCopy = (BinaryContentServiceException)Util.copyObject(ex, _orb());
				throw exCopy;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;

				byte[] _result = null;

			try {
				// write input parameters to stream
				_out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getLatestFileContentExtended", true);
				// Wire order is publicationId, fileName, clientServerName, clientJVMName,
				// clientVersion, txCorrelator; the receiving side reads positionally, so
				// reordering these writes would shift every later field.
				_out_stream.write_long(publicationId);
				_out_stream.write_value(fileName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out_stream.write_value(clientServerName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out_stream.write_value(clientJVMName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out_stream.write_value(clientVersion, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out_stream.write_value(castArray(txCorrelator), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));

				// Invoke call
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				_result = (byte[])_in_stream.read_value(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
				return _result;

			} catch(RemarshalException _rx) {
				return getLatestFileContentExtended(publicationId, fileName, clientServerName, clientJVMName, clientVersion, txCorrelator);
			} catch(ApplicationException _ax) {
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stream.read_string();
				if (_id.equals("IDL:com/calrinor/solution/generic/library/content/interfaces/BinaryContentServiceEx:1.0")){
				BinaryContentServiceException _ex = (BinaryContentServiceException)_in_stream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException")));
				throw _ex;
				} else
				{
					throw new UnexpectedException(_id);
				}

			} finally {
				_releaseReply(_in_stream);
			}

		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Same call shape as getLatestFileContent, but the result is a java.util.Date.
	 */
	public java.util.Date getLatestPublicationTime(int publicationId, String fileName, byte[] txCorrelator)
		 throws BinaryContentServiceException, RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("getLatestPublicationTime", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				return getLatestPublicationTime(publicationId, fileName, txCorrelator);
			}
			try {
				Object _arguments[] = new Object[2];
				_arguments[0] = fileName;
				_arguments[1] = txCorrelator;
				_arguments = Util.copyObjects(_arguments, _orb());
				// Date is mutable, so copying the result keeps the caller from changing an object
				// the servant returned.
				java.util.Date result = (java.util.Date)Util.copyObject(((BinaryContentService)_so.servant).getLatestPublicationTime(publicationId, (String)_arguments[0], (byte[])_arguments[1]), _orb());
				return result;
			}
			catch (BinaryContentServiceException ex) {
				BinaryContentServiceException exCopy = (BinaryContentServiceException)Util.copyObject(ex, _orb());
				throw exCopy;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;

				java.util.Date _result = null;

			try {
				// write input parameters to stream
				_out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getLatestPublicationTime", true);
				_out_stream.write_long(publicationId);
				_out_stream.write_value(fileName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out_stream.write_value(castArray(txCorrelator), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));

				// Invoke call
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				// The Date comes back as a serializable value of class java.util.Date, loaded
				// lazily into dateClass.
				_result = (java.util.Date)_in_stream.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
				return _result;

			} catch(RemarshalException _rx) {
				return getLatestPublicationTime(publicationId, fileName, txCorrelator);
			} catch(ApplicationException _ax) {
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stream.read_string();
				if (_id.equals("IDL:com/calrinor/solution/generic/library/content/interfaces/BinaryContentServiceEx:1.0")){
				BinaryContentServiceException _ex = (BinaryContentServiceException)_in_stream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException")));
				throw _ex;
				} else
				{
					throw new UnexpectedException(_id);
				}

			} finally {
				_releaseReply(_in_stream);
			}

		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Date-returning counterpart of getLatestFileContentExtended, with the same six-argument
	 * layout and wire order.
	 */
	public java.util.Date getLatestPublicationTimeExtended(int publicationId, String fileName, String clientServerName, String clientJVMName, String clientVersion, byte[] txCorrelator)
		 throws BinaryContentServiceException, RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("getLatestPublicationTimeExtended", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				return getLatestPublicationTimeExtended(publicationId, fileName, clientServerName, clientJVMName, clientVersion, txCorrelator);
			}
			try {
				Object _arguments[] = new Object[5];
				_arguments[0] = fileName;
				_arguments[1] = clientServerName;
				_arguments[2] = clientJVMName;
				_arguments[3] = clientVersion;
				_arguments[4] = txCorrelator;
				_arguments = Util.copyObjects(_arguments, _orb());
				java.util.Date result = (java.util.Date)Util.copyObject(((BinaryContentService)_so.servant).getLatestPublicationTimeExtended(publicationId, (String)_arguments[0], (String)_arguments[1], (String)_arguments[2], (String)_arguments[3], (byte[])_arguments[4]), _orb());
				return result;
			}
			catch (BinaryContentServiceException ex) {
				BinaryContentServiceException exCopy = (BinaryContentServiceException)Util.copyObject(ex, _orb());
				throw exCopy;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;

				java.util.Date _result = null;

			try {
				// write input parameters to stream
				_out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getLatestPublicationTimeExtended", true);
				_out_stream.write_long(publicationId);
				_out_stream.write_value(fileName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out_stream.write_value(clientServerName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out_stream.write_value(clientJVMName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out_stream.write_value(clientVersion, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				// txCorrelator stays last, after the three client strings, matching its position
				// in the parameter list.
				_out_stream.write_value(castArray(txCorrelator), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));

				// Invoke call
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				// The reply is decoded with the same cached dateClass that
				// getLatestPublicationTime uses.
				_result = (java.util.Date)_in_stream.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
				return _result;

			} catch(RemarshalException _rx) {
				return getLatestPublicationTimeExtended(publicationId, fileName, clientServerName, clientJVMName, clientVersion, txCorrelator);
			} catch(ApplicationException _ax) {
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stream.read_string();
				if (_id.equals("IDL:com/calrinor/solution/generic/library/content/interfaces/BinaryContentServiceEx:1.0")){
				BinaryContentServiceException _ex = (BinaryContentServiceException)_in_stream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException")));
				throw _ex;
				} else
				{
					throw new UnexpectedException(_id);
				}

			} finally {
				_releaseReply(_in_stream);
			}

		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Reads the primary key through the attribute getter _get_primaryKey; the key's type is not
	 * fixed, so it is handled as a plain Object.
	 */
	public Object getPrimaryKey()
		 throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("_get_primaryKey", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				return getPrimaryKey();
			}
			try {
				Object result = ((BinaryContentService)_so.servant).getPrimaryKey();
				// Copied after the call so the caller gets the key by value, not the servant's
				// instance.
				result = Util.copyObject(result, _orb());
				return result;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream _in_stream = null;
			try {
				_in_stream = _invoke(_request("_get_primaryKey", true));
				// Util.readAny decodes a CORBA any into the matching Java object, because the key
				// may be any serializable or remote type.
				Object _result = Util.readAny(_in_stream);
				return _result;
			} catch(ApplicationException _ax) {
				_in_stream = _ax.getInputStream();
				String _id = _in_stream.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				return getPrimaryKey();
			} finally {
				_releaseReply(_in_stream);
			}
		} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Takes no arguments, so the request carries only the operation name; the local path returns
	 * its boolean without copying because primitives need none.
	 */
	public boolean isHealthy()
		 throws HealthCheckException, RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("isHealthy", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				return isHealthy();
			}
			try {
				boolean result = ((BinaryContentService)_so.servant).isHealthy();
				return result;
			}
			catch (HealthCheckException ex) {
				// HealthCheckException is copied and rethrown as its own type, keeping it
				// catchable the way the throws clause promises.
				HealthCheckException exCopy = (HealthCheckException)Util.copyObject(ex, _orb());
				throw exCopy;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
			org.omg.CORBA.portable.OutputStream _out_stream = null;

				boolean _result = false;

			try {
				_out_stream = _request("isHealthy", true);

				// Invoke call
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
				_result = _in_stream.read_boolean();
				return _result;

			} catch(RemarshalException _rx) {
				return isHealthy();
			} catch(ApplicationException _ax) {
				_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stream.read_string();
				// Health-check failures have their own repository id and are rebuilt as
				// HealthCheckException; any other id becomes UnexpectedException.
				if (_id.equals("IDL:com/calrinor/nl/health/exceptions/HealthCheckEx:1.0")){
				HealthCheckException _ex = (HealthCheckException)_in_stream.read_value(healthCheckExceptionClass != null ? healthCheckExceptionClass : (healthCheckExceptionClass = loadClass("com.calrinor.nl.health.exceptions.HealthCheckException")));
				throw _ex;
				} else
				{
					throw new UnexpectedException(_id);
				}

			} finally {
				_releaseReply(_in_stream);
			}

		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Asks whether ejbObject refers to the same bean as this stub.
	 */
	public boolean isIdentical(EJBObject ejbObject)
		 throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("isIdentical", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				return isIdentical(ejbObject);
			}
			try {
				// The argument is copied like any other so the servant sees ejbObject the same way
				// on both paths.
				javax.ejb.EJBObject ejbObjectCopy = (javax.ejb.EJBObject)Util.copyObject(ejbObject, _orb());
				boolean result = ((BinaryContentService)_so.servant).isIdentical(ejbObjectCopy);
				return result;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream _in_stream = null;
			org.omg.CORBA.portable.OutputStream _out_stream = null;
			try {
				_out_stream = _request("isIdentical", true);
				// Util.writeRemoteObject writes ejbObject as a CORBA object reference, not as a
				// serialized value, so the comparison works on references.
				Util.writeRemoteObject(_out_stream, ejbObject);
				_in_stream = _invoke(_out_stream);
				boolean _result = _in_stream.read_boolean();
				return _result;
			} catch(ApplicationException _ax) {
				_in_stream = _ax.getInputStream();
				String _id = _in_stream.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				return isIdentical(ejbObject);
			} finally {
				_releaseReply(_in_stream);
			}
		} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Removes the bean; nothing is returned, and only RemoveException is decoded from an exception
	 * reply.
	 */
	public void remove()
		 throws RemoteException, RemoveException
	{
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("remove", serviceClass != null ? serviceClass : (serviceClass = loadClass("com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService")));
			if (_so == null) {
				// The return after the retry is required: without it, execution would fall through
				// to _so.servant with a null _so.
				remove();
				return;
			}
			try {
				((BinaryContentService)_so.servant).remove();
			}
			catch (RemoveException ex) {
				RemoveException exCopy = (RemoveException)Util.copyObject(ex, _orb());
				throw exCopy;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		else {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					// A normal reply carries no value, so nothing is read from it.
					_invoke(_request("remove", true));
				} catch(RemarshalException _rx) {
					// After the retry nothing else follows in the method, so it returns normally.
					remove();
				} catch(ApplicationException _ax) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
					String _id = _in_stream.read_string();
					// Only the RemoveException id is read back into a RemoveException value; any
					// other id becomes UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")){
						RemoveException _ex = (RemoveException)_in_stream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						throw _ex;
					} else {
						throw new UnexpectedException(_id);
					}
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (SystemException ex) {
				// As on the other operations, CORBA system exceptions become RemoteException
				// subtypes.
				throw Util.mapSystemException(ex);
			}
		}
	}
}

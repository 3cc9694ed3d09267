/*
 * Remote EJB home for the binary content bean; BinaryContentServiceProxy looks up COMP_NAME and
 * calls create() to get one bean per request.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BinaryContentServiceHome
        extends
        EJBHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/BinaryContentService";
    public static final String JNDI_NAME = "ejb/BinaryContentService";

    public BinaryContentService create() throws CreateException, RemoteException;

}

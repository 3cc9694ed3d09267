/*
 * Remote EJB home for the content bean; ContentServiceProxy looks up COMP_NAME and calls create()
 * to get one ContentService per request.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ContentServiceHome
        extends
        EJBHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/ContentService";
    public static final String JNDI_NAME = "ejb/ContentService";

    public ContentService create() throws CreateException, RemoteException;

}

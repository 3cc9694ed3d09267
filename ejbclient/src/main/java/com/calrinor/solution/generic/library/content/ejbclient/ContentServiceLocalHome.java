/*
 * Local EJB home for the content bean: create() returns a ContentServiceLocal, and the two
 * constants name where it is looked up.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ContentServiceLocalHome
        extends
        EJBLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/ContentServiceLocal";
    public static final String JNDI_NAME = "ContentServiceLocal";

    public ContentServiceLocal create() throws CreateException;

}

/*
 * Local EJB home for the binary content bean: create() returns a BinaryContentServiceLocal, and
 * the two constants name its lookup entries.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BinaryContentServiceLocalHome
        extends
        EJBLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/BinaryContentServiceLocal";
    public static final String JNDI_NAME = "BinaryContentServiceLocal";

    public BinaryContentServiceLocal create() throws CreateException;

}

/*
 * Checks that both EJB proxies turn a home failure into their declared exception and then report
 * themselves unhealthy. One test removes the content home from JNDI. The other binds a binary home
 * whose every method throws RemoteException.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.naming.InitialContext;

import org.junit.Test;

public class ProxyFailureTest {

    @Test
    public void withoutAHomeTheContentProxyFails() throws Exception {
        // With no home bound at COMP_NAME, the proxy's JNDI lookup has nothing to find.
        new InitialContext().unbind(ContentServiceHome.COMP_NAME);
        final ContentServiceProxy proxy = new ContentServiceProxy();
        try {
            proxy.getContentTextExtended("<query/>", "h", "j", "v");
            fail("answered without a home");
        } catch (ContentServiceException expected) {
            // the lookup failed
        }
        // A proxy without a home reports unhealthy.
        assertFalse(proxy.isHealthy());
    }

    @Test
    public void aRemoteFailureFailsTheBinaryProxy() throws Exception {
        // A dynamic proxy implementing the home interface that throws RemoteException from every
        // method, create() included.
        final Object failingHome = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {BinaryContentServiceHome.class},
            (self, method, args) -> {
                throw new RemoteException("connection refused");
            });
        // rebind replaces any home already bound under that name.
        new InitialContext().rebind(BinaryContentServiceHome.COMP_NAME, failingHome);
        final BinaryContentServiceProxy proxy = new BinaryContentServiceProxy();
        try {
            proxy.getLatestFileContentExtended(12, "/docs/guide.txt", "h", "j", "v");
            fail("answered through a failing home");
        } catch (BinaryContentServiceException expected) {
            // create() failed remotely
        }
        // A home that fails remotely also leaves the proxy unhealthy.
        assertFalse(proxy.isHealthy());
    }
}

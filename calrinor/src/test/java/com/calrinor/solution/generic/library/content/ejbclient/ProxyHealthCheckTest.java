/*
 * Checks that each proxy's health check creates a bean through its home and then removes it.
 * Dynamic proxies stand in for both homes and beans, and they record every remove() call in a
 * shared list.
 */
package com.calrinor.solution.generic.library.content.ejbclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Test;

public class ProxyHealthCheckTest {

    /**
     * Names of the bean types whose remove() was called, in call order.
     */
    private final List<String> removed = new ArrayList<>();

    /**
     * @return a home whose bean answers every call but remove() with true, and notes remove()
     */
    private Object home(final Class<?> homeType, final Class<?> beanType) {
        // Every method except remove() returns Boolean.TRUE, so a health check that calls a
        // boolean method sees true.
        final Object bean = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {beanType},
            (self, method, args) -> {
                if (method.getName().equals("remove")) {
                    removed.add(beanType.getSimpleName());
                    return null;
                }
                return Boolean.TRUE;
            });
        // Every home method, create() included, returns the same bean.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {homeType}, (self, method, args) -> bean);
    }

    @Test
    public void healthChecksRemoveTheirBeans() throws Exception {
        new InitialContext().rebind(ContentServiceHome.COMP_NAME, home(ContentServiceHome.class, ContentService.class));
        new InitialContext().rebind(BinaryContentServiceHome.COMP_NAME, home(BinaryContentServiceHome.class, BinaryContentService.class));
        assertTrue(new ContentServiceProxy().isHealthy());
        assertTrue(new BinaryContentServiceProxy().isHealthy());
        // Each isHealthy removed exactly one bean, content first and binary second, in the order
        // the checks ran.
        assertEquals(Arrays.asList("ContentService", "BinaryContentService"), removed);
    }
}

package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.ws.BindingProvider;

/**
 * Holds the port of a generated service and the endpoint address it calls.
 *
 * @param <T> the port interface
 */
public class PortProxyDescriptor<T> {

    private final T proxy;

    PortProxyDescriptor(T proxy) {
        this.proxy = proxy;
    }

    public T getProxy() {
        return proxy;
    }

    /**
     * Points the port at the given endpoint address instead of the one in the WSDL.
     */
    public void setEndpoint(String endpointUrl) {
        ((BindingProvider) proxy).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointUrl);
    }
}

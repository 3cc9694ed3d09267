/*
 * Checked exception that pairs a message and optional cause with a fault detail object of the same
 * simple name from the interfaces package. The @WebFault annotation binds it to a JAX-WS fault
 * element in the given namespace, and getFaultInfo hands back that detail.
 */
package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.ws.WebFault;

@WebFault(name = "HealthCheckException", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
public class HealthCheckException
    extends Exception
{

    private com.calrinor.solution.generic.library.content.interfaces.HealthCheckException healthCheckException;

    /**
     * The first three constructors never set the fault detail, so getFaultInfo returns null for
     * exceptions built with them.
     */
    public HealthCheckException() {
        super();
    }

    public HealthCheckException(String message) {
        super(message);
    }

    public HealthCheckException(String message, Throwable cause) {
        super(message, cause);
    }

    public HealthCheckException(String message, com.calrinor.solution.generic.library.content.interfaces.HealthCheckException healthCheckException) {
        super(message);
        this.healthCheckException = healthCheckException;
    }

    public HealthCheckException(String message, com.calrinor.solution.generic.library.content.interfaces.HealthCheckException healthCheckException, Throwable cause) {
        super(message, cause);
        this.healthCheckException = healthCheckException;
    }

    public com.calrinor.solution.generic.library.content.interfaces.HealthCheckException getFaultInfo() {
        return healthCheckException;
    }

}

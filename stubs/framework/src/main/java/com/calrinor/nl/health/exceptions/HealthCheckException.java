// Stand-in for the maker's shared framework: the failure of a health check.
package com.calrinor.nl.health.exceptions;

/**
 * Thrown when a health check itself fails.
 */
public class HealthCheckException extends Exception {

    public HealthCheckException() {
        super();
    }

    public HealthCheckException(final String message) {
        super(message);
    }
}

// Stand-in for the maker's shared framework: the health check contract.
package com.calrinor.nl.health.interfaces;

import com.calrinor.nl.health.exceptions.HealthCheckException;

/**
 * A component that can tell whether it is healthy.
 */
public interface HealthCheckable {

    boolean isHealthy() throws HealthCheckException;
}

/*
 * JAXB registry with one factory method per exception type in this package, each returning a fresh
 * instance from the no-argument constructor, which JAXB can call when unmarshalling these types.
 */
package com.calrinor.solution.generic.library.content.interfaces;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ContentServiceException createContentServiceException() {
        return new ContentServiceException();
    }

    public BinaryContentServiceException createBinaryContentServiceException() {
        return new BinaryContentServiceException();
    }

    public HealthCheckException createHealthCheckException() {
        return new HealthCheckException();
    }

}

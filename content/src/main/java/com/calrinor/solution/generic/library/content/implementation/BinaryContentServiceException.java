/*
 * Checked exception that a JAX-WS client raises when the binary content service answers with a
 * SOAP fault. @WebFault ties the fault element to this class, and the unmarshalled fault detail
 * travels in faultInfo next to the message and an optional cause.
 */
package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.ws.WebFault;

@WebFault(name = "BinaryContentServiceException",
          targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
public class BinaryContentServiceException extends Exception {
	
	/**
	 * Fault detail bean from the interfaces package. Both constructors store it exactly as passed,
	 * so it is null when a caller passes null, and getFaultInfo hands back that same reference.
	 */
	private com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException faultInfo; 

    public BinaryContentServiceException(String message, com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public BinaryContentServiceException(String message, com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException getFaultInfo() {
        return faultInfo;
    }
}

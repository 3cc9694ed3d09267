/*
 * Checked exception that a JAX-WS client raises when the text content service returns a SOAP
 * fault. @WebFault maps the fault element to this class, and the fault detail bean rides along in
 * faultInfo with the message and an optional cause.
 */
package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.ws.WebFault;

@WebFault(name = "ContentServiceException",
          targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
public class ContentServiceException extends Exception {
    
	/**
	 * Fault detail bean from the interfaces package. It is stored as passed by either constructor,
	 * null included, and getFaultInfo returns that same reference.
	 */
	private com.calrinor.solution.generic.library.content.interfaces.ContentServiceException faultInfo;

    public ContentServiceException(String message, com.calrinor.solution.generic.library.content.interfaces.ContentServiceException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ContentServiceException(String message, com.calrinor.solution.generic.library.content.interfaces.ContentServiceException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.calrinor.solution.generic.library.content.interfaces.ContentServiceException getFaultInfo() {
        return faultInfo;
    }
}

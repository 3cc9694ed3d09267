package com.calrinor.solution.generic.library.content.interfaces;

import javax.xml.bind.annotation.XmlType;

@XmlType(namespace="http://interfaces.content.library.generic.solution.calrinor.com")
public class BinaryContentServiceException extends Exception {

	private static final String CLASSNAME = BinaryContentServiceException.class.getName();

	// Constructors
	public BinaryContentServiceException() { 
		super();
	}
	public BinaryContentServiceException(String m) { 
		super(m); 
	}
	/**
	 * Use this form when wrapping a lower-level failure, so its stack trace stays reachable
	 * through getCause().
	 */
	public BinaryContentServiceException(String m, Throwable t) { 
		super(m, t); 
	}
}

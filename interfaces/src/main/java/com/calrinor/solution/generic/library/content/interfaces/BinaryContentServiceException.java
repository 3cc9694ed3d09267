/*
 * Checked exception for the binary content service that keeps its message in its own field, so
 * JAXB field access maps it by name and the getter reads that field.
 */
package com.calrinor.solution.generic.library.content.interfaces;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BinaryContentServiceException", namespace = "http://interfaces.content.library.generic.solution.calrinor.com", propOrder = {
    "message"
})
public class BinaryContentServiceException
    extends Exception
{
    // Stays null after the no-argument constructor, and setMessage can change it without touching
    // the Throwable detail message.
    protected String message;

    public BinaryContentServiceException(){
    }

    public BinaryContentServiceException(String message) {
        super(message);
        this.message = message;
    }

	public BinaryContentServiceException(String message, Throwable cause) {
		super(message, cause);
		this.message = message;
	}

    /**
     * Gets the detailed message.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getMessage() {
        // Returns the field, not the superclass detail, so a value from setMessage wins.
        return message;
    }
    public void setMessage(String value) {
        this.message = value;
    }

}

/*
 * Checked exception for content service failures whose text travels through XML binding as a
 * single message element in the interfaces namespace. The message field, not Throwable's own
 * detail, is what getMessage returns and what JAXB reads and writes directly through field access.
 */
package com.calrinor.solution.generic.library.content.interfaces;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentServiceException", namespace = "http://interfaces.content.library.generic.solution.calrinor.com", propOrder = {
    "message"
})
public class ContentServiceException
    extends Exception
{
    protected String message;

    // Leaves message null, so getMessage returns null.
    public ContentServiceException(){
    }

    public ContentServiceException(String message) {
        super(message);
        this.message = message;
    }

	public ContentServiceException(String message, Throwable cause) {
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
        return message;
    }
    public void setMessage(String value) {
        this.message = value;
    }

}

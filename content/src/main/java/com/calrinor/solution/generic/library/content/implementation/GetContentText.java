package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getContentText complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentText", propOrder = {
    "xmlQuery"
})
public class GetContentText {

    // Bound by field access, so JAXB reads and writes this field directly and the accessors play
    // no part in marshalling. A null value leaves the element out of the request.
    protected String xmlQuery;

    /**
     * Gets the value of the xmlQuery property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXmlQuery() {
        return xmlQuery;
    }

    /**
     * Sets the value of the xmlQuery property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXmlQuery(String value) {
        this.xmlQuery = value;
    }

}

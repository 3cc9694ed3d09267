package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getContentTextExtended complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentTextExtended", propOrder = {
    "xmlQuery",
    "clientServerName",
    "clientJVMName",
    "clientVersion"
})
public class GetContentTextExtended {

    // Fields are bound directly and written in the propOrder sequence. Any new field must also be
    // added to propOrder, or JAXB rejects the class when the binding context is built.
    protected String xmlQuery;
    // A client field left null is omitted from the message, and no default is supplied here.
    protected String clientServerName;
    protected String clientJVMName;
    protected String clientVersion;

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

    /**
     * Gets the value of the clientServerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientServerName() {
        return clientServerName;
    }

    /**
     * Sets the value of the clientServerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientServerName(String value) {
        this.clientServerName = value;
    }

    /**
     * Gets the value of the clientJVMName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientJVMName() {
        return clientJVMName;
    }

    /**
     * Sets the value of the clientJVMName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientJVMName(String value) {
        this.clientJVMName = value;
    }

    /**
     * Gets the value of the clientVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientVersion() {
        return clientVersion;
    }

    /**
     * Sets the value of the clientVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientVersion(String value) {
        this.clientVersion = value;
    }

}

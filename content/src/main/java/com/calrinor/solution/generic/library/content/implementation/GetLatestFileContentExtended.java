package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * These are the same two leading elements as GetLatestFileContent, followed by three
 * client-identification strings. The listed order is the element order on the wire. Every bound
 * field must appear in propOrder, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLatestFileContentExtended", propOrder = {
    "publicationId",
    "fileURL",
    "clientServerName",
    "clientJVMName",
    "clientVersion"
})
public class GetLatestFileContentExtended {

    // Defaults to 0 when the request omits it, because int cannot be null.
    protected int publicationId;
    protected String fileURL;
    // The three client fields are plain strings. Each stays null when its element is missing, and
    // nothing in this class checks or normalises them.
    protected String clientServerName;
    protected String clientJVMName;
    protected String clientVersion;

    /**
     * Gets the value of the publicationId property.
     * 
     */
    public int getPublicationId() {
        return publicationId;
    }

    /**
     * Sets the value of the publicationId property.
     * 
     */
    public void setPublicationId(int value) {
        this.publicationId = value;
    }

    /**
     * Gets the value of the fileURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileURL() {
        return fileURL;
    }

    /**
     * Sets the value of the fileURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileURL(String value) {
        this.fileURL = value;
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

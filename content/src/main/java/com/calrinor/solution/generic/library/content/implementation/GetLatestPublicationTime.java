package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request parameters match GetLatestFileContent, but GetLatestPublicationTimeResponse carries
 * a Date rather than file bytes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLatestPublicationTime", propOrder = {
    "publicationId",
    "fileURL"
})
public class GetLatestPublicationTime {

    // A missing element leaves this at 0, since int has no null value.
    protected int publicationId;
    // Null when the element is absent.
    protected String fileURL;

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

}

package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML sequence: publicationId, then fileURL. Swapping the entries changes the
 * element order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLatestFileContent", propOrder = {
    "publicationId",
    "fileURL"
})
public class GetLatestFileContent {

    // A primitive int, so a missing element leaves it at 0, which cannot be told apart from an
    // explicit 0.
    protected int publicationId;
    // Null when the element is absent. There is no nil wrapper here, unlike the response classes.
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

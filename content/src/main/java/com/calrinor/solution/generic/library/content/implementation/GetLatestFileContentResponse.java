package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The file body comes back as a single "return" element holding the raw bytes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLatestFileContentResponse", propOrder = {
    "_return"
})
public class GetLatestFileContentResponse {

    // The JAXBElement wrapper lets a nil return differ from a missing one. getReturn() yields null
    // only when the element is absent.
    @XmlElementRef(name = "return", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> _return;

    /**
     * Gets the value of the _return property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getReturn() {
        return _return;
    }

    /**
     * Sets the value of the _return property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setReturn(JAXBElement<byte[]> value) {
        this._return = value;
    }

}

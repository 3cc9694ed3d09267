package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This has the same shape as GetLatestFileContentResponse, and only the XML type name differs. It
 * answers the extended request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLatestFileContentExtendedResponse", propOrder = {
    "_return"
})
public class GetLatestFileContentExtendedResponse {

    // By JAXB's default mapping, byte[] is carried as base64 text. Null means the response had no
    // return element.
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

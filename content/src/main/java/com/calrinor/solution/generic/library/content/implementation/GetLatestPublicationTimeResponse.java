package com.calrinor.solution.generic.library.content.implementation;

import java.util.Date;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The single "return" element carries a timestamp.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLatestPublicationTimeResponse", propOrder = {
    "_return"
})
public class GetLatestPublicationTimeResponse {

    // Null when the element is absent. A nil element still yields a JAXBElement with isNil() true.
    @XmlElementRef(name = "return", type = JAXBElement.class, required = false)
    protected JAXBElement<Date> _return;

    /**
     * Gets the value of the _return property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Date }{@code >}
     *     
     */
    public JAXBElement<Date> getReturn() {
        return _return;
    }

    /**
     * Sets the value of the _return property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Date }{@code >}
     *     
     */
    public void setReturn(JAXBElement<Date> value) {
        this._return = value;
    }

}

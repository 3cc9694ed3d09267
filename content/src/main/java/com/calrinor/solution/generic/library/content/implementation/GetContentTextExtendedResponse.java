package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so propOrder must name the field "_return" and not the XML name
 * "return". Renaming the field breaks the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentTextExtendedResponse", propOrder = {
    "_return"
})
public class GetContentTextExtendedResponse {

    // Wrapped in JAXBElement so that a missing element (null here) can be told apart from one sent
    // as nil.
    @XmlElementRef(name = "return", type = JAXBElement.class, required = false)
    protected JAXBElement<String> _return;

    /**
     * Gets the value of the _return property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReturn() {
        return _return;
    }

    /**
     * Sets the value of the _return property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReturn(JAXBElement<String> value) {
        this._return = value;
    }

}

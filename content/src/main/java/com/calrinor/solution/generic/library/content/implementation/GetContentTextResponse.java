package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The response holds one element, "return". The field is "_return" because return is a Java
 * keyword, and propOrder refers to the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContentTextResponse", propOrder = {
    "_return"
})
public class GetContentTextResponse {

    // Null means the element was absent. A nil element still arrives as a JAXBElement whose
    // isNil() is true.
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

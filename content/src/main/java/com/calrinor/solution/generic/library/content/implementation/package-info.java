/**
 * Makes this namespace the default for the package's JAXB bindings and namespace-qualifies local
 * elements unless a mapping says otherwise.
 */
@XmlSchema(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

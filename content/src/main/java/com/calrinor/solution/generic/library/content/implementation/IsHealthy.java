/*
 * Empty JAXB-bound type for the isHealthy element; having no fields, it marshals to an element
 * with no children.
 */
package com.calrinor.solution.generic.library.content.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isHealthy")
public class IsHealthy {


}

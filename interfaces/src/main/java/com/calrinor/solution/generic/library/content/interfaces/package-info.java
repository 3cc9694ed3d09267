/**
 * Makes the interfaces namespace the default for all bound types here.
 */
@XmlSchema(namespace = "http://interfaces.content.library.generic.solution.calrinor.com")
package com.calrinor.solution.generic.library.content.interfaces;

import javax.xml.bind.annotation.XmlSchema;

/*
 * Declares a deprecated contract, typed for JAXB, that takes an XML query string and returns
 * content text.
 */
package com.calrinor.solution.generic.library.content.interfaces;

import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType(namespace="http://interfaces.content.library.generic.solution.calrinor.com")
public interface ContentService {

    String getContentText(String xmlQuery) throws ContentServiceException;

    /**
     * The extended form also passes the client's server, JVM and version names.
     */
    String getContentTextExtended(String xmlQuery, String clientServerName, String clientJVMName, String
clientVersion) throws ContentServiceException;

}

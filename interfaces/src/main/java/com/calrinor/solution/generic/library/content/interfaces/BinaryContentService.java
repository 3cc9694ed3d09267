/*
 * Declares a deprecated service contract, typed for JAXB, that looks up a file by publication id
 * and URL and returns either its latest publication time or its latest bytes.
 */
package com.calrinor.solution.generic.library.content.interfaces;

import java.util.Date;

import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType(namespace="http://interfaces.content.library.generic.solution.calrinor.com")
public interface BinaryContentService {

    Date getLatestPublicationTime(int publicationId, String fileURL) throws
BinaryContentServiceException;
    byte[] getLatestFileContent(int publicationId, String fileURL) throws
BinaryContentServiceException;

    /**
     * Does the same lookup as the plain method, plus three strings that describe the calling
     * client.
     */
    Date getLatestPublicationTimeExtended(int publicationId, String
fileURL, String clientServerName, String clientJVMName, String clientVersion) throws
BinaryContentServiceException;
    byte[] getLatestFileContentExtended(int publicationId, String fileURL,
String clientServerName, String clientJVMName, String clientVersion) throws
BinaryContentServiceException;
}

package com.calrinor.solution.generic.library.content.interfaces;

import java.util.Date;

import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType namespace is the same one ContentService and the exception use, so change all three
 * together or the types split across namespaces.
 */
@Deprecated
@XmlType(namespace="http://interfaces.content.library.generic.solution.calrinor.com")
public interface BinaryContentService {

    Date getLatestPublicationTime(int contentType, String identifier) throws
BinaryContentServiceException;
    byte[] getLatestFileContent(int contentType, String identifier) throws
BinaryContentServiceException;

    Date getLatestPublicationTimeExtended(int contentType, String
identifier, String context, String xpath, String replacement) throws
BinaryContentServiceException;
    byte[] getLatestFileContentExtended(int contentType, String identifier,
String context, String xpath, String replacement) throws
BinaryContentServiceException;
}

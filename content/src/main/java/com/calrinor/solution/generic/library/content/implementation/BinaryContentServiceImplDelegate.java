/*
 * Service endpoint interface for the binary content SOAP service. A client proxy implementing it
 * turns each call into a wrapped request whose bean is named in @RequestWrapper, then maps the
 * @ResponseWrapper bean back to the return value. Two lookups, keyed by a publication id and a
 * file URL, return either a date or the file's bytes. Each lookup has an Extended twin that also
 * sends three client identification strings. isHealthy takes no arguments and faults with
 * HealthCheckException rather than BinaryContentServiceException.
 */
package com.calrinor.solution.generic.library.content.implementation;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "BinaryContentServiceImplDelegate")
@XmlSeeAlso({ObjectFactory.class, com.calrinor.solution.generic.library.content.interfaces.ObjectFactory.class})
public interface BinaryContentServiceImplDelegate {

    // Sends publicationId and fileURL inside a getLatestPublicationTime element and returns the
    // Date read from getLatestPublicationTimeResponse. The empty @WebResult namespace puts the
    // return element in no namespace, so it must stay empty to match the service's response. A
    // service fault reaches the caller as BinaryContentServiceException, and the @FaultAction
    // value is the addressing action used for that fault.
    @WebMethod
    @WebResult(targetNamespace = "")
    @Action(input = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestPublicationTimeRequest", output = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestPublicationTimeResponse", fault = {@FaultAction(className = BinaryContentServiceException.class, value = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestPublicationTime/Fault/BinaryContentServiceException")})
    @RequestWrapper(localName = "getLatestPublicationTime", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetLatestPublicationTime")
    @ResponseWrapper(localName = "getLatestPublicationTimeResponse", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetLatestPublicationTimeResponse")
    public java.util.Date getLatestPublicationTime(
        @WebParam(name = "publicationId", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        int publicationId,
        @WebParam(name = "fileURL", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String fileURL
    ) throws BinaryContentServiceException;

    // Takes the same two parameters as getLatestPublicationTime, but the response carries the file
    // body. A byte[] result is bound by JAXB as base64Binary, so the full content is decoded and
    // returned as one array in memory. Each operation here has its own input, output and fault
    // action URIs. When copying an operation, all three must be renamed or the actions will
    // collide.
    @WebMethod
    @WebResult(targetNamespace = "")
    @Action(input = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestFileContentRequest", output = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestFileContentResponse", fault = {@FaultAction(className = BinaryContentServiceException.class, value = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestFileContent/Fault/BinaryContentServiceException")})
    @RequestWrapper(localName = "getLatestFileContent", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetLatestFileContent")
    @ResponseWrapper(localName = "getLatestFileContentResponse", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetLatestFileContentResponse")
    public byte[] getLatestFileContent(
        @WebParam(name = "publicationId", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        int publicationId,
        @WebParam(name = "fileURL", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String fileURL
    ) throws BinaryContentServiceException;

    // Does the same lookup as getLatestPublicationTime and appends clientServerName, clientJVMName
    // and clientVersion. The @WebParam name attributes, not the Java parameter names, become the
    // element names on the wire. Renaming a Java parameter is therefore harmless, while changing a
    // name attribute breaks agreement with the WSDL.
    @WebMethod
    @WebResult(targetNamespace = "")
    @Action(input = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestPublicationTimeExtendedRequest", output = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestPublicationTimeExtendedResponse", fault = {@FaultAction(className = BinaryContentServiceException.class, value = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestPublicationTimeExtended/Fault/BinaryContentServiceException")})
    @RequestWrapper(localName = "getLatestPublicationTimeExtended", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetLatestPublicationTimeExtended")
    @ResponseWrapper(localName = "getLatestPublicationTimeExtendedResponse", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetLatestPublicationTimeExtendedResponse")
    public java.util.Date getLatestPublicationTimeExtended(
        @WebParam(name = "publicationId", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        int publicationId,
        @WebParam(name = "fileURL", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String fileURL,
        @WebParam(name = "clientServerName", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientServerName,
        @WebParam(name = "clientJVMName", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientJVMName,
        @WebParam(name = "clientVersion", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientVersion
    ) throws BinaryContentServiceException;

    // Extended counterpart of getLatestFileContent: the publication id and file URL plus the three
    // client identification strings, returning the file bytes. Its request and response wrapper
    // beans and action URIs are distinct from the plain variant, so both operations can coexist on
    // one port.
    @WebMethod
    @WebResult(targetNamespace = "")
    @Action(input = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestFileContentExtendedRequest", output = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestFileContentExtendedResponse", fault = {@FaultAction(className = BinaryContentServiceException.class, value = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/getLatestFileContentExtended/Fault/BinaryContentServiceException")})
    @RequestWrapper(localName = "getLatestFileContentExtended", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetLatestFileContentExtended")
    @ResponseWrapper(localName = "getLatestFileContentExtendedResponse", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetLatestFileContentExtendedResponse")
    public byte[] getLatestFileContentExtended(
        @WebParam(name = "publicationId", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        int publicationId,
        @WebParam(name = "fileURL", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String fileURL,
        @WebParam(name = "clientServerName", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientServerName,
        @WebParam(name = "clientJVMName", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientJVMName,
        @WebParam(name = "clientVersion", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientVersion
    ) throws BinaryContentServiceException;

    // No parameters, so the isHealthy request wrapper carries no child elements. It returns the
    // boolean from isHealthyResponse or throws HealthCheckException, making it the only operation
    // in this interface without BinaryContentServiceException. Its wrapper class names are the
    // same IsHealthy and IsHealthyResponse beans that ContentServiceImplDelegate uses.
    @WebMethod
    @WebResult(targetNamespace = "")
    @Action(input = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/isHealthyRequest", output = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/isHealthyResponse", fault = {@FaultAction(className = HealthCheckException.class, value = "http://implementation.content.library.generic.solution.calrinor.com/BinaryContentServiceImplDelegate/isHealthy/Fault/HealthCheckException")})
    @RequestWrapper(localName = "isHealthy", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.IsHealthy")
    @ResponseWrapper(localName = "isHealthyResponse", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.IsHealthyResponse")
    public boolean isHealthy() throws HealthCheckException;
}

/*
 * Service endpoint interface for the text content SOAP service. A proxy implementing it wraps each
 * call's arguments in the bean named by @RequestWrapper and unwraps the @ResponseWrapper bean into
 * the return value. getContentText sends an XML query string and returns text, and its Extended
 * form adds three client identification strings. isHealthy is a no-argument probe that faults with
 * HealthCheckException instead of ContentServiceException.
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

@WebService(targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "ContentServiceImplDelegate")
@XmlSeeAlso({ObjectFactory.class, com.calrinor.solution.generic.library.content.interfaces.ObjectFactory.class})
public interface ContentServiceImplDelegate {

    // The query travels as a string element named xmlQuery, so any XML it contains is escaped as
    // character data rather than embedded as markup. The result comes back as one string from
    // getContentTextResponse. A service fault surfaces as ContentServiceException.
    @WebMethod
    @WebResult(targetNamespace = "")
    @Action(input = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/getContentTextRequest", output = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/getContentTextResponse", fault = {@FaultAction(className = ContentServiceException.class, value = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/getContentText/Fault/ContentServiceException")})
    @RequestWrapper(localName = "getContentText", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetContentText")
    @ResponseWrapper(localName = "getContentTextResponse", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetContentTextResponse")
    public java.lang.String getContentText(
        @WebParam(name = "xmlQuery", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String xmlQuery
    ) throws ContentServiceException;

    // Same query plus clientServerName, clientJVMName and clientVersion, in the order given by the
    // propOrder of GetContentTextExtended. That order must be kept when editing either the wrapper
    // bean or this parameter list.
    @WebMethod
    @WebResult(targetNamespace = "")
    @Action(input = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/getContentTextExtendedRequest", output = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/getContentTextExtendedResponse", fault = {@FaultAction(className = ContentServiceException.class, value = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/getContentTextExtended/Fault/ContentServiceException")})
    @RequestWrapper(localName = "getContentTextExtended", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetContentTextExtended")
    @ResponseWrapper(localName = "getContentTextExtendedResponse", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.GetContentTextExtendedResponse")
    public java.lang.String getContentTextExtended(
        @WebParam(name = "xmlQuery", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String xmlQuery,
        @WebParam(name = "clientServerName", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientServerName,
        @WebParam(name = "clientJVMName", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientJVMName,
        @WebParam(name = "clientVersion", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/")
        java.lang.String clientVersion
    ) throws ContentServiceException;

    // Health probe with an empty request wrapper that returns the boolean from isHealthyResponse.
    // Its wrapper beans are the same classes used by BinaryContentServiceImplDelegate.isHealthy,
    // so changing them affects both interfaces.
    @WebMethod
    @WebResult(targetNamespace = "")
    @Action(input = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/isHealthyRequest", output = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/isHealthyResponse", fault = {@FaultAction(className = HealthCheckException.class, value = "http://implementation.content.library.generic.solution.calrinor.com/ContentServiceImplDelegate/isHealthy/Fault/HealthCheckException")})
    @RequestWrapper(localName = "isHealthy", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.IsHealthy")
    @ResponseWrapper(localName = "isHealthyResponse", targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/", className = "com.calrinor.solution.generic.library.content.implementation.IsHealthyResponse")
    public boolean isHealthy() throws HealthCheckException;
}

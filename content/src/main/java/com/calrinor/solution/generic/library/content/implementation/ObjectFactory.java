package com.calrinor.solution.generic.library.content.implementation;

import java.util.Date;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import org.w3._2001.xmlschema.Adapter1;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.calrinor.solution.generic.library.content.implementation package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ContentServiceException_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "ContentServiceException");
    private final static QName _GetContentTextResponse_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getContentTextResponse");
    private final static QName _GetContentTextExtendedResponse_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getContentTextExtendedResponse");
    private final static QName _GetContentTextExtended_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getContentTextExtended");
    private final static QName _IsHealthyResponse_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "isHealthyResponse");
    private final static QName _GetContentText_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getContentText");
    private final static QName _HealthCheckException_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "HealthCheckException");
    private final static QName _IsHealthy_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "isHealthy");
    /**
     * The empty namespace makes "return" unqualified, overriding the qualified default set in
     * package-info. This one QName is shared by six declarations with the same name and namespace.
     * JAXB tells them apart only by the response class given as scope, so a new "return"
     * declaration needs a new scope class.
     */
    private final static QName _Return_QNAME = new QName("", "return");
    private final static QName _GetLatestPublicationTimeExtendedResponse_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getLatestPublicationTimeExtendedResponse");
    private final static QName _GetLatestPublicationTimeExtended_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getLatestPublicationTimeExtended");
    private final static QName _GetLatestPublicationTimeResponse_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getLatestPublicationTimeResponse");
    private final static QName _GetLatestPublicationTime_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getLatestPublicationTime");
    private final static QName _GetLatestFileContentExtended_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getLatestFileContentExtended");
    private final static QName _GetLatestFileContentExtendedResponse_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getLatestFileContentExtendedResponse");
    private final static QName _GetLatestFileContent_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getLatestFileContent");
    private final static QName _GetLatestFileContentResponse_QNAME = new QName(
            "http://implementation.content.library.generic.solution.calrinor.com/",
            "getLatestFileContentResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.calrinor.solution.generic.library.content.implementation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetContentText }
     * 
     */
    public GetContentText createGetContentText() {
        // Each no-argument create method builds a new object on every call; nothing is cached or
        // shared between callers. The overload of the same name that takes a value does something
        // different: it wraps an existing bean as an XML element.
        return new GetContentText();
    }

    /**
     * Create an instance of {@link GetContentTextResponse }
     * 
     */
    public GetContentTextResponse createGetContentTextResponse() {
        return new GetContentTextResponse();
    }

    /**
     * Create an instance of {@link IsHealthy }
     * 
     */
    public IsHealthy createIsHealthy() {
        return new IsHealthy();
    }

    /**
     * Create an instance of {@link HealthCheckException }
     * 
     */
    public HealthCheckException createHealthCheckException() {
        return new HealthCheckException();
    }

    /**
     * Create an instance of {@link IsHealthyResponse }
     * 
     */
    public IsHealthyResponse createIsHealthyResponse() {
        return new IsHealthyResponse();
    }

    /**
     * Create an instance of {@link GetContentTextExtended }
     * 
     */
    public GetContentTextExtended createGetContentTextExtended() {
        return new GetContentTextExtended();
    }

    /**
     * Create an instance of {@link GetContentTextExtendedResponse }
     * 
     */
    public GetContentTextExtendedResponse createGetContentTextExtendedResponse() {
        return new GetContentTextExtendedResponse();
    }

    /**
     * Create an instance of
     * {@link JAXBElement
     * }{@code <}{@link com.calrinor.solution.generic.library.content.interfaces.ContentServiceException }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "ContentServiceException")
    public JAXBElement<com.calrinor.solution.generic.library.content.interfaces.ContentServiceException> createContentServiceException(
            com.calrinor.solution.generic.library.content.interfaces.ContentServiceException value) {
        // A null scope marks the element as global, so it can be marshalled on its own, for
        // example as a document root or a fault detail. The element name sits in this package's
        // namespace, but the declared Java type comes from the interfaces package. Renaming or
        // moving that class changes this mapping.
        return new JAXBElement<com.calrinor.solution.generic.library.content.interfaces.ContentServiceException>(
                _ContentServiceException_QNAME,
                com.calrinor.solution.generic.library.content.interfaces.ContentServiceException.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetContentTextResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getContentTextResponse")
    public JAXBElement<GetContentTextResponse> createGetContentTextResponse(
            GetContentTextResponse value) {
        // This pairs with the no-argument createGetContentTextResponse above. That one builds the
        // bean; this one gives it the getContentTextResponse element name so it can be marshalled
        // at top level.
        return new JAXBElement<GetContentTextResponse>(
                _GetContentTextResponse_QNAME, GetContentTextResponse.class,
                null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement
     * }{@code <}{@link GetContentTextExtendedResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getContentTextExtendedResponse")
    public JAXBElement<GetContentTextExtendedResponse> createGetContentTextExtendedResponse(
            GetContentTextExtendedResponse value) {
        return new JAXBElement<GetContentTextExtendedResponse>(
                _GetContentTextExtendedResponse_QNAME,
                GetContentTextExtendedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetContentTextExtended }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getContentTextExtended")
    public JAXBElement<GetContentTextExtended> createGetContentTextExtended(
            GetContentTextExtended value) {
        return new JAXBElement<GetContentTextExtended>(
                _GetContentTextExtended_QNAME, GetContentTextExtended.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link IsHealthyResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "isHealthyResponse")
    public JAXBElement<IsHealthyResponse> createIsHealthyResponse(
            IsHealthyResponse value) {
        return new JAXBElement<IsHealthyResponse>(_IsHealthyResponse_QNAME,
                IsHealthyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetContentText }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getContentText")
    public JAXBElement<GetContentText> createGetContentText(GetContentText value) {
        // The JAXBElement type argument, the Class passed in and the parameter type must all name
        // the same class. JAXB uses the declared Class, not the runtime type, to pick the mapping.
        return new JAXBElement<GetContentText>(_GetContentText_QNAME,
                GetContentText.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link HealthCheckException }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "HealthCheckException")
    public JAXBElement<HealthCheckException> createHealthCheckException(
            HealthCheckException value) {
        // Unlike ContentServiceException, this HealthCheckException is the type from this package,
        // so the two faults bind to classes in different packages.
        return new JAXBElement<HealthCheckException>(
                _HealthCheckException_QNAME, HealthCheckException.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link IsHealthy }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "isHealthy")
    public JAXBElement<IsHealthy> createIsHealthy(IsHealthy value) {
        return new JAXBElement<IsHealthy>(_IsHealthy_QNAME, IsHealthy.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetContentTextResponse.class)
    public JAXBElement<String> createGetContentTextResponseReturn(String value) {
        // The scope limits this "return" declaration to content nested inside
        // GetContentTextResponse. The same element name inside another response resolves to that
        // response's own declaration, which can carry a different Java type, such as byte[] or
        // Date below.
        return new JAXBElement<String>(_Return_QNAME, String.class,
                GetContentTextResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetContentTextExtendedResponse.class)
    public JAXBElement<String> createGetContentTextExtendedResponseReturn(
            String value) {
        // This is the same String mapping as for the non-extended text response. Only the
        // enclosing class differs, and that class is what selects this declaration.
        return new JAXBElement<String>(_Return_QNAME, String.class,
                GetContentTextExtendedResponse.class, value);
    }

    /**
     * Create an instance of {@link GetLatestFileContent }
     * 
     */
    public GetLatestFileContent createGetLatestFileContent() {
        return new GetLatestFileContent();
    }

    /**
     * Create an instance of {@link GetLatestFileContentResponse }
     * 
     */
    public GetLatestFileContentResponse createGetLatestFileContentResponse() {
        return new GetLatestFileContentResponse();
    }

    /**
     * Create an instance of {@link GetLatestPublicationTimeExtended }
     * 
     */
    public GetLatestPublicationTimeExtended createGetLatestPublicationTimeExtended() {
        return new GetLatestPublicationTimeExtended();
    }

    /**
     * Create an instance of {@link GetLatestPublicationTimeExtendedResponse }
     * 
     */
    public GetLatestPublicationTimeExtendedResponse createGetLatestPublicationTimeExtendedResponse() {
        return new GetLatestPublicationTimeExtendedResponse();
    }

    /**
     * Create an instance of {@link GetLatestFileContentExtended }
     * 
     */
    public GetLatestFileContentExtended createGetLatestFileContentExtended() {
        return new GetLatestFileContentExtended();
    }

    /**
     * Create an instance of {@link GetLatestFileContentExtendedResponse }
     * 
     */
    public GetLatestFileContentExtendedResponse createGetLatestFileContentExtendedResponse() {
        return new GetLatestFileContentExtendedResponse();
    }

    /**
     * Create an instance of {@link GetLatestPublicationTime }
     * 
     */
    public GetLatestPublicationTime createGetLatestPublicationTime() {
        return new GetLatestPublicationTime();
    }

    /**
     * Create an instance of {@link GetLatestPublicationTimeResponse }
     * 
     */
    public GetLatestPublicationTimeResponse createGetLatestPublicationTimeResponse() {
        return new GetLatestPublicationTimeResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestPublicationTimeExtendedResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getLatestPublicationTimeExtendedResponse")
    public JAXBElement<GetLatestPublicationTimeExtendedResponse> createGetLatestPublicationTimeExtendedResponse(
            GetLatestPublicationTimeExtendedResponse value) {
        return new JAXBElement<GetLatestPublicationTimeExtendedResponse>(
                _GetLatestPublicationTimeExtendedResponse_QNAME,
                GetLatestPublicationTimeExtendedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestPublicationTimeExtended }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getLatestPublicationTimeExtended")
    public JAXBElement<GetLatestPublicationTimeExtended> createGetLatestPublicationTimeExtended(
            GetLatestPublicationTimeExtended value) {
        return new JAXBElement<GetLatestPublicationTimeExtended>(
                _GetLatestPublicationTimeExtended_QNAME,
                GetLatestPublicationTimeExtended.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestPublicationTimeResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getLatestPublicationTimeResponse")
    public JAXBElement<GetLatestPublicationTimeResponse> createGetLatestPublicationTimeResponse(
            GetLatestPublicationTimeResponse value) {
        return new JAXBElement<GetLatestPublicationTimeResponse>(
                _GetLatestPublicationTimeResponse_QNAME,
                GetLatestPublicationTimeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestPublicationTime }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getLatestPublicationTime")
    public JAXBElement<GetLatestPublicationTime> createGetLatestPublicationTime(
            GetLatestPublicationTime value) {
        return new JAXBElement<GetLatestPublicationTime>(
                _GetLatestPublicationTime_QNAME, GetLatestPublicationTime.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestFileContentExtended }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getLatestFileContentExtended")
    public JAXBElement<GetLatestFileContentExtended> createGetLatestFileContentExtended(
            GetLatestFileContentExtended value) {
        return new JAXBElement<GetLatestFileContentExtended>(
                _GetLatestFileContentExtended_QNAME,
                GetLatestFileContentExtended.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestFileContentExtendedResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getLatestFileContentExtendedResponse")
    public JAXBElement<GetLatestFileContentExtendedResponse> createGetLatestFileContentExtendedResponse(
            GetLatestFileContentExtendedResponse value) {
        return new JAXBElement<GetLatestFileContentExtendedResponse>(
                _GetLatestFileContentExtendedResponse_QNAME,
                GetLatestFileContentExtendedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestFileContent }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getLatestFileContent")
    public JAXBElement<GetLatestFileContent> createGetLatestFileContent(
            GetLatestFileContent value) {
        return new JAXBElement<GetLatestFileContent>(
                _GetLatestFileContent_QNAME, GetLatestFileContent.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestFileContentResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://implementation.content.library.generic.solution.calrinor.com/", name = "getLatestFileContentResponse")
    public JAXBElement<GetLatestFileContentResponse> createGetLatestFileContentResponse(
            GetLatestFileContentResponse value) {
        return new JAXBElement<GetLatestFileContentResponse>(
                _GetLatestFileContentResponse_QNAME,
                GetLatestFileContentResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link byte[]}{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetLatestFileContentResponse.class)
    public JAXBElement<byte[]> createGetLatestFileContentResponseReturn(
            byte[] value) {
        // By JAXB's default mapping, byte[] becomes xs:base64Binary, so file content travels as
        // base64 text inside "return". An empty array gives an empty element, not an absent one.
        return new JAXBElement<byte[]>(_Return_QNAME, byte[].class,
                GetLatestFileContentResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Date }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetLatestPublicationTimeExtendedResponse.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    public JAXBElement<Date> createGetLatestPublicationTimeExtendedResponseReturn(
            Date value) {
        // Adapter1 applies to the Date held in this element and converts it to and from its XML
        // text. Without the annotation, JAXB falls back to its built-in Date handling, and the
        // text written or accepted may change.
        return new JAXBElement<Date>(_Return_QNAME, Date.class,
                GetLatestPublicationTimeExtendedResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Date }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetLatestPublicationTimeResponse.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    public JAXBElement<Date> createGetLatestPublicationTimeResponseReturn(
            Date value) {
        // This uses the same adapter as the extended publication-time response. Keep the two in
        // step so that both "return" elements read and write dates in one format.
        return new JAXBElement<Date>(_Return_QNAME, Date.class,
                GetLatestPublicationTimeResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link byte[]}{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetLatestFileContentExtendedResponse.class)
    public JAXBElement<byte[]> createGetLatestFileContentExtendedResponseReturn(
            byte[] value) {
        // This is the same base64 mapping as the non-extended file-content response. It is scoped
        // to the extended response class so that both can use the name "return" side by side.
        return new JAXBElement<byte[]>(_Return_QNAME, byte[].class,
                GetLatestFileContentExtendedResponse.class,
                value);
    }

}

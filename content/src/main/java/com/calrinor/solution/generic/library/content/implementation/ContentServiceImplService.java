/*
 * Client factory for the text content service. The bundled WSDL is located once in a static
 * initializer, and the constructors pass a WSDL URL and service QName to javax.xml.ws.Service.
 * getContentServiceImplPort then yields a proxy implementing ContentServiceImplDelegate.
 * Constructors without a URL depend on that lookup having succeeded.
 */
package com.calrinor.solution.generic.library.content.implementation;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ContentServiceImplService", 
                  wsdlLocation = "META-INF/wsdl/ContentServiceImplService.wsdl",
                  targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/") 
public class ContentServiceImplService extends Service {

    /**
     * The location and the exception are set once by the static block: exactly one of them is
     * non-null, depending on whether the classpath resource was found.
     */
    private final static URL CONTENTSERVICEIMPLSERVICE_WSDL_LOCATION;
    private final static WebServiceException CONTENTSERVICEIMPLSERVICE_EXCEPTION;
    private final static QName CONTENTSERVICEIMPLSERVICE_QNAME = new QName("http://implementation.content.library.generic.solution.calrinor.com/", "ContentServiceImplService");

    static {

        URL url = null;
        WebServiceException e = null;
        // Try to find the wsdl in the classpath.
        url = ContentServiceImplService.class.getResource("/META-INF/wsdl/ContentServiceImplService.wsdl");
        // The error is kept rather than thrown, so that loading the class never fails and callers
        // who pass their own WSDL URL are unaffected.
        if (url == null) {
            e = new WebServiceException("Cannot find " + "'META-INF/wsdl/ContentServiceImplService.wsdl'" + " wsdl. Place the resource correctly in the classpath.");
        }
        CONTENTSERVICEIMPLSERVICE_WSDL_LOCATION = url;
        CONTENTSERVICEIMPLSERVICE_EXCEPTION = e;
    }

    public ContentServiceImplService() {
        super(__getWsdlLocation(), CONTENTSERVICEIMPLSERVICE_QNAME);
    }

    public ContentServiceImplService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), CONTENTSERVICEIMPLSERVICE_QNAME, features);
    }

    /**
     * Takes an explicit WSDL URL with the default service QName and never consults the classpath
     * lookup.
     */
    public ContentServiceImplService(URL wsdlLocation) {
        super(wsdlLocation, CONTENTSERVICEIMPLSERVICE_QNAME);
    }

    public ContentServiceImplService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, CONTENTSERVICEIMPLSERVICE_QNAME, features);
    }

    public ContentServiceImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ContentServiceImplService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ContentServiceImplDelegate
     */
    @WebEndpoint(name = "ContentServiceImplPort")
    public ContentServiceImplDelegate getContentServiceImplPort() {
        // Requests a proxy for port ContentServiceImplPort via Service.getPort. The port QName
        // must name a port of the service described by the WSDL this instance was built from.
        return super.getPort(new QName("http://implementation.content.library.generic.solution.calrinor.com/", "ContentServiceImplPort"), ContentServiceImplDelegate.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ContentServiceImplDelegate
     */
    @WebEndpoint(name = "ContentServiceImplPort")
    public ContentServiceImplDelegate getContentServiceImplPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://implementation.content.library.generic.solution.calrinor.com/", "ContentServiceImplPort"), ContentServiceImplDelegate.class, features);
    }

    /**
     * Called inside the no-URL constructors' super call. It throws the stored WebServiceException
     * if the WSDL was missing, so no Service is created, and otherwise returns the found URL.
     */
    private static URL __getWsdlLocation() {
        if (CONTENTSERVICEIMPLSERVICE_EXCEPTION!= null) {
            throw CONTENTSERVICEIMPLSERVICE_EXCEPTION;
        }
        return CONTENTSERVICEIMPLSERVICE_WSDL_LOCATION;
    }

}

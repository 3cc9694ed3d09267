/*
 * Client factory for the binary content service. A static initializer looks up the bundled WSDL on
 * the classpath once, the constructors pass a WSDL URL and service QName to javax.xml.ws.Service,
 * and getBinaryContentServiceImplPort returns a proxy implementing
 * BinaryContentServiceImplDelegate. Only the constructors without a URL use the bundled WSDL, and
 * they fail if that lookup failed.
 */
package com.calrinor.solution.generic.library.content.implementation;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "BinaryContentServiceImplService", 
                  wsdlLocation = "META-INF/wsdl/BinaryContentServiceImplService.wsdl",
                  targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/") 
public class BinaryContentServiceImplService extends Service {

    /**
     * Both fields are assigned once in the static block. The URL is null exactly when the resource
     * was not found, and in that case the exception below is non-null.
     */
    private final static URL BINARYCONTENTSERVICEIMPLSERVICE_WSDL_LOCATION;
    private final static WebServiceException BINARYCONTENTSERVICEIMPLSERVICE_EXCEPTION;
    private final static QName BINARYCONTENTSERVICEIMPLSERVICE_QNAME = new QName("http://implementation.content.library.generic.solution.calrinor.com/", "BinaryContentServiceImplService");

    static {

        URL url = null;
        WebServiceException e = null;
        // Try to find the wsdl in the classpath.
        url = BinaryContentServiceImplService.class.getResource("/META-INF/wsdl/BinaryContentServiceImplService.wsdl");
        // A missing resource is not thrown here, because an exception escaping a static
        // initializer would make the whole class unusable. It is stored instead and thrown only by
        // the constructors that need the bundled WSDL.
        if (url == null) {
            e = new WebServiceException("Cannot find " + "'META-INF/wsdl/BinaryContentServiceImplService.wsdl'" + " wsdl. Place the resource correctly in the classpath.");
        }
        BINARYCONTENTSERVICEIMPLSERVICE_WSDL_LOCATION = url;
        BINARYCONTENTSERVICEIMPLSERVICE_EXCEPTION = e;
    }

    public BinaryContentServiceImplService() {
        super(__getWsdlLocation(), BINARYCONTENTSERVICEIMPLSERVICE_QNAME);
    }

    public BinaryContentServiceImplService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), BINARYCONTENTSERVICEIMPLSERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL URL with the default service name and skips the classpath lookup, so
     * it works even when the bundled WSDL is absent.
     */
    public BinaryContentServiceImplService(URL wsdlLocation) {
        super(wsdlLocation, BINARYCONTENTSERVICEIMPLSERVICE_QNAME);
    }

    public BinaryContentServiceImplService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, BINARYCONTENTSERVICEIMPLSERVICE_QNAME, features);
    }

    public BinaryContentServiceImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BinaryContentServiceImplService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns BinaryContentServiceImplDelegate
     */
    @WebEndpoint(name = "BinaryContentServiceImplPort")
    public BinaryContentServiceImplDelegate getBinaryContentServiceImplPort() {
        // Asks Service.getPort for a proxy bound to port BinaryContentServiceImplPort in this
        // namespace. The name must match a port of the service in whichever WSDL the instance was
        // built with.
        return super.getPort(new QName("http://implementation.content.library.generic.solution.calrinor.com/", "BinaryContentServiceImplPort"), BinaryContentServiceImplDelegate.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BinaryContentServiceImplDelegate
     */
    @WebEndpoint(name = "BinaryContentServiceImplPort")
    public BinaryContentServiceImplDelegate getBinaryContentServiceImplPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://implementation.content.library.generic.solution.calrinor.com/", "BinaryContentServiceImplPort"), BinaryContentServiceImplDelegate.class, features);
    }

    /**
     * Rethrows the stored WebServiceException when the classpath WSDL was missing, otherwise
     * returns its URL. It runs inside the super call, so the failure happens before Service is
     * constructed.
     */
    private static URL __getWsdlLocation() {
        if (BINARYCONTENTSERVICEIMPLSERVICE_EXCEPTION!= null) {
            throw BINARYCONTENTSERVICEIMPLSERVICE_EXCEPTION;
        }
        return BINARYCONTENTSERVICEIMPLSERVICE_WSDL_LOCATION;
    }

}

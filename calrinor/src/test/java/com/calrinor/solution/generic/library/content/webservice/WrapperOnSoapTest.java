/*
 * Runs the SOAP client wrappers against SoapStandIn, which is published on a free loopback port
 * and serves files from stubs/content. The shipped SOAP configuration is redirected to that port
 * through JNDI. The wrappers are built once, after their URLs are bound, and shared by the tests.
 * The endpoints are stopped after the class. The last test unbinds the binary URL and is not
 * followed by a rebind.
 */
package com.calrinor.solution.generic.library.content.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calrinor.solution.generic.library.content.factory.JndiSettings;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;
import com.calrinor.solution.generic.library.content.standin.SoapStandIn;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The SOAP client against the SOAP stand-in, published on a free loopback port, with the shipped
 * SOAP configuration pointed at it.
 */
public class WrapperOnSoapTest {

    /**
     * JNDI prefix under which ContentServiceHelper reads contentServiceURL and
     * binaryContentServiceURL.
     */
    private static final String URL_CONTEXT =
        "AAB/ConfigurationService/Application/contentService/com_calrinor_solution_generic_library_content_webservice_contentservicehelper/";

    private static Endpoint[] endpoints;
    private static ContentServiceWrapper texts;
    private static BinaryContentServiceWrapper files;

    @BeforeClass
    public static void publishTheStandIn() throws Exception {
        // Points Simple-JNDI at the SOAP configuration directory. It must be set before the first
        // InitialContext is created.
        System.setProperty("org.osjava.sj.root", "stubs/config/soap");
        final int port;
        // Port 0 lets the system pick a free port. The socket is closed again so the endpoints can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // Publishes the text and binary endpoints on that port, serving files from stubs/content.
        endpoints = SoapStandIn.publish(port, "stubs/content");
        // ContentServiceHelper trims the configured URL
        JndiSettings.set(URL_CONTEXT + "contentServiceURL", " http://127.0.0.1:" + port + "/ContentServiceImplService ");
        JndiSettings.set(URL_CONTEXT + "binaryContentServiceURL", "http://127.0.0.1:" + port + "/BinaryContentServiceImplService");
        // Built only after both URLs are bound, and shared by all tests.
        texts = new ContentServiceWrapper();
        files = new BinaryContentServiceWrapper();
    }

    @AfterClass
    public static void stopTheStandIn() {
        // Releases the port and the endpoint threads after the last test.
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
    }

    @Test
    public void textsAndHealth() throws Exception {
        // The plain and extended calls go to the same endpoint and take queries built like the
        // wrapper's.
        assertEquals("Welkom bij de inhoudsdienst.", texts.getContentText(JndiSettings.query(12, "_code_", "welcome")));
        assertEquals("Tot ziens.", texts.getContentTextExtended(JndiSettings.query(12, "_code_", "goodbye"), "h", "j", "v"));
        assertTrue(texts.isHealthy());
        try {
            texts.getContentTextExtended(JndiSettings.query(12, "_code_", "unknown"), "h", "j", "v");
            fail("answered an unknown text");
        } catch (ContentServiceException expected) {
            // the SOAP fault, as the interfaces exception
        }
    }

    @Test
    public void publicationTimesAndFiles() throws Exception {
        final File guide = new File("stubs/content/12/docs/guide.txt");
        // Publication times equal the file's lastModified, whichever variant is used.
        assertEquals(guide.lastModified(), files.getLatestPublicationTime(12, "/docs/guide.txt").getTime());
        assertEquals(guide.lastModified(), files.getLatestPublicationTimeExtended(12, "/docs/guide.txt", "h", "j", "v").getTime());
        assertArrayEquals(Files.readAllBytes(guide.toPath()), files.getLatestFileContent(12, "/docs/guide.txt"));
        assertArrayEquals(Files.readAllBytes(guide.toPath()), files.getLatestFileContentExtended(12, "/docs/guide.txt", "h", "j", "v"));
        assertTrue(files.isHealthy());
        try {
            files.getLatestFileContentExtended(12, "/docs/missing.txt", "h", "j", "v");
            fail("served a missing file");
        } catch (BinaryContentServiceException expected) {
            // the SOAP fault, as the interfaces exception
        }
    }

    @Test
    public void theWrapperRunsOnTheSoapConfiguration() throws Exception {
        // Fully qualified because this package has its own ContentServiceWrapper with the same
        // simple name.
        final com.calrinor.nl.channels.contentservicewrapper.ContentServiceWrapper wrapper =
            new com.calrinor.nl.channels.contentservicewrapper.ContentServiceWrapper();
        // en on channel 1 resolves to publication 14, as the file bytes from stubs/content/14
        // confirm.
        assertEquals("Welcome to the content service.", wrapper.getContentText("en", 1, "_code_", "welcome"));
        assertArrayEquals(Files.readAllBytes(new File("stubs/content/14/docs/guide.txt").toPath()),
            wrapper.getLatestFileContent("en", 1, "/docs/guide.txt"));
        assertTrue(wrapper.isHealthy());
    }

    /**
     * Without binaryContentServiceURL, constructing BinaryContentServiceWrapper must raise
     * ExceptionInInitializerError rather than a checked exception.
     */
    @Test(expected = ExceptionInInitializerError.class)
    public void aMissingUrlFailsTheConstruction() throws Exception {
        JndiSettings.set(URL_CONTEXT + "binaryContentServiceURL", null);
        new BinaryContentServiceWrapper();
    }
}

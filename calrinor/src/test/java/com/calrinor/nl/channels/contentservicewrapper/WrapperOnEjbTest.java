/*
 * Runs ContentServiceWrapper end to end on the EJB configuration, covering texts looked up by
 * language and channel or by publication id, channel remapping, the choice between file-read and
 * EJB-read fields, and file content with publication times. It also checks that the homes and
 * beans are real RMI-IIOP stubs and that each failure reaches the caller as a
 * ContentServiceException. chainTheChannelMap rebinds JNDI settings once, before JUnit builds any
 * test instance. Expected bytes and timestamps are read from the files under
 * stubs/content/<publication id>/, so the assertions follow those files rather than fixed values.
 */
package com.calrinor.nl.channels.contentservicewrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome;
import com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome;
import com.calrinor.solution.generic.library.content.ejbclient._BinaryContentServiceHome_Stub;
import com.calrinor.solution.generic.library.content.ejbclient._BinaryContentService_Stub;
import com.calrinor.solution.generic.library.content.ejbclient._ContentServiceHome_Stub;
import com.calrinor.solution.generic.library.content.ejbclient._ContentService_Stub;
import com.calrinor.solution.generic.library.content.factory.ContentServiceClientImpl;
import com.calrinor.solution.generic.library.content.factory.ContentServiceFactory;
import com.calrinor.solution.generic.library.content.factory.ContentServiceFileImpl;
import com.calrinor.solution.generic.library.content.factory.JndiSettings;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.io.File;
import java.nio.file.Files;

import javax.naming.InitialContext;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The wrapper's jobs on the shipped EJB configuration: the EJB proxies, the stand-in homes reached
 * over IIOP through the RMI-IIOP stubs, and the content in stubs/content and stubs/files.
 */
public class WrapperOnEjbTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own wrapper,
     * built after chainTheChannelMap has bound its settings.
     */
    private final ContentServiceWrapper wrapper = new ContentServiceWrapper();

    /**
     * Runs once per class, before any instance exists. The bindings stay in the shared JNDI tree
     * afterwards.
     */
    @BeforeClass
    public static void chainTheChannelMap() throws Exception {
        // channel 2 goes to 5 and 5 to 7: mapped once, channel 2 resolves at nl/5
        JndiSettings.set("AAB/Environment/channelmap/alternatechannle", "2=5,5=7");
        // Publication 14 for nl/7 is the value that a second remapping step would reach (2 to 5 to
        // 7). alternateChannelIsAppliedOnce asserts 13 instead, which proves the chain is not
        // followed.
        JndiSettings.set("AAB/Environment/publicationmapping/nl/7", "14");
        // A mapping value that is not a number. failuresBecomeContentServiceException expects it
        // to resolve to null and to make a text call on channel 9 fail.
        JndiSettings.set("AAB/Environment/publicationmapping/nl/9", "nine");
    }

    /**
     * Resolves a path under stubs/content, whose first directory is the publication id, e.g.
     * content("12/docs/guide.txt").
     */
    private static File content(final String path) {
        return new File("stubs/content", path);
    }

    @Test
    public void textByLanguageAndChannel() throws Exception {
        // Dutch and English on the same channel give different texts, so the language takes part
        // in choosing the publication.
        assertEquals("Welkom bij de inhoudsdienst.", wrapper.getContentText("nl", 1, "_code_", "welcome"));
        assertEquals("Welcome to the content service.", wrapper.getContentText("en", 1, "_code_", "welcome"));
        // Asking publication 14 directly gives the English text, the same answer as en on channel
        // 1.
        assertEquals("Welcome to the content service.", wrapper.getContentText(14, "_code_", "welcome"));
    }

    @Test
    public void alternateChannelIsAppliedOnce() throws Exception {
        // 2 maps to 5, and the 5=7 entry is not applied to that result. A channel with no entry
        // (3) comes back unchanged, and null stays null.
        assertEquals(Integer.valueOf(5), ContentServiceWrapper.getAlternateChannelId(2));
        assertEquals(Integer.valueOf(3), ContentServiceWrapper.getAlternateChannelId(3));
        assertNull(ContentServiceWrapper.getAlternateChannelId(null));
        // Channel 2 becomes 5, and nl/5 gives 13. Had the map been chained to 7, the result would
        // be 14.
        assertEquals(Integer.valueOf(13), PublicationIdResolver.getInstance().getPublicationId("nl", 2));
        assertArrayEquals(Files.readAllBytes(content("13/docs/guide.txt").toPath()),
            wrapper.getLatestFileContent("nl", 2, "/docs/guide.txt"));
    }

    @Test
    public void listedFieldIsReadFromFiles() throws Exception {
        // The factory picks an implementation by field name, so _label_ is answered from files and
        // _code_ through the EJB client.
        assertTrue(ContentServiceFactory.getInstance("_label_") instanceof ContentServiceFileImpl);
        assertTrue(ContentServiceFactory.getInstance("_code_") instanceof ContentServiceClientImpl);
        // The menu text therefore comes from the file-based service, although the call looks the
        // same as the _code_ calls.
        assertEquals("Hoofdmenu", wrapper.getContentText("nl", 1, "_label_", "menu"));
    }

    @Test
    public void publicationTimeAndFileContent() throws Exception {
        final File guide = content("12/docs/guide.txt");
        // nl on channel 1 and publication 12 give the same time, matching the lastModified of
        // 12/docs/guide.txt, so nl/1 resolves to publication 12 here.
        assertEquals(guide.lastModified(), wrapper.getLatestPublicationTime("nl", 1, "/docs/guide.txt").getTime());
        assertEquals(guide.lastModified(), wrapper.getLatestPublicationTime(12, "/docs/guide.txt").getTime());
        assertArrayEquals(Files.readAllBytes(guide.toPath()), wrapper.getLatestFileContent("nl", 1, "/docs/guide.txt"));
        // The file for publication 14 is fetched by id, bypassing any language or channel mapping.
        assertArrayEquals(Files.readAllBytes(content("14/docs/guide.txt").toPath()), wrapper.getLatestFileContent(14, "/docs/guide.txt"));
        assertTrue(wrapper.isHealthy());
    }

    @Test
    public void homesAndBeansAreRemoteStubs() throws Exception {
        // Looks up each home by its COMP_NAME in a fresh InitialContext and narrows it to its home
        // interface, as a remote client would.
        final Object home = PortableRemoteObject.narrow(new InitialContext().lookup(ContentServiceHome.COMP_NAME), ContentServiceHome.class);
        final Object binaryHome = PortableRemoteObject.narrow(new InitialContext().lookup(BinaryContentServiceHome.COMP_NAME),
            BinaryContentServiceHome.class);
        assertTrue(home instanceof _ContentServiceHome_Stub && binaryHome instanceof _BinaryContentServiceHome_Stub);
        // create() on each stub home must itself return a generated bean stub.
        final Object bean = ((ContentServiceHome) home).create();
        final Object binaryBean = ((BinaryContentServiceHome) binaryHome).create();
        assertTrue(bean instanceof _ContentService_Stub && binaryBean instanceof _BinaryContentService_Stub);
        // Util.isLocal false for all four stubs means no call takes the in-process shortcut, so
        // every call goes over IIOP.
        for (Object stub : new Object[] {home, binaryHome, bean, binaryBean}) {
            assertFalse(Util.isLocal((Stub) stub));
        }
    }

    @Test
    public void failuresBecomeContentServiceException() {
        // The mapping "nine" is not a number, so no publication id results.
        assertNull(PublicationIdResolver.getInstance().getPublicationId("nl", 9));
        // Each fails(...) passes only when the call throws ContentServiceException. A returned
        // value fails the test and shows that value.
        fails(() -> wrapper.getContentText("fr", 1, "_code_", "welcome"));
        fails(() -> wrapper.getContentText("nl", 9, "_code_", "welcome"));
        try {
            fail("answered " + wrapper.getContentText("nl", 1, "_code_", "unknown"));
        } catch (ContentServiceException e) {
            // the service's own exception, not one made by the proxy
            assertTrue(e.getMessage().startsWith("No text for unknown"));
        }
        fails(() -> wrapper.getLatestFileContent("fr", 1, "/docs/guide.txt"));
        // A null file URL is rejected as a ContentServiceException rather than as another
        // exception type.
        fails(() -> wrapper.getLatestPublicationTime(12, null));
        try {
            // A missing file must not yield bytes. The binary service's
            // BinaryContentServiceException comes back wrapped as the cause, with its message
            // kept.
            wrapper.getLatestFileContent(12, "/docs/missing.txt");
            fail("served a missing file");
        } catch (ContentServiceException e) {
            assertTrue(e.getCause() instanceof BinaryContentServiceException);
            assertTrue(e.getCause().getMessage().startsWith("No file /docs/missing.txt"));
        }
    }

    /**
     * A call that may throw the checked ContentServiceException, which lets lambdas be passed to
     * fails. Supplier cannot declare that exception.
     */
    private interface Call {
        Object run() throws ContentServiceException;
    }

    /**
     * Any exception other than ContentServiceException propagates and errors the test instead of
     * passing it.
     */
    private static void fails(final Call call) {
        try {
            fail("answered " + call.run());
        } catch (ContentServiceException expected) {
            // the declared failure
        }
    }
}

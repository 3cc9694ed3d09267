/*
 * Runs ContentServiceWrapper with the factory set to return ContentServiceStub, which answers with
 * the field value from the query the wrapper builds. The first test shows which values get through
 * and how markup in them is escaped. The second shows that field names and values are checked by
 * the wrapper itself.
 */
package com.calrinor.nl.channels.contentservicewrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calrinor.solution.generic.library.content.factory.ContentServiceStub;
import com.calrinor.solution.generic.library.content.factory.JndiSettings;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The wrapper with ContentServiceStub as the configured content service, which answers the field
 * value of the query that the wrapper builds.
 */
public class WrapperOnStubTest {

    /**
     * Built per test method, after configureTheStub has bound the factory key.
     */
    private final ContentServiceWrapper wrapper = new ContentServiceWrapper();

    @BeforeClass
    public static void configureTheStub() throws Exception {
        // The factory key ends in the ContentService interface name, and its value is the
        // implementation class name, so the factory instantiates ContentServiceStub.
        JndiSettings.set("AAB/Factory/com_calrinor_solution_generic_library_content_factory_ContentServiceFactory/"
            + "com.calrinor.solution.generic.library.content.interfaces.ContentService", ContentServiceStub.class.getName());
    }

    @Test
    public void theStubAnswersTheQueryTheWrapperBuilds() throws Exception {
        // The answer "hi" equals the field value, which shows the value reached the service inside
        // the query.
        assertEquals("hi", wrapper.getContentText(12, "_x_", "hi"));
        assertEquals("hello", wrapper.getContentText("nl", 1, "_code_", "hello"));
        // without escapeXML only the markup delimiters become entities
        assertEquals("a&lt;b & c&gt;", wrapper.getContentText(12, "_x_", "a<b & c>"));
        assertTrue(wrapper.isHealthy());
    }

    @Test
    public void fieldNameAndValueAreChecked() {
        // Rejected pairs: null name, null value, empty name, a name starting with a digit, a name
        // with a space, and a name with '>'. The stub echoes the value, so any accepted pair would
        // return "v" and reach fail.
        final String[][] rejected = {{null, "v"}, {"_x_", null}, {"", "v"}, {"1code", "v"}, {"a b", "v"}, {"a>b", "v"}};
        for (String[] call : rejected) {
            try {
                wrapper.getContentText(12, call[0], call[1]);
                fail("accepted " + call[0] + " = " + call[1]);
            } catch (ContentServiceException expected) {
                // rejected before the service is called
            }
        }
    }
}

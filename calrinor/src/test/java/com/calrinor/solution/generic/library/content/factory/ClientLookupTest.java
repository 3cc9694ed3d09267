/*
 * Checks how both lookup classes read integer and boolean properties from a JNDI group, giving the
 * default when the group or key is missing or the value cannot be used. Each call names its group,
 * so either class can read the ContentService group.
 */
package com.calrinor.solution.generic.library.content.factory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads AAB/ContentService and AAB/BinaryContentService of the stand-in configuration.
 */
public class ClientLookupTest {

    @Test
    public void integerPropertyIsParsedOrFallsBackToTheDefault() {
        // The cacheSize value in the ContentService group parses to 100.
        assertEquals(Integer.valueOf(100), ContentServiceClientLookup.getIntegerProperty("AAB/ContentService", "cacheSize", 7));
        // A missing key, a value that is not an integer (fileFieldNames) and a missing group each
        // give the default 7.
        assertEquals(Integer.valueOf(7), ContentServiceClientLookup.getIntegerProperty("AAB/ContentService", "noSuchKey", 7));
        assertEquals(Integer.valueOf(7), ContentServiceClientLookup.getIntegerProperty("AAB/ContentService", "fileFieldNames", 7));
        assertEquals(Integer.valueOf(7), ContentServiceClientLookup.getIntegerProperty("AAB/NoSuchGroup", "cacheSize", 7));

        // The binary group has its own cacheSize of 50 and follows the same fallback rules.
        assertEquals(Integer.valueOf(50), BinaryContentServiceClientLookup.getIntegerProperty("AAB/BinaryContentService", "cacheSize", 7));
        assertEquals(Integer.valueOf(7), BinaryContentServiceClientLookup.getIntegerProperty("AAB/BinaryContentService", "noSuchKey", 7));
        assertEquals(Integer.valueOf(7), BinaryContentServiceClientLookup.getIntegerProperty("AAB/ContentService", "fileFieldNames", 7));
        assertEquals(Integer.valueOf(7), BinaryContentServiceClientLookup.getIntegerProperty("AAB/NoSuchGroup", "cacheSize", 7));
    }

    @Test
    public void booleanPropertyIsTrueOnlyForTrue() {
        // contentExternal reads as true, overriding the default false.
        assertEquals(Boolean.TRUE, ContentServiceClientLookup.getBooleanProperty("AAB/ContentService", "contentExternal", false));
        // A value other than true reads as false even when the default is true. Only a missing key
        // gives the default.
        assertEquals(Boolean.FALSE, ContentServiceClientLookup.getBooleanProperty("AAB/ContentService", "fileFieldNames", true));
        assertEquals(Boolean.TRUE, ContentServiceClientLookup.getBooleanProperty("AAB/ContentService", "noSuchKey", true));

        // The binary lookup reads the same values from the ContentService group.
        assertEquals(Boolean.TRUE, BinaryContentServiceClientLookup.getBooleanProperty("AAB/ContentService", "contentExternal", false));
        assertEquals(Boolean.FALSE, BinaryContentServiceClientLookup.getBooleanProperty("AAB/ContentService", "fileFieldNames", true));
        assertEquals(Boolean.TRUE, BinaryContentServiceClientLookup.getBooleanProperty("AAB/ContentService", "noSuchKey", true));
    }
}

package com.calrinor.solution.generic.library.content.factory;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Changes the stand-in configuration under cell/persistent that a test class runs on, before the
 * code under test reads it.
 */
public final class JndiSettings {

    private JndiSettings() {
    }

    /**
     * Binds the value at the name, or unbinds the name when the value is null.
     */
    public static void set(final String name, final String value) throws NamingException {
        final Context root = (Context) new InitialContext().lookup("cell/persistent");
        if (value == null) {
            root.unbind(name);
        } else {
            root.rebind(name, value);
        }
    }

    /**
     * @return the query that ContentServiceWrapper sends for the field value
     */
    public static String query(final int publicationId, final String fieldname, final String fieldvalue) {
        return "<contentrequest content_source=\"tridion\"><componentpresentation publication_id=\"" + publicationId + "\"><"
            + fieldname + ">" + fieldvalue + "</" + fieldname + "></componentpresentation></contentrequest>";
    }
}

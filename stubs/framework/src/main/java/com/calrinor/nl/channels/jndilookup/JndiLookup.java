// Stand-in for the maker's shared framework: a small working replacement of its JNDI look-up.
package com.calrinor.nl.channels.jndilookup;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Reads String settings bound under <code>cell/persistent</code>, at a context plus a key.
 */
public class JndiLookup {

    private static final String CELL_PERSISTENT_ROOT = "cell/persistent";

    private final String context;

    /**
     * @param context the context under cell/persistent, with or without a trailing slash
     */
    public JndiLookup(final String context) {
        this.context = context.endsWith("/") ? context : context + "/";
    }

    /**
     * @return the String bound at the context plus the key
     * @throws NoSuchFieldException when no String is bound there
     */
    public String getString(final String key) throws NoSuchFieldException {
        try {
            final Context root = (Context) new InitialContext().lookup(CELL_PERSISTENT_ROOT);
            return (String) root.lookup(context + key);
        } catch (NamingException | ClassCastException e) {
            throw new NoSuchFieldException(context + key);
        }
    }

    /**
     * @return the bound value read as a boolean, or the default when nothing is bound
     */
    public boolean getBoolean(final String key, final boolean defaultValue) {
        try {
            return Boolean.parseBoolean(getString(key));
        } catch (NoSuchFieldException e) {
            return defaultValue;
        }
    }
}

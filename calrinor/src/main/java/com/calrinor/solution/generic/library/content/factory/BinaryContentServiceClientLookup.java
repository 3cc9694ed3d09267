/*
 * Reads configuration values from JNDI below the cell persistent root and falls back to a default
 * supplied by the caller. getStringProperty does the lookup, opening a new InitialContext on each
 * call and closing it afterwards. getIntegerProperty and getBooleanProperty call it with a null
 * default, convert the string, and return their own default when nothing is found. Naming failures
 * are logged, not thrown.
 */
package com.calrinor.solution.generic.library.content.factory;

import com.calrinor.nl.logging.log4j2.helper.LogHelper;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

final class BinaryContentServiceClientLookup {

    private static final LogHelper LOG_HELPER = new LogHelper(BinaryContentServiceClientLookup.class);

    /**
     * The path on the server within WebSphere Application Server representing the root
     * of Persistent Cell Properties.
     */
    private static final String CELL_PERSISTENT_ROOT = "cell/persistent";

    /**
     * A value that is not an integer, such as "abc", is logged as a warning and the default is
     * returned; "600" returns 600.
     */
    public static Integer getIntegerProperty(String configContext, String configKey, Integer defaultValue) {
        String LOG_METHOD = "getIntegerProperty(String,String,Integer):Integer";
        Integer value = defaultValue;

        String strValue = getStringProperty(configContext, configKey, null);
        if (strValue != null) {
            try {
                value = new Integer(strValue);
            } catch (NumberFormatException nfe) {
                LOG_HELPER.warn(LOG_METHOD, BinaryContentServiceClientConstants.LOG_PROBLEM_INCORRECT_VALUE,
                        new Object[]{defaultValue, configContext, configKey, strValue});
            }
        }

        return value;
    }

    public static String getStringProperty(String configContext, String configKey, String defaultValue) {
        String LOG_METHOD="getStringProperty(String,String):String";
        String value = defaultValue;

        Context context = null;
        InitialContext initialContext = null;
        try {
            initialContext = new InitialContext();
            // If the root cannot be resolved, context stays null and the default is returned.
            context = (Context) initialContext.lookup(CELL_PERSISTENT_ROOT);
        } catch (NamingException ne) {
            LOG_HELPER.warn(LOG_METHOD, BinaryContentServiceClientConstants.LOG_PROBLEM_NAME_CONTEXT, new Object[0]);
        }

        if (context != null) {
            try {
                // configContext is resolved relative to the root, then configKey within it; a
                // missing name at either step leaves the default in place.
                context = (Context) context.lookup(configContext);

                value = (String) context.lookup(configKey);
            } catch (NamingException ne) {
                LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Configuration value not defined for {1} {2}; using default: {0}",
                        new Object[]{defaultValue, configContext, configKey});
            }
        }

        if (initialContext != null) {
            try {
                // The context is closed only after reading, so a failure here does not affect the
                // returned value.
                initialContext.close();
            } catch (NamingException ne) {
                // the value is already read
            }
        }

        return value;
    }

    public static Boolean getBooleanProperty(String configContext, String configKey, Boolean defaultValue) {
        Boolean value = defaultValue;

        String strValue = getStringProperty(configContext, configKey, null);
        if (strValue != null) {
            // This is true only for "true" in any case; any other non-null string gives false, not
            // the default.
            value = new Boolean(strValue);
        }

        return value;
    }
}

package com.calrinor.solution.generic.library.content.factory;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This class provides a consistent way to lookup JNDI properties for several operations.
 *
 */
final class ContentServiceClientLookup {
	/**
	 * A helper for logging messages.
	 */
	private final static com.calrinor.nl.logging.log4j2.helper.LogHelper LOG_HELPER =
            new com.calrinor.nl.logging.log4j2.helper.LogHelper(ContentServiceClientLookup.class);

    /**
     * Cell persistent root name.
     */
    private static final String CELL_PERSISTENT_ROOT = "cell/persistent";


    /**
     * Retrieves the property Integer with the given key.
     * If property doesn't exist, the default is returned.
     * If the value retrieved has an invalid type, a warning is logged and the default is returned.
     *
     * @param param_configContext The component context to lookup. This is the folder in JNDI tree under cell/persistent (configuration group)
     * @param param_ConfigKey The key for the property which needs to be retrieved.
     * @param param_defaultValue The default value to return if the value is undefined.
     * @return The property or default.
     */
    public static Integer getIntegerProperty(final String param_configContext, final String param_ConfigKey, final Integer param_defaultValue) {
        // variable initialization
        final String LOG_METHOD = "getIntegerProperty(String,String,Integer):Integer";
        // Stays the default unless a stored value parses. An unparsable value keeps the default
        // and logs a warning.
        Integer value = param_defaultValue;


        // A null default lets "not bound" be told apart from a bound value, so the caller's
        // default is applied only once, in this method.
        final String strValue = getStringProperty(param_configContext, param_ConfigKey, null);
        if (strValue != null) {
            // convert the string into an integer value and return it
            try {
                // This is a decimal parse. Text such as "abc", "12.5", or a value outside the int
                // range such as "3000000000" throws NumberFormatException.
                value = new Integer(strValue);
            } catch (NumberFormatException nfe) {
                // The given default value is different from the value which is returned to the user
                LOG_HELPER.warn(LOG_METHOD, ContentServiceClientConstants.LOG_PROBLEM_INCORRECT_VALUE, new Object[]{param_defaultValue, param_configContext, param_ConfigKey, strValue});
            } // end of try/catch block
        }

        return value;
    } // end of method getIntegerProperty(String, String, Integer):Integer


    /**
     * Retrieves the property String with the given key.
     * If the property doesn't exist, the default is returned.
     *
     * @param param_configContext The component context to lookup.
     * @param param_ConfigKey The key for the property which needs to be retrieved.
     * @param param_defaultValue The default value to return if the value is undefined.
     * @return The property or default.
     */
    public static String getStringProperty(final String param_configContext, final String param_ConfigKey, final String param_defaultValue) {
        final String LOG_METHOD = "getStringProperty(String,String):String";
        // Returned unchanged when the root, the configuration group or the key cannot be looked
        // up.
        String value = param_defaultValue;
        Context context = null;
        InitialContext initialContext = null;

        // First get the cell persistent root
        try {
            // A failure here only logs a warning. The context stays null, so the default is
            // returned.
            initialContext = new InitialContext();
            context = (Context) initialContext.lookup(CELL_PERSISTENT_ROOT);
        } catch (NamingException ne) {
        	// log the exception
        	LOG_HELPER.warn(LOG_METHOD, ContentServiceClientConstants.LOG_PROBLEM_NAME_CONTEXT, new Object[]{});
        	// The client is able to retrieve content from Tridion, but is not able to use 'local' content.
        } // end of trycatch block

        if (context != null) {
        	// The lookup has two steps: first the configuration group folder under
        	// cell/persistent, then the key inside it. A NamingException from either step falls
        	// back to the default.
        	try {
        		// lookup the component context bound to the persistent cell. This is the folder in JNDI tree under cell/persistent
        		context = (Context) context.lookup(param_configContext);
        		// lookup the key under the given component context.
        		value = (String) context.lookup(param_ConfigKey);
        	} catch (NamingException ne) {
        		// A missing key is an expected case, so it is logged at debug level only. The
        		// placeholders map as {0} default, {1} group, {2} key.
        		LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "Configuration value not defined for {1} {2}; using default: {0}", 
        				new Object[] {param_defaultValue, param_configContext, param_ConfigKey});
        	} // end of trycatch block
        } // end of if block

        if (initialContext != null) {
        	try {
        		initialContext.close();
        	} catch (NamingException ne) {
        		// the value is already read
        	}
        }

        return value;
    } // end of method getStringProperty(String, String, String):String

    /**
     * Retrieves the property Boolean with the given key.
     * If property doesn't exist, the default is returned.
     *
     * @param param_configContext The component context to lookup. This is the folder in JNDI tree under cell/persistent (configuration group)
     * @param param_ConfigKey The key for the property which needs to be retrieved.
     * @param param_defaultValue The default value to return if the value is undefined.
     * @return The property or default.
     */
    public static Boolean getBooleanProperty(final String param_configContext, final String param_ConfigKey, final Boolean param_defaultValue) {
        // variable initialization
        Boolean value = param_defaultValue;

        final String strValue = getStringProperty(param_configContext, param_ConfigKey, null);
        if (strValue != null) {
             // Only "true" in any letter case gives TRUE. Any other bound text, such as "yes" or
             // "1", gives FALSE rather than the default.
             value = new Boolean(strValue);
        }

        return value;
    } // end of method getBooleanProperty(String, String, Boolean):Boolean
} // end of class ContentServiceClientLookup

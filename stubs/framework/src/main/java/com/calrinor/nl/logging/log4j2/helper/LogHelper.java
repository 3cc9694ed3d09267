// Stand-in for the maker's shared framework: a small working replacement of its log helper.
package com.calrinor.nl.logging.log4j2.helper;

import java.text.MessageFormat;
import java.util.Arrays;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Logs through Log4j 2 for the class it is made for. A message is either a text with
 * MessageFormat placeholders or a message code; the arguments are formatted into the text, or
 * listed after a code. A Throwable among the arguments is logged with its stack trace.
 */
public class LogHelper {

    private final Logger logger;

    public LogHelper(final Class<?> owner) {
        logger = LogManager.getLogger(owner);
    }

    public void error(final String method, final String message, final Object... args) {
        log(Level.ERROR, method, message, args);
    }

    public void warn(final String method, final String message, final Object... args) {
        log(Level.WARN, method, message, args);
    }

    public void debugHardCodedMessage(final String method, final String message, final Object... args) {
        log(Level.DEBUG, method, message, args);
    }

    private void log(final Level level, final String method, final String message, final Object[] args) {
        if (!logger.isEnabled(level)) {
            return;
        }
        String text = message;
        if (args != null && args.length > 0) {
            text = message.contains("{") ? MessageFormat.format(message, args) : message + " " + Arrays.deepToString(args);
        }
        Throwable thrown = null;
        for (int i = 0; args != null && i < args.length && thrown == null; i++) {
            if (args[i] instanceof Throwable) {
                thrown = (Throwable) args[i];
            }
        }
        logger.log(level, method + ": " + text, thrown);
    }
}

/*
 * Command-line example that reads one text, one publication time and one file through
 * ContentServiceWrapper with the configuration JNDI provides, then prints the results and the
 * wrapper's health. A ContentServiceException from any read is printed with its cause instead of
 * ending the run, so the health line is always reached once the wrapper is built.
 */
package com.calrinor.solution.generic.library.content.example;

import com.calrinor.nl.channels.contentservicewrapper.ContentServiceWrapper;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.nio.charset.StandardCharsets;

/**
 * Reads one text and one file through {@link ContentServiceWrapper}, with the configuration that
 * JNDI gives, and prints them.
 * <p>
 * Arguments: language, channel id, field name, field value, file URL.
 * </p>
 */
public final class ContentExample {

    private ContentExample() {
    }

    public static void main(final String[] args) throws ContentServiceException {
        // Exactly five arguments are needed. Otherwise the usage is printed and the process exits
        // with status 2.
        if (args.length != 5) {
            System.err.println("usage: ContentExample <language> <channelId> <fieldname> <fieldvalue> <fileURL>");
            System.exit(2);
        }
        final String language = args[0];
        // A channel id that is not an integer throws NumberFormatException out of main.
        final Integer channelId = Integer.valueOf(args[1]);
        final ContentServiceWrapper wrapper = new ContentServiceWrapper();
        try {
            System.out.println("text: " + wrapper.getContentText(language, channelId, args[2], args[3]));
            // The file URL in args[4] serves both for the time and for the bytes.
            System.out.println("published: " + wrapper.getLatestPublicationTime(language, channelId, args[4]));
            final byte[] file = wrapper.getLatestFileContent(language, channelId, args[4]);
            // The bytes are decoded as UTF-8 and trimmed only for display. The byte count is the
            // raw length.
            System.out.println("file: " + file.length + " bytes: " + new String(file, StandardCharsets.UTF_8).trim());
        } catch (ContentServiceException e) {
            // The cause is printed only when one is set.
            System.out.println("failed: " + e.getClass().getName() + (e.getCause() == null ? "" : " caused by " + e.getCause()));
        }
        // Printed after success or failure alike.
        System.out.println("healthy: " + wrapper.isHealthy());
    }
}

/*
 * Checks the caching in BinaryContentServiceClientImpl with a counting service in place of a
 * remote one. Answers are cached per publication id and file URL, and the plain and extended calls
 * share one cache. With cacheMaxAge 0 every entry is stale, so a refresh is attempted each time,
 * and a failed refresh still serves the old bytes.
 */
package com.calrinor.solution.generic.library.content.factory;

import static org.junit.Assert.assertEquals;

import com.calrinor.solution.generic.library.content.interfaces.BinaryContentService;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.Test;

public class BinaryContentServiceClientImplTest {

    /** Answers "<publication><url>#<call number>", or fails while failing is set. */
    private static final class CountingService implements BinaryContentService {
        /**
         * Counts every call to the service, including calls that throw.
         */
        private int calls;
        /**
         * When set, each call throws after being counted.
         */
        private boolean failing;

        @Override
        public byte[] getLatestFileContent(final int publicationId, final String fileURL) throws BinaryContentServiceException {
            calls++;
            if (failing) {
                throw new BinaryContentServiceException("down");
            }
            // Publication, URL and call number, e.g. 12, "/docs/a.pdf" and the first call give
            // "12/docs/a.pdf#1", so the suffix shows whether an answer came from the service or
            // the cache.
            return (publicationId + fileURL + "#" + calls).getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public byte[] getLatestFileContentExtended(final int publicationId, final String fileURL, final String server,
            final String jvm, final String version) throws BinaryContentServiceException {
            // Delegates so both variants share one counter.
            return getLatestFileContent(publicationId, fileURL);
        }

        @Override
        public Date getLatestPublicationTime(final int publicationId, final String fileURL) {
            return null;
        }

        @Override
        public Date getLatestPublicationTimeExtended(final int publicationId, final String fileURL, final String server,
            final String jvm, final String version) {
            return null;
        }
    }

    /**
     * Decodes in UTF-8, matching how the answers were encoded.
     */
    private static String text(final byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Test
    public void freshEntriesAreKeptPerPublication() throws Exception {
        final CountingService service = new CountingService();
        final BinaryContentServiceClientImpl client = new BinaryContentServiceClientImpl(service);
        // The first extended call reaches the service (#1). The plain call for the same key is
        // served from the cache.
        assertEquals("12/docs/a.pdf#1", text(client.getLatestFileContentExtended(12, "/docs/a.pdf", "h", "j", "v")));
        assertEquals("12/docs/a.pdf#1", text(client.getLatestFileContent(12, "/docs/a.pdf")));
        // Publication 13 with the same URL is a new key and reaches the service (#2). The extended
        // call for it is then cached, giving 2 calls in all.
        assertEquals("13/docs/a.pdf#2", text(client.getLatestFileContent(13, "/docs/a.pdf")));
        assertEquals("13/docs/a.pdf#2", text(client.getLatestFileContentExtended(13, "/docs/a.pdf", "h", "j", "v")));
        assertEquals(2, service.calls);
    }

    @Test
    public void staleEntriesAreRefreshedAndKeptWhenTheRefreshFails() throws Exception {
        // Set before the client is built, so this client treats every entry as stale once any time
        // has passed.
        JndiSettings.set("AAB/BinaryContentService/cacheMaxAge", "0");
        final CountingService service = new CountingService();
        final BinaryContentServiceClientImpl client = new BinaryContentServiceClientImpl(service);
        client.getLatestFileContentExtended(12, "/docs/a.pdf", "h", "j", "v");
        Thread.sleep(5);
        // After the sleep the entry is stale, so the service is called again and answers #2.
        assertEquals("12/docs/a.pdf#2", text(client.getLatestFileContentExtended(12, "/docs/a.pdf", "h", "j", "v")));
        service.failing = true;
        Thread.sleep(5);
        // The refresh throws, but the cached #2 is still returned by the extended call and by the
        // plain call alike.
        assertEquals("12/docs/a.pdf#2", text(client.getLatestFileContentExtended(12, "/docs/a.pdf", "h", "j", "v")));
        assertEquals("12/docs/a.pdf#2", text(client.getLatestFileContent(12, "/docs/a.pdf")));
    }
}

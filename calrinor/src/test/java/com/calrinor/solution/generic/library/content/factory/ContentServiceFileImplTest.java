/*
 * Checks that ContentServiceFileImpl answers queries from Text_<field>.properties files of the
 * query's publication. The files are read from the classpath when contentExternal is false, or
 * from contentclient/<publication>/content under contentRoot when it is true. An unknown key in an
 * existing file gives null, while a missing file gives ContentServiceException. A value already
 * read stays served when its file has disappeared.
 */
package com.calrinor.solution.generic.library.content.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContentServiceFileImplTest {

    /**
     * A fresh folder for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    @Test
    public void textsFromTheClasspath() throws Exception {
        // Set before the implementation is built, so it reads from the classpath.
        JndiSettings.set("AAB/ContentService/contentExternal", "false");
        final ContentServiceFileImpl files = new ContentServiceFileImpl();
        // Publication 12, field f, value k finds key k in the classpath file for field f of
        // publication 12.
        assertEquals("from the classpath", files.getContentText(JndiSettings.query(12, "f", "k")));
        // The file exists but has no such key, so the answer is null rather than an exception.
        assertNull(files.getContentText(JndiSettings.query(12, "f", "unknown")));
        // another attribute after the publication id, as in the documented request
        assertEquals("from the classpath",
            files.getContentText("<componentpresentation publication_id=\"12\" xmlschema_id=\"\"><f>k</f></componentpresentation>"));
        try {
            files.getContentText(JndiSettings.query(13, "f", "k"));
            fail("read a missing file");
        } catch (ContentServiceException expected) {
            // no Text_f.properties for publication 13
        }
    }

    @Test
    public void textsFromAnExternalRootStayCachedWhenTheFileIsGone() throws Exception {
        JndiSettings.set("AAB/ContentService/contentExternal", "true");
        // Files are looked up under this folder rather than on the classpath.
        JndiSettings.set("AAB/ContentService/contentRoot", root.getRoot().getPath());
        // Age limit 0, so after the sleep the cached entry is stale and a reread is attempted.
        JndiSettings.set("AAB/ContentService/cacheMaxAge", "0");
        // The layout is contentclient/<publication>/content/Text_<field>.properties under
        // contentRoot.
        final File file = new File(root.getRoot(), "contentclient/12/content/Text_f.properties");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "k=from the root\n".getBytes(StandardCharsets.ISO_8859_1));

        final ContentServiceFileImpl files = new ContentServiceFileImpl();
        assertEquals("from the root", files.getContentText(JndiSettings.query(12, "f", "k")));
        // After the file is deleted, the reread cannot succeed, yet the cached value is still
        // returned.
        file.delete();
        Thread.sleep(5);
        assertEquals("from the root", files.getContentText(JndiSettings.query(12, "f", "k")));
        try {
            // Nothing was cached for key other and the file is gone, so this fails instead of
            // giving null.
            files.getContentText(JndiSettings.query(12, "f", "other"));
            fail("read a missing file");
        } catch (ContentServiceException expected) {
            // nothing cached for this value
        }
    }
}

// Stand-in for the remote content service: the content that both its EJB and SOAP faces serve.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Serves texts and files from a folder. The text for a query is the value stored under the
 * field value in <code>&lt;folder&gt;/&lt;pubId&gt;/&lt;fieldname&gt;.properties</code>, where the
 * publication id, field name and field value come from the query's componentpresentation
 * element. A file is <code>&lt;folder&gt;/&lt;pubId&gt;&lt;fileURL&gt;</code>, published at its
 * last-modified time.
 */
public class ContentFolder {

    private final File folder;

    public ContentFolder(final String folder) {
        this.folder = new File(folder);
    }

    public boolean exists() {
        return folder.isDirectory();
    }

    public String text(final String xmlQuery) throws ContentServiceException {
        final Element field;
        final File file;
        try {
            final Element presentation = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xmlQuery))).getElementsByTagName("componentpresentation").item(0);
            field = (Element) presentation.getElementsByTagName("*").item(0);
            file = new File(folder, presentation.getAttribute("publication_id") + "/" + field.getTagName() + ".properties");
        } catch (ParserConfigurationException | SAXException | IOException | NullPointerException e) {
            throw new ContentServiceException("Malformed query: " + xmlQuery);
        }
        final Properties texts = new Properties();
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            texts.load(reader);
        } catch (IOException e) {
            throw new ContentServiceException("No texts in " + file);
        }
        final String text = texts.getProperty(field.getTextContent());
        if (text == null) {
            throw new ContentServiceException("No text for " + field.getTextContent() + " in " + file);
        }
        return text;
    }

    public byte[] fileContent(final int publicationId, final String fileURL) throws BinaryContentServiceException {
        try {
            return Files.readAllBytes(file(publicationId, fileURL).toPath());
        } catch (IOException e) {
            throw new BinaryContentServiceException("Cannot read " + fileURL, e);
        }
    }

    public Date publicationTime(final int publicationId, final String fileURL) throws BinaryContentServiceException {
        return new Date(file(publicationId, fileURL).lastModified());
    }

    private File file(final int publicationId, final String fileURL) throws BinaryContentServiceException {
        final File file = new File(folder, publicationId + fileURL);
        if (!file.isFile()) {
            throw new BinaryContentServiceException("No file " + fileURL + " in publication " + publicationId);
        }
        return file;
    }
}

// Stand-in for the remote content service: its SOAP file port.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceException;
import com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceImplDelegate;

import java.util.Date;

import javax.jws.WebService;

@WebService(endpointInterface = "com.calrinor.solution.generic.library.content.implementation.BinaryContentServiceImplDelegate",
    targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/",
    serviceName = "BinaryContentServiceImplService", portName = "BinaryContentServiceImplPort")
public class BinaryContentServiceEndpoint implements BinaryContentServiceImplDelegate {

    private final ContentFolder folder;

    public BinaryContentServiceEndpoint(final ContentFolder folder) {
        this.folder = folder;
    }

    @Override
    public Date getLatestPublicationTime(final int publicationId, final String fileURL) throws BinaryContentServiceException {
        try {
            return folder.publicationTime(publicationId, fileURL);
        } catch (com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException e) {
            throw new BinaryContentServiceException(e.getMessage(), ContentServiceEndpoint.withoutStackTrace(e));
        }
    }

    @Override
    public byte[] getLatestFileContent(final int publicationId, final String fileURL) throws BinaryContentServiceException {
        try {
            return folder.fileContent(publicationId, fileURL);
        } catch (com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException e) {
            throw new BinaryContentServiceException(e.getMessage(), ContentServiceEndpoint.withoutStackTrace(e));
        }
    }

    @Override
    public Date getLatestPublicationTimeExtended(final int publicationId, final String fileURL, final String clientServerName,
        final String clientJVMName, final String clientVersion) throws BinaryContentServiceException {
        return getLatestPublicationTime(publicationId, fileURL);
    }

    @Override
    public byte[] getLatestFileContentExtended(final int publicationId, final String fileURL, final String clientServerName,
        final String clientJVMName, final String clientVersion) throws BinaryContentServiceException {
        return getLatestFileContent(publicationId, fileURL);
    }

    @Override
    public boolean isHealthy() {
        return folder.exists();
    }
}

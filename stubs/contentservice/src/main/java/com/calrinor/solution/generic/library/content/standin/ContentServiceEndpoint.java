// Stand-in for the remote content service: its SOAP text port.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.implementation.ContentServiceException;
import com.calrinor.solution.generic.library.content.implementation.ContentServiceImplDelegate;

import javax.jws.WebService;

@WebService(endpointInterface = "com.calrinor.solution.generic.library.content.implementation.ContentServiceImplDelegate",
    targetNamespace = "http://implementation.content.library.generic.solution.calrinor.com/",
    serviceName = "ContentServiceImplService", portName = "ContentServiceImplPort")
public class ContentServiceEndpoint implements ContentServiceImplDelegate {

    private final ContentFolder folder;

    public ContentServiceEndpoint(final ContentFolder folder) {
        this.folder = folder;
    }

    @Override
    public String getContentText(final String xmlQuery) throws ContentServiceException {
        try {
            return folder.text(xmlQuery);
        } catch (com.calrinor.solution.generic.library.content.interfaces.ContentServiceException e) {
            throw new ContentServiceException(e.getMessage(), withoutStackTrace(e));
        }
    }

    @Override
    public String getContentTextExtended(final String xmlQuery, final String clientServerName, final String clientJVMName,
        final String clientVersion) throws ContentServiceException {
        return getContentText(xmlQuery);
    }

    /**
     * The fault detail then carries the message only: a client on a current JDK cannot rebuild
     * stack trace elements from it.
     */
    static <T extends Exception> T withoutStackTrace(final T faultInfo) {
        faultInfo.setStackTrace(new StackTraceElement[0]);
        return faultInfo;
    }

    @Override
    public boolean isHealthy() {
        return folder.exists();
    }
}

package com.calrinor.solution.generic.library.content.implementation;

/**
 * Gives the ContentServiceImplPort of the bundled service, whose endpoint address can be set.
 */
public class ContentServiceImplPortProxy {

    private final PortProxyDescriptor<ContentServiceImplDelegate> _descriptor =
        new PortProxyDescriptor<ContentServiceImplDelegate>(new ContentServiceImplService().getContentServiceImplPort());

    public PortProxyDescriptor<ContentServiceImplDelegate> _getDescriptor() {
        return _descriptor;
    }
}

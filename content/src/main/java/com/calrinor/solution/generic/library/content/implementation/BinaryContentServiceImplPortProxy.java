package com.calrinor.solution.generic.library.content.implementation;

/**
 * Gives the BinaryContentServiceImplPort of the bundled service, whose endpoint address can be set.
 */
public class BinaryContentServiceImplPortProxy {

    private final PortProxyDescriptor<BinaryContentServiceImplDelegate> _descriptor =
        new PortProxyDescriptor<BinaryContentServiceImplDelegate>(new BinaryContentServiceImplService().getBinaryContentServiceImplPort());

    public PortProxyDescriptor<BinaryContentServiceImplDelegate> _getDescriptor() {
        return _descriptor;
    }
}

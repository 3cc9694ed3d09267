// Stand-in for the remote content service: the home of its file bean.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService;
import com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome;

import javax.rmi.PortableRemoteObject;

public class BinaryContentServiceStandInHome extends StandInHome implements BinaryContentServiceHome {

    @Override
    public BinaryContentService create() {
        return (BinaryContentService) PortableRemoteObject.narrow(IiopStandIn.export(new BinaryContentServiceStandInBean(this, contentFolder())), BinaryContentService.class);
    }
}

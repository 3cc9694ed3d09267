// Stand-in for the remote content service: the home of its text bean.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.ejbclient.ContentService;
import com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome;

import javax.rmi.PortableRemoteObject;

public class ContentServiceStandInHome extends StandInHome implements ContentServiceHome {

    @Override
    public ContentService create() {
        return (ContentService) PortableRemoteObject.narrow(IiopStandIn.export(new ContentServiceStandInBean(this, contentFolder())), ContentService.class);
    }
}

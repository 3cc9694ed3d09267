// Stand-in for the remote content service: the home of its text bean.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.ejbclient.ContentService;
import com.calrinor.solution.generic.library.content.ejbclient.ContentServiceHome;

public class ContentServiceStandInHome extends StandInHome implements ContentServiceHome {

    @Override
    public ContentService create() {
        return new ContentServiceStandInBean(this, contentFolder());
    }
}

// Stand-in for the remote content service: the home of its file bean.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService;
import com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceHome;

public class BinaryContentServiceStandInHome extends StandInHome implements BinaryContentServiceHome {

    @Override
    public BinaryContentService create() {
        return new BinaryContentServiceStandInBean(this, contentFolder());
    }
}

// Stand-in for the remote content service: its text bean.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.ejbclient.ContentService;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;

public class ContentServiceStandInBean extends StandInBean implements ContentService {

    ContentServiceStandInBean(final EJBHome home, final ContentFolder folder) {
        super(home, folder);
    }

    @Override
    public String getContentText(final String xmlQuery, final byte[] txCorrelator) throws ContentServiceException, RemoteException {
        return folder().text(xmlQuery);
    }

    @Override
    public String getContentTextExtended(final String xmlQuery, final String clientServerName, final String clientJVMName,
        final String clientVersion, final byte[] txCorrelator) throws ContentServiceException, RemoteException {
        return folder().text(xmlQuery);
    }

    @Override
    public boolean isHealthy() throws RemoteException {
        return folder().exists();
    }
}

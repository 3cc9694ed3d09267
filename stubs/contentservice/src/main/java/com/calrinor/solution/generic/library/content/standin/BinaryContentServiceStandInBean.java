// Stand-in for the remote content service: its file bean.
package com.calrinor.solution.generic.library.content.standin;

import com.calrinor.solution.generic.library.content.ejbclient.BinaryContentService;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBHome;

public class BinaryContentServiceStandInBean extends StandInBean implements BinaryContentService {

    BinaryContentServiceStandInBean(final EJBHome home, final ContentFolder folder) {
        super(home, folder);
    }

    @Override
    public Date getLatestPublicationTime(final int publicationId, final String filename, final byte[] txCorrelator)
        throws BinaryContentServiceException, RemoteException {
        return folder().publicationTime(publicationId, filename);
    }

    @Override
    public byte[] getLatestFileContent(final int publicationId, final String filename, final byte[] txCorrelator)
        throws BinaryContentServiceException, RemoteException {
        return folder().fileContent(publicationId, filename);
    }

    @Override
    public Date getLatestPublicationTimeExtended(final int publicationId, final String filename, final String clientServerName,
        final String clientJVMName, final String clientVersion, final byte[] txCorrelator)
        throws BinaryContentServiceException, RemoteException {
        return folder().publicationTime(publicationId, filename);
    }

    @Override
    public byte[] getLatestFileContentExtended(final int publicationId, final String filename, final String clientServerName,
        final String clientJVMName, final String clientVersion, final byte[] txCorrelator)
        throws BinaryContentServiceException, RemoteException {
        return folder().fileContent(publicationId, filename);
    }

    @Override
    public boolean isHealthy() throws RemoteException {
        return folder().exists();
    }
}

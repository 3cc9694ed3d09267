// Stand-in for the remote content service: what its EJB homes share.
package com.calrinor.solution.generic.library.content.standin;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * A home bound in JNDI by the configuration, which sets the content folder it serves.
 * Only create() is served; the other EJB members throw.
 */
public abstract class StandInHome implements EJBHome {

    private String folder;

    public String getFolder() {
        return folder;
    }

    public void setFolder(final String folder) {
        this.folder = folder;
    }

    protected ContentFolder contentFolder() {
        return new ContentFolder(folder);
    }

    @Override
    public void remove(final Handle handle) throws RemoveException {
        throw new RemoveException("Not served by the stand-in");
    }

    @Override
    public void remove(final Object primaryKey) throws RemoveException {
        throw new RemoveException("Not served by the stand-in");
    }

    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("Not served by the stand-in");
    }

    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("Not served by the stand-in");
    }
}

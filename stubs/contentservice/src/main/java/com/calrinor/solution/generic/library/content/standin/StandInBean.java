// Stand-in for the remote content service: what its EJB beans share.
package com.calrinor.solution.generic.library.content.standin;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * A bean made by a home's create(). It serves until remove() ends it.
 */
public abstract class StandInBean implements EJBObject {

    private final EJBHome home;
    private final ContentFolder folder;
    private boolean removed;

    protected StandInBean(final EJBHome home, final ContentFolder folder) {
        this.home = home;
        this.folder = folder;
    }

    /**
     * @return the folder to serve from
     * @throws NoSuchObjectException once the bean is removed
     */
    protected ContentFolder folder() throws NoSuchObjectException {
        if (removed) {
            throw new NoSuchObjectException("The bean was removed");
        }
        return folder;
    }

    @Override
    public void remove() {
        removed = true;
    }

    @Override
    public EJBHome getEJBHome() {
        return home;
    }

    @Override
    public boolean isIdentical(final EJBObject other) {
        return other == this;
    }

    @Override
    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("Not served by the stand-in");
    }

    @Override
    public Handle getHandle() throws RemoteException {
        throw new RemoteException("Not served by the stand-in");
    }
}

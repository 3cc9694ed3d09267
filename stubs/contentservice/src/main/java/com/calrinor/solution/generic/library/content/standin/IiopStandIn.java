// Stand-in for the remote content service: serves its EJB homes and beans over IIOP on this machine.
package com.calrinor.solution.generic.library.content.standin;

import java.rmi.Remote;
import java.util.Properties;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;
import org.osjava.sj.loader.convert.ConverterIF;

/**
 * Exports the stand-in homes, and the beans they create, on a server ORB that listens on
 * 127.0.0.1 at a port that it picks. Named as the converter of a home in the JNDI configuration,
 * with the home's class as type and the content folder as folder, it binds the home's reference
 * as a second, client ORB in the same JVM sees it. The client then reaches the home over a socket
 * through the RMI-IIOP stubs of the EJB client.
 */
public class IiopStandIn implements ConverterIF {

    private static ORB serverOrb;
    private static ORB clientOrb;
    private static POA rootPoa;

    @Override
    public Object convert(final Properties properties, final String type) {
        final StandInHome home;
        try {
            home = (StandInHome) Class.forName(type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No stand-in home " + type, e);
        }
        home.setFolder(properties.getProperty("folder"));
        final org.omg.CORBA.Object reference = export(home);
        return clientOrb.string_to_object(serverOrb.object_to_string(reference));
    }

    /**
     * @return the reference to the target, served by the server ORB through a reflective tie
     */
    static synchronized org.omg.CORBA.Object export(final Remote target) {
        if (serverOrb == null) {
            // narrow then gives the EJB client's static stubs, as in an application server
            System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
            // both ORBs listen on this machine only
            final Properties settings = new Properties();
            settings.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
            serverOrb = ORB.init(new String[0], settings);
            try {
                rootPoa = POAHelper.narrow(serverOrb.resolve_initial_references("RootPOA"));
                rootPoa.the_POAManager().activate();
            } catch (UserException e) {
                throw new IllegalStateException("The stand-in ORB has no root POA", e);
            }
            clientOrb = ORB.init(new String[0], settings);
        }
        final Tie tie = ((com.sun.corba.ee.spi.orb.ORB) serverOrb).getPresentationManager().getTie();
        tie.setTarget(target);
        try {
            return rootPoa.servant_to_reference((Servant) tie);
        } catch (UserException e) {
            throw new IllegalStateException("Cannot export " + target, e);
        }
    }
}

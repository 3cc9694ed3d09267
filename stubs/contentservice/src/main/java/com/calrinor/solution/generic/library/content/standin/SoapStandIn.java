// Stand-in for the remote content service: publishes its two SOAP ports on this machine.
package com.calrinor.solution.generic.library.content.standin;

import javax.xml.ws.Endpoint;

/**
 * Publishes the text port at <code>http://127.0.0.1:&lt;port&gt;/ContentServiceImplService</code>
 * and the file port at <code>http://127.0.0.1:&lt;port&gt;/BinaryContentServiceImplService</code>,
 * both serving from one content folder, until the process ends.
 * <p>
 * Arguments: port, content folder.
 * </p>
 */
public final class SoapStandIn {

    private SoapStandIn() {
    }

    /**
     * @return the two published endpoints, text first
     */
    public static Endpoint[] publish(final int port, final String folder) {
        final ContentFolder content = new ContentFolder(folder);
        final String address = "http://127.0.0.1:" + port + "/";
        return new Endpoint[] {
            Endpoint.publish(address + "ContentServiceImplService", new ContentServiceEndpoint(content)),
            Endpoint.publish(address + "BinaryContentServiceImplService", new BinaryContentServiceEndpoint(content))};
    }

    public static void main(final String[] args) {
        if (args.length != 2) {
            System.err.println("usage: SoapStandIn <port> <contentFolder>");
            System.exit(2);
        }
        publish(Integer.parseInt(args[0]), args[1]);
        System.out.println("Content service stand-in serving " + args[1] + " on port " + args[0]);
    }
}

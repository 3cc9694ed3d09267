package com.calrinor.solution.generic.library.content.factory;

import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.solution.generic.library.content.interfaces.ContentService;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

/**
 * Stub implementation of the content service interface.
 * <p>This implementation simulates a contentservice. It will not retrieve the
 * content from the Tridion system, but simply returns the field value
 * contained in the xml query.</p>
 */
public class ContentServiceStub implements ContentService, HealthCheckable {

	/**
	 * Default constructor.
	 */
	public ContentServiceStub() {
		super();
	}

	/**
	 * @see com.calrinor.solution.generic.library.content.interfaces.ContentService#getContentText(java.lang.String)
	 */
	@Override
	public String getContentText(String xmlQuery) {
		// The marker search is case-sensitive. A null query throws NullPointerException, and a
		// missing marker throws StringIndexOutOfBoundsException.
		String result = xmlQuery.substring(xmlQuery.indexOf("publication_id"));
		result = result.substring(result.indexOf("<"));
		result = result.substring(result.indexOf(">"));
		// Example: from publication_id="p"><f>v</f>, the earlier steps leave ">v</f>". Here the
		// first '>' is at 0 and the first '<' is at 2, so substring(1, 2) gives "v".
		result = result.substring(result.indexOf(">") + 1, result.indexOf("<"));

        return result;
	}

    /**
     * @see com.calrinor.solution.generic.library.content.interfaces.ContentService#getContentTextExtended(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
	@Override
	public String getContentTextExtended(final String xmlQuery, final String clientServerName, final String clientJVMName, final String clientVersion) throws ContentServiceException {
		// The client server, JVM and version are ignored.
		return getContentText(xmlQuery);
	} // end of method getContentTextExtended(final String, final String, final String, final String):String


    /**
     * Always reports the service as healthy.
     */
	public boolean isHealthy() {
		return true;
	}

}

/*
 * Jersey application configuration whose only setup is registering Jackson JSON support.
 */
package telnerex.web.services;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;

public class CVJerseyApp extends ResourceConfig{

	public CVJerseyApp() {
		register(JacksonFeature.class);
	}
	
}

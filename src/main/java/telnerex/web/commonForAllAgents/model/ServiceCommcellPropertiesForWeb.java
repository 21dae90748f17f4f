/*
 * A service CommCell as the web server serves it: its properties, its name made safe for a web
 * application's name, whether its web console and admin console applications were created, and
 * the URL (application name) of its admin console.
 */
package telnerex.web.commonForAllAgents.model;

import telnerex.msgs.web.App.ServiceCommcellProperties;

public class ServiceCommcellPropertiesForWeb {
	private ServiceCommcellProperties serviceCommcellProperties;
	private String sanitizedCommcellName;
	private boolean webconsoleAppCreated;
	private boolean adminconsoleAppCreated;
	private String dynamicCommcellUrl;

	public ServiceCommcellProperties getServiceCommcellProperties() {
		return serviceCommcellProperties;
	}

	public void setServiceCommcellProperties(ServiceCommcellProperties serviceCommcellProperties) {
		this.serviceCommcellProperties = serviceCommcellProperties;
	}

	public String getSanitizedCommcellName() {
		return sanitizedCommcellName;
	}

	public void setSanitizedCommcellName(String sanitizedCommcellName) {
		this.sanitizedCommcellName = sanitizedCommcellName;
	}

	public boolean isWebconsoleAppCreated() {
		return webconsoleAppCreated;
	}

	public void setWebconsoleAppCreated(boolean webconsoleAppCreated) {
		this.webconsoleAppCreated = webconsoleAppCreated;
	}

	public boolean isAdminconsoleAppCreated() {
		return adminconsoleAppCreated;
	}

	public void setAdminconsoleAppCreated(boolean adminconsoleAppCreated) {
		this.adminconsoleAppCreated = adminconsoleAppCreated;
	}

	public String getDynamicCommcellUrl() {
		return dynamicCommcellUrl;
	}

	public void setDynamicCommcellUrl(String dynamicCommcellUrl) {
		this.dynamicCommcellUrl = dynamicCommcellUrl;
	}
}

/*
 * Mutable holder for Nutanix app setup: a Boolean flag where null means not set, plus a context
 * path and a doc base location, all null until set.
 */
package telnerex.web.setup;

class NutanixAppOptions {
	private Boolean setupNutanixapp = null;
	String contextPath = null;
	String docBaseLocation = null;

	public Boolean getSetupNutanixapp() {
		return setupNutanixapp;
	}

	public void setSetupNutanixapp(Boolean setupNutanixapp) {
		this.setupNutanixapp = setupNutanixapp;
	}

	public String getContextPath() {
		return contextPath;
	}

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}

	public String getDocBaseLocation() {
		return docBaseLocation;
	}

	public void setDocBaseLocation(String docBaseLocation) {
		this.docBaseLocation = docBaseLocation;
	}

}

/*
 * The CommCell's licence and registration as the settings pages show them: the CommCell id, the
 * licence mode's name and whether the CommCell is registered.
 */
package telnerex.web.settings.model;

import telnerex.msgs.web.EVGui.LicenseAndRegistrationInfo;

public class LicenseAndRegistrationVO {
	private Integer commcellId;
	private String licenseMode;
	private Boolean registered;

	public LicenseAndRegistrationVO(LicenseAndRegistrationInfo info) {
		this.commcellId = info.getCommcellId();
		this.licenseMode = String.valueOf(info.getLicenseMode());
	}

	public Integer getCommcellId() {
		return commcellId;
	}

	public String getLicenseMode() {
		return licenseMode;
	}

	public void setLicenseMode(String licenseMode) {
		this.licenseMode = licenseMode;
	}

	public Boolean getRegistered() {
		return registered;
	}

	public void setRegistered(Boolean registered) {
		this.registered = registered;
	}
}

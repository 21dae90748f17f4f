/*
 * A plain holder that pairs a client with a license type for the license-type table, together with
 * a converted flag and an optional installed-on entity. It has no logic: every field is set and
 * read independently, and the fields default to 0, false or null until they are set.
 */
package telnerex.features.licensing;

import telnerex.net.IdNameItem;

/**
 * This class have all the setter and getter methods to set the license and client
 * related information on licensetype table
 */
public class LicenseCumClient {

	// ///////////////////////////////////////////////
	// Data members
	// ///////////////////////////////////////////////
	private int clientId;
	private String clientName;
	private boolean isConverted;
	private int licenseType;
	private boolean useInstalledOnEntity;
	/**
	 * This value and useInstalledOnEntity are stored separately. Nothing here ties them together,
	 * so the entity may be null while the flag is true.
	 */
	private IdNameItem installedOnEntity;

	// ///////////////////////////////////////////////
	// Public Methods Section
	// ///////////////////////////////////////////////
	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public boolean isConverted() {
		return isConverted;
	}

	public void setConverted(boolean isConverted) {
		this.isConverted = isConverted;
	}
	public IdNameItem getInstalledOnEntity() {
		return installedOnEntity;
	}

	public void setInstalledOnEntity(IdNameItem installedOnEntity) {
		this.installedOnEntity = installedOnEntity;
	}

	public boolean isUseInstalledOnEntity() {
		return useInstalledOnEntity;
	}

	public void setUseInstalledOnEntity(boolean useInstalledOnEntity) {
		this.useInstalledOnEntity = useInstalledOnEntity;
	}
	
	public int getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(int licenseType) {
		this.licenseType = licenseType;
	}
}

/*
 * Client-side bean for a package, whose setState also derives a display label. The label's message
 * key is chosen by state, and for UPTODATE and NOPERMISSION also by package type, and the
 * resulting text is stored in stateStr. Type defaults to REPORTS, so setType must be called before
 * setState for workflow or custom-rule packages to get their label.
 */
package telnerex.web.downloadcenter.model;

import telnerex.web.core.Util;

/**
 * Client side bean mapping for a Package
 *	type			- Package Type
	fileName		- Internal File Name of Package
	guid			- Unique GUID of the package
	revision		- Associated Revision Number on Server.
	state			- State of package (One of DEPLOY, INSTALL, NOPERMISSION, PURCHASE, UPTODATE, UPDATE, CALLUS)
	reportId		- Reference to the report if needs to be opened
	appName			- Name of the app
	priceWeightage	- Used to decide how package expensive is
	minStoreClientVersion	- Min Required version for Store Client.
	servicePack				- Service Pack Required to use it
 *
 */
public class PackageModel {
	
	public enum PackageType {
		REPORTS, WORKFLOW, CUSTOM_RULE
	}
	
	public enum PackageState {
		INSTALL, UPTODATE, UPDATE, DEPLOY, NOPERMISSION, CALLUS, PURCHASE
	}
		

	private PackageState state;
	private String stateStr;
	private int reportId;
	private String appName;
	private int priceWeightage;
	/**
	 * Starts as an empty string rather than null, unlike the other string fields.
	 */
	private String minStoreClientVersion = "";
	private String servicePack;
	
	public PackageState getState() {
		return state;
	}
	
	/**
	 * The state must not be null, because a switch on a null enum throws NullPointerException.
	 */
	public void setState(PackageState state) {
		this.state = state;
		switch(state) {
		case INSTALL:
			// Install is the only fixed English label; every other state reads localized text from
			// the DownloadCenterMessages bundle.
			setStateStr("Install");
			break;
		case UPTODATE:
		case NOPERMISSION:
			// A WORKFLOW or CUSTOM_RULE package that is up to date gets the uptodate text, while a
			// REPORTS package, the default type, gets the open text.
			if (type.equals(PackageType.WORKFLOW) || type.equals(PackageType.CUSTOM_RULE)) {
				setStateStr(Util.getLocalizedStringForBundle("package.list.uptodate", "localization.DownloadCenterMessages"));
			} else {
				setStateStr(Util.getLocalizedStringForBundle("package.list.open", "localization.DownloadCenterMessages"));
			}
			break;
		case UPDATE:
			setStateStr(Util.getLocalizedStringForBundle("package.list.update", "localization.DownloadCenterMessages"));
			break;
		case DEPLOY:
			setStateStr(Util.getLocalizedStringForBundle("package.list.deploy", "localization.DownloadCenterMessages"));
			break;
		case CALLUS:
			setStateStr(Util.getLocalizedStringForBundle("package.list.callus2", "localization.DownloadCenterMessages"));
			break;
		// PURCHASE is changed to CALLUS before labelling, so getState never returns PURCHASE. Its
		// text comes from the callus key, not the callus2 key used when CALLUS is set directly.
		case PURCHASE:
			// Do not show as purchase
			this.state = PackageState.CALLUS;
			setStateStr(Util.getLocalizedStringForBundle("package.list.callus", "localization.DownloadCenterMessages"));
			break;
		default:
			setStateStr(Util.getLocalizedStringForBundle("package.list.unknown", "localization.DownloadCenterMessages"));
			break;
		}
	}

	/**
	 * Field initialisers run before any method call, so setState always sees at least this default
	 * type.
	 */
	private PackageType type = PackageType.REPORTS;
	private String fileName;
	private String guid;
	private String revision;
	
	public PackageType getType() {
		return type;
	}
	
	public void setType(PackageType type) {
		this.type = type;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getGuid() {
		return guid;
	}
	
	public void setGuid(String guid) {
		this.guid = guid;
	}
	
	public String getRevision() {
		return revision;
	}
	
	public void setRevision(String rev) {
		this.revision = rev;
	}

	public String getStateStr() {
		return stateStr;
	}

	/**
	 * Lets callers override the label that setState derived; a later setState call replaces it
	 * again.
	 */
	public void setStateStr(String stateStr) {
		this.stateStr = stateStr;
	}

	public int getReportId() {
		return reportId;
	}

	public void setReportId(int reportId) {
		this.reportId = reportId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public int getPriceWeightage() {
		return priceWeightage;
	}

	public void setPriceWeightage(int priceWeightage) {
		this.priceWeightage = priceWeightage;
	}

	public String getMinStoreClientVersion() {
		return minStoreClientVersion;
	}

	public void setMinStoreClientVersion(String minStoreClientVersion) {
		this.minStoreClientVersion = minStoreClientVersion;
	}

	public String getServicePack() {
		return servicePack;
	}

	public void setServicePack(String servicePack) {
		this.servicePack = servicePack;
	}
	
}

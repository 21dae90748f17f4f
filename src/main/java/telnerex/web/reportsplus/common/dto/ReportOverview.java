/*
 * Holds a plain description of one report for listing purposes. It covers identity, naming,
 * version and revision strings, deployment state, view and edit permission flags, icon data,
 * translations, tags and lower and upper version bounds. Every field has a matching getter and
 * setter with no checks and no derived values, so whatever a caller sets is returned unchanged.
 * The constructor sets up only the translations map. Every other field starts at its Java default
 * (0, false or null) until a populator assigns it.
 */
package telnerex.web.reportsplus.common.dto;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.ReportPlus.CustomIcon;

import java.util.HashMap;
import java.util.Map;

public class ReportOverview {

	/**
	 * The numeric reportId and the string userReportId are stored independently, and setting one
	 * never changes the other.
	 */
	private int reportId;
	
	private String userReportId;

	private String reportName;

	private String description;

	private int version;

	private String guid;

	private String revision;

	private int flags;

	private int engineVersion;

	/**
	 * deployed and deployedVersion are kept apart from version, and nothing here keeps them
	 * consistent, so a caller that compares them must set all three.
	 */
	private boolean deployed;

	private int deployedVersion;

	private boolean viewable;

	private boolean editable;

	private String icon;

	/**
	 * Created empty in the constructor, so reads made before any setter get an empty map rather
	 * than null.
	 */
	private Map<String, String> translations;
	
	/**
	 * remoteRevision sits beside revision, and this class never compares or links the two.
	 */
	private String remoteRevision;
	
	private String whatsNew;
	
	private String tags;

	private int reportSource;
	
	/**
	 * The lower and upper version bounds are separate references that may each stay null, and no
	 * check relates one to the other.
	 */
	private CommCellVersionInfo minCommCellVersion;
	
	private CommCellVersionInfo maxCommCellVersion;
	
	private CustomIcon customIcon;
	
	private int packageId;
	
	/**
	 * Held as an int rather than a boolean, so any integer value passes through unchanged.
	 */
	private int isMetrics;

	public ReportOverview(){
		translations = new HashMap<String, String>();
	}

	public int getReportId() {
		return reportId;
	}

	public void setReportId(int reportId) {
		this.reportId = reportId;
	}
	
	public String getUserReportId() {
		return userReportId;
	}

	public void setUserReportId(String userReportId) {
		this.userReportId = userReportId;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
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

	public void setRevision(String revision) {
		this.revision = revision;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public int getEngineVersion() {
		return engineVersion;
	}

	public void setEngineVersion(int engineVersion) {
		this.engineVersion = engineVersion;
	}

	public boolean isDeployed() {
		return deployed;
	}

	public void setDeployed(boolean deployed) {
		this.deployed = deployed;
	}

	public int getDeployedVersion() {
		return deployedVersion;
	}

	public void setDeployedVersion(int deployedVersion) {
		this.deployedVersion = deployedVersion;
	}

	public boolean isViewable() {
		return viewable;
	}

	public void setViewable(boolean viewable) {
		this.viewable = viewable;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Returns the same map instance the object holds, so callers can add entries in place;
	 * setTranslations replaces it, and passing null makes later reads return null.
	 */
	public Map<String, String> getTranslations() {
		return translations;
	}

	public void setTranslations(Map<String, String> translations) {
		this.translations = translations;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public String getRemoteRevision() {
		return remoteRevision;
	}

	public void setRemoteRevision(String remoteRevision) {
		this.remoteRevision = remoteRevision;
	}

	public String getWhatsNew() {
		return whatsNew;
	}

	public void setWhatsNew(String whatsNew) {
		this.whatsNew = whatsNew;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public int getReportSource() {
		return reportSource;
	}

	public void setReportSource(int reportSource) {
		this.reportSource = reportSource;
	}

	public CommCellVersionInfo getMinCommCellVersion() {
		return minCommCellVersion;
	}

	public void setMinCommCellVersion(CommCellVersionInfo minCommCellVersion) {
		this.minCommCellVersion = minCommCellVersion;
	}

	public CommCellVersionInfo getMaxCommCellVersion() {
		return maxCommCellVersion;
	}

	public void setMaxCommCellVersion(CommCellVersionInfo maxCommCellVersion) {
		this.maxCommCellVersion = maxCommCellVersion;
	}

	public CustomIcon getCustomIcon() {
		return customIcon;
	}

	public void setCustomIcon(CustomIcon customIcon) {
		this.customIcon = customIcon;
	}

	public int getPackageId() {
		return packageId;
	}

	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}
	
	public int getIsMetrics() {
		return isMetrics;
	}

	public void setIsMetrics(int isMetrics) {
		this.isMetrics = isMetrics;
	}
}

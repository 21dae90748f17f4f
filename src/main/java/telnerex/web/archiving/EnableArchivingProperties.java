/*
 * Carries the settings posted to enableArchiving.do: plan, date and size filters, retention flag,
 * folder path lists, access node, data source, credentials, optional NDMP details, NFS flag,
 * subclient ids, owner-collection settings, extensions and owner details. Boxed Integer fields
 * stay null when omitted. Primitive fields fall back to 0 or false, so only the boxed ones can
 * signal that a value was left out.
 */
package telnerex.web.archiving;

import telnerex.msgs.web.App.CollectInfo;
import telnerex.msgs.web.App.OwnerInfo;

import java.util.List;

public class EnableArchivingProperties {
	/**
	 * planId and planName are independent; the bean neither requires one nor checks that they
	 * match.
	 */
	private Integer planId;
	private String planName;
	/**
	 * modifiedDateValue and accessedDateValue are boxed, so null (not sent) is kept distinct from
	 * 0.
	 */
	private Integer modifiedDateValue;
	private Integer accessedDateValue;
	/**
	 * The explicit null matches the default for a reference field.
	 */
	private Integer fileSize = null;
	/**
	 * Has package access with no modifier, so classes in this package can read or write it
	 * directly as well as through isRetentionIndefinite and setRetentionIndefinite.
	 */
	boolean isRetentionIndefinite;
	private List<String> folderpaths;
	private List<String> excludefolderpaths;
	private List<String> includefolderpaths;
	/**
	 * Boxed here, while CreateDataSourceRequest holds its access node id as an int.
	 */
	private Integer accessNodeId;
	private String dsName;
	/**
	 * Primitive, so an omitted id reads as 0.
	 */
	private int dataSourceId;
	private String userName;
	private String password;
	/**
	 * Null unless the request includes an NDMP details object.
	 */
	private NDMPDetails ndmpDetails;
	/**
	 * Its accessors are isNFS and setNFS.
	 */
	private boolean isNFS = false;
	/**
	 * Subclient ids as received; empty, null or duplicate entries pass through unchanged.
	 */
	private List<Integer> subClients;
	private CollectInfo collectOwnerInfo;
	private List<String> extensions;
	/**
	 * Stays null when no owner details are posted.
	 */
	private List<OwnerInfo> ownerInfo;

	public NDMPDetails getNdmpDetails() {
		return ndmpDetails;
	}

	public void setNdmpDetails(NDMPDetails ndmpDetails) {
		this.ndmpDetails = ndmpDetails;
	}

	public Integer getModifiedDateValue() {
		return modifiedDateValue;
	}

	public void setModifiedDateValue(Integer modifiedDateValue) {
		this.modifiedDateValue = modifiedDateValue;
	}

	public Integer getAccessedDateValue() {
		return accessedDateValue;
	}

	public void setAccessedDateValue(Integer accessedDateValue) {
		this.accessedDateValue = accessedDateValue;
	}

	public boolean isRetentionIndefinite() {
		return isRetentionIndefinite;
	}

	public void setRetentionIndefinite(boolean isRetentionIndefinite) {
		this.isRetentionIndefinite = isRetentionIndefinite;
	}

	public Integer getPlanId() {
		return planId;
	}

	public void setPlanId(Integer planId) {
		this.planId = planId;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public List<String> getFolderpaths() {
		return folderpaths;
	}

	public void setFolderpaths(List<String> folderpaths) {
		this.folderpaths = folderpaths;
	}

	public Integer getAccessNodeId() {
		return accessNodeId;
	}

	public void setAccessNodeId(Integer accessNodeId) {
		this.accessNodeId = accessNodeId;
	}

	public int getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(int dataSourceId) {
		this.dataSourceId = dataSourceId;
	}

	public List<String> getExcludefolderpaths() {
		return excludefolderpaths;
	}

	public void setExcludefolderpaths(List<String> excludefolderpaths) {
		this.excludefolderpaths = excludefolderpaths;
	}

	public List<String> getIncludefolderpaths() {
		return includefolderpaths;
	}

	public void setIncludefolderpaths(List<String> includefolderpaths) {
		this.includefolderpaths = includefolderpaths;
	}

	public String getUserName() {
		return userName;
	}

	public Integer getFileSize() {
		return fileSize;
	}

	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}

	public String getDsName() {
		return dsName;
	}

	public void setDsName(String dsName) {
		this.dsName = dsName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public List<String> getExtensions() {
		return extensions;
	}

	public void setExtensions(List<String> extensions) {
		this.extensions = extensions;
	}

	public String getPassword() {
		return password;
	}

	public List<Integer> getSubClients() {
		return subClients;
	}

	public void setSubClients(List<Integer> subClients) {
		this.subClients = subClients;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isNFS() {
		return isNFS;
	}

	public void setNFS(boolean isNFS) {
		this.isNFS = isNFS;
	}

	public CollectInfo getCollectOwnerInfo() {
		return collectOwnerInfo;
	}

	public void setCollectOwnerInfo(CollectInfo collectOwnerInfo) {
		this.collectOwnerInfo = collectOwnerInfo;
	}

	public List<OwnerInfo> getOwnerInfo() {
		return ownerInfo;
	}

	public void setOwnerInfo(List<OwnerInfo> ownerInfo) {
		this.ownerInfo = ownerInfo;
	}
}

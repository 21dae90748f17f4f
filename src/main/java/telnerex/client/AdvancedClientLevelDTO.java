/*
 * Holds client-level settings as plain mutable fields, each read and written through a getter and
 * setter pair with no validation, conversion or cross-field checks. Callers fill an instance
 * through setters and read it back through getters, and no method depends on another or on call
 * order. A fresh instance reports Java defaults (zero or null) except where a field has an
 * explicit initial value.
 */
package telnerex.client;

import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;

/*
 * AdvancedClientLevelDTO
 * Groups together the commonly used client properties at client level
 */
public class AdvancedClientLevelDTO {


	/**
	 * Alternate cache partition.
	 */
	private String alternateCachePartition = "";

	/**
	 * Gets the alternate cache partition name.
	 * @return the alternate cache partition name.
	 */
	public String getAlternateCachePartition() {
		// Returns the empty string rather than null until the setter replaces it; a null passed to
		// the setter is stored as is.
		return this.alternateCachePartition ;
	}
	/**
	 * Sets the alternate cache partition name.
	 * @param alternateCachePartition the alternate cache partition name.
	 */
	public void setAlternateCachePartition(final String alternateCachePartition) {
		this.alternateCachePartition = alternateCachePartition;
	}

	/**
	 * Starts as null, so readers must handle a missing array as well as an empty one; the setter
	 * and getter pass the same array reference, not a copy.
	 */
	private  IdNameItem[] configuredFeatures = null;
	/**
	 * No initializer, so this reads 0 until set.
	 */
	private  int	  contentIndexingRecurrenceIntervalInHours;
	/**
	 * Held as an int rather than a boolean, so any int value is accepted; it starts at 0.
	 */
	private  int	  enableContentIndexing = 0 ;

	public IdNameItem[] getConfiguredFeatures() {
		return configuredFeatures;
	}
	public void setConfiguredFeatures(IdNameItem[] configuredFeatures) {
		this.configuredFeatures = configuredFeatures;
	}
	/**
	 * @return the contentIndexingRecurrenceIntervalInHours
	 */
	public int getContentIndexingRecurrenceIntervalInHours() {
		return contentIndexingRecurrenceIntervalInHours;
	}
	/**
	 * @param contentIndexingRecurrenceIntervalInHours the contentIndexingRecurrenceIntervalInHours to set
	 */
	public void setContentIndexingRecurrenceIntervalInHours(
			int contentIndexingRecurrenceIntervalInHours) {
		this.contentIndexingRecurrenceIntervalInHours = contentIndexingRecurrenceIntervalInHours;
	}
	/**
	 * @return the enableContentIndexing
	 */
	public int getEnableContentIndexing() {
		return enableContentIndexing;
	}
	/**
	 * @param enableContentIndexing the enableContentIndexing to set
	 */
	public void setEnableContentIndexing(int enableContentIndexing) {
		this.enableContentIndexing = enableContentIndexing;
	}


	public void setFLRLogFileLocation(String fLRLogFileLocation) {
		this.fLRLogFileLocation = fLRLogFileLocation;
	}
	public String getFLRLogFileLocation() {
		return fLRLogFileLocation;
	}
	/**
	 * Both paths stay null until their setters run.
	 */
	private String fLRLogFileLocation;
	private String exchMiningToolPath;


	public IdNameItem getProxyForExchange() {
		return proxyForExchange;
	}
	public void setProxyForExchange(IdNameItem proxyForExchange) {
		this.proxyForExchange = proxyForExchange;
	}
	public IdNameItem getGlobalZoneHost() {
		return globalZoneHost;
	}
	public void setGlobalZoneHost(IdNameItem globalZoneHost) {
		this.globalZoneHost = globalZoneHost;
	}
	/**
	 * Starts as an item built from 0 and "", so getProxyForExchange returns a non-null object on a
	 * fresh instance, while getGlobalZoneHost returns null until set.
	 */
	private IdNameItem proxyForExchange = new IdNameItem(0, "");
	private IdNameItem globalZoneHost = null;
	

	/**
	 * Starts as an item built from three zeros rather than null; the getter returns the stored
	 * reference itself.
	 */
	private IdIdIdItem retryOnNetworkError = new IdIdIdItem(0,0,0);

	public IdIdIdItem getRetryOnNetworkError() {
		return retryOnNetworkError;
	}
	public void setRetryOnNetworkError(IdIdIdItem retryOnNetworkError) {
		this.retryOnNetworkError = retryOnNetworkError;
	}
	public int getSnapBackupEnabled() {
		return snapBackupEnabled;
	}
	public void setSnapBackupEnabled(int snapBackupEnabled) {
		this.snapBackupEnabled = snapBackupEnabled;
	}
	public int getDoNotSingleinstanceEmail() {
		return doNotSingleinstanceEmail;
	}
	public void setDoNotSingleinstanceEmail(int doNotSingleinstanceEmail) {
		this.doNotSingleinstanceEmail = doNotSingleinstanceEmail;
	}
	public int getCollectDelegateInfo() {
		return collectDelegateInfo;
	}
	public void setCollectDelegateInfo(int collectDelegateInfo) {
		this.collectDelegateInfo = collectDelegateInfo;
	}
	/**
	 * These three ints, like fileLevelLicence below, have no initializer and read 0 until set.
	 */
	private int snapBackupEnabled;
	private int doNotSingleinstanceEmail;
	private int collectDelegateInfo;
	public String getExchMiningToolPath() {
		return exchMiningToolPath;
	}
	public void setExchMiningToolPath(String exchMiningToolPath) {
		this.exchMiningToolPath = exchMiningToolPath;
	}
	public int getFileLevelLicence() {
		return fileLevelLicence;
	}
	public void setFileLevelLicence(int fileLevelLicence) {
		this.fileLevelLicence = fileLevelLicence;
	}
	private int fileLevelLicence ;

}

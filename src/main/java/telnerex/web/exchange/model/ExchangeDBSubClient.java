/*
 * Mutable settings bean for a database subclient. It holds the owning client and instance, the
 * backup set, the subclient name, the chosen plan and storage ids, a stream count and a
 * message-recovery flag. It also lists the databases it covers as ExchangeDBContent entries, plus
 * server-selection preferences with their per-server associations. Every value is set through a
 * plain setter with no checks between fields. The three copy-preference flags are independent
 * booleans and are all false by default.
 */
package telnerex.web.exchange.model;

import java.util.List;

public class ExchangeDBSubClient
{
	private int			clientId;
	private String		clientName;
	private int		    instanceId;

	private int			backupSetId;
	private String		scName;
	private int		    selectedPlanId;
	private int			selectedStorageId;

	/**
	 * If never set, this is 0, and the setter does not require a positive stream count.
	 */
	private int			numberOfExchangeBackupStreams;
	private boolean		bOptimizeMessageRecovery;

	/**
	 * Stays null until setExchangeDbContentList is called, so readers must allow for null rather
	 * than an empty list. The setter stores the caller's list itself, not a copy.
	 */
	private List<ExchangeDBContent> exchangeDbContentList;

	/**
	 * These explicit null and false defaults match what Java would assign anyway.
	 * serverSelectionType stays null until it is set.
	 */
	private String              serverSelectionType = null;
	private boolean             bPassiveCopy = false;
	private boolean             bActiveCopy = false;
	private boolean             bLastPreference = false;
	/**
	 * Like exchangeDbContentList, this is null until set and is shared with the caller once set.
	 */
	private List<ExchangeDBServerAssociations> dbServerAssociations;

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
	public int getInstanceId() {
		return instanceId;
	}
	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}
	public int getBackupSetId() {
		return backupSetId;
	}
	public void setBackupSetId(int backupSetId) {
		this.backupSetId = backupSetId;
	}
	public String getScName() {
		return scName;
	}
	public void setScName(String scName) {
		this.scName = scName;
	}
	public int getSelectedPlanId() {
		return selectedPlanId;
	}
	/**
	 * The getters and setters for the plan and storage ids are interleaved, but each touches only
	 * its own field. Both ids read 0 until set.
	 */
	public int getSelectedStorageId() {
		return selectedStorageId;
	}
	public void setSelectedPlanId(int selectedPlanId) {
		this.selectedPlanId = selectedPlanId;
	}
	public void setSelectedStorageId(int selectedStorageId) {
		this.selectedStorageId = selectedStorageId;
	}
	public int getNumberOfExchangeBackupStreams() {
		return numberOfExchangeBackupStreams;
	}
	public void setNumberOfExchangeBackupStreams(int numberOfExchangeBackupStreams) {
		this.numberOfExchangeBackupStreams = numberOfExchangeBackupStreams;
	}
	public boolean isbOptimizeMessageRecovery() {
		return bOptimizeMessageRecovery;
	}
	public void setbOptimizeMessageRecovery(boolean bOptimizeMessageRecovery) {
		this.bOptimizeMessageRecovery = bOptimizeMessageRecovery;
	}
	public List<ExchangeDBContent> getExchangeDbContentList() {
		return exchangeDbContentList;
	}
	public void setExchangeDbContentList(
			List<ExchangeDBContent> exchangeDbContentList) {
		this.exchangeDbContentList = exchangeDbContentList;
	}
	public String getServerSelectionType() {
		return serverSelectionType;
	}
	public void setServerSelectionType(String serverSelectionType) {
		this.serverSelectionType = serverSelectionType;
	}
	public boolean isbPassiveCopy() {
		return bPassiveCopy;
	}
	public void setbPassiveCopy(boolean bPassiveCopy) {
		this.bPassiveCopy = bPassiveCopy;
	}
	public boolean isbActiveCopy() {
		return bActiveCopy;
	}
	public void setbActiveCopy(boolean bActiveCopy) {
		this.bActiveCopy = bActiveCopy;
	}
	public boolean isbLastPreference() {
		return bLastPreference;
	}
	public void setbLastPreference(boolean bLastPreference) {
		this.bLastPreference = bLastPreference;
	}
	public List<ExchangeDBServerAssociations> getDbServerAssociations() {
		return dbServerAssociations;
	}
	public void setDbServerAssociations(
			List<ExchangeDBServerAssociations> dbServerAssociations) {
		this.dbServerAssociations = dbServerAssociations;
	}
}

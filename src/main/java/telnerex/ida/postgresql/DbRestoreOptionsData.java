/*
 * Holds the settings of one database restore: a RestoreOptionsItem whose fields the int getters
 * read, the source entity, a source server id taken from that entity, a time zone, instance-level
 * and table-level flags, and the database entity names.
 */
package telnerex.ida.postgresql;

import telnerex.net.IdNameItem;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;

import java.util.List;
import java.util.TimeZone;

public class DbRestoreOptionsData {
	private RestoreOptionsItem restoreOptionsItem;
	private CvEntity entity;
	private IdNameItem sourceServerId;
	private TimeZone timeZone;
	/**
	 * Stays false unless setInstanceRestore is called.
	 */
	private boolean instanceRestore=false;
	private boolean tableLevelRestore;
	private List<String> dbEntities;

	
/**
 * @return the instanceRestore
 */
public boolean isInstanceRestore() {
	return instanceRestore ;
}

/**
 * @param isInstanceRestore the instanceRestore to set
 */
public void setInstanceRestore(boolean isInstanceRestore) {
	this.instanceRestore = isInstanceRestore;
}

/**
 * @return the timeZone
 */
public TimeZone getTimeZone() {
	return timeZone;
}
	
	public DbRestoreOptionsData(RestoreOptionsItem item) {
		this.restoreOptionsItem = item;

	}

	/**
	 * @param timeZone the timeZone to set
	 */
	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public CvEntity getEntity() {
		return entity;
	}

	public void setEntity(CvEntity entity) {
		this.entity = entity;
		// getSourceServerId stays null until this runs, and a null entity throws
		// NullPointerException here.
		sourceServerId = entity.getInstanceIdNameItem();
	}

	public IdNameItem getSourceServerId() {
		return sourceServerId;
	}

	public int getMediaAgent() {
		// Each getter reads the wrapped item on every call, so later changes to it show through.
		// The constructor's item must be non-null.
		return restoreOptionsItem.mediaAgentId;
	}

	public int getRestoreFromTime() {
		return restoreOptionsItem.fromTime;
	}

	public int getRestoreRefTime() {
		return restoreOptionsItem.refTime;
	}

	public int getDrivePoolId() {
		return restoreOptionsItem.drivePoolId;
	}

	public int getLibraryId() {
		return restoreOptionsItem.library;
	}

	public int getCopyPrecedence() {
		return restoreOptionsItem.copyPrecedence;
	}

	/**
	 * Same value as getRestoreFromTime, and getRefTime below matches getRestoreRefTime.
	 */
	public int getFromTime() {
		return restoreOptionsItem.fromTime;
	}

	public int getRefTime() {
		return restoreOptionsItem.refTime;
	}

	/**
	 * @return the tableLevelRestore
	 */
	public boolean isTableLevelRestore() {
		return tableLevelRestore;
	}

	/**
	 * @param isTableLevelRestore the tableLevelRestore to set
	 */
	public void setTableLevelRestore(boolean isTableLevelRestore) {
		this.tableLevelRestore = isTableLevelRestore;
	}

	/**
	 * @return the dbEntities
	 */
	public List<String> getDbEntities() {
		return dbEntities;
	}

	/**
	 * @param dbEntities the dbEntities to set
	 */
	public void setDbEntities(List<String> dbEntities) {
		this.dbEntities = dbEntities;
	}
	
}

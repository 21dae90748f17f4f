/*
 * Groups the fields of a backup request into one object of public fields with no behaviour. These
 * are the option bits, the client, application, instance, backup set and subclient ids, priority,
 * media locations and status, incremental settings, and Oracle and NAS extras. Callers fill in and
 * read the fields directly.
 */
package telnerex.ida.common.backup;

import telnerex.net.IdIdNameItem;
import telnerex.ida.oracle.ArchiveLogMessageItem;
import telnerex.ida.oracle.OracleAdvancedBackupOptions;
import telnerex.oldschedule.JobDurationPanel;

public class BackupMessageOptions {
	
	public int options;
	public int clientId; 
	public int appId;
	public int instanceId;
	public int backupSetId;
	public int subClientId;
	public boolean useDefaultPriority;
	public int newPriority;
	public IdIdNameItem exportLocation;
	public IdIdNameItem inTransitLocation;
	public boolean useVms;
	public int mediaStatus;
	public int incrLevel;
	public int cummulative;
	public String extendedOption;
	public String inputFile;
	public long alertId;
	public JobDurationPanel.JobDurationObject jobRetryOptions;
	/**
	 * This is the one object field created up front, so it is never null on a new instance. The
	 * other object fields start as null.
	 */
	public OracleAdvancedBackupOptions oracleAdvancedBackupOptions= new OracleAdvancedBackupOptions();
	public int ebNasOptions;
	public ArchiveLogMessageItem oracleArchiveLogBackupOptionsItem;
	public ArchiveLogMessageItem oracleArchiveLogDeleteOptionsItem;
	public int snapEngine;
	public int siloCopyId;
	public int replicationVolumeId;
	public String description;
	/**
	 * Defaults to false, and throttleValue defaults to 0, unless a caller sets them.
	 */
	public boolean isForRMANScriptPreview=false;
	public int throttleValue=0;
}

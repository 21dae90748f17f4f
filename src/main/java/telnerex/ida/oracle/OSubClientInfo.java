/*
 * Declares read-only accessors for the settings of an Oracle subclient, covering content, backup
 * mode, log handling, streams, snapshot, archiving and backup copy options; it holds no state or
 * behaviour of its own. OStatus.getBackupWarning and getBackupWarningForSapIda read getBackupMode,
 * getLightsOutScript and getBackupArchiveLog from an implementation to choose backup warnings.
 * Both treat a null instance as no warning.
 */
package telnerex.ida.oracle;

import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.net.AppToDataPathItems;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.IdNameItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public interface OSubClientInfo 
{
	public int getOperation();
	public int getClientId();
	public int getAppTypeId();	
	public int getInstanceId();
	public int getBackupSetId();	
	public int getId();	
	public String toString();
	/**
	 * Each group comes back as an IdNameItem, an id paired with a name, the same type OStatus uses
	 * for database states.
	 */
	public IdNameItem getDataArchiveGroup();
	public IdNameItem getIndexArchiveGroup();
	public String getDescription();
	/**
	 * A raw Vector, so this interface fixes no element type for the content.
	 */
	public Vector getDataContent();
	public String getPreBackup();
	public String getPostBackup();
	/**
	 * OStatus compares this value with OSubClientNode.OFFLINEDB; it treats any other value as a
	 * non-offline backup.
	 */
	public int getBackupMode();
	/**
	 * In OStatus, false here for a shut-down database with a non-offline mode is the case that
	 * gets the must-be-open message.
	 */
	public boolean getBackupArchiveLog();
	public int getArchPerBFS();
	public boolean getDeleteLog();
	public boolean getDeleteLogAll();
	public boolean getDisableSwitchCurrentLog();
	public boolean getUseRmanLogBackup();
	public String getOracleTag();
	public int getDataFPS();
	public boolean getResynCatalog();
	public boolean isEnableTableBrowse();
	public boolean getStartFile();
	public String getStartFilePath();
	/**
	 * Together with OFFLINEDB mode, this decides in OStatus between WARNING_NO messages for a
	 * shut-down or started database and WARNING_OK for an open one without the script.
	 */
	public boolean getLightsOutScript();
	public OracleSubclientFlagsOption getOracleSubclientFlagsOption();
	public boolean getValidate();
	public int getMaxOpenFiles();
	public int getMaxBackupSetSize();
	public int getSectionSize();	
	public int getBackupSizeType();	
	public boolean getWarning();
	public int getDelayMin();
	public int getSleepMin();
	public int getSleepSec();
	public int getTriesSec();
	public int getTriesMin();
	public boolean getBackupControllFile();
	public boolean getBackupSPFile();
	public boolean getSkipReadOnly();
	public boolean getSkipOffline();
	public boolean getSkipInaccess();
	public int getDataStream();
	public int getIndexStream();	
	public long getSubClientPropertiesFlags();
	public IdNameItem getPrePostUserNameItem();
	public String getPrePostPassword();
	public int getCompressionWhere();
	public int getSingleInstancingWhere();
	public int getActivityControll();
	public int getEncryptionType();
	public int getNetworkAgents();
	/**
	 * Both allocation maps are raw LinkedHashMaps, so the interface fixes only insertion-order
	 * iteration, not key or value types.
	 */
	public LinkedHashMap getLogStreamAllocated();		
	public LinkedHashMap getDataStreamAllocated();
	public int getTimeStamp();
	public AppToDataPathItems getAppToDataPathItemsToServer();
	public int getBackupLogOption();
	public int getNetworkThrottle();
	public boolean isDataSPRefTimeMarkChanged();
	public boolean isProtectedBackupRecoveryArea();
	public int getBackupDevice(); 
	public int getUseSourceForSnap();	
	public IdNameItem getSnapProxyIdName();
	public int getSnapFailureAction();
	public boolean isSnapOptionEnabled();
	public int getSnapEngine();
	public String getPreSnap();
	public String getPostSnap();
	
	//Specifying destination for deletion of archive logs.
	public List<String> getDeleteArchiveLogDestinations();
	/**
	 * Selection flags for the delete and backup archive log destination lists declared next to
	 * them.
	 */
	public boolean isDeleteArchiveLogDestinationsSelected();
	public boolean isBackupArchiveLogDestinationsSelected();

	//Specifying destination for archive log backup.
	public List<String> getBackupArchiveLogDestinations();
	public boolean isUseRmanForTapeMovement();

	public boolean isOracleSposDriverEnabled();
	//Number of streams for snapshot creation
	public int getNumberofStreamsforSnapBackup();
	//Buffer size for snapshot creation
	public int getBufferSize();
	
	//Common Base Folder For DDR Snap
	public String getCommonBaseFolderForDDRSnap();
	
	//Number of chunks to form a hash block computation for snap
	public int getBlockSizeForHash();
	
	//Minimum file size for binary level compare during the hash computation phase
	public int getMinSizeForHash();
	
	public boolean isVerifyDataBeforeSync();
	
	public boolean isArchiveLogSecondCopy();
	
	public int getFlrReplicationOption();
	
	public boolean getMergeIncrementals();

	public boolean isSnapIntegrityCheck();
	
	public boolean isDBArchiveSubClient();
	
	public String getDBArchiveContentXML();
	
	public DatabaseArchiveOptions getDatabaseArchiveOptions();
	
	public boolean getExcludeFromSLA();
	
	/**
	 * Returned as a long, unlike the int value from getTimeStamp.
	 */
	public long getIgnoreStrikeBeforeDate();

	public BackupCopyInterface getBackupcopyInterface();
	
	public boolean isSimplifiedArchivingSubclient();

	public boolean isSnapImageCopy();

	public String getImageCopyDir();

	public EnableSubclientActivityAfterDelay getEnableSubclientActivityAfterDelay();
}

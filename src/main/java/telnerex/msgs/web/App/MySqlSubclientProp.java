/*
 * Groups the properties of one subclient: two stream counts, an Integer block-level switch, a
 * Boolean, and two nested objects, MySQLProxySettings and DBClusterSettings. The nested objects
 * follow the same pattern as this class, so a caller can walk down with the no-argument getters
 * and set values in place. For example, prop.getProxySettings().setIsUseSSL(true) on a fresh
 * object first creates the proxy settings inside prop. The copy constructor rebuilds the nested
 * objects through their own copy constructors, so a copy carries the nested values without sharing
 * the nested objects themselves.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MySqlSubclientProp implements Serializable {
	/**
	 * Key names that match both the field names and the order used by getAllFields.
	 */
	public interface Fields {

		static final String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";

		static final String NUMBER_OF_TRANSACTION_LOG_STREAMS = "numberOfTransactionLogStreams";

		static final String IS_USE_BLOCK_LEVEL_BACKUP = "isUseBlockLevelBackup";

		static final String PROXY_SETTINGS = "proxySettings";

		static final String FULL_INSTANCE_XTRA_BACKUP = "fullInstanceXtraBackup";

		static final String CLUSTER_SETTINGS = "clusterSettings";

	}

	@Text(text = "Number of Backup Streams")
	protected Long numberOfBackupStreams = null;
	@Text(text = "Number of Transaction Log Streams")
	protected Long numberOfTransactionLogStreams = null;
	/**
	 * Stored as an Integer, not a Boolean, so callers compare against numbers; the defaulting
	 * getter gives 0.
	 */
	@Text(text = "Use BlockLevel Backup")
	protected Integer isUseBlockLevelBackup = null;
	protected MySQLProxySettings proxySettings = null;
	@Text(text = "Full Instance XtraBackup")
	protected Boolean fullInstanceXtraBackup = null;
	@Text(text = "Cluster Settings")
	protected DBClusterSettings clusterSettings = null;
	
	protected List<NameValue> metaInfo ;

	public MySqlSubclientProp() {
	}

	/**
	 * Each non-null field is rebuilt. proxySettings goes through
	 * MySQLProxySettings(MySQLProxySettings), which rebuilds its flags and instance but not its
	 * metaInfo, and clusterSettings goes through its own constructor. This object's metaInfo is
	 * not copied either.
	 */
	public MySqlSubclientProp(MySqlSubclientProp obj) {
		if (obj == null)
			return;
		if (obj.numberOfBackupStreams != null) {
			this.numberOfBackupStreams = new Long(obj.numberOfBackupStreams.longValue());
		}
		if (obj.numberOfTransactionLogStreams != null) {
			this.numberOfTransactionLogStreams = new Long(obj.numberOfTransactionLogStreams.longValue());
		}
		if (obj.isUseBlockLevelBackup != null) {
			this.isUseBlockLevelBackup = new Integer(obj.isUseBlockLevelBackup.intValue());
		}
		if (obj.proxySettings != null) {
			this.proxySettings = new MySQLProxySettings(obj.proxySettings);
		}
		if (obj.fullInstanceXtraBackup != null) {
			this.fullInstanceXtraBackup = new Boolean(obj.fullInstanceXtraBackup.booleanValue());
		}
		if (obj.clusterSettings != null) {
			this.clusterSettings = new DBClusterSettings(obj.clusterSettings);
		}
	}

	public Long getNumberOfBackupStreams(boolean init) {
		if (init) {
			return getNumberOfBackupStreams();
		}
		return numberOfBackupStreams;
	}

	/**
	 * An unset count reads as 0 and is kept as 0. Values are not checked for range, so a negative
	 * count set earlier is returned unchanged.
	 */
	public Long getNumberOfBackupStreams() {
		if (numberOfBackupStreams == null) {
			numberOfBackupStreams = new Long(0);
		}
		return numberOfBackupStreams;
	}

	/**
	 * Accepts null, which puts the count back to unset until the next no-argument get stores 0.
	 */
	public MySqlSubclientProp setNumberOfBackupStreams(Long numberOfBackupStreams) {
		this.numberOfBackupStreams = numberOfBackupStreams;
		return this;
	}

	public Long getNumberOfTransactionLogStreams(boolean init) {
		if (init) {
			return getNumberOfTransactionLogStreams();
		}
		return numberOfTransactionLogStreams;
	}

	public Long getNumberOfTransactionLogStreams() {
		if (numberOfTransactionLogStreams == null) {
			numberOfTransactionLogStreams = new Long(0);
		}
		return numberOfTransactionLogStreams;
	}

	public MySqlSubclientProp setNumberOfTransactionLogStreams(Long numberOfTransactionLogStreams) {
		this.numberOfTransactionLogStreams = numberOfTransactionLogStreams;
		return this;
	}

	public Integer getIsUseBlockLevelBackup(boolean init) {
		if (init) {
			return getIsUseBlockLevelBackup();
		}
		return isUseBlockLevelBackup;
	}

	/**
	 * Defaults to 0 rather than false because the field is numeric; setIsUseBlockLevelBackup takes
	 * any Integer.
	 */
	public Integer getIsUseBlockLevelBackup() {
		if (isUseBlockLevelBackup == null) {
			isUseBlockLevelBackup = 0;
		}
		return isUseBlockLevelBackup;
	}

	public MySqlSubclientProp setIsUseBlockLevelBackup(Integer isUseBlockLevelBackup) {
		this.isUseBlockLevelBackup = isUseBlockLevelBackup;
		return this;
	}

	/**
	 * With init false the result may be null, which lets a caller skip proxy settings that were
	 * never created.
	 */
	public MySQLProxySettings getProxySettings(boolean init) {
		if (init) {
			return getProxySettings();
		}
		return proxySettings;
	}

	/**
	 * Creates an empty MySQLProxySettings on first access and keeps it, so its own defaults apply:
	 * all of its flags read false until set.
	 */
	public MySQLProxySettings getProxySettings() {
		if (proxySettings == null) {
			proxySettings = new MySQLProxySettings();
		}
		return proxySettings;
	}

	public MySqlSubclientProp setProxySettings(MySQLProxySettings proxySettings) {
		this.proxySettings = proxySettings;
		return this;
	}

	public Boolean getFullInstanceXtraBackup(boolean init) {
		if (init) {
			return getFullInstanceXtraBackup();
		}
		return fullInstanceXtraBackup;
	}

	/**
	 * An unset flag reads as false and is stored, so it no longer shows as unset afterwards.
	 */
	public Boolean getFullInstanceXtraBackup() {
		if (fullInstanceXtraBackup == null) {
			fullInstanceXtraBackup = false;
		}
		return fullInstanceXtraBackup;
	}

	public MySqlSubclientProp setFullInstanceXtraBackup(Boolean fullInstanceXtraBackup) {
		this.fullInstanceXtraBackup = fullInstanceXtraBackup;
		return this;
	}

	public DBClusterSettings getClusterSettings(boolean init) {
		if (init) {
			return getClusterSettings();
		}
		return clusterSettings;
	}

	/**
	 * Lazily creates an empty DBClusterSettings and keeps it, so edits through the returned object
	 * stay attached to this subclient.
	 */
	public DBClusterSettings getClusterSettings() {
		if (clusterSettings == null) {
			clusterSettings = new DBClusterSettings();
		}
		return clusterSettings;
	}

	public MySqlSubclientProp setClusterSettings(DBClusterSettings clusterSettings) {
		this.clusterSettings = clusterSettings;
		return this;
	}

	public List<NameValue> getMetaInfo() { 
		if(metaInfo == null) {  
			metaInfo = new ArrayList<NameValue>();
		} 
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { 
			return getMetaInfo();
		} 
		return metaInfo;
	}

	public MySqlSubclientProp setMetaInfo(List<NameValue> metaInfo) { 
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends to the list, creating it on first use; null entries and repeated names are accepted.
	 */
	public MySqlSubclientProp addMetaInfo(NameValue nv) {  
		getMetaInfo().add(nv);
		return this;
	}

	public MySqlSubclientProp addMetaInfo(String name, String val) {  
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Lists the six fixed properties in declaration order; metaInfo is not among them.
	 */
	public static List<String> getAllFields() { 
		List<String> list = new ArrayList<String>();
		list.add("numberOfBackupStreams");
		list.add("numberOfTransactionLogStreams");
		list.add("isUseBlockLevelBackup");
		list.add("proxySettings");
		list.add("fullInstanceXtraBackup");
		list.add("clusterSettings");
		return list;
	}
}

/*
 * Holds two options, a Boolean switch and a binary path string, plus the same kind of NameValue
 * list as the other settings classes. Unset values are null until a no-argument getter replaces
 * them: false for the switch, an empty string for the path.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MySQLXtraBackupSettings implements Serializable {
	public interface Fields {

		static final String ENABLE_XTRA_BACKUP = "enableXtraBackup";

		static final String XTRA_BACKUP_BIN_PATH = "xtraBackupBinPath";

	}

	@Text(text = "Enable XtraBackup")
	protected Boolean enableXtraBackup = null;
	@Text(text = "XtraBackup Binary Path")
	protected String xtraBackupBinPath = null;
	
	protected List<NameValue> metaInfo ;

	public MySQLXtraBackupSettings() {
	}

	/**
	 * Rebuilds the flag and path from a non-null source; the path becomes a new String with the
	 * same characters. metaInfo is left null in the copy.
	 */
	public MySQLXtraBackupSettings(MySQLXtraBackupSettings obj) {
		if (obj == null)
			return;
		if (obj.enableXtraBackup != null) {
			this.enableXtraBackup = new Boolean(obj.enableXtraBackup.booleanValue());
		}
		if (obj.xtraBackupBinPath != null) {
			this.xtraBackupBinPath = new String(obj.xtraBackupBinPath);
		}
	}

	public Boolean getEnableXtraBackup(boolean init) {
		if (init) {
			return getEnableXtraBackup();
		}
		return enableXtraBackup;
	}

	public Boolean getEnableXtraBackup() {
		if (enableXtraBackup == null) {
			enableXtraBackup = false;
		}
		return enableXtraBackup;
	}

	public MySQLXtraBackupSettings setEnableXtraBackup(Boolean enableXtraBackup) {
		this.enableXtraBackup = enableXtraBackup;
		return this;
	}

	/**
	 * Pass false to see whether a path was ever set; pass true to get a non-null value, which also
	 * stores the default.
	 */
	public String getXtraBackupBinPath(boolean init) {
		if (init) {
			return getXtraBackupBinPath();
		}
		return xtraBackupBinPath;
	}

	/**
	 * An unset path is replaced by an empty string and that value is kept, so a later
	 * getXtraBackupBinPath(false) no longer returns null.
	 */
	public String getXtraBackupBinPath() {
		if (xtraBackupBinPath == null) {
			xtraBackupBinPath = "";
		}
		return xtraBackupBinPath;
	}

	/**
	 * No check is made on the path; any string, or null to clear it, is stored as given.
	 */
	public MySQLXtraBackupSettings setXtraBackupBinPath(String xtraBackupBinPath) {
		this.xtraBackupBinPath = xtraBackupBinPath;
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

	public MySQLXtraBackupSettings setMetaInfo(List<NameValue> metaInfo) { 
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Creates the list first if needed, so the first call on a new object works even though
	 * metaInfo starts null.
	 */
	public MySQLXtraBackupSettings addMetaInfo(NameValue nv) {  
		getMetaInfo().add(nv);
		return this;
	}

	public MySQLXtraBackupSettings addMetaInfo(String name, String val) {  
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Names only enableXtraBackup and xtraBackupBinPath, in that order, as a new list each call.
	 */
	public static List<String> getAllFields() { 
		List<String> list = new ArrayList<String>();
		list.add("enableXtraBackup");
		list.add("xtraBackupBinPath");
		return list;
	}
}

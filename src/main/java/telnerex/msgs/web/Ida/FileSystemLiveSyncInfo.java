/*
 * Holds one set of sync identifiers, reference times, paths, a name, reserved values and a list of
 * FileSystemLiveSyncShadowInfo entries, all stored as nullable wrappers so that "never set" can be
 * told apart from zero or empty. The copy constructor rebuilds every non-null field and each
 * shadow entry. Each field then follows one pattern: the no-argument getter fills a null field
 * with a default and keeps it, the boolean getter can skip that, and the setter returns the object
 * so calls can be chained. The Fields constants and getAllFields expose the field names as
 * strings.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts as null, so a freshly built instance reports every property as unset until a
 * setter or a no-argument getter runs.
 */
public class FileSystemLiveSyncInfo implements Serializable  {
  
	public FileSystemLiveSyncInfo() {}
	
	/**
	 * Builds a new instance from obj field by field, so the two objects do not share wrapper,
	 * String or list instances afterwards; a field that is null in obj stays null here, so "unset"
	 * survives the copy.
	 */
	public FileSystemLiveSyncInfo(FileSystemLiveSyncInfo obj) {
		// A null source yields an instance with every field unset instead of throwing.
		if (obj == null) {
			return;
		}
		// new Long unboxes the source value and boxes it again into a separate object; the same is
		// done below with Integer and String for the other scalar fields.
		if (obj.commcellID != null) {
			this.commcellID = new Long(obj.commcellID);
		}
		if (obj.applicationID != null) {
			this.applicationID = new Long(obj.applicationID);
		}
		if (obj.replicationID != null) {
			this.replicationID = new Long(obj.replicationID);
		}
		if (obj.backupJobID != null) {
			this.backupJobID = new Long(obj.backupJobID);
		}
		if (obj.fullSyncJobID != null) {
			this.fullSyncJobID = new Long(obj.fullSyncJobID);
		}
		if (obj.SyncRefTime != null) {
			this.SyncRefTime = new Long(obj.SyncRefTime);
		}
		if (obj.previousSyncJobID != null) {
			this.previousSyncJobID = new Long(obj.previousSyncJobID);
		}
		if (obj.previousSyncRefTime != null) {
			this.previousSyncRefTime = new Long(obj.previousSyncRefTime);
		}
		if (obj.sourcePath != null) {
			this.sourcePath = new String(obj.sourcePath);
		}
		if (obj.destPath != null) {
			this.destPath = new String(obj.destPath);
		}
		if (obj.mediaagentName != null) {
			this.mediaagentName = new String(obj.mediaagentName);
		}
		if (obj.reservedInt1 != null) {
			this.reservedInt1 = new Integer(obj.reservedInt1);
		}
		if (obj.reservedString1 != null) {
			this.reservedString1 = new String(obj.reservedString1);
		}
		// The new list is sized to the source list and filled with a new
		// FileSystemLiveSyncShadowInfo built from each entry, so adding or removing entries on one
		// object does not change the other's list. getShadows cannot replace the list here because
		// the null check has already passed.
		if (obj.shadows != null) {
			this.shadows = new ArrayList<FileSystemLiveSyncShadowInfo>(obj.getShadows().size());
			for (FileSystemLiveSyncShadowInfo listObj : obj.getShadows()) {
				this.shadows.add(new FileSystemLiveSyncShadowInfo(listObj));
			}
		}
	}
	
	/**
	 * metaInfo, declared further down, is not touched by the copy constructor, so a copy always
	 * starts with metaInfo unset.
	 */
	protected Long				commcellID              = null;
	protected Long				applicationID           = null;
	protected Long				replicationID           = null;
	protected Long				backupJobID             = null;
	protected Long				fullSyncJobID           = null;
	protected Long				SyncRefTime             = null;
	protected Long				previousSyncJobID       = null;
	protected Long				previousSyncRefTime     = null;
	protected String				sourcePath              = null;
	protected String				destPath                = null;
	protected String				mediaagentName          = null;
	protected Integer				reservedInt1            = null;
	protected String				reservedString1         = null;
	protected List<FileSystemLiveSyncShadowInfo>				shadows                 = null;
	
	
	/**
	 * With init false the raw field comes back, possibly null; with init true the no-argument
	 * getter runs and may store a default. Example: on a new instance getCommcellID(false) returns
	 * null, getCommcellID(true) stores and returns 0, and a later getCommcellID(false) returns 0
	 * rather than null.
	 */
	public Long getCommcellID(boolean init) {
		if (init) return getCommcellID();
		return commcellID;
	} 
	
	/**
	 * A read through this getter changes state: once it runs, the field can no longer be seen as
	 * unset until a setter stores null again.
	 */
	public Long getCommcellID() {
		if (commcellID == null) { commcellID = new Long(0L); }
		return commcellID;
	} 
	
	/**
	 * Any value is accepted, including null, which puts the field back into the unset state that
	 * the boolean getter reports.
	 */
	public FileSystemLiveSyncInfo setCommcellID(Long commcellID) {
		this.commcellID = commcellID;
		return this;
	}
	
	public Long getApplicationID(boolean init) {
		if (init) return getApplicationID();
		return applicationID;
	} 
	
	public Long getApplicationID() {
		if (applicationID == null) { applicationID = new Long(0L); }
		return applicationID;
	} 
	
	public FileSystemLiveSyncInfo setApplicationID(Long applicationID) {
		this.applicationID = applicationID;
		return this;
	}
	
	public Long getReplicationID(boolean init) {
		if (init) return getReplicationID();
		return replicationID;
	} 
	
	public Long getReplicationID() {
		if (replicationID == null) { replicationID = new Long(0L); }
		return replicationID;
	} 
	
	public FileSystemLiveSyncInfo setReplicationID(Long replicationID) {
		this.replicationID = replicationID;
		return this;
	}
	
	public Long getBackupJobID(boolean init) {
		if (init) return getBackupJobID();
		return backupJobID;
	} 
	
	public Long getBackupJobID() {
		if (backupJobID == null) { backupJobID = new Long(0L); }
		return backupJobID;
	} 
	
	public FileSystemLiveSyncInfo setBackupJobID(Long backupJobID) {
		this.backupJobID = backupJobID;
		return this;
	}
	
	public Long getFullSyncJobID(boolean init) {
		if (init) return getFullSyncJobID();
		return fullSyncJobID;
	} 
	
	public Long getFullSyncJobID() {
		if (fullSyncJobID == null) { fullSyncJobID = new Long(0L); }
		return fullSyncJobID;
	} 
	
	public FileSystemLiveSyncInfo setFullSyncJobID(Long fullSyncJobID) {
		this.fullSyncJobID = fullSyncJobID;
		return this;
	}
	
	public Long getSyncRefTime(boolean init) {
		if (init) return getSyncRefTime();
		return SyncRefTime;
	} 
	
	public Long getSyncRefTime() {
		if (SyncRefTime == null) { SyncRefTime = new Long(0L); }
		return SyncRefTime;
	} 
	
	public FileSystemLiveSyncInfo setSyncRefTime(Long SyncRefTime) {
		this.SyncRefTime = SyncRefTime;
		return this;
	}
	
	public Long getPreviousSyncJobID(boolean init) {
		if (init) return getPreviousSyncJobID();
		return previousSyncJobID;
	} 
	
	public Long getPreviousSyncJobID() {
		if (previousSyncJobID == null) { previousSyncJobID = new Long(0L); }
		return previousSyncJobID;
	} 
	
	public FileSystemLiveSyncInfo setPreviousSyncJobID(Long previousSyncJobID) {
		this.previousSyncJobID = previousSyncJobID;
		return this;
	}
	
	public Long getPreviousSyncRefTime(boolean init) {
		if (init) return getPreviousSyncRefTime();
		return previousSyncRefTime;
	} 
	
	public Long getPreviousSyncRefTime() {
		if (previousSyncRefTime == null) { previousSyncRefTime = new Long(0L); }
		return previousSyncRefTime;
	} 
	
	public FileSystemLiveSyncInfo setPreviousSyncRefTime(Long previousSyncRefTime) {
		this.previousSyncRefTime = previousSyncRefTime;
		return this;
	}
	
	public String getSourcePath(boolean init) {
		if (init) return getSourcePath();
		return sourcePath;
	} 
	
	/**
	 * The String getters use the empty string as their default, so a null path or name is never
	 * returned from the no-argument form.
	 */
	public String getSourcePath() {
		if (sourcePath == null) { sourcePath = ""; }
		return sourcePath;
	} 
	
	public FileSystemLiveSyncInfo setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
		return this;
	}
	
	public String getDestPath(boolean init) {
		if (init) return getDestPath();
		return destPath;
	} 
	
	public String getDestPath() {
		if (destPath == null) { destPath = ""; }
		return destPath;
	} 
	
	public FileSystemLiveSyncInfo setDestPath(String destPath) {
		this.destPath = destPath;
		return this;
	}
	
	public String getMediaagentName(boolean init) {
		if (init) return getMediaagentName();
		return mediaagentName;
	} 
	
	public String getMediaagentName() {
		if (mediaagentName == null) { mediaagentName = ""; }
		return mediaagentName;
	} 
	
	public FileSystemLiveSyncInfo setMediaagentName(String mediaagentName) {
		this.mediaagentName = mediaagentName;
		return this;
	}
	
	public Integer getReservedInt1(boolean init) {
		if (init) return getReservedInt1();
		return reservedInt1;
	} 
	
	/**
	 * The literal 0 is autoboxed to an Integer before being stored.
	 */
	public Integer getReservedInt1() {
		if (reservedInt1 == null) { reservedInt1 = 0; }
		return reservedInt1;
	} 
	
	public FileSystemLiveSyncInfo setReservedInt1(Integer reservedInt1) {
		this.reservedInt1 = reservedInt1;
		return this;
	}
	
	public String getReservedString1(boolean init) {
		if (init) return getReservedString1();
		return reservedString1;
	} 
	
	public String getReservedString1() {
		if (reservedString1 == null) { reservedString1 = ""; }
		return reservedString1;
	} 
	
	public FileSystemLiveSyncInfo setReservedString1(String reservedString1) {
		this.reservedString1 = reservedString1;
		return this;
	}
	
	/**
	 * Passing false lets a caller tell an absent list (null) from a present but empty one without
	 * creating a list as a side effect.
	 */
	public List<FileSystemLiveSyncShadowInfo> getShadows(boolean init) {
		if (init) return getShadows();
		return shadows;
	} 
	
	/**
	 * The list created here is kept in the field, so entries added to the returned list become
	 * part of this object.
	 */
	public List<FileSystemLiveSyncShadowInfo> getShadows() {
		if (shadows == null) { shadows = new ArrayList<FileSystemLiveSyncShadowInfo>(); }
		return shadows;
	} 
	
	/**
	 * The caller's list reference is stored as is, so later changes to that list through either
	 * reference are visible in both places.
	 */
	public FileSystemLiveSyncInfo setShadows(List<FileSystemLiveSyncShadowInfo> shadows) {
		this.shadows = shadows;
		return this;
	}
	
	/**
	 * metaInfo has no entry in Fields or getAllFields, and its getters follow the same
	 * lazy-default pattern as the other list.
	 */
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() { if (metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }return metaInfo; }
	public List<NameValue> getMetaInfo(boolean init) { if (init) return getMetaInfo(); return metaInfo; }
	public FileSystemLiveSyncInfo setMetaInfo(List<NameValue> metaInfo) {this.metaInfo = metaInfo;return this;}
	/**
	 * Goes through getMetaInfo so that the first addition creates the list instead of failing on
	 * null.
	 */
	public FileSystemLiveSyncInfo addMetaInfo(NameValue nv) { getMetaInfo().add(nv); return this; }
	/**
	 * Builds a NameValue through its chained setters and hands it to the single-argument overload.
	 */
	public FileSystemLiveSyncInfo addMetaInfo(String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val));}

	
	/**
	 * Each constant equals the exact field identifier, including its case, so a constant can be
	 * used wherever the field name is needed as a string.
	 */
	public interface Fields {
		
		public String COMMCELL_ID = "commcellID";
		public String APPLICATION_ID = "applicationID";
		public String REPLICATION_ID = "replicationID";
		public String BACKUP_JOB_ID = "backupJobID";
		public String FULL_SYNC_JOB_ID = "fullSyncJobID";
		public String _SYNC_REF_TIME = "SyncRefTime";
		public String PREVIOUS_SYNC_JOB_ID = "previousSyncJobID";
		public String PREVIOUS_SYNC_REF_TIME = "previousSyncRefTime";
		public String SOURCE_PATH = "sourcePath";
		public String DEST_PATH = "destPath";
		public String MEDIAAGENT_NAME = "mediaagentName";
		public String RESERVED_INT1 = "reservedInt1";
		public String RESERVED_STRING1 = "reservedString1";
		
		public String SHADOWS = "shadows";
	}
	
	
	
	/**
	 * A fresh ArrayList is built on every call, in declaration order, so callers may change the
	 * result without affecting later calls; metaInfo is not part of it.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("commcellID");
		list.add("applicationID");
		list.add("replicationID");
		list.add("backupJobID");
		list.add("fullSyncJobID");
		list.add("SyncRefTime");
		list.add("previousSyncJobID");
		list.add("previousSyncRefTime");
		list.add("sourcePath");
		list.add("destPath");
		list.add("mediaagentName");
		list.add("reservedInt1");
		list.add("reservedString1");
		
		list.add("shadows");
		return list;
	}
	
	
}

/*
 * Holds a summary of a sync run: a schedule name, source and destination client names, a force
 * flag, a from/to time pair, item counters, a message type, reserved values, a list of
 * FileSystemLiveSyncArchFileInfo entries and a list of FileSystemLiveSyncInfo pairs. Every field
 * is a nullable wrapper or list, so an unset value stays distinct from zero, false or empty. The
 * copy constructor rebuilds every scalar and both lists, and the PairInfo entries are copied
 * through FileSystemLiveSyncInfo's own copy constructor. Each field has a lazy-default getter, a
 * boolean getter that can return the raw value, and a chaining setter, and the Fields constants
 * and getAllFields expose the names as strings.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields start null; nothing in the class ties the counters to each other or checks the time
 * pair against itself, so any combination the setters receive is kept as given.
 */
public class FileSystemLiveSyncReplicationSummary implements Serializable  {
	
	public FileSystemLiveSyncReplicationSummary() {}
	
	/**
	 * Copies obj field by field, leaving a field null wherever obj has it null, so the copy keeps
	 * the same set of unset properties as its source.
	 */
	public FileSystemLiveSyncReplicationSummary(FileSystemLiveSyncReplicationSummary obj) {
		// A null source returns an instance with every field unset rather than throwing.
		if (obj == null) {
			return;
		}
		if (obj.ScheduleName != null) {
			this.ScheduleName = new String(obj.ScheduleName);
		}
		if (obj.SourceClientName != null) {
			this.SourceClientName = new String(obj.SourceClientName);
		}
		if (obj.DestClientName != null) {
			this.DestClientName = new String(obj.DestClientName);
		}
		// new Boolean unboxes the source flag and boxes it again; the Long, Integer and String
		// fields below are copied the same way, so no wrapper object is shared with the source.
		if (obj.ForceFull != null) {
			this.ForceFull = new Boolean(obj.ForceFull);
		}
		if (obj.syncFromTime != null) {
			this.syncFromTime = new Long(obj.syncFromTime);
		}
		if (obj.syncToTime != null) {
			this.syncToTime = new Long(obj.syncToTime);
		}
		if (obj.totalItemsReplicated != null) {
			this.totalItemsReplicated = new Long(obj.totalItemsReplicated);
		}
		if (obj.totalItemsFailed != null) {
			this.totalItemsFailed = new Long(obj.totalItemsFailed);
		}
		if (obj.totalItemsSkipped != null) {
			this.totalItemsSkipped = new Long(obj.totalItemsSkipped);
		}
		if (obj.totalItemsDeleted != null) {
			this.totalItemsDeleted = new Long(obj.totalItemsDeleted);
		}
		if (obj.totalPrevFailedItemsReplicated != null) {
			this.totalPrevFailedItemsReplicated = new Long(obj.totalPrevFailedItemsReplicated);
		}
		if (obj.messageType != null) {
			this.messageType = new Long(obj.messageType);
		}
		if (obj.reservedInt1 != null) {
			this.reservedInt1 = new Integer(obj.reservedInt1);
		}
		if (obj.reservedString1 != null) {
			this.reservedString1 = new String(obj.reservedString1);
		}
		// The new list is sized to the source and filled with a FileSystemLiveSyncArchFileInfo
		// built from each source entry; the getArchFiles call cannot create a list here because
		// the field is already known to be non-null.
		if (obj.ArchFiles != null) {
			this.ArchFiles = new ArrayList<FileSystemLiveSyncArchFileInfo>(obj.getArchFiles().size());
			for (FileSystemLiveSyncArchFileInfo listObj : obj.getArchFiles()) {
				this.ArchFiles.add(new FileSystemLiveSyncArchFileInfo(listObj));
			}
		}
		// Each pair goes through FileSystemLiveSyncInfo's copy constructor, which rebuilds its
		// scalars and its shadow list, so changing a pair or its shadow list in the copy leaves
		// the source pair unchanged.
		if (obj.PairInfo != null) {
			this.PairInfo = new ArrayList<FileSystemLiveSyncInfo>(obj.getPairInfo().size());
			for (FileSystemLiveSyncInfo listObj : obj.getPairInfo()) {
				this.PairInfo.add(new FileSystemLiveSyncInfo(listObj));
			}
		}
	}
	
	/**
	 * metaInfo, declared further down, is never copied by the constructor above, so a copied
	 * summary always starts with metaInfo unset.
	 */
	protected String				ScheduleName            = null;
	protected String				SourceClientName        = null;
	protected String				DestClientName          = null;
	protected Boolean				ForceFull               = null;
	protected Long				syncFromTime            = null;
	protected Long				syncToTime              = null;
	protected Long				totalItemsReplicated    = null;
	protected Long				totalItemsFailed        = null;
	protected Long				totalItemsSkipped       = null;
	protected Long				totalItemsDeleted       = null;
	protected Long				totalPrevFailedItemsReplicated = null;
	protected Long				messageType             = null;
	protected Integer				reservedInt1            = null;
	protected String				reservedString1         = null;
	protected List<FileSystemLiveSyncArchFileInfo>				ArchFiles               = null;
	protected List<FileSystemLiveSyncInfo>				PairInfo                = null;
	
	
	/**
	 * With init false the stored name is returned even when null; with init true the no-argument
	 * getter runs and may store the empty-string default.
	 */
	public String getScheduleName(boolean init) {
		if (init) return getScheduleName();
		return ScheduleName;
	} 
	
	/**
	 * The default is written into the field, so after this call getScheduleName(false) returns ""
	 * instead of null.
	 */
	public String getScheduleName() {
		if (ScheduleName == null) { ScheduleName = ""; }
		return ScheduleName;
	} 
	
	/**
	 * Accepts null, which puts the name back into the unset state; the return value is this
	 * object, so setters can be chained.
	 */
	public FileSystemLiveSyncReplicationSummary setScheduleName(String ScheduleName) {
		this.ScheduleName = ScheduleName;
		return this;
	}
	
	public String getSourceClientName(boolean init) {
		if (init) return getSourceClientName();
		return SourceClientName;
	} 
	
	public String getSourceClientName() {
		if (SourceClientName == null) { SourceClientName = ""; }
		return SourceClientName;
	} 
	
	public FileSystemLiveSyncReplicationSummary setSourceClientName(String SourceClientName) {
		this.SourceClientName = SourceClientName;
		return this;
	}
	
	public String getDestClientName(boolean init) {
		if (init) return getDestClientName();
		return DestClientName;
	} 
	
	public String getDestClientName() {
		if (DestClientName == null) { DestClientName = ""; }
		return DestClientName;
	} 
	
	public FileSystemLiveSyncReplicationSummary setDestClientName(String DestClientName) {
		this.DestClientName = DestClientName;
		return this;
	}
	
	public Boolean getForceFull(boolean init) {
		if (init) return getForceFull();
		return ForceFull;
	} 
	
	/**
	 * The default is false, stored by autoboxing; after this call getForceFull(false) no longer
	 * returns null, so "never set" and "set to false" can no longer be told apart.
	 */
	public Boolean getForceFull() {
		if (ForceFull == null) { ForceFull = false; }
		return ForceFull;
	} 
	
	public FileSystemLiveSyncReplicationSummary setForceFull(Boolean ForceFull) {
		this.ForceFull = ForceFull;
		return this;
	}
	
	/**
	 * Example of the shared pattern: on a new summary getSyncFromTime(false) returns null,
	 * getSyncFromTime(true) stores and returns 0, and any later call in either form returns 0
	 * until a setter runs again.
	 */
	public Long getSyncFromTime(boolean init) {
		if (init) return getSyncFromTime();
		return syncFromTime;
	} 
	
	public Long getSyncFromTime() {
		if (syncFromTime == null) { syncFromTime = new Long(0L); }
		return syncFromTime;
	} 
	
	public FileSystemLiveSyncReplicationSummary setSyncFromTime(Long syncFromTime) {
		this.syncFromTime = syncFromTime;
		return this;
	}
	
	public Long getSyncToTime(boolean init) {
		if (init) return getSyncToTime();
		return syncToTime;
	} 
	
	public Long getSyncToTime() {
		if (syncToTime == null) { syncToTime = new Long(0L); }
		return syncToTime;
	} 
	
	public FileSystemLiveSyncReplicationSummary setSyncToTime(Long syncToTime) {
		this.syncToTime = syncToTime;
		return this;
	}
	
	public Long getTotalItemsReplicated(boolean init) {
		if (init) return getTotalItemsReplicated();
		return totalItemsReplicated;
	} 
	
	/**
	 * Each counter getter below falls back to 0 in the same way, so adding counters read through
	 * the no-argument form never hits a null, but the defaults get written into the object as a
	 * side effect.
	 */
	public Long getTotalItemsReplicated() {
		if (totalItemsReplicated == null) { totalItemsReplicated = new Long(0L); }
		return totalItemsReplicated;
	} 
	
	public FileSystemLiveSyncReplicationSummary setTotalItemsReplicated(Long totalItemsReplicated) {
		this.totalItemsReplicated = totalItemsReplicated;
		return this;
	}
	
	public Long getTotalItemsFailed(boolean init) {
		if (init) return getTotalItemsFailed();
		return totalItemsFailed;
	} 
	
	public Long getTotalItemsFailed() {
		if (totalItemsFailed == null) { totalItemsFailed = new Long(0L); }
		return totalItemsFailed;
	} 
	
	public FileSystemLiveSyncReplicationSummary setTotalItemsFailed(Long totalItemsFailed) {
		this.totalItemsFailed = totalItemsFailed;
		return this;
	}
	
	public Long getTotalItemsSkipped(boolean init) {
		if (init) return getTotalItemsSkipped();
		return totalItemsSkipped;
	} 
	
	public Long getTotalItemsSkipped() {
		if (totalItemsSkipped == null) { totalItemsSkipped = new Long(0L); }
		return totalItemsSkipped;
	} 
	
	public FileSystemLiveSyncReplicationSummary setTotalItemsSkipped(Long totalItemsSkipped) {
		this.totalItemsSkipped = totalItemsSkipped;
		return this;
	}
	
	public Long getTotalItemsDeleted(boolean init) {
		if (init) return getTotalItemsDeleted();
		return totalItemsDeleted;
	} 
	
	public Long getTotalItemsDeleted() {
		if (totalItemsDeleted == null) { totalItemsDeleted = new Long(0L); }
		return totalItemsDeleted;
	} 
	
	public FileSystemLiveSyncReplicationSummary setTotalItemsDeleted(Long totalItemsDeleted) {
		this.totalItemsDeleted = totalItemsDeleted;
		return this;
	}
	
	public Long getTotalPrevFailedItemsReplicated(boolean init) {
		if (init) return getTotalPrevFailedItemsReplicated();
		return totalPrevFailedItemsReplicated;
	} 
	
	public Long getTotalPrevFailedItemsReplicated() {
		if (totalPrevFailedItemsReplicated == null) { totalPrevFailedItemsReplicated = new Long(0L); }
		return totalPrevFailedItemsReplicated;
	} 
	
	public FileSystemLiveSyncReplicationSummary setTotalPrevFailedItemsReplicated(Long totalPrevFailedItemsReplicated) {
		this.totalPrevFailedItemsReplicated = totalPrevFailedItemsReplicated;
		return this;
	}
	
	public Long getMessageType(boolean init) {
		if (init) return getMessageType();
		return messageType;
	} 
	
	/**
	 * messageType is stored and returned as a plain Long; this class gives no meaning to its
	 * values and does no range check.
	 */
	public Long getMessageType() {
		if (messageType == null) { messageType = new Long(0L); }
		return messageType;
	} 
	
	public FileSystemLiveSyncReplicationSummary setMessageType(Long messageType) {
		this.messageType = messageType;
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
	
	public FileSystemLiveSyncReplicationSummary setReservedInt1(Integer reservedInt1) {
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
	
	public FileSystemLiveSyncReplicationSummary setReservedString1(String reservedString1) {
		this.reservedString1 = reservedString1;
		return this;
	}
	
	/**
	 * Passing false lets a caller tell an absent list (null) from an empty one without creating a
	 * list as a side effect.
	 */
	public List<FileSystemLiveSyncArchFileInfo> getArchFiles(boolean init) {
		if (init) return getArchFiles();
		return ArchFiles;
	} 
	
	/**
	 * The list created here is kept in the field, so entries added to the returned list belong to
	 * this summary from then on.
	 */
	public List<FileSystemLiveSyncArchFileInfo> getArchFiles() {
		if (ArchFiles == null) { ArchFiles = new ArrayList<FileSystemLiveSyncArchFileInfo>(); }
		return ArchFiles;
	} 
	
	/**
	 * The caller's list reference is stored as is, so later changes made through either reference
	 * show up in both places.
	 */
	public FileSystemLiveSyncReplicationSummary setArchFiles(List<FileSystemLiveSyncArchFileInfo> ArchFiles) {
		this.ArchFiles = ArchFiles;
		return this;
	}
	
	public List<FileSystemLiveSyncInfo> getPairInfo(boolean init) {
		if (init) return getPairInfo();
		return PairInfo;
	} 
	
	/**
	 * Lazily creates and keeps an empty pair list, as the ArchFiles getter does.
	 */
	public List<FileSystemLiveSyncInfo> getPairInfo() {
		if (PairInfo == null) { PairInfo = new ArrayList<FileSystemLiveSyncInfo>(); }
		return PairInfo;
	} 
	
	/**
	 * Stores the given reference without copying it; to get an independent list, build it from the
	 * copy constructor's output or copy it before calling.
	 */
	public FileSystemLiveSyncReplicationSummary setPairInfo(List<FileSystemLiveSyncInfo> PairInfo) {
		this.PairInfo = PairInfo;
		return this;
	}
	
	
	/**
	 * metaInfo is not listed in Fields or getAllFields and follows the same lazy-default pattern
	 * as the other lists.
	 */
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() { if (metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }return metaInfo; }
	public List<NameValue> getMetaInfo(boolean init) { if (init) return getMetaInfo(); return metaInfo; }
	public FileSystemLiveSyncReplicationSummary setMetaInfo(List<NameValue> metaInfo) {this.metaInfo = metaInfo;return this;}
	/**
	 * Goes through getMetaInfo so the first addition creates the list instead of failing on null.
	 */
	public FileSystemLiveSyncReplicationSummary addMetaInfo(NameValue nv) { getMetaInfo().add(nv); return this; }
	/**
	 * Builds a NameValue through its chained setters and hands it to the single-argument overload.
	 */
	public FileSystemLiveSyncReplicationSummary addMetaInfo(String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val));}

	
	/**
	 * Each constant equals the exact field identifier, including its case, so the same string can
	 * name the field wherever a field name is needed.
	 */
	public interface Fields {
		
		public String _SCHEDULE_NAME = "ScheduleName";
		public String _SOURCE_CLIENT_NAME = "SourceClientName";
		public String _DEST_CLIENT_NAME = "DestClientName";
		public String _FORCE_FULL = "ForceFull";
		public String SYNC_FROM_TIME = "syncFromTime";
		public String SYNC_TO_TIME = "syncToTime";
		public String TOTAL_ITEMS_REPLICATED = "totalItemsReplicated";
		public String TOTAL_ITEMS_FAILED = "totalItemsFailed";
		public String TOTAL_ITEMS_SKIPPED = "totalItemsSkipped";
		public String TOTAL_ITEMS_DELETED = "totalItemsDeleted";
		public String TOTAL_PREV_FAILED_ITEMS_REPLICATED = "totalPrevFailedItemsReplicated";
		public String MESSAGE_TYPE = "messageType";
		public String RESERVED_INT1 = "reservedInt1";
		public String RESERVED_STRING1 = "reservedString1";
		public String _ARCH_FILES = "ArchFiles";
		public String _PAIR_INFO = "PairInfo";
	}
	
	
	
	/**
	 * A new ArrayList is built on every call, in declaration order, so callers may change the
	 * result freely; metaInfo is not part of it.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("ScheduleName");
		list.add("SourceClientName");
		list.add("DestClientName");
		list.add("ForceFull");
		list.add("syncFromTime");
		list.add("syncToTime");
		list.add("totalItemsReplicated");
		list.add("totalItemsFailed");
		list.add("totalItemsSkipped");
		list.add("totalItemsDeleted");
		list.add("totalPrevFailedItemsReplicated");
		list.add("messageType");
		list.add("reservedInt1");
		list.add("reservedString1");
		list.add("ArchFiles");
		list.add("PairInfo");
		return list;
	}
	
	
}

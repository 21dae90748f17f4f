/*
 * Holds two Long counters, scannedFiles and scannedFolders, plus a metaInfo list of NameValue
 * pairs. Plain getters store and return 0 for null, flag getters with false return the raw value,
 * and setters return this. The copy constructor copies both counters but not metaInfo.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

public class ScanPhaseCounters   implements java.io.Serializable{

	public interface Fields {
		/**
		 * Field [scannedFiles],
		 * allowed values: N/A.
		 */		
		String SCANNED_FILES = "scannedFiles";		
		/**
		 * Field [scannedFolders],
		 * allowed values: N/A.
		 */		
		String SCANNED_FOLDERS = "scannedFolders";		
	}
	/**
	 * Both counters start null, meaning not set; as Long values they hold counts beyond the int
	 * range.
	 */
	protected Long scannedFiles = null;
	protected Long scannedFolders = null;
	public ScanPhaseCounters() {
	}
	/**
	 * For example, copying an object with scannedFiles 1200 and scannedFolders null gives
	 * scannedFiles 1200 and scannedFolders null; a null source leaves both null.
	 */
	public ScanPhaseCounters(ScanPhaseCounters obj) {

		// handle null object
		if(obj == null) {
			return;
		}

		if(obj.scannedFiles != null) {
			this.scannedFiles = new Long(obj.scannedFiles.longValue());
		}

		if(obj.scannedFolders != null) {
			this.scannedFolders = new Long(obj.scannedFolders.longValue());
		}
	}
	public Long getScannedFiles(boolean createIfNull) {
		if(createIfNull) {
			return getScannedFiles();
		}
		return this.scannedFiles;
	}

	/**
	 * Writes 0L into a null field and keeps it, so a later getScannedFiles(false) returns 0
	 * instead of null.
	 */
	public Long getScannedFiles() {
		if(this.scannedFiles == null) {
			this.scannedFiles = new Long(0L);
		}
		return this.scannedFiles;
	}

	public ScanPhaseCounters setScannedFiles(Long scannedFiles) {
		this.scannedFiles = scannedFiles;
		return this;
	}

	public Long getScannedFolders(boolean createIfNull) {
		if(createIfNull) {
			return getScannedFolders();
		}
		return this.scannedFolders;
	}

	public Long getScannedFolders() {
		if(this.scannedFolders == null) {
			this.scannedFolders = new Long(0L);
		}
		return this.scannedFolders;
	}

	/**
	 * Null puts the counter back into the unset state.
	 */
	public ScanPhaseCounters setScannedFolders(Long scannedFolders) {
		this.scannedFolders = scannedFolders;
		return this;
	}

	protected List<NameValue> metaInfo;
	public List<NameValue>  getMetaInfo() {
		if(this.metaInfo==null) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue>  getMetaInfo(boolean create) {
		if(create) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	public ScanPhaseCounters setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public ScanPhaseCounters  addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public ScanPhaseCounters  addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	//helper method
	public static List<String> getAllFields() {
		// Returns a fresh list on each call, holding the two counter keys with metaInfo excluded.
		List <String> list = new java.util.ArrayList<String>();
		list.add(Fields.SCANNED_FILES);
		list.add(Fields.SCANNED_FOLDERS);
		return list;
	}
}

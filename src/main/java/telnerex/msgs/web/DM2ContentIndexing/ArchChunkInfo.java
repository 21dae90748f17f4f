/*
 * Holds where one archived chunk sits and how big it is, using nullable boxed fields so that an
 * unset value can be told apart from zero. Each field has three accessors. A no-arg getter stores
 * 0 into the field when it is null and then returns it. A getter taking a flag picks between that
 * behaviour and the raw value. A setter returns the object so calls can chain. A free-form
 * name/value list rides alongside the typed fields, and a static method returns the field names.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class ArchChunkInfo implements Serializable {

	/**
	 * Each constant equals the name of its field, and getAllFields returns the same strings in the
	 * same order, so adding a field means updating the field, this interface and that list
	 * together.
	 */
	public interface Fields {
		String ARCH_GROUP_ID = "archGroupId";
		String ARCH_COPY_ID = "archCopyId";
		String STREAM_NUM = "streamNum";
		String MEDIA_GROUP_ID = "mediaGroupId";
		String MEDIA_ID = "mediaId";
		String VOLUME_ID = "volumeId";
		String ARCH_CHUNK_ID = "archChunkId";
		String FILE_MARKER_NO = "fileMarkerNo";
		String VERSION = "version";
		String CHUNK_PHYSICAL_SIZE = "chunkPhysicalSize";
		String CHUNK_LOGICAL_SIZE = "chunkLogicalSize";
		String APP_ID = "appId";
		String APP_TYPE = "appType";
		String DATA_TYPE = "dataType";
		String ARCH_FILE_ID = "archFileId";
		String CHUNK_NUMBER = "chunkNumber";
		String PHYSICAL_OFFSET = "physicalOffset";
		String LOGICAL_OFFSET = "logicalOffset";
		String PHYSICAL_SIZE = "physicalSize";
		String LOGICAL_SIZE = "logicalSize";
	};
	
	/**
	 * Starts null and is created only by getMetaInfo(); it has no entry in Fields or getAllFields.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Every scalar field starts null, meaning unset. The Integer fields hold ids, counters and
	 * codes, and the Long fields hold the chunk id, sizes and offsets.
	 */
	protected Integer archGroupId = null;
	protected Integer archCopyId = null;
	protected Integer streamNum = null;
	protected Integer mediaGroupId = null;
	protected Integer mediaId = null;
	protected Integer volumeId = null;
	protected Long archChunkId = null;
	protected Integer fileMarkerNo = null;
	protected Integer version = null;
	protected Long chunkPhysicalSize = null;
	protected Long chunkLogicalSize = null;
	protected Integer appId = null;
	protected Integer appType = null;
	protected Integer dataType = null;
	protected Integer archFileId = null;
	protected Integer chunkNumber = null;
	protected Long physicalOffset = null;
	protected Long logicalOffset = null;
	protected Long physicalSize = null;
	protected Long logicalSize = null;

	/**
	 * Leaves every field null, so the flag getters called with false all return null until
	 * something is set.
	 */
	public ArchChunkInfo() { }

	/**
	 * Copies field by field, reading the source's fields directly instead of through its getters.
	 * Using the getters would write 0 into the source's null fields as a side effect. A null
	 * argument yields an all-null object, and null fields stay null in the copy rather than
	 * turning into 0.
	 */
	public ArchChunkInfo(ArchChunkInfo obj) {

		if(obj == null) return;
		if(obj.archGroupId != null) archGroupId = new Integer(obj.archGroupId);
		if(obj.archCopyId != null) archCopyId = new Integer(obj.archCopyId);
		if(obj.streamNum != null) streamNum = new Integer(obj.streamNum);
		if(obj.mediaGroupId != null) mediaGroupId = new Integer(obj.mediaGroupId);
		if(obj.mediaId != null) mediaId = new Integer(obj.mediaId);
		if(obj.volumeId != null) volumeId = new Integer(obj.volumeId);
		if(obj.archChunkId != null) archChunkId = new Long(obj.archChunkId);
		if(obj.fileMarkerNo != null) fileMarkerNo = new Integer(obj.fileMarkerNo);
		if(obj.version != null) version = new Integer(obj.version);
		if(obj.chunkPhysicalSize != null) chunkPhysicalSize = new Long(obj.chunkPhysicalSize);
		if(obj.chunkLogicalSize != null) chunkLogicalSize = new Long(obj.chunkLogicalSize);
		if(obj.appId != null) appId = new Integer(obj.appId);
		if(obj.appType != null) appType = new Integer(obj.appType);
		if(obj.dataType != null) dataType = new Integer(obj.dataType);
		if(obj.archFileId != null) archFileId = new Integer(obj.archFileId);
		if(obj.chunkNumber != null) chunkNumber = new Integer(obj.chunkNumber);
		if(obj.physicalOffset != null) physicalOffset = new Long(obj.physicalOffset);
		if(obj.logicalOffset != null) logicalOffset = new Long(obj.logicalOffset);
		if(obj.physicalSize != null) physicalSize = new Long(obj.physicalSize);
		if(obj.logicalSize != null) logicalSize = new Long(obj.logicalSize);
		return ;
	}

	/**
	 * With init true this delegates to getArchGroupId(), which may write the default into the
	 * field. With false it returns the raw value, possibly null, and changes nothing. Every field
	 * below follows this same pair of getters.
	 */
	public Integer getArchGroupId(boolean init) {
		if(init) return getArchGroupId();
		return archGroupId;
	}

	/**
	 * The default is stored, not just returned. On a fresh object this returns 0, and from then on
	 * getArchGroupId(false) also returns 0, so a read through this getter makes the field look set
	 * to code that checks for null.
	 */
	public Integer getArchGroupId() {
		if(archGroupId == null)
			archGroupId = 0;
		return archGroupId;
	}

	/**
	 * Accepts null, which puts the field back to unset so the next plain getter stores 0 again. It
	 * returns this so calls chain, for example new ArchChunkInfo().setMediaId(5).setVolumeId(7).
	 */
	public ArchChunkInfo setArchGroupId(Integer archGroupId) { 
		this.archGroupId = archGroupId;
		return this;
	}

	public Integer getArchCopyId(boolean init) {
		if(init) return getArchCopyId();
		return archCopyId;
	}

	public Integer getArchCopyId() {
		if(archCopyId == null)
			archCopyId = 0;
		return archCopyId;
	}

	public ArchChunkInfo setArchCopyId(Integer archCopyId) { 
		this.archCopyId = archCopyId;
		return this;
	}

	public Integer getStreamNum(boolean init) {
		if(init) return getStreamNum();
		return streamNum;
	}

	public Integer getStreamNum() {
		if(streamNum == null)
			streamNum = 0;
		return streamNum;
	}

	public ArchChunkInfo setStreamNum(Integer streamNum) { 
		this.streamNum = streamNum;
		return this;
	}

	public Integer getMediaGroupId(boolean init) {
		if(init) return getMediaGroupId();
		return mediaGroupId;
	}

	public Integer getMediaGroupId() {
		if(mediaGroupId == null)
			mediaGroupId = 0;
		return mediaGroupId;
	}

	public ArchChunkInfo setMediaGroupId(Integer mediaGroupId) { 
		this.mediaGroupId = mediaGroupId;
		return this;
	}

	public Integer getMediaId(boolean init) {
		if(init) return getMediaId();
		return mediaId;
	}

	public Integer getMediaId() {
		if(mediaId == null)
			mediaId = 0;
		return mediaId;
	}

	public ArchChunkInfo setMediaId(Integer mediaId) { 
		this.mediaId = mediaId;
		return this;
	}

	public Integer getVolumeId(boolean init) {
		if(init) return getVolumeId();
		return volumeId;
	}

	public Integer getVolumeId() {
		if(volumeId == null)
			volumeId = 0;
		return volumeId;
	}

	public ArchChunkInfo setVolumeId(Integer volumeId) { 
		this.volumeId = volumeId;
		return this;
	}

	public Long getArchChunkId(boolean init) {
		if(init) return getArchChunkId();
		return archChunkId;
	}

	/**
	 * The Long fields need an explicit Long for the default because an int literal such as 0
	 * cannot be boxed to Long, so archChunkId = 0 would not compile.
	 */
	public Long getArchChunkId() {
		if(archChunkId == null)
			archChunkId = new Long(0);
		return archChunkId;
	}

	public ArchChunkInfo setArchChunkId(Long archChunkId) { 
		this.archChunkId = archChunkId;
		return this;
	}

	public Integer getFileMarkerNo(boolean init) {
		if(init) return getFileMarkerNo();
		return fileMarkerNo;
	}

	public Integer getFileMarkerNo() {
		if(fileMarkerNo == null)
			fileMarkerNo = 0;
		return fileMarkerNo;
	}

	public ArchChunkInfo setFileMarkerNo(Integer fileMarkerNo) { 
		this.fileMarkerNo = fileMarkerNo;
		return this;
	}

	public Integer getVersion(boolean init) {
		if(init) return getVersion();
		return version;
	}

	public Integer getVersion() {
		if(version == null)
			version = 0;
		return version;
	}

	public ArchChunkInfo setVersion(Integer version) { 
		this.version = version;
		return this;
	}

	public Long getChunkPhysicalSize(boolean init) {
		if(init) return getChunkPhysicalSize();
		return chunkPhysicalSize;
	}

	/**
	 * Like every Long field, the default here is 0 and it is written back into the field on first
	 * read.
	 */
	public Long getChunkPhysicalSize() {
		if(chunkPhysicalSize == null)
			chunkPhysicalSize = new Long(0);
		return chunkPhysicalSize;
	}

	public ArchChunkInfo setChunkPhysicalSize(Long chunkPhysicalSize) { 
		this.chunkPhysicalSize = chunkPhysicalSize;
		return this;
	}

	public Long getChunkLogicalSize(boolean init) {
		if(init) return getChunkLogicalSize();
		return chunkLogicalSize;
	}

	public Long getChunkLogicalSize() {
		if(chunkLogicalSize == null)
			chunkLogicalSize = new Long(0);
		return chunkLogicalSize;
	}

	public ArchChunkInfo setChunkLogicalSize(Long chunkLogicalSize) { 
		this.chunkLogicalSize = chunkLogicalSize;
		return this;
	}

	public Integer getAppId(boolean init) {
		if(init) return getAppId();
		return appId;
	}

	public Integer getAppId() {
		if(appId == null)
			appId = 0;
		return appId;
	}

	public ArchChunkInfo setAppId(Integer appId) { 
		this.appId = appId;
		return this;
	}

	public Integer getAppType(boolean init) {
		if(init) return getAppType();
		return appType;
	}

	public Integer getAppType() {
		if(appType == null)
			appType = 0;
		return appType;
	}

	public ArchChunkInfo setAppType(Integer appType) { 
		this.appType = appType;
		return this;
	}

	public Integer getDataType(boolean init) {
		if(init) return getDataType();
		return dataType;
	}

	public Integer getDataType() {
		if(dataType == null)
			dataType = 0;
		return dataType;
	}

	public ArchChunkInfo setDataType(Integer dataType) { 
		this.dataType = dataType;
		return this;
	}

	public Integer getArchFileId(boolean init) {
		if(init) return getArchFileId();
		return archFileId;
	}

	public Integer getArchFileId() {
		if(archFileId == null)
			archFileId = 0;
		return archFileId;
	}

	public ArchChunkInfo setArchFileId(Integer archFileId) { 
		this.archFileId = archFileId;
		return this;
	}

	public Integer getChunkNumber(boolean init) {
		if(init) return getChunkNumber();
		return chunkNumber;
	}

	public Integer getChunkNumber() {
		if(chunkNumber == null)
			chunkNumber = 0;
		return chunkNumber;
	}

	public ArchChunkInfo setChunkNumber(Integer chunkNumber) { 
		this.chunkNumber = chunkNumber;
		return this;
	}

	/**
	 * Offsets and sizes are independent values; no method in the class derives one from another or
	 * checks that they agree.
	 */
	public Long getPhysicalOffset(boolean init) {
		if(init) return getPhysicalOffset();
		return physicalOffset;
	}

	public Long getPhysicalOffset() {
		if(physicalOffset == null)
			physicalOffset = new Long(0);
		return physicalOffset;
	}

	public ArchChunkInfo setPhysicalOffset(Long physicalOffset) { 
		this.physicalOffset = physicalOffset;
		return this;
	}

	public Long getLogicalOffset(boolean init) {
		if(init) return getLogicalOffset();
		return logicalOffset;
	}

	public Long getLogicalOffset() {
		if(logicalOffset == null)
			logicalOffset = new Long(0);
		return logicalOffset;
	}

	public ArchChunkInfo setLogicalOffset(Long logicalOffset) { 
		this.logicalOffset = logicalOffset;
		return this;
	}

	public Long getPhysicalSize(boolean init) {
		if(init) return getPhysicalSize();
		return physicalSize;
	}

	public Long getPhysicalSize() {
		if(physicalSize == null)
			physicalSize = new Long(0);
		return physicalSize;
	}

	public ArchChunkInfo setPhysicalSize(Long physicalSize) { 
		this.physicalSize = physicalSize;
		return this;
	}

	/**
	 * This field is separate from chunkLogicalSize, and nothing here relates the two.
	 */
	public Long getLogicalSize(boolean init) {
		if(init) return getLogicalSize();
		return logicalSize;
	}

	public Long getLogicalSize() {
		if(logicalSize == null)
			logicalSize = new Long(0);
		return logicalSize;
	}

	public ArchChunkInfo setLogicalSize(Long logicalSize) { 
		this.logicalSize = logicalSize;
		return this;
	}

	/**
	 * Creates an empty ArrayList on the first call and returns the live list, so a caller that
	 * adds to or removes from the result changes this object.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	/**
	 * Passing false returns null when no list exists yet, which lets a reader see that no metadata
	 * was ever attached.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) return getMetaInfo();
		return metaInfo;
	}
	
	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show up
	 * here, and passing null discards the current entries.
	 */
	public ArchChunkInfo setMetaInfo(List<NameValue> metaInfo) { 
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo(), so it works even when the list is still null, including after
	 * setMetaInfo(null). Duplicate names are not checked; each call appends another entry.
	 */
	public ArchChunkInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds a NameValue from the two strings and appends it through the overload above, returning
	 * this for chaining.
	 */
	public ArchChunkInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Builds a fresh list of the 20 names on every call, so a caller may change the result without
	 * affecting other callers.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("archGroupId");
		list.add("archCopyId");
		list.add("streamNum");
		list.add("mediaGroupId");
		list.add("mediaId");
		list.add("volumeId");
		list.add("archChunkId");
		list.add("fileMarkerNo");
		list.add("version");
		list.add("chunkPhysicalSize");
		list.add("chunkLogicalSize");
		list.add("appId");
		list.add("appType");
		list.add("dataType");
		list.add("archFileId");
		list.add("chunkNumber");
		list.add("physicalOffset");
		list.add("logicalOffset");
		list.add("physicalSize");
		list.add("logicalSize");
		return list;
	}
}

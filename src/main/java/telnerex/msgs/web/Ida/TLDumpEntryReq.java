/*
 * Holds a media id, a subclient id and a backup piece string, plus a list of NameValue pairs.
 * Fields stay null until set. The plain getters fill in 0 or an empty string on first read and
 * keep it, and the setters return this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TLDumpEntryReq implements Serializable {

	protected List<NameValue> metaInfo;

	protected Long mediaId = null;
	protected Long subClientId = null;
	protected String backupPiece = null;

	public TLDumpEntryReq() {
	}

	/**
	 * Copies only non-null source values, each into a new wrapper object. A null source gives an
	 * object with every field unset.
	 */
	public TLDumpEntryReq(TLDumpEntryReq obj) {
		if(obj == null) {
			return;
		}

		if(obj.mediaId != null) {
			this.mediaId = new Long(obj.mediaId);
		}
		if(obj.subClientId != null) {
			this.subClientId = new Long(obj.subClientId);
		}
		if(obj.backupPiece != null) {
			this.backupPiece = new String(obj.backupPiece);
		}
	}

	/**
	 * Passing false reports a never-set id as null instead of 0 and leaves the field untouched.
	 */
	public Long getMediaId(boolean init) {
		if(init) { return getMediaId(); }
		return mediaId;
	}

	public Long getMediaId() {
		if(this.mediaId == null) {
			this.mediaId = new Long(0L);
		}
		return this.mediaId;
	}

	public TLDumpEntryReq setMediaId(Long mediaId) {
		this.mediaId = mediaId;
		return this;
	}

	public Long getSubClientId(boolean init) {
		if(init) { return getSubClientId(); }
		return subClientId;
	}

	public Long getSubClientId() {
		if(this.subClientId == null) {
			this.subClientId = new Long(0L);
		}
		return this.subClientId;
	}

	public TLDumpEntryReq setSubClientId(Long subClientId) {
		this.subClientId = subClientId;
		return this;
	}

	public String getBackupPiece(boolean init) {
		if(init) { return getBackupPiece(); }
		return backupPiece;
	}

	/**
	 * An unset piece reads as an empty string, and that empty string is then stored, so
	 * getBackupPiece(false) also returns it afterwards.
	 */
	public String getBackupPiece() {
		if(this.backupPiece == null) {
			this.backupPiece = "";
		}
		return this.backupPiece;
	}

	public TLDumpEntryReq setBackupPiece(String backupPiece) {
		this.backupPiece = backupPiece;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) { return getMetaInfo(); }
		return metaInfo;
	}

	public TLDumpEntryReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public TLDumpEntryReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and appends it, so a repeated name is kept as a separate
	 * entry rather than replacing the earlier one.
	 */
	public TLDumpEntryReq addMetaInfo(String name, String val) {
		return  addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public static final String MEDIA_ID = "mediaId";
		public static final String SUB_CLIENT_ID = "subClientId";
		public static final String BACKUP_PIECE = "backupPiece";
	}

	/**
	 * Lists the three field names in declaration order, as a new list on each call.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.MEDIA_ID);
		list.add(Fields.SUB_CLIENT_ID);
		list.add(Fields.BACKUP_PIECE);

		return list;
	}
}

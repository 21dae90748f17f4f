/*
 * Holds a media id and a subclient id, plus a list of NameValue pairs. Both ids start null and
 * read as 0 through the plain getters, which store that default. The boolean getters can return
 * the raw null, and the setters return this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TLDumpRestoreReq implements Serializable {

	protected List<NameValue> metaInfo;

	protected Long mediaId = null;
	protected Long subClientId = null;

	public TLDumpRestoreReq() {
	}

	/**
	 * A null source leaves both ids unset; otherwise each non-null id is copied into a new Long.
	 */
	public TLDumpRestoreReq(TLDumpRestoreReq obj) {
		if(obj == null) {
			return;
		}

		if(obj.mediaId != null) {
			this.mediaId = new Long(obj.mediaId);
		}
		if(obj.subClientId != null) {
			this.subClientId = new Long(obj.subClientId);
		}
	}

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

	public TLDumpRestoreReq setMediaId(Long mediaId) {
		this.mediaId = mediaId;
		return this;
	}

	public Long getSubClientId(boolean init) {
		if(init) { return getSubClientId(); }
		return subClientId;
	}

	/**
	 * Calling this on a fresh object changes its state: subClientId becomes 0 and stays non-null
	 * afterwards.
	 */
	public Long getSubClientId() {
		if(this.subClientId == null) {
			this.subClientId = new Long(0L);
		}
		return this.subClientId;
	}

	public TLDumpRestoreReq setSubClientId(Long subClientId) {
		this.subClientId = subClientId;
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

	public TLDumpRestoreReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends without checking for an existing entry of the same name.
	 */
	public TLDumpRestoreReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public TLDumpRestoreReq addMetaInfo(String name, String val) {
		return  addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public static final String MEDIA_ID = "mediaId";
		public static final String SUB_CLIENT_ID = "subClientId";
	}

	/**
	 * Builds a fresh two-entry list with mediaId first.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.MEDIA_ID);
		list.add(Fields.SUB_CLIENT_ID);

		return list;
	}
}

/*
 * Records a disk name and a volume offset, plus an optional NameValue list, as a Serializable
 * message. Both values start null. The no-argument getters store "" or 0 on first access, and the
 * boolean getters can return the unset null. Setters return the instance for chaining.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMLiveBrowseDiskPartInfo
		implements Serializable
{
	protected List<NameValue> metaInfo;
	protected String strDiskName;
	protected Long volumeOffset;

	public VMLiveBrowseDiskPartInfo() {
		this.strDiskName = null;
		this.volumeOffset = null;
	}

	/**
	 * Copies the name into a new String and the offset into a new Long. Fields that are null in
	 * obj, or all fields when obj is null, stay null.
	 */
	public VMLiveBrowseDiskPartInfo(VMLiveBrowseDiskPartInfo obj) {
		if (obj == null) {
			return;
		}
		if (obj.strDiskName != null)
			this.strDiskName = new String(obj.strDiskName);
		if (obj.volumeOffset != null)
			this.volumeOffset = new Long(obj.volumeOffset.longValue());
	}

	public String getStrDiskName(boolean init) {
		if (init) {
			return getStrDiskName();
		}
		return this.strDiskName;
	}

	public String getStrDiskName() {
		if (this.strDiskName == null) {
			this.strDiskName = "";
		}
		return this.strDiskName;
	}

	public VMLiveBrowseDiskPartInfo setStrDiskName(String strDiskName) {
		this.strDiskName = strDiskName;
		return this;
	}

	public Long getVolumeOffset(boolean init) {
		if (init) {
			return getVolumeOffset();
		}
		return this.volumeOffset;
	}

	/**
	 * An unset offset becomes Long 0 and stays 0, so after this call getVolumeOffset(false) no
	 * longer returns null.
	 */
	public Long getVolumeOffset() {
		if (this.volumeOffset == null) {
			this.volumeOffset = new Long(0L);
		}
		return this.volumeOffset;
	}

	public VMLiveBrowseDiskPartInfo setVolumeOffset(Long volumeOffset) {
		this.volumeOffset = volumeOffset;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public VMLiveBrowseDiskPartInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public VMLiveBrowseDiskPartInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMLiveBrowseDiskPartInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list holding strDiskName then volumeOffset, the same strings as the Fields
	 * constants.
	 */
	public static List<String> getAllFields() {
		List fields = new ArrayList();
		fields.add("strDiskName");
		fields.add("volumeOffset");
		return fields;
	}

	public static abstract interface Fields
	{
		public static final String STR_DISK_NAME = "strDiskName";
		public static final String VOLUME_OFFSET = "volumeOffset";
	}
}

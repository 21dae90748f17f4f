/*
 * Holds the restart data for one disk as a Serializable message: an index name, a restart offset,
 * a context id, an extent size in sectors, three reserved values and an optional NameValue list.
 * It has the same fields as VMDiskRestartContext plus restartOffset. Values start null. The
 * no-argument getters replace a null with "" or 0 and keep it, while the boolean getters can
 * return null. Chained setters return the instance.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMDiskRestartInfo
		implements Serializable
{
	protected List<NameValue> metaInfo;
	protected String strDiskIndexName;
	protected Long restartOffset;
	protected Integer restartContextId;
	protected Integer extentSizeInSectors;
	protected Long reservedLong1;
	protected Long reservedULong1;
	protected String reservedStr1;

	public VMDiskRestartInfo() {
		this.strDiskIndexName = null;
		this.restartOffset = null;
		this.restartContextId = null;
		this.extentSizeInSectors = null;
		this.reservedLong1 = null;
		this.reservedULong1 = null;
		this.reservedStr1 = null;
	}

	/**
	 * Copies each non-null field into a freshly created String, Long or Integer, so no boxed
	 * instance is shared with obj. A null obj produces an object with every field unset.
	 */
	public VMDiskRestartInfo(VMDiskRestartInfo obj) {
		if (obj == null) {
			return;
		}
		if (obj.strDiskIndexName != null)
			this.strDiskIndexName = new String(obj.strDiskIndexName);
		if (obj.restartOffset != null)
			this.restartOffset = new Long(obj.restartOffset.longValue());
		if (obj.restartContextId != null)
			this.restartContextId = new Integer(obj.restartContextId.intValue());
		if (obj.extentSizeInSectors != null)
			this.extentSizeInSectors = new Integer(obj.extentSizeInSectors.intValue());
		if (obj.reservedLong1 != null)
			this.reservedLong1 = new Long(obj.reservedLong1.longValue());
		if (obj.reservedULong1 != null)
			this.reservedULong1 = new Long(obj.reservedULong1.longValue());
		if (obj.reservedStr1 != null)
			this.reservedStr1 = new String(obj.reservedStr1);
	}

	public String getStrDiskIndexName(boolean init) {
		if (init) {
			return getStrDiskIndexName();
		}
		return this.strDiskIndexName;
	}

	public String getStrDiskIndexName() {
		if (this.strDiskIndexName == null) {
			this.strDiskIndexName = "";
		}
		return this.strDiskIndexName;
	}

	public VMDiskRestartInfo setStrDiskIndexName(String strDiskIndexName) {
		this.strDiskIndexName = strDiskIndexName;
		return this;
	}

	/**
	 * Passing false lets a caller see whether restartOffset was ever set: it returns null when
	 * unset. Passing true returns 0 in that case and stores it.
	 */
	public Long getRestartOffset(boolean init) {
		if (init) {
			return getRestartOffset();
		}
		return this.restartOffset;
	}

	/**
	 * Stores new Long(0L) on first access, so an unset offset reads as 0 from then on, including
	 * through getRestartOffset(false).
	 */
	public Long getRestartOffset() {
		if (this.restartOffset == null) {
			this.restartOffset = new Long(0L);
		}
		return this.restartOffset;
	}

	/**
	 * The value is stored unchecked, so negative offsets and null are both kept as given.
	 */
	public VMDiskRestartInfo setRestartOffset(Long restartOffset) {
		this.restartOffset = restartOffset;
		return this;
	}

	public Integer getRestartContextId(boolean init) {
		if (init) {
			return getRestartContextId();
		}
		return this.restartContextId;
	}

	public Integer getRestartContextId() {
		if (this.restartContextId == null) {
			this.restartContextId = Integer.valueOf(0);
		}
		return this.restartContextId;
	}

	public VMDiskRestartInfo setRestartContextId(Integer restartContextId) {
		this.restartContextId = restartContextId;
		return this;
	}

	public Integer getExtentSizeInSectors(boolean init) {
		if (init) {
			return getExtentSizeInSectors();
		}
		return this.extentSizeInSectors;
	}

	/**
	 * Defaults the sector count to Integer 0 and keeps it in the field.
	 */
	public Integer getExtentSizeInSectors() {
		if (this.extentSizeInSectors == null) {
			this.extentSizeInSectors = Integer.valueOf(0);
		}
		return this.extentSizeInSectors;
	}

	public VMDiskRestartInfo setExtentSizeInSectors(Integer extentSizeInSectors) {
		this.extentSizeInSectors = extentSizeInSectors;
		return this;
	}

	public Long getReservedLong1(boolean init) {
		if (init) {
			return getReservedLong1();
		}
		return this.reservedLong1;
	}

	public Long getReservedLong1() {
		if (this.reservedLong1 == null) {
			this.reservedLong1 = new Long(0L);
		}
		return this.reservedLong1;
	}

	public VMDiskRestartInfo setReservedLong1(Long reservedLong1) {
		this.reservedLong1 = reservedLong1;
		return this;
	}

	public Long getReservedULong1(boolean init) {
		if (init) {
			return getReservedULong1();
		}
		return this.reservedULong1;
	}

	public Long getReservedULong1() {
		if (this.reservedULong1 == null) {
			this.reservedULong1 = new Long(0L);
		}
		return this.reservedULong1;
	}

	public VMDiskRestartInfo setReservedULong1(Long reservedULong1) {
		this.reservedULong1 = reservedULong1;
		return this;
	}

	public String getReservedStr1(boolean init) {
		if (init) {
			return getReservedStr1();
		}
		return this.reservedStr1;
	}

	/**
	 * An unset reserved string reads as "" and stays "" in the field after this call.
	 */
	public String getReservedStr1() {
		if (this.reservedStr1 == null) {
			this.reservedStr1 = "";
		}
		return this.reservedStr1;
	}

	public VMDiskRestartInfo setReservedStr1(String reservedStr1) {
		this.reservedStr1 = reservedStr1;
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

	public VMDiskRestartInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public VMDiskRestartInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue with the chained setName and setValue calls, then delegates to
	 * addMetaInfo(NameValue), which creates the list if needed.
	 */
	public VMDiskRestartInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call with the seven data field names in declaration order, so
	 * restartOffset is second.
	 */
	public static List<String> getAllFields() {
		List fields = new ArrayList();
		fields.add("strDiskIndexName");
		fields.add("restartOffset");
		fields.add("restartContextId");
		fields.add("extentSizeInSectors");
		fields.add("reservedLong1");
		fields.add("reservedULong1");
		fields.add("reservedStr1");
		return fields;
	}

	public static abstract interface Fields
	{
		public static final String STR_DISK_INDEX_NAME = "strDiskIndexName";
		public static final String RESTART_OFFSET = "restartOffset";
		public static final String RESTART_CONTEXT_ID = "restartContextId";
		public static final String EXTENT_SIZE_IN_SECTORS = "extentSizeInSectors";
		public static final String RESERVED_LONG1 = "reservedLong1";
		public static final String RESERVED_ULONG1 = "reservedULong1";
		public static final String RESERVED_STR1 = "reservedStr1";
	}
}

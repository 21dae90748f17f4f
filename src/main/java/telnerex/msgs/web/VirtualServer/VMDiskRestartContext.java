/*
 * Carries a disk index name, a restart context id, an extent size in sectors and three reserved
 * values, together with an optional NameValue list, as a Serializable message. Each value starts
 * null. The no-argument getters fill in and keep a default: an empty string for strings, 0 for
 * numbers, an empty list for metaInfo. The boolean getters expose the raw field. Setters return
 * the instance so a caller can chain them.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMDiskRestartContext
		implements Serializable
{
	protected List<NameValue> metaInfo;
	protected String strDiskIndexName;
	protected Integer restartContextId;
	protected Integer extentSizeInSectors;
	protected Long reservedLong1;
	protected Long reservedULong1;
	protected String reservedStr1;

	public VMDiskRestartContext() {
		this.strDiskIndexName = null;
		this.restartContextId = null;
		this.extentSizeInSectors = null;
		this.reservedLong1 = null;
		this.reservedULong1 = null;
		this.reservedStr1 = null;
	}

	/**
	 * Each non-null field is rebuilt as a new String, Integer or Long of the same value, so
	 * copying a context id of 5 gives this object its own Integer 5. Fields that are null in obj
	 * stay null here.
	 */
	public VMDiskRestartContext(VMDiskRestartContext obj) {
		if (obj == null) {
			return;
		}
		if (obj.strDiskIndexName != null)
			this.strDiskIndexName = new String(obj.strDiskIndexName);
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

	/**
	 * With init true this delegates to getStrDiskIndexName() and stores "" if the field is unset.
	 * With false it returns the field as is, possibly null.
	 */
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

	public VMDiskRestartContext setStrDiskIndexName(String strDiskIndexName) {
		this.strDiskIndexName = strDiskIndexName;
		return this;
	}

	public Integer getRestartContextId(boolean init) {
		if (init) {
			return getRestartContextId();
		}
		return this.restartContextId;
	}

	/**
	 * Lazily stores Integer 0. After this call getRestartContextId(false) also returns 0, so a
	 * caller that needs to know whether an id was supplied must check with false first.
	 */
	public Integer getRestartContextId() {
		if (this.restartContextId == null) {
			this.restartContextId = Integer.valueOf(0);
		}
		return this.restartContextId;
	}

	public VMDiskRestartContext setRestartContextId(Integer restartContextId) {
		this.restartContextId = restartContextId;
		return this;
	}

	public Integer getExtentSizeInSectors(boolean init) {
		if (init) {
			return getExtentSizeInSectors();
		}
		return this.extentSizeInSectors;
	}

	public Integer getExtentSizeInSectors() {
		if (this.extentSizeInSectors == null) {
			this.extentSizeInSectors = Integer.valueOf(0);
		}
		return this.extentSizeInSectors;
	}

	public VMDiskRestartContext setExtentSizeInSectors(Integer extentSizeInSectors) {
		this.extentSizeInSectors = extentSizeInSectors;
		return this;
	}

	public Long getReservedLong1(boolean init) {
		if (init) {
			return getReservedLong1();
		}
		return this.reservedLong1;
	}

	/**
	 * The Long fields default to 0 in the same way, and the default stays in the field after the
	 * call.
	 */
	public Long getReservedLong1() {
		if (this.reservedLong1 == null) {
			this.reservedLong1 = new Long(0L);
		}
		return this.reservedLong1;
	}

	/**
	 * Accepts null, which puts the field back into its unset state until the next no-argument get.
	 */
	public VMDiskRestartContext setReservedLong1(Long reservedLong1) {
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

	public VMDiskRestartContext setReservedULong1(Long reservedULong1) {
		this.reservedULong1 = reservedULong1;
		return this;
	}

	public String getReservedStr1(boolean init) {
		if (init) {
			return getReservedStr1();
		}
		return this.reservedStr1;
	}

	public String getReservedStr1() {
		if (this.reservedStr1 == null) {
			this.reservedStr1 = "";
		}
		return this.reservedStr1;
	}

	public VMDiskRestartContext setReservedStr1(String reservedStr1) {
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

	public VMDiskRestartContext setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Creates the list on demand and appends nv. Repeated names are kept as separate entries.
	 */
	public VMDiskRestartContext addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMDiskRestartContext addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the six data field names in declaration order, the same strings as the
	 * Fields constants.
	 */
	public static List<String> getAllFields() {
		List fields = new ArrayList();
		fields.add("strDiskIndexName");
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
		public static final String RESTART_CONTEXT_ID = "restartContextId";
		public static final String EXTENT_SIZE_IN_SECTORS = "extentSizeInSectors";
		public static final String RESERVED_LONG1 = "reservedLong1";
		public static final String RESERVED_ULONG1 = "reservedULong1";
		public static final String RESERVED_STR1 = "reservedStr1";
	}
}

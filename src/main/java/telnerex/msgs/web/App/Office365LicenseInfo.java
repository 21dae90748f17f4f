/*
 * Describes one Office 365 subscription SKU: its id, part name, capability status and four unit
 * counts (consumed, enabled, suspended, warning), plus a list of extra name/value pairs.
 * Office365LicenseResponse holds a list of these and copies each one through the copy constructor
 * here. Every field is null until set. The no-argument getters store a default on first read (""
 * for the strings, 0 for the counts, an empty list for metaInfo), while the boolean getters can
 * return the raw value. Setters return this so they can be chained while building a response.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *         This structure provides license information of an Office 365
 *         subscription SKU.
 * 
 *         <br>
 * 
 */
public class Office365LicenseInfo implements Serializable{

	/**
	 * The unique identifier of the SKU.
	 */
	protected String skuId = null;

	/**
	 * Null until set; the no-argument getter turns it into "".
	 */
	protected String skuPartName = null;

	/**
	 * Describes the status of the Office 365 subscription SKU.
	 */
	protected String skuCapabilityStatus = null;

	/**
	 * Boxed so a count that was never reported (null) stays apart from 0 until getConsumedUnits()
	 * is called. The same holds for the three unit fields below.
	 */
	protected Integer consumedUnits = null;

	protected Integer enabledUnits = null;

	protected Integer suspendedUnits = null;

	protected Integer warningUnits = null;

	/**
	 * Has no initializer, is skipped by the copy constructor and is missing from getAllFields, so
	 * it behaves unlike the other fields in copies and field listings.
	 */
	protected List<NameValue> metaInfo;

	// default constructor
	public Office365LicenseInfo() {
	}

	/**
	 * This is copy constructor (deep copy)
	 *
	 * @param
	 *            obj Object to copy from
	 */
	public Office365LicenseInfo(Office365LicenseInfo obj) {
		// A null source gives an object with every field null. Office365LicenseResponse relies on
		// this when its list holds a null entry.
		if (obj == null)
			return;

		// Each non-null String is copied into a new String with the same text; null source fields
		// are skipped and stay null.
		if (obj.skuId != null) {
			this.skuId = new String(obj.skuId);
		}

		if (obj.skuPartName != null) {
			this.skuPartName = new String(obj.skuPartName);
		}

		if (obj.skuCapabilityStatus != null) {
			this.skuCapabilityStatus = new String(obj.skuCapabilityStatus);
		}

		if (obj.consumedUnits != null) {
			// The counts are copied by value into new Integer objects; nothing here checks whether
			// the numbers fit together.
			this.consumedUnits = new Integer(obj.consumedUnits.intValue());
		}

		if (obj.enabledUnits != null) {
			this.enabledUnits = new Integer(obj.enabledUnits.intValue());
		}

		if (obj.suspendedUnits != null) {
			this.suspendedUnits = new Integer(obj.suspendedUnits.intValue());
		}

		if (obj.warningUnits != null) {
			this.warningUnits = new Integer(obj.warningUnits.intValue());
		}

	}

	/**
	 * Get the skuId<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public String getSkuId(boolean init) {
		// init true defaults and stores the field through getSkuId(). init false may return null.
		if (init) {
			return getSkuId();
		}

		return this.skuId;
	}

	/* Init the skuId if not done */
	public String getSkuId() {
		// Example: new Office365LicenseInfo().getSkuId(false) is null. Calling getSkuId() stores
		// "" and returns it, and getSkuId(false) then returns "".
		if (this.skuId == null) {
			this.skuId = "";
		}
		return this.skuId;
	}

	/**
	 * Set the skuId<br>
	 *
	 * @param skuId
	 *            Field skuId
	 *
	 */
	public Office365LicenseInfo setSkuId(String skuId) {
		this.skuId = skuId;
		return this;
	}

	/**
	 * Get the skuPartName<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public String getSkuPartName(boolean init) {
		if (init) {
			return getSkuPartName();
		}

		return this.skuPartName;
	}

	/* Init the skuPartName if not done */
	public String getSkuPartName() {
		if (this.skuPartName == null) {
			this.skuPartName = "";
		}
		return this.skuPartName;
	}

	/**
	 * Set the skuPartName<br>
	 *
	 * @param skuPartName
	 *            Field skuPartName
	 *
	 */
	public Office365LicenseInfo setSkuPartName(String skuPartName) {
		this.skuPartName = skuPartName;
		return this;
	}

	/**
	 * Get the skuCapabilityStatus<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public String getSkuCapabilityStatus(boolean init) {
		if (init) {
			return getSkuCapabilityStatus();
		}

		return this.skuCapabilityStatus;
	}

	/* Init the skuCapabilityStatus if not done */
	public String getSkuCapabilityStatus() {
		if (this.skuCapabilityStatus == null) {
			// An unset status reads as "", the same as an empty status string from the source.
			this.skuCapabilityStatus = "";
		}
		return this.skuCapabilityStatus;
	}

	/**
	 * Set the skuCapabilityStatus<br>
	 *
	 * @param skuCapabilityStatus
	 *            Field skuCapabilityStatus
	 *
	 */
	public Office365LicenseInfo setSkuCapabilityStatus(String skuCapabilityStatus) {
		this.skuCapabilityStatus = skuCapabilityStatus;
		return this;
	}

	/**
	 * Get the consumedUnits<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public Integer getConsumedUnits(boolean init) {
		if (init) {
			return getConsumedUnits();
		}

		return this.consumedUnits;
	}

	/* Init the consumedUnits if not done */
	public Integer getConsumedUnits() {
		if (this.consumedUnits == null) {
			// Autoboxes 0 and stores it, so an unset count reads the same as 0 consumed units.
			this.consumedUnits = 0;
		}
		return this.consumedUnits;
	}

	/**
	 * Set the consumedUnits<br>
	 *
	 * @param consumedUnits
	 *            Field consumedUnits
	 *
	 */
	public Office365LicenseInfo setConsumedUnits(Integer consumedUnits) {
		this.consumedUnits = consumedUnits;
		return this;
	}

	/**
	 * Get the enabledUnits<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public Integer getEnabledUnits(boolean init) {
		if (init) {
			return getEnabledUnits();
		}

		return this.enabledUnits;
	}

	/* Init the enabledUnits if not done */
	public Integer getEnabledUnits() {
		if (this.enabledUnits == null) {
			this.enabledUnits = 0;
		}
		return this.enabledUnits;
	}

	/**
	 * Set the enabledUnits<br>
	 *
	 * @param enabledUnits
	 *            Field enabledUnits
	 *
	 */
	public Office365LicenseInfo setEnabledUnits(Integer enabledUnits) {
		this.enabledUnits = enabledUnits;
		return this;
	}

	/**
	 * Get the suspendedUnits<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public Integer getSuspendedUnits(boolean init) {
		if (init) {
			return getSuspendedUnits();
		}

		return this.suspendedUnits;
	}

	/* Init the suspendedUnits if not done */
	public Integer getSuspendedUnits() {
		if (this.suspendedUnits == null) {
			// The default is 0, so a caller reading through this getter cannot tell a SKU without
			// suspended units apart from one whose count was never set.
			this.suspendedUnits = 0;
		}
		return this.suspendedUnits;
	}

	/**
	 * Set the suspendedUnits<br>
	 *
	 * @param suspendedUnits
	 *            Field suspendedUnits
	 *
	 */
	public Office365LicenseInfo setSuspendedUnits(Integer suspendedUnits) {
		this.suspendedUnits = suspendedUnits;
		return this;
	}

	/**
	 * Get the warningUnits<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public Integer getWarningUnits(boolean init) {
		if (init) {
			return getWarningUnits();
		}

		return this.warningUnits;
	}

	/* Init the warningUnits if not done */
	public Integer getWarningUnits() {
		if (this.warningUnits == null) {
			this.warningUnits = 0;
		}
		return this.warningUnits;
	}

	/**
	 * Set the warningUnits<br>
	 *
	 * @param warningUnits
	 *            Field warningUnits
	 *
	 */
	public Office365LicenseInfo setWarningUnits(Integer warningUnits) {
		this.warningUnits = warningUnits;
		return this;
	}

	/* Init the metaInfo if not done */
	public List<NameValue> getMetaInfo() {
		// Created on first access, so this getter never returns null and callers can add to the
		// returned list straight away.
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * init false returns the field as it is, which is null on a fresh object or after
	 * setMetaInfo(null).
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}

		return this.metaInfo;
	}

	/**
	 * Set the metaInfo<br>
	 *
	 * @param metaInfo
	 *            Field metaInfo
	 *
	 */
	public Office365LicenseInfo setMetaInfo(List<NameValue> metaInfo) {
		// Stores the given list by reference; later changes made by the caller show up in this
		// object.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add object to List metaInfo
	 *
	 * @param nv
	 *            NameValue to add to metaInfo list
	 *
	 */
	public Office365LicenseInfo addMetaInfo(NameValue nv) {
		// Calls getMetaInfo() first so an unset list is created before adding; entries keep
		// insertion order and duplicates are kept.
		getMetaInfo().add(nv);
		return this;
	}

	public Office365LicenseInfo addMetaInfo(String name, String val) {
		// Builds a new NameValue by chaining setName and setValue, then adds it through the
		// single-argument overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * This method is responsible to return all the field names.
	 *
	 * @return All fields of the class
	 */
	public static List<String> getAllFields() {
		// A new list on every call, in declaration order, holding the seven scalar field names;
		// metaInfo is not included.
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.SKU_ID);
		list.add(Fields.SKU_PART_NAME);
		list.add(Fields.SKU_CAPABILITY_STATUS);
		list.add(Fields.CONSUMED_UNITS);
		list.add(Fields.ENABLED_UNITS);
		list.add(Fields.SUSPENDED_UNITS);
		list.add(Fields.WARNING_UNITS);
		return list;
	}

	/**
	 * Each constant matches the name of its field, so a field renamed without changing its
	 * constant no longer lines up with the list from getAllFields.
	 */
	public interface Fields {

		public static final String SKU_ID = "skuId";
		public static final String SKU_PART_NAME = "skuPartName";
		public static final String SKU_CAPABILITY_STATUS = "skuCapabilityStatus";
		public static final String CONSUMED_UNITS = "consumedUnits";
		public static final String ENABLED_UNITS = "enabledUnits";
		public static final String SUSPENDED_UNITS = "suspendedUnits";
		public static final String WARNING_UNITS = "warningUnits";

	}

}

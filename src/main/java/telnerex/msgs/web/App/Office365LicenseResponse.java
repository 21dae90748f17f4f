/*
 * A response that carries a list of Office 365 subscription SKU records plus four unit totals for
 * this client type, on top of whatever GenericResp carries. The copy constructor runs the
 * GenericResp copy first. It then rebuilds the license list element by element through the
 * Office365LicenseInfo copy constructor, so the copy shares no list or element objects with the
 * source. Fields start null. The no-argument getters store a default on first read: an empty list
 * for licenses and 0 for the totals. Setters return this so they can be chained.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *        Stores list of Office 365 subscription SKU information.
 * <br>
 * @see Office365LicenseInfo
 * 
 * <br>
 * 
 */
public class Office365LicenseResponse extends GenericResp {

	/**
	 * Stores list of Office 365 subscription SKU information.
	 * 
	 */
	protected List<Office365LicenseInfo> licenses = null;

	/**
	 * This total is a separate field; nothing here derives it from the consumedUnits of the
	 * entries in licenses, so the two can differ. The same holds for the three totals below.
	 */
	protected Integer consumedUnitsOfThisClientType = null;

	protected Integer enabledUnitsOfThisClientType = null;

	protected Integer suspendedUnitsOfThisClientType = null;

	protected Integer warningUnitsOfThisClientType = null;

	// default constructor
	public Office365LicenseResponse() {
	}

	/**
	 * This is copy constructor (deep copy)
	 *
	 * @param
	 *            obj Object to copy from
	 */
	public Office365LicenseResponse(Office365LicenseResponse obj) {
		// Called before the null check, so the GenericResp copy constructor receives obj even when
		// it is null, and it handles the parent's fields.
		super(obj);

		// A null source leaves this class's own fields null after the parent's copy has run.
		if (obj == null)
			return;

		if (obj.licenses != null) {
			// obj.licenses is non-null here, so obj.getLicenses() returns that same list without
			// creating one. The new list is sized to match it.
			this.licenses = new ArrayList<Office365LicenseInfo>(obj.getLicenses().size());
			for (Office365LicenseInfo listObj : obj.getLicenses()) {

				// Each element is copied into a new Office365LicenseInfo, so edits to the copy do
				// not reach the source. A null element becomes an Office365LicenseInfo with all
				// fields null, not a null entry. Example: a source list [A, null] gives a copy of
				// 2 entries, a copy of A and an empty record.
				this.licenses.add(new Office365LicenseInfo(listObj));
			}
		}

		// The four totals are copied into new Integer objects; a null total is skipped and stays
		// null.
		if (obj.consumedUnitsOfThisClientType != null) {
			this.consumedUnitsOfThisClientType = new Integer(obj.consumedUnitsOfThisClientType.intValue());
		}

		if (obj.enabledUnitsOfThisClientType != null) {
			this.enabledUnitsOfThisClientType = new Integer(obj.enabledUnitsOfThisClientType.intValue());
		}

		if (obj.suspendedUnitsOfThisClientType != null) {
			this.suspendedUnitsOfThisClientType = new Integer(obj.suspendedUnitsOfThisClientType.intValue());
		}

		if (obj.warningUnitsOfThisClientType != null) {
			this.warningUnitsOfThisClientType = new Integer(obj.warningUnitsOfThisClientType.intValue());
		}

	}

	/**
	 * Get the licenses<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public List<Office365LicenseInfo> getLicenses(boolean init) {
		// init true goes through getLicenses() and leaves an empty list in the field. init false
		// returns the raw field, which may be null.
		if (init) {
			return getLicenses();
		}

		return this.licenses;
	}

	/* Init the licenses if not done */
	public List<Office365LicenseInfo> getLicenses() {
		// Lazily created, so callers can add licenses to the returned list without calling
		// setLicenses first.
		if (this.licenses == null) {
			this.licenses = new ArrayList<Office365LicenseInfo>();
		}
		return this.licenses;
	}

	/**
	 * Set the licenses<br>
	 *
	 * @param licenses
	 *            Field licenses
	 *
	 */
	public Office365LicenseResponse setLicenses(List<Office365LicenseInfo> licenses) {
		// Stores the caller's list by reference with no copy, unlike the copy constructor, so
		// later changes to that list change this response.
		this.licenses = licenses;
		return this;
	}

	/**
	 * Get the consumedUnitsOfThisClientType<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public Integer getConsumedUnitsOfThisClientType(boolean init) {
		if (init) {
			return getConsumedUnitsOfThisClientType();
		}

		return this.consumedUnitsOfThisClientType;
	}

	/* Init the consumedUnitsOfThisClientType if not done */
	public Integer getConsumedUnitsOfThisClientType() {
		if (this.consumedUnitsOfThisClientType == null) {
			// The total is autoboxed to 0 and stored, so an unset total reads as 0 here and in
			// later raw reads.
			this.consumedUnitsOfThisClientType = 0;
		}
		return this.consumedUnitsOfThisClientType;
	}

	/**
	 * Set the consumedUnitsOfThisClientType<br>
	 *
	 * @param consumedUnitsOfThisClientType
	 *            Field consumedUnitsOfThisClientType
	 *
	 */
	public Office365LicenseResponse setConsumedUnitsOfThisClientType(Integer consumedUnitsOfThisClientType) {
		this.consumedUnitsOfThisClientType = consumedUnitsOfThisClientType;
		return this;
	}

	/**
	 * Get the enabledUnitsOfThisClientType<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public Integer getEnabledUnitsOfThisClientType(boolean init) {
		if (init) {
			return getEnabledUnitsOfThisClientType();
		}

		return this.enabledUnitsOfThisClientType;
	}

	/* Init the enabledUnitsOfThisClientType if not done */
	public Integer getEnabledUnitsOfThisClientType() {
		if (this.enabledUnitsOfThisClientType == null) {
			this.enabledUnitsOfThisClientType = 0;
		}
		return this.enabledUnitsOfThisClientType;
	}

	/**
	 * Set the enabledUnitsOfThisClientType<br>
	 *
	 * @param enabledUnitsOfThisClientType
	 *            Field enabledUnitsOfThisClientType
	 *
	 */
	public Office365LicenseResponse setEnabledUnitsOfThisClientType(Integer enabledUnitsOfThisClientType) {
		this.enabledUnitsOfThisClientType = enabledUnitsOfThisClientType;
		return this;
	}

	/**
	 * Get the suspendedUnitsOfThisClientType<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public Integer getSuspendedUnitsOfThisClientType(boolean init) {
		if (init) {
			return getSuspendedUnitsOfThisClientType();
		}

		return this.suspendedUnitsOfThisClientType;
	}

	/* Init the suspendedUnitsOfThisClientType if not done */
	public Integer getSuspendedUnitsOfThisClientType() {
		if (this.suspendedUnitsOfThisClientType == null) {
			this.suspendedUnitsOfThisClientType = 0;
		}
		return this.suspendedUnitsOfThisClientType;
	}

	/**
	 * Set the suspendedUnitsOfThisClientType<br>
	 *
	 * @param suspendedUnitsOfThisClientType
	 *            Field suspendedUnitsOfThisClientType
	 *
	 */
	public Office365LicenseResponse setSuspendedUnitsOfThisClientType(Integer suspendedUnitsOfThisClientType) {
		this.suspendedUnitsOfThisClientType = suspendedUnitsOfThisClientType;
		return this;
	}

	/**
	 * Get the warningUnitsOfThisClientType<br>
	 * This method accept boolean flag to initialize the object, in case its
	 * null
	 *
	 * @param init
	 *            It true then init the object
	 */
	public Integer getWarningUnitsOfThisClientType(boolean init) {
		if (init) {
			return getWarningUnitsOfThisClientType();
		}

		return this.warningUnitsOfThisClientType;
	}

	/* Init the warningUnitsOfThisClientType if not done */
	public Integer getWarningUnitsOfThisClientType() {
		if (this.warningUnitsOfThisClientType == null) {
			this.warningUnitsOfThisClientType = 0;
		}
		return this.warningUnitsOfThisClientType;
	}

	/**
	 * Set the warningUnitsOfThisClientType<br>
	 *
	 * @param warningUnitsOfThisClientType
	 *            Field warningUnitsOfThisClientType
	 *
	 */
	public Office365LicenseResponse setWarningUnitsOfThisClientType(Integer warningUnitsOfThisClientType) {
		this.warningUnitsOfThisClientType = warningUnitsOfThisClientType;
		return this;
	}

	/**
	 * This method is responsible to return all the field names.
	 *
	 * @return All fields of the class
	 */
	public static List<String> getAllFields() {
		// Returns a new list each call with only this class's five field names; it does not
		// include names from GenericResp.
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.LICENSES);
		list.add(Fields.CONSUMED_UNITS_OF_THIS_CLIENT_TYPE);
		list.add(Fields.ENABLED_UNITS_OF_THIS_CLIENT_TYPE);
		list.add(Fields.SUSPENDED_UNITS_OF_THIS_CLIENT_TYPE);
		list.add(Fields.WARNING_UNITS_OF_THIS_CLIENT_TYPE);
		return list;
	}

	/**
	 * Constant values spell the field names exactly, including LICENSES for the list field.
	 */
	public interface Fields {

		public static final String LICENSES = "licenses";
		public static final String CONSUMED_UNITS_OF_THIS_CLIENT_TYPE = "consumedUnitsOfThisClientType";
		public static final String ENABLED_UNITS_OF_THIS_CLIENT_TYPE = "enabledUnitsOfThisClientType";
		public static final String SUSPENDED_UNITS_OF_THIS_CLIENT_TYPE = "suspendedUnitsOfThisClientType";
		public static final String WARNING_UNITS_OF_THIS_CLIENT_TYPE = "warningUnitsOfThisClientType";

	}

}

/*
 * Records per-node hardware health as ten counts, a total and an offline figure for each of data
 * disks, metadata disks, network interfaces, fans and power supplies, plus an optional list of
 * extra name/value entries. Each count is a nullable Integer, so "not reported" stays distinct
 * from zero until a no-argument getter runs; that getter stores 0 in place of null. The boolean
 * getters choose between that defaulting read and a raw read that may return null. Setters store
 * the given value and return this for chaining, the copy constructor duplicates every non-null
 * count, and getAllFields names the ten counts in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HyperScaleHardwareHealth implements Serializable {

	/**
	 * field 'totalNosOfDataHDDs'
	 * Holds the total number of data HDDs in a node (online and offline)
	 * defaultValue = 0
	 */
	protected Integer totalNosOfDataHDDs = null;

	/**
	 * field 'totalNosOfOfflineDataHDDs'
	 * Holds the total number of offline data HDDs in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfOfflineDataHDDs = null;

	/**
	 * field 'totalNosOfMetaDataHDDs'
	 * Holds the total number of metadata HDDs in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfMetaDataHDDs = null;

	/**
	 * field 'totalNosOfOfflineMetaDataHDDs'
	 * Holds the total number of offline metadata HDDs in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfOfflineMetaDataHDDs = null;

	/**
	 * field 'totalNosOfNICs'
	 * Holds the total number of NICs in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfNICs = null;

	/**
	 * field 'totalNosOfOfflineNICs'
	 * Holds the total number of offline NICs in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfOfflineNICs = null;

	/**
	 * field 'totalNosOfFans'
	 * Holds the total number of Fans in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfFans = null;

	/**
	 * field 'totalNosOfOfflineFans'
	 * Holds the total number of unavailable Fans in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfOfflineFans = null;

	/**
	 * field 'totalNosOfPwrSplys'
	 * Holds the total number of Power Supplies in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfPwrSplys = null;

	/**
	 * field 'totalNosOfOfflinePwrSplys'
	 * Holds the total number of unavailable Power Supplies in a node
	 * defaultValue = 0
	 */
	protected Integer totalNosOfOfflinePwrSplys = null;

	/**
	* Returns the instance of HyperScaleHardwareHealth
	*/
	public HyperScaleHardwareHealth() { }

	/**
	 * Creates a copy of HyperScaleHardwareHealth from the provided object
	 * @param obj HyperScaleHardwareHealth type object to be copied
	 */
	public HyperScaleHardwareHealth(HyperScaleHardwareHealth obj) {
		// A null source leaves all ten counts null, so the copy reports zero only after a
		// no-argument getter has filled a field in.
		if (obj == null) {
            return;
        }
		// Each count is copied on its own, so a null in the source stays null in the copy instead
		// of turning into 0. For example, a source with totalNosOfDataHDDs 12 and
		// totalNosOfOfflineDataHDDs unset gives a copy with 12 and null.
		if (obj.totalNosOfDataHDDs != null) {
            // The null check above is what keeps intValue() from throwing NullPointerException
            // when a count is unset.
            this.totalNosOfDataHDDs = new Integer(obj.totalNosOfDataHDDs.intValue());
        }
		if (obj.totalNosOfOfflineDataHDDs != null) {
            this.totalNosOfOfflineDataHDDs = new Integer(obj.totalNosOfOfflineDataHDDs.intValue());
        }
		if (obj.totalNosOfMetaDataHDDs != null) {
            this.totalNosOfMetaDataHDDs = new Integer(obj.totalNosOfMetaDataHDDs.intValue());
        }
		if (obj.totalNosOfOfflineMetaDataHDDs != null) {
            this.totalNosOfOfflineMetaDataHDDs = new Integer(obj.totalNosOfOfflineMetaDataHDDs.intValue());
        }
		// The network interface, fan and power supply pairs below use the same guarded copy as the
		// disk pairs.
		if (obj.totalNosOfNICs != null) {
            this.totalNosOfNICs = new Integer(obj.totalNosOfNICs.intValue());
        }
		if (obj.totalNosOfOfflineNICs != null) {
            this.totalNosOfOfflineNICs = new Integer(obj.totalNosOfOfflineNICs.intValue());
        }
		if (obj.totalNosOfFans != null) {
            this.totalNosOfFans = new Integer(obj.totalNosOfFans.intValue());
        }
		if (obj.totalNosOfOfflineFans != null) {
            this.totalNosOfOfflineFans = new Integer(obj.totalNosOfOfflineFans.intValue());
        }
		if (obj.totalNosOfPwrSplys != null) {
            this.totalNosOfPwrSplys = new Integer(obj.totalNosOfPwrSplys.intValue());
        }
		if (obj.totalNosOfOfflinePwrSplys != null) {
            this.totalNosOfOfflinePwrSplys = new Integer(obj.totalNosOfOfflinePwrSplys.intValue());
        }
	}

	/**
	* Getter method for the field 'totalNosOfDataHDDs'
	* @return the value of the field 'totalNosOfDataHDDs'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfDataHDDs(boolean init) {
		// init true goes through the no-argument getter, which stores 0 in an unset field; init
		// false returns the field itself and may return null. Example: a fresh object gives null
		// for getTotalNosOfDataHDDs(false) and 0 for getTotalNosOfDataHDDs(true), and after that
		// both forms give 0.
		if (init) {
            return this.getTotalNosOfDataHDDs();
        }
        return this.totalNosOfDataHDDs;
	}

	/**
	* method to fetch value of 'totalNosOfDataHDDs' and set default value, if it is not set
	*/
	public Integer getTotalNosOfDataHDDs() {
		// The int 0 is autoboxed to an Integer; after this assignment the field reads as zero
		// disks and the fact that no count was reported is lost.
		if (this.totalNosOfDataHDDs == null) {
            this.totalNosOfDataHDDs = 0;
        }
        return this.totalNosOfDataHDDs;
	}

	/**
	* Setter method for the field 'totalNosOfDataHDDs'
	* @param totalNosOfDataHDDs value to be set in the field 'totalNosOfDataHDDs'
	*/
	public HyperScaleHardwareHealth setTotalNosOfDataHDDs(Integer totalNosOfDataHDDs) {
		// No range check is made: negative counts and null are stored as given, and null puts the
		// field back in the unset state.
		this.totalNosOfDataHDDs = totalNosOfDataHDDs;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfOfflineDataHDDs'
	* @return the value of the field 'totalNosOfOfflineDataHDDs'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfOfflineDataHDDs(boolean init) {
		if (init) {
            return this.getTotalNosOfOfflineDataHDDs();
        }
        return this.totalNosOfOfflineDataHDDs;
	}

	/**
	* method to fetch value of 'totalNosOfOfflineDataHDDs' and set default value, if it is not set
	*/
	public Integer getTotalNosOfOfflineDataHDDs() {
		// Nothing ties the offline count to the total. With totalNosOfDataHDDs at 4, setting
		// totalNosOfOfflineDataHDDs to 6 is stored and returned unchanged, so an online figure a
		// caller derives as 4 - 6 comes out as -2.
		if (this.totalNosOfOfflineDataHDDs == null) {
            this.totalNosOfOfflineDataHDDs = 0;
        }
        return this.totalNosOfOfflineDataHDDs;
	}

	/**
	* Setter method for the field 'totalNosOfOfflineDataHDDs'
	* @param totalNosOfOfflineDataHDDs value to be set in the field 'totalNosOfOfflineDataHDDs'
	*/
	public HyperScaleHardwareHealth setTotalNosOfOfflineDataHDDs(Integer totalNosOfOfflineDataHDDs) {
		// The value is not compared with totalNosOfDataHDDs, so the two fields can be set in
		// either order.
		this.totalNosOfOfflineDataHDDs = totalNosOfOfflineDataHDDs;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfMetaDataHDDs'
	* @return the value of the field 'totalNosOfMetaDataHDDs'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfMetaDataHDDs(boolean init) {
		if (init) {
            return this.getTotalNosOfMetaDataHDDs();
        }
        return this.totalNosOfMetaDataHDDs;
	}

	/**
	* method to fetch value of 'totalNosOfMetaDataHDDs' and set default value, if it is not set
	*/
	public Integer getTotalNosOfMetaDataHDDs() {
		// Metadata disk counts are kept apart from the data disk counts; no getter or setter here
		// reads another count field.
		if (this.totalNosOfMetaDataHDDs == null) {
            this.totalNosOfMetaDataHDDs = 0;
        }
        return this.totalNosOfMetaDataHDDs;
	}

	/**
	* Setter method for the field 'totalNosOfMetaDataHDDs'
	* @param totalNosOfMetaDataHDDs value to be set in the field 'totalNosOfMetaDataHDDs'
	*/
	public HyperScaleHardwareHealth setTotalNosOfMetaDataHDDs(Integer totalNosOfMetaDataHDDs) {
		// Because setters return this, calls can chain, e.g. new
		// HyperScaleHardwareHealth().setTotalNosOfMetaDataHDDs(2).setTotalNosOfOfflineMetaDataHDDs(0),
		// with each int autoboxed to an Integer.
		this.totalNosOfMetaDataHDDs = totalNosOfMetaDataHDDs;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfOfflineMetaDataHDDs'
	* @return the value of the field 'totalNosOfOfflineMetaDataHDDs'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfOfflineMetaDataHDDs(boolean init) {
		// Passing false is the way to test whether the offline metadata count was ever set, since
		// it neither defaults nor writes the field.
		if (init) {
            return this.getTotalNosOfOfflineMetaDataHDDs();
        }
        return this.totalNosOfOfflineMetaDataHDDs;
	}

	/**
	* method to fetch value of 'totalNosOfOfflineMetaDataHDDs' and set default value, if it is not set
	*/
	public Integer getTotalNosOfOfflineMetaDataHDDs() {
		// A node that never reported offline metadata disks and one that reported none both read
		// as 0 once this getter has run.
		if (this.totalNosOfOfflineMetaDataHDDs == null) {
            this.totalNosOfOfflineMetaDataHDDs = 0;
        }
        return this.totalNosOfOfflineMetaDataHDDs;
	}

	/**
	* Setter method for the field 'totalNosOfOfflineMetaDataHDDs'
	* @param totalNosOfOfflineMetaDataHDDs value to be set in the field 'totalNosOfOfflineMetaDataHDDs'
	*/
	public HyperScaleHardwareHealth setTotalNosOfOfflineMetaDataHDDs(Integer totalNosOfOfflineMetaDataHDDs) {
		this.totalNosOfOfflineMetaDataHDDs = totalNosOfOfflineMetaDataHDDs;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfNICs'
	* @return the value of the field 'totalNosOfNICs'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfNICs(boolean init) {
		if (init) {
            return this.getTotalNosOfNICs();
        }
        return this.totalNosOfNICs;
	}

	/**
	* method to fetch value of 'totalNosOfNICs' and set default value, if it is not set
	*/
	public Integer getTotalNosOfNICs() {
		// Once this default is stored, later getTotalNosOfNICs(false) calls also return 0 rather
		// than null.
		if (this.totalNosOfNICs == null) {
            this.totalNosOfNICs = 0;
        }
        return this.totalNosOfNICs;
	}

	/**
	* Setter method for the field 'totalNosOfNICs'
	* @param totalNosOfNICs value to be set in the field 'totalNosOfNICs'
	*/
	public HyperScaleHardwareHealth setTotalNosOfNICs(Integer totalNosOfNICs) {
		this.totalNosOfNICs = totalNosOfNICs;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfOfflineNICs'
	* @return the value of the field 'totalNosOfOfflineNICs'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfOfflineNICs(boolean init) {
		// With init false an unset interface count comes back as null, which unboxes with a
		// NullPointerException if assigned straight to an int.
		if (init) {
            return this.getTotalNosOfOfflineNICs();
        }
        return this.totalNosOfOfflineNICs;
	}

	/**
	* method to fetch value of 'totalNosOfOfflineNICs' and set default value, if it is not set
	*/
	public Integer getTotalNosOfOfflineNICs() {
		// As with the disk pairs, the offline count may exceed totalNosOfNICs; the class stores
		// whatever it receives.
		if (this.totalNosOfOfflineNICs == null) {
            this.totalNosOfOfflineNICs = 0;
        }
        return this.totalNosOfOfflineNICs;
	}

	/**
	* Setter method for the field 'totalNosOfOfflineNICs'
	* @param totalNosOfOfflineNICs value to be set in the field 'totalNosOfOfflineNICs'
	*/
	public HyperScaleHardwareHealth setTotalNosOfOfflineNICs(Integer totalNosOfOfflineNICs) {
		this.totalNosOfOfflineNICs = totalNosOfOfflineNICs;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfFans'
	* @return the value of the field 'totalNosOfFans'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfFans(boolean init) {
		// init true fills an unset fan count with 0 before returning it; init false reads it
		// without changing it.
		if (init) {
            return this.getTotalNosOfFans();
        }
        return this.totalNosOfFans;
	}

	/**
	* method to fetch value of 'totalNosOfFans' and set default value, if it is not set
	*/
	public Integer getTotalNosOfFans() {
		// The default is written into the field, so a copy made after this call gets 0 rather than
		// null for the fan count.
		if (this.totalNosOfFans == null) {
            this.totalNosOfFans = 0;
        }
        return this.totalNosOfFans;
	}

	/**
	* Setter method for the field 'totalNosOfFans'
	* @param totalNosOfFans value to be set in the field 'totalNosOfFans'
	*/
	public HyperScaleHardwareHealth setTotalNosOfFans(Integer totalNosOfFans) {
		// Autoboxed arguments are accepted, so setTotalNosOfFans(6) stores the Integer 6; null
		// resets the field to unset.
		this.totalNosOfFans = totalNosOfFans;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfOfflineFans'
	* @return the value of the field 'totalNosOfOfflineFans'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfOfflineFans(boolean init) {
		if (init) {
            return this.getTotalNosOfOfflineFans();
        }
        return this.totalNosOfOfflineFans;
	}

	/**
	* method to fetch value of 'totalNosOfOfflineFans' and set default value, if it is not set
	*/
	public Integer getTotalNosOfOfflineFans() {
		// An unset count of unavailable fans defaults to 0, which reads the same as a node with
		// every fan present.
		if (this.totalNosOfOfflineFans == null) {
            this.totalNosOfOfflineFans = 0;
        }
        return this.totalNosOfOfflineFans;
	}

	/**
	* Setter method for the field 'totalNosOfOfflineFans'
	* @param totalNosOfOfflineFans value to be set in the field 'totalNosOfOfflineFans'
	*/
	public HyperScaleHardwareHealth setTotalNosOfOfflineFans(Integer totalNosOfOfflineFans) {
		this.totalNosOfOfflineFans = totalNosOfOfflineFans;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfPwrSplys'
	* @return the value of the field 'totalNosOfPwrSplys'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfPwrSplys(boolean init) {
		// init false is the read that leaves an unset power supply count as null.
		if (init) {
            return this.getTotalNosOfPwrSplys();
        }
        return this.totalNosOfPwrSplys;
	}

	/**
	* method to fetch value of 'totalNosOfPwrSplys' and set default value, if it is not set
	*/
	public Integer getTotalNosOfPwrSplys() {
		// Like the other counts, an unset power supply total becomes and stays 0 after this call.
		if (this.totalNosOfPwrSplys == null) {
            this.totalNosOfPwrSplys = 0;
        }
        return this.totalNosOfPwrSplys;
	}

	/**
	* Setter method for the field 'totalNosOfPwrSplys'
	* @param totalNosOfPwrSplys value to be set in the field 'totalNosOfPwrSplys'
	*/
	public HyperScaleHardwareHealth setTotalNosOfPwrSplys(Integer totalNosOfPwrSplys) {
		// The value is stored without comparing it to totalNosOfOfflinePwrSplys; e.g. a total of 2
		// with 3 unavailable is kept as given.
		this.totalNosOfPwrSplys = totalNosOfPwrSplys;
		return this;
	}

	/**
	* Getter method for the field 'totalNosOfOfflinePwrSplys'
	* @return the value of the field 'totalNosOfOfflinePwrSplys'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public Integer getTotalNosOfOfflinePwrSplys(boolean init) {
		if (init) {
            return this.getTotalNosOfOfflinePwrSplys();
        }
        return this.totalNosOfOfflinePwrSplys;
	}

	/**
	* method to fetch value of 'totalNosOfOfflinePwrSplys' and set default value, if it is not set
	*/
	public Integer getTotalNosOfOfflinePwrSplys() {
		// Defaulting to 0 here means an unreported figure reads as no unavailable power supplies.
		if (this.totalNosOfOfflinePwrSplys == null) {
            this.totalNosOfOfflinePwrSplys = 0;
        }
        return this.totalNosOfOfflinePwrSplys;
	}

	/**
	* Setter method for the field 'totalNosOfOfflinePwrSplys'
	* @param totalNosOfOfflinePwrSplys value to be set in the field 'totalNosOfOfflinePwrSplys'
	*/
	public HyperScaleHardwareHealth setTotalNosOfOfflinePwrSplys(Integer totalNosOfOfflinePwrSplys) {
		this.totalNosOfOfflinePwrSplys = totalNosOfOfflinePwrSplys;
		return this;
	}

	/**
		Field 'MetaInfo' containing the non-commcell entity information
	*/
	protected List<NameValue> metaInfo;

	/**
		Returns non-commcell information of this entity's instance, creating an empty list if it is not set
		@return list of key-value pairs that may contain any information of this entity instance
	*/
	public List<NameValue> getMetaInfo() {
		// The extra entries list is created on the first call and kept, the same way the count
		// getters keep their defaults.
		if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
	}

	/**
	* Getter method for the field 'metaInfo'
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public List<NameValue> getMetaInfo(boolean init) {
		// init false returns the list field as it is and may return null when no entries were ever
		// added or set.
		if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
	}

	/**
		Sets the provided information to 'MetaInfo' field of this entity class
		@param metaInfo the list key-value data that may contain any information of this entity instance
	*/
	public HyperScaleHardwareHealth setMetaInfo(List<NameValue> metaInfo) {
		// The given list is stored by reference; entries added later through addMetaInfo go into
		// that same list.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
		Adds the provided information to 'MetaInfo' list of this entity class
		@param nv the name-value pair containing non-commcell specific information
	*/
	public HyperScaleHardwareHealth addMetaInfo(NameValue nv) {
		// The first add creates the list through getMetaInfo; a list supplied earlier through
		// setMetaInfo receives the entry directly and must accept additions.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
		Adds the provided information to 'MetaInfo' list of this entity class
		@param name name for added meta information
		@param val corresponding value for the name
	*/
	public HyperScaleHardwareHealth addMetaInfo(String name, String val) {
		// Builds a NameValue from the two strings and passes it to the single-argument add, so
		// both forms share the same list handling.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	* Fields class containing the meta data for the members of corresponding entity.
	*/
	public static interface Fields {
		/**
		* 
		* attribute name : totalNosOfDataHDDs
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_DATA_HDDS = "totalNosOfDataHDDs";
		/**
		* 
		* attribute name : totalNosOfOfflineDataHDDs
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_OFFLINE_DATA_HDDS = "totalNosOfOfflineDataHDDs";
		/**
		* 
		* attribute name : totalNosOfMetaDataHDDs
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_META_DATA_HDDS = "totalNosOfMetaDataHDDs";
		/**
		* 
		* attribute name : totalNosOfOfflineMetaDataHDDs
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_OFFLINE_META_DATA_HDDS = "totalNosOfOfflineMetaDataHDDs";
		/**
		* 
		* attribute name : totalNosOfNICs
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_NICS = "totalNosOfNICs";
		/**
		* 
		* attribute name : totalNosOfOfflineNICs
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_OFFLINE_NICS = "totalNosOfOfflineNICs";
		/**
		* 
		* attribute name : totalNosOfFans
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_FANS = "totalNosOfFans";
		/**
		* 
		* attribute name : totalNosOfOfflineFans
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_OFFLINE_FANS = "totalNosOfOfflineFans";
		/**
		* 
		* attribute name : totalNosOfPwrSplys
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_PWR_SPLYS = "totalNosOfPwrSplys";
		/**
		* 
		* attribute name : totalNosOfOfflinePwrSplys
		* attribute type : Integer
		*/
		public final static String TOTAL_NOS_OF_OFFLINE_PWR_SPLYS = "totalNosOfOfflinePwrSplys";	
	}

	/**
	* Returns list of all fields of the corresponding entity
	* @return the list containing all the fields as string elements
	*/
	public static List<String> getAllFields() {
		// Builds a new list on each call, so callers may change it freely; it holds the ten count
		// names in declaration order, each total before its offline figure, and leaves out
		// metaInfo, which has no Fields constant.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.TOTAL_NOS_OF_DATA_HDDS);
		list.add(Fields.TOTAL_NOS_OF_OFFLINE_DATA_HDDS);
		list.add(Fields.TOTAL_NOS_OF_META_DATA_HDDS);
		list.add(Fields.TOTAL_NOS_OF_OFFLINE_META_DATA_HDDS);
		list.add(Fields.TOTAL_NOS_OF_NICS);
		list.add(Fields.TOTAL_NOS_OF_OFFLINE_NICS);
		list.add(Fields.TOTAL_NOS_OF_FANS);
		list.add(Fields.TOTAL_NOS_OF_OFFLINE_FANS);
		list.add(Fields.TOTAL_NOS_OF_PWR_SPLYS);
		list.add(Fields.TOTAL_NOS_OF_OFFLINE_PWR_SPLYS);
		return list;
	}
}

/*
 * Holds one SKU row as a serializable bean: identifier, name, permanent and evaluation quantities,
 * an expiration date, three extra parameters and a list of name/value metadata. Every field starts
 * null. The no-argument getters replace a null with a default ("", 0, a new CVDate or an empty
 * list) and store it in the field. The getters taking a boolean return the raw field unless passed
 * true. Setters return this so calls can be chained, the copy constructor duplicates the eight
 * value fields when they are non-null, and getAllFields and the Fields interface expose the same
 * field names as strings.
 */
package telnerex.msgs.web.WebReport;

import telnerex.cte.common.xml.Column;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CommCellSKU is an entity that represents a SKU information for a commcell
 *
 */
public class CommCellSKU implements Serializable{
	/**
	 * Only the five fields carrying Column annotations have report column names, and the
	 * expiration date also names a renderer type string.
	 */
	@Column(name = "SKU")
	protected String sku = null;
	@Column(name = "SKU Name")
	protected String skuName = null;
	@Column(name = "Permanent Quantity")
	protected Integer permQty = null;
	@Column(name = "Evaluation Quantity")
	protected Integer evalQty = null;
	@Column(name = "Expiration Date", rendererType ="MMMDDYYYY")
	protected CVDate expDate = null;
	/**
	 * param1 to param3 have no Column annotation; their no-argument getters default to "" for
	 * param1 and 0 for the other two.
	 */
	protected String param1 = null;
	protected Integer param2 = null;
	protected Integer param3 = null;
	/**
	 * Null until getMetaInfo() or an addMetaInfo call allocates an ArrayList, or until setMetaInfo
	 * stores the caller's list by reference.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Leaves every field null, so each no-argument getter supplies its default on its first call.
	 */
	public CommCellSKU() { }

	/**
	 * Copies only non-null fields, so a field unset in obj stays null here instead of taking the
	 * getter default; a source with sku null and permQty 5 yields a copy where getSku(false) is
	 * null and getPermQty(false) is 5.
	 */
	public CommCellSKU(CommCellSKU obj) {
		// A null source gives the same all-null object as the no-argument constructor.
		if(obj == null) {
			return;
		}
		if(obj.sku != null) {
			this.sku = new String(obj.sku);
		}
		if(obj.skuName != null) {
			this.skuName = new String(obj.skuName);
		}
		if(obj.permQty != null) {
			this.permQty = new Integer(obj.permQty.intValue());
		}
		if(obj.evalQty != null) {
			this.evalQty = new Integer(obj.evalQty.intValue());
		}
		if(obj.expDate != null) {
			// CVDate's own copy constructor gives the copy a separate CVDate instance from obj's.
			this.expDate = new CVDate(obj.expDate);
		}
		if(obj.param1 != null) {
			this.param1 = new String(obj.param1);
		}
		if(obj.param2 != null) {
			this.param2 = new Integer(obj.param2.intValue());
		}
		if(obj.param3 != null) {
			this.param3 = new Integer(obj.param3.intValue());
		}
	}

	/**
	 * Field SKU - SKU identifier
	 *
	 * @return sku value, or "" if not set and init param is true. 
	 */
	public String getSku(boolean init) {
		// With init true this defers to getSku(), which writes "" into the field, so the call
		// changes state; with false it returns the stored value, null included.
		if(init) {
			return this.getSku();
		}
		return this.sku;
	}

	/**
	 * Field SKU - SKU identifier
	 *
	 * @return sku value, or "" if not set.
	 */
	public String getSku() {
		// The default is stored, not just returned, so after one call getSku(false) also yields ""
		// instead of null; a caller testing for an unset field must use the boolean form before
		// any no-argument call.
		if(this.sku == null) {
			this.sku = "";
		}
		return this.sku;
	}

	/**
	 * Field SKU - SKU identifier
	 *
	 * @param sku SKU identifier
	 */
	public CommCellSKU setSku(String sku) {
		// Passing null returns the field to its unset state, and the next getSku() stores ""
		// again.
		this.sku = sku;
		return this;
	}
	
	/**
	 * Field SKU Name - SKU Full name
	 *
	 * @return skuName value, or "" if not set and init param is true. 
	 */
	public String getSkuName(boolean init) {
		if(init) {
			return this.getSkuName();
		}
		return this.skuName;
	}

	/**
	 * Field SKU Name - SKU Full name
	 *
	 * @return skuName value, or "" if not set.
	 */
	public String getSkuName() {
		if(this.skuName == null) {
			this.skuName = "";
		}
		return this.skuName;
	}

	/**
	 * Field SKU Name - SKU Full name
	 *
	 * @param skuName SKU Full name
	 */
	public CommCellSKU setSkuName(String skuName) {
		this.skuName = skuName;
		return this;
	}
	
	/**
	 * Field Permanent Quantity - Permanent SKU Quantity
	 *
	 * @return permQty value, or 0 if not set and init param is true. 
	 */
	public Integer getPermQty(boolean init) {
		if(init) {
			return this.getPermQty();
		}
		return this.permQty;
	}

	/**
	 * Field Permanent Quantity - Permanent SKU Quantity
	 *
	 * @return permQty value, or 0 if not set.
	 */
	public Integer getPermQty() {
		// Autoboxes 0 into the field, after which getPermQty(false) returns 0, which cannot be
		// told apart from an explicit setPermQty(0).
		if(this.permQty == null) {
			this.permQty = 0;
		}
		return this.permQty;
	}

	/**
	 * Field Permanent Quantity - Permanent SKU Quantity
	 *
	 * @param permQty Permanent SKU Quantity
	 */
	public CommCellSKU setPermQty(Integer permQty) {
		this.permQty = permQty;
		return this;
	}
	
	/**
	 * Field Evaluation Quantity - Evaluation SKU Quantity
	 *
	 * @return evalQty value, or 0 if not set and init param is true. 
	 */
	public Integer getEvalQty(boolean init) {
		if(init) {
			return this.getEvalQty();
		}
		return this.evalQty;
	}

	/**
	 * Field Evaluation Quantity - Evaluation SKU Quantity
	 *
	 * @return evalQty value, or 0 if not set.
	 */
	public Integer getEvalQty() {
		if(this.evalQty == null) {
			this.evalQty = 0;
		}
		return this.evalQty;
	}

	/**
	 * Field Evaluation Quantity - Evaluation SKU Quantity
	 *
	 * @param evalQty Evaluation SKU Quantity
	 */
	public CommCellSKU setEvalQty(Integer evalQty) {
		this.evalQty = evalQty;
		return this;
	}
	
	/**
	 * Field SKU Expiration Date - Expiration Date
	 *
	 * @return expDate value, or a new CVDate if not set and init param is true. 
	 */
	public CVDate getExpDate(boolean init) {
		if(init) {
			return this.getExpDate();
		}
		return this.expDate;
	}

	/**
	 * Field SKU Expiration Date - Expiration Date
	 *
	 * @return expDate value, or a new CVDate if not set.
	 */
	public CVDate getExpDate() {
		// Creates and keeps a fresh CVDate, so repeated calls return the same instance and changes
		// made to it are seen by this object.
		if(this.expDate == null) {
			this.expDate = new CVDate();
		}
		return this.expDate;
	}

	/**
	 * Field SKU Expiration Date - Expiration Date
	 *
	 * @param expDate Expiration Date
	 */
	public CommCellSKU setExpDate(CVDate expDate) {
		this.expDate = expDate;
		return this;
	}
	
	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @return param1 value, or "" if not set and init param is true. 
	 */
	public String getParam1(boolean init) {
		if(init) {
			return this.getParam1();
		}
		return this.param1;
	}

	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @return param1 value, or "" if not set.
	 */
	public String getParam1() {
		if(this.param1 == null) {
			this.param1 = "";
		}
		return this.param1;
	}

	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @param param1 ID Info
	 */
	public CommCellSKU setParam1(String param1) {
		this.param1 = param1;
		return this;
	}
	
	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @return param2 value, or 0 if not set and init param is true. 
	 */
	public Integer getParam2(boolean init) {
		if(init) {
			return this.getParam2();
		}
		return this.param2;
	}

	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @return param2 value, or 0 if not set.
	 */
	public Integer getParam2() {
		if(this.param2 == null) {
			this.param2 = 0;
		}
		return this.param2;
	}

	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @param param2 ID Info
	 */
	public CommCellSKU setParam2(Integer param2) {
		this.param2 = param2;
		return this;
	}
	
	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @return param3 value, or 0 if not set and init param is true. 
	 */
	public Integer getParam3(boolean init) {
		if(init) {
			return this.getParam3();
		}
		return this.param3;
	}

	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @return param3 value, or 0 if not set.
	 */
	public Integer getParam3() {
		if(this.param3 == null) {
			this.param3 = 0;
		}
		return this.param3;
	}

	/**
	 * Field Extra field for any Metadata - ID Info
	 *
	 * @param param3 ID Info
	 */
	public CommCellSKU setParam3(Integer param3) {
		this.param3 = param3;
		return this;
	}

  /**
   * Allocates the list on first use so addMetaInfo always has a target; the returned list is the
   * live field, so adding to it changes this object.
   */
  public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
		/**
		 * With false this returns null when no list has been created or set.
		 */
		public List<NameValue> getMetaInfo(boolean init) {
			if(init) {
				return this.getMetaInfo();
			}
			return this.metaInfo;
		}

		/**
		 * Stores the reference without copying, so later addMetaInfo calls append to the caller's
		 * own list.
		 */
		public CommCellSKU setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}

		public CommCellSKU addMetaInfo(NameValue nv) {
			this.getMetaInfo().add(nv);
			return this;
		}

		/**
		 * Wraps the pair in a new NameValue and delegates to addMetaInfo(NameValue), so a repeated
		 * name is appended again rather than replacing the earlier entry.
		 */
		public CommCellSKU addMetaInfo(String name, String val) {
			return this.addMetaInfo(new NameValue().setName(name).setValue(val));
		}


	/**
	 * Builds a fresh list on every call, so callers may modify it; the names match the Fields
	 * constants in declaration order.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add("sku");
		list.add("skuName");
		list.add("permQty");
		list.add("evalQty");
		list.add("expDate");
		list.add("param1");
		list.add("param2");
		list.add("param3");
		return list;
	}

	/**
	 * String constants holding the same names that getAllFields returns.
	 */
	public static interface Fields {
		String SKU = "sku";
		String SKU_NAME = "skuName";
		String PERM_QTY = "permQty";
		String EVAL_QTY = "evalQty";
		String EXP_DATE = "expDate";
		String PARAM1 = "param1";
		String PARAM2 = "param2";
		String PARAM3 = "param3";
	}
}

/*
 * Carries the company and multiCommcell values of an entity, read through getters that store a
 * default when a field is null: 0, an empty string, false or an empty list. Flag-taking variants
 * return the raw, possibly null value, and setters return this for chaining. The copy constructor
 * rebuilds each scalar it handles from the source. Fields and getAllFields name the six scalar
 * fields.
 */
package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityBaseInfo implements Serializable {
	protected Integer companyId = null;
	protected String companyName = null;
	protected Integer multiCommcellId = null;
	protected String multiCommcellGuid = null;
	protected String multiCommcellName = null;
	/**
	 * Boxed so that "never set" (null) can be told apart from an explicit false through
	 * getIsLeased(false).
	 */
	protected Boolean isLeased = null;
	protected List<NameValue> metaInfo;

	public interface Fields {
		String COMPANY_ID = "companyId";
		String COMPANY_NAME = "companyName";
		String MULTI_COMMCELL_ID = "multiCommcellId";
		String MULTI_COMMCELL_GUID = "multiCommcellGuid";
		String MULTI_COMMCELL_NAME = "multiCommcellName";
		String IS_LEASED = "isLeased";
	};

	public EntityBaseInfo() {
		// Default Constructor
	}

	/**
	 * A null source returns early and yields an all-null object; boxed numbers, the Boolean and
	 * strings are recreated from the source's values.
	 */
	public EntityBaseInfo(EntityBaseInfo obj) {
		if (obj == null) {
			return;
		}

		if (obj.companyId != null) {
			this.companyId = new Integer(obj.companyId.intValue());
		}

		if (obj.companyName != null) {
			this.companyName = new String(obj.companyName);
		}

		if (obj.multiCommcellId != null) {
			this.multiCommcellId = new Integer(obj.multiCommcellId.intValue());
		}

		if (obj.multiCommcellGuid != null) {
			this.multiCommcellGuid = new String(obj.multiCommcellGuid);
		}

		if (obj.multiCommcellName != null) {
			this.multiCommcellName = new String(obj.multiCommcellName);
		}

		if (obj.isLeased != null) {
			this.isLeased = new Boolean(obj.isLeased.booleanValue());
		}
	}

	/**
	 * With init true this stores and returns 0 when unset; with false it returns null in that
	 * case, which the other paired getters here mirror.
	 */
	public Integer getCompanyId(boolean init) {
		if (init)
			return getCompanyId();
		return companyId;
	}

	public Integer getCompanyId() {
		if (this.companyId == null) {
			this.companyId = 0;
		}
		return this.companyId;
	}

	public EntityBaseInfo setCompanyId(Integer companyId) {
		this.companyId = companyId;
		return this;
	}

	public String getCompanyName(boolean init) {
		if (init)
			return getCompanyName();
		return companyName;
	}

	public String getCompanyName() {
		if (this.companyName == null) {
			this.companyName = "";
		}
		return this.companyName;
	}

	public EntityBaseInfo setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public Integer getMultiCommcellId(boolean init) {
		if (init)
			return getMultiCommcellId();
		return multiCommcellId;
	}

	public Integer getMultiCommcellId() {
		if (this.multiCommcellId == null) {
			this.multiCommcellId = 0;
		}
		return this.multiCommcellId;
	}

	public EntityBaseInfo setMultiCommcellId(Integer multiCommcellId) {
		this.multiCommcellId = multiCommcellId;
		return this;
	}

	public String getMultiCommcellGuid(boolean init) {
		if (init)
			return getMultiCommcellGuid();
		return multiCommcellGuid;
	}

	public String getMultiCommcellGuid() {
		if (this.multiCommcellGuid == null) {
			this.multiCommcellGuid = "";
		}
		return this.multiCommcellGuid;
	}

	public EntityBaseInfo setMultiCommcellGuid(String multiCommcellGuid) {
		this.multiCommcellGuid = multiCommcellGuid;
		return this;
	}

	public String getMultiCommcellName(boolean init) {
		if (init)
			return getMultiCommcellName();
		return multiCommcellName;
	}

	public String getMultiCommcellName() {
		if (this.multiCommcellName == null) {
			this.multiCommcellName = "";
		}
		return this.multiCommcellName;
	}

	public EntityBaseInfo setMultiCommcellName(String multiCommcellName) {
		this.multiCommcellName = multiCommcellName;
		return this;
	}

	public Boolean getIsLeased(boolean init) {
		if (init)
			return getIsLeased();
		return isLeased;
	}

	/**
	 * An unset isLeased reads as false and is stored, so getIsLeased(false) returns false rather
	 * than null after this call.
	 */
	public Boolean getIsLeased() {
		if (this.isLeased == null) {
			this.isLeased = false;
		}
		return this.isLeased;
	}

	public EntityBaseInfo setIsLeased(Boolean isLeased) {
		this.isLeased = isLeased;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public EntityBaseInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Uses getMetaInfo() so the list exists before the add; entries, null or repeated, are
	 * appended without checks.
	 */
	public EntityBaseInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public EntityBaseInfo addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the six Fields names on each call; metaInfo has no constant and is not
	 * included.
	 */
	public static List<String> getAllFields() {

		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.COMPANY_ID);
		list.add(Fields.COMPANY_NAME);
		list.add(Fields.MULTI_COMMCELL_ID);
		list.add(Fields.MULTI_COMMCELL_GUID);
		list.add(Fields.MULTI_COMMCELL_NAME);
		list.add(Fields.IS_LEASED);

		return list;
	}

}

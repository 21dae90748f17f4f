/*
 * Holds one cloud-app group's details (name, id, user count, association flag, category data, a
 * nested Google Workspace group record and free-form name/value metadata) as a serializable bean.
 * Every field starts null. Each no-arg getter swaps null for a default and stores it, while the
 * getter taking a boolean can return the raw value without changing anything. Setters return this,
 * so calls chain, and the copy constructor builds an independent copy of the standard fields.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ingroup type
 */
public class CloudAppGroupInfo implements Serializable{

	/**
	 * Stored exactly as set; getName() turns null into an empty string, so use getName(false) to
	 * tell unset apart from empty.
	 */
	@Text(text ="Group Name")
	protected String name = null;
	protected String id = null;
	protected Long userCount = null;
	protected Boolean associated = null;
	protected Integer categoryNumber = null;
	protected CVDate categoryUpdateTime = null;
	/**
	 * Nested objects; their no-arg getters create and keep a default instance, so writes to the
	 * returned object change this group.
	 */
	protected CloudAppCategoryQuery categoryQuery = null;
	@Text(text ="Google Workspace Group Info")
	protected CloudAppGoogleWorkspaceGroupInfo googleGroupInfo = null;
	/**
	 * Not listed in Fields or getAllFields() and not carried over by the copy constructor, so a
	 * copy starts with null metadata.
	 */
	protected List<NameValue> metaInfo;;

	/**
	 * String constants equal to the field names, in the same order as getAllFields(); metaInfo has
	 * no entry.
	 */
	public interface Fields {

		String NAME = "name";
		String ID = "id";
		String USER_COUNT = "userCount";
		String ASSOCIATED = "associated";
		String CATEGORY_NUMBER = "categoryNumber";
		String CATEGORY_UPDATE_TIME = "categoryUpdateTime";
		String CATEGORY_QUERY = "categoryQuery";
		String GOOGLE_GROUP_INFO = "googleGroupInfo";
	}

	/**
	 * Default constructor
	 */
	public CloudAppGroupInfo() {
	}

	/**
	 * Copy constructor
	 */
	public CloudAppGroupInfo(CloudAppGroupInfo obj) {
		// A null source leaves every field null, the same as the default constructor.
		if (obj == null) {
			return;
		}

		// Each value is copied only when set; the copy gets a new String or a re-boxed number, so
		// null stays null.
		if (obj.name != null)
		this.name = new String(obj.name);
		if (obj.id != null)
		this.id = new String(obj.id);
		if (obj.userCount != null)
		this.userCount = new Long(obj.userCount);
		if (obj.associated != null)
		this.associated = new Boolean(obj.associated);
		if (obj.categoryNumber != null)
		this.categoryNumber = new Integer(obj.categoryNumber);
		// The nested value goes through its own type's copy constructor, so the copy holds a new
		// object and not the source's reference.
		if ( obj.categoryUpdateTime != null) {
			this.categoryUpdateTime = new CVDate(obj.categoryUpdateTime);
		} 
		if ( obj.categoryQuery != null) {
			this.categoryQuery = new CloudAppCategoryQuery(obj.categoryQuery);
		} 
		if ( obj.googleGroupInfo != null) {
			this.googleGroupInfo = new CloudAppGoogleWorkspaceGroupInfo(obj.googleGroupInfo);
		} 
	}

	/**
	 * Getter for Name
	 */

	public String getName(boolean init) {
		// init true goes through the defaulting getter and stores the default; false returns the
		// field as is, possibly null, with no side effect.
		if (init) return getName();
		else return name;
	}

	public String getName() {
		// The default is written back, so getName(false) returns "" after the first getName()
		// call.
		if (name == null) {
			name = "";
		}
		return name;
	}

	/**
	 * Setter for Name
	 */

	public CloudAppGroupInfo setName(String name) {
		// Stores the reference as given, including null; returning this allows new
		// CloudAppGroupInfo().setName("a").setId("b").
		this.name = name;
		return this;
	}

	/**
	 * Getter for Id
	 */

	public String getId(boolean init) {
		if (init) return getId();
		else return id;
	}

	public String getId() {
		if (id == null) {
			id = "";
		}
		return id;
	}

	/**
	 * Setter for Id
	 */

	public CloudAppGroupInfo setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Getter for UserCount
	 */

	public Long getUserCount(boolean init) {
		if (init) return getUserCount();
		else return userCount;
	}

	public Long getUserCount() {
		if (userCount == null) {
			// An unset count reads as 0 and is kept from then on.
			userCount = new Long(0L);
		}
		return userCount;
	}

	/**
	 * Setter for UserCount
	 */

	public CloudAppGroupInfo setUserCount(Long userCount) {
		this.userCount = userCount;
		return this;
	}

	/**
	 * Getter for Associated
	 */

	public Boolean getAssociated(boolean init) {
		if (init) return getAssociated();
		else return associated;
	}

	public Boolean getAssociated() {
		if (associated == null) {
			// An unset flag reads as false and is kept.
			associated = false;
		}
		return associated;
	}

	/**
	 * Setter for Associated
	 */

	public CloudAppGroupInfo setAssociated(Boolean associated) {
		this.associated = associated;
		return this;
	}

	/**
	 * Getter for CategoryNumber
	 */

	public Integer getCategoryNumber(boolean init) {
		if (init) return getCategoryNumber();
		else return categoryNumber;
	}

	public Integer getCategoryNumber() {
		if (categoryNumber == null) {
			// An unset category number reads as 0.
			categoryNumber = 0;
		}
		return categoryNumber;
	}

	/**
	 * Setter for CategoryNumber
	 */

	public CloudAppGroupInfo setCategoryNumber(Integer categoryNumber) {
		this.categoryNumber = categoryNumber;
		return this;
	}

	/**
	 * Getter for CategoryUpdateTime
	 */

	public CVDate getCategoryUpdateTime(boolean init) {
		if (init) return getCategoryUpdateTime();
		else return categoryUpdateTime;
	}

	public CVDate getCategoryUpdateTime() {
		if (categoryUpdateTime == null) {
			// A fresh CVDate is stored, so later reads return this same instance.
			categoryUpdateTime = new CVDate();
		}
		return categoryUpdateTime;
	}

	/**
	 * Setter for CategoryUpdateTime
	 */

	public CloudAppGroupInfo setCategoryUpdateTime(CVDate categoryUpdateTime) {
		this.categoryUpdateTime = categoryUpdateTime;
		return this;
	}

	/**
	 * Getter for CategoryQuery
	 */

	public CloudAppCategoryQuery getCategoryQuery(boolean init) {
		if (init) return getCategoryQuery();
		else return categoryQuery;
	}

	public CloudAppCategoryQuery getCategoryQuery() {
		if (categoryQuery == null) {
			categoryQuery = new CloudAppCategoryQuery();
		}
		return categoryQuery;
	}

	/**
	 * Setter for CategoryQuery
	 */

	public CloudAppGroupInfo setCategoryQuery(CloudAppCategoryQuery categoryQuery) {
		this.categoryQuery = categoryQuery;
		return this;
	}

	/**
	 * Getter for GoogleGroupInfo
	 */

	public CloudAppGoogleWorkspaceGroupInfo getGoogleGroupInfo(boolean init) {
		if (init) return getGoogleGroupInfo();
		else return googleGroupInfo;
	}

	public CloudAppGoogleWorkspaceGroupInfo getGoogleGroupInfo() {
		if (googleGroupInfo == null) {
			googleGroupInfo = new CloudAppGoogleWorkspaceGroupInfo();
		}
		return googleGroupInfo;
	}

	/**
	 * Setter for GoogleGroupInfo
	 */

	public CloudAppGroupInfo setGoogleGroupInfo(CloudAppGoogleWorkspaceGroupInfo googleGroupInfo) {
		this.googleGroupInfo = googleGroupInfo;
		return this;
	}

	/**
	 * Getter for MetaInfo
	 */

	public List<NameValue> getMetaInfo() {
	 	// Created once and kept; callers get the live list, so their additions change this object.
	 	if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		// With false, this returns null if no list has been created or set yet.
		if (init) return getMetaInfo();
		return metaInfo;
	}

	/**
	 * Setter for MetaInfo
	 */
	public CloudAppGroupInfo setMetaInfo(List<NameValue> metaInfo) {
		// Keeps the caller's list itself, so later addMetaInfo calls append to that same list.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appending an instance of Metainfo
	 * @param metaInfo
	 */
	public CloudAppGroupInfo addMetaInfo(NameValue metaInfo) {
	 	// Going through getMetaInfo() means the first add creates the list; duplicates and nulls
	 	// are appended without checks.
	 	getMetaInfo().add(metaInfo);
		return this;
	}

	public CloudAppGroupInfo addMetaInfo(String name,String val) {
	 	// Builds the pair with chained setters on a new NameValue and then uses the
	 	// single-argument add.
	 	return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, in declaration order, so callers can change it freely.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("name");
		list.add("id");
		list.add("userCount");
		list.add("associated");
		list.add("categoryNumber");
		list.add("categoryUpdateTime");
		list.add("categoryQuery");
		list.add("googleGroupInfo");
		return list;
	}
};

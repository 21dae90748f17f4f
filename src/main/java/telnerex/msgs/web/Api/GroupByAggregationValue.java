/*
 * Holds one group-by result: the aggregation function's output as a string, the list of name/value
 * maps that identify the group, and an optional list of extra name/value entries. Every field
 * starts null and is filled only when needed. The no-argument getters replace null with a default
 * ("" or an empty list) and keep it. The boolean getters can instead read the field without that
 * side effect. Setters store the given reference and return this so calls can chain, the copy
 * constructor duplicates the first two fields, and getAllFields reports their names for callers
 * that address fields by string.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupByAggregationValue implements Serializable {

	/**
	 * field 'aggrFuncResult'
	 * aggrFuncResult will give the aggregation function result on group by fields
	 * defaultValue = ""
	 */
	protected String aggrFuncResult = null;

	/**
	 * field 'groupByAttr'
	 * groupByAttr will hold the list of attributes and their values
	 * referenceClass = NameValueMap
	 * isCollection = true
	 */
	protected List<NameValueMap> groupByAttr = null;

	/**
	* Returns the instance of GroupByAggregationValue
	*/
	public GroupByAggregationValue() { }

	/**
	 * Creates a copy of GroupByAggregationValue from the provided object
	 * @param obj GroupByAggregationValue type object to be copied
	 */
	public GroupByAggregationValue(GroupByAggregationValue obj) {
		// A null source yields an object whose fields are all unset, the same as the no-argument
		// constructor.
		if (obj == null) {
            return;
        }
		if (obj.aggrFuncResult != null) {
            this.aggrFuncResult = new String(obj.aggrFuncResult);
        }
		if (obj.groupByAttr != null) {
            // The source list is known to be non-null here, so getGroupByAttr() only returns it
            // and allocates nothing; the new list is presized to its length.
            this.groupByAttr = new ArrayList<NameValueMap>(obj.getGroupByAttr().size());
            for(NameValueMap listObj : obj.getGroupByAttr()) {
                // Each element goes through NameValueMap's copy constructor instead of being
                // shared by reference, and the new list is a separate object, so adding or
                // removing entries in one list leaves the other unchanged.
                this.groupByAttr.add(new NameValueMap(listObj));
            }
        }
	}

	/**
	* Getter method for the field 'aggrFuncResult'
	* @return the value of the field 'aggrFuncResult'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public String getAggrFuncResult(boolean init) {
		// With init true the call goes through the no-argument getter and so stores "" when the
		// field is null; with init false the raw field comes back, possibly null. Example: on a
		// fresh object getAggrFuncResult(false) gives null, getAggrFuncResult(true) gives "", and
		// a later getAggrFuncResult(false) then also gives "".
		if (init) {
            return this.getAggrFuncResult();
        }
        return this.aggrFuncResult;
	}

	/**
	* method to fetch value of 'aggrFuncResult' and set default value, if it is not set
	*/
	public String getAggrFuncResult() {
		// Reading through this getter writes the default into the field, so afterwards the object
		// cannot tell "never set" from "set to empty".
		if (this.aggrFuncResult == null) {
            this.aggrFuncResult = "";
        }
        return this.aggrFuncResult;
	}

	/**
	* Setter method for the field 'aggrFuncResult'
	* @param aggrFuncResult value to be set in the field 'aggrFuncResult'
	*/
	public GroupByAggregationValue setAggrFuncResult(String aggrFuncResult) {
		// The reference is stored as given; passing null returns the field to the unset state that
		// the getters fill on demand.
		this.aggrFuncResult = aggrFuncResult;
		return this;
	}

	/**
	* Getter method for the field 'groupByAttr'
	* @return the value of the field 'groupByAttr'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public List<NameValueMap> getGroupByAttr(boolean init) {
		if (init) {
            return this.getGroupByAttr();
        }
        return this.groupByAttr;
	}

	/**
	* method to fetch value of 'groupByAttr' and set default value, if it is not set
	*/
	public List<NameValueMap> getGroupByAttr() {
		// The list created here becomes the object's own field, so entries a caller adds to the
		// returned list stay on this object.
		if (this.groupByAttr == null) {
            this.groupByAttr = new ArrayList<NameValueMap>();
        }
        return this.groupByAttr;
	}

	/**
	* Setter method for the field 'groupByAttr'
	* @param groupByAttr value to be set in the field 'groupByAttr'
	*/
	public GroupByAggregationValue setGroupByAttr(List<NameValueMap> groupByAttr) {
		// The given list is kept, not copied, so later changes through the caller's reference show
		// up in this object and the reverse.
		this.groupByAttr = groupByAttr;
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
		// The first call on an unset field creates an empty list and keeps it, so every later call
		// returns that same list.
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
		if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
	}

	/**
		Sets the provided information to 'MetaInfo' field of this entity class
		@param metaInfo the list key-value data that may contain any information of this entity instance
	*/
	public GroupByAggregationValue setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
		Adds the provided information to 'MetaInfo' list of this entity class
		@param nv the name-value pair containing non-commcell specific information
	*/
	public GroupByAggregationValue addMetaInfo(NameValue nv) {
		// Going through getMetaInfo means the first add creates the list; a list supplied earlier
		// through setMetaInfo receives the entry directly and must accept additions.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
		Adds the provided information to 'MetaInfo' list of this entity class
		@param name name for added meta information
		@param val corresponding value for the name
	*/
	public GroupByAggregationValue addMetaInfo(String name, String val) {
		// Wraps the pair in a new NameValue and delegates to the single-argument form, so the same
		// on-demand list creation applies.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	* Fields class containing the meta data for the members of corresponding entity.
	*/
	public static interface Fields {
		/**
		* 
		* attribute name : aggrFuncResult
		* attribute type : String
		*/
		public final static String AGGR_FUNC_RESULT = "aggrFuncResult";
		/**
		* 
		* attribute name : groupByAttr
		* attribute type : List<NameValueMap>
		*/
		public final static String GROUP_BY_ATTR = "groupByAttr";	
	}

	/**
	* Returns list of all fields of the corresponding entity
	* @return the list containing all the fields as string elements
	*/
	public static List<String> getAllFields() {
		// A fresh list is built on each call, so a caller may change it without affecting later
		// calls; it names the two data fields in declaration order and leaves out metaInfo, which
		// has no Fields constant.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.AGGR_FUNC_RESULT);
		list.add(Fields.GROUP_BY_ATTR);
		return list;
	}
}

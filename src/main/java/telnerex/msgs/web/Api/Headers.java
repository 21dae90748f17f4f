/*
 * Carries one header as a name string and a value string, plus an optional list of extra
 * name/value entries. Fields stay null until set. The no-argument getters store "" or an empty
 * list on first read. The boolean getters let a caller choose between that defaulting read and a
 * raw read that may return null. Setters keep the given reference and return this for chaining,
 * the copy constructor duplicates both strings, and getAllFields lists the two header field names
 * through their Fields constants.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Headers implements Serializable {

	/**
	 * field 'headerName'
	 * Name of the header
	 * defaultValue = ""
	 */
	protected String headerName = null;

	/**
	 * field 'headerValue'
	 * Value of the header
	 * defaultValue = ""
	 */
	protected String headerValue = null;

	/**
	* Returns the instance of Headers
	*/
	public Headers() { }

	/**
	 * Creates a copy of Headers from the provided object
	 * @param obj Headers type object to be copied
	 */
	public Headers(Headers obj) {
		// With a null source nothing is copied and both strings stay null.
		if (obj == null) {
            return;
        }
		if (obj.headerName != null) {
            // new String gives a distinct String object with the same characters; because strings
            // are immutable, only object identity differs from the source.
            this.headerName = new String(obj.headerName);
        }
		if (obj.headerValue != null) {
            this.headerValue = new String(obj.headerValue);
        }
	}

	/**
	* Getter method for the field 'headerName'
	* @return the value of the field 'headerName'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public String getHeaderName(boolean init) {
		// init true routes through getHeaderName(), which stores "" when the field is unset; init
		// false returns the field as it is, possibly null, and leaves it untouched.
		if (init) {
            return this.getHeaderName();
        }
        return this.headerName;
	}

	/**
	* method to fetch value of 'headerName' and set default value, if it is not set
	*/
	public String getHeaderName() {
		// After this runs on a null field, getHeaderName(false) returns "" as well, so a later
		// null check can no longer tell whether a name was ever set.
		if (this.headerName == null) {
            this.headerName = "";
        }
        return this.headerName;
	}

	/**
	* Setter method for the field 'headerName'
	* @param headerName value to be set in the field 'headerName'
	*/
	public Headers setHeaderName(String headerName) {
		this.headerName = headerName;
		return this;
	}

	/**
	* Getter method for the field 'headerValue'
	* @return the value of the field 'headerValue'
	* 
	* When this method is called with init = true, it initializes the field with default value, if it is not set or null
	*/
	public String getHeaderValue(boolean init) {
		// The same choice as for headerName applies: true defaults the field and stores "", false
		// reads it with no side effect.
		if (init) {
            return this.getHeaderValue();
        }
        return this.headerValue;
	}

	/**
	* method to fetch value of 'headerValue' and set default value, if it is not set
	*/
	public String getHeaderValue() {
		if (this.headerValue == null) {
            this.headerValue = "";
        }
        return this.headerValue;
	}

	/**
	* Setter method for the field 'headerValue'
	* @param headerValue value to be set in the field 'headerValue'
	*/
	public Headers setHeaderValue(String headerValue) {
		// Null is accepted and clears the value back to unset; no check is made on the content.
		this.headerValue = headerValue;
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
	public Headers setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
		Adds the provided information to 'MetaInfo' list of this entity class
		@param nv the name-value pair containing non-commcell specific information
	*/
	public Headers addMetaInfo(NameValue nv) {
		// The first add allocates the list through getMetaInfo; the default ArrayList keeps
		// entries in call order and keeps duplicates.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
		Adds the provided information to 'MetaInfo' list of this entity class
		@param name name for added meta information
		@param val corresponding value for the name
	*/
	public Headers addMetaInfo(String name, String val) {
		// Builds a NameValue from the two strings and hands it to the single-argument add, so both
		// forms share one code path.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	* Fields class containing the meta data for the members of corresponding entity.
	*/
	public static interface Fields {
		/**
		* 
		* attribute name : headerName
		* attribute type : String
		*/
		public final static String HEADER_NAME = "headerName";
		/**
		* 
		* attribute name : headerValue
		* attribute type : String
		*/
		public final static String HEADER_VALUE = "headerValue";	
	}

	/**
	* Returns list of all fields of the corresponding entity
	* @return the list containing all the fields as string elements
	*/
	public static List<String> getAllFields() {
		// Returns a new list of the two header field names in declaration order; metaInfo is not
		// listed.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.HEADER_NAME);
		list.add(Fields.HEADER_VALUE);
		return list;
	}
}

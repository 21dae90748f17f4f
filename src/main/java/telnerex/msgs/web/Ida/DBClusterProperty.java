/*
 * Describes one database cluster attribute as a name, a value, an integer type code and a
 * preservePIT flag, with a name/value metaInfo list on the side. Each plain getter turns an unset
 * field into a stored default (empty string, 0, false or an empty list), so after the first read
 * the field is no longer null. getX(false) returns the raw field and lets a caller see whether it
 * was ever set. Setters return this for chaining. DBClusterNode copies these entries through the
 * copy constructor below.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBClusterProperty implements Serializable {

	/**{@value #attrName}--type: String --(default: )*/
	protected String attrName = null;
	/**{@value #attrValue}--type: String --(default: )*/
	protected String attrValue = null;
	/**{@value #attrType}--type: Integer --(default: )*/
	protected Integer attrType = null;
	/**{@value #preservePIT}--type: Boolean --(default: )*/
	protected Boolean preservePIT = null;
	
	public DBClusterProperty() {
	}
	

	/**
	 * Copies the four attribute fields one by one and leaves null ones null; metaInfo is not
	 * copied. For a source with attrName set and attrType unset, the copy has the same name text
	 * and a null attrType, so getAttrType() on the copy yields 0.
	 */
	public DBClusterProperty(DBClusterProperty obj) {
		if (obj == null) { return; }

		// new String gives the copy its own String object with the same characters. Since String
		// is immutable, the content is the same either way.
		if (obj.attrName != null) { this.attrName = new String(obj.attrName); }
		if (obj.attrValue != null) { this.attrValue = new String(obj.attrValue); }
		if (obj.attrType != null) { this.attrType = new Integer(obj.attrType); }
		if (obj.preservePIT != null) { this.preservePIT = new Boolean(obj.preservePIT); }
	}
	
	/**
	 * @param init - if true initializes 'attrName' in the process  
	 * @return - the data in 'attrName' element --returns: String
	 */
	public String getAttrName(boolean init) {
		// On a fresh object, getAttrName(false) returns null, while getAttrName(true) returns an
		// empty string and stores it.
		if (init) { return getAttrName(); }
		return attrName;
	}

	/**
	 * @return - the data in 'attrName' element --returns: String
	 */
	public String getAttrName() {
		if (this.attrName == null) {
			this.attrName = "";
		}
		
		return this.attrName;
	}
	
	/**
	 * @param attrName
	 * String
	 * --sets: attrName element
	 * @return this class instance
	 */
	public DBClusterProperty setAttrName(String attrName){
		this.attrName = attrName;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'attrValue' in the process  
	 * @return - the data in 'attrValue' element --returns: String
	 */
	public String getAttrValue(boolean init) {
		if (init) { return getAttrValue(); }
		return attrValue;
	}

	/**
	 * @return - the data in 'attrValue' element --returns: String
	 */
	public String getAttrValue() {
		if (this.attrValue == null) {
			this.attrValue = "";
		}
		
		return this.attrValue;
	}
	
	/**
	 * @param attrValue
	 * String
	 * --sets: attrValue element
	 * @return this class instance
	 */
	public DBClusterProperty setAttrValue(String attrValue){
		this.attrValue = attrValue;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'attrType' in the process  
	 * @return - the data in 'attrType' element --returns: Integer
	 */
	public Integer getAttrType(boolean init) {
		if (init) { return getAttrType(); }
		return attrType;
	}

	/**
	 * @return - the data in 'attrType' element --returns: Integer
	 */
	public Integer getAttrType() {
		// An unset type reads as 0. Through this getter that looks the same as a type explicitly
		// set to 0, unless getAttrType(false) is called before any plain read.
		if (this.attrType == null) {
			this.attrType = 0;
		}
		
		return this.attrType;
	}
	
	/**
	 * @param attrType
	 * Integer
	 * --sets: attrType element
	 * @return this class instance
	 */
	public DBClusterProperty setAttrType(Integer attrType){
		this.attrType = attrType;
		return this;
	}
	
	
	/**
	 * @param init - if true initializes 'preservePIT' in the process  
	 * @return - the data in 'preservePIT' element --returns: Boolean
	 */
	public Boolean getPreservePIT(boolean init) {
		if (init) { return getPreservePIT(); }
		return preservePIT;
	}

	/**
	 * @return - the data in 'preservePIT' element --returns: Boolean
	 */
	public Boolean getPreservePIT() {
		// Returns false when preservePIT was never set, and stores it, so later
		// getPreservePIT(false) calls also see false.
		if (this.preservePIT == null) {
			this.preservePIT = false;
		}
		
		return this.preservePIT;
	}
	
	/**
	 * @param preservePIT
	 * Boolean
	 * --sets: preservePIT element
	 * @return this class instance
	 */
	public DBClusterProperty setPreservePIT(Boolean preservePIT){
		this.preservePIT = preservePIT;
		return this;
	}
	
	
	/////////////////////////////////////////
	//	META INFO
	/////////////////////////////////////////

	protected List<NameValue>	metaInfo;
	
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * @param init - if true initializes 'metaInfo' in the process  
	 * @return - the data in 'metaInfo' element --returns: List<NameValue> 
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { return getMetaInfo(); }
		return this.metaInfo;
	}

	/**
	 * @param metaInfo element --type List<NameValue>
	 * @return this class instance
	 */
	public DBClusterProperty setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public DBClusterProperty addMetaInfo(NameValue nv){
		// The first add creates the metaInfo list through getMetaInfo(). Adding to a list that was
		// passed in through setMetaInfo also changes the caller's list.
		getMetaInfo().add(nv);
		return this;
	}

	public DBClusterProperty addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//		END METAINFO	//

	
	public static List<String> getAllFields() {
		// Lists the four attribute names in declaration order, matching the Fields constants.
		// metaInfo is left out, and a new list is built on each call.
		ArrayList<String> list = new ArrayList<String>();
		 list.add("attrName");
		 list.add("attrValue");
		 list.add("attrType");
		 list.add("preservePIT");
		return list;
	}

	
	/**
	 * Constant values holder<br>
	 * includes ALL the valid fields names in this entity
	 *
	 */
	public interface Fields {
		public static final String ATTR_NAME = "attrName"; /*type: String*/
		public static final String ATTR_VALUE = "attrValue"; /*type: String*/
		public static final String ATTR_TYPE = "attrType"; /*type: Integer*/
		public static final String PRESERVE_PIT = "preservePIT"; /*type: Boolean*/
	}
	
	
}

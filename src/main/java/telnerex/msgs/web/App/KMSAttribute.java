/*
 * Holds one attribute as three string values, type, name and value, plus optional NameValue
 * metadata. Each no-argument string getter turns null into a stored empty string, while the
 * boolean form returns the raw field when init is false. Setters return this, so an attribute can
 * be built as new KMSAttribute().setType(t).setName(n).setValue(v).
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KMSAttribute  implements Serializable {

	public KMSAttribute() {
	};

	/**
	 * Copies the three strings into new String objects. A null source or a null field leaves that
	 * value unset, and metaInfo is not copied.
	 */
	public KMSAttribute(KMSAttribute obj) {
		if (obj == null)
			return;
		if (obj.type != null)
			this.type = new String(obj.type);
		if (obj.name != null)
			this.name = new String(obj.name);
		if (obj.value != null)
			this.value = new String(obj.value);
	};

    public interface Fields  {
        public static final String TYPE  = "type";
        public static final String NAME  = "name";
        public static final String VALUE  = "value";
    }
    
	protected List<NameValue> metaInfo;
	public String getType(boolean init) {
		if (init )
			return getType();
		return type;
	}
	public String getType() {
		if (type == null)
			type = "";
		return type;
	}
	
	/**
	*Sets the type
	@param type
	*/		
	public KMSAttribute setType(String  type ) {
		this.type = type;
		return this;
	}
	protected String type = null;
	public String getName(boolean init) {
		if (init )
			return getName();
		return name;
	}
	public String getName() {
		if (name == null)
			name = "";
		return name;
	}
	
	/**
	*Sets the name
	@param name
	*/		
	public KMSAttribute setName(String  name ) {
		this.name = name;
		return this;
	}
	protected String name = null;
	public String getValue(boolean init) {
		if (init )
			return getValue();
		return value;
	}
	/**
	 * An attribute with no value reads as the empty string here; the stored field changes from
	 * null to the empty string on this first read.
	 */
	public String getValue() {
		if (value == null)
			value = "";
		return value;
	}
	
	/**
	*Sets the value
	@param value
	*/		
	public KMSAttribute setValue(String  value ) {
		this.value = value;
		return this;
	}
	protected String value = null;

	/**
	Returns the NameValue List<NameValue> metaInfo
	**/
	public List<NameValue> getMetaInfo () {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	/**
	@param metaInfo (List<NameValue>) - metaInfo to set
	**/
	public KMSAttribute setMetaInfo( List<NameValue> metaInfo)  {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	*Adds metaInfo
	@param obj ( NameValue )
	*/
	public KMSAttribute addMetaInfo( NameValue obj ) {
		getMetaInfo().add(obj);
		return this;
	}
	/**
	*Add to metaInfo
	@param name  (String) the name of metaInfo
	@param val  (String) the value of metaInfo
	*/
	public KMSAttribute addMetaInfo(String name, String val) {
		// The name and val here are metadata entries and are separate from this attribute's own
		// name and value fields.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list of the three keys each call, in the same order as Fields.
	 */
	public static List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("type");
		list.add("name");
		list.add("value");
		return list;
	}
};

/*
 * Holds one object-name, fields and flag entry plus a free-form list of NameValue metadata, as a
 * serializable bean whose setters return this so calls can be chained. Each scalar has two
 * getters: the no-argument one swaps null for a default ("" or 0) and stores it in the field,
 * while the boolean overload returns the raw, possibly null, field unless init is true.
 * getAllFields lists the Fields name constants in declaration order, without metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SfObjectFieldMap implements Serializable
{
	public SfObjectFieldMap()
	{
	}


	/**
	 * A null source gives an instance with every field null; each non-null value is rebuilt as a
	 * new String or Integer object rather than shared, and metaInfo is never copied, so the copy
	 * starts with no metadata.
	 */
	public SfObjectFieldMap(SfObjectFieldMap obj)
	{
		if (obj == null) {
			return;
		}

		if (obj.objectName != null) {
			this.objectName = new String(obj.objectName);
		}

		if (obj.fields != null) {
			this.fields = new String(obj.fields);
		}

		if (obj.flag != null) {
			this.flag = new Integer(obj.flag);
		}
	}


	protected String	objectName		= null;
	/**
	 * With init false this is a pure read that leaves objectName null; with init true it calls
	 * getObjectName(), which writes the empty-string default into the field.
	 */
	public String getObjectName( boolean init ) {
		if ( init ) { return (getObjectName ()); }
		return (this.objectName);
	}
	public String getObjectName() {
		if ( (objectName == null)) {
			objectName = "";
		}
		return (objectName);
	}
	public SfObjectFieldMap setObjectName(String objectName) {
		this.objectName = objectName;
		return (this);
	}

	protected String	fields		= null;
	public String getFields( boolean init ) {
		if ( init ) { return (getFields ()); }
		return (this.fields);
	}
	public String getFields() {
		if ( (fields == null)) {
			fields = "";
		}
		return (fields);
	}
	public SfObjectFieldMap setFields(String fields) {
		this.fields = fields;
		return (this);
	}

	protected Integer	flag		= null;
	public Integer getFlag( boolean init ) {
		if ( init ) { return (getFlag ()); }
		return (this.flag);
	}
	public Integer getFlag() {
		if ( (flag == null)) {
			flag = 0;
		}
		return (flag);
	}
	public SfObjectFieldMap setFlag(Integer flag) {
		this.flag = flag;
		return (this);
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null)
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo( boolean init ) {
		if ( init ) { return (getMetaInfo ()); }
		return (metaInfo);
	}
	
	public SfObjectFieldMap setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return (this);
	}
	
	/**
	 * Goes through getMetaInfo(), so the first add creates the list; setMetaInfo keeps the
	 * caller's list itself, so entries added here also show up in that caller's list.
	 */
	public SfObjectFieldMap addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	
	public SfObjectFieldMap addMetaInfo(String name, String val)
	{
		NameValue nv = new NameValue().setName(name).setValue(val);
		return addMetaInfo(nv);
	}
	

	public static interface Fields
	{
		public static final String OBJECT_NAME	= "objectName";
 
		public static final String FIELDS	= "fields";
 
		public static final String FLAG	= "flag";
 
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.OBJECT_NAME);
		list.add(Fields.FIELDS);
		list.add(Fields.FLAG);
		return list;
	}
}

/*
 * Describes one condition on a cloud-app field, plus name/value metadata. It records where the
 * field comes from, how it is identified (by id, number or name), a mask string, the comparison
 * operator and the field's data type. Each field has a lazy getter, a flag getter and a chaining
 * setter. Strings default to an empty string and numbers to 0, while the two enum fields have no
 * default and may stay null. The copy constructor duplicates the string and number fields and
 * shares the two enum constants.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppFieldCondition implements Serializable {

	public interface Fields {
		String FIELD_SOURCE="fieldSource";
		String FIELD_ID="fieldId";
		String FIELD_NUMBER="fieldNumber";
		String FIELD_NAME="fieldName";
		String MASK="mask";
		String FIELD_OPERATOR="fieldOperator";
		String FIELD_TYPE="fieldType";
		}


	@Text(text="Field Source") protected String fieldSource=null;
	@Text(text="Use FieldNumber instead") protected Integer fieldId=null;
	@Text(text="Field Number") protected Integer fieldNumber=null;
	@Text(text="Field Name") protected String fieldName=null;
	@Text(text="Mask") protected String mask=null;
	@Text(text="Field Operator") protected CloudAppFieldOperator fieldOperator=null;
	@Text(text="Field Type") protected CloudAppFieldType fieldType=null;
	protected List<NameValue> metaInfo;


	public CloudAppFieldCondition() {
		}


	/**
	 * A null obj yields an object with all fields null. Strings and Integers get new objects with
	 * equal values. The enum fields are assigned directly, which is enough because each enum
	 * constant exists only once.
	 */
	public CloudAppFieldCondition(CloudAppFieldCondition obj) {
		if (obj == null) return;

 		if (obj.fieldSource != null) {
			fieldSource = new String(obj.fieldSource);
		}
		if (obj.fieldId != null) {
			fieldId = new Integer(obj.fieldId.intValue());
		}
		if (obj.fieldNumber != null) {
			fieldNumber = new Integer(obj.fieldNumber.intValue());
		}
		if (obj.fieldName != null) {
			fieldName = new String(obj.fieldName);
		}
		if (obj.mask != null) {
			mask = new String(obj.mask);
		}
		fieldOperator = obj.fieldOperator;
		fieldType = obj.fieldType;
	}


	public String getFieldSource(boolean init) {
		if (init)
			return getFieldSource();
		return this.fieldSource;
	 }


	public String getFieldSource() {
		if (this.fieldSource == null)
			this.fieldSource = "";
		return this.fieldSource;
		}


   	public CloudAppFieldCondition setFieldSource(String fieldSource) {
		this.fieldSource = fieldSource;
		return this;
	 	}


	public Integer getFieldId(boolean init) {
		if (init)
			return getFieldId();
		return this.fieldId;
	 }


	/**
	 * An unset id reads as 0 here and that 0 is stored, so 0 cannot be told apart from unset
	 * afterwards. Only getFieldId(false) on a never-read field returns null.
	 */
	public Integer getFieldId() {
		if (this.fieldId == null)
			this.fieldId = 0;
		return this.fieldId;
		}


   	public CloudAppFieldCondition setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
		return this;
	 	}


	public Integer getFieldNumber(boolean init) {
		if (init)
			return getFieldNumber();
		return this.fieldNumber;
	 }


	/**
	 * Same default as getFieldId(): an unset number becomes 0 and is kept.
	 */
	public Integer getFieldNumber() {
		if (this.fieldNumber == null)
			this.fieldNumber = 0;
		return this.fieldNumber;
		}


   	public CloudAppFieldCondition setFieldNumber(Integer fieldNumber) {
		this.fieldNumber = fieldNumber;
		return this;
	 	}


	public String getFieldName(boolean init) {
		if (init)
			return getFieldName();
		return this.fieldName;
	 }


	public String getFieldName() {
		if (this.fieldName == null)
			this.fieldName = "";
		return this.fieldName;
		}


   	public CloudAppFieldCondition setFieldName(String fieldName) {
		this.fieldName = fieldName;
		return this;
	 	}


	public String getMask(boolean init) {
		if (init)
			return getMask();
		return this.mask;
	 }


	/**
	 * An unset mask becomes an empty string and stays so for later reads with either getter.
	 */
	public String getMask() {
		if (this.mask == null)
			this.mask = "";
		return this.mask;
		}


   	public CloudAppFieldCondition setMask(String mask) {
		this.mask = mask;
		return this;
	 	}


	/**
	 * getFieldOperator() has no default, so init has no effect and null is possible either way.
	 */
	public CloudAppFieldOperator getFieldOperator(boolean init) {
		if (init)
			return getFieldOperator();
		return this.fieldOperator;
	 }


   	public CloudAppFieldOperator getFieldOperator() {
		return this.fieldOperator;
		}


   	public CloudAppFieldCondition setFieldOperator(CloudAppFieldOperator fieldOperator) {
		this.fieldOperator = fieldOperator;
		return this;
	 	}


	/**
	 * As with the operator, the type has no default and this flag changes nothing.
	 */
	public CloudAppFieldType getFieldType(boolean init) {
		if (init)
			return getFieldType();
		return this.fieldType;
	 }


   	public CloudAppFieldType getFieldType() {
		return this.fieldType;
		}


   	public CloudAppFieldCondition setFieldType(CloudAppFieldType fieldType) {
		this.fieldType = fieldType;
		return this;
	 	}


	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
		}


	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	 }


   	public CloudAppFieldCondition setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
 	}


	/**
	 * Creates the metaInfo list on first use via getMetaInfo() and appends without checking for
	 * duplicate names.
	 */
	public CloudAppFieldCondition addMetaInfo(NameValue nv) {
	 	getMetaInfo().add(nv);
	 		return this;
	 	}


	public CloudAppFieldCondition addMetaInfo(String name , String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	 	}


	/**
	 * Returns a new list of the seven Fields constants in declaration order.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.FIELD_SOURCE);
		list.add(Fields.FIELD_ID);
		list.add(Fields.FIELD_NUMBER);
		list.add(Fields.FIELD_NAME);
		list.add(Fields.MASK);
		list.add(Fields.FIELD_OPERATOR);
		list.add(Fields.FIELD_TYPE);
		return list;
		}

	}

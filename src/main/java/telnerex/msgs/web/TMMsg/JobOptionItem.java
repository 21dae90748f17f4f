/*
 * Holds one option/value string pair plus metaInfo pairs; unset fields read as "" through the
 * plain getters and as null through getX(false). The copy constructor copies option and value
 * only, and setters return this for chaining.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobOptionItem implements Serializable {
	
	protected String option;
	protected String value;
	

	protected List<NameValue> metaInfo;

	public interface Fields {  
		String OPTION = "option";
		String VALUE = "value";	
	} 
	
	public JobOptionItem() {
		// the default constructor		
		option =  null;
		value =  null;
	}
	
	/**
	 * A null argument returns immediately, leaving both strings null as with the default
	 * constructor.
	 */
	public JobOptionItem(JobOptionItem obj) {
		if(obj == null) {
			return;
		}
		if(obj.option != null) {
			this.option = new String(obj.option);		
		}
		if(obj.value != null) {
			this.value = new String(obj.value);		
		}
	}
	public String getOption(boolean init){
		if(init) {
		    return getOption();
		}else {
			return this.option;
		}
	}	
	
	public String getOption() {
		if( option == null) {
			option =  "";
		}
		return option;
	}	
	
	public JobOptionItem setOption(String option) {
		this.option = option;
		return this;
	}
	
	public String getValue(boolean init){
		if(init) {
		    return getValue();
		}else {
			return this.value;
		}
	}	
	
	/**
	 * Writes the empty string back into a null value, so a later getValue(false) no longer returns
	 * null.
	 */
	public String getValue() {
		if( value == null) {
			value =  "";
		}
		return value;
	}	
	
	public JobOptionItem setValue(String value) {
		this.value = value;
		return this;
	}
	
	
	
	

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}		
		return metaInfo;
	}	
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}else {
			return this.metaInfo;
		}
	}	
	
	public JobOptionItem setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public JobOptionItem addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;		
	}

	public JobOptionItem addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
    	
	/**
	 * Returns a new list of the two field names on each call; metaInfo is not among them.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String> ();
		list.add("option");
		list.add("value");
	
		return list;
	}		
}

/*
 * Pairs an Integer id with a name, plus optional name/value metadata; EntityDetails keeps a list
 * of these. The no-argument getters turn null into 0 or an empty string and store that value.
 * getId(false) and getName(false) return null when the field is unset. The copy constructor copies
 * each set field and keeps unset ones null.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdName implements Serializable {
	protected Integer id = null;
	protected String name = null;

	public IdName() {
	}

	public IdName(IdName obj) {
		if (obj == null) {
			return;
		}
		if(obj.id != null) {
			this.id = new Integer(obj.id.intValue());
		}
		if(obj.name != null) {
			this.name = new String(obj.name);
		}
	}

	public interface Fields {
		public static final String ID = "id";
		public static final String NAME = "name";
	};
	/**
	 * Get id
	 * @return id
	 */
	public Integer getId(boolean clean){
		if(clean) {
			return getId();
		}
		return id;
	}

	public Integer getId(){
		if(this.id == null){
			// 0 is stored here, so once getId() has been called on an unset id, getId(false) can
			// no longer tell it from an explicit 0.
			this.id = 0;
		}
		return id;
	}

	/**
	 * Set id
	 * @param id id
	 */
	public IdName setId(Integer id){
		this.id = id;
		return this;
	}

	/**
	 * Get name
	 * @return name
	 */
	public String getName(boolean clean){
		if(clean) {
			return getName();
		}
		return name;
	}

	public String getName(){
		if(this.name == null){
			this.name = "";
		}
		return name;
	}

	/**
	 * Set name
	 * @param name name
	 */
	public IdName setName(String name){
		this.name = name;
		return this;
	}

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null ) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean clean) {
		if(clean) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public IdName setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public IdName addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Here name and val form the metadata pair; they do not touch this object's name field.
	 */
	public IdName addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList <String> list = new ArrayList<String> ();
		list.add(Fields.ID);
		list.add(Fields.NAME);
		return list;
	}

}

/*
 * Holds an alg number and a type string for an MFA public-key credential parameter, plus a free
 * list of name/value metaInfo pairs. Each field has a plain getter that fills a null field with a
 * default (0, empty string, empty list) and keeps it, a flag getter that returns the raw field
 * unless the flag is true, and a setter that returns this for chaining. Fields and getAllFields
 * list the same field names, without metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MFApubKeyCredParam implements Serializable {
	
	protected Integer alg = null;
	protected String type = null;
	protected List<NameValue> metaInfo;
	
	public MFApubKeyCredParam() {}

	/**
	 * Copies alg and type from obj; a null obj gives an object with every field null.
	 */
	public MFApubKeyCredParam(MFApubKeyCredParam obj) {
		if (obj == null) return;
		if (obj.alg != null) this.alg = new Integer(obj.alg);
		if (obj.type != null) this.type = new String(obj.type);
	}
	
	
	/**
	 * With init false the raw field comes back, so null still means never set; e.g. after getAlg()
	 * a later getAlg(false) returns 0, not null.
	 */
	public Integer getAlg(boolean init) {
		if(init)	return getAlg();
		return this.alg;
	}
	
	public Integer getAlg() {
		if(this.alg == null) alg = 0;
		return this.alg;
	}
	
	public MFApubKeyCredParam setAlg(Integer alg) {
		this.alg = alg;
		return this;
	}
	public String getType(boolean init) {
		if(init)	return getType();
		return this.type;
	}
	
	public String getType() {
		if(this.type == null) type = "";
		return this.type;
	}
	
	public MFApubKeyCredParam setType(String type) {
		this.type = type;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)	return getMetaInfo();
		return this.metaInfo;
	}
	
	public MFApubKeyCredParam setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public MFApubKeyCredParam addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public MFApubKeyCredParam addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static interface Fields {
		public static final String ALG = "alg";
		public static final String TYPE = "type";
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("alg");
		list.add("type");
		return list;
	}
	

}

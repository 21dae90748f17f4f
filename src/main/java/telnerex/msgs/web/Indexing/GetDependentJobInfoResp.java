/*
 * Holds one dependent job id and a list of name/value metadata pairs in a serializable message
 * object. Unset values stay null until a defaulting getter fills them, and every setter and adder
 * returns the same instance so calls can be chained.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDependentJobInfoResp implements Serializable
{
	
	protected java.lang.Long dependentJobId = null;
	public GetDependentJobInfoResp(){
	}
	
	/**
	 * A null source gives an empty object; a set dependentJobId is rewrapped in a new Long with
	 * the same value.
	 */
	public GetDependentJobInfoResp(GetDependentJobInfoResp obj){
		if(obj==null){
			return;
		}
		
		if(obj.dependentJobId != null)
			this.dependentJobId = new java.lang.Long(obj.dependentJobId.longValue());
	}
	
	/**
	 * With init true this delegates to the defaulting getter, so a null field becomes 0 and stays
	 * stored; with false it returns the raw field, which may be null, so callers can tell "unset"
	 * from 0.
	 */
	public java.lang.Long getDependentJobId(boolean init){
		if(init)
			return getDependentJobId();
		return dependentJobId;
	}

	public java.lang.Long getDependentJobId(){
		if(dependentJobId == null)
			dependentJobId = new java.lang.Long(0);
		return dependentJobId;
	}
	public GetDependentJobInfoResp setDependentJobId(java.lang.Long dependentJobId){
		this.dependentJobId = dependentJobId;
		return this;
	}
	
	protected  List< NameValue > metaInfo;

	public  List< NameValue >  getMetaInfo(){
		if(metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}
	
	public  List< NameValue >  getMetaInfo(boolean init){
		if(init)
			return getMetaInfo();
		return metaInfo;
	}
	
	public GetDependentJobInfoResp setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo  = metaInfo;
		return this;
	}

	public GetDependentJobInfoResp addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public GetDependentJobInfoResp addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.DEPENDENT_JOB_ID);
		return list;
	}

	public interface Fields {
		public static final String DEPENDENT_JOB_ID = "dependentJobId";
	}
}

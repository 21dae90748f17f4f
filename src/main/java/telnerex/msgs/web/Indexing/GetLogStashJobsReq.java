/*
 * Builds a serializable request with a commcell id, an sfull job id and a keepCycles count, plus
 * name/value metadata. Each value stays null until it is set or until its no-argument getter
 * stores a default of 0; the boolean overloads called with false report the raw value. Setters
 * return this, so a request can be filled in one chained expression, for example new
 * GetLogStashJobsReq().setCommcellId(2L).setKeepCycles(3).
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLogStashJobsReq implements Serializable
{
	
	protected java.lang.Long commcellId = null;
	protected java.lang.Long sfullJobId = null;
	protected java.lang.Integer keepCycles = null;
	public GetLogStashJobsReq(){
	}
	
	/**
	 * A null source leaves every field null, and each set value is copied into a new wrapper of
	 * equal value.
	 */
	public GetLogStashJobsReq(GetLogStashJobsReq obj){
		if(obj==null){
			return;
		}
		
		if(obj.commcellId != null)
			this.commcellId = new java.lang.Long(obj.commcellId.longValue());
		if(obj.sfullJobId != null)
			this.sfullJobId = new java.lang.Long(obj.sfullJobId.longValue());
		if(obj.keepCycles != null)
			this.keepCycles = new java.lang.Integer(obj.keepCycles.intValue());
	}
	
	public java.lang.Long getCommcellId(boolean init){
		if(init)
			return getCommcellId();
		return commcellId;
	}

	public java.lang.Long getCommcellId(){
		if(commcellId == null)
			commcellId = new java.lang.Long(0);
		return commcellId;
	}
	public GetLogStashJobsReq setCommcellId(java.lang.Long commcellId){
		this.commcellId = commcellId;
		return this;
	}
	
	public java.lang.Long getSfullJobId(boolean init){
		if(init)
			return getSfullJobId();
		return sfullJobId;
	}

	/**
	 * Like the other id getters, it saves Long 0 into the field when unset before returning it.
	 */
	public java.lang.Long getSfullJobId(){
		if(sfullJobId == null)
			sfullJobId = new java.lang.Long(0);
		return sfullJobId;
	}
	public GetLogStashJobsReq setSfullJobId(java.lang.Long sfullJobId){
		this.sfullJobId = sfullJobId;
		return this;
	}
	
	public java.lang.Integer getKeepCycles(boolean init){
		if(init)
			return getKeepCycles();
		return keepCycles;
	}

	/**
	 * keepCycles reads as 0 when never set; the value is returned as stored, with no lower or
	 * upper bound applied.
	 */
	public java.lang.Integer getKeepCycles(){
		if(keepCycles == null)
			keepCycles = 0;
		return keepCycles;
	}
	public GetLogStashJobsReq setKeepCycles(java.lang.Integer keepCycles){
		this.keepCycles = keepCycles;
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
	
	public GetLogStashJobsReq setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo  = metaInfo;
		return this;
	}

	public GetLogStashJobsReq addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue through its chained setters and appends it via
	 * addMetaInfo(NameValue).
	 */
	public GetLogStashJobsReq addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.COMMCELL_ID);
		list.add(Fields.SFULL_JOB_ID);
		list.add(Fields.KEEP_CYCLES);
		return list;
	}

	public interface Fields {
		public static final String COMMCELL_ID = "commcellId";
		public static final String SFULL_JOB_ID = "sfullJobId";
		public static final String KEEP_CYCLES = "keepCycles";
	}
}

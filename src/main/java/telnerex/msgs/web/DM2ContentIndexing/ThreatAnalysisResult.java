/*
 * Holds the result of a threat analysis: an optional MalwareInfo, an error flag with its message,
 * and free-form name/value pairs. Fields start null, and the no-argument getters fill in defaults
 * on first read (a new MalwareInfo, false, an empty string, an empty list). The getX(boolean)
 * overloads with init false return the stored value untouched. Setters return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThreatAnalysisResult implements Serializable{
	
	protected List<NameValue>  metaInfo;
	
	protected MalwareInfo  	malwareInfo  = null;
	protected Boolean      	isError      = null;
	protected String       	errMessage   = null;
	
	public ThreatAnalysisResult(){
	}
	
	/**
	 * Gives the copy its own MalwareInfo through that type's copy constructor instead of sharing
	 * the source's reference, and copies the flag and message when they are set. metaInfo is not
	 * copied and stays null.
	 */
	public ThreatAnalysisResult(ThreatAnalysisResult obj){
		if( obj == null ) return;
		if( obj.malwareInfo != null ){
			this.malwareInfo  = new MalwareInfo(obj.malwareInfo);
		}
		if( obj.isError != null ){
			this.isError  = new Boolean(obj.isError.booleanValue());
		}
		if( obj.errMessage != null ){
			this.errMessage  = new String(obj.errMessage);
		}
	}
	
	
	public MalwareInfo getMalwareInfo(boolean init){  
		if( init ) return getMalwareInfo(); 
		return this.malwareInfo;
	}
	/**
	 * Creates and keeps an empty MalwareInfo when none is set, so a caller that fills it in
	 * through this getter modifies this result directly.
	 */
	public MalwareInfo getMalwareInfo(){ 
		if( this.malwareInfo == null){
			this.malwareInfo = new MalwareInfo();
		}
		return this.malwareInfo;
	}
	public ThreatAnalysisResult setMalwareInfo(MalwareInfo val){ 
		this.malwareInfo = val;
		return this;
	}
	
	
	public Boolean getIsError(boolean init){  
		if( init ) return getIsError(); 
		return this.isError;
	}
	public Boolean getIsError(){ 
		if( this.isError == null){
			this.isError = false;
		}
		return this.isError;
	}
	public ThreatAnalysisResult setIsError(Boolean val){ 
		this.isError = val;
		return this;
	}
	
	
	public String getErrMessage(boolean init){  
		if( init ) return getErrMessage(); 
		return this.errMessage;
	}
	public String getErrMessage(){ 
		if( this.errMessage == null){
			this.errMessage = "";
		}
		return this.errMessage;
	}
	public ThreatAnalysisResult setErrMessage(String val){ 
		this.errMessage = val;
		return this;
	}
	
	
	public List<NameValue> getMetaInfo(){ 
		if( this.metaInfo == null){
			this.metaInfo = new ArrayList< NameValue >();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init){ 
		if( init ) return getMetaInfo(); 
		return this.metaInfo;
	}
	public ThreatAnalysisResult setMetaInfo(List<NameValue> val){ 
		this.metaInfo = val;
		return this;
	}
	
	public ThreatAnalysisResult addMetaInfo(NameValue obj){
		this.getMetaInfo().add(obj);
		return this;
	}
	
	public ThreatAnalysisResult addMetaInfo(String name, String val) {
		NameValue obj = new NameValue();
		obj.setName(name).setValue(val) ;
		return addMetaInfo(obj);
	}

	/**
	 * Lists the wire names of the three scalar fields in declaration order; metaInfo is left out.
	 */
	public static List<String> getAllFields() {
	
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.MALWARE_INFO) ;
		list.add(Fields.IS_ERROR) ;
		list.add(Fields.ERR_MESSAGE) ;
		
		return list;
	}
	
	
	public interface Fields {
		public static final String MALWARE_INFO = "malwareInfo" ;
		public static final String IS_ERROR = "isError" ;
		public static final String ERR_MESSAGE = "errMessage" ;
	}
	
}

/*
 * Response carrying an error text, a numeric error code and a list of name/value pairs. The
 * no-argument getters replace nulls with an empty string and 0 and store them.
 * getErrorString(false) and getErrorCode(false) return the raw field, which may be null. Setters
 * return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365ServiceResp implements Serializable 
{
	protected String errorString=null;
	protected Long errorCode=null;
	protected List<NameValue> metaInfo;
	public Office365ServiceResp() {		
		
	}
	/*
	 * Copy constructor
	 */
	public Office365ServiceResp(Office365ServiceResp obj) {		
		// A null source gives an object with all fields null; metaInfo is never copied.
		if ( obj == null)
			return;

		if ( obj.errorString != null)
			this.errorString = new String ( obj.errorString);

		if ( obj.errorCode != null)
			this.errorCode = new Long ( obj.errorCode.longValue());
		
	}
		/*
	 * getters and setters for errorString
 	 */	 
	public String getErrorString(boolean init) {
		if ( init )
			return this.getErrorString();
		return errorString;
	}
	public String getErrorString() {
		if (errorString == null )
			errorString =  "" ;
		return errorString;
	}	
	public Office365ServiceResp setErrorString(String errorString) {
		this.errorString = errorString;
		return this;
	}		
		/*
	 * getters and setters for errorCode
 	 */	 
	public Long getErrorCode(boolean init) {
		// With init true a null errorCode is stored as 0. For example, on a fresh object
		// getErrorCode(false) is null and getErrorCode(true) is 0, after which getErrorCode(false)
		// is 0 too.
		if ( init )
			return this.getErrorCode();
		return errorCode;
	}
	public Long getErrorCode() {
		if (errorCode == null )
			errorCode =  new Long(0) ;
		return errorCode;
	}	
	public Office365ServiceResp setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}			
  	/*
	 * getters and setters for metaInfo
 	 */
	public List<NameValue> getMetaInfo(){
		if(metaInfo == null){
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init){
		if(init){
			return this.getMetaInfo();
		}
		return metaInfo;
	}
	/**
	 * Keeps the caller's list by reference; null clears it.
	 */
	public Office365ServiceResp setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * The first add creates the list through getMetaInfo().
	 */
	public Office365ServiceResp addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public Office365ServiceResp addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Lists only the two error fields, not metaInfo.
	 */
	public static List<String> getAllFields(){ 
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ERROR_STRING);
		list.add(Fields.ERROR_CODE);
		return list;
	}
	public static interface Fields{
		public static final String ERROR_STRING = "errorString";
		public static final String ERROR_CODE = "errorCode";
	}
}

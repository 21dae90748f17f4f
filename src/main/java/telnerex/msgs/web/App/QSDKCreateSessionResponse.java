/*
 * Response data with an integer error code, an output string guidOut and optional name/value
 * metadata. Getters without a flag lazily default errorCode to 0 and guidOut to "". Flagged
 * getters with false expose the raw nullable fields. Setters chain.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QSDKCreateSessionResponse implements Serializable  {

	protected List<NameValue> metaInfo;
	protected Integer errorCode = null;
	protected String guidOut = null;


	public QSDKCreateSessionResponse(){}

	/**
	 * Copies errorCode and guidOut into new objects when present and leaves metaInfo null.
	 */
	public QSDKCreateSessionResponse(QSDKCreateSessionResponse obj)
	{
		if(obj == null) return;

		if( obj.errorCode != null)
			this.errorCode = new Integer(obj.errorCode);
		else this.errorCode = null;
		if( obj.guidOut != null)
			this.guidOut = new String(obj.guidOut);
		else this.guidOut = null;
	}
	
		
	/**
	 * Only this flagged form with false can report that no error code was set, because the other
	 * getter turns null into 0.
	 */
	public Integer getErrorCode (boolean init){
		if(init) return getErrorCode();
		return errorCode;
	}
	
	/**
	 * An unset code becomes 0 and is written back, so later raw reads see 0 rather than null.
	 */
	public Integer getErrorCode ()
	{
		if(this.errorCode == null )
			errorCode = 0;
		return errorCode;
	}
	
	public QSDKCreateSessionResponse setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
		return this;
	}
		
	public String getGuidOut (boolean init){
		if(init) return getGuidOut();
		return guidOut;
	}
	
	/**
	 * Same lazy default with "", stored into the field.
	 */
	public String getGuidOut ()
	{
		if(this.guidOut == null )
			guidOut = "";
		return guidOut;
	}
	
	public QSDKCreateSessionResponse setGuidOut(String guidOut) {
		this.guidOut = guidOut;
		return this;
	}
	

	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo (boolean init){
		if(init) return getMetaInfo();
		return metaInfo;
	}

	public QSDKCreateSessionResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public QSDKCreateSessionResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public QSDKCreateSessionResponse addMetaInfo(String name, String val) {
		// Wraps the pair in a new NameValue and appends it to the lazily created list.
		return addMetaInfo( new NameValue().setName(name).setValue(val));
	}

	/////////////////////////////////////////////////////////////////////////////////////
	public static List<String> getAllFields () {
		// Returns the two names in declaration order and leaves metaInfo out.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ERROR_CODE);
		list.add(Fields.GUID_OUT);
		return list;
	}
	/////////////////////////////////////////////////////////////////////////////////////
	public interface Fields {
		public static final String ERROR_CODE = "errorCode";
		public static final String GUID_OUT = "guidOut";

	}
	/////////////////////////////////////////////////////////////////////////////////////

}

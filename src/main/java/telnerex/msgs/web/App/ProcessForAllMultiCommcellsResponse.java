/*
 * Holds a per-commcell result: a commcell name, a response string and an optional name/value
 * metadata list. The no-argument getters fill null fields with empty values and store them. The
 * getters that take a flag return the raw, possibly null, field when the flag is false. The
 * setters return this, so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcessForAllMultiCommcellsResponse implements Serializable  {

	protected List<NameValue> metaInfo;
	protected String commcellName = null;
	protected String response = null;


	public ProcessForAllMultiCommcellsResponse(){}

	/**
	 * Copies only commcellName and response, so metaInfo in the copy always starts null. A null
	 * source leaves every field null.
	 */
	public ProcessForAllMultiCommcellsResponse(ProcessForAllMultiCommcellsResponse obj)
	{
		if(obj == null) return;

		if( obj.commcellName != null)
			this.commcellName = new String(obj.commcellName);
		else this.commcellName = null;
		if( obj.response != null)
			this.response = new String(obj.response);
		else this.response = null;
	}
	
		
	/**
	 * Passing true behaves like getCommcellName(), which stores "" into a null field. Passing
	 * false returns the field untouched and may return null, which is the only way to tell an
	 * unset name from an empty one.
	 */
	public String getCommcellName (boolean init){
		if(init) return getCommcellName();
		return commcellName;
	}
	
	/**
	 * This getter writes to the field, so after the first call the field holds "" rather than
	 * null.
	 */
	public String getCommcellName ()
	{
		if(this.commcellName == null )
			commcellName = "";
		return commcellName;
	}
	
	public ProcessForAllMultiCommcellsResponse setCommcellName(String commcellName) {
		this.commcellName = commcellName;
		return this;
	}
		
	public String getResponse (boolean init){
		if(init) return getResponse();
		return response;
	}
	
	public String getResponse ()
	{
		if(this.response == null )
			response = "";
		return response;
	}
	
	public ProcessForAllMultiCommcellsResponse setResponse(String response) {
		this.response = response;
		return this;
	}
	

	/**
	 * Creates and keeps an empty list on first use, so addMetaInfo can append without a null
	 * check.
	 */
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

	public ProcessForAllMultiCommcellsResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public ProcessForAllMultiCommcellsResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public ProcessForAllMultiCommcellsResponse addMetaInfo(String name, String val) {
		// Builds a NameValue through its chained setters and appends it, creating the list if
		// needed.
		return addMetaInfo( new NameValue().setName(name).setValue(val));
	}

	/////////////////////////////////////////////////////////////////////////////////////
	public static List<String> getAllFields () {
		// Only the two string fields are listed, in declaration order, and metaInfo is left out.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.COMMCELL_NAME);
		list.add(Fields.RESPONSE);
		return list;
	}
	/////////////////////////////////////////////////////////////////////////////////////
	public interface Fields {
		public static final String COMMCELL_NAME = "commcellName";
		public static final String RESPONSE = "response";

	}
	/////////////////////////////////////////////////////////////////////////////////////

}

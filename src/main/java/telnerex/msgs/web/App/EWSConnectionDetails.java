/*
 * Holds a Boolean flag and a connection URL string, plus a list of name/value metadata, as a
 * serializable message object. Each field has three accessors: a plain getter that writes a
 * default into the field on first read, a getter taking init that can skip that step, and a setter
 * that returns this so calls can chain. The copy constructor and getAllFields cover only the two
 * named fields.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EWSConnectionDetails implements Serializable {
	public EWSConnectionDetails() {}
	/**
	 * Copies bUseEWS and ewsConnectionUrl into new objects when they are set. A null source yields
	 * an empty instance, and metaInfo is not carried over.
	 */
	public EWSConnectionDetails(EWSConnectionDetails obj) {
		if (obj == null)	return ;
		if (obj.bUseEWS != null) {
			bUseEWS = new Boolean(obj.bUseEWS.booleanValue());
		}
		if (obj.ewsConnectionUrl != null) {
			ewsConnectionUrl = new String(obj.ewsConnectionUrl);
		}
	}
	@Text(text = "Use EWS")
	protected Boolean bUseEWS;
	public static interface Fields {
		public static final String B_USE_EWS = "bUseEWS";
		public static final String EWS_CONNECTION_URL = "ewsConnectionUrl";
	}
	/**
	 * With init false this returns the raw field, so null means the flag was never set; with init
	 * true it defers to the defaulting getter.
	 */
	public Boolean getBUseEWS(boolean init) {
		if (init) return getBUseEWS(); 
	else return this.bUseEWS;
	}

	public Boolean getBUseEWS() {
		// Reading stores the default: after one call the field holds false, so a later
		// getBUseEWS(false) returns false instead of null.
		if (this.bUseEWS == null) this.bUseEWS = false;
		return this.bUseEWS;
	}
	public EWSConnectionDetails setBUseEWS(Boolean bUseEWS) {
		this.bUseEWS = bUseEWS;
		return this;
	}
	@Text(text = "EWS connection URL")
	protected String ewsConnectionUrl;
	public String getEwsConnectionUrl(boolean init) {
		if (init) return getEwsConnectionUrl(); 
	else return this.ewsConnectionUrl;
	}

	public String getEwsConnectionUrl() {
		if (this.ewsConnectionUrl == null) this.ewsConnectionUrl = "";
		return this.ewsConnectionUrl;
	}
	public EWSConnectionDetails setEwsConnectionUrl(String ewsConnectionUrl) {
		this.ewsConnectionUrl = ewsConnectionUrl;
		return this;
	}
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
	else return this.metaInfo;
	}
	public EWSConnectionDetails setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public EWSConnectionDetails addMetaInfo(NameValue nv) {	this.getMetaInfo().add(nv); return this; }
	 	public EWSConnectionDetails addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
	 	list.add(EWSConnectionDetails.Fields.B_USE_EWS);
	 	list.add(EWSConnectionDetails.Fields.EWS_CONNECTION_URL);
		return list;
	 }
	

}

/*
 * Holds the settings for a TLS connection to a database: an on/off flag, a port, the CA, key and
 * certificate contents, and a passphrase, plus a free-form list of name/value metadata. Every
 * field starts null. The plain getters replace a null with a default and store it, while the
 * getX(false) forms return the raw value, so a caller can tell unset from default. Setters return
 * the object so calls can be chained, and getAllFields gives the field names in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBTLSConnectOptions implements Serializable {
	/**
	 * Field-name constants; getAllFields returns the same strings, so a renamed field must be
	 * changed in both places.
	 */
	public interface Fields {
		public static final String SSL_ENABLED = "sslEnabled";
		public static final String PORTNUMBER = "portnumber";
		public static final String SSL_CA = "sslCa";
		public static final String SSL_KEY = "sslKey";
		public static final String SSL_CERT = "sslCert";
		public static final String SSL_PASS_PHRASE = "sslPassPhrase";
	}
	/**
	 * Stays null until getMetaInfo creates it or setMetaInfo assigns it.
	 */
	protected List<NameValue> metaInfo;

	protected Boolean sslEnabled  = null;
	protected Integer portnumber  = null;
	protected String sslCa  = null;
	protected String sslKey  = null;
	protected String sslCert  = null;
	protected String sslPassPhrase  = null;
	
	
	public DBTLSConnectOptions() {
	}
	
	/**
	 * Builds new wrapper and String objects for each non-null field of obj. metaInfo is not
	 * carried over and starts null in the copy. A null obj yields an instance with every field
	 * null.
	 */
	public DBTLSConnectOptions(DBTLSConnectOptions obj) {
		if(obj == null)
			return;
		
		if(null != obj.sslEnabled)
			sslEnabled = new Boolean(obj.sslEnabled.booleanValue());
		
		if(null != obj.portnumber)
			portnumber = new Integer(obj.portnumber.intValue());
		
		if(null != obj.sslCa)
			sslCa = new String(obj.sslCa);
		
		if(null != obj.sslKey)
			sslKey = new String(obj.sslKey);
		
		if(null != obj.sslCert)
			sslCert = new String(obj.sslCert);
		
		if(null != obj.sslPassPhrase)
			sslPassPhrase = new String(obj.sslPassPhrase);
	}

	/**
	 * With init true this acts as getSslEnabled() and stores the default; with false it returns
	 * the field untouched, which may be null.
	 */
	public Boolean  getSslEnabled(boolean init) {
		if(init)
			return getSslEnabled();
		else
			return sslEnabled;
	}	
	/**
	 * Writes the default into the field, so after one call getSslEnabled(false) returns false
	 * rather than null.
	 */
	public Boolean  getSslEnabled() {
		if(null == sslEnabled)
			sslEnabled  = false;
		return sslEnabled;
	}
	
	
	
	/**
		Whether to use SSL or not
	**/
	public DBTLSConnectOptions setSslEnabled(Boolean sslEnabled) {
		this.sslEnabled = sslEnabled;
		return this;
	}

	public Integer  getPortnumber(boolean init) {
		if(init)
			return getPortnumber();
		else
			return portnumber;
	}	
	public Integer  getPortnumber() {
		if(null == portnumber)
			portnumber  = 0;
		return portnumber;
	}
	
	
	
	/**
		Port for SSL connection
	**/
	public DBTLSConnectOptions setPortnumber(Integer portnumber) {
		this.portnumber = portnumber;
		return this;
	}

	public String  getSslCa(boolean init) {
		if(init)
			return getSslCa();
		else
			return sslCa;
	}	
	/**
	 * An unset CA becomes an empty string, and that value is kept in the field like the other lazy
	 * defaults.
	 */
	public String  getSslCa() {
		if(null == sslCa)
			sslCa  = "";
		return sslCa;
	}
	
	
	
	/**
		Content of CA file
	**/
	public DBTLSConnectOptions setSslCa(String sslCa) {
		this.sslCa = sslCa;
		return this;
	}

	public String  getSslKey(boolean init) {
		if(init)
			return getSslKey();
		else
			return sslKey;
	}	
	public String  getSslKey() {
		if(null == sslKey)
			sslKey  = "";
		return sslKey;
	}
	
	
	
	/**
		Content of Key file
	**/
	public DBTLSConnectOptions setSslKey(String sslKey) {
		this.sslKey = sslKey;
		return this;
	}

	public String  getSslCert(boolean init) {
		if(init)
			return getSslCert();
		else
			return sslCert;
	}	
	public String  getSslCert() {
		if(null == sslCert)
			sslCert  = "";
		return sslCert;
	}
	
	
	
	/**
		Content of Certificate
	**/
	public DBTLSConnectOptions setSslCert(String sslCert) {
		this.sslCert = sslCert;
		return this;
	}

	public String  getSslPassPhrase(boolean init) {
		if(init)
			return getSslPassPhrase();
		else
			return sslPassPhrase;
	}	
	public String  getSslPassPhrase() {
		if(null == sslPassPhrase)
			sslPassPhrase  = "";
		return sslPassPhrase;
	}
	
	
	
	/**
		Passphrase for encrypted certificate
	**/
	public DBTLSConnectOptions setSslPassPhrase(String sslPassPhrase) {
		this.sslPassPhrase = sslPassPhrase;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if( null == metaInfo)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if( init )
			return getMetaInfo();
		else
			return metaInfo;
	}
	public DBTLSConnectOptions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo, so the first add creates the list; a list handed to setMetaInfo is
	 * added to in place.
	 */
	public DBTLSConnectOptions addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}	
	public DBTLSConnectOptions addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName(name).setValue(val));
	}	
	
	/**
	 * Builds a fresh list on every call, so a caller may change it without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("sslEnabled");
		list.add("portnumber");
		list.add("sslCa");
		list.add("sslKey");
		list.add("sslCert");
		list.add("sslPassPhrase");
		return list;
	}
}

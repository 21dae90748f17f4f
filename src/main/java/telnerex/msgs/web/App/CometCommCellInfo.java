/*
 * Serializable message object describing one commcell and carrying free-form name/value metadata.
 * Every field starts null. The no-argument getters (except getStatus) replace null with a default
 * and store it: an empty string, zero, a new entity or an empty list. The getter variants that
 * take a boolean return the raw, possibly null, value when passed false. Setters return this so
 * calls can be chained, and the copy constructor builds a separate copy of another instance.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* 
  ******************************************* CometCommCellInfo ******************************************** 
  provides information about Service commcell and web url 
  ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
  */

@SuppressWarnings ("serial")
/** provides information about Service commcell and web url */
public class CometCommCellInfo implements Serializable {
	
	// Stays null until it is set or until getCommcell() creates an empty entity, so null means the
	// field was never touched.
	protected CommCellEntity commcell = null;
	protected String webUrl = null;
	protected String commcellHostname = null;
	protected String commcellAliasName = null;
	// Boxed so an unset role can be told apart from role 0; getCommcellRole() turns null into 0.
	protected Integer commcellRole = null;
	// Has no explicit initializer but starts null like the others; getMetaInfo() or addMetaInfo
	// creates the list.
	protected List<NameValue> metaInfo;
	protected String servicePackInfo = null;
	protected CometServiceCCStatus status = null;
	
	/** THIS INTERFACE CONTAINS THE FIELD NAMES OF CometCommCellInfo */
	public interface Fields {	
		String COMMCELL = "commcell";
		String WEB_URL = "webUrl";
		String COMMCELL_HOSTNAME = "commcellHostname";
		String COMMCELL_ALIAS_NAME = "commcellAliasName";
		String COMMCELL_ROLE = "commcellRole";
		String SERVICE_PACK_INFO = "servicePackInfo";
		String STATUS = "status";
	}
	
	public CometCommCellInfo () {
	}
	
	// A null source yields an object whose fields are all null. The strings and the Integer are
	// copied into new instances, and the entity goes through its own copy constructor. Status is
	// assigned directly because enum constants are singletons.
	public CometCommCellInfo ( CometCommCellInfo obj) {
		if ( obj == null) return;
		if ( obj.commcell != null) commcell = new CommCellEntity ( obj.commcell);
		if ( obj.webUrl != null) webUrl = new String ( obj.webUrl);
		if ( obj.commcellHostname != null) commcellHostname = new String ( obj.commcellHostname);
		if ( obj.commcellAliasName != null) commcellAliasName = new String ( obj.commcellAliasName);
		if ( obj.commcellRole != null) commcellRole = new java.lang.Integer( obj.commcellRole.intValue());
		if ( obj.servicePackInfo != null) servicePackInfo = new String ( obj.servicePackInfo);
		status = obj.status;
	}
	
	// Passing true behaves like getCommcell() and creates and stores an empty entity if none is
	// set. Passing false returns whatever is stored, null included, with no side effect.
	public CommCellEntity getCommcell ( boolean init) {
		if ( init) return getCommcell ();
		return commcell;
	}
	
	public CommCellEntity getCommcell () {
		if ( commcell == null) commcell = new CommCellEntity ();
		return commcell;
	}
	
	public CometCommCellInfo setCommcell ( CommCellEntity commcell) {
		this.commcell = commcell;
		return this;
	}
	public String getWebUrl ( boolean init) {
		if ( init) return getWebUrl ();
		return webUrl;
	}
	
	public String getWebUrl () {
		if ( webUrl == null) webUrl = "";
		return webUrl;
	}
	
	public CometCommCellInfo setWebUrl ( String webUrl) {
		this.webUrl = webUrl;
		return this;
	}

	public String getCommcellHostname ( boolean init) {
		if ( init) return getCommcellHostname ();
		return commcellHostname;
	}
	
	public String getCommcellHostname () {
		if ( commcellHostname == null) commcellHostname = "";
		return commcellHostname;
	}
	
	public CometCommCellInfo setCommcellHostname ( String commcellHostname) {
		this.commcellHostname = commcellHostname;
		return this;
	}
	
	public String getCommcellAliasName ( boolean init) {
		if ( init) return getCommcellAliasName ();
		return commcellAliasName;
	}
	
	public String getCommcellAliasName () {
		if ( commcellAliasName == null) commcellAliasName = "";
		return commcellAliasName;
	}
	
	public CometCommCellInfo setCommcellAliasName ( String commcellAliasName) {
		this.commcellAliasName = commcellAliasName;
		return this;
	}

	public java.lang.Integer getCommcellRole ( boolean init) {
		if ( init) return getCommcellRole ();
		return commcellRole;
	}
	
	public java.lang.Integer getCommcellRole () {
		// Autoboxes 0 and stores it, so after this call getCommcellRole(false) also returns 0
		// instead of null.
		if ( commcellRole == null) commcellRole =  0;
		return commcellRole;
	}
	
	public CometCommCellInfo setCommcellRole ( java.lang.Integer commcellRole) {
		this.commcellRole = commcellRole;
		return this;
	}

	public String getServicePackInfo( boolean init) {
		if ( init) return getServicePackInfo();
		return servicePackInfo;
	}
	
	public String getServicePackInfo() {
		if ( servicePackInfo == null) servicePackInfo = "";
		return servicePackInfo;
	}
	public CometCommCellInfo setServicePackInfo( String servicePackInfo) {
		this.servicePackInfo = servicePackInfo;
		return this;
	}
	
	
	public CometServiceCCStatus getStatus ( boolean init) {
		if ( init) return getStatus ();
		return status;
	}
	
	// Unlike the other no-argument getters this never creates a default, so it returns null until
	// setStatus is called, whatever init the overload above receives.
	public CometServiceCCStatus getStatus (){
		return status;
	}
	
	public CometCommCellInfo setStatus( CometServiceCCStatus status) {
		this.status = status;
		return this;
	}

	
	public List<NameValue> getMetaInfo () {
		if ( metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo ( boolean init) {
		if ( init) return getMetaInfo();
		return metaInfo;
	}
	
	public CometCommCellInfo setMetaInfo ( List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	// Goes through getMetaInfo(), so the first add creates the list; the item is appended as
	// given, with duplicates and null accepted.
	public CometCommCellInfo addMetaInfo ( NameValue nv) {
		getMetaInfo().add( nv);
		return this;
	}
	
	public CometCommCellInfo addMetaInfo ( String name, String val) {
		// Builds the pair with chained setters and hands it to the single-item overload.
		return addMetaInfo( new NameValue ().setName( name).setValue( val));
	}
	
	// Builds a new list on every call; metaInfo has no Fields entry and is not included.
	public static List<String> getAllFields() { 
		List<String> list = new ArrayList<String>(); 
		list.add(Fields.COMMCELL); 
		list.add(Fields.WEB_URL); 
		list.add(Fields.COMMCELL_HOSTNAME); 
		list.add(Fields.COMMCELL_ALIAS_NAME); 
		list.add(Fields.COMMCELL_ROLE); 
		list.add(Fields.SERVICE_PACK_INFO);
		list.add(Fields.STATUS);
		return list; 
	}
}

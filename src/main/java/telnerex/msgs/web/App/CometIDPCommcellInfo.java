/*
 * Serializable message grouping one IDP commcell with the lists of service and router commcells
 * tied to it, plus company details and name/value metadata. Each commcell entry is a
 * CometCommCellInfo, so the same lazy-default pattern applies. The no-argument getters create and
 * store an empty object or list when the field is null, and the boolean variants return the stored
 * value unchanged when passed false. Setters keep references as given and return this for
 * chaining, while the copy constructor deep-copies the nested commcell objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* 
  ******************************************* CometIDPCommcellInfo ******************************************** 
  holds all Service commcell information for the IDP commcell 
  ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
  */

@SuppressWarnings ("serial")
/** holds all Service commcell information for the IDP commcell */
public class CometIDPCommcellInfo implements Serializable {
	
	// Null means no IDP commcell has been set; getIDPCommcell() replaces it with an empty
	// CometCommCellInfo.
	protected CometCommCellInfo IDPCommcell = null;
	protected List<CometCommCellInfo> serviceCommcell = null;
	protected List<CometCommCellInfo> routerCommcell = null;
	protected CloudServiceProperty idpCompanyDetails = null;
	protected List<NameValue> metaInfo;
	
	
	/** THIS INTERFACE CONTAINS THE FIELD NAMES OF CometIDPCommcellInfo */
	public interface Fields {	
		/**
		 * The constant name has a leading underscore, but its value matches the field name
		 * exactly, capital letters included.
		 */
		String _IDPCOMMCELL = "IDPCommcell";
		String SERVICE_COMMCELL = "serviceCommcell";
		String ROUTER_COMMCELL = "routerCommcell";
		String IDP_COMPANY_DETAILS = "idpCompanyDetails";
	}
	
	public CometIDPCommcellInfo () {
	}
	
	// The fields are tested for null before their getters are called, so copying never creates
	// empty lists in the source. Each list element is copied with CometCommCellInfo's copy
	// constructor. Because that constructor returns early on null, a null element becomes an empty
	// CometCommCellInfo in the copy.
	public CometIDPCommcellInfo ( CometIDPCommcellInfo obj) {
		if ( obj == null) return;
		if ( obj.IDPCommcell != null) IDPCommcell = new CometCommCellInfo ( obj.IDPCommcell);
		if ( obj.serviceCommcell != null) 
		{
			// Sizes the new list to the source, for example capacity 3 for three service
			// commcells.
			serviceCommcell = new ArrayList<CometCommCellInfo>( obj.getServiceCommcell ().size());
			for ( CometCommCellInfo listObj : obj.getServiceCommcell ())
				serviceCommcell.add ( new CometCommCellInfo( listObj));
		}
		if ( obj.routerCommcell != null) 
		{
			routerCommcell = new ArrayList<CometCommCellInfo>( obj.getRouterCommcell ().size());
			for ( CometCommCellInfo listObj : obj.getRouterCommcell ())
				routerCommcell.add ( new CometCommCellInfo( listObj));
		}
		// Company details are copied through CloudServiceProperty's own copy constructor rather
		// than shared.
		if ( obj.idpCompanyDetails != null) idpCompanyDetails = new CloudServiceProperty ( obj.idpCompanyDetails);
	}
	
	public CometCommCellInfo getIDPCommcell ( boolean init) {
		if ( init) return getIDPCommcell ();
		return IDPCommcell;
	}
	
	public CometCommCellInfo getIDPCommcell () {
		if ( IDPCommcell == null) IDPCommcell = new CometCommCellInfo(); 
		return IDPCommcell;
	}
	
	public CometIDPCommcellInfo setIDPCommcell ( CometCommCellInfo IDPCommcell) {
		this.IDPCommcell = IDPCommcell;
		return this;
	}
	
	public List<CometCommCellInfo> getServiceCommcell ( boolean init) {
		if ( init) return getServiceCommcell ();
		return serviceCommcell;
	}
	
	public List<CometCommCellInfo> getServiceCommcell () {
		if ( serviceCommcell == null) serviceCommcell = new ArrayList<CometCommCellInfo>();
		return serviceCommcell;
	}
	
	// Keeps the caller's list by reference, so later changes to that list show through this
	// object.
	public CometIDPCommcellInfo setServiceCommcell ( List<CometCommCellInfo> serviceCommcell) {
		this.serviceCommcell = serviceCommcell;
		return this;
	}

	public List<CometCommCellInfo> getRouterCommcell ( boolean init) {
		if ( init) return getRouterCommcell ();
		return routerCommcell;
	}
	
	public List<CometCommCellInfo> getRouterCommcell () {
		if ( routerCommcell == null) routerCommcell = new ArrayList<CometCommCellInfo>();
		return routerCommcell;
	}
	
	public CometIDPCommcellInfo setRouterCommcell ( List<CometCommCellInfo> routerCommcell) {
		this.routerCommcell = routerCommcell;
		return this;
	}
	
	
	public CloudServiceProperty getIdpCompanyDetails ( boolean init) {
		if ( init) return getIdpCompanyDetails ();
		return idpCompanyDetails;
	}
	
	public CloudServiceProperty getIdpCompanyDetails () {
		if ( idpCompanyDetails == null) idpCompanyDetails = new CloudServiceProperty ();
		return idpCompanyDetails;
	}
	
	public CometIDPCommcellInfo setIdpCompanyDetails ( CloudServiceProperty idpCompanyDetails) {
		this.idpCompanyDetails = idpCompanyDetails;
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
	
	public CometIDPCommcellInfo setMetaInfo ( List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	// Creates the list on first use through getMetaInfo() and appends the pair as given.
	public CometIDPCommcellInfo addMetaInfo ( NameValue nv) {
		getMetaInfo().add( nv);
		return this;
	}
	
	public CometIDPCommcellInfo addMetaInfo ( String name, String val) {
		return addMetaInfo( new NameValue ().setName( name).setValue( val));
	}
	// Returns a new list in the order of Fields; metaInfo is not among them.
	public static List<String> getAllFields() { 
		List<String> list = new ArrayList<String>(); 
		list.add(Fields._IDPCOMMCELL); 
		list.add(Fields.SERVICE_COMMCELL); 
		list.add(Fields.ROUTER_COMMCELL); 
		list.add(Fields.IDP_COMPANY_DETAILS); 
		return list; 
	}
}

/*
 * Holds one security group's search scope as a serializable message: a ccn number,
 * application-type and subclient id lists, client entries, two search-type choices and field/value
 * filters, plus a free-form name/value metaInfo list. Every field starts null. Each no-argument
 * getter fills in a default (0, false, CVSearchType.All or an empty list), stores it and returns
 * it. The getter taking false returns the raw field, so callers can tell an unset value from a
 * default. Setters return this for chaining, and the copy constructor reads through the raw
 * getters so copying never fills in defaults.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVGalaxySecurityGroup implements Serializable {

/**
 * Wire names of the data fields; getAllFields returns them in this same order.
 */
public interface Fields {
		
		public static final String CCN = "ccn";
		public static final String APP_TYPES = "appTypes";
		public static final String APP_ID_LIST = "appIdList";
		public static final String CLIENTS = "clients";
		public static final String SEARCH_BY_APP_TYPE_GROUP_NAMES = "searchByAppTypeGroupNames";
		public static final String APPLICATION_TYPE = "applicationType";
		public static final String SEARCH_TYPE = "searchType";
		public static final String SECURITY_FILTERS = "securityFilters";

	}
	
	protected Integer ccn = null;
	protected List<Integer> appTypes = null;
	@Text(text="Subclients")
	protected List<Integer> appIdList = null;
	protected List<CVGalaxySecurityClient> clients = null;
	protected Boolean searchByAppTypeGroupNames = null;
	protected CVSearchType applicationType = null;
	protected CVSearchType searchType = null;
	protected List<FieldValue> securityFilters = null;

	protected List<NameValue> metaInfo;
	
	public CVGalaxySecurityGroup() {
		super();
	}

	/**
	 * A null argument yields an instance with every field null. Integer lists are copied into new
	 * lists; the Integer elements themselves are shared. Client and filter entries are deep-copied
	 * through their own copy constructors. metaInfo is never copied.
	 */
	public CVGalaxySecurityGroup(CVGalaxySecurityGroup obj){
		super();
		if(obj == null){return;} 
		// The false form returns the raw field, so an unset ccn stays null in the copy; calling
		// getCcn() here would also write 0 into the source.
		this.ccn = (obj.getCcn(false));
		if (obj.appTypes != null) {
			// appTypes was just checked non-null, so this getter call creates nothing; the new
			// list is sized to the source.
			this.appTypes = new ArrayList<Integer>(obj.getAppTypes().size());
			for (Integer listObj : obj.getAppTypes()) {
				this.appTypes.add((listObj));
			}
		}
		if (obj.appIdList != null) {
			this.appIdList = new ArrayList<Integer>(obj.getAppIdList().size());
			for (Integer listObj : obj.getAppIdList()) {
				this.appIdList.add(listObj);
			}
		}
		if (obj.clients != null) {
			this.clients = new ArrayList<CVGalaxySecurityClient>(obj.getClients().size());
			for (CVGalaxySecurityClient listObj : obj.getClients()) {
				// Each client is wrapped in a new instance, so editing a copied client leaves the
				// source's client unchanged.
				this.clients.add(new CVGalaxySecurityClient(listObj));
			}
		}
		this.searchByAppTypeGroupNames = (obj.getSearchByAppTypeGroupNames(false));
		this.applicationType = (obj.getApplicationType(false));
		this.searchType = (obj.getSearchType(false));
		if (obj.securityFilters != null) {
			this.securityFilters = new ArrayList<FieldValue>(obj.getSecurityFilters().size());
			for (FieldValue listObj : obj.getSecurityFilters()) {
				this.securityFilters.add(new FieldValue(listObj));
			}
		}
	}

	/**
	 * With true this delegates to getCcn() and may store 0; with false it returns the field as is,
	 * possibly null.
	 */
	public Integer getCcn(boolean init){if (init) return getCcn(); return ccn;}
	/**
	 * The first call on an unset ccn writes 0 into the field, so a later getCcn(false) also
	 * returns 0 rather than null.
	 */
	public Integer getCcn(){if (ccn == null) {ccn = (Integer)0;} return ccn;}
	
	public CVGalaxySecurityGroup setCcn(Integer 	val){this.ccn = val; return this;}
	
	public List<Integer> getAppTypes(boolean init){if (init) return getAppTypes(); return appTypes;}
	/**
	 * Returns the live list, so adding to it changes this object directly.
	 */
	public List<Integer> getAppTypes(){if (appTypes == null) {appTypes = new ArrayList<Integer>();} return appTypes;}
	
	/**
	 * Stores the caller's list reference without copying; passing null puts the field back in the
	 * unset state.
	 */
	public CVGalaxySecurityGroup setAppTypes(List<Integer> val){this.appTypes = val; return this;}
	
	public List<Integer> getAppIdList(boolean init){if (init) return getAppIdList(); return appIdList;}
	public List<Integer> getAppIdList(){if (appIdList == null) {appIdList = new ArrayList<Integer>();} return appIdList;}
	
	public CVGalaxySecurityGroup setAppIdList(List<Integer> val){this.appIdList = val; return this;}
	
	public List<CVGalaxySecurityClient> getClients(boolean init){if (init) return getClients(); return clients;}
	public List<CVGalaxySecurityClient> getClients(){if (clients == null) {clients = new ArrayList<CVGalaxySecurityClient>();} return clients;}
	
	public CVGalaxySecurityGroup setClients(List<CVGalaxySecurityClient> val){this.clients = val; return this;}
	
	public Boolean getSearchByAppTypeGroupNames(boolean init){if (init) return getSearchByAppTypeGroupNames(); return searchByAppTypeGroupNames;}
	public Boolean getSearchByAppTypeGroupNames(){if (searchByAppTypeGroupNames == null) {searchByAppTypeGroupNames = (Boolean)false;} return searchByAppTypeGroupNames;}
	
	public CVGalaxySecurityGroup setSearchByAppTypeGroupNames(Boolean 	val){this.searchByAppTypeGroupNames = val; return this;}
	
	public CVSearchType getApplicationType(boolean init){if (init) return getApplicationType(); return applicationType;}
	/**
	 * Both applicationType and searchType default to CVSearchType.All on first read.
	 */
	public CVSearchType getApplicationType(){if (applicationType == null) {applicationType = (CVSearchType)CVSearchType.All;} return applicationType;}
	
	public CVGalaxySecurityGroup setApplicationType(CVSearchType 	val){this.applicationType = val; return this;}
	
	public CVSearchType getSearchType(boolean init){if (init) return getSearchType(); return searchType;}
	public CVSearchType getSearchType(){if (searchType == null) {searchType = (CVSearchType)CVSearchType.All;} return searchType;}
	
	public CVGalaxySecurityGroup setSearchType(CVSearchType 	val){this.searchType = val; return this;}
	
	public List<FieldValue> getSecurityFilters(boolean init){if (init) return getSecurityFilters(); return securityFilters;}
	public List<FieldValue> getSecurityFilters(){if (securityFilters == null) {securityFilters = new ArrayList<FieldValue>();} return securityFilters;}
	
	public CVGalaxySecurityGroup setSecurityFilters(List<FieldValue> val){this.securityFilters = val; return this;}
	
	
	/**
	 * metaInfo follows the same lazy pattern but sits outside Fields and getAllFields, and the
	 * copy constructor does not carry it over.
	 */
	public List<NameValue> getMetaInfo(){if (metaInfo == null) {metaInfo = new ArrayList<NameValue>();} return metaInfo;}
	public List<NameValue> getMetaInfo(boolean init){if (init) return getMetaInfo(); return metaInfo;}
		
	public CVGalaxySecurityGroup setMetaInfo(List<NameValue> metaInfo){this.metaInfo = metaInfo; return this;}
	/**
	 * Creates the list on first use and appends, so a repeated name gives two entries rather than
	 * replacing the first.
	 */
	public CVGalaxySecurityGroup addMetaInfo(NameValue nv){getMetaInfo().add(nv); return this;}
	public CVGalaxySecurityGroup addMetaInfo(String name,String val){return (addMetaInfo(new NameValue().setName(name).setValue(val)));}
		
	
	/**
	 * Builds a fresh list on every call, so callers may change it freely; metaInfo is not
	 * included.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CCN);
		list.add(Fields.APP_TYPES);
		list.add(Fields.APP_ID_LIST);
		list.add(Fields.CLIENTS);
		list.add(Fields.SEARCH_BY_APP_TYPE_GROUP_NAMES);
		list.add(Fields.APPLICATION_TYPE);
		list.add(Fields.SEARCH_TYPE);
		list.add(Fields.SECURITY_FILTERS);
		return list;
	}

	
}

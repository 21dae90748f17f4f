/*
 * Holds one company sync configuration entry as a serializable object: the property it covers, the
 * request to send (api, verb, template, type, params), match criteria, a status flag, and lookup
 * settings with a response map. Each property has a raw field that starts null. Its no-argument
 * getter replaces null with a default and stores it, and the getX(boolean) variant returns the raw
 * value unless asked to initialise. Setters return this so calls can be chained. The copy
 * constructor duplicates every listed property, and getAllFields and Fields name the same twelve
 * properties.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanySyncConfig implements Serializable{
	public CompanySyncConfig(){
	};
	/**
	 * Copies only the properties of obj that are non-null and leaves the rest null, so a copy
	 * keeps the difference between unset and default; a null obj yields an all-null instance, and
	 * metaInfo is never carried over.
	 */
	public CompanySyncConfig(CompanySyncConfig obj){
		if(obj==null) return;
		if(obj.configId!=null)
			this.configId = new Integer(obj.configId .intValue());
		if(obj.propertyName!=null)
			this.propertyName = new String(obj.propertyName);
		if(obj.api!=null)
			this.api = new String(obj.api);
		if(obj.verb!=null)
			this.verb = new String(obj.verb);
		if(obj.requestTemplate!=null)
			this.requestTemplate = new String(obj.requestTemplate);
		if(obj.requestType!=null)
			this.requestType = new String(obj.requestType);
		// The field is checked before calling getRequestParams(), so copying never makes the
		// source default its own null list; each element goes through new String, so a null
		// element in the source list would throw NullPointerException.
		if(obj.requestParams!=null){
			this.requestParams = new ArrayList<>(obj.getRequestParams().size());
			for(String listObj : obj.getRequestParams()){
				this.requestParams.add(new String(listObj));
			}
		}
		if(obj.matchCriterias!=null){
			this.matchCriterias = new ArrayList<>(obj.getMatchCriterias().size());
			for(String listObj : obj.getMatchCriterias()){
				this.matchCriterias.add(new String(listObj));
			}
		}
		// Enum constants are shared rather than copied, and a null flag passes through unchanged.
		this.configStatusFlag = obj.configStatusFlag;
		if(obj.lookupApi!=null)
			this.lookupApi = new String(obj.lookupApi);
		if(obj.lookupResponseType!=null)
			this.lookupResponseType = new String(obj.lookupResponseType);
		if(obj.lookupResponseMap!=null){
			this.lookupResponseMap = new ArrayList<>(obj.getLookupResponseMap().size());
			for(String listObj : obj.getLookupResponseMap()){
				this.lookupResponseMap.add(new String(listObj));
			}
		}
	}
	protected Integer configId = null;  
	/**
	 * With init false this returns the raw field, which may be null; with init true it delegates
	 * to getConfigId(), which stores 0 first.
	 */
	public Integer getConfigId(boolean init) {
		if(init)
			return this.getConfigId();
		return configId;
	} 
	/**
	 * Lazily defaults: the first call on an unset id writes 0 into the field, so later
	 * getConfigId(false) calls also see 0 instead of null.
	 */
	public Integer getConfigId() {
		if(configId==null)
			this.configId = 0;
		return configId;
	} 
	/**
	 * Stores the value as given, so passing null puts the field back into the unset state.
	 */
	public CompanySyncConfig setConfigId(Integer configId) {
		this.configId = configId; 
		return this;
	} 
	protected String propertyName = null;  
	public String getPropertyName(boolean init) {
		if(init)
			return this.getPropertyName();
		return propertyName;
	} 
	public String getPropertyName() {
		if(propertyName==null)
			this.propertyName = "";
		return propertyName;
	} 
	public CompanySyncConfig setPropertyName(String propertyName) {
		this.propertyName = propertyName; 
		return this;
	} 
	protected String api = null;  
	public String getApi(boolean init) {
		if(init)
			return this.getApi();
		return api;
	} 
	public String getApi() {
		if(api==null)
			this.api = "";
		return api;
	} 
	public CompanySyncConfig setApi(String api) {
		this.api = api; 
		return this;
	} 
	protected String verb = null;  
	/**
	 * Verb property
	 */
	public String getVerb(boolean init) {
		if(init)
			return this.getVerb();
		return verb;
	} 
	public String getVerb() {
		if(verb==null)
			this.verb = "";
		return verb;
	} 
	public CompanySyncConfig setVerb(String verb) {
		this.verb = verb; 
		return this;
	} 
	protected String requestTemplate = null;  
	/**
	 * Property request template
	 */
	public String getRequestTemplate(boolean init) {
		if(init)
			return this.getRequestTemplate();
		return requestTemplate;
	} 
	public String getRequestTemplate() {
		if(requestTemplate==null)
			this.requestTemplate = "";
		return requestTemplate;
	} 
	public CompanySyncConfig setRequestTemplate(String requestTemplate) {
		this.requestTemplate = requestTemplate; 
		return this;
	} 
	protected String requestType = null;  
	/**
	 * Property request type
	 */
	public String getRequestType(boolean init) {
		if(init)
			return this.getRequestType();
		return requestType;
	} 
	public String getRequestType() {
		if(requestType==null)
			this.requestType = "";
		return requestType;
	} 
	public CompanySyncConfig setRequestType(String requestType) {
		this.requestType = requestType; 
		return this;
	} 
	/**
	 * Stored by reference: setRequestParams keeps the caller's list and both getters hand out that
	 * same list, so edits made through either side show up on the other.
	 */
	protected List<String> requestParams = null;  
	/**
	 * Property request params
	 */
	public List<String> getRequestParams(boolean init){
		if(init)
			return this.getRequestParams();
		return this.requestParams  ;
	}
	public List<String> getRequestParams(){
		if (this.requestParams  == null)
			this.requestParams = new ArrayList<>(); 
		return this.requestParams  ;
	}
	public CompanySyncConfig setRequestParams(List<String> requestParams) {
		this.requestParams = requestParams; 
		return this;
	}
	protected List<String> matchCriterias = null;  
	/**
	 * Property match criteria
	 */
	public List<String> getMatchCriterias(boolean init){
		if(init)
			return this.getMatchCriterias();
		return this.matchCriterias  ;
	}
	public List<String> getMatchCriterias(){
		if (this.matchCriterias  == null)
			this.matchCriterias = new ArrayList<>(); 
		return this.matchCriterias  ;
	}
	public CompanySyncConfig setMatchCriterias(List<String> matchCriterias) {
		this.matchCriterias = matchCriterias; 
		return this;
	}
	protected CompanySyncConfigStatusFlag configStatusFlag = null;  
	/**
	 * Sync status flag of the property; not defaulted when unset.
	 */
	public CompanySyncConfigStatusFlag getConfigStatusFlag(boolean init) {
		if(init)
			return this.getConfigStatusFlag();
		return configStatusFlag;
	} 
	/**
	 * Since this returns the field unchanged, getConfigStatusFlag(true) behaves exactly like
	 * getConfigStatusFlag(false) and both can give null.
	 */
	public CompanySyncConfigStatusFlag getConfigStatusFlag() {
		return configStatusFlag;
	} 
	public CompanySyncConfig setConfigStatusFlag(CompanySyncConfigStatusFlag configStatusFlag) {
		this.configStatusFlag = configStatusFlag; 
		return this;
	} 
	protected String lookupApi = null;  
	/**
	 * Api to look up the property value from
	 */
	public String getLookupApi(boolean init) {
		if(init)
			return this.getLookupApi();
		return lookupApi;
	} 
	public String getLookupApi() {
		if(lookupApi==null)
			this.lookupApi = "";
		return lookupApi;
	} 
	public CompanySyncConfig setLookupApi(String lookupApi) {
		this.lookupApi = lookupApi; 
		return this;
	} 
	protected String lookupResponseType = null;  
	/**
	 * Response type of api
	 */
	public String getLookupResponseType(boolean init) {
		if(init)
			return this.getLookupResponseType();
		return lookupResponseType;
	} 
	public String getLookupResponseType() {
		if(lookupResponseType==null)
			this.lookupResponseType = "";
		return lookupResponseType;
	} 
	public CompanySyncConfig setLookupResponseType(String lookupResponseType) {
		this.lookupResponseType = lookupResponseType; 
		return this;
	} 
	protected List<String> lookupResponseMap = null;  
	/**
	 * Map of the lookup response
	 */
	public List<String> getLookupResponseMap(boolean init){
		if(init)
			return this.getLookupResponseMap();
		return this.lookupResponseMap  ;
	}
	public List<String> getLookupResponseMap(){
		if (this.lookupResponseMap  == null)
			this.lookupResponseMap = new ArrayList<>(); 
		return this.lookupResponseMap  ;
	}
	public CompanySyncConfig setLookupResponseMap(List<String> lookupResponseMap) {
		this.lookupResponseMap = lookupResponseMap; 
		return this;
	}
	/**
	 * Extra name/value attributes kept apart from the twelve named properties; getAllFields and
	 * Fields leave this list out.
	 */
	protected List<NameValue>  metaInfo;
	/**
	 * This is the representation of any attribute which is designed by name value pair
	 * @return metaInfo
	 */
	public List<NameValue>  getMetaInfo(){
		if (this.metaInfo  == null)
			this.metaInfo = new ArrayList<>(); 
		return metaInfo;
	}
	public List<NameValue>  getMetaInfo(boolean init){
		if(init)
			return this.getMetaInfo();
		return metaInfo;
	}
	public CompanySyncConfig setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo  = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo() so the first add creates the list; each call appends, so adding
	 * the same name twice keeps both entries.
	 */
	public CompanySyncConfig addMetaInfo(NameValue metaInfo)  {
		this.getMetaInfo().add(metaInfo);
		return this; 
	}
	public CompanySyncConfig addMetaInfo(String name, String val)  {
		// Builds the pair through NameValue's chained setters and appends it via
		// addMetaInfo(NameValue).
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a fresh list on every call, in field declaration order, so callers may modify it;
	 * the names match the Fields constants one for one.
	 */
	public static List<String> getAllFields(){
		List<String> allFields = new  ArrayList<>(); 
		allFields.add("configId");
		allFields.add("propertyName");
		allFields.add("api");
		allFields.add("verb");
		allFields.add("requestTemplate");
		allFields.add("requestType");
		allFields.add("requestParams");
		allFields.add("matchCriterias");
		allFields.add("configStatusFlag");
		allFields.add("lookupApi");
		allFields.add("lookupResponseType");
		allFields.add("lookupResponseMap");
		return allFields;
	}
	/**
	 * Constant strings for the same property keys that getAllFields returns, usable wherever a
	 * constant expression is required.
	 */
	public interface Fields {	
		public final static String CONFIG_ID ="configId";
		public final static String PROPERTY_NAME ="propertyName";
		public final static String API ="api";
		public final static String VERB ="verb";
		public final static String REQUEST_TEMPLATE ="requestTemplate";
		public final static String REQUEST_TYPE ="requestType";
		public final static String REQUEST_PARAMS  ="requestParams";
		public final static String MATCH_CRITERIAS  ="matchCriterias";
		public final static String CONFIG_STATUS_FLAG ="configStatusFlag";
		public final static String LOOKUP_API ="lookupApi";
		public final static String LOOKUP_RESPONSE_TYPE ="lookupResponseType";
		public final static String LOOKUP_RESPONSE_MAP  ="lookupResponseMap";
	}
}

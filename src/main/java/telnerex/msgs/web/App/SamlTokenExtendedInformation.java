/*
 * Holds four optional values as a mutable, serializable bean: two strings, an Integer named
 * feature and a Boolean, plus a name/value metaInfo list. The no-argument getters store and return
 * an empty string, 0 or false when a field is null. The getters given false return the raw value,
 * which may be null. Setters return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SamlTokenExtendedInformation implements Serializable {

	protected String spEntityId = null;
	protected String samlRequestId = null;
	protected Integer feature = null;
	/**
	 * Because this field's name begins with get, its accessors are
	 * getGetDestinationFromGlobalParam and setGetDestinationFromGlobalParam.
	 */
	protected Boolean getDestinationFromGlobalParam = null;

	protected List<NameValue> metaInfo;

	public SamlTokenExtendedInformation(){}
	/**
	 * A null source gives an object with every field null. Each non-null field is copied into a
	 * new String, Integer or Boolean instance.
	 */
	public SamlTokenExtendedInformation(SamlTokenExtendedInformation obj){
		if(obj == null) return;
		if(obj.spEntityId != null){
			this.spEntityId = new String(obj.spEntityId);
		}

		if(obj.samlRequestId != null){
			this.samlRequestId = new String(obj.samlRequestId);
		}

		if(obj.feature != null){
			this.feature = new Integer(obj.feature);
		}

		if(obj.getDestinationFromGlobalParam != null){
			this.getDestinationFromGlobalParam = new Boolean(obj.getDestinationFromGlobalParam);
		}

	}
	/**
	 * Getter function for the Name/Value List
	 */
	public List<NameValue> getMetaInfo(){
		if(this.metaInfo == null){this.metaInfo = new ArrayList<>();}
		return this.metaInfo;
	}

	/**
	 * Getter function for the Name/Value List
	 */
	public List<NameValue> getMetaInfo(boolean init){
		// With false, returns the raw list, which is null if none has been set or created yet.
		if(init) return this.getMetaInfo();
		return this.metaInfo;
	}

	/**
	 * Setter function for the Name/Value List
	 */
	public SamlTokenExtendedInformation setMetaInfo(List<NameValue> meta){
		this.metaInfo = meta;
		return this;
	}

	/**
	 * Add function for the Name/Value List
	 */
	public SamlTokenExtendedInformation addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add function for the Name/Value List
	 */
	public SamlTokenExtendedInformation addMetaInfo(String name, String val){
		// Builds a NameValue from the pair and appends it, so repeated names produce separate
		// entries.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public String getSpEntityId(boolean init) {
		if (init) return this.getSpEntityId();
		return this.spEntityId;
	}

	public String getSpEntityId() {
		if(this.spEntityId == null){
			this.spEntityId = "";
		}
		return this.spEntityId;
	}

	public SamlTokenExtendedInformation setSpEntityId(String spEntityId) {
		this.spEntityId = spEntityId;
		return this;
	}

	public String getSamlRequestId(boolean init) {
		if (init) return this.getSamlRequestId();
		return this.samlRequestId;
	}

	public String getSamlRequestId() {
		if(this.samlRequestId == null){
			this.samlRequestId = "";
		}
		return this.samlRequestId;
	}

	public SamlTokenExtendedInformation setSamlRequestId(String samlRequestId) {
		this.samlRequestId = samlRequestId;
		return this;
	}

	public Integer getFeature(boolean init) {
		if (init) return this.getFeature();
		return this.feature;
	}

	/**
	 * An unset feature is stored as 0 and returned, so afterwards getFeature(false) also returns 0
	 * rather than null.
	 */
	public Integer getFeature() {
		if(this.feature == null){
			this.feature = 0;
		}
		return this.feature;
	}

	/**
	 * Null clears the value back to unset, and the next getFeature() restores 0.
	 */
	public SamlTokenExtendedInformation setFeature(Integer feature) {
		this.feature = feature;
		return this;
	}

	public Boolean getGetDestinationFromGlobalParam(boolean init) {
		if (init) return this.getGetDestinationFromGlobalParam();
		return this.getDestinationFromGlobalParam;
	}

	public Boolean getGetDestinationFromGlobalParam() {
		if(this.getDestinationFromGlobalParam == null){
			this.getDestinationFromGlobalParam = false;
		}
		return this.getDestinationFromGlobalParam;
	}

	public SamlTokenExtendedInformation setGetDestinationFromGlobalParam(Boolean getDestinationFromGlobalParam) {
		this.getDestinationFromGlobalParam = getDestinationFromGlobalParam;
		return this;
	}

	/**
	 * Returns a new list on each call, in declaration order, holding the strings from Fields.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.SP_ENTITY_ID);
		list.add(Fields.SAML_REQUEST_ID);
		list.add(Fields.FEATURE);
		list.add(Fields.GET_DESTINATION_FROM_GLOBAL_PARAM);
		return list;
	}

	public interface Fields {
		public static final String SP_ENTITY_ID = "spEntityId";
		public static final String SAML_REQUEST_ID = "samlRequestId";
		public static final String FEATURE = "feature";
		public static final String GET_DESTINATION_FROM_GLOBAL_PARAM = "getDestinationFromGlobalParam";
	}

}

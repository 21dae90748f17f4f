/*
 * Pairs two network path validation requests, a source and a destination, for a migration group,
 * plus name/value metaInfo. Plain getters create an empty NetworkPathValidationRequest for a side
 * on first read and keep it, while flag getters return null for an unset side unless asked to
 * initialize. Setters store the given object itself and return this, so later changes to that
 * object show here. Fields and getAllFields name only source and destination.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MigrationGroupNetworkPathValidation implements Serializable {
	
	protected NetworkPathValidationRequest source = null;
	protected NetworkPathValidationRequest destination = null;
	protected List<NameValue> metaInfo;
	
	public MigrationGroupNetworkPathValidation() {}

	/**
	 * Each side is rebuilt with NetworkPathValidationRequest's copy constructor, which copies its
	 * lists element by element, so editing the copy leaves obj's paths untouched.
	 */
	public MigrationGroupNetworkPathValidation(MigrationGroupNetworkPathValidation obj) {
		if (obj == null) return;
		if (obj.source != null) this.source = new NetworkPathValidationRequest(obj.source);
		if (obj.destination != null) this.destination = new NetworkPathValidationRequest(obj.destination);
	}
	
	
	public NetworkPathValidationRequest getSource(boolean init) {
		if(init)	return getSource();
		return this.source;
	}
	
	/**
	 * Lets callers write getSource().setOpType(...) on a fresh object without a null check, since
	 * the created request is stored here.
	 */
	public NetworkPathValidationRequest getSource() {
		if(this.source == null) source = new NetworkPathValidationRequest();
		return this.source;
	}
	
	public MigrationGroupNetworkPathValidation setSource(NetworkPathValidationRequest source) {
		this.source = source;
		return this;
	}
	public NetworkPathValidationRequest getDestination(boolean init) {
		if(init)	return getDestination();
		return this.destination;
	}
	
	public NetworkPathValidationRequest getDestination() {
		if(this.destination == null) destination = new NetworkPathValidationRequest();
		return this.destination;
	}
	
	public MigrationGroupNetworkPathValidation setDestination(NetworkPathValidationRequest destination) {
		this.destination = destination;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)	return getMetaInfo();
		return this.metaInfo;
	}
	
	public MigrationGroupNetworkPathValidation setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public MigrationGroupNetworkPathValidation addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public MigrationGroupNetworkPathValidation addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static interface Fields {
		public static final String SOURCE = "source";
		public static final String DESTINATION = "destination";
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("source");
		list.add("destination");
		return list;
	}
	

}

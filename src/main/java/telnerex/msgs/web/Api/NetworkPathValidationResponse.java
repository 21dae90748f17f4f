/*
 * Returns the outcome of a network path validation as a list of ValidateNetworkPath entries, plus
 * name/value metaInfo. getUncPaths creates and keeps an empty list when none is set, while
 * getUncPaths(false) still returns null, and the copy constructor copies each entry through
 * ValidateNetworkPath's copy constructor. Setters store the given list itself and return this.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetworkPathValidationResponse implements Serializable {
	
	protected List<ValidateNetworkPath> uncPaths = null;
	protected List<NameValue> metaInfo;
	
	public NetworkPathValidationResponse() {}

	/**
	 * A null obj or a null list in obj leaves uncPaths null; an empty list in obj gives a new
	 * empty list.
	 */
	public NetworkPathValidationResponse(NetworkPathValidationResponse obj) {
		if (obj == null) return;
		if (obj.uncPaths != null) {
			this.uncPaths = new ArrayList<ValidateNetworkPath>(obj.getUncPaths().size());
			for (ValidateNetworkPath listObj : obj.getUncPaths()) {
				this.uncPaths.add(new ValidateNetworkPath(listObj));
			}
		}
	}
	
	
	public List<ValidateNetworkPath> getUncPaths(boolean init) {
		if(init)	return getUncPaths();
		return this.uncPaths;
	}
	
	public List<ValidateNetworkPath> getUncPaths() {
		if(this.uncPaths == null) uncPaths = new ArrayList<ValidateNetworkPath>();
		return this.uncPaths;
	}
	
	public NetworkPathValidationResponse setUncPaths(List<ValidateNetworkPath> uncPaths) {
		this.uncPaths = uncPaths;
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
	
	public NetworkPathValidationResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public NetworkPathValidationResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public NetworkPathValidationResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static interface Fields {
		public static final String UNC_PATHS = "uncPaths";
	}
	
	/**
	 * Lists only uncPaths, the same name as Fields.UNC_PATHS; metaInfo is never included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("uncPaths");
		return list;
	}
	

}

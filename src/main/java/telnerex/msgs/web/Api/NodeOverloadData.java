/*
 * Reports whether a node is overloaded, the reason, and a list of AnomalyDetails describing
 * resource usage, plus name/value metaInfo. The copy constructor copies each usage entry through
 * AnomalyDetails' copy constructor and rebuilds the Boolean and String. Plain getters give an
 * empty list, false or an empty string for unset fields and store that default, so a read changes
 * what the flag getters return. Setters return this so calls chain.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.AnomalyDetails;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NodeOverloadData implements Serializable {
	
	protected List<AnomalyDetails> resourceUsage = null;
	protected Boolean isOverLoaded = null;
	protected String reason = null;
	protected List<NameValue> metaInfo;
	
	public NodeOverloadData() {}

	public NodeOverloadData(NodeOverloadData obj) {
		if (obj == null) return;
		// Sized to obj's list, which is known non-null here, so obj.getResourceUsage() creates
		// nothing on obj.
		if (obj.resourceUsage != null) {
			this.resourceUsage = new ArrayList<AnomalyDetails>(obj.getResourceUsage().size());
			for (AnomalyDetails listObj : obj.getResourceUsage()) {
				this.resourceUsage.add(new AnomalyDetails(listObj));
			}
		}
		if (obj.isOverLoaded != null) this.isOverLoaded = new Boolean(obj.isOverLoaded);
		if (obj.reason != null) this.reason = new String(obj.reason);
	}
	
	
	public List<AnomalyDetails> getResourceUsage(boolean init) {
		if(init)	return getResourceUsage();
		return this.resourceUsage;
	}
	
	public List<AnomalyDetails> getResourceUsage() {
		if(this.resourceUsage == null) resourceUsage = new ArrayList<AnomalyDetails>();
		return this.resourceUsage;
	}
	
	public NodeOverloadData setResourceUsage(List<AnomalyDetails> resourceUsage) {
		this.resourceUsage = resourceUsage;
		return this;
	}
	public Boolean getIsOverLoaded(boolean init) {
		if(init)	return getIsOverLoaded();
		return this.isOverLoaded;
	}
	
	/**
	 * An unset flag reads as false, which can be told apart from an explicit false only through
	 * getIsOverLoaded(false) before this call.
	 */
	public Boolean getIsOverLoaded() {
		if(this.isOverLoaded == null) isOverLoaded = false;
		return this.isOverLoaded;
	}
	
	public NodeOverloadData setIsOverLoaded(Boolean isOverLoaded) {
		this.isOverLoaded = isOverLoaded;
		return this;
	}
	public String getReason(boolean init) {
		if(init)	return getReason();
		return this.reason;
	}
	
	/**
	 * A null reason is stored as the empty string, so getReason(false) then returns the empty
	 * string as well.
	 */
	public String getReason() {
		if(this.reason == null) reason = "";
		return this.reason;
	}
	
	public NodeOverloadData setReason(String reason) {
		this.reason = reason;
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
	
	public NodeOverloadData setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public NodeOverloadData addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public NodeOverloadData addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static interface Fields {
		public static final String RESOURCE_USAGE = "resourceUsage";
		public static final String IS_OVER_LOADED = "isOverLoaded";
		public static final String REASON = "reason";
	}
	
	/**
	 * Field order matches the declarations: resourceUsage, isOverLoaded, reason; metaInfo is left
	 * out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("resourceUsage");
		list.add("isOverLoaded");
		list.add("reason");
		return list;
	}
	

}

/*
 * Serializable message holding one optional discovery target plus a name/value metaInfo list. The
 * target stays null until set, copied from another instance, or requested through the no-argument
 * getter, which creates and stores an empty one; the boolean overload can return the raw field
 * instead. Setters return this for chaining, and getAllFields names only discoveryTargets.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.App.CloudResourceDiscoveryTarget;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudResourceDiscoveryOption implements Serializable {
	protected List<NameValue> metaInfo;
	protected CloudResourceDiscoveryTarget discoveryTargets = null;


    public CloudResourceDiscoveryOption(){
    }

    /**
     * A null source gives an empty instance; a non-null target is rebuilt through its copy
     * constructor, and a null one stays null.
     */
    public CloudResourceDiscoveryOption(CloudResourceDiscoveryOption obj){
        if(obj==null)
            return;
        if(obj.discoveryTargets!=null)
            this.discoveryTargets = new CloudResourceDiscoveryTarget(obj.discoveryTargets);


    }
	public CloudResourceDiscoveryTarget getDiscoveryTargets(boolean init){
		if(init)
			return getDiscoveryTargets();
		else
			return discoveryTargets;
	}
	public CloudResourceDiscoveryTarget getDiscoveryTargets(){
		if(discoveryTargets==null){
			discoveryTargets = new CloudResourceDiscoveryTarget();
		}
		return discoveryTargets;
	}
	public CloudResourceDiscoveryOption setDiscoveryTargets(CloudResourceDiscoveryTarget discoveryTargets){
		this.discoveryTargets = discoveryTargets;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(metaInfo==null) metaInfo = new ArrayList<>();
		return metaInfo;
	}
	/**
	 * With init false this returns null until a list exists.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)return getMetaInfo();
		return metaInfo;
	}
	public CloudResourceDiscoveryOption setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	public CloudResourceDiscoveryOption addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public CloudResourceDiscoveryOption addMetaInfo(final String name, final String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list on each call; metaInfo is not listed.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.DISCOVERY_TARGETS);
		return list;
	}
	public interface Fields{
		public static final String DISCOVERY_TARGETS = "discoveryTargets";
	}
}

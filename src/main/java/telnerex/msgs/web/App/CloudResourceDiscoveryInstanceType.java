/*
 * Holds a discovery target and a list of name/value metadata for a cloud resource discovery
 * request, with chainable setters. The no-argument getters create a default object on first read
 * and store it, so later reads and edits act on that same instance. The boolean getters let
 * callers see the raw field, which may be null. The copy constructor rebuilds the target through
 * that target's own copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudResourceDiscoveryInstanceType implements Serializable {


	protected CloudResourceDiscoveryTarget discoveryTarget = null;
	protected List<NameValue> metaInfo;

	public CloudResourceDiscoveryInstanceType() {
	}

	/**
	 * copy constructor
	 */
	public CloudResourceDiscoveryInstanceType(CloudResourceDiscoveryInstanceType obj) {

		// A null source leaves every field null, the same as the default constructor.
		if (obj == null) {
			return;
		}

		if (obj.discoveryTarget != null) {
			discoveryTarget = new CloudResourceDiscoveryTarget(obj.discoveryTarget);
		}
	}

	/**
	 * With init true this behaves like the lazy getter below; with false it returns the stored
	 * field untouched, so null means no target was ever set or read.
	 */
	public CloudResourceDiscoveryTarget getDiscoveryTarget(boolean init) {
		if (init) {
			return getDiscoveryTarget();
		}

		return this.discoveryTarget;
	}

	public CloudResourceDiscoveryTarget getDiscoveryTarget() {
		if (this.discoveryTarget == null) {
			this.discoveryTarget = new CloudResourceDiscoveryTarget();
		}

		return this.discoveryTarget;
	}

	public CloudResourceDiscoveryInstanceType setDiscoveryTarget(
			CloudResourceDiscoveryTarget discoveryTarget) {
		this.discoveryTarget = discoveryTarget;

		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
	    
        return this.metaInfo;
	}
	    
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        
        return this.metaInfo;
    }
    
    public CloudResourceDiscoveryInstanceType setMetaInfo(
			List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Creates the list on first use, then appends; the same entry may be added more than once.
	 */
	public CloudResourceDiscoveryInstanceType addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	 public CloudResourceDiscoveryInstanceType addMetaInfo(String name, String val)  {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	 
	/**
	 * Retrieves All the fields in CloudResourceDiscoveryInstanceType and will return its result with list of strings
	 */
	public  static  List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("discoveryTarget");
		return list;
	}

	/**
	 * Predefined constants to be used as field names for CloudResourceDiscoveryInstanceType
	 */
	public static interface Fields
	{
		final String DISCOVERY_TARGET = "discoveryTarget";
	}


}

/*
 * Pairs a subscription id with a discovery instance type and an AzureResourceDiscovery rule set,
 * plus a NameValue metaInfo list, as a serializable value object. Each field has a chaining setter
 * and a no-argument getter that stores and returns an empty string or a new object when the field
 * is null. A boolean getter returns the raw field when passed false. The copy constructor copies
 * the id string and builds new nested objects through their copy constructors, which for the rule
 * set reaches down to every rule.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureResourceDiscoveryInstance implements Serializable 
{	
	protected String subscriptionId = null;
	protected CloudResourceDiscoveryInstanceType crdInstanceType = null;
	protected AzureResourceDiscovery discoveryRules = null;
	
	protected List<NameValue> metaInfo;
	public AzureResourceDiscoveryInstance() {}
	/**
	 * Fields that are null in the source stay null here rather than picking up defaults, and
	 * metaInfo is not copied.
	 */
	public AzureResourceDiscoveryInstance(AzureResourceDiscoveryInstance obj)
	{
		if( obj == null)
			return;
		if( obj.subscriptionId != null )
			this.subscriptionId = new String(obj.subscriptionId);
		if( obj.crdInstanceType != null )
			this.crdInstanceType = new CloudResourceDiscoveryInstanceType(obj.crdInstanceType);
		if( obj.discoveryRules != null )
			this.discoveryRules = new AzureResourceDiscovery(obj.discoveryRules);
		
	}

	/**
	 * Example: on a fresh instance getSubscriptionId(false) returns null and
	 * getSubscriptionId(true) returns "" and stores it, so a later call with false then also
	 * returns "".
	 */
	public String getSubscriptionId(boolean init) 
	{
		if( init )
			return getSubscriptionId();
		return subscriptionId;
	}

	public String getSubscriptionId() 
	{
		if(subscriptionId == null)
			subscriptionId = "";
		return subscriptionId;
	}

	public AzureResourceDiscoveryInstance setSubscriptionId(String subscriptionId) 
	{
		this.subscriptionId = subscriptionId;
		return this;
    }

	public CloudResourceDiscoveryInstanceType getCrdInstanceType(boolean init) 
	{
		if( init )
			return getCrdInstanceType();
		return crdInstanceType;
	}

	// create object when needed (lazy)
	public CloudResourceDiscoveryInstanceType getCrdInstanceType() 
	{
		// The created instance type is stored, so once this has run, getCrdInstanceType(false) no
		// longer returns null.
		if(crdInstanceType == null)
			crdInstanceType = new CloudResourceDiscoveryInstanceType();
		return crdInstanceType;
	}

	public AzureResourceDiscoveryInstance setCrdInstanceType(CloudResourceDiscoveryInstanceType crdInstanceType) 
	{
		this.crdInstanceType = crdInstanceType;
		return this;
    }

	public AzureResourceDiscovery getDiscoveryRules(boolean init) 
	{
		if( init )
			return getDiscoveryRules();
		return discoveryRules;
	}

	// create object when needed (lazy)
	public AzureResourceDiscovery getDiscoveryRules() 
	{
		// A rule set created here has a null rules list until getRules() is called on it, so code
		// reading through getDiscoveryRules(false) must check two levels for null.
		if(discoveryRules == null)
			discoveryRules = new AzureResourceDiscovery();
		return discoveryRules;
	}

	/**
	 * Stores the given object itself, so later changes the caller makes to it show through this
	 * instance.
	 */
	public AzureResourceDiscoveryInstance setDiscoveryRules(AzureResourceDiscovery discoveryRules) 
	{
		this.discoveryRules = discoveryRules;
		return this;
    }

	// Metainfo
	public List<NameValue> getMetaInfo() 
	{ 
		// create object when needed (lazy)
		if(metaInfo == null) 
			metaInfo = new ArrayList<NameValue> ();
		return metaInfo; 
	}

	public List<NameValue> getMetaInfo(boolean init) 
	{ 
		if( init )
			return getMetaInfo();
		return metaInfo; 
	}

	public AzureResourceDiscoveryInstance setMetaInfo(List<NameValue> metaInfo) 
	{
		this.metaInfo = metaInfo;
		return this;
    }

	public AzureResourceDiscoveryInstance addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public AzureResourceDiscoveryInstance addMetaInfo(String name,  String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));

	}

	/**
	 * Lists the three settings in declaration order, matching the Fields constants; metaInfo is
	 * left out.
	 */
	public static List<String> getAllFields()
	{  
		ArrayList<String> list = new ArrayList<String>();
		list.add ("subscriptionId");
		list.add ("crdInstanceType");
		list.add ("discoveryRules");
		return list;
	} 

	public interface Fields
	{  
		String SUBSCRIPTION_ID = "subscriptionId";
		String CRD_INSTANCE_TYPE = "crdInstanceType";
		String DISCOVERY_RULES = "discoveryRules";
	}
}

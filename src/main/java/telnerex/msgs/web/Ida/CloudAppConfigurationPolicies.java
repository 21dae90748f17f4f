/*
 * Wraps the list of configuration policies that CloudAppAssociation holds in its policies field,
 * plus name/value meta information. getCloudAppPolicies() creates and stores an empty ArrayList on
 * first use so callers can append, while getCloudAppPolicies(false) returns null when nothing was
 * set. The copy constructor makes a new list of per-policy copies, and setters assign by reference
 * and return this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the CloudApps Configuration Policies Information.
 */

public class CloudAppConfigurationPolicies implements Serializable
{

	/**
	 * Defines the CloudApp configuration policies.
	 */
	@Text(text = "CloudApp Policies")
	protected List<ConfigurationPolicy> cloudAppPolicies = null;

	public interface Fields {

		public static final String CLOUD_APP_POLICIES = "cloudAppPolicies";
	}

	public CloudAppConfigurationPolicies()
	{

	}

	public CloudAppConfigurationPolicies(CloudAppConfigurationPolicies obj)
	{
		// A null source leaves the list unset; meta information is not copied.
		if (obj == null) {
			return;
		}
		// Testing the field rather than calling the getter first keeps the source unchanged; an
		// empty source list yields an empty, non-null copy.
		if (obj.cloudAppPolicies != null) {
			// Presized to the source count; each ConfigurationPolicy is rebuilt by its copy
			// constructor, so two source policies give two new objects in the same order.
			this.cloudAppPolicies = new ArrayList<ConfigurationPolicy>(obj.getCloudAppPolicies().size());
			for (ConfigurationPolicy listObj : obj.getCloudAppPolicies()) {
				this.cloudAppPolicies.add(new ConfigurationPolicy(listObj));
			}
		}

	}

	/*
	** Returns the cloudAppPolicies
	** @param init If true and the object is null, initialize and return it.
	** @return the cloudAppPolicies
	*/
	public List<ConfigurationPolicy> getCloudAppPolicies(boolean init)
	{
		return (init) ? getCloudAppPolicies() : this.cloudAppPolicies;
	}

	/*
	** Returns a object of the Field cloudAppPolicies
	** @return the cloudAppPolicies
	*/
	public List<ConfigurationPolicy> getCloudAppPolicies()
	{
		// Stored after creation, so a later getCloudAppPolicies(false) returns this same list
		// instead of null.
		if(this.cloudAppPolicies == null)
			this.cloudAppPolicies = new ArrayList<ConfigurationPolicy>();

		return this.cloudAppPolicies;
	}

	/*
	** Sets the cloudAppPolicies and returns a reference to this object so that 
	** invocations can be chained. 
	**
	** @param cloudAppPolicies to be set 
	**
	** @return the reference to CloudAppConfigurationPolicies object
	*/
	public CloudAppConfigurationPolicies setCloudAppPolicies(List<ConfigurationPolicy> cloudAppPolicies)
	{
		// Keeps the caller's list itself, not a copy.
		this.cloudAppPolicies = cloudAppPolicies;
		return this;
	}

	/*
	** The set of meta information, name value pairs, associated with this entity.
	*/
	protected List<NameValue> metaInfo;

	/*
	** Returns the set of meta information, name value pairs, associated with this entity.
	**
	** @return the meta information
	*/
	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();

		return this.metaInfo;
	}

	/*
	** Returns the meta information.
	** @param init If true and the object is null, initialize and return it.
	** @return the meta information
	*/
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		else  
			return this.metaInfo;
	}

	/*
	** Sets the meta information to the specified value and returns a
	** reference to this object so that invocations can be chained.
	**
	** @param List of metaInfo.
	**
	** @return the reference to CloudAppConfigurationPolicies object.
	*/
	public CloudAppConfigurationPolicies setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}  

	/*
	** Adds an element to the metaInfo list and returns a reference to 
	** this object so that invocations can be chained.
	**
	** @param metaInfo A metaInfo item to be added.
	**
	** @return the reference to CloudAppConfigurationPolicies object.
	*/
	public CloudAppConfigurationPolicies addMetaInfo(NameValue nv)
	{
		// Creates the list on first use via getMetaInfo() and appends, keeping duplicates.
		this.getMetaInfo().add(nv);
		return this;
	}
	public CloudAppConfigurationPolicies addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields()
	{

		// A new list on each call, containing only cloudAppPolicies.
		ArrayList<String> list = new ArrayList<String>();
		list.add(CloudAppConfigurationPolicies.Fields.CLOUD_APP_POLICIES);

		return list;
	}
}

/*
 * Wraps a list of AzureResourceDiscoveryRule objects, plus a NameValue metaInfo list, as a
 * serializable value object. getRules() creates and stores an empty list when none is set, while
 * getRules(false) returns null in that case. setRules keeps the given list itself. The copy
 * constructor builds a new list whose entries are separate copies of the source rules.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureResourceDiscovery implements Serializable 
{	
	protected List<AzureResourceDiscoveryRule> rules = null;
	
	protected List<NameValue> metaInfo;
	public AzureResourceDiscovery() {}
	public AzureResourceDiscovery(AzureResourceDiscovery obj)
	{
		if( obj == null)
			return;
		// getRules() is called on the source only after this null check, so copying never creates
		// a list inside the source. Each rule goes through its own copy constructor, and a null
		// entry comes out as an empty rule rather than null, because that constructor returns
		// early on null.
		if (obj.rules != null)
		{
			rules = new ArrayList<AzureResourceDiscoveryRule>(obj.getRules().size());
			for (AzureResourceDiscoveryRule listObj: obj.getRules())
			{
				rules.add(new AzureResourceDiscoveryRule(listObj));
			}
		}
		
	}

	public List<AzureResourceDiscoveryRule> getRules(boolean init) 
	{
		if( init )
			return getRules();
		return rules;
	}

	// lazy init list
	public List<AzureResourceDiscoveryRule> getRules() 
	{
		if(rules == null)
			rules = new ArrayList<AzureResourceDiscoveryRule>();
		return rules;
	}

	public AzureResourceDiscovery setRules(List<AzureResourceDiscoveryRule> rules) 
	{
		this.rules = rules;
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

	public AzureResourceDiscovery setMetaInfo(List<NameValue> metaInfo) 
	{
		this.metaInfo = metaInfo;
		return this;
    }

	public AzureResourceDiscovery addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public AzureResourceDiscovery addMetaInfo(String name,  String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));

	}

	public static List<String> getAllFields()
	{  
		ArrayList<String> list = new ArrayList<String>();
		list.add ("rules");
		return list;
	} 

	public interface Fields
	{  
		String RULES = "rules";
	}
}

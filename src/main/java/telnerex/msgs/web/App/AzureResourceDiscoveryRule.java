/*
 * Describes one discovery rule as a serializable value object: a list of nested rules of the same
 * type, a target type, match criteria, a list of rule entities and a region, plus a NameValue
 * metaInfo list. Because ruleGroups holds AzureResourceDiscoveryRule objects, rules form a tree,
 * and the copy constructor walks it recursively, copying every nested group and entity. The
 * no-argument getters create and store empty defaults, except getMatchCriteria, which always
 * returns the stored value. The boolean overloads return the raw fields when passed false.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureResourceDiscoveryRule implements Serializable 
{	
	protected List<AzureResourceDiscoveryRule> ruleGroups = null;
	protected CloudResourceDiscoveryTarget discoveryTargetType = null;
	protected MatchCriteria matchCriteria = null;
	protected List<AzureResourceDiscoveryRuleEntity> ruleEntities = null;
	protected RegionEntity region = null;
	
	protected List<NameValue> metaInfo;
	public AzureResourceDiscoveryRule() {}
	/**
	 * Nested groups are copied with this same constructor, so the copy recurses as deep as the
	 * groups nest and no list is shared with the source; a null group entry becomes an empty rule
	 * because of the early return below.
	 */
	public AzureResourceDiscoveryRule(AzureResourceDiscoveryRule obj)
	{
		if( obj == null)
			return;
		if (obj.ruleGroups != null)
		{
			// Sized to the source list, and getRuleGroups() runs only after the null check, so the
			// copy never gives the source a new list.
			ruleGroups = new ArrayList<AzureResourceDiscoveryRule>(obj.getRuleGroups().size());
			for (AzureResourceDiscoveryRule listObj: obj.getRuleGroups())
			{
				ruleGroups.add(new AzureResourceDiscoveryRule(listObj));
			}
		}
		if( obj.discoveryTargetType != null )
			this.discoveryTargetType = new CloudResourceDiscoveryTarget(obj.discoveryTargetType);
		// Assigned directly, not copied, so both rules refer to the same MatchCriteria value.
		this.matchCriteria = obj.matchCriteria;
		if (obj.ruleEntities != null)
		{
			// Each entity is rebuilt through its copy constructor, so edits to entities in the
			// copy leave the source's entities untouched.
			ruleEntities = new ArrayList<AzureResourceDiscoveryRuleEntity>(obj.getRuleEntities().size());
			for (AzureResourceDiscoveryRuleEntity listObj: obj.getRuleEntities())
			{
				ruleEntities.add(new AzureResourceDiscoveryRuleEntity(listObj));
			}
		}
		if( obj.region != null )
			this.region = new RegionEntity(obj.region);
		
	}

	/**
	 * Passing false returns null for a rule with no nested groups, which lets callers tell a rule
	 * with no list from one holding an empty list.
	 */
	public List<AzureResourceDiscoveryRule> getRuleGroups(boolean init) 
	{
		if( init )
			return getRuleGroups();
		return ruleGroups;
	}

	// lazy init list
	public List<AzureResourceDiscoveryRule> getRuleGroups() 
	{
		if(ruleGroups == null)
			ruleGroups = new ArrayList<AzureResourceDiscoveryRule>();
		return ruleGroups;
	}

	public AzureResourceDiscoveryRule setRuleGroups(List<AzureResourceDiscoveryRule> ruleGroups) 
	{
		this.ruleGroups = ruleGroups;
		return this;
    }

	public CloudResourceDiscoveryTarget getDiscoveryTargetType(boolean init) 
	{
		if( init )
			return getDiscoveryTargetType();
		return discoveryTargetType;
	}

	// create object when needed (lazy)
	public CloudResourceDiscoveryTarget getDiscoveryTargetType() 
	{
		if(discoveryTargetType == null)
			discoveryTargetType = new CloudResourceDiscoveryTarget();
		return discoveryTargetType;
	}

	public AzureResourceDiscoveryRule setDiscoveryTargetType(CloudResourceDiscoveryTarget discoveryTargetType) 
	{
		this.discoveryTargetType = discoveryTargetType;
		return this;
    }

	public MatchCriteria getMatchCriteria(boolean init) 
	{
		if( init )
			return getMatchCriteria();
		return matchCriteria;
	}

	/**
	 * No default is created here; this returns null until setMatchCriteria is called, so both
	 * overloads give the same result.
	 */
	public MatchCriteria getMatchCriteria() 
	{
		return matchCriteria;
	}

	public AzureResourceDiscoveryRule setMatchCriteria(MatchCriteria matchCriteria) 
	{
		this.matchCriteria = matchCriteria;
		return this;
    }

	public List<AzureResourceDiscoveryRuleEntity> getRuleEntities(boolean init) 
	{
		if( init )
			return getRuleEntities();
		return ruleEntities;
	}

	// lazy init list
	public List<AzureResourceDiscoveryRuleEntity> getRuleEntities() 
	{
		if(ruleEntities == null)
			ruleEntities = new ArrayList<AzureResourceDiscoveryRuleEntity>();
		return ruleEntities;
	}

	public AzureResourceDiscoveryRule setRuleEntities(List<AzureResourceDiscoveryRuleEntity> ruleEntities) 
	{
		this.ruleEntities = ruleEntities;
		return this;
    }

	public RegionEntity getRegion(boolean init) 
	{
		if( init )
			return getRegion();
		return region;
	}

	// create object when needed (lazy)
	public RegionEntity getRegion() 
	{
		// The new RegionEntity is stored, so after this call getRegion(false) also reports a
		// non-null region.
		if(region == null)
			region = new RegionEntity();
		return region;
	}

	public AzureResourceDiscoveryRule setRegion(RegionEntity region) 
	{
		this.region = region;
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

	public AzureResourceDiscoveryRule setMetaInfo(List<NameValue> metaInfo) 
	{
		this.metaInfo = metaInfo;
		return this;
    }

	public AzureResourceDiscoveryRule addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Each call appends one entry through the lazy list getter; a repeated name is not replaced.
	 */
	public AzureResourceDiscoveryRule addMetaInfo(String name,  String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));

	}

	/**
	 * Names of the five rule settings in declaration order, matching Fields, on a new list each
	 * call; metaInfo is excluded.
	 */
	public static List<String> getAllFields()
	{  
		ArrayList<String> list = new ArrayList<String>();
		list.add ("ruleGroups");
		list.add ("discoveryTargetType");
		list.add ("matchCriteria");
		list.add ("ruleEntities");
		list.add ("region");
		return list;
	} 

	public interface Fields
	{  
		String RULE_GROUPS = "ruleGroups";
		String DISCOVERY_TARGET_TYPE = "discoveryTargetType";
		String MATCH_CRITERIA = "matchCriteria";
		String RULE_ENTITIES = "ruleEntities";
		String REGION = "region";
	}
}

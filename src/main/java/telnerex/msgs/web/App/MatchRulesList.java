/*
 * Holds a list of rules, each a NameValueMap, together with a match criterion and a rule item
 * type. It uses the same nullable-field and chaining-setter pattern as the other entities in this
 * package. The copy constructor rebuilds every rule, so the copy's list can change without
 * touching the source. getRules() creates an empty list on first read, while matchCriteria and
 * ruleItemType have no default.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MatchRulesList
 *
 */
public class MatchRulesList implements Serializable
{

/**
 * List of fields on this entity.
 */
public interface Fields
{
	/**
	 * These names must stay equal to the field names and to the strings in getAllFields.
	 */
	static public final String MATCH_CRITERIA = "matchCriteria";
        static public final String RULE_ITEM_TYPE = "ruleItemType";
	static public final String RULES = "rules";
}

/**
 * Constructor.
 */
public MatchRulesList()
{
}

/**
 * Copy constructor
 */
public MatchRulesList(MatchRulesList obj)
{
	if (obj == null)
		return;
        
	matchCriteria = obj.matchCriteria;
	ruleItemType = obj.ruleItemType;
	// The new list is pre-sized to the source's rule count. getRules() runs only when rules is
	// non-null, so it never creates a list on the source.
	rules = (obj.rules == null) ?  null : new ArrayList<NameValueMap>(obj.getRules().size());
        
	if (obj.rules != null) 
        {
	    for (NameValueMap listObj : obj.getRules()) 
            {
	        // Each rule goes through NameValueMap's copy constructor, so the two lists hold
	        // different NameValueMap objects.
	        rules.add(new NameValueMap(listObj));
            }
        }
}

protected MatchCriteria matchCriteria = null;
public MatchCriteria getMatchCriteria(boolean init)
{
	if ( init )
		return getMatchCriteria();
	else
		return matchCriteria;
}
/**
 * Has no default: returns null until setMatchCriteria is called.
 */
public MatchCriteria getMatchCriteria()
{
	return matchCriteria;
}
public MatchRulesList setMatchCriteria(MatchCriteria matchCriteria)
{
	this.matchCriteria = matchCriteria;
	return this;
}
        
protected RuleItemType ruleItemType = null;
public RuleItemType getRuleItemType()
{
	return ruleItemType;
}
public RuleItemType getRuleItemType(boolean init)
{
	if ( init )
		return getRuleItemType();
	else
		return ruleItemType;
}
public MatchRulesList setRuleItemType(RuleItemType ruleItemType)
{
	this.ruleItemType = ruleItemType;
	return this;
} 

protected List<NameValueMap> rules = null;

public List<NameValueMap> getRules(boolean init)
{
	if ( init )
		return getRules();
	else
		return rules;
}

public List<NameValueMap> getRules()
{
	// Creates and stores an empty list on first read, so rules can be added with
	// getRules().add(...).
	if (rules == null)
		rules = new ArrayList<NameValueMap>();
	return rules;
}

public MatchRulesList setRules(List<NameValueMap> rules)
{
	// Keeps the caller's list object itself rather than a copy. Null makes the rules unset again.
	this.rules = rules;
	return this;
}

/**
 * Not part of Fields or getAllFields, and not copied by the copy constructor.
 */
protected List<NameValue> metaInfo;
/**
 * Returns the meta info list for this entity, creating it if needed.
 */
public List<NameValue> getMetaInfo()
{
	if (metaInfo == null)
	{
		metaInfo = new ArrayList<NameValue>();
	}
	return metaInfo;
}
/**
 * Returns the meta info list for this entity; creates it only if init is set.
 */
public List<NameValue> getMetaInfo(boolean init)
{
	if ( init )
		return getMetaInfo();
	else
		return metaInfo;
}

/**
 * Sets the meta info list for this entity.
 */
public MatchRulesList setMetaInfo(List<NameValue> metaInfo)
{
	this.metaInfo = metaInfo;
	return this;
}

/**
 * Adds a meta info to the meta infos list for this entity.
 */
public MatchRulesList addMetaInfo(NameValue nv)
{
	this.getMetaInfo().add(nv);
	return this;
}

/**
 * Adds a meta info name/value to the meta infos list for this entity.
 */
public MatchRulesList addMetaInfo(String name,String val)
{
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

/**
 * Returns the names of all fields of this entity.
 */
public static List<String> getAllFields()
{
	// Returns a new three-name list on every call, in the same order as Fields.
	ArrayList<String> list = new ArrayList<>();
	list.add("matchCriteria");
	list.add("ruleItemType");
	list.add("rules");
	
	return list;
}

}

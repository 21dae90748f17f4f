/*
 * Holds one AWS permission entry as a serializable message. It carries resource and action text, a
 * policy group, an allow string, a Boolean allowed flag and a list of name/value metadata. Every
 * field starts null, and each has two getters: the no-argument form replaces null with a default
 * and stores it, while the boolean form calls it on true and otherwise returns the raw value.
 * Setters return the same object so calls can be chained, and a copy constructor builds a separate
 * instance from another.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class AWSCloudPermission implements Serializable {
	//fields
	protected java.util.List<NameValue> metaInfo;
	/**
	 * Null means unset. getResource() turns null into "" for good, so call getResource(false) when
	 * you need to know whether a value was ever supplied.
	 */
	protected String resource = null;
	public String getResource(boolean init){
	if(init) return getResource(); 
	return resource;
	}
	public String getResource(){
	if(resource == null) this.resource = "";
	return this.resource;
	}
	/**
	 * Accepts null, which puts the field back into the unset state. It returns this so setters
	 * chain, e.g. new AWSCloudPermission().setResource(r).setActions(a).
	 */
	public AWSCloudPermission setResource(String resource){
	this.resource = resource;
	return this;
	}

	protected String resourceStr = null;
	public String getResourceStr(boolean init){
	if(init) return getResourceStr(); 
	return resourceStr;
	}
	public String getResourceStr(){
	if(resourceStr == null) this.resourceStr = "";
	return this.resourceStr;
	}
	public AWSCloudPermission setResourceStr(String resourceStr){
	this.resourceStr = resourceStr;
	return this;
	}

	protected String actions = null;
	public String getActions(boolean init){
	if(init) return getActions(); 
	return actions;
	}
	public String getActions(){
	if(actions == null) this.actions = "";
	return this.actions;
	}
	public AWSCloudPermission setActions(String actions){
	this.actions = actions;
	return this;
	}

	protected String allow_str = null;
	public String getAllow_str(boolean init){
	if(init) return getAllow_str(); 
	return allow_str;
	}
	public String getAllow_str(){
	if(allow_str == null) this.allow_str = "";
	return this.allow_str;
	}
	public AWSCloudPermission setAllow_str(String allow_str){
	this.allow_str = allow_str;
	return this;
	}

	protected String policyGroup = null;
	public String getPolicyGroup(boolean init){
	if(init) return getPolicyGroup(); 
	return policyGroup;
	}
	public String getPolicyGroup(){
	if(policyGroup == null) this.policyGroup = "";
	return this.policyGroup;
	}
	public AWSCloudPermission setPolicyGroup(String policyGroup){
	this.policyGroup = policyGroup;
	return this;
	}

	protected String actionStr = null;
	public String getActionStr(boolean init){
	if(init) return getActionStr(); 
	return actionStr;
	}
	public String getActionStr(){
	if(actionStr == null) this.actionStr = "";
	return this.actionStr;
	}
	public AWSCloudPermission setActionStr(String actionStr){
	this.actionStr = actionStr;
	return this;
	}

	/**
	 * Unlike the string fields, the default here is false. On a new object getAllowed() returns
	 * false and stores it, after which getAllowed(false) also returns false instead of null.
	 */
	protected Boolean allowed = null;
	public Boolean getAllowed(boolean init){
	if(init) return getAllowed(); 
	return allowed;
	}
	public Boolean getAllowed(){
	if(allowed == null) this.allowed = false;
	return this.allowed;
	}
	public AWSCloudPermission setAllowed(Boolean allowed){
	this.allowed = allowed;
	return this;
	}

	public java.util.List<NameValue> getMetaInfo(){
	if(metaInfo == null) this.metaInfo = new java.util.ArrayList<NameValue>();
	return this.metaInfo;
	}
	public java.util.List<NameValue> getMetaInfo(boolean init){
	if(init) return getMetaInfo(); 
	return metaInfo;
	}
	public AWSCloudPermission setMetaInfo(java.util.List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
	}
	/**
	 * Goes through getMetaInfo() so the list is created on first use; adding to a fresh object
	 * leaves a list of size one.
	 */
	public AWSCloudPermission addMetaInfo(NameValue nv){
	this.getMetaInfo().add(nv);
	return this;
	}
	public AWSCloudPermission addMetaInfo(String name, String val){
	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public AWSCloudPermission(){  }
	/**
	 * A null source gives an object with every field unset. Each non-null field is copied into a
	 * new String or Boolean, and null fields stay null, so the copy keeps the source's
	 * unset-versus-default distinction.
	 */
	public AWSCloudPermission(AWSCloudPermission obj)
	{
		if (obj == null) return;
		if (obj.resource != null)
		{
			this.resource = new String(obj.resource);
		}
		if (obj.resourceStr != null)
		{
			this.resourceStr = new String(obj.resourceStr);
		}
		if (obj.actions != null)
		{
			this.actions = new String(obj.actions);
		}
		if (obj.allow_str != null)
		{
			this.allow_str = new String(obj.allow_str);
		}
		if (obj.policyGroup != null)
		{
			this.policyGroup = new String(obj.policyGroup);
		}
		if (obj.actionStr != null)
		{
			this.actionStr = new String(obj.actionStr);
		}
		if (obj.allowed != null)
		{
			this.allowed = new Boolean(obj.allowed.booleanValue());
		}
	}
	/**
	 * Holds the same names, in the same order, that getAllFields() returns; keep both in step when
	 * a field is added or renamed.
	 */
	public interface Fields 
	{
	String RESOURCE  = "resource"; 
	String RESOURCE_STR  = "resourceStr"; 
	String ACTIONS  = "actions"; 
	String ALLOW_STR  = "allow_str"; 
	String POLICY_GROUP  = "policyGroup"; 
	String ACTION_STR  = "actionStr"; 
	String ALLOWED  = "allowed"; 
	}
	/**
	 * Builds a new mutable list on every call, so callers may change it without affecting later
	 * results.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new java.util.ArrayList<String>();
		list.add( "resource" );
		list.add( "resourceStr" );
		list.add( "actions" );
		list.add( "allow_str" );
		list.add( "policyGroup" );
		list.add( "actionStr" );
		list.add( "allowed" );
		return list;
	}

}

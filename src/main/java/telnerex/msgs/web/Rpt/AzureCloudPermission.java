/*
 * Holds one Azure permission check as a serializable message: an action, an integer id, a result
 * string and a scope, with name/value metadata. No-argument getters replace null with "" or 0 and
 * store it, while the boolean form returns the raw value on false. Setters return this for
 * chaining, and the copy constructor rebuilds each non-null field as a new object.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class AzureCloudPermission implements Serializable {
	//fields
	protected java.util.List<NameValue> metaInfo;
	protected String action = null;
	public String getAction(boolean init){
	if(init) return getAction(); 
	return action;
	}
	public String getAction(){
	if(action == null) this.action = "";
	return this.action;
	}
	public AzureCloudPermission setAction(String action){
	this.action = action;
	return this;
	}

	/**
	 * On a fresh object getId() yields 0. Because that 0 is stored, getId(false) can no longer
	 * tell an unset id from a real id of 0.
	 */
	protected Integer id = null;
	public Integer getId(boolean init){
	if(init) return getId(); 
	return id;
	}
	public Integer getId(){
	if(id == null) this.id = 0;
	return this.id;
	}
	public AzureCloudPermission setId(Integer id){
	this.id = id;
	return this;
	}

	protected String result = null;
	public String getResult(boolean init){
	if(init) return getResult(); 
	return result;
	}
	public String getResult(){
	if(result == null) this.result = "";
	return this.result;
	}
	public AzureCloudPermission setResult(String result){
	this.result = result;
	return this;
	}

	protected String scope = null;
	public String getScope(boolean init){
	if(init) return getScope(); 
	return scope;
	}
	public String getScope(){
	if(scope == null) this.scope = "";
	return this.scope;
	}
	public AzureCloudPermission setScope(String scope){
	this.scope = scope;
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
	public AzureCloudPermission setMetaInfo(java.util.List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
	}
	public AzureCloudPermission addMetaInfo(NameValue nv){
	this.getMetaInfo().add(nv);
	return this;
	}
	/**
	 * Builds a NameValue from the two strings and appends it through addMetaInfo(NameValue), so
	 * the list is created on first use.
	 */
	public AzureCloudPermission addMetaInfo(String name, String val){
	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public AzureCloudPermission(){  }
	public AzureCloudPermission(AzureCloudPermission obj)
	{
		if (obj == null) return;
		if (obj.action != null)
		{
			this.action = new String(obj.action);
		}
		if (obj.id != null)
		{
			this.id = new Integer(obj.id.intValue());
		}
		if (obj.result != null)
		{
			this.result = new String(obj.result);
		}
		if (obj.scope != null)
		{
			this.scope = new String(obj.scope);
		}
	}
	public interface Fields 
	{
	String ACTION  = "action"; 
	String ID  = "id"; 
	String RESULT  = "result"; 
	String SCOPE  = "scope"; 
	}
	/**
	 * Returns a new list in the order action, id, result, scope, the same order as Fields.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new java.util.ArrayList<String>();
		list.add( "action" );
		list.add( "id" );
		list.add( "result" );
		list.add( "scope" );
		return list;
	}

}

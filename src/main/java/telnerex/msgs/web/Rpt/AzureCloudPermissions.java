/*
 * Wraps a list of AzureCloudPermission entries with a GenericResp error holder and name/value
 * metadata as a serializable response. The no-argument getters create and keep an empty
 * GenericResp or list on first call, getX(false) returns the raw field, and setters return this
 * for chaining.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class AzureCloudPermissions implements Serializable {
	//fields
	protected java.util.List<NameValue> metaInfo;
	protected GenericResp error = null;
	public GenericResp getError(boolean init){
	if(init) return getError(); 
	return error;
	}
	public GenericResp getError(){
	if(error == null) this.error = new GenericResp();
	return this.error;
	}
	public AzureCloudPermissions setError(GenericResp error){
	this.error = error;
	return this;
	}

	protected java.util.List<AzureCloudPermission> permissions = null;
	public java.util.List<AzureCloudPermission> getPermissions(boolean init){
	if(init) return getPermissions(); 
	return permissions;
	}
	public java.util.List<AzureCloudPermission> getPermissions(){
	if(permissions == null) this.permissions = new java.util.ArrayList<AzureCloudPermission>();
	return this.permissions;
	}
	public AzureCloudPermissions setPermissions(java.util.List<AzureCloudPermission> permissions){
	this.permissions = permissions;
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
	public AzureCloudPermissions setMetaInfo(java.util.List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
	}
	public AzureCloudPermissions addMetaInfo(NameValue nv){
	this.getMetaInfo().add(nv);
	return this;
	}
	public AzureCloudPermissions addMetaInfo(String name, String val){
	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public AzureCloudPermissions(){  }
	/**
	 * The error goes through the GenericResp copy constructor and each permission through
	 * AzureCloudPermission's, into a list pre-sized to the source. With two source entries the
	 * copy holds two new objects. Null fields and a null source leave the copy's fields unset.
	 */
	public AzureCloudPermissions(AzureCloudPermissions obj)
	{
		if (obj == null) return;
		if (obj.error != null)
		{
			this.error = new GenericResp(obj.error);
		}
		if (obj.permissions != null)
		{
			this.permissions = new java.util.ArrayList<AzureCloudPermission>( obj.getPermissions().size() );
			for( AzureCloudPermission listObj : obj.getPermissions())
			{
				this.permissions.add( new AzureCloudPermission(listObj) );
			}
		}
	}
	public interface Fields 
	{
	String ERROR  = "error"; 
	String PERMISSIONS  = "permissions"; 
	}
	/**
	 * Must list the same names as Fields; a fresh list is returned on each call.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new java.util.ArrayList<String>();
		list.add( "error" );
		list.add( "permissions" );
		return list;
	}

}

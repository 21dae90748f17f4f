/*
 * Wraps a list of AWSCloudPermission entries with a GenericResp error holder and name/value
 * metadata as a serializable response. Getters create a default object or empty list on first call
 * and keep it, while the boolean form returns the raw field on false. Setters return this for
 * chaining, and the copy constructor copies the permission list entry by entry.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class AWSCloudPermissions implements Serializable {
	//fields
	protected java.util.List<NameValue> metaInfo;
	protected GenericResp error = null;
	public GenericResp getError(boolean init){
	if(init) return getError(); 
	return error;
	}
	/**
	 * Creates and stores an empty GenericResp on first call, so callers can fill in error details
	 * without a null check.
	 */
	public GenericResp getError(){
	if(error == null) this.error = new GenericResp();
	return this.error;
	}
	public AWSCloudPermissions setError(GenericResp error){
	this.error = error;
	return this;
	}

	protected java.util.List<AWSCloudPermission> permissions = null;
	public java.util.List<AWSCloudPermission> getPermissions(boolean init){
	if(init) return getPermissions(); 
	return permissions;
	}
	public java.util.List<AWSCloudPermission> getPermissions(){
	if(permissions == null) this.permissions = new java.util.ArrayList<AWSCloudPermission>();
	return this.permissions;
	}
	public AWSCloudPermissions setPermissions(java.util.List<AWSCloudPermission> permissions){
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
	public AWSCloudPermissions setMetaInfo(java.util.List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
	}
	public AWSCloudPermissions addMetaInfo(NameValue nv){
	this.getMetaInfo().add(nv);
	return this;
	}
	public AWSCloudPermissions addMetaInfo(String name, String val){
	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public AWSCloudPermissions(){  }
	/**
	 * The list copy is sized to the source and filled with new AWSCloudPermission copies. A source
	 * of three entries yields three new objects, and changing one in the copy leaves the source as
	 * it was. obj.getPermissions() runs only once the field is known to be non-null, so it never
	 * creates a list on the source.
	 */
	public AWSCloudPermissions(AWSCloudPermissions obj)
	{
		if (obj == null) return;
		if (obj.error != null)
		{
			this.error = new GenericResp(obj.error);
		}
		if (obj.permissions != null)
		{
			this.permissions = new java.util.ArrayList<AWSCloudPermission>( obj.getPermissions().size() );
			for( AWSCloudPermission listObj : obj.getPermissions())
			{
				this.permissions.add( new AWSCloudPermission(listObj) );
			}
		}
	}
	public interface Fields 
	{
	String ERROR  = "error"; 
	String PERMISSIONS  = "permissions"; 
	}
	public static List<String> getAllFields()
	{
		List<String> list = new java.util.ArrayList<String>();
		list.add( "error" );
		list.add( "permissions" );
		return list;
	}

}

/*
 * Wraps a list of AzureComputeReadiness entries with a GenericResp error holder and name/value
 * metadata as a serializable response. No-argument getters lazily create and keep an empty
 * GenericResp or list, getX(false) returns the raw field, and setters return this. The copy
 * constructor rebuilds the list by passing each entry through the AzureComputeReadiness copy
 * constructor.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class AzureComputeProxiesReadiness implements Serializable {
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
	public AzureComputeProxiesReadiness setError(GenericResp error){
	this.error = error;
	return this;
	}

	/**
	 * Null means the list was never set. getListproxyReadiness() replaces it with an empty
	 * ArrayList that later calls return, so adding through the getter changes this object.
	 */
	protected java.util.List<AzureComputeReadiness> listproxyReadiness = null;
	public java.util.List<AzureComputeReadiness> getListproxyReadiness(boolean init){
	if(init) return getListproxyReadiness(); 
	return listproxyReadiness;
	}
	public java.util.List<AzureComputeReadiness> getListproxyReadiness(){
	if(listproxyReadiness == null) this.listproxyReadiness = new java.util.ArrayList<AzureComputeReadiness>();
	return this.listproxyReadiness;
	}
	public AzureComputeProxiesReadiness setListproxyReadiness(java.util.List<AzureComputeReadiness> listproxyReadiness){
	this.listproxyReadiness = listproxyReadiness;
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
	public AzureComputeProxiesReadiness setMetaInfo(java.util.List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
	}
	public AzureComputeProxiesReadiness addMetaInfo(NameValue nv){
	this.getMetaInfo().add(nv);
	return this;
	}
	public AzureComputeProxiesReadiness addMetaInfo(String name, String val){
	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public AzureComputeProxiesReadiness(){  }
	/**
	 * Only non-null fields are copied. A source with an empty list gives an empty new list, and a
	 * source with a null list leaves the copy's list null.
	 */
	public AzureComputeProxiesReadiness(AzureComputeProxiesReadiness obj)
	{
		if (obj == null) return;
		if (obj.error != null)
		{
			this.error = new GenericResp(obj.error);
		}
		if (obj.listproxyReadiness != null)
		{
			this.listproxyReadiness = new java.util.ArrayList<AzureComputeReadiness>( obj.getListproxyReadiness().size() );
			for( AzureComputeReadiness listObj : obj.getListproxyReadiness())
			{
				this.listproxyReadiness.add( new AzureComputeReadiness(listObj) );
			}
		}
	}
	/**
	 * LISTPROXY_READINESS keeps the field name's exact spelling, and these constants must match
	 * what getAllFields() returns.
	 */
	public interface Fields 
	{
	String ERROR  = "error"; 
	String LISTPROXY_READINESS  = "listproxyReadiness"; 
	}
	public static List<String> getAllFields()
	{
		List<String> list = new java.util.ArrayList<String>();
		list.add( "error" );
		list.add( "listproxyReadiness" );
		return list;
	}

}

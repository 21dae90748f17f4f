/*
 * Carries two settings, a cloud region and an environment type, plus a NameValue metaInfo list, as
 * a serializable value object with chaining setters. Neither setting has a lazy default: both
 * getters return the stored value, null when unset, and only metaInfo is created on demand. The
 * copy constructor assigns both settings directly, so the source and the copy share the same value
 * objects, and the copy starts with no metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureMultiTenantAppConfigProperties implements Serializable 
{	
	protected MSCloudRegion cloudRegion = null;
	protected CommcellEnvironmentType environmentType = null;
	
	protected List<NameValue> metaInfo;
	public AzureMultiTenantAppConfigProperties() {}
	public AzureMultiTenantAppConfigProperties(AzureMultiTenantAppConfigProperties obj)
	{
		if( obj == null)
			return;
		this.cloudRegion = obj.cloudRegion;
		this.environmentType = obj.environmentType;
		
	}

	/**
	 * Passing true or false gives the same result, since getCloudRegion() also returns the raw
	 * field, null when unset.
	 */
	public MSCloudRegion getCloudRegion(boolean init) 
	{
		if( init )
			return getCloudRegion();
		return cloudRegion;
	}

	public MSCloudRegion getCloudRegion() 
	{
		return cloudRegion;
	}

	public AzureMultiTenantAppConfigProperties setCloudRegion(MSCloudRegion cloudRegion) 
	{
		this.cloudRegion = cloudRegion;
		return this;
    }

	/**
	 * As with the region, the flag makes no difference because no default environment type is ever
	 * created.
	 */
	public CommcellEnvironmentType getEnvironmentType(boolean init) 
	{
		if( init )
			return getEnvironmentType();
		return environmentType;
	}

	public CommcellEnvironmentType getEnvironmentType() 
	{
		return environmentType;
	}

	public AzureMultiTenantAppConfigProperties setEnvironmentType(CommcellEnvironmentType environmentType) 
	{
		this.environmentType = environmentType;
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

	public AzureMultiTenantAppConfigProperties setMetaInfo(List<NameValue> metaInfo) 
	{
		this.metaInfo = metaInfo;
		return this;
    }

	public AzureMultiTenantAppConfigProperties addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * A repeated name is not merged; each call appends a new entry through the lazy list getter.
	 */
	public AzureMultiTenantAppConfigProperties addMetaInfo(String name,  String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));

	}

	/**
	 * A fresh list of the two setting names on each call; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{  
		ArrayList<String> list = new ArrayList<String>();
		list.add ("cloudRegion");
		list.add ("environmentType");
		return list;
	} 

	public interface Fields
	{  
		String CLOUD_REGION = "cloudRegion";
		String ENVIRONMENT_TYPE = "environmentType";
	}
}

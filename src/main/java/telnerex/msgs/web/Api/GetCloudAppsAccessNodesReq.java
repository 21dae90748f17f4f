/*
 * Request whose class is annotated with the stored procedure name AppGetCloudAppsAccessNodes. It
 * carries a CloudAppsInstanceType, an app type id, two exclusion flags, a region id and NameValue
 * metaInfo. The no-argument getters default unset numbers to 0 and unset flags to false, and they
 * store that default, so a read changes what the false form reports afterwards. instanceType has
 * no default and stays null until set. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name = "AppGetCloudAppsAccessNodes")
public class GetCloudAppsAccessNodesReq implements Serializable
{
	protected CloudAppsInstanceType instanceType = null;
	protected Integer appTypeId = null;
	protected Boolean excludeClients = null;
	protected Boolean excludeClientGroups = null;
	protected Integer regionId = null;
	
	//Contains any additional information not captured using
	//specific fields
	protected List<NameValue> metaInfo;
	
	public GetCloudAppsAccessNodesReq(){}
		
	/**
	 * Wrapper values are re-boxed into new Integer and Boolean objects. instanceType is assigned
	 * by reference, and metaInfo is not copied. A null source leaves every field null.
	 */
	public GetCloudAppsAccessNodesReq(GetCloudAppsAccessNodesReq obj)
	{
		if (obj == null)
			return;
		this.instanceType = obj.instanceType;
		if (obj.appTypeId != null)
			this.appTypeId = new Integer(obj.appTypeId.intValue());
		if (obj.excludeClients != null)
			this.excludeClients = new Boolean(obj.excludeClients.booleanValue());
		if (obj.excludeClientGroups != null)
			this.excludeClientGroups = new Boolean(obj.excludeClientGroups.booleanValue());
		if (obj.regionId != null)
			this.regionId = new Integer(obj.regionId.intValue());
	}

	public interface Fields
	{
		public final static String INSTANCE_TYPE = "instanceType";
		public final static String APP_TYPE_ID = "appTypeId";
		public final static String EXCLUDE_CLIENTS = "excludeClients";
		public final static String EXCLUDE_CLIENT_GROUPS = "excludeClientGroups";
		public final static String REGION_ID = "regionId";
		
	}
	
	/**
	 * Both branches give the same result, because getInstanceType applies no default.
	 */
	public CloudAppsInstanceType getInstanceType(boolean init)
	{
		if (init)
		{
			return getInstanceType();
		}
		else
		{
			return this.instanceType;
		}
	}
	/**
	   <p> Default value is:<b> Null </b>
	   <p>
	*/
	public CloudAppsInstanceType getInstanceType()
	{
		return this.instanceType;
	}
	
	public GetCloudAppsAccessNodesReq setInstanceType(CloudAppsInstanceType instanceType){
		this.instanceType = instanceType;
		return this;
	}

	public Integer getAppTypeId(boolean init)
	{
		if (init)
		{
			return getAppTypeId();
		}
		else
		{
			return this.appTypeId;
		}
	}

	public Integer getAppTypeId()
	{
		// An unset appTypeId reads as 0 here, so through this form 0 and "not set" look the same.
		// Use getAppTypeId(false) to see the null.
		if (this.appTypeId == null)
			this.appTypeId = 0;
		return this.appTypeId;
	}
	
	public GetCloudAppsAccessNodesReq setAppTypeId(Integer appTypeId){
		this.appTypeId = appTypeId;
		return this;
	}

	public Boolean getExcludeClients(boolean init)
	{
		if (init)
		{
			return getExcludeClients();
		}
		else
		{
			return this.excludeClients;
		}
	}

	public Boolean getExcludeClients()
	{
		// Defaults to false and stores it. For example, once a fresh request has been read here,
		// getExcludeClients(false) also reports false instead of null.
		if (this.excludeClients == null)
			this.excludeClients = false;
		return this.excludeClients;
	}
	
	public GetCloudAppsAccessNodesReq setExcludeClients(Boolean excludeClients){
		this.excludeClients = excludeClients;
		return this;
	}

	public Boolean getExcludeClientGroups(boolean init)
	{
		if (init)
		{
			return getExcludeClientGroups();
		}
		else
		{
			return this.excludeClientGroups;
		}
	}

	public Boolean getExcludeClientGroups()
	{
		// Same lazy false default as excludeClients, stored in the field on first read.
		if (this.excludeClientGroups == null)
			this.excludeClientGroups = false;
		return this.excludeClientGroups;
	}
	
	public GetCloudAppsAccessNodesReq setExcludeClientGroups(Boolean excludeClientGroups){
		this.excludeClientGroups = excludeClientGroups;
		return this;
	}

	public Integer getRegionId(boolean init)
	{
		if (init)
		{
			return getRegionId();
		}
		else
		{
			return this.regionId;
		}
	}

	public Integer getRegionId()
	{
		// An unset region reads as 0 and is stored, so it can no longer be told apart from an
		// explicit 0.
		if (this.regionId == null)
			this.regionId = 0;
		return this.regionId;
	}
	
	public GetCloudAppsAccessNodesReq setRegionId(Integer regionId){
		this.regionId = regionId;
		return this;
	}

	//Contains any additional information not captured using
	//specific fields
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean initList)
	{
		if(initList) {
			return getMetaInfo();
		}
		else {
			return this.metaInfo;
		}	
	}
	
	/**
	 * Stores the given list by reference, and null is accepted. The next no-argument getMetaInfo
	 * call replaces a null with a new empty list.
	 */
	public GetCloudAppsAccessNodesReq setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public GetCloudAppsAccessNodesReq addMetaInfo(NameValue nv)
	{
		// Called only to create the list when it is null, so the add never meets a null.
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public GetCloudAppsAccessNodesReq addMetaInfo(String name, String val)
	{
		addMetaInfo(new NameValue().setName(name).setValue(val));
		return this;
	}
	
	/**
	 * Names the five data fields in declaration order, matching the Fields constants. metaInfo is
	 * omitted.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add("instanceType");
		list.add("appTypeId");
		list.add("excludeClients");
		list.add("excludeClientGroups");
		list.add("regionId");
		return list;
	}
}

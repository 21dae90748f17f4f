/*
 * Groups the values named for a node: a name, an id, an app type, a node type, a
 * CloudAppsV2Detail, an MbxInfo, a JSON string and a flag, plus name/value metaInfo pairs. Most
 * values follow one pattern: a no-argument getter that replaces null with a default and keeps it,
 * a getX(boolean) that returns the raw field when passed false, and a setter returning this for
 * chaining. The two type fields break that pattern, because their getters never supply a default.
 * The copy constructor rebuilds the nested objects through their own copy constructors.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.cte.common.xml.SuppressMetadata;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppsV2 implements Serializable
{
	protected List<NameValue> metaInfo;
	/**
	 * The first no-argument get turns a null nested object into a new empty instance. After that,
	 * a member call on the result of getMbxInfo() or getCloudAppsV2Detail() never meets null.
	 */
	protected MbxInfo mbxInfo = null;
	protected String cloudAppsV2NodeName = null;
	protected CloudAppsV2AppType cloudAppsV2AppType = null;
	protected CloudAppsV2Detail cloudAppsV2Detail = null;
	protected String cloudAppsV2NodeId = null;
	@SuppressMetadata
	protected String cloudAppsV2Json = null;
	protected CloudAppsV2NodeType cloudAppsV2nodeType = null;
	protected Boolean useVersionGUIDForContentID = null;

	public CloudAppsV2()
	{
	}
	/**
	 * MbxInfo and CloudAppsV2Detail are copied through their own copy constructors, and the
	 * Strings and the Boolean are copied into new objects. The two type fields are assigned
	 * directly, so the copy holds the same type references as obj.
	 */
	public CloudAppsV2(CloudAppsV2 obj)
	{			
		if(obj == null)
			return;
		if(obj.mbxInfo != null)
			this.mbxInfo = new MbxInfo(obj.mbxInfo);
		if(obj.cloudAppsV2NodeName != null)
			this.cloudAppsV2NodeName = new String(obj.cloudAppsV2NodeName);
		// No null check is needed here, because copying a null reference simply leaves the field
		// null.
		this.cloudAppsV2AppType = obj.cloudAppsV2AppType;
		if(obj.cloudAppsV2Detail != null)
			this.cloudAppsV2Detail = new CloudAppsV2Detail(obj.cloudAppsV2Detail);
		if(obj.cloudAppsV2NodeId != null)
			this.cloudAppsV2NodeId = new String(obj.cloudAppsV2NodeId);
		if(obj.cloudAppsV2Json != null)
			this.cloudAppsV2Json = new String(obj.cloudAppsV2Json);
		this.cloudAppsV2nodeType = obj.cloudAppsV2nodeType;
		if(obj.useVersionGUIDForContentID != null)
			this.useVersionGUIDForContentID = new Boolean(obj.useVersionGUIDForContentID);
	}
	public interface Fields
	{
		public String MBX_INFO = "mbxInfo";
		public String CLOUD_APPS_V2_NODE_NAME = "cloudAppsV2NodeName";
		public String CLOUD_APPS_V2_APP_TYPE = "cloudAppsV2AppType";
		public String CLOUD_APPS_V2_DETAIL = "cloudAppsV2Detail";
		public String CLOUD_APPS_V2_NODE_ID = "cloudAppsV2NodeId";
		public String CLOUD_APPS_V2_JSON = "cloudAppsV2Json";
		public String CLOUD_APPS_V2NODE_TYPE = "cloudAppsV2nodeType";
		public String USE_VERSION_GUIDFOR_CONTENT_ID = "useVersionGUIDForContentID";
	}

	public MbxInfo getMbxInfo(boolean init)
	{
		if(init)
			return getMbxInfo();
		else
			return this.mbxInfo;
	}
	public MbxInfo getMbxInfo()
	{
		if(this.mbxInfo == null) {
			this.mbxInfo = new MbxInfo();
		}
		return this.mbxInfo;
	}
	public CloudAppsV2 setMbxInfo(MbxInfo mbxInfo)
	{
		this.mbxInfo = mbxInfo;
		return this;
	}
	public String getCloudAppsV2NodeName(boolean init)
	{
		if(init)
			return getCloudAppsV2NodeName();
		else
			return this.cloudAppsV2NodeName;
	}
	public String getCloudAppsV2NodeName()
	{
		if(this.cloudAppsV2NodeName == null) {
			this.cloudAppsV2NodeName = "";
		}
		return this.cloudAppsV2NodeName;
	}
	public CloudAppsV2 setCloudAppsV2NodeName(String cloudAppsV2NodeName)
	{
		this.cloudAppsV2NodeName = cloudAppsV2NodeName;
		return this;
	}
	public CloudAppsV2AppType getCloudAppsV2AppType(boolean init)
	{
		if(init)
			return getCloudAppsV2AppType();
		else
			return this.cloudAppsV2AppType;
	}
	/**
	 * Unlike the other no-argument getters this one has no default, so it returns null until a
	 * type is set. As a result, getCloudAppsV2AppType(true) behaves the same as
	 * getCloudAppsV2AppType(false).
	 */
	public CloudAppsV2AppType getCloudAppsV2AppType()
	{
		return this.cloudAppsV2AppType;
	}
	public CloudAppsV2 setCloudAppsV2AppType(CloudAppsV2AppType cloudAppsV2AppType)
	{
		this.cloudAppsV2AppType = cloudAppsV2AppType;
		return this;
	}
	public CloudAppsV2Detail getCloudAppsV2Detail(boolean init)
	{
		if(init)
			return getCloudAppsV2Detail();
		else
			return this.cloudAppsV2Detail;
	}
	public CloudAppsV2Detail getCloudAppsV2Detail()
	{
		if(this.cloudAppsV2Detail == null) {
			this.cloudAppsV2Detail = new CloudAppsV2Detail();
		}
		return this.cloudAppsV2Detail;
	}
	public CloudAppsV2 setCloudAppsV2Detail(CloudAppsV2Detail cloudAppsV2Detail)
	{
		this.cloudAppsV2Detail = cloudAppsV2Detail;
		return this;
	}
	public String getCloudAppsV2NodeId(boolean init)
	{
		if(init)
			return getCloudAppsV2NodeId();
		else
			return this.cloudAppsV2NodeId;
	}
	public String getCloudAppsV2NodeId()
	{
		if(this.cloudAppsV2NodeId == null) {
			this.cloudAppsV2NodeId = "";
		}
		return this.cloudAppsV2NodeId;
	}
	public CloudAppsV2 setCloudAppsV2NodeId(String cloudAppsV2NodeId)
	{
		this.cloudAppsV2NodeId = cloudAppsV2NodeId;
		return this;
	}
	public String getCloudAppsV2Json(boolean init)
	{
		if(init)
			return getCloudAppsV2Json();
		else
			return this.cloudAppsV2Json;
	}
	public String getCloudAppsV2Json()
	{
		if(this.cloudAppsV2Json == null) {
			this.cloudAppsV2Json = "";
		}
		return this.cloudAppsV2Json;
	}
	public CloudAppsV2 setCloudAppsV2Json(String cloudAppsV2Json)
	{
		this.cloudAppsV2Json = cloudAppsV2Json;
		return this;
	}
	public CloudAppsV2NodeType getCloudAppsV2nodeType(boolean init)
	{
		if(init)
			return getCloudAppsV2nodeType();
		else
			return this.cloudAppsV2nodeType;
	}
	/**
	 * As with the app type there is no default, so a node type that was never set reads as null
	 * through every getter.
	 */
	public CloudAppsV2NodeType getCloudAppsV2nodeType()
	{
		return this.cloudAppsV2nodeType;
	}
	public CloudAppsV2 setCloudAppsV2nodeType(CloudAppsV2NodeType cloudAppsV2nodeType)
	{
		this.cloudAppsV2nodeType = cloudAppsV2nodeType;
		return this;
	}
	public Boolean getUseVersionGUIDForContentID(boolean init)
	{
		if(init)
			return getUseVersionGUIDForContentID();
		else
			return this.useVersionGUIDForContentID;
	}
	/**
	 * An unset flag is read as false and that false is stored, so afterwards
	 * getUseVersionGUIDForContentID(false) also returns false instead of null.
	 */
	public Boolean getUseVersionGUIDForContentID()
	{
		if(this.useVersionGUIDForContentID == null) {
			this.useVersionGUIDForContentID = new Boolean(false);
		}
		return this.useVersionGUIDForContentID;
	}
	public CloudAppsV2 setUseVersionGUIDForContentID(Boolean useVersionGUIDForContentID)
	{
		this.useVersionGUIDForContentID = useVersionGUIDForContentID;
		return this;
	}
	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		else
			return this.metaInfo;
	}
	public CloudAppsV2 setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public CloudAppsV2 addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public CloudAppsV2 addMetaInfo(String name,String val)
	{
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
		
	}
	/**
	 * Lists the same eight names as Fields, in declaration order. metaInfo is not among them.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("mbxInfo");
		list.add("cloudAppsV2NodeName");
		list.add("cloudAppsV2AppType");
		list.add("cloudAppsV2Detail");
		list.add("cloudAppsV2NodeId");
		list.add("cloudAppsV2Json");
		list.add("cloudAppsV2nodeType");
		list.add("useVersionGUIDForContentID");
		return list;
	}

}

/*
 * Holds a single CompanySyncConfigStatusFlag value plus NameValue metaInfo. The flag getter
 * applies no default, so the flag stays null until it is set. The metaInfo getters create an empty
 * list when it is null, unless called with false, and the setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCompanySyncConfigRequest implements Serializable
{
	protected CompanySyncConfigStatusFlag configStatusFlag = null;
	
	//Contains any additional information not captured using
	//specific fields
	protected List<NameValue> metaInfo;
	
	public GetCompanySyncConfigRequest(){}
		
	/**
	 * Copies configStatusFlag by reference and drops metaInfo. A null source leaves both null.
	 */
	public GetCompanySyncConfigRequest(GetCompanySyncConfigRequest obj)
	{
		if (obj == null)
			return;
		this.configStatusFlag = obj.configStatusFlag;
	}

	public interface Fields
	{
		public final static String CONFIG_STATUS_FLAG = "configStatusFlag";
		
	}
	
	/**
	 * init makes no difference, because getConfigStatusFlag returns the raw field either way.
	 */
	public CompanySyncConfigStatusFlag getConfigStatusFlag(boolean init)
	{
		if (init)
		{
			return getConfigStatusFlag();
		}
		else
		{
			return this.configStatusFlag;
		}
	}
	/**
	   <p> Default value is:<b> Null </b>
	   <p>
	*/
	public CompanySyncConfigStatusFlag getConfigStatusFlag()
	{
		return this.configStatusFlag;
	}
	
	public GetCompanySyncConfigRequest setConfigStatusFlag(CompanySyncConfigStatusFlag configStatusFlag){
		this.configStatusFlag = configStatusFlag;
		return this;
	}

	//Contains any additional information not captured using
	//specific fields
	public List<NameValue> getMetaInfo()
	{
		// The new list is stored, so names added through the returned list stay with this request.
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
	
	public GetCompanySyncConfigRequest setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public GetCompanySyncConfigRequest addMetaInfo(NameValue nv)
	{
		// Runs only to create the list when it is null, before adding.
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public GetCompanySyncConfigRequest addMetaInfo(String name, String val)
	{
		addMetaInfo(new NameValue().setName(name).setValue(val));
		return this;
	}
	
	/**
	 * Returns the single name, which matches Fields.CONFIG_STATUS_FLAG. metaInfo is not listed.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add("configStatusFlag");
		return list;
	}
}

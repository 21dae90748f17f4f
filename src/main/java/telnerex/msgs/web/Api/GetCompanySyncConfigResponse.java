/*
 * Carries a list of CompanySyncConfig entries with a GenericResp error and NameValue metaInfo. The
 * no-argument getters store and return an empty list or a new GenericResp when the field is null,
 * while the false form returns the raw null. The copy constructor copies each entry through
 * CompanySyncConfig's copy constructor and error through GenericResp's.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCompanySyncConfigResponse implements Serializable
{
	protected List<CompanySyncConfig> configList = null;
	protected GenericResp error = null;
	
	//Contains any additional information not captured using
	//specific fields
	protected List<NameValue> metaInfo;
	
	public GetCompanySyncConfigResponse(){}
		
	/**
	 * A null source leaves every field null. metaInfo is not copied.
	 */
	public GetCompanySyncConfigResponse(GetCompanySyncConfigResponse obj)
	{
		if (obj == null)
			return;
		if (obj.configList != null)
		{
			// obj.configList was checked non-null above, so getConfigList only reads it here. The
			// new list's capacity matches the source size.
			this.configList = new ArrayList<>(obj.getConfigList().size()); 
			for (CompanySyncConfig listObj : obj.getConfigList())
				this.configList.add(new CompanySyncConfig(listObj));
			
		}
		if (obj.error != null)
			this.error = new GenericResp(obj.error);
	}

	public interface Fields
	{
		public final static String CONFIG_LIST = "configList";
		public final static String ERROR = "error";
		
	}
	
	public List<CompanySyncConfig> getConfigList(boolean init)
	{
		if (init)
		{
			return getConfigList();
		}
		else
		{
			return this.configList;
		}
	}

	public List<CompanySyncConfig> getConfigList()
	{
		// The returned list is the stored field, so entries added to it are kept in this response.
		if (this.configList == null)
			this.configList = new ArrayList<CompanySyncConfig>();

		return this.configList;
	}
	
	/**
	 * Keeps the caller's list by reference rather than copying it.
	 */
	public GetCompanySyncConfigResponse setConfigList(List<CompanySyncConfig> configList){
		this.configList = configList;
		return this;
	}

	public GenericResp getError(boolean init)
	{
		if (init)
		{
			return getError();
		}
		else
		{
			return this.error;
		}
	}

	public GenericResp getError()
	{
		// The new GenericResp is kept in the field, so getError(false) is non-null from then on.
		if (this.error == null)
			this.error = new GenericResp();
		return this.error;
	}
	
	public GetCompanySyncConfigResponse setError(GenericResp error){
		this.error = error;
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
	
	public GetCompanySyncConfigResponse setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public GetCompanySyncConfigResponse addMetaInfo(NameValue nv)
	{
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public GetCompanySyncConfigResponse addMetaInfo(String name, String val)
	{
		addMetaInfo(new NameValue().setName(name).setValue(val));
		return this;
	}
	
	/**
	 * Names configList and error. metaInfo is omitted.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add("configList");
		list.add("error");
		return list;
	}
}

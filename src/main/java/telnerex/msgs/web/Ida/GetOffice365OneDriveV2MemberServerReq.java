/*
 * Holds the inputs for the stored procedure named in its annotation: a client id, a flag about CI
 * member servers, and name/value metadata. Plain getters turn an unset id into 0 and an unset flag
 * into false and keep those values; the getX(false) forms return null when a value is unset.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="GetOffice365OneDriveV2MemberServer")
public class GetOffice365OneDriveV2MemberServerReq implements Serializable
{	
	protected Integer clientId;

	protected Boolean isCiMemberServers;

	protected List<NameValue> metaInfo;
	
	public interface Fields
	{

		public static final String CLIENT_ID ="clientId";
		public static final String IS_CI_MEMBER_SERVERS ="isCiMemberServers";
	}

	public GetOffice365OneDriveV2MemberServerReq() {}

	/**
	 * Copies both values by re-boxing them; metaInfo is left null in the copy.
	 */
	public GetOffice365OneDriveV2MemberServerReq(GetOffice365OneDriveV2MemberServerReq obj)
	{
		if(obj == null)
			return;

		if(obj.clientId != null)
			this.clientId = new Integer(obj.clientId);
		if(obj.isCiMemberServers != null)
			this.isCiMemberServers = new Boolean(obj.isCiMemberServers);
	}

public Integer getClientId(boolean init)
{
if(init)
{
	return getClientId();
}
else
{
	return clientId;
}
}

/**
 * A new request with no id set returns 0 here and holds 0 from then on, so through this getter an
 * explicit 0 looks the same as an unset id.
 */
public Integer getClientId()
{
if(this.clientId == null)
	this.clientId = 0;
return clientId;
}

public GetOffice365OneDriveV2MemberServerReq setClientId(Integer clientId)
{
this.clientId = clientId;
return this;
}

public Boolean getIsCiMemberServers(boolean init)
{
if(init)
{
	return getIsCiMemberServers();
}
else
{
	return isCiMemberServers;
}
}

/**
 * An unset flag is stored as false on first read.
 */
public Boolean getIsCiMemberServers()
{
if(this.isCiMemberServers == null)
	this.isCiMemberServers = false;
return isCiMemberServers;
}

public GetOffice365OneDriveV2MemberServerReq setIsCiMemberServers(Boolean isCiMemberServers)
{
this.isCiMemberServers = isCiMemberServers;
return this;
}

public List<NameValue> getMetaInfo()
{
if(metaInfo == null)
metaInfo = new ArrayList<NameValue>();
return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init)
{
if(init)
{
	return getMetaInfo();
}
else
{
	return metaInfo;
}
}

public GetOffice365OneDriveV2MemberServerReq setMetaInfo(List<NameValue> metaInfo)
{
this.metaInfo = metaInfo;
return this;
}

public GetOffice365OneDriveV2MemberServerReq addMetaInfo(NameValue nv)
{
this.getMetaInfo().add(nv);
return this;
}

public GetOffice365OneDriveV2MemberServerReq addMetaInfo(String name, String val)
{
return this.addMetaInfo(new NameValue().setName(name).setValue(val));
}

	/**
	 * Returns a new list on each call, with the two Fields names in order.
	 */
	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();
		list.add("clientId");

		list.add("isCiMemberServers");

		return list;
	}
}

/*
 * Pairs one media agent's path information with the list of destination devices associated with
 * it, plus name/value metadata. The no-argument getters create an empty PathInfo or list on first
 * use and keep it. The boolean getters, given false, return the fields as stored. Copying rebuilds
 * both the PathInfo and each DestDeviceInfo through their copy constructors.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestDeviceAndMAInfo implements Serializable
{
    protected PathInfo mediaAgentInfo = null;
    protected List<DestDeviceInfo> associatedDeviceList = null;

	protected List<NameValue> metaInfo;
   
    public DestDeviceAndMAInfo()
    {
   
    }//DestDeviceAndMAInfo

    public DestDeviceAndMAInfo(DestDeviceAndMAInfo obj)
    {
        if(obj==null)
            return;

        if(obj.mediaAgentInfo!=null)
            mediaAgentInfo = new PathInfo(obj.mediaAgentInfo);
        // Reads obj.getAssociatedDeviceList() only after the null check, so no empty list is
        // created on the source. The new list is sized to the source's length and holds fresh
        // DestDeviceInfo copies rather than shared elements.
        if(obj.associatedDeviceList!=null)
        {
            associatedDeviceList = new ArrayList<DestDeviceInfo>(obj.getAssociatedDeviceList().size());
            for(DestDeviceInfo listObj : obj.getAssociatedDeviceList())
                associatedDeviceList.add(new DestDeviceInfo(listObj));
        }
    }//DestDeviceAndMAInfo

	public PathInfo getMediaAgentInfo(boolean init)
	{
		if(init)
		    return getMediaAgentInfo();
		return this.mediaAgentInfo;
	}

	public PathInfo getMediaAgentInfo()
	{
		if(this.mediaAgentInfo == null)
			this.mediaAgentInfo = new PathInfo();

		return this.mediaAgentInfo;
	}

	public DestDeviceAndMAInfo setMediaAgentInfo(PathInfo mediaAgentInfo)
	{
		this.mediaAgentInfo = mediaAgentInfo;
		return this;
	}

	public List<DestDeviceInfo> getAssociatedDeviceList(boolean init)
	{
		if(init)
		    return getAssociatedDeviceList();
		return this.associatedDeviceList;
	}

	/**
	 * Returns the stored list itself, so callers add devices by appending to the result. Once this
	 * is called, the field stays non-null.
	 */
	public List<DestDeviceInfo> getAssociatedDeviceList()
	{
		if(this.associatedDeviceList == null)
			this.associatedDeviceList = new ArrayList<DestDeviceInfo>();

		return this.associatedDeviceList;
	}

	/**
	 * Takes the caller's list by reference, so later changes to that list are seen here.
	 */
	public DestDeviceAndMAInfo setAssociatedDeviceList(List<DestDeviceInfo> associatedDeviceList)
	{
		this.associatedDeviceList = associatedDeviceList;
		return this;
	}

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public DestDeviceAndMAInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DestDeviceAndMAInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public DestDeviceAndMAInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	/**
	 * Lists the two data fields in declaration order and leaves metaInfo out.
	 */
	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();

		list.add("mediaAgentInfo");
		list.add("associatedDeviceList");
		return list;
	 }

	public interface Fields 
	{
		public static final String MEDIA_AGENT_INFO = "mediaAgentInfo";
		public static final String ASSOCIATED_DEVICE_LIST = "associatedDeviceList";
	}

}//DestDeviceAndMAInfo

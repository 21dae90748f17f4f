package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharedListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SharedEntityInfo> sharedInfoList = null;

    public SharedListResp()
    {
    }

    public List<SharedEntityInfo> getSharedInfoList(boolean init)
    {
        if(init)
        {
            return this.getSharedInfoList();
        }
        return this.sharedInfoList;
    }
    public List<SharedEntityInfo> getSharedInfoList()
    {
        if(this.sharedInfoList == null)
        {
            this.sharedInfoList = new ArrayList<SharedEntityInfo>();
        }
        return this.sharedInfoList;
    }

    public SharedListResp setSharedInfoList(List<SharedEntityInfo> sharedInfoList)
    {
        this.sharedInfoList = sharedInfoList;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public SharedListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharedListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharedListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sharedInfoList");
        return list;
    }

    public interface Fields
    {
        String SHARED_INFO_LIST = "sharedInfoList";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveSyncReplicationResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<LiveSyncReplicationInfo> siteInfo = null;

    public LiveSyncReplicationResp()
    {
    }

    public List<LiveSyncReplicationInfo> getSiteInfo(boolean init)
    {
        if(init)
        {
            return this.getSiteInfo();
        }
        return this.siteInfo;
    }
    public List<LiveSyncReplicationInfo> getSiteInfo()
    {
        if(this.siteInfo == null)
        {
            this.siteInfo = new ArrayList<LiveSyncReplicationInfo>();
        }
        return this.siteInfo;
    }

    public LiveSyncReplicationResp setSiteInfo(List<LiveSyncReplicationInfo> siteInfo)
    {
        this.siteInfo = siteInfo;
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
    public LiveSyncReplicationResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LiveSyncReplicationResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LiveSyncReplicationResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("siteInfo");
        return list;
    }

    public interface Fields
    {
        String SITE_INFO = "siteInfo";
    }

}

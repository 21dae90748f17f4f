package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetVSAReplicationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VSAReplicationInfo> siteInfo = null;

    public SetVSAReplicationReq()
    {
    }

    public List<VSAReplicationInfo> getSiteInfo(boolean init)
    {
        if(init)
        {
            return this.getSiteInfo();
        }
        return this.siteInfo;
    }
    public List<VSAReplicationInfo> getSiteInfo()
    {
        if(this.siteInfo == null)
        {
            this.siteInfo = new ArrayList<VSAReplicationInfo>();
        }
        return this.siteInfo;
    }

    public SetVSAReplicationReq setSiteInfo(List<VSAReplicationInfo> siteInfo)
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
    public SetVSAReplicationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetVSAReplicationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetVSAReplicationReq addMetaInfo( String name, String val )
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

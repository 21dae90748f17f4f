package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsGroupResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AnalyticsGroup> analyticsGroups = null;
    protected Error err = null;

    public AnalyticsGroupResp()
    {
    }

    public List<AnalyticsGroup> getAnalyticsGroups(boolean init)
    {
        if(init)
        {
            return this.getAnalyticsGroups();
        }
        return this.analyticsGroups;
    }
    public List<AnalyticsGroup> getAnalyticsGroups()
    {
        if(this.analyticsGroups == null)
        {
            this.analyticsGroups = new ArrayList<AnalyticsGroup>();
        }
        return this.analyticsGroups;
    }

    public AnalyticsGroupResp setAnalyticsGroups(List<AnalyticsGroup> analyticsGroups)
    {
        this.analyticsGroups = analyticsGroups;
        return this;
    }

    public Error getErr(boolean init)
    {
        if(init)
        {
            return this.getErr();
        }
        return this.err;
    }
    public Error getErr()
    {
        if(this.err == null)
        {
            this.err = new Error();
        }
        return this.err;
    }

    public AnalyticsGroupResp setErr(Error err)
    {
        this.err = err;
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
    public AnalyticsGroupResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AnalyticsGroupResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AnalyticsGroupResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("analyticsGroups");
        list.add("err");
        return list;
    }

    public interface Fields
    {
        String ANALYTICS_GROUPS = "analyticsGroups";
        String ERR = "err";
    }

}

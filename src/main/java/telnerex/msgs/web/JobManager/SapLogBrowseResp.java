package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SapLogBrowseResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SapLogs> sapLogs = null;

    public SapLogBrowseResp()
    {
    }

    public List<SapLogs> getSapLogs(boolean init)
    {
        if(init)
        {
            return this.getSapLogs();
        }
        return this.sapLogs;
    }
    public List<SapLogs> getSapLogs()
    {
        if(this.sapLogs == null)
        {
            this.sapLogs = new ArrayList<SapLogs>();
        }
        return this.sapLogs;
    }

    public SapLogBrowseResp setSapLogs(List<SapLogs> sapLogs)
    {
        this.sapLogs = sapLogs;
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
    public SapLogBrowseResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SapLogBrowseResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SapLogBrowseResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sapLogs");
        return list;
    }

    public interface Fields
    {
        String SAP_LOGS = "sapLogs";
    }

}

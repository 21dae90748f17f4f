package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseAdvancedConfigBrowseByJob
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer commcellId = null;
    protected Long jobId = null;

    public BrowseAdvancedConfigBrowseByJob()
    {
    }

    public Integer getCommcellId(boolean init)
    {
        if(init)
        {
            return this.getCommcellId();
        }
        return this.commcellId;
    }
    public Integer getCommcellId()
    {
        if(this.commcellId == null)
        {
            this.commcellId = 0;
        }
        return this.commcellId;
    }

    public BrowseAdvancedConfigBrowseByJob setCommcellId(Integer commcellId)
    {
        this.commcellId = commcellId;
        return this;
    }

    public Long getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public Long getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = 0L;
        }
        return this.jobId;
    }

    public BrowseAdvancedConfigBrowseByJob setJobId(Long jobId)
    {
        this.jobId = jobId;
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
    public BrowseAdvancedConfigBrowseByJob setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseAdvancedConfigBrowseByJob addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseAdvancedConfigBrowseByJob addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcellId");
        list.add("jobId");
        return list;
    }

    public interface Fields
    {
        String COMMCELL_ID = "commcellId";
        String JOB_ID = "jobId";
    }

}

package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobDetailItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer jobId = null;
    protected String subclientName = null;

    public JobDetailItem()
    {
    }

    public Integer getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public Integer getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = 0;
        }
        return this.jobId;
    }

    public JobDetailItem setJobId(Integer jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public String getSubclientName(boolean init)
    {
        if(init)
        {
            return this.getSubclientName();
        }
        return this.subclientName;
    }
    public String getSubclientName()
    {
        if(this.subclientName == null)
        {
            this.subclientName = "";
        }
        return this.subclientName;
    }

    public JobDetailItem setSubclientName(String subclientName)
    {
        this.subclientName = subclientName;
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
    public JobDetailItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobDetailItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobDetailItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobId");
        list.add("subclientName");
        return list;
    }

    public interface Fields
    {
        String JOB_ID = "jobId";
        String SUBCLIENT_NAME = "subclientName";
    }

}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobOptionResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<JobOptionResp> jobOptions = null;

    public GetJobOptionResp()
    {
    }

    public List<JobOptionResp> getJobOptions(boolean init)
    {
        if(init)
        {
            return this.getJobOptions();
        }
        return this.jobOptions;
    }
    public List<JobOptionResp> getJobOptions()
    {
        if(this.jobOptions == null)
        {
            this.jobOptions = new ArrayList<JobOptionResp>();
        }
        return this.jobOptions;
    }

    public GetJobOptionResp setJobOptions(List<JobOptionResp> jobOptions)
    {
        this.jobOptions = jobOptions;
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
    public GetJobOptionResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetJobOptionResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetJobOptionResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobOptions");
        return list;
    }

    public interface Fields
    {
        String JOB_OPTIONS = "jobOptions";
    }

}

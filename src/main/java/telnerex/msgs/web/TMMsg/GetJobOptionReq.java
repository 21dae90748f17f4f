package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobOptionReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Long> jobIds = null;

    public GetJobOptionReq()
    {
    }

    public List<Long> getJobIds(boolean init)
    {
        if(init)
        {
            return this.getJobIds();
        }
        return this.jobIds;
    }
    public List<Long> getJobIds()
    {
        if(this.jobIds == null)
        {
            this.jobIds = new ArrayList<Long>();
        }
        return this.jobIds;
    }

    public GetJobOptionReq setJobIds(List<Long> jobIds)
    {
        this.jobIds = jobIds;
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
    public GetJobOptionReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetJobOptionReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetJobOptionReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobIds");
        return list;
    }

    public interface Fields
    {
        String JOB_IDS = "jobIds";
    }

}

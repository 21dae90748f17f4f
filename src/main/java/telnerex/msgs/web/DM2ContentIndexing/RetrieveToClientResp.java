package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetrieveToClientResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Error> errList = null;
    protected String jobId = null;

    public RetrieveToClientResp()
    {
    }

    public List<Error> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<Error> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<Error>();
        }
        return this.errList;
    }

    public RetrieveToClientResp setErrList(List<Error> errList)
    {
        this.errList = errList;
        return this;
    }

    public String getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public String getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = "";
        }
        return this.jobId;
    }

    public RetrieveToClientResp setJobId(String jobId)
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
    public RetrieveToClientResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RetrieveToClientResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RetrieveToClientResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errList");
        list.add("jobId");
        return list;
    }

    public interface Fields
    {
        String ERR_LIST = "errList";
        String JOB_ID = "jobId";
    }

}

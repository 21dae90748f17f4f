package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> errList = null;
    protected String downloadId = null;
    protected String jobId = null;

    public DownloadResp()
    {
    }

    public List<String> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<String> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<String>();
        }
        return this.errList;
    }

    public DownloadResp setErrList(List<String> errList)
    {
        this.errList = errList;
        return this;
    }

    public String getDownloadId(boolean init)
    {
        if(init)
        {
            return this.getDownloadId();
        }
        return this.downloadId;
    }
    public String getDownloadId()
    {
        if(this.downloadId == null)
        {
            this.downloadId = "";
        }
        return this.downloadId;
    }

    public DownloadResp setDownloadId(String downloadId)
    {
        this.downloadId = downloadId;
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

    public DownloadResp setJobId(String jobId)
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
    public DownloadResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DownloadResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DownloadResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errList");
        list.add("downloadId");
        list.add("jobId");
        return list;
    }

    public interface Fields
    {
        String ERR_LIST = "errList";
        String DOWNLOAD_ID = "downloadId";
        String JOB_ID = "jobId";
    }

}

package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SnapCloneOperationInput
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer jobId = null;
    protected Integer expiryTimeStamp = null;

    public SnapCloneOperationInput()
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

    public SnapCloneOperationInput setJobId(Integer jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public Integer getExpiryTimeStamp(boolean init)
    {
        if(init)
        {
            return this.getExpiryTimeStamp();
        }
        return this.expiryTimeStamp;
    }
    public Integer getExpiryTimeStamp()
    {
        if(this.expiryTimeStamp == null)
        {
            this.expiryTimeStamp = 0;
        }
        return this.expiryTimeStamp;
    }

    public SnapCloneOperationInput setExpiryTimeStamp(Integer expiryTimeStamp)
    {
        this.expiryTimeStamp = expiryTimeStamp;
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
    public SnapCloneOperationInput setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SnapCloneOperationInput addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SnapCloneOperationInput addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobId");
        list.add("expiryTimeStamp");
        return list;
    }

    public interface Fields
    {
        String JOB_ID = "jobId";
        String EXPIRY_TIME_STAMP = "expiryTimeStamp";
    }

}

package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVolumesOfSnapBackupEntry
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean jobId = null;
    protected Integer creationTime = null;

    public GetVolumesOfSnapBackupEntry()
    {
    }

    public Boolean getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public Boolean getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = false;
        }
        return this.jobId;
    }

    public GetVolumesOfSnapBackupEntry setJobId(Boolean jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public Integer getCreationTime(boolean init)
    {
        if(init)
        {
            return this.getCreationTime();
        }
        return this.creationTime;
    }
    public Integer getCreationTime()
    {
        if(this.creationTime == null)
        {
            this.creationTime = 0;
        }
        return this.creationTime;
    }

    public GetVolumesOfSnapBackupEntry setCreationTime(Integer creationTime)
    {
        this.creationTime = creationTime;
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
    public GetVolumesOfSnapBackupEntry setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVolumesOfSnapBackupEntry addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVolumesOfSnapBackupEntry addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobId");
        list.add("creationTime");
        return list;
    }

    public interface Fields
    {
        String JOB_ID = "jobId";
        String CREATION_TIME = "creationTime";
    }

}

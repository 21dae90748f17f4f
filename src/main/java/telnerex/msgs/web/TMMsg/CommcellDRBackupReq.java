package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellDRBackupReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TaskType jobType = null;
    protected BackupLevel backupType = null;
    protected Boolean isCompressionEnabled = null;

    public CommcellDRBackupReq()
    {
    }

    public Boolean getIsCompressionEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsCompressionEnabled();
        }
        return this.isCompressionEnabled;
    }
    public Boolean getIsCompressionEnabled()
    {
        if(this.isCompressionEnabled == null)
        {
            this.isCompressionEnabled = false;
        }
        return this.isCompressionEnabled;
    }

    public CommcellDRBackupReq setIsCompressionEnabled(Boolean isCompressionEnabled)
    {
        this.isCompressionEnabled = isCompressionEnabled;
        return this;
    }

    public BackupLevel getBackupType(boolean init)
    {
        if(init)
        {
            return this.getBackupType();
        }
        return this.backupType;
    }
    public BackupLevel getBackupType()
    {
        return this.backupType;
    }

    public CommcellDRBackupReq setBackupType(BackupLevel backupType)
    {
        this.backupType = backupType;
        return this;
    }

    public TaskType getJobType(boolean init)
    {
        if(init)
        {
            return this.getJobType();
        }
        return this.jobType;
    }
    public TaskType getJobType()
    {
        return this.jobType;
    }

    public CommcellDRBackupReq setJobType(TaskType jobType)
    {
        this.jobType = jobType;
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
    public CommcellDRBackupReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommcellDRBackupReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommcellDRBackupReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobType");
        list.add("backupType");
        list.add("isCompressionEnabled");
        return list;
    }

    public interface Fields
    {
        String JOB_TYPE = "jobType";
        String BACKUP_TYPE = "backupType";
        String IS_COMPRESSION_ENABLED = "isCompressionEnabled";
    }

}

package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobReportResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected JobList backupJobs = null;

    public JobReportResp()
    {
    }

    public JobList getBackupJobs(boolean init)
    {
        if(init)
        {
            return this.getBackupJobs();
        }
        return this.backupJobs;
    }
    public JobList getBackupJobs()
    {
        if(this.backupJobs == null)
        {
            this.backupJobs = new JobList();
        }
        return this.backupJobs;
    }

    public JobReportResp setBackupJobs(JobList backupJobs)
    {
        this.backupJobs = backupJobs;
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
    public JobReportResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobReportResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobReportResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupJobs");
        return list;
    }

    public interface Fields
    {
        String BACKUP_JOBS = "backupJobs";
    }

}

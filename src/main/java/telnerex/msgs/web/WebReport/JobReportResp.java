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
    protected JobDetailView viewDetails = null;
    protected CommCellInfo ccInfo = null;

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

    public JobDetailView getViewDetails(boolean init)
    {
        if(init)
        {
            return this.getViewDetails();
        }
        return this.viewDetails;
    }
    public JobDetailView getViewDetails()
    {
        if(this.viewDetails == null)
        {
            this.viewDetails = new JobDetailView();
        }
        return this.viewDetails;
    }

    public JobReportResp setViewDetails(JobDetailView viewDetails)
    {
        this.viewDetails = viewDetails;
        return this;
    }

    public CommCellInfo getCcInfo(boolean init)
    {
        if(init)
        {
            return this.getCcInfo();
        }
        return this.ccInfo;
    }
    public CommCellInfo getCcInfo()
    {
        if(this.ccInfo == null)
        {
            this.ccInfo = new CommCellInfo();
        }
        return this.ccInfo;
    }

    public JobReportResp setCcInfo(CommCellInfo ccInfo)
    {
        this.ccInfo = ccInfo;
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
        list.add("viewDetails");
        list.add("ccInfo");
        return list;
    }

    public interface Fields
    {
        String BACKUP_JOBS = "backupJobs";
        String VIEW_DETAILS = "viewDetails";
        String CC_INFO = "ccInfo";
    }

}

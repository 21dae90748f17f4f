package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdminOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VMProvisioningOption vmProvisioningOption = null;
    protected UpdateOption updateOption = null;
    protected DROrchestrationOption drOrchestrationOption = null;
    protected ContentIndexingOption contentIndexingOption = null;
    protected ReportOption reportOption = null;
    protected SendLogFilesOption sendLogFilesOption = null;
    protected SnapToTapeOption snapToTapeOption = null;
    protected LogMonitoringSearchOption logMonitoringSearchOption = null;

    public AdminOption()
    {
    }

    public VMProvisioningOption getVmProvisioningOption(boolean init)
    {
        if(init)
        {
            return this.getVmProvisioningOption();
        }
        return this.vmProvisioningOption;
    }
    public VMProvisioningOption getVmProvisioningOption()
    {
        if(this.vmProvisioningOption == null)
        {
            this.vmProvisioningOption = new VMProvisioningOption();
        }
        return this.vmProvisioningOption;
    }

    public AdminOption setVmProvisioningOption(VMProvisioningOption vmProvisioningOption)
    {
        this.vmProvisioningOption = vmProvisioningOption;
        return this;
    }

    public UpdateOption getUpdateOption(boolean init)
    {
        if(init)
        {
            return this.getUpdateOption();
        }
        return this.updateOption;
    }
    public UpdateOption getUpdateOption()
    {
        if(this.updateOption == null)
        {
            this.updateOption = new UpdateOption();
        }
        return this.updateOption;
    }

    public AdminOption setUpdateOption(UpdateOption updateOption)
    {
        this.updateOption = updateOption;
        return this;
    }

    public DROrchestrationOption getDrOrchestrationOption(boolean init)
    {
        if(init)
        {
            return this.getDrOrchestrationOption();
        }
        return this.drOrchestrationOption;
    }
    public DROrchestrationOption getDrOrchestrationOption()
    {
        if(this.drOrchestrationOption == null)
        {
            this.drOrchestrationOption = new DROrchestrationOption();
        }
        return this.drOrchestrationOption;
    }

    public AdminOption setDrOrchestrationOption(DROrchestrationOption drOrchestrationOption)
    {
        this.drOrchestrationOption = drOrchestrationOption;
        return this;
    }

    public ContentIndexingOption getContentIndexingOption(boolean init)
    {
        if(init)
        {
            return this.getContentIndexingOption();
        }
        return this.contentIndexingOption;
    }
    public ContentIndexingOption getContentIndexingOption()
    {
        if(this.contentIndexingOption == null)
        {
            this.contentIndexingOption = new ContentIndexingOption();
        }
        return this.contentIndexingOption;
    }

    public AdminOption setContentIndexingOption(ContentIndexingOption contentIndexingOption)
    {
        this.contentIndexingOption = contentIndexingOption;
        return this;
    }

    public ReportOption getReportOption(boolean init)
    {
        if(init)
        {
            return this.getReportOption();
        }
        return this.reportOption;
    }
    public ReportOption getReportOption()
    {
        if(this.reportOption == null)
        {
            this.reportOption = new ReportOption();
        }
        return this.reportOption;
    }

    public AdminOption setReportOption(ReportOption reportOption)
    {
        this.reportOption = reportOption;
        return this;
    }

    public SendLogFilesOption getSendLogFilesOption(boolean init)
    {
        if(init)
        {
            return this.getSendLogFilesOption();
        }
        return this.sendLogFilesOption;
    }
    public SendLogFilesOption getSendLogFilesOption()
    {
        if(this.sendLogFilesOption == null)
        {
            this.sendLogFilesOption = new SendLogFilesOption();
        }
        return this.sendLogFilesOption;
    }

    public AdminOption setSendLogFilesOption(SendLogFilesOption sendLogFilesOption)
    {
        this.sendLogFilesOption = sendLogFilesOption;
        return this;
    }

    public SnapToTapeOption getSnapToTapeOption(boolean init)
    {
        if(init)
        {
            return this.getSnapToTapeOption();
        }
        return this.snapToTapeOption;
    }
    public SnapToTapeOption getSnapToTapeOption()
    {
        if(this.snapToTapeOption == null)
        {
            this.snapToTapeOption = new SnapToTapeOption();
        }
        return this.snapToTapeOption;
    }

    public AdminOption setSnapToTapeOption(SnapToTapeOption snapToTapeOption)
    {
        this.snapToTapeOption = snapToTapeOption;
        return this;
    }

    public LogMonitoringSearchOption getLogMonitoringSearchOption(boolean init)
    {
        if(init)
        {
            return this.getLogMonitoringSearchOption();
        }
        return this.logMonitoringSearchOption;
    }
    public LogMonitoringSearchOption getLogMonitoringSearchOption()
    {
        if(this.logMonitoringSearchOption == null)
        {
            this.logMonitoringSearchOption = new LogMonitoringSearchOption();
        }
        return this.logMonitoringSearchOption;
    }

    public AdminOption setLogMonitoringSearchOption(LogMonitoringSearchOption logMonitoringSearchOption)
    {
        this.logMonitoringSearchOption = logMonitoringSearchOption;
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
    public AdminOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdminOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdminOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmProvisioningOption");
        list.add("updateOption");
        list.add("drOrchestrationOption");
        list.add("contentIndexingOption");
        list.add("reportOption");
        list.add("sendLogFilesOption");
        list.add("snapToTapeOption");
        list.add("logMonitoringSearchOption");
        return list;
    }

    public interface Fields
    {
        String VM_PROVISIONING_OPTION = "vmProvisioningOption";
        String UPDATE_OPTION = "updateOption";
        String DR_ORCHESTRATION_OPTION = "drOrchestrationOption";
        String CONTENT_INDEXING_OPTION = "contentIndexingOption";
        String REPORT_OPTION = "reportOption";
        String SEND_LOG_FILES_OPTION = "sendLogFilesOption";
        String SNAP_TO_TAPE_OPTION = "snapToTapeOption";
        String LOG_MONITORING_SEARCH_OPTION = "logMonitoringSearchOption";
    }

}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BackupOption backupOpts = null;
    protected CommonOption commonOpts = null;
    protected RestoreOption restoreOptions = null;
    protected List<VMBrowsePathNode> vmBrowsePathNodes = null;
    protected AdminOption adminOpts = null;
    protected String workflowJobOptions = null;

    public JobOption()
    {
    }

    public BackupOption getBackupOpts(boolean init)
    {
        if(init)
        {
            return this.getBackupOpts();
        }
        return this.backupOpts;
    }
    public BackupOption getBackupOpts()
    {
        if(this.backupOpts == null)
        {
            this.backupOpts = new BackupOption();
        }
        return this.backupOpts;
    }

    public JobOption setBackupOpts(BackupOption backupOpts)
    {
        this.backupOpts = backupOpts;
        return this;
    }

    public CommonOption getCommonOpts(boolean init)
    {
        if(init)
        {
            return this.getCommonOpts();
        }
        return this.commonOpts;
    }
    public CommonOption getCommonOpts()
    {
        if(this.commonOpts == null)
        {
            this.commonOpts = new CommonOption();
        }
        return this.commonOpts;
    }

    public JobOption setCommonOpts(CommonOption commonOpts)
    {
        this.commonOpts = commonOpts;
        return this;
    }

    public RestoreOption getRestoreOptions(boolean init)
    {
        if(init)
        {
            return this.getRestoreOptions();
        }
        return this.restoreOptions;
    }
    public RestoreOption getRestoreOptions()
    {
        if(this.restoreOptions == null)
        {
            this.restoreOptions = new RestoreOption();
        }
        return this.restoreOptions;
    }

    public JobOption setRestoreOptions(RestoreOption restoreOptions)
    {
        this.restoreOptions = restoreOptions;
        return this;
    }

    public List<VMBrowsePathNode> getVmBrowsePathNodes(boolean init)
    {
        if(init)
        {
            return this.getVmBrowsePathNodes();
        }
        return this.vmBrowsePathNodes;
    }
    public List<VMBrowsePathNode> getVmBrowsePathNodes()
    {
        if(this.vmBrowsePathNodes == null)
        {
            this.vmBrowsePathNodes = new ArrayList<VMBrowsePathNode>();
        }
        return this.vmBrowsePathNodes;
    }

    public JobOption setVmBrowsePathNodes(List<VMBrowsePathNode> vmBrowsePathNodes)
    {
        this.vmBrowsePathNodes = vmBrowsePathNodes;
        return this;
    }

    public AdminOption getAdminOpts(boolean init)
    {
        if(init)
        {
            return this.getAdminOpts();
        }
        return this.adminOpts;
    }
    public AdminOption getAdminOpts()
    {
        if(this.adminOpts == null)
        {
            this.adminOpts = new AdminOption();
        }
        return this.adminOpts;
    }

    public JobOption setAdminOpts(AdminOption adminOpts)
    {
        this.adminOpts = adminOpts;
        return this;
    }

    public String getWorkflowJobOptions(boolean init)
    {
        if(init)
        {
            return this.getWorkflowJobOptions();
        }
        return this.workflowJobOptions;
    }
    public String getWorkflowJobOptions()
    {
        if(this.workflowJobOptions == null)
        {
            this.workflowJobOptions = "";
        }
        return this.workflowJobOptions;
    }

    public JobOption setWorkflowJobOptions(String workflowJobOptions)
    {
        this.workflowJobOptions = workflowJobOptions;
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
    public JobOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupOpts");
        list.add("commonOpts");
        list.add("restoreOptions");
        list.add("vmBrowsePathNodes");
        list.add("adminOpts");
        list.add("workflowJobOptions");
        return list;
    }

    public interface Fields
    {
        String BACKUP_OPTS = "backupOpts";
        String COMMON_OPTS = "commonOpts";
        String RESTORE_OPTIONS = "restoreOptions";
        String VM_BROWSE_PATH_NODES = "vmBrowsePathNodes";
        String ADMIN_OPTS = "adminOpts";
        String WORKFLOW_JOB_OPTIONS = "workflowJobOptions";
    }

}

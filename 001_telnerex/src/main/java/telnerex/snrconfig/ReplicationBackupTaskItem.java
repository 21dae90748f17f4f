package telnerex.snrconfig;

import javax.swing.JPanel;
import telnerex.net.IdNameItem;

/**
 * A replication backup task of a workflow schedule: the job and task it belongs to, the entity
 * it replicates and its option flags.
 */
public class ReplicationBackupTaskItem
{
    public long jobId;
    public int taskId;
    public int options;
    public IdNameItem client;
    public IdNameItem appType;
    public IdNameItem instance;
    public IdNameItem backupSet;
    public IdNameItem subclient;

    public ReplicationBackupTaskItem(long jobId, int taskId, int options)
    {
        this.jobId = jobId;
        this.taskId = taskId;
        this.options = options;
    }

    public ReplicationBackupTaskItem(IdNameItem client, IdNameItem appType, IdNameItem instance, IdNameItem backupSet,
            IdNameItem subclient, int options)
    {
        this.client = client;
        this.appType = appType;
        this.instance = instance;
        this.backupSet = backupSet;
        this.subclient = subclient;
        this.options = options;
    }

    /** Sets or clears an option flag. */
    public void applyFlagToQrSpecificOptions(int flag, boolean set)
    {
        options = set ? options | flag : options & ~flag;
    }

    // -- properties read and written by the property dialogs --

    /** The VSS shadow import settings of the QR backup (WfSchedule fills them in). */
    protected ImportVssShadowData m_vssShadowData = new ImportVssShadowData();

    public ImportVssShadowData getVssShadowData()
    {
        return m_vssShadowData;
    }

    protected int m_options;

    public int getOptions()
    {
        return m_options;
    }

    public void setOptions(int value)
    {
        m_options = value;
    }

    protected Object m_client;

    public Object getClient()
    {
        return m_client;
    }

    public void setClient(Object value)
    {
        m_client = value;
    }

    protected IdNameItem m_application;

    public IdNameItem getApplication()
    {
        return m_application;
    }

    public void setApplication(IdNameItem value)
    {
        m_application = value;
    }

    protected IdNameItem m_workflowMountHost;

    public IdNameItem getWorkflowMountHost()
    {
        return m_workflowMountHost;
    }

    public void setWorkflowMountHost(IdNameItem value)
    {
        m_workflowMountHost = value;
    }

    protected Object m_mountPoints;

    protected Object m_taskId;

    public Object getTaskId()
    {
        return m_taskId;
    }

    protected boolean m_makeShadowTransportable;

    public void setMakeShadowTransportable(boolean value)
    {
        m_makeShadowTransportable = value;
    }

    protected boolean m_activateSnapshot;

    public boolean isActivateSnapshot()
    {
        return m_activateSnapshot;
    }

    public void setActivateSnapshot(boolean value)
    {
        m_activateSnapshot = value;
    }

    protected JPanel m_displayComponent;

    public JPanel getDisplayComponent()
    {
        return m_displayComponent;
    }

    protected String m_helpIdForJobSummaryTab = "";

    public String getHelpIdForJobSummaryTab()
    {
        return m_helpIdForJobSummaryTab;
    }

    protected String m_optionString = "";

    public void setOptionString(String value)
    {
        m_optionString = value;
    }

    protected Object m_backupSet;

    public Object getBackupSet()
    {
        return m_backupSet;
    }

    protected IdNameItem m_subClient;

    public IdNameItem getSubClient()
    {
        return m_subClient;
    }

    protected Object m_userId;

    public Object getUserId()
    {
        return m_userId;
    }

    protected int m_newPriority;

    public int getNewPriority()
    {
        return m_newPriority;
    }

    protected boolean m_destinationMounted;

    public boolean isDestinationMounted()
    {
        return m_destinationMounted;
    }

    protected Object m_multipleIncrementalUpdateData;

    public Object getMultipleIncrementalUpdateData()
    {
        return m_multipleIncrementalUpdateData;
    }

    protected Object m_qrPolicy;

    public Object getQrPolicy()
    {
        return m_qrPolicy;
    }

}

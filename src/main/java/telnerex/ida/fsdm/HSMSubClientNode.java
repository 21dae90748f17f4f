package telnerex.ida.fsdm;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

/**
 * Subclient node of the data management (archiving) agents. Each subclass builds its own property
 * dialog in createPropertyDialog.
 */
public class HSMSubClientNode extends SubClientNode implements ILMSubClientNode
{
    /** Default for how many jobs run before a new index is created. */
    public static final int CREATE_INDEX_AFTER_DEFAULT = 100;

    protected int m_fullBackupTime;

    public int getFullBackupTime()
    {
        return m_fullBackupTime;
    }

    public void setFullBackupTime(int value)
    {
        m_fullBackupTime = value;
    }

    protected int m_incrBackupTime;

    public int getIncrBackupTime()
    {
        return m_incrBackupTime;
    }

    public void setIncrBackupTime(int value)
    {
        m_incrBackupTime = value;
    }

    protected int m_diffBackupTime;

    public int getDiffBackupTime()
    {
        return m_diffBackupTime;
    }

    public void setDiffBackupTime(int value)
    {
        m_diffBackupTime = value;
    }

    protected int m_syntheticFullTime;

    public int getSyntheticFullTime()
    {
        return m_syntheticFullTime;
    }

    public void setSyntheticFullTime(int value)
    {
        m_syntheticFullTime = value;
    }

    protected int m_volumeFreePercent;

    public int getVolumeFreePercent()
    {
        return m_volumeFreePercent;
    }

    public void setVolumeFreePercent(int value)
    {
        m_volumeFreePercent = value;
    }

    protected int m_LWVolumeFreePercent;

    public int getLWVolumeFreePercent()
    {
        return m_LWVolumeFreePercent;
    }

    public void setLWVolumeFreePercent(int value)
    {
        m_LWVolumeFreePercent = value;
    }

    protected int m_fileSizeHW;

    public int getFileSizeHW()
    {
        return m_fileSizeHW;
    }

    public void setFileSizeHW(int value)
    {
        m_fileSizeHW = value;
    }

    protected int m_fileCreateTime;

    public int getFileCreateTime()
    {
        return m_fileCreateTime;
    }

    public void setFileCreateTime(int value)
    {
        m_fileCreateTime = value;
    }

    protected int m_accessDaysOld;

    public int getAccessDaysOld()
    {
        return m_accessDaysOld;
    }

    public void setAccessDaysOld(int value)
    {
        m_accessDaysOld = value;
    }

    protected int m_modifyDaysOld;

    public int getModifyDaysOld()
    {
        return m_modifyDaysOld;
    }

    public void setModifyDaysOld(int value)
    {
        m_modifyDaysOld = value;
    }

    protected int m_stubRetentionDaysOld;

    public int getStubRetentionDaysOld()
    {
        return m_stubRetentionDaysOld;
    }

    public void setStubRetentionDaysOld(int value)
    {
        m_stubRetentionDaysOld = value;
    }

    protected int m_maxFileSize;

    public int getMaxFileSize()
    {
        return m_maxFileSize;
    }

    public void setMaxFileSize(int value)
    {
        m_maxFileSize = value;
    }

    protected boolean m_doNotCreateStub;

    public boolean getDoNotCreateStub()
    {
        return m_doNotCreateStub;
    }

    public void setDoNotCreateStub(boolean value)
    {
        m_doNotCreateStub = value;
    }

    protected String m_ILMQueryString = "";

    public String getILMQueryString()
    {
        return m_ILMQueryString;
    }

    public void setILMQueryString(String value)
    {
        m_ILMQueryString = value;
    }

    protected boolean m_manualQueryString;

    public boolean isManualQueryString()
    {
        return m_manualQueryString;
    }

    public void setManualQueryString(boolean value)
    {
        m_manualQueryString = value;
    }

    protected boolean m_miningSupported;

    public boolean isMiningSupported()
    {
        return m_miningSupported;
    }

    public void setMiningSupported(boolean value)
    {
        m_miningSupported = value;
    }

    protected boolean m_newSubclientFromCdr;

    public boolean isNewSubclientFromCdr()
    {
        return m_newSubclientFromCdr;
    }

    public void setNewSubclientFromCdr(boolean value)
    {
        m_newSubclientFromCdr = value;
    }

    protected boolean m_includeSRMAction;

    public boolean isIncludeSRMAction()
    {
        return m_includeSRMAction;
    }

    public void setIncludeSRMAction(boolean value)
    {
        m_includeSRMAction = value;
    }

    protected boolean m_excludeFromSLA;

    public boolean isExcludeFromSLA()
    {
        return m_excludeFromSLA;
    }

    public void setExcludeFromSLA(boolean value)
    {
        m_excludeFromSLA = value;
    }

    protected boolean m_dmProxySubClient;

    public boolean isDmProxySubClient()
    {
        return m_dmProxySubClient;
    }

    public void setDmProxySubClient(boolean value)
    {
        m_dmProxySubClient = value;
    }

    protected String m_dmProxyStubAddress = "";

    public String getDmProxyStubAddress()
    {
        return m_dmProxyStubAddress;
    }

    public void setDmProxyStubAddress(String value)
    {
        m_dmProxyStubAddress = value;
    }

    protected String m_dmProxyStubPath = "";

    public String getDmProxyStubPath()
    {
        return m_dmProxyStubPath;
    }

    public void setDmProxyStubPath(String value)
    {
        m_dmProxyStubPath = value;
    }

    protected int m_dmNasPortNo;

    public int getDmNasPortNo()
    {
        return m_dmNasPortNo;
    }

    public void setDmNasPortNo(int value)
    {
        m_dmNasPortNo = value;
    }

    protected String m_filerName = "";

    public String getFilerName()
    {
        return m_filerName;
    }

    public void setFilerName(String value)
    {
        m_filerName = value;
    }

    protected String m_filerUserName = "";

    public String getFilerUserName()
    {
        return m_filerUserName;
    }

    public void setFilerUserName(String value)
    {
        m_filerUserName = value;
    }

    public int getSnapEnagine()
    {
        return m_snapEngine;
    }

    /**
     * Creates the list with one placeholder entry with id 0 when none was set, so callers always
     * get at least one element.
     */
    public List getSnapProxyHostsIdNames()
    {
        if (m_snapProxyHostsIdNames == null)
        {
            m_snapProxyHostsIdNames = new ArrayList();
            m_snapProxyHostsIdNames.add(new IdNameItem(0, " "));
        }
        return m_snapProxyHostsIdNames;
    }

    public void setEncryptionType(int value)
    {
        m_encryptionType = value;
    }

    public void setIndexStoragePolicyName(String value)
    {
        m_indexStoragePolicyName = value;
    }

    public void setUserObject(String data)
    {
        super.setUserObject(data);
    }

    public HSMSubClientNode(IContext context, int id, String name)
    {
        this(context, id, name, null);
    }

    public HSMSubClientNode(IContext context, int id, String name, CommNetTreeNode parent)
    {
        super(context, name, id, parent, null);
        setCreateIndexAfter(CREATE_INDEX_AFTER_DEFAULT);
    }

    /**
     * @param clientName the name shown for the subclient, or an empty string
     */
    public HSMSubClientNode(int id, String name, CommNetTreeNode parent, String clientName)
    {
        super(parent.getContext(), name, id, parent, clientName);
        setCreateIndexAfter(CREATE_INDEX_AFTER_DEFAULT);
    }

    /** The mining subclient of this subclient (SubClientNode holds its ids). */
    public void setMiningBackupSetId(int value)
    {
        m_miningBackupSetId = value;
    }

    public void setMiningInstanceId(int value)
    {
        m_miningInstanceId = value;
    }

    public void setMiningClientId(int value)
    {
        m_miningClientId = value;
    }

    public void setMiningAgentId(int value)
    {
        m_miningAgentId = value;
    }

    protected JDialog createPropertyDialog(HSMSubClientNode node, boolean modal)
    {
        return new HSMSubClientPropertyDialog(node, modal);
    }

    public void defaultPropertyAction()
    {
        createPropertyDialog(this, true).setVisible(true);
    }
}

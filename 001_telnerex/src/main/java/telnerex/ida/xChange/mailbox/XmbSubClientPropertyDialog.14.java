package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.ExchangeManagePSTStubsPanel;
import telnerex.ida.xChange.PSTLocationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientApplicationTypeNode;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.text.JTextComponent;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener, ItemListener, IMiningSelectionListener {
    private JComboBox includeCommcellFiltersCombo = new JComboBox<String>(commcellFilterValues);

    private boolean m_isEncryptionPanelAdded = false;
    private PSTLocationPanel pstPanel;       
    private ExchangeManagePSTStubsPanel managePstPanel;
    private MiningInfoSelectionPanel.MiningData miningData;

    boolean newSubClient = false;
    JCheckBox archiveEverything = new JCheckBox(XChangeStringBank.archiveEverything.getI18n());
    JButton JButton2 = new Utilities.NonDefaultButton();

    SortedListModel noDirsListModel = new SortedListModel();
    SortedListModel noFilesListModel = new SortedListModel();


    XmbSubClientNode subClientNode = null;
    Vector data = null;
    boolean sendWithContent = false;

    public void stateChanged(ChangeEvent e){
        // A null name always blocks the tab switch, but an empty name is allowed while the first
        // tab stays selected, so the user can still type it there.
        if (getSubClientName() == null || (getSubClientName().equals("") && tabbedPane.getSelectedIndex()!=0)) {
            Utilities.showErrorMessage(this, XChangeStringBank.Subclient_name_cannot_be_empty.getI18n());
            // Forcing the selection back to the first tab raises this handler again; the name is
            // still empty on the first tab, so that second pass takes the other branch.
            tabbedPane.setSelectedIndex(0);
        } else {
            super.stateChanged(e);
            try {
                // Renames the tree node to the typed subclient name on every tab change; a failure
                // here is ignored so the tab switch still goes ahead.
                setNewSubToAutoPanel();
            } catch (Exception ex) {
            }
        }
    }


    private boolean GUIMessageisW2KXmbLikeAppType() {
        return GUIMessage.isW2KXmbLikeAppType(subClientNode.getAppType().getId());
    }



    private void setNewSubToAutoPanel() {
        subClientNode.setUserObject(new IdNameItem(subClientNode.getId(), getSubClientName()));
    }

    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
        m_isEncryptionPanelAdded = isEncryptionPanelAdded;
    }
    private class PSTLocationImpl implements PSTLocationPanel.IPSTLocation
    {
        public boolean getEnablePstLocation()
        {
            return subClientNode.getEnablePstLocation();
        }

        public String getPSTLocation()
        {
            return subClientNode.getPSTLocation();
        }

        public boolean isNetworkBrowseSupported()
        {
            return true;
        }

        public String getPSTUserName()
        {
            return subClientNode.getPSTUserName();
        }

        public ClientNode getClientNode()
        {
            // The client node is three levels above the subclient node; this cast fails if the
            // tree is shaped differently.
            return (ClientNode) subClientNode.getParent().getParent().getParent();
        }
    }

    public void setContentData(Vector data) {
        this.data = data;
    }

    public void setSendWithContent(boolean sendWithContent) {
        this.sendWithContent = sendWithContent;
    }

    /**
     * Index 1 always merges the global filters into the local lists and index 0 always removes
     * them; index 2 follows the CommCell setting that applies global filters to all subclients.
     */
    private void includeOrExcludeCommCellFilters() {
        try {
            if (includeCommcellFiltersCombo.getSelectedIndex() == 1)
                addGlobalFiltersToLocalFilters();
            else if (includeCommcellFiltersCombo.getSelectedIndex() == 0){
                removeGlobalFiltersFromLocalFilters(noDirsListModel);
                removeGlobalFiltersFromLocalFilters(noFilesListModel);
            }
            else if (includeCommcellFiltersCombo.getSelectedIndex() == 2){
                if (GetGlobalFilters.getGlobalFilters(getContext()).isUseGlobalFilterForAllSubClients())
                    addGlobalFiltersToLocalFilters();
                else {
                    removeGlobalFiltersFromLocalFilters(noDirsListModel);
                    removeGlobalFiltersFromLocalFilters(noFilesListModel);
                }
            }
        }
        catch(CvGuiCommError ex) {

        }

    }

    /**
     * Fills the engine combo from the server's cloud list and preselects the entry whose id
     * matches the subclient's engine id; with no subclient node the id stays 0.
     */
    protected JPanel createFastServerPanel()
    {
        JPanel cipanel = new JPanel();
        cipanel.setLayout(new GridBagLayout());
        GridbagHelper.addGapOnTop(cipanel);

        Utils.addRow(cipanel, new JSLabel(XChangeStringBank.Content_Index_Engine7.getI18n()), storagePolicyCombo);
        storagePolicyCombo.setMinimumSize(new Dimension(200, 24));
        storagePolicyCombo.setPreferredSize(new Dimension(200, 24));

        if (subClientNode != null) {
            ciEngineId = subClientNode.getCIEngineId();
        }
        FASTCloudListReq request = new FASTCloudListReq();
        Object obj = null;
        try {
            obj = (Object)XMLServerObject.getInstance(getContext()).requestServer(request);
        } catch(RemoteException ex) {
            // When the request fails, obj stays null, the instanceof test is false, and the panel
            // is returned with an empty combo.
            Utilities.showErrorMessage(ex.getMessage());
        }
        if(obj instanceof FASTCloudListResp)
        {
            for (int i = 0; i < ((FASTCloudListResp)obj).getFastClouds().size(); i++) {
                        Clouds ci = (Clouds)((FASTCloudListResp)obj).getFastClouds().get(i);
                        // The entity id is cast to int, so an id above the int range would wrap
                        // and fail to match the stored engine id.
                        IdNameItem item = new IdNameItem((int)ci.getEntityInfo().getId(), ci.getEntityInfo().getName());
                        storagePolicyCombo.addItem(item);

                if (item.getId() == ciEngineId) {
                    storagePolicyCombo.setSelectedItem(item);
                }
            }
        }
        Utils.fillRemainingRows(cipanel);
        return cipanel;
    }    

    protected int getAppTypeId()
    {
        return subClientNode.getAppType().getId();
    }

    SComboBox storagePolicyCombo = new SComboBox();
    private int ciEngineId;

    public boolean isNewSubClient() {
        return newSubClient;
    }

    public void setNewSubClient(boolean newSubClient) {
        this.newSubClient = newSubClient;
    }


    public IContext getContext()
    {
        return subClientNode.getContext();
    }

    private class ContentsTableModel extends NTableModel {

        public ContentsTableModel(Vector data, Vector columnNames)
        {
            super(data, columnNames);
        }

        public int getColumnCount()
        {
            if(columnNames != null)
                return columnNames.size();
            else
                return 0;
        }

        public int getRowCount()
        {
            return data.size();
        }

        public Object getValueAt(int row, int column)
        {
            // Column 0 treats the row itself as the mailbox node, while other columns treat the
            // row as a Vector; a row cannot be both, so only one of these casts works for a given
            // data set.
            if(column == 0)
                return (ThinXmbMailboxNode)(ThinXmbMailboxNode)data.elementAt(row);
            else
                return (Object)((Vector)data.elementAt(row)).elementAt(column);
        }

        public Class getColumnClass(int column)
        {
            if(column == 0)
                return ThinXmbMailboxNode.class;
            else
                return Object.class;
        }
    }

    /**
     * Each of these version checks returns false when there is no subclient node or the client
     * node three levels up is null.
     */
    private boolean is90OrMoreRecentClient()
    {
        if(subClientNode != null)
        {
            ClientNode clientNode;
            clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();
            if (clientNode != null)
                return ClientsUtil.getInstance( getContext()).is90OrMoreRecentClient(clientNode.getId());
        }
        return false;
    }
   private boolean is90Client()
   {
       if(subClientNode != null)
       {
           ClientNode clientNode;
           clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();
           if (clientNode != null)
               return ClientsUtil.getInstance( getContext()).is90Client(clientNode.getId());
       }
       return false;
   }

    private boolean is10OrMoreRecentClient()
    {
        if(subClientNode != null)
        {
            ClientNode clientNode;
            clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();
            if (clientNode != null)
                return ClientsUtil.getInstance( getContext()).is10OrMoreRecentClient(clientNode.getId());
        }
        return false;
    }   

    public boolean isMiniableAgentPresent()
    {
        ClientNode clientNode;
        // There is no null check here, unlike the version checks above, so this needs a subclient
        // node with a client three levels up.
        clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();

        Set objXAppTypeId = AppTypes.APPGRP_XchangeDB.getApptypeIds();
        boolean present = false;
        for (Iterator iterator = objXAppTypeId.iterator(); iterator.hasNext();)
        {
           int nAppTypeId = ((Integer)iterator.next()).intValue();
           present = ClientsUtil.getInstance(getContext()).isMiniableAgentPresent(clientNode, nAppTypeId);
           if (present)
               break;
        }
        // The result is inverted: true means no agent of the Exchange database group was found on
        // the client, false means at least one was; the loop stops at the first one found.
        return !present;
    }    

 
    /**
     * Both mining ids read 0 until getMiningData has built the cached data.
     */
    public int getProxyMiningClientId()
    {
        if (miningData == null)
            return 0;
        else
            return miningData.proxyClientId;
    }
    public int getMiningSubClientId()
    {
        if (miningData == null)
            return 0;
        else
            return miningData.subclientId;
    }
    
    public void notifyParent(Object object) {
        if(object instanceof Boolean){
            Boolean isMiningEnabled = (Boolean)object;
            // The button is enabled only while mining is off; arguments that are not a Boolean are
            // ignored.
            JButton2.setEnabled(!isMiningEnabled.booleanValue());
        }
    }

    /**
     * Built once from the subclient node and cached; later calls return the same object even if
     * the node changes.
     */
    public MiningInfoSelectionPanel.MiningData getMiningData() {
        if (miningData == null) {
            miningData = new MiningInfoSelectionPanel.MiningData();
            miningData.minableType = MiningInfoSelectionPanel.MiningData.EXCHANGEDB;
            miningData.proxyClientId = subClientNode.getProxyMiningClientId();
            miningData.clientId = subClientNode.getMiningClientId();
            miningData.subclientId = subClientNode.getMiningSubClientId();
            miningData.backupSetId = subClientNode.getMiningBackupSetId();
            miningData.agentType = subClientNode.getMiningAgentId();
            miningData.instanceId = subClientNode.getMiningInstanceId(); 
            // mining and proxy selection are single bits of the subclient properties flag
            miningData.isMiningSelected = (subClientNode.getSubClientPropertiesFlag() & 0x100000000000000L) == 0x100000000000000L;
            miningData.isProxySelected = (subClientNode.getSubClientPropertiesFlag() & 0x200000000000000L) == 0x200000000000000L;
            miningData.selfappId = subClientNode.getAppTypeId();
            ClientNode clientNode;
            clientNode =  (ClientNode)subClientNode.getParent().getParent().getParent();
            miningData.selfClientId = clientNode.getId();

            miningData.optionName = StringBank.CUSTOM_SNAP_OPTIONS.getI18n();
            miningData.optionClientNameLabel = StringBank.CLIENT.getI18n();
            miningData.optionSubClientNameLabel = StringBank.subclientToUse.getI18n();
            // Called on first build so the button is disabled at once when mining is already
            // selected.
            notifyParent(miningData.isMiningSelected);
        }

        return miningData;
    }
    
    /**
     * True only for app type ids 56, 54, 45 and 55; the Boolean constants are unboxed to the
     * primitive result.
     */
    public static boolean isMiningApplicableFoAppType(int appTypeId) {
        
            if (appTypeId == 56) {
                return Boolean.TRUE;
            }
            if (appTypeId == 54) {
                return Boolean.TRUE;
            }
            else if (appTypeId == 45) {
                return Boolean.TRUE;
            }
            else if (appTypeId == 55) {
                return Boolean.TRUE;
            }
            else
            {
                return Boolean.FALSE;
            }

    }

    public IContext getIContext() {
        return getContext();
    }

   
    private boolean isSRMDCSupported() {
        // Without an SRM licence no further checks run; an Exchange mailbox application below 2007
        // is also excluded before the version check.
        if (!LicenseType.instance(getContext()).isSrmLicensed())
            return false;

        ClientApplicationTypeNode appNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
        if ((appNode instanceof XmbApplicationNode)&& ((XmbApplicationNode) appNode).isEx2007OrMoreRecentClient() == false)
            return false;
        return Utilities.isSRMDataCollectionSupported(subClientNode.getEntity(), ClientsUtil.getInstance(getContext()).getClientVersion(appNode.getClientID()) );
    }

    public CvEntity getCvEntity() {
    	return subClientNode.getEntity();
	}

 
    public void itemStateChanged(ItemEvent e) {
        // Only the PST location checkbox drives the stub panel and the archive-everything box,
        // keeping both in step with it.
        if(e.getSource() == pstPanel.m_pstLocationEnabler) {
            managePstPanel.setManagePSTStubPanel(pstPanel.isPSTLocationEnabled());
            archiveEverything.setEnabled(pstPanel.isPSTLocationEnabled());
        }
    }
    
    private JTextField messageClassExclusionTf = new JTextField(32);
    private JTextField customExclusionTf = new JTextField();

    JCheckBox mailBoxSizeBasedOnBackupMediaChk = new JCheckBox(XChangeStringBank.Mailbox_Quotas_Based_on_Backup_Media.getI18n());
    JSLabel lowWMDiskSpaceBasedOnBackupMedia   = new JSLabel(XChangeStringBank.Skip_mailboxes_that_have_exceeded.getI18n());
    JSLabel mb                                 = new JSLabel(StringBank.MB_1.getI18n());
    /**
     * The range tops out at Integer.MAX_VALUE, so the value always fits in an int; the default is
     * 10240 MB.
     */
    JNumericTextField stopArchivingSizeTf      = new JNumericTextField("10240", new NumericDocument(0L, 2147483647L));

    private JTextField nearSubjectTxtFld = new JTextField();
    private JTextField overSubjectTxtFld = new JTextField();
    private JTextComponent nearBodyTxtArea = new JTextArea(150, 3);
    private JTextComponent overBodyTxtArea = new JTextArea(150, 3);

    public JPanel cutMsgPanel;
    
    public JPanel getCustomizedMessagePanel(boolean IsPF){
        JPanel outerPanel = new JPanel();
        JPanel nearPanel=new JPanel();
        JPanel overPanel=new JPanel();
        JScrollPane nearBodyScrollPane;
        JScrollPane overBodyScrollPane;
        
        outerPanel.setLayout(new GridBagLayout());
        nearPanel.setLayout(new GridBagLayout());
        overPanel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(nearPanel,new JComponent[] {new JSLabel(XChangeStringBank.Subject7.getI18n()), nearSubjectTxtFld},true);

        LayoutUtils.addRow(nearPanel,new JSLabel(XChangeStringBank.Body.getI18n()));        
        nearBodyScrollPane = new JScrollPane(nearBodyTxtArea);
        overBodyScrollPane = new JScrollPane(overBodyTxtArea);
        LayoutUtils.addRow(nearPanel,nearBodyScrollPane,true);        
        
        nearPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Near_Quota_Email.getI18n()));
        
        Utils.addRow(overPanel,  new JComponent[] {new JSLabel(XChangeStringBank.Subject7.getI18n()), overSubjectTxtFld},true);        
        Utils.addRow(overPanel, new JSLabel(XChangeStringBank.Body.getI18n()));
        LayoutUtils.addRow(overPanel,overBodyScrollPane,true);
        
        overPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Over_Quota_EMail.getI18n()));
        nearBodyScrollPane.setMinimumSize(new Dimension(200, 100));
        overBodyScrollPane.setMinimumSize(new Dimension(200, 100));
        
        Utils.addRow(outerPanel, nearPanel);
        Utils.addRow(outerPanel, overPanel);
        // The preferred height keeps the two message panels visible; each body scroll pane is
        // given a 200 by 100 minimum so it does not collapse.
        outerPanel.setPreferredSize(new Dimension(100, 300));
        LayoutUtils.fillRemaining(outerPanel);
        return outerPanel;
    }
    
    private void enableCustomMessageQuotaTab(boolean enable) {
        
        int customQuotaIndex = tabbedPane.indexOfTab(XChangeStringBank.Customized_Messages.getI18n());
        
        // The test is greater than zero, so a missing tab (-1) is skipped, and so is a tab at
        // index 0.
        if (customQuotaIndex > 0)
            tabbedPane.setEnabledAt(customQuotaIndex, enable);
        
    }
   
 
    private boolean is10OMailbox () {
        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) &&
                GUIMessage.isExchangeMailboxAppType(getAppTypeId())) {
            return true;
        }
        
        return false;
    }
    
    private boolean is11OExchangeArchiver() {
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId())
                && GUIMessage.isArchiver(getAppTypeId()))
            return true;
        else
            return false;
    }
    
    private boolean isExchangeOnePassAppType () {
        return GUIMessage.isExchangeOnePassAppType(getAppTypeId());
    }
}

/*
 * Builds the Swing panel for an Informix instance's storage settings. It wraps a
 * NewStorageDevicePanel and loads network agents, throttle, compression and deduplication from the
 * instance's StorageDevice. It then adds two tabs whose combo boxes pick the storage policy for
 * command-line backups and for logical-log backups. The constructor stores its arguments and
 * builds the whole UI at once; actionPerformed reacts to the combo and data-path buttons.
 * updateData writes the choices back into the same StorageDevice and casts both combo selections
 * without a null check, so callers run isUserInputValid first.
 */
package telnerex.ida.informix;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

public class InformixStorageDevicePanel extends JPanel implements ActionListener
{
    private IContext context = null;
    private InfInstanceNode infInstance;
    private InstanceInformation instanceInfo;
    private boolean isEdit = false;
    private InformixInstancePropertyDialog parentDialog;

    private SortedComboBoxModel comboModel = new SortedComboBoxModel();
    private SComboBox SComboBox1 = new SComboBox(comboModel);

    private SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
    private SComboBox SComboBox3 = new SComboBox(comboModel3);

    private NewStorageDevicePanel storageDevicePanel = null;

    private JButton cmdDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
    private JButton logDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
    private JButton IncrDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
    private JSLabel IncrSPLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
    private JSLabel IncrSPVal = new JSLabel();


    public InformixStorageDevicePanel(InfInstanceNode node, InstanceInformation info, InformixInstancePropertyDialog dlg, boolean bEdit)
    {
        infInstance = node;
        instanceInfo = info;
        parentDialog = dlg;
        isEdit = bEdit;
        // The context must be set before initUI, because initUI and setStoragePolicies both reach
        // it through getContext().
        context = infInstance.getContext();
        initUI();
    }

    private void initUI()
    {
        this.setLayout(new GridBagLayout());

        // Add Listener
        SComboBox1.addActionListener(this);
        cmdDataPathBtn.addActionListener(this);
        IncrDataPathBtn.addActionListener(this);
        logDataPathBtn.addActionListener(this);
    
        storageDevicePanel = new NewStorageDevicePanel(this.parentDialog);

        storageDevicePanel.setClientIdNameItem(infInstance.getClientIdNameItem());
        storageDevicePanel.setAppId(infInstance.getAppId());

        
       
        StorageDevice storageDevice = instanceInfo.getInformixInstance().getInformixStorageDevice();

        // Defaults a missing compression to USE_STORAGE_POLICY_SETTINGS, so the later
        // getSoftwareCompression().getEnumValue() call has a value to read.
        if (null == storageDevice.getSoftwareCompression(false))
            storageDevice.setSoftwareCompression(Compression.USE_STORAGE_POLICY_SETTINGS);
       
        //Network Agent
        storageDevicePanel.showNetworkAgent(true);
        // for unix clients use the unix network agent attributes
        if (ClientsUtil.getInstance(getContext()).isUnixClient(infInstance.getClientId()))
            storageDevicePanel.setNetworkAgentAttributesForUnix();
        else if (infInstance.getInstanceId() < 0)
            storageDevicePanel.setNetworkAgent(storageDevice.getNetworkAgents());

        // existing instance: use the network agents stored on the instance
        if (infInstance.getInstanceId() > 0)
            storageDevicePanel.setNetworkAgent(storageDevice.getNetworkAgents());

        //Network Throttle
        storageDevicePanel.setNetworkThrottle((int) storageDevice.getThrottleNetworkBandwidth());

        //Compression
        storageDevicePanel.setSoftwareCompression(storageDevice.getSoftwareCompression().getEnumValue());
        // Replaces the shared panel's compression caption with the Informix command-line wording.
        storageDevicePanel.setCompressionText(InformixStringBank.components_SoftwareCompressionPanel_key6.getI18n());

        //Single Instancing
        storageDevicePanel.setSingleInstancingOption(storageDevice.getDeDuplicationOptions().getGenerateSignature().getEnumValue());
        // Fills both combo boxes, sets their selection and the incremental row's visibility before
        // those components are placed in rows below.
        setStoragePolicies();
        // The command-line tab holds the policy combo with its data-path button, then a label,
        // value and button for the incremental policy that stay hidden unless the chosen policy
        // has one.
        JPanel cmdLineStp = new JPanel(new GridBagLayout());

        LayoutUtils.addRow(cmdLineStp, new JSLabel(InformixStringBank.informix_InformixInstancePropertyDialog_key12.getI18n()), true);
        LayoutUtils.addRow(cmdLineStp, SComboBox1 ,cmdDataPathBtn, true);

        LayoutUtils.addRow(cmdLineStp, IncrSPLabel, true);
        LayoutUtils.addRow(cmdLineStp, IncrSPVal, IncrDataPathBtn, true);
        // Pads the remaining grid space so the rows stay at the top of the tab.
        LayoutUtils.fillRemaining(cmdLineStp);

        JPanel logBackupStp = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(logBackupStp, new JSLabel(InformixStringBank.Storage_Policy_used_for_all_Logical_Logs_backups7.getI18n()), true);
        LayoutUtils.addRow(logBackupStp, SComboBox3, logDataPathBtn, true);

        LayoutUtils.fillRemaining(logBackupStp);

        // The tab index arguments fix the order: command line at 0, logs at 1 and software
        // compression at 2. They must all be set before addPanelsToTab builds the tabs.
        storageDevicePanel.setPanelList(StringBank.COMMAND_LINE_BACKUP, cmdLineStp,0);
        storageDevicePanel.setPanelList(StringBank.LOG_BACKUP, logBackupStp,1);
        storageDevicePanel.setSoftwareCompressionPanelIndex(2);
        
        storageDevicePanel.addPanelsToTab();

        LayoutUtils.addRow(this,storageDevicePanel,true);
    }

    private void setStoragePolicies()
    {
        // Each element is cast to both CommNetTreeNode and DeviceNode below, so the list is
        // expected to hold DeviceNode instances.
        Vector spList = DevicesNode.instance(getContext()).getStandardDevices();
       
        DeviceNode spNode;
        CommNetTreeNode node = null;
        CommNetTreeNode node1 = null;
        CommNetTreeNode logNode = null;
        //Set currently selected Storage policies
        StorageDevice storageDevice = instanceInfo.getInformixInstance().getInformixStorageDevice();
        // Either policy may be null. Every device is then listed in that combo and nothing is
        // preselected.
        StoragePolicyEntity csp = storageDevice.getCommandLineStoragePolicy();
        StoragePolicyEntity dsp = storageDevice.getLogBackupStoragePolicy();

       boolean isSelected = false;
       boolean isSelected1 = false;
       // Example: flags 0x10010 AND 0x10000 gives 0x10000 (> 0), so that device is left out unless
       // its id equals the assigned policy. Flags 0x10 gives 0, so that device is listed.
       for(int i = 0; i < spList.size(); i++) {
           node = (CommNetTreeNode) spList.elementAt(i);
           spNode = (DeviceNode) spList.elementAt(i);
           // list policies without archive group flag 0x10000, plus the currently assigned one
           if(csp == null || (spNode.getId() == csp.getStoragePolicyId()) || ((spNode.getArchiveGroupFlags() & 0x10000) <= 0))
              comboModel.addElement(node);
           
           if(dsp == null || (spNode.getId() == dsp.getStoragePolicyId()) || ((spNode.getArchiveGroupFlags() & 0x10000) <= 0))
               comboModel3.addElement(node);

           // Only the first device whose id matches the assigned policy is remembered for
           // preselection.
           if((!isSelected) && csp != null && spNode.getId() == csp.getStoragePolicyId())
           {
               isSelected = true;
               node1 = node;
           }
           if((!isSelected1) && dsp != null && spNode.getId() == dsp.getStoragePolicyId())
           {
              isSelected1 = true;
              logNode = node;
           }

        }

        if(!isSelected)
            node1 = null;
        if (!isSelected1)
            logNode = null;

        // Passing null clears the selection when no device matched. The user must then pick a
        // policy before isUserInputValid passes.
        comboModel.setSelectedItem(node1);
        comboModel3.setSelectedItem(logNode);
        // Syncs the incremental-policy row with the preselected command-line policy; a null node
        // hides it.
        SetInvisibleComponentsInSPPanel((DeviceNode)node1);

    }

    public NewStorageDevicePanel getStorageDevicePanel()
    {
        return storageDevicePanel;
    }

    public IContext getContext()
    {
        return context;
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // Handles events by source: the command-line combo refreshes the incremental row, and the
        // buttons open a data-paths dialog for a policy.
        if (ae.getSource() == SComboBox1)
        {
          SetInvisibleComponentsInSPPanel((DeviceNode)SComboBox1.getSelectedItem());
        }
        else if (ae.getSource() == SComboBox3)
        {
            updateStream(false);
        }
        else if ((ae.getSource() == cmdDataPathBtn) || (ae.getSource() == logDataPathBtn))
        {
            // One branch serves both data-path buttons; bsel picks which combo's selection to
            // show.
            boolean bsel = (ae.getSource() == cmdDataPathBtn);
            Object sel = bsel?SComboBox1.getSelectedItem():SComboBox3.getSelectedItem();
            if (null == sel)
            {
                Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
                return;
            }
            // Only DeviceNode selections open the dialog; other item types are silently ignored.
            if(sel instanceof DeviceNode){
                IdNameItem SP = ((DeviceNode)sel).getIdNameItem();

                new DataPathsDialog(SP,
                        storageDevicePanel.getAppId(),
                        storageDevicePanel.getSoftwareCompression()).setVisible(true);
            }
            
        }
        else if (ae.getSource() == IncrDataPathBtn)
        {
            // Uses the command-line combo's policy. This button is only made visible after a
            // DeviceNode with a nonzero incremental id was selected there.
            IdNameItem SP = ((DeviceNode) SComboBox1.getSelectedItem()).getIdNameItem();

            DataPathsDialog dp = new DataPathsDialog(SP,
                                                     storageDevicePanel.getAppId(),
                                                     storageDevicePanel.getSoftwareCompression());
            dp.setVisible(true);
        }
    }
    private void updateStream(boolean isDefault)
    {
    }

    /**
     * Hides the incremental row and clears its text first, so a policy without an incremental copy
     * leaves nothing stale. Example: incremental id 0 keeps it hidden; id 5 shows the row with
     * that policy's name.
     */
    private void SetInvisibleComponentsInSPPanel(DeviceNode selectedSP)
    {
    
      IncrSPVal.setVisible(false);
      IncrSPLabel.setVisible(false);
      IncrDataPathBtn.setVisible(false);
      IncrSPVal.setText(UTF8String.emptyString);

      if (null != selectedSP)
      {
          IdNameItem incSP = selectedSP.getIncrementalSP();
          if (0 != incSP.getId())
          {
              IncrSPVal.setVisible(true);
              IncrSPLabel.setVisible(true);
              IncrDataPathBtn.setVisible(true);
              IncrSPVal.setText(incSP.getName());
          }
      }
    }

    /**
     * Both policies are required. An error dialog is shown and false is returned if either combo
     * has no selection.
     */
    public boolean isUserInputValid()
    {
      if (null == SComboBox1.getSelectedItem() || null == SComboBox3.getSelectedItem())
      {
          Utilities.showErrorMessage(this, StringBank.PLAESE_SELECT_SP_1.getI18n());
          return false;
      }
        return true;
    }

    /**
     * Builds fresh StoragePolicyEntity objects from the selected nodes' id and name. It then
     * copies network agents, throttle, dedup and compression from the shared panel into the
     * instance's StorageDevice.
     */
    public void updateData()
    {
        StorageDevice storageDevice = instanceInfo.getInformixInstance().getInformixStorageDevice();

        IdNameItem spInfo = ((CommNetTreeNode) SComboBox1.getSelectedItem()).getIdNameItem();
        StoragePolicyEntity cmdSP = new StoragePolicyEntity();
        cmdSP.setStoragePolicyId(spInfo.getId());
        cmdSP.setStoragePolicyName(spInfo.getName());
        storageDevice.setCommandLineStoragePolicy(cmdSP);

        spInfo = ((CommNetTreeNode) SComboBox3.getSelectedItem()).getIdNameItem();
        StoragePolicyEntity logSP = new StoragePolicyEntity();
        logSP.setStoragePolicyId(spInfo.getId());
        logSP.setStoragePolicyName(spInfo.getName());
        storageDevice.setLogBackupStoragePolicy(logSP);

        storageDevice.setNetworkAgents(storageDevicePanel.getNetworkAgent());
        storageDevice.setThrottleNetworkBandwidth(storageDevicePanel.getNetworkThrottle());

        // Deduplication is on only for a positive single-instancing value. For example, 0 disables
        // it and 1 enables it; the same number is then mapped to DedupOptionLevel.
        if(storageDevicePanel.getSingleInstancingWhere()>0)
           storageDevice.getDeDuplicationOptions().setEnableDeduplication(true);
        else
           storageDevice.getDeDuplicationOptions().setEnableDeduplication(false);

        storageDevice.getDeDuplicationOptions().
                setGenerateSignature(DedupOptionLevel.getEnumByValue(storageDevicePanel.getSingleInstancingWhere()));


        // Converts the panel's numeric compression choice back to the Compression enum.
        storageDevice.setSoftwareCompression(Compression.getEnumByValue(storageDevicePanel.getSoftwareCompression()));
    }
}

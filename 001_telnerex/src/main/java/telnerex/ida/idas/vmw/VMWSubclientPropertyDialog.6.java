package telnerex.ida.idas.vmw;
import com.jidesoft.filter.AbstractFilter;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.TreeTable;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.AttributeInfo;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.ESXSubclient;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.msgs.EVGui.WildCardGuestHostSubclient;
import telnerex.treenode.SubClientNode;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public class VMWSubclientPropertyDialog extends SubClientPropertyDialog implements ItemListener {

   /**
    * The label for the configure button is resolved once, when the class loads.
    */
   private static final String CONFIGURE_ESXSERVER_AFFINITY = IdasStringBank.Configure_ESXServer_Affinity.getI18n();
   BackupsetProp bkProp = new BackupsetProp();
   private CVTableModel<VMEntitySubclientAssociation> esxServerAffinityModel;
   private JRadioButton diskLevel;
   private SubClientNode node;
   private JRadioButton quiesceGuestFSRb = new JRadioButton();
   private JRadioButton collectVSSMetadaRb = new JRadioButton();
   private JRadioButton crashConsistentRb = new JRadioButton();
   private JRadioButton crashConsistentVMWRb = new JRadioButton();
   private JCheckBox collectVSSMetadaCb = new JCheckBox();
   private boolean isApplicationConsistentBackup = true;
   private boolean isUseVMCheckpointSettingSelected = false;
   private ApplicationAwareScreen appAwareScreen;
   private JCheckBox vmCBTEnabledCB = null;
   private ButtonGroup backupOptionsBtnGroup = new ButtonGroup();

   /**
    * This builds the backup options panel: an optional CBT box, the backup-type choices, and
    * optional file-details collection. The CBT and application-aware parts depend on the client
    * being version 11 or newer.
    */
   private JPanel createBackupOptionsPanel() {
      JPanel parent = new JPanel(new GridBagLayout());

      boolean defCBTEnableState = false;
      // CBT options are only offered for clients at version 11 or newer
      if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {

         JSLabel info = new JSLabel(IdasStringBank.Use_CBT_Note.getI18n());

         try {
            if (vsInstanceInfo != null && vsInstanceInfo.getCustomPropList() != null) {
               for (AttributeInfo attr : (List<AttributeInfo>) vsInstanceInfo.getCustomPropList()) {
                  // The first custom property whose name contains ChangeBlockTrackingOnVM with
                  // value "1" turns the default on and ends the loop. Any exception leaves the
                  // default off.
                  if (attr.getName().contains("ChangeBlockTrackingOnVM") && attr.getValue().equals("1")) {
                     defCBTEnableState = true;
                     break;
                  }
                  else {
                     defCBTEnableState = false;
                  }
               }
            }
         }
         catch (Exception ex) {
            defCBTEnableState = false;
            ex.printStackTrace();
         }

         JPanel cbtPanel = new JPanel(new GridBagLayout());
         cbtPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.CBT_Title.getI18n()));

         // A value stored on the subclient wins. The instance-level default applies only when
         // isVMCBTEnabled() returns null.
         vmCBTEnabledCB = new JCheckBox(IdasStringBank.Use_CBT.getI18n(), subClientNode.isVMCBTEnabled() != null ? subClientNode.isVMCBTEnabled() : defCBTEnableState);

         LayoutUtils.addRow(cbtPanel, null, vmCBTEnabledCB, GridBagConstraints.NORTHWEST, true, 0, 1);
         LayoutUtils.addRow(cbtPanel, null, info, GridBagConstraints.NORTHWEST, true, 0, 1);
         LayoutUtils.addRow(parent, cbtPanel, true);

      }

      JPanel backupTypePan = new JPanel(new GridBagLayout());
      backupTypePan.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));
      JRadioButton radioButtonObj = new JRadioButton();
      JTextArea doFSBackupNote = new JTextArea();

      isUseVMCheckpointSettingSelected = getUseVMCheckpointSetting();
      if (isUseVMCheckpointSettingSupported()) {
         radioButtonObj = new JRadioButton(IdasStringBank.Perform_VM_Checkpoint_Setting_Backup.getI18n(), isUseVMCheckpointSettingSelected);
         doFSBackupNote.setText(IdasStringBank.Perform_VM_Checkpoint_Setting_Backup_Note.getI18n());
         doFSBackupNote.setOpaque(false);
         doFSBackupNote.setLineWrap(true);
         doFSBackupNote.setWrapStyleWord(true);
         doFSBackupNote.setEditable(false);
      }
      else {
         // Forcing the checkpoint flag off when the option is unsupported keeps a stored true
         // value from hiding the application-consistent default.
         isUseVMCheckpointSettingSelected = false;
      }
      isApplicationConsistentBackup = node.isQuiesceGuestFS();
      // The application-consistent button starts selected only when guest quiescing is on and the
      // checkpoint choice is not. When both are true, the checkpoint button holds the initial
      // selection instead.
      JRadioButton appConsistentRB = new JRadioButton(IdasStringBank.Perform_Application_Consistent_Backup.getI18n(), isApplicationConsistentBackup && !isUseVMCheckpointSettingSelected);
      JTextArea appConsistentNote = new JTextArea();
      appConsistentNote.setText(IdasStringBank.Perform_Application_Consistent_Backup_Note.getI18n());
      appConsistentNote.setOpaque(false);
      appConsistentNote.setLineWrap(true);
      appConsistentNote.setWrapStyleWord(true);
      appConsistentNote.setEditable(false);

      crashConsistentRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup.getI18n(), !isApplicationConsistentBackup);
      JTextArea crashConsistentNote = new JTextArea();
      crashConsistentNote.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Note.getI18n());
      crashConsistentNote.setOpaque(false);
      crashConsistentNote.setLineWrap(true);
      crashConsistentNote.setWrapStyleWord(true);
      crashConsistentNote.setEditable(false);

      // Application aware options are only offered for clients at version 11 or newer
      if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {
         boolean appAwarePassed = true;
         if (isSnapCheckEnabled()) {
            appAwarePassed = Utilities.isHyperVSnapAppAwareEnabled();
         }
         if (appAwarePassed) {
            appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true);
            LayoutUtils.addRow(backupTypePan, appAwareScreen);
            // The dialog itself listens to the VSS metadata button only when the application-aware
            // screen was added.
            collectVSSMetadaRb.addItemListener(this);

         }
      }
      // The group makes the backup types mutually exclusive. The checkpoint button joins only when
      // supported, so it is never part of the group otherwise.
      ButtonGroup backupTypeBtnGroup = new ButtonGroup();
      backupTypeBtnGroup.add(collectVSSMetadaRb);
      backupTypeBtnGroup.add(appConsistentRB);
      backupTypeBtnGroup.add(crashConsistentRb);
      if (isUseVMCheckpointSettingSupported()) {
         backupTypeBtnGroup.add(radioButtonObj);
      }

      // These listeners keep two flags in step with the selected button. VSS metadata and crash
      // consistent give (false, false), application consistent gives (true, false), and checkpoint
      // gives (true, true).
      collectVSSMetadaRb.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
               isApplicationConsistentBackup = false;
               isUseVMCheckpointSettingSelected = false;
            }
         }
      });
      appConsistentRB.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
               isApplicationConsistentBackup = true;
               isUseVMCheckpointSettingSelected = false;
            }
         }
      });
      crashConsistentRb.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
               isApplicationConsistentBackup = false;
               isUseVMCheckpointSettingSelected = false;
            }
         }
      });
      radioButtonObj.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
               isApplicationConsistentBackup = true;
               isUseVMCheckpointSettingSelected = true;
            }
         }
      });

      LayoutUtils.addRow(backupTypePan, null, appConsistentRB, GridBagConstraints.NORTHWEST, true, 0, 1);
      LayoutUtils.addRow(backupTypePan, null, appConsistentNote, GridBagConstraints.NORTHWEST, true, 0, 1);
      LayoutUtils.addRow(backupTypePan, null, crashConsistentRb, GridBagConstraints.NORTHWEST, true, 0, 15);
      LayoutUtils.addRow(backupTypePan, null, crashConsistentNote, GridBagConstraints.NORTHWEST, true, 0, 1);
      if (isUseVMCheckpointSettingSupported()) {
         LayoutUtils.addRow(backupTypePan, null, radioButtonObj, GridBagConstraints.NORTHWEST, true, 0, 15);
         LayoutUtils.addRow(backupTypePan, null, doFSBackupNote, GridBagConstraints.NORTHWEST, true, 0, 1);
      }
      // The application-based control shares the backup-type group, so it is exclusive with the
      // choices above.
      addApplicationBasedBackupControl(backupTypePan, backupTypeBtnGroup, 1);
      LayoutUtils.addRow(parent, backupTypePan);
      // File-details collection is added below the backup types only when supported.
      if (isCollectFileDetailsIfSupported()) {
         addCollectFileDetails(parent);
      }

      LayoutUtils.fillRemaining(parent);
      return parent;
   }

   private boolean isUseVMCheckpointSettingSupported() {
      try {
         // Checkpoint settings are offered only for the Microsoft vendor. They are allowed either
         // by the global switch or by the instance property ChangeBlockTrackingOnVM=1. Any
         // exception yields false.
         if (bkProp.getVendor() != VSVendor.MICROSOFT) {
            return false;
         }
         else if (Utilities.isVMCheckpointSettingEnabled()) {
            return true;
         }
         else {
            if (vsInstanceInfo != null && vsInstanceInfo.getCustomPropList() != null) {
               for (AttributeInfo attr : (List<AttributeInfo>) vsInstanceInfo.getCustomPropList()) {
                  if (attr.getName().contains("ChangeBlockTrackingOnVM") && attr.getValue().equals("1")) {
                     return true;
                  }
               }
            }
         }
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
      return false;
   }

   /**
    * A stored checkpoint setting is read only for an existing subclient (id > 0). A new subclient,
    * or one without virtual server properties, reports false.
    */
   public boolean getUseVMCheckpointSetting() {
      if (node == null) {
         return false;
      }
      if (subClientNode != null && subClientNode.getId() > 0) {
         VirtualServerSubclientProp vsProp = node.getVirtualServerSubclientProp();
         if (vsProp != null) {
            return vsProp.getUseVMCheckpointSetting();
         }
         return false;
      }
      return false;
   }

   /**
    * This builds the Azure variant of the options panel. Defaults differ for new and existing
    * subclients, and the quiesce choice is added only for AZURE_V2.
    */
   private JPanel createBackupOptionsPanelForAzure() {
      JPanel parent = new JPanel(new GridBagLayout());

      boolean isCbTSupported = false;
      if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {

         if (Utilities.isCBTEnabledForAzure())
            isCbTSupported = true;
      }

      // CBT options need a client at version 11 or newer with CBT enabled for Azure
      if (isCbTSupported) {

         // New Azure subclients default to CBT on. The flag is set before the checkbox is built so
         // the box starts checked.
         if (super.isNewSubClient())
            subClientNode.setVMCBTEnabled(true);
         JPanel cbtPanel = new JPanel(new GridBagLayout());
         cbtPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.CBT_Title.getI18n()));
         vmCBTEnabledCB = new JCheckBox(IdasStringBank.Use_CBT.getI18n(), subClientNode.isVMCBTEnabled() != null ? subClientNode.isVMCBTEnabled() : false);
         LayoutUtils.addRow(cbtPanel, null, vmCBTEnabledCB, GridBagConstraints.NORTHWEST, true, 0, 1);
         LayoutUtils.addRow(parent, cbtPanel, true);

      }

      JPanel backupTypeList = new JPanel(new GridBagLayout());
      backupTypeList.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));

      // A new subclient starts with the VSS control selected. An existing one selects it as the
      // inverse of isCollectVSSMetada(). Whether the checkbox or the radio button is used depends
      // on isCollectVSSCb().
      if (super.isNewSubClient()) {
         if (isCollectVSSCb())
            collectVSSMetadaCb.setSelected(true);
         else
            collectVSSMetadaRb.setSelected(true);
      }
      else {
         if (isCollectVSSCb())
            collectVSSMetadaCb.setSelected(!subClientNode.isCollectVSSMetada());
         else
            collectVSSMetadaRb.setSelected(!subClientNode.isCollectVSSMetada());
      }
      appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true);
      LayoutUtils.addRow(backupTypeList, appAwareScreen);
      LayoutUtils.addRow(parent, backupTypeList);

      boolean isAzureV2 = false;
      if (bkProp.getVendor() == VSVendor.AZURE_V2) {
         isAzureV2 = true;
         JTextArea doFSBackupNote = new JTextArea();
         doFSBackupNote.setText(IdasStringBank.Perform_VM_RestorePoint_Backup_Note.getI18n());
         doFSBackupNote.setOpaque(false);
         doFSBackupNote.setLineWrap(true);
         doFSBackupNote.setWrapStyleWord(true);
         doFSBackupNote.setEditable(false);
         // The quiesce button exists only for AZURE_V2. It starts unselected for a new subclient
         // and follows the stored quiesce flag otherwise.
         quiesceGuestFSRb = new JRadioButton(IdasStringBank.Quiesce_Guest_File_System_and_Applications_AZURE_V2.getI18n(), super.isNewSubClient() ? false : subClientNode.isQuiesceGuestFS());
         LayoutUtils.addRow(backupTypeList, null, quiesceGuestFSRb, GridBagConstraints.WEST, true, 0, 15, 10);
         LayoutUtils.addRow(backupTypeList, null, doFSBackupNote, GridBagConstraints.NORTHWEST, true, 0, 0);
      }
      JTextArea crashConsistentNote = new JTextArea();
      crashConsistentNote.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_all.getI18n());
      crashConsistentNote.setOpaque(false);
      crashConsistentNote.setLineWrap(true);
      crashConsistentNote.setWrapStyleWord(true);
      crashConsistentNote.setEditable(false);

      // Crash consistent is the default for a new subclient. For an existing one it is selected
      // exactly when guest quiescing is off.
      crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), super.isNewSubClient() ? true : !subClientNode.isQuiesceGuestFS());
      LayoutUtils.addRow(backupTypeList, null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0, 15, 10);
      LayoutUtils.addRow(backupTypeList, null, crashConsistentNote, GridBagConstraints.NORTHWEST, true, 0, 0);
      // The application-based control is added to the Azure group before the other buttons join
      // it.
      addApplicationBasedBackupControl(backupTypeList, backupOptionsBtnGroup, 0);

      // The quiesce button joins the shared group only for AZURE_V2, matching the branch that
      // created and laid it out.
      backupOptionsBtnGroup.add(collectVSSMetadaRb);
      if (isAzureV2) {
         backupOptionsBtnGroup.add(quiesceGuestFSRb);
      }
      backupOptionsBtnGroup.add(crashConsistentVMWRb);

      // The dialog receives item events from every backup-type control so it can react in
      // itemStateChanged.
      collectVSSMetadaCb.addItemListener(this);
      if (isAzureV2) {
         quiesceGuestFSRb.addItemListener(this);
      }
      crashConsistentVMWRb.addItemListener(this);
      collectVSSMetadaRb.addItemListener(this);

      LayoutUtils.fillRemaining(parent);
      return parent;
   }

   private void enableFiltersTabBasedOnBackup() {
      int index = this.tabbedPane.indexOfTab(StringBank.FILTERS_1.getI18n());
      // The Filters tab is only ever disabled here, when disk-level backup is selected. Nothing in
      // this method enables it again.
      if (diskLevel.isSelected()) {
         this.tabbedPane.setEnabledAt(index, false);
      }
   }

   private JPanel createAutoDiscoverPanel() {
      JPanel autoDis = new JPanel(new GridBagLayout());
      LayoutUtils.setMarginOn(autoDis, false);
      // The backupset discover type picks the affinity editor. Wildcard and OS-group discovery
      // share one panel, and any other type leaves the panel empty.
      if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.WILDCARD_AFFINITY || bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
         LayoutUtils.fillRemaining(autoDis, createWildcardAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.ESX_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createEXSAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createResourcePoolAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.DATA_STORE_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createDataStoreAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.VAPP_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createVirtualAppAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.CLUSTER_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createClusterAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.DATA_CENTER_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createDataCenterAffinityPanel());
      return autoDis;
   }

   /**
    * Returns the wildcard affinity panel bound to this subclient's entry, creating that entry if
    * needed.
    */
   private VMWWildCardAffinityPanel createWildcardAffinityPanel() {
      WildCardGuestHostSubclient subclAff = null;
      @SuppressWarnings("unchecked")
      List<WildCardGuestHostSubclient> subclientwildCardGuestHostlist = bkProp.getAutoDiscover().getWildcardAutoDiscover();
      // This finds the wildcard entry owned by this subclient by id. Only the first match is used.
      for (WildCardGuestHostSubclient subcAf : subclientwildCardGuestHostlist) {
         if (subcAf.getSubclient() == subClientNode.getId()) {

            subclAff = subcAf;

            break;
         }
      }
      // When no entry exists, a new one is appended to the backupset's own list. Edits made in the
      // panel are then carried in bkProp.
      if (subclAff == null) {
         subclAff = new WildCardGuestHostSubclient();
         subclAff.setSubclient(subClientNode.getId());
         subclAff.setSubclientName(subClientNode.getName());
         bkProp.getAutoDiscover().getWildcardAutoDiscover().add(subclAff);
      }

      VMWWildCardAffinityPanel p = new VMWWildCardAffinityPanel(subclAff, bkProp.getAutoDiscover().getDiscoverType());

      return p;
   }

   /**
    * Builds a table of ESX server associations for this subclient, plus a button to configure
    * them.
    */
   private JComponent createEXSAffinityPanel() {
      List<String> columnName = new ArrayList<String>();
      columnName.add("esxServer");

      List<VMEntitySubclientAssociation> list = new ArrayList<VMEntitySubclientAssociation>();
      VMEntitySubclientAssociation association;

      @SuppressWarnings("unchecked")
      List<ESXSubclient> subclientesxserver = bkProp.getAutoDiscover().getEsxAutoDiscoverConfig();

      // Each ESX entry is copied into an association row, and the rows are stored back on the
      // backupset with setEsxAutoDiscoverConfig2. The table and the backupset then share the same
      // list.
      for (ESXSubclient esxsubclient : subclientesxserver) {
         association = new VMEntitySubclientAssociation();
         association.setSubclient(esxsubclient.getSubclient(false));
         association.setEsxServer(esxsubclient.getEsxServer(false));
         association.setSubclientName(esxsubclient.getSubclientName(false));
         list.add(association);
      }

      bkProp.getAutoDiscover().setEsxAutoDiscoverConfig2(list);

      // Show only the associations of this subclient
      Filter subclientFilter = new AbstractFilter() {
         // Returning true hides the row. Rows belonging to other subclients stay in the model but
         // are not shown.
         public boolean isValueFiltered(Object value) {
            VMEntitySubclientAssociation esxsub = (VMEntitySubclientAssociation) value;
            if (esxsub.getSubclient() != subClientNode.getId()) {
               return true;
            }
            return false;
         }

      };

      // The full list is handed to the model with the filter applied. For example, with rows for
      // subclients 5, 7 and 5 and this subclient id 5, two rows appear.
      esxServerAffinityModel = new CVTableModel<VMEntitySubclientAssociation>(VMEntitySubclientAssociation.class, columnName, list, new Filter[] { subclientFilter });

      NTable esxServerTable = new NTable(esxServerAffinityModel);

      JPanel affinityPanel = new JPanel(new GridBagLayout());
      LayoutUtils.fillRemaining(affinityPanel, esxServerTable);

      // The configure button's action uses this dialog as its handler.
      LayoutUtils.addRow(affinityPanel, null, new JButton(new CTEAction(CONFIGURE_ESXSERVER_AFFINITY, this)), GridBagConstraints.EAST);
      return affinityPanel;
   }

   private DestinationPathModel jXmodelRPool = null;
   private TreeTable jxTableRPool = null;
}

/*
 * Builds the tabbed panel for setting up a workflow schedule. It has a Schedule tab with a name
 * field over a SchedulePanel, plus one backup-options tab for each task item the WfSchedule
 * supplies: QR, proxy host, image-level proxy host and SDM. A tab is left out when its task item
 * or sub-client data is null, and its panel fields then stay null, which later methods check
 * before use. The hosting dialog calls isInputValid, then collectScheduleData, then
 * collectTaskItems, which write the user's edits back into the WfSchedule and its task items. The
 * help methods map the selected tab's title to a help id and module string.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.backup.BackupOptionPanelFactory;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.snrconfig.MultipleIncrementalUpdateDataInitializer;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.snrconfig.ReplicationBackupTypeOptionPanel;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.wizard.BackupTaskItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * The set of tabs is fixed when the panel is built; validation, collection and help lookup all
 * depend on which per-task fields were left null here.
 */
public class WfScheduleAddPanel extends WfScheduleChangePanel {
   private WfSchedule                   wfSchedule        = null;
   private ScheduleViewItem             schedule;
   private BackupTaskItem               proxyTask;
   private BackupTaskItem               proxyImageTask;
   private BackupTaskItem               sdmTask;
   private ReplicationBackupTaskItem    qrTask;
   private ReplicationSubClientData     qrSubData;
   private BackupTypeOptionPanel        proxyBkPanel;
   private BackupTypeOptionPanel        proxyImageBkPanel;
   private BackupTypeOptionPanel        sdmBkPanel;
   private ReplicationBackupTypeOptionPanel qrBkPanel;
   private JButton                      qrAdvancedBt;
   private JButton                      proxyAdvancedBt;
   private JButton                      proxyImageAdvancedBt;
   private JButton                      sdmAdvancedBt;
   private JPanel                       qrPanel;
   private JPanel                       proxyHostPanel;
   private JPanel                       proxyHostImagePanel;
   private JPanel                       sdmPanel;
   private SchedulePanel                schedulePanel;
   private JTabbedPane                  tabbedPane;
   private JSLabel                      nameLb;
   private JTextField                   nameTf;

   public WfScheduleAddPanel(WfSchedule wfSchedule) {
      super(new BorderLayout());
      this.wfSchedule = wfSchedule;
      // Runs after wfSchedule is assigned because every tab is built from data read from it.
      initPanel();
   }

   private void initPanel() {
      tabbedPane = new JTabbedPane();
      add(tabbedPane, BorderLayout.NORTH);

      // Schedule tab
      schedule = wfSchedule.getScheduleViewItem();
      // The schedule field must already be set here, since the SchedulePanel inside the Schedule
      // tab is built from it.
      JPanel panel = getSchedulePanelWithName();
      tabbedPane.add(StringBank.SCHEDULE.getI18n(), panel);

      // QR Agent 1 tab
      qrSubData = wfSchedule.getQrSubClientData();
      ReplicationBackupTaskItem qrTaskItem = wfSchedule.getQrTaskItem();

      // qrTaskItem is dereferenced inside this branch, so the schedule must supply a QR task item
      // whenever it supplies QR sub-client data.
      if (qrSubData != null) {
         qrBkPanel = new ReplicationBackupTypeOptionPanel(qrSubData);
         // Loads multiple-incremental-update data for this sub-client into the panel before the
         // panel's task item is read below.
         MultipleIncrementalUpdateDataInitializer.init(Utilities.getActiveWindow(), qrSubData.getSubClientId(), qrBkPanel);
         
         ReplicationPolicy replicationPolicy = getReplicationPolicy();               
         if(replicationPolicy.usesVssShadowCopySnapEngine()) {
            qrBkPanel.initVssShadowData();
         }
         // The panel holds its own QR task item; the source-destination pairs and the
         // destination-volume and mount-point flags are copied over from the schedule's existing
         // item, and the panel's item then replaces it in wfSchedule so both share one object.
         qrTask = qrBkPanel.getQrTaskItem();
         qrTask.sourceDestinationPairs = qrTaskItem.sourceDestinationPairs;
         qrTask.isDestinationVolumeSelected = qrTaskItem.isDestinationVolumeSelected;
         qrTask.isSelectMountPointSelected = qrTaskItem.isSelectMountPointSelected;
         wfSchedule.setQrTaskItem(qrTask);
         
         // The VSS map and snap-engine job options are set up only after the panel's item has been
         // installed in wfSchedule; the option refreshes come last so they reflect that setup.
         if(replicationPolicy.usesVssShadowCopySnapEngine()) {
            wfSchedule.initVssMapForQrTask();
         }  
         wfSchedule.initSnapEngineSpecificJobOptions();
         qrBkPanel.refreshStateOfVssOptions();         
         qrBkPanel.refreshStateOfActivateSnapshotOptions();
         
         qrAdvancedBt = qrBkPanel.getAdvanceButton();
         // The option panel itself handles the Advanced button's clicks.
         qrAdvancedBt.addActionListener(qrBkPanel);
         qrPanel = getTaskPanel(qrBkPanel, qrAdvancedBt);
         tabbedPane.add( StringBank.QR_AGENT_1.getI18n(), qrPanel);
      }

      // Proxy Host tab
      proxyTask = wfSchedule.getProxyHostTaskItem();
      if (proxyTask != null) {
         // The factory picks the option panel from the context and the task item; the same build
         // pattern repeats for the image-level proxy and SDM tabs.
         proxyBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(wfSchedule.getContext(), proxyTask);
         proxyAdvancedBt = proxyBkPanel.getAdvanceButton();
         proxyAdvancedBt.addActionListener(proxyBkPanel);
         proxyHostPanel = getTaskPanel(proxyBkPanel, proxyAdvancedBt);
         tabbedPane.add(StringBank.PROXYHOST_1.getI18n(), proxyHostPanel);
      }

      // Proxy Host (Image level) tab
      proxyImageTask = wfSchedule.getProxyImageTask();
      if (proxyImageTask != null) {
         proxyImageBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(wfSchedule.getContext(), proxyImageTask);
         proxyImageAdvancedBt = proxyImageBkPanel.getAdvanceButton();
         proxyImageAdvancedBt.addActionListener(proxyImageBkPanel);
         proxyHostImagePanel = getTaskPanel(proxyImageBkPanel, proxyImageAdvancedBt);
         // This title is a TabNames constant rather than a StringBank string, and
         // getHelpAppIdForSelectedTab compares against the same constant.
         tabbedPane.add(TabNames.IMAGE_LEVEL_PROXYHOST, proxyHostImagePanel);
      }

      // SDM tab
      sdmTask = wfSchedule.getSdmTaskItem();
      if (sdmTask != null) {
         sdmBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(wfSchedule.getContext(), sdmTask);
         sdmAdvancedBt = sdmBkPanel.getAdvanceButton();
         sdmAdvancedBt.addActionListener(sdmBkPanel);
         sdmPanel = getTaskPanel(sdmBkPanel, sdmAdvancedBt);
         tabbedPane.add(StringBank.SDM_1.getI18n(), sdmPanel);
      }
   }


   // Layout the 'Schedule' tab
   private JPanel getSchedulePanelWithName() {
      // The field starts with the schedule's current task name and is 25 columns wide.
      nameLb = new JSLabel(RecdirStringBank.Schedule_Name7.getI18n());
      nameTf = new JTextField(wfSchedule.getTaskName(), 25);

      // Keep schedule panel accessible to other methods, for use in
      // 'collectSchedule...()'
      schedulePanel = new SchedulePanel(schedule);

      // Outer panel
      JPanel sPanel = new JPanel(new BorderLayout());

      // Layout the name row atop the 'schedulePanel'
      JPanel namePanel = new JPanel(new GridBagLayout());
      sPanel.add(namePanel, BorderLayout.NORTH);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 15, 6, 10);

      GridBagConstraints textFieldGbc = new GridBagConstraints();
      textFieldGbc.gridwidth = GridBagConstraints.REMAINDER;
      textFieldGbc.weightx = 1.0;
      textFieldGbc.fill = GridBagConstraints.HORIZONTAL;
      textFieldGbc.insets = new Insets(12, 10, 6, 20);
      namePanel.add(nameLb, gbc);
      // The text field's REMAINDER gridwidth ends the name row, so the schedule panel added next
      // starts on a new row.
      namePanel.add(nameTf, textFieldGbc);

      // Lay out 'schedulePanel'
      textFieldGbc.fill = GridBagConstraints.BOTH;
      // The same constraints are reused with fill BOTH and zero insets, so the schedule panel
      // spans the full width beneath the name row.
      textFieldGbc.insets = new Insets(0, 0, 0, 0);
      namePanel.add(schedulePanel, textFieldGbc);

      return sPanel;
   }

   /**
    * Stacks the option panel above a right-aligned Advanced button; both rows use REMAINDER so
    * each gets its own full-width row, and the grid sits in NORTH so it keeps its preferred
    * height.
    */
   private JPanel getTaskPanel(BackupTypeOptionPanel panel, JButton advancedBt) {

      // Outer panel
      JPanel sPanel = new JPanel(new BorderLayout());

      // Layout panels one atop another, starting with the backup's type
      // options
      JPanel rootPath = new JPanel(new GridBagLayout());
      sPanel.add(rootPath, BorderLayout.NORTH);
      GridBagConstraints pathGbc = new GridBagConstraints();
      pathGbc.gridwidth = GridBagConstraints.REMAINDER;
      pathGbc.weightx = 1.0;
      pathGbc.fill = GridBagConstraints.BOTH;
      pathGbc.insets = new Insets(12, 15, 2, 20);
      rootPath.add(panel, pathGbc);

      // Advanced button
      GridBagConstraints advancedGbc = new GridBagConstraints();
      advancedGbc.weightx = 1.0;
      advancedGbc.gridwidth = GridBagConstraints.REMAINDER;
      advancedGbc.anchor = GridBagConstraints.EAST;
      advancedGbc.insets = new Insets(2, 15, 6, 20);
      rootPath.add(advancedBt, advancedGbc);

      return sPanel;
   }

   /**
    * Validity checking of input data: If multiple incremental updates don't
    * apply and option flag 0x100000 is set on the QR task, then each selected
    * source must have a defined destination volume.
    * 
    * @return True if input data is valid; false otherwise.
    */
   @Override
   public boolean isInputValid() {
      // Only the QR tab is validated, so without it any input passes.
      if (qrBkPanel == null)
         return true;

      qrTask = qrBkPanel.getQrTaskItem();

      // The destination check applies only when multiple incremental updates are not applicable
      // and the 0x100000 bit is set in the options.
      if ( !qrTask.areMultipleIncrementalUpdatesApplicable() && ((qrTask.options & 0x100000) == 0x100000)) {
         if (!qrTask.allDestinationVolumeDefined()) {
            String msg = RecdirStringBank.ida_recdir_WfScheduleAddPanel_key7.getI18n();
            Utilities.showErrorMessage(Utilities.getActiveWindow(), msg);
            // indexOfTab returns -1 when no tab has that title, so the selection change is skipped
            // in that case.
            int qrTab = tabbedPane.indexOfTab(StringBank.QR_AGENT_1.getI18n());
            if (qrTab > -1) {
               tabbedPane.setSelectedIndex(qrTab);
            }
            return false;
         }
      }

      return true;
   }

   /**
    * Collect data input by user
    */
   @Override
   public boolean collectScheduleData() {
      schedulePanel.collectScheduleData();
      // The name is trimmed but not checked, and this method always reports success.
      wfSchedule.setTaskName(nameTf.getText().trim());
      return true;
   }

   @Override
   public void collectTaskItems() {
      if (qrBkPanel != null) {
         // The QR task is re-read from the panel, while the other panels write into the task items
         // captured when the tabs were built.
         qrTask = qrBkPanel.getQrTaskItem();

         // Update source-destination-pairs data from boolean values in the backup
         // panel
         qrTask.updateSourceDestinationPairsOfBooValues();
      }

      if (proxyBkPanel != null)
         proxyBkPanel.getTaskItem(proxyTask);

      if (proxyImageBkPanel != null)
         proxyImageBkPanel.getTaskItem(proxyImageTask);

      if (sdmBkPanel != null)
         sdmBkPanel.getTaskItem(sdmTask);
   }

   @Override
   public int getHelpAppIdForSelectedTab() {
      int selectedTabIndex = tabbedPane.getSelectedIndex();
      // getSelectedIndex is -1 when no tab is selected, which maps to 0, the same id the Schedule
      // tab gets.
      if (selectedTabIndex < 0) return 0;
      
      // Tabs are identified by their displayed titles, so these strings must match the ones used
      // in initPanel.
      String title = tabbedPane.getTitleAt(selectedTabIndex);
      if ( title.equals( StringBank.QR_AGENT_1.getI18n()) ) {
         return 47;
      } else if ( title.equals( StringBank.PROXYHOST_1.getI18n()) ) {
         return 25;
      } else if ( title.equals(TabNames.IMAGE_LEVEL_PROXYHOST) ) {
         return 76;
      } else if ( title.equals(TabNames.IMAGE_LEVEL_PROXYHOST_UNIX) ) {
         return 87;
      } else if ( title.equals(StringBank.SDM_1.getI18n())) {
         return 24;
      }
      return 0;
   }

   @Override
   public String getHelpLinkForSelectedTab() {
      int appType = getHelpAppIdForSelectedTab();
      String module = Utilities.getHelpModuleExtension(appType);
      // Id 0, for example from the Schedule tab, selects a fixed schedule-details topic; any other
      // id places its module extension inside the backup-options topic name.
      if ( appType== 0 ) {
         module = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScheduleDetails(ScheduleDetails)";
      } else {
         module = "english-en-us-" + module + "-NO_TOCHEADINGS.txt-BackupOptionsDialog";
      }
      return module;
   }
   
   private ReplicationPolicy getReplicationPolicy() {
      // Returns null without QR sub-client data; initPanel calls this only inside its non-null
      // branch.
      if (qrSubData == null)
         return null;
      return qrSubData.getReplicationPolicyDetails();
   }

}

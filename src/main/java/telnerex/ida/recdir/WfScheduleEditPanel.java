/*
 * Builds the tabbed panel that edits a workflow schedule: a Schedule tab holding the name field
 * and a SchedulePanel, then one tab for each of the QR, proxy host, image-level proxy host and SDM
 * task items the WfSchedule supplies. Existing tasks (task id above zero) show a read-only display
 * component. New proxy, image and SDM tasks get an editable backup-type option panel with its
 * Advanced button. The owning dialog calls collectScheduleData to copy the trimmed name and the
 * schedule settings back into the WfSchedule. It calls collectTaskItems to write the editable
 * option panels back into their task items.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.backup.BackupOptionPanelFactory;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.snrconfig.ReplicationBackupTypeOptionPanel;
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
 * Edit/view schedule panel in Workflow Schedule Edit dialog.
 */
public class WfScheduleEditPanel extends WfScheduleChangePanel {
    
    /**
     * Supplies the schedule and task items when the tabs are built, and receives the edited task
     * name in collectScheduleData.
     */
    private WfSchedule wfSchedule = null;
    private JTabbedPane tabbedPane;
    private ScheduleViewItem schedule;
    /**
     * Each task item stays null when the WfSchedule has none of that kind, and then no tab is
     * added for it.
     */
    private BackupTaskItem proxyTask;
    private BackupTaskItem proxyImageTask;
    private BackupTaskItem sdmTask;
    private ReplicationBackupTaskItem qrTask;
    private ReplicationSubClientData qrSubData;
    /**
     * Each option panel is created only for a task whose id is zero or less, so a non-null panel
     * marks a task that collectTaskItems must write back.
     */
    private BackupTypeOptionPanel proxyBkPanel;
    private BackupTypeOptionPanel proxyImageBkPanel;
    private BackupTypeOptionPanel sdmBkPanel;
    private ReplicationBackupTypeOptionPanel qrBkPanel;
    private JButton qrAdvancedBt;
    private JButton proxyAdvancedBt;
    private JButton proxyImageAdvancedBt;
    private JButton sdmAdvancedBt;
    private JPanel qrPanel;
    private JPanel proxyHostPanel;
    private JPanel proxyHostImagePanel;
    private JPanel sdmPanel;
    /**
     * Created in getSchedulePanelWithName and read again in collectScheduleData, so it must stay a
     * field.
     */
    private SchedulePanel schedulePanel;
    private JSLabel nameLb;
    private JTextField nameTf;
    
    
    /**
     * Constructs WfScheduleEditPanel for the given schedule.
     * 
     * @param wfSchedule WfSchedule object
     */
    public WfScheduleEditPanel(WfSchedule wfSchedule) {
        super(new BorderLayout());
        
        this.wfSchedule = wfSchedule;
        // All tabs are built here, so every field the collect methods read is set before the
        // dialog can call them.
        initPanel();
    }
    
    private void initPanel() {
        tabbedPane = new JTabbedPane();
        add(tabbedPane, BorderLayout.NORTH);
        
        // Must run before the Schedule tab is built, because getSchedulePanelWithName passes this
        // field to the SchedulePanel.
        schedule = wfSchedule.getScheduleViewItem();
        // The Schedule tab is always added first, so it is index 0, which
        // getHelpLinkForSelectedTab relies on; the other tabs follow in QR, proxy, image, SDM
        // order, each only if present.
        tabbedPane.add(StringBank.SCHEDULE.getI18n(), getSchedulePanelWithName());
        
        // Add QR Agent tab
        qrTask = wfSchedule.getQrTaskItem();
        // The QR task is only ever shown read-only; no option panel is made for it, so
        // collectTaskItems never writes it back.
        if (qrTask != null) {
            JPanel taskPanel = getTaskPanel(qrTask.getDisplayComponent());
            tabbedPane.add(StringBank.QR_AGENT_1.getI18n(), taskPanel);
        }
        
        // Add proxy host task tab 
        proxyTask = wfSchedule.getProxyHostTaskItem();
        if (proxyTask != null) {
            // A positive id marks a task that already exists, shown through its own read-only
            // display component; otherwise the editable option panel is built.
            if (proxyTask.getTaskId() > 0) {
                JPanel taskPanel = getTaskPanel(proxyTask.getDisplayComponent());
                tabbedPane.add(StringBank.PROXYHOST_1.getI18n(), taskPanel);
            } else {
                proxyBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(
                                wfSchedule.getContext(),
                                proxyTask);

                proxyAdvancedBt = proxyBkPanel.getAdvanceButton();
                // The option panel listens to its own Advanced button, so pressing it is handled
                // inside that panel.
                proxyAdvancedBt.addActionListener(proxyBkPanel);

                proxyHostPanel = getTaskPanel(proxyBkPanel, proxyAdvancedBt);

                tabbedPane.add(StringBank.PROXYHOST_1.getI18n(), proxyHostPanel);
            }
        }
        
        // Add proxy host image task tab
        proxyImageTask = wfSchedule.getProxyImageTask();
        if (proxyImageTask != null) {
            if (proxyImageTask.getTaskId() > 0) {
                JPanel taskPanel = getTaskPanel(proxyImageTask.getDisplayComponent());
                tabbedPane.add(TabNames.IMAGE_LEVEL_PROXYHOST, taskPanel);
            } else {
                proxyImageBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(
                                wfSchedule.getContext(),
                                proxyImageTask);
                
                proxyImageAdvancedBt = proxyImageBkPanel.getAdvanceButton();
                proxyImageAdvancedBt.addActionListener(proxyImageBkPanel);
                
                proxyHostImagePanel = getTaskPanel(proxyImageBkPanel, proxyImageAdvancedBt);
                
                tabbedPane.add(TabNames.IMAGE_LEVEL_PROXYHOST, proxyHostImagePanel);
            }
        }
        
        // Add SDM agent tab for SDM subclient
        sdmTask = wfSchedule.getSdmTaskItem();
        if (sdmTask != null) {
            if (sdmTask.getTaskId() > 0) {
                JPanel taskPanel = getTaskPanel(sdmTask.getDisplayComponent());
                tabbedPane.add(StringBank.SDM_1.getI18n(), taskPanel);
            } else {
                sdmBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(
                                wfSchedule.getContext(),
                                sdmTask);
                
                sdmAdvancedBt = sdmBkPanel.getAdvanceButton();
                sdmAdvancedBt.addActionListener(sdmBkPanel);
                
                sdmPanel = getTaskPanel(sdmBkPanel, sdmAdvancedBt);
                
                tabbedPane.add(StringBank.SDM_1.getI18n(), sdmPanel);
            }
        }
    }
    
    /**
     * Lays out the name label and field on one row, with the SchedulePanel on the row below,
     * inside a BorderLayout NORTH wrapper so the form keeps its preferred height.
     */
    private JPanel getSchedulePanelWithName() {
        nameLb = new JSLabel(RecdirStringBank.Schedule_Name7.getI18n());
        nameTf = new JTextField(wfSchedule.getTaskName(), 25);
        
        schedulePanel = new SchedulePanel(schedule);
        
        JPanel scheduleWithNamePanel = new JPanel(new BorderLayout());
        JPanel scheduleNamePanel = new JPanel(new GridBagLayout());
        scheduleWithNamePanel.add(scheduleNamePanel, BorderLayout.NORTH);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.insets = new Insets(12, 15,6,10);
        
        GridBagConstraints gbc2 = new GridBagConstraints();
        // REMAINDER makes the text field end its row, so the next component added with these
        // constraints starts a new row.
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.weightx = 1.0;
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.insets = new Insets(12,10,6,20);
        
        scheduleNamePanel.add(nameLb, gbc1);
        scheduleNamePanel.add(nameTf, gbc2);
        
        // Reusing gbc2 after the add is fine because GridBagLayout keeps its own copy of the
        // constraints given at add time.
        gbc2.fill = GridBagConstraints.BOTH;
        gbc2.insets = new Insets(0,0,0,0);
        scheduleNamePanel.add(schedulePanel, gbc2);
        return scheduleWithNamePanel;
    }
    
    /**
     * Wraps a read-only task display in a single full-width cell at the top of the tab, leaving
     * any spare height empty below.
     */
    private JPanel getTaskPanel(JPanel taskPanel) {
        JPanel wPanel = new JPanel(new BorderLayout());
        JPanel bkPanel = new JPanel(new GridBagLayout());
        wPanel.add(bkPanel, BorderLayout.NORTH);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.weightx = 1.0;

        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.insets = new Insets(12,15,6,20);
        bkPanel.add(taskPanel, gbc1);
        return wPanel;
    }
    
    /**
     * Stacks the option panel above its Advanced button, which sits right-aligned on its own row;
     * the 2-pixel insets keep the two close together.
     */
    private JPanel getTaskPanel(BackupTypeOptionPanel bkupPanel, JButton advanceBt) {
        JPanel wPanel = new JPanel(new BorderLayout());
        JPanel bkPanel = new JPanel(new GridBagLayout());
        wPanel.add(bkPanel, BorderLayout.NORTH);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.weightx = 1.0;

        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.insets = new Insets(12,15,2,20);
        bkPanel.add(bkupPanel, gbc1);
        
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.weightx = 1.0;
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.anchor = GridBagConstraints.EAST;
        gbc2.insets = new Insets(2, 15, 6, 20);
        
        bkPanel.add(advanceBt, gbc2);
        return wPanel;
    }
    
    /**
     * @see WfScheduleChangePanel#isInputValid()
     */        
    @Override
    public boolean isInputValid() {
        // No checks are made here, so an empty name is accepted and stored as an empty string.
        return true;
    }
    
    /**
     * @see WfScheduleChangePanel#collectScheduleData()
     */
    @Override
    public boolean collectScheduleData() {
        // Schedule settings are collected before the name is stored; the method always reports
        // success.
        schedulePanel.collectScheduleData();
        wfSchedule.setTaskName(nameTf.getText().trim());
        return true;
    }
    
    /**
     * @see WfScheduleChangePanel#collectTaskItems()
     */
    @Override
    public void collectTaskItems() {
        // collect proxy host task data and set to task item
        if (proxyBkPanel != null) {
            // The panel fills the passed task item with its current selections; tasks shown
            // read-only are skipped because their panel field is null.
            proxyBkPanel.getTaskItem(proxyTask);
        }
        
        if (proxyImageBkPanel != null) {
            proxyImageBkPanel.getTaskItem(proxyImageTask);
        }

        // collect SDM task data and set to task item
        if (sdmBkPanel != null) {
            sdmBkPanel.getTaskItem(sdmTask);
        }
    }
    
    /**
     * Returns help app Id for given tab selected.
     * 
     * @return help Module Id
     */
    @Override
    public int getHelpAppIdForSelectedTab() {
        // Always returns 0, whichever tab is selected.
        return 0;
    }
    
    /**
     * Returns help link according to tab selected.
     */
    @Override
    public String getHelpLinkForSelectedTab() {
        // Index 0 is the Schedule tab; every other index falls to the QR task's job summary help
        // id.
        if (tabbedPane.getSelectedIndex() == 0) {
            return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScheduleDetails(ScheduleDetails)";
        } else {
            return qrTask.getHelpIdForJobSummaryTab();
        }
    }
}

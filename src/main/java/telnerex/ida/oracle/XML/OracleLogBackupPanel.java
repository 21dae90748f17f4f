/*
 * Builds and drives a Swing panel for the archive-log backup settings of an Oracle subclient:
 * whether logs are backed up, which archive destinations are backed up or deleted, delete and
 * switch-log options, RMAN use, and per-instance log stream counts. Widgets are created in
 * preInit, laid out in constructUI according to application id and client version, and loaded from
 * the OracleLogBackupPanelData in postInitPanel. initData must run before preInit, because preInit
 * reads that data object to fill the destination lists. User changes mark the data modified
 * through the listener methods. updateCVTask copies widget state back into the data. Other
 * subclient panels exchange state with this one through string-keyed getUiState, stateChanged and
 * fireViewChanged calls on the shared composite data.
 */
package telnerex.ida.oracle.XML;

import com.jgoodies.binding.value.Trigger;

import telnerex.TelnerexStringBank;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.bizdata.subclient.oracle.OracleLogBackupPanelData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.ida.oraclerac.RACInstanceStreamPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.BackupArchiveLog;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.OracleBackupMode;
import telnerex.msgs.App.OracleBackupStreams;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;

/**
 * Acts as its own ActionListener for the add and delete buttons and the delete-destination box,
 * and as its own ItemListener for the option boxes. Both listener paths mark the data modified
 * whenever data.fireUpdate is true.
 */
public class OracleLogBackupPanel extends SubclientGenericPanel implements ActionListener, ItemListener {

    /**
     * Holds the backing model for this panel. It is assigned in initData and set to null in
     * releaseUIResources, so methods that dereference it must not run after release.
     */
    protected OracleLogBackupPanelData data;
    JPanel panel;
    private TogglePanel backupArchiveLogTogglePanel;
    private TogglePanel backupLogDestPanel;
    private TogglePanel deleteLogDestPanel;
    private RACInstanceStreamPanel logStreamPanel;
    /**
     * Stream count of the device matching the instance's index archive group, or 0 when none is
     * found. updateStream uses it as the lowest upper bound for the threshold field.
     */
    private int archiveLogStreamsCountForOracleRAC;
    /**
     * Guards the unselect-backup-log warning dialog. postInitPanel clears it while loading saved
     * state, so that programmatic changes do not prompt the user.
     */
    private boolean showWarning = true;
    private JRadioButton backupLogAll;
    private JRadioButton backupInstanceAll;
    private JCheckBox archiveSpaceDelete;
    private JCheckBox archiveSpaceDeleteAll;
    private JCheckBox disableSwitchCurrentLog;
    private JCheckBox backupLog;
    private JCheckBox logThresholdCh;
    private JCheckBox useRmanLogBackup;
    private JCheckBox archiveLogSecondCopyCb;
    private JCheckBox uiSelectArchiveLogDestinationsCb;
    private JCheckBox uiDeleteArchiveLogFilesCb;
    private JNumericTextField indexStreamTf;
    private JButton uiAddBt1;
    private JButton uiDeleteBt1;
    private JButton uiAddBt2;
    private JButton uiDeleteBt2;
    private SList uiArchiveLogBackupDestSlist;
    private SList uiArchiveLogDeleteDestSlist;


    public OracleLogBackupPanel(Object o) {
        super(o);
    }

    public OracleLogBackupPanel(Enum e, Object context) {
        super(e, context);

    }

    public OracleLogBackupPanel(ICContext ctx, Enum le) {
        super(ctx.getContext(), le, ((IOCompositeData) ctx.getCompositeData()).getOracleLogBackupPanelData(), (IOCompositeData) ctx.getCompositeData());
    }

    public OracleLogBackupPanel(ICContext ctx, Enum le, Trigger ch) {
    	super(ctx.getContext(), le, ((IOCompositeData) ctx.getCompositeData()).getOracleLogBackupPanelData(), (IOCompositeData) ctx.getCompositeData(), ch);
    }

    /**
     * Only a true argument has any effect, so this can mark the panel and its data modified but
     * never clears the flag; setIsModified is the way to reset it.
     */
    @Override
    public void fireDataChange(boolean bm) {
        if (bm) {
            isModified = bm;
            data.setIsModified(bm);
        }
    }

    /**
     * Receives requests from other panels keyed by name, compared case-insensitively. Each key is
     * tested independently, and the Boolean-taking branches cast the object argument directly, so
     * callers must pass a non-null Boolean for those keys.
     */
    @Override
    public void stateChanged(String s, Object object) {
        if ("DataCheckAction".equalsIgnoreCase(s)) {
            dataCheckAction((Boolean) object);
        }
        if ("BackupLogCbSelect".equalsIgnoreCase(s)) {
            backupLog.setSelected((Boolean) object);
        }
        if ("BackupLogCbEnable".equalsIgnoreCase(s)) {
        	enableDisableBackupArchiveLog((Boolean) object);
        }
        if ("ArchiveLogSecondCopyCbEnable".equalsIgnoreCase(s)) {
            archiveLogSecondCopyCb.setEnabled((Boolean) object);
        }
        if ("UpdateDisableSwitchCurrentLog".equalsIgnoreCase(s)) {
            enableDisableSwitchCurrentLog((Boolean) object);
        }
        if ("UseRmanLogBackupEnable".equalsIgnoreCase(s)) {
            useRmanLogBackup.setEnabled((Boolean) object);
        }
        if ("UseRmanLogBackupSelect".equalsIgnoreCase(s)) {
            useRmanLogBackup.setSelected((Boolean) object);
        }
        if ("SetBackupLog".equalsIgnoreCase(s)) {
            setBackupLog();
        }
        if ("EnableDisableUseRmanLogBackup".equalsIgnoreCase(s)) {
            enableDisableUseRmanLogBackup();
        }
        if ("SetUseRmanLogBackup".equalsIgnoreCase(s)) {
            setUseRmanLogBackup();
        }
        if ("UpdateStream".equalsIgnoreCase(s)) {
            updateStream((Boolean) object);
        }
        if ("EnableDisableArchiveSpaceDeleteAll".equalsIgnoreCase(s)) {
            enableDisableArchiveSpaceDeleteAll((Boolean) object);
        }
    }

    /**
     * Disabling always clears the box first, so a disabled delete-all option is never left
     * selected.
     */
    public void enableDisableArchiveSpaceDeleteAll(boolean bm) {
        if (!bm) {
            archiveSpaceDeleteAll.setSelected(false);
        }
        archiveSpaceDeleteAll.setEnabled(bm);
    }

    /**
     * Takes effect only for clients older than version 11. The box is enabled only if the request
     * allows it and the backup-log box is itself enabled.
     */
    public void enableDisableSwitchCurrentLog(boolean bm) {
        if (!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
            disableSwitchCurrentLog.setEnabled(bm && backupLog.isEnabled());
        }
    }

    /**
     * Selecting data (bl true) disables switch-current-log on pre-11 clients and clears a
     * selection it can no longer change.
     */
    private void dataCheckAction(Boolean bl) {
        if (!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
            disableSwitchCurrentLog.setEnabled(!bl);
            if (!disableSwitchCurrentLog.isEnabled() && disableSwitchCurrentLog.isSelected()) {
                disableSwitchCurrentLog.setSelected(false);
            }
        }
    }

    /**
     * Answers other panels' state queries by key. Keys not listed here return null, and the
     * backup-log query tolerates a not-yet-created checkbox by returning false.
     */
    @Override
    public Object getUiState(String string, Object object) {
        if ("BackupLogCbSelect".equalsIgnoreCase(string)) {
            return ((backupLog != null && backupLog.isSelected()));
        }
        if ("UseRmanLogBackupSelect".equalsIgnoreCase(string)) {
            return useRmanLogBackup.isSelected();
        }
        if ("DeleteArchiveLogFilesCbSelected".equalsIgnoreCase(string)) {
            return uiDeleteArchiveLogFilesCb.isSelected();
        }
        return null;
    }

    @Override
    public void initData() {
        // Registers this panel as a listener both on the data and on the composite view under its
        // panel name. releaseUIResources removes both registrations.
        data = ((IOCompositeData) compositeData).getOracleLogBackupPanelData();
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);

    }


    @Override
    public void preInit() {
        panel = new JPanel(new GridBagLayout());
        backupLog = new JCheckBox(DialogStringBank.Backup_Archive_Log.getI18n());
        uiSelectArchiveLogDestinationsCb = new JCheckBox("selectArchiveLogDestForBackup");
        uiSelectArchiveLogDestinationsCb.setText(OracleStringBank.Select_ArchiveLog_Destinations_for_Backup.getI18n());
        uiDeleteArchiveLogFilesCb = new JCheckBox("selectArchiveLogDestForDelete");
        uiDeleteArchiveLogFilesCb.setText(OracleStringBank.Select_ArchiveLog_Destinations_for_Delete.getI18n());
        archiveSpaceDelete = createCheckBox("archiveDelete");
        archiveSpaceDelete.setText(DialogStringBank.Archive_Delete.getI18n());
        archiveSpaceDeleteAll = createCheckBox("archiveSpaceDeleteAll");
        archiveSpaceDeleteAll.setText(DialogStringBank.Archive_Delete_All.getI18n());
        logThresholdCh = new JCheckBox(DialogStringBank.Log_threshold_streams.getI18n(), true);
        logThresholdCh.setText(DialogStringBank.Log_threshold_streams.getI18n());

        disableSwitchCurrentLog = createCheckBox("disableSwitchCurrentLog");
        disableSwitchCurrentLog.setText(DialogStringBank.Disable_Switch_Current_Log.getI18n());
        useRmanLogBackup = createCheckBox("useRmanForLogBackup");
        useRmanLogBackup.setText(DialogStringBank.useRmanLogBackup.getI18n());
        archiveLogSecondCopyCb = new JCheckBox(DialogStringBank.Archive_log_Second_Copy.getI18n());
        archiveLogSecondCopyCb.setText(DialogStringBank.Archive_log_Second_Copy.getI18n());

        backupArchiveLogTogglePanel = new TogglePanel(backupLog);
        backupLogDestPanel = new TogglePanel(uiSelectArchiveLogDestinationsCb);
        deleteLogDestPanel = new TogglePanel(uiDeleteArchiveLogFilesCb);
        uiArchiveLogDeleteDestSlist = new SList();
        uiArchiveLogDeleteDestSlist.setVisibleRowCount(2);
        // The destination lists are shown straight from the data's lists, which is why data must
        // already be set here.
        uiArchiveLogDeleteDestSlist.setListData(data.getArchiveLogDestForDelete().toArray());
        uiArchiveLogBackupDestSlist = new SList();
        uiArchiveLogBackupDestSlist.setVisibleRowCount(2);
        uiArchiveLogBackupDestSlist.setListData(data.getArchiveLogDestForBackup().toArray());
        uiAddBt1 = new JButton(StringBank.ADD.getI18n());
        uiDeleteBt1 = new JButton(StringBank.DELETE.getI18n());
        uiAddBt2 = new JButton(StringBank.ADD.getI18n());
        uiDeleteBt2 = new JButton(StringBank.DELETE.getI18n());
        backupLogAll = new JRadioButton(DialogStringBank.Backup_Archive_Log_All.getI18n(), true);
        backupInstanceAll = new JRadioButton(DialogStringBank.Backup_Instance_Archive_Log.getI18n());
        // The numeric field is bound to the logThresholdStreams model property, starts at "1", and
        // is sized with the arguments 1 and 2 given to the factory.
        indexStreamTf = UIFactory.createNumericTF("1", model.getModel("logThresholdStreams"), 1, 2, null);
        indexStreamTf.setPreferredSize(new Dimension(80,20));
        // Listeners are attached last, after every component they reference has been created.
        addListeners();
    }



    @Override
    public void constructUI() {
	
	Utils.addRow(panel, null, (JComponent) backupArchiveLogTogglePanel, true);
	
	// Application id 80 gets the all-versus-instance radio row, a threshold row and, later, a
	// per-instance stream panel. The remaining ids get only the option rows, whose set depends on
	// client version and SAP type.
	if (applicationId == 80) {
	    
	    Utils.addRow(backupArchiveLogTogglePanel, backupLogAll, backupInstanceAll, true);
	    
	    if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
		Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {
			archiveSpaceDelete, archiveSpaceDeleteAll,  disableSwitchCurrentLog}, 20);
	    } else {
		Utils.addRow(backupArchiveLogTogglePanel, archiveSpaceDelete, disableSwitchCurrentLog);
	    }
	    Utils.addRow(backupArchiveLogTogglePanel, logThresholdCh, indexStreamTf);
	    
	    if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
		Utils.addRow(backupArchiveLogTogglePanel, useRmanLogBackup);
	    }
	} else {
	    if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)
		    && !GUIMessage.isSAPApptype(applicationId)) {
		Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {
			archiveSpaceDelete, archiveSpaceDeleteAll}, 20);
		Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {
			disableSwitchCurrentLog, useRmanLogBackup}, 20);
	    } else if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
		Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {
			archiveSpaceDelete, disableSwitchCurrentLog, useRmanLogBackup}, 20);
	    } else {
		Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] { archiveSpaceDelete,
			disableSwitchCurrentLog}, 20);
	    }
	}
	// For SAP application types on version 9 or later clients, the second-copy box is added. On
	// version 10 or later the RMAN box is also added here, with its label replaced by the
	// traditional-backup text.
	if ((GUIMessage.isSAPApptype(applicationId))
		&& (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId))) {
	    Utils.addRow(backupArchiveLogTogglePanel, archiveLogSecondCopyCb);
	    if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
		if (useRmanLogBackup != null) {
		    Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] { useRmanLogBackup}, 20);
		    useRmanLogBackup.setText(OracleStringBank.Use_Traditional_Backup_For_Logs.getI18n());
		}
	    }
	}
	
	// The destination panels are built here around the same checkboxes, so toggling a checkbox
	// shows or hides its list and buttons.
	backupLogDestPanel = new TogglePanel(uiSelectArchiveLogDestinationsCb);
	GridbagHelper.addLabelListAndButtons(backupLogDestPanel, new JSLabel(), new JScrollPane(uiArchiveLogBackupDestSlist), new JButton[] { uiAddBt1, uiDeleteBt1 });
	
	// the archive log backup destination panel is not shown for application type 61
	if (applicationId != 61) {
	    GridbagHelper.addPanel(backupArchiveLogTogglePanel, backupLogDestPanel);
	}

	deleteLogDestPanel = new TogglePanel(uiDeleteArchiveLogFilesCb);

	GridbagHelper.addLabelListAndButtons(deleteLogDestPanel, new JSLabel(), new JScrollPane(uiArchiveLogDeleteDestSlist), new JButton[] { uiAddBt2, uiDeleteBt2 });
	
	// the archive log delete destination panel is not shown for application type 61
	if (applicationId != 61) {
	    GridbagHelper.addPanel(backupArchiveLogTogglePanel, deleteLogDestPanel);
	}

	// Walks up from the subclient tree node to the enclosing instance node to find its index
	// archive group. igstream stays 0 when there is no group or no device with that id.
	OInstanceNode instanceNode = ((OInstanceNode) getParentOfClass((TreeNode) compositeData.getGenericData().getSubClientNode(), OInstanceNode.class));
	IdNameItem indexgrp = (IdNameItem) instanceNode.getIndexArchiveGroup();
	int igstream = 0;
	if (indexgrp != null) {
	    DeviceNode dn = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(indexgrp.getId());
	    if (dn != null) {
		igstream = dn.getNoOfStreams();
	    }
	    archiveLogStreamsCountForOracleRAC = igstream;
	}
	if (applicationId == 80) {
	    logStreamPanel = createInstanceStreamPanel(data.getOracleLogBackupStreams(), igstream);
	    logStreamPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Number_of_Archive_Log_Backup_Stream.getI18n()));
	    Utils.addRow(panel, logStreamPanel);
	}

	// The threshold box starts checked only when a positive threshold is stored.
	// getLogThresholdValue stores -1 when it is unchecked, so a saved unchecked state reloads as
	// unchecked.
	logThresholdCh.setSelected(((IOCompositeData) getCompositeData()).getOracleLogBackupPanelData().getLogThresholdStreams() > 0);

	Utils.fillRemaining(panel);
	// The group makes the two radio buttons mutually exclusive. The stored option then picks one
	// of them, and if the option matches neither, neither is selected.
	ButtonGroup bg = new ButtonGroup();
	bg.add(backupLogAll);
	bg.add(backupInstanceAll);
	BackupArchiveLog backupLogOption = ((IOCompositeData) getCompositeData()).getOracleLogBackupPanelData().getBackupArchiveLogOption();
	backupLogAll.setSelected(backupLogOption == BackupArchiveLog.BACKUP_ARCHIVE_LOG_ALL);
	backupInstanceAll.setSelected(backupLogOption == BackupArchiveLog.BACKUP_INSTANCE_ARCHIVE_LOG);
	
		
	Utils.addRow(this, panel, true, false);
	Utils.fillRemaining(this);

    }



    @Override
    public void postInit() {
        // From here on, listener callbacks mark the data modified; postInitPanel switches this off
        // and on again around its own programmatic changes.
        data.fireUpdate = true;
    }

    @Override
    public boolean isModified() {
        return data.isModified();
    }
    
    @Override
    public void setIsModified(boolean b) {
    	// Unlike fireDataChange, this can also reset the flag, and it keeps the panel's flag and
    	// the data's flag in step.
    	super.isModified = b;
        data.setIsModified(b);
    }

    @Override
    public void releaseUIResources() {
        {
            // Detaches from the data and the view before dropping the references, so later
            // notifications do not reach a released panel.
            if (data != null) {
                data.removeDataChangeListener(this);
            }
            data = null;

            if (compositeData != null) {
                compositeData.removeViewListener(getPanelName().name());
            }
            compositeData = null;
            super.dispose();
        }
    }
    
    

    @Override
    public void releaseData() {
        if (data != null) {
            data.clear();
        }
    }

    /**
     * Hands the data over for submission only when something changed; unmodified panels contribute
     * nothing.
     */
    @Override
    public void updateDataForSubmission(Object context) {
        if (data.isModified()) {
            ((IODataHandler)controllerServiceProvider.getDataHandler()).setOracleLogBackupPanelData((IOCompositeData)compositeData, context);
        }
    }

    @Override
    public GenericPanelData getData() {
        return data;
    }

    /**
     * Collects errors and returns false if any check fails. The zero-stream RAC warning is shown
     * but never changes the result.
     */
    @Override
    public boolean isUserInputValid() {
        createValidationResult();
        boolean valid = true;

        if ((Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "SelectiveOnlineFullSelect", null)) {
            // A 0 among the per-instance counts means an instance got no log stream. This map is
            // empty when there is no stream panel, so no warning appears then.
            if (getLogStreamAllocated().containsValue(0)) {
                // for Oracle RAC we show a warning, but that does not block save
                // operation
                Utilities.showWarningMessage(StringBank.Oracle_RAC_Log_Backup_Warning.getI18n());
            }
        }

        // Stream entries are checked only when the stream panel exists and logs are being
        // protected, either by this panel's box or by the content panel's protect box. The current
        // threshold, or -1 when unchecked, is passed in.
        if ((backupLog.isSelected() || (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "ProtectCbSelected", null))
                && logStreamPanel != null) {
            if (!logStreamPanel.isValidEntry(DialogStringBank.Log.getI18n(), getLogThresholdValue())) {
                valid = false;
            }
        }
        
        // Selecting a destination option with an empty list is an error, one message per list.
        if (uiSelectArchiveLogDestinationsCb.isSelected() && (uiArchiveLogBackupDestSlist.getModel().getSize() == 0)) {
            addError(DialogStringBank.ArchiveLog_ArchiveLog_file_destination_path.getI18n());
            valid = false;
        }

        if (uiDeleteArchiveLogFilesCb.isSelected() && (uiArchiveLogDeleteDestSlist.getModel().getSize() == 0)) {
            addError(DialogStringBank.ArchiveLog_ArchiveLog_file_delete_destination_path.getI18n());
            valid = false;
        }
        // On any failure the log backup tab is brought forward so the user sees the offending
        // fields.
        if (!valid) {
            selectTab(SubClientFactory.LogBackup, true); // set focus to log
            // panel
        }

        return valid;
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        return state;
    }

    /**
     * Climbs parent links until a node whose exact class equals clazz is found. Subclasses do not
     * match, and the result is null if the root is passed without a match.
     */
    private static TreeNode getParentOfClass(TreeNode node, Class clazz) {
        if (node != null && !clazz.equals(node.getClass())) {
            return getParentOfClass(node.getParent(), clazz);
        }
        return node;
    }

    private void addListeners() {
        uiAddBt1.addActionListener(this);
        uiAddBt2.addActionListener(this);
        uiDeleteBt1.addActionListener(this);
        uiDeleteBt2.addActionListener(this);
        uiDeleteArchiveLogFilesCb.addActionListener(this);
        backupLog.addItemListener(this);
        logThresholdCh.addItemListener(this);
        archiveSpaceDelete.addItemListener(this);
        archiveSpaceDeleteAll.addItemListener(this);
        useRmanLogBackup.addItemListener(this);
        // Besides the panel's own handling, separate listeners on the RMAN and backup-log boxes
        // propagate changes to other panels.
        useRmanLogBackup.addItemListener(new UseRmanLogBackupItemListener());
        // backup selection check box
        backupLog.addItemListener(new BackupLogEnableItemListener());
    }

    /**
     * Handles option-box rules after marking the data modified. Delete and delete-all exclude each
     * other, and clearing RMAN clears and disables delete-all. The threshold field is enabled only
     * when both the threshold box and, for backup-log events, the backup-log box are selected.
     */
    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        Object source = itemEvent.getSource();
        if (data.fireUpdate) {
            fireDataChange(true);
        }
        if (source == backupLog) {
            indexStreamTf.setEnabled(logThresholdCh.isSelected() && backupLog.isSelected());
        } else if (source == logThresholdCh) {
            indexStreamTf.setEnabled(logThresholdCh.isSelected());
        } else if (source == archiveSpaceDelete) {
            if (archiveSpaceDelete.isSelected()) {
                archiveSpaceDeleteAll.setSelected(false);
            }
        } else if (source == archiveSpaceDeleteAll) {
            if (archiveSpaceDeleteAll.isSelected()) {
                archiveSpaceDelete.setSelected(false);
            }
        } else if (source == useRmanLogBackup) {
            if (useRmanLogBackup.isSelected()) {
                archiveSpaceDeleteAll.setEnabled(true);
            } else {
                archiveSpaceDeleteAll.setSelected(false);
                archiveSpaceDeleteAll.setEnabled(false);
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (data.fireUpdate) {
            fireDataChange(true);
        }

        // Checking the delete-destinations box requires passing the confirmation dialogs. If they
        // are declined, the box is unchecked again. Unchecking needs no confirmation.
        if (e.getSource() == uiDeleteArchiveLogFilesCb) {
            if (uiDeleteArchiveLogFilesCb.isSelected() && !showArchiveLogDestinationDeleteWarningMessage()) {
                uiDeleteArchiveLogFilesCb.setSelected(false);
            }
        } else if (e.getSource() == uiAddBt1) {
            actionBackupAddClicked();

        } else if (e.getSource() == uiAddBt2) {
            actionDeleteAddClicked();

        } else if (e.getSource() == uiDeleteBt1) {
            actionBackupDeleteClicked();

        } else if (e.getSource() == uiDeleteBt2) {
            actionDeleteDeleteClicked();

        }
    }

    /**
     * Returns true when the box is unchecked or the user confirms twice. First a confirm dialog,
     * where a result of 1 aborts, and then an input dialog that must receive the confirm keyword,
     * compared trimmed and case-insensitively.
     */
    public boolean showArchiveLogDestinationDeleteWarningMessage() {
        if (uiDeleteArchiveLogFilesCb.isSelected()) {
            int result = Utilities.showConfirmMessage(
                    DialogStringBank.ArchiveLog_ArchiveLog_Destination_delete_message.getI18n(), StringBank.WARNING
                    .getI18n(), 3, 0);
            if (result == 1) {
                return false;
            }

            String _title = DialogStringBank.ArchiveLog_ArchiveLog_Destination_delete_confirm_message.getI18n();
            String _keyword = new String(DialogStringBank.confirm.getI18n());
            String title = MessageFormat.format(_title, new Object[] { this.toString(), _keyword });
            String secretword = UTF8String.emptyString;
            // The input dialog repeats until the keyword is typed or the dialog returns null.
            // Empty or wrong text shows an error and asks again, so only those two outcomes leave
            // the loop.
            while (secretword.length() == 0) {
                secretword = Utilities.showInputDialog(getContext(), BaseFrame.instance(), title, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), JOptionPane.WARNING_MESSAGE,
                        JOptionPane.OK_OPTION);
                if (secretword == null || (secretword.length() != 0 && secretword.trim().equalsIgnoreCase(_keyword))) {
                    break;
                }
                Utilities.showErrorMessage(TelnerexStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                secretword = UTF8String.emptyString;
            }
            uiAddBt2.requestFocus();
            if (secretword == null) {
                return false;
            } else if (secretword != null && secretword.trim().equalsIgnoreCase(_keyword)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Offers the instance's known log destinations in an editable combo box, so a path can be
     * picked or typed. Blank input is ignored after trimming, and a path already in the list is
     * not added twice.
     */
    protected void actionBackupAddClicked() {
        JPanel pathSepPanel = new JPanel();
        JComboBox combo = new JComboBox(((OSubClientNode) compositeData.getGenericData().getSubClientNode())
                .getInstanceNode().getLogDestinations().toArray());
        combo.setEditable(true);
        pathSepPanel.setLayout(new BorderLayout(5, 5));
        pathSepPanel.add(combo, BorderLayout.NORTH);

        if (JOptionPane.showConfirmDialog(this, pathSepPanel, OracleStringBank.Select_an_ArchiveLog_file_destination.getI18n(),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            String archivePath = (String) combo.getSelectedItem();

            if ((archivePath != null) && (archivePath.trim().length() > 0)) {
                if (!((IOCompositeData) compositeData).getOracleLogBackupPanelData().getArchiveLogDestForBackup()
                        .contains(archivePath.trim())) {
                    ((IOCompositeData) compositeData).getOracleLogBackupPanelData().getArchiveLogDestForBackup()
                            .add(archivePath.trim());
                    if(data.fireUpdate) {
                		fireDataChange(true);
                	}
                }
                uiArchiveLogBackupDestSlist.setListData(((IOCompositeData) compositeData).getOracleLogBackupPanelData()
                        .getArchiveLogDestForBackup().toArray());
                // Subclient id -1 is treated as new, and its list is sent as an ADD. An existing
                // subclient's list is sent as an OVERWRITE. The list is refreshed and the op type
                // set even when the path was a duplicate.
                if (compositeData.getSubclientId() == -1) {
                    data.setArchiveLogDestForBackupOpType(ListOperationType.ADD);
                } else {
                    data.setArchiveLogDestForBackupOpType(ListOperationType.OVERWRITE);
                }
            }
        }

    }

    /**
     * Same flow as the backup-destination add, but it fills the delete-destination list and sets
     * its operation type.
     */
    protected void actionDeleteAddClicked() {
        JPanel pathSepPanel = new JPanel();
        JComboBox combo = new JComboBox(((OSubClientNode) compositeData.getGenericData().getSubClientNode())
                .getInstanceNode().getLogDestinations().toArray());
        combo.setEditable(true);
        pathSepPanel.setLayout(new BorderLayout(5, 5));
        pathSepPanel.add(combo, BorderLayout.NORTH);

        if (JOptionPane.showConfirmDialog(this, pathSepPanel,
                OracleStringBank.Select_Archive_Destination_file_for_deletion.getI18n(), JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            String archivePath = (String) combo.getSelectedItem();
            if ((archivePath != null) && (archivePath.trim().length() > 0)) {
                if (!((IOCompositeData) compositeData).getOracleLogBackupPanelData().getArchiveLogDestForDelete()
                        .contains(archivePath.trim())) {
                    ((IOCompositeData) compositeData).getOracleLogBackupPanelData().getArchiveLogDestForDelete()
                            .add(archivePath.trim());
                    data.fireUpdate = true;
                }
                uiArchiveLogDeleteDestSlist.setListData(((IOCompositeData) compositeData)
                        .getOracleLogBackupPanelData().getArchiveLogDestForDelete().toArray());
                if (compositeData.getSubclientId() == -1) {
                    data.setArchiveLogDestForDeleteOpType(ListOperationType.ADD);
                } else {
                    data.setArchiveLogDestForDeleteOpType(ListOperationType.OVERWRITE);
                }
            }
        }
    }

    /**
     * The selected row index is used directly on the data list, which works because the list
     * widget is always filled from that same list in the same order. With no selection, nothing
     * changes.
     */
    protected void actionBackupDeleteClicked() {
        int currentIndex = uiArchiveLogBackupDestSlist.getSelectedIndex();
        if (currentIndex < 0) {
            return;
        }
        ((IOCompositeData) compositeData).getOracleLogBackupPanelData().getArchiveLogDestForBackup().remove(
                currentIndex);
        data.fireUpdate = true;
        uiArchiveLogBackupDestSlist.setListData(((IOCompositeData) compositeData).getOracleLogBackupPanelData()
                .getArchiveLogDestForBackup().toArray());
        // After a removal the whole list is sent as an OVERWRITE, regardless of whether the
        // subclient is new.
        data.setArchiveLogDestForBackupOpType(ListOperationType.OVERWRITE);
    }

    protected void actionDeleteDeleteClicked() {
        int currentIndex = uiArchiveLogDeleteDestSlist.getSelectedIndex();
        if (currentIndex < 0) {
            return;
        }
        ((IOCompositeData) compositeData).getOracleLogBackupPanelData().getArchiveLogDestForDelete().remove(
                currentIndex);
        data.fireUpdate = true;
        uiArchiveLogDeleteDestSlist.setListData(((IOCompositeData) compositeData).getOracleLogBackupPanelData()
                .getArchiveLogDestForDelete().toArray());
        data.setArchiveLogDestForDeleteOpType(ListOperationType.OVERWRITE);
    }

    /**
     * Keeps RMAN log backup and selective online full apart on the content panel. Checking RMAN
     * unselects that option, resets it, and disables it. Unchecking re-enables it.
     */
    private class UseRmanLogBackupItemListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent e) {
            JCheckBox rb = (JCheckBox) e.getSource();

            if (rb.isSelected()) {
                compositeData.fireViewChanged(SubClientFactory.Content.name(), "SelectiveOnlineFullSelect", false);
                compositeData.fireViewChanged(SubClientFactory.Content.name(), "SetSelectiveOnlineFull", null);
            }
            compositeData.fireViewChanged(SubClientFactory.Content.name(), "SelectiveOnlineFullEnable", !rb
                    .isSelected());
        }
    }

    /**
     * When logs are unchecked while an online subclient or database option is selected, this asks
     * the user to confirm. Afterwards it recomputes switch-current-log, RMAN, second-copy and the
     * advanced panel's browse handling from the new selection.
     */
    private class BackupLogEnableItemListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent e) {
            boolean isOnlineSubclientSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "OnlineSubSelect", null);
            boolean isOnlineDbSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "OnlineDbSelect", null);
            boolean isBackupLogSelected = backupLog.isSelected();
            // The selection is read before the dialog. A result of 0 clears the box again with the
            // warning suppressed, and the flag is restored for the next event.
            if (showWarning && (isOnlineSubclientSelected || isOnlineDbSelected) && !isBackupLogSelected) {
                int result = Utilities.showYesNoMessage(DialogStringBank.Backup_Archive_Log_Warning.getI18n(),
                        StringBank.WARNING.getI18n());
                if (result == 0) {
                    showWarning = false;
                    backupLog.setSelected(false);
                }
            }
            showWarning = true;
            boolean isDataCheckBoxSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "DataCheckBoxSelect", null);
            enableDisableSwitchCurrentLog(!isDataCheckBoxSelected && isBackupLogSelected);

            enableDisableUseRmanLogBackup();

            setBackupLog();
            compositeData.fireViewChanged(SubClientFactory.Advanced.name(), "HandleTableBrowseAction", null);
        }

    }

    /**
     * RMAN use is enabled only when the IntelliSnap tab exists with snap protect selected and logs
     * are being backed up. Volume-copy interface, selective online full, and snap image copy each
     * force it disabled.
     */
    void enableDisableUseRmanLogBackup() {
        boolean useRmanLogBackupEnabled = ((controllerServiceProvider.isTabCreated(SubClientFactory.IntelliSnapOperations, true) && ((Boolean)compositeData
                .getUiState(SubClientFactory.IntelliSnapOperations.name(), "snap_Protect_Selected", null))) ? true
                : false);
        boolean backupLogSelected = (backupLog != null && backupLog.isSelected()) ? true : false;
        boolean isSnapImageCopy = (Boolean)compositeData.getIntelliSnapOperationsPanelData()
                .getSnapImageCopy();
        boolean isSelectiveOnlineFullSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "SelectiveOnlineFullSelect", null);
        if (useRmanLogBackupEnabled
                && (getBackupcopyInterface() == BackupCopyInterface.VOLUME_COPY)) {
            useRmanLogBackup.setEnabled(false);
        } else if (isSelectiveOnlineFullSelected || isSnapImageCopy) {
            useRmanLogBackup.setEnabled(false);
        } else {
            useRmanLogBackup.setEnabled(useRmanLogBackupEnabled && backupLogSelected);
        }
    }

    /**
     * While selective online full is on, the backup-log box is disabled outright. Otherwise, for
     * an Oracle archive-log subclient, an already selected box stays locked on, for example bm
     * true and selected gives disabled.
     */
    public void enableDisableBackupArchiveLog(boolean bm) {
        Boolean isSelectiveOnlineFull = null;
        if (getCompositeData() instanceof IOCompositeData) {
            isSelectiveOnlineFull = getCompositeData().getOracleContentPanelData().getSelectiveOnlineFull();
        }
        if (isSelectiveOnlineFull != null && isSelectiveOnlineFull.booleanValue() == true) {
            backupLog.setEnabled(false);
        } else {
            boolean b = OracleRACUtils.isOracleArchiveLogSubclient(getContext(), compositeData.getGenericData().getSubClientEntity())
                    && backupLog.isSelected();
            backupLog.setEnabled(bm && !b);
        }
    }

    public BackupCopyInterface getBackupcopyInterface() {
        return (BackupCopyInterface)compositeData.getUiState(SubClientFactory.IntelliSnapOperations.name(), "GetBackupcopyInterface", null);

    }

    /**
     * Volume-copy snap protection or a snap image copy forces RMAN log backup on. Otherwise RMAN
     * is cleared unless the data box is selected, in which case it is left as it is.
     */
    void setUseRmanLogBackup() {
        boolean isDataCheckBoxSelected = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "DataCheckBoxSelect", null);

        boolean useRmanLogBackupEnabled = ((controllerServiceProvider.isTabCreated(SubClientFactory.IntelliSnapOperations, true) && ((Boolean)compositeData
                .getUiState(SubClientFactory.IntelliSnapOperations.name(), "snap_Protect_Selected", null))) ? true
                : false);
        boolean isSnapImageCopy = (Boolean)compositeData.getIntelliSnapOperationsPanelData()
                .getSnapImageCopy();
        if ((useRmanLogBackupEnabled && (getBackupcopyInterface() == BackupCopyInterface.VOLUME_COPY))
                || isSnapImageCopy) {
            useRmanLogBackup.setSelected(true);
        } else if (!isDataCheckBoxSelected) {
            useRmanLogBackup.setSelected(false);
        }
    }

    /**
     * Bounds the threshold field to 1 through the larger of the current value and the RAC stream
     * count. For example, stored 2 with a count of 4 gives a range of 1 to 4 showing 2, and a
     * typed 6 with a count of 4 widens the maximum to 6.
     */
    public void updateStream(boolean isInit) {
        int logThresholdStreams = isInit ? data.getLogThresholdStreams() : indexStreamTf.getInt();
        indexStreamTf.setMinValue(1);
        int newMaxValue = Math.max(logThresholdStreams, archiveLogStreamsCountForOracleRAC);
        indexStreamTf.setMaxValue(newMaxValue);
        if (isInit) {
            indexStreamTf.setInt(logThresholdStreams);
        } else {
            indexStreamTf.setInt(Math.min(logThresholdStreams, newMaxValue));
        }
    }

    /**
     * Pushes the backup-log state to the advanced panel's archive components. Without log backup,
     * the second-copy option is disabled and cleared.
     */
    void setBackupLog() {
        boolean backupLog1 = backupLog != null && backupLog.isSelected();
        compositeData.fireViewChanged(SubClientFactory.Advanced.name(), "updateArchiveBFSComponents", Boolean
                .valueOf(backupLog1));
        archiveLogSecondCopyCb.setEnabled(backupLog1);
        if (!backupLog1) {
            archiveLogSecondCopyCb.setSelected(false);
        }
    }

    /**
     * Seeds the stream panel with saved per-instance counts keyed by instance id. Insertion order
     * follows the saved list, and a repeated instance id keeps its last count.
     */
    private RACInstanceStreamPanel createInstanceStreamPanel(List<OracleBackupStreams> streams, int maxValue) {
        OInstanceNode instanceNode = ((OInstanceNode) getParentOfClass((TreeNode) compositeData.getGenericData().getSubClientNode(), OInstanceNode.class));
        LinkedHashMap<Integer, Integer> overrideStreams = new LinkedHashMap<Integer, Integer>();
        for (OracleBackupStreams stream : streams) {
            overrideStreams.put(new Integer(stream.getInstanceId()), new Integer(stream.getStreamNumber()));
        }
        RACInstanceStreamPanel panel = new RACInstanceStreamPanel(instanceNode, overrideStreams, maxValue);
        return panel;
    }

    /**
     * An offline database disables and clears both destination options. Otherwise delete is
     * enabled, and backup selection is enabled only while log backup is checked.
     */
    public void intArchiveDestPanel(boolean isOfflineDB) {
        if (backupLog.isSelected()) {
            uiSelectArchiveLogDestinationsCb.setEnabled(!isOfflineDB);
        } else {
            uiSelectArchiveLogDestinationsCb.setEnabled(false);
        }
        uiDeleteArchiveLogFilesCb.setEnabled(!isOfflineDB);
        if (isOfflineDB) {
            uiSelectArchiveLogDestinationsCb.setSelected(false);
            uiDeleteArchiveLogFilesCb.setSelected(false);
        }
    }

    public void addUseRmanLogBackupItemListener(ItemListener itemListener) {
        if (useRmanLogBackup != null) {
            useRmanLogBackup.addItemListener(itemListener);
        }
    }

    /**
     * Returns an empty map when no stream panel was built, which happens for application ids other
     * than 80.
     */
    public LinkedHashMap getLogStreamAllocated() {
        if (logStreamPanel == null) {
            return new LinkedHashMap<Integer, Integer>();
        }
        return logStreamPanel.getInstanceStreamCounts();
    }

    /**
     * Returns -1 when thresholding is off. Otherwise it returns the field's value.
     */
    public int getLogThresholdValue() {
        return logThresholdCh.isSelected() ? indexStreamTf.getInt() : -1;
    }

    /**
     * Copies the widget state into the data before it is saved. Stream counts and their instance
     * names are copied only for application id 80, the only case where the stream panel exists.
     */
    @Override
    public void updateCVTask() {
	data.setBackupArchiveLog(backupLog.isSelected());
	data.setSelectArchiveLogDestForBackup(uiSelectArchiveLogDestinationsCb.isSelected());
	data.setSelectArchiveLogDestForDelete(uiDeleteArchiveLogFilesCb.isSelected());
	data.setLogThresholdStreams(getLogThresholdValue());
	data.setBackupArchiveLogOption(backupLogAll.isSelected() 
		? BackupArchiveLog.BACKUP_ARCHIVE_LOG_ALL : BackupArchiveLog.BACKUP_INSTANCE_ARCHIVE_LOG);
	if (applicationId == 80) {
	    data.setOracleLogBackupStreams(getOracleLogBackupStreams());
	    setOracleDataBackupStreamName();
	}
	
    }
    
    /**
     * Numbers priorities from 1 in the panel's map order. For example, {3→2, 5→1} becomes instance
     * 3 with priority 1 and 2 streams, then instance 5 with priority 2 and 1 stream.
     */
    private List<OracleBackupStreams> getOracleLogBackupStreams() {
        LinkedHashMap<Integer, Integer> streams = logStreamPanel.getInstanceStreamCounts();
        int newPriority = 1;
        List<OracleBackupStreams> newList = new ArrayList<OracleBackupStreams>();
        for (Map.Entry<Integer, Integer> item : streams.entrySet()) {
            OracleBackupStreams newStream = new OracleBackupStreams();
            newStream.setInstanceId(item.getKey().intValue());
            newStream.setPriority(newPriority++);
            newStream.setStreamNumber(item.getValue().intValue());
            newList.add(newStream);
        }
        return newList;
    }

    /**
     * Matches names to the stored streams by position and stops at the shorter of the two lists.
     * It relies on the panel returning names in the same order as its counts.
     */
    public void setOracleDataBackupStreamName() {
        List<OracleBackupStreams> list = data.getOracleLogBackupStreams();
        List<String> names = logStreamPanel.getInstanceName();
        Iterator<OracleBackupStreams> it = list.iterator();
        Iterator i = names.iterator();
        while (it.hasNext() && i.hasNext()) {
            OracleBackupStreams item = it.next();
            item.setStreamInstanceName((String)i.next());
        }
    }

    @Override
    public void postInitPanel() {
        // Modification tracking is off while saved values are loaded into the widgets, and is
        // turned back on at the end so only later user edits mark the data modified.
        data.fireUpdate = false;
        boolean isOfflineDB = getCompositeData().getOracleContentPanelData().getOracleBackupMode()
        == OracleBackupMode.OFFLINE_DB;
        boolean snapOptionEnabled = (Boolean)compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled();
        boolean isDataCheckBoxEnable = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(), "DataCheckBoxEnable", null);
        showWarning = false;
        backupLog.setSelected(data.getBackupArchiveLog());
        uiSelectArchiveLogDestinationsCb.setSelected(data.getSelectArchiveLogDestForBackup());
        uiDeleteArchiveLogFilesCb.setSelected(data.getSelectArchiveLogDestForDelete());
        showWarning = true;
        intArchiveDestPanel(isOfflineDB);
        addUseRmanLogBackupItemListener(new UseRmanLogBackupItemListener());
        archiveSpaceDeleteAll.setEnabled(backupLog.isSelected() && (!snapOptionEnabled || data.getUseRmanForLogBackup()));

        // New subclients default to backing up logs with delete enabled and selected. Version 11
        // or later non-SAP clients also default to disabling the log switch.
        if (compositeData.isNewSubClient()) {
            backupLog.setSelected(true);
            archiveSpaceDelete.setEnabled(true);
            archiveSpaceDeleteAll.setEnabled(true);
            archiveSpaceDelete.setSelected(true);

            if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)
                    && !GUIMessage.isSAPApptype(applicationId)) {
                disableSwitchCurrentLog.setSelected(true);
            }
        }
        
        enableDisableSwitchCurrentLog(!isDataCheckBoxEnable && backupLog.isSelected());
        
        // The dependent states are recomputed in order after the loaded selections are in place.
        // updateStream(false) reads the field's current value rather than the stored threshold.
        setUseRmanLogBackup();
        enableDisableUseRmanLogBackup();
        setBackupLog();
        updateStream(false);
        data.fireUpdate = true;
    }
    
    
    public IOCompositeData getCompositeData() {
		return (IOCompositeData)compositeData;
	}


}

/*
 * Builds the recover-database group of a DB2 restore dialog and binds it to the task's DB2 restore
 * options, with data kept in step through Db2RestoreOptionsData. Under the recover checkbox it
 * offers roll forward to end or to a chosen time, an overflow directory, a history file path and a
 * hardware-revert option. The constructor order matters: initPanel builds and wires the controls,
 * then setRecoverDBCheckbox overrides the checkbox state, then the time zone is applied. Browse
 * buttons record in intRet which field asked, start a client browse, and the result comes back
 * through setSrcPath. A tab-change listener re-decides whether recovery is allowed, and
 * updateDataWithUserInput copies the final choices back into data and the destination instance.
 */
package telnerex.schedule.restore.db2;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.Db2StringBank;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RollForwardType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DB2RecoverDBPanel extends BindingPanel implements DB2RstOption.Fields, RestoreCommonOptions.Fields,
    ItemListener, ActionListener, BrowseString {

    /**
     * Public and also returned by getRecoverDbCb; other panels can listen to it through
     * addRedirectListener.
     */
    public JCheckBox rfCb;
    private JCheckBox histFilePath;
    private JRadioButton toEndRb;
    private JRadioButton toTimeRb;
    private TimeChooser toTimeChooser = new TimeChooser(true);
    private JSLabel rfOverLb = new JSLabel(Db2StringBank.Overflow_Directory7.getI18n());
    private JTextField rfOverTf;
    private JButton browse4Bt = new JButton(StringBank.BROWSE.getI18n());
    private JTextField historyFileTf;
    private JButton browseHistoryFilePathBt = new JButton(StringBank.BROWSE.getI18n());
    /**
     * Remembers which browse button started the current client browse (RF_OVER_RET or
     * HIST_FILE_PATH), so setSrcPath knows which field the returned path belongs to.
     */
    private int intRet;
    private static final int LOG_RET = 2;
    private static final int RF_OVER_RET = 4;
    private static final int HIST_FILE_PATH = 8;
    private TaskDialog parent;
    /**
     * Defaults to true and is copied from data only when an existing task is being edited.
     */
    boolean isRollForwardToEnd = true;
    private JCheckBox revertHardwareCh;
    private Db2RestoreOptionsData data;
    CVTask task;
    /**
     * Holds the chooser's time from before a browse time is applied, so that choosing roll forward
     * to end can put the earlier time back.
     */
    int latestTimeinUnix = 0;

    public DB2RecoverDBPanel(CVTask task, Db2RestoreOptionsData data, TaskDialog parent) {
        this(task, data, parent, null);
    }

    /**
     * The task, data and parent fields must be set before initPanel runs, because it reads all
     * three. When a time-zone panel is given, the time chooser is registered with it so it follows
     * that panel's time-zone changes.
     */
    public DB2RecoverDBPanel(CVTask task, Db2RestoreOptionsData data, TaskDialog parent, TimeZonePanel timeZoneLocalBackup) {
        super(task.getRestoreOptions().getDb2Option());
    	if (data.isEditing()) {
    		isRollForwardToEnd = data.isRollForwardToEnd();
    	}
        this.task = task;
        this.data = data;
        this.parent = parent;
        initPanel();
        setRecoverDBCheckbox();
        setTimeZone();
        if (timeZoneLocalBackup != null) {
        	timeZoneLocalBackup.addTimZoneListener(toTimeChooser);
        }
    }

    protected void initPanel() {
        toEndRb = createRadioButton("rollForwardToEnd", DB2RollForwardType.TO_END);
        toTimeRb = createRadioButton("rollForwardToEnd", DB2RollForwardType.TO_TIME);
        rfOverTf = createTextField("rollForwardDir");
        // The text field is bound to a different property by client version: historyFilePath for
        // clients at version 11 or later, alternateLogFile for older ones.
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getEntity().getClientId())) {
	        historyFileTf = createTextField("historyFilePath");
        } else {
        	historyFileTf = createTextField("alternateLogFile");
        }
        histFilePath = createCheckBox("dbHistoryFilepath");
        rfCb = createCheckBox("recoverDb");
        // The label is looked up with the common options class's simple name as the key prefix and
        // "revert" as the property.
        revertHardwareCh = new JCheckBox(getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(),
                "revert"));
        revertHardwareCh.setSelected(task.getRestoreOptions().getCommonOptions().getRevert());
        // The revert flag is written straight into the task's common options on every click, and a
        // warning is shown each time it is turned on.
        revertHardwareCh.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                task.getRestoreOptions().getCommonOptions().setRevert(revertHardwareCh.isSelected());
                if (revertHardwareCh.isSelected()) {
                    showRevertWarningMsg();
                }
                
            }
        });
        setListeners();
        rfOverTf.setPreferredSize(new Dimension(120, 22));
        data.setRecover(data.getRecoverDb());
        rfCb.setSelected(data.getRecoverDb());

    	// For a new task, roll forward is on unless the source application id is 128 and the
    	// only-DB flag is off. Restoring archive logs follows the same value but is forced off
    	// when GUIMessage.isDB2AppType accepts the source application id. Example: id 128 with
    	// only-DB off gives roll forward false and archive logs false.
    	if (!task.isEditing()) {
	        boolean rollForwardDb = false;
	        if (task.getSourceAppId().getApplicationId() != 128 || (task.getSourceAppId().getApplicationId() == 128 && task.getRestoreOptions().getDb2Option().getIsOnlyDB())) {
	            rollForwardDb = true;
	        }
	        data.setRollForward(rollForwardDb);
	        boolean isRealtime = GUIMessage.isDB2AppType(task.getSourceAppId().getApplicationId());
	        if (isRealtime) {
	            rollForwardDb = false;
	        }
	        data.setRestoreArchiveLogs(rollForwardDb);        	
    	}
        
    	// For id 128 this sets roll forward to the only-DB flag again, which matches the value set
    	// above, and also clears roll-forward pending.
    	if (!task.isEditing() && task.getSourceAppId().getApplicationId() == 128) {
	        data.setRollForward(task.getRestoreOptions().getDb2Option().getIsOnlyDB());
	        data.setRollForwardPending(false);
    	}

        // While recovery is checked and the dialog has an advanced button, data is told to disable
        // the other components; setEnableStatus applies the same rule when the checkbox changes.
        if (rfCb.isSelected()&&parent!=null && parent.getAdvancedButton()!=null) {
            data.setEnableComponents(false);
        }
        TogglePanel tgPanel = new TogglePanel(rfCb);
        tgPanel.setLayout(new GridBagLayout());
        Utils.addRow(tgPanel, null, toEndRb, true);
        Utils.addRow(tgPanel, null, toTimeRb, true);
        Utils.addRow(tgPanel, null, toTimeChooser, true);
        // For application id 103, neither the overflow row nor the history row gets a browse
        // button.
        if (data.getSelfAppIdItem().getApplicationId() == 103) {
            Utils.addRow(tgPanel, new JComponent[] {rfOverLb, rfOverTf }, -1, 30);
        } else {
            Utils.addRow(tgPanel, new JComponent[] {rfOverLb, rfOverTf, browse4Bt, }, -1, 30);
        }
        historyFileTf.setPreferredSize(new Dimension(120, 22));
        if (data.getSelfAppIdItem().getApplicationId() == 103) {
            Utils.addRow(tgPanel, new JComponent[] {histFilePath, historyFileTf }, -1);
            // The history path field is editable only while both the history checkbox and the
            // recover checkbox are selected; itemStateChanged reapplies this same rule.
            historyFileTf.setEnabled(histFilePath.isSelected() && rfCb.isSelected());
            // The revert checkbox is added only when RestoreTaskUtil allows hardware revert for
            // this application id and isSnapRestoreSupported returns true.
            if ((RestoreTaskUtil.showHardwareRevertCapability(data.getSelfAppIdItem().getApplicationId())
                    && isSnapRestoreSupported())) {
                Utils.addRow(tgPanel, null, revertHardwareCh, true);
            }
        } else {
            Utils.addRow(tgPanel, new JComponent[] {histFilePath, historyFileTf, browseHistoryFilePathBt }, -1);
            historyFileTf.setEnabled(histFilePath.isSelected() && rfCb.isSelected());
            browseHistoryFilePathBt.setEnabled(histFilePath.isSelected() && rfCb.isSelected());
            if ((RestoreTaskUtil.showHardwareRevertCapability(data.getSelfAppIdItem().getApplicationId())
                    && isSnapRestoreSupported())) {
                Utils.addRow(tgPanel, null, revertHardwareCh, true);
            }
        }

        // Placing the group in the NORTH region of a BorderLayout keeps it at its preferred height
        // at the top of the panel.
        JPanel dummyPanel = new JPanel(new GridBagLayout());
        Utils.addRow(dummyPanel, null, tgPanel, true);
        setLayout(new BorderLayout());
        add(dummyPanel, BorderLayout.NORTH);

        if (parent != null) {
            // Each tab change rechecks for a self-restore: the destination client id and instance
            // name equal the source's, the trimmed target DB equals the backup set name, and the
            // trimmed target path is empty. Only a self-restore of the entire DB re-enables the
            // checkbox and restores data.isRecover(); anything else unchecks and disables it.
            parent.getTabbedPane().addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    CvEntity selItem = task.getSourceAppId();

                    boolean isSelfRestore = (task.getRestoreOptions().getDestination().getDestClient().getClientId() == selItem
                            .getClientId() && task.getRestoreOptions().getDestination().getDestinationInstance()
                            .getInstanceName().equals(selItem.getInstanceName()) && task.getRestoreOptions().getDb2Option()
                            .getTargetDb().trim().equals(selItem.getBackupsetName()) && task.getRestoreOptions().getDb2Option()
                            .getTargetPath().trim().isEmpty());
                    if (isSelfRestore && data.getRestoreType() == DB2RestoreType.ENTIREDB) {
                        rfCb.setSelected(data.isRecover());
                        rfCb.setEnabled(true);
                    } else {
                        rfCb.setSelected(false);
                        rfCb.setEnabled(false);
                    }
                }
            });
        }

        // The chooser's starting enablement follows whichever radio button the binding selected.
        if (toEndRb.isSelected()) {
            toTimeChooser.setEnabled(false);
        }

        if (toTimeRb.isSelected()) {
            toTimeChooser.setEnabled(true);
        }
        
        // When editing, the saved roll-forward time is shown. For a new task with a browse time,
        // to-time is selected unless the client is at version 11 or later and the stored type is
        // TO_BACKUP. The chooser's current time is saved first, and the browse time is applied
        // only if to-time ended up selected.
        if (data.isEditing()) {
        	toTimeChooser.setUnixTime(data.getRollForwardTime());
        } else {
        	if (data.getBrowseTime() != 0) {
        		if (! (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(data.getClientIdName().getId()) &&
        			   task.getRestoreOptions().getDb2Option().getRollForwardToEnd() == DB2RollForwardType.TO_BACKUP)) {
        			toTimeRb.setSelected(true);
        		}
	        	latestTimeinUnix = toTimeChooser.getUnixTime();
	        	if (toTimeRb.isSelected()) {
	        		toTimeChooser.setTime(data.getBrowseTime());
	        	}
        	}
        }
        
    }

    public void setTimeZone() {
    	toTimeChooser.setTimeZone(data.getTimeZone());
    }
    
    /**
     * Returns true only when the DB2 application group exists and the task's client is not a
     * Windows client older than version 10.
     */
    private boolean isSnapRestoreSupported() {
        if (task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_DB2)) {
            IClient destCl = ClientsUtil.getInstance(getContext()).getClient(task.getEntity().getClientId());
            if (GUIMessage.isWindowsOS(destCl.getOsType()) && !ClientsUtil.getInstance(getContext())
                    .is10OrMoreRecentClient(destCl.getId())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The recover checkbox and both radio buttons get both listener kinds: itemStateChanged
     * updates data and enablement, and actionPerformed re-syncs the time chooser's enablement.
     */
    private void setListeners() {
        rfCb.addActionListener(this);
        rfCb.addItemListener(this);
        toTimeRb.addActionListener(this);
        toEndRb.addActionListener(this);
        toTimeRb.addItemListener(this);
        toEndRb.addItemListener(this);
        browse4Bt.addActionListener(this);
        browseHistoryFilePathBt.addActionListener(this);
        histFilePath.addItemListener(this);
        revertHardwareCh.addItemListener(this);
    }

    /**
     * Fails only when the history checkbox is selected and the trimmed path is empty. It then
     * shows an error, brings this tab to the front if the panel sits directly in a tabbed pane,
     * and focuses the field. The local parent hides the dialog field of the same name.
     */
    public boolean isUserInputValid() {
        if (histFilePath.isSelected() && historyFileTf.getText().trim().length() == 0) {
            Utilities.showErrorMessage(RestoreStringBank.Need_History_File_Path.getI18n());
            Container parent = getParent();
            if (parent instanceof JTabbedPane) {
                ((JTabbedPane) parent).setSelectedComponent(this);
            }
            historyFileTf.requestFocus();
            return false;
        }
        return true;
    }

    public void itemStateChanged(ItemEvent itemevent) {
        Object obj = itemevent.getSource();
        
        // A radio switch fires for both buttons (one deselected, one selected), so each branch
        // checks isSelected instead of the event type.
        if (obj == toEndRb || obj == toTimeRb) {
        	if (toEndRb.isSelected()) {
        		toTimeChooser.setEnabled(false);
        		if (data.getBrowseTime() != 0) {
        			toTimeChooser.setUnixTime(latestTimeinUnix);
        		}
        	}
        	if (toTimeRb.isSelected()) {
        		toTimeChooser.setEnabled(true);
        		if (data.getBrowseTime() != 0) {
        			toTimeChooser.setTime(data.getBrowseTime());
        			toTimeChooser.setTimeZone(data.getTimeZone());
        		}
                // The chosen time is stored as soon as to-time is selected;
                // updateDataWithUserInput stores it again on save.
                data.setRollForwardTime(toTimeChooser.getUnixTime());
        	}
        }

        // Toggling recovery first updates data, then resets the fields when recovery was turned
        // off, then reapplies the history-field enable rule.
        if (obj == rfCb) {
            setEnableStatus();
            clearComponentValues();
            historyFileTf.setEnabled(histFilePath.isSelected() && rfCb.isSelected());
            browseHistoryFilePathBt.setEnabled(histFilePath.isSelected() && rfCb.isSelected());

        } else if (obj == histFilePath) {
            historyFileTf.setEnabled(histFilePath.isSelected() && rfCb.isSelected());
            browseHistoryFilePathBt.setEnabled(histFilePath.isSelected() && rfCb.isSelected());
        }
    }

    private void showRevertWarningMsg() {
        Utilities.showWarningMessage(CommonStringBank.DB2_restore_AdvancedRestoreOptionsGeneralPanel_key16.getI18n());
    }

    /**
     * Acts only when recovery has been unchecked on a new task. It resets the radio buttons by the
     * same rules initPanel uses and empties the overflow directory, the history path and the
     * revert choice.
     */
    private void clearComponentValues() {
        if (!rfCb.isSelected() && !data.isEditing()) {
        	if (data.getBrowseTime() != 0) {
        		if (! (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(data.getClientIdName().getId()) &&
        			   task.getRestoreOptions().getDb2Option().getRollForwardToEnd() == DB2RollForwardType.TO_BACKUP)) {
        			toTimeRb.setSelected(true);
        		}
       		toEndRb.setSelected(false);
        	} else {
        		toEndRb.setSelected(true);
        		toTimeRb.setSelected(false);
       		}
            rfOverTf.setText("");
            historyFileTf.setText("");
            revertHardwareCh.setSelected(false);
        }
    }

    /**
     * Always records the recover flag. The enable-components flag is flipped to the opposite of
     * the checkbox only when the dialog has an advanced button.
     */
    private void setEnableStatus() {
        JButton advanceccapanel = null;
        if (parent != null) {
            advanceccapanel = parent.getAdvancedButton();
        }
        data.setRecover(rfCb.isSelected());
        if (advanceccapanel != null) {
            data.setEnableComponents(!rfCb.isSelected());
        }

    }

    public void actionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();
        // intRet must be set before browsing starts, because the browse result is routed by it in
        // setSrcPath.
        if (obj == browse4Bt) {
            intRet = RF_OVER_RET;
            browseAction(Db2StringBank.Browsing_for_1Overflow_Directory1666.getI18n());
        } else if (obj == browseHistoryFilePathBt) {
            intRet = HIST_FILE_PATH;
            browseAction(Db2StringBank.Browsing_for_1Alternate_Log_Path1666.getI18n());
        } else if ((obj == toEndRb || obj == toTimeRb || obj == rfCb) && rfCb.isSelected()) {
            toTimeChooser.setEnabled(toTimeRb.isSelected());
        }
    }

	private void browseAction(String msgInfoStr) {
		// Browses the destination client, passing this panel as the BrowseString that receives the
		// chosen path through setSrcPath.
		ClientsNode.instance(getContext()).clientBrowse(data.getDestClient().getClientId(),msgInfoStr, this);
	}

    /**
     * A null result is ignored. The history case falls through to default, which only breaks.
     * Example: a history browse returning "/db2/hist " shows that text in the field and stores
     * "/db2/hist" as the alternate log file, whichever property initPanel bound the field to.
     */
    public void setSrcPath(Object obj) {
        if (obj == null) { return; }
        switch (intRet) {
            case RF_OVER_RET:
                rfOverTf.setText(obj.toString());
                data.setRollForwardDir(rfOverTf.getText().trim());
                break;
            case HIST_FILE_PATH:
                historyFileTf.setText(obj.toString());
                data.setAlternateLogFile(historyFileTf.getText().trim());
            default:
                break;
        }
    }

    /**
     * Always returns the not-set summary text, whatever longLine is.
     */
    public String getOptionsSummmary(boolean longLine) {
        return StringBank.SUMMARY_NOT_SET.getI18n();
    }

    /**
     * The roll-forward time is copied only while recovery is checked and the chooser is enabled,
     * which in practice means to-time is in effect. If a destination instance exists, it is
     * stamped with the destination client's name and id and the source application's name and id.
     */
    public void updateDataWithUserInput() {
        data.setRecover(rfCb.isSelected());
        if (rfCb.isSelected() && toTimeChooser.isEnabled()) {
            data.setRollForwardTime(toTimeChooser.getUnixTime());
        }
        InstanceEntity instanceItem = task.getRestoreOptions().getDestination().getDestinationInstance(false);
        if (instanceItem != null) {
            instanceItem.setClientName(data.getDestClient().getClientName());
            instanceItem.setAppName(data.getSourceAppIdItem().getAppName());
            instanceItem.setApplicationId(data.getSourceAppIdItem().getApplicationId());
            instanceItem.setClientId(data.getDestClient().getClientId());
        }
    }

    /**
     * For a new task, recovery always starts unchecked with both recover flags cleared. The
     * checkbox is enabled only for a self-restore: entire DB, the same instance id and equal
     * backup set names. Example: instance 5 restored into instance 7 leaves the checkbox disabled.
     * When editing, the bound state is kept and pushed to data through setEnableStatus.
     */
    private void setRecoverDBCheckbox() {
    	if (!data.isEditing()) {
	        int selInsId = data.getSelfAppIdItem().getInstanceId();
	        int destInsId = data.getDestInstance().getInstanceId();
	        String selBackupSetName = data.getSelfAppIdItem().getBackupSetIdNameItem().getName();
	        String targetBackupSetName = data.getIdName().toString();
	        boolean isEntireDb = false;
	        if (data.getRestoreType() == DB2RestoreType.ENTIREDB) {
	            isEntireDb = true;
	        }
	
	        boolean isSelfRestore = (isEntireDb && selInsId == destInsId && selBackupSetName.equals(targetBackupSetName));
	        if (isSelfRestore) {
	            rfCb.setSelected(false);
	            data.setRecover(false);
	            data.setRecoverDb(false);
	            rfCb.setEnabled(true);
	        } else {
	            rfCb.setSelected(false);
	            data.setRecover(false);
	            data.setRecoverDb(false);
	            rfCb.setEnabled(false);
	        }
    	} else {
    		setEnableStatus();
    	}
    }

	public IContext getContext() {
		return task.getContext();
	}
    
    /**
     * Returns false rather than failing when the checkbox has not been created.
     */
    public boolean isRecoverCheckBoxIsSelected() {
    	return rfCb != null && rfCb.isSelected();
    }
    
    public void addRedirectListener(ItemListener itemListener) {
    	if (rfCb != null) {
    		rfCb.addItemListener(itemListener);
    	}
    }

	public JCheckBox getRecoverDbCb() {
		return rfCb;
	}

	public TimeChooser getTimeChooser() {
		return toTimeChooser;
	}
}

/*
 * Builds a Swing panel that picks which Oracle archive logs a scheduled task backs up or, when
 * built in delete mode, deletes. The constructor binds the panel to either the backup or the
 * delete archive-log options of the task. archiveLogSelectionPanel then creates the widgets, the
 * destination list and the layout in that order, and restores the saved time range. Radio buttons
 * bound to one criterion property choose the selection rule, and listeners keep each rule's fields
 * enabled only with their selector. Add and Delete edit arcLogDest, updateCVTask writes the time
 * range and destinations back into the task, and in delete mode ticking the main box needs a
 * warning and a typed confirmation word.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.TelnerexStringBank;
import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.TMMsg.ArchLogOraBkpOtion;
import telnerex.msgs.TMMsg.OraArcBkpCriteria;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The binding bean is the ArchLogOraBkpOtion chosen in the constructor, so every property name
 * passed to createCheckBox, createRadioButton, createTextField and model.getModel refers to that
 * bean.
 */
public class OracleArchiveOptionPanel extends BindingPanel implements ArchLogOraBkpOtion.Fields, CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }

    private TogglePanel mainPanel;

    private JPanel arcSelectionPanel = new JPanel();
    private CVTask oracleTask;
    /**
     * true selects the delete options, a user-toggled "deleteArchiveLog" main box and the warning
     * flow; false selects the backup options with a read-only main box.
     */
    public boolean deleteArchiveLog = false; //archive log selection panel for backup and delete

    private TimeRangePanel timeRangePanel;

    private OInstanceNode oInstanceNode;
    
    private JCheckBox uiMainCheckBox;
    private JCheckBox uiBackedUpCb;
    
    private JRadioButton uiOlderThanRb;
    private JRadioButton uiNotOlderThanRb;
    private JRadioButton uiByLogTimeRb;
    private JRadioButton uiByLsnRb;
    private JRadioButton uiByScnRb;
    private JRadioButton uiLikeRb;
    private JRadioButton uiAllRb;
    
    private JNumericTextField uiOlderThanNtf;
    private JNumericTextField uiNotOlderThanNtf;
    private JNumericTextField uiBackedUpNtf;

    public OracleArchiveOptionPanel(CVTask oracleTask, Trigger trigger, boolean deleteArchiveLog) {
        // The same backup-or-delete choice is made again in every method below through
        // deleteArchiveLog, so the bean and the options written back always match.
        super(!deleteArchiveLog ? oracleTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions() : oracleTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions(), trigger);
        this.context = oracleTask.getContext();
        this.oracleTask = oracleTask;
        this.deleteArchiveLog = deleteArchiveLog;
        // Field initializers run before this line, so the empty list given to arcLogDest at its
        // declaration is replaced here by the list returned from the chosen options, and Add and
        // Delete work on that reference.
        this.arcLogDest = !deleteArchiveLog ? oracleTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().getArchLogDestination() : oracleTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions().getArchLogDestination();
        // Must run last, because building the widgets reads deleteArchiveLog, oracleTask, context
        // and arcLogDest.
        archiveLogSelectionPanel();
    }

    /**
     * layoutPanel uses this to bind the time range panel to the bean's own log time range.
     */
    ArchLogOraBkpOtion getBindingObject() {
        return (ArchLogOraBkpOtion)getBindingModel().getBean();
    }
    
    /**
     * Item listeners fire only on a change of state, so the day fields are enabled here once to
     * match the radio state loaded from the bean. In delete mode with the main box unticked,
     * everything in mainPanel is disabled, and then the main box alone is re-enabled so the user
     * can still turn the feature on.
     */
    public void archiveLogSelectionPanel() {
        initPanel();
        LayoutUtils.addRow(this, mainPanel);
        uiOlderThanNtf.setEnabled(uiOlderThanRb != null ? uiOlderThanRb.isSelected() : false);
        uiNotOlderThanNtf.setEnabled(uiNotOlderThanRb != null ? uiNotOlderThanRb.isSelected() : false);

        if (!uiMainCheckBox.isSelected() && deleteArchiveLog) {
            Utilities.disableComponent(mainPanel, true);
            uiMainCheckBox.setEnabled(true);
        }
    }

    /**
     * The order matters: layoutPanel needs the widgets and the destination controls, and it
     * creates timeRangePanel, which the block below fills in. A stored time greater than 0 counts
     * as set, matching updateCVTask, which writes 0 for an unticked bound. For example, fromTime 0
     * and toTime 1700 tick only the end box and still select uiByLogTimeRb.
     */
    private void initPanel() {
        initComponents();
        initArchiveDestComponents();
        layoutPanel();

        if (timeRangePanel != null) {
            CVTimeRange logTimeRange;
            if (!deleteArchiveLog)
                logTimeRange = oracleTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().getLogTimeRange();
            else
                logTimeRange = oracleTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions().getLogTimeRange();

            if (logTimeRange.getFromTime() > 0) {
                timeRangePanel.getStartTimeCb().setSelected(true);
                timeRangePanel.setStartTime(logTimeRange.getFromTime());
            }
            if (logTimeRange.getToTime() > 0) {
                timeRangePanel.getEndTimeCb().setSelected(true);
                timeRangePanel.setEndTime(logTimeRange.getToTime());
            }

            // The stored zone ID is looked up in the application's time zone map and cast to
            // TimeZone.
            if (logTimeRange.getTimeZoneID(false) != null)
                timeRangePanel.setTimeZone((TimeZone) Application.instance().getTimezones().get(logTimeRange.getTimeZoneID(false)));
            uiByLogTimeRb.setSelected(timeRangePanel.getStartTimeCb().isSelected() || timeRangePanel.getEndTimeCb().isSelected());
        }

        // The All listener has not fired for the state loaded from the bean, so destination
        // enablement is applied once here.
        if (uiAllRb != null && uiAllRb.isSelected()) {
            enableStateBasedOnMainOption();
        }

    }
    
    /**
     * The destination check box is bound to "selectArchiveLogDest"; its listener enables the list
     * and both buttons only while it is ticked.
     */
    private void initArchiveDestComponents() {
        uiSelectArchiveLogDestinationsCb = createCheckBox("selectArchiveLogDest");
        uiSelectArchiveLogDestinationsCb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                uiArchiveLogDestinationsSlist.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
                uiAddBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
                uiDeleteBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
            }
        });
        uiArchiveLogDestinationsSlist = createList("archLogDestination");
        List<String> alDestinations = null;
        if (!deleteArchiveLog){
            alDestinations = oracleTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().getArchLogDestination();
        }
        else{
            alDestinations = oracleTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions().getArchLogDestination();
        }
        // With a null or empty saved list the JList keeps its default empty model.
        if(alDestinations!= null && alDestinations.size() > 0)
            uiArchiveLogDestinationsSlist.setListData(alDestinations.toArray());
        uiArchiveLogDestinationsSlist.setVisibleRowCount(2);
       
        uiAddBt = new JButton(ADD);
        uiDeleteBt = new JButton(DELETE);
        uiAddBt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                actionAddClicked();
            }
        });
        uiDeleteBt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                actionDeleteClicked();
            }
        });

    }
    
    /**
     * Removes the selected row: the list is rebuilt from every other element, and the removed
     * element is taken out of arcLogDest by equality, which drops its first equal entry. For
     * example, rows [A, B, C] with row 1 selected leave arcLogDest without B and the list showing
     * [A, C]. Nothing happens when the destination box is unticked or no row is selected.
     */
    protected void actionDeleteClicked() {
        if(!uiSelectArchiveLogDestinationsCb.isSelected()) {
            return;    
        }
        
        int deleteRow = uiArchiveLogDestinationsSlist.getSelectedIndex();
        if (deleteRow < 0)
            return;
        List<Object> destinations = new ArrayList<Object>();
        int modelLength = uiArchiveLogDestinationsSlist.getModel().getSize();
        for (int i = 0; i < modelLength; i++)
            if (i == deleteRow)
                arcLogDest.remove(uiArchiveLogDestinationsSlist.getModel().getElementAt(i));
            else
                destinations.add(uiArchiveLogDestinationsSlist.getModel().getElementAt(i));
        uiArchiveLogDestinationsSlist.setListData(destinations.toArray());
    }


    /**
     * Shows an editable combo of known log destinations in an OK/Cancel dialog and, on OK, appends
     * the entered path to arcLogDest and redraws the list from arcLogDest. The Oracle instance
     * node is looked up once and cached in oInstanceNode. When no instance or no known
     * destinations are found, the combo starts empty.
     */
    protected void actionAddClicked() {
        JPanel pathPanel = new JPanel();
        JComboBox uiBackupLectErrLogPath;

        if (oInstanceNode == null) {
            // The task's source app id locates a tree node, and only a subclient node yields an
            // instance, its parent.
            CommNetTreeNode treeNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(oracleTask.getSourceAppId());
            if (treeNode instanceof OSubClientNode)
                oInstanceNode = (OInstanceNode) ((OSubClientNode) treeNode).getParent();
        }
        if (oInstanceNode != null) {
            if (oInstanceNode.getLogDestinations() != null && oInstanceNode.getLogDestinations().size() > 0)
                uiBackupLectErrLogPath = new JComboBox(oInstanceNode.getLogDestinations().toArray(new String[0]));
            else
                uiBackupLectErrLogPath = new JComboBox();
        }
        else
            uiBackupLectErrLogPath = new JComboBox();
        // Editable so that a path not offered by the instance can be typed.
        uiBackupLectErrLogPath.setEditable(true);
        pathPanel.setLayout(new BorderLayout(5, 5));
        pathPanel.add(uiBackupLectErrLogPath, BorderLayout.NORTH);
        int option = JOptionPane.showConfirmDialog(this, pathPanel, ENTER_AN_ARCHIVE_LOG_FILE_DESTINATION, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // JOptionPane.YES_OPTION and OK_OPTION share the value 0, so this branch is the OK press.
        if (option == JOptionPane.YES_OPTION) {
            String selectedPath = (String) uiBackupLectErrLogPath.getSelectedItem();
            // Blank or whitespace-only input and exact duplicates (case-sensitive equals) are
            // skipped; the path is stored untrimmed.
            if (selectedPath != null && selectedPath.trim().length() > 0 && !arcLogDest.contains(selectedPath))
                arcLogDest.add(selectedPath);
            uiArchiveLogDestinationsSlist.setListData(arcLogDest.toArray());
        }

    }

    private void initComponents() {
        
        // In backup mode the main box shows BackupTaskUtil.isBackupArchiveLog and is disabled, so
        // the user cannot change it here; in delete mode the user toggles it through
        // handleUiMainCheckBoxEvent.
        if (!deleteArchiveLog) {
            uiMainCheckBox = createCheckBox("backupArchiveLog");
            uiMainCheckBox.setSelected(BackupTaskUtil.isBackupArchiveLog(oracleTask));
            uiMainCheckBox.setEnabled(false);
        }
        else {
            uiMainCheckBox = createCheckBox("deleteArchiveLog");
            uiMainCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    handleUiMainCheckBoxEvent();
                }
            });
        }
        // The toggle panel is headed by the main box and holds every criterion row added in
        // layoutPanel.
        mainPanel = new TogglePanel(uiMainCheckBox);
        
        // All seven buttons are bound to the same "backupArchiveLogCriteria" property, each with
        // its own OraArcBkpCriteria value.
        uiOlderThanRb = createRadioButton("backupArchiveLogCriteria", OraArcBkpCriteria.OLDER_THAN);
        uiNotOlderThanRb = createRadioButton("backupArchiveLogCriteria", OraArcBkpCriteria.NOT_OLDER_THAN);		
        uiByLogTimeRb = createRadioButton("backupArchiveLogCriteria", OraArcBkpCriteria.BY_LOG_TIME);
        uiByLsnRb = createRadioButton("backupArchiveLogCriteria", OraArcBkpCriteria.BY_LOG_SEQ_NUM);
        uiByScnRb = createRadioButton("backupArchiveLogCriteria", OraArcBkpCriteria.BY_SYS_CHANGE_NUM);
        uiLikeRb = createRadioButton("backupArchiveLogCriteria", OraArcBkpCriteria.LIKE);
        uiAllRb = createRadioButton("backupArchiveLogCriteria", OraArcBkpCriteria.ALL);
		// Choosing or leaving All changes whether archive log destinations can be chosen.
		uiAllRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                enableStateBasedOnMainOption();
            }
        });

        // Day counts are limited to 0 through 99.
        uiOlderThanNtf = UIFactory.createNumericTF(model.getModel("olderThanDays"), 0, 99);
        setPreferredSizeForNumericField(uiOlderThanNtf);

        uiNotOlderThanNtf = UIFactory.createNumericTF(model.getModel("notOlderThanDays"), 0, 99);
        setPreferredSizeForNumericField(uiNotOlderThanNtf);

        uiOlderThanRb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
                uiOlderThanNtf.setEnabled(uiOlderThanRb.isSelected());
            }
		});
		uiNotOlderThanRb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
                uiNotOlderThanNtf.setEnabled(uiNotOlderThanRb.isSelected());
            }
		});
		
        uiStartLsnCb = createCheckBox("startSeqNum");
        uiEndLsnCb = createCheckBox("endSeqNum");
        // Sequence and change numbers accept 1 through Long.MAX_VALUE and use the long numeric
        // field type.
        uiStartLsnNtf = UIFactory.createLongNumericTF(model.getModel("startLSN"), 1, Long.MAX_VALUE);
        uiStartLsnNtf.setPreferredSize(new Dimension(80, 25));
        uiEndLsnNtf = UIFactory.createLongNumericTF(model.getModel("endLSN"), 1, Long.MAX_VALUE);
        uiEndLsnNtf.setPreferredSize(new Dimension(80, 25));

        uiStartScnCb = createCheckBox("startSysChangeNum");
        uiEndScnCb = createCheckBox("endSysChangeNum");
        uiStartScnNtf = UIFactory.createLongNumericTF(model.getModel("startSCN"), 1, Long.MAX_VALUE);
        uiStartScnNtf.setPreferredSize(new Dimension(80, 25));
        uiEndScnNtf = UIFactory.createLongNumericTF(model.getModel("endSCN"), 1, Long.MAX_VALUE);
        uiEndScnNtf.setPreferredSize(new Dimension(80, 25));

        uiLikeTf = createTextField("likeExp");
        uiLikeTf.setColumns(25);

        // The same check box is bound to a different bean property in each mode.
        if (deleteArchiveLog)
            uiBackedUpCb = createCheckBox("deleteArchiveBackedUp");
        else
            uiBackedUpCb = createCheckBox("backupArchiveNotBackedUp");

        // For clients passing is11OrMoreRecentClient the count field gets the initial text "1",
        // and in backup mode the box is also ticked from the saved getBackupArchiveNotBackedUp
        // flag; older clients get the field without that text.
        if(is11OrMoreRecentClient()) {
            if(deleteArchiveLog)
            {
                uiBackedUpNtf = UIFactory.createNumericTF("1", model.getModel("archiveLogBackupedUpCount"), 0, 99, null);
            } else {
                boolean bArchiveNotBackedUp = oracleTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().getBackupArchiveNotBackedUp();
                uiBackedUpCb.setSelected(bArchiveNotBackedUp);
                uiBackedUpNtf = UIFactory.createNumericTF("1", model.getModel("archiveLogBackupedUpCount"), 0, 99, null);
            }
        } else {
            uiBackedUpNtf = UIFactory.createNumericTF(model.getModel("archiveLogBackupedUpCount"), 0, 99);
        }
        setPreferredSizeForNumericField(uiBackedUpNtf);
        // A ChangeListener runs on every change of the button model, not only on selection. In
        // delete mode unticking resets the count to "1", and in both modes the count is editable
        // only while the box is ticked.
        uiBackedUpCb.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent event) {
				if (event.getSource() == uiBackedUpCb){
					if(!uiBackedUpCb.isSelected() && deleteArchiveLog)
						uiBackedUpNtf.setText("1");
                    uiBackedUpNtf.setEnabled(uiBackedUpCb.isSelected());
				} 
            }
		});
        
        
        // Selects the sequence and change number criteria when any of their bound check boxes came
        // back ticked from the bean.
        uiByLsnRb.setSelected(uiStartLsnCb.isSelected() || uiEndLsnCb.isSelected());
        uiByScnRb.setSelected(uiStartScnCb.isSelected() || uiEndScnCb.isSelected());
    }
    
	/**
	 * Delete-mode handler for the main box: a declined warning unticks it, an accepted one
	 * refreshes destination enablement. A ticked box then sets the delete criterion to ALL on the
	 * task; an unticked box calls Utilities.setNull with "deleteArchLogOptions" on the Oracle
	 * options and disables the panel except the main box.
	 */
	private void handleUiMainCheckBoxEvent() {
		if (!showWarningForDeleteArchiveLogCase())
			uiMainCheckBox.setSelected(false);
		else
			enableStateBasedOnMainOption();
		if (uiMainCheckBox.isSelected()){
            oracleTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions().setBackupArchiveLogCriteria(OraArcBkpCriteria.ALL);
		}
		else {
            Utilities.setNull("deleteArchLogOptions", oracleTask.getBackupOpts().getOracleOptions());
			Utilities.disableComponent(mainPanel, true);
			uiMainCheckBox.setEnabled(true);
		}
	}

	/**
	 * With the main box ticked, destinations can be chosen only when All is not selected; with it
	 * unticked, the destination box is disabled and unticked.
	 */
	private void enableStateBasedOnMainOption() {
		if (uiMainCheckBox.isSelected()) {
			enableArchiveLogDestinationsOptions(!uiAllRb.isSelected());
			enableDeleteArchiveLogOption(true);
		}
		else {
			enableArchiveLogDestinationsOptions(false);
			enableDeleteArchiveLogOption(false);
		}
	}

	public void enableDeleteArchiveLogOption(boolean state) {
	}

    /**
     * Adds rows top to bottom: older than, not older than, the backed-up count (only for policies
     * or clients passing is80OrMoreRecentClient), the time range, sequence numbers, change
     * numbers, the like expression, All, the optional instance log box and the destination list
     * with its buttons.
     */
    private void layoutPanel() {
        mainPanel.setLayout(new GridBagLayout());
		GridbagHelper.addPanel(mainPanel, GridbagHelper.createHorizontalBox(
				new JComponent[]{uiOlderThanRb, uiOlderThanNtf, uiOlderThanNtfDays}));
		GridbagHelper.addPanel(mainPanel, GridbagHelper.createHorizontalBox(
				new JComponent[]{uiNotOlderThanRb, uiNotOlderThanNtf, uiNotOlderThanNtfDays}));
        if (oracleTask.isPolicy() || is80OrMoreRecentClient()) {
            GridbagHelper.addPanel(mainPanel, GridbagHelper.createHorizontalBox(new JComponent[]{uiBackedUpCb, uiBackedUpNtf, uiBackedUpNtfDays}));
        }

        // timeRangePanel is assigned inside this call; initPanel and updateCVTask read it
        // afterwards. It is headed by uiByLogTimeRb and bound to the bean's logTimeRange through
        // "fromTime" and "toTime".
        LayoutUtils.addRow(mainPanel, timeRangePanel = (TimeRangePanel) UIFactory.createTimeRangePanel(uiByLogTimeRb,
                getBindingObject().getLogTimeRange(), "fromTime", "toTime"), true);

        // Each toggle panel is headed by its radio button, and the listeners below enable each
        // number field only while its own check box is ticked.
        TogglePanel lsnPanel = new TogglePanel(uiByLsnRb);
		JPanel lsnBox = GridbagHelper.createHorizontalBox(new JComponent[] {
        uiStartLsnCb, uiStartLsnNtf, new JPanel(), uiEndLsnCb, uiEndLsnNtf });

        uiStartLsnCb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                uiStartLsnNtf.setEnabled(uiStartLsnCb.isSelected());
            }
		});
		uiEndLsnCb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                uiEndLsnNtf.setEnabled(uiEndLsnCb.isSelected());
            }
		});
        lsnPanel.add(lsnBox);
		GridbagHelper.addPanel(mainPanel, lsnPanel);

        TogglePanel scnPanel = new TogglePanel(uiByScnRb);
		JPanel scnBox = GridbagHelper.createHorizontalBox(new JComponent[] {
        uiStartScnCb, uiStartScnNtf, new JPanel(), uiEndScnCb, uiEndScnNtf });
		uiStartScnCb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                uiStartScnNtf.setEnabled(uiStartScnCb.isSelected());
            }
		});
        uiEndScnCb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                uiEndScnNtf.setEnabled(uiEndScnCb.isSelected());
            }
        });
        scnPanel.add(scnBox);
		GridbagHelper.addPanel(mainPanel, scnPanel);
		GridbagHelper.addPanel(mainPanel, GridbagHelper.createHorizontalBox(new JComponent[] {
			uiLikeRb, uiLikeTf }));
		GridbagHelper.addPanel(mainPanel, GridbagHelper
				.createHorizontalBox(new JComponent[] { uiAllRb }));

        // The instance log box is created and added only in delete mode when isGroupExists(80)
        // holds for the task's app group context; otherwise uiBackupInstanceArchiveLogCb stays
        // null.
        if (deleteArchiveLog && oracleTask.getAppGroupContext().isGroupExists(80)) {
            uiBackupInstanceArchiveLogCb = createCheckBox("instanceLog");
            GridbagHelper.addCheckBox(mainPanel, uiBackupInstanceArchiveLogCb);
		}
		GridbagHelper.addLabelListAndButtons(mainPanel, uiSelectArchiveLogDestinationsCb, new JScrollPane(uiArchiveLogDestinationsSlist), new JButton[]{uiAddBt, uiDeleteBt});
	}


    /**
     * Both version checks go through ClientsUtil with the client id of the task's source app.
     */
    private boolean is80OrMoreRecentClient() {
        return ClientsUtil.getInstance (getContext ()).is80OrMoreRecentClient(oracleTask.getSourceAppId().getClientId());
    }

    private boolean is11OrMoreRecentClient() {
        return ClientsUtil.getInstance (getContext ()).is11OrMoreRecentClient(oracleTask.getSourceAppId().getClientId());
    }

	/**
	 * false disables the destination box and also unticks it; the list and buttons then follow the
	 * box's ticked state, so true enables them only if the box is already ticked.
	 */
	public void enableArchiveLogDestinationsOptions(boolean state) {
		uiSelectArchiveLogDestinationsCb.setEnabled(state);
		if (state == false)
			uiSelectArchiveLogDestinationsCb.setSelected(false);
		uiArchiveLogDestinationsSlist.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
        uiAddBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
        uiDeleteBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
	}

	public void enableSelectArcLogList(boolean state) {
		uiArchiveLogDestinationsSlist.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
        uiAddBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
        uiDeleteBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
	}
    
    /**
     * Pins the minimum, preferred and current size to the field's initial preferred size, because
     * GridBagLayout falls back to minimum sizes when space is short.
     */
    private void setPreferredSizeForNumericField (JNumericTextField comp) {
    	
    	Dimension preferredSize = comp.getPreferredSize();
    	comp.setMinimumSize(preferredSize);
        comp.setPreferredSize(preferredSize);
        comp.setSize(preferredSize);
    }
    
    private void showWarningForDeleteArchiveLogCase1(){
    	
		if (deleteArchiveLog && uiMainCheckBox.isSelected())
			Utilities.showWarningMessage(this, Utilities.wrapStringInHtml(BackupStringBank.ida_oracle_ArchiveLogSelectionPanel_key17.getI18n()));
		
    }
    
	/**
	 * Outside delete mode, or with the main box unticked, this returns true at once. Otherwise a
	 * result of 1 from the warning returns false. After the warning, the user must type the
	 * confirmation word; wrong or empty text shows an error and asks again, and a cancel returns
	 * false. The match ignores letter case and surrounding spaces.
	 */
	public boolean showWarningForDeleteArchiveLogCase() {
		if (deleteArchiveLog && uiMainCheckBox.isSelected()) {
			int ret = Utilities.showConfirmMessage(BackupStringBank.ida_oracle_ArchiveLogSelectionPanel_key17.getI18n(),
					StringBank.WARNING.getI18n(), 3, 0);
			if (ret == 1)
				return false;

			uiOlderThanNtf.setEnabled(false);
			uiNotOlderThanNtf.setEnabled(false);
			
			String message = DialogStringBank.ArchiveLog_ArchiveLog_Destination_delete_confirm_message.getI18n();
			String confirmString = new String(DialogStringBank.confirm.getI18n());
			// The message gets the panel's toString and the confirmation word as its two
			// arguments.
			message = MessageFormat.format(message, toString(), confirmString);
			String input = UTF8String.emptyString;
			// keep asking until the confirmation text matches or the dialog is cancelled
			while (input.length() == 0) {
				input = Utilities.showInputDialog(
						context,
						BaseFrame.instance(),
						message,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
						2,
						0);
			    // A null input from a cancelled dialog and a correct word both take the else
			    // branch and leave the loop.
			    if (input != null && (input.length() == 0 || !input.trim().equalsIgnoreCase(confirmString)))
					Utilities.showErrorMessage(TelnerexStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				else 
					break;
				// Resetting to the empty string keeps the loop asking after an error.
				input = UTF8String.emptyString;
			}

			if (input == null) {
				return false;
			}
			if (input != null && input.trim().equalsIgnoreCase(confirmString))
				return true;
			else
				return false;
		}
		return true;
	}

    /**
     * Writes the panel state into the chosen options. An unticked time bound is stored as 0, the
     * value initPanel reads as unset, and the time zone ID and name are set only when a zone is
     * selected. The joined destination value is written only when the list has rows, so an emptied
     * list leaves the earlier value in place.
     */
    @Override
    public void updateCVTask() {
        if (timeRangePanel != null) {
            CVTimeRange timeRange = new CVTimeRange();
            timeRange.setFromTime(timeRangePanel.getStartTimeCb().isSelected() ? timeRangePanel.getStartTime() : 0);
            timeRange.setToTime(timeRangePanel.getEndTimeCb().isSelected() ? timeRangePanel.getEndTime() : 0);
            // Timezone
            if (timeRangePanel.getSelectedTimeZone() != null) {
                timeRange.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(timeRangePanel.getSelectedTimeZone()));
                timeRange.setTimeZoneName(timeRangePanel.getSelectedTimeZone().getID());
            }
            // For rows [A, B, C] the value becomes A, separator, B, separator, C: a separator goes
            // before every row after the first.
            int modelLength = uiArchiveLogDestinationsSlist.getModel().getSize();
            StringBuffer archLogDestValue = new StringBuffer();
            // destinations are joined with the control character 18 as separator
            int trailingSubStrLen = 18;
            for (int i = 0; i < modelLength; i++) {
                Object o=uiArchiveLogDestinationsSlist.getModel().getElementAt(i);
                if( o != null && i >= 1 && i <= modelLength -1)
                    archLogDestValue.append((char)trailingSubStrLen);
                archLogDestValue.append(o.toString());
            }
            if(!deleteArchiveLog) {
                if(modelLength > 0) {
                    oracleTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().setArchLogDestinationValue(archLogDestValue.toString());
                }
                oracleTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().setLogTimeRange(timeRange);
            }
            else {
                oracleTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions().setLogTimeRange(timeRange);
                if(modelLength > 0) {
                    oracleTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions().setArchLogDestinationValue(archLogDestValue.toString());
                }
            }

        }
        // The destination list is stored only while the destination box is ticked; otherwise null
        // is stored.
        List destinations = null;
        if (uiArchiveLogDestinationsSlist != null && uiSelectArchiveLogDestinationsCb != null && uiSelectArchiveLogDestinationsCb.isSelected()) {
            destinations = new ArrayList();
            for (int i = 0; i < uiArchiveLogDestinationsSlist.getModel().getSize(); i++) {
                destinations.add(uiArchiveLogDestinationsSlist.getModel().getElementAt(i));
            }
            
        }
        if(!deleteArchiveLog) {
            oracleTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().setArchLogDestination(destinations);
        }
        else {
            oracleTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions().setArchLogDestination(destinations);
        }
        
    }

    /**
     * Fails only when destinations are to be chosen but none were added, with a different message
     * in each mode.
     */
    @Override
    public boolean isUserInputValid() {
        if (uiSelectArchiveLogDestinationsCb.isSelected() && uiArchiveLogDestinationsSlist.getModel().getSize() == 0) {
            if(!deleteArchiveLog)
                Utilities.showErrorMessage(BackupStringBank.ArchiveLog_ArchiveLog_file_destination_path.getI18n());
            else
                Utilities.showErrorMessage(BackupStringBank.ArchiveLog_ArchiveLog_file_destination_path1.getI18n());
            return false;
        }
        return true;
    } // isUserInputValid()
    
    private JSLabel uiOlderThanNtfDays = new JSLabel(DAYS);
    private JSLabel uiNotOlderThanNtfDays = new JSLabel(DAYS); 
    private JSLabel uiBackedUpNtfDays = new JSLabel(TIMES);

 
    private JCheckBox uiStartLsnCb;
    private JCheckBox uiEndLsnCb;
    private JNumericTextField2 uiStartLsnNtf;
    private JNumericTextField2 uiEndLsnNtf;

    private JCheckBox uiStartScnCb;
    private JCheckBox uiEndScnCb;
    private JNumericTextField2 uiStartScnNtf;
    private JNumericTextField2 uiEndScnNtf;
  
    private JTextField uiLikeTf;
    
    /**
     * Static constants are set at class load, before the instance label initializers above read
     * DAYS and TIMES.
     */
    private static final String DAYS = StringBank.DAYS.getI18n();
    private static final String TIMES = StringBank.TIMES.getI18n(); 
    
    //Fields 
    private JCheckBox uiSelectArchiveLogDestinationsCb;
    /**
     * Its data is replaced through setListData: Add redraws it from arcLogDest and Delete from the
     * remaining rows.
     */
    private JList uiArchiveLogDestinationsSlist;
    private JButton uiAddBt;
    private JButton uiDeleteBt;


    private JCheckBox uiDeleteArchiveLogFilesCb;
    private JCheckBox uiBackupInstanceArchiveLogCb;

    private static final String DELETE = StringBank.DELETE.getI18n();
    private static final String ADD = StringBank.ADD.getI18n();
    private static final String ENTER_AN_ARCHIVE_LOG_FILE_DESTINATION = BackupStringBank.Select_an_ArchiveLog_file_destination.getI18n();

    /**
     * Public and mutable; the constructor replaces this initial list with the options' destination
     * list.
     */
    public List arcLogDest = new ArrayList<String>();
}

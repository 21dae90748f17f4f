/*
 * Builds the MySQL restore options page of a restore task dialog and writes the user's choices
 * back into the task's MySQL restore options. The outer panel shows the source and destination
 * servers, the database list, an optional stream count and a point-in-time section. The inner
 * RestoreOptionsPanel and LogRestoreOptionsPanel bind their check boxes and text fields to the
 * task's MySqlRstOption bean. The constructor computes the RDS, MEB, table and volume restore
 * flags first, because component creation, layout and validation branch on them. The companion
 * data provider fills the destination list, fetches server state and receives the final user
 * input; startEnd tracks its outstanding requests.
 */
package telnerex.schedule.restore.mysql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.mySql.MySqlInstanceNode;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.mySql.MySqlsubClientData;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AuxillayDBMapForPGTableRestore;
import telnerex.msgs.TMMsg.MySQLLogRestoreType;
import telnerex.msgs.TMMsg.MySqlRstOption;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

/**
 * Restore options panel for MySQL.
 * 
 */
public class MySqlRestoreOptionsPanel extends DbRestoreOptionsPanel implements ActionListener {
    /** Flag that indicates if multiple DBs are being restored. */
    boolean m_multipleDatabaseRestore = false;

	//Database State part
	JSLabel m_databaseStateLabel;
	JComboBox m_destinationServerComboBox;
	JSLabel m_serverStateValueLabel = new JSLabel();
	/**
	 * Filled by the provider's populateDestinationServerComboBox; each entry is an IdIdNameItem
	 * whose first id is the client and second id the instance.
	 */
	SortedComboBoxModel m_destinationServerModel = new SortedComboBoxModel(true);
	JCheckBox m_pointInTimeCb;
	TimeChooser m_timeChooser;
	TimeZonePanel m_timeZonePanel;
	JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	JCheckBox m_recoverChk;
	JButton m_refreshButton;
	/**
	 * Restore data passed in by the caller; supplies the instance-restore flag, time zone and
	 * source names.
	 */
	MySqlRestoreOptionData data;
	CVTask task;
	private RestoreOptionsPanel restoreOptionsPanel;
	MySqlRestoreOptionsPanelDataProvider provider;

	IdNameItem status = null;

	JSLabel statusLb = new JSLabel();
	JButton refresh = new Utilities.NonDefaultButton(StringBank.REFRESH.getI18n());

	/**
	 * Count of outstanding provider requests, changed only through startEnd; the busy cursor stays
	 * on while it is above zero.
	 */
	private int outStandingWait;

	int outStandingStatus;

	private JSLabel destServerStateLb= new JSLabel(SybaseStringBank.Dest_Server_State7.getI18n());

	private boolean isRevertApplicable = false;

	private boolean isTableRestore;
	private boolean isVolumeRestore;

	/**
	 * True when the source client is a pseudo Amazon (RDS) client; fixed for the life of the
	 * panel.
	 */
	private boolean isAwsDb;
	
	/**
	 * Starts equal to isAwsDb and is recomputed from whichever destination client is selected.
	 */
	private boolean isAwsDbDestination;

    private JButton browseButton;
    
    private JButton browseButton2;
    
    /**
     * Cleared again in the constructor when MEB log backup or MEB partial restore applies, so at
     * most one of the three MEB modes drives the layout.
     */
    private boolean isMEBEnabled = false;
    private boolean isMEBLogBackup = false;
   
    private boolean isMEBPartialRestore = false;

		/**
		 * Default stream count shown for a volume-level restore; the field accepts 1 to 100.
		 */
		public static final int DEFAULT_NO_STREAM = 2;
		private JNumericTextField multiStreamReastoreTf;
		private JSLabel multiStreamRestoreLb = new JSLabel(RestoreStringBank.Number_Of_Streams.getI18n());

	public MySqlRestoreOptionsPanel(CVTask task, TaskDialog taskDialog, MySqlRestoreOptionData data) {
		super(taskDialog);
		this.task = task;
		this.data = data;
		// The RDS flag must be known before initComponents, because the layout, log options and
		// validation all skip work for RDS sources.
		this.isAwsDb = RDSUtils.isPseudoAmazonClient(task.getContext(),task.getSourceAppId().getClientId());
		this.isAwsDbDestination = isAwsDb;
		isMEBEnabled = isMEBInstance();
		isMEBPartialRestore = IdaUtils.isShowMEBPartialRestoreOptions(task, isMEBEnabled);
		isMEBLogBackup = isMEBEnabled && Utilities.isMEBLogBackupEnabled();
		// Example: an MEB instance with MEB log backup enabled ends with isMEBEnabled false and
		// isMEBLogBackup true, so it is laid out as a log-backup case and not as plain MEB.
		if (isMEBLogBackup || isMEBPartialRestore) {
			isMEBEnabled = false;
		}
		// Created before initComponents because populating the destination combo box goes through
		// the provider.
		provider = new MySqlRestoreOptionsPanelDataProvider(this);
		// True whenever at least one source item is selected, so a single database also counts as
		// a multiple-database restore here.
		m_multipleDatabaseRestore = (task.getRestoreOptions().getFileOption().getSourceItem().size() >= 1);
		isTableRestore = task.getRestoreOptions().getMySqlRstOption().getTableLevelRestore();
		isVolumeRestore = task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
		// Order matters: components must exist before they are laid out, values are applied to
		// laid-out components, and only then is server status requested.
		initComponents();
		addComponents();
		setComponentValues();
		provider.getStatus();
	}

	/**
	 * Initializes all the GUI components.
	 */
	private void initComponents() {
		// Building this panel first also creates m_pointInTimeCb, which the next line registers
		// on.
		restoreOptionsPanel = new RestoreOptionsPanel(task);
		m_pointInTimeCb.addActionListener(this);
		// The time zone panel must exist before initMultipleDatabaseComponents, which registers
		// the time chooser as its listener.
		m_timeZonePanel = new TimeZonePanel(false);
		m_timeZonePanel.setBrowseTimeZone();
		m_refreshButton = new JButton(StringBank.REFRESH.getI18n());
		m_refreshButton.addActionListener(this);
		// While an existing task is edited, server state refresh is unavailable until a
		// destination change re-enables it.
		if (task.isEditing())
			m_refreshButton.setEnabled(false);
		// The time chooser is only created for multiple-database, instance or table restore;
		// m_timeChooser stays null otherwise.
		if (m_multipleDatabaseRestore || data.m_instanceRestore || isTableRestore) {
			initMultipleDatabaseComponents();
		}
		// Fills m_destinationServerModel before the combo box is wired to it below.
		provider.populateDestinationServerComboBox();
		m_destinationServerComboBox = new SComboBox();
		m_destinationServerComboBox.setModel(m_destinationServerModel);
		// Prototype text fixes the combo's preferred width regardless of the longest server name.
		m_destinationServerComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL ABC DEF GHI JKL ABC DEF");
		m_destinationServerComboBox.addItemListener(new ItemListener() {
		
			// Each destination change re-runs the client-version checks as a new selection, so the
			// log option value is reset too.
			public void itemStateChanged(ItemEvent event) {
					ClientNode node = getSelectedClient();
					if(node != null) {
						enableDisableComponentsBasedOnClientVersion(node.getId(), false);
					}		
			}
		});
		
		// Destination client defaults to the source client id; the user's combo choice is applied
		// later through the provider.
		task.getRestoreOptions().getDestination().getDestClient()
				.setClientId(task.getSourceAppId().getClientIdNameItem().getId());
		
		// Applies the version checks to the initial selection, keeping edited values when the task
		// is being edited.
		ClientNode selectedClient = getSelectedClient();
		if(selectedClient != null) {
			enableDisableComponentsBasedOnClientVersion(selectedClient.getId(), task.isEditing());
		}
	}

	private void enableDisableComponentsBasedOnClientVersion(int id, boolean isEditing) {
		// Options that need a version 9 or newer client are enabled from this flag; older clients
		// get server state, refresh and log restore disabled.
		boolean vClientGreaterThan9 = ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(id);
		// Recomputed per destination so RDS destinations can hide log and recurring restore
		// options below.
		this.isAwsDbDestination = RDSUtils.isPseudoAmazonClient(task.getContext(),id);
				
			m_refreshButton.setEnabled(vClientGreaterThan9);
			destServerStateLb.setEnabled(vClientGreaterThan9);
			m_serverStateValueLabel.setEnabled(vClientGreaterThan9);
			restoreOptionsPanel.getBindingModel().getComponentModel("log").setEnabled(vClientGreaterThan9);
	
		restoreOptionsPanel.disbaleComponentsForBefore90Client(!vClientGreaterThan9);
		if(!isEditing) {
			// For a new task the log option defaults to on for 9+ clients and off for older ones;
			// while editing, the saved value is kept.
			restoreOptionsPanel.getBindingModel().getComponentModel("log").setValue(vClientGreaterThan9);
		}

		if(!isEditing && !isAwsDb && this.restoreOptionsPanel != null) {
			// Prefills the log restore folder with the destination client's directory, only for
			// new tasks from a non-RDS source.
			this.restoreOptionsPanel.setLogDirPath();
		}		

        // Log and recurring restore options are hidden for RDS destinations.
        if (!isAwsDb && this.restoreOptionsPanel != null) {
            this.restoreOptionsPanel.hideLogAndRecurringRestoreOptions(
                    this.isAwsDbDestination);
        }
	}

	/**
	 * Adds all the GUI components to the panel built using the GridBagLayout
	 * (using the LayoutUtils).
	 */
	protected void addComponents() {
		// All rows go into one GridBagLayout body anchored at the top of a BorderLayout, so extra
		// height stays below the content.
		JPanel bodyPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(bodyPanel, new JSLabel(SybaseStringBank.Source_Server7.getI18n()),
				new JSLabel(task.getSourceAppId().getClientName() + "/"
						+ task.getSourceAppId().getInstanceIdNameItem()
								.getName()),
				true);
		LayoutUtils.addRow(bodyPanel, new JSLabel(SybaseStringBank.Destination_Server7.getI18n()), m_destinationServerComboBox, true);
        // Server state and its refresh button are left out for RDS sources.
        if (!isAwsDb) {
            LayoutUtils.fillHorizontal(m_serverStateValueLabel);
			LayoutUtils.addRow(bodyPanel, new JComponent[] { destServerStateLb,
					m_serverStateValueLabel, m_refreshButton },
					false);
		}

		// Stream count field only exists for volume-level restore; updateDataWithUserInput checks
		// it for null before reading it.
		if(isVolumeRestore) {
			multiStreamReastoreTf = new JNumericTextField(String.valueOf(DEFAULT_NO_STREAM), new NumericDocument(1L,
					100L), "");
			multiStreamReastoreTf.setColumns(5);

			// When editing, a stored stream count above zero replaces the default of 2; a null or
			// zero stored value keeps the default.
			if(task.isEditing() && task.getRestoreOptions().getDestination().getNoOfStreams(false) != null &&
					task.getRestoreOptions().getDestination().getNoOfStreams()>0)
				multiStreamReastoreTf.setIntValue(task.getRestoreOptions().getDestination().getNoOfStreams());
			LayoutUtils.addRow(bodyPanel, multiStreamRestoreLb, multiStreamReastoreTf, false);
        }

        // Database list is shown for non-RDS sources when restoring databases, or for table
        // restore even in an instance restore.
        if (!isAwsDb && (!data.m_instanceRestore || isTableRestore)) {
			LayoutUtils.addRow(bodyPanel, new JSLabel(SybaseStringBank.Database_List7.getI18n()), createDataList(), true);
		}
		LayoutUtils.addRow(bodyPanel, getRestoreOptionsPanel(), true);
		// Time recovery options are not shown for RDS and MEB instances.
        if (!isAwsDb && !isMEBEnabled) {
			// Point-in-time controls are omitted for RDS and plain MEB sources.
			LayoutUtils.addRow(bodyPanel, getRestoreTimePanel(), true);
		}
		setLayout(new BorderLayout());
		add(bodyPanel, BorderLayout.NORTH);
	}

	protected JPanel getRestoreOptionsPanel() {
		return restoreOptionsPanel;
	}

	protected JPanel getRestoreTimePanel() {
		// The toggle panel is headed by the point-in-time check box, which controls the rows below
		// it.
		TogglePanel timePanel = new TogglePanel(m_pointInTimeCb);
		setTimeComboHolderComponent(this.m_timeChooser);
		m_timeZonePanel.setBorder(null);

		LayoutUtils.addRow(timePanel, new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), m_timeComboHolder,
				true);
		LayoutUtils.addRow(timePanel, new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n()),
				m_timeZonePanel, true);
		// Synthetic job browses get an extra note; validation also skips the earliest-time check
		// for them.
		if (task.isFromSyntheticJobBrowse()) {
			LayoutUtils.addRow(timePanel, new JSLabel(MySqlStringBank.Synthetic_Job_Restore_Note.getI18n()), true);
		}
		return timePanel;
	}

	protected void setTimeComboHolderComponent(JComponent component) {
		// Clearing first keeps the holder at a single component when it is replaced.
		m_timeComboHolder.removeAll();
		this.m_timeComboHolder.add(component);
	}

	/**
	 * SetComponent Values
	 */
	public void setComponentValues() {
		// A stored reference time of zero means no point-in-time restore was set, so the check box
		// stays clear.
		if(task.getRestoreOptions().getMySqlRstOption().getRefTime().getTime() != 0)
		{
			m_pointInTimeCb.setSelected(true);
			m_timeChooser.setTime(task.getRestoreOptions().getMySqlRstOption().getRefTime().getTime());
		}
		setRestoreOptionsValues();
        setRestoreTimeValues();
	}

	private void setRestoreTimeValues() {
		m_timeZonePanel.setBrowseTimeZone(data.getTimeZone());
	}

	private void setRestoreOptionsValues() {
		if (m_timeChooser != null && m_timeZonePanel != null) {
			// Time and zone fields are enabled only while point-in-time is selected;
			// actionPerformed keeps this in step afterwards.
			m_timeChooser.setEnabled(this.m_pointInTimeCb.isSelected());
			m_timeZonePanel.setEnabled(this.m_pointInTimeCb.isSelected());
		}
	}

	private void initMultipleDatabaseComponents() {
		m_timeChooser = new TimeChooser(true);
        // The chooser listens to the zone panel so a zone change updates the time it shows.
        m_timeZonePanel.addTimZoneListener(m_timeChooser);
	}

	public boolean isUserInputValid() {
        // For RDS sources the inner option checks are skipped entirely.
        if (!isAwsDb && !restoreOptionsPanel.isUserInputValid()) {
			return false;
		}
		boolean isXtraBackup = false;
		boolean isUseClusterBackup = false;
		ClientsNode clientsNode = ClientsNode.instance(task.getContext());
		// Looks up the source subclient node; only a MySqlSubClientNode supplies the XtraBackup
		// and cluster backup flags, otherwise both stay false.
		GenericEntity entity = BackupTaskUtil.getEntity(task);
		CommNetTreeNode entityNode = clientsNode.getTreeNodeOfAppIdItem(entity);
		if (entityNode instanceof MySqlSubClientNode) {
			MySqlSubClientNode subClientNode = (MySqlSubClientNode) entityNode;
			MySqlsubClientData subClntData = subClientNode.getSubClientData();
			isXtraBackup = subClntData.isFullInstanceXtraBackup();
			isUseClusterBackup = subClntData.isUseClusterBackup();
		}
		// A destination is required before any other confirmation is shown.
		IdIdNameItem item = (IdIdNameItem) (this.m_destinationServerComboBox.getSelectedItem());
		if (item == null) {
			Utilities.showErrorMessage(MySqlStringBank.Destination_Server_Error_Message.getI18n());
			return false;
		}
		// A shutdown warning is needed for XtraBackup or cluster backups, or for a non-RDS data
		// restore with recovery and revert enabled.
		if (isXtraBackup
						|| isUseClusterBackup
                        || (!isAwsDb && restoreOptionsPanel.isDataRestore()
                                        && !restoreOptionsPanel.isDonotRecoverSelected()
                                        && task.getJob().getOptions().getRestoreOptions().getCommonOptions().getRevert())) {
			String destInstanceClientName = item.getName();
				// Destination names are expected as client/instance: "hostA/inst1" gives client
				// "hostA" and instance "inst1".
				int startIndex = destInstanceClientName.indexOf('/');
				String destInstanceName = destInstanceClientName.substring(startIndex + 1, destInstanceClientName.length());
				String destInstanceClientent = destInstanceClientName.substring(0, startIndex);
				Object[] dataArray = { destInstanceName, destInstanceClientent };

				String msg = MessageFormat.format(MySqlStringBank.MySql_Server_Shutdown_Warning.getI18n(), dataArray);

				// A reply of 1 from the confirmation stops validation and keeps the dialog open.
				if (Utilities.showConfirmMessage(msg,
						MySqlStringBank.MySql_Restore.getI18n(), 2, 0) == 1) {
					return false;
				}
		}

			// Stored reference time is the lower bound: a chosen point-in-time earlier than it is
			// rejected unless the task came from a synthetic job browse.
			int cuTime = task.getRestoreOptions().getMySqlRstOption().getRefTime().getTime();
			int time = m_timeChooser.getUnixTime();
             if (!task.isFromSyntheticJobBrowse()
                     && m_pointInTimeCb.isSelected()
                     && time < cuTime) {
                Utilities
                        .showErrorMessage(MySqlStringBank.Point_in_time_restore_time_error_message
                                .getI18n());
                m_timeChooser.requestFocus();
                return false;
            }

		//Adding restore Confirm message
		String destInstanceClientName =  item.getName();
		int startIndex = destInstanceClientName.indexOf('/');
		String destInstanceName = destInstanceClientName.substring(startIndex + 1, destInstanceClientName.length());
		String destInstanceClientent = destInstanceClientName.substring(0, startIndex);
        // The confirmation text receives source client, source instance, destination client,
        // destination instance and the full destination name, in that order.
        Object[] dataArray = { data.getSourceAppIdItem().getClientName(),
				data.getSourceAppIdItem().getInstanceName(), destInstanceClientent, destInstanceName, item.getName() };

		String msg = MessageFormat.format(MySqlStringBank.DestinationServer_selection_message.getI18n(), dataArray);

        if (Utilities.showConfirmMessage(msg,
                StringBank.Confirmation_string.getI18n(),
                3,
                0) == 1) {
            return false;
        }
        // Remove all of the model listeners
        if (!isAwsDb) {
            // Releasing the binding model happens only after every check and confirmation passed,
            // so a cancelled validation leaves the bindings live for further edits.
            restoreOptionsPanel.removeListeners();
        }
        return true;
    }

    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        // Point-in-time toggles the time chooser and zone fields together; refresh asks the
        // provider to re-query server state.
        if (src == m_pointInTimeCb) {
            m_timeChooser.setEnabled(m_pointInTimeCb.isSelected());
            m_timeZonePanel.setEnabled(m_pointInTimeCb.isSelected());
        } else if (src == m_refreshButton) {
            provider.refreshAction();
        }
    }

    /**
     * Gets summary of this options panel. The summary is always
     * SUMMARY_NOT_SET.
     */
    public String getOptionsSummmary(boolean verbose) {
        return StringBank.SUMMARY_NOT_SET.getI18n();

    }

    /**
     * This will return the provider reference for this panel.
     */
    public MySqlRestoreOptionsPanelDataProvider getProvider() {
        return provider;
    }

    @Override
    public void updateDataWithUserInput() {
        // The auxiliary database map is copied only for table restore with the auxiliary option
        // checked; the rows themselves were edited in place through the table model.
        if (isTableRestore && task.getRestoreOptions().getMySqlRstOption().getAnyAuxilaryDatabase()) {
            task.getRestoreOptions().getMySqlRstOption().setAuxilaryMap(restoreOptionsPanel.getData());
        }
	    if(isVolumeRestore && multiStreamReastoreTf!=null){
	    	task.getRestoreOptions().getDestination().setNoOfStreams(multiStreamReastoreTf.getInt());
	    }

        //Set MEB and Rds log restore option to false
        if (isAwsDb || isMEBEnabled) {
            task.getRestoreOptions().getMySqlRstOption().setLog(false);
        }
	    
        if (isMEBPartialRestore) {
	    	// MEB partial restore is always sent as a table-level restore.
	    	task.getRestoreOptions().getMySqlRstOption().setTableLevelRestore(true);
    }
        // Provider runs last so it sees the option changes made above.
        provider.updateDataWithUserInput();

    }

    /**
     * Synchronized so concurrent start and end calls keep the counter consistent. Example: two
     * starts then one end leave it at 1 and the cursor busy; the second end reaches 0 and resets
     * it.
     */
    synchronized void startEnd(boolean start) {
		if (start) {
			outStandingWait++;
			if (taskDialog != null) {
				BaseFrame.instance().setFullBusyCursor();
			}
		} else {
			outStandingWait--;
			if (outStandingWait == 0) {
				if (taskDialog != null) {
					BaseFrame.instance().resetFullBusyCursor();
				}
			}
		}
	}

	public IContext getContext() {
		return task.getContext();
	}

	private ClientNode getSelectedClient() {
		// This can run before the combo box exists, because the inner panel asks for the selected
		// client while being built; a null combo yields a null client.
		Object item = m_destinationServerComboBox != null ? m_destinationServerComboBox.getSelectedItem() : null;
		ClientNode client = null;
        if (item instanceof IdIdNameItem) {
            IdIdNameItem idItem = (IdIdNameItem) item;
            // The item's first id is the client id used for the tree lookup.
            client = ClientsNode.instance(getContext()).getClientForId(
                    idItem.getFirstId());
        }
        return client;
    }

    private MySqlInstanceNode getSelectedInstance() {
        Object item = m_destinationServerComboBox.getSelectedItem();
        MySqlInstanceNode instanceNode = null;
        if (item instanceof IdIdNameItem) {
            IdIdNameItem idItem = (IdIdNameItem) item;
            // Builds an entity from the combo item's client and instance ids, with application id
            // 104, to find the destination instance node in the client tree.
            GenericEntity entity= new GenericEntity();
            entity.setClientId(idItem.getFirstId());
            entity.setApplicationId(104);
            entity.setInstanceId(idItem.getSecondId());
            ClientsNode clientsNode = ClientsNode.instance(task.getContext());
            CommNetTreeNode cNode = clientsNode.getTreeNodeOfAppIdItem(entity);
            // Any other node type, or no selection, gives null, and both callers then treat the
            // instance as having neither XtraBackup nor clustering.
            if (cNode instanceof MySqlInstanceNode) {
                MySqlInstanceNode node = (MySqlInstanceNode) cNode;
                instanceNode = node;
            }
        }
        return instanceNode;
    }
    
    private boolean isXtraBackupInstanceNode() {
        MySqlInstanceNode xtraInstanceNode = getSelectedInstance();
        return xtraInstanceNode != null
                && xtraInstanceNode.getInstanceData().isEnableXtraBackup();
    }

    private boolean isClusterInstanceNode() {
        MySqlInstanceNode instanceNode = getSelectedInstance();
        return instanceNode != null && instanceNode.getInstanceData()
                .getClusterSettings().getEnableClusterBackup();
    }

    public boolean isMEBInstance() {
        // Same lookup as getSelectedInstance but keyed on the source client and instance; runs in
        // the constructor before any component exists.
        GenericEntity entity = new GenericEntity();
        entity.setClientId(task.getSourceAppId().getClientId());
        entity.setApplicationId(104);
        entity.setInstanceId(task.getSourceAppId().getInstanceId());
        ClientsNode clientsNode = ClientsNode.instance(task.getContext());
        CommNetTreeNode cNode = clientsNode.getTreeNodeOfAppIdItem(entity);
        if (cNode instanceof MySqlInstanceNode) {
            MySqlInstanceNode node = (MySqlInstanceNode) cNode;
            return node.getInstanceData().isEnableMEB();
        }
        return false;
    }
    
    /**
     * Sorts the source items and returns them as display text for the
     * database list; for table restore the leading 22 characters are dropped.
     */
    private Vector<String> getModifiedSourcePaths() {
        Vector<String> modSourcePath = new Vector<String>();
        
        List<String> srcList=task.getRestoreOptions().getFileOption().getSourceItem();
        // Sorts the task's source item list and stores it back, so the task keeps the sorted order
        // too.
        Collections.sort(srcList);
        task.getRestoreOptions().getFileOption().setSourceItem(srcList);
        String dbName = "";
        for (String dbPath : srcList) {
            if (isTableRestore) {
                try {
                	// A path shorter than 22 characters throws here and is shown unchanged.
                	dbName = dbPath.substring(22);
                } catch (StringIndexOutOfBoundsException e) {
                    dbName = dbPath;
                }
                modSourcePath.add(dbName);
            } else {
                modSourcePath.add(dbPath);
            }
        }
        return modSourcePath;
    }
    
    /**
     * Adds the list of databases to restore for both Single database and
     * multiple database scenarios.
     * 
     * @return Scroll pane with list.
     */
    private JScrollPane createDataList() {
		JScrollPane scrollPane = new JScrollPane();
		// Disabled list is display only; it shows the selected sources and cannot change them.
		JList list = new JList(getModifiedSourcePaths());

		list.setVisibleRowCount(10);
		list.setEnabled(false);
		// Prototype value sizes the cells, so long paths do not widen the list.
		list.setPrototypeCellValue("ABC DEF GHI JKL MNO PQ");
		scrollPane.setViewportView(list);
		 scrollPane.setPreferredSize(new Dimension(50, 50));
		return scrollPane;
	}

	public void setRevertApplicable(boolean selected) {
		this.isRevertApplicable = selected;
	}

	public boolean isRevertApplicable() {
		return this.isRevertApplicable;
	}

	/**
	 * Binds to the task's MySqlRstOption bean; property names such as "data", "log" and
	 * "logRestoreType" pick the bean field each control edits.
	 */
	private class RestoreOptionsPanel extends BindingPanel implements
			MySqlRstOption.Fields, BrowsePath {
		private LogRestoreOptionsPanel logRestorePanel;
		private JCheckBox recurringRestore;
		private JCheckBox dataCB;
		private JCheckBox logCB;

		/**
		 * Shared listener so checking either data or log recalculates all dependent controls.
		 */
		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				dataLogAction();
			}
		};

		/**
		 * Rows of the auxiliary database table for table restore; set only in that branch of
		 * initUI and returned by getData.
		 */
		private List<AuxillayDBMapForPGTableRestore> tableData;

		public RestoreOptionsPanel(CVTask task) {
			super(task.getRestoreOptions().getMySqlRstOption());
			setLayout(new GridBagLayout());
			initUI();
			attachListeners();

		}

		private void attachListeners() {
			dataCB.addActionListener(al);
			logCB.addActionListener(al);

		}

		public void dataLogAction() {
			// Point-in-time is enabled first and then turned off for data-only or for neither; it
			// stays enabled only when log is selected.
			boolean isDataLogSelected = dataCB.isSelected()
					|| logCB.isSelected();
			m_pointInTimeCb.setEnabled(true);

            if (isDataLogSelected) {
				Utilities.disableComponent(logRestorePanel, false);
				// Re-applies the browse panel state for the current log restore type after
				// re-enabling the log panel.
				logRestorePanel.disableOrEnaleBrowsePanel(model
						.getModel("logRestoreType").getValue());
				if (dataCB.isSelected() && !logCB.isSelected()) {
					// if only data is selected
					m_pointInTimeCb.setEnabled(false);
                    if (!isXtraBackupInstanceNode()
                            && !isClusterInstanceNode()) {
						logRestorePanel.disableOrEnaleRecoverPanel(true);
					}
                }
            } else {
                m_pointInTimeCb.setEnabled(false);
                Utilities.disableComponent(logRestorePanel, true);
			}

			// Recurring restore only makes sense when logs are restored.
			recurringRestore.setEnabled(logCB.isSelected());
			// For destination clients older than version 10, the log panel stays disabled unless
			// log is checked.
			if (getSelectedClient() != null 
					&& !ClientsUtil.getInstance(MySqlRestoreOptionsPanel.this.getContext()).is10OrMoreRecentClient(getSelectedClient().getId())) {
				if(!logCB.isSelected()) {
					Utilities.disableComponent(logRestorePanel, true);
				}
			}
		}

		private void initUI() {
			setBorder(new TitledBorder(StringBank.OPTIONS_1.getI18n()));

			JTextField dataStagingPath = createTextField("dataStagingLocation");
			dataStagingPath.setColumns(25);
			LayoutUtils.fillHorizontal(dataStagingPath);
			// Data and log check boxes are created in every branch, because dataLogAction and the
			// validators read them even when they are not shown.
			dataCB = createCheckBox("data");
			// Created from the component value model so the outer panel can enable it and set its
			// value through getComponentModel("log").
			logCB = createCheckBoxFromComponentValueModel("log");
			// Shares this panel's bean, so both panels edit the same MySqlRstOption.
			logRestorePanel = new LogRestoreOptionsPanel(model.getBean());
			recurringRestore = createCheckBox("recurringRestore");
			// Outer field assigned here; MySqlRestoreOptionsPanel.initComponents adds its listener
			// right after this panel is built.
			m_pointInTimeCb = createCheckBox("pointofTime");

            // Three layouts: table restore (not MEB partial) shows dump, drop and auxiliary-map
            // options; non-MEB, non-RDS shows data and log; otherwise log is cleared and not
            // shown.
            if (isTableRestore && !isMEBPartialRestore) {
				tableData = this.getAuxMap();
				JCheckBox dumpDatabase = createCheckBox("dumpDatabaseObjects");
                dumpDatabase
                        .setText(MySqlStringBank.Dump_Database_Objects.getI18n());
                JCheckBox dropTable = createCheckBox("dropTable");
                dropTable
                        .setText(MySqlStringBank.Drop_Database_Objects.getI18n());
				LayoutUtils.addRow(this, dumpDatabase, false);
				LayoutUtils.addRow(this, dropTable, false);

                TogglePanel table = new TogglePanel(createCheckBox(
                        "anyAuxilaryDatabase"));
				table.setLayout(new BorderLayout());
				table.setPreferredSize(new Dimension(300, 170));
				// The table reads and writes the tableData rows through AuxMapModel.
				NTable auxmap = new NTable(new AuxMapModel());
				auxmap.setNumberOfRowsVisible(5);
				// Commits an unfinished cell edit when focus leaves, so a typed auxiliary name is
				// not lost when the user moves on.
				auxmap.getTable().putClientProperty("terminateEditOnFocusLost",
						Boolean.TRUE);

				table.add(auxmap, BorderLayout.NORTH);
				LayoutUtils.addRow(this, table, true);
            } else if (!isMEBEnabled && !isAwsDb) {
				LayoutUtils.addRow(this, dataCB);
				LayoutUtils.addRow(this, logCB);
				// Recurring restore is not shown for MEB log backup.
                if (!isMEBLogBackup) {
					// The trailing 40 is passed to LayoutUtils.addRow with the recurring restore
					// box.
					LayoutUtils.addRow(this, new JComponent[] {
							recurringRestore }, 40);
				}
			} else {
				logCB.setSelected(false);
			}
		
			LayoutUtils.addRow(this, logRestorePanel, true);
            // Recurring restore starts enabled only if the bound log value is true.
            disableOrEnableLogRestoreOptionsPanel(model.getModel("log")
                    .getValue());
            if (dataCB.isSelected() && !logCB.isSelected()) {
				// if only data is selected
				logRestorePanel.disableOrEnaleRecoverPanel(true);
			}
		}

		public void disbaleComponentsForBefore90Client(boolean disable) {
			recurringRestore.setEnabled(!disable);
			// Disabling applies to the whole log panel; enabling re-runs dataLogAction so the
			// panel is not left fully enabled when data/log rules say otherwise.
			Utilities.disableComponent(logRestorePanel, disable);

			if (!disable) {
				dataLogAction();
			}
		}

		/* Hide log and recurring restore options (and the browse button) when isHidden is set. */
        public void hideLogAndRecurringRestoreOptions(boolean isHidden) {
            // Hidden boxes are cleared first so a hidden option cannot stay selected and be saved.
            if (logCB != null) {
                if (isHidden)
					logCB.setSelected(false);
				logCB.setVisible(!isHidden);
			}

            if (recurringRestore != null) {
                if (isHidden)
					recurringRestore.setSelected(false);
				recurringRestore.setVisible(!isHidden);
			}
            
			if (browseButton != null) {
                browseButton.setVisible(!isHidden);
			}
		}

		public boolean isUserInputValid() {
            // Reads the bound model values, not the check boxes, so values set without the UI are
            // also checked.
            boolean logObject = model.getModel("log").booleanValue();
            boolean dataObject = model.getModel("data").booleanValue();
            boolean recurringRestoreObject = model
                    .getModel("recurringRestore")
                    .booleanValue();

            // At least one of data or log must be chosen.
            if (!logObject && !dataObject) {
				Utilities
                        .showErrorMessage(MySqlStringBank.RESTORE_OPTIONS_MISSING
                                .getI18n());
				return Boolean.FALSE;
            } else if (model
                    .getModel("logRestoreType").getValue()
                            == MySQLLogRestoreType.DO_NOT_RECOVER) {
                Object destFolder = model
                        .getModel("destinationFolder")
                        .getValue();
                if (destFolder == null
                        || destFolder.toString().length() == 0) {
                    Utilities
                            .showErrorMessage(MySqlStringBank.DEST_FOLDER_MISSING
                                    .getI18n());
                    return Boolean.FALSE;
                } else {
                    int srcClientId = task.getSourceAppId().getClientId();
                    boolean is10OrMoreRecentClient = ClientsUtil
                            .getInstance(MySqlRestoreOptionsPanel.this.getContext())
                            .is10OrMoreRecentClient(srcClientId);
                    // Example: a version 9 source client with both data and log checked and
                    // do-not-recover selected is rejected.
                    if (dataObject && logObject && !is10OrMoreRecentClient) {
                        // Do not recover on a V9 client is not supported
                        // when data and log are both selected.
                        Utilities
                                .showErrorMessage(MySqlStringBank.V9_Doesnot_Support_Staging_Data_Dump_Files
                                        .getI18n());
						return Boolean.FALSE;
					}
				}
            } else {
                Object stagingPath = model
                        .getModel("temporaryStagingLocation")
                        .getValue();
                // Reduces to log selected and not MEB: recovering logs then needs a temporary
                // staging location.
                if ((((!dataObject && logObject) || (dataObject && logObject))
                        && !isMEBEnabled)
                        && (stagingPath == null
                                || stagingPath.toString().length() == 0)) {
                    Utilities
                            .showErrorMessage(MySqlStringBank.Log_Recover_Staging_Location_Missing
                                    .getI18n());
					return Boolean.FALSE;
				}
			}
            if (recurringRestoreObject) {
				int srcClientId = task.getSourceAppId().getClientId();
				IdIdNameItem destCIlentItem = (IdIdNameItem) m_destinationServerComboBox.getSelectedItem();
				int srcInstanceId = task.getSourceAppId().getInstanceId();
				// Recurring restore back into the same client and instance as the source is
				// rejected.
				if (destCIlentItem != null
						&& srcClientId == destCIlentItem.getFirstId()
						&& srcInstanceId == destCIlentItem.getSecondId()) {
					Utilities.showErrorMessage(MySqlStringBank.RECURRING_RESTORE_ERROR
							.getI18n());
					return Boolean.FALSE;
				}
			} 
			return Boolean.TRUE;
		}


		private void disableOrEnableLogRestoreOptionsPanel(Object newVal) {
			// Only Boolean.TRUE enables recurring restore; false or null disables it.
			if (Boolean.TRUE.equals(newVal)) {
            recurringRestore.setEnabled(true);
			} else {
            recurringRestore.setEnabled(false);
			}
		}

		public boolean isDataRestore() {
			return dataCB.isSelected();
		}

	    public boolean isDonotRecoverSelected() {
	    	return logRestorePanel.isDonotRecoverSelected(); 
	    }

	    public void setLogDirPath() {
	    	logRestorePanel.setDirPath();
	    }

		private void removeListeners() {
			if (model != null) {
				// Releasing the binding model detaches its listeners; called only once validation
				// has passed.
				model.release();
			}

		}

		@Override
		public void setSrcPath(Object path) {
            // Browse results for this panel go to the data staging location.
            model.getModel("dataStagingLocation")
                    .setValue(path.toString());
        }
        
        private List<String> getAuxillaryTableColumnNames() {
            // Column headers are the bean labels for the source and auxiliary database fields, in
            // that order; AuxMapModel relies on column 0 being source and 1 auxiliary.
            List<String> columnName = new ArrayList<String>(2);
            columnName.add(this.getLabel(
                    AuxillayDBMapForPGTableRestore.class.getSimpleName(),
                    "sourceDB"));
            columnName.add(this.getLabel(
                    AuxillayDBMapForPGTableRestore.class.getSimpleName(),
                    "auxillaryDB"));
            return columnName;
        }

        public List<AuxillayDBMapForPGTableRestore> getData() {
            return this.tableData;
        }

        @SuppressWarnings("unchecked")
        private List<AuxillayDBMapForPGTableRestore> getAuxMap() {
        	Set<String> tableData = new HashSet<>(10);
        	List<AuxillayDBMapForPGTableRestore> auxMap = new ArrayList<AuxillayDBMapForPGTableRestore>(10);
        	// New task: rows are derived from the source items, one per distinct database;
        	// editing: rows come from the saved auxiliary map.
        	if(!task.isEditing()) {

        		List<String> srcList = task.getRestoreOptions().getFileOption().getSourceItem();
        	
        		String dbName = "";
    			String instancePathConstant = "\\";
    		
            for (int i = 0; i < srcList.size(); i++) {
            		String item = srcList.get(i);
            		// The first character of each source item is taken as its path separator.
            		String separtor = ""+item.charAt(0);
            		// Items without the table-view prefix get it added, so the cut at index 22
            		// lands after the prefix. Example with "/": "/db1/t1" becomes
            		// "/+tblview+/+INSTANCE+/db1/t1", index 22 onward is "db1/t1", and splitting
            		// gives database "db1".
            		String repstr = separtor+"+tblview+"+separtor+"+INSTANCE"+"+";
            		if (!item.startsWith(repstr)) {
            			item = repstr + item;
                    	
                    }
            		String[] sepStr = item.substring(22).split(separtor);
                    item = sepStr[0];
	            			
                	// The set drops repeated databases, so several tables of "db1" produce a
                	// single row.
                	if(tableData.add(item)) {
                		AuxillayDBMapForPGTableRestore mapEntry = new AuxillayDBMapForPGTableRestore();
                        mapEntry.setSourceDB(item);
                        auxMap.add(mapEntry);
                    }
                }
                return auxMap;
            } else {

                Object auxmap = model.getBean();
                // When the bean is not a MySqlRstOption an empty list is returned.
                if (auxmap != null && auxmap instanceof MySqlRstOption) {
                    auxMap = ((MySqlRstOption) auxmap).getAuxilaryMap();
                } else {
                   
                    return Collections.emptyList();
                }
            }
            return auxMap;
        }
        
        private class AuxMapModel extends AbstractTableModel {
            List<String> columns;

            public AuxMapModel() {
                this.columns = getAuxillaryTableColumnNames();
            }

            @Override
            public int getColumnCount() {
                return this.columns.size();
            }

            @Override
            public int getRowCount() {
                // Row count follows getData, so the table shows exactly the rows in tableData.
                return getData().size();
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                // Only the auxiliary column is written, and only String values are stored,
                // directly on the row objects the task later receives.
                if(columnIndex == 1) {
                	Object mapObj = getData().get(rowIndex);
                    if (mapObj != null && mapObj instanceof AuxillayDBMapForPGTableRestore) {
                    	AuxillayDBMapForPGTableRestore auxmap = (AuxillayDBMapForPGTableRestore) mapObj;
                        if (aValue != null && aValue instanceof String) {
                            auxmap.setAuxillaryDB(aValue.toString());
                        }
                    }
                }
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
            	Object mapObj = getData().get(rowIndex);
                if (mapObj != null && mapObj instanceof AuxillayDBMapForPGTableRestore) {
                	AuxillayDBMapForPGTableRestore auxmap = (AuxillayDBMapForPGTableRestore) mapObj;
                    if (auxmap != null) {
                        // Column 0 shows the source database; any other column shows the auxiliary
                        // database.
                        if (columnIndex == 0) {
                            return auxmap.getSourceDB();
                    } else {
                            return auxmap.getAuxillaryDB();
                        }
                    }
                }
                return null;
            }

            @Override
            public String getColumnName(int column) {
                return columns.get(column);
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Source names are fixed; only the auxiliary database can be edited.
                if (columnIndex == 1) {
                    return true;
                }
                return false;

            }

        }

		/**
		 * Edits the log restore type and its single path field; the same field holds either the
		 * destination folder or the temporary staging location depending on that type.
		 */
		private class LogRestoreOptionsPanel extends BindingPanel implements
				MySqlRstOption.Fields, BrowsePath {

			JCheckBox m_recoverCB;

			/**
			 * Single common edit box with label
			 */
            JTextField destinationFolder;
			JSLabel stagingPath = null;
			JPanel stagingPanel = new JPanel(new GridBagLayout());
            /**
             * Temporary staging location, shown for MEB partial restore.
             */
			JTextField destinationFolder2;
			JPanel stagingPanel2 = new JPanel(new GridBagLayout());

			/**
			 * Which field the next browse result fills; set by BrowseAction just before the dialog
			 * opens.
			 */
			private int m_sourceIdForBrowse = 0;

			public static final int BROWSE_DESTINATION = 0;
			public static final int BROWSE_STAGING = 1;

			public LogRestoreOptionsPanel(Object bean) {
				super(bean);
				initLogRestoreUI();
				initDefaults();
				attachListeners();
			}

			private void initDefaults() {
				disableOrEnaleBrowsePanel(model.getModel("logRestoreType")
						.getValue());
			}

			private void attachListeners() {
				// A log restore type change updates the browse panel and, for data-only restores
				// on instances without XtraBackup or clustering, the recover panel.
				model.getModel("logRestoreType").addValueChangeListener(
						new PropertyChangeListener() {

							public void propertyChange(PropertyChangeEvent evt) {
								if (evt.getPropertyName().equals("value")) {
									disableOrEnaleBrowsePanel(evt.getNewValue());
									if (dataCB.isSelected()
											&& !logCB.isSelected()
											&& !isXtraBackupInstanceNode() && !isClusterInstanceNode()) {
										disableOrEnaleRecoverPanel(true);
									}
								}
							}
						});
			}

			/**
			 * Set source path with the directory of the selected destination client.
			 * This is done when the destination client changes.
			 *
			 */
			private void setDirPath() {
                // No default folder for RDS sources, before the field exists, or for MEB.
                if (isAwsDb)
					return;
				if (destinationFolder == null)
					return;

                // Not applicable for MEB.
                if (isMEBEnabled)
					return;
				
				ClientNode selectedClient = getSelectedClient();
				if (selectedClient != null) {
					selectedClient.getSelfProperty();
					// Writes the client directory through this panel's setSrcPath, which fills the
					// field chosen by m_sourceIdForBrowse.
					setSrcPath(selectedClient.getDirPath());	
					if (isMEBPartialRestore)
						destinationFolder2.setText(selectedClient.getDirPath());
				}
			}

			private void initLogRestoreUI() {
				m_recoverCB = new JCheckBox(
						StringBank.RECOVER.getI18n());

                destinationFolder2 = createTextField(
                        "temporaryStagingLocation");
				// Recover selected means RECOVER with a staging location label; cleared means
				// DO_NOT_RECOVER with a destination folder label. The path is re-saved under the
				// new property at the end.
				m_recoverCB.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						MySQLLogRestoreType logRestoreType = null;
						if (m_recoverCB.isSelected()) {
							logRestoreType = MySQLLogRestoreType.RECOVER;
							stagingPath.setText(getLabel(
									"temporaryStagingLocation"));

						} else {
							logRestoreType = MySQLLogRestoreType.DO_NOT_RECOVER;
                            stagingPath.setText(getLabel(
                                    "destinationFolder"));
						}
                        model.getModel("logRestoreType")
                                .setValue(logRestoreType);
						
						// Hide staging path for MEB and RDS
                        if (isMEBEnabled || isAwsDb) {
							// For MEB and RDS the path row is shown only when not recovering.
							stagingPanel.setVisible(!m_recoverCB.isSelected());
						}
						if (browseButton != null) {
                            if (isAwsDb)
								browseButton.setVisible(m_recoverCB.isSelected());
							
						}


                        if (isMEBPartialRestore) {
							stagingPanel2.setVisible(!m_recoverCB.isSelected());
                            // For RDS the second browse button is shown only while recovering.
                            if (browseButton2 != null && isAwsDb) {
                                browseButton2.setVisible(
                                        m_recoverCB.isSelected());
							}
						}
						
						updatePathValue();

					}
				});
				
				destinationFolder = new JTextField(20);

				// When editing, the field is loaded from whichever property matches the saved log
				// restore type; a new task takes the destination client's directory.
				if (task.isEditing()) {
					Object destinationPath = null;
                    if (model.getModel("logRestoreType")
                            .getValue() == MySQLLogRestoreType.DO_NOT_RECOVER) {
                        destinationPath = model
                                .getModel("destinationFolder").getValue();
					} else {
						destinationPath = model
								.getModel("temporaryStagingLocation")
								.getValue();
					}
					if (destinationPath != null) {
						destinationFolder.setText(destinationPath.toString());
					}
				} else {
					setDirPath();
				}

				if (destinationFolder.getText().isEmpty() == false) {
					destinationFolder.setToolTipText(destinationFolder
							.getText());
				}

				// Pushes the initial text into the model so the bean holds it even if the user
				// never types.
				updatePathValue();// after setting default values set it to
									// model

				destinationFolder.addKeyListener(new KeyAdapter() {
					// Every keystroke copies the text into the bean, so the model is current
					// whenever validation runs.
					public void keyReleased(KeyEvent e) {
						updatePathValue();
					}
				});

                stagingPath = new JSLabel(
                        getLabel("destinationFolder"));

                // Matches the check box and label to a saved RECOVER type; DO_NOT_RECOVER keeps
                // the defaults set above.
                if (model.getModel("logRestoreType")
                        .getValue() == MySQLLogRestoreType.RECOVER) {
					m_recoverCB.setSelected(true);
                    stagingPath.setText(
                            getLabel("temporaryStagingLocation"));
                }

				// Revert tracking follows the recover check box only for version 10 or newer
				// source clients.
				if (ClientsUtil.getInstance(MySqlRestoreOptionsPanel.this.getContext()).is10OrMoreRecentClient(
						task.getSourceAppId().getClientIdNameItem().getId())) {
                    setRevertApplicable(m_recoverCB.isSelected());
                    m_recoverCB.addActionListener(e -> setRevertApplicable(
                            m_recoverCB.isSelected()));
				}
				
                browseButton = new JButton(new BrowseAction(this,
                        MySqlStringBank.BROWSE_FOR_TEMP_LOCATION.getI18n()));
				// The second browse action targets the staging field; the first targets the shared
				// path field.
				browseButton2 = new JButton(new BrowseAction(this,
                        MySqlStringBank.BROWSE_FOR_TEMP_LOCATION.getI18n(),
                        true));

                LayoutUtils.addRow(this, new JComponent[] { m_recoverCB }, 0,
                        5);
                LayoutUtils.fillHorizontal(destinationFolder);
                LayoutUtils.addRow(stagingPanel,
                        new JComponent[] { stagingPath, destinationFolder,
                                browseButton },
                        0, 0);
                LayoutUtils.addRow(this, stagingPanel, true);

				if (isMEBPartialRestore) {
                    LayoutUtils.fillHorizontal(destinationFolder2);
                    LayoutUtils.addRow(stagingPanel2,
                            new JComponent[] {
                                    new JSLabel(getLabel(
                                            "temporaryStagingLocation")),
                                    destinationFolder2, browseButton2 },
                            0, 0);
                    LayoutUtils.addRow(this, stagingPanel2, true);
                }

                // Hide staging path for MEB and RDS
				if (m_recoverCB.isSelected()
						&& (isMEBEnabled || isAwsDb)) {
					stagingPanel.setVisible(false);
				}

                // For RDS the first browse button is hidden when not recovering.
                if (!m_recoverCB.isSelected()
                        && (isAwsDb)) {
                    browseButton.setVisible(false);
                }

				if (isMEBPartialRestore) {
					stagingPanel2.setVisible(!m_recoverCB.isSelected());
				}
				LayoutUtils.fillRemaining(this);
			}

            private void disableOrEnaleBrowsePanel(Object newVal) {
                boolean selected = newVal == MySQLLogRestoreType.DO_NOT_RECOVER;
			}

			private void disableOrEnaleRecoverPanel(boolean disable) {
			}

			public boolean isDonotRecoverSelected() {
				return !m_recoverCB.isSelected();
			}

			@Override
			public void setSrcPath(Object path) {
				if (path != null) {
					// BROWSE_STAGING fills the MEB staging field; anything else fills the shared
					// path field and re-saves it into the bean.
					switch (m_sourceIdForBrowse) {
					case BROWSE_STAGING:
						destinationFolder2.setText(path.toString());
						break;
					default:
						destinationFolder.setText(path.toString());
						updatePathValue();
						break;
					}
				}

			}

			private void updatePathValue() {
				String path = destinationFolder.getText();
				// Writes the text to destinationFolder for DO_NOT_RECOVER, or to
				// temporaryStagingLocation for any other type.
				if (path != null) {
					destinationFolder.setToolTipText(destinationFolder.getText());
                    if (model.getModel("logRestoreType")
                            .getValue() == MySQLLogRestoreType.DO_NOT_RECOVER) {
                        model.getModel("destinationFolder")
                                .setValue(path);
				} else {
                    model.getModel("temporaryStagingLocation")
                            .setValue(path);
				}
			}
			}

			private class BrowseAction extends AbstractAction {
				private static final long serialVersionUID = 4750007538130520545L;
				private String title;
				private BrowsePath callBack;
				/**
				 * Either BROWSE_DESTINATION or BROWSE_STAGING, copied into m_sourceIdForBrowse
				 * when the action runs.
				 */
				private int browseSourceId;// helps to distinguish the source

				// Id(log dir or staging dir) for which
				// BRowse action is called

				public BrowseAction(BrowsePath path, String title) {
					this(path, title, false);

				}

				public BrowseAction(BrowsePath path, String title,
						boolean recoverLog) {
					super(StringBank.BROWSE.getI18n());
					this.callBack = path;
					this.title = title;
					// The three-argument form with true targets the staging field; the
					// two-argument form targets the destination field.
					this.browseSourceId = recoverLog ? BROWSE_STAGING
							: BROWSE_DESTINATION;
				}

				public void actionPerformed(ActionEvent btn) {
					// Must be set before the dialog opens, because the dialog's callback to
					// setSrcPath reads it.
					m_sourceIdForBrowse = this.browseSourceId;
					showClientBrowseDialog();
				}

				private void showClientBrowseDialog() {
					ClientNode clientNode = getSelectedClient();
					// Without a selected destination client only a log line is written and no
					// dialog opens.
					if (clientNode != null) {
						ClientBrowseDialog browseDialog = new ClientBrowseDialog(
								false, callBack, clientNode,
								0, 1025, 0, title, true,
								1);
						// Write mode is enabled before the dialog is shown.
						browseDialog.enableWriteMode();

						browseDialog.setVisible(true);
					} else {
						Logger.instance().println(new Object[] { "Invalid ClientId " });
					}

				}
			}
		}
	}
}

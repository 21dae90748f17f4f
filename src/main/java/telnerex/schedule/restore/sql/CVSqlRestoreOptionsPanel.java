package telnerex.schedule.restore.sql;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueHolder;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowsePathImpl;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SqlRecoverType;
import telnerex.net.CvEntity;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.SQLIntendedRestoreType;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * General tab of a SQL Server restore task: destination host and instance, the source databases,
 * restore type and time, and (on the Options tab, see {@link CVSqlRestoreTypePanel}) recovery type
 * and restore options. Server data is loaded by {@link CVSqlRestoreOptionsPanelDataProvider},
 * which reads and fills the fields below directly; destination changes are handled by
 * {@link CVSqlRestoreOptionsPanelActionAdapter}.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class CVSqlRestoreOptionsPanel extends DbRestoreOptionsPanel implements ActionListener
{
	CVTask task;
	SqlRestoreOptionsData data;
	Trigger trigger;
	CVSqlRestoreOptionsPanelDataProvider provider;
	CVSqlRestoreOptionsPanelActionAdapter actionAdapter;
	BasicJDialog m_sourceDialog;

	SQLIntendedRestoreType sqlIntendedRestoreType;
	private boolean createClone;
	boolean isSqlAnalysisServer = false;
	boolean isSqlFFGRestore = false;
	boolean m_multipleDatabaseRestore = false;
	boolean isSqlAzureInstance = false;
	boolean isSqlAwsInstance = false;
	boolean isDestSQLInstanceAzure = false;
	boolean isDestSQLInstanceAws = false;
	boolean isSourceClientV11SP6a = false;
	boolean hasAtleastOneSnapDB = false;
	boolean m_masterDbRestore = false;
	boolean m_msdbDbRestore = false;
	boolean m_modelDbRestore = false;
	boolean m_stopstartSSA = false;
	// Muted while the provider refills the models, so that model changes are not taken as choices.
	boolean destServerActionListenerActive = true;
	boolean destHostActionListenerActive = true;

	/** Source databases (IDatabase) or database files; the database names when editing. */
	List sourecePath = new Vector();
	TimeZone sourceClientTimeZone;

	// destination: all instances, the instances of the chosen host, instances by client id
	SortedComboBoxModel m_destinationServerModel = new SortedComboBoxModel(false);
	SortedComboBoxModel m_destinationServerModelByClient = new SortedComboBoxModel(false);
	HashMap<Integer, Vector<IdIdNameItem>> clientIdServerMap = new HashMap<Integer, Vector<IdIdNameItem>>();
	SortedComboBoxModel m_destinationHostComboModel = new SortedComboBoxModel(false);
	/** Restore hosts that have at least one destination instance. */
	List<ClientNode> destHostRegular = new ArrayList<ClientNode>();
	SComboBox m_destinationServerComboBox;
	SComboBox m_destinationHostComboBox;
	IdIdNameItem m_selectedServer = null;
	ClientNode previous_destClient = null;

	SortedComboBoxModel m_proxyClientListModel;
	SComboBox m_proxyClientComboBox;
	NameTextField m_stagingPathTf;
	ClientBrowseAction browseActionForStagingPath;
	JPanel stagingPanel;

	ClientBrowseAction browseAction;
	ClientBrowseAction browseActionForClone;

	JSLabel m_sourceServerValueLabel = new JSLabel();
	JSLabel m_databaseNameLabel = new JSLabel();
	JSLabel m_databaseNameValueLabel = new JSLabel();
	JSLabel m_databaseStateValueLabel = new JSLabel();
	IdNameItem m_dbStatus = null;
	private IdNameItem newDBStatus = null;
	private boolean useNewDBStatus = false;
	JScrollPane m_scrollPane;

	// restore type and time
	SortedComboBoxModel m_dbChainModel = new SortedComboBoxModel(false);
	SortedComboBoxModel m_transactionListModel = new SortedComboBoxModel(false);
	SortedComboBoxModel m_stepRestoreListModel = new SortedComboBoxModel(false);
	JRadioButton m_databaseRestoreRb;
	JRadioButton m_stepRestoreRb;
	JRadioButton m_recoverOnlyRb;
	SComboBox m_databaseChainComboBox;
	SComboBox m_transactionListComboBox;
	TimeChooser m_timeChooser;
	TimeZonePanel m_timeZonePanel;
	JPanel m_timeComboHolder = new JPanel(new GridBagLayout());
	JCheckBox m_pointInTimeCb;
	JCheckBox m_transactionLogMarksCb;
	JCheckBox m_latestBkpData;
	JRadioButton afterLogMarkRadioButton = new JRadioButton(StringBank.STOP_AT_MARK_1.getI18n(), true);
	JRadioButton beforeLogMarkRadioButton = new JRadioButton(StringBank.STOP_BEFORE_MARK_1.getI18n());
	JButton m_refreshButton = new JButton(StringBank.REFRESH.getI18n());
	JSLabel streamLb = new JSLabel(SqlStringBank.Data_Streams7.getI18n());
	JNumericTextField streamTf;

	// recovery type, undo path and options (laid out on the Options tab)
	JRadioButton m_recoverRb;
	JRadioButton m_norecoverRb;
	JRadioButton m_standbyRb;
	JSLabel m_undoPathLabel;
	NameTextField m_undoPathValueTf;
	JButton m_browseUndoPath;
	JCheckBox m_partialRestoreCb;
	JCheckBox includeSecurityInformationCB;
	JComponent securityLevel;

	private CVSqlRestoreTypePanel restoreTypesPanel;
	private SqlAdvancedRestoreOptionPanel optionsPanel;

	public CVSqlRestoreOptionsPanel(CVTask task, TaskDialog owner, SqlRestoreOptionsData data, boolean createClone,
			Trigger trigger)
	{
		super(owner);
		this.task = task;
		this.data = data;
		this.trigger = trigger;
		this.createClone = createClone;
		m_sourceDialog = owner;
		if (task.getRestoreOptionsProvider() != null)
			sqlIntendedRestoreType = task.getRestoreOptionsProvider().getIntendedRestoreTypeForSql();
		isSqlAnalysisServer = BackupTaskUtil.isSqlAnalysisServer(task);
		isSqlAzureInstance = BackupTaskUtil.isSqlAzureInstance(task);
		isSqlAwsInstance = BackupTaskUtil.isSqlAwsInstance(task);
		isSqlFFGRestore = task.getRestoreOptions().getSqlServerRstOption().getFfgRestore();
		sourceClientTimeZone = data.getTimeZone();
		ClientNode sourceClient = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
		isSourceClientV11SP6a = sourceClient != null && sourceClient.is110OrMoreRecentClient()
				&& sourceClient.isEqualOrHigherThanVersion("6a");

		provider = new CVSqlRestoreOptionsPanelDataProvider(this);
		actionAdapter = new CVSqlRestoreOptionsPanelActionAdapter(this);

		initComponents();
		if (task.isEditing())
			provider.createSourcePathObjects();
		else
			sourecePath = RestoreTaskUtil.getSQLSelectedObjects();
		m_multipleDatabaseRestore = sourecePath.size() > 1;

		restoreTypesPanel = new CVSqlRestoreTypePanel();
		initDestinationHosts();
		provider.populateDestinationServerComboBox();
		initDatabaseComponents();
		addComponents();
		setComponentValues();
	}

	/**
	 * The newer SQL restore choices (in place, out of place, to disk, instance recovery, advanced)
	 * apply when the console setting turns them on and the restore was started with one of them.
	 */
	public boolean isSQLRestoreOptionsApplicable()
	{
		Object value = ConsoleSettingMap.instance(getContext()).get("bEnableSQLRestoreOptions");
		return value instanceof Boolean && (Boolean) value && sqlIntendedRestoreType != null;
	}

	public boolean isCreateClone()
	{
		return createClone;
	}

	public CVSqlRestoreOptionsPanelDataProvider getProvider()
	{
		return provider;
	}

	public IContext getContext()
	{
		return task.getContext();
	}

	public boolean isMultipleDatabaseRestore()
	{
		return m_multipleDatabaseRestore;
	}

	public boolean isFFGRestore()
	{
		return isSqlFFGRestore;
	}

	public List getSourcePath()
	{
		return sourecePath;
	}

	public JComponent getRestoreTypesPanel()
	{
		return restoreTypesPanel;
	}

	/**
	 * The device (redirect) panel of this restore, made on first use from the devices the provider
	 * loaded.
	 */
	public SqlAdvancedRestoreOptionPanel getOptionsPanel()
	{
		if (optionsPanel == null && !isSqlAnalysisServer)
			optionsPanel = new SqlAdvancedRestoreOptionPanel(task, data, this);
		return optionsPanel;
	}

	public TimeZone getTimeZone()
	{
		return m_timeZonePanel.getSelectedTimeZone();
	}

	public boolean isUseNewDBStatus()
	{
		return useNewDBStatus;
	}

	/**
	 * While set, a status reply is kept as the status of the renamed database (see
	 * {@link #setNewDBStatus}) instead of replacing the source database's status.
	 */
	public void setUseNewDBStatus(boolean useNewDBStatus)
	{
		this.useNewDBStatus = useNewDBStatus;
	}

	public IdNameItem getNewDBStatus()
	{
		return newDBStatus;
	}

	public void setNewDBStatus(IdNameItem newDBStatus)
	{
		this.newDBStatus = newDBStatus;
	}

	/**
	 * After a rename on the redirect tab the general tab shows the new name and the state the
	 * destination reported for it.
	 */
	public void updateDatabaseNameAndState(String newName)
	{
		m_databaseNameValueLabel.setText(newName);
		if (newDBStatus != null)
			m_databaseStateValueLabel.setText(newDBStatus.getName());
	}

	public NameTextField getDestPathFieldForStagingPath()
	{
		return m_stagingPathTf;
	}

	public String getdestPathForStagingPath()
	{
		return provider.getStagingPath();
	}

	/**
	 * The destination instance as an entity: client and instance of the selected server, the
	 * source's application.
	 */
	public CvEntity getDestinationServerInstanceEntity()
	{
		IdIdNameItem server = (IdIdNameItem) m_destinationServerComboBox.getSelectedItem();
		if (server == null)
			return null;
		return new CvEntity(getContext(), server.getFirstId(), task.getSourceAppId().getApplicationId(),
				server.getSecondId(), 0, 0);
	}

	public void populateDatabaseState(IDatabase db)
	{
		provider.populateDatabaseState(db);
	}

	public void populateStepRestoreList(IDatabase db)
	{
		provider.populateStepRestoreList(db);
	}

	/**
	 * Fetches the destination state and then the step restore list of the database on a pooled
	 * thread; the list depends on the state, so both run in this order.
	 */
	public void executePopulateDatabaseStateInNewThread(final IDatabase db)
	{
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			public void run()
			{
				populateDatabaseState(db);
				populateStepRestoreList(db);
			}
		});
	}

	/**
	 * Clients older than 7.0 support neither partial restore nor skipping the full backup.
	 */
	public void updateLowerVersionOptions(int clientId)
	{
		boolean is70 = ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientId);
		if (!is70)
		{
			m_partialRestoreCb.setSelected(false);
			m_partialRestoreCb.setEnabled(false);
		}
	}

	/**
	 * A VSS backup restores whole databases only: no standby, no other destination and no DBO-only
	 * state.
	 */
	public void initVSSRestore()
	{
		boolean vss = task.getRestoreOptions().getSqlServerRstOption().getVSSBackup();
		m_standbyRb.setEnabled(!vss);
		m_destinationServerComboBox.setEnabled(!vss);
		m_destinationHostComboBox.setEnabled(!vss);
		m_latestBkpData.setEnabled(!vss);
		if (optionsPanel != null)
			optionsPanel.initVSSRestore();
	}

	public void setRestoreStreamsForSnapDBsVisible(boolean visible)
	{
		streamLb.setVisible(visible);
		streamTf.setVisible(visible);
	}

	/**
	 * Keeps, of the restore hosts, those that have a destination instance.
	 */
	public void filterOutApplessHost()
	{
		destHostRegular.clear();
		for (int i = 0; i < m_destinationHostComboModel.getSize(); i++)
		{
			ClientNode host = (ClientNode) m_destinationHostComboModel.getElementAt(i);
			if (host != null && clientIdServerMap.containsKey(host.getId()))
				destHostRegular.add(host);
		}
	}

	/**
	 * Lists, for a proxy of a cloud destination, the instances of the proxy client.
	 */
	public void populateInstances(GenericEntity proxy)
	{
		destServerActionListenerActive = false;
		m_destinationServerModelByClient.removeAllElements();
		Vector<IdIdNameItem> instances = clientIdServerMap.get(proxy.getClientId());
		if (instances != null)
			m_destinationServerModelByClient.addAll(instances);
		destServerActionListenerActive = true;
	}

	private void initDestinationHosts()
	{
		if (!task.isEditing())
		{
			destHostActionListenerActive = false;
			m_destinationHostComboModel.addAll(
					ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId()));
			destHostActionListenerActive = true;
		}
	}

	/**
	 * A host the user picks lists its own instances; the trailing null entry (no instance, restore
	 * to disk only) is offered as in {@link CVSqlRestoreOptionsPanelDataProvider#setSelectedDestinationServer}.
	 * When the instance list already belongs to the host (the provider or the redirect panel filled
	 * it before selecting the host), nothing is refilled.
	 */
	private void destinationHostChanged()
	{
		ClientNode host = (ClientNode) m_destinationHostComboBox.getSelectedItem();
		if (host == null || host == previous_destClient)
			return;
		previous_destClient = host;
		Object first = m_destinationServerModelByClient.getSize() > 0 ? m_destinationServerModelByClient.getElementAt(0) : null;
		if (first instanceof IdIdNameItem && ((IdIdNameItem) first).getFirstId() == host.getId())
			return;
		destServerActionListenerActive = false;
		m_destinationServerModelByClient.removeAllElements();
		Vector<IdIdNameItem> instances = clientIdServerMap.get(host.getId());
		if (instances != null)
			m_destinationServerModelByClient.addAll(instances);
		if (!isSqlAnalysisServer && !isSqlFFGRestore && !isCreateClone() && !task.isEditing() && host.is110OrMoreRecentClient()
				&& host.isEqualOrHigherThanVersion("9")
				&& (!isSQLRestoreOptionsApplicable() || sqlIntendedRestoreType != SQLIntendedRestoreType.RESTORE_OUT_OF_PLACE))
			m_destinationServerModelByClient.addElement(null);
		destServerActionListenerActive = true;
		m_destinationServerComboBox.setSelectedItem(m_destinationServerModelByClient.getSize() > 0
				? m_destinationServerModelByClient.getElementAt(0) : null);
	}

	private void initComponents()
	{
		m_destinationServerComboBox = new SComboBox(m_destinationServerModelByClient);
		m_destinationServerComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ");
		m_destinationHostComboBox = new SComboBox(m_destinationHostComboModel);
		m_destinationHostComboBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (destHostActionListenerActive)
					destinationHostChanged();
			}
		});
		if (task.isEditing() || task.isResubmitJob())
			m_destinationHostComboBox.setEnabled(false);

		browseAction = new ClientBrowseAction(getContext(), "...");
		browseAction.setCreateFolderEnabled(true);
		browseActionForClone = new ClientBrowseAction(getContext(), "...");
		browseActionForClone.setCreateFolderEnabled(true);

		// proxy and staging path, used when the source or the destination is a cloud instance
		m_proxyClientListModel = new SortedComboBoxModel(false);
		m_proxyClientComboBox = new SComboBox(m_proxyClientListModel);
		m_stagingPathTf = new NameTextField(32);
		browseActionForStagingPath = new ClientBrowseAction(getContext(), StringBank.BROWSE.getI18n());
		browseActionForStagingPath.setDirOnly(true);
		browseActionForStagingPath.setBrowseListener(new BrowsePathImpl(m_stagingPathTf));
		m_proxyClientComboBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				GenericEntity proxy = (GenericEntity) m_proxyClientComboBox.getSelectedItem();
				if (proxy != null)
				{
					browseActionForStagingPath.setClientId(proxy.getClientId());
					browseActionForStagingPath.setClientName(proxy.getClientName());
				}
			}
		});
		if (task.getRestoreOptions().getSqlServerRstOption().getSnapOopStageFolder(false) != null)
			m_stagingPathTf.setText(task.getRestoreOptions().getSqlServerRstOption().getSnapOopStageFolder());

		// restore type
		ButtonGroup restoreGroup = new ButtonGroup();
		m_databaseRestoreRb = new JRadioButton(StringBank.DATABASE_RESTORE_1.getI18n(), true);
		m_stepRestoreRb = new JRadioButton(StringBank.STEP_RESTORE_1.getI18n());
		m_recoverOnlyRb = new JRadioButton(StringBank.RECOVER_ONLY.getI18n());
		restoreGroup.add(m_databaseRestoreRb);
		restoreGroup.add(m_stepRestoreRb);
		restoreGroup.add(m_recoverOnlyRb);
		m_databaseRestoreRb.addActionListener(this);
		m_stepRestoreRb.addActionListener(this);
		m_recoverOnlyRb.addActionListener(this);

		// restore time
		m_latestBkpData = new JCheckBox(SqlStringBank.Latest_Backup_Data.getI18n());
		m_pointInTimeCb = new JCheckBox(StringBank.POINT_IN_TIME_1.getI18n());
		m_transactionLogMarksCb = new JCheckBox(StringBank.TRANSACTION_MARKS_1.getI18n());
		m_latestBkpData.addActionListener(this);
		m_pointInTimeCb.addActionListener(this);
		m_transactionLogMarksCb.addActionListener(this);
		ButtonGroup markGroup = new ButtonGroup();
		markGroup.add(afterLogMarkRadioButton);
		markGroup.add(beforeLogMarkRadioButton);
		m_timeZonePanel = new TimeZonePanel(true);
		m_timeZonePanel.setBrowseTimeZone(sourceClientTimeZone);
		m_timeChooser = new TimeChooser(new GregorianCalendar(), 0, true);
		m_timeZonePanel.addTimZoneListener(m_timeChooser);
		m_timeChooser.setTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
		m_databaseChainComboBox = new SComboBox(m_dbChainModel);
		m_databaseChainComboBox.setPrototypeDisplayValue(
				"ABC DEF GHI JKL MNO PQR STU VWX YZA BCD EFG HIJ KLM NOP QRS TUV WXYZ");
		m_transactionListComboBox = new SComboBox(m_transactionListModel);
		m_transactionListComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZA BCD EFG HIJ");
		streamTf = UIFactory.createNumericTF(new ValueHolder(1), 1, 50);
		setRestoreStreamsForSnapDBsVisible(false);

		// recovery type and undo path
		ButtonGroup recoveryGroup = new ButtonGroup();
		m_recoverRb = new JRadioButton(StringBank.RECOVERY_1.getI18n());
		m_norecoverRb = new JRadioButton(SqlStringBank.NoRecovery.getI18n());
		m_standbyRb = new JRadioButton(SqlStringBank.Stand_By.getI18n());
		recoveryGroup.add(m_recoverRb);
		recoveryGroup.add(m_norecoverRb);
		recoveryGroup.add(m_standbyRb);
		m_undoPathLabel = new JSLabel(StringBank.UNDO_FILE_PATH_1.getI18n());
		m_undoPathValueTf = new NameTextField(32);
		browseAction.setBrowseListener(new BrowsePathImpl(m_undoPathValueTf));
		m_browseUndoPath = new JButton(browseAction);
		m_recoverRb.addActionListener(actionAdapter);
		m_norecoverRb.addActionListener(actionAdapter);
		m_standbyRb.addActionListener(actionAdapter);
		m_partialRestoreCb = new JCheckBox(SqlStringBank.Partial_Restore.getI18n());
		includeSecurityInformationCB = new JCheckBox(StringBank.SECURITY.getI18n());
		includeSecurityInformationCB.addActionListener(actionAdapter);
		securityLevel = new SComboBox();
		m_refreshButton.addActionListener(actionAdapter);
	}

	/**
	 * One database gets its name, state, chain and step list; several databases, or files of one
	 * database, are listed and restored to a chosen time.
	 */
	private void initDatabaseComponents()
	{
		if (!isSqlFFGRestore && !task.isEditing() && sourecePath.size() > 0)
			provider.populateTransactionMarks(new Vector(sourecePath));
		if (m_transactionListModel.getSize() == 0)
		{
			m_transactionLogMarksCb.setSelected(false);
			m_transactionLogMarksCb.setEnabled(false);
		}

		if (m_multipleDatabaseRestore || isSqlFFGRestore)
		{
			m_stepRestoreRb.setEnabled(false);
			m_databaseNameLabel.setText(isSqlFFGRestore ? SqlStringBank.File_List7.getI18n()
					: SqlStringBank.Database_List7.getI18n());
			SList list = new SList(new Vector(sourecePath));
			list.setVisibleRowCount(3);
			m_scrollPane = new JScrollPane(list);
			if (m_multipleDatabaseRestore && !isSqlFFGRestore)
				m_partialRestoreCb.setEnabled(false);
		}
		else
		{
			m_databaseNameLabel.setText(StringBank.DATABASE_NAME_1.getI18n());
			Object first = sourecePath.size() > 0 ? sourecePath.get(0) : null;
			if (first instanceof IDatabase)
			{
				IDatabase db = (IDatabase) first;
				m_databaseNameValueLabel.setText(db.getName());
				if (!task.isEditing())
				{
					provider.populateDatabaseChain(db, 0);
					populateDatabaseState(db);
					populateStepRestoreList(db);
				}
			}
			else if (first != null)
			{
				m_databaseNameValueLabel.setText(first.toString());
			}
			IdIdNameItem server = (IdIdNameItem) m_destinationServerComboBox.getSelectedItem();
			if (server != null)
				updateLowerVersionOptions(server.getFirstId());
		}
		if (!task.isEditing() && !m_multipleDatabaseRestore)
			initVSSRestore();
	}

	protected void setTimeComboHolderComponent(JComponent component)
	{
		m_timeComboHolder.removeAll();
		m_timeComboHolder.add(component, Utilities.getConstraints(new GridBagConstraints(), 0, 0, 1, 1, 1, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 10)));
		m_timeComboHolder.revalidate();
		m_timeComboHolder.repaint();
	}

	private void addComponents()
	{
		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new TitledBorder(StringBank.GENERAL.getI18n()));
		m_sourceServerValueLabel.setText(task.getSourceAppId().getInstanceName());
		LayoutUtils.addRow(generalPanel, new JSLabel(SqlStringBank.Source_Server7.getI18n()), m_sourceServerValueLabel, false);
		LayoutUtils.addRow(generalPanel, new JSLabel(SqlStringBank.Destination_Host.getI18n()), m_destinationHostComboBox, false);
		LayoutUtils.addRow(generalPanel, new JSLabel(SqlStringBank.Destination_Instance7.getI18n()), m_destinationServerComboBox, false);
		if (m_scrollPane != null)
		{
			LayoutUtils.addRow(generalPanel, m_databaseNameLabel, m_scrollPane, true);
		}
		else
		{
			LayoutUtils.addRow(generalPanel, m_databaseNameLabel, m_databaseNameValueLabel, false);
			LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.DATABASE_STATE_1.getI18n()), m_databaseStateValueLabel, false);
		}
		LayoutUtils.addRow(generalPanel, streamLb, streamTf, false);

		if (isSqlAzureInstance || isSqlAwsInstance || isDestSQLInstanceAzure || isDestSQLInstanceAws)
		{
			stagingPanel = new JPanel(new BorderLayout());
			stagingPanel.add(m_stagingPathTf);
			stagingPanel.add(new JButton(browseActionForStagingPath), BorderLayout.EAST);
			LayoutUtils.addRow(generalPanel, new JSLabel(SqlStringBank.Proxy_Client.getI18n()), m_proxyClientComboBox, false);
			LayoutUtils.addRow(generalPanel, new JSLabel(SqlStringBank.Staging_location_for_restores.getI18n()), stagingPanel, true);
		}

		JPanel typesPanel = new JPanel(new GridBagLayout());
		typesPanel.setBorder(new TitledBorder(SqlStringBank.Restore_Types.getI18n()));
		LayoutUtils.addRow(typesPanel, new JComponent[] { m_databaseRestoreRb, m_stepRestoreRb, m_recoverOnlyRb }, 0);

		JPanel timePanel = new JPanel(new GridBagLayout());
		timePanel.setBorder(new TitledBorder(SqlStringBank.Restore_Time_and_Time_zone.getI18n()));
		LayoutUtils.addRow(timePanel, new JComponent[] { m_latestBkpData, m_pointInTimeCb, m_transactionLogMarksCb }, 0);
		LayoutUtils.addRow(timePanel, new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), m_timeComboHolder, true);
		LayoutUtils.addRow(timePanel, null, m_timeZonePanel, true);
		LayoutUtils.addRow(timePanel, new JComponent[] { afterLogMarkRadioButton, beforeLogMarkRadioButton }, 0);
		afterLogMarkRadioButton.setVisible(false);
		beforeLogMarkRadioButton.setVisible(false);
		showRestoreTimeComponent();

		JPanel mainPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(mainPanel, generalPanel);
		if (!isSqlAnalysisServer)
		{
			LayoutUtils.addRow(mainPanel, typesPanel);
			LayoutUtils.addRow(mainPanel, timePanel);
		}
		LayoutUtils.fillRemaining(mainPanel);
		setLayout(new BorderLayout());
		add(mainPanel, BorderLayout.NORTH);
	}

	/**
	 * The time chooser for point in time, several databases or files; the mark list for log marks;
	 * else the chain of the restore type.
	 */
	private void showRestoreTimeComponent()
	{
		if (m_transactionLogMarksCb.isSelected())
			setTimeComboHolderComponent(m_transactionListComboBox);
		else if (m_pointInTimeCb.isSelected() || m_multipleDatabaseRestore || isSqlFFGRestore)
			setTimeComboHolderComponent(m_timeChooser);
		else
		{
			m_databaseChainComboBox.setModel(m_stepRestoreRb.isSelected() ? m_stepRestoreListModel : m_dbChainModel);
			setTimeComboHolderComponent(m_databaseChainComboBox);
		}
		m_timeChooser.setEnabled(!m_latestBkpData.isSelected());
		m_databaseChainComboBox.setEnabled(!m_latestBkpData.isSelected());
	}

	/**
	 * Shows the task's saved choices (an edited or resubmitted task, or the defaults of a new one).
	 */
	private void setComponentValues()
	{
		m_latestBkpData.setSelected(task.getRestoreOptions().getSqlServerRstOption().getLatestBkpData());
		m_pointInTimeCb.setSelected(task.getRestoreOptions().getSqlServerRstOption().getPointOfTimeRst());
		if (m_transactionLogMarksCb.isEnabled())
			m_transactionLogMarksCb.setSelected(task.getRestoreOptions().getSqlServerRstOption().getTransactionLogMarks());
		if (task.getRestoreOptions().getSqlServerRstOption().getStopBeforeMarkRestore())
			beforeLogMarkRadioButton.setSelected(true);
		m_partialRestoreCb.setSelected(task.getRestoreOptions().getSqlServerRstOption().getPartialRestore());
		SqlRecoverType recoverType = task.getRestoreOptions().getSqlServerRstOption().getSqlRecoverType();
		if (recoverType == SqlRecoverType.STATE_NORECOVER)
			m_norecoverRb.setSelected(true);
		else if (recoverType == SqlRecoverType.STATE_STANDBY)
			m_standbyRb.setSelected(true);
		else
			m_recoverRb.setSelected(true);
		if (task.isEditing() && task.getRestoreOptions().getFileOption().getMapFiles().getRenameFilesSuffix(false) != null)
			m_undoPathValueTf.setText(task.getRestoreOptions().getFileOption().getMapFiles().getRenameFilesSuffix());
		actionAdapter.handleUndoFilePath();
		actionAdapter.handleIncludeSecurityInfoAction();
		afterLogMarkRadioButton.setVisible(m_transactionLogMarksCb.isSelected());
		beforeLogMarkRadioButton.setVisible(m_transactionLogMarksCb.isSelected());
		showRestoreTimeComponent();
	}

	/**
	 * Point in time, log marks and latest backup exclude each other; each change shows the matching
	 * time control.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == m_pointInTimeCb && m_pointInTimeCb.isSelected())
		{
			m_transactionLogMarksCb.setSelected(false);
			m_latestBkpData.setSelected(false);
		}
		else if (source == m_transactionLogMarksCb && m_transactionLogMarksCb.isSelected())
		{
			m_pointInTimeCb.setSelected(false);
			m_latestBkpData.setSelected(false);
		}
		else if (source == m_latestBkpData && m_latestBkpData.isSelected())
		{
			m_pointInTimeCb.setSelected(false);
			m_transactionLogMarksCb.setSelected(false);
		}
		m_timeZonePanel.setVisible(!m_transactionLogMarksCb.isSelected());
		afterLogMarkRadioButton.setVisible(m_transactionLogMarksCb.isSelected());
		beforeLogMarkRadioButton.setVisible(m_transactionLogMarksCb.isSelected());
		showRestoreTimeComponent();
	}

	/**
	 * The restore type and time go into the task's SQL options, the rest is written by the
	 * provider.
	 */
	public void updateDataWithUserInput()
	{
		task.getRestoreOptions().getSqlServerRstOption().setLatestBkpData(m_latestBkpData.isSelected());
		task.getRestoreOptions().getSqlServerRstOption().setPointOfTimeRst(m_pointInTimeCb.isSelected());
		task.getRestoreOptions().getSqlServerRstOption().setTransactionLogMarks(m_transactionLogMarksCb.isSelected());
		task.getRestoreOptions().getSqlServerRstOption().setPartialRestore(m_partialRestoreCb.isSelected());
		task.getRestoreOptions().getSqlServerRstOption().setSqlRecoverType(m_standbyRb.isSelected()
				? SqlRecoverType.STATE_STANDBY
				: m_norecoverRb.isSelected() ? SqlRecoverType.STATE_NORECOVER : SqlRecoverType.STATE_RECOVER);
		provider.updateDataWithUserInput();
		if (optionsPanel != null)
			optionsPanel.updateRestoreOptionsObject();
	}

	/**
	 * Latest backup excludes point in time and log marks, standby needs an undo path, a point in
	 * time must lie within the chain, and restoring master or msdb is confirmed first (for msdb the
	 * answer decides whether the SQL Server Agent is stopped and started).
	 */
	public boolean isUserInputValid()
	{
		if (m_latestBkpData.isSelected() && (m_pointInTimeCb.isSelected() || m_transactionLogMarksCb.isSelected()))
		{
			Utilities.showErrorMessage(m_sourceDialog, SqlStringBank.ida_sql_CVSqlRestoreOptionsPanel_key19.getI18n());
			return false;
		}
		if (m_standbyRb.isSelected() && m_undoPathValueTf.getText().length() == 0)
		{
			Utilities.showErrorMessage(m_sourceDialog, SqlStringBank.ida_sql_CVSqlRestoreOptionsPanel_key17.getI18n());
			return false;
		}
		if (m_destinationServerComboBox.getSelectedItem() == null
				&& !task.getRestoreOptions().getSqlServerRstOption().getRestoreToDisk())
		{
			Utilities.showErrorMessage(m_sourceDialog, SqlStringBank.You_need_to_select_destination_server6.getI18n());
			return false;
		}
		if ((isDestSQLInstanceAzure || isSqlAzureInstance || isSqlAwsInstance || isDestSQLInstanceAws)
				&& provider.getStagingPath() == null)
		{
			Utilities.showErrorMessage(m_sourceDialog, SqlStringBank.provide_staging_on_dest_client.getI18n());
			return false;
		}
		if (m_pointInTimeCb.isSelected() && !isSqlFFGRestore && m_dbChainModel.getSize() > 0)
		{
			int time = m_timeChooser.getUnixTime();
			int first = ((DatabaseChainObject) m_dbChainModel.getElementAt(0)).getUnixTime();
			int last = ((DatabaseChainObject) m_dbChainModel.getElementAt(m_dbChainModel.getSize() - 1)).getUnixTime();
			if (time < Math.min(first, last) || time > Math.max(first, last))
			{
				Utilities.showInfoMessage(StringBank.POINT_IN_TIME_RANGE_1.getI18n(), StringBank.TIME_SELECTION_1.getI18n());
				return false;
			}
		}
		if (m_masterDbRestore && Utilities.showYesNoMessage(this, SqlStringBank.dialog_SqlRstDialog_key73.getI18n(),
				SqlStringBank.Stop_SQL_Server.getI18n()) == JOptionPane.NO_OPTION)
			return false;
		if (m_msdbDbRestore)
		{
			int ret = Utilities.showYesNoCancelMessage(" " + SqlStringBank.dialog_SqlRstDialog_key75.getI18n() + " ",
					SqlStringBank.Stop_SQL_Server_Agent.getI18n(), JOptionPane.NO_OPTION);
			m_stopstartSSA = ret != JOptionPane.NO_OPTION;
			if (ret == JOptionPane.CANCEL_OPTION)
				return false;
		}
		return true;
	}

	/**
	 * The Options tab: recovery type with the undo path of a standby restore, and the restore
	 * options, bound to the task's SQL options through the dialog's trigger.
	 */
	public class CVSqlRestoreTypePanel extends BindingPanel
	{
		private JCheckBox overwriteCb;
		private JCheckBox dboOnlyCb;
		private JCheckBox logShippingOnlyCb;
		private JCheckBox ignoreFullBackupCb;
		private JCheckBox preserveReplicationCb;

		public CVSqlRestoreTypePanel()
		{
			super(task.getRestoreOptions().getSqlServerRstOption(), trigger);
			overwriteCb = createCheckBox("overWrite");
			overwriteCb.setText(SqlStringBank.ida_sybase_SybaseRestoreOptionPanel_key12.getI18n());
			dboOnlyCb = createCheckBox("dbOnly");
			dboOnlyCb.setText(SqlStringBank.Leave_Database_in_DBO_use_only_state.getI18n());
			logShippingOnlyCb = createCheckBox("logShippingOnly");
			logShippingOnlyCb.setText(SqlStringBank.Apply_Log_backups_only.getI18n());
			ignoreFullBackupCb = createCheckBox("ignoreFullBackup");
			ignoreFullBackupCb.setText(SqlStringBank.Skip_Full_Backup.getI18n());
			preserveReplicationCb = createCheckBox("preserveReplicationSettings");
			preserveReplicationCb.setText(SqlStringBank.Preserve_Replication_Settings.getI18n());

			JPanel recoveryPanel = new JPanel(new GridBagLayout());
			recoveryPanel.setBorder(new TitledBorder(SqlStringBank.Recovery_Types_and_UndoPath.getI18n()));
			LayoutUtils.addRow(recoveryPanel, new JComponent[] { m_recoverRb, m_norecoverRb, m_standbyRb }, 0);
			JPanel undoPanel = new JPanel(new BorderLayout(5, 0));
			undoPanel.add(m_undoPathLabel, BorderLayout.WEST);
			undoPanel.add(m_undoPathValueTf);
			undoPanel.add(m_browseUndoPath, BorderLayout.EAST);
			LayoutUtils.addRow(recoveryPanel, null, undoPanel, true);

			JPanel optionsPanel = new JPanel(new GridBagLayout());
			optionsPanel.setBorder(new TitledBorder(StringBank.RESTORE_OPTIONS_1.getI18n()));
			LayoutUtils.addRow(optionsPanel, overwriteCb);
			LayoutUtils.addRow(optionsPanel, dboOnlyCb);
			LayoutUtils.addRow(optionsPanel, m_partialRestoreCb);
			LayoutUtils.addRow(optionsPanel, logShippingOnlyCb);
			LayoutUtils.addRow(optionsPanel, ignoreFullBackupCb);
			LayoutUtils.addRow(optionsPanel, preserveReplicationCb);
			if (isSqlAnalysisServer)
			{
				TogglePanel securityPanel = new TogglePanel(includeSecurityInformationCB);
				LayoutUtils.addRow(securityPanel, securityLevel);
				LayoutUtils.addRow(optionsPanel, securityPanel);
			}

			LayoutUtils.addRow(this, recoveryPanel);
			LayoutUtils.addRow(this, optionsPanel);
			LayoutUtils.fillRemaining(this);
		}

		/**
		 * Writes what the binding does not carry: the recovery type and the undo path.
		 */
		public void updateCVTask()
		{
			task.getRestoreOptions().getSqlServerRstOption().setSqlRecoverType(m_standbyRb.isSelected()
					? SqlRecoverType.STATE_STANDBY
					: m_norecoverRb.isSelected() ? SqlRecoverType.STATE_NORECOVER : SqlRecoverType.STATE_RECOVER);
			task.getRestoreOptions().getFileOption().getMapFiles().setRenameFilesSuffix(provider.getUndoPath());
		}

		/**
		 * Shows the task's recovery type and undo path again, dropping unsaved changes.
		 */
		public void resetValue()
		{
			SqlRecoverType recoverType = task.getRestoreOptions().getSqlServerRstOption().getSqlRecoverType();
			m_recoverRb.setSelected(recoverType != SqlRecoverType.STATE_NORECOVER && recoverType != SqlRecoverType.STATE_STANDBY);
			m_norecoverRb.setSelected(recoverType == SqlRecoverType.STATE_NORECOVER);
			m_standbyRb.setSelected(recoverType == SqlRecoverType.STATE_STANDBY);
			String undoPath = task.getRestoreOptions().getFileOption().getMapFiles().getRenameFilesSuffix(false);
			m_undoPathValueTf.setText(undoPath == null ? "" : undoPath);
			actionAdapter.handleUndoFilePath();
		}
	}
}

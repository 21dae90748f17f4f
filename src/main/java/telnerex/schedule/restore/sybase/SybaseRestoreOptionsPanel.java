/*
 * Builds the Swing options panel for a Sybase restore job and picks one of three layouts in the
 * constructor: table level, several databases or a whole instance, or a single database. Nested
 * BindingPanel subclasses bind check boxes and radio buttons to the task's SybaseRstOption and
 * store them in the outer panel's fields, so initComponents must build those panels before it
 * touches the fields. A SybaseRestoreOptionsPanelDataProvider fills the destination server list
 * and database chains, refreshes state and writes user input back into the task. Listeners swap
 * the restore-time area between a chain combo box and a time chooser. A table-level restore
 * instead shows an editable source-to-target map, which updateCVTask stores in the option.
 */
package telnerex.schedule.restore.sybase;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.ida.sybase.SybaseDatabase;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.AuxillayDBMapForPGTableRestore;
import telnerex.msgs.TMMsg.ImportToWhere;
import telnerex.msgs.TMMsg.SybaseRecoverType;
import telnerex.msgs.TMMsg.SybaseRestoreType;
import telnerex.msgs.TMMsg.SybaseRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

public class SybaseRestoreOptionsPanel extends DbRestoreOptionsPanel implements ActionListener
{
	/**
	 * Set once in the constructor, and true only when the data carries more than one database;
	 * with data.m_instanceRestore it picks the layout used by every later build step.
	 */
	boolean m_multipleDatabaseRestore = false;
	
	/**
	 * One constraints object shared by every addRow and add call, including those in the nested
	 * panels; Utilities.getConstraints refills it on each call.
	 */
	GridBagConstraints gridBagConstraints = new GridBagConstraints();	
	
	//--LABELS--
	JSLabel m_destinationServerLabel;
	JSLabel m_sourceServerLabel;
	JSLabel m_serverStateLabel;
	JSLabel m_restoreTypeLabel;
	JSLabel m_restoreTimeLabel;
	JSLabel m_timeZoneLabel;
	JSLabel m_recoveryTypeLabel;
	JSLabel m_databaseNameLabel;
	JSLabel m_databaseStateLabel;
	
	JComboBox m_destinationServerComboBox;
	
	private SelectionInList destList = null;

	JSLabel m_databaseNameValueLabel;
	JSLabel m_databaseStateValueLabel;
	JSLabel m_sourceServerValueLabel;
	JSLabel m_serverStateValueLabel;	
	
	SList m_restoreDatabaseList;
	JScrollPane m_scrollPane;
	
			
	/**
	 * Keeps database chains in ascending order of getUnixTime, so the earliest chain comes first.
	 * Other objects compare by case-insensitive toString, and a null on either side counts as
	 * equal. For example, chains with times 100 and 50 compare as 1, so 50 is listed first.
	 */
	SortedComboBoxModel m_dbChainModel = new SortedComboBoxModel()
	{
		// Scratch values reused by every compare call, so compare keeps state on the model
		// instance.
		int first;
		int second;
		@Override
		public int compare(Object o1, Object o2)
		{
			if(o1 == null || o2 == null)
				return 0;
			if(!(o1 instanceof DatabaseChainObject) || !(o2 instanceof DatabaseChainObject))
				return o1.toString().compareToIgnoreCase(o2.toString());
			first = ((DatabaseChainObject)o1).getUnixTime();
			second = ((DatabaseChainObject)o2).getUnixTime();
			return ( ( first == second ) ? 0 : (first < second) ? -1 : 1 );
		}				
	};
	
	SortedComboBoxModel m_destinationServerModel = new SortedComboBoxModel(true);
		
	Vector m_dbChainList = new Vector();
	
	//--RADIO BUTTONS--
	ButtonGroup m_databaseRestoreGroup;
	JRadioButton m_databaseRestoreRb;
	
	JCheckBox m_pointInTimeCb;
	SComboBox m_databaseChainComboBox;
	TimeChooser m_timeChooser;
	TimeZonePanel m_timeZonePanel;	
	JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT,0, 0));
	JRadioButton m_recoverRb;
	JRadioButton m_norecoverRb;
	JCheckBox m_unconditionalOverwriteCb;
	JCheckBox m_createDevicesCb;
	JCheckBox m_renameDatabase;
	JButton m_refreshButton;
	JRadioButton m_stepbyStepRb;
	JRadioButton m_pointInTimeRb;
	JCheckBox m_restoreOptionsCb;
	/**
	 * Holder for the restore-time panel; actionPerformed empties it and adds a rebuilt panel
	 * whenever the single-database controls change.
	 */
	private JPanel singleDataBasePanel = new JPanel(new BorderLayout());
	
	BasicJDialog m_sourceDialog;
	
	boolean m_devicesLoaded = false;
	
	Vector m_origDevicesList = null;

	ArrayList deviceList; 
	
	SybaseRestoreOptionData data = null; 
	
	CVTask task; 			
	
	/**
	 * Lets getRestoreTimePanelForSingleDatabase seed the time chooser and time zone from the task
	 * and data only on the first switch to point in time, so later rebuilds keep what the user
	 * chose.
	 */
	private boolean isFirstClick = true;

	private RecoveryTypePanel recoveryTypePanel;

	private RestoreOptionsPanel restoreOptionsPanel;	
	
	private SybaseRestoreOptionsPanelDataProvider provider;

	private StepByStepRenamePanel stepByStepRenamePanel;

	private RestoreOptionsPanelForSingleDatabase	restoreOptionsPanelForSingleDatabase;

	private TableGeneralPanel tablePanel;

	/**
	 * The table-level flag on the task's SybaseRstOption decides the layout, and only the other
	 * path reads data.m_instanceRestore, so that path needs data to be non-null.
	 */
	public SybaseRestoreOptionsPanel(CVTask task, TaskDialog owner, SybaseRestoreOptionData data)
	{
		super(owner);
		this.task = task; 
		this.data = data; 
		provider = new SybaseRestoreOptionsPanelDataProvider(this);
		// When an existing job is edited, the provider builds the database list first, before any
		// component reads data.
		if (task.isEditing())
			provider.createDatabaseList();
		
		m_sourceDialog = owner;
		
		if (task.getRestoreOptions().getSybaseRstOption().getIsTableLevel())
		{
			tablePanel = new TableGeneralPanel(task);
			LayoutUtils.addRow(this, tablePanel);
			LayoutUtils.fillRemaining(this);
		}
		else
		{
			// Two or more databases in data.m_databaseList mean a multiple-database restore; a
			// null data object or list means a single one.
			m_multipleDatabaseRestore = (data != null  && data.m_databaseList != null && data.m_databaseList.size() > 1)? true: false;
			initComponents(); 
			addComponents();
			setComponentValues(); 					
		}
	}

	public JCheckBox getDeviceCheckBox()
	{
		return m_createDevicesCb;
	}

	/**
	 * The order here matters. RecoveryTypePanel creates m_destinationServerComboBox,
	 * RestoreOptionsPanel creates m_pointInTimeCb, and RestoreOptionsPanelForSingleDatabase
	 * creates m_restoreOptionsCb, m_stepbyStepRb and m_pointInTimeRb. Each of these is used
	 * further down in this method.
	 */
	private void initComponents() 
	{		
		recoveryTypePanel = new RecoveryTypePanel(task);
		restoreOptionsPanel = new RestoreOptionsPanel(task);
		stepByStepRenamePanel = new StepByStepRenamePanel(task);	
		restoreOptionsPanelForSingleDatabase = new RestoreOptionsPanelForSingleDatabase(task);
		
		m_destinationServerLabel   = new JSLabel(SybaseStringBank.Destination_Server7.getI18n());		
		// The prototype value sizes the combo from a fixed string instead of from its entries.
		m_destinationServerComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		
		m_sourceServerLabel        = new JSLabel(SybaseStringBank.Source_Server7.getI18n());
		m_serverStateLabel         = new JSLabel(SybaseStringBank.Server_State7.getI18n());
		m_restoreTypeLabel         = new JSLabel(StringBank.RESTORE_TYPE_COLON_1.getI18n());
		m_restoreTimeLabel         = new JSLabel(StringBank.RESTORE_TIME_1.getI18n());
		m_timeZoneLabel            = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());
		
			
		m_recoveryTypeLabel        = new JSLabel(StringBank.RECOVERY_TYPE_1.getI18n());
		
		m_databaseRestoreGroup     = new ButtonGroup();
		m_databaseRestoreRb        = new JRadioButton(SybaseStringBank.Database_Restore7.getI18n());
		
		m_pointInTimeCb.addActionListener(this);
  
		// The time zone panel has to exist before the init helpers below, because they register
		// the new time chooser as its listener.
		m_timeZonePanel    		   = new TimeZonePanel(false);
		m_timeZonePanel.setBrowseTimeZone();

		m_unconditionalOverwriteCb = new JCheckBox(SybaseStringBank.ida_sybase_SybaseRestoreOptionPanel_key12.getI18n());
		m_unconditionalOverwriteCb.setSelected(false); 
		
		m_refreshButton = new JButton(StringBank.REFRESH.getI18n());
		m_refreshButton.addActionListener(this);
		
		m_sourceServerValueLabel   = new JSLabel();
		m_serverStateValueLabel    = new JSLabel();
     
		// The multiple-database and instance cases share one set of components; only a
		// single-database restore gets the chain combo box and the name and state labels.
		if (m_multipleDatabaseRestore || data.m_instanceRestore)
			initMultipleDatabaseComponents();
		else
			initSingleDatabaseComponents();
				
		// Unless the job is a resubmission, the destination list is filled again and the
		// destination client id is set to the source client's id, so the source client is the
		// default destination.
		if(!task.isResubmitJob())
		{
			provider.populateDestinationServerComboBox();
			task.getRestoreOptions().getDestination().getDestClient().setClientId(task.getSourceAppId().getClientIdNameItem().getId());
		}
		
		m_stepbyStepRb.addActionListener(this);
		m_pointInTimeRb.addActionListener(this);
		
		m_restoreOptionsCb.addActionListener(this);	
	}

	/**
	 * Rows are added top to bottom: destination, source, server or database state with Refresh,
	 * then the rename and devices panel, the options panel, the restore-time holder and the
	 * recovery type panel.
	 */
	protected void addComponents() 
	{
		JPanel mainPanel =new JPanel(new GridBagLayout());
		
		LayoutUtils.addRow(mainPanel, m_destinationServerLabel, m_destinationServerComboBox, GridBagConstraints.WEST, true, 0, 10, 10);

		addRow(mainPanel, m_sourceServerLabel, m_sourceServerValueLabel);
		if (m_multipleDatabaseRestore || data.m_instanceRestore)
		{
			addRow(mainPanel, m_serverStateLabel,  m_serverStateValueLabel, m_refreshButton);
			// An instance restore shows the server state but no database list.
			if (!data.m_instanceRestore)
				addRow(mainPanel, m_databaseNameLabel, m_scrollPane);
		}
		else
		{
			addRow(mainPanel, m_databaseNameLabel, 	m_databaseNameValueLabel);
			addRow(mainPanel, m_databaseStateLabel, m_databaseStateValueLabel, m_refreshButton);
		}
	
		mainPanel.add(stepByStepRenamePanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
		mainPanel.add((m_multipleDatabaseRestore || data.m_instanceRestore) ? getRestoreOptionsPanel() :  restoreOptionsPanelForSingleDatabase, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
				
		singleDataBasePanel.add((m_multipleDatabaseRestore || data.m_instanceRestore)? getRestoreTimePanel(): getRestoreTimePanelForSingleDatabase());
		mainPanel.add(singleDataBasePanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
			
		
		mainPanel.add(getRecoverTypesPanel(), Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));		
				
		setLayout(new BorderLayout());
		add(mainPanel, BorderLayout.NORTH);		
	}

	protected JPanel getRecoverTypesPanel() 
	{
		return recoveryTypePanel;
		
	}
		
	protected JPanel getRestoreOptionsPanel() 
	{
		return restoreOptionsPanel;
	}
	
	/**
	 * Used only for multiple-database and instance restores. There the point-in-time check box is
	 * enabled and the time chooser is always shown; the chain combo branch applies only to a
	 * single database.
	 */
	protected JPanel getRestoreTimePanel() 
	{
		JPanel panel = new JPanel(new GridBagLayout()) ;
		panel.setBorder(new TitledBorder(SybaseStringBank.Restore_Time_and_Time_zone.getI18n()));
		
		if (!m_multipleDatabaseRestore && !data.m_instanceRestore)		
			m_pointInTimeCb.setEnabled(false);		
		else
			m_pointInTimeCb.setEnabled(true);		
			
		if (m_pointInTimeCb.isSelected())		
			setTimeComboHolderComponent(m_timeChooser);
		else
			if (m_multipleDatabaseRestore || data.m_instanceRestore)
				setTimeComboHolderComponent(m_timeChooser);
			else
				setTimeComboHolderComponent(m_databaseChainComboBox);
		
		m_timeZonePanel.setBorder(null);
		
		addRow(panel,m_restoreTimeLabel,m_timeComboHolder);	 
		addRow(panel,m_timeZoneLabel,m_timeZonePanel); 
		return panel; 						
			
	}
	
	/**
	 * The restore-time panel for a single database. The time chooser is shown only while restore
	 * options are on and point in time is chosen; otherwise the chain combo box is shown. All time
	 * controls follow the state of the restore options check box.
	 */
	protected JPanel getRestoreTimePanelForSingleDatabase() 
	{
		JPanel panel = new JPanel(new GridBagLayout()) ;
		panel.setBorder(new TitledBorder(SybaseStringBank.Restore_Time_and_Time_zone.getI18n()));
				
		if (m_restoreOptionsCb.isSelected() && m_pointInTimeRb.isSelected())
		{
			setTimeComboHolderComponent(m_timeChooser);
			if (isFirstClick)
			{
				m_timeChooser.setTimeZone(data.getTimeZone());
				m_timeChooser.setTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
				m_timeZonePanel.setBrowseTimeZone(data.getTimeZone());
				isFirstClick = false;
			}
		}
		else
			setTimeComboHolderComponent(m_databaseChainComboBox);
		
		m_timeZonePanel.setBorder(null);
		
		
		// The time holder, time zone panel and chain combo box are enabled only while restore
		// options are selected.
		if (m_timeComboHolder != null)
			m_timeComboHolder.setEnabled(m_restoreOptionsCb.isSelected());
		
		if (m_timeZonePanel != null)
			m_timeZonePanel.setEnabled(m_restoreOptionsCb.isSelected());
		
		if (m_databaseChainComboBox != null)
			m_databaseChainComboBox.setEnabled(m_restoreOptionsCb.isSelected());
		
		
		addRow(panel,m_restoreTimeLabel,m_timeComboHolder);	 
		addRow(panel,m_timeZoneLabel,m_timeZonePanel); 
		
		return panel; 						
			
	}

	/**
	 * Empties the holder before adding the new component, so the holder never shows more than one
	 * component.
	 */
	protected void setTimeComboHolderComponent(JComponent component)
	{
		// When editing, a missing component leaves the holder unchanged
		if (task.isEditing() && component == null)
			return;
		
		m_timeComboHolder.removeAll();
		m_timeComboHolder.add(component);
	}
		
	/**
	 * Fills the source server name, then the selected chain, the option values and the restore
	 * time, in that order, after all components exist.
	 */
	public void setComponentValues()
	{
		m_sourceServerValueLabel.setText(task.getSourceAppId().getInstanceIdNameItem().getName());
		
		setDatabaseChain(); 
				
		setRestoreOptionsValues(); 

		setRestoreTimeValues(); 
					
	}

	/**
	 * Both blocks copy the task's to-time and the data's time zone into the chooser and time zone
	 * panel; the second runs whenever point in time is selected and the first condition of the two
	 * flags does not hold.
	 */
	private void setRestoreTimeValues() 
	{
		if (m_multipleDatabaseRestore || data.m_instanceRestore)
		{
			m_timeChooser.setTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());			
			m_timeChooser.setTimeZone(data.getTimeZone());
			m_timeZonePanel.setBrowseTimeZone(data.getTimeZone());
		}
		
		if ( !(m_multipleDatabaseRestore && data.m_instanceRestore)  && m_pointInTimeRb.isSelected())
		{
			m_timeChooser.setTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
			m_timeChooser.setTimeZone(data.getTimeZone());		
			m_timeZonePanel.setBrowseTimeZone(data.getTimeZone());
		}
	}

	/**
	 * The overwrite check box follows the option's overwrite flag; with several databases or an
	 * instance, the time controls are enabled only while point in time is checked.
	 */
	private void setRestoreOptionsValues() 
	{	
		m_unconditionalOverwriteCb.setSelected(task.getRestoreOptions().getSybaseRstOption().getOverWrite());
					
		if (m_multipleDatabaseRestore || data.m_instanceRestore)
		{
			if (m_timeChooser != null && m_timeZonePanel != null)
			{
				m_timeChooser.setEnabled(m_pointInTimeCb.isSelected());
				m_timeZonePanel.setEnabled(m_pointInTimeCb.isSelected());
			}
		}
	}

	/**
	 * Selects the chain stored in data, if any; with no stored chain the combo box keeps its
	 * current selection.
	 */
	private void setDatabaseChain() 
	{
		if (data.m_selectedDatabaseChain != null)
			m_databaseChainComboBox.setSelectedItem(data.m_selectedDatabaseChain);
	}
	
	
	
	public void addRow(JPanel panel, JComponent tcomp, JComponent fcomp)
	{
		addRow(panel,tcomp,fcomp,null);
	} 
	
	/**
	 * Places a label, a field and an optional trailing component on one row. The field gets 0
	 * instead of 1 in the argument after the two -1 values when nothing follows it, which is the
	 * same value the trailing component always gets.
	 */
	public void addRow(JPanel panel, JComponent tcomp, JComponent fcomp, JComponent trailingComp)
	{
		panel.add(tcomp, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));
		panel.add(fcomp, Utilities.getConstraints(gridBagConstraints, -1, -1, trailingComp == null ? 0 : 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));
		if(trailingComp != null)
			panel.add(trailingComp, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));
	}	
	
	/**
	 * Builds the list of database names for display. Entries that are not SybaseDatabase, or that
	 * have no id, leave their array slot null, because ind only advances for named databases.
	 */
	private void initMultipleDatabaseComponents()
	{
		String names[] = null;

		if (data.m_databaseList != null && data.m_databaseList.size() > 0)
		{
			names = new String[data.m_databaseList.size()];
			int ind = 0;
			for (Object obj : data.m_databaseList)
			{
				if (obj instanceof SybaseDatabase)
				{
					SybaseDatabase db = (SybaseDatabase)obj;
					if (db.m_databaseId != null)
						names[ind++] = db.m_databaseId.getName();
				}	
			}			
		}
		// is UI loaded with restore time ?
		if (task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime() != 0)
		{
			m_pointInTimeCb.setSelected(true);
			task.getRestoreOptions().getSybaseRstOption().setRestoreType(SybaseRestoreType.POINT_IN_TIME);
		}
		m_databaseNameLabel        = new JSLabel(SybaseStringBank.Database_List7.getI18n());
	
		//set up value display 
		m_restoreDatabaseList = new SList(names);
		m_restoreDatabaseList.setVisibleRowCount(3);
		m_restoreDatabaseList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQ");
		m_scrollPane = new JScrollPane(m_restoreDatabaseList);
			
		//point in time chooser 
		m_timeChooser = new TimeChooser(true);
		// The chooser listens to the time zone panel, so a change of zone there reaches the
		// chooser.
		m_timeZonePanel.addTimZoneListener(m_timeChooser);		
	}
	

	private void initSingleDatabaseComponents()
	{
		// A single-database restore clears the source item on the file option before it builds its
		// components.
		task.getRestoreOptions().getFileOption().setSourceItem(null);
		m_databaseNameLabel        = new JSLabel(StringBank.DATABASE_NAME_1.getI18n());
		m_databaseStateLabel       = new JSLabel(StringBank.DATABASE_STATE_1.getI18n());
		m_databaseNameValueLabel   = new JSLabel();
		m_databaseStateValueLabel  = new JSLabel();
		if (data.m_databaseList != null && data.m_databaseList.size() > 0)
		{
			// The first entry is cast straight to SybaseDatabase, so a single-database list has to
			// hold that type.
			SybaseDatabase source = (SybaseDatabase)data.m_databaseList.get(0);
		
			m_databaseNameValueLabel.setText(source.m_databaseId.getName());
			m_databaseStateValueLabel.setText(source.getStatusString());
		
			m_databaseChainComboBox    = new SComboBox(m_dbChainModel);
		
			m_databaseChainComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZA BCD EFG HIJ");	
			// Chains are loaded from the source database only for a new job; an edited job gets an
			// empty combo and relies on the provider's data.
			if(!task.isEditing())
				provider.populateDatabaseChain(source);
		}
		else	
			if (task.isEditing())
			{
				// With no database data while editing, the combo box is still created so later
				// code can set and read its selection.
				m_databaseChainComboBox    = new SComboBox(m_dbChainModel);
				m_databaseChainComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZA BCD EFG HIJ");	
			}
		// is UI loaded with restore time ?
		if (task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime() != 0)
		{
			m_restoreOptionsCb.setSelected(true);
			if(!task.isResubmitJob())
				m_pointInTimeRb.setSelected(true);
		}
		//point in time chooser 
		m_timeChooser = new TimeChooser(true);
		m_timeZonePanel.addTimZoneListener(m_timeChooser);
	}
	
	/**
	 * For a single database restore, a database chain has to be selected.
	 * @return true or false
	 */
	@Override
	public boolean isUserInputValid() 
	{
		if (task.getRestoreOptions().getSybaseRstOption().getIsTableLevel())
			return true;
		// Only a single-database restore needs a chain; the error dialog opens over the owning
		// task dialog.
		if (!m_multipleDatabaseRestore && !data.m_instanceRestore)
		{
			if (m_databaseChainComboBox.getSelectedItem() ==  null)
			{
				Utilities.showErrorMessage(m_sourceDialog, SybaseStringBank.You_need_to_select_at_least_one_database_chain6.getI18n());
				return false;
			}
		}
		return true;
	}
		
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		// The table-level layout has none of these controls, so events are ignored there.
		if (task.getRestoreOptions().getSybaseRstOption().getIsTableLevel())
			return;
				
		Object source =  e.getSource();
		if(source == m_pointInTimeCb)
		{
			// Checking point in time enables the time controls and sets the restore type to point
			// in time; unchecking it clears the restore type to null.
			m_timeChooser.setEnabled(m_pointInTimeCb.isSelected());
			m_timeZonePanel.setEnabled(m_pointInTimeCb.isSelected());
			if(m_pointInTimeCb.isSelected())
				task.getRestoreOptions().getSybaseRstOption().setRestoreType(SybaseRestoreType.POINT_IN_TIME);		
			else
				task.getRestoreOptions().getSybaseRstOption().setRestoreType(null);
		}
		else if(source == m_refreshButton)
		{
			provider.refreshStateAction(); 
		}
		else if (source == m_restoreOptionsCb || source == m_pointInTimeRb || source == m_stepbyStepRb)
		{
			// Turning restore options off forces step by step; the time panel is then rebuilt and
			// the layout revalidated so the swapped component shows.
			if (!m_restoreOptionsCb.isSelected())
				m_stepbyStepRb.setSelected(true);
				
			singleDataBasePanel.removeAll(); 
			singleDataBasePanel.add(getRestoreTimePanelForSingleDatabase()); 
			revalidate(); 
			repaint(); 
		}
	}
	
	/**
	 * Uses reflection on the runtime class's declared fields and sets each non-primitive one to
	 * null; any exception, such as a final or inaccessible field, ends the loop silently.
	 */
	public void collectGarbage()
	{
		System.out.println("Disposing .............................." + getClass());
		Field[] fields;
		try
		{
			fields = getClass().getDeclaredFields();
			for(int i = 0; i < fields.length; i++)
			{
				if(!fields[i].getType().isPrimitive())
				{
					fields[i].set(this, null);
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Returns the fixed "summary not set" text whatever the argument is.
	 */
	public String getOptionsSummmary(boolean item)
	{
		return StringBank.SUMMARY_NOT_SET.getI18n();
	}
	
	public SybaseRestoreOptionsPanelDataProvider getProvider()
	{
		return provider;
	} 
	
	/**
	 * A table-level panel writes its map into the task; the other layouts leave the writing to the
	 * provider.
	 */
	@Override
	public void updateDataWithUserInput()
	{
		if (tablePanel != null)
			tablePanel.updateCVTask();
		else
			provider.updateDataWithUserInput();
	}
	
	/**
	 * Binds the recover and no-recover radio buttons to the option's sybaseRecoverType property.
	 * It also builds the shared destination server combo, bound to the destination's destClient
	 * through a converter.
	 */
	public class RecoveryTypePanel extends BindingPanel implements SybaseRstOption.Fields
	{
		public RecoveryTypePanel(CVTask task) 
		{
			super(task.getRestoreOptions().getSybaseRstOption());
			initUI();
		}
		
		private void initUI() 
		{
			setBorder(new TitledBorder(SybaseStringBank.Recover_Types.getI18n()));
			
			m_recoverRb = createRadioButton("sybaseRecoverType", SybaseRecoverType.STATE_RECOVER);

			m_norecoverRb = createRadioButton("sybaseRecoverType", SybaseRecoverType.STATE_NORECOVER);

			AbstractValueModel pm = new PresentationModel(task.getRestoreOptions().getDestination()).getModel("destClient");
			// The selection list holds the model's items, but its selection is the converted
			// destClient value, so choosing an item rewrites the destination client.
			destList = new SelectionInList(m_destinationServerModel, createId(pm, m_destinationServerModel));
			m_destinationServerComboBox	= UIFactory.createComboBox(destList);
			Utils.addRow(this, m_recoverRb, m_norecoverRb, true);		
		}
		/**
		 * Converts between a ClientEntity in the subject and the model item whose getFirstId
		 * matches its client id. A null subject or model gives 0, and no match gives null. Setting
		 * an item builds a new ClientEntity from its first id and the name the provider parses
		 * from it; setting null clears the subject.
		 */
		private ValueModel createId(ValueModel subject, final SortedComboBoxModel values)
		{
            return   new AbstractConverter(subject)
			{
                public Object convertFromSubject(Object subjectValue) 
				{
                	if (values == null || subjectValue == null)
                		return 0;
                	// locate
                	if (values != null)
                	{
                		int nElems = values.getSize();
                		for (int i =0; i< nElems; i++)
                		{
                			Object p = values.getElementAt(i);
                			if ((( (IdIdNameItem)p ).getFirstId() == ((ClientEntity)subjectValue).getClientId()))
                				return p;
                		}
                	}
                	return null;
                }
                
                @Override
                public void setValue(Object value)
                {
                	if (value != null)
                	{
                		IdIdNameItem item = (IdIdNameItem)value;
                		ClientEntity e = new ClientEntity();
                		e.setClientId(item.getFirstId());
                		e.setClientName(provider.parseName(1, item.getName()));
                		e.set_type_(EntityType.CLIENT_ENTITY);
                		subject.setValue(e);
                	}
                	else
                		subject.setValue(null);
                }               
            };   
		}
	}
	
	/**
	 * Holds the point-in-time check box bound to the option's pointofTime property; this panel is
	 * used only for multiple-database and instance layouts.
	 */
	public class RestoreOptionsPanel extends BindingPanel implements SybaseRstOption.Fields
	{
		public RestoreOptionsPanel(CVTask task) 
		{
			super(task.getRestoreOptions().getSybaseRstOption());
			setLayout(new GridBagLayout());
			initUI();
		}
		
		private void initUI() 
		{
			setBorder(new TitledBorder(StringBank.OPTIONS_1.getI18n()));	
			m_pointInTimeCb = createCheckBox("pointofTime");
			Utils.addRow(this, m_pointInTimeCb, true);
		}
	}
	
	/**
	 * Puts the restore-type radio buttons on a TogglePanel driven by the restore options check
	 * box, both bound to the option. A stored step-by-step type preselects its button.
	 */
	public class RestoreOptionsPanelForSingleDatabase extends BindingPanel implements SybaseRstOption.Fields
	{
		public RestoreOptionsPanelForSingleDatabase(CVTask task) 
		{
			super(task.getRestoreOptions().getSybaseRstOption());
			setLayout(new GridBagLayout());
			initUI();
		}
		
		private void initUI() 
		{				
			m_restoreOptionsCb =   createCheckBox("restoreOptions");
			
			m_stepbyStepRb = 	createRadioButton("restoreType", SybaseRestoreType.STEP_BY_STEP);
			m_pointInTimeRb = 	createRadioButton("restoreType", SybaseRestoreType.POINT_IN_TIME);			
			
			if (task.getRestoreOptions().getSybaseRstOption().getRestoreType() == SybaseRestoreType.STEP_BY_STEP)
				m_stepbyStepRb.setSelected(true);	
						
			TogglePanel optionP = new TogglePanel(m_restoreOptionsCb);
			
			Utils.addRow(optionP, m_stepbyStepRb, m_pointInTimeRb, true);		
			add(optionP, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 10, 0)));
		}
	}
	
	/**
	 * The create-devices check box is bound to sybaseCreateDevices on the common options and
	 * labelled by that class's simple name.
	 */
	public class StepByStepRenamePanel extends BindingPanel implements SybaseRstOption.Fields
	{
		public StepByStepRenamePanel(CVTask task) 
		{
			super(task.getRestoreOptions().getSybaseRstOption());
			setLayout(new GridBagLayout());
			initUI();
		}

		private void initUI() 
		{
			AbstractValueModel vm = new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("sybaseCreateDevices");
			m_createDevicesCb = UIFactory.createCheckBox(vm, getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(), "sybaseCreateDevices"));
			
			// The rename check box is created only when the client passes is90OrMoreRecentClient;
			// otherwise m_renameDatabase stays null.
			if (ClientsUtil.getInstance(SybaseRestoreOptionsPanel.this.getContext()).is90OrMoreRecentClient(task.getSourceAppId().getClientId()))
			{
				m_renameDatabase = createCheckBox("renameDatabases");
				add(m_renameDatabase, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 10, 10)));			
			}
			add(m_createDevicesCb, Utilities.getConstraints(gridBagConstraints, -1, -1, (m_multipleDatabaseRestore || data.m_instanceRestore)? 0 : 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 8, 10, 10)));			
		}
	}
	
	public IContext getContext()
	{
		return task.getContext();
	}
	
	/**
	 * Table-level layout: an editable map from source to target table names, import choices bound
	 * to importToWhere, and a drop-table check box. It builds the destination combo here, because
	 * RecoveryTypePanel is not created on this path.
	 */
	private class TableGeneralPanel extends BindingPanel implements SybaseRstOption.Fields 
	{
		CVTask task;
		
		private List<AuxillayDBMapForPGTableRestore> dbdata;
		public TableGeneralPanel(CVTask t) 
		{
			super(t.getRestoreOptions().getSybaseRstOption());
			this.task = t;
			this.dbdata = getAuxMap();
			NTable table = new NTable(new AuxMapModel());
			table.setPreferredSize(new Dimension(500,150));
			table.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			LayoutUtils.addRow(this,new JLabel(SybaseStringBank.UserTables_For_Restore.getI18n()) );
			LayoutUtils.addRow(this,table);
			JRadioButton dontimport = createRadioButton("importToWhere", ImportToWhere.DO_NOT_IMPORT);
			JRadioButton importToSource = createRadioButton("importToWhere", ImportToWhere.IMPORT_TO_SOURCE);
			importToSource.setText(SybaseStringBank.Source_Server.getI18n());
			final JRadioButton importToAnother = createRadioButton("importToWhere", ImportToWhere.IMPORT_TO_ANOTHER);
			importToAnother.setText(SybaseStringBank.Different_Server.getI18n());
			
			AbstractValueModel pm = new PresentationModel(task.getRestoreOptions().getDestination()).getModel("destClient");
			
			destList = new SelectionInList(m_destinationServerModel, createId(pm, m_destinationServerModel));
			m_destinationServerComboBox	= UIFactory.createComboBox(destList);
			
			if(!task.isResubmitJob())
			{
				provider.populateDestinationServerComboBox();
				task.getRestoreOptions().getDestination().getDestClient().setClientId(task.getSourceAppId().getClientIdNameItem().getId());
			}
			ActionListener act = new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{		
					// The destination combo is usable only while importing to a different server;
					// every import button resets that state.
					m_destinationServerComboBox.setEnabled(importToAnother.isSelected());
				}
			};
			m_destinationServerComboBox.setEnabled(importToAnother.isSelected());
			dontimport.addActionListener(act);
			importToSource.addActionListener(act);
			importToAnother.addActionListener(act);
			
		    Utils.addRow(this, new JLabel(OracleStringBank.Import_Options.getI18n()));
		    Utils.addRow(this, dontimport);
		    Utils.addRow(this, importToSource);
		    Utils.addRow(this, importToAnother,m_destinationServerComboBox);
		    Utils.addRow(this, createCheckBox("dropTable"));
	        Utils.fillRemaining(this); 
		}

		@Override
		public void updateCVTask()
		{
			// Stores the same list the table edits, so edits made in cells reach the option.
			task.getRestoreOptions().getSybaseRstOption().setAuxilaryMap(getData());
		}
		/**
		 * Same conversion as RecoveryTypePanel's: a ClientEntity maps to the model item with the
		 * same first id, and a chosen item maps back to a new ClientEntity.
		 */
		private ValueModel createId(ValueModel subject, final SortedComboBoxModel values)
		{
            return   new AbstractConverter(subject)
			{
                public Object convertFromSubject(Object subjectValue) 
				{
                	if (values == null || subjectValue == null)
                		return 0;
                	// locate
                	if (values != null)
                	{
                		int nElems = values.getSize();
                		for (int i =0; i< nElems; i++)
                		{
                			Object p = values.getElementAt(i);
                			if ((( (IdIdNameItem)p ).getFirstId() == ((ClientEntity)subjectValue).getClientId()))
                				return p;
                		}
                	}
                	return null;
                }
                
                @Override
                public void setValue(Object value)
                {
                	if (value != null)
                	{
                		IdIdNameItem item = (IdIdNameItem)value;
                		ClientEntity e = new ClientEntity();
                		e.setClientId(item.getFirstId());
                		e.setClientName(provider.parseName(1, item.getName()));
                		e.set_type_(EntityType.CLIENT_ENTITY);
                		subject.setValue(e);
                	}
                	else
                		subject.setValue(null);
                }               
            };   
		}

		
		
		public List<AuxillayDBMapForPGTableRestore> getData()
		{
			return dbdata;
		}
		
		/**
		 * Two columns, source and target. Only the target column can be edited, and rows come from
		 * the panel's list.
		 */
		private class AuxMapModel  extends AbstractTableModel
		{
			List<String> columns;
			public AuxMapModel()
			{
				columns = TableGeneralPanel.this.getAuxillaryTableColumnNames();
			}
			@Override
			public int getColumnCount()
			{
				return columns.size();
			}

			@Override
			public int getRowCount()
			{
				return getData().size();
			}

		   @Override
			public void setValueAt(Object value, int rowIndex, int columnIndex)
			{
				// A target is stored only if it splits on dots into exactly three parts. For
				// example "db.owner.tab" is kept, while "db.tab" brings up the format error and
				// the row keeps its old value.
				if (columnIndex == 1)
				{
					Object val = getData().get(rowIndex);
					if (val == null || !(val instanceof AuxillayDBMapForPGTableRestore))
						return;
					AuxillayDBMapForPGTableRestore row =  (AuxillayDBMapForPGTableRestore)val;
					if (value == null || !(value instanceof String))
						return;
					if (value.toString().split("\\.").length == 3)
						row.setAuxillaryDB(value.toString());
					else
						Utilities.showErrorMessage(SybaseRestoreOptionsPanel.this, SybaseStringBank.Aux_Table_Format_Error.getI18n());
				}			
			}


			@Override
			public Object getValueAt(int row, int column)
			{
				Object val = getData().get(row);
				if (val == null || !(val instanceof AuxillayDBMapForPGTableRestore))
					return null;
				AuxillayDBMapForPGTableRestore valx =  (AuxillayDBMapForPGTableRestore)val;
				if (valx == null)
					return null;
				// Column 0 shows the source name and every other column shows the target.
				if (column == 0)
					return valx.getSourceDB();				                        
				return valx.getAuxillaryDB();						
			}

			@Override
			public String getColumnName(int columnIndex)
			{
				return columns.get(columnIndex);
			}

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex)
			{
				if (columnIndex == 1)
					return true;
				return false;
			}
		}
		
		private List<String> getAuxillaryTableColumnNames()
		{
			List<String>  names = new ArrayList<String>(2);
			names.add(SybaseStringBank.Source.getI18n());
			names.add(SybaseStringBank.Target.getI18n());
			return names;
		}
		/**
		 * For a new job, builds one map entry per distinct key taken from the database names, with
		 * source and target set to the same key; with no names it returns an empty list. An edited
		 * job reuses the map already on the bound SybaseRstOption, and any other bean gives an
		 * immutable empty list.
		 */
		private List<AuxillayDBMapForPGTableRestore> getAuxMap()
		{
			Set<String> names = new HashSet<String>(10);       
			List<AuxillayDBMapForPGTableRestore> values = new ArrayList<AuxillayDBMapForPGTableRestore>(10);
			
			if (!task.isEditing())
			{
				String[] dbNames = null;
				if (data.m_databaseList != null && data.m_databaseList.size() > 0)
				{
					dbNames = new String[data.m_databaseList.size()];
					int ind = 0;
					for (Object obj : data.m_databaseList)
					{
						if (obj instanceof SybaseDatabase)
						{
							SybaseDatabase db = (SybaseDatabase)obj;
							if (db.m_databaseId != null)
									dbNames[ind++] = db.m_databaseId.getName();
						}
						else
							dbNames[ind++] = obj.toString();
					}
				}
				if (dbNames == null)
					return values;
				List<String> nx  = Arrays.asList(dbNames);                                                                        

				String dbname = "";
				String dotValue = "\\";
				for (int idx = 0 ; idx < nx.size(); idx ++)
				{
				   // the first character of the name is its separator
				   String newdotValue =  ""+nx.get(idx).charAt(0);
				   String[] commaValues = nx.get(idx).split(newdotValue);   			        
				   // A name that starts with the separator and has five fields splits into six
				   // parts, the first one empty. Fields 3 to 5 form the key: "|a|b|db|owner|tab"
				   // gives "db.owner.tab". Names with any other count are skipped.
				   if (commaValues.length == 6)
				   {
					   String key = commaValues[3] + "." + commaValues[4] + "." + commaValues[5];
					   // The set drops duplicate keys, so each key is added to the map only once.
					   boolean added = names.add(key);
					   if (added)
					   {
						   AuxillayDBMapForPGTableRestore aux = new AuxillayDBMapForPGTableRestore();
						   aux.setSourceDB(key);
						   aux.setAuxillaryDB(key);
						   values.add(aux);
					   }
				   }
				}
			}
			else
			{
				Object obj = model.getBean();
				if (obj == null || !(obj instanceof SybaseRstOption))
					return Collections.emptyList();
				values = ((SybaseRstOption)obj).getAuxilaryMap();
				return values;
			}			
			return values;
		}
	}
}

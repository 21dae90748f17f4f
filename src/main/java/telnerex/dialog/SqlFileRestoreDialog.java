/*
 * Collects restore options for SQL data files or file groups selected from a browsed backup set,
 * and sends them to the server as a restore request. The constructor turns the selected tree nodes
 * into content items and sends an options request. init then blocks on two server round trips, for
 * transaction log marks and for system database names, before it lays out the form. Server replies
 * arrive through update, which fills logMarkNameList, systemDbNames, the database state label and
 * endTime, and wakes the waiting method with notify when the matching end message arrives. The
 * form's choices are folded into one integer of option bits, built in okButtonActionPerformed to
 * send an SqlRstMessage and in addtionButtonPaneAction to hand the values to the top button pane;
 * the advanced dialog supplies the destination combo box and reports its changes back through
 * setAdvancedOption.
 */
package telnerex.dialog;

import telnerex.components.SetPrePostInterface;
import telnerex.components.SqlLogMark;
import telnerex.components.SqlRestoreAdditionButtonPane;
import telnerex.components.SqlServerInstance;
import telnerex.components.StringBank;
import telnerex.components.SuspendJobAtStartAction;
import telnerex.components.SuspendJobAtStartListener;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.TimeListener;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlBrowseBackupSetNode;
import telnerex.ida.sql.SqlBrowseFileGroupNode;
import telnerex.ida.sql.SqlBrowseFileNode;
import telnerex.ida.sql.SqlContentItem;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GetSqlRstOptionMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.net.SqlRstMessage;
import telnerex.oldschedule.ChangePriorityAction;
import telnerex.oldschedule.ChangePriorityInterface;
import telnerex.oldschedule.ida.common.restore.RestorePrePostDialog;
import telnerex.oldschedule.restore.RestoreOptionDialog;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.RestoreAdditionalField;
import telnerex.wizard.SqlRstTask;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.Calendar;
import java.util.Observable;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

public class SqlFileRestoreDialog extends PropertyDialog
		implements ActionListener , SetPrePostInterface , ObserverEx , TimeListener , ItemListener , ChangePriorityInterface , SuspendJobAtStartListener
{
	/**
	 * Creates the top button pane from the current context, so both constructors assign context
	 * first. They call this in the constructor body because the field initializer for
	 * topButtonPane runs before the body and would overwrite any earlier assignment.
	 */
	public void initCommCellAwareFields ()
	{
		topButtonPane = new SqlRestoreAdditionButtonPane(context, false, true );
	}
	
	/**
	 * Created by initCommCellAwareFields; holds the extra restore buttons and receives the source
	 * and destination client ids.
	 */
	SqlRestoreAdditionButtonPane topButtonPane = null;
	/**
	 * Runs when the top button pane fires an action. It builds the same option bits as
	 * okButtonActionPerformed and passes them, with the restore time, destination and content, to
	 * setPredictionParams instead of sending a restore. Each flag is added at most once and the
	 * values are distinct bits, so the sums act as a bitwise OR: dboOnlyCheckBox, overwrite and
	 * norecover give 1 + 0x2 + 0x40 = 0x43.
	 */
	protected void addtionButtonPaneAction()
	{
		int fOption = 0;
		// Stays empty unless a transaction-mark restore is chosen.
		String tmName = UTF8String.emptyString ;
		if(dboOnlyCheckBox.isSelected() )
		{
			fOption ++ ;
		}
		if(overwriteCheckBox.isSelected())
		{
			fOption += 0x0002 ;
		}
		// Recover and norecover share one button group, so at most one of these two bits is set.
		if(recoverRadioButton.isSelected())
		{
			fOption += 0x00000020 ;
		}
		else if(norecoverRadioButton.isSelected())
		{
			fOption += 0x00000040 ;
		}
		// The point-in-time and transaction-mark bits and times apply only when the
		// entire-database box is checked; otherwise browseTime keeps its earlier value.
		if (allDataFilesSelected.isSelected()==true)
		{
			if (pitRadioButton.isSelected() == true)
			{
				fOption +=  0x00000008 ;
				// The chosen point in time replaces browseTime, so later requests that read
				// browseTime, such as getDatabaseState, see the new value.
				browseTime = timeChooser.getUnixTime();
			}
			else if (tmRadioButton.isSelected() == true)
			{
				if (afterLogMarkRadioButton.isSelected()==true)
				{
					fOption += 0x00002000 ;
				}
				else if (beforeLogMarkRadioButton.isSelected()==true) 
				{ 
					fOption += 0x00004000 ;
				}
				// The selected item is dereferenced directly, so a transaction-mark restore needs
				// a mark selected in logMarkComboBox; its name and time become tmName and the
				// restore time.
				SqlLogMark item = (SqlLogMark) logMarkComboBox.getSelectedItem();
				tmName = item.logName;
				browseTime = item.time;
			}
		}
		
		if(runPostWhenFail)
		{
			// 0x80000000 is the int sign bit, so with this flag fOption is negative; adding it
			// still sets only that bit.
			fOption += 0x80000000 ;
		}
		
		// This bit is set only on this path, and it is the only difference from the bits built in
		// okButtonActionPerformed.
		fOption  += 0x40000000;
		
		// The CvEntity is built from the ids of the instance node's grandparent, its parent, the
		// instance node and the backup set. This call puts the pre/post user and password before
		// tmName, unlike the SqlRstMessage constructor in okButtonActionPerformed, so keep each
		// call in its own order.
		topButtonPane.setPredictionParams(0, fOption, browseTime, destinationServer.idNameItem.getId(), 
				destinationServer.undoPath, 
				new CvEntity(getContext(),  
				((CommNetTreeNode)instanceNode.getParent().getParent()).getId(),
				((CommNetTreeNode)instanceNode.getParent() ).getId(), 
				instanceNode.getId(), backupSetNode.getId(), 0 ),
				changedDbs, sqlContentItems, changedFiles, copyPrecedence, StringBank.SQL_RESTORE_1.getI18n(), 
				preItem, postItem, m_prepostUser, m_prepostPassword,
				tmName);
	}
	
	/**
	 * Set only by the browse-node constructor; getAppTypeID and getClientId fall back to 4 and 0
	 * while it is null.
	 */
	SqlBrowseBackupSetNode backupSetNode=null;
	CommNetTreeNode instanceNode=null;
	/**
	 * Content items built from the selected tree nodes; handed to the advanced dialog through
	 * setData and sent with the restore.
	 */
	Vector sqlContentItems=null;
	/**
	 * Replaced by setAdvancedOption with the advanced dialog's changed databases and files.
	 */
	Vector changedDbs = new	Vector();
	Vector changedFiles = new Vector();
	JButton scheduleButton = new JButton(StringBank.SCHEDULE.getI18n());
	JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
	/**
	 * Starts from the backup set node's copy precedence and is changed through setCopyId.
	 */
	int copyPrecedence =0;
	/**
	 * Taken from the advanced dialog in setComboBox; null until then.
	 */
	SComboBox destinationComboBox = null;
	/**
	 * Destination used for state, system-database and restore requests; follows the combo box
	 * selection in itemStateChanged.
	 */
	SqlServerInstance destinationServer;
	/**
	 * Last database state received from the server, shown through dbStateLabel.
	 */
	int dbState=0;
	JSLabel dbStateLabel = new JSLabel(); 
	JCheckBox dboOnlyCheckBox =  new JCheckBox();
	JCheckBox overwriteCheckBox= new JCheckBox();
	JSLabel recoveryTypeLabel = new JSLabel(); 
	JRadioButton recoverRadioButton = new JRadioButton();
	JRadioButton norecoverRadioButton =  new JRadioButton();
	JSLabel copyLabel = new JSLabel(StringBank.RESTORE_COPY_PRECEDENCE_1.getI18n()+" ");
	JButton changePrecedenceBt = new JButton(StringBank.CHANGE_DOT_1.getI18n());
	SqlAdvancedFileRstOptionDialog advancedDialog =null;
	/**
	 * Restore reference time in Unix seconds, starting at the current time. The browse constructor
	 * replaces it with the backup set's reference time, and the point-in-time or transaction-mark
	 * choices overwrite it when the options are built.
	 */
	int browseTime = (int)(System.currentTimeMillis()/1000);
	/**
	 * Upper bound that timeChanged enforces on the point-in-time chooser; init resets it from the
	 * choosers, and the backup end time reply replaces it.
	 */
	int endTime =   (int)(System.currentTimeMillis()/1000);
	/**
	 * Latest end time among the selected files outside the DATABASE_LOGS group; update drops log
	 * marks older than this.
	 */
	int lastBackupEndTime =0;
	public boolean getRunPostWhenFail() {
		return runPostWhenFail;
	}
	public void setRunPostWhenFail(boolean runPostWhenFail) {
		this.runPostWhenFail = runPostWhenFail;
	}
	/**
	 * When true, the sign bit 0x80000000 is added to the option bits.
	 */
	public boolean runPostWhenFail =false;
	//restore type
	JCheckBox allDataFilesSelected = new JCheckBox(DialogStringBank.Restore_Entire_Database.getI18n());
    TogglePanel restoreTypePanel =  new TogglePanel(allDataFilesSelected);
    JSLabel restoreTypeLabel = new JSLabel();
    /**
     * Built as a PitRadioButton, so enabling it depends on the application node's log storage
     * policy.
     */
    PitRadioButton pitRadioButton = new PitRadioButton(StringBank.PIT_1.getI18n());
    /**
     * init replaces this with a TmRadioButton before adding it to the button group and panel.
     */
    JRadioButton tmRadioButton = new JRadioButton();
    JRadioButton databaseRadioButton = new JRadioButton();
    ButtonGroup logMarkButtonGroup = new ButtonGroup();
    JRadioButton afterLogMarkRadioButton = new JRadioButton(	StringBank.STOP_AT_MARK_1.getI18n(),true);
    JRadioButton beforeLogMarkRadioButton = new JRadioButton(StringBank.STOP_BEFORE_MARK_1.getI18n());
    /**
     * Its model is logMarkNameModel, set in init once the log mark names have been fetched.
     */
    SComboBox logMarkComboBox = new SComboBox(); 
    TimeChooser timeChooser = new TimeChooser(true);
    TimeChooser databaseTimeChooser = new TimeChooser(true);
    IdNameItem preItem = null;
    IdNameItem postItem = null;
    IdNameItem m_prepostUser = new IdNameItem(0,"");
    String m_prepostPassword = UTF8String.emptyString;
    /**
     * Switches cardPanel between the database, point-in-time and transaction-mark panels; the card
     * keys used in init and actionPerformed must match.
     */
    CardLayout cardLayout = new CardLayout();
    JPanel databasePanel = new JPanel(new GridBagLayout());
    JPanel pitPanel = new JPanel(new GridBagLayout());
    JPanel tmPanel = new JPanel(new GridBagLayout());
    JPanel cardPanel = new JPanel(cardLayout);
    /**
     * update fills this with SqlLogMark entries from the log mark reply; it is then wrapped in a
     * sorted model.
     */
    Vector logMarkNameList = new Vector();
    ComboBoxModel logMarkNameModel=null;
    SqlApplicationNode applicationNode=null;
    private TimeZonePanel timeZonePanel = new TimeZonePanel(true);
    private TimeZonePanel databaseTimeZonePanel = new TimeZonePanel(true);
    
    /**
     * Sets the point-in-time panel's browse time zone to the given zone and then applies it; the
     * browse constructor calls this after init has linked the panel to timeChooser.
     */
    void setTimeZone(TimeZone zone)
    {
    	timeZonePanel.setBrowseTimeZone(zone);
    	timeZonePanel.setBrowseTimeZone();
    }
    
    /**
     * Builds the dialog from a backup set node. Unlike the other constructor, it assigns no backup
     * set, instance, application or content fields, and it packs the dialog without calling
     * setVisible.
     */
    public SqlFileRestoreDialog(SqlBackupSetNode ascBsNode, Vector contentItems)
	{
		super( ascBsNode, BaseFrame.instance(), DialogStringBank.SQL_File26File_Group_Restore_Options.getI18n(), true);
		context = ascBsNode.getContext();
		initCommCellAwareFields ();
		
		context = ascBsNode.getContext();
		context = ascBsNode.getContext();
		CvEntity srcEntity= ascBsNode.getEntity();
		
		context = ascBsNode.getContext();
		topButtonPane.setSrcClientId( srcEntity.getClientId());
		// The options request is sent for subclient 1 of the source entity.
		srcEntity.setSubclientId(1);
		// Sent before init with the current browseTime; this dialog is the observer, so replies
		// reach update.
		new GetSqlRstOptionMessage(srcEntity,browseTime ,this).send(); 
		init();
		this.pack();
		setLocationRelativeTo(BaseFrame.instance());
	}
    
    /**
     * Main constructor. It copies the media agent, drive pool, library and copy precedence from
     * the browsed backup set and finds the SQL application node. It then converts the selected
     * nodes into content items, sends the options request, runs init, applies the time zone and
     * shows the dialog.
     */
    public SqlFileRestoreDialog(SqlBrowseBackupSetNode bsNode, Vector selectedNodes, TimeZone zone)
	{
		super( bsNode, BaseFrame.instance(), DialogStringBank.SQL_File26File_Group_Restore_Options.getI18n(), true);
		context = bsNode.getContext();
		initCommCellAwareFields ();
		
		context = bsNode.getContext();
		context = bsNode.getContext();
		context = bsNode.getContext();
		backupSetNode = bsNode;
		mediaAgent = bsNode.getMediaAgent();
		drivePool = bsNode.getDrivePool();
		library = bsNode.getLibrary();
		copyPrecedence = bsNode.getCopyPrecedence();
		sqlContentItems = new Vector(selectedNodes.size());
		instanceNode = (CommNetTreeNode) bsNode.getParent();
		// Looks up the application node by client id and then by app type id under the clients
		// node. init and the custom radio buttons read its log storage policy, so it must be set
		// before init.
		applicationNode = (SqlApplicationNode) ClientsNode.instance(getContext())
				.getChildOfId(bsNode.getClientId()).getChildOfId(bsNode.getAppTypeId());
		topButtonPane.setSrcClientId(bsNode.getClientId());
		// browseTime and endTime both start at the backup set's reference time.
		browseTime = bsNode.getRefTime(bsNode.getId());
		endTime = browseTime;
		
		// build the content items from the selected file groups and files
		for (int i = 0; i < selectedNodes.size(); i++)
		{
			// Each selected node is handled as a file group or a file, and any other type is
			// ignored. Nothing removes duplicates, so a file that is selected directly and also
			// through its fully checked group is added twice.
			Object selected = selectedNodes.elementAt(i);
			if (selected instanceof SqlBrowseFileGroupNode)
			{
				SqlBrowseFileGroupNode groupNode = (SqlBrowseFileGroupNode) selected;
				// Tri-state 2 means fully checked: every logical child becomes an item, and
				// fileGroupSelected copies the group's isClick flag.
				if (groupNode.getTriState() == 2)
				{
					// the whole file group is checked: take every file in it
					for (int j = 0; j < groupNode.getLogicalChildCount(); j++)
					{
						SqlContentItem item = new SqlContentItem();
						SqlBrowseFileNode fileNode = (SqlBrowseFileNode) groupNode.getLogicalChildAt(j);
						item.fileGroupSelected = groupNode.isClick;
						item.fileGroupId = groupNode.getId();
						item.fileGroupName = groupNode.getIdNameItem().getName();
						item.physicalFileId = fileNode.getId();
						item.physicalFilePath = fileNode.getIdNameItem().getName();
						item.logicalFileName = fileNode.getLogicalFileName();
						item.fileSize = fileNode.getFileSize();
						item.maxFileSize = fileNode.getFileMaxSize();
						item.sqlBackupSetId = fileNode.getSQLBackupSetId();
						// Tracks the latest end time over non-log file groups, comparing
						// case-insensitively with the localized DATABASE_LOGS name; for files
						// ending at 1000 and 1500, lastBackupEndTime becomes 1500.
						if (!item.fileGroupName.equalsIgnoreCase(StringBank.DATABASE_LOGS.getI18n())
								&& lastBackupEndTime < fileNode.getEndTime())
						{
							lastBackupEndTime = fileNode.getEndTime();
						}
						sqlContentItems.addElement(item);
					}
				}
				else
				{
					// only the checked files of the group
					for (int j = 0; j < groupNode.getLogicalChildCount(); j++)
					{
						SqlContentItem item = new SqlContentItem();
						SqlBrowseFileNode fileNode = (SqlBrowseFileNode) groupNode.getLogicalChildAt(j);
						// For a partially checked group, only children with tri-state 2 are taken,
						// and fileGroupSelected stays false.
						if (fileNode.getTriState() == 2)
						{
							item.fileGroupSelected = false;
							item.fileGroupId = groupNode.getId();
							item.fileGroupName = groupNode.getIdNameItem().getName();
							item.physicalFileId = fileNode.getId();
							item.physicalFilePath = fileNode.getIdNameItem().getName();
							item.logicalFileName = fileNode.getLogicalFileName();
							item.fileSize = fileNode.getFileSize();
							item.maxFileSize = fileNode.getFileMaxSize();
							item.sqlBackupSetId = fileNode.getSQLBackupSetId();
							if (!item.fileGroupName.equalsIgnoreCase(StringBank.DATABASE_LOGS.getI18n())
									&& lastBackupEndTime < fileNode.getEndTime())
							{
								lastBackupEndTime = fileNode.getEndTime();
							}
							sqlContentItems.addElement(item);
						}
					}
				}
			}
			else if (selected instanceof SqlBrowseFileNode)
			{
				SqlBrowseFileNode fileNode = (SqlBrowseFileNode) selected;
				// The parent of a directly selected file is cast without a check, so it must be a
				// SqlBrowseFileGroupNode.
				SqlBrowseFileGroupNode groupNode = (SqlBrowseFileGroupNode) fileNode.getParent();
				SqlContentItem item = new SqlContentItem();
				item.fileGroupSelected = false;
				item.fileGroupId = groupNode.getId();
				item.fileGroupName = groupNode.getIdNameItem().getName();
				item.physicalFileId = fileNode.getId();
				item.physicalFilePath = fileNode.getIdNameItem().getName();
				item.logicalFileName = fileNode.getLogicalFileName();
				item.fileSize = fileNode.getFileSize();
				item.maxFileSize = fileNode.getFileMaxSize();
				item.sqlBackupSetId = fileNode.getSQLBackupSetId();
				if (!item.fileGroupName.equalsIgnoreCase(StringBank.DATABASE_LOGS.getI18n())
						&& lastBackupEndTime < fileNode.getEndTime())
				{
					lastBackupEndTime = fileNode.getEndTime();
				}
				sqlContentItems.addElement(item);
			}
		}
		
		CvEntity srcEntity = bsNode.getEntity();
		srcEntity.setSubclientId(1);
		new GetSqlRstOptionMessage(srcEntity, browseTime, this).send();
		init();
		// Runs after init, so the zone applies to the panel init has set up.
		setTimeZone(zone);
		this.pack();
		setLocationRelativeTo(BaseFrame.instance());
		setVisible(true);
	}
	
	public void setPreItem(IdNameItem preItem) {
		this.preItem = preItem;
	}
	public void setPostItem(IdNameItem postItem) {
		this.postItem = postItem;
	}
	/**
	 * Added to the top pane only when pre/post commands are supported for the app type;
	 * actionPerformed routes its action command to prePostAction.
	 */
	JButton prePostButton = new Utilities.NonDefaultButton(RestoreOptionDialog.PRE_POST_BT);
	/**
	 * Opens the pre/post dialog with the current pre and post items and credentials, passing this
	 * dialog as its SetPrePostInterface callback.
	 */
	protected void prePostAction()
	{
		new RestorePrePostDialog(preItem, postItem, m_prepostUser, m_prepostPassword, 
				getAppTypeId(), this).setVisible(true);
	}
	/**
	 * The primary and secondary client ids are both the backup set's client id.
	 */
	public int getPrimaryClientId()
	{
		return getClientId();
	}
	public int getSecondaryClientId()
	{
		return getClientId();
	}
	public void setPrePostUser (IdNameItem user)
	{
		m_prepostUser = user;
	}
	
	public void setPrePostPassword (String password)
	{
		m_prepostPassword = password;
	}
	
	
	/**
	 * Sends the log mark request for the backup set entity at browseTime, then blocks in wait
	 * until notifyGetDatabaseLogMarkDone runs; wait releases this dialog's monitor so that
	 * synchronized method can enter. update must come from another thread, or the wait never
	 * returns, and an exception from wait is only printed.
	 */
	public   synchronized  void getDatabaseLogMarkNames()
	{
		Vector productVersion= new Vector();
		productVersion.addElement(backupSetNode.getEntity());		
		SQLGUIServer.instance(getContext()).getDatabaseLogMarkNames(productVersion, browseTime, this);
		try
		{
			this.wait();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * update calls this on the end message for log mark names. It wakes the waiting thread and
	 * wraps logMarkNameList in a sorted model; the woken thread cannot continue until this
	 * synchronized method returns, so the model is in place when getDatabaseLogMarkNames returns.
	 */
	public   synchronized  void notifyGetDatabaseLogMarkDone()
	{		
		try
		{
			this.notify();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}	
		logMarkNameModel  = new SortedComboBoxModel(logMarkNameList);
		if (logMarkNameModel.getSize() == 0)
    	{
			tmRadioButton.setEnabled(false);
    	}
	}
	
	
	/**
	 * setEnabled(true) takes effect only when at least one log mark is loaded and the application
	 * node does not allow a log storage policy. setEnabled(false) always applies, and setEnable
	 * bypasses both checks.
	 */
	class TmRadioButton extends JRadioButton
	{ 
		public TmRadioButton(String text)
		{
			super(text);
		}
		public void setEnable(boolean enable)
		{
			super.setEnabled(enable);
		}
		public void setEnabled(boolean enable)
		{
			if (enable)
			{
				if (logMarkNameModel != null && logMarkNameModel.getSize() >= 1)
				{
					if (applicationNode.isLogStoragePolicyAllowed() == false)
					{				
						super.setEnabled(enable);
					}
				}
			}
			else
			{
				super.setEnabled(enable);
			}
		}
	}
	
	/**
	 * Same pattern as TmRadioButton without the log mark check: enabling depends only on the
	 * application node's log storage policy, and setEnable bypasses it.
	 */
	class PitRadioButton extends JRadioButton
	{ 
		public PitRadioButton(String text)
		{
			super(text);
		}
		public void setEnable(boolean enable)
		{
			super.setEnabled(enable);
		}
		public void setEnabled(boolean enable)
		{
			if (enable)
			{
				if (applicationNode.isLogStoragePolicyAllowed() == false)
				{				
					super.setEnabled(enable);
				}
			}
			else
			{
				super.setEnabled(enable);
			}
		}
	}
	
	/**
	 * Rebuilds the whole form. The two blocking fetches and setComboBox run first because the
	 * layout needs logMarkNameModel, destinationComboBox and destinationServer, and setComboBox
	 * must come before getSystemDatabase, which reads destinationServer.
	 */
	public void init()
	{
		contentPane.removeAll();
		getDatabaseLogMarkNames();
		
		setComboBox();	
		getSystemDatabase();
		Dimension dimension = new Dimension(225,24);
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints= new GridBagConstraints();
		// With a destination combo box the user can pick the server; without one, the instance
		// node's name is shown as a fixed label.
		if (destinationComboBox != null)
		{
			destinationComboBox.setPreferredSize(dimension);
			destinationComboBox.setMinimumSize(dimension);
			destinationComboBox.addItemListener(this);		
			JSLabel destinationServerNameLabel = 
		           new JSLabel(DialogStringBank.Destination_Server_Name7.getI18n()+" ");
			destinationServerNameLabel.setLabelFor(destinationComboBox);		
			destinationServerNameLabel.setDisplayedMnemonic('Q');
			addRow(contentPane, gridBagConstraints,destinationServerNameLabel , destinationComboBox,20);
		}
		else
		{
			addRow(contentPane,
					gridBagConstraints,
					new JSLabel(DialogStringBank.Destination_Server_Name7.getI18n()+" "),
					new JSLabel(instanceNode.toString()),
					20);
		}
		addRow(contentPane,gridBagConstraints,
				new JSLabel(StringBank.DATABASE_NAME_1.getI18n()+" "),
				new JSLabel(backupSetNode.toString()),15);
		addRow(contentPane,
				gridBagConstraints,
				new JSLabel(StringBank.DATABASE_STATE_1.getI18n()+" "),
				dbStateLabel,15);
		
		allDataFilesSelected .addActionListener(this);
		
		//RESTORE TYPE: ...
		restoreTypeLabel.setText(StringBank.RESTORE_TYPE_COLON_1.getI18n());
        // The three restore type buttons share one group, and actionPerformed shows the matching
        // card for each.
        ButtonGroup selectedRestoreRadioButtonGroup = new ButtonGroup();
        selectedRestoreRadioButtonGroup.add(databaseRadioButton);
        selectedRestoreRadioButtonGroup.add(pitRadioButton);
        // A new TmRadioButton replaces the field here, so the group membership and listener below
        // are attached to this instance.
        tmRadioButton = new TmRadioButton(StringBank.TRANSACTION_MARKS_1.getI18n());
        selectedRestoreRadioButtonGroup.add(tmRadioButton);
        databaseRadioButton.setText(StringBank.DATABASE.getI18n());
        databaseRadioButton.setSelected(true);
        databaseRadioButton.setMnemonic(KeyEvent.VK_D);
        databaseRadioButton.addActionListener(this);
        pitRadioButton.setText(StringBank.PIT_1.getI18n());
        pitRadioButton.setSelected(false);
        pitRadioButton.setMnemonic(KeyEvent.VK_P);
        pitRadioButton.addActionListener(this);
        tmRadioButton.setText(DialogStringBank.Transaction_Mark.getI18n());
        tmRadioButton.setSelected(false);
        tmRadioButton.setMnemonic(KeyEvent.VK_T);
        tmRadioButton.addActionListener(this);
        
        JPanel selectedRestoreRadioButtonPanel = 
            new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        selectedRestoreRadioButtonPanel.add(databaseRadioButton);
        selectedRestoreRadioButtonPanel.add(pitRadioButton);
        selectedRestoreRadioButtonPanel.add(tmRadioButton);
        
        restoreTypePanel.setLayout(new GridBagLayout());
        addRow(restoreTypePanel, gridBagConstraints,
			restoreTypeLabel, selectedRestoreRadioButtonPanel,0);
        
        //database restore time: 
        {
			// The database card shows browseTime, but its chooser and time zone panel stay
			// disabled.
			databaseTimeChooser.setVisible(true);
			databaseTimeChooser.setEnabled(false);
			databaseTimeChooser.setTime(browseTime);
			databaseTimeChooser.addTimeListener(this);
			// endTime is overwritten again from timeChooser below, so the value kept is the
			// point-in-time chooser's time.
			endTime = databaseTimeChooser.getUnixTime();
			String timeChooserTip = DialogStringBank.Database_Restore_Time.getI18n(); 
			databaseTimeChooser.setToolTipText(timeChooserTip);
			databaseTimeChooser.setMinimumSize(new java.awt.Dimension(300,24));
			databaseTimeChooser.setPreferredSize(new java.awt.Dimension(300,24));
			addRow(databasePanel,gridBagConstraints,
				new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), databaseTimeChooser,10);
			databaseTimeZonePanel.setPreferredSize(new java.awt.Dimension( 400,34));
					
			databasePanel.add(databaseTimeZonePanel,			    
						    Utilities.getConstraints(
				                gridBagConstraints,
			    	            GridBagConstraints.RELATIVE,
			        		    GridBagConstraints.RELATIVE,
				                0,
				                1,
				                1.0, 
				                0.0,
				                GridBagConstraints.WEST,
				                GridBagConstraints.NONE,
				                new Insets(8,15,0,10)
				            )
			            );
			// Registering the chooser with the time zone panel lets a zone change reach it.
			databaseTimeZonePanel.addTimZoneListener(databaseTimeChooser);
			databaseTimeZonePanel.setBrowseTimeZone();
			databaseTimeZonePanel.setEnabled(false);
        }
        
        // point in time time panel
        {
			// The point-in-time chooser starts at browseTime and reports changes to timeChanged,
			// which holds it at or below endTime.
			timeChooser.setVisible(true);
			timeChooser.setTime(browseTime);
			timeChooser.addTimeListener(this);
			endTime = timeChooser.getUnixTime();
			String timeChooserTip = DialogStringBank.dialog_SqlFileRestoreDialog_key21.getI18n(); 
			timeChooser.setToolTipText(timeChooserTip);
			timeChooser.setMinimumSize(new java.awt.Dimension(300,24));
			timeChooser.setPreferredSize(new java.awt.Dimension(300,24));
			addRow(pitPanel,gridBagConstraints,
				new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), timeChooser,10);    
			
			
		    timeZonePanel.setPreferredSize(new java.awt.Dimension( 400,34));
		    
			
			pitPanel.add(timeZonePanel,			    
						    Utilities.getConstraints(
				                gridBagConstraints,
			    	            GridBagConstraints.RELATIVE,
			        		    GridBagConstraints.RELATIVE,
				                0,
				                1,
				                1.0, 
				                0.0,
				                GridBagConstraints.WEST,
				                GridBagConstraints.NONE,
				                new Insets(8,15,0,10)
				            )
			            );
			
			timeZonePanel.addTimZoneListener(timeChooser);
			timeZonePanel.addTimZoneListener(new ChangeTimeZoneInterface()
			{
				public void setTimeZone(TimeZone tz)
				{						
				}
			});
			
			timeZonePanel.setBrowseTimeZone();
			
        }
        // log mark name panel
        {
    		// The transaction-mark card holds the mark list plus the stop-at and stop-before
    		// choices, which share logMarkButtonGroup; stop-at starts selected.
    		logMarkComboBox.setMinimumSize(new java.awt.Dimension(300,24));
    		logMarkComboBox.setPreferredSize(new java.awt.Dimension(300,24));
    		logMarkComboBox.setModel(logMarkNameModel);
    		
    		addRow(tmPanel,gridBagConstraints,
    			new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), logMarkComboBox,10);
    		logMarkButtonGroup.add(afterLogMarkRadioButton);
    		logMarkButtonGroup.add(beforeLogMarkRadioButton);
    		afterLogMarkRadioButton.setActionCommand(StringBank.STOP_AT_MARK_1.getI18n());
    		afterLogMarkRadioButton.setMnemonic(KeyEvent.VK_A);
    		afterLogMarkRadioButton.setVisible(true);
    		beforeLogMarkRadioButton.setActionCommand(StringBank.STOP_BEFORE_MARK_1.getI18n());
    		beforeLogMarkRadioButton.setMnemonic(KeyEvent.VK_B);
    		beforeLogMarkRadioButton.setVisible(true);    		

			
    		JPanel panel = 
                new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
            panel.add(afterLogMarkRadioButton);
            panel.add(beforeLogMarkRadioButton);
            panel.setMinimumSize(new java.awt.Dimension(300,24));
            panel.setPreferredSize(new java.awt.Dimension(300,24));
            
            addRow(tmPanel,gridBagConstraints,
                new JSLabel(""),
                panel,8);
        }
        
        //put it into card panel
        cardPanel.add(databasePanel, StringBank.DATABASE_1.getI18n());
        // Database and point-in-time cards use localized keys, and the transaction-mark card uses
        // "tm"; actionPerformed shows cards by the same keys.
        cardPanel.add(pitPanel,DialogStringBank.pit.getI18n());
        cardPanel.add(tmPanel, "tm" );

        cardPanel.add(databasePanel, StringBank.DATABASE_1.getI18n());
        cardPanel.add(pitPanel,DialogStringBank.pit.getI18n());
        cardPanel.add(tmPanel, "tm" );
  
        restoreTypePanel.add(cardPanel,    
                Utilities.getConstraints(
					gridBagConstraints,
				    GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					0,
					1,
					1.0, 
					0.0,
					GridBagConstraints.WEST,
					GridBagConstraints.BOTH,
					new Insets(0, 0, 0, 0)
					)
    		);
        
        contentPane.add(restoreTypePanel,			    
		    Utilities.getConstraints(
				gridBagConstraints,
			    GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				1,
				1.0, 
				1.0,
				GridBagConstraints.WEST,
				GridBagConstraints.BOTH,
				new Insets(10,15,0,10)
				)
		    );
        // Starts on the database card to match the preselected database button.
        cardLayout.show(cardPanel, StringBank.DATABASE_1.getI18n());						
		// end restore time type
		
		//recovery type
        recoveryTypeLabel.setText(StringBank.RECOVERY_TYPE_1.getI18n());
        // Recover starts selected; these two buttons decide whether 0x20 or 0x40 is set.
        ButtonGroup selectedRecoveryTypeRadioButtonGroup = new ButtonGroup();
        selectedRecoveryTypeRadioButtonGroup.add(recoverRadioButton);
        selectedRecoveryTypeRadioButtonGroup.add(norecoverRadioButton);
        recoverRadioButton.setText(StringBank.RECOVER_1.getI18n());
        recoverRadioButton.setSelected(true);
        recoverRadioButton.setMnemonic(KeyEvent.VK_R);        
        norecoverRadioButton.setText(StringBank.NORECOVER_1.getI18n());
        norecoverRadioButton.setMnemonic(KeyEvent.VK_N);        
        JPanel selectedRecoveryTypeRadioButtonPanel = 
            new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        selectedRecoveryTypeRadioButtonPanel.add(recoverRadioButton);
        selectedRecoveryTypeRadioButtonPanel.add(norecoverRadioButton);
        addRow(contentPane, gridBagConstraints,
			recoveryTypeLabel, selectedRecoveryTypeRadioButtonPanel,15);
        //end recovery type

        
        overwriteCheckBox.setText(StringBank.UNCONDITIONALLY_OVERWRITE_1.getI18n());
        overwriteCheckBox.setActionCommand(StringBank.UNCONDITIONALLY_OVERWRITE_1.getI18n());
        overwriteCheckBox.setMnemonic(KeyEvent.VK_U);
        contentPane.add(	overwriteCheckBox,			    
		    Utilities.getConstraints(
				gridBagConstraints,
			    GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				1,
				1.0, 
				0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10,25,0,10)
				)
		    );
        dboOnlyCheckBox.setText(StringBank.LEAVE_DATABASE_1.getI18n());
        dboOnlyCheckBox.setActionCommand(	StringBank.LEAVE_DATABASE_1.getI18n());
        dboOnlyCheckBox.setMnemonic(KeyEvent.VK_L);
        contentPane.add(dboOnlyCheckBox,			    
		    Utilities.getConstraints(
				gridBagConstraints,
			    GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				1,
				1.0, 
				0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10,25,0,10)
				)
		    );

		new Dimension(88,24);

		// The top pane's own action reaches actionPerformed, which calls addtionButtonPaneAction.
		topButtonPane.add(advancedButton);
		topButtonPane.addActionListener(this);
		
		if (GUIMessage.isRestorePrePostSupported(this.getAppTypeId()))
		{
			topButtonPane.add(prePostButton);
			prePostButton.addActionListener(this);
			prePostButton.setMnemonic('P');
		}
		
		
		contentPane.add(	topButtonPane,
				 Utilities.getConstraints(
				gridBagConstraints,
			    GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				5,
				1.0, 
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(5,20,0,22)
				)
		    );		
		contentPane.add(	new JSeparator(),			    
			    Utilities.getConstraints(
					gridBagConstraints,
				    GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					0,
					2,
					1.0, 
					0.1,
					GridBagConstraints.CENTER,
					GridBagConstraints.BOTH,
					new Insets(5,20,0,20)
					)
			    );
		int id=getClientId();
		int appTypeId=getAppTypeId();
		
		// This dialog is the callback for both the priority action and the suspend-at-start
		// action. The values stored through setNewPriority, setUseDefaultPriority and
		// setStartJobInSuspendedState are sent with the restore.
		ChangePriorityAction changePri=
			new ChangePriorityAction(this, StringBank.CHANGE_PRIORITY_1.getI18n(),
					id, appTypeId, 5,this);
		
		JButton changePributton=new JButton(changePri);
		
		SuspendJobAtStartAction startAction = 
			new SuspendJobAtStartAction(this.getContext(), this, SuspendJobAtStartAction.DEFAULT_TITLE,
					this);
		
		JButton startAtButton = new JButton(startAction);
	
		// OK, cancel, schedule and help go in the bottom panel; the suspend and priority buttons
		// go to the top pane.
		JPanel installButtonPanel =  new JPanel(new FlowLayout(FlowLayout.CENTER , 7,0));
		installButtonPanel.removeAll();
		installButtonPanel.add(okButton);
		installButtonPanel.add(cancelButton);
		installButtonPanel.add(scheduleButton);
		topButtonPane.add(startAtButton);
		topButtonPane.add(changePributton);

		installButtonPanel.add(	helpButton);
		contentPane.add(installButtonPanel,
				 Utilities.getConstraints(
				gridBagConstraints,
			    GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				0,
				1.0, 
				1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(5,5,5,5)
				)
		    );
		advancedButton.addActionListener(this);
		scheduleButton.addActionListener(this);
		// The schedule button has a listener, but it is hidden and disabled.
		scheduleButton.setEnabled(false);
		scheduleButton.setVisible(false);
		
		// When the application node allows a log storage policy, the form is locked: no
		// whole-database restore, no destination change and no advanced options.
		if (applicationNode.isLogStoragePolicyAllowed() == true)
		{
			allDataFilesSelected.setSelected(false);
			allDataFilesSelected.setEnabled(false);
			if (destinationComboBox != null)
			{
				destinationComboBox.setEnabled(false);
			}
			advancedButton.setEnabled(false);			
		}
		else
		{
			// When isFullDatabaseFFGRestoreOnly holds, the box is forced on and locked. A fully
			// checked backup set (tri-state 2) turns it on but leaves it editable, and otherwise
			// it keeps its state.
			if (backupSetNode.isFullDatabaseFFGRestoreOnly())
			{
				allDataFilesSelected.setSelected(true);
				allDataFilesSelected.setEnabled(false);
				if (destinationComboBox != null)
				{
					destinationComboBox.setEnabled(true);
				}
			}
			else if(backupSetNode.getTriState() == 2)
			{
				allDataFilesSelected.setSelected(true);
				if (destinationComboBox != null)
					destinationComboBox.setEnabled(true);
			}
		}
		
		
		this.createHelpBroker(Utilities.SQLHELPMODULE);
		this.setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-UsrRestoreOptionsDialog");
		this.setLocationRelativeTo(BaseFrame.instance());
	}
	
	/**
	 * Adds a label and a component as one row; row_y is the top inset in pixels for both, and the
	 * label gets a 15-pixel left inset.
	 */
	private void addRow( Container p,
            GridBagConstraints gbc,
            JSLabel jslabel,
            JComponent comp,
            int row_y )
	{
		p.add( jslabel,
			Utilities.getConstraints(
			gbc,
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			1, 1,
			0, 0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(row_y,15,0,10) ) );
		
			
		p.add( comp,
			   Utilities.getConstraints(
			   gbc,
			   GridBagConstraints.RELATIVE,
			   GridBagConstraints.RELATIVE,
			   0,1,
			   1, 0,
			   GridBagConstraints.WEST, GridBagConstraints.NONE,
			   new Insets(row_y,0,0,15) ) );
	}
	/**
	 * Builds a new SqlServerInstance on each call from the instance node, a fixed path and the
	 * backup set's client id; it does not read the destinationServer field or the combo box.
	 */
	public SqlServerInstance getDestinationServer() 
	{
		return new SqlServerInstance(instanceNode.getIdNameItem() ,
			"c:\\temp" ,backupSetNode.getEntity().getClientId());
	}
	public Vector getContents()
	{
		return sqlContentItems;
	}
	
	/**
	 * Application type id of the backup set entity, or 4 when no backup set is assigned;
	 * getAppTypeId delegates here.
	 */
	public int getAppTypeID()
	{
		if(backupSetNode != null)
			return backupSetNode.getEntity().getApplicationId(); 
		return 4; 
	}
    public int getAppTypeId()
    {
    	return this.getAppTypeID();
    }
	/**
	 * Client id of the backup set entity, or 0 when no backup set is assigned.
	 */
	public int getClientId()
	{
		if(backupSetNode != null)
			return backupSetNode.getEntity().getClientId(); 
		return 0; 
	}
	public Vector getSystemDbNames()
	{
		return systemDbNames;
	}
	/**
	 * Uses the system database names cached in SqlInstanceNode when present. Otherwise it requests
	 * them for destinationServer and waits, as getDatabaseLogMarkNames does, while update adds
	 * names to the new systemDbNames vector; destinationServer must be set first.
	 */
	public   synchronized  void getSystemDatabase()
	{
	    Vector dbNames=SqlInstanceNode.getSystemDbNames();
	    if(dbNames==null)
	    {
	    	systemDbNames= new Vector();
			SQLGUIServer.instance(getContext()).getSystemDatabase(	destinationServer.idNameItem ,this);
			try
			{
				this.wait();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
	    }
		else
			systemDbNames = dbNames;
	}
	Vector systemDbNames=null;
	/**
	 * Wakes the waiting getSystemDatabase and stores the filled vector as the SqlInstanceNode
	 * cache, so later calls find it and skip the request.
	 */
	public   synchronized  void notifyGetDatabaseDone()
	{		
		try
		{
			this.notify();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		SqlInstanceNode.setSystemDbNames(systemDbNames);
	}
	public void setCopyId(int copyId)
	{
		copyPrecedence = copyId;	
	}
	int getCopyId()
	{
		return copyPrecedence;
	}	
	/**
	 * Takes the advanced dialog's result. A null destination leaves everything unchanged;
	 * otherwise the changed databases, files and copy precedence replace the current values. The
	 * destination itself and the contents argument are not stored.
	 */
	public void setAdvancedOption(SqlServerInstance dstInstance,
		Vector changedDb,
		Vector changedFile, int copyPrecedence,Vector contents)
	{
		if (dstInstance == null)
		{
			return ;
		}
		changedDbs = changedDb;
		changedFiles = changedFile;
		setCopyId(copyPrecedence);
	}
	
	/**
	 * Dispatches by event source. The top pane is tested before the pre/post action command, and
	 * any unmatched event goes to the base class handler.
	 */
	public void actionPerformed(ActionEvent e)
	{   	
		if (e.getSource() == advancedButton)
		{
			
			// setComboBox normally creates the advanced dialog during init; it is reused, and only
			// its copy precedence is refreshed on each open.
			if (advancedDialog == null)
			{			
				advancedDialog = new SqlAdvancedFileRstOptionDialog(this);			
				advancedDialog.setData(sqlContentItems);
			}
			advancedDialog.setCopyId(copyPrecedence);
			advancedDialog.setVisible(true);	
		}
		else if (e.getSource() == topButtonPane)
		{
			addtionButtonPaneAction();
		}
		else if(e.getSource() == scheduleButton)
		{
			
		}
		else if(e.getActionCommand().equalsIgnoreCase(RestoreOptionDialog.PRE_POST_BT))
		{
			prePostAction();
		}
		else if (e.getSource() == pitRadioButton)
		{
			cardLayout.show(cardPanel,DialogStringBank.pit.getI18n());
		}
		else if (e.getSource() == tmRadioButton)
		{
			cardLayout.show(cardPanel, "tm"  );
		}
		else if (e.getSource() == databaseRadioButton)
		{
			cardLayout.show(cardPanel, StringBank.DATABASE_1.getI18n());
		}
		else if (e.getSource() == allDataFilesSelected)
		{
			// Checking the box enables destination selection and keeps the database-time controls
			// disabled.
			if (allDataFilesSelected.isSelected() == true)
			{
				destinationComboBox.setEnabled(true);				
				databaseTimeChooser.setEnabled(false);
				databaseTimeZonePanel.setEnabled(false);				
			}
			else
			{
				// When the box is unchecked and the selected destination is not the backup set's
				// own instance, the first entry whose instance id differs from the source instance
				// is selected. The destination selection is then locked.
				if (destinationComboBox != null)
				{
					ComboBoxModel model = destinationComboBox.getModel();
					if ( ((SqlServerInstance) (model.getSelectedItem())).idNameItem.getId() 
							!= backupSetNode.getEntity().getInstanceId())
					{					
						for(int i=0; i<model.getSize();++i)
						{				
							SqlServerInstance instance = (SqlServerInstance)model.getElementAt(i);
							if( instance.idNameItem.getId() != backupSetNode.getEntity().getInstanceId() )
							{
								model.setSelectedItem(instance);
								break;
							}					
						}
					}
				}
				destinationComboBox.setEnabled(false);
			}
			// Lays out the restore type panel again after the enable changes.
			restoreTypePanel.revalidate();
		}	
		
		else
		{
			super.actionPerformed(e);
		}
		
		
	}

	/**
	 * Builds the option bits as addtionButtonPaneAction does, without the 0x40000000 bit, and
	 * sends the restore as an SqlRstMessage with a progress dialog before calling the base OK
	 * handler.
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{
		int fOption= 0;
		String tmName = UTF8String.emptyString;
		if(dboOnlyCheckBox.isSelected() )
		{
			fOption ++ ;
		}
		if(overwriteCheckBox.isSelected())
		{
			fOption += 0x0002 ;
		}
		if(recoverRadioButton.isSelected())
		{
			fOption += 0x00000020 ;
		}
		else if(norecoverRadioButton.isSelected())
		{
			fOption += 0x00000040 ;
		}
			
		// Example: with the entire database checked, point in time chosen and recover selected,
		// fOption is 0x20 + 0x08 = 0x28, and browseTime becomes the chooser's time.
		if (allDataFilesSelected.isSelected()==true)
		{
			if (pitRadioButton.isSelected() == true)
			{
				fOption +=  0x00000008 ;
				browseTime = timeChooser.getUnixTime();
			}
			else if (tmRadioButton.isSelected() == true)
			{
				if (afterLogMarkRadioButton.isSelected()==true)
				{
					fOption += 0x00002000 ;
				}
				else if (beforeLogMarkRadioButton.isSelected()==true) 
				{ 
					fOption += 0x00004000 ;
				}
				// As in addtionButtonPaneAction, a mark must be selected.
				SqlLogMark item = (SqlLogMark) logMarkComboBox.getSelectedItem();
				tmName = item.logName;
				browseTime = item.time;
			}
		}		
		
		if(runPostWhenFail)
		{
			fOption += 0x80000000 ;
		}
		
		ProgressDialog progressDlg = new ProgressDialog(getContext());
		// The top pane's encryption password reaches the progress dialog through a
		// RestoreAdditionalField.
		RestoreAdditionalField restoreAddField = new RestoreAdditionalField();
		restoreAddField.encrytionPass = topButtonPane.getEncrytionPass();
		progressDlg.setRestoreAdditionalField(restoreAddField);
		
		// Carries the destination, content, changed databases and files, priority, suspended-start
		// flag, media agent and drive pool. Here tmName comes before the pre/post user and
		// password.
		SqlRstMessage msg = new SqlRstMessage( 
				null,0, fOption, browseTime,destinationServer.idNameItem.getId(),
				destinationServer.undoPath,
				new CvEntity(getContext(),  
							((CommNetTreeNode)instanceNode.getParent().getParent()).getId(),
							((CommNetTreeNode)instanceNode.getParent() ).getId(), 
							instanceNode.getId(), backupSetNode.getId(), 0 ),
							changedDbs, sqlContentItems, changedFiles, copyPrecedence, 
							StringBank.SQL_RESTORE_1.getI18n(), preItem, postItem, tmName,m_prepostUser, m_prepostPassword,
							m_useDefaultPriority, m_newPriority, this.startJobInSuspendedState(),mediaAgent,drivePool,progressDlg );
		
		// The restore is sent before the base handler runs.
		msg.sendFile();		
		super.okButtonActionPerformed(e);
	}
	
	public IdNameItem getBackupSetItem()
	{
		return backupSetNode.getIdNameItem();
	}
	/**
	 * The first call creates the advanced dialog and takes its combo box at index 0, whose
	 * selected entry must be non-null. That entry becomes destinationServer, its state is
	 * requested, and the combo box is locked. Every call passes the destination client id to the
	 * top pane.
	 */
	void setComboBox()
	{
		if (advancedDialog==null)
		{			
			advancedDialog = new SqlAdvancedFileRstOptionDialog(this);			
			advancedDialog.setData(sqlContentItems);
			destinationComboBox = advancedDialog.getDstComboBox(0);
			destinationServer = (SqlServerInstance) destinationComboBox.getSelectedItem();
			getDatabaseState();

			destinationComboBox.setEnabled(false);
		}
		
		topButtonPane.setDestClientId(destinationServer.clientId);
	}
	
	/**
	 * Enabling goes through only when no log mark model exists yet or it holds more than one mark,
	 * and disabling always applies; TmRadioButton then adds its own checks.
	 */
	void setLogMarkCheckBoxEnabled(boolean isEnabled)
	{
		if (isEnabled)
		{
			if (logMarkNameModel == null || logMarkNameModel.getSize() > 1)
			{
				tmRadioButton.setEnabled(isEnabled);
			}
		}
		else
		{
			tmRadioButton.setEnabled(isEnabled);
		}
	}

	
		/**
		 * Handles server replies. An end message (type 8) resets the status bar and wakes the
		 * waiter for log marks (6040) or system databases (6859). A data message (type 9) reads
		 * items until next returns false, dispatching on item type and skipping unknown items by
		 * their size; an IOException stops reading that message and is printed.
		 */
		public void update(Observable arg0, Object arg1) 
		{		
			GUIMessageIterator msg = (GUIMessageIterator) arg1;
			int type;
			int itemType , itemSize;
			// Item type of a system database entry in the 6859 reply.
			int BACKUP_SET_ITEM=2012;
			type = msg.getType();
			switch (type)
			{
				case 8 : // MSG_CDR_END
				{
					RuntimeContext.instance().getStatusBar().resetStatusMessage();
					RuntimeContext.instance().getStatusBar().setProgress(0);
					
					
					if (msg.getSubType() == 6040) // log mark names
					{
						this.notifyGetDatabaseLogMarkDone();
					}
					else if (msg.getSubType() == 6859) // system databases
					{
						this.notifyGetDatabaseDone();
					}
					else
					{										
						Object[] arguments = { "MSG_CDR_END received, subtype = " + msg.getSubType() };						
						Logger.instance().println(arguments);
						RuntimeContext.instance().getStatusBar().setProgress(0);
					}
				}
				break;
				case 9 : // MSG_CDR_DATA
				{
					Object[] arguments= { "noOfItems=" + msg.getNoOfItems() };
					Logger.instance().println(arguments);
					if (msg.getSubType() == 6040) // log mark names
					{	
						// The name and id persist across items, so each time item pairs with the
						// most recent name item before it.
						int logNameId = 0;
						int unixTime;
						String logName = UTF8String.emptyString;
						RuntimeContext.instance().setResponseStatusMessage();
						arguments= new Object[] {	"noOfItems=" + msg.getNoOfItems() };
						Logger.instance().println(arguments);
						try
						{
							while(msg.next())
							{
								itemType = msg.getItemType();
								itemSize = msg.getItemSize();
								arguments = new Object[] {	"Type = " +itemType+ " Size = " + itemSize };
								Logger.instance().println(arguments);
								
								if (msg.getItemType() == 6038 ) // log name id
								{
									logNameId = msg.readInt();
									logName = msg.getUTFString();
									arguments = new Object[] {	"logNameId=" + logNameId +", logName=" + logName};
									Logger.instance().println(arguments);
								}
								else if (msg.getItemType() == 6995 ) // unix time
								{
									unixTime = msg.readInt();
									arguments = new Object[] {	"unixTime=" + unixTime };
									Logger.instance().println(arguments);
									// A mark is kept only between lastBackupEndTime and
									// browseTime, inclusive, or up to the current time when
									// browseTime is 0. With lastBackupEndTime 1000 and browseTime
									// 2000, marks at 1000 and 1500 are kept and one at 2500 is
									// dropped.
									if (unixTime >= this.lastBackupEndTime && 
											unixTime <= (browseTime!=0?browseTime:(int)(System.currentTimeMillis()/1000)))
									{
										logMarkNameList.add(new SqlLogMark(logNameId,logName,unixTime));
									}
								}
								else if(itemType==2052) // end item
								{ 
									msg.skip(itemSize);
									arguments = new Object[] {	"End Item" };
									Logger.instance().println(arguments);
								}
								else
								{										
									arguments = new Object[] {	"Unrecognized item received!!!" };
									Logger.instance().println(arguments);
									msg.skip(itemSize);
								}							
							}
						}
						catch (IOException e)
						{					
							e.printStackTrace();
						}
					}
					else if (msg.getSubType() == 6858 ) // database state
					{
						RuntimeContext.instance().setResponseStatusMessage();
						arguments= new Object[] {	"noOfItems=" + msg.getNoOfItems() };
						Logger.instance().println(arguments);						
						try
						{
							while(msg.next())
							{
								itemType = msg.getItemType();
								itemSize = msg.getItemSize();
								arguments = new Object[] {	"Type = " +itemType+ " Size = " + itemSize };
								Logger.instance().println(arguments);
								
								if (msg.getItemType() == 6022 ) // db state
								{
									// setDbState also refreshes the label.
									dbState = msg.readInt();
									setDbState(dbState);
									arguments = new Object[] {	"dbState=" + dbState };
									Logger.instance().println(arguments);
								}								
								else if(itemType==2052)
								{ 
									msg.skip(itemSize);
									arguments = new Object[] {	"End Item" };
									Logger.instance().println(arguments);
								}
								else
								{										
									arguments = new Object[] {	"Unrecognized item received!!!" };
									Logger.instance().println(arguments);
									msg.skip(itemSize);
								}							
							}
						}
						catch (IOException e)
						{					
							e.printStackTrace();
						}
					}
					else if (msg.getSubType() == 6857 ) // backup end time
					{
						RuntimeContext.instance().setResponseStatusMessage();
						arguments= new Object[] {	"noOfItems=" + msg.getNoOfItems() };
						Logger.instance().println(arguments);						
						try
						{
							while(msg.next())
							{
								itemType = msg.getItemType();
								itemSize = msg.getItemSize();
								arguments = new Object[] {	"Type = " +itemType+ " Size = " + itemSize };
								Logger.instance().println(arguments);
								
								// The backup end time becomes both endTime, the upper bound
								// checked in timeChanged, and the point-in-time chooser's shown
								// time.
								if (msg.getItemType() == 6995 )
								{	endTime = msg.readInt();
									timeChooser.setTime(endTime);
									arguments = new Object[] {	"endTime=" + endTime };
									Logger.instance().println(arguments);
								}								
								else if(itemType==2052)
								{ 
									msg.skip(itemSize);
									arguments = new Object[] {	"End Item" };
									Logger.instance().println(arguments);
								}
								else
								{										
									arguments = new Object[] {	"Unrecognized item received!!!" };
									Logger.instance().println(arguments);
									msg.skip(itemSize);
								}							
							}
						}
						catch (IOException e)
						{					
							e.printStackTrace();
						}
					}
					else if (msg.getSubType() == 6859 ) // system databases
					{
						RuntimeContext.instance().setResponseStatusMessage();
						arguments= new Object[] {	"noOfItems=" + msg.getNoOfItems() };
						Logger.instance().println(arguments);
						try
						{
							while(msg.next())
							{
								itemType = msg.getItemType();
								itemSize = msg.getItemSize();
								arguments = new Object[] {	"Type = " +itemType+ " Size = " + itemSize };
								Logger.instance().println(arguments);
								
								if (msg.getItemType() == BACKUP_SET_ITEM )
								{
									IdNameItem systemDb = msg.getIdNameItem();
									// Appends to the systemDbNames vector that getSystemDatabase
									// created before the request.
									systemDbNames.addElement(systemDb.getName());								
									arguments = new Object[] {	"BACKUP_SET_ITEM Name =  " + systemDb.getName() };
									Logger.instance().println(arguments);
								}
								else if(itemType==2052)
								{ 
									msg.skip(itemSize);
									arguments = new Object[] {	"End Item" };
									Logger.instance().println(arguments);
								}
								else
								{										
									arguments = new Object[] {	"Unrecognized item received!!!" };
									Logger.instance().println(arguments);
									msg.skip(itemSize);
								}							
							}
						}
						catch (IOException e)
						{					
							e.printStackTrace();
						}
					}
				}
				break;					
			}
		}
			
		/**
		 * Clamps the point-in-time chooser: while it is showing, a time later than endTime in
		 * seconds is reset to endTime, and nothing is enforced while it is hidden. Both choosers
		 * report here, but only timeChooser is checked.
		 */
		public void timeChanged(Calendar calendar)
		{
			if (timeChooser.isShowing())
			{
				if( (calendar.getTime().getTime() / 1000) > endTime)
				{
					timeChooser.setTime(endTime);
				}
			}
		}
		
		
		/**
		 * Requests the state of the backup set's database on destinationServer at browseTime
		 * without waiting; the reply updates the label through update and setDbState.
		 */
		public void getDatabaseState()
		{			
			SQLGUIServer.instance(getContext()).getDatabaseState(	
			destinationServer.idNameItem ,
				browseTime ,
				backupSetNode.getIdNameItem().getName(),
				this);
		}
		void setDbState(int dbState)
		{
			this.dbState =dbState;
			dbStateLabel.setText(getStateString());
		}
		/**
		 * Reacts only to a selection in the destination combo box, not a deselection. A different
		 * instance id becomes destinationServer and triggers a new state request, and the top pane
		 * always gets the selected entry's client id.
		 */
		public void itemStateChanged(ItemEvent e)
		{
			if(e.getSource()==  destinationComboBox)
			{
				if(e.getStateChange() == ItemEvent.SELECTED)
				{
					SqlServerInstance newSelectedItem = (SqlServerInstance)
						destinationComboBox.getSelectedItem();
					if( newSelectedItem.idNameItem.getId() != destinationServer.idNameItem.getId())
					{
						destinationServer =  newSelectedItem;
						getDatabaseState();
					}					
					topButtonPane.setDestClientId(newSelectedItem.clientId);
				}
			}
		}
		/**
		 * Turns dbState into display text through SqlRstTask.stateToString.
		 */
		protected String getStateString()
		{
			return  SqlRstTask.stateToString(dbState);
		}
		public boolean isDatabaseRestoreSelected()
		{
			return allDataFilesSelected.isSelected();
		}
		
		/**
		 * Defaults to using the default priority; both priority values are sent in
		 * okButtonActionPerformed.
		 */
		private boolean m_useDefaultPriority = true;
		private int m_newPriority;
		
		public void setNewPriority(int priority)
		{
			m_newPriority = priority;
		}

		public void setUseDefaultPriority(boolean flag)
		{
			m_useDefaultPriority = flag;
		}

		public boolean useDefaultPriority()
		{
			return m_useDefaultPriority;
		}
		
		public int getNewPriority()
		{
			return m_newPriority;
		}

		/**
		 * Sent with the restore; false by default.
		 */
		private boolean startJobInSuspendedState = false ;
		
		public void setStartJobInSuspendedState(boolean flag)
		{
			startJobInSuspendedState = flag;
		}
		
		public boolean startJobInSuspendedState()
		{
			return startJobInSuspendedState;
		}
		
		/**
		 * The browse constructor copies mediaAgent, library and drivePool from the backup set
		 * node. mediaAgent and drivePool are sent with the restore, and library is only exposed by
		 * its getter.
		 */
		private int mediaAgent ;
		
		public int getMediaAgent() {
			return mediaAgent;
		}
		public void setMediaAgent(int mediaAgent) {
			this.mediaAgent = mediaAgent;
		}
		private int library ;
		public int getLibrary() {
			return library;
		}
		
		private int drivePool ;
		public int getDrivePool(){
			return drivePool;
		}
		
		/**
		 * Both constructors set this from the backup set node before anything reads it; getContext
		 * returns this field.
		 */
		private IContext context ;
		public IContext getContext() {
			return context;
		}
		
}

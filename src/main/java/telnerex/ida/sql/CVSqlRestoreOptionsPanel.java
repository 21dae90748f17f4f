/*
 * Builds the SQL restore options panel and ties it to a restore task: destination server, source
 * and database details, restore type, restore time, recovery type and restore options. The panel
 * fills its controls from the task and later writes the user's choices back into it for an
 * immediate, scheduled or script job. Lists are filled by service requests: each populate method
 * is synchronized, sends a request with this panel as observer and waits on the panel's monitor
 * until update gets the completion message and notifies it. Reply items arriving in update fill
 * the shared combo box models, set the database state and VSS flag, and collect device entries on
 * the task. The constructor creates components and fetches lists, then builds the layout, and only
 * then copies values from the task.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowsePathImpl;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.RestoreTaskItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.border.TitledBorder;

/**
 * Acts both as the action listener for its own controls and as the observer that receives replies
 * to the service requests it sends.
 */
public class CVSqlRestoreOptionsPanel extends AbstractRestoreOptionsPanel implements ActionListener, ObserverEx 
{
	public void initCommCellAwareFields()
	{
		// Every request method below (destination servers, database chain, state, devices,
		// restore) goes through this service, so it must be set before initComponents runs in the
		// constructor.
		idaService =(SQLIDAService) (SQLIDAService)IDAServiceFactory.instance(getContext()).getIDAService(81);
	}
	GridBagConstraints gridBagConstraints =new GridBagConstraints();
	JSLabel m_destinationServerLabel;
    JSLabel m_sourceServerLabel;
    JSLabel m_serverStateLabel;
    JSLabel m_restoreTypeLabel;
    JSLabel m_undoPathLabel;
    JSLabel m_restoreTimeLabel;
    JSLabel	m_timeZoneLabel;
    JSLabel m_recoveryTypeLabel;
    JSLabel m_databaseNameLabel;
    JSLabel m_databaseStateLabel;
    JSLabel m_fileListLabel;
    NameTextField m_undoPathValueTf;
    JButton m_browseUndoPath= null;
    JButton m_refreshButton=new JButton(StringBank.REFRESH.getI18n());
    SComboBox m_destinationServerComboBox;
    JSLabel m_databaseNameValueLabel;
    JSLabel m_databaseStateValueLabel;
    JSLabel m_sourceServerValueLabel;
    JSLabel m_serverStateValueLabel;
    SList m_restoreDatabaseList;
    JScrollPane m_scrollPane;
    /**
     * Filled by database chain entries (item 6023) in update; validateRestoreTime treats index 0
     * as the newest entry and the last index as the oldest.
     */
    SortedComboBoxModel m_dbChainModel= new SortedComboBoxModel(false);
    /**
     * Filled by transaction log mark items (6038); its size decides whether the transaction marks
     * checkbox can be enabled.
     */
    SortedComboBoxModel m_transactionListModel= new SortedComboBoxModel(false);
    /**
     * Filled by step restore chain entries (6025); cleared each time populateStepRestoreList runs,
     * and an empty model disables the Step Restore button.
     */
    SortedComboBoxModel m_stepRestoreListModel=new SortedComboBoxModel(false);
    /**
     * Filled by destination instance items (14024); each entry holds the client id as first id,
     * the instance id as second id and a name split by parseName.
     */
    SortedComboBoxModel m_destinationServerModel= new  SortedComboBoxModel(false);
    SortedComboBoxModel m_partialBackupListModel= new SortedComboBoxModel();
    
    Vector m_dbChainList=new Vector();
    ButtonGroup m_databaseRestoreGroup;
    JRadioButton m_databaseRestoreRb;
    JRadioButton m_stepRestoreRb;
    JRadioButton m_recoverOnlyRb;
    SComboBox m_databaseChainComboBox;
    SComboBox m_transactionListComboBox;
    TimeChooser m_timeChooser;
    TimeZonePanel m_timeZonePanel;
    /**
     * Holds exactly one of the time chooser, the database chain combo or the transaction mark
     * combo; setTimeComboHolderComponent swaps the content.
     */
    JPanel m_timeComboHolder=new JPanel(new GridBagLayout());
    ButtonGroup m_databaseRecoveryGroup;
    JRadioButton m_recoverRb;
    JRadioButton m_norecoverRb;
    JRadioButton m_standbyRb;
    JCheckBox m_unconditionalOverwriteCb;
    JCheckBox skipRestoreIfDatabaseExistsCb;
    JCheckBox m_transactionLogMarksCb;
    JCheckBox m_dboOnlyCb;
    JCheckBox m_partialRestoreCb;
    JCheckBox m_logShippingOnly;
    JCheckBox m_ignoreFullBackup;
    JCheckBox m_pointInTimeCb;
    JCheckBox m_latestBkpData;
    JRadioButton afterLogMarkRadioButton = new JRadioButton (StringBank.STOP_AT_MARK_1.getI18n(), true);
    JRadioButton beforeLogMarkRadioButton = new JRadioButton (StringBank.STOP_BEFORE_MARK_1.getI18n());
    ButtonGroup m_logMarkGroup = null;
    CVSqlRstTask m_sqlRstTask = null;
    TogglePanel transactionLogPanel = null;
    BasicJDialog m_sourceDialog; // the reference to the PDialog instance is for calling the enclose
                                 // components in this component
    boolean m_multipleDatabaseRestore = false;
    Vector m_originalDevices = new Vector();
    /**
     * Copied once from the task in the constructor; a file/group restore skips the chain and
     * transaction mark requests and uses the time chooser for the restore time.
     */
    boolean isSqlFFGRestore = false;
    ClientBrowseAction browseAction;
    SQLIDAService idaService = null;
    /**
     * Set only by the SQL Server Agent question in isUserInputValid and turned into option bit
     * 0x800 by getRestoreOptions.
     */
    boolean m_stopstartSSA =false;
    /**
     * The last destination handled by actionPerformed; repeat action events for the same instance
     * are ignored so the database state is not fetched again.
     */
    IdIdNameItem m_selectedServer = null;
    /**
     * The latest database status reply (14026); populateStepRestoreList reads its id to decide
     * whether to request the step restore chain.
     */
    IdNameItem m_dbStatus=null;
   
    
    private JPanel pnlRestoreTypes;
	private JPanel pnlRestoreTime;
	private JPanel pnlRecoveryTypes;
	private JPanel pnlRestoreOptions;
    
    public CVSqlRestoreOptionsPanel(PDialog dialog, RestoreOptionsArgument arg)
    {
    	// The superclass gets the argument first; arg is read later for source paths, time zone
    	// and the advanced options.
    	super(arg);
    	// Must run before initComponents, which already sends requests through idaService.
    	initCommCellAwareFields();
    	m_sourceDialog = dialog;

    	
	     m_sqlRstTask = arg.getSqlRestoreTask();
	     // For example, two selected databases give a size of 2, so the multiple-database layout
	     // is used.
	     m_multipleDatabaseRestore = (m_sqlRstTask.getSrcPaths().size() > 1);
	     isSqlFFGRestore = m_sqlRstTask.isFFGRestore(); // flag to indicate that this is a file/group restore
	     // The order is fixed: components must exist before addComponents lays them out, and
	     // setComponentValues then overwrites defaults with the task's values.
	     initComponents();
	     addComponents();
	     setComponentValues();
     }
    
    /**
     * Copies the task's source instance name, chosen chain entry, option bits and reference time
     * into the controls.
     */
    public void setComponentValues()
    {
    	m_sourceServerValueLabel.setText(m_sqlRstTask.getInstance().getName());
    	setDatabaseChain();
    	setRestoreOptionsValues();
    	setRestoreTimeValues();
    } 
    	
    private void setDatabaseChain()
    {
    	// A task without a stored chain selection keeps whatever entry the combo box selected
    	// while it was filled.
    	if(m_sqlRstTask.getSelectedDatabaseChain()!=null)
    		m_databaseChainComboBox.setSelectedItem(m_sqlRstTask.getSelectedDatabaseChain()); 
    }
    
    /**
     * Decodes the task's option bits into the controls, the reverse of getRestoreOptions, with the
     * same mask for each control.
     */
    private void setRestoreOptionsValues()
    {
    	// Database Restore is selected first as a default; the Step Restore and Recover Only lines
    	// below can replace it within the same button group.
    	m_databaseRestoreRb.setSelected(true);
    	m_unconditionalOverwriteCb.setSelected((m_sqlRstTask.getRestoreOptions() & 0x2) == 0x2);
    	m_pointInTimeCb.setSelected((m_sqlRstTask.getRestoreOptions() & 0x8) == 0x8);
    	
    	// doClick is used instead of setSelected so actionPerformed runs and enables or disables
    	// the undo path controls for the chosen recovery type.
    	if ((m_sqlRstTask.getRestoreOptions() & 0x20) == 0x20)
      	  m_recoverRb.doClick();
    	if ((m_sqlRstTask.getRestoreOptions() & 0x40) == 0x40)
    		 m_norecoverRb.doClick();
    	if ((m_sqlRstTask.getRestoreOptions() & 0x80) == 0x80)
    		 m_standbyRb.doClick();
    	m_dboOnlyCb.setSelected((m_sqlRstTask.getRestoreOptions() & 0x1) == 0x1);
    	skipRestoreIfDatabaseExistsCb.setSelected((m_sqlRstTask.getRestoreOptions() & 0x80000) == 0x80000);
    	
    	m_stepRestoreRb.setSelected((m_sqlRstTask.getRestoreOptions() & 0x10) == 0x10);
    	m_recoverOnlyRb.setSelected((m_sqlRstTask.getRestoreOptions() & 0x100) == 0x100);
    	
    	m_partialRestoreCb.setSelected((m_sqlRstTask.getRestoreOptions() & 0x8000) == 0x8000);
    	m_logShippingOnly.setSelected((m_sqlRstTask.getRestoreOptions() & 0x10000) == 0x10000);
    	m_ignoreFullBackup.setSelected((m_sqlRstTask.getRestoreOptions() & 0x40000) == 0x40000);
    	
    	afterLogMarkRadioButton.setSelected((m_sqlRstTask.getRestoreOptions() & 0x2000) == 0x2000);
    	beforeLogMarkRadioButton.setSelected((m_sqlRstTask.getRestoreOptions() & 0x4000) == 0x4000);
    	// Either stop-at-mark bit (0x2000 or 0x4000) means marks were used, so the transaction
    	// marks checkbox is ticked too.
    	if ((((m_sqlRstTask.getRestoreOptions() & 0x2000) == 0x2000) ||
		 	 ((m_sqlRstTask.getRestoreOptions() & 0x4000) == 0x4000)))
    		m_transactionLogMarksCb.setSelected(true);
    	
    	// Keeps one of the two mark buttons selected, so a task with neither bit still shows Stop
    	// At Mark as the default.
    	if (!afterLogMarkRadioButton.isSelected() && !beforeLogMarkRadioButton.isSelected())
    		afterLogMarkRadioButton.setSelected(true);
    }
    /**
     * Builds the option word from zero using only the current controls, so bits not listed here
     * are not carried over from the task. Example: a file/group restore with Unconditional
     * Overwrite and No Recovery gives 0x20000 | 0x2 | 0x40 = 0x20042.
     */
    public long getRestoreOptions()
    {
    	// Writes a copy of the task's options with the UI-owned bits cleared back to the task
    	// before the new value is built.
    	clearBits();
    	long options = (long)0;
    	if (m_sqlRstTask.isFFGRestore())
        	options |= 0x20000;
    	if (m_unconditionalOverwriteCb.isSelected())
        	options |= 0x2;
        if (m_pointInTimeCb.isSelected())
        	options |= 0x8;
        if (m_recoverRb.isSelected()) 
        	options |= 0x20;
        if (m_norecoverRb.isSelected()) 
        	options |= 0x40;
        if (m_dboOnlyCb.isSelected()) 
        	options |= 0x1;
        if (m_stepRestoreRb.isSelected()) 
        {
        	options |= 0x10;
        }
        if (m_recoverOnlyRb.isSelected()) 
        {
        	options |= 0x100;
        }
        if (m_standbyRb.isSelected()) 
        	options |= 0x80;
      // The mark position bits count only while the transaction marks checkbox is ticked; the
      // radio buttons keep their state when it is not.
      if (m_transactionLogMarksCb.isSelected())
      {
    	  if (afterLogMarkRadioButton.isSelected())
    		  options |= 0x2000;
    	  if (beforeLogMarkRadioButton.isSelected())
    		  options |= 0x4000;
      }
      if (m_partialRestoreCb.isSelected())
      	  options |= 0x8000;
      if (m_logShippingOnly.isSelected())
    	  options |= 0x10000;
      if (m_ignoreFullBackup.isSelected())
    	  options |= 0x40000;
      // This bit comes from the answer to the SQL Server Agent question in isUserInputValid, not
      // from a control.
      if (m_stopstartSSA)
    	  options |= 0x800;
      if(skipRestoreIfDatabaseExistsCb.isSelected())
    	  options |= 0x80000;
      return options;
     }
    /**
     * Clears eleven UI-owned bits (0x1, 0x2, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100, 0x800, 0x2000,
     * 0x4000) in the task's stored options and leaves every other bit as it was.
     */
    private void clearBits() 
    {
        long options = m_sqlRstTask.getRestoreOptions();
        // Setting a bit with OR and then flipping it with XOR always leaves it 0, whatever it was;
        // for example 0x2A | 0x2 = 0x2A, then 0x2A ^ 0x2 = 0x28.
        options |= 0x2;// first set these bits setting them to 0 is done by | then xor'ed with ones
        options ^= 0x2;
        options |= 0x8;
        options ^= 0x8;
        options |= 0x20;
        options ^= 0x20;
        options |= 0x40;
        options ^= 0x40;
        options |= 0x1;
        options ^= 0x1;
        options |= 0x10;
        options ^= 0x10;
        options |= 0x100;
        options ^= 0x100;
        options |= 0x80;
        options ^= 0x80;
        options |= 0x2000;
        options ^= 0x2000;
        options |= 0x4000;
        options ^= 0x4000;
        options |= 0x800;
        options ^= 0x800;
        m_sqlRstTask.setRestoreOptions(options);
        
}
    private void setRestoreTimeValues()
    {
    	// The task's reference time and the argument's browse time zone seed the time chooser and
    	// time zone panel.
    	m_timeChooser.setTime(m_sqlRstTask.getRefTime());
    	m_timeZonePanel.setBrowseTimeZone(arg.getTimeZone());
    }
    private void initComponents() 
    {
	    // Labels used by components  //Destination Server Components
		m_destinationServerLabel = new JSLabel(SqlStringBank.Destination_Server7.getI18n());// Destination Server
		// The model is filled later by populateDestinationServerComboBox; the prototype string
		// only fixes the combo box width.
		m_destinationServerComboBox = new SComboBox(m_destinationServerModel);
		m_destinationServerComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ");
		
		// Source server components
		m_sourceServerLabel= new JSLabel(SqlStringBank.Source_Server7.getI18n());// Source Server
      
        m_serverStateLabel= new JSLabel(SqlStringBank.Server_State7.getI18n());// Server State
        
        m_restoreTypeLabel=new JSLabel(StringBank.RESTORE_TYPE_COLON_1.getI18n());// "Restore Type: "
      
        m_restoreTimeLabel= new JSLabel(StringBank.RESTORE_TIME_1.getI18n());// Restore Time
        
        m_timeZoneLabel = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n()); // Time Zone:
       
        // components for Recovery Type and undo path
        m_recoveryTypeLabel= new JSLabel(StringBank.RECOVERY_TYPE_1.getI18n());// Recovery Type:
       
        m_undoPathLabel=new JSLabel(StringBank.UNDO_FILE_PATH_1.getI18n());
        
        // The browse action gets its client id and name from the selected destination server, so
        // browsing for the undo path happens on the destination client.
        browseAction=  new ClientBrowseAction(getContext(),"...");
        
        browseAction.setCreateFolderEnabled(true);
        
        m_undoPathValueTf= new NameTextField(32);
        
        // The browse listener is given the undo path text field as its target.
        browseAction.setBrowseListener(new BrowsePathImpl(m_undoPathValueTf));
        
        m_browseUndoPath = new JButton(browseAction);
        
        // The panel also listens to the browse button, but actionPerformed has no branch for it.
        m_browseUndoPath.addActionListener(this);
        
        
        m_logMarkGroup = new ButtonGroup();

        // Initializing Database Restore, Step Restore and Recover Only components
        m_databaseRestoreGroup=new ButtonGroup();
        m_databaseRestoreRb= new JRadioButton(StringBank.DATABASE_RESTORE_1.getI18n()); // "Database Restore
        m_stepRestoreRb= new JRadioButton(StringBank.STEP_RESTORE_1.getI18n()); // "Step Restore
        m_recoverOnlyRb= new JRadioButton(StringBank.RECOVER_ONLY.getI18n());
        m_databaseRestoreGroup.add(m_databaseRestoreRb);
        m_databaseRestoreGroup.add(m_stepRestoreRb);
        m_databaseRestoreGroup.add(m_recoverOnlyRb);
        m_databaseRestoreRb.addActionListener(this);
        m_stepRestoreRb.addActionListener(this);
        m_recoverOnlyRb.addActionListener(this);
        // Point in time components
        
        m_pointInTimeCb= new JCheckBox(StringBank.POINT_IN_TIME_1.getI18n()); // "Point in Time
        m_pointInTimeCb.addActionListener(this);
        
        // Time Zone Panel
        m_timeZonePanel = new TimeZonePanel (true);
        
        // The no-argument call comes before setRestoreTimeValues sets the argument's time zone.
        m_timeZonePanel.setBrowseTimeZone();
        //Components for Recovery Type
        
        m_databaseRecoveryGroup = new ButtonGroup();
        m_recoverRb= new JRadioButton(StringBank.RECOVERY_1.getI18n()); // "Recovery
        m_norecoverRb= new JRadioButton(SqlStringBank.NoRecovery.getI18n());// "No Recovery
        m_standbyRb= new JRadioButton(SqlStringBank.Stand_By.getI18n());// "Stand By
        m_recoverRb.addActionListener(this);
        m_norecoverRb.addActionListener(this);
        m_standbyRb.addActionListener(this);
        m_databaseRecoveryGroup.add(m_recoverRb);
        m_databaseRecoveryGroup.add(m_norecoverRb);
        m_databaseRecoveryGroup.add(m_standbyRb);
        // doClick runs actionPerformed, which reads the undo path field, label and browse button,
        // so these must be created above; it starts with Recovery selected and the undo path
        // disabled.
        m_recoverRb.doClick();
        
        // Components for Restore Option
        m_unconditionalOverwriteCb= new JCheckBox (SqlStringBank.ida_sybase_SybaseRestoreOptionPanel_key12.getI18n()); // Unconditional Overwrite
        skipRestoreIfDatabaseExistsCb= new JCheckBox (SqlStringBank.Skip_Restore_if_Database_exists.getI18n());
        m_dboOnlyCb = new JCheckBox(SqlStringBank.Leave_Database_in_DBO_use_only_state.getI18n()); // "Leave Database in DBO Use Only state";
        m_partialRestoreCb= new JCheckBox(SqlStringBank.Partial_Restore.getI18n()); // "Partial Restore"
       
        // Source Server
        m_sourceServerValueLabel= new JSLabel();
        
        // Server State
       
        m_serverStateValueLabel= new JSLabel();
     
        m_refreshButton.addActionListener(this);
        // Transaction Log
        m_transactionLogMarksCb = new JCheckBox (StringBank.TRANSACTION_MARKS_1.getI18n());
        m_transactionLogMarksCb.addActionListener(this);
        
        m_logMarkGroup.add(afterLogMarkRadioButton);
        m_logMarkGroup.add(beforeLogMarkRadioButton);
        
        // Components for Files
        
        m_databaseNameLabel= new JSLabel(); // Database Name
    
        m_databaseStateLabel= new JSLabel(StringBank.DATABASE_STATE_1.getI18n()); // Database State:
        
        m_databaseNameValueLabel= new JSLabel();
        
        m_databaseStateValueLabel= new JSLabel();
      
      
        // Registering the time chooser as time zone listener lets a time zone change reach the
        // chooser.
        m_timeChooser = new TimeChooser (new GregorianCalendar(), 0, true);
        m_timeZonePanel.addTimZoneListener( m_timeChooser);
        
        m_transactionListComboBox = new SComboBox (m_transactionListModel);
        m_transactionListComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZA BCD EFG HIJ");
        m_latestBkpData = new JCheckBox (SqlStringBank.Latest_Backup_Data.getI18n());
        m_logShippingOnly = new JCheckBox (SqlStringBank.Apply_Log_backups_only.getI18n());
        m_logShippingOnly.setSelected (false);
        // Apply Log Backups Only starts off and disabled; only ticking Latest Backup Data enables
        // it in actionPerformed.
        m_logShippingOnly.setEnabled (false);
        m_latestBkpData.addActionListener (this);
        m_logShippingOnly.addActionListener (this);
        m_ignoreFullBackup = new JCheckBox (SqlStringBank.Skip_Full_Backup.getI18n());

        // Sends a request and waits; the log mark replies fill m_transactionListModel before its
        // size is checked below.
        if (!isSqlFFGRestore)
        	populateTransactionMarks (m_sqlRstTask.getSrcPaths());
        
        // With no marks the checkbox cannot be used and the two stop-at-mark buttons are hidden.
        if (m_transactionListModel.getSize() == 0)
        {
          m_transactionLogMarksCb.setSelected (false);
          m_transactionLogMarksCb.setEnabled (false);
          afterLogMarkRadioButton.setVisible (false);
          beforeLogMarkRadioButton.setVisible (false);
        }
      
        if (m_transactionListModel.getSize() == 0)
        {
        	m_transactionLogMarksCb.setSelected (false);
        	m_transactionLogMarksCb.setEnabled (false);
        }
        
        // Populate Destination Server Combo Box
        populateDestinationServerComboBox();
        if (m_multipleDatabaseRestore)
        {
        	initMultipleDatabaseComponents ();
        }
        else
        	initSingleDatabaseComponents ();
        
        // VSS restrictions are applied for a single database only; with several databases the VSS
        // flag is not looked at here.
        if (!m_multipleDatabaseRestore)
        	initVSSRestore ();
    }
    /**
     * When the task comes from a VSS backup, Stand By, a different destination server, DBO-only
     * and Latest Backup Data are disabled; otherwise they are enabled.
     */
    public void initVSSRestore ()
    {
    	boolean b_VSSBackup = m_sqlRstTask.isVSSBackup();

  		m_standbyRb.setEnabled (!b_VSSBackup); 
    	m_destinationServerComboBox.setEnabled (!b_VSSBackup);
    	
    	m_dboOnlyCb.setEnabled (!b_VSSBackup);
    	m_latestBkpData.setEnabled (!b_VSSBackup);
    }
    /**
     * Requests the destination instances for the restore database types and blocks until update
     * has added every reply to m_destinationServerModel and called notify.
     */
    public synchronized void populateDestinationServerComboBox()
    {
        m_sourceDialog.setBusyCursor ();
        try
        {
            idaService.getDestinationServers (m_sqlRstTask.getAppIdItem (), getRestoreDbTypes(), this);
          // wait releases this panel's monitor so the synchronized update method can run on the
          // reply thread and wake this thread on completion.
          this.wait ();
        }
        catch (Exception e)
        {
          // A failed request only prints the trace; the method still goes on with whatever entries
          // the model received.
          e.printStackTrace ();
        }
        // The listener is added after filling so the additions do not trigger it; the
        // setSelectedItem call that follows then fires an action event, which runs the destination
        // server branch of actionPerformed.
        m_destinationServerComboBox.addActionListener (this);
        setSelectedDestinationServer ();
    }
    /**
     * These three flags only turn on and are read by isUserInputValid to ask about stopping SQL
     * Server or the SQL Server Agent.
     */
    public boolean m_masterDbRestore = false;
    public boolean m_msdbDbRestore = false;
    public boolean m_modelDbRestore = false;
    
    /**
     * Returns a bit set for the destination request: 0x01 when a master or CommServe database is
     * restored, 0x02 when model or msdb is restored, both for a mix, and 0 for user databases
     * only. As a side effect it records whether master, msdb or model is among them.
     */
    public int getRestoreDbTypes ()
    {
    	int ret =0;
    	if (isSqlFFGRestore)
    	{
    		// A file/group restore is checked through its first source path only; a file object is
    		// resolved to its file group's database.
    		Object  obj = m_sqlRstTask.getSrcPaths ().get (0);
    		SqlDatabaseObject sdbobj = null;
    		if (obj instanceof SqlFileGroupObject.SqlDbFileObject)
    			sdbobj    = (SqlDatabaseObject) ((SqlFileGroupObject.SqlDbFileObject)obj).getFileGroup ().getDatabase ();
    		else if (obj instanceof SqlDatabaseObject)
    			sdbobj = (SqlDatabaseObject) obj;
    		
    		// A CommServe database sets bit 0x01 but not m_masterDbRestore, so only a real master
    		// database triggers the Stop SQL Server question.
    		if (sdbobj.isMaster() || sdbobj.isCommserveDb())
    		{
    			if (!m_masterDbRestore)
    			{
    		  		m_masterDbRestore = sdbobj.isMaster ();
    			}
    			ret |= 0x01;
    		}
    		else if (sdbobj.isModel() || sdbobj.isMsdb())
    		{
				if (!m_msdbDbRestore)
			  		m_msdbDbRestore = sdbobj.isMsdb ();
				if (!m_modelDbRestore)
			  		m_modelDbRestore = sdbobj.isModel ();
			  		 
				ret |= 0x02;
    		}
    	}
    	else
    	{
    		// Every source path is checked; for example master plus msdb gives 0x01 | 0x02 = 0x03.
    		Vector vec = m_sqlRstTask.getSrcPaths ();
    		vec.size ();
    		for (int i=0; i< vec.size (); i++)
    		{
    				SqlDatabaseObject sdbobj = (SqlDatabaseObject)vec.get (i);
    			 	if (sdbobj.isMaster() || sdbobj.isCommserveDb())
    			 	{
    			 		if (!m_masterDbRestore)
    			 	  		m_masterDbRestore = sdbobj.isMaster ();
       					ret |= 0x01;
    			 	}
    			 	else if (sdbobj.isModel() || sdbobj.isMsdb())
    			 	{
       					if (!m_msdbDbRestore)
    			  			m_msdbDbRestore = sdbobj.isMsdb ();
       					if (!m_modelDbRestore)
    			  			m_modelDbRestore = sdbobj.isModel ();

       					ret |= 0x02;
    			 	}
    		 }
    		
    	}
    	return ret;
    }
    /**
     * Requests the full database chain (chain type 0) for one database.
     */
    public synchronized void populateDatabaseChain(IDatabase db)
    {
    	populateDatabaseChain(db, 0);
    }
    
    /*****************************************************************************
     * Requests the database chain; chain type 1 is used for partial restore
     * @param db
     * @param bChainType
     */
    public synchronized void populateDatabaseChain(IDatabase db, int bChainType)
    {
      m_sourceDialog.setBusyCursor ();
      try
      {
        Vector objects = new Vector ();
        objects.addElement (db);
        // The service receives no destination instance, the task's reference time and copy id, and
        // request code 3; replies become entries in m_dbChainModel.
        idaService.getDatabaseChain (m_sqlRstTask.getAppIdItem(), objects, null,
                                     m_sqlRstTask.getRefTime (),
                                     m_sqlRstTask.getCopyId (), 3,bChainType, this);
        
        this.wait();
      }
      catch(Exception ex)
      { ex.printStackTrace(); }
     }
    /**
     * Runs on the calling thread. The state must be fetched first because populateStepRestoreList
     * decides from m_dbStatus whether to request the step restore chain.
     */
    private void executePopulateDatabaseStateInNewThread (final IDatabase db)
    {
        try
        {
              populateDatabaseState (db);
              populateStepRestoreList(db);
           }
        catch (Exception e)
        {
           e.printStackTrace ();
        }
    }
    /**
     * Asks for the state of the database on the selected destination instance and waits for the
     * reply; with no destination selected nothing is sent and the stored state is left unchanged.
     */
    public synchronized void populateDatabaseState (IDatabase db)
    {
        m_sourceDialog.setBusyCursor ();
        try
        {
          Vector objects = new Vector();
          objects.addElement (db);
          Object obj = m_destinationServerComboBox.getSelectedItem ();
          if (obj != null)
          {
            IdIdNameItem destInst = (IdIdNameItem)obj;
            // The reply (item 14026) sets m_dbStatus, the state label and the status of the source
            // database object.
            idaService.getSqlDbStatus (m_sqlRstTask.getAppIdItem (), (SqlDatabaseObject)db,
                                  destInst, this);
            this.wait ();
          }
        }
        catch (Exception e)
        {
          e.printStackTrace ();
        }
      }
     /**
      * Requests the log marks of every given database with request code 7 and waits; the replies
      * fill m_transactionListModel with time-prefixed names.
      */
     public synchronized void populateTransactionMarks(Vector databases)
    {
          m_sourceDialog.setBusyCursor ();
          try
          {
            idaService.getDatabaseChain (m_sqlRstTask.getAppIdItem (), databases, m_sqlRstTask.getRefTime (),
                                     m_sqlRstTask.getCopyId (), 7, this);
            this.wait ();
          }
          catch (Exception e)
          {
            e.printStackTrace ();
          }     
    }           
    /**
     * Selects the destination that matches the task's source client and instance, falling back to
     * the first entry; for example, source client 5 and instance 12 select the entry whose ids are
     * 5 and 12.
     */
    public void setSelectedDestinationServer()
    {
        int count = m_destinationServerModel.getSize();
        // Reassigning the model makes sure the combo box uses the shared destination model that
        // update filled.
        m_destinationServerComboBox.setModel(m_destinationServerModel);
        IdIdNameItem destInst=null;
        IdIdNameItem destinst=null;
        for (int i = 0; i < count; i++)
        {
          destInst = (IdIdNameItem)m_destinationServerModel.getElementAt(i);
          // The loop keeps going after a match, so with duplicate entries the last matching one is
          // selected.
          if ((m_sqlRstTask.getSrcClient().getId() == destInst.getFirstId()) &&
              (m_sqlRstTask.getInstance().getId() == destInst.getSecondId()))
             destinst=destInst;
          
         }
        if (destinst == null) {
          destinst = (IdIdNameItem)m_destinationServerModel.getElementAt(0);
       }
        m_destinationServerComboBox.setSelectedItem(destinst);
        
        Object obj1 = m_destinationServerComboBox.getSelectedItem();
        if (obj1 != null)
        {
          // The browse action is pointed at the chosen destination client; parseName with 1 keeps
          // the client part of a name such as "HOST\INST".
          IdIdNameItem destInst1 = (IdIdNameItem)obj1;
          browseAction.setClientId(destInst1.getFirstId());
          browseAction.setClientName(parseName(1, destInst1.getName()));
        }
    }
    
    /**
     * With several databases Step Restore is turned off, Partial Restore is disabled except in
     * file/group mode, and the databases are shown in a three-row list instead of a single name.
     */
    private void initMultipleDatabaseComponents ()
    {
    	if (!isSqlFFGRestore)
    		m_partialRestoreCb.setEnabled (false);
    	
    	
    	m_stepRestoreRb.setEnabled (false);
    	m_stepRestoreRb.setSelected (false);
    	m_databaseNameLabel.setText(SqlStringBank.Database_List7.getI18n()); // "Database List"
    	
        m_fileListLabel = new JSLabel(SqlStringBank.File_List7.getI18n()); //"File List"
   
        // The list shows the argument's source paths as they are.
        m_restoreDatabaseList = new SList(arg.getSrcPaths());
        m_restoreDatabaseList.setVisibleRowCount(3);
        m_restoreDatabaseList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQ");
        m_scrollPane = new JScrollPane(m_restoreDatabaseList);
    }
    
    /**
     * Sets up the single-source layout: the database name, and for a database object the chain
     * combo box and its chain, or for a file object the file list.
     */
    private void initSingleDatabaseComponents ()
    {
    	m_databaseNameLabel.setText(StringBank.DATABASE_NAME_1.getI18n()); // "Database Name"
    	m_partialRestoreCb.setEnabled (true);
    	
    	
    	// Reads the destination selected by populateDestinationServerComboBox, so that call must
    	// come first in initComponents.
    	updateLowerVersionOptions (((IdIdNameItem)m_destinationServerComboBox.getSelectedItem ()).getFirstId ());
    	
    	// setting db name & db state for dbbrowse 
    	 if (arg.getSrcPaths () != null &&
                 arg.getSrcPaths ().size () > 0)
             {
               
               Object obj = arg.getSrcPaths ().get (0);
               
               if (obj instanceof IDatabase)
               {
                 IDatabase db = (IDatabase)obj;
                 m_databaseNameValueLabel.setText (db.getName());
                 // The chain combo box exists only for this branch; the other code paths that use
                 // it assume a single database object.
                 m_databaseChainComboBox = new SComboBox(m_dbChainModel);
                 m_databaseChainComboBox.setPrototypeDisplayValue (
                    "ABC DEF GHI JKL MNO PQR STU VWX YZA BCD EFG HIJ KLM NOP QRS TUV WXYZ");
                 if (!isSqlFFGRestore)
                   populateDatabaseChain (db);
                 
                  // If Step Restore is already selected the combo box shows the step restore
                  // entries instead of the full chain.
                  if (m_stepRestoreRb.isSelected ())
                 	 m_databaseChainComboBox.setModel (m_stepRestoreListModel);
               }
               else if (obj instanceof SqlFileGroupObject.SqlDbFileObject)
               {
                 IDatabase db = ((SqlFileGroupObject.SqlDbFileObject)obj).getFileGroup().getDatabase();
                 m_databaseNameValueLabel.setText (db.getName());
                 
                 m_fileListLabel = new JSLabel(SqlStringBank.File_List7.getI18n()); //"File List"
                 m_restoreDatabaseList = new SList(arg.getSrcPaths());
                 m_restoreDatabaseList.setVisibleRowCount(3);
                 m_restoreDatabaseList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQ");
                 m_scrollPane = new JScrollPane(m_restoreDatabaseList);
               }
       }
    }
    
    /*****************************************************************
     * Disables the options that clients older than 7.0 do not support
     */
    private void updateLowerVersionOptions (int clientId)
    {
    	// It only disables the two boxes; nothing in this method turns them back on when a later
    	// destination passes the check.
    	if (!ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient (clientId))
    	{
    		m_partialRestoreCb.setEnabled (false);
    		m_ignoreFullBackup.setEnabled (false);
    	}
    }
    
    /**
     * Returns true for the four state ids 2, 32, 64 and 1024 and false for all others.
     */
    private boolean isDBStandbyOrLoadingState(int state) {
		switch (state) {
		case 2:
		case 32:
		case 64:
		case 1024:
			return true;
		}
    	return false;
    }
    /**
     * Rebuilds the step restore list for one database. The request (code 8, with the selected
     * destination) is sent only when the last known state is one of the four ids accepted by
     * isDBStandbyOrLoadingState; otherwise the list stays empty and Step Restore is disabled.
     */
    private synchronized void populateStepRestoreList (IDatabase db)
    {
        try
        {
          // Cleared first so entries from an earlier destination never mix with the new reply.
          m_stepRestoreListModel.removeAllElements ();
          if ((m_dbStatus != null) && isDBStandbyOrLoadingState(m_dbStatus.getId())) {
	          Vector objects = new Vector();
	          objects.addElement (db);
	          Object obj = m_destinationServerComboBox.getSelectedItem ();
	          if (obj != null)
	          {
	            IdIdNameItem destInst = (IdIdNameItem)obj;
	            m_sourceDialog.setBusyCursor ();
	            idaService.getDatabaseChain (m_sqlRstTask.getAppIdItem (), objects, destInst,
	                                     m_sqlRstTask.getRefTime (),
	                                     m_sqlRstTask.getCopyId (), 8,0, this);
	            this.wait ();
	          }
          }
          if (m_stepRestoreListModel.getSize() == 0)
          {
        	  m_stepRestoreRb.setEnabled (false);
        	  m_stepRestoreRb.setSelected (false);
          }
          else
        	  m_stepRestoreRb.setEnabled (true);
        }
        catch (Exception e)
        {
          e.printStackTrace ();
        }
    }
   
    /**
     * Built once and cached; the toggle panel is tied to the transaction marks checkbox.
     */
    protected JPanel getTransactionMarkOptionsPanel()
	{
		if (transactionLogPanel == null)
		{
			transactionLogPanel = new TogglePanel(m_transactionLogMarksCb);

			Utils.addRow(transactionLogPanel, afterLogMarkRadioButton,
					beforeLogMarkRadioButton);

			Utils.fillRemaining(transactionLogPanel);

		}
		return transactionLogPanel;
	}

    /**
     * Lays out the three recovery buttons on one row with the undo path row beneath them.
     */
    protected JPanel getRecoverTypesPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
    	panel.setBorder(new TitledBorder(
		SqlStringBank.Recovery_Types_and_UndoPath.getI18n()));
    	
    	Utils.addRow(panel, new JComponent[]{m_recoverRb,m_norecoverRb,m_standbyRb}, false);
		
    	Utils.addRow(panel, null, getUndoPathPanel(), true);
		Utils.fillRemaining(panel);
	
		return panel;
    }
    
    /**
     * Lays out the restore type buttons and the option checkboxes in rows of three.
     */
    protected JPanel getRestoreTypesPanel()
    {
    	
    	JPanel panel = new JPanel(new GridBagLayout());
    	panel.setBorder(new TitledBorder(
		SqlStringBank.Restore_Types.getI18n()));
		
		// for Database Restore, Step Restore and Recover Only
		Utils.addRow(panel, new JComponent[]{m_databaseRestoreRb,m_stepRestoreRb,m_recoverOnlyRb}, -1, false, 3);
		
		// for Point in Time
		int id = m_sqlRstTask.getSrcClient ().getId ();
		// For clients from 6.1 up to but not including 7.0, Partial Restore and Skip Full Backup
		// are left out of the layout.
		if (ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(id) && !ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(id))
		{
			Utils.addRow(panel, new JComponent[]{m_pointInTimeCb,m_transactionLogMarksCb}, -1, false, 3);
			Utils.addRow(panel, new JComponent[]{m_latestBkpData,m_logShippingOnly}, -1, false, 3);
		}
		else
		{
			Utils.addRow(panel, new JComponent[]{m_pointInTimeCb,m_transactionLogMarksCb,m_partialRestoreCb}, -1, false, 3);
			Utils.addRow(panel, new JComponent[]{m_latestBkpData,m_logShippingOnly,m_ignoreFullBackup}, -1, false, 3);
		}
		Utils.fillRemaining(panel);
	
		return panel;
    }
    
    protected JPanel getRestoreOptionsPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(
			StringBank.RESTORE_OPTIONS_1.getI18n()));
		
		Utils.addRow(panel, null, m_unconditionalOverwriteCb, GridBagConstraints.WEST,false,0, 3);
		Utils.addRow(panel, null, m_dboOnlyCb, GridBagConstraints.WEST,false,0, 3);
		
		Utils.fillRemaining(panel);
	
		return panel;
    }
    
    /**
     * Label, text field and browse button in one row; only the text field gets horizontal weight,
     * so it takes the extra width.
     */
    protected JPanel getUndoPathPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,0,0));
		panel.add(m_undoPathLabel,c);
		
		c = Utilities.getConstraints(c,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,1.0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0,5,0,0));
		panel.add(m_undoPathValueTf,c);
		
		c = Utilities.getConstraints(c,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,5,0,10));
		panel.add(m_browseUndoPath,c);
		
		return panel;
    }
    
    /**
     * Picks what the restore time row shows: the time chooser for point in time, several databases
     * or a file/group restore, otherwise the chain combo box. In the constructor this runs before
     * setComponentValues, so it sees the checkbox defaults.
     */
    protected JPanel getRestoreTimePanel()
    {
      

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(
					SqlStringBank.Restore_Time_and_Time_zone.getI18n())/*"Restore Time and Time Zone"*/);
		
	    	if (m_pointInTimeCb.isSelected()) 
	    		setTimeComboHolderComponent(m_timeChooser);
	    	else
	    	if (m_multipleDatabaseRestore || m_sqlRstTask.isFFGRestore())
	    	{
	    		setTimeComboHolderComponent(m_timeChooser);     
	    	}
	    	else
	    	{
	    		setTimeComboHolderComponent(m_databaseChainComboBox);
	    		
	    	}
	    	m_timeZonePanel.setBorder (null);
    		Utils.addRow(panel, m_restoreTimeLabel,m_timeComboHolder, GridBagConstraints.WEST,true,0, 3);
    	   
    		Utils.addRow(panel, null,m_timeZonePanel, GridBagConstraints.WEST,true,13, 3);
    		JPanel panel1 = new JPanel (new FlowLayout(FlowLayout.LEFT , 5, 5));
    		panel1.add (afterLogMarkRadioButton);
    		panel1.add (beforeLogMarkRadioButton);
    		Utils.addRow(panel, null,panel1, GridBagConstraints.WEST,true,0, 3);
    		
    		// The stop-at-mark buttons are visible only while the transaction marks checkbox is
    		// ticked.
    		afterLogMarkRadioButton.setVisible (m_transactionLogMarksCb.isSelected());
    		beforeLogMarkRadioButton.setVisible (m_transactionLogMarksCb.isSelected());
    		
    		return panel;
        }
    
    /**
     * Picks the reference time by priority: 0 for Latest Backup Data, the chooser time for point
     * in time (also stored on the task), the selected mark's id for log marks, the selected chain
     * entry's time for a single non-file/group database, and otherwise the chooser time.
     */
    public int getRestoreTime()
    {
    	DatabaseChainObject tokenItem;
    	int refTime = 0;
    	// if latest backup data is selected, send 0 refTime
    	if (m_latestBkpData.isSelected())
    		refTime = 0;
    	else if (m_pointInTimeCb.isSelected())
    	{
    		refTime= m_timeChooser.getUnixTime();
            m_sqlRstTask.setPointInTime(refTime);
    	}
        else if (m_transactionLogMarksCb.isSelected())
        	refTime = ((IdNameItem)m_transactionListComboBox.getSelectedItem()).getId();
        else if (m_sqlRstTask.isSingleDbRestore()   && !m_sqlRstTask.isFFGRestore())
        {
            tokenItem = (DatabaseChainObject) m_databaseChainComboBox.getSelectedItem();
            refTime= tokenItem.m_unixTime;
        }
        else
        	refTime= m_timeChooser.getUnixTime();
            
        return refTime;
    }
    
    /**
     * For a point in time restore of a database, the chosen time must lie between the oldest and
     * newest chain entries, inclusive; for example with entries at 1000 and 5000, 999 or 5001
     * shows a message and returns false.
     */
    private boolean validateRestoreTime ()
    {
    	if (m_pointInTimeCb.isSelected() && !isSqlFFGRestore)
    	{
	    	// the chain lists the newest entry first
	    	DatabaseChainObject minTimeObj = (DatabaseChainObject)m_dbChainModel.getElementAt(m_dbChainModel.getSize() - 1);
	    	DatabaseChainObject maxTimeObj = (DatabaseChainObject)m_dbChainModel.getElementAt(0);
	    	
	    	// getRestoreTime also stores the chosen time on the task as its point in time.
	    	int refTime = getRestoreTime();
	    	if ((minTimeObj != null) && (maxTimeObj != null))
	    	{
		    	if ((refTime) < (minTimeObj.m_unixTime))
		    	{
		    		Utilities.showInfoMessage(StringBank.POINT_IN_TIME_RANGE_1.getI18n(), StringBank.TIME_SELECTION_1.getI18n());
		    		return false;
		    	}
		    	if ((refTime) > (maxTimeObj.m_unixTime))
		    	{
		    		Utilities.showInfoMessage(StringBank.POINT_IN_TIME_RANGE_1.getI18n(), StringBank.TIME_SELECTION_1.getI18n());
		    		return false;
		    	}
	    	}
    }
		return true;
    }
    
   /**
    * Replaces the holder's content with the given component; panels get no left inset and other
    * components 10 pixels, so the combos line up with the chooser.
    */
   protected void setTimeComboHolderComponent(JComponent obj)
    {
    	m_timeComboHolder.removeAll();
    	m_timeComboHolder.setLayout(new GridBagLayout());
    	GridBagConstraints c = new GridBagConstraints();
    	int leftInset = 10;
    	if (obj instanceof JPanel)
    		leftInset = 0;
    	m_timeComboHolder.add(obj, Utilities.getConstraints(c, 0,0,1,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(0,leftInset,2,10)));
    	// revalidate is needed after removeAll and add so the new component is laid out and shown.
    	m_timeComboHolder.revalidate();
    }
    
    /**
     * Builds the whole panel from top to bottom: general details, restore types, restore time,
     * recovery types and restore options.
     */
    protected void addComponents()
    {
		JPanel mainPanel = new JPanel(new GridBagLayout());
	
		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(
				new TitledBorder(StringBank.GENERAL.getI18n()));
		
		Utils.addRow(generalPanel, m_destinationServerLabel, m_destinationServerComboBox, GridBagConstraints.WEST, true, 0, 3);
		Utils.addRow(generalPanel, m_sourceServerLabel, m_sourceServerValueLabel, GridBagConstraints.WEST, false, 0, 3);
		// Several databases show a scroll list; in file/group mode the database name and a file
		// list are both shown.
		if (m_multipleDatabaseRestore)
		{ 
			if (m_sqlRstTask.isFFGRestore())
			{
				Utils.addRow(generalPanel, m_databaseNameLabel,m_databaseNameValueLabel, GridBagConstraints.WEST, false, 0, 3);
				Utils.addRow(generalPanel, m_fileListLabel,m_scrollPane, GridBagConstraints.WEST, false, 0, 3);
				
			}
			else
				Utils.addRow(generalPanel, m_databaseNameLabel, m_scrollPane, GridBagConstraints.WEST, false, 0, 3);
		}
		else
		{
			Utils.addRow(generalPanel, m_databaseNameLabel, m_databaseNameValueLabel, GridBagConstraints.WEST, false, 0, 3);
			
			if (m_sqlRstTask.isFFGRestore())
			{
				Utils.addRow(generalPanel, m_fileListLabel, m_scrollPane, GridBagConstraints.WEST, false, 0, 3);
			}
			Utils.addRow(generalPanel, m_databaseStateLabel,m_databaseStateValueLabel, GridBagConstraints.WEST, false, 0, 3);
		}
		
		
		// The section panels are kept in fields so the getters below can return them.
		pnlRecoveryTypes = getRecoverTypesPanel();
		pnlRestoreOptions = getRestoreOptionsPanel();
		pnlRestoreTime = getRestoreTimePanel();
		pnlRestoreTypes = getRestoreTypesPanel();

		Utils.addRow(mainPanel, null, generalPanel, GridBagConstraints.WEST, true, 0, 3);
		Utils.addRow(mainPanel, null, pnlRestoreTypes, GridBagConstraints.WEST, true, 0, 3);
		Utils.addRow(mainPanel, null, pnlRestoreTime, GridBagConstraints.WEST, true,0, 3);
		Utils.addRow(mainPanel, null, pnlRecoveryTypes, GridBagConstraints.WEST, true,0, 3);
		Utils.addRow(mainPanel, null, pnlRestoreOptions, GridBagConstraints.WEST, true,0, 3);
		
		Utils.fillRemaining(mainPanel);
		
		this.setLayout(new BorderLayout());
		this.add(mainPanel,BorderLayout.NORTH);
		
    }
    /**
     * Copies the panel's choices and the argument's advanced settings into the task; without a
     * destination server it shows an error and changes nothing.
     */
    public void updateRestoreTask()
    {
         if (m_destinationServerComboBox.getSelectedIndex() == -1)
         {
             Utilities.showErrorMessage (m_sourceDialog, SqlStringBank.You_need_to_select_destination_server6.getI18n());
             return;
         }
         Object destObj = m_destinationServerComboBox.getSelectedItem();
         IdIdNameItem destInstObj = (IdIdNameItem)destObj;
         // The destination name is split at its first backslash: the part after it names the
         // instance, the part before it the client.
         m_sqlRstTask.setDestinationInstance(new IdNameItem(destInstObj.getSecondId(), parseName(2, destInstObj.getName())));
         // The restore time is read here, so a point in time selection also updates the task's
         // stored point in time.
         m_sqlRstTask.setRefTime(getRestoreTime());
         m_sqlRstTask.setDstClient(new IdNameItem(destInstObj.getFirstId(), parseName(1,destInstObj.getName())));
         
         // Uses the current m_stopstartSSA, so the SQL Server Agent answer from isUserInputValid
         // must already be given.
         m_sqlRstTask.setRestoreOptions(getRestoreOptions());
         m_sqlRstTask.setUndoFilepath(getUndoPath());
         
        
         if (m_transactionLogMarksCb.isSelected())
        	 m_sqlRstTask.setLogMark ((IdNameItem)m_transactionListComboBox.getSelectedItem());
         // A chain entry is stored only for a single non-file/group database restored by Database
         // Restore or Step Restore.
         if (!m_multipleDatabaseRestore && !m_sqlRstTask.isFFGRestore() && (m_databaseRestoreRb.isSelected() || m_stepRestoreRb.isSelected()))
        	 	 m_sqlRstTask.setSelectedDatabaseChain((DatabaseChainObject)m_databaseChainComboBox.getSelectedItem());
         
         //advanced options settings
         
         m_sqlRstTask.setPreItem(arg.getPreItem());
         m_sqlRstTask.setPostItem(arg.getPostItem());
         m_sqlRstTask.setPrePostUser(arg.getM_prepostUser());
         m_sqlRstTask.setPrePostPassword(arg.getM_prepostPassword());
         m_sqlRstTask.setMediaAgentId(arg.getMediaAgent());
         m_sqlRstTask.setDrivePool(arg.getDrivePoolID());
         m_sqlRstTask.setLibrary(arg.getLibraryID());
         m_sqlRstTask.setDeviceNodeFlag(arg.isDataInDeviceNode());
         m_sqlRstTask.setEncryptionPass(arg.getEncryptionPass());
         m_sqlRstTask.setCopyId(arg.getCopyID());
         m_sqlRstTask.setUseDefaultPriority(arg.isM_useDefaultPriority());
         m_sqlRstTask.setNewPriority(arg.getM_newPriority());
         m_sqlRstTask.setStartJobInSuspendedState(arg.isStartJobInSuspendedState());
         m_sqlRstTask.setAlertId(arg.getAlertId());
         m_sqlRstTask.setJobRetryOptions(arg.getJobRetryOptions());
         m_sqlRstTask.setDescription(arg.getDescription());
         // Extended option 64 is set from the argument's revert flag.
         m_sqlRstTask.setExtendedOption(64, arg.isRevert());
         
        if (GUIMessage.isSnapBackupSupported (arg.getAppTypeId()))
      	  m_sqlRstTask.setSnapProxyHost (arg.getSnapProxyHost());
    }
    
    /**
     * Returns null for an empty field, so the task gets no undo path unless one was browsed.
     */
    public String getUndoPath()
    {
    	String undoPath = null;
    	if (m_undoPathValueTf.getText().length() > 0)
        	undoPath = m_undoPathValueTf.getText();
    	return undoPath;
    }
    /**
     * Splits a "client\instance" name at the first backslash: option 1 returns the part before it,
     * option 2 the part after it. "HOST\INST" gives "HOST" or "INST"; a name without a backslash
     * comes back whole; any other option returns null.
     */
    private String parseName(int option, String appname)
    {
        int index;
        String name = null;
        index = appname.indexOf("\\");
        if (option == 1){
            if (index == -1)
                name = appname;
            else
                name = appname.substring(0, index);
        } else if (option == 2){
            if (index == -1)
                name = appname;
            else
                name = appname.substring(index+1);
        }
        return name;
    }

    /**
     * Checks run in order and stop at the first failure: Latest Backup Data with point in time or
     * marks, Stand By without an undo path, the point in time range, then the master and msdb
     * questions.
     */
    public boolean isUserInputValid() {
    	if (m_latestBkpData.isSelected() && (m_pointInTimeCb.isSelected() || m_transactionLogMarksCb.isSelected()))
    	{
            Utilities.showErrorMessage (m_sourceDialog, SqlStringBank.ida_sql_CVSqlRestoreOptionsPanel_key19.getI18n());
            return false;
    	}
    	else if (m_standbyRb.isSelected() && (m_undoPathValueTf.getText ().length() == 0))
        {
            Utilities.showErrorMessage (m_sourceDialog, SqlStringBank.ida_sql_CVSqlRestoreOptionsPanel_key17.getI18n());
            return false;
        }
         if (!validateRestoreTime ())
        {
            return false;
        }

        if (m_masterDbRestore)
        {
        	// Answering No to stopping SQL Server stops validation.
        	if (Utilities.showYesNoMessage (this, SqlStringBank.dialog_SqlRstDialog_key73.getI18n(),
        		SqlStringBank.Stop_SQL_Server.getI18n ()) == JOptionPane.NO_OPTION)
        	return false;
        	
        }
     	if (m_msdbDbRestore)
     	{
     		// The Yes/No/Cancel choice decides whether option bit 0x800 is set; Cancel sets the
     		// flag and then makes validation fail.
     		int ret = Utilities.showYesNoCancelMessage (" "+SqlStringBank.dialog_SqlRstDialog_key75.getI18n()+" ",
     			SqlStringBank.Stop_SQL_Server_Agent.getI18n (), JOptionPane.NO_OPTION);
     		if (ret == JOptionPane.YES_OPTION)
     			m_stopstartSSA = true;
     		else if (ret == JOptionPane.NO_OPTION)
     			m_stopstartSSA = false;
     		else if (ret == JOptionPane.CANCEL_OPTION)
     		{
     			m_stopstartSSA = true;
     			return false;
     		}
     	}

        return true;
    }
    public void updateRestoreOptionsWithUserInput ()
    {
         updateRestoreTask();
    }
     /**
      * Updates the task and sends it to restore; an IOException gives false, and other exceptions
      * are not caught here.
      */
     public boolean performAction()
    {
        updateRestoreTask();
                    
        try
        {
          idaService.restore (m_sqlRstTask);
         }
        catch (IOException ex)
        {
          return false;
        } 
        return true;
    }
    

    public boolean submitRunImmediatelyJob(JDialog dlg)
    {
        return performAction();
    }
    
    
    /**
     * The task is updated on the calling thread, and the schedule dialog is shown from a shared
     * pool thread; the method returns true without waiting for it.
     */
    public boolean submitScheduleJob(JDialog dlg)
    {
    	createRestoreTask();
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				new ScheduleDetailDialog(m_sqlRstTask,m_sourceDialog).setVisible(true);
				
			}
		});
			
		return true;
    }
    
    public RestoreTaskItem createRestoreTask()
	{
		updateRestoreTask();
		
		return m_sqlRstTask;
	}
    /**
     * The script is written from a pool thread using the task built here; the result is not
     * reported back.
     */
    public boolean submitSaveAsScriptJob(JDialog dlg)
    {
    	final RestoreTaskItem item = createRestoreTask();
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				new ScheduleDetailDialog(item,m_sourceDialog).saveAsScript();
			}
		});
		return true;
    }
    /**
     * Keeps the controls consistent: point in time and log marks exclude each other, the restore
     * type chooses which list feeds the time combo, only Stand By enables the undo path, and a new
     * destination refreshes the database state.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object obj = e.getSource();

        if (obj == m_refreshButton)
        {
            return;
        }
        else if (obj == m_pointInTimeCb)
        {
        	// Point in time uses the time chooser and turns the transaction marks option off.
        	if (m_pointInTimeCb.isSelected())
        	{
        		// added for point in time
        		setTimeComboHolderComponent(m_timeChooser);
                m_transactionLogMarksCb.setSelected(false);
                m_transactionLogMarksCb.setEnabled(false);
        		return;
        	}
        	
            // Unticking point in time re-enables marks only when there are marks to choose from.
            if (m_transactionListModel.getSize() > 0) {
              m_transactionLogMarksCb.setEnabled(true);
            }
            else {
              m_transactionLogMarksCb.setEnabled(false);
            }
            if (m_databaseRestoreRb.isSelected () && !m_multipleDatabaseRestore)
              m_databaseChainComboBox.setModel (m_dbChainModel);
            else if (m_stepRestoreRb.isSelected () && !m_multipleDatabaseRestore)
              m_databaseChainComboBox.setModel (m_stepRestoreListModel);
            
            
            // A single database goes back to the chain combo box; several databases show the mark
            // list if it has entries and otherwise keep the current content.
            if (!m_multipleDatabaseRestore)
              setTimeComboHolderComponent(m_databaseChainComboBox);
            else
            {
            	if (m_transactionListModel.getSize() > 0)
            		setTimeComboHolderComponent(m_transactionListComboBox);
            }
        }
        else if (obj == m_transactionLogMarksCb)
        {
                  // Marks replace the time combo with the mark list, show the stop-at-mark buttons
                  // and lock out point in time and the time zone.
                  if (m_transactionLogMarksCb.isSelected())
                  {
                	  setTimeComboHolderComponent(m_transactionListComboBox);
                      afterLogMarkRadioButton.setVisible (true);
                      beforeLogMarkRadioButton.setVisible (true);
                      m_pointInTimeCb.setSelected(false);
                      m_pointInTimeCb.setEnabled(false);
                      
                      m_timeZonePanel.setVisible(false);
                      
                  }
                  else
                  {
                	  m_pointInTimeCb.setEnabled(true);
                	  m_timeZonePanel.setVisible(true);
                	  setTimeComboHolderComponent(m_databaseChainComboBox);
                	  afterLogMarkRadioButton.setVisible (false);
                      beforeLogMarkRadioButton.setVisible (false);
                  
                	  if (m_databaseRestoreRb.isSelected())
                          m_databaseChainComboBox.setModel(m_dbChainModel);
                      else if(m_stepRestoreRb.isSelected())
                  	           m_databaseChainComboBox.setModel(m_stepRestoreListModel);
                  }
        }
        else if (obj == m_stepRestoreRb)
        {
          if (m_stepRestoreRb.isSelected ())
          {
        	  m_databaseChainComboBox.setModel(m_stepRestoreListModel);
        	  setTimeComboHolderComponent(m_databaseChainComboBox);
          }
        }
        else if (obj == m_databaseRestoreRb)
        {
          if (m_databaseRestoreRb.isSelected ())
          {
        	  m_databaseChainComboBox.setModel (m_dbChainModel);
        	  setTimeComboHolderComponent(m_databaseChainComboBox);
          }
        }
        else if ((obj == m_recoverRb) || (obj == m_norecoverRb) || (obj == m_standbyRb))
        {
        	// The undo path applies only to Stand By; the field is read-only, so the user cannot
        	// type into it.
        	m_undoPathValueTf.setEnabled(m_standbyRb.isSelected());
        	m_undoPathValueTf.setEditable (false);
        	m_undoPathLabel.setEnabled (m_standbyRb.isSelected());
        	m_browseUndoPath.setEnabled (m_standbyRb.isSelected());
        	return;
        }
        else if (obj == m_destinationServerComboBox)
        {
            Object obj1 = m_destinationServerComboBox.getSelectedItem();
            IdIdNameItem destInst = (IdIdNameItem)obj1;
            // A null selection or the same instance again returns early, so repeat action events
            // do not trigger another state request.
            if (obj1 == null || (m_selectedServer != null && m_selectedServer.equals (destInst)))
            	return;
            m_selectedServer = destInst;
            if (destInst != null)
            {
                browseAction.setClientId(destInst.getFirstId());
                browseAction.setClientName(parseName(1, destInst.getName()));
                // Database state and step restore lookups make sense only for a single database
                // object, so multiple and file/group restores skip them.
                if (!m_multipleDatabaseRestore && !isSqlFFGRestore)
                {
                	if (arg.getSrcPaths () != null )
                    {
                      Object objTbSpace = arg.getSrcPaths().get(0);
					  if (objTbSpace instanceof IDatabase)
					  {
                      IDatabase dB = (IDatabase)objTbSpace;
                       
                      executePopulateDatabaseStateInNewThread (dB );
					  }
                    }
                   
                }
                // The selected destination client's version decides whether Partial Restore and
                // Skip Full Backup stay enabled.
                updateLowerVersionOptions (destInst.getFirstId ());
            }
            
        }
        else if (obj == m_partialRestoreCb)
        {
        	// Chain type 1 is requested only when the partial model is empty and the first source
        	// path is a database.
        	if (m_partialRestoreCb.isSelected() && (m_partialBackupListModel.getSize() == 0))
        	{
                Object objTbSpace = arg.getSrcPaths().get(0);
                if (objTbSpace instanceof IDatabase)
                {
                  IDatabase dB = (IDatabase)objTbSpace;
                  
                  if (!isSqlFFGRestore)
                	  populateDatabaseChain (dB, 1);
                }
               
        	}
        }
       else if (obj == m_latestBkpData)
        {
        	// Apply Log Backups Only depends on Latest Backup Data, so clearing the latter also
        	// clears and disables the former.
        	if (!m_latestBkpData.isSelected ())
        		m_logShippingOnly.setSelected (false);
        	m_logShippingOnly.setEnabled (m_latestBkpData.isSelected ());
        	return;
        }
       else if (obj == m_logShippingOnly)
       {
    	   // Turning on log shipping without Latest Backup Data is refused with a message and
    	   // undone.
    	   if (m_logShippingOnly.isSelected () && !m_latestBkpData.isSelected ())
    	   {
    		   Utilities.showErrorMessage (m_sourceDialog, SqlStringBank.ida_sql_CVSqlRestoreOptionsPanel_key23.getI18n());
    		   m_logShippingOnly.setSelected (false);
    	   }
       }
    }
    
    /**
     * Updates the task, then fetches the original device list once; if the task already holds
     * devices nothing is requested.
     */
    public synchronized void populateDatabaseDevices ()
    {
           updateRestoreTask();
           if ((m_sqlRstTask.originalDeviceList != null) && (m_sqlRstTask.originalDeviceList.size () > 0))
               return;
           else 
           { 
        	  
    	       m_sourceDialog.setBusyCursor ();
    	       try
    	       {
    	          // Emptied before the request because update appends every device reply (item
    	          // 15269) to this list.
    	          m_sqlRstTask.originalDeviceList.removeAllElements ();
    	          idaService.getSqlDatabaseDevices(m_sqlRstTask.getAppIdItem (), m_sqlRstTask.getCopyId(),
    	                                         m_sqlRstTask.getSrcPaths (),getRestoreTime(), this);
    	          this.wait ();
    	        
    	       }
    	       catch (Exception e)
    	       {
    	          e.printStackTrace ();
    	       }
       } 
     }
  
    
   /**
    * Handles only messages of subtype 6854: type 9 carries reply items, and type 8 marks the end
    * of a request and wakes the waiting populate method.
    */
   public synchronized void update(Observable observable, Object obj2)
    {
	     GUIMessageIterator iterator = (GUIMessageIterator )obj2;
	     if(iterator.getSubType() == 6854)
	     {
	         switch(iterator.getType())
	         {
	         case 9: // reply items
	              try
		          {
		             Object obj = null;
		             int currInstanceId = -1;
		             // Items are read one by one; each known item type is read in full, and an
		             // unknown one is discarded so the iterator can move to the next.
		             while (iterator.next())
		             {
		               int nItemType = iterator.getItemType ();
		               int nSize = iterator.getItemSize ();
		             
		               Object[] itemInfo = {"Item Type = " + nItemType + " Size = " + nSize};
		               Logger.instance().println(itemInfo);
		               switch (nItemType)
		               {
		                 case 4001: // OPERATION_ITEM
		                 int i = iterator.readInt();
		                 Object[] operationInfo = {"OPERATION_ITEM = ", i};
		                 Logger.instance().println(operationInfo);
		                 break;
		                 case 15260: // SQL_DATABASE_ITEM
		                 SqlDatabaseObject sqlDB = iterator.getSqlDatabaseItem ();
		                 Object[] databaseInfo = {"SQL_DATABASE_ITEM = " + sqlDB };
		                 Logger.instance().println(databaseInfo);
		                 break;
		               case 14024: // SYBASE_DEST_INST_ITEM
		                 IdIdNameItem dest = iterator.getIdIdNameItem ();
		                 Object[] destinationInfo = {"SYBASE_DEST_INST_ITEM Id 1 = " + dest.getFirstId() + " Id 2 = " +
		                                         dest.getSecondId() + " Name = " + dest.getName ()};
		                 Logger.instance().println(destinationInfo);
		                 // Destination entries are appended in arrival order;
		                 // populateDestinationServerComboBox chooses among them after the request
		                 // is complete.
		                 m_destinationServerModel.addElement(dest);
		                 break;
		               case 14026: // database status
			                 // The status is kept for populateStepRestoreList and shown in the
			                 // state label.
			                 m_dbStatus =iterator.getIdNameItem();
			                 m_databaseStateValueLabel.setText (m_dbStatus.getName());
			                 // The first source path is resolved to its database, whether it is a
			                 // database, a file group or a file, and the status is written on it.
			                 Object objdb1 = m_sqlRstTask.getSrcPaths ().get (0);
			                 IDatabase dbstate = null;
			                 if (objdb1 instanceof IDatabase)
			                	 dbstate = (IDatabase)objdb1;
			                 else if (objdb1 instanceof SqlFileGroupObject)
			                     dbstate = (IDatabase)((SqlFileGroupObject)objdb1).getDatabase ();
			                 else if (objdb1 instanceof SqlFileGroupObject.SqlDbFileObject)
			                     dbstate = (IDatabase)((SqlFileGroupObject.SqlDbFileObject)objdb1).getFileGroup ().getDatabase ();
			                 dbstate.setStatus (m_dbStatus.getId ());
			                 break;
		                 case 6023: // database chain entry
		                 IdIdIdItem tokenItem = iterator.getIdIdIdItem();
		                 DatabaseChainObject dbObject = new DatabaseChainObject();
		                 // The second id becomes the entry type, the first id the log id, and the
		                 // third id its Unix time.
		                 dbObject.setType (tokenItem.getSecondId());
		                 dbObject.setLogId (new IdNameItem(tokenItem.getFirstId(), ""));
		                 dbObject.setUnixTime (tokenItem.getThirdId ());
		                 m_dbChainModel.addElement(dbObject);
		                 break;
		                 case 6038: // transaction log mark
		                 IdNameItem itemLog = iterator.getIdNameItem();
		                 // The mark's id is formatted as a Unix time to the second and put before
		                 // its name.
		                 itemLog.setName (TimeChooser.formatUnixTimeToSecond(itemLog.getId()) + " " + itemLog.getName ());
		                 m_transactionListModel.addElement(itemLog);
		                 break;
		                 case 6025: // step restore chain entry
		                 tokenItem = iterator.getIdIdIdItem();
		                 DatabaseChainObject dbObject1 = new DatabaseChainObject();
		                 dbObject1.setType (tokenItem.getSecondId());
		                 dbObject1.setLogId (new IdNameItem(tokenItem.getFirstId(), ""));
		                 dbObject1.setUnixTime (tokenItem.getThirdId());
		                 m_stepRestoreListModel.addElement(dbObject1);
		                 break;
		               case 15269: // database device
		                 SqlDatabaseDevice device = iterator.getSqlDatabaseDevice ();
		                 m_sqlRstTask.originalDeviceList.addElement(device);
		                 
		                 break;
                     case 6500: // VSS backup flag
                    	 int val = iterator.readInt ();
	                     m_sqlRstTask.setVSSBackup (val == 1);
	                    
	                     // A VSS backup disables Partial Restore; any other value enables it.
	                     if (m_sqlRstTask.isVSSBackup ())
	                     {
	                         m_partialRestoreCb.setEnabled (false);
	                     }
	                     else
	                     {
	                         m_partialRestoreCb.setEnabled (true);
	                     }
	                     break;
		                 default:
		                 Object unknownInfo[] = {"Unrecognized item = " + nItemType};
		                 Logger.instance().println(unknownInfo);
		                 iterator.discard();
		                 break;
		               }
		            }
		
		          }
		          catch(Exception ex)
		          { ex.printStackTrace(); }
	              break;
	         	// The completion message resets progress and the status message before waking the
	         	// waiting thread.
	         	case 8: // request completed
	         	{
		            RuntimeContext.instance();
		            RuntimeContext.setProgress(0);
		            RuntimeContext.resetStatusMessage();
		            // wakes up the thread waiting for this request
		            this.notify();
		            m_sourceDialog.resetCursor();
	         	}
	         	break;
	
	         }
	     
	     }
   }
public JPanel getPnlRecoveryTypes() {
	return pnlRecoveryTypes;
}
public JPanel getPnlRestoreOptions() {
	return pnlRestoreOptions;
}
public JPanel getPnlRestoreTime() {
	return pnlRestoreTime;
}
public JPanel getPnlRestoreTypes() {
	return pnlRestoreTypes;
}
	/**
	 * Builds HTML rows for the destination server, source server, selected databases and the
	 * Unconditional Overwrite choice; printAll is not used.
	 */
	public String getOptionsSummmary(boolean printAll) {
		StringBuilder sb = new StringBuilder();
		
		String[] row = {SqlStringBank.Destination_Server7.getI18n()+" ",String.valueOf(m_destinationServerComboBox.getSelectedItem())};
		// The row array is reused for each row, which works because buildTableRow's result is
		// appended before the values are replaced.
		sb.append(buildTableRow(false, null,row));
		
		row[0] = SqlStringBank.Source_Server7.getI18n()+" ";
		row[1] = m_sourceServerValueLabel.getText();
		sb.append(buildTableRow(false, null,row));
		
		row[0] = SqlStringBank.Selected_Databases7.getI18n()+" ";
		// The selected databases appear as a five-row multi-select list: every list entry for
		// several databases, or the single database name.
		StringBuilder strHtml = new StringBuilder("<form><select size='5' multiple>");
		if (m_multipleDatabaseRestore)
		{
			ListModel selDbs = m_restoreDatabaseList.getModel();
			if (selDbs != null)
			{
				for (int i=0,size=selDbs.getSize();i<size;i++)
				{
					Object obj = selDbs.getElementAt(i);
					strHtml.append("<option>").append(String.valueOf(obj)).append("</option>");
				}
			}
		}
		else
			strHtml.append("<option>").append( m_databaseNameValueLabel.getText()).append("</option>");
		strHtml.append("</select></form>");
		row[1] = strHtml.toString();
		sb.append(buildTableRow(false, null,row));
				
		row[0] = m_unconditionalOverwriteCb.getText()+": ";
		// Defaults to No and switches to Yes only when Unconditional Overwrite is ticked.
		row[1] = StringBank.NO.getI18n();
		if (m_unconditionalOverwriteCb.isSelected())
			row[1] = StringBank.YES.getI18n();
		sb.append(buildTableRow(false, null,row));
		
		return sb.toString();
	}

}

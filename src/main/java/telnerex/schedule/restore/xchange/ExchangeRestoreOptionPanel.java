/*
 * Builds the Swing panel for Exchange-style restore options: whether messages go back to a
 * mailbox, into a PST file or, for one-pass apps, onto a disk folder, how existing messages are
 * treated, how PST output is split and capped, and how stubs are restored. The constructor calls
 * initUI, which builds the mailbox side (creating destPanel and the impersonation label) before
 * the PST side, because the PST code reuses both, and then adds the disk and stub panels; appId
 * and client-version checks decide which rows appear. Item listeners on the target radio buttons
 * keep destPanel and the dependent controls in step with the chosen target. validateUserInput adds
 * errors through addError, and updateCVTask copies the choices back into the task's restore
 * options. The class also serves as a browse plugin whose requestServer lists the user mailboxes
 * of the selected destination client.
 */
package telnerex.schedule.restore.xchange;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.ChangeUserAccountDialog;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailDiscoverReq;
import telnerex.msgs.Ida.EmailDiscoverResp;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.msgs.TMMsg.ExchangeRestoreChoice;
import telnerex.msgs.TMMsg.ExchangeRestoreDrive;
import telnerex.msgs.TMMsg.ExchangeRstOption;
import telnerex.msgs.TMMsg.PSTRestoreOption;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The constructors pass the task's Exchange restore option to BindingPanel, and names such as
 * "exchangeRestoreChoice", "exchangeRestoreDrive" and "pstFilePath" are handed to
 * createRadioButton and model.getModel as property names. The plugin interface supplies
 * getBrowseControlOptions and requestServer for mailbox browsing.
 */
public class ExchangeRestoreOptionPanel extends BindingPanel implements BrowseInformation.CustomizeBrowseRequestPlugin,ExchangeRstOption.Fields
{
    private CVTask task = null;
    /**
     * Source application id, read in each constructor before initUI runs; almost every layout
     * branch and listener below tests it.
     */
    private int  appId  = 0;
    
    /**
     * These three share one ButtonGroup in initOptionsPanel. They stay null when that method is
     * skipped for compliance archivers and compliance backupsets.
     */
    private JRadioButton unconditionalOverwriteRb = null;
    private JRadioButton appendRb = null;
    private JRadioButton skipRb = null;
    
    /**
     * toMailBoxRb and toPSTFileRb are created for every app, but toDiskRb only for one-pass apps,
     * so code that reads it first applies the one-pass test or a null check.
     */
    private JRadioButton toMailBoxRb = null;
    private JRadioButton toPSTFileRb = null;
    private JRadioButton toDiskRb = null;
    private FSTextField  diskPathTf = null;
    private SComboBox targetMailBoxList = null;
    private SortedComboBoxModel mailBoxListModel = null;
    
    
    /**
     * Holds the PST path. It is linked to the model's pstFilePath, filled by the browse dialogs,
     * and also reused as the destination path in updateCVTask.
     */
    private FSTextField pstFilePathTf = null;
    private JRadioButton localDriveRb = null;
    private JRadioButton networkRb = null;
    private JButton pstBrowseBtn = null;
    
    private JButton changeUserButton = null;
    /**
     * Credentials picked in changeNTUserAction and passed to netBrowseString before each PST
     * browse. Both are set to null when the dialog's no-user option is chosen.
     */
    private String ntPassword  = UTF8String.emptyString;
    private String ntUser      = UTF8String.emptyString;
    private JSLabel inpersonateUserLbl = null;
    /**
     * Created in initPSTPanel. The browse dialogs write the chosen path into the PST text field
     * through it, and it carries the impersonation credentials.
     */
    private NetBrowseStringImpl netBrowseString;
    
    /**
     * Panels that group the controls for each target. pstPanel and diskPanel are TogglePanels tied
     * to their radio buttons, and mailBoxPanel is one in most cases.
     */
    private JPanel mailBoxPanel = null;
    private JPanel pstPanel = null;
    private JPanel diskPanel= null;
    private JCheckBox recoverOnlyIfStubExistChk = null;
    
    /**
     * The two choices shown in end-user mode. They share a ButtonGroup separate from
     * overwrite/append/skip, and the first is bound to the same restoreOnlyStubExists model as
     * recoverOnlyIfStubExistChk.
     */
    private JRadioButton recoverOnlyIfStubExistRb                    = null;
    private JRadioButton recoverToRecoveredItems                     = null;
    private RestoreDestinationPanel destPanel = null;
    
    /**
     * commonPST and separatePST form one group. commonPST1 (merge hierarchy) and commonPST2
     * (preserve hierarchy) form a second group nested under commonPST, and separatePSTOptions
     * picks the naming key for separate PSTs.
     */
    private JRadioButton commonPST = null;
    private JRadioButton separatePST = null;
    private JRadioButton commonPST1 = null;
    private JRadioButton commonPST2 = null;
    private JNumericTextField pstSize = null;
    private JCheckBox pstSizeOption = null;
    private JComboBox<String> separatePSTOptions = null;
    
    /**
     * Upper bound that validatePSTValue enforces on pstSize. The error message prints it followed
     * by the GB label.
     */
    private static int PSTSIZE_MAX = 45;
    
    /**
     * isExchMining and isPFRestore are set only by the three-argument constructor and stay false
     * with the one-argument one.
     */
    private boolean isExchMining = false;
    
    /**
     * Built lazily by getBrowseControlOptions and then returned as the same map on every call.
     */
    private HashMap<String, Object> browseControlOptions;
    private boolean isPFRestore;
    private JTextField pstUserNameTf;
    private JCheckBox restoreAsStub;
    private JCheckBox leaveStub;
    private JCheckBox truncateChk;
    private JSLabel messageRetention;
    private JSLabel messageMinimum;
    private JNumericTextField messageMinimumSize;
    private JNumericTextField truncateSize;
    private PeriodPanel retentionPeriodPanel;
    private JCheckBox archiveMessagesWithAttachementsOnly;
    private JPanel extraOptionsPanel;

    /**
     * Builds the full layout. In end-user mode the whole layout is then swapped for just the two
     * recovery choices, with recovery to the Recovered Items folder preselected.
     */
    public ExchangeRestoreOptionPanel(CVTask task)
    {
        super(task.getRestoreOptions().getExchangeOption());
        
        this.task = task;
        this.appId = task.getSourceAppId().getApplicationId();
        initUI();
        
        if (RuntimeContext.instance().isEndUserEnabled())
        {
            // removeAll drops every row initUI added, but the controls stay alive and updateCVTask
            // still reads them. The radio buttons used below come from initOptionsPanel, so this
            // path assumes that method ran.
            this.removeAll();
            
            this.setLayout(new BorderLayout());
            
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
            this.recoverOnlyIfStubExistRb.setEnabled(true);
            this.recoverToRecoveredItems.setSelected(true);
            Utils.addRow(panel, this.recoverOnlyIfStubExistRb, true);
            Utils.addRow(panel, this.recoverToRecoveredItems, true);
            
            this.add(panel);
        }
            
    }
    
    /**
     * The flags are stored before initUI because initUI and its helpers read them while laying
     * out. For a public-folder restore the mailbox choice is relabelled once building is done.
     */
    public ExchangeRestoreOptionPanel(CVTask task, boolean isExchMining, boolean isPFRestore)
    {
        super(task.getRestoreOptions().getExchangeOption());
        
        this.task = task;
        this.appId = task.getSourceAppId().getApplicationId();
        this.isExchMining = isExchMining;
        this.isPFRestore = isPFRestore;
        
        initUI();
        if( isPFRestore )
            toMailBoxRb.setText(RestoreStringBank.To_Public_Folder.getI18n());
    }

    private void initUI()
    {
    	// Marks whether the source client is a reference-copy client. Such clients are left out of
    	// the stub defaults below.
    	boolean isRCCli= ClientsUtil.getInstance(task.getContext()).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient();
    	// For Exchange mailbox-like apps on version-10-or-later clients, other than compliance
    	// backupsets and reference-copy clients, this picks a stub default. A new task restores
    	// data instead of stubs. An edited task with neither that flag nor restore-as-stubs set is
    	// switched to restore-as-backed-up.
    	if(GUIMessage.isExchangeMailboxLikeAppType(appId) && ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getEntity().getClientId()) && ! RestoreTaskUtil.isComplianceBackupset(task) && !isRCCli){
        	if(task.isEditing()){
        		if((!task.getRestoreOptions().getCommonOptions().getRestoreDataInsteadOfStub()) && !task.getRestoreOptions().getCommonOptions().getRestoreAsStubs())
        			task.getRestoreOptions().getCommonOptions().setRestoreAsBackedUp(true);
    			}
        	else
        		task.getRestoreOptions().getCommonOptions().setRestoreDataInsteadOfStub(true);
        }
    	
    	// The journal-report checkbox is offered to compliance archivers on version-10-or-later
    	// clients, and in the next block to one-pass backupsets that are not user mailboxes.
    	if( GUIMessage.isExchangeComplainceArchiver(appId) && ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getEntity().getClientId()))
    	{
    		JCheckBox chkBx = createCheckBox("isJournalReport");
    		LayoutUtils.addRow(this, chkBx);
    	}
    	if(isJournalOrContentStoreMailbox()){
    		JCheckBox chkBx = createCheckBox("isJournalReport");
    		// Only new tasks get the checkbox preselected, so an edited task keeps its saved
    		// value.
    		if(!task.isEditing()){
    			chkBx.setSelected(true);
    		}
    		LayoutUtils.addRow(this, chkBx);
    	}
        // Both buttons are bound to exchangeRestoreChoice with different values. They must exist
        // before initMailBoxPanel and initPSTPanel, which build toggle panels and listeners on
        // them.
        toMailBoxRb = createRadioButton("exchangeRestoreChoice",
                                        ExchangeRestoreChoice.TO_MAILBOX);
        toPSTFileRb = createRadioButton("exchangeRestoreChoice",
                                        ExchangeRestoreChoice.TO_PST_FILE);
        
        // Order matters. initMailBoxPanel creates destPanel and, through postInit,
        // inpersonateUserLbl. initPSTPanel then hands that label to NetBrowseStringImpl, and its
        // listeners call destPanel.
        initMailBoxPanel();
        initPSTPanel();
        
        
        // Because && binds tighter than ||, the PST row is added when the app is W2K-like or the
        // Notes migrator and the task is not an EZ operation, or whenever this is a mining
        // restore.
        if ( ((GUIMessage.isW2KXmbLikeAppType(appId)) || GUIMessage.isNotesDocDataMigrator(appId)) &&
             !task.getTask().getIsEZOperation() || isExchMining)
            LayoutUtils.addRow(this, pstPanel, true);
        
        // Disk and stub panels exist only for one-pass apps. toDiskRb is created first because
        // initRestoreToDiskPanel attaches its listener and toggle panel to it.
        if(GUIMessage.isExchangeOnePassAppType(appId)){
    	    toDiskRb = createRadioButton("exchangeRestoreChoice", ExchangeRestoreChoice.TO_DISK);
        	initRestoreToDiskPanel();
    	    LayoutUtils.addRow(this, diskPanel, true);
    	    initExtraOptionsPanel();
    	    // The stub options panel is built in every one-pass case, because listeners show and
    	    // hide it, but it is placed on the panel only when restore-as-stub is enabled.
    	    if(Utilities.isRestoreAsStubEnabled())
    	    	LayoutUtils.addRow(this, extraOptionsPanel, true);
        }
        
        // Sets the initial state that the toMailBoxRb listener would produce, because that
        // listener runs only on a change. Destination details are editable only for a mailbox
        // restore that is not to the same path.
        destPanel.enableDestinationInfo(toMailBoxRb.isSelected() && ! destPanel.isRestoretoSamePath() );
        
        // The destination combo is disabled for a same-path mailbox restore, and in mining mode
        // also while the mailbox target is not chosen. Public folder, cloud connector, one-pass
        // and Notes migrator panels leave it alone.
        if( ! (GUIMessage.isXPublicFolderAppType(appId) || GUIMessage.isCloudConnectorAppType(appId) || GUIMessage.isExchangeOnePassAppType(appId) || GUIMessage.isNotesDocDataMigrator(appId) ))
            destPanel.enableDestinationCombo( ! (toMailBoxRb.isSelected() && destPanel.isRestoretoSamePath() ) &&
                                              ( ! isExchMining || toMailBoxRb.isSelected() ) );
        // A compliance backupset cannot be restored to its original path.
        if (RestoreTaskUtil.isComplianceBackupset(task))
        	destPanel.disableRestoreToSamePath();
        
        // A Boolean user object marks a browse that included metadata. True forces the PST target,
        // relabelled as a directory, and locks out the mailbox target.
        if( task.getUserObject() != null && task.getUserObject() instanceof Boolean )
        {
        	Boolean info = (Boolean) task.getUserObject();
        	if(info){
        		disableMailboxOptionForMetaDataRestore();
        	}
        	// The flag is stored in RestoreTaskUtil. validateUserInput later reads it to apply
        	// only the path checks.
        	RestoreTaskUtil.setIncludeMetaDataInBrowse(info);
        }
        // When a one-pass content-store backupset may only be restored to disk, the disk target is
        // preselected and the mailbox panel is hidden.
        if (GUIMessage.isExchangeOnePassAppType(appId) && isContentStoreMailbox() 
                                                                        && Utilities.isEnableRestoreToDiskOnly()){
            toDiskRb.setSelected(true);
            mailBoxPanel.setVisible(false);
            pstPanel.setVisible(true);
        }
        LayoutUtils.fillRemaining(this);
    }
    
    /**
     * Builds the restore-as-stub panel for one-pass apps. Its controls are loaded from the task's
     * common options and written back by getExtraOptions.
     */
    private void initExtraOptionsPanel(){
    	restoreAsStub = new JCheckBox(RestoreStringBank.Restore_As_Stubs.getI18n());
    	// The TogglePanel enables its children when restoreAsStub is checked. The override then
    	// narrows truncateSize so it is enabled only when stubs, leave-body and truncate are all
    	// on and truncate itself is enabled.
    	extraOptionsPanel = new TogglePanel(restoreAsStub) {
    		@Override
            public void setChildState(Container container, boolean state)
            {
                super.setChildState(container, state);
                // leaveStub, truncateChk and truncateSize are assigned only later in this method,
                // after the panel exists and restoreAsStub has been set, so this guard stops an
                // earlier call from failing.
                if(truncateSize != null &&  leaveStub  != null &&  truncateChk != null)
                	truncateSize.setEnabled(state && leaveStub.isSelected() && truncateChk.isSelected() && truncateChk.isEnabled());
            }

    	};
    	restoreAsStub.setSelected(task.getRestoreOptions().getCommonOptions().getRestoreAsStubs());
    	extraOptionsPanel.setLayout(new GridBagLayout());
    	leaveStub = new JCheckBox(XChangeStringBank.Leave_Message_Body_In_the_Stub.getI18n());
    	// A new task defaults to keeping the message body in the stub, and an edited task keeps
    	// its saved choice.
    	leaveStub.setSelected(task.isEditing() ? task.getRestoreOptions().getCommonOptions().getLeaveMessageBody() : true );
    	
    	
    	JPanel truncateBodyPanel = new JPanel();
    	truncateBodyPanel.setLayout(new GridBagLayout());
    	
    	truncateChk = new JCheckBox(XChangeStringBank.Truncate_Body.getI18n());
    	truncateChk.setSelected(task.getRestoreOptions().getCommonOptions().getTruncateBody());
		
    	
    	String val = "0";
    	// The field accepts 0 up to Integer.MAX_VALUE and is loaded as a long from
    	// getTruncateBodyToBytes.
    	truncateSize = new JNumericTextField(val, new NumericDocument(0, Integer.MAX_VALUE));
    	truncateSize.setLong( task.getRestoreOptions().getCommonOptions().getTruncateBodyToBytes());
    	
    	JSLabel tbytes = new JSLabel(StringBank.BYTES_1.getI18n());
    	
    	JPanel sp = new JPanel();
    	sp.setLayout(new BoxLayout(sp, BoxLayout.X_AXIS));
    	sp.add(truncateSize);
    	sp.add(tbytes);
    	
    	// The leave-body row uses indent 5, and the truncate row uses indent 15 so it sits beneath
    	// it; the trailing empty JPanel takes up the spare width.
    	LayoutUtils.addRow(truncateBodyPanel, new JComponent[] { leaveStub }, 5, true, 0);
    	LayoutUtils.addRow(truncateBodyPanel, new JComponent[] { truncateChk, sp,new JPanel() }, 15, true, 0);
    	// Chains the dependencies: truncate is usable only while leave-body is checked and
    	// enabled, and the size field only while truncate is also checked and enabled.
    	leaveStub.addItemListener(new ItemListener(){

            @Override
            public void itemStateChanged(ItemEvent e)
            {
                truncateChk.setEnabled(leaveStub.isSelected() && leaveStub.isEnabled());
                truncateSize.setEnabled(leaveStub.isSelected() && truncateChk.isSelected() && truncateChk.isEnabled());
            }
    		
    	});
    	truncateChk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Clicking truncate enables the size field from truncate's own state alone.
                truncateSize.setEnabled(truncateChk.isSelected());
            }
        });
    	
    	LayoutUtils.addRow(extraOptionsPanel, new JComponent[] { truncateBodyPanel }, 5, true, 0);
    	
    	messageRetention = new JSLabel(XChangeStringBank.Collect_messages_after_onepass.getI18n());
    	retentionPeriodPanel = new PeriodPanel();
    	
		// The stored day count is turned into a Period for the panel. getExtraOptions reads it
		// back through getData.
		retentionPeriodPanel.setData(Period.getPeriod(task.getRestoreOptions().getCommonOptions().getCollectMsgsDaysAfter()));
		LayoutUtils.addRow(extraOptionsPanel, new JComponent[] { messageRetention, retentionPeriodPanel }, 10, false, 0);
		
		this.archiveMessagesWithAttachementsOnly = new JCheckBox( XChangeStringBank.Collect_only_messages_containing_attachments_onepass.getI18n());
		// Like leaveStub, a new task defaults to collecting only messages with attachments.
		this.archiveMessagesWithAttachementsOnly.setSelected(task.isEditing() ? task.getRestoreOptions().getCommonOptions().getCollectMsgWithAttach() : true);
		
		messageMinimum = new JSLabel(XChangeStringBank.Collect_messages_larger_than_onepass.getI18n());
		messageMinimumSize = new JNumericTextField(val,	new NumericDocument(0, Integer.MAX_VALUE));
		// Minimum message size, shown with a KB label. The field range is 0 up to
		// Integer.MAX_VALUE.
		messageMinimumSize.setInt(task.getRestoreOptions().getCommonOptions().getCollectMsgsLargerThan());
		JSLabel kb = new JSLabel(StringBank.KB_1.getI18n());
		JPanel s = new JPanel();
		s.setLayout(new BoxLayout(s, BoxLayout.X_AXIS));
		s.add(messageMinimumSize);
		s.add(kb);
		LayoutUtils.addRow(extraOptionsPanel, new JComponent[] { messageMinimum, s, new JPanel() }, 10, false, 0);
		
		LayoutUtils.addRow(extraOptionsPanel, new JComponent[] { this.archiveMessagesWithAttachementsOnly }, 5, false, 0);
		
    }
    /**
     * True for any one-pass backupset that is not a user mailbox backupset.
     */
    private boolean isJournalOrContentStoreMailbox(){
        if( GUIMessage.isExchangeOnePassAppType(appId) &&
            !RestoreTaskUtil.isUserMailboxBackupset(task))
            return true;
        else 
            return false;
    }
    /**
     * True only for a one-pass journal mailbox backupset.
     */
    private boolean isJournalMailbox(){
    	if(GUIMessage.isExchangeOnePassAppType(appId) &&
        		RestoreTaskUtil.isJournalMailboxBackupset(task))
        		return true;
        	
    		return false;
    }
    /**
     * True only for a one-pass content-store mailbox backupset.
     */
    private boolean isContentStoreMailbox(){
        if(GUIMessage.isExchangeOnePassAppType(appId) &&
                RestoreTaskUtil.isContentStoreMailboxBackupset(task))
                return true;
            
                return false;
    }
    /**
     * Selects the PST target first, then disables the mailbox target and relabels the PST choice
     * as a directory restore. This leaves the user with the PST (directory) target.
     */
    public void disableMailboxOptionForMetaDataRestore(){
    	toPSTFileRb.setSelected(true);
    	toMailBoxRb.setEnabled(false);
    	toPSTFileRb.setText(RestoreStringBank.To_Directory.getI18n());
    }
    private void initMailBoxPanel(){
    	
        // Each branch calls a different RestoreDestinationPanel constructor. The one-pass variant
        // receives this panel itself.
        if (GUIMessage.isNotesDocDataMigrator(appId))
            destPanel = new RestoreDestinationPanel(task,false, true);
        else if (appId == 53) //win2k exchange
            destPanel = new RestoreDestinationPanel(task,false,false, true,isPFRestore);
        else if (appId == 137) //onepass archiver
            destPanel = new RestoreDestinationPanel(task, this);
        else
            destPanel = new RestoreDestinationPanel(task);
        
        // New tasks for a journal mailbox start with restore-to-same-path unchecked; edited tasks
        // keep the saved setting.
        if(isJournalMailbox() && !task.isEditing())
        	destPanel.getrestoreToSamePathChk().setSelected(false);
        
        if( GUIMessage.isXPublicFolderAppType(appId))
        {
            destPanel.setDisplayOptions(1);
        }
        
        // For these apps the destination combo row is placed on this panel, outside the mailbox
        // toggle panel, so toggling the mailbox target does not disable it.
        if((GUIMessage.isW2KXmbLikeAppType(appId) ||
                GUIMessage.isExchangeMailboxAppType(appId) ||
				GUIMessage.isExchangeComplainceArchiver(appId) ||
				GUIMessage.isXchangeDMA(appId) ||
                GUIMessage.isNotesDocDataMigrator(appId) ||
                isExchMining) )
                {
            LayoutUtils.addRow(this, destPanel.getDestinationComboPanel(), true);
            destPanel.setBorder(null);
                }
        
        
        // The mailbox panel usually follows toMailBoxRb through a TogglePanel. For EZ operations
        // and the listed app ids it is a plain panel that the radio button does not disable.
        if(!task.getTask().getIsEZOperation() && appId !=35 && appId !=44 && appId !=55 && appId !=82)
            mailBoxPanel = new TogglePanel(toMailBoxRb);
        else
            mailBoxPanel = new JPanel();
        
        mailBoxPanel.setLayout(new GridBagLayout());
        
        // Keeps destPanel in step with the mailbox choice. This listener fires on both selection
        // and deselection, so every branch reads the current state rather than the event.
        toMailBoxRb.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e)
            {
                // For one-pass apps, choosing the mailbox target reloads the destination clients
                // for that target and shows the stub options again; the PST and disk listeners
                // hide them.
                if(GUIMessage.isExchangeOnePassAppType(appId) && toMailBoxRb.isSelected()){
                	destPanel.updateDestinationClientsForExchangeOnePass(appId, 8, ExchangeRestoreChoice.TO_MAILBOX);
                	extraOptionsPanel.setVisible(true);
                	extraOptionsPanel.updateUI();
                	updateUI();
                	
                }
                else if(isExchMining && toMailBoxRb.isSelected()){
                	//if exch mining restore to filesystem then app type is file system else it's exchange db
                	ClientsNode clientsNode = ClientsNode.instance(task.getContext());
                	ClientNode clientNode = (ClientNode)clientsNode.getChildOfId(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId());
                	// The mining branches set the source client node's restore app type: this one
                	// for a mailbox target, and the PST listener a different value for a PST
                	// target.
                	clientNode.setRestoreAppTypeId(53);
                	
                }
                // Outside public folder, one-pass and mining, the combo stays enabled unless this
                // is a same-path mailbox restore.
                if( ! (GUIMessage.isXPublicFolderAppType(appId) || GUIMessage.isExchangeOnePassAppType(appId) || isExchMining ))
                    destPanel.enableDestinationCombo( ! toMailBoxRb.isSelected() || ! destPanel.isRestoretoSamePath() );
                
                if( ! toMailBoxRb.isSelected() )
                {
                    destPanel.enableDestinationInfo(false);
                }
                else if (! isPFRestore)
                {
                    destPanel.enableDestinationInfo(! destPanel.isRestoretoSamePath() );
                }
                else
                {
                    // For a public-folder restore, destination details stay disabled and only the
                    // append-style choice remains usable.
                    destPanel.enableDestinationInfo(false);
                    skipRb.setEnabled(false);
                    unconditionalOverwriteRb.setEnabled(false);
                }
            }
        });
        
        // One-pass apps add destPanel with a -10 inset, while the others use the plain row helper.
        if ( GUIMessage.isExchangeOnePassAppType(appId))
            LayoutUtils.addRow(mailBoxPanel, new JComponent[]{destPanel}, 5, true, -10);
        else
            LayoutUtils.addRow(mailBoxPanel, destPanel, true);
        
        //Comply archiver should not contain destination options panel
        if( ! (GUIMessage.isExchangeComplainceArchiver(appId) || RestoreTaskUtil.isComplianceBackupset(task)))
            initOptionsPanel(mailBoxPanel);
        
        // Must run before initPSTPanel, which hands the label created here to NetBrowseStringImpl.
        postInit();
        // In mining mode the mailbox target is shown only when restore to Exchange database is
        // enabled.
        if (! isExchMining || Utilities.isEnableRestoreToExch4Xdb())
            LayoutUtils.addRow(this, mailBoxPanel, true);
        // An edited mailbox restore asks destPanel to refill its destination path from the saved
        // task.
        if (toMailBoxRb.isSelected() && task.isEditing()){
        	destPanel.setDestPathforMailBoxWhileEditing();
        }
    }
    
    /**
     * Creates the impersonation label and the change-user button, both disabled. The button opens
     * changeNTUserAction.
     */
    private void postInit()
    {
        inpersonateUserLbl = new JSLabel(RestoreStringBank.Impersonate_User.getI18n());
        inpersonateUserLbl.setEnabled(false);
        changeUserButton = new JButton(StringBank.CHANGE.getI18n());
        changeUserButton.setEnabled(false);
        changeUserButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                changeNTUserAction();
            }
        });
    }
    
    /**
     * Builds the "when message exists" group and adds it to the given mailbox panel. Each radio
     * button is bound to a boolean property of the task's common options.
     */
    private void initOptionsPanel(JPanel mailBoxPanel)
    {
        // mailbox panel
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.When_message_exists.getI18n()));
        
        // Each PresentationModel wraps the same common-options bean and yields a value model for
        // one property name.
        AbstractValueModel recoverOnlyIfStubExistModel = 
           new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("restoreOnlyStubExists");
        AbstractValueModel unconditionalOverwriteModel =
            new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("unconditionalOverwrite");
        AbstractValueModel appendModel =
            new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("append");

        AbstractValueModel skipModel =
            new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("skip");
        AbstractValueModel recoverToRecoveredItemsModel =
            new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("recoverToRecoveredItemsFolder");

        
        // Sharing one group makes overwrite, append and skip mutually exclusive.
        ButtonGroup group = new ButtonGroup();
        
        this.unconditionalOverwriteRb = (JRadioButton)
                                         UIFactory.createRadioButton(unconditionalOverwriteModel,
                                                                     group,
                                                                     getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(),
                                                                              "unconditionalOverwrite"));
        this.appendRb = (JRadioButton)
                         UIFactory.createRadioButton(appendModel,
                                                     group,
                                                     getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(),
                                                              "append"));
        this.skipRb = (JRadioButton)
                       UIFactory.createRadioButton(skipModel,
                                                   group,
                                                   getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(),
                                                            "skip"));
        
        // This checkbox and recoverOnlyIfStubExistRb below share one value model, so both show the
        // same restoreOnlyStubExists value.
        this.recoverOnlyIfStubExistChk = (JCheckBox)
                                          UIFactory.createCheckBox(recoverOnlyIfStubExistModel,
                                                                   getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(),
                                                                            "restoreOnlyStubExists"));
         ButtonGroup firstGrp = new ButtonGroup();
        
         // Labelled with the unconditional-overwrite text even though it is bound to
         // restoreOnlyStubExists. updateCVTask turns this choice into unconditionalOverwrite in
         // end-user mode.
         this.recoverOnlyIfStubExistRb = UIFactory.createRadioButton(recoverOnlyIfStubExistModel, firstGrp,
                                                              RestoreStringBank.Unconditionally_Overwrite_targets.getI18n());
        
         this.recoverToRecoveredItems  =  
                    UIFactory.createRadioButton(recoverToRecoveredItemsModel, firstGrp, RestoreStringBank.Recover_To_RecoveredItems_Folder.getI18n());

        
        // A new, non-end-user task gets a default: skip for mailbox-like apps and mining,
        // otherwise append.
        if (!task.isEditing() && !RuntimeContext.instance().isEndUserEnabled())
        {
            if (GUIMessage.isExchangeMailboxLikeAppType(appId) || isExchMining )
                skipRb.setSelected(true);
            else
                appendRb.setSelected(true);
        }

        // For the data migrator, the stub-only checkbox sits in a CheckBoxPanel under the
        // overwrite choice, with a 20-pixel left inset.
        if( GUIMessage.isXchangeDataMigrator(appId) )          
        {  
            CheckBoxPanel panel = new CheckBoxPanel(unconditionalOverwriteRb);
            
            panel.setLayout(new FlowLayout(FlowLayout.LEFT));
            panel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0 ,0));
            panel.add(recoverOnlyIfStubExistChk);
            
            // A new task starts with the stub-only checkbox disabled. An edited task enables it
            // only when overwrite is already selected.
            if (!task.isEditing())
                this.recoverOnlyIfStubExistChk.setEnabled(false);
            else
            {
                if (unconditionalOverwriteRb.isSelected())
                    this.recoverOnlyIfStubExistChk.setEnabled( unconditionalOverwriteRb.isSelected() );
                
            }
            Utils.addRow(optionsPanel, null, unconditionalOverwriteRb, true);
            Utils.addRow(optionsPanel, null, panel, true);
        }
        else
        {
            Utils.addRow(optionsPanel, null, unconditionalOverwriteRb, true);
        }
        //if not mailbox related apps then add append option.
        if ( (appId == 44 || appId == 55  || appId == 134 ))
        {
            // The listed app ids get no append row, and new tasks default to skip.
            if (!task.isEditing())
                skipRb.setSelected(true); 
        }
        else if ( !GUIMessage.isExchangeMailboxLikeAppType(appId) && !GUIMessage.isNotesDocDataMigrator(appId) && !isExchMining) 
        {
            // Append is offered only outside mailbox-like apps, the Notes migrator and mining.
            LayoutUtils.addRow(optionsPanel, appendRb, true);
        }
        LayoutUtils.addRow(optionsPanel, skipRb, true);
        if( GUIMessage.isExchangeOnePassAppType(appId))
        {
        	// Adding a component to a Swing container removes it from its old place, so for
        	// one-pass apps this moves overwrite and skip into a single row.
        	LayoutUtils.addRow(optionsPanel, new JComponent[]{unconditionalOverwriteRb, skipRb}, 10, true, 5);
        }
        
        // The Notes migrator builds the buttons but does not add the options group.
        if ( !GUIMessage.isNotesDocDataMigrator(appId) )
        LayoutUtils.addRow( mailBoxPanel, optionsPanel, true );
    }
    
    /**
     * Builds the PST target panel: the path with its browse button, drive choice, size limit and
     * split options. initUI calls it after initMailBoxPanel because it needs inpersonateUserLbl
     * and destPanel.
     */
    private void initPSTPanel()    
    {
        // Local and network drive buttons bound to exchangeRestoreDrive. validateUserInput applies
        // a different path check for each.
        localDriveRb = createRadioButton("exchangeRestoreDrive",
                                         ExchangeRestoreDrive.LOCAL_DRIVE);
        networkRb = createRadioButton("exchangeRestoreDrive",
                ExchangeRestoreDrive.NETWORK);
        
        pstFilePathTf = FSTextField.getTextField(1);
        // Keeps the field's text and the model's pstFilePath value in sync, starting from the
        // model.
        PropertyConnector.connectAndUpdate(model.getModel("pstFilePath"),
                pstFilePathTf, "text");
        
        // An edited task reloads the saved PST path into the field directly.
        if (task.isEditing())
            pstFilePathTf.setText(task.getRestoreOptions().getExchangeOption().getPstFilePath());   
        
        // The browse helper gets a new, unshown JDialog, used only for repaint, plus the path
        // field and the impersonation label.
        netBrowseString = new NetBrowseStringImpl(new JDialog(), pstFilePathTf, inpersonateUserLbl);
        
        pstBrowseBtn = new JButton(StringBank.BROWSE.getI18n());
        pstBrowseBtn.addActionListener(new ActionListener(){
            public void actionPerformed(final ActionEvent e){
                // The browse runs on a new thread, off the event thread, and does nothing unless
                // the PST target is selected. It passes the current credentials first.
                new Thread(){
                    public void run(){
                        if (toPSTFileRb.isSelected()){
                            netBrowseString.setUserInfo(ntUser, ntPassword);
                            browsePstPath(localDriveRb.isSelected(), netBrowseString);
                        }
                    }
                }.start();                
            }
        });
        
        pstPanel = new TogglePanel(toPSTFileRb);
        pstPanel.setLayout(new GridBagLayout());
        
        JPanel pstBrowsePanel = new JPanel(new BorderLayout());
        pstBrowsePanel.add(pstFilePathTf);
        pstBrowsePanel.add(pstBrowseBtn, BorderLayout.EAST);
        
        JSLabel pstUserName = new JSLabel(RestoreStringBank.PST_USER_NAME.getI18n());
        // User name typed here is added to the saved PST path in updateCVTask, which happens only
        // for app 53.
        pstUserNameTf = new JTextField(UTF8String.emptyString);
    	pstUserNameTf.setColumns(25);
        
        final JPanel pstOptionsPanel = new JPanel(new GridBagLayout());
        pstOptionsPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.PST_RESTORE_OPTIONS.getI18n()));
        
        ButtonGroup pstbg = new ButtonGroup();
        commonPST = new JRadioButton(RestoreStringBank.To_Common_PST.getI18n());
        separatePST = new JRadioButton(RestoreStringBank.To_Separate_PST.getI18n());
        pstbg.add(commonPST);
        pstbg.add(separatePST);
        
        ButtonGroup commonpstbg = new ButtonGroup();
        commonPST1 = new JRadioButton(RestoreStringBank.MERGE_FOLDER_HIERARCHY.getI18n());
        commonPST2 = new JRadioButton(RestoreStringBank.PRESERVE_FOLDER_HIERARCHY.getI18n());
        
        // updateCVTask maps the chosen label back to a PSTRestoreOption by comparing strings. An
        // unmatched label falls back to the alias option.
        String[] pstOptionsArray = { RestoreStringBank.Alias.getI18n(), 
                                     RestoreStringBank.Legacy_DN.getI18n(),                                   
                                     RestoreStringBank.SMTP.getI18n(),
                                     RestoreStringBank.Sam_Account_Name.getI18n()};
        
        separatePSTOptions = new JComboBox<String>(pstOptionsArray);
        separatePSTOptions.setEnabled(false);
        
        commonpstbg.add(commonPST1);
        commonpstbg.add(commonPST2);
        
        TogglePanel commonPSTPanel = new TogglePanel(commonPST);
        commonPSTPanel.setDoNotShowBorder(true);
        LayoutUtils.addRow(commonPSTPanel, commonPST1, true, true);
        LayoutUtils.addRow(commonPSTPanel, commonPST2, true, true);
        LayoutUtils.addRow(pstOptionsPanel, new JComponent[]{ commonPSTPanel}, 5, true, 0);
        LayoutUtils.addRow(pstOptionsPanel, separatePST, separatePSTOptions , true);        
        
        // Selecting the common-PST choice also selects the merge-hierarchy sub-option.
        commonPST.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
                commonPST1.setSelected(selected);
            }
        });

        // Choosing separate PSTs enables the naming-key combo, and leaving it disables the combo.
        separatePST.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
                separatePST.setSelected(selected);
                separatePSTOptions.setEnabled(selected);
            }
        });
        
        // The limit checkbox enables or disables the size field.
        pstSizeOption = new JCheckBox (RestoreStringBank.LIMIT_PST_SIZE.getI18n());
        pstSizeOption.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e)
            {
                boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
                pstSize.setEnabled(selected);
            }
        });
        
        String val = "2";
        // Size field limited to at least 1 and starting at 2. updateCVTask multiplies its value by
        // 1024 when saving.
        pstSize = new JNumericTextField(val, new NumericDocument(1, Integer.MAX_VALUE));
        pstSize.disableTimer();
        pstSize.setColumns(2);
        
        // Must run after pstSize exists, since it adds a listener to the field's document.
        validatePSTValue();
        // The path rows are added for every app except the listed ids, and for those too in mining
        // mode.
        if ((appId != 35 && appId != 44 && appId != 55 && appId != 82) || isExchMining)
        {
            if (appId == 53)
                LayoutUtils.addRow( pstPanel, pstUserName, pstUserNameTf );
            LayoutUtils.addRow(pstPanel, pstBrowsePanel, true);   
            
            // The local/network drive choice appears only for apps outside the Exchange mailbox,
            // compliance, DMA, W2K-like, mining and Notes-migrator families.
            if(!GUIMessage.isW2KXmbLikeAppType(appId) && !GUIMessage.isExchangeMailboxAppType(appId) && !GUIMessage.isExchangeComplainceArchiver(appId) && !GUIMessage.isXchangeDMA(appId) && !isExchMining && !GUIMessage.isNotesDocDataMigrator(appId))
                LayoutUtils.addRow(pstPanel, localDriveRb, networkRb, true);
            
            // The size limit and split options are offered only to version-11-or-later clients of
            // these app families.
            if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getEntity().getClientId()) &&
            		( GUIMessage.isExchangeMailboxAppType(appId) || GUIMessage.isExchangeMailboxArchiver(appId) ||
            		GUIMessage.isExchangeComplainceArchiver(appId) ||  GUIMessage.isExchangeOnePassAppType(appId) || 
            		GUIMessage.isNotesDocDataMigrator(appId) || isExchMining))  
            {
                LayoutUtils.addRow(pstPanel, pstSizeOption, pstSize, false);
                
                // Compliance archivers get the size limit but not the split options, unless this
                // is a mining restore.
                if(!GUIMessage.isExchangeComplainceArchiver(appId) || isExchMining)
                    LayoutUtils.addRow(pstPanel, pstOptionsPanel);
	            // Mining with PST options turned off hides the split options and fixes the panel's
	            // preferred size at 450 by 200.
	            if (isExchMining && !Utilities.isPSTOptionsEnabled())
	            {
	                LayoutUtils.fillRemaining(pstPanel);
	                pstOptionsPanel.setVisible(false);
	                pstPanel.setPreferredSize(new Dimension(450,200));
	            }
	            else {
		            // Content-store backupsets do not get the split options.
		            if(isContentStoreMailbox()){
		                pstOptionsPanel.setVisible(false);
		            }
	            }
            }
        }
        // Fires on both selection and deselection. It reloads one-pass destination clients and
        // applies the PST defaults, or clears them when PST is left.
        toPSTFileRb.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                
                // For one-pass apps, choosing PST switches destPanel to PST destination clients
                // and hides the stub panel.
                if(GUIMessage.isExchangeOnePassAppType(appId) && toPSTFileRb.isSelected()){
                	destPanel.updateDestinationClientsForExchangeOnePass(54, 0, ExchangeRestoreChoice.TO_PST_FILE);
                	destPanel.getDestinationCombo().repaint();
                	extraOptionsPanel.setVisible(false);                	
                }
                else if(isExchMining && toPSTFileRb.isSelected()){
                	//if exch mining restore to filesystem then app type is file system else it's exchange db
                	ClientsNode clientsNode = ClientsNode.instance(task.getContext());
                	ClientNode clientNode = (ClientNode)clientsNode.getChildOfId(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId());
                	clientNode.setRestoreAppTypeId(1);
                }
                
            	// Choosing PST starts with the size field disabled and the common-PST choice
            	// selected. Leaving PST clears the common/separate selection.
            	if (toPSTFileRb.isSelected()){
	                pstSize.setEnabled(false);
	                commonPST.setSelected(true);
	                }
	            else{
	            	pstbg.clearSelection();
	            }
                	// Sub-options follow the PST choice. The naming-key combo follows separatePST,
                	// so it is disabled once the group is cleared.
                	commonPST1.setEnabled(toPSTFileRb.isSelected());
                	commonPST2.setEnabled(toPSTFileRb.isSelected());
                	separatePST.setEnabled(toPSTFileRb.isSelected());
                	separatePSTOptions.setEnabled(separatePST.isSelected());
            }
            
        });
        
        // Loads the saved values after all listeners are attached, so the listeners update the
        // dependent controls.
        populatePSTPanelValues();
        // Mining restores start with the PST target, and the listener above then applies its
        // defaults.
        if(isExchMining){
            this.toPSTFileRb.setSelected(true);
        }
    }

    /*to validate pst size value entered by user*/
    private void validatePSTValue()
    {
        // Insert and change events run checkValue. removeUpdate is empty, so deleting digits never
        // triggers the check.
        pstSize.getTextField().getDocument().addDocumentListener(new DocumentListener()
                {
                    public void changedUpdate(DocumentEvent e)
                    {
                        checkValue(e);
                    }

                    // Fires only when the value crosses the limit, that is, when the document's
                    // last known valid value is at most 45 and the field now reads above it. For
                    // example, typing 6 after 4 gives 46, which triggers the error and resets the
                    // field to 45.
                    private void checkValue(DocumentEvent e)
                    {
                        if (e.getDocument() instanceof NumericDocument &&
                            ((NumericDocument)e.getDocument()).getLastKnownValidValue() <=PSTSIZE_MAX &&
                            pstSize.getInt() > PSTSIZE_MAX )
                        {
                            // The reset is done on a separate thread after a 500 ms pause, because
                            // Swing does not allow a document to be changed while it is sending
                            // its own change notice.
                            Thread th = new Thread()
                            {
                                public void run()
                                {
                                    try
                                    {
                                        sleep(500);
                                    }
                                    catch (Exception e)
                                    {
                                    }
                                    Utilities.showErrorMessage(pstSize, RestoreStringBank.PST_SIZE_LESS_THAN.getI18n()+" "+PSTSIZE_MAX +StringBank.GB.getI18n());
                                    pstSize.setInt(PSTSIZE_MAX);
                                }
                            };
                            th.start();
                            
                        }
                    }
                    public void insertUpdate(DocumentEvent e)
                    {
                        checkValue(e);
                    }
                    public void removeUpdate(DocumentEvent e)
                    {
                    }
                });
       
    }

    /*populates values from the edited job into the pst panel*/
    private void populatePSTPanelValues()
    {
        // Only clients and apps that show the size and split controls get them filled from the
        // saved task.
        if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getEntity().getClientId()) &&
            ( GUIMessage.isExchangeMailboxLikeAppType(appId) || GUIMessage.isExchangeMailboxArchiver(appId) ||
              GUIMessage.isExchangeComplainceArchiver(appId) || GUIMessage.isNotesDocDataMigrator(appId) ||
              isExchMining))
        {
                // Filled when editing, and always in mining mode.
                if (task.isEditing() || isExchMining)
            {
                // The saved size is divided by 1024 using integer division. For example, 2048
                // shows 2 with the limit checked, while any saved value below 1024 gives 0 and
                // leaves the limit off.
                int size = task.getRestoreOptions().getExchangeOption().getPstSize()/1024;
                if(size > 0) {
                    pstSize.setEnabled(true);
                    pstSize.setInt(size);
                    pstSizeOption.setSelected(true);
                }
                else
                    pstSize.setEnabled(false);
                
                // When there is no saved option, the PST buttons keep the state set by the
                // listeners.
                PSTRestoreOption chk = task.getRestoreOptions().getExchangeOption().getPstRestoreOption(false);
                
                if(chk != null)
                {
                    // This mapping mirrors the one in updateCVTask: the single-PST options select
                    // a hierarchy sub-option, and the separate-PST options select a naming-key
                    // label.
                    switch (chk)
                    {
                        case TO_SINGLE_PST :
                            commonPST.setSelected(true);
                            commonPST1.setSelected(true);
                            break;
                        case TO_DIFFERNET_PST_ALIAS :
                            separatePST.setSelected(true);
                            separatePSTOptions.setSelectedItem(RestoreStringBank.Alias.getI18n());
                            break;
                        case TO_DIFFERNET_PST_DN :
                            separatePST.setSelected(true);
                            separatePSTOptions.setSelectedItem(RestoreStringBank.Legacy_DN.getI18n());
                            break;
                        case TO_DIFFERNET_PST_SAM_ACT_NAME :
                            separatePST.setSelected(true);
                            separatePSTOptions.setSelectedItem(RestoreStringBank.Sam_Account_Name.getI18n());
                            break;
                        case TO_DIFFERNET_PST_SMTP :
                            separatePST.setSelected(true);
                            separatePSTOptions.setSelectedItem(RestoreStringBank.SMTP.getI18n());
                            break;
                        case TO_SINGLE_PST_SMTP :
                            commonPST.setSelected(true);
                            commonPST2.setSelected(true);
                            break;
                        default : break;
                    }
                    
                }
            }
        }
    }
    private void initRestoreToDiskPanel()
    {
        // Builds the disk target panel for one-pass apps. toDiskRb must already exist.
        diskPathTf = FSTextField.getTextField(1);
            
            if (task.isEditing())
            {
                String diskFilePath = task.getRestoreOptions().getExchangeOption().getDiskFilePath();
                // An edited task refills the path only if the disk target is already selected and
                // the saved path is not empty.
                if (toDiskRb.isSelected() && !diskFilePath.isEmpty())
                    diskPathTf.setText(task.getRestoreOptions().getExchangeOption().getDiskFilePath());
            }
        JButton diskBrowseBtn = new JButton(StringBank.BROWSE.getI18n());
        // Receives the folder chosen in the browse dialog and writes it into the disk path field.
        final BrowseString browse = new BrowseString()
        {
            public void setSrcPath(Object obj)
            {
                diskPathTf.setText(obj.toString());
            }
            public void repaint() {
            }
        };
        // Choosing disk reloads one-pass destination clients for the disk target and hides the
        // stub panel.
        toDiskRb.addItemListener(new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        if(GUIMessage.isExchangeOnePassAppType(appId) && toDiskRb.isSelected()){
                        	destPanel.updateDestinationClientsForExchangeOnePass(54, 0, ExchangeRestoreChoice.TO_DISK);
                        	extraOptionsPanel.setVisible(false);
                        	updateUI();
                        }
                    }
                });
                
        diskBrowseBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(final ActionEvent e)
            {
                // The browse runs on its own thread. It stops with an error message when no
                // destination computer is selected, and otherwise opens a write-mode folder
                // browser on that client.
                new Thread()
                {
                    public void run()
                    {
                        ClientNode destClient = destPanel.getSelectedDestinatinClient();
                        if(destClient == null)
                        {
                            Utilities.showErrorMessage(ExchangeRestoreOptionPanel.this, RestoreStringBank.Please_select_a_destination_computer6.getI18n());
                            return;
                        }
                        String destination = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(),
                                                                  destClient.toString());
                        ClientBrowseDialog browseDlg = new ClientBrowseDialog(false, browse, destClient, 0, 1025, 0, 0, destination, true, 1);
                        browseDlg.enableWriteMode();
                        browseDlg.setVisible(true);
                    }
                }.start();
            }
        });
        
        diskPanel = new TogglePanel(toDiskRb);
        diskPanel.setLayout(new GridBagLayout());
        JPanel diskBrowsePanel = new JPanel(new BorderLayout());
        diskBrowsePanel.add(diskPathTf);
        diskBrowsePanel.add(diskBrowseBtn, BorderLayout.EAST);
        LayoutUtils.addRow(diskPanel, diskBrowsePanel, true);
        
    }
    
    /**
     * Both helpers read the destination client selected in destPanel and would fail on a null
     * selection.
     */
    private int getAppTypeID()
    {
        ClientNode destClient = destPanel.getSelectedDestinatinClient();
        return destClient.getRestoreAppTypeId();
    }
    
    private int getDestClientID()
    {
        ClientNode destClient = destPanel.getSelectedDestinatinClient();
        return destClient.getId();
    }
    
    /**
     * The parameter ntUser is the browse-string object carrying the credentials, not the ntUser
     * field. For a local drive, the selected destination client is browsed, and the method returns
     * silently when none is selected.
     */
    private void browsePstPath(boolean isLocalDrive,
                               final NetBrowseString ntUser)
    {
        ClientBrowseDialog browseDlg = null;

        String pstFileBrowse = RestoreStringBank.Browse_for_PST_Path.getI18n();
        
        ClientNode destClient = null;
        if( isLocalDrive )
        {
            destClient = destPanel.getSelectedDestinatinClient();
            if(destClient == null)
                return;
            
            browseDlg = new ClientBrowseDialog(false, 
                ntUser, 
                destClient, 0,
                1025, 0, 0, pstFileBrowse, false, 1);
        }
        else
        {
            // A network path is browsed at the context level, with the browse-string object
            // supplying the impersonation credentials.
            browseDlg = new ClientBrowseDialog(task.getContext(), false, 0, 1024, pstFileBrowse, false, ntUser, "", 0);
        }
            
        // Both branches open the dialog in write mode.
        browseDlg.enableWriteMode();
        browseDlg.setVisible(true);   
    }
    
    private void changeNTUserAction()
    {
        // The result is read as soon as setVisible returns. Cancelling leaves both credentials
        // unchanged.
        ChangeUserAccountDialog dlg = new ChangeUserAccountDialog(ntUser, false, null);
        dlg.setVisible(true);
        
        if(dlg.isCancelled())
            return;
        
        // The no-user option clears both the name and the password to null. Otherwise the dialog's
        // name and password replace them.
        if( dlg.isNoUserOptionSelected() )
        {
            setNtUserName(null);
            ntPassword = null;
        }
        else
        {
            ntUser = dlg.getUserName();
            setNtUserName(dlg.getUserName());
            ntPassword = dlg.getPassword();
        }
        
    }
    
    /**
     * Updates both the label and the ntUser field. A non-null name is shown after the label text
     * as ": name", and null leaves only the label text.
     */
    private void setNtUserName(String userName)
    {
        inpersonateUserLbl.setText( RestoreStringBank.Impersonate_User.getI18n() + "  "+ ( userName==null ? "" : ": "+userName  ) );
        ntUser = userName;
    }
    
    
    
    /**
     * Passed to both PST browse dialogs. A selected path goes straight into the PST text field,
     * and the credentials set by setUserInfo are read back through the getters.
     */
    private class NetBrowseStringImpl implements NetBrowseString
    {
        private String userName = null;
        private String userPassword = null;
        private String srcPath = null;
        private Dialog m_dialog = null;
        private JTextField m_field = null;
        private JSLabel impersonateLabel = null;
        
        public NetBrowseStringImpl(Dialog dialog,
                                   JTextField textPath,
                                   JSLabel label )
        {
            super();
            m_dialog = dialog;
            m_field = textPath;
            impersonateLabel = label;
        }
        public String getSrcPath()
        {
            return srcPath;
        }

        /**
         * Writes the chosen path into the text field instead of storing it in srcPath.
         */
        public void setSrcPath(Object srcPath)
        {
            m_field.setText(srcPath.toString());
        }
        
        /**
         * Called before each browse with the panel's current credentials. It also rewrites the
         * impersonation label to show the user name.
         */
        public void setUserInfo(String uName, String uPassword)
        {
            impersonateLabel.setText(RestoreStringBank.Impersonate_User.getI18n() + " " + uName);
            userName = uName;
            userPassword = uPassword;
        }
        
        public String getUserName()
        {
            return userName;
        }

        public String getUserPassword()
        {
            return userPassword;
        }
        
        /**
         * Repaints the helper's own dialog, not the browse dialog.
         */
        public void repaint()
        {
            m_dialog.repaint();
        }
        
    }
    
    /**
     * Adds errors to the panel's validation result and returns nothing. Only the Notes-migrator
     * branch returns early, and only when it has found a missing destination.
     */
    public void validateUserInput()
    {
        // The Notes migrator needs a destination client whatever the target. Without one,
        // validation stops at the first error.
        if (GUIMessage.isNotesDocDataMigrator(appId))
        {
            ClientNode destClient = null;
            if (destPanel.getDestinationCombo() != null)
                destClient = (ClientNode) destPanel.getDestinationCombo().getSelectedItem();

            if (destClient == null)
            {
                this.addError(RestoreStringBank.Please_select_destination_client.getI18n());
                return;
            }
        }

        // For compliance and mailbox-like apps, every target other than mailbox needs a
        // destination client chosen in the combo.
        if (this.toMailBoxRb != null && !this.toMailBoxRb.isSelected() && (GUIMessage.isExchangeComplainceArchiver(appId) || GUIMessage.isExchangeMailboxLikeAppType(appId)))
        {
            ClientNode destClient = null;
            if (destPanel.getDestinationCombo() != null)
                destClient = (ClientNode) destPanel.getDestinationCombo().getSelectedItem();

            if (destClient == null)
                this.addError(RestoreStringBank.Please_select_destination_client.getI18n());
        }
        
        // After a browse that included metadata, only the path form is checked. There is no .pst
        // suffix check, and the local-path error uses the generic path message.
        if (RestoreTaskUtil.isIncludeMetaDataInBrowse())
        {
        	if(this.toPSTFileRb != null && this.toPSTFileRb.isSelected()){
            	String destPath = pstFilePathTf.getText();
                // The Java literal "\\\\" is two backslashes, so a network path must be a UNC
                // path. For example, \\server\share\a.pst passes and C:\a.pst fails.
                if (networkRb.isSelected() && !destPath.startsWith("\\\\"))
                    this.addError(RestoreStringBank.Please_enter_valid_network_path_for_PST_file.getI18n());
                else if (localDriveRb.isSelected() && !pstFilePathTf.validatePath(destPath, "\\"))
                    this.addError(RestoreStringBank.Please_enter_valid_path.getI18n());
            }
        }
        else
        {
            if (this.toPSTFileRb != null && this.toPSTFileRb.isSelected())
            {
                String destPath = pstFilePathTf.getText();
                if (networkRb.isSelected() && !destPath.startsWith("\\\\"))
                    this.addError(RestoreStringBank.Please_enter_valid_network_path_for_PST_file.getI18n());
                else if (localDriveRb.isSelected() && !pstFilePathTf.validatePath(destPath, "\\"))
                    this.addError(RestoreStringBank.Please_enter_valid_PST_file_path.getI18n());
    
                // Checked as well as the drive rule. Only a lower-case .pst or upper-case .PST
                // ending passes, so a.Pst is rejected, and an empty path skips this check.
                if (destPath.length() > 0 && !(destPath.endsWith(".pst") || destPath.endsWith(".PST")))
                    this.addError(RestoreStringBank.Please_enter_valid_PST_file.getI18n());
            }
            else if (this.toMailBoxRb != null && this.toMailBoxRb.isSelected())
            {
                // destPanel is given this panel's validation result, so its mailbox errors are
                // gathered with the ones found here.
                destPanel.setValidationResult(this.getValidationResult());
                destPanel.validateUserInput();
            }
            
            if(this.toMailBoxRb != null && this.toMailBoxRb.isSelected() && 
                GUIMessage.isArchiver(appId) && mailBoxListModel != null && mailBoxListModel.getSelectedItem() == null)
                this.addError(RestoreStringBank.Please_select_target_mailbox6.getI18n());
            // When destPanel has a target mailbox list enabled, a mailbox restore needs one of its
            // entries chosen.
            if(destPanel.isTargetMBEnabled() && this.toMailBoxRb != null && this.toMailBoxRb.isSelected() && destPanel.getSelectedTargetMailbox()==null)
            {
                this.addError(RestoreStringBank.Target_MailboxMustbeConfigured.getI18n());
            }
            // The disk path is checked with the same validatePath call as local PST paths.
            if( GUIMessage.isExchangeOnePassAppType(appId) && this.toDiskRb != null && diskPathTf != null && this.toDiskRb.isSelected())
            {
                String destPath = diskPathTf.getText();
                if(!diskPathTf.validatePath(destPath, "\\")){
                	this.addError(SqlStringBank.RestoreToDiskPathValidation.getI18n());
                }
            }
        }
    }
    
    /**
     * Copies the panel's choices into the task's restore options. Steps run in order, and later
     * ones can replace the destination path set by earlier ones. In end-user mode the last block
     * overrides the destination.
     */
    public void updateCVTask()
    {
        if (GUIMessage.isNotesDocDataMigrator(appId))
        {
            ClientNode destClient = null;
            if (destPanel.getDestinationCombo() != null)
                destClient = (ClientNode) destPanel.getDestinationCombo().getSelectedItem();

            if (destClient != null)
            {
                task.getRestoreOptions().getDestination().getDestClient().setClientId(destClient.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(destClient.getName());
            }

            // The Notes migrator never appends.
            task.getRestoreOptions().getCommonOptions().setAppend(false);
        }

        // For app 53 with a PST user name, the saved path is the text-field path, the PST
        // user-name delimiter and the user name joined together. Otherwise it is the field text
        // alone.
        if(appId == 53 && pstUserNameTf != null && !(pstUserNameTf.getText().trim().isEmpty()))
            task.getRestoreOptions().getExchangeOption().setPstFilePath
            (pstFilePathTf.getText() + RestoreStringBank.PST_UserName_Delimiter.getI18n() + pstUserNameTf.getText());
        else
            task.getRestoreOptions().getExchangeOption().setPstFilePath(pstFilePathTf.getText());
        
        // The PST split option and size are saved only for the PST target, and any other target
        // clears the option to null.
        if(toPSTFileRb.isSelected())
        {
            PSTRestoreOption restoreOption = PSTRestoreOption.TO_SINGLE_PST;
            // Starts with single PST. Common PST with the preserve-hierarchy choice saves the SMTP
            // variant.
            if(commonPST.isSelected() && commonPST2.isSelected())
            {
                //for same pst and smtp address merge of folder messages
                restoreOption = PSTRestoreOption.TO_SINGLE_PST_SMTP;
            }
            else if(separatePST.isSelected())
            {
                String selectedOption = (String) separatePSTOptions.getSelectedItem();
                String legacyDNOption = RestoreStringBank.Legacy_DN.getI18n();
                String smtpOption = RestoreStringBank.SMTP.getI18n();
                String samAccountNameOption = RestoreStringBank.Sam_Account_Name.getI18n();
                // Compares against the same localized labels that fill the combo. Any unmatched
                // label, including Alias, saves the alias variant.
                if(selectedOption.equals(legacyDNOption))
                    restoreOption = PSTRestoreOption.TO_DIFFERNET_PST_DN;
                else if(selectedOption.equals(smtpOption))
                    restoreOption = PSTRestoreOption.TO_DIFFERNET_PST_SMTP;
                else if(selectedOption.equals(samAccountNameOption))
                    restoreOption = PSTRestoreOption.TO_DIFFERNET_PST_SAM_ACT_NAME;
                else restoreOption = PSTRestoreOption.TO_DIFFERNET_PST_ALIAS;
            }
            task.getRestoreOptions().getExchangeOption().setPstRestoreOption(restoreOption);
            // An unchecked limit saves 0. A checked limit saves the field value times 1024, so 2
            // is saved as 2048, which populatePSTPanelValues turns back into 2.
            if (!pstSizeOption.isSelected())
            { 
                task.getRestoreOptions().getExchangeOption().setPstSize(0);
            }
            else 
                task.getRestoreOptions().getExchangeOption().setPstSize(pstSize.getIntValue() * 1024);
        }
        else
            task.getRestoreOptions().getExchangeOption().setPstRestoreOption(null);
        
        
        // For new, non-archiver tasks, source and filter items are turned into plain strings in
        // place.
        if (!GUIMessage.isArchiver(appId) && !task.isEditing())
        {
            List sourceItems =  task.getRestoreOptions().getFileOption().getSourceItem();
            int size = sourceItems.size();
            // Each pass takes the head and appends its converted form at the tail. After size
            // passes every entry is converted and the original order is kept.
            for(int i = 0 ; i < size ; i++)
            {
                Object object = sourceItems.remove(0);
                String srcMailPath = "";
                
                if(object instanceof StringPath)
                {
                    StringPath stringPath = (StringPath) object;
                    srcMailPath = stringPath.getPath();
                    if(stringPath.getFindTime() != null)
                    {
                        // A find time is put in front of the path between colons, so path \a with
                        // find time T becomes :T:\a.
                        srcMailPath = ":" + stringPath.getFindTime() + ":" + srcMailPath;
                    }
                }
                else
                    srcMailPath = (String) object;
                
                sourceItems.add(srcMailPath);
            }
            
            List filterItems =  task.getRestoreOptions().getFileOption().getFilterItem();
            int filtersSize = filterItems.size();
            for(int i = 0 ; i < filtersSize ; i++)
            {
                Object object = filterItems.remove(0);
                if(object instanceof StringPath)
                    filterItems.add(((StringPath)object).getPath());
                else
                    filterItems.add((String) object);
            }
        }
        
        // For apps outside the listed ids, the destination path comes from the target mailbox or
        // the PST path.
        if(appId != 82 && appId != 35 && appId != 44 && appId != 55 && appId != 137)
        {
            String destPath = null;
            if(destPanel.isMailListBoxEnabled())
            {
                XmbArchiverApplicationNode.MailboxRecord selectedMB = destPanel.getSelectedTargetMailbox();
                if(selectedMB != null)
                {
                    // The three mailbox names are joined with the character of code 18, the same
                    // form convertToBrowseItem uses for browse item names.
                    destPath = selectedMB.displayName + (char)18 + selectedMB.aliasName + (char)18 + selectedMB.smtpAddress;
                }
                // A blank result leaves the destination path as it was, and only a non-blank
                // result is saved with the \MB\ prefix.
                if(    destPath != null
                    && destPath.trim().length() > 0) {
                    List<String> path = new ArrayList<String>();
                    path.add("\\MB\\" + destPath);
                    task.getRestoreOptions().getDestination().setDestPath(path);
                }
            }
            else if(! pstFilePathTf.getText().trim().equals(""))
            {
                // Without a mailbox list, a non-blank PST path is saved with the PST: prefix.
                List<String> path = new ArrayList<String>();
                path.add("PST:" + pstFilePathTf.getText());
                task.getRestoreOptions().getDestination().setDestPath(path);
            }
        }
        
        if(toMailBoxRb.isSelected())
        {
            // Any mailbox restore then lets destPanel write its own destination path, replacing
            // the one set above.
            destPanel.setDestpathForMailBox();
        }
        // For one-pass apps, disk saves its folder path. PST replaces the destination with the
        // plain path, without the prefix. Mailbox with stubs saves the stub options.
        if (GUIMessage.isExchangeOnePassAppType(appId))
        {
            if (toDiskRb.isSelected())
            {
                task.getRestoreOptions().getExchangeOption().setDiskFilePath(diskPathTf.getText());
            }
            else if (toPSTFileRb.isSelected())
            {
                List<String> path = new ArrayList<String>();
                path.add(pstFilePathTf.getText());
                task.getRestoreOptions().getDestination().setDestPath(path);
            }
            else if(toMailBoxRb.isSelected() && restoreAsStub.isSelected())
            	getExtraOptions();
        }        
        
        // In end-user mode the panel holds only the two recovery choices, and their meaning is
        // applied here last.
        if( RuntimeContext.instance().isEndUserEnabled() )
        {
            // The overwrite-labelled choice becomes unconditionalOverwrite with
            // restoreOnlyStubExists cleared. The early return leaves the destination untouched.
            if( recoverOnlyIfStubExistRb.isSelected() )
            {
                task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(recoverOnlyIfStubExistRb.isSelected());
                task.getRestoreOptions().getCommonOptions().setRestoreOnlyStubExists(false);
                return;
            }
            
            List<String> list = new ArrayList<String>();
            // Otherwise messages go into a folder under the add-in's source mailbox. A null or
            // empty console folder name falls back to Recovered Items, and a given name is
            // trimmed.
            if ( CX.ConsoleParams.exchangeDestinationFolder == null ||  CX.ConsoleParams.exchangeDestinationFolder.equalsIgnoreCase(""))
                list.add(RuntimeContext.instance().getAddinSrcMailboxPath() +"\\" +"Recovered Items");
            else
                list.add(RuntimeContext.instance().getAddinSrcMailboxPath() +  "\\" + CX.ConsoleParams.exchangeDestinationFolder.trim());
            
            task.getRestoreOptions().getDestination().setDestPath(list);
            // The destination is not in place, and its client is set to the source client when the
            // task has a source app id.
            task.getRestoreOptions().getDestination().setInPlace(false);
            if( task.getSourceAppId() != null )
            {
                task.getRestoreOptions().getDestination().getDestClient().setClientId(task.getSourceAppId().getClientId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(task.getSourceAppId().getClientName());
            }
        }
    }
    
    /**
     * Copies every stub control into the common options. updateCVTask calls it only for one-pass
     * mailbox restores with stubs checked.
     */
    private void getExtraOptions () 
	{		
		task.getRestoreOptions().getCommonOptions().setRestoreAsStubs(restoreAsStub.isSelected());
	    task.getRestoreOptions().getCommonOptions().setLeaveMessageBody(leaveStub.isSelected());
	    task.getRestoreOptions().getCommonOptions().setTruncateBody(truncateChk.isSelected());
	    task.getRestoreOptions().getCommonOptions().setTruncateBodyToBytes(truncateSize.getLong());
	    task.getRestoreOptions().getCommonOptions().setCollectMsgsDaysAfter(retentionPeriodPanel.getData());
	    task.getRestoreOptions().getCommonOptions().setCollectMsgsLargerThan(messageMinimumSize.getInt());
	    task.getRestoreOptions().getCommonOptions().setCollectMsgWithAttach(archiveMessagesWithAttachementsOnly.isSelected());
		
	}
    
    /**
     * Gives callers the destination panel created in initMailBoxPanel.
     */
    public RestoreDestinationPanel getDestPanel()
    {
        return this.destPanel;
    }
    
    /*default browse control options: folders only, backslash separator*/
    public HashMap<String, Object> getBrowseControlOptions()
    {
        // Built on the first call, marking the browse as folders only with a backslash separator,
        // and then reused.
        if(browseControlOptions == null)
        {
            browseControlOptions = new HashMap<String, Object>();
            browseControlOptions.put("folderOnly", true);
            browseControlOptions.put("separator", "\\");
            
        }
        return browseControlOptions;
    }
    
    /*browses the user mailboxes of the selected destination client*/
    public List<BrowseItem> requestServer(HashMap<String, Object> options) throws BrowseInformation
            .CustomizeBrowseInformationException
    {
        // Returns browse items for the user mailboxes of the destination client. It returns an
        // empty list after any server error or RemoteException, and a failure is reported in an
        // error dialog instead of thrown.
        List<BrowseItem> items = new ArrayList<BrowseItem>();
        EmailDiscoverReq req = new EmailDiscoverReq();
        
        // The request asks for discovery by user and, through the flag set below, for all
        // mailboxes.
        EmailDiscoverInfo info = req.getDiscoverInfo();
        info.setDiscoverByType(EmailDiscoverByType.USER);
        
        // Needs a destination client selected in destPanel's combo.
        SubClientEntity entity = getSubClientEntity();
        req.setEntity(entity);
        req.setShowAllMailboxes(true);

        Object o;
        try
        {
            o = XMLServerObject.getInstance(task.getContext()).requestServer(req);
            // A top-level GenericResp signals failure. Its message is shown, or a generic
            // unknown-error text when the message is empty.
            if(o instanceof GenericResp)
            {
                GenericResp resp = (GenericResp) o;
                if( resp.getErrorCode() != 0)
                {
                    if(resp.getErrorMessage() !=null && resp.getErrorMessage().length()>0)
                        Utilities.showErrorMessage(BaseFrame.instance(),resp.getErrorMessage());
                    else
                        Utilities.showErrorMessage(BaseFrame.instance(),StringBank.UnknownError.getI18n());
                }
                
            }
            else if(o instanceof EmailDiscoverResp)
            {
                EmailDiscoverResp resp = (EmailDiscoverResp) o;
                try
                {
                    // The raw response is written out as XML, and an encoding failure only prints
                    // a stack trace.
                    RuntimeContext.writeXMLItem(XMLEncoder.encode(o, true));
                }
                catch (Exception e1)
                {
                    e1.printStackTrace();
                }
                // An inner error shows a message but does not stop processing, so any mailboxes in
                // the response are still listed.
                if(resp.getResp() instanceof telnerex.msgs.Ida.GenericResp)
                {
                   telnerex.msgs.Ida.GenericResp resp2 = resp.getResp();
                   if( resp2.getErrorCode()!= 0)
                    {
                        if(resp2.getErrorMessage() !=null && resp2.getErrorMessage().length()>0)
                            Utilities.showErrorMessage(BaseFrame.instance(),resp2.getErrorMessage());
                        else
                            Utilities.showErrorMessage(BaseFrame.instance(),StringBank.UnknownError.getI18n());
                    }
                }
                EmailDiscoverInfo resinfo = resp.getDiscoverInfo();
                
                EmailDiscoverByType byType = resinfo.getDiscoverByType();
                
                // Only a response that reports discovery by user is turned into items.
                if(byType != null && byType == EmailDiscoverByType.USER)
                {
                    List<UserMailBoxInfo> mailboxes = (List<UserMailBoxInfo>) (List) resinfo.getMailBoxes();
                    for(UserMailBoxInfo itr : mailboxes)
                    {
                        items.add(convertToBrowseItem(itr));
                    }
                }
            }
        }
        catch (RemoteException e)
        {
            // A RemoteException is shown, logged and printed, and the method still returns the
            // empty list.
            Utilities.showErrorMessage(
                    BaseFrame.instance(),e.getMessage());
            Logger.instance().println(e);
            e.printStackTrace();
        }

        return items;
    }
    
    /**
     * Names the item display name, alias and SMTP address joined by the character of code 18. It
     * stores the mailbox user's GUID as the parent GUID in the Exchange browse metadata.
     */
    protected BrowseItem convertToBrowseItem(UserMailBoxInfo m)
    {
        BrowseItem item = new BrowseItem();
        int separator = 18;
        item.setName(m.getDisplayName()+(char)separator+m.getAliasName()+(char)separator+m.getSmtpAdrress());
        item.getBrowseMetaData().getExchData().setParentGuid(m.getUser().getUserGUID());
        return item;
    }
    
    /**
     * Builds a subclient entity from the destination client selected in the combo plus the source
     * application id. A null selection would fail at node.getId().
     */
    public SubClientEntity getSubClientEntity()
    {
        ClientNode node = (ClientNode) destPanel.getDestinationCombo().getSelectedItem();
        SubClientEntity entity = new SubClientEntity();
        entity.set_type_(EntityType.SUBCLIENT_ENTITY);
        entity.setClientId(node.getId());
        entity.setClientName(node.getClientName());
        entity.setApplicationId(task.getSourceAppId().getApplicationId());
        return entity;
    }
}

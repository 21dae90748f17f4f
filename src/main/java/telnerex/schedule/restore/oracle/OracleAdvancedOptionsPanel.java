/*
 * Builds the advanced Oracle restore options area: six inner binding panels (options, control
 * file, SP file, recover, data files, archive logs) bound to the task's Oracle restore option,
 * plus hand-written rules that enable, disable and clear dependent controls. The constructor
 * builds the inner panels, which assign most outer fields, and then registers this object as item
 * and action listener. initAcordingToTask loads saved values from the OracleRestoreOptionsData and
 * re-runs the enable rules, isUserInputValid checks times and required fields, and updateUserInput
 * copies selections back into the data object. The browse buttons record which field asked, so
 * setSrcPath can route the chosen path.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ConverterFactory;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Disabler;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericDocument2;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.CustomDocumentFilter;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.TMMsg.ArchiveLogByType;
import telnerex.msgs.TMMsg.CtrlandSpFileBackupType;
import telnerex.msgs.TMMsg.DeviceType;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.SapValidationOption;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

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
import java.lang.reflect.Field;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;

//**************************************************************************
//** Advanced option for the OracleRstDialog
// *************************************************************************
public class OracleAdvancedOptionsPanel extends JPanel implements ActionListener, ItemListener, BrowseString, CommCellAware 
{
     /**
      * Context taken from the task in the constructor; ClientsUtil and ClientsNode lookups in this
      * class go through it.
      */
     private IContext context;

    public IContext getContext() {
        return context;
    } // getContext

    
    /**
     * Hosting dialog, stored by the constructor.
     */
    private PDialog advDialog;
    /**
     * Fields declared without an initializer, like this one, are assigned inside the inner panels'
     * initUI methods, so they are null until initG has constructed those panels.
     */
    private JCheckBox cfTimeCb;
    private JCheckBox cfFileCb;
    /**
     * Grouped with dataTimeRb; when selected, updateTask stores restoreFrom 0 and a restore time
     * of 0.
     */
    private JRadioButton dataLatestRb = new JRadioButton(RestoreStringBank.From_the_Latest_Backup.getI18n());
    private JCheckBox logTimeStartCb;
    private JRadioButton logTimeRb;
    private JRadioButton logAllRb;
    private JCheckBox tagCb;
    /**
     * Grouped with the other recover radio buttons; when selected, updateTask stores recoverFrom 0
     * and a recover time of 0.
     */
    private JRadioButton recoverCurrentRb = new JRadioButton(RestoreStringBank.Current_Time.getI18n());
    private JCheckBox autoDetectCb;
    private JCheckBox deviceType;
    private JRadioButton utilFileRb;
    private JRadioButton rmanUtilRb;
    /**
     * Five of the time choosers are registered with this panel in initG. The zone it selects is
     * what getTimeZone returns and what updateTask writes into the data object.
     */
    private TimeZonePanel timeZonePanel = new TimeZonePanel(true);
    /**
     * The choosers hold Unix times in seconds; checkPassTime multiplies by 1000L before comparing
     * with System.currentTimeMillis.
     */
    private TimeChooser recoverTimeChooser = new TimeChooser(true);
    private TimeChooser logStartTimeChooser = new TimeChooser(true);
    private TimeChooser logEndTimeChooser = new TimeChooser(true);
    private TimeChooser dataTimeChooser = new TimeChooser(true);
    private TimeChooser cfTimeChooser = new TimeChooser(true);
    private JCheckBox controlFileCb;
    private JCheckBox cfRestoreFrom;
    private JRadioButton cfAutobackupRb;
    private JRadioButton cfBackupPieceRb;
    private NameTextField cfBackupPieceTf;
    private JTextField cfFileTf;
    private JCheckBox spFileCb;
    private JCheckBox spRestoreFrom;
    private JRadioButton spfAutobackupRb;
    private JRadioButton spBackupPieceRb;
    private NameTextField spBackupPieceTf;
    private JCheckBox spfTimeCb;
    private TimeChooser spfTimeChooser = new TimeChooser(true);
    private JCheckBox spFileAsCb;
    /**
     * The browse buttons are told apart by identity in actionPerformed, and each one sets its own
     * browseReturn code before opening a browse dialog.
     */
    private Utilities.NonDefaultButton spfBrowseBt = new Utilities.NonDefaultButton( StringBank.BROWSE.getI18n());
    private JTextField spFileTf;
    private Utilities.NonDefaultButton cBrowseBt = new Utilities.NonDefaultButton( StringBank.BROWSE.getI18n());
    private JCheckBox logCb;
    private JPanel logPn = new JPanel();
    private JCheckBox logTimeEndCb;
    private JRadioButton logLSNRb;
    private JCheckBox logLSNStartCb;
    private JCheckBox logLSNEndCb;
    private JCheckBox restoreInstanceLogCb;
    /**
     * The thread combo and its list models are built only when the source application id is 80;
     * for other ids they stay null, which is why setLogPnEnabled checks restoreInstanceLogCb for
     * null first.
     */
    private JComboBox threadInfoComboBox;
    private SelectionInList threadList = null;  
    private SortedComboBoxModel threadModel;    
    /**
     * Both LSN fields start at "1" and use a NumericDocument2 built with the bounds 1 and
     * Long.MAX_VALUE; updateTask reads them with getLong and makeMin compares the two values.
     */
    private JNumericTextField2 logLSNStartTf = new JNumericTextField2("1", new NumericDocument2(1, Long.MAX_VALUE));
    private JNumericTextField2 logLSNEndTf = new JNumericTextField2("1", new NumericDocument2(1, Long.MAX_VALUE));
    private JSLabel logTargetLb = new JSLabel(RestoreStringBank.Target_Directory7.getI18n());
    private JTextField logTargetTf;
    private JTextField tagTf;
    private Utilities.NonDefaultButton browseBt = new Utilities.NonDefaultButton( StringBank.BROWSE.getI18n());
    private JCheckBox dataCb;
    private JCheckBox dataTagCb;
    private JTextField dataTagTf;
    private JCheckBox dataReadOnlyCb = new JCheckBox(RestoreStringBank.Check_READ_ONLY.getI18n());
    private JRadioButton dataTimeRb = new JRadioButton(StringBank.TO_POINT_IN_TIME_1.getI18n());
    private JCheckBox recoverCb;
    private JRadioButton recoverTimeRb = new JRadioButton(RestoreStringBank.Point_In_Time.getI18n());
    private JRadioButton recoverSCNRb = new JRadioButton(RestoreStringBank.SCN.getI18n());
    private JRadioButton latestBackupTimeRb = new JRadioButton(RestoreStringBank.latestBackupTime.getI18n());
    private JRadioButton latestSCNNumberRb = new JRadioButton(RestoreStringBank.latestSCNNumber.getI18n());
    /**
     * Anonymous subclass whose instance initializer attaches the key filter, so the filter exists
     * as soon as the field is created.
     */
    private JTextField recoverSCNTf = new JTextField("1") {
        {
            addKeyListener(new KeyAdapter() {
                @Override
                public void keyTyped(KeyEvent keyEvent) {
                    // Any typed character outside '0'..'9' is consumed. The length test looks at
                    // the text before the new character, so typing stops once the text holds more
                    // than 1024 characters.
                    char val = keyEvent.getKeyChar();
                    if (val > '9' || val < '0') keyEvent.consume();
                    if (recoverSCNTf.getText().length() > 1024) keyEvent.consume();
                } // keyTyped
            }); // addKeyListener
        } // init
    }; // recoverSCNTf

    //-- Restore Option Tab (Options)
    private JCheckBox resetDatabaseCb;
    private JCheckBox noRedoLogCb;
    private JCheckBox uiSetDBIdCb;
    private JCheckBox changeDBid;
    private JCheckBox mountDatabaseCb;
    private JCheckBox openDbCb;
    private JRadioButton dbVerify;
    private JRadioButton rmanValidation; 
    private JRadioButton onlyBackupInquiry; 
    private JCheckBox backupValidationOnly;
    
    private JSLabel resetLogsLb = new JSLabel(RestoreStringBank.Reset_Logs.getI18n());
    /**
     * The combo index is what updateTask stores with setResetLogs and what
     * initStateOfResetLogsCombo restores with data.getResetLogs.
     */
    private String[] resetLogs = { StringBank.NONE_1.getI18n(),  StringBank.YES.getI18n(),
            StringBank.NO.getI18n()};
    /**
     * Built in the constructor from resetLogs before initG, because ReastoreOptionsPanel adds it
     * to its layout.
     */
    private SComboBox resetLogsCx;
    private JCheckBox validateCb;
    private JCheckBox switchDatabaseMode;
    private JCheckBox enableRestoreFailoverCb;
    private JCheckBox fromSecondaryCopyCb;
    
    private JSLabel maxOpenFilesLb = new JSLabel(RestoreStringBank.Max_Open_Files7.getI18n());
    private JNumericTextField maxOpenFilesTf;    
    
    private JSLabel setIncarnationLb = new JSLabel(RestoreStringBank.Set_DB_Incarnation.getI18n());
    private JTextField setDBIncarnationTf;

    /**
     * Set by the three browse methods and read by setSrcPath to decide whether a returned path
     * belongs to the control file, the SP file or the archive log target.
     */
    private int browseReturn = 0;
    private static int CRETURN = 1;
    private static int SPRETURN = 2;
    private static int ARETURN = 3;

    /**
     * Holds the data and archive log panels, while controlSPfilePanel holds the control and SP
     * file panels. Only the options panel is added to this panel itself, so the host reaches the
     * others through the getters. makeMin switches an enclosing CVTabbedPane to controlSPfilePanel
     * when a backup piece name is rejected.
     */
    private JPanel combinedPanel;
    private JPanel controlSPfilePanel;
    private OracleRestoreOptionsData data;

    private ReastoreOptionsPanel reastoreOptionsPanel;
    private RestoreControlPanel restoreControlPanel;
    private RestoreSPPanel restoreSPPanel;

    private RecoverPanel recoverPanel;

    private RestoreDataPanel restoreDataPanel;

    private RestoreArchiveLogPanel restoreArchiveLogPanel;

    private CVTask task;

    /**
     * Passed to the BindingPanel constructors of every inner panel except WalletRestorePanel.
     */
    private Trigger trigger;

    /**
     * Outside the recover button group unless the source client passes is11OrMoreRecentClient;
     * RecoverPanel lays out this row only in that same case.
     */
    private JRadioButton relativeToSysDateRb = new JRadioButton(RestoreStringBank.relativeToSysdate.getI18n());
    private String[] daysHours = { StringBank.DAY_1.getI18n(), StringBank.HOURS.getI18n() };
    private SComboBox relativeDaysHoursCombo = new SComboBox(daysHours, false);
    /**
     * Starts with an upper bound of 7. itemStateChanged and RecoverPanel switch the bound to 7 for
     * days or 23 for hours according to relativeDaysHoursCombo.
     */
    JNumericTextField relativeDaysTf = new JNumericTextField("1", new NumericDocument(1L, 7L));

    /**
     * The order matters: data must be set before initPanel and initG read it, and setTimeZone
     * comes last so that the time choosers are already registered with timeZonePanel.
     */
    public OracleAdvancedOptionsPanel(Trigger trigger, CVTask task, OracleRestoreOptionsData data, PDialog advDialog)
    {
        context = task.getContext();
        this.trigger = trigger;
        this.task = task;
        this.advDialog = advDialog;
        resetLogsCx = new SComboBox(resetLogs, false);
        this.data = data;
        initPanel();
        initG();
        setTimeZone(data.getTimeZone());
    }

    private void initPanel()
    {
        // For a new task, data restore defaults to the latest backup and recovery to the current
        // time. initPanel touches only fields that have initializers, so it can run before the
        // inner panels exist.
        if (!data.isEditing())
        {
            dataLatestRb.setSelected(true);
            recoverCurrentRb.setSelected(true);
        }
    }

    protected void initG()
    {
        // Constructing these panels assigns most of the outer checkbox, radio button and text
        // fields. ReastoreOptionsPanel comes first because the control and SP panels read
        // validateCb while building.
        reastoreOptionsPanel = new ReastoreOptionsPanel(task);
        restoreControlPanel = new RestoreControlPanel(task);
        restoreSPPanel = new RestoreSPPanel(task);
        recoverPanel = new RecoverPanel(task);
        restoreDataPanel = new RestoreDataPanel(task);
        restoreArchiveLogPanel = new RestoreArchiveLogPanel(task);

        // A new task starts with the start-time limit for archive logs checked; an edited task
        // only brings the tag field's enabled state into line with its checkbox.
        if (!data.isEditing())
        {
            logTimeStartCb.setSelected(true);
        }
        else
        {
            tagTf.setEnabled(tagCb.isSelected());
        }

        // Explicit chooser sizes are set only when the console is not running on Windows.
        if (!GalaxyGUIConsole.isGUIRunningOnWindowsOS())
        {
            Dimension tcd = new Dimension(180, 20);
            Dimension tc = new Dimension(170, 20);
            recoverTimeChooser.setPreferredSize(tcd, tc);
            logStartTimeChooser.setPreferredSize(tcd, tc);
            logEndTimeChooser.setPreferredSize(tcd, tc);
            dataTimeChooser.setPreferredSize(tcd, tc);
            cfTimeChooser.setPreferredSize(tcd, tc);
        }

        // Registering the choosers lets a time zone change in timeZonePanel reach the control
        // file, data, recover and archive log time choosers.
        timeZonePanel.addTimZoneListener(recoverTimeChooser);
        timeZonePanel.addTimZoneListener(logStartTimeChooser);
        timeZonePanel.addTimZoneListener(logEndTimeChooser);
        timeZonePanel.addTimZoneListener(dataTimeChooser);
        timeZonePanel.addTimZoneListener(cfTimeChooser);

        timeZonePanel.setBrowseTimeZone();

        combinedPanel = new JPanel(new BorderLayout());
        combinedPanel.add(restoreDataPanel.getPanel(), BorderLayout.NORTH);
        combinedPanel.add(restoreArchiveLogPanel.getPanel(), BorderLayout.CENTER);

        controlSPfilePanel = new JPanel(new BorderLayout());
        controlSPfilePanel.add(restoreControlPanel.getPanel(), BorderLayout.NORTH);
        // the SP file panel is left out for application type 61
        if (data.getSourceAppIdItem().getApplicationId() != 61)
        {
            controlSPfilePanel.add(restoreSPPanel.getPanel(), BorderLayout.CENTER);
        }

        setLayout(new BorderLayout());
        add(reastoreOptionsPanel.getPanel(), BorderLayout.NORTH);

        // only one radio button of each group can be selected at a time
        ButtonGroup logArcGp = new ButtonGroup();
        logArcGp.add(dataLatestRb);
        logArcGp.add(dataTimeRb);

        // Grouping the recover buttons means that selecting one fires DESELECTED for the previous
        // one and SELECTED for the new one, which itemStateChanged relies on.
        ButtonGroup cfGp = new ButtonGroup();
        cfGp.add(recoverCurrentRb);
        cfGp.add(recoverTimeRb);
        cfGp.add(recoverSCNRb);
        cfGp.add(latestBackupTimeRb);;
        cfGp.add(latestSCNNumberRb);;
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(data.getSourceAppIdItem().getClientIdNameItem().getId())) {
            cfGp.add(relativeToSysDateRb);
        }
        // Each control registered here sends every state change to itemStateChanged; the backup
        // piece radio buttons and the restore-from checkboxes go to actionPerformed instead.
        controlFileCb.addItemListener(this);
        spFileCb.addItemListener(this);
        spfTimeCb.addItemListener(this);
        spFileAsCb.addItemListener(this);
        cfTimeCb.addItemListener(this);
        cfFileCb.addItemListener(this);
        dataCb.addItemListener(this);
        dataLatestRb.addItemListener(this);
        dataTimeRb.addItemListener(this);
        dataTagCb.addItemListener(this);
        logCb.addItemListener(this);
        recoverCb.addItemListener(this);
        validateCb.addItemListener(this);

        logTimeRb.addItemListener(this);
        logLSNRb.addItemListener(this);

        recoverCurrentRb.addItemListener(this);
        recoverTimeRb.addItemListener(this);
        recoverSCNRb.addItemListener(this);
        latestBackupTimeRb.addItemListener(this);
        latestSCNNumberRb.addItemListener(this);
        relativeToSysDateRb.addItemListener(this);

        logLSNStartCb.addItemListener(this);
        logLSNEndCb.addItemListener(this);

        logTimeStartCb.addItemListener(this);
        logTimeEndCb.addItemListener(this);
        openDbCb.addItemListener(this);
        tagCb.addItemListener(this);
        autoDetectCb.addItemListener(this);
        relativeDaysHoursCombo.addItemListener(this);
    } // initG

    /**
     * Runs the browse method for whichever button fired, if any. For every action event it then
     * recomputes the backup piece fields and the time checkboxes for both the control file and the
     * SP file.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == cBrowseBt)
        {
            cbrowseAction();
        }
        else if (e.getSource() == spfBrowseBt)
        {
            spBrowseAction();
        }
        else if (e.getSource() == browseBt)
        {
            browseAction();
        }
        // Choosing a backup piece enables its name field and clears and disables the time
        // checkbox, because a time does not apply to an explicit piece.
        cfBackupPieceTf.setEnabled(cfBackupPieceRb.isSelected());
        if (cfBackupPieceRb.isSelected()) cfTimeCb.setSelected(false);
        cfTimeCb.setEnabled(!cfBackupPieceRb.isSelected());

        // When restore-from is unchecked, this branch replaces the previous line's result: the
        // time checkbox is enabled unless snap restore is selected. For example, with restore-from
        // off, backup piece selected and no snap restore, cfTimeCb ends up enabled.
        if (cfRestoreFrom.isSelected()) {
            cfTimeCb.setEnabled(!cfBackupPieceRb.isSelected());
        } else {
            if (data.isUseSnapRestoreSelected())
                cfTimeCb.setEnabled(false);
            else
                cfTimeCb.setEnabled(true);
        }
        // sp
        spBackupPieceTf.setEnabled(spBackupPieceRb.isSelected());
        if (spBackupPieceRb.isSelected()) spfTimeCb.setSelected(false);
                spfTimeCb.setEnabled(!spBackupPieceRb.isSelected());
        if (spRestoreFrom.isSelected()) {
            spfTimeCb.setEnabled(!spBackupPieceRb.isSelected());
        } else {
            if (data.isUseSnapRestoreSelected())
                spfTimeCb.setEnabled(false);
            else
                spfTimeCb.setEnabled(true);
        }

    } // actionPerformed

    /**
     * An application id of 80 goes through the RAC browse helper; any other id opens a
     * ClientBrowseDialog rooted at the destination client's node, with this panel passed as the
     * BrowseString receiver, so setSrcPath gets the chosen StringPath.
     */
    private void cbrowseAction()
    {
        browseReturn = CRETURN;
        // The dialog title is the localized prompt followed by the source instance name.
        String title = RestoreStringBank.Browsing_for_Restore_Control_File_of_SID7.getI18n() + " "+ data.getSourceAppIdItem().getInstanceIdNameItem().toString();

        if (data.getSourceAppIdItem().getApplicationId() == 80) 
        browseActionForRAC(title);
        
        else 
        {            
        // Looks up the destination client's tree node by client id; the browse dialog is rooted at
        // that node.
        ClientNode cnParent = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(data.getDestinationClientItem().getClientId());
        
        new ClientBrowseDialog(false, this, cnParent, 0, 1025, 0,
                title, false, data.getSourceAppIdItem().getApplicationId()).setVisible(true);
        }
    }

    private void spBrowseAction()
    {
        browseReturn = SPRETURN;
        String title = RestoreStringBank.Browsing_for_Restore_SP_File_of_SID7.getI18n()+ " " 
                    + data.getSourceAppIdItem().getInstanceIdNameItem().toString();

        if (data.getSourceAppIdItem().getApplicationId() == 80) 
            browseActionForRAC(title);
        else 
        {
        ClientNode cnParent = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(data.getDestinationClientItem().getClientId());
        
        new ClientBrowseDialog(false, this, cnParent, 0, 1025, 0, 
                title, false, data.getSourceAppIdItem().getApplicationId()).setVisible(true);
    }
    }

    /**
     * Browses the destination client through OracleRACUtils, using the destination instance id
     * worked out by OracleRestoreOptionsHelper and this panel as the receiver.
     */
    private void browseActionForRAC(String title) {
        OracleRACUtils.clientBrowse(data.getContext(), data.getDestinationClientItem().getClientId(), title, this, OracleRestoreOptionsHelper.getDestinationInstanceID(data, data.getContext()));
    } // browseActionForRAC
    
    /**
     * Browses for the archive log target directory; the resulting path is written to both
     * logTargetTf and data in setSrcPath.
     */
    private void browseAction()
    {
        browseReturn = ARETURN;
        String title = RestoreStringBank.Browsing_for_Archive_Log_Target_Directory_of_SID7.getI18n()+ " " 
                    + data.getSourceAppIdItem().getInstanceIdNameItem().toString();
        if (data.getSourceAppIdItem().getApplicationId() == 80)
            browseActionForRAC(title);
        else 
        {
        
        ClientNode cnParent = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(data.getDestinationClientItem().getClientId());        
        new ClientBrowseDialog(false, this, cnParent, 0, 1025, 0, 
                title, false, data.getSourceAppIdItem().getApplicationId()).setVisible(true);

    }
    }
    
    /*ItemListener*/
    public void itemStateChanged(ItemEvent e)
    {
        // Shared handler for every control registered in initG. Each event first updates the
        // archive log tag field and then dispatches on the source. Radio branches that test select
        // act only on the SELECTED half of the event pair that a group change fires, so they do
        // their work once.
        Object obj = e.getSource();
        boolean select = false;

        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            select = true;
        }

        // This runs before the dispatch for any event: unchecking the tag checkbox disables the
        // tag field and also clears its text.
        tagTf.setEnabled(tagCb.isSelected());

        if (!tagCb.isSelected())
        {
            tagTf.setText("");
        }

        if (obj == controlFileCb)
        {
            setCfPnEnabled();
        }

        else if (obj == cfTimeCb)
        {
            setCfTimeEnabled(true);
        }

        else if (obj == cfFileCb)
        {
            setCfFileEnabled(true);
        }

        else if (obj == spFileCb)
        {
            setSPfPnEnabled();
        }

        else if (obj == spfTimeCb)
        {
            setSPTimeEnabled(true);
        }

        else if (obj == spFileAsCb)
        {
            setSPFileEnabled(true);
        }

        else if (obj == dataCb)
        {
            setDataPnEnabled();
        }

        else if (obj == dataLatestRb)
        {
            if (select)
            {
                setDataSubEnabled(true);
            }
        }

        else if (obj == dataTimeRb)
        {
            if (select)
            {
                setDataSubEnabled(true);
            }
        }

        else if (obj == dataTagCb)
        {
            // Passes the checkbox's new state instead of dataCb's, so dataTagTf is enabled only
            // when the tag checkbox has just been selected.
            setDataTagEnabled(select);
        }

        else if (obj == logCb)
        {
            setLogPnEnabled();
        }

        else if (obj == recoverCb)
        {
            setRecoverPnEnabled();
        }
        
        else if (obj == validateCb) 
        {
            actionValidateCbStateChanged();
        } // if

        else if (obj == logTimeRb)
        {
            setLogSubEnabled(true);
        }

        else if (obj == logLSNRb)
        {
            setLogSubEnabled(true);
        }

        else if (obj == recoverCurrentRb)
        {
            if (select)
            {
                setRecoverSubEnabled(true);
            }
        }

        else if (obj == recoverTimeRb)
        {
            if (select)
            {
                setRecoverSubEnabled(true);
            }
        }

        else if (obj == recoverSCNRb || obj == latestBackupTimeRb || obj == latestSCNNumberRb)
        {
            if (select)
            {
                setRecoverSubEnabled(true);
            }
        }
        else if (obj == relativeToSysDateRb)
        {
            if (select)
            {
                setRecoverSubEnabled(true);
            }
        }
        else if (obj == logLSNStartCb)
        {
            setLogLSNStartEnabled(true);
        }

        else if (obj == logLSNEndCb)
        {
            setLogLSNEndEnabled(true);
        }

        else if (obj == logTimeStartCb)
        {
            setLogTimeStartEnabled(true);
        }

        else if (obj == logTimeEndCb)
        {
            setLogTimeEndEnabled(true);
        }

        else if (obj == openDbCb)
        {
            // Open database controls whether the reset logs combo is enabled, so its state is
            // recomputed here.
            initStateOfResetLogsCombo();
        }
        else if (obj == autoDetectCb) { 
          // Auto detection and an explicit device type exclude each other: checking auto detect
          // disables and unchecks deviceType, and unchecking it enables and checks deviceType.
          deviceType.setEnabled(!autoDetectCb.isSelected());
          deviceType.setSelected(!autoDetectCb.isSelected());
        } 
        else if (obj == relativeDaysHoursCombo) 
        {
          // at most 7 days or 23 hours
          if (relativeDaysHoursCombo.getSelectedIndex() == 0) 
            relativeDaysTf.setMaxValue(7); 
          else 
            relativeDaysTf.setMaxValue(23);
        } // if - else
    }

   

    
    /**
     * Applies the controlFileCb state to its children; snap restore keeps the time checkbox
     * disabled whatever that state is. The last three lines then set the backup type buttons and
     * piece field from cfRestoreFrom alone, replacing the earlier values. For example, with
     * controlFileCb unchecked but cfRestoreFrom checked, both backup type buttons end up enabled.
     */
    private void setCfPnEnabled()
    {
        boolean enable = controlFileCb.isSelected();
        if (!data.isUseSnapRestoreSelected())
            cfTimeCb.setEnabled(enable);
        else
            cfTimeCb.setEnabled(false);
        cfFileCb.setEnabled(enable);
        cfAutobackupRb.setEnabled(enable);
        cfBackupPieceRb.setEnabled(enable);
        cfBackupPieceTf.setEnabled(enable && cfBackupPieceRb.isSelected());
        setCfTimeEnabled(enable);
        setCfFileEnabled(enable);
        
        cfAutobackupRb.setEnabled(cfRestoreFrom.isSelected());
        cfBackupPieceRb.setEnabled(cfRestoreFrom.isSelected());
        cfBackupPieceTf.setEnabled(cfRestoreFrom.isSelected() && cfBackupPieceRb.isSelected());
    }

    /**
     * The chooser is enabled only when the caller passes true and cfTimeCb is checked; passing
     * false always disables it. For example, enable true with cfTimeCb unchecked leaves the
     * chooser disabled.
     */
    private void setCfTimeEnabled(boolean enable)
    {
        boolean tmp = enable;

        if (tmp == true)
        {
            tmp = cfTimeCb.isSelected();
        }

        cfTimeChooser.setEnabled(tmp);
    }

    /**
     * Same two-level rule as setCfTimeEnabled: the file field and its browse button need both the
     * caller's flag and a checked cfFileCb.
     */
    private void setCfFileEnabled(boolean enable)
    {
        boolean tmp = enable;

        if (tmp == true)
        {
            tmp = cfFileCb.isSelected();
        }

        cfFileTf.setEnabled(tmp);
        cBrowseBt.setEnabled(tmp);
    }

    /**
     * Applies dataCb to the data restore controls and then re-derives the chooser and tag field,
     * which each also depend on their own selection.
     */
    private void setDataPnEnabled()
    {
        boolean enable = dataCb.isSelected();
        dataReadOnlyCb.setEnabled(enable);
        dataLatestRb.setEnabled(enable);
        dataTimeRb.setEnabled(enable);
        dataTagCb.setEnabled(enable);
        setDataSubEnabled(enable);
        setDataTagEnabled(enable);
    }

    /**
     * Disabling first and then enabling only for dataTimeRb means the chooser is usable only in
     * point-in-time mode while data restore is on.
     */
    private void setDataSubEnabled(boolean enable)
    {
        dataTimeChooser.setEnabled(false);

        if (enable)
        {
            dataTimeChooser.setEnabled(dataTimeRb.isSelected());
        }
    }

    /**
     * The tag field is usable only when enable is true and dataTagCb is checked.
     */
    private void setDataTagEnabled(boolean enable)
    {
        dataTagTf.setEnabled(false);

        if (enable)
        {
            dataTagTf.setEnabled(dataTagCb.isSelected());
        }
    }

    /**
     * Disabling open database also unchecks it, while enabling restores the value stored in data.
     * The reset logs combo is then recomputed because its state depends on both properties.
     */
    private void setOpenDbEnabled(boolean status)
    {
        openDbCb.setEnabled(status);
        if(status == false) {
            openDbCb.setSelected(status);
        }
        else {
            openDbCb.setSelected(data.isOpenDb());
        }
        initStateOfResetLogsCombo();
        
    }

    /**
     * The target directory field and its browse button follow logCb even under snap restore; the
     * remaining archive log controls are forced off when snap restore is selected.
     */
    private void setLogPnEnabled()
    {
        boolean enable = logCb.isSelected();
        logTargetLb.setEnabled(enable);
        logTargetTf.setEnabled(enable);
        browseBt.setEnabled(enable);
        if (data.isUseSnapRestoreSelected()) enable = false;
        logPn.setEnabled(enable);
        logLSNRb.setEnabled(enable);
        logTimeRb.setEnabled(enable);
        tagCb.setEnabled(enable);
        // restoreInstanceLogCb exists only for application id 80. The thread combo is disabled
        // here when instance logs are not being restored, but it is not re-enabled here.
        if(restoreInstanceLogCb != null )
        {
            restoreInstanceLogCb.setEnabled(enable);
            if(!restoreInstanceLogCb.isSelected() )
            {
                threadInfoComboBox.setEnabled(false);
            }           
        }

        setLogSubEnabled(enable);
        // Archive log restore and recovery exclude each other except for application id 61:
        // checking logCb unchecks recoverCb, which fires that checkbox's item event.
        if (logCb.isSelected()) {
            if (data.getSourceAppIdItem().getApplicationId() != 61)
                recoverCb.setSelected(false);
        }
    }

    /**
     * Applies recoverCb to the recovery controls. For an id other than 61, checking it unchecks
     * logCb, the other half of the exclusion kept in setLogPnEnabled.
     */
    private void setRecoverPnEnabled()
    {
        boolean enable = recoverCb.isSelected();
        if (enable) {
            if (data.getSourceAppIdItem().getApplicationId() != 61)
                logCb.setSelected(false);
        }
        setOpenDbEnabled(enable);
        // When data says recovery was not already requested, turning recovery on defaults to
        // opening the database with reset logs set to YES.
        if(!data.isRecover() && enable == true) {
            openDbCb.setSelected(enable);
            resetLogsCx.setSelectedIndex(1); // index 1 is YES
        }
        
        // isRAC is true when the source application id is an Oracle type and the source client
        // passes is11OrMoreRecentClient.
        boolean isRAC = GUIMessage.isOracleAppType(data.getSourceAppIdItem().getApplicationId()) &&
                ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(data.getSourceAppIdItem().getClientId());
        
        // For a partial restore with an id other than 61 and isRAC false, every recover-until
        // choice is disabled whether or not recoverCb is checked, and the method returns early.
        if ((data.isPartialRestore()) && 
            data.getSourceAppIdItem().getApplicationId() != 61 &&
            !isRAC) {            
        	recoverCurrentRb.setEnabled(false);
        	recoverTimeRb.setEnabled(false);
        	recoverSCNRb.setEnabled(false);
        	latestBackupTimeRb.setEnabled(false);
        	latestSCNNumberRb.setEnabled(false);
        	relativeToSysDateRb.setEnabled(false);
        	setRecoverSubEnabled(false);
        	return;
        } // if
        recoverCurrentRb.setEnabled(enable);
        recoverTimeRb.setEnabled(enable);
        recoverSCNRb.setEnabled(enable);
        latestBackupTimeRb.setEnabled(enable);
        latestSCNNumberRb.setEnabled(enable);
        relativeToSysDateRb.setEnabled(enable);
        setRecoverSubEnabled(enable);
        
    }

    /**
     * Records recoverCb's state at the moment validate is checked, so unchecking validate can
     * bring it back; it stays null until validate has been checked once.
     */
    private Boolean lastRecoverCbState = null;
    
    /**
     * Checking validate saves and clears recovery and clears reset database, no-redo-logs and
     * switch mode; unchecking it restores recovery only when the saved state differs from the
     * current one, which avoids a needless item event. The enabled states below then follow
     * validate, and the control and SP file panels are re-derived because their backup type
     * buttons depend on it.
     */
    private void actionValidateCbStateChanged() {
        if (validateCb.isSelected()) {
            lastRecoverCbState = recoverCb.isSelected();
            recoverCb.setSelected(false);
            resetDatabaseCb.setSelected(false);
            noRedoLogCb.setSelected(false);
            switchDatabaseMode.setSelected(false);
        } else {
            if (lastRecoverCbState != null && lastRecoverCbState != recoverCb.isSelected()) {
                recoverCb.setSelected(lastRecoverCbState);
            } // if - else
        } // if - else
        enableDisableRecoverCb();
        resetDatabaseCb.setEnabled(!validateCb.isSelected());
        noRedoLogCb.setEnabled(!validateCb.isSelected());
        cfAutobackupRb.setEnabled(!validateCb.isSelected());
        spfAutobackupRb.setEnabled(!validateCb.isSelected());
        switchDatabaseMode.setEnabled(!validateCb.isSelected());
        setCfPnEnabled(); // update cfBackupPieceRb
        setSPfPnEnabled(); // update spBackupPieceRb
    } // actionValidateCbStateChanged

    /**
     * The instance log checkbox and the secondary copy checkbox follow logLSNRb whatever enable
     * is; fromSecondaryCopyCb is created only for application id 61, which matches the guard here.
     */
    private void setLogSubEnabled(boolean enable)
    {
        if( restoreInstanceLogCb != null)
        restoreInstanceLogCb.setEnabled(logLSNRb.isSelected());
        if (data.getSourceAppIdItem().getApplicationId() == 61)
        {
            fromSecondaryCopyCb.setEnabled(logLSNRb.isSelected());
        }
        if (enable)
        {
            // Only the selected mode's start and end controls are enabled. For example, with
            // logTimeRb selected, both LSN checkboxes and fields are disabled and the time
            // checkboxes decide their choosers.
            boolean tmp = logLSNRb.isSelected();
            logLSNEndCb.setEnabled(tmp);
            logLSNStartCb.setEnabled(tmp);
            setLogLSNEndEnabled(tmp);
            setLogLSNStartEnabled(tmp);
            tmp = logTimeRb.isSelected();
            logTimeEndCb.setEnabled(tmp);
            logTimeStartCb.setEnabled(tmp);
            setLogTimeEndEnabled(tmp);
            setLogTimeStartEnabled(tmp);
        }

        else
        {
            logLSNEndCb.setEnabled(false);
            logLSNStartCb.setEnabled(false);
            setLogLSNEndEnabled(false);
            setLogLSNStartEnabled(false);
            logTimeEndCb.setEnabled(false);
            logTimeStartCb.setEnabled(false);
            setLogTimeEndEnabled(false);
            setLogTimeStartEnabled(false);
        }
    }

    /**
     * The time chooser and SCN field are disabled first and re-enabled only for their own radio
     * button. The relative-to-sysdate controls are updated only in the enable branch.
     */
    private void setRecoverSubEnabled(boolean enable)
    {
        recoverTimeChooser.setEnabled(false);
        recoverSCNTf.setEnabled(false);
        if (enable)
        {
            recoverTimeChooser.setEnabled(recoverTimeRb.isSelected());
            recoverSCNTf.setEnabled(recoverSCNRb.isSelected());
            relativeDaysHoursCombo.setEnabled(relativeToSysDateRb.isSelected());
            relativeDaysTf.setEnabled(relativeToSysDateRb.isSelected());
        }
    }

    /**
     * Field enablement needs both the caller's flag and a checked start checkbox. Forcing the end
     * checkbox on fires its item event, which runs setLogLSNEndEnabled, so unchecking start while
     * end is unchecked leaves end checked with its field enabled.
     */
    private void setLogLSNStartEnabled(boolean enable)
    {
        boolean tmp = enable;

        if (tmp == true)
        {
            tmp = logLSNStartCb.isSelected();

            // keep at least one of start/end selected
            if (tmp == false)
            {
                logLSNEndCb.setSelected(true);
            }
        }

        logLSNStartTf.setEnabled(tmp);
    }

    /**
     * Mirror of setLogLSNStartEnabled: an unchecked end checkbox forces the start checkbox on
     * through its item event.
     */
    private void setLogLSNEndEnabled(boolean enable)
    {
        boolean tmp = enable;

        if (tmp == true)
        {
            tmp = logLSNEndCb.isSelected();

            // keep at least one of start/end selected
            if (tmp == false)
            {
                logLSNStartCb.setSelected(true);
            }
        }

        logLSNEndTf.setEnabled(tmp);
    }

    /**
     * Same pattern for the archive log time limits: an unchecked start checkbox forces the end
     * checkbox on, and the start chooser is enabled only when its checkbox is checked.
     */
    private void setLogTimeStartEnabled(boolean enable)
    {
        boolean tmp = enable;

        if (tmp == true)
        {
            tmp = logTimeStartCb.isSelected();

            // keep at least one of start/end selected
            if (tmp == false)
            {
                logTimeEndCb.setSelected(true);
            }
        }

        logStartTimeChooser.setEnabled(tmp);
    }

    /**
     * Mirror of setLogTimeStartEnabled for the end time chooser.
     */
    private void setLogTimeEndEnabled(boolean enable)
    {
        boolean tmp = enable;

        if (tmp == true)
        {
            tmp = logTimeEndCb.isSelected();

            // keep at least one of start/end selected
            if (tmp == false)
            {
                logTimeStartCb.setSelected(true);
            }
        }

        logEndTimeChooser.setEnabled(tmp);
    }

    /**
     * Same structure as setCfPnEnabled for the SP file: snap restore disables the time checkbox,
     * and the last three lines set the backup type controls from spRestoreFrom alone.
     */
    private void setSPfPnEnabled()
    {
        boolean enable = spFileCb.isSelected();
        spfAutobackupRb.setEnabled(enable);
        spBackupPieceRb.setEnabled(enable);
        spBackupPieceTf.setEnabled(enable && spBackupPieceRb.isSelected());
        if (data.isUseSnapRestoreSelected())
            spfTimeCb.setEnabled(false);
        else
            spfTimeCb.setEnabled(enable);
        spFileAsCb.setEnabled(enable);
        setSPTimeEnabled(enable);
        setSPFileEnabled(enable);
        spfAutobackupRb.setEnabled(spRestoreFrom.isSelected());
        spBackupPieceRb.setEnabled(spRestoreFrom.isSelected());
        spBackupPieceTf.setEnabled(spRestoreFrom.isSelected() && spBackupPieceRb.isSelected());
    }

    /**
     * The SP time chooser needs both the caller's flag and a checked spfTimeCb.
     */
    private void setSPTimeEnabled(boolean enable)
    {
        boolean tmp = enable;

        if (tmp == true)
        {
            tmp = spfTimeCb.isSelected();
        }

        spfTimeChooser.setEnabled(tmp);
    }

    /**
     * The SP file field and its browse button need both the caller's flag and a checked
     * spFileAsCb.
     */
    private void setSPFileEnabled(boolean enable)
    {
        boolean tmp = enable;

        if (tmp == true)
        {
            tmp = spFileAsCb.isSelected();
        }

        spFileTf.setEnabled(tmp);
        spfBrowseBt.setEnabled(tmp);
    }

    /**
     * Receives the browse result. A null result is ignored; otherwise it must be a StringPath. A
     * control file path goes straight into the task's Oracle option, the property cfFileTf was
     * created from, while the SP path sets only the text field and the archive target sets both
     * the field and data.
     */
    public void setSrcPath(Object obj)
    {
        if(obj == null ) return ;
        StringPath spath = (StringPath) obj;
        String path = spath.getPath();
        if (browseReturn == CRETURN)
        {
            task.getRestoreOptions().getOracleOpt().setControlFilePath(path);
        }

        else if (browseReturn == SPRETURN)
        {
            spFileTf.setText(path);
        }

        else if (browseReturn == ARETURN)
        {
            logTargetTf.setText(path);
            data.setLogTarget(path);
        }
    } 
    // setSrcPath

    public TimeZone getTimeZone()
    {
        return timeZonePanel.getSelectedTimeZone();
    }

    /**
     * Calls the TimeZone overload and then the no-argument setBrowseTimeZone, the same no-argument
     * call initG makes after registering the choosers.
     */
    public void setTimeZone(TimeZone timeZone)
    {
        timeZonePanel.setBrowseTimeZone(timeZone);
        timeZonePanel.setBrowseTimeZone();
    }
    
    /**
     * Validation may show message or confirmation dialogs and move focus, so it should run on the
     * event thread before updateUserInput.
     */
    public boolean isUserInputValid() {
        return makeMin();
    } // isUserInputValid

    public void updateUserInput()
    {
        updateTask();
    }

    /**
     * Copies the panel state into the OracleRestoreOptionsData and the task's common options. It
     * always returns true and performs no checks of its own, which is left to makeMin.
     */
    boolean updateTask()
    {
        // -- Oracle restore options panel (Restore Time Management Panel)
        data.setControlFileTime(cfTimeChooser.getUnixTime());
        // The control file and SP file times are stored even when their checkboxes are unchecked.
        data.setSpFileTime(spfTimeChooser.getUnixTime());

        // 0: latest backup, 1: point in time
        int tmp = 0;

        // A data restore time is kept only in point-in-time mode; latest-backup mode stores 0.
        if (dataTimeRb.isSelected())
        {
            tmp = 1;
        }

        data.setRestoreFrom(tmp);

        if (tmp == 0)
        {
            data.setRestoreTime(0);
        }
        else if (tmp == 1)
        {
            data.setRestoreTime(dataTimeChooser.getUnixTime());
        }

        data.setCheckReadOnly(dataReadOnlyCb.isSelected());

        // An LSN is written only when its field holds non-blank text, so a blank field leaves the
        // previous value in data.
        if ((logLSNStartTf.getText() != null) && (logLSNStartTf.getText().trim().length() > 0))
        {
        	data.setStartLSNNum(new Long(logLSNStartTf.getLong()).toString());
        }
        if ((logLSNEndTf.getText() != null) && (logLSNEndTf.getText().trim().length() > 0))
        {
        	data.setEndLSNNum(new Long(logLSNEndTf.getLong()).toString());
        }        

        data.setStartLogTime(logStartTimeChooser.getUnixTime());
        data.setEndLogTime(logEndTimeChooser.getUnixTime());

        // An empty field counts as "0". A value longer than 11 characters, or numerically above
        // Integer.MAX_VALUE, is stored as Integer.MAX_VALUE, while the string form keeps the text
        // as typed. For example, "3000000000" is stored as 2147483647 with the string
        // "3000000000". The length test comes first, so a very long value never reaches
        // Long.valueOf.
        String incarnationString = setDBIncarnationTf.getText();
        if(incarnationString.isEmpty()) {
            incarnationString = String.valueOf(0);
        }
        if (incarnationString.length() > 11 || Long.valueOf(incarnationString) > ((long)Integer.MAX_VALUE))
        	data.setDbIncarnation(Integer.MAX_VALUE);
        else
        	data.setDbIncarnation(Integer.valueOf(incarnationString));
       	data.setDbIncarnationStr(incarnationString);
       
       // Now determine what the restore option is on the Recover Point Management Panel
        // 0: current, 1: time, 2: SCN, 3: latest backup time, 4: latest SCN, 5: relative to sysdate
        tmp = 0;

        if (recoverTimeRb.isSelected())
        {
            tmp = 1;
        }
        else if (recoverSCNRb.isSelected())
        {
            tmp = 2;
        }
        else if (latestBackupTimeRb.isSelected())
        {
            tmp = 3;
        }
        else if (latestSCNNumberRb.isSelected())
        {
            tmp = 4;
        }
        else if (relativeToSysDateRb.isSelected())
        {
            tmp = 5;
        }
    // Marks the recover mode as edited only when it differs from the mode already in data.
    if (data.getRecoverFrom() != tmp) 
        data.setRecoverFromEdited(true);
        data.setRecoverFrom(tmp);

        // Modes 1 to 4 all store the recover chooser's Unix time. Mode 5 stores minutes: 3 days
        // gives 3*24*60 = 4320, and 5 hours gives 5*60 = 300.
        if (tmp == 0)
        {
            data.setRecoverTime(0);
        }
        else if(tmp == 5) {
          // relative recover time is stored in minutes
          if (relativeDaysHoursCombo.getSelectedIndex() == 0) 
            data.setRecoverTime(relativeDaysTf.getIntValue()*24*60); 
          else 
            data.setRecoverTime(relativeDaysTf.getIntValue()*60); 
        } // else
        else
        {
            data.setRecoverTime(recoverTimeChooser.getUnixTime());
        }

        data.setSCN(recoverSCNTf.getText());
        data.setResetLogs(resetLogsCx.getSelectedIndex());
        data.setOpenDb(openDbCb.isSelected());
        data.setTimeZone(getTimeZone());
        // The validate checkbox goes to the task's common restore options rather than to data.
        data.getCVTask().getRestoreOptions().getCommonOptions().setValidateOnly(validateCb.isSelected());
        // The wallet panel exists only when ReastoreOptionsPanel built it, which is not the case
        // for application id 61.
        if (reastoreOptionsPanel.getWalletPanel() != null) {
            reastoreOptionsPanel.getWalletPanel().updateCVTask();
        }
        return true;
    }

    /**
     * Runs the checks in order and returns false at the first failure, after showing a message or
     * confirmation and usually focusing the control involved. lastTime is the data restore time,
     * or 0 when unset. restorePointTime is the control file time, or lastTime. recoverTime is the
     * recover-until time, or restorePointTime. The SP file time is checked for the future but
     * takes no part in that chain.
     */
    private boolean makeMin()
    {
        int lastTime = 0;
        int restorePointTime;
        int recoverTime;

        if (dataCb.isSelected() && dataTimeRb.isSelected())
        {
            lastTime = dataTimeChooser.getUnixTime();

            // checkPassTime returns false only when the time lies in the future and the user
            // declines the warning.
            if(!checkPassTime(lastTime)) {
                dataTimeChooser.requestFocus();
                return false;
            } // if
        }

        if (controlFileCb.isSelected() && cfTimeCb.isSelected())
        {
            restorePointTime = cfTimeChooser.getUnixTime();

            if(!checkPassTime(restorePointTime)) {
                cfTimeChooser.requestFocus();
                return false;
            } // if
        }
        else
        {
            restorePointTime = lastTime;
        }

        if (spFileCb.isSelected() && spfTimeCb.isSelected())
        {
            if(!checkPassTime(spfTimeChooser.getUnixTime())) {
                spfTimeChooser.requestFocus();
                return false;
            }             
        }

        if (recoverCb.isSelected() && recoverTimeRb.isSelected() )
        {
           recoverTime = recoverTimeChooser.getUnixTime();
           if(!checkPassTime(recoverTime)) {
               recoverTimeChooser.requestFocus();
               return false;
           } // if
        }
        else
        {
            recoverTime = restorePointTime;
        }

        // An empty SCN is rejected only outside database archive restores and for ids other than
        // 61.
        if (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()
                && data.getSourceAppIdItem().getApplicationId() != 61) {
        	if (recoverCb.isSelected() && recoverSCNRb.isSelected() && (recoverSCNTf.getText().length() == 0)) {
        		Utilities.showErrorMessage(RestoreStringBank.Please_enter_SCN_Number.getI18n());
        		recoverSCNTf.requestFocus();
        		return false;
        	} // if
        } // if

        if (logCb.isSelected() && logTimeRb.isSelected() && logTimeStartCb.isSelected())
        {
            if(!checkPassTime(logStartTimeChooser.getUnixTime())) {
               logStartTimeChooser.requestFocus(); 
               return false;
            } // if
        }

        // A data restore time later than the recovery time is rejected unless the restore is a
        // database copy. For Oracle types with table view restore, the data chooser is moved back
        // to the recovery time instead, and for id 61 the case is allowed. For example, data time
        // 1000 with a recover time of 900 fails with the error message.
        if (lastTime > recoverTime && !task.getRestoreOptions().getOracleOpt().getDatabaseCopy())
        {
            if (GUIMessage.isOracleAppType(data.getSourceAppIdItem().getApplicationId()) && data.getTableViewRestore())
            {
              dataTimeChooser.setUnixTime(recoverTime);
            }
            else
            {
                if (data.getSourceAppIdItem().getApplicationId() != 61)
                {
                    Utilities.showErrorMessage(RestoreStringBank.dialog_OracleRstDialog_key25.getI18n());
                    return false;
                }
            }
        }

        // The restore-as paths are required only when their checkbox is both checked and enabled,
        // so a checkbox disabled by the panel rules is skipped.
        if (cfFileCb.isSelected() && cfFileCb.isEnabled() && cfFileTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(RestoreStringBank.Please_enter_the_Restore_Control_File_As6.getI18n());
            cfFileTf.requestFocus();
            return false;
        }

        if (spFileAsCb.isSelected() && spFileAsCb.isEnabled() && spFileTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(RestoreStringBank.Please_enter_the_Restore_SP_File_As6.getI18n());
            spFileTf.requestFocus();
            return false;
        }

        if (dataCb.isSelected() && dataTagCb.isSelected() && dataTagTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(RestoreStringBank.Please_enter_the_Tag6.getI18n());
            dataTagTf.requestFocus();
            return false;
        }

        if (logCb.isSelected() && tagCb.isSelected() && tagTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(RestoreStringBank.Please_enter_the_Tag6.getI18n());
            tagTf.requestFocus();
            return false;
        }

        // The partial restore warning appears only when the data restore time differs from the
        // time saved in data and source paths exist; declining it stops validation.
        if (dataCb.isSelected() && !dataTagCb.isSelected() && data.isRestoreData() && data.isPartialRestore()
                && (data.getRestoreTime() != lastTime) && data.getSourcePaths().size() > 0)
        {
            if (!showPartialWarning())
            {
                return false;
            }
        }

        // Both ranges are checked only when both limits are used; equal start and end values pass.
        if (logTimeRb.isSelected() && logTimeStartCb.isSelected() && logTimeEndCb.isSelected())
        {
            if (logStartTimeChooser.getUnixTime() > logEndTimeChooser.getUnixTime())
            {
                Utilities.showErrorMessage(RestoreStringBank.dialog_OracleRstDialog_key28.getI18n());
                logEndTimeChooser.requestFocus();
                return false;
            }
        }

        if (logLSNRb.isSelected() && logLSNStartCb.isSelected() && logLSNEndCb.isSelected())
        {
            if (logLSNStartTf.getLong() > logLSNEndTf.getLong())
            {
                Utilities.showErrorMessage(RestoreStringBank.dialog_OracleRstDialog_key29.getI18n());
                logLSNEndTf.requestFocus();
                return false;
            }
        }

        // Reset database is rejected in no-catalog mode for ids other than 61.
        if (data.getSourceAppIdItem().getApplicationId() != 61 && 
        		 data.isNoCatalog() && resetDatabaseCb.isSelected())
        {
            Utilities.showErrorMessage(RestoreStringBank.dialog_OracleRstDialog_key30.getI18n());
            return false;
        }
        	// With validate checked, an enabled and selected control file autobackup is rejected
        	// only for major versions below 11, while an enabled and selected SP file autobackup
        	// is rejected at any version.
        	if(validateCb.isSelected() &&
        			((cfAutobackupRb.isEnabled() && cfAutobackupRb.isSelected() && data.getVersion().getMajorVersion() < 11 ) ||
        			(spfAutobackupRb.isEnabled() && spfAutobackupRb.isSelected()))) {
        		Utilities.showErrorMessage(RestoreStringBank.dialog_OracleRstDialog_key33.getI18n());
        		return false;
        	
        }
        // The tab pane may be absent, in which case a rejected backup piece name only moves focus.
        // validateName receives the localized label for the message it shows.
        CVTabbedPane tabPane = (CVTabbedPane) SwingUtilities.getAncestorOfClass(CVTabbedPane.class, this);
        if (cfBackupPieceRb.isSelected() && cfBackupPieceRb.isEnabled() &&
        		!cfBackupPieceTf.validateName(OracleStringBank.Backup_Piece.getI18n())) {
        	if (tabPane != null) tabPane.setSelectedComponent(controlSPfilePanel);
        	cfBackupPieceTf.requestFocus();
        	return false;
        } // if
        if (spBackupPieceRb.isSelected() && spBackupPieceRb.isEnabled() &&
        		!spBackupPieceTf.validateName(OracleStringBank.Backup_Piece.getI18n())) {
        	if (tabPane != null) tabPane.setSelectedComponent(controlSPfilePanel);
        	spBackupPieceTf.requestFocus();
        	return false;
        } // if
        
        if (reastoreOptionsPanel.getWalletPanel() != null && !reastoreOptionsPanel.getWalletPanel().isUserInputValid())
            return false;
        return true;
    } // makeMin

    // asks for confirmation when the given time lies in the future
    private boolean checkPassTime(int unixTime) {
        // Seconds are multiplied by 1000L so the product is computed as a long. A dialog result of
        // 1 turns the future-time warning into a failure.
        if ( (unixTime * 1000L) > System.currentTimeMillis()) {
            if (Utilities.showYesNoMessage(RestoreStringBank.dialog_OracleRstDialog_key24.getI18n()
                , StringBank.WARNING.getI18n()) == 1) {
                return false;
            } // if
        } // if
        return true;
    } // checkPassTime

    public static boolean showPartialWarning()
    {
        // Static so it can be called without a panel. A result of 1 from the yes/no dialog means
        // the partial restore does not go ahead.
        if (Utilities.showYesNoMessage(RestoreStringBank.dialog_OracleRstDialog_key31.getI18n(), StringBank.WARNING.getI18n()) == 1)
        {
            return false;
        }

        return true;
    }

    /**
     * Loads saved values into the controls and re-runs the enable rules. Each group is set before
     * its enabler is called, so the enabler sees the loaded selections. The SP file checkbox is
     * disabled for major versions below 9, and a database copy disables the archive log, data and
     * control file checkboxes after all other rules have run.
     */
    public void initAcordingToTask()
    {
        // Initialize the TimeChooser objects.
        cfTimeChooser.setUnixTime(data.getControlFileTime());
        cfTimeChooser.setTimeZone(data.getTimeZone());
        setCfPnEnabled();
        
        spfTimeChooser.setUnixTime(data.getSpFileTime());
        if(data.getVersion().getMajorVersion() < 9) {
            spFileCb.setEnabled(false);
        } // if - 
        setSPfPnEnabled();
        logStartTimeChooser.setUnixTime(data.getStartLogTime());
        logStartTimeChooser.setTimeZone(data.getTimeZone());
        logEndTimeChooser.setUnixTime(data.getEndLogTime());
        logEndTimeChooser.setTimeZone(data.getTimeZone());
        logLSNStartTf.setText(data.getStartLSNNum());
        logLSNEndTf.setText(data.getEndLSNNum());
        setLogPnEnabled(); // to set all dependencies
        // Initialize the restore Option for Restore Panel
        int tmp = data.getRestoreFrom();

        if (tmp == 0)
        {
            dataLatestRb.setSelected(true);
        }

        else if (tmp == 1)
        {
            dataTimeRb.setSelected(true);
        }

        dataTimeChooser.setUnixTime(data.getRestoreTime());
        dataTimeChooser.setTimeZone(data.getTimeZone());
        dataReadOnlyCb.setSelected(data.isCheckReadOnly());
        setDataPnEnabled();
        tmp = data.getRecoverFrom();

        // Initialize Recovery Option Panel
        if (tmp == 3)
        {
            latestBackupTimeRb.setSelected(true);
        }
        else if (tmp == 4)
        {
            latestSCNNumberRb.setSelected(true);
        }
        else if (tmp == 1)
        {
            recoverTimeRb.setSelected(true);
        }
        else if (tmp == 2)
        {
            recoverSCNRb.setSelected(true);
        }
        else if(tmp == 5) {
          relativeToSysDateRb.setSelected(true); 
        } // else
        else
        {
            recoverCurrentRb.setSelected(true);
        }

        recoverSCNTf.setText(data.getSCN());

        // In mode 5 the stored recover time is a count of minutes, not a timestamp, so the chooser
        // shows the restore time instead, as it also does when no recover time is stored.
        if (data.getRecoverTime() == 0 || tmp == 5)
        {
            recoverTimeChooser.setUnixTime(data.getRestoreTime());
        }
        else
        {
            recoverTimeChooser.setUnixTime(data.getRecoverTime());
        }

        recoverTimeChooser.setTimeZone(data.getTimeZone());

        // the defaults are set, now let the listeners enable the subcomponent
        setRecoverPnEnabled();

        // Initialize ResetDatabaseOption Panel
        /*resetLogs: 0:none, 1:YES: 2:NO
        */
        initStateOfResetLogsCombo();

        // Recovery is re-derived after the reset logs combo, because setRecoverPnEnabled can
        // change the open database checkbox and the combo once more.
        setRecoverPnEnabled();

        // sync the controls with the current validate checkbox state
        actionValidateCbStateChanged();
        
        // Runs before the database copy overrides and before enableDisableRecoverCb, so those have
        // the last word on the checkboxes they touch.
        initDefaultsForSnapBackups();
        if (task.getRestoreOptions().getOracleOpt().getDatabaseCopy()) {
        	logCb.setEnabled(false);
        	dataCb.setEnabled(false);
        	controlFileCb.setEnabled(false);
        } // if
        enableDisableRecoverCb();
    }
    
    /**
     * For id 61 with a database copy, the combo shows the stored value and stays disabled.
     * Otherwise it is enabled only while open database is enabled and checked. Disabling resets it
     * to index 0, and enabling replaces index 0 with the stored value. For example, with 2 stored
     * and open database checked, the combo shows 2, and a user choice of 1 survives later calls.
     */
    private void initStateOfResetLogsCombo(){
        if (61 == task.getSourceAppId().getApplicationId() && 
        		task.getRestoreOptions().getOracleOpt().getDatabaseCopy() )
        {
        	resetLogsCx.setSelectedIndex(data.getResetLogs());
        	resetLogsCx.setEnabled(false);
        } // if
        else
        {
        	resetLogsCx.setEnabled(openDbCb.isEnabled() && openDbCb.isSelected());
        	resetLogsLb.setEnabled(resetLogsCx.isEnabled());
        	if (!resetLogsCx.isEnabled()) {
        		resetLogsCx.setSelectedIndex(0); 
        	}
        	else {
        		if (resetLogsCx.getSelectedIndex() == 0) {
        			resetLogsCx.setSelectedIndex(data.getResetLogs());
        		}
        	}
        }
    } // initStateOfResetLogsCombo
    
    /**
     * Uses reflection to set every non-primitive field declared directly in this class to null,
     * including the inner panels and the data object. No panel method should run after it, and any
     * exception is printed rather than thrown.
     */
    public void collectGarbage()
    {
        try
        {
            Class cls = this.getClass();
            Field[] fields = cls.getDeclaredFields();

            for (int i = 0; i < fields.length; i++)
            {
                if (fields[i].getType().isPrimitive() == false)
                {
                    fields[i].set(this, null);
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    //End collectGarbage

    public JPanel getCombinedPanel()
    {
        return this.combinedPanel;
    }

    public JPanel getControlSPfilePanel()
    {
        return this.controlSPfilePanel;
    }

    public JPanel getRecoverPanel()
    {
        return this.recoverPanel.getPanel();
    }

    // -- Restore Option Panel
    public class ReastoreOptionsPanel extends BindingPanel implements OracleRstOption.Fields {

        /**
         * cpanel is the grid of general restore options returned by getPanel. wrPanel is created
         * only in the branch for ids other than 61, so getWalletPanel can return null.
         */
        private JPanel cpanel;
        private WalletRestorePanel wrPanel;        

        /**
         * Binds to the task's Oracle restore option with the outer trigger, and builds the
         * controls straight away so the outer fields they assign exist before the other inner
         * panels are constructed.
         */
        public ReastoreOptionsPanel(CVTask task)
        {
            super(task.getRestoreOptions().getOracleOpt(), OracleAdvancedOptionsPanel.this.trigger);
            
            initUI(task.getRestoreOptions().getOracleOpt());
        }

        /**
         * Each createCheckBox name is the property of the bound option that the checkbox edits;
         * the results are stored in outer fields that the listener logic and updateTask use.
         */
        private void initUI(OracleRstOption option) {
            resetDatabaseCb = createCheckBox("resetDatabase");
            openDbCb = createCheckBox("openDatabase");
            noRedoLogCb = createCheckBox("doNotRecoverRedoLogs");
            validateCb = createCheckBox("validate");
            // The validate checkbox is preselected when the task's common options already say
            // validate only.
            if(data.getCVTask().getRestoreOptions().getCommonOptions().getValidateOnly()) {
                validateCb.setSelected(true);
            }
            switchDatabaseMode = createCheckBox("switchDatabaseMode");
            enableRestoreFailoverCb = createCheckBox("restoreFailover");
            uiSetDBIdCb = createCheckBox("setDBId");
            mountDatabaseCb = createCheckBox("mountDatabase");
            
            maxOpenFilesTf = UIFactory.createNumericTF(this.model.getModel("maxOpenFiles"), 0, 1000);
            

            // The document filter accepts only what BigIntegerStringValidator allows; the field
            // starts with the stored string, or "0" when that string is empty.
            setDBIncarnationTf = new JTextField();
            ((AbstractDocument) setDBIncarnationTf.getDocument()).setDocumentFilter(new CustomDocumentFilter(new CustomDocumentFilter.BigIntegerStringValidator()));
            LayoutUtils.fillHorizontal(setDBIncarnationTf);
            setDBIncarnationTf.setText(data.getDbIncarnationStr().isEmpty() ? String.valueOf(0) : data.getDbIncarnationStr());
            
            // All three radio buttons edit the same sapValidation property, each with its own
            // SapValidationOption value.
            dbVerify = createRadioButton("sapValidation", SapValidationOption.dbVerify);
            rmanValidation = createRadioButton("sapValidation", SapValidationOption.rmanValidate);
            onlyBackupInquiry = createRadioButton("sapValidation", SapValidationOption.onlyBackupInquiry);
            backupValidationOnly = createCheckBox("backupValidationOnly");
            
            // changeDBid edits doNidForCrossMachineRestore on the cross-machine restore options
            // through a presentation model of its own.
            AbstractValueModel crModel = new CVPresentationModel(option.getCrossmachineRestoreOptions())
            .getModel("doNidForCrossMachineRestore"); 
            changeDBid = UIFactory.createCheckBox(crModel, RestoreStringBank.Change_Database_Id.getI18n());
            
            // Relies on validateCb having just been created above.
            enableDisableValidateCb();
            
            cpanel = new JPanel();
            cpanel.setLayout(new GridBagLayout());

            Utils.addRow(cpanel, null, timeZonePanel, true);
            Utils.addRow(cpanel, new JComponent[] { resetDatabaseCb, openDbCb }, true);
            Utils.addRow(cpanel, new JComponent[] { resetLogsLb, resetLogsCx, noRedoLogCb }, true);
            JComponent[] sapValidation = { dbVerify, rmanValidation, onlyBackupInquiry };
			// For id 61, no-redo-logs is hidden. On clients passing is10OrMoreRecentClient, switch
			// mode is added, and a toggle panel for validation-only with the three validation
			// choices is added unless the restore is a database copy.
			if (data.getSourceAppIdItem().getApplicationId() == 61) {
				noRedoLogCb.setVisible(false);
				if (ClientsUtil.getInstance(OracleAdvancedOptionsPanel.this.task.getContext())
						.is10OrMoreRecentClient(
								data.getSourceAppIdItem().getClientId())) {
					Utils.addRow(cpanel, null, switchDatabaseMode,true);
					TogglePanel backupValidationOnlyPanel = new TogglePanel(
							backupValidationOnly);
					LayoutUtils.addRow(backupValidationOnlyPanel, sapValidation, true);
					if (!OracleAdvancedOptionsPanel.this.task.getRestoreOptions().getOracleOpt().getDatabaseCopy()) {
						LayoutUtils.addRow(cpanel,
								null, backupValidationOnlyPanel);
					} // if
				} // if
				
			} // if
			
			// For other ids, switch mode needs a client passing is90OrMoreRecentClient. Restore
			// failover sits beside validate only when the major version is 10 or higher and the
			// client passes is70OrMoreRecentClient. The set-DBID checkbox appears only for
			// 7.0-or-later clients, and changeDBid appears only for a destination client that
			// differs from the source and passes is11OrMoreRecentClient.
			if (data.getSourceAppIdItem().getApplicationId() != 61) {
				if (ClientsUtil.getInstance(OracleAdvancedOptionsPanel.this.task.getContext())
						.is90OrMoreRecentClient(
								data.getSourceAppIdItem().getClientId())) {
					Utils.addRow(cpanel, null, switchDatabaseMode, true);
				} // if
			
				if ((data.getVersion().getMajorVersion() < 10)
						|| !ClientsUtil.getInstance(OracleAdvancedOptionsPanel.this.task.getContext())
								.is70OrMoreRecentClient(
										data.getSourceAppIdItem().getClientId())) {
					Utils.addRow(cpanel, null, validateCb, true);
				} else {
					Utils.addRow(cpanel, validateCb,enableRestoreFailoverCb, true);
				} // if - else

				JCheckBox setDbIdCb = null;
				if (ClientsUtil.getInstance(OracleAdvancedOptionsPanel.this.task.getContext())
						.is70OrMoreRecentClient(
								data.getSourceAppIdItem().getClientId())) {
					setDbIdCb = uiSetDBIdCb;
				} // if
	
				if(data.getDestinationClientItem().getClientId() != data.getSourceAppIdItem().getClientId() 
						&& ClientsUtil.getInstance(OracleAdvancedOptionsPanel.this.task.getContext()).is11OrMoreRecentClient(data.getDestinationClientItem().getClientId())) {
					Utils.addRow(cpanel, setDbIdCb,changeDBid, true);
				}else {
					Utils.addRow(cpanel, setDbIdCb,true);
				}		
				// The two empty panels pad the row so the numeric field keeps its preferred width;
				// max open files is limited to 0 through 1000 through the bound maxOpenFiles
				// model.
				Utils.addRow(cpanel, new JComponent[] { maxOpenFilesLb, maxOpenFilesTf, new JPanel(), new JPanel() }, true);
				maxOpenFilesTf.setPreferredSize(new Dimension(60, 20));
				Utils.addRow(cpanel, new JComponent[] { setIncarnationLb, setDBIncarnationTf, new JPanel(), new JPanel() }, true);
				Utils.addRow(cpanel,wrPanel = new WalletRestorePanel(OracleAdvancedOptionsPanel.this.task),true);
				setDBIncarnationTf.setPreferredSize(new Dimension(60, 20));
			} // if
			
        } // end UI
        
        public WalletRestorePanel getWalletPanel() {
            return wrPanel;
        } // getWalletPanel
 
        public JPanel getPanel() {
            return cpanel;
        } // getPanel
    } // class ReastoreOptionsPanel

    /**
     * Edits the wallet restore flag and, for a PDB clone, the source and destination wallet
     * identifiers. It binds to the option without the outer trigger.
     */
    public class WalletRestorePanel extends BindingPanel implements OracleRstOption.Fields {

        private CVTask task;
        private JCheckBox restoreWallet = null;
        private JPasswordField sourceWallet = null;
        private JPasswordField destinationWallet = null;

        public WalletRestorePanel(CVTask task) {
            super(task.getRestoreOptions().getOracleOpt());
            this.task = task;
            restoreWallet = createCheckBox("restoreWallet");
            // For a PDB clone, the checkbox heads a toggle panel with two password fields and is
            // preselected for a new task. Otherwise a new out-of-place restore gets the checkbox
            // checked and disabled.
            if(OracleRestoreOptionsHelper.isPDBClone(task)) {
                TogglePanel panel = new TogglePanel(restoreWallet);
                sourceWallet = new JPasswordField();
                sourceWallet.setColumns(20);
                destinationWallet = new JPasswordField();
                destinationWallet.setPreferredSize(new Dimension(60, 20));
                Utils.addRow(panel, new JSLabel(getLabel("sourceWalletIdentifier")), sourceWallet, true);
                Utils.addRow(panel, new JSLabel(getLabel("destinationWalletIdentifier")), destinationWallet,true);
                Utils.addRow(this, panel, true);
                if(!task.isEditing()) {
                    restoreWallet.setSelected(true);
                } // if
            } else {
                Utils.addRow(this, restoreWallet);
                if(!task.isEditing() && RestoreTaskUtil.isOutOfPlaceDestination(task)) {
                restoreWallet.setEnabled(false);
                restoreWallet.setSelected(true);
            }
            }
            OracleRstOption opt = task.getRestoreOptions().getOracleOpt();
            // Whatever the branches above chose, the selection is then set from the stored
            // getRestoreWallet value.
            restoreWallet.setSelected(opt.getRestoreWallet());
            // Stored identifiers are shown only when their password bytes are not null, decoded
            // with the platform default charset.
            if(sourceWallet != null && opt.getSourceWalletIdentifier().getPassword() != null) {
                sourceWallet.setText(new String(opt.getSourceWalletIdentifier().getPassword()));
            } // if
            if(destinationWallet != null && opt.getDestinationWalletIdentifier().getPassword() != null) {
                destinationWallet.setText(new String(opt.getDestinationWalletIdentifier().getPassword()));
            } // if
        } // WalletRestorePanel

        /**
         * Wallet input needs no checks, so makeMin never fails here.
         */
        @Override
        public boolean isUserInputValid() {
            return true;
        } // isUserInputValid

        @Override
        public void updateCVTask() {
            // Identifiers are written back only while the wallet checkbox is selected, as bytes in
            // the platform default charset; otherwise the stored identifiers are left as they
            // were.
            if (restoreWallet != null && restoreWallet.isSelected()) {
                if (sourceWallet != null) {
                    String str = sourceWallet.getText();
                    task.getRestoreOptions().getOracleOpt().getSourceWalletIdentifier().setPassword(str.getBytes());
                } // if
                if(destinationWallet != null) {
                    task.getRestoreOptions().getOracleOpt().getDestinationWalletIdentifier().setPassword(destinationWallet.getText().getBytes());
                } // if
            } // if
        } // updateCVTask
    } // WalletRestorePanel

    // -- Control File Panel
    public class RestoreControlPanel extends BindingPanel implements OracleRstOption.Fields
    {
        private TogglePanel controlPanel;
        /**
         * Binds the control file controls to the task's Oracle option with the outer trigger.
         */
        public RestoreControlPanel(CVTask task)
        {
            super(task.getRestoreOptions().getOracleOpt(), OracleAdvancedOptionsPanel.this.trigger);
            initUI();
        }
        /**
         * The backup type radio buttons share the ctrlFileBackupType property. Their first enabled
         * state needs a major version above 8 and validate unchecked, which works because
         * ReastoreOptionsPanel already created validateCb. The end of this method and later
         * setCfPnEnabled calls set these states again.
         */
        private void initUI() {
            cfAutobackupRb = createRadioButton("ctrlFileBackupType", CtrlandSpFileBackupType.AUTO_BACKUP);
            cfBackupPieceRb = createRadioButton("ctrlFileBackupType", CtrlandSpFileBackupType.BACKUP_PIECE);
            cfBackupPieceTf = createNameTextField("ctrlBackupPiece");
            cfBackupPieceTf.setMinimumSize(new Dimension(80, 20));        
            cfBackupPieceTf.setPreferredSize( new Dimension(80, 20));
                    
            cfTimeCb = createCheckBox("specifyControlFileTime");
            cfFileCb = createCheckBox("specifyControlFile");
            cfFileTf = createTextField("controlFilePath");
            controlFileCb = createCheckBox("restoreControlFile");
            controlPanel = new TogglePanel(controlFileCb);
            cfFileTf.setMinimumSize(new Dimension(120, 20));
            cfFileTf.setPreferredSize(new Dimension(220, 25));
            cBrowseBt.setPreferredSize(new Dimension(80, 25));
            controlPanel.setLayout(new GridBagLayout());
            cfTimeCb.setPreferredSize( new Dimension(130, 25)); 
                    
            cBrowseBt.addActionListener(OracleAdvancedOptionsPanel.this);
          
            JComponent[] saRam = new JComponent[3];
            saRam[0] = cfFileCb;
            saRam[1] = cfFileTf;
            saRam[2] = cBrowseBt;
            cfAutobackupRb.setEnabled(data.getVersion().getMajorVersion() > 8 && !validateCb.isSelected());
            cfBackupPieceRb.setEnabled(data.getVersion().getMajorVersion() > 8 && !validateCb.isSelected());
            cfRestoreFrom = createCheckBox("ctrlRestoreFrom");
            TogglePanel restoreFromPanel = new TogglePanel(cfRestoreFrom);
            restoreFromPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            
            restoreFromPanel.add(cfAutobackupRb);
            restoreFromPanel.add(cfBackupPieceRb);
            restoreFromPanel.add(cfBackupPieceTf);
            
            data.isUseSnapRestoreSelected();
                // The restore-from row and the control file time row are omitted for id 61; the
                // restore-as row is always added.
                if (data.getSourceAppIdItem().getApplicationId() != 61) {
                    Utils.addRow(controlPanel, restoreFromPanel, true);
                    Utils.addRowNoFillLeftAligned(controlPanel, cfTimeCb, cfTimeChooser);

                    }
                Utils.addRow(controlPanel, saRam, false);

            //For differencing OOP restore from primary control file add checkbox
            if (Utilities.isDataguardClient(OracleAdvancedOptionsPanel.this.task.getContext(), OracleAdvancedOptionsPanel.this.task.getSourceAppId().getClientId())) {
                JCheckBox restorePrimaryControlFileCb = createCheckBox("restorePrimaryControlFile");
                JSLabel oxInfo = new JSLabel(OracleStringBank.PRIMARY_CONTROL_FILE_INFO.getI18n());
                oxInfo.setIcon(ImageManager.getInstance().getIcon("infoIcon"));
                if (!OracleAdvancedOptionsPanel.this.task.isEditing()) { // sync the current state if it is a new restore
                    if (!OracleRestoreOptionsHelper.isPDBClone(OracleAdvancedOptionsPanel.this.task) && !data.isDuplicate()) {
                        if (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.OUT_OF_PLACE_RESTORE)
                            restorePrimaryControlFileCb.setSelected(true);
                    } else {
                        restorePrimaryControlFileCb.setSelected(false);
                        restorePrimaryControlFileCb.setEnabled(false);
                    }
                } // sync state
                Utils.addRow(controlPanel, restorePrimaryControlFileCb, oxInfo, false);
            } // if
            // These controls go to actionPerformed, which recomputes the piece field and time
            // checkbox whenever one of them is used.
            cfBackupPieceRb.addActionListener(OracleAdvancedOptionsPanel.this);
            cfAutobackupRb.addActionListener(OracleAdvancedOptionsPanel.this);
            cfRestoreFrom.addActionListener(OracleAdvancedOptionsPanel.this);

            cfTimeCb.setEnabled(!cfBackupPieceRb.isSelected());
            cfBackupPieceTf.setEnabled(cfBackupPieceRb.isSelected());
            cfAutobackupRb.setEnabled(!cfRestoreFrom.isSelected());
            cfBackupPieceRb.setEnabled(!cfRestoreFrom.isSelected());
        } // end
        public TogglePanel getPanel()
        {
            return this.controlPanel;
        }
    }
    // class ControlPanel
    // -- Restore SP File Panel
    public class RestoreSPPanel extends BindingPanel implements OracleRstOption.Fields
    {
        private TogglePanel spFilePanel;

        /**
         * Binds the SP file controls to the task's Oracle option with the outer trigger; the
         * layout mirrors RestoreControlPanel but is not reduced for id 61.
         */
        public RestoreSPPanel(CVTask task)
        {
            super(task.getRestoreOptions().getOracleOpt(), OracleAdvancedOptionsPanel.this.trigger);
            initUI();
        }
        
        private void initUI() {
            spfAutobackupRb = createRadioButton("spFileBackupType", CtrlandSpFileBackupType.AUTO_BACKUP);
            spBackupPieceRb = createRadioButton("spFileBackupType", CtrlandSpFileBackupType.BACKUP_PIECE);
            spBackupPieceTf = createNameTextField("spFileBackupPiece");
            spBackupPieceTf.setMinimumSize(new Dimension(80, 20));        
            spBackupPieceTf.setPreferredSize(new Dimension(80, 20));
            
            spfTimeCb = createCheckBox("specifySPFileTime");
            spFileAsCb = createCheckBox("specifySPFile");
            spFileTf = createTextField("SPFilePath");
            spFileCb = createCheckBox("restoreSPFile");
            spFilePanel = new TogglePanel(spFileCb);
            JPanel spFJPn = new JPanel(new GridBagLayout());
            spFileTf.setMinimumSize(new Dimension(120, 20));
            spFileTf.setPreferredSize( new Dimension(220, 25));      
            spfBrowseBt.setPreferredSize(new Dimension(80, 25));
            spFilePanel.setLayout(new BorderLayout());
            spfTimeCb.setPreferredSize(new Dimension(130, 25));         
            spfBrowseBt.addActionListener(OracleAdvancedOptionsPanel.this);
            JComponent[] sspaRam = new JComponent[3];
            sspaRam[0] = spFileAsCb;
            sspaRam[1] = spFileTf;
            sspaRam[2] = spfBrowseBt;
            // As for the control file, the first enabled state reads validateCb, which exists
            // because ReastoreOptionsPanel is built first.
            spfAutobackupRb.setEnabled(data.getVersion().getMajorVersion() > 8 && !validateCb.isSelected());
            spBackupPieceRb.setEnabled(data.getVersion().getMajorVersion() > 8 && !validateCb.isSelected());
            
            spRestoreFrom = createCheckBox("spFileRestoreFrom");
            TogglePanel restoreFromPanel = new TogglePanel(spRestoreFrom);
            restoreFromPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            restoreFromPanel.add(spfAutobackupRb);
            restoreFromPanel.add(spBackupPieceRb);
            restoreFromPanel.add(spBackupPieceTf);

            data.isUseSnapRestoreSelected();
               Utils.addRow(spFJPn, restoreFromPanel, true);
            
            // size the time chooser on non-Windows systems
            if (!GalaxyGUIConsole.isGUIRunningOnWindowsOS()) {
                 Dimension tcd = new Dimension(180, 20);
                 Dimension tc = new Dimension(170, 20);
                 spfTimeChooser.setPreferredSize(tcd, tc);
            }

                Utils.addRowNoFillLeftAligned(spFJPn, spfTimeCb, spfTimeChooser);
                Utils.addRow(spFJPn, sspaRam,false);
            
            spFilePanel.add(spFJPn, BorderLayout.NORTH);

            // Routed to actionPerformed like the control file's backup type controls.
            spBackupPieceRb.addActionListener(OracleAdvancedOptionsPanel.this);
            spfAutobackupRb.addActionListener(OracleAdvancedOptionsPanel.this);
            spRestoreFrom.addActionListener(OracleAdvancedOptionsPanel.this);

            spBackupPieceTf.setEnabled(spBackupPieceRb.isSelected());
            spfTimeCb.setEnabled(!spBackupPieceRb.isSelected());
            spfAutobackupRb.setEnabled(!spRestoreFrom.isSelected());
            spBackupPieceRb.setEnabled(!spRestoreFrom.isSelected());
            spBackupPieceTf.setEnabled(!spRestoreFrom.isSelected());
        }

        public TogglePanel getPanel()
        {
            return this.spFilePanel;
        } // getPanel
    }
    
    // class RestoreSPPanel
    // -- Recover Panel
    public class RecoverPanel extends BindingPanel implements OracleRstOption.Fields
    {
        private TogglePanel controlPanel;

        /**
         * Binds the recover-until checkbox to the "recover" property; the radio buttons themselves
         * are plain outer fields read by updateTask.
         */
        public RecoverPanel(CVTask task)
        {
            super(task.getRestoreOptions().getOracleOpt(), OracleAdvancedOptionsPanel.this.trigger);
            initUI();
            
        }
        private void initUI() {
            recoverCb = createCheckBox("recover");
            recoverCb.setText(OracleStringBank.Recover_Until.getI18n());
            controlPanel = new TogglePanel(recoverCb);
            
            // The relative-to-sysdate row is added only for clients passing
            // is11OrMoreRecentClient, which matches when initG puts relativeToSysDateRb in the
            // button group.
            JComponent[] relativeSysdate = new JComponent[3];
            relativeSysdate[0] = relativeToSysDateRb;
            relativeSysdate[1] = relativeDaysTf;
            relativeSysdate[2] = relativeDaysHoursCombo;
            relativeDaysTf.setColumns(2);
            JPanel recovPn = new JPanel(new GridBagLayout());
            recoverSCNTf.setPreferredSize(new Dimension(340, 20));
            
            Utils.addRow(recovPn, null, recoverCurrentRb,  true);
            Utils.addRow(recovPn, recoverTimeRb, recoverTimeChooser,true);
            Utils.addRow(recovPn, recoverSCNRb, recoverSCNTf,true);
            Utils.addRow(recovPn, latestBackupTimeRb);
            Utils.addRow(recovPn, latestSCNNumberRb);
            if (ClientsUtil.getInstance(OracleAdvancedOptionsPanel.this.getContext()).is11OrMoreRecentClient(data.getSourceAppIdItem().getClientIdNameItem().getId())) {
                Utils.addRow(recovPn, relativeSysdate, false);
            }
            // For id 61, only the current-time and point-in-time choices stay visible.
            if (data.getSourceAppIdItem().getApplicationId() == 61) {
                recoverSCNRb.setVisible(false);
                recoverSCNTf.setVisible(false);
                latestSCNNumberRb.setVisible(false);
                latestBackupTimeRb.setVisible(false);
                relativeToSysDateRb.setVisible(false);
                relativeDaysHoursCombo.setVisible(false);
                relativeDaysTf.setVisible(false);
            }//if
            // In time mode, a stored recover time of 0 falls back to the restore time.
            if (data.getRecoverFrom() == 1) {
                if (data.getRecoverTime() == 0) {
                    recoverTimeChooser.setUnixTime(data.getRestoreTime());
                } else {
                    recoverTimeChooser.setUnixTime(data.getRecoverTime());
                } // else
                recoverTimeChooser.setTimeZone(data.getTimeZone());
            } else if(data.getRecoverFrom() == 5) {
                // recover time is in minutes; a full day or more is shown in days
                int recTime = data.getRecoverTime();
                // Minutes are shown in whole days from 1440 upward and in whole hours below that,
                // using integer division. For example, 2880 gives 2 days, 300 gives 5 hours, and
                // 90 gives 1 hour.
                if (recTime >= 1440) {  
                   relativeDaysHoursCombo.setSelectedIndex(0); 
                   relativeDaysTf.setMaxValue(7);
                   relativeDaysTf.setInt(recTime/(1440)); 
                } else {
                   relativeDaysHoursCombo.setSelectedIndex(1);
                   relativeDaysTf.setMaxValue(23);
                   relativeDaysTf.setInt(recTime/(60)); 
                } // else
            } // else
            Utils.addRow(controlPanel, recovPn, true);
            Utils.fillRemaining(controlPanel);
            
        }
        public TogglePanel getPanel()
        {
            return this.controlPanel;
        } // getPanel
    }

    // class RecoverPanel
    // -- Restore Data Panel
    public class RestoreDataPanel extends BindingPanel implements OracleRstOption.Fields
    {
        private TogglePanel controlPanel;
        
        /**
         * Binds the data restore controls to the task's Oracle option with the outer trigger.
         */
        public RestoreDataPanel(CVTask task)
        {
            super(task.getRestoreOptions().getOracleOpt(), OracleAdvancedOptionsPanel.this.trigger);
            
            initUI();
        }
        
        private void initUI() {   
            dataCb = createCheckBox("restoreData");
            // A volume-level restore disables the data restore checkbox.
            if(OracleAdvancedOptionsPanel.this.task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {
                dataCb.setEnabled(false);
            }
            dataTagCb = createCheckBox("restoreDataTag");
            dataTagTf = createTextField("restoreTag");
            controlPanel = new TogglePanel(dataCb);
            controlPanel.setLayout(new GridBagLayout());
            dataTagTf.setPreferredSize( new Dimension(240, 20));
            Utils.addRow(controlPanel, dataTimeRb, dataTimeChooser,true);
            // For id 61, only the point-in-time row is laid out.
            if (data.getSourceAppIdItem().getApplicationId() != 61) {
                Utils.addRow(controlPanel, dataLatestRb,  dataReadOnlyCb,true);
                Utils.addRow(controlPanel, dataTagCb, dataTagTf,true);
            }
        }
        
        public TogglePanel getPanel()
        {
            return this.controlPanel;
        } // getPanel
    }

    // class RestoreDataPanel
    // -- Restore Archive Log panel
    public class RestoreArchiveLogPanel extends BindingPanel implements OracleRstOption.Fields
    {
        private TogglePanel controlPanel;
        private TogglePanel deviceTypePanel;

        /**
         * Binds the archive log controls to the task's Oracle option with the outer trigger.
         */
        public RestoreArchiveLogPanel(CVTask task) {
            super(task.getRestoreOptions().getOracleOpt(), OracleAdvancedOptionsPanel.this.trigger);
            
            initUI();
        }
        
        private void initUI() {
            // All three mode buttons edit archiveLogBy, one ArchiveLogByType value each; logAllRb
            // is the DEFAULT value and has no sub-controls.
            logAllRb = createRadioButton("archiveLogBy", ArchiveLogByType.DEFAULT);
            logTimeRb = createRadioButton("archiveLogBy", ArchiveLogByType.BYTIME);
            logLSNRb = createRadioButton("archiveLogBy", ArchiveLogByType.BYLSN);
            tagCb = createCheckBox("restoreByTag");
            logLSNStartCb = createCheckBox("useStartLSN");
            logLSNEndCb = createCheckBox("useEndLSN");
            logTimeStartCb = createCheckBox("useStartLog");
            logTimeEndCb = createCheckBox("useEndLog");
            logTargetTf = createTextField("logTarget");
            tagTf = createTextField("tag");
            logCb = createCheckBox("archiveLog");
            autoDetectCb = createCheckBox("autoDetectDevice");
            deviceType = createCheckBox("isDeviceTypeSelected");
            rmanUtilRb = createRadioButton("deviceType", DeviceType.RMAN_UTIL);
            utilFileRb = createRadioButton("deviceType", DeviceType.UTIL_FILE);
            controlPanel = new TogglePanel(logCb);
            controlPanel.setLayout(new BorderLayout());
            JPanel jpnl = new JPanel(new GridBagLayout());
            browseBt.setPreferredSize( new Dimension(80, 25));
            
            
            browseBt.addActionListener(OracleAdvancedOptionsPanel.this);
            logTargetTf.setPreferredSize(new Dimension(192, 25));
            logLSNStartTf.setPreferredSize(new Dimension(80, 25));
            logLSNEndTf.setPreferredSize(logLSNStartTf.getPreferredSize());
            Utils.addRow(jpnl, logAllRb, true);
            Utils.addRow(jpnl, logTimeRb, true);
            JPanel startTimePanel = new JPanel(new GridBagLayout());
             Utils.addRow(startTimePanel, logTimeStartCb, logStartTimeChooser ,true );
            Utils.addRow(jpnl, startTimePanel, true);
            
            JPanel endTimePanel = new JPanel(new GridBagLayout());
            Utils.addRow(endTimePanel, logTimeEndCb, logEndTimeChooser,true);
            Utils.addRow(jpnl, endTimePanel, true);
            Utils.addRow(jpnl, logLSNRb, true);            
            JComponent[] cArr = new JComponent[4];
            cArr[0] = logLSNStartCb;
            cArr[1] = logLSNStartTf;
            cArr[2] = logLSNEndCb;
            cArr[3] = logLSNEndTf;
            JPanel lNPanel = new JPanel(new GridBagLayout());
            
            if (data.getSourceAppIdItem().getApplicationId() == 61) {
                fromSecondaryCopyCb = createCheckBox("fromSecondaryCopy");
                Utils.addRow(lNPanel, fromSecondaryCopyCb,true);
            }
            Utils.addRow(lNPanel, cArr, false);
            
            Utils.addRow(jpnl, lNPanel, false);
            // For id 80, a thread combo is built from the thread id list (an empty Vector when it
            // is null), and its selection is tied to threadId through createId. A new task with
            // threads and no selection picks the first thread. A Disabler driven by the negated
            // restoreInstanceLog model controls the combo.
            if (data.getSourceAppIdItem().getApplicationId() == 80) {
                restoreInstanceLogCb = createCheckBox("restoreInstanceLog");
                Vector threadInfo = data.getThreadIDList() ==  null ? new Vector() 
                                    : data.getThreadIDList();
                threadModel = new SortedComboBoxModel(threadInfo,false);
                threadList = new SelectionInList(threadModel,createId(this.model.getModel("threadId"),threadModel));
                
                threadInfoComboBox = UIFactory.createComboBox(threadList);
                threadInfoComboBox.setPreferredSize(new Dimension(120, 20));

                if (!data.isEditing() && threadInfo.size() > 0 && threadInfoComboBox.getSelectedIndex() < 0)
                {
                    threadInfoComboBox.setSelectedIndex(0);
                }
                
                new Disabler(ConverterFactory.createBooleanNegator(this.model.getModel("restoreInstanceLog")), false).disable(threadInfoComboBox);
                JPanel restorePanel = new JPanel(new GridBagLayout());
                Utils.addRow(restorePanel, restoreInstanceLogCb,threadInfoComboBox,false);
                Utils.addRow(jpnl, restorePanel, false);

                // The instance log checkbox starts enabled only in LSN mode; setLogSubEnabled
                // keeps this rule up to date.
                restoreInstanceLogCb.setEnabled(logLSNRb.isSelected());
 
                    
            }
            if (data.getSourceAppIdItem().getApplicationId() != 61) {
                Utils.addRow(jpnl, tagCb, tagTf,false);
            }
            JComponent tiRam[] = new JComponent[3];
            tiRam[0] = logTargetLb;
            tiRam[1] = logTargetTf;
            tiRam[2] = browseBt;     

       
            Utils.addRow(jpnl, tiRam, false);

             tagTf.setColumns(43);
            controlPanel.add(jpnl, BorderLayout.NORTH);            
        }
        public TogglePanel getPanel()
        {
            return this.controlPanel;
        } // getPanel
        
        // maps the stored thread id to the matching combo box item and back
        private ValueModel createId(ValueModel subject, final SortedComboBoxModel scbm) {

            // The subject stores a thread id as an Integer and the combo shows IdNameItem objects.
            // convertFromSubject searches the items linearly for a matching id and returns null
            // when none matches, or 0 when the subject value is null. For example, subject 3 with
            // item ids 1 and 3 yields the second item.
            return new AbstractConverter(subject) {
                public Object convertFromSubject(Object subjectValue) {
                    if (scbm != null && subjectValue != null) {
                        Object obj = null;
                        if (scbm != null) {
                            
                            int nSize = scbm.getSize();
                            
                            for (int i = 0; i < nSize; i++) {
                               obj = scbm.getElementAt(i);
                                if (obj != null && (((IdNameItem)obj).getId()== ((Integer)subjectValue).intValue())) 
                                    return obj;
                                
                            }  // for         
                        }
                        return null;
                    }
                    return 0;
                }

                @Override
                public void setValue(Object userValue) {
                    // Writes the selected item's id back to the subject, or null when nothing is
                    // selected.
                    if (userValue != null) {
                        IdNameItem item = (IdNameItem) userValue;
                        subject.setValue(item.getId());
                    } else {
                        subject.setValue(null);
                    }
                }
            }; // anonymous class
        }
    } // class RestoreArchiveLogPanel

    
    /**
     * Applies only when snap restore is applicable for the data: validate and restore failover are
     * then enabled only while snap restore is off.
     */
    public void initDefaultsForSnapBackups() {
        if(data.isUseSnapRestoreApplicable()) {
            Boolean snap = task.getRestoreOptions().getOracleOpt().getUseSnapRestore();
            Boolean NotSnap = !snap;
            enableDisableValidateCb();
            enableRestoreFailoverCb.setEnabled(NotSnap);
        } // if
    } // initDefaultsForSnapBackups
    
    /**
     * Validate is enabled only without snap restore and outside a PDB clone; initUI calls this
     * before the failover checkbox exists, which is fine because this method touches only
     * validateCb.
     */
    private void enableDisableValidateCb() {
    	  Boolean snap = task.getRestoreOptions().getOracleOpt().getUseSnapRestore();
		  Boolean NotSnap = !snap;
		  validateCb.setEnabled(NotSnap && !OracleRestoreOptionsHelper.isPDBClone(task));
	  
    } // end enableDisableValidateCb
    
    /**
     * Recovery can be chosen only when validate is unchecked, the restore is not a database copy
     * and the task is not a PDB clone; actionValidateCbStateChanged and initAcordingToTask call
     * this after changing any of those inputs.
     */
    private void enableDisableRecoverCb() {
        recoverCb.setEnabled(!validateCb.isSelected() && !task.getRestoreOptions().getOracleOpt().getDatabaseCopy() && !OracleRestoreOptionsHelper.isPDBClone(task));
    } // end enableDisableRecoverCb
    
    
} // end class OracleAdvancedOptionsPanel

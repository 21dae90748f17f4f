/*
 * Builds and fills a read-only dialog that shows one replication pair's activity on three tabs:
 * general progress, configuration, and a table of attempts. The constructor runs initComponents
 * first, then the three tab builders, then button and help setup, so every field exists before a
 * panel adds it. Callers then push values through the public setters and call packAndShow. Most
 * setters write into a single display component. setProgress switches a card panel between a
 * progress bar and a text field, and setAttempts hands a list to the nested AttemptsModel, which
 * wraps its cells in value types such as SortedElapsedTime.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.dialog.PDialog;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FLRStates;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.JTextComponent;

public class DetailDialog extends PDialog implements DetailView {

    /**
     * These localized labels are static finals, so each getI18n call runs once, when the class is
     * initialized; a locale change after that does not alter them.
     */
    private static final String INIT_SYNC_INFORMATION = FilereplStringBank.Init_Sync_Information.getI18n();
    private static final String DATA_TO_TRANSFER = FilereplStringBank.Data_to_Transfer.getI18n();
    private static final String DATA_TRANSFERRED = FilereplStringBank.Data_Transferred.getI18n();
    private static final String FILES_TRANSFERRED = FilereplStringBank.Files_Transferred.getI18n();
    private static final String NUMBER_OF_FILES_TRANSFERRED =FilereplStringBank.Files_to_Transfer.getI18n();
    private static final String THROUGHPUT_FORMAT = FilereplStringBank._10012_GB26hr.getI18n();

    private static final String PAIR_ABORT_REASON = FilereplStringBank.Pair_Abort_Reason7.getI18n();
    private static final String LATEST_DESTINATION_LOG = FilereplStringBank.Latest_Destination_Log7.getI18n();
    private static final String LATEST_SOURCE_LOG = FilereplStringBank.Latest_Source_Log7.getI18n();
    private static final String REPLICATED_DATA = FilereplStringBank.Replicated_Data7.getI18n();
    private static final String DATA_ALREADY_TRANSFERRED_DURING_INIT_SYNC = FilereplStringBank.Data_transferred_during_Init_Sync_on_Destination7.getI18n();
    private static final String DATA_TO_BE_TRANSFERRED_DURING_INIT_SYNC = FilereplStringBank.ida_filerepl_monitor_DetailDialog_key24.getI18n();
    private static final String NUMBER_OF_FILES_ALREADY_TRANSFERRED = FilereplStringBank.Number_of_Files_Already_Transferred7.getI18n();
    private static final String NUMBER_OF_FILES_TO_BE_TRANSFERRED = FilereplStringBank.Number_of_Files_To_Be_Transferred7.getI18n();
    private static final String LAST_LOG_PLAYED_TIME = FilereplStringBank.Last_Log_Played_Time.getI18n();
    private static final String DESTINATION_HOST = StringBank.DESTINATION_HOST_1.getI18n();

    /**
     * Assigned only in createAttemptsPanel during construction; setAttempts relies on this and
     * would fail with a NullPointerException if it were called on an instance whose attempts tab
     * had not been built.
     */
    private AttemptsModel attemptsModel;
    /**
     * Card names used by progressBarPanel: FIRST holds the progress bar and SECOND holds the plain
     * text field; setProgress picks one by these exact keys.
     */
    private static final String SECOND = "2nd";
    private static final String FIRST = "first";
    private JTextArea failureReasonTA = new JTextArea();
    private static final String DESTINATION_PATH_ = StringBank.DESTINATION_PATH_2.getI18n();
    private static final String SOURCE_PATH_ = FilereplStringBank.Source_Path7.getI18n();
    private static final String CLIENT_ = StringBank.CLIENT2.getI18n();
    private static final String REPLICATION_SET_ = StringBank.REPLICATION_SET_2.getI18n();
    private static final String LAST_ERROR_ = FilereplStringBank.Last_Error7.getI18n();
    private static final String DATA_TRANSFERRED_ = StringBank.SIZE_OF_APPLICATION_COLON.getI18n();
    private static final String START_TIME_ = StringBank.START_TIME_1.getI18n();
    private static final String STATE_ = StringBank.STATE_2.getI18n();
    private static final String PAIR_ID_ = FilereplStringBank.Pair_ID7.getI18n();
    private static final String PAIR_ACTIVITY = FilereplStringBank.Pair_Activity.getI18n();
    private static final String CURRENT_FILE = FilereplStringBank.Current_File7.getI18n();
    private static final String PROGRESS = FilereplStringBank.Progress7.getI18n();
    private static final String LAST_UPDATE_TIME = FilereplStringBank.Last_Update_Time7.getI18n();
    private JSLabel uiPairLb;
    private JSLabel uiPhaseLb;
    private JSLabel uiStateLb;
    private JSLabel uiStartTimeLb;
    private JSLabel uiLastUpdateTimeLb;
    private JSLabel uiLastLogPlayedTimeLb;
    private JSLabel uiDataTransferredLb;
    private JSLabel uiCurrentFileLb;
    private JSLabel uiNumFilesToBeTransferredLb;
    private JSLabel uiNumFilesAlreadyTransferredLb;
    private JSLabel uiBytesToBeTransferredDuringInitSyncLb;
    private JSLabel uiBytesAlreadyTransferredDuringInitsyncLb;
    private JSLabel uiReplicatedDataLb;
    private JSLabel uiLatestSourceLogLb;
    private JSLabel uiLatestDestinationLogLb;
    private JSLabel uiPairAbortReasonLb;
    private JSLabel uiProgressLb;
    private JSLabel uiLastErrorLb;
    private JSLabel uiJobIdLb;
    private JSLabel uiThroughputLb;
    private JSLabel uiAttemptCountLb;
    private JSLabel uiReplicationSetLb;
    private JSLabel uiClientLb;
    private JSLabel uiSourcePathLb;
    private JSLabel uiDestHostLb;
    private JSLabel uiDestPathLb;
    private JSLabel uiAgentTypeLb;
    private JSLabel uiReplicationTypeLb;
    private JTextField uiPairTf;
    private JTextField uiPhaseTf;
    private JTextField uiStateTf;
    private JTextField uiStartTimeTf;
    private JTextField uiLastUpdateTimeTf;
    private JTextField uiLastLogPlayedTimeTf;
    private JTextField uiDataTransferredTf;
    private JTextField uiJobIdTf;
    private JTextField uiThroughputTf;
    private JTextField uiAttemptCountTf;
    private JTextField uiReplicationSetTf;
    private JTextField uiClientTf;
    private JTextField uiSourcePathTf;
    private JTextField uiDestHostTf;
    private JTextField uiDestPathTf;
    private JTextField uiAgentTypeTf;
    private JTextField uiReplicationTypeTf;
    private JTextArea uiLastErrorTa;
    private JScrollPane uiLastErrorScrl;
    private JTextField uiCurrentFileTf;
    private JTextField uiNumFilesToBeTransferredTf;
    private JTextField uiNumFilesAlreadyTransferredTf;
    private JTextField uiBytesToBeTransferredDuringInitSyncTf;
    private JTextField uiBytesAlreadyTransferredDuringInitsyncTf;
    private JTextField uiReplicatedDataTf;
    private JTextField uiLatestSourceLogTf;
    private JTextField uiLatestDestinationLogTf;
    private JTextArea uiPairAbortReasonTa;
    private JProgressBar uiProgressBar;
    /**
     * Second card of progressBarPanel, shown instead of the bar when the progress is unavailable
     * or complete; it is made read-only in makeFieldsNonEditable along with the other displays.
     */
    private JTextField progressTextField = new JTextField();
    private JPanel progressBarPanel;

    public DetailDialog(IContext context)
    {
        // Uses the application's main frame as owner and as the reference point for centering.
        this(context, BaseFrame.instance());
    }

    public DetailDialog(IContext context, JFrame frame)
    {
        super(context, frame, PAIR_ACTIVITY, true);
        // Must run before setLocationRelativeTo, because the dialog's final size, set by pack
        // inside initDialog, decides where centering places it.
        initDialog();
        setLocationRelativeTo(frame);
    }

    private void initDialog()
    {
        // Creates every label and field first; the panel builders below only add existing
        // components, so calling them earlier would add nulls.
        initComponents();

        // Tabs are added in this order so that indexes 0 and 1 match the help IDs registered in
        // createHelpLinks; the Attempts tab at index 2 gets no help ID.
        tabbedPane.add(StringBank.GENERAL.getI18n(), createGeneralPanel());
        tabbedPane.add(StringBank.CONFIGURATION.getI18n(), createConfigPanel());
        tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), createAttemptsPanel());
        initButtonPanel();

        // Runs after the tabs exist because addIDForTab refers to them by index.
        createHelpLinks();
        // Sizes the dialog from the preferred sizes of the fully built tabs; packAndShow packs
        // again after setters have filled in text.
        pack();
    }

    private JComponent createAttemptsPanel() {
        // The model is kept in a field so that setAttempts and the row detail provider below share
        // the same list.
        attemptsModel = new AttemptsModel();
        return new TableWithRowDetailsPanel(getContext(), attemptsModel,
                new TableWithRowDetailsPanel.RowDetailProvider() {
                    public String[] getRowDetails(JTable table, int row) {
                        // Reads the attempt directly from the model's list at the given row and
                        // returns its parameter name and pending cause as the detail lines for
                        // that row.
                        CDRAttempt info = attemptsModel.data.get(row);
                        return new String[]{info.getJPRParameter().getName(), info.getPendingCause()};
                    }
                });
    }

    private void createHelpLinks(){
        // The help module title and extension are both looked up from this id; the extension is
        // spliced into each tab's topic ID string below.
        int moduleId = 511111;
        String modTitle = Utilities.getHelpModuleTitle(moduleId);
        String modExtTitle = Utilities.getHelpModuleExtension(moduleId);

        createHelpBroker(modTitle);
        addIDForTab(0, "english-en-us-"+modExtTitle+"-NO_TOCHEADINGS.txt-PairActivity(General)");
        addIDForTab(1, "english-en-us-"+modExtTitle+"-NO_TOCHEADINGS.txt-PairActivity(Configuration)");
    }


    /**
     * Leaves only the cancel button, relabelled Close, since nothing in this dialog can be edited
     * or confirmed; okButton and buttonPane come from the superclass.
     */
    private void initButtonPanel(){
        buttonPane.remove(okButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());
    }

    /**
     * Fields on the general tab get 5 or 25 columns as their preferred width; short numeric values
     * such as the job id, throughput and attempt count use 5.
     */
    private void initComponents()
    {
        // general tab
        uiJobIdLb = new JSLabel(StringBank.JOB_ID.getI18n());
        uiJobIdTf = new JTextField(5);
        uiThroughputLb = new JSLabel(StringBank.THROUGHPUT_UNIT_1.getI18n());
        uiThroughputTf = new JTextField(5);
        uiAttemptCountLb = new JSLabel(StringBank.ATTEMPTS_1.getI18n());
        uiAttemptCountTf = new JTextField(5);
        uiPairLb = new JSLabel(PAIR_ID_);
        uiPairTf = new JTextField(5);
        uiStateLb = new JSLabel(STATE_);
        uiStateTf = new JTextField(25);
        uiPhaseLb = new JSLabel(STATE_);
        uiPhaseTf = new JTextField(25);
        uiStartTimeLb = new JSLabel(START_TIME_);
        uiStartTimeTf = new JTextField(25);
        uiLastUpdateTimeLb = new JSLabel(LAST_UPDATE_TIME);
        uiLastUpdateTimeTf = new JTextField(25);
        uiLastLogPlayedTimeLb = new JSLabel(LAST_LOG_PLAYED_TIME);
        uiLastLogPlayedTimeTf = new JTextField(25);
        uiDataTransferredLb = new JSLabel(DATA_TRANSFERRED_);
        uiDataTransferredTf = new JTextField(25);
        uiCurrentFileLb = new JSLabel(CURRENT_FILE);
        uiCurrentFileTf = new JTextField(25);
        uiNumFilesToBeTransferredLb = new JSLabel(NUMBER_OF_FILES_TO_BE_TRANSFERRED);
        uiNumFilesToBeTransferredTf = new JTextField(25);
        uiNumFilesAlreadyTransferredLb = new JSLabel(NUMBER_OF_FILES_ALREADY_TRANSFERRED);
        uiNumFilesAlreadyTransferredTf = new JTextField(25);
        uiBytesToBeTransferredDuringInitSyncLb = new JSLabel(DATA_TO_BE_TRANSFERRED_DURING_INIT_SYNC);
        uiBytesToBeTransferredDuringInitSyncTf = new JTextField(25);
        uiBytesAlreadyTransferredDuringInitsyncLb = new JSLabel(DATA_ALREADY_TRANSFERRED_DURING_INIT_SYNC);
        uiBytesAlreadyTransferredDuringInitsyncTf = new JTextField(25);
        uiReplicatedDataLb = new JSLabel(REPLICATED_DATA);
        uiReplicatedDataTf = new JTextField(25);
        uiLatestSourceLogLb = new JSLabel(LATEST_SOURCE_LOG);
        uiLatestSourceLogTf = new JTextField(25);
        uiLatestDestinationLogLb = new JSLabel(LATEST_DESTINATION_LOG);
        uiLatestDestinationLogTf = new JTextField(25);
        uiPairAbortReasonLb = new JSLabel(PAIR_ABORT_REASON);
        // Two rows, wrapping at word boundaries, so a long abort reason stays within the 25-column
        // width inside the scroll pane added in createGeneralPanel.
        uiPairAbortReasonTa = new JTextArea(2, 25);
        uiPairAbortReasonTa.setLineWrap(true);
        uiPairAbortReasonTa.setWrapStyleWord(true);

        uiProgressLb = new JSLabel(PROGRESS);
        // With the string painted, the bar shows text: by default its percentage, or the text
        // setProgress sets for the unavailable and in-sync cases.
        uiProgressBar = new JProgressBar();
        uiProgressBar.setStringPainted(true);
        uiLastErrorLb = new JSLabel(LAST_ERROR_);
        // The line wrap here pairs with the horizontal scroll bar policy below: long error text
        // wraps and can only scroll vertically.
        uiLastErrorTa = new JTextArea(2, 30);
        uiLastErrorTa.setLineWrap(true);
        uiLastErrorScrl = new JScrollPane(uiLastErrorTa);
        uiLastErrorScrl.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // end general tab

        // config tab
        uiReplicationSetLb = new JSLabel(REPLICATION_SET_);
        uiReplicationSetTf = new JTextField(25);
        uiClientLb = new JSLabel(CLIENT_);
        uiClientTf = new JTextField(25);
        uiDestHostLb = new JSLabel(DESTINATION_HOST);
        uiDestHostTf = new JTextField(25);
        uiSourcePathLb = new JSLabel(SOURCE_PATH_);
        uiSourcePathTf = new JTextField(25);
        uiDestPathLb = new JSLabel(DESTINATION_PATH_);
        uiDestPathTf = new JTextField(25);
        uiAgentTypeLb = new JSLabel(StringBank.AGENT_TYPE_1.getI18n());
        uiAgentTypeTf = new JTextField(25);
        uiReplicationTypeLb = new JSLabel(FilereplStringBank.Replication_Type7.getI18n());
        uiReplicationTypeTf = new JTextField(25);
        // end config tab

        makeFieldsNonEditable();
    }

    /**
     * Gathers every text display, including the progress text card, into one array so all of them
     * are made read-only in a single loop; a new field must be added here to stay non-editable.
     */
    private void makeFieldsNonEditable() {
        JTextComponent[] comps = {
                uiPairTf, uiPhaseTf, uiStateTf, uiStartTimeTf,
                uiLastUpdateTimeTf, uiLastLogPlayedTimeTf, uiDataTransferredTf,
                uiCurrentFileTf, uiNumFilesToBeTransferredTf, uiNumFilesAlreadyTransferredTf,
                uiBytesToBeTransferredDuringInitSyncTf, uiBytesAlreadyTransferredDuringInitsyncTf,
                uiReplicatedDataTf, uiLatestSourceLogTf, uiLatestDestinationLogTf,
                uiPairAbortReasonTa, uiLastErrorTa, uiReplicationSetTf, uiClientTf,
                uiDestHostTf, uiAgentTypeTf, uiReplicationTypeTf, uiSourcePathTf,
                uiDestPathTf, uiJobIdTf, uiAttemptCountTf, uiThroughputTf,
                progressTextField
        };

        // Runs over every entry; a null entry would throw, so this method must run after all of
        // these fields are created.
        for (int i = 0; i < comps.length; i++) {
            comps[i].setEditable(false);
        }
    }

    /**
     * The grid sits in the NORTH slot of a BorderLayout so it keeps its preferred height at the
     * top of the tab instead of stretching when the dialog grows.
     */
    private JPanel createGeneralPanel() {
        JPanel p = new JPanel(new BorderLayout());

        JPanel mainLabelPanel = new JPanel(new GridBagLayout());
        p.add(mainLabelPanel, BorderLayout.NORTH);

        // Label constraints leave gridwidth at its default while field constraints use REMAINDER,
        // so each label and field pair forms one row: the label first, then the field ending the
        // row.
        GridBagConstraints wholeLblC = new GridBagConstraints();
        wholeLblC.anchor = GridBagConstraints.WEST;
        wholeLblC.insets = new Insets(12, 10, 0, 10);

        GridBagConstraints wholeFldC = new GridBagConstraints();
        wholeFldC.gridwidth = GridBagConstraints.REMAINDER;
        wholeFldC.weightx = 1;

        wholeFldC.anchor = GridBagConstraints.WEST;
        wholeFldC.insets = new Insets(12, 10, 0, 20);

        // These overwrite the 12-pixel top insets set just above before anything is added, so
        // every row here gets a 6-pixel top gap.
        wholeLblC.insets = new Insets(6, 10, 0, 10);
        wholeFldC.insets = new Insets(6, 10, 0, 20);

        // The field stretches across the remaining width, since weightx is 1 and fill is
        // horizontal, while the label keeps its natural size on the west.
        wholeFldC.fill = GridBagConstraints.HORIZONTAL;

        mainLabelPanel.add(uiJobIdLb, wholeLblC);
        mainLabelPanel.add(uiJobIdTf, wholeFldC);

        mainLabelPanel.add(uiPhaseLb, wholeLblC);
        mainLabelPanel.add(uiStateTf, wholeFldC);

        mainLabelPanel.add(uiLastUpdateTimeLb, wholeLblC);
        mainLabelPanel.add(uiLastUpdateTimeTf, wholeFldC);

        JPanel initSyncPanel = new JPanel(new GridBagLayout());
        initSyncPanel.setBorder(BorderFactory.createTitledBorder(INIT_SYNC_INFORMATION));
        // The titled init-sync and replicating-state sub-panels are placed between the top rows
        // and the text areas, in the order they are added here.
        GridbagHelper.addPanel(mainLabelPanel, initSyncPanel);
        addInitSyncRelatedControls(initSyncPanel);

        JPanel replicatingStatePanel = new JPanel(new GridBagLayout());
        replicatingStatePanel.setBorder(BorderFactory.createTitledBorder(FilereplStringBank.Replicating_State_Information.getI18n()));
        GridbagHelper.addPanel(mainLabelPanel, replicatingStatePanel);
        addReplicatingStateControls(replicatingStatePanel);

        // New constraints give each label a full row of its own (REMAINDER), so the abort reason
        // and last error labels sit above their text areas instead of beside them.
        wholeLblC = new GridBagConstraints();
        wholeLblC.gridwidth = GridBagConstraints.REMAINDER;
        wholeLblC.weightx = 1;
        wholeLblC.anchor = GridBagConstraints.WEST;
        wholeLblC.insets = new Insets(6, 10, 2, 20);

        wholeFldC = new GridBagConstraints();
        wholeFldC.gridwidth = GridBagConstraints.REMAINDER;
        wholeFldC.weightx = 1;
        wholeFldC.insets = new Insets(2, 10, 6, 20);

        // BOTH lets the scrolled text areas grow in height as well as width.
        wholeFldC.fill = GridBagConstraints.BOTH;

        mainLabelPanel.add(uiPairAbortReasonLb, wholeLblC);
        // The abort reason area gets its scroll pane here, while the last-error area's scroll pane
        // was built and configured in initComponents.
        mainLabelPanel.add(new JScrollPane(uiPairAbortReasonTa), wholeFldC);

        mainLabelPanel.add(uiLastErrorLb, wholeLblC);
        mainLabelPanel.add(uiLastErrorScrl, wholeFldC);
        return p;
    }

    /**
     * Builds the rows of the init-sync sub-panel with the same label and field pattern as the
     * general tab, ending with the progress row.
     */
    private void addInitSyncRelatedControls(JPanel p) {
        GridBagConstraints lc = new GridBagConstraints();
        lc.anchor = GridBagConstraints.WEST;
        lc.insets = new Insets(6, 10, 0, 10);
        GridBagConstraints fc = new GridBagConstraints();
        fc.gridwidth = GridBagConstraints.REMAINDER;
        fc.weightx = 1;
        fc.anchor = GridBagConstraints.WEST;
        fc.insets = new Insets(6, 10, 0, 20);
        fc.fill = GridBagConstraints.HORIZONTAL;
        p.add(uiStartTimeLb, lc);
        p.add(uiStartTimeTf, fc);
        p.add(uiNumFilesToBeTransferredLb, lc);
        p.add(uiNumFilesToBeTransferredTf, fc);
        p.add(uiNumFilesAlreadyTransferredLb, lc);
        p.add(uiNumFilesAlreadyTransferredTf, fc);
        p.add(uiBytesToBeTransferredDuringInitSyncLb, lc);
        p.add(uiBytesToBeTransferredDuringInitSyncTf, fc);
        p.add(uiBytesAlreadyTransferredDuringInitsyncLb, lc);
        p.add(uiBytesAlreadyTransferredDuringInitsyncTf, fc);
        p.add(uiProgressLb, lc);
        // A CardLayout panel shows one child at a time; the first card added, the bar, is visible
        // until setProgress chooses another.
        progressBarPanel = new JPanel(new CardLayout());
        progressBarPanel.add(uiProgressBar, FIRST);
        progressBarPanel.add(progressTextField, SECOND);
        p.add(progressBarPanel, fc);
    }

    /**
     * Builds the rows of the replicating-state sub-panel: log played time, replicated data,
     * attempt count, latest source and destination logs, and throughput.
     */
    private void addReplicatingStateControls(JPanel p) {
        GridBagConstraints lc = new GridBagConstraints();
        lc.anchor = GridBagConstraints.WEST;
        lc.insets = new Insets(6, 10, 0, 10);
        GridBagConstraints fc = new GridBagConstraints();
        fc.gridwidth = GridBagConstraints.REMAINDER;
        fc.weightx = 1;
        fc.anchor = GridBagConstraints.WEST;
        fc.insets = new Insets(6, 10, 0, 20);
        fc.fill = GridBagConstraints.HORIZONTAL;
        p.add(uiLastLogPlayedTimeLb, lc);
        p.add(uiLastLogPlayedTimeTf, fc);
        p.add(uiReplicatedDataLb, lc);
        p.add(uiReplicatedDataTf, fc);
        p.add(uiAttemptCountLb, lc);
        p.add(uiAttemptCountTf, fc);
        p.add(uiLatestSourceLogLb, lc);
        p.add(uiLatestSourceLogTf, fc);
        p.add(uiLatestDestinationLogLb, lc);
        p.add(uiLatestDestinationLogTf, fc);
        p.add(uiThroughputLb, lc);
        p.add(uiThroughputTf, fc);
    }

    /**
     * Same layout pattern as the general tab: the first row has a 12-pixel top inset and the later
     * rows have 6.
     */
    private JPanel createConfigPanel() {
        JPanel p = new JPanel(new BorderLayout());

        JPanel mainLabelPanel = new JPanel(new GridBagLayout());
        p.add(mainLabelPanel, BorderLayout.NORTH);

        GridBagConstraints wholeLblC = new GridBagConstraints();
        wholeLblC.anchor = GridBagConstraints.WEST;
        wholeLblC.insets = new Insets(12, 10, 6, 10);

        GridBagConstraints wholeFldC = new GridBagConstraints();
        wholeFldC.gridwidth = GridBagConstraints.REMAINDER;
        wholeFldC.weightx = 1;
        wholeFldC.fill = GridBagConstraints.HORIZONTAL;
        wholeFldC.insets = new Insets(12, 10, 6, 20);

        mainLabelPanel.add(uiPairLb, wholeLblC);
        mainLabelPanel.add(uiPairTf, wholeFldC);

        // Changed after the pair row has been added, so only the later rows use these insets.
        wholeLblC.insets = new Insets(6, 10, 6, 10);
        wholeFldC.insets = new Insets(6, 10, 6, 20);

        mainLabelPanel.add(uiSourcePathLb, wholeLblC);
        mainLabelPanel.add(uiSourcePathTf, wholeFldC);

        mainLabelPanel.add(uiDestPathLb, wholeLblC);
        mainLabelPanel.add(uiDestPathTf, wholeFldC);

        mainLabelPanel.add(uiReplicationSetLb, wholeLblC);
        mainLabelPanel.add(uiReplicationSetTf, wholeFldC);

        mainLabelPanel.add(uiClientLb, wholeLblC);
        mainLabelPanel.add(uiClientTf, wholeFldC);

        mainLabelPanel.add(uiDestHostLb, wholeLblC);
        mainLabelPanel.add(uiDestHostTf, wholeFldC);

        mainLabelPanel.add(uiAgentTypeLb, wholeLblC);
        mainLabelPanel.add(uiAgentTypeTf, wholeFldC);

        mainLabelPanel.add(uiReplicationTypeLb, wholeLblC);
        mainLabelPanel.add(uiReplicationTypeTf, wholeFldC);

        return p;
    }

    
    public void setPairId(int n) {
        // Converts the int to its decimal text, for example 7 becomes "7".
        uiPairTf.setText(""+n);
    }

    
    public void setReplicationSet(String s) {
        uiReplicationSetTf.setText(s);
    }

    
    public void setClient(String s) {
        uiClientTf.setText(s);
    }

    
    public void setSourcePath(String s) {
        uiSourcePathTf.setText(s);
    }

    
    public void setState(String s) {
        uiStateTf.setText(s);
    }

    
    public void setPhase(String s) {
        uiPhaseTf.setText(s);
    }

    
    public void setDestPath(String s) {
        uiDestPathTf.setText(s);
    }

    
    public void setStartTime(String s) {
        uiStartTimeTf.setText(s);
    }

    
    public void setDataTransferred(String s) {
        uiDataTransferredTf.setText(s);
    }

    
    public void setLastErrorString(String s) {
        uiLastErrorTa.setText(s);
    }

    
    public void setDestHost(String s) {
        uiDestHostTf.setText(s);
    }

    
    public void setAgentType(String s) {
        uiAgentTypeTf.setText(s);
    }

    
    public void setReplicationType(String s) {
        uiReplicationTypeTf.setText(s);
    }

    
    public void setCurrentFile(String s) {
        uiCurrentFileTf.setText(s);
    }

    
    /**
     * Chooses between three cases on the integer value. -1 means unknown, and 100 or more means
     * finished; both of these show text on the second card. Any other value, including values
     * below -1, shows the bar with its default text.
     */
    public void setProgress(ProgressValue p) {

        // The value is set in every case, so the bar holds the latest number even while the text
        // card is showing.
        uiProgressBar.setValue(p.getIntValue());
        // For example, a value of -1 shows the text field reading Unavailable; the same text is
        // set on the bar as well.
        if( p.getIntValue() == -1 )
        {
            progressTextField.setText(  StringBank.UNAVAILABLE.getI18n() );
            ((CardLayout) progressBarPanel.getLayout()).show(progressBarPanel, SECOND);
            uiProgressBar.setString(StringBank.UNAVAILABLE.getI18n());
        }
        else if(p.getIntValue() >= 100 )
        {
            // For example, a value of 100 or 150 shows In Sync instead of a percentage.
            progressTextField.setText(  FilereplStringBank.In_Sync.getI18n() );
            ((CardLayout) progressBarPanel.getLayout()).show(progressBarPanel, SECOND);
            uiProgressBar.setString(FilereplStringBank.In_Sync.getI18n());
        }
        else
        {
            ((CardLayout) progressBarPanel.getLayout()).show(progressBarPanel, FIRST);            
            // Clearing the custom string makes the bar paint its default percentage again; on the
            // default 0 to 100 range, a value of 42 shows 42%.
            uiProgressBar.setString(null);
        }
    }

    
    public void setLastUpdateTime(String s) {
        uiLastUpdateTimeTf.setText(s);
    }

    
    public void setLastLogPlayedTime(String s) {
        uiLastLogPlayedTimeTf.setText(s);
    }

    
    /**
     * Packs again so the dialog fits the text the setters have filled in, then shows it.
     */
    public void packAndShow() {
        pack();
        setVisible(true);
    }

    /**
     * The display is filled by setLastLogPlayedTime instead, so this int value is dropped.
     */
    public void setLastLogPlayed(int lastLogPlayedTime)
    {
        // intentionally does nothing
    }

    public void setNumFilesToBeTransferred(String numFiles)
    {
        uiNumFilesToBeTransferredTf.setText(numFiles);
    }

    
    /**
     * Plain decimal text without grouping, for example 1500 becomes "1500".
     */
    public void setNumFilesAlreadyTransferred(long numFiles)
    {
        uiNumFilesAlreadyTransferredTf.setText(numFiles + "");
    } 

    /**
     * Unlike the log setters, this does no null check, so replicatedData must not be null; the
     * field shows the argument's toString.
     */
    public void setReplicatedData(Capacity replicatedData)
    {
        uiReplicatedDataTf.setText(replicatedData.toString());
    }


    /**
     * A null wrapper shows an empty field instead of text.
     */
    public void setLatestSourceLog(MonitorTableEntry.IntegerWrapper latestSourceLog)
    {
        uiLatestSourceLogTf.setText( (latestSourceLog != null ) ? latestSourceLog.toString():"");
    }

    
    public void setLatestDestinationLog(MonitorTableEntry.IntegerWrapper latestDestinationLog)
    {
        uiLatestDestinationLogTf.setText( ( latestDestinationLog != null ) ? latestDestinationLog.toString(): "");
    }

    
    public void setPairAbortReason(String PairAbortReason)
    {
        uiPairAbortReasonTa.setText(PairAbortReason);
    }

    
    public void setBytesToBeTransferredDuringInitSync(String Bytes)
    {
       uiBytesToBeTransferredDuringInitSyncTf.setText(Bytes);
    }


    
    public void setBytesAlreadyTransferredDuringInitSync(String Bytes)
    {
       uiBytesAlreadyTransferredDuringInitsyncTf.setText (Bytes);
    }

    public void setCurrentAttemptCount(int attemptCount) {
        uiAttemptCountTf.setText(Integer.toString(attemptCount));
    }

    /**
     * The throughput always gets exactly two fraction digits in the default locale, for example
     * 2.5 becomes "2.50". MessageFormat then puts that text into THROUGHPUT_FORMAT as its first
     * argument, so the unit wording comes from the localized pattern.
     */
    public void setCurrentThroughput(float throughput) {
        // A new NumberFormat is created on each call because the fraction settings below change
        // the instance.
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        String formattedThroughput = MessageFormat.format(THROUGHPUT_FORMAT, format.format(throughput));
        uiThroughputTf.setText(formattedThroughput);
    }

    /**
     * Blanks the field for when no throughput value should be shown, instead of formatting a
     * number.
     */
    public void clearThroughputField() {
        uiThroughputTf.setText(""); 
    }

    public void setJobId(long jobId) {
        // Decimal text of the id, with no locale grouping.
        uiJobIdTf.setText(Long.toString(jobId));
    }

    /**
     * Table model for the Attempts tab. It holds the list given to setRows by reference, so later
     * changes to that list show up only once the table is told to redraw.
     */
    static class AttemptsModel extends AbstractTableModel {
        /**
         * Null until setRows is first called; getRowCount treats null as an empty table.
         */
        private List<CDRAttempt> data;

        /**
         * Column order and header text. getValueAt also uses these header strings to decide which
         * attempt property goes in each column.
         */
        private static final String[] columns = {
                StringBank.PHASE_1.getI18n(),
                StringBank.STATE_1.getI18n(),
                StringBank.START_TIME.getI18n(),
                StringBank.END_TIME.getI18n(),
                StringBank.ELAPSED_TIME_1.getI18n(),
                NUMBER_OF_FILES_TRANSFERRED,
                FILES_TRANSFERRED,
                DATA_TRANSFERRED,
                DATA_TO_TRANSFER
        };

        
        public int getColumnCount() {
            return columns.length;
        }

        
        public int getRowCount() {
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        
        public String getColumnName(int column) {
            return columns[column];
        }

        
        /**
         * Looks up the attempt for the row, then compares the column's header string by reference
         * (==) against each localized label in turn and returns the first match. When nothing
         * matches, it returns null and the cell is blank.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            CDRAttempt info = data.get(rowIndex);
            // columns holds Strings; it is read as Object here so the comparisons below check
            // references, not equal text.
            Object column = columns[columnIndex];
            if (column == StringBank.ATTEMPTS_1.getI18n()) {
                return info.getAttempt();
            }
            if (column == StringBank.STATE_1.getI18n()) {
                return FLRStates.getStateDescription(info.getState());
            }
            if (column == StringBank.PHASE_1.getI18n()) {
                // The phase column shows the sub-state of the attempt's state, while the state
                // column shows the description of the whole state.
                return FLRStates.getSubState(info.getState().substate);
            }
            if (column == StringBank.START_TIME.getI18n()) {
                // Time and elapsed values are wrapped in objects rather than returned as text so
                // they can be compared by value; SortedElapsedTime below does this by seconds.
                return new SortedDateTime(info.getStartTime());
            }
            if (column == StringBank.END_TIME.getI18n()) {
                return new SortedDateTime(info.getEndTime());
            }
            if (column == StringBank.ELAPSED_TIME_1.getI18n()) {
                return new SortedElapsedTime(info.getElapsedTime());
            }
            // A negative count shows as an empty cell; for example -1 gives "" while 12 gives the
            // Long 12.
            if (column == NUMBER_OF_FILES_TRANSFERRED) {
                long nf = info.getNumberOfFilesTransferred();
                if (nf < 0) {
                    return "";
                }
                return nf;
            }
            if (column == FILES_TRANSFERRED) {
                long nf = info.getFilesTransferred();
                if (nf < 0) {
                    return "";
                }
                return nf;
            }
            if (column == DATA_TRANSFERRED) {
                // Byte totals are wrapped in Capacity for display.
                return new Capacity(info.getDataTransferred());
            }
            if (column == DATA_TO_TRANSFER) {
                return new Capacity(info.getDataToTransfer());
            }
            return null;
        }

        public void setRows(List<CDRAttempt> data) {
            // Stores the list as given, without copying, then fires a full data change so the
            // table rereads row count and every cell.
            this.data = data;
            fireTableDataChanged();
        }
    }

    /**
     * Elapsed time in whole seconds. It orders by the number of seconds and prints as hours,
     * minutes and seconds.
     */
    public static class SortedElapsedTime implements Comparable {
        int elapsedTimeInSecs;
        public SortedElapsedTime(int elapsedTimeInSecs) {
            this.elapsedTimeInSecs = elapsedTimeInSecs;
        }

        
        public int compareTo(Object o) {
            SortedElapsedTime et = (SortedElapsedTime) o;
            // Compares explicitly rather than subtracting, so large values of opposite sign cannot
            // overflow; for example 90 against 120 gives -1 and 120 against 120 gives 0.
            return (elapsedTimeInSecs < et.elapsedTimeInSecs ? -1 :
                    elapsedTimeInSecs == et.elapsedTimeInSecs ? 0 : 1);
        }

        
        public String toString() {
            // The formatting is done by Utilities.formatInHrsMinsSecs; the object's ordering does
            // not depend on this text.
            return Utilities.formatInHrsMinsSecs(elapsedTimeInSecs);
        }

        
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only objects of exactly the same class can be equal; subclasses do not match.
            if (o.getClass() != getClass()) {
                return false;
            }
            SortedElapsedTime et = (SortedElapsedTime) o;
            return elapsedTimeInSecs == et.elapsedTimeInSecs;
        }

        
        public int hashCode() {
            // Returns the seconds themselves, so equal objects, which have equal seconds, have
            // equal hash codes.
            return elapsedTimeInSecs;
        }
    }

    
    /**
     * Forwards to the attempts model, which replaces its rows and refreshes the table;
     * attemptsModel is set during construction.
     */
    public void setAttempts(List<CDRAttempt> jobs) {
        attemptsModel.setRows(jobs);
    }

}

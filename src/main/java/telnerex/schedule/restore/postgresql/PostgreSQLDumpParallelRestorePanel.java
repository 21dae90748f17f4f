/*
 * Builds the options section for a PostgreSQL parallel dump restore by adding rows to a
 * caller-supplied edit panel. Its fields are bound through PresentationModel to the task's
 * PostgresRstOption and RestoreDestination, so edits reach those objects directly. The constructor
 * sets up the stream and job counts, a staged versus stage-free radio pair that each drive a
 * TogglePanel, and a staging path with a browse dialog. It then calls updateUIOptions to classify
 * the destination client as Windows, Unix or cloud. Callers check isUserInputValid before
 * updateCVTask, which writes or clears restore options based on the selection and that
 * classification.
 */
package telnerex.schedule.restore.postgresql;

import com.jgoodies.binding.PresentationModel;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.UserPasswordPanel;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaUtils;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.function.Function;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Implementing BrowsePath lets the browse dialog hand its chosen path back through setSrcPath.
 */
public class PostgreSQLDumpParallelRestorePanel implements BrowsePath, PostgresRstOption.Fields, RestoreDestination.Fields {

    private CVTask task;
    /**
     * Starts as the source application's client and becomes the destination client when an
     * existing task is edited; updateUIOptions and BrowseAction look the client up by this id.
     */
    private int clientId;
    private UserPasswordPanel userPanel;
    /**
     * Initial text of both numeric fields, and the value both are set to for a new task.
     */
    public static final int DEFAULT_NO_STREAM = 2;

    // menu labels
    private JSLabel multiStreamRestoreLb = new JSLabel(RestoreStringBank.Number_Of_Streams.getI18n());
    private JSLabel numThreadsLb = new JSLabel(PostgresqlStringBank.NUM_PARALLEL_JOBS.getI18n());
    private JSLabel infoLabel1 = new JSLabel(PostgresqlStringBank.RESTORE_PARALLEL_JOBS_INFO.getI18n());
    private JSLabel infoLabel2 = new JSLabel();
    private ButtonGroup group = new ButtonGroup();
    private JRadioButton stagingRB = new JRadioButton(PostgresqlStringBank.STAGED_RESTORE.getI18n());
    private JRadioButton maCredentials = new JRadioButton(PostgresqlStringBank.STAGE_FREE_RESTORE.getI18n());
    private JLabel noteLb = new JLabel(PostgresqlStringBank.Local_User_Details.getI18n());
    // actual components
    private TogglePanel userCredPanel, stagingPanel;
    private JNumericTextField multiStreamReastoreTf;
    private JNumericTextField numThreads;
    private JTextField stagingPath = new JTextField(50);
    private JButton browseButton;

    /**
     * Placeholder user name stored for stage-free restores on non-Windows clients; updateUIOptions
     * clears it on Windows so it never shows as a real user.
     */
    private static final String DUMMY_USER = "dummy";
    /**
     * Assigned only in updateUIOptions when the client is found; while it is null,
     * isWindowsClient, isUnixClient and isCloudClient all return false.
     */
    private OS_TYPE osType;

    public PostgreSQLDumpParallelRestorePanel(CVTask task, JPanel editPanel, ActionListener listener) {
        this.task = task;
        this.clientId = task.getSourceAppId().getClientId();
        // The credential panel edits the stage-free share-access UserPassword held inside the
        // task.
        this.userPanel = new UserPasswordPanel(task.getRestoreOptions().getDistributedAppsRestoreOptions().getStageFreeRestoreOptions().getShareAccessUserPassword());
        userPanel.setShowConfirmPassword(false);
        userPanel.createUserPasswordPanel();
        PresentationModel<PostgresRstOption> postgresRstOptionPM = new PresentationModel<>(task.getRestoreOptions().getPostgresRstOption());

        // Replaces the field created at declaration with one bound to the stagingPath property, so
        // typing updates PostgresRstOption without an explicit copy.
        stagingPath = UIFactory.createTextField(postgresRstOptionPM.getModel("stagingPath"));
        numThreads = UIFactory.createNumericTF(String.valueOf(DEFAULT_NO_STREAM), postgresRstOptionPM.getModel("numThreads"), 2, 50, null);
        numThreads.setColumns(5);

        PresentationModel<RestoreDestination> restoreDestPM = new PresentationModel<>(task.getRestoreOptions().getDestination());
        multiStreamReastoreTf = UIFactory.createNumericTF(String.valueOf(DEFAULT_NO_STREAM), restoreDestPM.getModel("noOfStreams"), 1, 100, null);
        multiStreamReastoreTf.setColumns(5);

        infoLabel1.setIcon(ImageManager.getInstance().getIcon("infoIcon"));
        infoLabel2.setIcon(ImageManager.getInstance().getIcon("infoIcon"));
        String mesgStr = PostgresqlStringBank.NUM_PARALLEL_JOBS_INFO.getI18n();
        // The info text shows the job count plus one; for example, 2 jobs display as 3.
        infoLabel2.setText(MessageFormat.format(mesgStr, this.numThreads.getInt() + 1));
        // Added +1 to show correct number of streams on console

        // Function to convert numThreads textField action values to required format
        Function<ActionEvent, Integer> getFormattedNumThreads = evt -> {
            int val = 1; //Default
            try {
                val = numThreads.getInt();
            } catch (Exception ignored) {
                // keep the default when the field has no valid number
            }
            return val + 1;
        };

        // The info text is refreshed only when the field fires an action event, not on every
        // keystroke.
        numThreads.addActionListener(evt ->
                infoLabel2.setText(MessageFormat.format(mesgStr, getFormattedNumThreads.apply(evt))));

        browseButton = new JButton(new BrowseAction(PostgresqlStringBank.Browse_STAGING_PATH.getI18n()));
        group.add(stagingRB);
        group.add(maCredentials);

        // Lets the caller react when the user switches between staged and stage-free restore.
        if (listener != null) {
            stagingRB.addActionListener(listener);
            maCredentials.addActionListener(listener);
        }

        // When editing, the saved credentials decide the selection: an empty share user name means
        // staged restore was chosen, anything else means stage-free.
        if (task.isEditing()) {
            clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
            if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getStageFreeRestoreOptions().getShareAccessUserPassword().getUserName().isEmpty())
                stagingRB.setSelected(true);
            else
                maCredentials.setSelected(true);
        } else {
            // A new task defaults to staged restore and sets both counts to DEFAULT_NO_STREAM,
            // which writes through the bound models.
            stagingRB.setSelected(true);
            multiStreamReastoreTf.setInt(DEFAULT_NO_STREAM);
            numThreads.setInt(DEFAULT_NO_STREAM);
        }

        // Each TogglePanel is tied to its radio button, so its contents follow that button's
        // selection.
        userCredPanel = new TogglePanel(maCredentials);
        LayoutUtils.addRow(userCredPanel, this.noteLb, true);
        LayoutUtils.addRow(userCredPanel, userPanel, true);

        stagingPanel = new TogglePanel(stagingRB);
        LayoutUtils.fillHorizontal(stagingPath);
        LayoutUtils.addRow(stagingPanel, new JComponent[] {new JSLabel(PostgresqlStringBank.STAGING_PATH.getI18n()), stagingPath, browseButton}, false);

        // One grid panel holds the stream-count row, then the job-count row with its info icon,
        // then the job info text.
        JPanel panel = getPanel(getPanel(null, new JComponent[]{multiStreamRestoreLb, multiStreamReastoreTf}), new JComponent[]{numThreadsLb, numThreads, infoLabel1});
        LayoutUtils.addRow(panel, infoLabel2, true);

        LayoutUtils.addRowWithoutInsets(editPanel, panel, true);
        // The staging panel and the credential panel are stacked in nested panels with zero gap
        // and horizontal fill.
        LayoutUtils.addRow(editPanel, getPanel(getPanel(null, new JComponent[]{this.stagingPanel}, 0 , true), new JComponent[] {this.userCredPanel}, 0 , true), true);

        // Empty trailing row added after the option rows.
        LayoutUtils.addRow(editPanel, new JLabel(), true);
        updateUIOptions();
    }

    /**
     * Default row spacing of 15 without fill.
     */
    private JPanel getPanel(JPanel panel, JComponent[] jComponents) {
        return getPanel(panel, jComponents, 15, false);
    }

    /**
     * Creates a GridBagLayout panel when given null, otherwise appends to the given one, and
     * returns it so that calls can be nested.
     */
    private JPanel getPanel(JPanel panel, JComponent[] jComponents, int gap, boolean fill) {
        if(null == panel)
            panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, jComponents, gap, fill, 0);
        return panel;
    }

    public void updateUIOptions(){
        // If no client matches clientId, nothing changes and osType keeps its previous value.
        ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(this.clientId);

        if(clientNode != null) {
            final boolean isWindows = clientNode.isWindowsOS();
            noteLb.setVisible(isWindows);
            userPanel.setVisible(isWindows);
            final boolean isClouDB = clientNode.isCloudDBClient();
            browseButton.setVisible(!isClouDB);

            // Windows is tested first, then cloud, and anything else counts as Unix; the browse
            // button is hidden for cloud clients.
            osType = isWindows ? PostgreSQLDumpParallelRestorePanel.OS_TYPE.WINDOWS : (isClouDB ? OS_TYPE.CLOUD
                    : PostgreSQLDumpParallelRestorePanel.OS_TYPE.UNIX);

            if (isWindows) {
                UserPassword shareAccessUserPassword = task.getRestoreOptions().getDistributedAppsRestoreOptions().getStageFreeRestoreOptions().getShareAccessUserPassword();
                // Turns the placeholder back into an empty field so a Windows user must enter real
                // credentials.
                if (shareAccessUserPassword.getUserName().equals(DUMMY_USER))
                    shareAccessUserPassword.setUserName(""); // to avoid dummy user name default
            }
        }
    }

    private boolean isStagingPathRequired(){
        return stagingRB.isSelected();
    }

    private boolean isStagingPathEmpty(){
        return task.getRestoreOptions().getPostgresRstOption().getStagingPath().isEmpty();
    }

    /**
     * The emptiness check reads the bound model rather than the text field, and the error text
     * depends on importToServer.
     */
    public boolean isUserInputValid() {
        if (isStagingPathRequired() && isStagingPathEmpty()){
            if(task.getRestoreOptions().getPostgresRstOption().getImportToServer())
                Utilities.showErrorMessage(PostgresqlStringBank.destPathCannotBeEmpty.getI18n());
            else //i.e block restore
                Utilities.showErrorMessage(PostgresqlStringBank.BLK_destPathCannotBeEmpty.getI18n());
            return false;
        }

        // Credentials are validated only for a Windows client with stage-free restore selected and
        // visible.
        if (userCredPanel.isVisible() && maCredentials.isSelected() && osType == PostgreSQLDumpParallelRestorePanel.OS_TYPE.WINDOWS)
            return userPanel.isUserInputValid();
        return true;
    }

    public void updateCVTask() {
        // For stage-free restore, Windows clients get the entered credentials while other clients
        // get the dummy user and a null password. The staging path is then dropped unless
        // stageGlobals or importToServer is set. Any other state removes the distributed-apps
        // options entirely.
        if (userCredPanel.isVisible() && maCredentials.isSelected()) { //UI option visible & selected
            if (osType == PostgreSQLDumpParallelRestorePanel.OS_TYPE.WINDOWS) //sending only for windows clients
                userPanel.updateCVTask();
            else {
                task.getRestoreOptions().getDistributedAppsRestoreOptions().getStageFreeRestoreOptions().getShareAccessUserPassword().setUserName(DUMMY_USER);
                task.getRestoreOptions().getDistributedAppsRestoreOptions().getStageFreeRestoreOptions().getShareAccessUserPassword().setPassword(null);
            }
            if(!(task.getRestoreOptions().getPostgresRstOption().getStageGlobals() || task.getRestoreOptions().getPostgresRstOption().getImportToServer()))
                task.getRestoreOptions().getPostgresRstOption().setStagingPath(null); //Path is already set by PresentationModel
        }
        else {
            task.getRestoreOptions().setDistributedAppsRestoreOptions(null);
        }
    }

    public int getClientId() {
        return clientId;
    }

    /**
     * Only stores the id; updateUIOptions must run afterwards to refresh visibility and osType.
     */
    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    @Override
    public void setSrcPath(Object o) {
        //srcPath is the staging path chosen in the browse dialog
        if(o != null && !o.toString().isEmpty())
            task.getRestoreOptions().getPostgresRstOption().setStagingPath(o.toString());

    }

    /**
     * Delegates the whole decision to IdaUtils.
     */
    public static boolean isAuthenticationApplicable(CVTask task){
        return IdaUtils.isPgParallelDumpApplicable(task);
    }

    public boolean isStagingSelected(){
        // Requires the staging panel to be visible as well as selected.
        return (stagingPanel.isVisible() && stagingRB.isSelected());
    }

    public boolean isWindowsClient(){
        return osType == OS_TYPE.WINDOWS;
    }

    public boolean isUnixClient(){
        return osType == OS_TYPE.UNIX;
    }

    public boolean isCloudClient(){
        return osType == OS_TYPE.CLOUD;
    }

    //Local implementation of BrowseAction for the staging path
    private class BrowseAction extends AbstractAction {

        private static final long serialVersionUID = 357129254323455490L;
        private String title;
        /**
         * Passed to the browse dialog on each open; nothing here changes it.
         */
        boolean folderOnly = false;

        public BrowseAction(String title) {
            super(StringBank.BROWSE.getI18n());
            this.title = title;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Looks the client up with getChildOfId and casts it, so clientId must name an
            // existing ClientNode child or the call below fails.
            ClientNode clientNode = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(clientId);
            // The dialog receives this panel as its BrowsePath, so a chosen path arrives in
            // setSrcPath; the last argument depends on whether the client runs Unix.
            ClientBrowseDialog dialog = new ClientBrowseDialog(false, PostgreSQLDumpParallelRestorePanel.this, clientNode, 0, 1025, 0, title, folderOnly, clientNode.isUnixOS() ? 19 : 1);
            dialog.enableWriteMode();
            dialog.setVisible(true);
        }
    }

    /**
     * Client classification set by updateUIOptions and used to decide how credentials are
     * validated and saved.
     */
    enum OS_TYPE {
        WINDOWS,
        UNIX,
    	CLOUD,
    }
}

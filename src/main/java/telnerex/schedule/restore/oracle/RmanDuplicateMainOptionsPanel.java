/*
 * Builds the RMAN duplicate options of an Oracle restore as two radio-headed sections. One
 * duplicates to a database, with skip-read-only, open-restricted and a pfile path; the other
 * duplicates for standby, with recover. Four more check boxes bound to OracleRstOption fields are
 * handed out through getters. The constructor creates the bound controls, lays them out and then
 * wires listeners, in that order, since each step uses the components made by the one before. The
 * pfile Browse button opens a client browse dialog that calls back setSrcPath, which writes the
 * path to both the text field and the shared restore data. enableDisableButtons keeps the
 * active-duplicate and skip-target-connection boxes from being selected together.
 */
package telnerex.schedule.restore.oracle;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.OracleRacClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class RmanDuplicateMainOptionsPanel extends BindingPanel implements OracleRstOption.Fields, BrowseString {
    /**
     * Shared restore option state, read for the source instance, destination client and version,
     * and written with the chosen pfile.
     */
    private OracleRestoreOptionsData data;
    private CVTask task;

    private TogglePanel duplicateToPanel;
    private TogglePanel duplicateStandbyPanel;

    private JRadioButton duplicatToBt;
    private JRadioButton duplicateStandbyBt;
    private JCheckBox standbyDorecoverCb;
    private JCheckBox toSkipReadOnlyCb;
    private JCheckBox toOpenRestrictedCb;
    private JSLabel toPfileLb = new JSLabel(RestoreStringBank.Pfile.getI18n());

    private JTextField toPfileTf;
    private JButton toPfileBrowseBt = new JButton(StringBank.BROWSE.getI18n());
    private JCheckBox noFileNameCheckCb;
    private JCheckBox duplicateActiveCb;
    private JCheckBox skipTargetConnCb;
    private JCheckBox enableRestoreFailoverCb;

    public RmanDuplicateMainOptionsPanel(CVTask taskInput, OracleRestoreOptionsData dataInput) {
        super(taskInput.getRestoreOptions().getOracleOpt());
        task = taskInput;
        data = dataInput;
        init();
        initUI();
        addListeners();
    }

    private void addListeners() {
        // The dialogs get this panel as their BrowseString, so a chosen file comes back through
        // setSrcPath.
        toPfileBrowseBt.addActionListener(e -> {
            String title = RestoreStringBank.Browsing_for_Pfile_of_SID7.getI18n() + " "
                    + data.getSourceAppIdItem().getInstanceIdNameItem().toString();

            // 80: Oracle RAC application
            if (data.getSourceAppIdItem().getApplicationId() == 80 && !data.isDuplicateCBEnabled()) {
                browseActionForRAC(title);
            } else {
                // Outside that RAC case the destination client is browsed directly.
                ClientNode selectedClientNode = (ClientNode) ClientsNode.instance(task.getContext())
                        .getChildOfId(data.getDestinationClientItem().getClientId());
                (new ClientBrowseDialog(false, this, selectedClientNode, 0, 1025, 0, title, false,
                        data.getSourceAppIdItem().getAppTypeIdNameItem().getId())).setVisible(true);
            }

        });

        // Each of these two boxes disables the other when it is selected, so both listeners rerun
        // the full enable check.
        duplicateActiveCb.addActionListener(e -> enableDisableButtons());

        skipTargetConnCb.addActionListener(e -> enableDisableButtons());
    }

    /**
     * Only the duplicate-to and standby controls are placed here; noFileNameCheckCb,
     * duplicateActiveCb, skipTargetConnCb and enableRestoreFailoverCb are not added to this
     * panel's layout and are exposed through getters.
     */
    private void initUI() {

        // duplicate to ui

        LayoutUtils.addRow(duplicateToPanel, new JComponent[] { toSkipReadOnlyCb, toOpenRestrictedCb }, 10, true, 0);
        LayoutUtils.fillHorizontal(toPfileTf);
        LayoutUtils.setTopInset(toPfileBrowseBt, 8);
        LayoutUtils.addRow(duplicateToPanel, new JComponent[] { toPfileLb, toPfileTf, toPfileBrowseBt }, false);

        LayoutUtils.fillRemainingSmallGap(duplicateToPanel);

        // duplicate standby
        LayoutUtils.addRow(duplicateStandbyPanel, new JComponent[] { standbyDorecoverCb }, 10, true, 0);
        LayoutUtils.fillRemainingSmallGap(duplicateStandbyPanel);

        // main
        LayoutUtils.addRowWithoutInsets(this, duplicateToPanel, true);
        LayoutUtils.addRowWithoutInsets(this, duplicateStandbyPanel, true);
        LayoutUtils.fillRemainingSmallGap(this);
    }

    /**
     * Runs the duplicate-database check first and then the skip-target check, each reading the
     * other's current selection. Example: with a version that supports both, ticking duplicate
     * disables skip-target, while duplicate stays enabled.
     */
    public void enableDisableButtons() {
        enableDisableDuplicateDatabaseCb();
        enableDisableskipTargetConnCb();
    }

    private void init() {

        // Each createCheckBox name binds the box to the OracleRstOption field of that name in the
        // model passed to super.
        noFileNameCheckCb = createCheckBox("duplicateNoFileNamecheck");
        noFileNameCheckCb.setText(RestoreStringBank.No_Filename_Check.getI18n());
        duplicateActiveCb = createCheckBox("duplicateActiveDatabase");
        duplicateActiveCb.setText(RestoreStringBank.Duplicate_Database.getI18n());
        skipTargetConnCb = createCheckBox("skipTargetConnection");
        skipTargetConnCb.setText(RestoreStringBank.skipTargetConn.getI18n());
        enableRestoreFailoverCb = createCheckBox("restoreFailover");
        enableRestoreFailoverCb.setText(RestoreStringBank.DisableOracleChannel.getI18n());
        // A single group for both radio buttons makes the two duplicate modes exclusive; each
        // TogglePanel uses its button as the header of its section.
        ButtonGroup buttonGroup = new ButtonGroup();
        duplicatToBt = UIFactory.createRadioButton(model.getModel("duplicateTo"), buttonGroup,
                OracleStringBank.Duplicate_To.getI18n());
        duplicateToPanel = new TogglePanel(duplicatToBt);
        duplicateStandbyBt = UIFactory.createRadioButton(model.getModel("duplicateStandby"), buttonGroup,
                OracleStringBank.Duplicate_For_Standby.getI18n());
        duplicateStandbyPanel = new TogglePanel(duplicateStandbyBt);
        standbyDorecoverCb = createCheckBox("duplicateStandbyDoRecover");
        standbyDorecoverCb.setText(StringBank.RECOVER.getI18n());
        toSkipReadOnlyCb = createCheckBox("duplicateToSkipReadOnly");
        toSkipReadOnlyCb.setText(OracleStringBank.Skip_Read_Only.getI18n());
        toOpenRestrictedCb = createCheckBox("duplicateToOpenRestricted");
        toOpenRestrictedCb.setText(OracleStringBank.Open_Restricted.getI18n());
        toPfileTf = createTextField("duplicateToPFile");
         
        // A new task defaults to duplicate-to; an edited task keeps whatever the bound model
        // holds.
        if (!task.isEditing()) {
            duplicatToBt.setSelected(true);
        }

    }

    @Override
    public void setSrcPath(Object obj) {
        // A null result changes nothing; any other object is cast to StringPath.
        if (obj == null) {
            return;
        }
        StringPath path = (StringPath) obj;
        String value = path.getPath();

        toPfileTf.setText(value);
        data.setDuplicateToPfile(value);
    }

    private void browseActionForRAC(String title) {

        // Pop up dialog for user to select a RAC node client
        OracleRacClientBrowseDialog clientSelect = new OracleRacClientBrowseDialog(task.getContext(), 80,
                data.getSourceAppIdItem().getInstanceId());
        clientSelect.setVisible(true);
        // selected client id
        if (clientSelect.clientId != -1) {
            browseActionForRAC(title, clientSelect.clientId);
        }
    }

    private void browseActionForRAC(String title, int clientId) {
        // Browses the picked RAC node instead of the destination client.
        ClientNode selectedClientNode = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(clientId);
        (new ClientBrowseDialog(false, this, selectedClientNode, 0, 1025, 0, title, false,
                data.getSourceAppIdItem().getApplicationId())).setVisible(true);

    }

    private void enableDisableskipTargetConnCb  () {

        // Skip-target needs a known version that supports it and isNoCatalog false; it is also
        // disabled while duplicate active is ticked.
        boolean enableSkipTargetConnCb = data.getVersion() != null && data.getVersion().isSkipTargetDatabaseSupported() && !data.isNoCatalog();
        skipTargetConnCb.setEnabled(enableSkipTargetConnCb && !duplicateActiveCb.isSelected());

    }

    private void enableDisableDuplicateDatabaseCb() {

        // Duplicate active needs a known version that supports it, and is disabled while
        // skip-target is ticked.
        boolean enableDuplicateActiveCb = data.getVersion() != null && data.getVersion().isDuplicateActiveDatabseSupported();
        duplicateActiveCb.setEnabled(enableDuplicateActiveCb && !skipTargetConnCb.isSelected());

    }

    public JCheckBox getSkipTargetConnCb() {
        return skipTargetConnCb;
    }

    public JCheckBox getDisableRestoreFailoverCb() {
        return enableRestoreFailoverCb;
    }

    public JCheckBox getDuplicateActiveDbCb() {

        return duplicateActiveCb;
    }

    

    public JCheckBox getNoFileNameCheckCb() {
        return noFileNameCheckCb;
    }

    
}

/*
 * Builds the advanced DB2 table-restore options panel, with an export section and an import
 * section whose controls bind to the task's DatabaseTableRstOptions. The outer panel builds the
 * export rows, then the inner DB2ImportOptionsPanel fills the outer panel's fields and lays out
 * the import rows. It loads the destination client list, then the instance list for the selected
 * client, and reloads instances whenever the client changes. The server port is kept in two
 * unbound text fields, one per import choice: isUserInputValid checks them and updateCVTask copies
 * the active one into the options before the bound fields are committed.
 */
package telnerex.schedule.restore.db2;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.DatabaseTableRstOptions;
import telnerex.msgs.TMMsg.ImportToWhere;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Most import fields are left null by the constructor and assigned by the inner
 * DB2ImportOptionsPanel during initUI, so they are usable only after construction finishes.
 */
public class DB2AdvancedTableRestorePanel  extends BindingPanel implements DatabaseTableRstOptions.Fields {
    private JRadioButton uiDoNotImportRb;
    private JRadioButton uiImportToSourceRb;
    private JRadioButton uiImportToAnotherRb;

    private JComboBox uiImportClientsCombo;
    private JComboBox uiImportInstanceCombo;
    private JTextField additionalExportParameterTf;
    private JTextField dbSerPortTf1;
    private JTextField dbSerPortTf2;

    private JTextField uiImportDbTf;// textfield
    /**
     * Created when the object is built, so hideSourcePort can toggle the port label together with
     * dbSerPortTf1.
     */
    private JSLabel databasePort = new JSLabel(Db2StringBank.Database_Port.getI18n());
    private PasswordPanel accountPanel;

    private JCheckBox useAdditionalExportParametersCb; //option to use additional parameter
    private JCheckBox uiDropTableCb;

    private SortedComboBoxModel destClientModel = new SortedComboBoxModel();
    private SortedComboBoxModel destInstanceModel = new SortedComboBoxModel();

    private CVTask task;
    /**
     * First matching destination client and instance found while populating; set only once and
     * used to select the combos after they are created.
     */
    private ClientEntity initailClient = null;
    private String initalInstance = null;

    public DB2AdvancedTableRestorePanel(CVTask task) {
        super(task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions());
        this.task = task;
        initUI();
    }

    private void initUI() {
        this.putClientProperty("taskDialogKeepPreferredSIZE", Boolean.TRUE);

        //export panel
        JCheckBox generateAuthorizationDDLCb = createCheckBox("generateAuthorizationDDL");


        useAdditionalExportParametersCb = createCheckBox("useAdditionalExportParameters");
        additionalExportParameterTf = createTextField("additionalExportParameter");
        additionalExportParameterTf.setColumns(85);
        // Starts the text field enabled or disabled to match the checkbox's bound value; the
        // listener below keeps it in step after that.
        additionalExportParameterTf.setEnabled(useAdditionalExportParametersCb.isSelected());

        useAdditionalExportParametersCb.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent arg0) {
                additionalExportParameterTf.setEnabled(useAdditionalExportParametersCb.isSelected());
            }
        });

        JPanel exportPanel = new JPanel(new GridBagLayout());
        // The export header row goes straight onto this panel, above exportPanel, which is added
        // as one row afterwards.
        Utils.addRow(this, new JLabel(OracleStringBank.Export_Options.getI18n()), new JSeparator(), true);
        Utils.addRow(exportPanel, generateAuthorizationDDLCb, true);
        Utils.addRow(exportPanel, useAdditionalExportParametersCb, true);

        GridBagConstraints gc = new GridBagConstraints();
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1;
        gc.anchor = GridBagConstraints.WEST;
        // The larger left inset indents the parameter field under its checkbox.
        gc.insets = new Insets(10, 35, 6, 20);
        exportPanel.add(additionalExportParameterTf, gc);

        Utils.addRow(this, exportPanel);

        Utils.addRow(this, new JLabel(OracleStringBank.Import_Options.getI18n()), new JSeparator(), true);

        // the import options panel lays itself out into this panel
        new DB2ImportOptionsPanel(task, this);

        Utils.fillRemaining(this);
    }

    /**
     * Wraps a toggle button in a borderless GridBag TogglePanel; rows added to it form the
     * sub-controls of that choice.
     */
    private TogglePanel getToogleComponent(JToggleButton button) {
        TogglePanel panel = new TogglePanel(button);
        panel.setLayout(new GridBagLayout());
        panel.setDoNotShowBorder(true);

        return panel;
    }

    /**
     * Hides or shows only the label and port field under import-to-source; dbSerPortTf2 under
     * import-to-another stays visible.
     */
    public void hideSourcePort(boolean isHide) {
        databasePort.setVisible(!isHide);
        dbSerPortTf1.setVisible(!isHide);
    }

    /**
     * Bound to the same DatabaseTableRstOptions as the outer panel, so its radio buttons, text
     * fields and combos write into that object.
     */
    private class DB2ImportOptionsPanel extends BindingPanel implements DatabaseTableRstOptions.Fields {

        public DB2ImportOptionsPanel(CVTask task, JPanel panel) {
            super(task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions());
            initUI(panel);
        }

        private void initUI(JPanel panel) {
            // All three radio buttons bind to the single importToWhere property, each standing for
            // one ImportToWhere value.
            uiDoNotImportRb = createRadioButton("importToWhere", ImportToWhere.DO_NOT_IMPORT);
            uiImportToSourceRb = createRadioButton("importToWhere", ImportToWhere.IMPORT_TO_SOURCE);
            uiImportToAnotherRb = createRadioButton("importToWhere", ImportToWhere.IMPORT_TO_ANOTHER);
            uiImportDbTf = createTextField("importDatabase");
            uiDropTableCb = createCheckBox("dropTable");
            // Drop-table applies only when something is imported, so it starts disabled while
            // do-not-import is selected.
            uiDropTableCb.setEnabled(!uiDoNotImportRb.isSelected());

            // The port fields are plain, unbound text fields; the stored port is copied into them
            // here and copied back in updateCVTask.
            dbSerPortTf1 = new JTextField();
            dbSerPortTf2 = new JTextField();

            // The stored port goes into only the field for the saved choice, e.g. port 50000 with
            // IMPORT_TO_ANOTHER fills dbSerPortTf2 and leaves dbSerPortTf1 empty.
            if((task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getImportToWhere() == ImportToWhere.IMPORT_TO_SOURCE))
                dbSerPortTf1.setText(task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getServerPort()+"");
            else
                dbSerPortTf2.setText(task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getServerPort()+"");

            // Runs before the combo exists, so populateDestClient skips its own selection and the
            // next lines select initailClient instead.
            populateDestClient();
            uiImportClientsCombo = createComboBox("importDbClient", destClientModel);
            // The prototype fixes the combo's width from a fixed 15-character value rather than
            // from the longest client name.
            uiImportClientsCombo.setPrototypeDisplayValue("AAAAAAAAAAAAAAA");

            uiImportClientsCombo.setSelectedItem(initailClient);

            // Needs the client combo to exist and hold a selection, since populateDestInstance
            // reads its selected item.
            populateDestInstance();
            uiImportInstanceCombo = createComboBox("importInstance", destInstanceModel);
            uiImportInstanceCombo.setPrototypeDisplayValue("AAAAAAAAAAAAAAA");


            // Added after the first selection so building the panel does not reload the instances
            // a second time; JComboBox sends both a deselect and a select event, so one client
            // change may reload the list twice.
            uiImportClientsCombo.addItemListener( new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent itemEvent) {
                    if (uiImportClientsCombo.getSelectedItem() != null)
                        populateDestInstance();
                }
            });

            // The instance combo did not exist during the first populateDestInstance call, so its
            // first matching instance is selected here.
            uiImportInstanceCombo.setSelectedItem(initalInstance);

            accountPanel = new PasswordPanel(task.getRestoreOptions()
                    .getDb2Option().getDatabaseTableRstOptions().getImportUserInfo());

            layoutImportPanel(panel);
            Utils.addRow(this, panel);

            uiDoNotImportRb.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent arg0) {
                    uiDropTableCb.setEnabled(!uiDoNotImportRb.isSelected());
                }
            });

            // The source port is shown only when the options use an auxiliary instance, the same
            // condition under which isUserInputValid checks it.
            hideSourcePort(!task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getAuxiliaryInstance());
        }

        /**
         * Fills the client model with restore clients for the source application, keeping each
         * client id once and only where is11OrMoreRecentClient holds.
         */
        private void populateDestClient(){
            Vector vc = ClientsNode.instance(task.getContext()).getRestoreClients(task.getSourceAppId().getApplicationId());
            // A resubmitted job preselects its saved import client; a new job preselects the
            // source client.
            int selectedClientId = task.isResubmitJob() ? task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getImportDbClient().getClientId() : task.getSourceAppId().getClientId();
            ClientEntity defaultClient = null;

            ArrayList<Integer> clientIdList = new ArrayList<Integer>();

            // Entries that are not ClientNode are skipped, so the model may hold fewer entries
            // than the vector.
            for(int i=0; i< vc.size(); i++){
                Object obj = vc.elementAt(i);

                if((obj instanceof ClientNode)) {
                    int id = ((ClientNode) obj).getId();
                    //filter out 10.0 clients
                    if (!clientIdList.contains(id) && ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(id)) {
                        clientIdList.add(id);
                        ClientEntity entity = new ClientEntity();
                        entity.setClientId(id);
                        entity.setClientName(((ClientNode) obj).getClientName());
                        destClientModel.addElement(entity);
                        if(id == selectedClientId) {
                            defaultClient = entity;
                            if (initailClient == null) initailClient = entity;
                        }
                    }
                }
            }
            // On a later call, selects the default client, or clears the selection if none
            // matched.
            if(uiImportClientsCombo != null)
                uiImportClientsCombo.setSelectedItem(defaultClient);
        }

        /**
         * Rebuilds the instance list for the client currently selected in uiImportClientsCombo; it
         * returns without clearing the list if that client id has no node.
         */
        private void populateDestInstance() {
            ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(((ClientEntity)uiImportClientsCombo.getSelectedItem()).getClientId());
            if(clientNode == null)
                return;

            CommNetTreeNode comm = clientNode.getChildOfId(task.getSourceAppId().getApplicationId());

            // Loads the application node's children on first use, so getRowCount below covers the
            // instances.
            if (comm.isVirgin()) {
                comm.populate();
            }
            // Clearing first makes a client change replace the list instead of adding to it.
            destInstanceModel.removeAllElements();
            String instanceName = null;
            // As with the client, a resubmitted job looks for its saved instance name and a new
            // job looks for the source instance.
            String selectedInstance = task.isResubmitJob() ? task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getImportInstance() : task.getSourceAppId().getInstanceIdNameItem().toString();
            for (int i = 0; i < comm.getRowCount(); i++) {
                CommNetTreeNode ci = comm.getLogicalChildAt(i);
                // Lists only DB2 instance nodes whose version parses to a nonzero number.
                if ((ci instanceof DB2InstanceNode) && (RestoreTaskUtil.getDb2VersionNumber(((DB2InstanceNode) ci).getDB2InstanceData().getVersion()) != 0)) {
                    destInstanceModel.addElement(ci.toString());
                    if(ci.toString().equals(selectedInstance)) {
                        instanceName = ci.toString();
                        if (initalInstance == null) {
                            initalInstance = instanceName;
                        }
                    }
                }
            }
            if(uiImportInstanceCombo != null)
                uiImportInstanceCombo.setSelectedItem(instanceName);
        }

        /**
         * Lays the import rows into the outer panel: do-not-import, then the two toggle groups
         * with their sub-controls, then drop-table and a note.
         */
        private void layoutImportPanel(JPanel panel) {
            GridBagConstraints gc = new GridBagConstraints();
            gc.gridwidth = GridBagConstraints.REMAINDER;
            gc.weightx = 1;
            gc.anchor = GridBagConstraints.WEST;
            gc.insets = new Insets(10, 25, 6, 20);

            panel.add(uiDoNotImportRb, gc);

            TogglePanel toPanel = getToogleComponent(uiImportToSourceRb);

            LayoutUtils.addRow(toPanel, databasePort, dbSerPortTf1, true);
            LayoutUtils.addRow(panel, toPanel);

            TogglePanel originalPanel = getToogleComponent(uiImportToAnotherRb);

            LayoutUtils.addRow(originalPanel, new JLabel(getLabel("importDbClient")), uiImportClientsCombo, true);
            LayoutUtils.addRow(originalPanel, new JLabel(getLabel("importInstance")), uiImportInstanceCombo, true);
            LayoutUtils.addRow(originalPanel, new JLabel(getLabel("importDatabase")), uiImportDbTf, true);
            LayoutUtils.addRow(originalPanel,
                    new JComponent[]{new JSLabel(StringBank.USER_ACCOUNT_1.getI18n()),
                            new JSLabel(StringBank.USER_COLON_1.getI18n()), accountPanel.username,
                            new JSLabel(StringBank.PASSWORD.getI18n()), accountPanel.password}, true);

            // A fresh label is used because the databasePort label already sits in the
            // import-to-source group, and hideSourcePort should leave this one alone.
            LayoutUtils.addRow(originalPanel, new JSLabel(Db2StringBank.Database_Port.getI18n()), dbSerPortTf2, true);

            LayoutUtils.addRow(panel, originalPanel);
            panel.add(uiDropTableCb, gc);

            // The note gets a smaller top inset so it sits just below the drop-table checkbox.
            gc.insets = new Insets(0, 30, 6, 20);

            panel.add(new JLabel(Db2StringBank.Table_Note.getI18n()), gc);
        }
    }

    /**
     * Binds the import user name and password to the task's import UserPassword object.
     */
    private class PasswordPanel extends BindingPanel implements UserPassword.Fields {
        JTextField username = createTextField("userName");
        /**
         * Field initializers run after super(inf), so the inherited model already holds inf when
         * the password field is bound to its password property.
         */
        JPasswordField password = UIFactory.createCVPasswordField(model.getModel("password"));
        public PasswordPanel(UserPassword inf) {
            super(inf);
            username.setColumns(16);
            password.setColumns(16);

            // ask the user to retype the password the first time the field gains focus
            password.addFocusListener( new FocusAdapter(){
                private boolean isShow = true;

                @Override
                public void focusGained(FocusEvent focusEvent) {
                    // The flag is true on each focus gain: moving focus to dbSerPortTf2 fires
                    // focusLost, which sets it back, so the retype dialog opens every time the
                    // field is entered.
                    if(isShow ){
                        String pass = (new RetypePasswordDialog(task.getContext(), "" )).getText().toString().trim();
                        password.setText(pass);
                        isShow = false;
                        // Moving focus away stops the user typing straight into the field; the
                        // value comes only from the dialog.
                        dbSerPortTf2.requestFocus();
                    }
                }

                @Override
                public void focusLost(FocusEvent focusEvent) {
                    isShow = true;
                }
            });
        }
    }

    /**
     * Enables the import database field and client combo only while import-to-another is selected.
     */
    public void enableDisableImportToDifferentDBBasedControls() {
        JComponent[] story = {
                uiImportDbTf,
                uiImportClientsCombo
        };
        for (JComponent ui : story) {
            ui.setEnabled(uiImportToAnotherRb.isSelected());
        }
    }

    public void addImportToDifferentDBOptionListener(ItemListener il) {
        uiImportToAnotherRb.addItemListener(il);
    }

    /**
     * Checks run in order and stop at the first failure; showErrorMessage returns false, so each
     * error path both reports and rejects.
     */
    @Override
    public boolean isUserInputValid() {
        if( useAdditionalExportParametersCb.isSelected() && (additionalExportParameterTf.getText().length() == 0 ))
            return showErrorMessage(additionalExportParameterTf, Db2StringBank.Addition_Parameter_Error.getI18n());

        // The source port is checked only when it is shown, that is when import-to-source is
        // chosen and the options use an auxiliary instance.
        if( uiImportToSourceRb.isSelected() && task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getAuxiliaryInstance() && !isvalidPort(dbSerPortTf1.getText()) )
            return showErrorMessage(dbSerPortTf1, Db2StringBank.ServerPort_Error.getI18n());

        if (uiImportToAnotherRb.isSelected())
        {
            if (uiImportClientsCombo.getSelectedItem() == null)
                return showErrorMessage(uiImportClientsCombo, Db2StringBank.Need_to_select_1Destination_Computer16.getI18n());

            if (uiImportInstanceCombo.getSelectedItem() == null)
                return showErrorMessage(uiImportInstanceCombo, Db2StringBank.Need_to_select_1Destination_Instance16.getI18n());

            if (uiImportDbTf.getText().length() == 0)
                return showErrorMessage(uiImportDbTf, Db2StringBank.Database_Error.getI18n());

            if (accountPanel.username.getText().length() == 0)
                return showErrorMessage(accountPanel.username, Db2StringBank._1User1_is_required6.getI18n());

            // The password error is reported on the whole account panel, so focus goes to the
            // panel rather than to the password field.
            if (accountPanel.password.getText().length() == 0)
                return showErrorMessage(accountPanel, IdasStringBank.Password_cannot_be_empty.getI18n());

            if( !isvalidPort(dbSerPortTf2.getText()) )
                return showErrorMessage(dbSerPortTf2, Db2StringBank.ServerPort_Error.getI18n());
        }

        return true;
    }

    @Override
    public void updateCVTask() {
        // Parsing succeeds only for numeric text; these two branches match the port checks in
        // isUserInputValid, which accept only such text.
        if( uiImportToSourceRb.isSelected() && task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().getAuxiliaryInstance() )
            task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().setServerPort(Integer.parseInt(dbSerPortTf1.getText()));
        else if( uiImportToAnotherRb.isSelected() )
            task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().setServerPort(Integer.parseInt(dbSerPortTf2.getText()));
        // Called after the port is set, so the bound fields are committed after the port value.
        super.updateCVTask();
    }


    /**
     * Shows the message, moves focus to the bad control and returns false so a caller can return
     * it directly.
     */
    private boolean showErrorMessage( JComponent comp, String msg){
        Utilities.showErrorMessage(this, msg);
        comp.requestFocus();
        return false;
    }

    /**
     * Accepts only whole numbers from 1 to 65535: "0", "70000" or text that does not parse all
     * give false.
     */
    private boolean isvalidPort(String port){
        int p = -1;
        try {
            p = Integer.parseInt(port);
        }catch(NumberFormatException e){
            return false;
        }

        if(p <= 0 || p > 65535)
            return  false;

        return true;
    }
}

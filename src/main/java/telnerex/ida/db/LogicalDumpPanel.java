/*
 * Builds the logical dump settings tab for an Oracle subclient: it asks the server for the
 * database list, then for the schemas of the chosen database, each on a background SwingWorker.
 * preInit creates the widgets and starts the database fetch, and constructUI shows only a loading
 * label. The worker's done step fills the combo box, starts the schema load, lays out the full
 * form and only then wires the listeners. The saved database and schemas are copied from
 * LogicalDumpPanelData at start and put back whenever the matching database is shown.
 * isUserInputValid checks the form and may offer to drop saved schemas the server no longer
 * reports, and updateCVTask writes the database, schemas and any retyped password back.
 */
package telnerex.ida.db;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.oracle.XML.IODataHandler;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.ida.oraclerac.OracleracStringBank;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.GetOraclePdbListReq;
import telnerex.msgs.Ida.GetOraclePdbListResp;
import telnerex.msgs.Ida.GetSchemaTableMappingReq;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

public class LogicalDumpPanel
    extends SubclientGenericPanel
    implements ActionListener, LogicalDumpPanelData.Fields,
               ItemListener {

    /**
     * Panel's data object, set in initData from the composite data; every read and write of saved
     * settings goes through it.
     */
    private LogicalDumpPanelData data;
    private JComboBox<String> databaseCb;
    private JSLabel databaseLb;
    /**
     * Combo entries from getDatabaseList, sorted, with cdbString added when the server reports any
     * database; empty until the first worker finishes, so isSingleDatabase reads true until then.
     */
    private List<String> databases = new ArrayList<>();
    /**
     * Database saved in the data at preInit; empty means none was read, and getDatabaseList only
     * re-adds a non-empty value.
     */
    private String savedDatabase = new String();
    /**
     * Schemas saved in the data at preInit, put back into the selected list whenever the saved
     * database, or the only one, is shown.
     */
    private List<String> savedSchemas = new ArrayList<>();
    /**
     * Refreshed only when the shown database is the saved one, and compared against by
     * shouldRemoveNotExistSchemas.
     */
    private List<String> schemasFromClient = new ArrayList<>(); // Schemas returned by the server for the saved database
    private JLabel loadingLabel;

    private JRadioButton fullModeCb;
    private JRadioButton schemaModeCb;
    CNFilterListSelectionPanel schemaSelectionPanel;
    private JSpinner parallelismTf;
    private JTextField dumpDirTf;
    private JCheckBox overrideUserCb;
    private JTextField userNameTf;
    private JPasswordField passworTf;
    private JTextField tnsTf;
    private JButton browseBtn = new JButton(StringBank.BROWSE.getI18n());

    protected String newPassword;
    /**
     * False while a schema request is in flight; it stays false if the worker throws, which keeps
     * shouldRemoveNotExistSchemas from prompting.
     */
    private boolean isSchemaLoaded;
    /**
     * Text of the combo entry built from the instance name; getSelectedDatabase turns it into an
     * empty database string.
     */
    private String cdbString;

    public LogicalDumpPanel(ICContext context, Enum entry) {
        super(context.getContext(), entry,
              ((IOCompositeData)context.getCompositeData()).getLogicalDumpPanelData(),
              (IOCompositeData)context.getCompositeData());
    }

    /**
     * Only a true value is passed on, so a change notification never clears the modified flag;
     * setIsModified is what resets it.
     */
    public void fireDataChange(boolean isModified) {
        if (isModified) {
            this.isModified = isModified;
            data.setIsModified(isModified);
        }
    }

    public void stateChanged(String arg0, Object arg1) {
    }

    public Object getUiState(String arg0, Object arg1) {
        return null;
    }

    public void actionPerformed(ActionEvent arg0) {

    }

    public void initData() {
        if (compositeData instanceof IOCompositeData) {
            data = ((IOCompositeData)compositeData).getLogicalDumpPanelData();
        }
    }

    private SubClientEntity getEntity() {
        return ((IOCompositeData)compositeData).getGenericData().getSubClientEntity();
    }

    /**
     * A subclient counts as new when its id is zero or less; a null entity is treated as not new.
     */
    private boolean isNewSubclient() {
        return getEntity() != null && getEntity().getSubclientId() <= 0;
    }

    private String getAvailableSchemaLabel(boolean loading) {
        if (loading) {
            return IdaStringBank.Available_Schema.getI18n() + "  " +
                   StringBank.LOADING_DOTS.getI18n();
        } else {
            return IdaStringBank.Available_Schema.getI18n();
        }
    }

    public void preInit() {
        // getEntity() must be non-null here, since it is dereferenced directly.
        cdbString =
                MessageFormat.format(IdaStringBank.Cdb_String.getI18n(), getEntity().getInstanceName());
        if (data.getDatabase() != null) {
            savedDatabase = data.getDatabase();
        }
        if (data.getSchema() != null) {
            savedSchemas = data.getSchema();
        }
        loadingLabel = Utilities.createLoadingLabel();
        databaseCb = new JComboBox<String>();
        databaseLb = new JSLabel(IdaStringBank.Data_base.getI18n());

        fullModeCb =
                createRadioButton("mode", LogicalDumpPanelData.ExportMode.FULL_DATABASE,
                                  IdaStringBank.Full_Database.getI18n());
        schemaModeCb = createRadioButton("mode", LogicalDumpPanelData.ExportMode.SCHEMA, IdaStringBank.Schema.getI18n());
        if (isNewSubclient()) {
            fullModeCb.setSelected(true);
        }

        schemaSelectionPanel = new CNFilterListSelectionPanel(true);
        schemaSelectionPanel.availableLabel.setText(getAvailableSchemaLabel(false));
        schemaSelectionPanel.selectedLabel.setText(IdaStringBank.Selected_Schema.getI18n());
        schemaSelectionPanel.setSelectedList(new Vector<String>(data.getSchema()));

        // A stored parallelism of zero is treated as unset and replaced by 2 before the spinner
        // for that key is built.
        if (data.getParallelism() == 0) {
            data.setParallelism(2);
        }
        parallelismTf = createNumberSpinner("parallelism", 2, 1, 99, 1);
        dumpDirTf = createTextField("dumpDir", true);
        overrideUserCb = createCheckBox("overrideInstanceUser");
        overrideUserCb.setText(IdaStringBank.Override_Credentials.getI18n());

        userNameTf = createTextField("userName", true);
        passworTf = new JPasswordField();
        // For a saved subclient with a user name, the password field is filled with a fixed
        // literal and disabled; updateCVTask ignores newPassword when it equals that same literal,
        // so the stored password is kept unless a new one is typed.
        if (!isNewSubclient() && !userNameTf.getText().isEmpty()) {
            passworTf.setText("CVS123Sys41");
            passworTf.setEnabled(false);
        }
        tnsTf = createTextField("tns", true);

        // Started last, after every widget that done() touches exists.
        runGetDatabaseList();
    }

    /**
     * Picks the entry to preselect: for a new subclient with exactly one entry, that entry;
     * otherwise the entry equal to savedDatabase; null when none match, e.g. saved PDB9 with list
     * [A, B] gives null.
     */
    private String getWhichDbToSelect() {
        for (String db : databases) {
            if ((isNewSubclient() && databases.size() == 1) // In case PDB has only one value
                || db.equals(savedDatabase)) {
                return db;
            }
        }
        return null;
    }

    private void runGetDatabaseList() {
        SwingWorker<Object, Object> sw = new SwingWorker<Object, Object>() {

            @Override
            protected Object doInBackground() throws Exception {
                getDatabaseList();
                return null;
            }

            @Override
            protected void done() {
                for (String db : databases) {
                    databaseCb.addItem(db);
                }
                databaseCb.setSelectedItem(getWhichDbToSelect());
                // With several databases and no match, the CDB entry is selected by default; with
                // a single database nothing is forced.
                if (!isSingleDatabase() && databaseCb.getSelectedItem() == null) {
                    databaseCb.setSelectedItem(cdbString);
                }
                populateSchemas();

                constructUIAfterLoading();
            }
        };
        sw.execute();
    }

    /**
     * The CDB entry maps to an empty string, which getSchemas sends as the database and
     * updateCVTask stores; any other entry is returned as its text.
     */
    private String getSelectedDatabase() {
        if (databaseCb.getSelectedItem() != null && databaseCb.getSelectedItem().equals(cdbString)) {
            return new String();
        } else {
            return databaseCb.getSelectedItem().toString();
        }
    }

    private void getDatabaseList() {
        // Only Oracle application types fetch a list; for others databases stays empty and the
        // panel behaves as a single database.
        if (GUIMessage.isOracleAppType(getEntity().getApplicationId())) {
            GetOraclePdbListReq req = new GetOraclePdbListReq();
            Utilities.copyEntityFields(getEntity(), req.getEntity());

            GetOraclePdbListResp resp = new GetOraclePdbListResp();
            // A GenericResp with a nonzero error code, or any exception, shows an error and leaves
            // resp as the freshly created response.
            try {
                Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);
                if (obj instanceof GetOraclePdbListResp) {
                    resp = (GetOraclePdbListResp)obj;
                } else if (obj instanceof GenericResp) {
                    GenericResp temp = (GenericResp)obj;
                    if (temp.getErrorCode() != 0) {
                        Utilities.showErrorMessage(((GenericResp)obj).getErrorMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());
            }

            databases = resp.getPdb();
            // A saved database the server no longer lists is added back so it stays selectable.
            // Example: server [PDB2, PDB1] and saved PDB3 give [PDB2, PDB1, PDB3], then cdbString
            // is appended and the list sorted.
            if (!savedDatabase.isEmpty() && !databases.contains(savedDatabase)) {
                databases.add(savedDatabase);
            }
            // If nothing came back, a single empty entry is added instead of cdbString, so
            // isSingleDatabase stays true and the combo stays hidden.
            if (!databases.isEmpty()) {
                databases.add(cdbString);
            } else {
                databases.add(new String());
            }
            Collections.sort(databases);
        }
    }

    private void populateSchemas() {
        // Cleared first so a validation run during the load does not compare against stale
        // schemas.
        isSchemaLoaded = false;
        schemaSelectionPanel.availableLabel.setText(getAvailableSchemaLabel(true));
        // Read on the event thread before the worker starts, so the result is matched to the
        // database selected when the request was made.
        String currDb = getSelectedDatabase();
        SwingWorker<List<String>, Object> sw = new SwingWorker<List<String>, Object>() {

            @Override
            protected List<String> doInBackground() throws Exception {
                return getSchemas(currDb);
            }

            @Override
            protected void done() {
                try {
                    List<String> schemas = get();
                    Vector<String> available = new Vector<String>(schemas);
                    Vector<String> selected = new Vector<String>();
                    // Saved schemas are restored only for the saved database, or the only one; for
                    // any other database the selected list starts empty. Example: server [A, B, C]
                    // and saved [B, X] give available [A, C] and selected [B, X].
                    if (isSingleDatabase() || currDb.equals(savedDatabase)) {
                        selected.addAll(savedSchemas);
                        schemasFromClient = schemas;
                    }
                    for (String temp : selected) {
                        available.remove(temp);
                    }
                    schemaSelectionPanel.clear();
                    schemaSelectionPanel.setAvailableList(available);
                    schemaSelectionPanel.setSelectedList(selected);
                    schemaSelectionPanel.availableLabel.setText(getAvailableSchemaLabel(false));
                    isSchemaLoaded = true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        };
        sw.execute();
    }

    /**
     * Remove Nonexistent Schemas from selected panel
     *
     * @return true when has been removed
     */
    protected boolean shouldRemoveNotExistSchemas() {
        // Checks only after a finished load of the saved database or the single one, since
        // schemasFromClient is refreshed only then.
        if (isSchemaLoaded &&
            (isSingleDatabase() ||
             getSelectedDatabase() != null && getSelectedDatabase().equals(savedDatabase))) {
            List<String> selectedList = schemaSelectionPanel.getSelectedList();
            List<String> missingSchemas =
                selectedList.stream().filter(s -> !schemasFromClient.contains(s)).collect(Collectors.toList());
            if (!missingSchemas.isEmpty()) {
                String missing = new String();
                for (String schemaName : missingSchemas) {
                    if (!missing.isEmpty()) {
                        missing += ", ";
                    }
                    missing += schemaName;
                }
                // A return of 0 from the yes/no prompt drops the missing names and rebuilds both
                // lists from copies; the true result makes isUserInputValid fail once so the user
                // sees the trimmed list before saving again. Example: selected [B, X] with server
                // [A, B, C] lists X and leaves [B]. Declining returns false and the save goes on.
                if (0 ==
                    Utilities.showYesNoMessage(MessageFormat.format(IdaStringBank.Remove_Nonexistent_Schema_Warning.getI18n(),
                                                                    missing),
                                               StringBank.WARNING.getI18n())) {
                    for (String schemaName : missingSchemas) {
                        selectedList.remove(schemaName);
                    }
                    ArrayList<String> availableList = schemaSelectionPanel.getAvailableList();
                    schemaSelectionPanel.clear();
                    schemaSelectionPanel.setSelectedList(new Vector<String>(selectedList));
                    schemaSelectionPanel.setAvailableList(new Vector<String>(availableList));
                    Utilities.showInfoMessage(IdaStringBank.Removed_Nonexistent_Schemas.getI18n());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called on a worker thread; asks for schema names only, for db (empty for the CDB entry), and
     * returns them deduplicated and sorted. Errors are shown, and the freshly created response is
     * used, as in getDatabaseList.
     */
    protected List<String> getSchemas(String db) {
        GetSchemaTableMappingReq req = new GetSchemaTableMappingReq();
        Utilities.copyEntityFields(getEntity(), req.getEntity());
        req.setDb(db);
        req.setSchemaOnly(true);
        GetSchemaTableMappingResp resp = new GetSchemaTableMappingResp();
        try {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);
            if (obj instanceof GetSchemaTableMappingResp) {
                resp = (GetSchemaTableMappingResp)obj;
            } else if (obj instanceof GenericResp) {
                GenericResp temp = (GenericResp)obj;
                if (temp.getErrorCode() != 0) {
                    Utilities.showErrorMessage(((GenericResp)obj).getErrorMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
        }
        return resp.getSchemaTableMapping().stream().map(s -> s.getSchema()).distinct().sorted().collect(Collectors.toList());
    }

    /**
     * True whenever the CDB entry is absent: before the list loads, for non-Oracle types, and when
     * only the empty entry was added.
     */
    public boolean isSingleDatabase() {
        return !databases.contains(cdbString);
    }

    public void showOrHideDatabase() {
        boolean visible = !isSingleDatabase();
        databaseLb.setVisible(visible);
        databaseCb.setVisible(visible);
    }

    /**
     * Called once from the database worker's done(); rows are added in order below the hidden
     * loading label, and the final fillRemaining takes up the leftover space.
     */
    public void constructUIAfterLoading() {
        loadingLabel.setVisible(false);
        LayoutUtils.addRow(this, databaseLb, databaseCb, true);
        showOrHideDatabase();
        LayoutUtils.setTopInset(fullModeCb, 6);
        LayoutUtils.setTopInset(schemaModeCb, 6);
        LayoutUtils.addRow(this,
                           new JComponent[] { new JSLabel(IdaStringBank.Export_Mode.getI18n()),
                                              fullModeCb, schemaModeCb },
                           false);
        schemaSelectionPanel.leftPanel.setPreferredSize(new Dimension(100, 100));
        schemaSelectionPanel.rightPanel.setPreferredSize(new Dimension(100, 100));
        LayoutUtils.fillRemaining(this, schemaSelectionPanel);

        JLabel label = new JLabel();
        LayoutUtils.fillHorizontal(label);
        LayoutUtils.addRow(-1, this,
                           new JComponent[] { new JSLabel(IdaStringBank.Parallelism_For_Export.getI18n()),
                                              parallelismTf, label },
                           -1, false, 10, new int[] { 1, 2, 1 });

        LayoutUtils.fillHorizontal(dumpDirTf);
        LayoutUtils.setTopInset(browseBtn, 8);
        LayoutUtils.addRow(-1, this,
                           new JComponent[] { new JSLabel(IdaStringBank.Staging_Path_For_Dump_Files.getI18n()),
                                              dumpDirTf },
                           -1, true, 10, new int[] { 1, 3, 1 });

        JPanel panel = new JPanel(new GridBagLayout());
        userNameTf.setColumns(20);
        passworTf.setColumns(20);
        tnsTf.setColumns(15);
        LayoutUtils.fillHorizontal(userNameTf);
        LayoutUtils.fillHorizontal(passworTf);
        LayoutUtils.fillHorizontal(tnsTf);
        LayoutUtils.addRow(panel,
                           new JComponent[] { new JSLabel(OracleracStringBank.Connect_String.getI18n()),
                                              userNameTf, new JSLabel("/"), passworTf, new JSLabel("@"),
                                              tnsTf, new JSLabel() },
                           false);
        // The connect-string row is wrapped in a TogglePanel driven by the override checkbox.
        LayoutUtils.addRow(this, new TogglePanel(overrideUserCb, panel), true);
        LayoutUtils.fillRemaining(this);

        // Listeners are wired only now, after the combo and lists were filled in code.
        postInitAfterLoading();
    }

    /**
     * Before loading, the layout holds only the loading label; constructUIAfterLoading adds the
     * rest later.
     */
    public void constructUI() {
        setLayout(new GridBagLayout());
        LayoutUtils.addRow(this, loadingLabel);
    }

    public void postInit() {

    }

    public void postInitAfterLoading() {
        // Setters pass this flag to fireUpdate, so it is switched on only once the form is built.
        data.fireUpdate = true;
        data.addDataChangeListener(this);
        fullModeCb.addItemListener(this);
        schemaModeCb.addItemListener(this);
        // Registered after done() filled and preselected the combo, so those changes in code do
        // not start a second schema load; each later selection clears the lists and reloads.
        databaseCb.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent arg0) {
                schemaSelectionPanel.clear();
                populateSchemas();
            }

        });
        passworTf.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent arg0) {

            }

            @Override
            public void focusGained(FocusEvent arg0) {
                // Focus moves to tnsTf before the dialog opens, so returning from it does not land
                // in this field again; the dialog's text then replaces the field and becomes
                // newPassword.
                tnsTf.requestFocus();
                String text =
                    new RetypePasswordDialog(getContext(), new String(passworTf.getPassword())).getText();
                passworTf.setText(text);
                newPassword = text;
            }
        });
        browseBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent arg0) {
                OracleRACUtils.clientBrowse(getContext(), getEntity().getClientId(),
                                            StringBank.BROWSE.getI18n(), new BrowseString() {

                            public void setSrcPath(Object val) {
                                // A null value leaves both the field and the stored path
                                // unchanged.
                                if (val != null) {
                                    dumpDirTf.setText(val.toString());
                                    data.setDumpDir(val.toString());
                                }
                            }

                            public void repaint() {
                            }
                        }, 0);
            }

        });
        enableDisableSchemaSelectionPanel();
    }

    /**
     * Schema lists show only in schema mode; in full database mode they are hidden, not cleared.
     */
    private void enableDisableSchemaSelectionPanel() {
        schemaSelectionPanel.setVisible(schemaModeCb.isSelected());
    }

    public void postInitPanel() {

    }

    @Override
    public boolean isModified() {
        // Reports the data's flag rather than the panel's own field.
        return data.isModified();
    }

    @Override
    public void setIsModified(boolean isModified) {
        this.isModified = isModified;
        data.setIsModified(isModified);
    }

    @Override
    public void releaseUIResources() {
        super.dispose();
    }

    @Override
    public void releaseData() {
        if (data != null) {
            data.clear();
        }
    }

    @Override
    public void updateDataForSubmission(Object submissionObject) {
        // Submission data is written only when something changed and the application type is
        // Oracle.
        if (data.isModified() && GUIMessage.isOracleAppType(applicationId)) {
            IODataHandler dh = (IODataHandler)controllerServiceProvider.getDataHandler();
            dh.setLogicalDumpPanelData((IOCompositeData)compositeData, submissionObject);
        }
    }

    @Override
    public GenericPanelData getData() {
        return data;
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        return state;
    }

    @Override
    public boolean isUserInputValid() {
        // Collects errors for a missing database when several exist, no schemas in schema mode, a
        // blank staging path and, in override mode, a blank user name or TNS; the password is not
        // checked.
        createValidationResult();
        if (!isSingleDatabase() && databaseCb.getSelectedItem() == null) {
            addError(IdaStringBank.Please_Select_a_Database.getI18n());
        }
        if (schemaModeCb.isSelected() && schemaSelectionPanel.getSelectedList().isEmpty()) {
            addError(IdaStringBank.Please_Select_Schemas.getI18n());
        }
        if (dumpDirTf.getText().trim().isEmpty()) {
            addError(IdaStringBank.Please_Enter_Staging_Path_For_Dump_Files.getI18n());
        }
        if (overrideUserCb.isSelected()) {
            if (userNameTf.getText().trim().isEmpty() || tnsTf.getText().trim().isEmpty()) {
                addError(IdaStringBank.Please_Enter_Connect_String.getI18n());
            }
        }
        boolean validInput = !getValidationResult().hasErrors();
        if (!validInput) {
            selectTab(SubClientFactory.Content, false);
            return false;
        }
        // Reached only when the form is otherwise valid, so the removal prompt never appears
        // alongside errors.
        if (shouldRemoveNotExistSchemas()) {
            selectTab(SubClientFactory.Content, false);
            return false;
        }
        return true;
    }

    @Override
    public void updateCVTask() {
        // The CDB choice is stored as an empty database via getSelectedDatabase.
        data.setDatabase(getSelectedDatabase());
        if (newPassword != null && !newPassword.equals("CVS123Sys41")) {
            data.setPassword(newPassword);
        }
        data.setSchema(schemaSelectionPanel.getSelectedList());
    }

    @Override
    public void itemStateChanged(ItemEvent arg0) {
        // Only the two mode buttons register this listener; any change of theirs updates the
        // schema list visibility.
        if (arg0.getSource() == fullModeCb || arg0.getSource() == schemaModeCb) {
            enableDisableSchemaSelectionPanel();
        }
    }

}

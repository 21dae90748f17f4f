/*
 * Shows the SQL databases of the source entity in a table with a check box column, and passes the
 * checked ones to the wizard parameters. The selection is kept as a list of database IDs in
 * selectedDBs rather than in the table rows. The check box column reads and writes that list, the
 * select-all box fills or clears it, and validation requires it to be non-empty. Every database
 * starts selected, matching the select-all box, which starts checked. The table is built once, on
 * first activation, and deactivation maps the ID list back to database objects.
 */
package telnerex.ida.migration;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.Ida.AppMigrationConfig;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * UI Panel to select the SQL Databases to migrate.
 */

public class ContentSeletionPage extends AbstractMigrationWizardPage {
    private static final long serialVersionUID = 1L;
    MigrationConfigurerParams params;
    JTextField installDirOnCloud;
    /**
     * IDs of the checked databases. The check box column reads its state from this list.
     */
    List<Long> selectedDBs;
    CVTableModel<SQLDatabaseInfo> tableModel;
    NTable table;
    JCheckBox selectAllDBs = new JCheckBox(IdaStringBank.DB_Selection_Msg.getI18n());

    public ContentSeletionPage(WizardDialog dialog, MigrationConfigurerParams params) {
        super(dialog);
        this.params = params;
        setTitle(IdaStringBank.Content_Selection.getI18n());
        setLayout(new GridBagLayout());
        addTitle();
    }

    public void activated() {
        // The table is built only once, so the selection survives going back and returning to this
        // page.
        if (!isCenterPanInitialized) {
            addCenterPan(getModel());
            isCenterPanInitialized = true;
        }
    }

    /**
     * Builds SQL Databases selection panel.
     *
     * @param appMConfig
     *            Application virtualization configuration object.
     */
    protected void addCenterPan(AppMigrationConfig appMConfig) {
        JPanel panel = new JPanel(new GridBagLayout());
        List<SQLDatabaseInfo> databases = MigrationUtils.getDatabases(params.getContext(),
                params.getSourceEntity());

        // Starts with every database's ID so all rows appear checked, which matches selectAllDBs
        // starting selected.
        selectedDBs = new ArrayList<Long>(databases.size());
        for (SQLDatabaseInfo db : databases) {
            selectedDBs.add((long) db.getDatabaseId());
        }
        CVColumn<SQLDatabaseInfo> selection = new CVColumn<SQLDatabaseInfo>(StringBank.SELECT_1.getI18n(), 15,
                Boolean.class) {
            @Override
            public Object getDisplayValue(SQLDatabaseInfo instance) {
                return selectedDBs.contains(instance.getDatabaseId());
            }

            @Override
            public void setValue(SQLDatabaseInfo instance, Object value) {
                // The editor value is compared as text, so only a value that prints as true adds
                // the ID, and any other value removes it. Removal uses Long.valueOf so that the
                // Object overload of remove is called, not the index overload.
                if (value.toString().equals("true")) {
                    selectedDBs.add((long) instance.getDatabaseId());
                } else {
                    selectedDBs.remove(Long.valueOf(instance.getDatabaseId()));
                }
            }
        };

        CVColumn<SQLDatabaseInfo> databaseName = new CVColumn<SQLDatabaseInfo>(IdaStringBank.Database_Name.getI18n(),
                100, String.class) {
            @Override
            public Object getDisplayValue(SQLDatabaseInfo instance) {
                return instance.getDatabaseName();
            }
        };

        CVColumn<SQLDatabaseInfo> versionColumn = new CVColumn<SQLDatabaseInfo>(StringBank.VERSION.getI18n(), 25,
                String.class) {
            @Override
            public Object getDisplayValue(SQLDatabaseInfo instance) {
                return instance.getVersion();
            }
        };

        List<CVColumn<SQLDatabaseInfo>> cvColumns = new ArrayList<CVColumn<SQLDatabaseInfo>>();
        cvColumns.add(selection);
        cvColumns.add(databaseName);
        cvColumns.add(versionColumn);

        tableModel = new CVTableModel<SQLDatabaseInfo>(cvColumns) {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                // Only the check box column accepts edits. The name and version columns are
                // read-only.
                if (colIndex == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        tableModel.setDatas(databases);

        table = new NTable(tableModel);
        table.setSearchBarVisibleButtons(9);
        table.getSearchBar();

        JPanel selectionPanel = new JPanel(new BorderLayout());
        selectionPanel.setBorder(BorderFactory.createEmptyBorder(15, 0, 0, 0));
        selectAllDBs.setSelected(true);
        // Checking the box adds every row's ID, and unchecking it clears the list. The table is
        // then told its data changed, so the check box column redraws from selectedDBs.
        selectAllDBs.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                if (selectAllDBs.isSelected()) {
                    for (SQLDatabaseInfo db : (List<SQLDatabaseInfo>) (List) tableModel.getDatas()) {
                        selectedDBs.add((long) db.getDatabaseId());
                    }
                } else {
                    selectedDBs.clear();
                }
                table.fireTableDataChanged();
            }

        });
        selectionPanel.add(selectAllDBs, BorderLayout.NORTH);
        selectionPanel.add(table, BorderLayout.CENTER);

        LayoutUtils.fillRemaining(this, selectionPanel);
    }

    @Override
    public boolean isUserInputValid() {
        // At least one database must be selected before the user can leave the page.
        if (selectedDBs.isEmpty()) {
            Utilities.showErrorMessage(IdaStringBank.DB_Selection_Error_Msg.getI18n());
            return false;
        } else
            return true;
    }

    @Override
    public boolean checkValid() {
        // Always true. The selection check is in isUserInputValid.
        return true;
    }

    @Override
    public void deactivated() {
        // Null until the page is built, so leaving before activation changes nothing. Rows are
        // walked in table order, so the selected databases keep that order and each row is added
        // at most once.
        if (tableModel != null) {
            List<SQLDatabaseInfo> selectedDatbs = new ArrayList<SQLDatabaseInfo>(selectedDBs.size());
            for (SQLDatabaseInfo db : (List<SQLDatabaseInfo>) (List) tableModel.getDatas()) {
                if (selectedDBs.contains(db.getDatabaseId()))
                    selectedDatbs.add(db);
            }
            params.setSelectedDBs(selectedDatbs);
        }
    }
}

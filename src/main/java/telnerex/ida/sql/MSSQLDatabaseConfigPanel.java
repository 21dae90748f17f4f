/*
 * Shows a table of SQL databases with the subclient each one is assigned to, and lets the user
 * change those assignments. Construction loads the configured databases once and records each
 * database's starting subclient. They come from MSSQLSubclientDataServiceXml, or, when
 * isMSSqlPseudoAG is set, from the in-memory contents of the given subclients. Edits come from the
 * subclient cell editor, or from the bulk combo box applied to all selected rows;
 * discoverDatabases refills the same list with a wider query. The table model and
 * getSubclientConfiguration share databaseConfigurationList, so validateSubclientContents and
 * callers see every edit directly.
 */
package telnerex.ida.sql;

import com.jidesoft.grid.TableColumnChooser;

import telnerex.bizdata.subclient.MSSQLSubclientDataServiceXml;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.logMonitoring.AbstractLMTableModel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.Api.SQLContentListFilterMode;
import telnerex.msgs.App.DiscoverType;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MSSQLDatabaseConfigPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final IContext context;
    private final SubClientEntity subclientEntity;
    private final Vector<SqlSubclientObject> dbSubclients;

    private NTable databaseAssociationTable;
    private ConfigurationTableModel tableModel;
    /**
     * Created once in initDatabaseConfiguration and afterwards only cleared and refilled, never
     * replaced, because the table model keeps a reference to this same list.
     */
    private List<SQLDatabaseInfo> databaseConfigurationList;

    /**
     * Filled only during the initial load and keyed by database id narrowed to int; databases
     * first seen through discovery have no entry and are skipped by validation.
     */
    private Map<Integer, Integer> dbIdToOriginalSubclientId = new HashMap<Integer, Integer>();
    /**
     * Maps a subclient id to its entry in dbSubclients; if two entries share an id, the later one
     * wins.
     */
    private Map<Integer, SqlSubclientObject> subclientIdToSubclientObj = new HashMap<Integer, SqlSubclientObject>();

    private SComboBox subclientComboBox;
    private SComboBox changeSelectedComboBox;
    private JSLabel changeSelectedLabel;
    private boolean isMSSqlPseudoAG = false;

    public MSSQLDatabaseConfigPanel(IContext context, SubClientEntity subclientEntity, Vector<SqlSubclientObject> dbSubclients)
    {
        this.context = context;
        this.subclientEntity = subclientEntity;
        this.dbSubclients = dbSubclients;
        ClientNode cNode = ClientsNode.instance(this.context).getClientForId(this.subclientEntity.getClientId());
        // Computed once; it selects the data source for both the initial load and discovery, and
        // it also hides the recovery model column.
        isMSSqlPseudoAG = cNode != null && cNode.isClientMarkedPseudoMSSQLAG();
        initComponents();
        constructUI();
    }

    private void constructUI()
    {
        this.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        this.add(databaseAssociationTable, Utilities.getConstraints(c,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(20, 0, 10, 0)));

        this.add(changeSelectedLabel, Utilities.getConstraints(c,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
                0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 10, 0)));

        this.add(changeSelectedComboBox, Utilities.getConstraints(c,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 10, 10, 10)));
    }

    private void initDatabaseConfiguration()
    {
        Utilities.setBusyCursor();
        // The initial load asks only for already configured databases (ConfiguredOnly), while
        // discovery later uses AllWithConfiguration.
        List<SQLDatabaseInfo> list = isMSSqlPseudoAG ? extractAGContents() : MSSQLSubclientDataServiceXml.getInstance(context).
                getDatabaseConfiguration(this, subclientEntity,
                        SQLContentListFilterMode.ConfiguredOnly);
        Utilities.resetBusyCursor();

         databaseConfigurationList = new ArrayList<SQLDatabaseInfo>();

         for (SQLDatabaseInfo dbInfo : list)
         {
             // Rows for the current subclient take their name from the entity, so the table shows
             // the name the dialog was opened with.
             if (dbInfo.getAssociatedSubclient().getSubclientId() == subclientEntity.getSubclientId())
                 dbInfo.getAssociatedSubclient().setSubclientName(subclientEntity.getSubclientName());

             databaseConfigurationList.add(dbInfo);
             dbIdToOriginalSubclientId.put((int) dbInfo.getDatabaseId(), dbInfo.getAssociatedSubclient().getSubclientId());
         }

         for (SqlSubclientObject obj : dbSubclients)
         {
             subclientIdToSubclientObj.put(obj.getAppIdItem().getSubclientId(), obj);
         }
    }

    private void initComponents()
    {
        // Must run first, because it creates databaseConfigurationList, which the table model
        // wraps below.
        initDatabaseConfiguration();

        tableModel = new ConfigurationTableModel(databaseConfigurationList);
        databaseAssociationTable = new NTable(tableModel);
        ClientNode cNode = ClientsNode.instance(context).getClientForId(this.subclientEntity.getClientId());
        boolean clientAfterOrEq110sp8 = cNode != null && cNode.is110OrMoreRecentClient();
        // Column 2 is the recovery model column; it is hidden when the client node is missing,
        // when is110OrMoreRecentClient returns false, or when isMSSqlPseudoAG is set.
        if(!clientAfterOrEq110sp8 || isMSSqlPseudoAG)
            TableColumnChooser.hideColumn(databaseAssociationTable.getTable(), 2);

        databaseAssociationTable.getTable().setPreferredScrollableViewportSize(new Dimension(400, 200));
        databaseAssociationTable.getTable().setShowGrid(true);

        // Each combo box gets its own model over the same vector, so choosing an item in one does
        // not change the other's selection.
        SortedComboBoxModel model1 = new SortedComboBoxModel(this.dbSubclients);
        SortedComboBoxModel model2 = new SortedComboBoxModel(this.dbSubclients);
        subclientComboBox = new SComboBox(model1);
        changeSelectedComboBox = new SComboBox(model2);
        DefaultCellEditor ce = new DefaultCellEditor(subclientComboBox);
        ce.addCellEditorListener(new CellEditorListener() {

            @Override
            public void editingStopped(ChangeEvent e) {
                // Clearing the editor's selection after each edit makes the next cell edit start
                // with no subclient preselected.
                subclientComboBox.setSelectedItem(null);
            }

            @Override
            public void editingCanceled(ChangeEvent e) {}
        });

        // getColumnClass reports String for every column, so this editor applies to all of them,
        // but isCellEditable limits editing to the subclient column.
        databaseAssociationTable.getTable().setDefaultEditor(String.class, ce);

        DefaultListSelectionModel listSelectionModel = new DefaultListSelectionModel();
        listSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        listSelectionModel.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {

                // The bulk change controls are enabled only when two or more rows are selected; a
                // single row is changed through its cell editor.
                boolean multiple = databaseAssociationTable.getSelectedRowCount() > 1;
                changeSelectedComboBox.setEnabled(multiple);
                changeSelectedLabel.setEnabled(multiple);

            }
        });

        databaseAssociationTable.getTable().setSelectionModel(listSelectionModel);

        changeSelectedLabel = new JSLabel(CommonStringBank.Change_all_selected_databases_to7.getI18n());
        changeSelectedLabel.setEnabled(false);
        changeSelectedComboBox.setEnabled(false);

        // The prototype string fixes the combo box width no matter how long the subclient names
        // are.
        changeSelectedComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
        changeSelectedComboBox.addActionListener(this.changeSelectedSubclientsListener);
    }

    public void discoverDatabases()
    {
        Utilities.setBusyCursor();
        List<SQLDatabaseInfo> discoveredList = isMSSqlPseudoAG ? discoverAgDatabases() : MSSQLSubclientDataServiceXml.getInstance(context).
                getDatabaseConfiguration(this, subclientEntity, SQLContentListFilterMode.AllWithConfiguration);
        Utilities.resetBusyCursor();

        // The list is cleared in place rather than replaced, so the table model and the dialog
        // stay bound to the same object.
        databaseConfigurationList.clear();

        for (SQLDatabaseInfo dbInfo : discoveredList)
        {
            // Every discovered row is added; only the name refresh depends on the subclient match.
            if (dbInfo.getAssociatedSubclient().getSubclientId() == subclientEntity.getSubclientId())
                dbInfo.getAssociatedSubclient().setSubclientName(subclientEntity.getSubclientName());
                databaseConfigurationList.add(dbInfo);
        }

        tableModel.fireTableDataChanged();
    }

    // loop over the existing contents of the AG clients, and append info from the databases that are belongs to db AG.
    private List<SQLDatabaseInfo> discoverAgDatabases()
    {
        // Starts from the databases already held in the subclients' contents and merges the
        // availability databases into them by case-insensitive name. A match keeps its existing
        // subclient but takes the service's database id: an existing row Sales with id 5 and a
        // service row SALES with id 9 become Sales with id 9. Service rows with no match are
        // appended with whatever subclient the service gave them.
        List<SQLDatabaseInfo> retInfoList = extractAGContents();
        List<SQLDatabaseInfo> MSSQLInfo = MSSQLSubclientDataServiceXml.getInstance(context).getAvailabilityDatabases(this, subclientEntity);
        for (SQLDatabaseInfo newDbContetnt : MSSQLInfo) {
            boolean IsNewDB = true;
            for (SQLDatabaseInfo existingDbContent : retInfoList) {
                if (existingDbContent.getDatabaseName().equalsIgnoreCase(newDbContetnt.getDatabaseName())) {
                    if (existingDbContent.getDatabaseId() != newDbContetnt.getDatabaseId())
                        existingDbContent.setDatabaseId(newDbContetnt.getDatabaseId());
                    IsNewDB = false;
                    break;
                }

            }
            if (IsNewDB)
                retInfoList.add(newDbContetnt);
        }
        return retInfoList;
    }

    /**
     * Adapts the shared row list to three columns: database name, associated subclient name and
     * recovery model name.
     */
    private static class ConfigurationTableModel extends AbstractLMTableModel
    {
        private static final long serialVersionUID = 1L;

        /**
         * The same list object as databaseConfigurationList, so refills by the panel appear after
         * fireTableDataChanged.
         */
        private List<SQLDatabaseInfo> rows;
        static final String[] columns = {
            StringBank.DATABASE_2.getI18n(),
            StringBank.SUBCLIENT_NAME.getI18n(),
            IdaStringBank.Recovery_Model.getI18n()
        };

        ConfigurationTableModel(List<SQLDatabaseInfo> rows)
        {
            super(Arrays.asList(columns), rows);
            this.rows = rows;
        }

        @Override
        public Object getValueAt(int row, int column)
        {
            SQLDatabaseInfo dbInfo = rows.get(row);
            switch(column)
            {
            case 0:
                return dbInfo.getDatabaseName();
            case 1:
                return dbInfo.getAssociatedSubclient().getSubclientName();
            case 2:
                return getRecoveryModelName((int)dbInfo.getRecoveryModelType());
            }

            return null;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class getColumnClass(int columnIndex)
        {
            return String.class;
        }

        public boolean isCellEditable(int row, int column)
        {
            return column == 1;
        }

        public void setValueAt(Object value, int row, int column)
        {
            // Only SqlSubclientObject values are applied; null or any other value leaves the row
            // untouched.
            if (value != null && value instanceof SqlSubclientObject)
            {
                SQLDatabaseInfo dbinfo = rows.get(row);
                SqlSubclientObject subclientObj = (SqlSubclientObject) value;

                // A new entity carrying only the chosen subclient's id and name replaces the
                // association; unlike the bulk change, the discover type is not touched.
                SubClientEntity ety = new SubClientEntity();
                ety.setSubclientId(subclientObj.getAppIdItem().getSubclientId());
                ety.setSubclientName(subclientObj.getAppIdItem().getSubclientName());

                dbinfo.setAssociatedSubclient(ety);
            }
        }

        // 0 = system, 1 = full, 2 = bulk-logged, 3 = simple
        private String getRecoveryModelName(int recoveryModelType)
        {
            String recoveryModelName = UTF8String.emptyString;
            switch(recoveryModelType)
            {
            case 0:
                recoveryModelName = StringBank.System.getI18n();
                break;
            case 1:
                recoveryModelName = StringBank.FULL.getI18n();
                break;
            case 2:
                recoveryModelName = IdaStringBank.Bulk.getI18n();
                break;
            case 3:
                recoveryModelName = IdaStringBank.Simple.getI18n();
                break;
            }

            return recoveryModelName;
        }
    }

    /**
     * Rejects the first reassignment that would leave a previously populated subclient empty. It
     * checks each row that has a recorded starting subclient. That subclient's entry must exist,
     * must not be named Do Not Backup in any letter case, must have m_defaultFlag other than 1,
     * and must have bit 59 of m_propertiesFlag set. If the database now points elsewhere and no
     * row still points to that subclient, an error naming it is shown and false is returned.
     * Example: database 7 moved from subclient 12 to 15, with no other row on 12, fails.
     */
    public boolean validateSubclientContents()
    {
        boolean isvalid = true;

        for (SQLDatabaseInfo dbInfo : databaseConfigurationList)
        {
            if (!dbIdToOriginalSubclientId.containsKey((int) dbInfo.getDatabaseId()))
                continue;

            SqlSubclientObject subclientObj = (SqlSubclientObject) subclientIdToSubclientObj.get(dbIdToOriginalSubclientId.get((int)dbInfo.getDatabaseId()));

            if (subclientObj != null && !subclientObj.getAppIdItem().getSubclientName().equalsIgnoreCase("Do Not Backup")
                    && subclientObj.m_defaultFlag != 1
                    && (subclientObj.m_propertiesFlag & (1L << 59)) == (1L << 59)
                    && ((dbIdToOriginalSubclientId.get((int)dbInfo.getDatabaseId())) != dbInfo.getAssociatedSubclient().getSubclientId())
                    && !hasContent(dbIdToOriginalSubclientId.get((int) dbInfo.getDatabaseId())))
            {
                isvalid = false;
                Utilities.showErrorMessage(this,
                        MessageFormat.format(CommonStringBank.Subclient_111001213_does_not_have_any_content6.getI18n(),
                                subclientObj.getAppIdItem().getSubclientName()));
                // Only one error is shown per validation pass.
                break;
            }
        }

        return isvalid;
    }

    @SuppressWarnings("deprecation")
    private boolean hasContent(int subclientId)
    {
        boolean hasContent = false;

        for (SQLDatabaseInfo sqlDBInfo : databaseConfigurationList)
        {
            if(sqlDBInfo.getAssociatedSubclient(false) == null)
                continue;

            Integer sId = sqlDBInfo.getAssociatedSubclient().getSubclientId(false);
            if(sId != null && (sId == subclientId))
            {
                hasContent = true;
                break;
            }
        }

        return hasContent;
    }

    /**
     * Returns the live list, not a copy, so later edits in the panel remain visible through it.
     */
    public List<SQLDatabaseInfo> getSubclientConfiguration()
    {
        return databaseConfigurationList;
    }

    /**
     * Applies the subclient chosen in the bulk combo box to every selected row and marks each row
     * as MANUAL. The selected rows come from getUnsortedSelectedRows and are used directly as
     * indexes into databaseConfigurationList. One data-changed event refreshes the table after all
     * rows are updated.
     */
    private final ActionListener changeSelectedSubclientsListener = new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
            SqlSubclientObject obj = (SqlSubclientObject) changeSelectedComboBox.getSelectedItem();

            int[] selRows = databaseAssociationTable.getUnsortedSelectedRows();

            for (int i : selRows)
            {
                SQLDatabaseInfo ri = databaseConfigurationList.get(i);
                SubClientEntity ety = new SubClientEntity();
                ety.setSubclientId(obj.getAppIdItem().getSubclientId());
                ety.setSubclientName(obj.getAppIdItem().getSubclientName());
                ri.setAssociatedSubclient(ety);
                // set the discover type as MANUAL
                ri.setDiscoverType(DiscoverType.MANUAL);
            }

            tableModel.fireTableDataChanged();
        }
    };

    /**
     * Builds a SelfAppIdItem from the subclient entity's client, application, instance, backup set
     * and subclient ids, then copies the display names onto it.
     */
    private SelfAppIdItem getAppIdItem()
    {
        SubClientEntity entity = this.subclientEntity;

        IdNameItem applicationItem = new IdNameItem(entity.getSubclientId(), entity.getSubclientName());

        SelfAppIdItem appIdItem = new SelfAppIdItem(context, entity.getClientId(),
                entity.getApplicationId(), entity.getInstanceId(), entity.getBackupsetId(),
                entity.getSubclientId(), applicationItem);
        appIdItem.setClientName(entity.getClientName());
        appIdItem.setAppName(entity.getAppName());
        appIdItem.setInstanceName(entity.getInstanceName());
        appIdItem.setSubclientName(entity.getSubclientName());
        return appIdItem;
    }


    /**
     * Converts each subclient's in-memory database list into rows tagged with that subclient's id
     * and name; entries that are not SqlDatabaseObject are skipped.
     */
    private List<SQLDatabaseInfo> extractAGContents() {
        SQLDatabaseInfo tmpDBInfo;
        List<SQLDatabaseInfo> dbList = new ArrayList<SQLDatabaseInfo>();
        try {
            for (SqlSubclientObject dbSubclient : dbSubclients) {

                for (Object o : dbSubclient.m_content.m_databaseList) {
                    if (o instanceof SqlDatabaseObject) {
                        tmpDBInfo = new SQLDatabaseInfo();
                        tmpDBInfo.getAssociatedSubclient().setSubclientId(dbSubclient.getAppIdItem().getSubclientId());
                        tmpDBInfo.getAssociatedSubclient().setSubclientName(dbSubclient.getAppIdItem().getSubclientName());
                        tmpDBInfo.setDatabaseId(((SqlDatabaseObject) o).getId());
                        tmpDBInfo.setDatabaseName(((SqlDatabaseObject) o).getName());
                        dbList.add(tmpDBInfo);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // On failure, the exception is logged and the rows converted so far are still
            // returned.
            Logger.instance().println(e);
        }

        return dbList;
    }
}

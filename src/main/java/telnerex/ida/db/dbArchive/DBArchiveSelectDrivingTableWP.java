/*
 * A wizard page that lets the user choose a schema and a driving table for database archiving, and
 * turns that choice into a table-hierarchy request or a list of table names. The outer page keeps
 * the constructor arguments in fields and forwards getDivingTableInfo, makeMin and getDrivingTable
 * to the inner panel that createMainPagePanel builds. The inner panel is non-static and reads
 * those outer fields while it lays itself out. When the entity has no criteria yet, the panel
 * fills its schema and table choices from the mapping response; otherwise it shows the existing
 * driving table and disables the choices. In simplified mode a checkbox-controlled list picks
 * tables, with "*" standing for every table of the schema; otherwise two combo boxes pick a single
 * table.
 */
package telnerex.ida.db.dbArchive;

import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ArConfig;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.GetTargetTableHierarchyReq;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.msgs.Ida.SchemaTableMapping;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage2;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

public class DBArchiveSelectDrivingTableWP extends WizardPage2 {

    private DBArchiveSelectDrivingTablePanel selectDriveTablePanel;
    private GenericEntity entity;

    private GetSchemaTableMappingResp schemaTableMappingResp;
    private ArConfig arConfig;
    private boolean isSimplifiedArchiving;
    private boolean hideDependentNodes;

    private UserPassword sqlUserPassword;
    /**
     * Marker placed in the selected list to mean "every table in the schema": getDrivingTable
     * emits only the schema name for it, and MyCellRenderer shows it as a localized phrase that
     * names the schema.
     */
    public static final String allTables = "*";

    /**
     * The shorter constructors chain down to the full one, filling in an empty mapping response, a
     * new ArConfig, and false for both flags.
     */
    public DBArchiveSelectDrivingTableWP(Wizard modalDialog,
                                         GenericEntity entity) {
        this(modalDialog, entity, new GetSchemaTableMappingResp());
    }

    public DBArchiveSelectDrivingTableWP(Wizard modalDialog,
                                         GenericEntity entity, GetSchemaTableMappingResp schemaTableMappingResp) {
        this(modalDialog, entity, schemaTableMappingResp, new ArConfig());
    }

    public DBArchiveSelectDrivingTableWP(Wizard modalDialog,
                                         GenericEntity entity, GetSchemaTableMappingResp schemaTableMappingResp,
                                         ArConfig arConfig) {
        this(modalDialog, entity, schemaTableMappingResp, arConfig, false);
    }

    public DBArchiveSelectDrivingTableWP(Wizard modalDialog,
                                         GenericEntity entity, GetSchemaTableMappingResp schemaTableMappingResp,
                                         ArConfig arConfig, boolean isSimplifiedArchiving) {
        this(modalDialog, entity, schemaTableMappingResp, arConfig, isSimplifiedArchiving, false);
    }

    public DBArchiveSelectDrivingTableWP(Wizard modalDialog, GenericEntity entity
            , GetSchemaTableMappingResp schemaTableMappingResp, ArConfig arConfig
            , boolean isSimplifiedArchiving, boolean hideDependentNodes) {
        // The fields are assigned before init so that anything it builds can see them; the inner
        // panel reads entity, arConfig and both flags while laying itself out.
        super(modalDialog);
        this.entity = entity;
        this.schemaTableMappingResp = schemaTableMappingResp;
        this.arConfig = arConfig;
        this.isSimplifiedArchiving = isSimplifiedArchiving;
        this.hideDependentNodes = hideDependentNodes;
        init();
    }

    private void init() {
        this.addComponents(false);
    }

    /**
     * selectDriveTablePanel is set only here, so the forwarding methods below depend on this
     * having run first.
     */
    public JPanel createMainPagePanel() {
        selectDriveTablePanel = new DBArchiveSelectDrivingTablePanel();
        return selectDriveTablePanel;
    }

    public GetTargetTableHierarchyReq getDivingTableInfo() {
        return selectDriveTablePanel.getDivingTableInfo();
    }

    public boolean makeMin() {
        return this.selectDriveTablePanel.makeMin();
    }

    /**
     * Registers itself as the schema combo's ActionListener, so a new schema selection reloads the
     * tables for that schema.
     */
    class DBArchiveSelectDrivingTablePanel extends JPanel implements
            ActionListener {
        private SComboBox schemasComboBox = null;
        private SComboBox tablesComboBox = null;

        private JCheckBox addChildTab;

        private JCheckBox addParentTabs;

        private JCheckBox addParentsOfChild;

        private JNumericTextField addChildTabDepth;

        private JNumericTextField addParentTabDepth;

        private JNumericTextField addParentsOfChildDepth;

        /**
         * Schema whose tables were last loaded by populatesSchemaTablesInfo; it is used to skip
         * reloading the same schema and to label "*" in the renderer, which shows a bare "*" while
         * this is null.
         */
        private String lastSchema = null;

        /**
         * Maps each schema name to its table names, filled from the mapping response only when the
         * entity has no criteria.
         */
        private ConcurrentHashMap<String, List<String>> schemaTableMap = null;
        private CNFilterListSelectionPanel tableList = null;
        private JCheckBox selectTable;
        private TogglePanel selectTablePanel;

        /**
         * initPanel creates selectTable, so the listener can only be attached after it; toggling
         * the checkbox calls resetList(null), which moves "*" and sets the list's enabled state
         * without changing the available tables.
         */
        public DBArchiveSelectDrivingTablePanel() {
            this.setLayout(new GridBagLayout());
            this.initPanel();
            //refresh the tablelist if selectTable option changes
            selectTable.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    resetList(null);
                }
            });
        }

        /**
         * @return the lastSchema
         */
        public String getLastSchema() {
            return lastSchema;
        }

        /**
         * With non-null elements, replaces the available tables with them; null keeps the current
         * ones. "*" is always removed from the available side; with selectTable unchecked it is
         * added to the selected side and the list is disabled, so the default choice is the whole
         * schema; checked, the list is enabled for picking tables one by one.
         */
        private void resetList(Object[] elements) {
            SortedListModel available = (SortedListModel) tableList.availableList.getActualModel();
            SortedListModel target = (SortedListModel) tableList.selectedList.getActualModel();
            tableList.removeAllItems();
            if (elements != null) {
                available.clear();
                tableList.availableList.addElements(elements);
            }
            available.removeElement(DBArchiveSelectDrivingTableWP.allTables);
            if (!selectTable.isSelected()) {
                target.addElement(DBArchiveSelectDrivingTableWP.allTables);
            }
            tableList.setEnabled(selectTable.isSelected());
        }

        private void initPanel() {
            GridBagConstraints c = null;

            // The same constraints object c is reused for the header, the driving-table box and
            // the related-tables box, so each of them is laid out the same way.
            c = LayoutUtils.getLeftConstraints(10, 1, true);
            c.fill = GridBagConstraints.HORIZONTAL;
            this.add(DBArchiveContentConfigurationWizardController.getHeaderPanel(IdaStringBank.Select_Driving_Table
                    .getI18n()), c);

            schemaTableMap = new ConcurrentHashMap<String, List<String>>();
            schemasComboBox = new SComboBox(true);
            tablesComboBox = new SComboBox(true);
            // A fixed prototype value sets the combo width from that text instead of from the
            // longest schema or table name.
            schemasComboBox.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX XXXX XXXX");
            tablesComboBox.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX XXXX XXXX");
            selectTable = new JCheckBox(IdaStringBank.Select_Driving_Table1.getI18n());
            tableList = new CNFilterListSelectionPanel(true);
            tableList.selectedList.setCellRenderer(new MyCellRenderer(this));
            tableList.availableList.setCellRenderer(new MyCellRenderer(this));
            tableList.setDefaultPreferredSize();
            tableList.setPreferredSize(new Dimension(500, 200));
            // selectTablePanel carries the selectTable checkbox, with the table list added below
            // it as its own row.
            selectTablePanel = new TogglePanel(selectTable);
            LayoutUtils.addRow(selectTablePanel, tableList, true);

            {
                JPanel drivingTableSelection = new JPanel(new GridBagLayout());
                drivingTableSelection.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Select_Driving_Table
                        .getI18n()));
                LayoutUtils.addRow(
                        drivingTableSelection,
                        new JComponent[] { new JLabel(IdaStringBank.Select_Schema.getI18n()),
                                schemasComboBox, new JLabel() }, 5, true, 0);
                LayoutUtils.addRow(
                        drivingTableSelection,
                        new JComponent[] {
                                new JLabel(IdaStringBank.Select_Driving_Table.getI18n()),
                                tablesComboBox, new JLabel() }, 5, true, 0);
                LayoutUtils.fillRemaining(drivingTableSelection);
                // A Swing component has a single parent, so adding schemasComboBox here moves it
                // out of drivingTableSelection, which is not added in this mode; tablesComboBox is
                // then never shown, and the list selects the tables.
                if (isSimplifiedArchiving) {
                    LayoutUtils.addRow(this, new JLabel(IdaStringBank.Select_Schema.getI18n()),
                            schemasComboBox, true);
                    LayoutUtils.addRow(this, this.selectTablePanel, true);
                } else {
                    this.add(drivingTableSelection, c);
                }
            }

            {
                addChildTab = new JCheckBox(IdaStringBank.Add_Child_Tables.getI18n());
                // The depth fields accept values from 0 to 9999 and start at "0";
                // getDivingTableInfo reads them only when the matching checkbox is ticked.
                addChildTabDepth = new JNumericTextField("0", new NumericDocument(0L, 9999L));

                addParentTabs = new JCheckBox(IdaStringBank.Add_Parent_Tables.getI18n());
                addParentTabDepth = new JNumericTextField("0", new NumericDocument(0L, 9999L));

                addParentsOfChild = new JCheckBox(IdaStringBank.Add_Parents_Of_Children.getI18n());
                addParentsOfChildDepth = new JNumericTextField("0", new NumericDocument(0L, 9999L));
                // The related-tables checkboxes appear only outside simplified mode and when
                // hideDependentNodes is false, starting from arConfig's flags; in every other case
                // they stay unticked, so the request carries -1 for every depth.
                if (!isSimplifiedArchiving) {
                    if (!hideDependentNodes) {
                        addChildTab.setSelected(arConfig.getAddChildren());
                        addParentTabs.setSelected(arConfig.getAddParents());
                        addParentsOfChild.setSelected(arConfig.getAddParentsOfChildren());
                        JPanel panel = new JPanel(new GridBagLayout());
                        panel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Add_Related_Tables
                                .getI18n()));
                        LayoutUtils.addRow(panel, new JComponent[] { addChildTab,
                                new JLabel() }, 5, true, 0);
                        LayoutUtils.addRow(panel, new JComponent[] { addParentTabs,
                                new JLabel() }, 5, true, 0);
                        LayoutUtils.addRow(panel, new JComponent[] { addParentsOfChild,
                                new JLabel() }, 5, true, 0);
                        this.add(panel, c);
                    }
                } else {
                    LayoutUtils.addRow(this, new JLabel(
                            IdaStringBank.Select_Driving_Table1_Note.getI18n()));
                }

            }
            if (entity.getCriteriaId() == 0) {
                // no criteria yet: fill the schema and table choices from the mapping response
                schemasComboBox.addActionListener(this);

                ((SortedComboBoxModel) schemasComboBox.getModel()).removeAllElements();
                List<SchemaTableMapping> smList = null;
                // The response returns an untyped list, so a raw cast is needed to iterate it as
                // SchemaTableMapping.
                smList = (List<SchemaTableMapping>) (List) schemaTableMappingResp.getSchemaTableMapping();
                for (SchemaTableMapping schemaTableMapping : smList) {
                    // A later mapping for the same schema name replaces the earlier table list in
                    // schemaTableMap.
                    schemaTableMap.put(schemaTableMapping.getSchema(),
                            schemaTableMapping.getTable());
                    ((SortedComboBoxModel) schemasComboBox.getModel()).addElement(schemaTableMapping
                            .getSchema());
                }
                // Whichever schema the combo has selected after filling has its tables loaded into
                // both the table combo and the list; with an empty response both stay empty.
                if (schemaTableMap.size() > 0) {
                    ArrayList<String> list = (ArrayList<String>) schemaTableMap.get(schemasComboBox
                            .getSelectedItem());
                    tablesComboBox.setModel(new SortedComboBoxModel(list.toArray(), true));
                    resetList(list.toArray());
                }
            } else {
                // existing criteria: show its driving table read-only
                String fullTableName = ((ArTable) arConfig.getDrivingTables().get(0)).getName();
                String tableName = fullTableName.substring(entity.getCriteriaName().indexOf(".") + 1);
                String schemaName = fullTableName.substring(0, entity.getCriteriaName().indexOf("."));
                ((SortedComboBoxModel) schemasComboBox.getModel()).addElement(schemaName);
                ((SortedComboBoxModel) tablesComboBox.getModel()).addElement(tableName);
                schemasComboBox.setSelectedItem(0);
                tablesComboBox.setSelectedItem(0);
                // Both combos are disabled, and no action listener is added on this path, so the
                // saved driving table cannot be changed.
                schemasComboBox.setEnabled(false);
                tablesComboBox.setEnabled(false);
            }
            LayoutUtils.fillRemaining(this);
        }

        /**
         * Builds the request from the combo selections: the driving table name is "schema.table",
         * and the database name comes from the entity name.
         */
        public GetTargetTableHierarchyReq getDivingTableInfo() {
            GetTargetTableHierarchyReq req = new GetTargetTableHierarchyReq();

            String drivingTable = (String) schemasComboBox.getSelectedItem() + "."
                    + (String) tablesComboBox.getSelectedItem();
            req.setEntity(entity);
            req.setDb(entity.getEntityName());
            req.setDrivingTableName(drivingTable);
            req.setSchemaName((String) schemasComboBox.getSelectedItem());

            if (sqlUserPassword != null) {
                req.getSqlCredential().setUserName(sqlUserPassword.getUserName());
                // && binds tighter than ||, so the password is sent when the subclient id is -1,
                // or when the id is positive and the password is not the literal six-asterisk
                // string; an id of 0 never sends it.
                if (entity.getSubclientId(false) == -1 || entity.getSubclientId(false) > 0
                        && !new String(sqlUserPassword.getPassword()).equals("******")) {
                    req.getSqlCredential().setPassword(sqlUserPassword.getPassword());
                }

            }

            // Each relation depth is the field's value when its checkbox is ticked, and -1 when it
            // is not.
            if (this.addChildTab.isSelected()) {
                req.setAddChildTablesMaxDepth(this.addChildTabDepth.getIntValue());
            } else {
                req.setAddChildTablesMaxDepth(-1);
            }

            if (this.addParentTabs.isSelected()) {
                req.setAddDrivingTableParentMaxDepth(this.addParentTabDepth.getIntValue());
            } else {
                req.setAddDrivingTableParentMaxDepth(-1);
            }

            if (this.addParentsOfChild.isSelected()) {
                req.setAddParentsOfChildMaxDepth(this.addParentsOfChildDepth.getIntValue());
            } else {
                req.setAddParentsOfChildMaxDepth(-1);
            }

            return req;
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            if (evt.getSource() == schemasComboBox) {
                populatesSchemaTablesInfo();
            }
        }

        /**
         * Returns early when nothing is selected, or when the selection is the schema already
         * loaded, so reselecting the same schema keeps the user's list choice; otherwise it
         * records the schema and rebuilds the table combo and list from schemaTableMap.
         */
        private void populatesSchemaTablesInfo() {
            if (schemasComboBox.getSelectedIndex() < 0) {
                return;
            }

            String curSchema = (String) schemasComboBox.getSelectedItem();

            if (curSchema.equals(lastSchema)) {
                return;
            }
            lastSchema = curSchema;

            ((SortedComboBoxModel) tablesComboBox.getModel()).removeAllElements();

            ArrayList<String> list = (ArrayList<String>) schemaTableMap.get(curSchema);

            tablesComboBox.setModel(new SortedComboBoxModel(list.toArray(), true));
            resetList(list.toArray());
        }

        /**
         * Validation run before the page is left: a schema is always required. In simplified mode
         * the selected list must hold at least one entry, and "*" counts; otherwise the table
         * combo needs a selection. Each failure shows a message and returns false.
         */
        public boolean makeMin() {
            // Validate Schema selection
            if (schemasComboBox.getSelectedItem() == null) {
                Utilities.showErrorMessage(IdaStringBank.PleaseSelectSchema.getI18n());
                return false;
            }
            // Validate driving table selection
            if ((isSimplifiedArchiving && ((SortedListModel) tableList.selectedList.getActualModel()).isEmpty())
                    || (!isSimplifiedArchiving && tablesComboBox.getSelectedItem() == null)) {
                Utilities
                        .showErrorMessage(MessageFormat.format(IdaStringBank.PleaseSelectDrivingTableForSchema
                                .getI18n(), schemasComboBox.getSelectedItem()));
                return false;
            }

            return true;
        }

        /**
         * In simplified mode it returns one entry per selected list item, so schema "HR" with
         * ["*"] gives ["HR"] and with ["EMP","DEPT"] gives ["HR.EMP","HR.DEPT"]; otherwise it
         * returns the single "schema.table" taken from the combos.
         */
        public List<String> getDrivingTable() {
            List<String> tableList = new ArrayList<String>();
            if (isSimplifiedArchiving) {
                for (Object obj : this.tableList.getSelectedList()) {
                    StringBuffer sb = new StringBuffer();
                    sb.append((String) schemasComboBox.getSelectedItem());
                    if (!obj.equals(DBArchiveSelectDrivingTableWP.allTables)) {
                        sb.append(".");
                        sb.append(obj.toString());
                    }
                    tableList.add(sb.toString());
                }
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append((String) schemasComboBox.getSelectedItem());
                sb.append(".");
                sb.append((String) tablesComboBox.getSelectedItem());
                tableList.add(sb.toString());
            }
            return tableList;
        }
    }

    /**
     * Static, so it is handed the panel explicitly to read lastSchema; only String values are
     * passed to the default renderer, and "*" is swapped for the all-tables text once a schema has
     * been loaded.
     */
    private static class MyCellRenderer extends DefaultListCellRenderer {
        private DBArchiveSelectDrivingTablePanel wp;

        public MyCellRenderer(DBArchiveSelectDrivingTablePanel wp) {
            this.wp = wp;
        }

        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                                                      boolean isSelected, boolean cellHasFocus) {
            Component comp = null;
            if (value instanceof String) {
                String item = (String) value;
                if (item.equals(DBArchiveSelectDrivingTableWP.allTables) && wp.getLastSchema() != null) {
                    item = MessageFormat
                            .format(IdaStringBank.All_Tables_Under_Schema.getI18n(), wp.getLastSchema());
                }
                comp = super.getListCellRendererComponent(list, item, index, isSelected, cellHasFocus);
            }
            return comp;
        }
    }

    public List<String> getDrivingTable() {
        return this.selectDriveTablePanel.getDrivingTable();
    }
}

/*
 * Shows the Amazon RDS database instances chosen as subclient content in a seven-column table, and
 * writes them back into a SubClientInfo on submission. preInit builds the table and the
 * auto-update checkbox, then loads rows from the panel model's "rdsDynamicContentProperty" list.
 * constructUI lays the table out, or, when a web console URL is configured, shows only
 * informational rows and a link to the console. The auto-update checkbox is shared state: it greys
 * out the rows, disables the Edit button, marks the panel modified, skips row export in
 * updateDataForSubmission and bypasses the empty-table check in isUserInputValid. Edit opens
 * RDSContentBrowseDialog, which receives this panel and so can reach getTableModel and the public
 * addToModel.
 */
package telnerex.ida.cloudConnector;

import static telnerex.ida.cloudConnector.CloudConnectorStringBank.Availability_Zone;
import static telnerex.ida.cloudConnector.CloudConnectorStringBank.DB_NAME;
import static telnerex.ida.cloudConnector.CloudConnectorStringBank.DB_TYPE;
import static telnerex.ida.cloudConnector.CloudConnectorStringBank.Region_NAME;
import static telnerex.ida.cloudConnector.CloudConnectorStringBank.Security_Group_VALUE;
import static telnerex.ida.cloudConnector.CloudConnectorStringBank.Subnet_Group;
import static telnerex.ida.cloudConnector.CloudConnectorStringBank.Tag_VALUE;
import static telnerex.ida.idas.IdasStringBank.Unprotected_RDS_Instances;

import com.jidesoft.grid.TableUtils;

import telnerex.bizdata.GenericPanelData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.App.RDSAttributes;
import telnerex.msgs.App.RDSDBInstance;
import telnerex.msgs.App.RDSDynamicContentProperty;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.sys.RuntimeContext;
import telnerex.table.MyAbstractTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableCellRenderer;

public class RDSContentPanel extends GenericPanel {

    private JButton editButton;
    JLabel cOfSc;
    ICContext context;
    JCheckBox autoUpdate;
    /**
     * Columns are located with findColumn on their localized header text, so the header strings
     * built in preInit also act as the keys for reading and writing cells.
     */
    private MyAbstractTableModel tableModel;

    /**
     * Its subclient id separates a new subclient (id <= 0) from a saved one in addedCCLinkButton,
     * and it is passed to the browse dialog.
     */
    protected SubClientEntity scEntity;

    private NTable nTable;

    RDSContentPanel(GenericFactory.Tab tabName, SubClientInfo subclienInfo) {
        // Hands the RDS subclient properties to the superclass as this panel's data, while the
        // entity is kept separately for id checks.
        super(tabName, subclienInfo.getCloudAppsSubClientProp().getRdsSubclient());
        scEntity = subclienInfo.getSubClientEntity();

    }

    @Override
    public void preInit() {
        editButton = new Utilities.NonDefaultButton();
        cOfSc = new JLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());
        autoUpdate = createCheckBox("autoUpdateList");

        editButton.setText(StringBank.EDIT.getI18n());
        editButton.setActionCommand(StringBank.EDIT.getI18n());

        // Column indexes follow this order (0 name, 1 region, 2 type, 3 zone, 4 tag, 5 security
        // group, 6 subnet group); the visibility array in constructUI relies on it.
        Object columnNames[] = { CloudConnectorStringBank.DB_NAME.getI18n(),
            CloudConnectorStringBank.Region_NAME.getI18n(), CloudConnectorStringBank.DB_TYPE.getI18n(),
            CloudConnectorStringBank.Availability_Zone.getI18n(), CloudConnectorStringBank.Tag_VALUE.getI18n(), CloudConnectorStringBank.Security_Group_VALUE.getI18n(),
            CloudConnectorStringBank.Subnet_Group.getI18n() };
        tableModel = new MyAbstractTableModel(columnNames, 0);
        // Every column is declared String, so the single String renderer registered below draws
        // every cell.
        Class columnClasses[] = { String.class, String.class, String.class, String.class, String.class, String.class, String.class };
        tableModel.setColumnClassArray(columnClasses);
        nTable = new NTable(tableModel);
        loadContent();
        nTable.getTable().getTableHeader().setReorderingAllowed(false);
        nTable.getActualTable().setDefaultRenderer(String.class, new TableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
                // A fresh label is built for every cell; isSelected and hasFocus are not
                // consulted, so the colour depends only on the checkbox.
                JLabel lb = new JLabel((String) value);

                // While auto-update is on, the listed rows are shown grey and italic.
                if (autoUpdate.isSelected()) {
                    lb.setForeground(Color.LIGHT_GRAY);
                    lb.setFont(lb.getFont().deriveFont(Font.ITALIC));
                } else {
                    lb.setForeground(Color.BLACK);
                    lb.setFont(lb.getFont().deriveFont(Font.PLAIN));
                }
                return lb;
            }

        });

        nTable.getActualTable().getColumnModel().addColumnModelListener(new TableColumnModelListener() {

            @Override
            public void columnSelectionChanged(ListSelectionEvent arg0) {
            }

            @Override
            public void columnRemoved(TableColumnModelEvent arg0) {
            }

            @Override
            public void columnMoved(TableColumnModelEvent arg0) {
            }

            @Override
            public void columnMarginChanged(ChangeEvent arg0) {
            }

            // Only additions matter: each new column triggers a resize of all columns to fit their
            // content.
            @Override
            public void columnAdded(TableColumnModelEvent arg0) {
                TableUtils.autoResizeAllColumns(nTable.getActualTable());
            }

        });

        // Any toggle marks the panel modified, enables Edit only when auto-update is off, and
        // repaints so the renderer applies the new row style.
        autoUpdate.addItemListener(evt -> {
            fireDataChange(true);
            editButton.setEnabled(!autoUpdate.isSelected());
            nTable.repaint();
        });

        // The item listener only reacts to later changes, so a checkbox that starts selected needs
        // Edit disabled here.
        if (autoUpdate.isSelected()) {
            editButton.setEnabled(!autoUpdate.isSelected());
        }
    }

    @Override
    public void postInit() {
    }

    @Override
    public void postInitPanel() {
    }

    @Override
    public void fireDataChange(boolean isDirty) {
        isModified = true;
    }

    @Override
    public void stateChanged(String stateKey, Object oldState) {

    }

    @Override
    public Object getUiState(String stateKey, Object data) {
        return null;
    }

    @Override
    public void constructUI() {

        setLayout(new GridBagLayout());

        // When the web console link rows are added, the table and Edit button are never laid out.
        if (addedCCLinkButton(this)) {
            return;
        }
        LayoutUtils.addRow(this, autoUpdate);
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = GridBagConstraints.REMAINDER;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(15, 20, 0, 20);

        gbc.insets = new Insets(15, 20, 0, 20);
        // The "contents of subclient" caption spans the full width above the table.
        add(cOfSc, gbc);

        List<AbstractButton> customButtons = new ArrayList<>();

        customButtons.add(editButton);
        editButton.addActionListener(al -> addAction());

        GridBagConstraints tableConstraints = new GridBagConstraints();
        tableConstraints.gridwidth = GridBagConstraints.REMAINDER;
        tableConstraints.weightx = 1;
        tableConstraints.fill = GridBagConstraints.HORIZONTAL;
        tableConstraints.anchor = GridBagConstraints.WEST;
        tableConstraints.insets = new Insets(10, 20, 0, 20);

        // Tag and security group (indexes 4 and 5) are hidden but still kept in the model and
        // submitted.
        boolean[] columnsToEnable = { true, true, true, true, false, false, true };
        nTable.setColumnsVisibility(columnsToEnable);

        nTable.setMinimumSize(new Dimension(400, 510));
        nTable.setPreferredSize(new Dimension(400, 510));
        nTable.setGroupingSupported(false);
        nTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // The Edit button is placed in the same row as the table.
        Utils.addRow(this, nTable, customButtons.toArray(new JComponent[0]));
        LayoutUtils.fillRemaining(RDSContentPanel.this);

    }

    // With a web console configured, content is edited there and only the link rows are shown.
    private boolean addedCCLinkButton(JPanel panel) {
        // Without a web console URL the caller goes on to build the table.
        if (RuntimeContext.getWebConsoleURL() == null) {
            return false;
        }

        // A new subclient has auto-update forced on and a note that all regions and instances are
        // backed up, so submission sends no explicit rows and validation passes.
        if (scEntity.getSubclientId() <= 0) {
            autoUpdate.setSelected(true);
            JSLabel label = new JSLabel(CloudConnectorStringBank.All_regions_and_instances_are_selected_for_backup.getI18n());
            Utils.addRow(panel, label, true);
        }

        Utils.addRow(panel, new JSLabel(CloudConnectorStringBank.Use_CommandCenter_to_modify_the_content.getI18n()), true);
        // Only a saved subclient gets the link, because the console path carries its id, e.g. id
        // 42 opens "/dbCollectionDetails/42".
        if (scEntity.getSubclientId() > 0) {
            JSLabel label1 = new JSLabel(CloudConnectorStringBank.GOTO_COMMANDCENTER.getI18n());
            Utils.addRow(panel, label1, true);
            label1.setForeground(Color.BLUE);
            label1.addMouseListener(new MouseAdapter() {
                // Holds the font from before the hover so mouseExited can restore it.
                Font original;

                @Override
                public void mouseEntered(MouseEvent e) {
                    original = e.getComponent().getFont();

                    // Adds UNDERLINE_ON to the current font attributes and derives an underlined
                    // font, giving the label a hyperlink look while hovered.
                    Map<TextAttribute, Integer> attributes = (Map<TextAttribute, Integer>) e.getComponent().getFont().getAttributes();
                    attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
                    e.getComponent().setFont(original.deriveFont(attributes));

                    label1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                }

                @Override
                public void mouseExited(MouseEvent e) {
                    e.getComponent().setFont(original);

                    label1.setCursor(Cursor.getDefaultCursor());
                }

                @Override
                public void mouseClicked(MouseEvent evt) {

                    Utilities.launchAdminConsoleUrl(RuntimeContext.getWebConsoleURL(), getContext(), "/dbCollectionDetails/" + scEntity.getSubclientId());
                }

            });

        }
        // Pushes the added rows to the top of the panel before reporting that the link view was
        // used.
        LayoutUtils.fillRemaining(RDSContentPanel.this);
        return true;

    }

    @Override
    public void initData() {

    }

    private void loadContent() {
        // Clearing first means a reload replaces the rows instead of appending duplicates.
        tableModel.removeAllRows();
        Object value = model.getModel("rdsDynamicContentProperty").getValue();
        List<RDSDynamicContentProperty> dynamicConentList = (List<RDSDynamicContentProperty>) value;
        if (dynamicConentList.size() > 0) {
            for (RDSDynamicContentProperty property : dynamicConentList) {
                addToModel(property);
            }
        }

    }

    /**
     * Public entry for instances picked elsewhere; the instance's engine fills the DB type column.
     */
    public void addToModel(RDSDBInstance instance){
        addToModel( instance.getDbName(),
                instance.getRegionName(),
                instance.getEngine(),
                instance.getTagValue(),
                instance.getDbSecurityGroup(),
                instance.getAvailabilityZone(),
                instance.getDbSubnetGroup()
            );
    }
    
    protected void addToModel(RDSDynamicContentProperty property) {
        // Availability zone and subnet group come from the nested RDSAttributes, not from the
        // property itself.
        RDSAttributes rdsAttributesObj = property.getRdsAttributesObj();
        addToModel( property.getDbName(),
                property.getRegionName(),
                property.getDbType(),
                property.getTag(),
                property.getSecurityGroup(),
                rdsAttributesObj.getAvailabilityZone(),
                rdsAttributesObj.getDbSubnetGroup()
            );
    }

    /**
     * Parameter order differs from column order, which is harmless because each value is placed by
     * header lookup; availabilityZone, the sixth argument, lands in column 3.
     */
    private void addToModel(String dbName, 
                            String regionName, 
                            String dbType, 
                            String tagValue, 
                            String securityGroup, 
                            String availabilityZone, 
                            String dbSubnetGroup){
        // Sized from the model, so it holds all seven columns; each slot is then set once.
        Object[] tableData = new Object[tableModel.getColumnCount()];
        tableData[ tableModel.findColumn(DB_NAME.getI18n())]                    = dbName;
        tableData[ tableModel.findColumn(Region_NAME.getI18n())]                = regionName;
        tableData[ tableModel.findColumn(DB_TYPE.getI18n()) ]                   = dbType;
        tableData[ tableModel.findColumn(Tag_VALUE.getI18n()) ]                 = tagValue; 
        tableData[ tableModel.findColumn(Security_Group_VALUE.getI18n()) ]      = securityGroup;
        tableData[ tableModel.findColumn(Availability_Zone.getI18n()) ]         = availabilityZone;
        tableData[tableModel.findColumn(Subnet_Group.getI18n())]                = dbSubnetGroup;
        tableModel.addRow(tableData);
    }


    @Override
    public boolean isModified() {
        return isModified;
    }

    @Override
    public void setIsModified(boolean isModified) {
        this.isModified = isModified;
    }

    @Override
    public void releaseUIResources() {

    }

    @Override
    public void releaseData() {

    }

    @Override
    public void updateDataForSubmission(Object source) {
        if (isModified() && source instanceof SubClientInfo) {
            SubClientInfo subclientInfo = (SubClientInfo) source;

            List<RDSDynamicContentProperty> dynamicConentList = subclientInfo.getCloudAppsSubClientProp().getRdsSubclient().getRdsDynamicContentProperty();
            // With auto-update on no rows are exported; only the flag below is sent.
            if (!autoUpdate.isSelected()) {
                Vector<Vector> v = tableModel.getDataVector();
                for (Vector rowData : v) {
                    RDSDynamicContentProperty dynamicInfo = new RDSDynamicContentProperty();
                    String dbName = (String) rowData.get(tableModel.findColumn(DB_NAME.getI18n()));
                    // Export stops at the first row whose name equals the localized
                    // unprotected-instances label, so that row and every row after it are left
                    // out.
                    if (dbName.equals(Unprotected_RDS_Instances.getI18n())) {
                        break; // stop at the unprotected instances row
                    }

                    dynamicInfo.setDbName(dbName);

                    dynamicInfo.setRegionName((String) rowData.get(tableModel.findColumn(Region_NAME.getI18n())));

                    // The region id is set only when the region code resolves; otherwise it stays
                    // unset while the name is still sent.
                    if (CloudConnectorUtils.getRegionByCode(dynamicInfo.getRegionName()) != null) {
                        dynamicInfo.setRegionId(CloudConnectorUtils.getRegionByCode(dynamicInfo.getRegionName()).getId());
                    }
                    dynamicInfo.setDbType((String) rowData.get(tableModel.findColumn(DB_TYPE.getI18n())));
                    dynamicInfo.setTag((String) rowData.get(tableModel.findColumn(Tag_VALUE.getI18n())));
                    dynamicInfo.setSecurityGroup((String) rowData.get(tableModel.findColumn(Security_Group_VALUE.getI18n())));
                    RDSAttributes attributes = new RDSAttributes();
                    attributes.setAvailabilityZone((String) rowData.get(tableModel.findColumn(Availability_Zone.getI18n())));
                    attributes.setDbSubnetGroup((String) rowData.get(tableModel.findColumn(Subnet_Group.getI18n())));
                    dynamicInfo.setRdsAttributesObj(attributes);
                    dynamicConentList.add(dynamicInfo);
                }
            }
            // The auto-update flag and the subclient entity are written whenever the outer
            // condition holds, whether or not rows were exported.
            subclientInfo.getCloudAppsSubClientProp().getRdsSubclient().setAutoUpdateList(autoUpdate.isSelected()); // set auto update property
            subclientInfo.getCloudAppsSubClientProp().getRdsSubclient().setScEntity(subclientInfo.getSubClientEntity());
        }

    }

    @Override
    public GenericPanelData getData() {

        return null;
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        return state;
    }

    private void addAction() {

        // Passing this panel lets the dialog work on this panel's table through its public
        // methods.
        RDSContentBrowseDialog browseDialog = new RDSContentBrowseDialog(getContext(), SqlStringBank.Database_Browse.getI18n(), this, scEntity);
        browseDialog.showDialog();
    }

    public MyAbstractTableModel getTableModel() {
        return tableModel;
    }

    @Override
    public boolean isUserInputValid() {
        // Starts a fresh validation result so errors from an earlier check are not carried over.
        createValidationResult();

        if (autoUpdate.isSelected()) {
            return true;
        }

        // An empty table without auto-update fails with a "select content" error and brings this
        // tab forward.
        if (tableModel.getRowCount() <= 0) {
            getValidationResult().addError(StringBank.PLEASE_SELECT_CONTENT.getI18n());
            selectTab(getPanelName(), false);
            return false;
        }
        return true;
    }

}

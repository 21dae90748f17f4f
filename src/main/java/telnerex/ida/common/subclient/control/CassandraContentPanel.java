/*
 * Shows and edits the Cassandra content of one subclient (whole clusters, data centers, keyspaces,
 * and keyspaces tied to data centers) as a two-column table. The constructor takes the props
 * object from the composite data. preInit builds the widgets and fills the table, and constructUI
 * lays them out. Browse and delete change the props content list directly, then call loadContent,
 * which rebuilds every row from that list. When the panel is modified, updateDataForSubmission
 * attaches the same props to the outgoing SubClientInfo, and isUserInputValid requires a non-empty
 * list unless the subclient is the default one.
 */
package telnerex.ida.common.subclient.control;

import com.jidesoft.grid.TableUtils;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.client.clientbrowse.CassandraClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.CassandraContent;
import telnerex.msgs.App.CassandraSubclientProps;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The table is only a view. The data is the content list in m_cassSCProps, and rows are derived
 * from it again on each loadContent call.
 */
public class CassandraContentPanel extends GenericPanel {

    private JButton m_browseButton;
    private JButton m_deleteButton;
    JLabel m_cOfSc;
    ICContext m_context;
    private MyAbstractTableModel m_tableModel;
    protected SubClientEntity m_entity;
    /**
     * Read by loadContent, changed by deleteAction and addNewContent, and sent by
     * updateDataForSubmission.
     */
    private CassandraSubclientProps m_cassSCProps;
    private NTable m_table;
    /**
     * When true, isUserInputValid accepts an empty content list.
     */
    private boolean m_isDefaultSc = false;

    /**
     * The renderer, loadContent and deleteAction find columns by these same i18n strings through
     * findColumn, so the header labels double as column keys.
     */
    String columnNames[] = {
            IdasStringBank.Content_Type.getI18n(),
            IdasStringBank.Content_Name.getI18n()
    };


    /**
     * The props object is shared with the composite data and edited in place, not copied.
     */
    public CassandraContentPanel(GenericFactory.Tab id, ICContext context) {
        // The panel base class is given the same props instance that is stored in m_cassSCProps
        // below.
        super(id.getName(), ((ISCompositeData)context.getCompositeData()).getCassandrSubclientProps());
        ISCompositeData compData =  (ISCompositeData)context.getCompositeData();
        m_cassSCProps = compData.getCassandrSubclientProps();
        m_entity = compData.getGenericData().getSubClientEntity();
        m_isDefaultSc = compData.getGenericData().isDefault();
    }


    /**
     * Needs preInit to have run first, because it dereferences the buttons, label and table built
     * there.
     */
    public void constructUI() {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        constraints.weighty = 0;

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(15,20, 0, 20);


        constraints.insets = new Insets(15,20, 0, 20);
        // The label is the first row, full width, anchored left.
        add(m_cOfSc, constraints);

        List<Component> buttonList = new ArrayList<Component>();
        buttonList.add(m_browseButton);
        buttonList.add(m_deleteButton);


        // Listeners are added on each call, so calling constructUI twice would run each action
        // twice per click.
        m_browseButton.addActionListener(e -> browseAction());

        m_deleteButton.addActionListener(e -> deleteAction());

        constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10,20, 0, 20);
        boolean[] visibleArray = {true,true,true, true, false, false, true};
        m_table.setColumnsVisibility(visibleArray);

        m_table.setMinimumSize(new Dimension(400, 510));
        m_table.setPreferredSize(new Dimension(400, 510));


        m_table.setGroupingSupported(false);
        // Multiple selection lets deleteAction remove several rows in one pass.
        m_table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        Utils.addRow(this, m_table, buttonList.toArray(new JComponent[0]));

        LayoutUtils.fillRemaining(this);
    }

    /**
     * Ignores its argument and only raises the flag. browseAction and deleteAction call it before
     * changing anything, so a cancelled browse or a delete with nothing selected still marks the
     * panel modified.
     */
    public void fireDataChange(boolean refreshPanelStates) {
        isModified = true;
    }

    @Override
    public void stateChanged(String key, Object value) {

    }

    @Override
    public Object getUiState(String key, Object oDefault) {
        // Returns null even when oDefault is given.
        return null;
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the components and loads content. This must run before constructUI, which uses the
     * buttons, label and table created here.
     */
    @Override
    public void preInit() {
        m_browseButton = new Utilities.NonDefaultButton();
        m_browseButton.setText(StringBank.BROWSE.getI18n());
        m_deleteButton = new Utilities.NonDefaultButton();
        m_deleteButton.setText(StringBank.DELETE.getI18n());
        m_cOfSc = new JLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());
        // The model starts with zero rows. loadContent adds them.
        m_tableModel = new MyAbstractTableModel(columnNames, 0);
        Class[] classes = new Class[] {
                String.class,
                String.class,
                String.class
        };
        m_tableModel.setColumnClassArray(classes);

        m_table = new NTable(m_tableModel);
        // With reordering off, the view column index the renderer receives matches the model index
        // from findColumn, which the icon check relies on.
        m_table.getTable().getTableHeader().setReorderingAllowed(false);
        m_table.getActualTable().getColumnModel().addColumnModelListener(new TableColumnModelListener() {
            @Override
            public void columnSelectionChanged(ListSelectionEvent e) {

            }

            @Override
            public void columnRemoved(TableColumnModelEvent e) {

            }

            @Override
            public void columnMoved(TableColumnModelEvent e) {

            }

            @Override
            public void columnMarginChanged(ChangeEvent e) {

            }

            // Columns are resized to fit each time one is added.
            @Override
            public void columnAdded(TableColumnModelEvent e) {
                TableUtils. autoResizeAllColumns(m_table.getActualTable());
            }
        });
        // Both columns have class String, so the grouped name cell, which holds a Vector, also
        // reaches this renderer.
        m_table.getActualTable().setDefaultRenderer(String.class, new VectorTableCellRenderer());
        loadContent();
    }

    /**
     * Draws two kinds of cell: a grouped keyspace Vector as a multi-line text area, and a plain
     * String with an icon chosen by content type.
     */
    private class VectorTableCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // grouped keyspace/data center entries are shown as a multi-line summary
            if (value instanceof Vector && ((Vector)value).size() > 0 &&
                    ((Vector)value).get(0) instanceof CassandraContent) {
                // A new text area is built on each call for grouped cells, in place of the reused
                // label.
                JTextArea textArea = new JTextArea();
                if (isSelected) {
                    textArea.setBackground(table.getSelectionBackground());
                    textArea.setForeground(table.getSelectionForeground());
                } else {
                    textArea.setBackground(table.getBackground());
                    textArea.setForeground(table.getForeground());
                }
                textArea.setFont(new Font(getFont().getName(), Font.PLAIN, 12));
                String str = new String();
                // Keyspace and replication strategy come from the first entry only, so all entries
                // in one group are taken to share them. For a keyspace with two entries, data
                // centers dcA with factor 3 and dcB with factor 2, the text is a keyspace line, a
                // strategy line, an opening bracket line, an indented "dcA: 3" and "dcB: 2", and a
                // closing bracket.
                CassandraContent content = ((Vector<CassandraContent>)value).get(0);
                str += IdaStringBank.Keyspace.getI18n() + ": " + content.getKeyspaceName() + "\n";
                str += IdaStringBank.Replication_Strategy.getI18n() + ": " + content.getRepStrategy() + "\n";
                str += IdasStringBank.Data_Center.getI18n() + ": [\n" ;
                for (CassandraContent dcContent: (Vector<CassandraContent>)value) {
                        str += "    " + dcContent.getDataCenter() + ": " + dcContent.getRepFactor() + "\n";
                }
                str += "]\n";
                // A multi-line cell needs a taller row. loadContent calls autoResizeAllRows after
                // filling the model for that reason.
                textArea.setText(str);
                return textArea;
            }
            // The renderer component is shared across cells, so the icon from a previous cell is
            // cleared first.
            setIcon(null);
            // Plain cells are expected to hold a String here. Any other non-Vector value would
            // throw ClassCastException.
            setText((String) value);
            setFont(new Font(getFont().getName(), Font.PLAIN, 12));
            if (column == m_tableModel.findColumn(IdasStringBank.Content_Type.getI18n())) {
                ImageIcon icon = null;
                // Grouped rows hold the Customized label in this column, and it matches none of
                // the three tests, so it gets the keyspace icon from the else branch.
                if (value.equals(IdasStringBank.Data_Center.getI18n())) {
                    icon = ImageManager.getInstance().getIcon("unix_cluster_client");
                } else if (value.equals(IdaStringBank.Keyspace.getI18n())) {
                    icon = ImageManager.getInstance().getIcon("sqlInstanceIcon");
                } else if (value.equals(IdaStringBank.Cluster.getI18n())) {
                    icon = ImageManager.getInstance().getIcon("cassandra_instance");
                } else {

                        icon = ImageManager.getInstance().getIcon("sqlInstanceIcon");
                }
                if (icon != null) {
                    setIcon(icon);
                }
            }
            // For a DefaultTableCellRenderer, c is the renderer itself, so the text, font and icon
            // set above are on the component returned.
            return c;
        }
    }




    @Override
    public void postInit() {
    }

    /**
     * Rebuilds every row in two passes. The first pass groups keyspace plus data center entries by
     * keyspace. The second emits one row per cluster, data center or keyspace entry, and one row
     * per keyspace group.
     */
    private void loadContent() {
        m_tableModel.removeAllRows();
        int iContentTypeColumn = m_tableModel.findColumn(IdasStringBank.Content_Type.getI18n());
        int iContentNameColumn = m_tableModel.findColumn(IdasStringBank.Content_Name.getI18n());

        // entries with both keyspace and data center are grouped per keyspace
        HashMap<List<String>, Vector<CassandraContent>> clubbedContents = new HashMap<>();
        for (CassandraContent content : m_cassSCProps.getContentList()) {
            // Only entries that have both a keyspace and a data center are grouped, under their
            // keyspace name. Other entries each get their own row.
            if (!content.getKeyspaceName().isEmpty() && !content.getDataCenter().isEmpty()) {
                Vector<CassandraContent> contentset = clubbedContents.get(content.getKeyspaceName());
                if (contentset == null) {
                    contentset = new Vector<>();
                    clubbedContents.put(content.getKeyspaceName(), contentset);
                }
                contentset.add(content);
            }
        }

        // Row order follows the content list. Given entries (ks1, dcA), (ks1, dcB), the first
        // emits one Customized row holding both, and removing ks1 from the map makes the second
        // fall through to continue.
        for (CassandraContent content : m_cassSCProps.getContentList()) {
            Object[] row = new Object[m_tableModel.getColumnCount()];
            // Grouped rows keep the Customized type. deleteAction relies on that label to treat
            // the name cell as a Vector.
            String strContentType = IdaStringBank.Customized.getI18n();
            Object strContentVal = "";
            // An entry with neither keyspace nor data center is a whole-cluster row.
            if (content.getKeyspaceName().isEmpty() && content.getDataCenter().isEmpty()) {
                strContentVal = content.getClusterName();
                strContentType = IdaStringBank.Cluster.getI18n();
            }
            else if (content.getKeyspaceName().isEmpty()) {
                strContentType = IdasStringBank.Data_Center.getI18n();
                strContentVal = content.getDataCenter();
            } else if (content.getDataCenter().isEmpty()) {
                strContentType = IdaStringBank.Keyspace.getI18n();
                strContentVal = content.getKeyspaceName();
            } else if (clubbedContents.containsKey(content.getKeyspaceName())){
                strContentVal = clubbedContents.get(content.getKeyspaceName());
                clubbedContents.remove(content.getKeyspaceName());
            }
            else {
                continue;
            }

            row[iContentTypeColumn] = strContentType;
            row[iContentNameColumn] = strContentVal;
            m_tableModel.addRow(row);
        }
        // Rows are then resized so grouped cells show all their lines.
        m_tableModel.fireTableDataChanged();
        TableUtils.autoResizeAllRows(m_table.getActualTable());

        Vector data = m_tableModel.getDataVector();
    }

    @Override
    public boolean isModified() {
        return isModified;
    }

    @Override
    public void setIsModified(boolean b) {
        isModified = b;
    }

    @Override
    public void releaseUIResources() {

    }

    @Override
    public void releaseData() {

    }

    /**
     * Sends the shared props object itself, with the in-place edits made by browse and delete.
     */
    @Override
    public void updateDataForSubmission(Object oData) {
        // Content is sent only if the panel was modified. It is marked validated before it is
        // attached to the submission.
        if (isModified() && oData instanceof SubClientInfo) {
            SubClientInfo subClientInfo = (SubClientInfo) oData;
            m_cassSCProps.setIsContentValidated(true);
            subClientInfo.setCassandraProps(m_cassSCProps);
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



    /**
     * The browse dialog is given the content of every subclient on the instance, including this
     * one. New selections come back through addNewContent, and the table is reloaded once the
     * dialog closes.
     */
    private void browseAction() {
        // A fresh props object is built for the dialog, so the dialog's combined list is kept
        // apart from m_cassSCProps.
        fireDataChange(true);
        CassandraSubclientProps cassContentProps = new CassandraSubclientProps();
        cassContentProps.getContentList().addAll(getContentListFromAllSc());
        CassandraClientBrowseDialog dialog = new CassandraClientBrowseDialog(getContext(), m_entity, this, cassContentProps);
        dialog.showDialog();
        // The table is rebuilt after showDialog returns, so content added through addNewContent
        // shows up.
        loadContent();
    }

    /**
     * Deletes by the model rows of the selection, then rebuilds the table. Cluster rows, or any
     * unknown type, clear the whole content list.
     */
    private void deleteAction() {
        fireDataChange(true);
        // Indices are read from the model, and the model is not touched until loadContent at the
        // end. Every index in the loop therefore still points at the row that was selected.
        int[] selectRows = m_table.getUnsortedSelectedRows();

        int iContentTypeColumn = m_tableModel.findColumn(IdasStringBank.Content_Type.getI18n());
        int iContentNameColumn = m_tableModel.findColumn(IdasStringBank.Content_Name.getI18n());

        for (int iRow : selectRows) {
            // The type column always holds a String set by loadContent.
            String contentType = (String) m_tableModel.getValueAt(iRow, iContentTypeColumn);
            Object contentName =  m_tableModel.getValueAt(iRow, iContentNameColumn);

            if (contentType.equals(IdaStringBank.Customized.getI18n())) {
                Vector<CassandraContent> contents = (Vector<CassandraContent>)contentName;
                // The Vector holds the same objects that are in the content list, so removeAll
                // drops every data center entry of that keyspace.
                m_cassSCProps.getContentList().removeAll(contents);
            } else if (contentType.equals(IdaStringBank.Keyspace.getI18n())) {
                for (CassandraContent content : m_cassSCProps.getContentList()) {
                    // contentName is the keyspace String from the cell, compared against entries
                    // that have no data center. Only one entry is removed per selected row.
                    if (content.getKeyspaceName().equals(contentName) && content.getDataCenter().isEmpty()) {
                        // The break is required. Removing during a for-each and then continuing
                        // would throw ConcurrentModificationException. Only the first match is
                        // removed.
                        m_cassSCProps.getContentList().remove(content);
                        break;
                    }
                }
            } else if (contentType.equals(IdasStringBank.Data_Center.getI18n())) {
                // Same single-removal rule as the keyspace branch, for entries that have a data
                // center and no keyspace.
                for (CassandraContent content : m_cassSCProps.getContentList()) {
                    if (content.getDataCenter().equals(contentName) && content.getKeyspaceName().isEmpty()) {
                        m_cassSCProps.getContentList().remove(content);
                        break;
                    }
                }
            } else {
                // Reached for Cluster rows. Clearing the list also drops entries behind other
                // selected rows, and later rows then find nothing to remove.
                m_cassSCProps.getContentList().clear();
            }
        }
        loadContent();
    }

    /**
     * Fetches every subclient under this subclient's client, application and instance with all
     * properties, then merges their content with this panel's unsaved list.
     */
    private List<CassandraContent> getContentListFromAllSc() {
        CvEntity scs = new CvEntity(getContext());
        scs.setClientId(m_entity.getClientId());
        scs.setApplicationId(m_entity.getApplicationId());
        scs.setInstanceId(m_entity.getInstanceId());

        List<SubClientInfo> scInfos = SubClientDataServiceXml.getInstance(getContext()).getSubClients(scs, ListPropertyLevels.AllProperties);
        List<CassandraContent> allContentList = new ArrayList<CassandraContent>();
        for (SubClientInfo scInfo : scInfos) {
            // The current subclient is skipped here because its unsaved in-memory list is added
            // below in place of the server copy.
            if (scInfo.getSubClientEntity().getSubclientId() == m_entity.getSubclientId()) {
                continue;
            }
            allContentList.addAll(scInfo.getCassandraProps().getContentList());
        }
        // Added last, so the current subclient's entries appear after those of the other
        // subclients.
        allContentList.addAll(m_cassSCProps.getContentList());
        return allContentList;
    }


    public MyAbstractTableModel getTableModel () {
        return m_tableModel;
    }

    /**
     * A non-default subclient must have at least one content entry. The default subclient may be
     * empty.
     */
    @Override
    public boolean isUserInputValid() {
        // The validation result is created before any error is added.
        createValidationResult();
        if (!m_isDefaultSc && m_cassSCProps.getContentList().size() <= 0) {
            addError(StringBank.PLEASE_SELECT_CONTENT.getI18n());
            return false;
        }
        return true;
    }

    @Override
    public void postInitPanel() {

    }

    /**
     * There is no duplicate check. An entry that is already present is listed twice, and a
     * repeated keyspace plus data center entry shows as a second line in its grouped cell.
     */
    public void addNewContent(CassandraContent selc) {
        m_cassSCProps.getContentList().add(selc);
    }
}

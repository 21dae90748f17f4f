/*
 * Builds the restore options panel for SharePoint database content. Each incoming content element
 * is wrapped in an editable table row, and the rows are shown in a six-column table with a
 * restore-defaults button. For clients where is50Client is false, a cross-machine restore section
 * is added as well. The row list is the same object the table model uses as its data, so cell
 * edits change the rows that getPaths later turns into pipe-delimited request strings.
 * createTableElementList must run before RstTableModel is built, and getPaths stops any open cell
 * edit so a half-typed value reaches its row before the strings are built.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class WinSpServiceRestoreOptionsPanelOld extends SPV2AbstractRestoreOptionsPanel {
    
    /**
     * Raw list of content elements supplied by the caller; createTableElementList casts every
     * entry to SharePointV2ContentElement, and the list is also handed to the cross-machine panel
     * when editing.
     */
    private ArrayList elementList;
    
    /**
     * One row per entry of elementList, in the same order; shared by reference with RstTableModel
     * as its data.
     */
    private ArrayList tableElementList;
    
    private int clientId;
    
    private CVTask task;
    
    private RstTableModel rstTableModel;
    
    private NTable rstTb;
    
    private JButton restoreDefaultsBt;
    
    public WinSpServiceRestoreOptionsPanelOld(CVTask task, ArrayList elementList,
                                              int clientId) {
        super(new BorderLayout());
        this.task = task;
        this.elementList = elementList;
        this.clientId = clientId;
        // initPanel reads task, elementList and clientId, so the three assignments above must come
        // first.
        initPanel();
    }
    
    private void initPanel() {
        // Must precede the model's construction, because RstTableModel's constructor stores
        // tableElementList as its data and would otherwise get null.
        createTableElementList();
        
        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel);
        rstTb.setPreferredSize(new Dimension(400, 160));
        rstTb.setMinimumSize(new Dimension(400, 160));
        // Auto-resize is off so the fixed per-column widths set next are kept rather than squeezed
        // into the table's width.
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setTableColumnSizes();
        
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));
        
        JPanel dataSouthPanel = new JPanel(new GridBagLayout());
        JPanel dataCenterPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        // layout center panel
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 15, 2, 20);
        gbc.fill = GridBagConstraints.BOTH;
        
        // The table fills both directions and takes all vertical weight; the button added next has
        // weighty 0, so it stays at its own height on the east edge below the table.
        dataCenterPanel.add(rstTb, gbc);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.weighty = 0;
        gbc.insets = new Insets(2, 10, 12, 20);
        dataCenterPanel.add(restoreDefaultsBt, gbc);
        
        add(dataCenterPanel, BorderLayout.CENTER);
        
        // layout south panel
        GridBagConstraints southGbc = new GridBagConstraints();
        southGbc.gridwidth = GridBagConstraints.REMAINDER;
        southGbc.weightx = 1.0;
        gbc.weighty = 1.0;
        southGbc.fill = GridBagConstraints.BOTH;
        southGbc.insets = new Insets(6, 15, 6, 20);
        
        // The cross-machine panel is always created, even for 5.0 clients where it is never added,
        // so the null check further down does not skip it.
        setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
        
        if (!ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
            dataSouthPanel.add(getCrossMachineRestorePanel(), southGbc);
        }
        
        add(dataSouthPanel, BorderLayout.SOUTH);
        
        // update cross machine restore panel
        if (task.isEditing()) {
            if (getCrossMachineRestorePanel() != null) {
                getCrossMachineRestorePanel().updateData(task, elementList);
            }
        }
        
        setEditing(task.isEditing());
    }
    
    private IContext getContext() {
        return this.task.getContext();
    }
    
    private void setTableColumnSizes() {
        final TableColumnModel columnModel = rstTb.getTable().getColumnModel();
        
        // update each column width
        for (int i = 0, n = columnModel.getColumnCount(); i < n; i++) {
            // Every column gets 130 pixels, so the six columns need 780 pixels against the table's
            // 400-pixel preferred width.
            columnModel.getColumn(i).setPreferredWidth(130);
        }
    }
    
    /*
     * Creates table element list from the element list provided.
     */
    private void createTableElementList() {
        
        Iterator tempIter = elementList.iterator();
        
        tableElementList = new ArrayList();
        while (tempIter.hasNext()) {
            SharePointV2ContentElement thisElement = (SharePointV2ContentElement)tempIter
                    .next();
            
            SharePointRestoreTaskUtilOld.TableDataElement indivElement = new TableMappedDataElement();
            indivElement.element = thisElement;
            indivElement.virtualServer = thisElement.getVirtualServer();
            indivElement.desc = thisElement.getDesc();
            // The Extend URL checkbox starts from the element's selected state.
            indivElement.extendUrl = thisElement.isSelected();
            indivElement.portalSite = thisElement.getPortalSite();
            indivElement.databaseServer = thisElement.getDbServer();
            indivElement.dbName = thisElement.getDbName();
            
            tableElementList.add(indivElement);
        }
    }
    
    /**
     * Copies every row field back from its wrapped element, discarding any table edits; table
     * edits never reach the wrapped element, because setValue writes only the row's own fields.
     */
    public void restoreTableElementList() {
        Iterator it = tableElementList.iterator();
        while (it.hasNext()) {
            SharePointRestoreTaskUtilOld.TableDataElement elt = (SharePointRestoreTaskUtilOld.TableDataElement)it.next();
            elt.virtualServer = elt.element.getVirtualServer();
            elt.desc = elt.element.getDesc();
            elt.extendUrl = elt.element.isSelected();
            elt.portalSite = elt.element.getPortalSite();
            elt.databaseServer = elt.element.getDbServer();
            elt.dbName = elt.element.getDbName();
        }
    }
    
    /*
     * Returns the list of path to be included in the restore request
     */
    public ArrayList getPaths() {
        
        // 5.0 clients use a shorter string format with no leading backslash and no cross-machine
        // field.
        if (ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
            return getPathsFor50Client();
        }
        
        // Ending an active edit commits the typed value through setValue, so the loop below reads
        // it and not the older value.
        TableCellEditor editor = rstTb.getTable().getCellEditor();
        
        if (editor != null) {
            editor.stopCellEditing();
        }
        
        Iterator tempIter = tableElementList.iterator();
        
        ArrayList returnList = new ArrayList();
        
        while (tempIter.hasNext()) {
            SharePointRestoreTaskUtilOld.TableDataElement thisElement = (SharePointRestoreTaskUtilOld.TableDataElement)tempIter.next();
            StringBuffer tempStrBuff = new StringBuffer();
            
            // A leading backslash is added only for new tasks. For element "E", web app "vs", URL
            // "p", database server "d" and Extend URL checked, a new task gives "\E\vs|p|d|1|"
            // followed by the cross-machine data, while an edited task gives the same string
            // without the first backslash.
            if (!task.isEditing()) {
                tempStrBuff.append("\\");
            }
            
            tempStrBuff.append(thisElement.element.toString());
            tempStrBuff.append("\\");
            
            tempStrBuff.append(thisElement.virtualServer);
            tempStrBuff.append("|");
            
            tempStrBuff.append(thisElement.portalSite);
            tempStrBuff.append("|");
            
            tempStrBuff.append(thisElement.databaseServer);
            tempStrBuff.append("|");
            
            tempStrBuff.append(String.valueOf(thisElement.extendUrl ? 1
                    : 0));
            tempStrBuff.append("|");
            
            // The cross-machine data is the last field and is appended to every row's string.
            tempStrBuff.append(getCrossMachineData());
            returnList.add(tempStrBuff.toString());
        }
        
        return returnList;
    }
    
    /**
     * Builds the same fields as getPaths but never adds the leading backslash or the cross-machine
     * part; the example row with Extend URL unchecked becomes "E\vs|p|d|0".
     */
    private ArrayList getPathsFor50Client() {
        TableCellEditor editor = rstTb.getTable().getCellEditor();
        
        if (editor != null) {
            editor.stopCellEditing();
        }
        
        Iterator tempIter = tableElementList.iterator();
        
        ArrayList returnList = new ArrayList();
        
        while (tempIter.hasNext()) {
            SharePointRestoreTaskUtilOld.TableDataElement thisElement = (SharePointRestoreTaskUtilOld.TableDataElement)tempIter.next();
            StringBuffer tempStrBuff = new StringBuffer();
            
            tempStrBuff.append(thisElement.element.toString());
            tempStrBuff.append("\\");
            
            tempStrBuff.append(thisElement.virtualServer);
            tempStrBuff.append("|");
            
            tempStrBuff.append(thisElement.portalSite);
            tempStrBuff.append("|");
            
            tempStrBuff.append(thisElement.databaseServer);
            tempStrBuff.append("|");
            
            tempStrBuff.append(String.valueOf(thisElement.extendUrl ? 1
                    : 0));
            returnList.add(tempStrBuff.toString());
        }
        
        return returnList;
    }
    
    /**
     * Only the cross-machine section is checked; the table values are never validated here.
     */
    public boolean isDataValid() {
        
        if (!isCrossMachineDataValid()) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Passes the table's current cell editor and the shared rows so the superclass can build the
     * editing list from them.
     */
    public List getPathListForEditing() {
        return super.getPathListForEditing(rstTb.getTable().getCellEditor(), tableElementList);
    }
    
    /*
     * rst TableModel used for the rst table tb.
     */
    private class RstTableModel extends TableModelOld implements IRefreshTableData {
        
        public RstTableModel() {
            
            // Column order here defines the indexes that TableMappedDataElement's getValue,
            // setValue and isCellEditable switch on.
            columnNames = new String[]{WEB_APP, DESC, URL, DATABASE_SERVER,
                EXTEND_URL, DATABASE_NAME,};
            
            columns = new TableColumnPair[]{
                new TableColumnPair(columnNames[0], String.class),
                new TableColumnPair(columnNames[1], String.class),
                new TableColumnPair(columnNames[2], String.class),
                new TableColumnPair(columnNames[3], String.class),
                new TableColumnPair(columnNames[4], Boolean.class),
                new TableColumnPair(columnNames[5], String.class)};
            
            // The same list object, not a copy, so rows edited in the table are the rows read by
            // getPaths.
            data = tableElementList;
        }
        
        public NTable getTable() {
            return rstTb;
        }
        
    }
    
    /*
     * TabledataElement used for the actual table only. Its basically a wrapper on the rst content element.
     */
    private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement {
        
        /**
         * Columns 1 and 5 are read live from the wrapped element, so they always show its
         * description and database name regardless of the row's own desc and dbName fields.
         */
        public Object getValue(int i) {
            
            switch (i) {
                
                case 0:
                    return this.virtualServer;
                case 1:
                    return this.element.getDesc();
                case 2:
                    return this.portalSite;
                case 3:
                    return this.databaseServer;
                case 4:
                    return this.extendUrl;
                case 5:
                    return this.element.getDbName();
                default:
                    return null;
            }
        }
        
        /**
         * Null is turned into an empty string, so a cleared text cell stores "" rather than null;
         * column 4 accepts only Boolean values and ignores anything else, including that empty
         * string.
         */
        public void setValue(int i, Object value) {
            
            if (value == null) {
                value = "";
            }
            
            switch (i) {
                
                case 0:
                    this.virtualServer = value.toString();
                    break;
                case 2:
                    this.portalSite = value.toString();
                    break;
                case 3:
                    this.databaseServer = value.toString();
                    break;
                case 4:
                    if (value instanceof Boolean) {
                        this.extendUrl = ((Boolean)value)
                                .booleanValue();
                    }
                    break;
                default:
            }
            
            return;
        }
        
        /**
         * The editable columns 0, 2, 3 and 4 match the cases setValue writes; columns 1 and 5 stay
         * read-only.
         */
        public boolean isCellEditable(int row, int col) {
            
            if ((col == 0) || (col == 2) || (col == 3) || (col == 4)) {
                return true;
            }
            
            return false;
        }
    }
    
}

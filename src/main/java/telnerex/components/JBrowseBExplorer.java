/*
 * Shows a browse hierarchy as a split pane, with a tri-state tree on the left and a sortable table
 * of the selected node's children on the right, and keeps both views and an attached
 * DataBrowserInterface in step. Tree selections, table row selections and observer updates from
 * the root node all lead to setCurrentSelected, setMenuState or fireTableModelChangedEvent, which
 * tell the data browser the current path, app type and menu entries. Header clicks pass through
 * app-type-specific rules that either lock a column or store a new sort column and direction on
 * the node and sort both the table and the node. When several rows are selected, getSelectedNode
 * returns a shared MulSelActionNode whose Select/Unselect menu sets the tri-state check on every
 * selected row through changeTriStateOnTable.
 */
package telnerex.components;

import com.jidesoft.comparator.ComparatorContext;
import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.SortableTableModel;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.databrowse.DataBrowserInterface;
import telnerex.features.supersearch.SearchUIConstants;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.xChange.XMessageFlag;
import telnerex.ida.xChange.XMessageFlagRenderer;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.ida.xChange.op.XopBrowseFolderNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.table.BExplorerTable;
import telnerex.tree.TriStateTree;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFolderNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public final class JBrowseBExplorer extends JExplorer {

    private static final long serialVersionUID = 5106705916829409360L;

    /**
     * Creates the node that getSelectedNode returns while more than one table row is selected; the
     * constructor calls this before attaching any listener, so that node is never null when a
     * selection event arrives.
     */
    public void initCommCellAwareFields() {
        mulSelActionNode = new MulSelActionNode();
    }

    int osType = 0;
    /**
     * Receives selection, menu-state and model-change notifications. It is assigned only near the
     * end of the constructor and cleared by clearup, and the notifying methods check it for null
     * before use.
     */
    public DataBrowserInterface dataBrowser = null;
    /**
     * When true, showPopupMenu shows nothing for either the tree or the table.
     */
    public boolean noPopupMenu = false;
    /**
     * Last mode passed to setTableSelectionMode; setSelectedNodeOnTree applies it again after the
     * superclass has reset the table for a new tree selection.
     */
    private int tableSelectionMode = 0;
    private MulSelActionNode mulSelActionNode = null;
    private boolean ascending;
    private Boolean isSortingEnabled = true;
    /**
     * Read once in the constructor from the root's ClientRootNode2 and never updated afterwards;
     * while true, popup menus are suppressed.
     */
    private boolean isFSLiveSync;
    /**
     * Static and so shared by every explorer instance: maps a header text, as reported by the
     * table model, to the field that sort() puts on the node's sort list. Columns whose header
     * text is missing from the map are never sorted at node level.
     */
    static Map<String, FilteredBrowseField> columnMap = new HashMap<String, FilteredBrowseField>();
    /**
     * Model index of the header column clicked last. The comparator and comparator-context
     * provider registered on a click read this field when they run later, so they follow the
     * latest click rather than the one that installed them.
     */
    int col = (-1);
    /**
     * Set through setChangeTriState.
     */
    boolean changeTriStateClick = false;
    /**
     * Weak reference to the header default renderer that wrapperHeaderRenderer was built around,
     * used by MyTableColumn to detect when the header's default renderer has been replaced.
     */
    private WeakReference<TableCellRenderer> wrappedHeaderRendererRef = null;
    private TableCellRenderer wrapperHeaderRenderer = null;

    /**
     * Order matters: the column map and the multi-selection node are set up first, then the table
     * and tree with their listeners and renderers, and only then is dataBrowser assigned and told
     * about the initial root selection.
     */
    public JBrowseBExplorer(CommNetTreeNode rootNode, DataBrowserInterface dataBrowser)
    {
        // Keys are localized header strings, so sort() matches the column names the model reports
        // in the running locale. Both NAME and DISPLAY_NAME_1 map to FileName here; each new
        // instance writes these entries again, restoring DISPLAY_NAME_1 after an Exchange one-pass
        // click has changed it.
        columnMap.put((SearchUIConstants.NAME.getName()), FilteredBrowseField.FileName);
        columnMap.put(SearchUIConstants.SIZE.getName(), FilteredBrowseField.FileSize);
        columnMap.put(StringBank.MODIFIED.getI18n(), FilteredBrowseField.ModifiedTime);
        columnMap.put(SearchUIConstants.TYPE.getName(), FilteredBrowseField.Flags);
        columnMap.put(StringBank.DISPLAY_NAME_1.getI18n(), FilteredBrowseField.FileName);
        columnMap.put(SearchUIConstants.FROM.getName(), FilteredBrowseField.From);
        columnMap.put(SearchUIConstants.TO.getName(), FilteredBrowseField.To);
        columnMap.put(SearchUIConstants.SUBJECT.getName(), FilteredBrowseField.Subject);
        columnMap.put(TreenodeStringBank.Received26Sent.getI18n(), FilteredBrowseField.ReceivedTime);

        initCommCellAwareFields();
        this.rootNode = rootNode;
        // Falls back to false when the root of the tree is not a ClientRootNode2.
        isFSLiveSync = this.rootNode.getRoot() instanceof ClientRootNode2 ? ((ClientRootNode2) this.rootNode.getRoot())
                .isFSLiveSync() : false;

        // The anonymous header listener below needs the explorer itself, because inside the
        // anonymous BExplorerTable subclass this refers to the table.
        final JBrowseBExplorer myself = this;
        // The table subclass overrides addHeaderRenderer to choose which columns may be sorted and
        // to attach the header click listener; all of this is skipped when isSortEnabled is false
        // for the current node.
        table = new BExplorerTable(this.rootNode, this)
        {

            private static final long serialVersionUID = -4853549005233249409L;

            protected void addHeaderRenderer()
            {
                if (isSortEnabled())
                {
                    if (selectedNode instanceof AbstractBrowseNode)
                    {
                        // For Exchange mailbox and one-pass nodes, any current sort is removed and
                        // fixed columns are locked by node type. Every index is guarded by
                        // columnCount so a narrow model is never given an out-of-range index; for
                        // example, an XmbBrowseBackupSetNode with four columns in a mailbox app
                        // gets columns 0, 2 and 3 locked.
                        if (GUIMessage.isExchangeMailboxAppType(((AbstractBrowseNode) selectedNode).getAppTypeId())
                                || GUIMessage.isExchangeOnePassAppType(((AbstractBrowseNode) selectedNode)
                                        .getAppTypeId()))
                        {
                            table.unsort();
                            int columnCount = selectedNode.getColumnCount();

                            if (columnCount > 0)
                                this.setColumnSortable(0, false);

                            if ((selectedNode instanceof XmbBrowseBackupSetNode) && columnCount > 2)
                            {
                                this.setColumnSortable(2, false);

                                if (GUIMessage.isExchangeMailboxAppType(((AbstractBrowseNode) selectedNode)
                                        .getAppTypeId()))
                                {
                                    if (columnCount > 3)
                                        this.setColumnSortable(3, false);
                                }
                            }

                            else if ((selectedNode instanceof BrowseFolderNode) && columnCount > 2)
                            {
                                // A BrowseFolderNode with at least three columns has columns 0, 1
                                // and 2 locked.
                                this.setColumnSortable(1, false);
                                this.setColumnSortable(2, false);
                            }

                            else if ((selectedNode instanceof XopBrowseFolderNode))
                            {
                                // An XopBrowseFolderNode has column 0 locked and, when present,
                                // column 1.
                                if (columnCount > 1)
                                    this.setColumnSortable(1, false);
                            }
                        }
                    }

                    // Sorting is switched on for the table as a whole after the per-column locks
                    // are set, so the locks decide which headers react.
                    this.setSorting(true);
                    final BExplorerTable tab = this;
                    // The listener reads selectedNode at click time, not at install time, so its
                    // rules follow whatever node the tree currently shows.
                    getTable().getTableHeader().addMouseListener(new MouseAdapter()
                    {

                        public void mouseClicked(MouseEvent event)
                        {
                            // The flag is set before the button check, so right and middle clicks
                            // also mark the node even though only a left click goes on to sort.
                            selectedNode.setMouseClicked(true);
                            // Only a left click goes on; the next step also clears the sort
                            // columns held by the node's ClientRootNode2.
                            if (event.getButton() != MouseEvent.BUTTON1)
                                return;

                            if (selectedNode instanceof AbstractBrowseNode)
                            {
                                ((AbstractBrowseNode) selectedNode).getClientRootNode2().setSortByColumns(null);
                                // The view column under the pointer is converted to a model index
                                // so reordered columns still map to the right model column. A
                                // click beyond the last column gives -1, which JTable passes
                                // through unchanged, and the <= 0 checks below treat it like
                                // column 0.
                                int columnAtPoint = tab.getTable().getTableHeader().columnAtPoint(event.getPoint());
                                int convertColumnIndexToModel = tab.getTable().convertColumnIndexToModel(columnAtPoint);
                                col = convertColumnIndexToModel;
                                final boolean notes = GUIMessage.isNotes(((AbstractBrowseNode) selectedNode)
                                        .getAppTypeId());
                                final int selectedRows[] = tab.getTable().getSelectedRows();
                                // True for Exchange mailbox and one-pass nodes; the
                                // comparator-context provider uses it to pick the first context
                                // registered for a column's own class, or null.
                                final boolean z = (GUIMessage.isExchangeMailboxAppType(((AbstractBrowseNode) selectedNode)
                                        .getAppTypeId()) || GUIMessage
                                        .isExchangeOnePassAppType(((AbstractBrowseNode) selectedNode).getAppTypeId()));
                                // Each branch below either rejects the clicked column, recomputes
                                // column sizes and returns without sorting, or turns sorting on
                                // and falls through to comparator registration and the sort.
                                // Example: in a mailbox app on an XmbBrowseBackupSetNode, a click
                                // on model column 2 locks that column and returns, while a click
                                // on column 1 continues.
                                if (GUIMessage.isExchangeMailboxAppType(((AbstractBrowseNode) selectedNode)
                                        .getAppTypeId()))
                                {
                                    if ((selectedNode instanceof XmbBrowseBackupSetNode))
                                    {
                                        if (convertColumnIndexToModel <= 0 || convertColumnIndexToModel == 2
                                                || convertColumnIndexToModel == 3)
                                        {
                                            tab.setColumnSortable(convertColumnIndexToModel, false);
                                            tab.recalculateColSizes();
                                            return;
                                        } else
                                        {
                                            tab.setSorting(true);
                                        }
                                    } else if ((selectedNode instanceof BrowseFolderNode))
                                    {
                                        // On a mailbox BrowseFolderNode every column up to index 2
                                        // is rejected, so only columns 3 and above sort.
                                        if (convertColumnIndexToModel <= 2)
                                        {
                                            tab.setColumnSortable(convertColumnIndexToModel, false);
                                            tab.recalculateColSizes();
                                            return;
                                        } else
                                        {
                                            tab.setSorting(true);
                                        }
                                    } else
                                    {
                                        // Other mailbox nodes reject only column 0 and clicks
                                        // outside the columns.
                                        if (convertColumnIndexToModel <= 0)
                                        {
                                            tab.setColumnSortable(convertColumnIndexToModel, false);
                                            tab.recalculateColSizes();
                                            return;
                                        } else
                                        {
                                            tab.setSorting(true);
                                        }
                                    }
                                } else if (GUIMessage.isExchangeOnePassAppType(((AbstractBrowseNode) selectedNode)
                                        .getAppTypeId()))
                                {
                                    // Overwrites two entries of the static map for all instances:
                                    // the display-name header now sorts by MailboxName, and the
                                    // icon header "!emailAttachment", drawn as an icon by
                                    // DecoratedHeaderRenderer, sorts by HasAttachments.
                                    columnMap.put(StringBank.DISPLAY_NAME_1.getI18n(),
                                            FilteredBrowseField.MailboxName);
                                    columnMap.put("!emailAttachment", FilteredBrowseField.HasAttachments);
                                    // One-pass XmbBrowseBackupSetNode rejects columns 0 and 2.
                                    if ((selectedNode instanceof XmbBrowseBackupSetNode))
                                    {
                                        if (convertColumnIndexToModel <= 0 || convertColumnIndexToModel == 2)
                                        {

                                            tab.setColumnSortable(convertColumnIndexToModel, false);
                                            tab.recalculateColSizes();
                                            return;
                                        } else
                                        {
                                            tab.setSorting(true);
                                        }
                                    } else if ((selectedNode instanceof XopBrowseFolderNode))
                                    {
                                        // One-pass XopBrowseFolderNode rejects columns 0 and 1, so
                                        // sorting starts at column 2.
                                        if (convertColumnIndexToModel <= 1)
                                        {

                                            tab.setColumnSortable(convertColumnIndexToModel, false);
                                            tab.recalculateColSizes();
                                            return;
                                        } else
                                        {
                                            tab.setSorting(true);
                                        }

                                    } else
                                    {
                                        // Any other one-pass node rejects only column 0.
                                        if (convertColumnIndexToModel <= 0)
                                        {

                                            tab.setColumnSortable(convertColumnIndexToModel, false);
                                            tab.recalculateColSizes();
                                            return;

                                        } else
                                        {
                                            tab.setSorting(true);
                                        }

                                    }

                                } else if (GUIMessage.isVirtualServerIDA(((AbstractBrowseNode) selectedNode)
                                        .getAppTypeId()))
                                {
                                    // Virtual-server drive and backup-set nodes switch sorting off
                                    // for the whole table whatever column was clicked; other
                                    // virtual-server nodes do the same only for columns 0 and 5,
                                    // using setSorting rather than locking a single column.
                                    if ((selectedNode instanceof TTFsBrowseBackupSetNode)
                                            || (selectedNode instanceof FsBrowseBackupSetNode)
                                            || ((selectedNode instanceof ImageFSBrowseDriveNode)
                                            || (selectedNode instanceof BrowseDriveNode)))
                                    {
                                        tab.setSorting(false);
                                        tab.recalculateColSizes();
                                        return;

                                    } else if (convertColumnIndexToModel <= 0 || convertColumnIndexToModel == 5)
                                    {

                                        tab.setSorting(false);
                                        tab.recalculateColSizes();
                                        return;

                                    } else
                                    {
                                        tab.setSorting(true);
                                    }
                                } else if (GUIMessage.isNasAppType(((AbstractBrowseNode) selectedNode).getAppTypeId()))
                                {
                                    // NAS nodes follow the same column rule as virtual-server
                                    // nodes that are not drives or backup sets.
                                    if (convertColumnIndexToModel <= 0 || convertColumnIndexToModel == 5)
                                    {

                                        tab.setSorting(false);
                                        tab.recalculateColSizes();
                                        return;
                                    } else
                                    {
                                        tab.setSorting(true);
                                    }

                                } else if (notes)
                                {

                                    // In Notes, only the Date and Size columns go on to the
                                    // comparator path. Any other column is sorted here directly
                                    // from the node's stored sort state, and the method returns
                                    // before comparator registration and before the node-level
                                    // sort.
                                    String columnName = tab.getTable().getModel().getColumnName(convertColumnIndexToModel);
                                    if (columnName != null
                                            && (columnName.equals(TreenodeStringBank.Date.getI18n()) || columnName
                                                    .equals(SearchUIConstants.SIZE.getName())))
                                    {

                                        tab.setSorting(true);
                                    } else
                                    {
                                        // A new column starts ascending and a repeat click flips
                                        // the direction. Example: sorted on column 3 ascending,
                                        // clicking 3 gives descending, clicking 3 again gives
                                        // ascending, and clicking 4 gives 4 ascending.
                                        if (selectedNode.getCurrentSortColumnIndex() != convertColumnIndexToModel)
                                            selectedNode.updateSortList(convertColumnIndexToModel,
                                                    CommNetTreeNode.SortDirection.ascending);
                                        else if (selectedNode.getCurrentSortDirection() == CommNetTreeNode.SortDirection.ascending)
                                            selectedNode.updateSortList(convertColumnIndexToModel,
                                                    CommNetTreeNode.SortDirection.descending);
                                        else
                                            selectedNode.updateSortList(convertColumnIndexToModel,
                                                    CommNetTreeNode.SortDirection.ascending);

                                        tab.recalculateColSizes();
                                        table.sortColumn(selectedNode.getCurrentSortColumnIndex(), false, selectedNode
                                                .getCurrentSortDirection() == CommNetTreeNode.SortDirection.ascending);

                                        return;

                                    }
                                } else if (GUIMessage.isSqlServerAppType(((AbstractBrowseNode) selectedNode)
                                        .getAppTypeId()) && (selectedNode instanceof CVSqlBrowseInstanceNode))
                                {
                                    // On a SQL Server instance node only column 1 switches sorting
                                    // off; every other column sorts.
                                    if (convertColumnIndexToModel == 1)
                                    {
                                        tab.setSorting(false);
                                        tab.recalculateColSizes();
                                        return;
                                    } else
                                    {
                                        tab.setSorting(true);
                                    }

                                } else if (((selectedNode instanceof TTFsBrowseBackupSetNode) || (selectedNode instanceof FsBrowseBackupSetNode)))
                                {
                                    tab.setSorting(false);
                                    tab.recalculateColSizes();
                                    return;
                                } else
                                {
                                    // For every remaining node type, columns 0, 1 and 6 and clicks
                                    // outside the columns switch sorting off.
                                    if (convertColumnIndexToModel <= 0 || convertColumnIndexToModel == 1
                                            || convertColumnIndexToModel == 6)
                                    {
                                        tab.setSorting(false);
                                        tab.recalculateColSizes();
                                        return;

                                    } else
                                    {
                                        tab.setSorting(true);
                                    }

                                }
                                tab.recalculateColSizes();
                                // Registers the comparator in JIDE's static
                                // ObjectComparatorManager for the clicked column's class, so any
                                // lookup for that class in the default context gets it, not only
                                // this table.
                                ObjectComparatorManager.registerComparator(((SortableTable) getTable())
                                        .getColumnClass(col), new Comparator()
                                {
                                    // Notes columns other than Date and Size are cast to String
                                    // and compared in natural order. SQL Server's database-name
                                    // column compares character by character, first lowercased and
                                    // then exact, and a string that is a prefix of the other ranks
                                    // first by a fixed 10. Example: "abc" against "ABD" returns
                                    // 'a' - 'A' = 32 at index 0; "ab" against "abc" returns -10.
                                    public int compare(Object o1, Object o2)
                                    {
                                        if (notes)
                                        {

                                            String columnName = tab.model.getColumnName(col);

                                            if (columnName != null
                                                    && (columnName.equals(TreenodeStringBank.Date.getI18n()) || columnName
                                                            .equals(SearchUIConstants.SIZE.getName())))
                                            {

                                            } else
                                            {
                                                String t1 = (String) o1;
                                                String t2 = (String) o2;

                                                return t1.compareTo(t2);
                                            }
                                        }

                                        if (GUIMessage.isSqlServerAppType(((AbstractBrowseNode) selectedNode)
                                                .getAppTypeId())
                                                && tab.model.getColumnName(col).equals(
                                                        StringBank.DATABASE_NAME_2.getI18n()))
                                        {
                                            char[] o1Data = ((String) o1).toCharArray();
                                            char[] o2Data = ((String) o2).toCharArray();
                                            int len1 = o1Data.length;
                                            int len2 = o2Data.length;
                                            int lim = Math.min(len1, len2);

                                            int k = 0;
                                            while (k < lim)
                                            {
                                                if (k < len1 && k < len2)
                                                {
                                                    char c1 = Character.toLowerCase(o1Data[k]);
                                                    char c2 = Character.toLowerCase(o2Data[k]);
                                                    if (c1 != c2)
                                                        return c1 - c2;
                                                    c1 = o1Data[k];
                                                    c2 = o2Data[k];
                                                    if (c1 != c2)
                                                        return c1 - c2;
                                                }
                                                k++;
                                            }

                                            if (k < len1)
                                                return +10;
                                            else if (k < len2)
                                                return -10;
                                            else
                                                return 0;
                                        } else
                                        {
                                            // Every other combination reports the two values as
                                            // equal.
                                            return 0;
                                        }

                                    }
                                });

                                // notes columns other than date and size use the default comparator context
                                ((SortableTableModel) tab.getTable().getModel())
                                        .setColumnComparatorContextProvider(new SortableTableModel.ColumnComparatorContextProvider()
                                        {

                                            // Notes columns other than Date and Size, and columns
                                            // with a null name, get DEFAULT_CONTEXT. For Exchange
                                            // nodes the first context registered for colIndex's
                                            // class is returned, or null when the class or its
                                            // contexts are missing; otherwise the first context
                                            // for the class of col, the last clicked column, is
                                            // returned whatever colIndex is asked for.
                                            public ComparatorContext getColumnComparatorContext(
                                                    SortableTableModel sortableTableModel, int colIndex)
                                            {

                                                String columnName = tab.getTable().getModel().getColumnName(colIndex);
                                                if (!(notes && (columnName == null || (!columnName
                                                        .equals(TreenodeStringBank.Date.getI18n()) && !columnName
                                                        .equals(SearchUIConstants.SIZE.getName())))))
                                                {

                                                    if (z)
                                                    {
                                                        Class theClass = ((SortableTable) tab.getTable())
                                                                .getColumnClass(colIndex);
                                                        if (theClass != null)
                                                        {
                                                            ComparatorContext[] contexts = ObjectComparatorManager
                                                                    .getComparatorContexts(theClass);
                                                            if (contexts != null && contexts.length > 0)
                                                            {
                                                                return contexts[0];
                                                            }
                                                        }
                                                        return null;
                                                    }
                                                    return (ObjectComparatorManager.getComparatorContexts(((SortableTable) tab
                                                            .getTable()).getColumnClass(col)))[0];
                                                } else
                                                {
                                                    return ComparatorContext.DEFAULT_CONTEXT;
                                                }

                                            }
                                        });

                                // Same toggle as the Notes branch: a new column starts ascending,
                                // a repeat click flips the direction stored on the node.
                                if (selectedNode.getCurrentSortColumnIndex() != convertColumnIndexToModel)
                                    selectedNode.updateSortList(convertColumnIndexToModel,
                                            CommNetTreeNode.SortDirection.ascending);
                                else if (selectedNode.getCurrentSortDirection() == CommNetTreeNode.SortDirection.ascending)
                                    selectedNode.updateSortList(convertColumnIndexToModel,
                                            CommNetTreeNode.SortDirection.descending);
                                else
                                    selectedNode.updateSortList(convertColumnIndexToModel,
                                            CommNetTreeNode.SortDirection.ascending);

                                // The view is sorted first from the node's updated state; then the
                                // node's own data is reordered through the outer sort.
                                table.sortColumn(selectedNode.getCurrentSortColumnIndex(), false, selectedNode
                                        .getCurrentSortDirection() == CommNetTreeNode.SortDirection.ascending);

                                // The wait cursor is set before and reset after the synchronous
                                // node sort on the same thread.
                                getTable().getTableHeader().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                myself.sort(selectedNode.getCurrentSortColumnIndex(),
                                        selectedNode.getCurrentSortDirection());
                                getTable().getTableHeader().setCursor(Cursor.getDefaultCursor());

                            }
                        }

                    });
                }

            }
        };

        viewPort = table.getCVJViewPort();
        TriStateTree tempTree = null;
        // asksAllowsChildren is true, so the tree decides leaf status from each node's
        // getAllowsChildren instead of its child count.
        DefaultTreeModel model = new DefaultTreeModel(this.rootNode, true);
        tempTree = new TriStateTree(model);

        tree = tempTree;
        // The root is selected up front so the table opens on the root's children.
        tree.getTree().setSelectionPath(new TreePath(this.rootNode));

        tree.getTree().addTreeSelectionListener(this);
        tree.getTree().addTreeWillExpandListener(this);
        ((CommNetTreeRootNode) this.rootNode.getRoot()).addObserver(this);

        // Zero minimum sizes let the divider move all the way to either side.
        Dimension min = new Dimension(0, 0);
        tree.setMinimumSize(min);
        table.setMinimumSize(min);

        setLeftComponent(tree);
        setRightComponent(table);
        // Row selections reach valueChanged(ListSelectionEvent), which moves the focus from the
        // tree to the table rows.
        table.getTable().getSelectionModel().addListSelectionListener(this);

        table.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        table.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        table.getTable().setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        tree.setExplorer(this);

        // A CommNetTreeNode serves directly as the table model, so the selected node and the table
        // contents are the same object.
        selectedNode = this.rootNode;
        table.setModel(selectedNode);
        if (selectedNode instanceof AbstractBrowseNode)
        {
            if (GUIMessage.isNotes(((AbstractBrowseNode) selectedNode).getAppTypeId()))
            {
                // Notes roots also map the Date header so sort() can order the node by
                // ModifiedTime.
                columnMap.put(TreenodeStringBank.Date.getI18n(), FilteredBrowseField.ModifiedTime);
            }
        }
        // Holding Ctrl sets mode 0 and releasing a key without Ctrl sets mode 2; these equal
        // ListSelectionModel SINGLE_SELECTION and MULTIPLE_INTERVAL_SELECTION.
        table.getTable().addKeyListener(new KeyAdapter()
        {

            public void keyPressed(KeyEvent event)
            {
                if (event.isControlDown())
                {
                    setTableSelectionMode(0);
                }
                super.keyPressed(event);
            }

            public void keyReleased(KeyEvent event)
            {
                if (!event.isControlDown())
                {
                    setTableSelectionMode(2);
                }
                super.keyReleased(event);
            }
        });

        final JTable aTable = table.getTable();

        JTree tree = this.tree.getTree();
        // The same renderer serves the tree and, below, the tri-state table columns, so checkboxes
        // look alike in both views.
        MyTestCellRenderer2 draw = new MyTestCellRenderer2(table);
        tree.setCellRenderer(draw);
        aTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
        {

            private static final long serialVersionUID = 3065409170138833180L;

            @Override
            public Component getTableCellRendererComponent(JTable table, Object arg1, boolean isSelected,
                    boolean hasFocus, int row, int column)
            {
                // The view row is mapped back to the unsorted row before looking up the node, so
                // the node matches the row under any active sort.
                CommNetTreeNode node = ((CommNetTreeNode) JBrowseBExplorer.this.table.getModel())
                        .getLogicalChildAt(JBrowseBExplorer.this.table.getUnsortedRow(row));

                // Deleted-item prefixes are stripped only when the browser is a DataBrowserDialog
                // in reference-copy preview.
                boolean isRefCopyPreview = false;
                if (dataBrowser != null && dataBrowser instanceof DataBrowserDialog)
                {
                    isRefCopyPreview = ((DataBrowserDialog) dataBrowser).isRefCopyPreview();
                }

                // The column is identified by its visible header text, not by its model index.
                String columnName = aTable.getTableHeader().getColumnModel().getColumn(column).getHeaderValue()
                        .toString();

                // In preview, a Type string starting with the deleted-item prefix plus a space or
                // underscore has that part removed and the rest trimmed; with a prefix P,
                // "P_Report" is shown as "Report".
                if (isRefCopyPreview && columnName.equalsIgnoreCase(StringBank.TYPE.getI18n())
                        && arg1 instanceof String)
                {
                    JLabel label = (JLabel) super.getTableCellRendererComponent(table, arg1, isSelected, hasFocus,
                            row, column);
                    String prefixStr = StringBank.PreviewDeletedPrefix.getI18n();
                    if (arg1.toString().startsWith(prefixStr))
                    {
                        label.setText(arg1.toString().replaceFirst(prefixStr + "( |_)", "").trim());
                    }

                    return label;
                } else if (columnName.equalsIgnoreCase(StringBank.STATUS.getI18n())
                        && arg1 instanceof AbstractBrowseNode.FileOrFolderStatus)
                {
                    // Status cells show only an icon and tooltip: value 1 gives the Failed icon, 0
                    // a success tooltip with no icon, 2 the Trash icon outside preview, and 3 the
                    // Delete_Failed icon; any other value gives neither. The column's preferred
                    // width is set to 0 each time such a cell is painted.
                    ImageIcon icon = null;
                    String toolTip = null;
                    table.getColumnModel().getColumn(column).setPreferredWidth(0);

                    if (((AbstractBrowseNode.FileOrFolderStatus) arg1).getDataTypes() == 1)
                    {
                        icon = ImageManager.getInstance().getIcon("Failed");
                        toolTip = StringBank.FAILED.getI18n();
                    } else if (((AbstractBrowseNode.FileOrFolderStatus) arg1).getDataTypes() == 0)
                    {
                        toolTip = StringBank.SUCCESS_1.getI18n();

                    } else if (!isRefCopyPreview
                            && ((AbstractBrowseNode.FileOrFolderStatus) arg1).getDataTypes() == 2)
                    {
                        icon = ImageManager.getInstance().getIcon("Trash");

                        toolTip = (StringBank.DELETE.getI18n());
                    } else if (((AbstractBrowseNode.FileOrFolderStatus) arg1).getDataTypes() == 3)
                    {
                        icon = ImageManager.getInstance().getIcon("Delete_Failed");

                        toolTip = (StringBank.DELETE_FAILED.getI18n());
                    }
                    JLabel label = (JLabel) super.getTableCellRendererComponent(table, arg1, isSelected, hasFocus,
                            row, column);
                    label.setIcon(icon);
                    label.setText("");
                    label.setToolTipText(toolTip);

                    return label;

                }

                else if (columnName != null && columnName.equals(StringBank.NAME.getI18n())
                        && node instanceof AbstractBrowseNode)
                {
                    AbstractBrowseNode abNode = (AbstractBrowseNode) node;
                    if (abNode.getDisplayName() != null && abNode.getDisplayName().length() != 0)
                        arg1 = abNode.getDisplayName();

                }
                JLabel label = (JLabel) super.getTableCellRendererComponent(table, arg1, isSelected, hasFocus, row,
                        column);
                // DefaultTableCellRenderer hands out one shared label, so the icon set by the
                // status branch has to be cleared here or it would show on later cells.
                label.setIcon(null);
                // Only values longer than 150 characters get their full text as a tooltip.
                if (arg1 != null && arg1.toString().length() > 150)
                {
                    label.setToolTipText(arg1.toString());
                }
                return label;
            }

        });

        // JTable picks these by getColumnClass, so tri-state, progress and message-flag columns
        // bypass the Object renderer above.
        aTable.setDefaultRenderer(CommNetBrowseTreeNode.class, draw);
        aTable.setDefaultRenderer(TriStateNodeInterface.class, draw);
        aTable.setDefaultRenderer(ProgressValue.class, new ProgressBarTableCellRenderer());
        XMessageFlagRenderer xMessageFlagRenderer = new XMessageFlagRenderer();
        aTable.setDefaultRenderer(XMessageFlag.class, xMessageFlagRenderer);

        // Assigned only after all views exist, so the following setCurrentSelected reports the
        // root selection to the browser.
        this.dataBrowser = dataBrowser;
        setCurrentSelected();
        this.setDividerLocation(200);
        this.rootNode.selected();

        // A SQL instance root already marked for recovery starts checked and restricted.
        if (this.rootNode instanceof CVSqlBrowseInstanceNode)
        {
            // if this instance is selected for recovery
            if (((CVSqlBrowseInstanceNode) this.rootNode).isInstanceRecoverySet())
            {
                ((CVSqlBrowseInstanceNode) this.rootNode).toggleRestoreCheck();
                ((CVSqlBrowseInstanceNode) this.rootNode).setIsRestricted(true);
            }

        }

    }

    /**
     * Helps determine whether to enable sorting of columns or not.
     */
    public boolean isSortEnabled()
    {
        // Returns true only when sorting is on and the selected node is an AbstractBrowseNode of a
        // listed app type; a null node gives false. A virtual-server node that is also an
        // ImageFSBrowseDriveNode, BrowseDriveNode, TTFsBrowseBackupSetNode or
        // FsBrowseBackupSetNode fails the first test and gives false.
        if (isSortingEnabled
                && (selectedNode == null
                        // virtual server drive and backup set nodes are not sortable
                        || (!(selectedNode instanceof FsBrowseBackupSetNode) || !GUIMessage
                                .isVirtualServerIDA(((FsBrowseBackupSetNode) selectedNode).getAppTypeId()))

                        && (!(selectedNode instanceof AbstractBrowseNode) || !GUIMessage
                                .isVirtualServerIDA(((AbstractBrowseNode) selectedNode).getAppTypeId()))
                        || !(selectedNode instanceof ImageFSBrowseDriveNode)
                                && !(selectedNode instanceof BrowseDriveNode)
                                && !(selectedNode instanceof TTFsBrowseBackupSetNode)
                                && !(selectedNode instanceof FsBrowseBackupSetNode)))
            return isSortingEnabled && selectedNode instanceof AbstractBrowseNode
                    && (GUIMessage.isFileSystemIDA(((AbstractBrowseNode) selectedNode).getAppTypeId())
                            || GUIMessage.isExchangeMailboxLikeAppType(((AbstractBrowseNode) selectedNode).getAppTypeId())
                            || GUIMessage.isNotes(((AbstractBrowseNode) selectedNode).getAppTypeId())
                            || GUIMessage.isVirtualServerIDA(((AbstractBrowseNode) selectedNode).getAppTypeId())
                            || GUIMessage.isNasAppType(((AbstractBrowseNode) selectedNode).getAppTypeId())
                            || GUIMessage.isSqlServerAppType(((AbstractBrowseNode) selectedNode).getAppTypeId()));

        return false;
    }

    /**
     * Acts only when the column's header text is in columnMap and the selected node is an
     * AbstractBrowseNode. The node's sort list is cleared and, if the header-click flag is set,
     * given the mapped field; the node then sorts, paging is refreshed and the data browser told.
     */
    final void sort(int col, CommNetTreeNode.SortDirection direction)
    {
        TableModel tm = table.getTable().getModel();
        if (tm != null && JBrowseBExplorer.columnMap.containsKey(tm.getColumnName(col)))
        {
            if (this.selectedNode instanceof AbstractBrowseNode)
            {

                selectedNode.getSortByColumns().clear();
                if (selectedNode.isMouseClickedOnSortColumn())
                    selectedNode.getSortByColumns().add(columnMap.get(tm.getColumnName(col)));

                selectedNode.sort();
                ((AbstractBrowseNode) selectedNode).getClientRootNode2().getBrowser().refreshPaging();

                this.fireTableModelChangedEvent();
            }
        }

    }

    /**
     * The mode is stored so it can be applied again after a tree selection resets the table.
     */
    public void setTableSelectionMode(int selMode)
    {
        tableSelectionMode = selMode;
        table.setSelectionMode(tableSelectionMode);

    }

    /**
     * Disassociate listeners from current class.
     */
    public void clearup()
    {
        // With dataBrowser null, every later selection, menu and model notification from this
        // explorer is skipped.
        super.clearup();
        dataBrowser = null;

    }

    /**
     * Set the new root node. update the tree and table view.
     * 
     * @param rootNode
     *            CommNetTreeNode
     */
    public void setRootNode(CommNetTreeNode rootNode)
    {
        // A null root is stored but returns at once, leaving the tree and table on their previous
        // model. Otherwise the root is populated before the tree model is built so its children
        // show, and the explorer registers with the new root's observable root.
        this.rootNode = rootNode;
        if (this.rootNode == null)
        {
            return;
        }
        this.rootNode.populate();

        DefaultTreeModel model = new DefaultTreeModel(this.rootNode, true);
        tree.getTree().setModel(model);
        tree.getTree().setSelectionPath(new TreePath(this.rootNode));

        table.setModel(rootNode);
        ((CommNetTreeRootNode) this.rootNode.getRoot()).addObserver(this);
        selectedNode = this.rootNode;
    }

    /**
     * sets selectedNode on tree.
     */
    public void setSelectedNodeOnTree()
    {
        // Applies the stored selection mode again and reports the model change after the
        // superclass has moved to the tree's node.
        super.setSelectedNodeOnTree();
        table.setSelectionMode(tableSelectionMode);
        fireTableModelChangedEvent();
    }

    /**
     * overrides method from JExplorer.
     * 
     * @param o1
     *            Observable
     * @param o2
     *            Object
     */
    public void update(Observable o1, Object o2)
    {
        // o2 has to be an ObserverParams, or the cast throws. Code -2 repaints the table rows and
        // the tree, -20 only tells the data browser the model changed, and any other row goes to
        // the superclass.
        int updateRow = ((ObserverParams) o2).updateRow;
        if (updateRow == -2)
        {
            table.fireTableRowsUpdated();
            tree.getTree().repaint();
            return;
        } else if (updateRow == -20)
        {
            fireTableModelChangedEvent();
            return;
        }
        super.update(o1, o2);
    }

    /**
     * Overrides method in superclass to show popup menu on the table or tree
     * depending on what the event applies.
     * 
     * @param event
     *            java.awt.event.MouseEvent
     */
    public void showPopupMenu(java.awt.event.MouseEvent event)
    {
        // With several rows selected getSelectedNode is the MulSelActionNode, so the popup offers
        // Select and Unselect for the group.
        if ((getSelectedNode() != null) && !isFSLiveSync && !noPopupMenu)
        {
            if (Logger.instance().isLogging())
            {
                Object[] msgParams = { "showPopupMenu called on " + getSelectedNode().getClass() };
                Logger.instance().println(msgParams);
            }
            getSelectedNode().showPopupMenu(event);

        }
    }

    /**
     * implements method from TreeSelectionListener. Called when a new node in
     * Tree is selected.
     * 
     * @param treeSelectionEvent
     *            TreeSelectionEvent
     */
    public void valueChanged(TreeSelectionEvent treeSelectionEvent)
    {
        // The divider position is saved first and restored on both exits, so the tree and table
        // split keeps its position across selection changes.
        int dl = this.getDividerLocation();
        setCurrentSelected();
        super.valueChanged(treeSelectionEvent);

        TableModel tm = table.getModel();

        if (tm != null)
        {
            if (tm instanceof AbstractBrowseNode)
            {
                // Nodes showing a browse chart return here, before any sorting or paging refresh.
                if ((((AbstractBrowseNode) tm).isEnableBrowseChart()))
                {

                    setCurrentSelected();
                    setDividerLocation(dl);
                    return;

                }
            }
            table.setSorting(true);

            // A sort column saved from an earlier header click is applied again with comparators
            // forced on; -1 means no saved column.
            if (selectedNode.isMouseClickedOnSortColumn())
            {
                if (selectedNode instanceof AbstractBrowseNode
                        && selectedNode.getCurrentSortColumnIndex() != (-1))
                {
                    ((SortableTableModel) table.getTable().getModel()).setAlwaysUseComparators(true);
                    table.sortColumn(selectedNode.getCurrentSortColumnIndex(), false, selectedNode
                            .getCurrentSortDirection() == CommNetTreeNode.SortDirection.ascending);
                }
            }

            if (selectedNode instanceof AbstractBrowseNode)
            {
                ClientRootNode2 rootNode = ((AbstractBrowseNode) selectedNode).getClientRootNode2();
                if (rootNode != null)
                {
                    if (rootNode.getBrowser() != null)
                        rootNode.getBrowser().refreshPaging();
                }
            }
            setCurrentSelected();
            setDividerLocation(dl);
        }
    }

    /**
     * Method to keep track of whether to change tri state of nodes on the table
     * or on the tree.
     * 
     * @param changeTriState
     *            Change state or not.
     */
    public void setChangeTriState(boolean changeTriState)
    {
        changeTriStateClick = changeTriState;
    }

    /**
     * implements method from interface.
     * 
     * @param e
     *            javax.swing.event.ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Ignores events while the selection is still changing and empty selections, so only a
        // settled row choice clears the tree selection and updates the menu.
        if (e.getValueIsAdjusting())
        {
            return;
        }

        int[] selectedRows = table.getTable().getSelectedRows();
        int selectedColumn = table.getTable().getSelectedColumn();
        if (selectedRows.length == 0)
            return;

        // Unsorted indexes are kept so getSelectedNodeAt can map selection positions to logical
        // children under any sort.
        selectedRowIndex = table.getUnsortedSelectedRows();
        tree.getTree().clearSelection();
        setMenuState();
        setCurrentSelected();
    }

    /**
     * toggle the tri-state checkbox corresponding to the specified row.
     * 
     * @param selectedRowIndexInt
     *            row of the node to toggle, or -2000 to select and -1000 to
     *            unselect the selected rows.
     */

    public void changeTriStateOnTable(int selectedRowIndexInt)
    {

        // Runs only when the selected column, or column 0 when several rows are selected, holds a
        // tri-state class. Callers are expected to have a row selected, since the update range
        // below reads selectedRows[0].
        int[] selectedRows = table.getTable().getSelectedRows();
        int selectedRow = selectedRows.length - 1;
        int selectedColumn = selectedRows.length > 1 ? 0 : table.getTable().getSelectedColumn();

        if (table.getTable().getColumnClass(selectedColumn) == CommNetBrowseTreeNode.class
                || table.getTable().getColumnClass(selectedColumn) == TriStateNodeInterface.class)
        {

            // -2000 sets the target state to checked and -1000 to unchecked; a row index of 0 or
            // more toggles that child first and takes its new state as the target.
            boolean ischecked = selectedRowIndexInt == -2000;
            if (selectedRowIndexInt >= 0)
            {
                CommNetTreeNode tNode = selectedNode.getLogicalChildAt(selectedRowIndexInt);
                if (tNode instanceof CommNetBrowseTreeNode)
                {
                    ((CommNetBrowseTreeNode) tNode).toggleRestoreCheck();
                    ischecked = ((CommNetBrowseTreeNode) tNode).isClick();
                } else if (tNode instanceof TriStateNodeInterface)
                {
                    TriStateNodeInterface ts = (TriStateNodeInterface) tNode;
                    ts.toggleCheck();
                    ischecked = ts.isClickSelected();
                }
            }

            Vector v = getSelectedNodes();

            // With one selected node the loop toggles nothing, so a single click leaves only the
            // toggle above.
            boolean mousePressed = v.size() == 1 ? true : false;

            // Each selected node is brought to the target state only if it differs. Example: three
            // rows selected, one already checked, and Select chosen: the two unchecked rows are
            // toggled and the checked one stays.
            for (int i = 0; i < v.size(); i++)
            {
                if (v.elementAt(i) instanceof CommNetBrowseTreeNode)
                {
                    CommNetBrowseTreeNode bTNode = (CommNetBrowseTreeNode) v.elementAt(i);

                    if (bTNode.isClick() != ischecked && !mousePressed)
                        bTNode.toggleRestoreCheck();
                } else if (v.elementAt(i) instanceof TriStateNodeInterface)
                {
                    TriStateNodeInterface ts = (TriStateNodeInterface) v.elementAt(i);
                    if (ts.isClick() != ischecked && !mousePressed)
                        ts.toggleCheck();
                }
            }

            TableModel model = table.getTable().getModel();

            // Repaints the view rows from the first to the last selected row, covering every row
            // toggled above.
            if (model instanceof AbstractTableModel)
                ((AbstractTableModel) model).fireTableRowsUpdated(selectedRows[0], selectedRows[selectedRow]);
            else if (model instanceof CommNetTreeNode)
                ((CommNetTreeNode) model).fireTableRowsUpdated(selectedRows[0], selectedRows[selectedRow]);

            if (selectedNode instanceof CommNetBrowseTreeNode)
            {
                // For this app type the data browser is also given the number of Xdb selections
                // under the root.
                if (((CommNetBrowseTreeNode) selectedNode).getAppTypeId() == 53)
                {
                    checkXdbSelections();
                }
            }
            tree.getTree().repaint();
        }

    }

    /**
     * Counts from the root only when it is a CommNetBrowseTreeNode and passes the count to the
     * data browser.
     */
    private void checkXdbSelections()
    {
        boolean selected = false;
        // check if the root node exists
        if (rootNode instanceof CommNetBrowseTreeNode)
        {
            int count = ((CommNetBrowseTreeNode) rootNode)
                    .getXdbSelectionCount((CommNetBrowseTreeNode) rootNode);
            dataBrowser.setSelectionsChanged(count);
        }
    }

    /**
     * Maps the i-th stored selection index to a logical child; any exception, such as a stale
     * index, yields null, which getSelectedNodes skips.
     */
    private CommNetTreeNode getSelectedNodeAt(int i)
    {
        int rowID = selectedRowIndex[i];
        try
        {
            return selectedNode.getLogicalChildAt(rowID);
        } catch (Exception e)
        {
            return null;
        }

    }

    /**
     * Returns 0 when the node has no children or at most one row is selected; otherwise counts how
     * many selected nodes are checked. MulSelActionNode uses the count to choose its menu entries.
     */
    private int getToggleCount()
    {
        int toggleCount = 0;
        if (selectedNode.getTotalChildCount() == 0 || table.getSelectedRowCount() <= 1)
        {
            return toggleCount;
        }
        Vector v = getSelectedNodes();
        for (int i = 0; i < v.size(); i++)
        {
            if (v.elementAt(i) instanceof CommNetBrowseTreeNode)
            {

                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) v.elementAt(i);
                if (node.isClick())
                    toggleCount++;
            } else if (v.elementAt(i) instanceof TriStateNodeInterface)
            {
                TriStateNodeInterface node = (TriStateNodeInterface) v.elementAt(i);
                if (node.isClick())
                    toggleCount++;
            }

        }
        return toggleCount;
    }

    /**
     * Refreshes the stored selection indexes each call; a null index array gives a single-element
     * vector holding getSelectedNode.
     */
    public Vector getSelectedNodes()
    {
        Vector v = new Vector();
        selectedRowIndex = table.getUnsortedSelectedRows();

        if (selectedRowIndex == null)
        {
            v.addElement(getSelectedNode());
        } else
        {
            for (int i = 0; i < selectedRowIndex.length; i++)
            {
                CommNetTreeNode snode = getSelectedNodeAt(i);
                if (snode != null)
                    v.addElement(snode);
            }
        }
        return v;
    }

    /**
     * Overrides method in super class to return tree node.
     * 
     * @return Returns the currently selected tree node.
     */
    public CommNetTreeNode getSelectedNode()
    {
        // With several rows selected, the shared action node is returned instead of a single
        // child, so menus and popups act on the whole selection.
        if ((selectedNode.getTotalChildCount() == 0) || table.getSelectedRowCount() <= 1)
            return super.getSelectedNode();

        return mulSelActionNode;
    }

    /**
     * if the currently selected node is supported attach the current selected
     * backupset of the selected supported client to dataBrowser
     */
    private void setCurrentSelected()
    {
        // Only CommNetBrowseTreeNode selections carry an app type; others report app type 0 with
        // the source path. Listed app types and groups report the display source path instead. Any
        // exception is printed and swallowed, so a failure here never stops selection handling.
        try
        {
            int appId = 0;
            int appTypeId = 0;

            boolean isSupportedBrowseNode = false;

            if (getSelectedNode() instanceof CommNetBrowseTreeNode)
            {
                appId = ((CommNetBrowseTreeNode) getSelectedNode()).getAppTypeId();
                isSupportedBrowseNode = !AppTypes.APPGRP_LIST_MEDIA_NOT_SUPPORTED
                        .isIdExists(appId)
                        & (getSelectedNode() instanceof AbstractBrowseNode);

            }

            if (dataBrowser != null)
            {
                if ((appId == 106 || GUIMessage.isSDMLikeIDA(appId) || GUIMessage.isExchangeOnePassAppType(appId)))
                {
                    dataBrowser.setCurrentSelected(getSelectedNode().getDisplaySourcePath(), appId);
                } else if ((AppTypes.APPGRP_ExchangeMailbox.isIdExists(appId) || AppTypes.APPGRP_WindowsFileSystemIDA
                        .isIdExists(appId)) || AppTypes.APPGRP_UnixAppType.isIdExists(appId))
                {
                    dataBrowser.setCurrentSelected(getSelectedNode().getDisplaySourcePath(), appId);
                } else
                {
                    dataBrowser.setCurrentSelected(getSelectedNode().getSourcePath(), appId);
                }
            }

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * helper method to enable and disable menu items depending on table
     * selection.
     */
    protected void setMenuState()
    {
        // With several rows selected, the strings come from MulSelActionNode's Select/Unselect
        // list.
        if (dataBrowser != null)
        {
            if (Logger.instance().isLogging())
            {
                Object[] msgParams = { "getPopupStrings() for class " + getSelectedNode() };
                Logger.instance().println(msgParams);
            }
            dataBrowser.setMenuState(getSelectedNode().getPopupStrings());
        }
    }

    /**
     * notifies DataBrowser that Table Model has changed.
     */
    protected void fireTableModelChangedEvent()
    {
        // Reports the source path of the selected node, or of the multi-selection node, with its
        // app type, or 0 for other node types.
        if (dataBrowser != null)
        {
            int appId = 0;

            if (getSelectedNode() instanceof CommNetBrowseTreeNode)
            {
                appId = ((CommNetBrowseTreeNode) getSelectedNode()).getAppTypeId();
            }

            if (dataBrowser != null)
                dataBrowser.modelChanged(getSelectedNode().getSourcePath(), appId);
        }
    }

    /**
     * Inner class so it can reach getToggleCount, the table and changeTriStateOnTable of its
     * explorer.
     */
    public class MulSelActionNode extends CommNetTreeNode
    {
        private static final long serialVersionUID = -5883368554546154977L;
        /**
         * Captured when the node is created; menuAction compares incoming menu text against this
         * exact string.
         */
        String UNSELECT = ComponentsStringBank.Unselect.getI18n();

        public MulSelActionNode() {

        }

        /**
         * Example with three rows selected: all three checked gives [Unselect], one checked gives
         * [Unselect, Select], none checked gives [Select].
         */
        public String[] getPopupStrings()
        {
            ArrayList<String> l = new ArrayList<String>();
            int toggleCount = getToggleCount();
            if (toggleCount > 0)
            {
                if (toggleCount == table.getSelectedRowCount())
                    l.add(UNSELECT);
                else
                {
                    l.add(UNSELECT);
                    l.add(StringBank.SELECT_1.getI18n());

                }
            } else
            {
                l.add(StringBank.SELECT_1.getI18n());
            }
            String[] s = l.toArray(new String[l.size()]);
            return s;
        }

        /**
         * Any text other than Unselect, Select included, checks every selected row.
         */
        public void menuAction(String menuString)
        {
            if (menuString.equals(UNSELECT))
            {
                changeTriStateOnTable(-1000);
            } else
            {
                changeTriStateOnTable(-2000);
            }
        }

    }

    /**
     * Returns a single cached DecoratedHeaderRenderer and builds a new one only when the header's
     * default renderer has changed since the last call.
     */
    private class MyTableColumn extends TableColumn
    {

        private static final long serialVersionUID = 1016109187522974526L;

        MyTableColumn(int i, int j)
        {
            super(i, j);
        }

        @Override
        public TableCellRenderer getHeaderRenderer()
        {
            TableCellRenderer current = table.getTable().getTableHeader().getDefaultRenderer();
            // Only create a renderer if it varies or if we have not created the
            // first renderer.
            if (wrappedHeaderRendererRef == null || wrappedHeaderRendererRef.get() != current)
            {
                // new one required
                wrappedHeaderRendererRef = new WeakReference<TableCellRenderer>(current);
                wrapperHeaderRenderer = new DecoratedHeaderRenderer(current);
            }
            return wrapperHeaderRenderer;
        }

    }

    /**
     * Wraps the header's default renderer: a header value starting with "!" is drawn as the icon
     * named by the rest, so "!emailAttachment" shows the "emailAttachment" icon with no text.
     */
    public class DecoratedHeaderRenderer implements TableCellRenderer
    {

        private final TableCellRenderer defaultHeaderRenderer;

        public DecoratedHeaderRenderer(TableCellRenderer defaultRenderer)
        {
            this.defaultHeaderRenderer = defaultRenderer;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int rowIndex, int colIndex)
        {
            Component c = defaultHeaderRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                    rowIndex, colIndex);
            // The swap happens only when the delegate returns a JSLabel; any other component is
            // returned as is, "!" and all.
            if (value != null && (c instanceof JSLabel) && value.toString().startsWith("!"))
            {
                JLabel l = (JLabel) c;
                l.setText("");
                String icon = value.toString().substring(1);
                // "!" is prepended to header text as a hint that the header is
                // an icon name; the icon is shown instead of the text.
                l.setIcon(ImageManager.getInstance().getIcon(icon));
                return l;
            } else
            {
                return c;

            }
        }
    }

    /**
     * Requires the root to be a CommNetBrowseTreeNode, as are all its logical children, or the
     * casts throw.
     */
    public CommNetBrowseTreeNode getSelectedXdbNode()
    {
        return findSelectedXdbNode((CommNetBrowseTreeNode) rootNode);
    }

    /**
     * Depth-first pre-order search that returns the first Xdb node whose tri-state is 2, checking
     * a node before its children; null when none matches.
     */
    private CommNetBrowseTreeNode findSelectedXdbNode(CommNetBrowseTreeNode node)
    {
        if (node.isXdbNode() && node.getTriState() == 2)
        {
            return node;
        }
        for (int i = 0; i < node.getLogicalChildCount(); i++)
        {
            CommNetBrowseTreeNode selectedXdbNode = findSelectedXdbNode((CommNetBrowseTreeNode) node
                    .getLogicalChildAt(i));
            if (selectedXdbNode != null)
            {
                return selectedXdbNode;
            }
        }
        return null;
    }
}

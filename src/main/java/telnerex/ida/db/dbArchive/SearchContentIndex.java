/*
 * Lets the user compose an SQL-style query against database archive index tables and run it as a
 * preview task. When the panel is built, it decodes the browsed subclient node's archive content
 * XML into a combo of tables and fills a fixed list of operators. Picking a table refills the
 * columns list, and double-clicking a column or an operator appends it to the query text area. The
 * search button asks for database credentials and fills the task's preview options. A background
 * worker then sends the task and blocks on a lock shared with a response receiver until it is
 * notified. Afterwards it shows the returned rows or the error message.
 */
package telnerex.ida.db.dbArchive;

import telnerex.commcell.CommCellAware;
import telnerex.components.DBAuthenticationDialog;
import telnerex.components.DataPreviewDialog;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.msgs.App.ArConfig;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.IndexTableColumns;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewOptions;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewResponse;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SearchContentIndex extends JPanel implements ActionListener {
    private SComboBox tableCombo = new SComboBox();
    private SortedListModel columnsListModel;
    private SortedListModel operatorsListModel;
    private SortedComboBoxModel tableListModel;
    private SList columnsList;
    private SList operatorsList;
    private CommNetTreeNode browsedSubclientNode;
    /**
     * Starts as the assigned context but is always replaced by the constructor argument.
     */
    private IContext context = CommCellAware.ASSIGNED;
    private JButton doSearchIndex = new JButton(DatabrowseStringBank.Search_Index.getI18n());
    /**
     * Rebuilt on every search. Its xmlRespObject is read only after the shared lock has been
     * notified.
     */
    private DataPreviewXmlResponseReceiver dataPrviewXmlRespReceiver;
    /**
     * Holds the last search response. It is written by the worker's construct and read by
     * finished.
     */
    private Object xmlData; 

    /**
     * Its text is sent unchanged as the preview query string.
     */
    final JTextArea queryTA = new JTextArea(); 

    /**
     * The fields are set before initPanel because fillTables reads browsedSubclientNode through
     * getDBArchiveContent.
     */
    public SearchContentIndex(IContext ctx, CommNetTreeNode subclientNode) {
        context = ctx;
        browsedSubclientNode = subclientNode;
        initPanel();
    }

    private void initPanel() {
        setLayout(new BorderLayout());
        columnsListModel = new SortedListModel();
        operatorsListModel = new SortedListModel();
        tableListModel = new SortedComboBoxModel();

        columnsList = new SList(columnsListModel);
        operatorsList = new SList(operatorsListModel);
        // A fixed prototype sizes the combo to this text rather than to the longest table name.
        tableCombo.setPrototypeDisplayValue("XXXX XXXX XXXX XXXX XXXX XXXX ");
        tableCombo.setModel(tableListModel);
        JScrollPane queryTAScrollPane = new JScrollPane();
        queryTAScrollPane.add(queryTA);
        queryTAScrollPane.setViewportView(queryTA);
        queryTAScrollPane.setPreferredSize(new Dimension(300, 200));
        // The operator is appended after a single space, so with the text "ID" a double-click on
        // "=" gives "ID =".
        operatorsList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent event) {
                SList me = (SList) event.getSource();
                if (event.getClickCount() == 2) { 
                    StringBuffer buffer = new StringBuffer(queryTA.getText());
                    buffer.append(" " + (String) me.getSelectedValue());
                    queryTA.setText(buffer.toString()); 
                }
            };
        });

        // A column name is appended with no separator, so any spacing must already be in the text.
        columnsList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent event) {
                SList me = (SList) event.getSource();
                if (event.getClickCount() == 2) { 
                    StringBuffer buffer = new StringBuffer(queryTA.getText());
                    buffer.append((String) me.getSelectedValue());
                    queryTA.setText(buffer.toString()); 
                }
            };
        });
        // Each selection change repopulates the columns list for the chosen table.
        tableCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (e.getSource() == tableCombo) {
                    fillColumns((ArTable) tableCombo.getSelectedItem());
                }
            }
        });

        // Combo items are ArTable objects, so the renderer shows their name instead of the default
        // string form.
        DefaultListCellRenderer renderer = new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (value instanceof ArTable) {
                    ArTable tableObj = (ArTable) value;
                    ((JLabel) comp).setText(tableObj.getName());
                }
                return comp;
            }
        };

        tableCombo.setRenderer(renderer);

        JScrollPane columnsScrollPane = new JScrollPane(columnsList);
        JScrollPane operatorsScrollPane = new JScrollPane(operatorsList);

        columnsScrollPane.setPreferredSize(new Dimension(200, 100));
        operatorsScrollPane.setPreferredSize(new Dimension(80, 100));

        JPanel panelQueryTA = new JPanel(new GridBagLayout());
        String text = new String("Enter SQL Query in format Select <Column Name, Column Name ...> From <Table Name> Where ... ");
        LayoutUtils.addRow(panelQueryTA, null, new JSLabel(text), GridBagConstraints.WEST, true, 0, 0,25);
        LayoutUtils.fillRemaining(panelQueryTA, queryTAScrollPane);

        // Tables and operators are loaded before the layout is assembled.
        fillTables();
        fillOperators();

        JPanel searchIndexPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(searchIndexPanel, new JSLabel(IdaStringBank.TableName.getI18n()), tableCombo, false);
        LayoutUtils.addRow(searchIndexPanel, new JComponent[] { new TitledComponent(IdaStringBank.Columns.getI18n(), columnsScrollPane),
            new TitledComponent(IdaStringBank.operators.getI18n(), operatorsScrollPane) }, true);
        LayoutUtils.addRowRightAlign(searchIndexPanel, null, doSearchIndex, false);
        // add the sub panels
        add(panelQueryTA);
        add(searchIndexPanel, BorderLayout.SOUTH);
        add(searchIndexPanel, BorderLayout.SOUTH);

        doSearchIndex.addActionListener(this);

    }

    /**
     * A null table leaves the current columns in place. Otherwise the list is cleared and gets
     * only the columns of map entries whose table name equals the selected table's name.
     */
    private void fillColumns(ArTable table) {
        if (table == null)
            return;

        columnsListModel.clear();

        // The index map may hold entries for several tables, which is why each one is matched
        // against the selected table's name before its columns are added.
        for (int i = 0; i < table.getIndexTableColumnsMap().size(); i++) {
            if (((IndexTableColumns) table.getIndexTableColumnsMap().get(i)).getTable().equals(table.getName())) {
                for (int j = 0; j < ((IndexTableColumns) table.getIndexTableColumnsMap().get(i)).getColumns().size(); j++)
                    columnsListModel.addElement(((IndexTableColumns) table.getIndexTableColumnsMap().get(i)).getColumns().get(j));
            }
        }

    }

    private void fillOperators() {
        // A fixed set of 19 operator strings that does not depend on the selected table.
        String[] operatorsArray = new String[] { "<", "<=", "=", "<>", "^=", "!=", ">", ">=", "AND", "OR", "IN", "NOT IN", "IS NULL", "IS NOT NULL", "LIKE",
            "NOT LIKE", "BETWEEN AND", "NOT BETWEEN AND", "BEFORE( )" };

        for (String allOperator : operatorsArray)
            operatorsListModel.addElement(allOperator);

    }

    /**
     * Only driving tables are offered. Each is added as an ArTable so that the renderer,
     * fillColumns and the search can cast it back.
     */
    private void fillTables() {
        ArConfig arConfig = getDBArchiveContent();
        if (arConfig == null)
            return;

        for (int i = 0; i < arConfig.getDrivingTables().size(); i++) {
            ArTable table = (ArTable) arConfig.getDrivingTables().get(i);
            tableListModel.addElement(table);
        }
    }

    /**
     * Returns a new empty ArConfig for a null node or an unsupported node type. It does the same
     * for blank XML, a decode exception, or a decoded object that is not an ArConfig. Only a
     * successfully decoded ArConfig replaces the empty one.
     */
    private ArConfig getDBArchiveContent() {
        ArConfig arConfig = new ArConfig();

        // Only Oracle and SQL subclient nodes carry archive content XML.
        if (browsedSubclientNode == null || (!(browsedSubclientNode instanceof OSubClientNode) && !(browsedSubclientNode instanceof CVSqlSubclientNode)))
            return arConfig;

        String dbArchiveContentXML;
        if (browsedSubclientNode instanceof OSubClientNode) {
            dbArchiveContentXML = ((OSubClientNode) browsedSubclientNode).getDBArchiveContentXML();
        } else {
            dbArchiveContentXML = ((CVSqlSubclientNode) browsedSubclientNode).getDBArchiveContentXML();
        }

        Object objFromXML = null;
        // Null or whitespace-only XML skips decoding and keeps the empty config.
        if (!(dbArchiveContentXML == null || dbArchiveContentXML.trim().length() == 0)) {
            try {
                objFromXML = XMLDecoder.decode(dbArchiveContentXML);
                if (objFromXML instanceof ArConfig)
                    arConfig = (ArConfig) objFromXML;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return arConfig;
    }

    /**
     * Registered only on the search button, so every action event starts a search.
     */
    public void actionPerformed(ActionEvent event) {
        searchContentIndexAction();
    }

    private void searchContentIndexAction() {
        // Only Oracle subclients run a search. For a SQL subclient, tables can be listed but the
        // button does nothing.
        if (browsedSubclientNode == null || !(browsedSubclientNode instanceof OSubClientNode))
            return;

        // Builds a preview task for the node: incremental backup level, data preview flag off,
        // archive search flag set to 1.
        final CVTask task = BackupTaskUtil.createTask(browsedSubclientNode);
        task.getTaskInfo().getTask().setTaskType(TaskType.PREVIEW);
        task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);
        task.getBackupOpts().getOracleOptions().setIsDBArchDataPreview(false);
        task.getBackupOpts().getOracleOptions().setArchSearchFlag(1);
        
        // These are the same options whose user name is checked once the authentication dialog has
        // been shown.
        DBArchiveDataPreviewOptions dbArchDataPreviewOpts = task.getBackupOpts().getOracleOptions().getDbArchiveDataPreviewOptions();

        DBAuthenticationDialog dbAuthDlg = new DBAuthenticationDialog(getContext(), task);
        dbAuthDlg.setVisible(true);
        // A blank user name after the dialog stops the search before any request is sent.
        if (dbArchDataPreviewOpts.getDbPassword().getUserName().trim().length() == 0)
            return;

        // Requests the first page: rows start at 1, with 100 rows per page.
        dbArchDataPreviewOpts.setStartRow(1);
        dbArchDataPreviewOpts.setPageSize(100);
        // A table must be selected here, because the selected item is cast to ArTable and its name
        // is read directly.
        dbArchDataPreviewOpts.setTableNameToPreview(((ArTable) tableCombo.getSelectedItem()).getName());
        dbArchDataPreviewOpts.setEntity(this.browsedSubclientNode.getEntity());
        dbArchDataPreviewOpts.setQueryString(this.queryTA.getText());
        task.getBackupOpts().getOracleOptions().setDbArchiveDataPreviewOptions(dbArchDataPreviewOpts);
        ((SwingWorker) new SwingWorker() {
            Object response = null;
            // The receiver gets this lock in its constructor. It is what construct waits on until
            // the preview response has arrived.
            Object lock = new Object();

            // Runs on the worker's background thread. It returns an empty string on success or the
            // remote exception's message.
            public Object construct() {
                // The button shows a processing label while the request is outstanding. finished
                // restores the normal label.
                doSearchIndex.setText(RestoreStringBank.Processing.getI18n());
                String errMessage = "";
                task.getTask().setTaskType(TaskType.PREVIEW);
                CreateTaskReq createReq = new CreateTaskReq();
                createReq.setTaskInfo(task.getTaskInfo());

                dataPrviewXmlRespReceiver = new DataPreviewXmlResponseReceiver(lock);
                try {
                    // requestServer returns a direct response, while the preview data itself
                    // arrives through the receiver.
                    response = XMLServerObject.getInstance(getContext()).requestServer(createReq, dataPrviewXmlRespReceiver);
                    // wait until the receiver has the preview response
                    synchronized (lock) {
                        try {
                            lock.wait();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (response != null)
                        if (response instanceof GenericResp) {
                            GenericResp gResp = (GenericResp) response;
                        }
                    xmlData = dataPrviewXmlRespReceiver.xmlRespObject;
                } catch (RemoteException e) {
                    // On a remote failure xmlData is not updated, so finished acts on whatever it
                    // already held.
                    errMessage = e.getMessage();
                }
                return errMessage;
            }

            // Restores the button label, then opens a preview dialog for a data preview response.
            // For an App GenericResp, it shows the error message only if that message is not
            // blank. Any other result shows nothing.
            public void finished() {
                doSearchIndex.setText(DatabrowseStringBank.Search_Index.getI18n());
                if (xmlData != null && xmlData instanceof DBArchiveDataPreviewResponse) {
                    DBArchiveDataPreviewResponse dataPreviewResp = (DBArchiveDataPreviewResponse) xmlData;
                    DataPreviewDialog dpDlg = new DataPreviewDialog(task, dataPreviewResp);
                    dpDlg.setVisible(true);
                } else if (xmlData != null && xmlData instanceof telnerex.msgs.App.GenericResp) {
                    telnerex.msgs.App.GenericResp errResp = (telnerex.msgs.App.GenericResp) xmlData;
                    if (errResp.getErrorMessage().trim().length() > 0)
                        Utilities.showErrorMessage(errResp.getErrorMessage());
                }
            }
        }).start();
    }

    /**
     * Used for both the authentication dialog and the server request object.
     */
    public IContext getContext() {
        return context;
    }

}

/*
 * Shows a summary for one mount path: a general info panel, the chart and table inherited from the
 * library summary panel, and a jobs table. On construction it opens a media data dialog for the
 * node and polls it every 500 ms; once loading ends, updateSummaryJobs rebuilds the view and keeps
 * a full copy of the job rows in jobs. sendMessage starts the APPTYPE report and records it as the
 * first history level. Each later history step passes through processHistory, which refilters the
 * copied rows by the agent type and client of the current data, and showJobs shows the same
 * filtered table in a dialog.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.features.summary.SummaryStringBank;
import telnerex.mediamanagement.dialog.MediaDataInfoDialog;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.EVGui.LibrarySummaryData;
import telnerex.msgs.EVGui.LibrarySummaryReport;
import telnerex.msgs.EVGui.LibrarySummaryReq;
import telnerex.net.IdNameItem;
import telnerex.newreports.NewreportsStringBank;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.table.MediaJobsTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class MountpathsSummaryChartPanel extends LibrarySummaryChartPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Snapshot of every job row taken from the dialog's model; the filters read from here because
     * the model itself is emptied and refilled on each refresh.
     */
    private List jobs = null;
    /**
     * Model from the media dialog; null until loading ends, and updateJobsTable does nothing while
     * it is null.
     */
    private MediaJobsTableModel jobsModel = null;
    /**
     * Model indices of the agent and client columns found by header text, or -1 if no header
     * matched.
     */
    private int appColIndex = -1;
    private int clientColIndex = -1;
    private NTable jobsTable = null;

    /**
     * The jobs load only after the parent has been set up, and the jobs table arrives later, once
     * the dialog reports that it has finished.
     */
    public MountpathsSummaryChartPanel(CommNetTreeNode mountPathNode) {
        super(mountPathNode, false,false);
        loadSummaryJobs();
    }

    /**
     * Requests the top-level report for this mount path. The history entry is added before the
     * request is sent, with the node name as its description, and the tree node must be a
     * MountPathNode because its library id is read through a cast.
     */
    public void sendMessage(){
        // The SP table is created only on the first call; later calls reuse it.
        if(spTable == null) addSPTable();
        SummaryHistoryHolder currentHistoryHolder = new SummaryHistoryHolder();
        currentHistoryHolder.setChartDesc(getTreeNode().toString());
        currentHistoryHolder.setSummaryType(summaryType);
        currentHistoryHolder.setRepoortType(LibrarySummaryReport.APPTYPE);
        addToHistory(currentHistoryHolder, true);
        LibrarySummaryReq req = new LibrarySummaryReq();
        req.setReportType(LibrarySummaryReport.APPTYPE);
        req.setLibId(((MountPathNode)getTreeNode()).getLibraryID());
        req.setMountpathId(getTreeNode().getActualId());
        sendMessage(req, req.getReportType());
    }

    /** no jobs list for this type of report **/
    protected void addJobsTable() {}

    /**
     * Media info is looked up by the mount path's media id and name when the node is a
     * MountPathNode, otherwise by the node's own id and name.
     */
    private void loadSummaryJobs(){
        CommNetTreeNode treeNode = getTreeNode();
        IdNameItem item = null;
        if(treeNode instanceof MountPathNode ){
            MountPathNode mpn = (MountPathNode)treeNode;
            item = new IdNameItem(mpn.getMediaId(), mpn.toString());
        }else{
            item = treeNode.getIdNameItem();
        }
        final MediaDataInfoDialog dialog = new MediaDataInfoDialog(getContext(), item, false);
        // --- check when the dialog is done loading data
        final Timer t = new Timer(500, null);
        t.addActionListener (new ActionListener(){
            public void actionPerformed (ActionEvent evt) {
                if(!dialog.isDataLoading()){
                    t.stop();
                    Runnable r = new Runnable() {
                        public void run() {
                            updateSummaryJobs(dialog);
                        }
                    };
                    ThreadPoolManager.runJobInSharedInstance(r);
                }
            }
        });
        t.start();
    }

    /**
     * Rebuilds the whole tree in order: header, a 500 by 150 general panel from the dialog's
     * name-value pairs, chart, main table and SP table, and then the jobs table is appended.
     */
    private void updateSummaryJobs(MediaDataInfoDialog dialog) {
        getTopLevelNode().removeAllChildren();
        addHeaderNode();
        List summaryList = dialog.getSummaryNameValuePairs();
        final SummaryControlPanel topPanel = SummaryControlPanel.createView(summaryList);
        Dimension d = new Dimension(500,150);
        topPanel.setPreferredSize(d);
        addComponent(topPanel, SummaryStringBank.General.getI18n());
        addChartNode();
        addMainTableNode();
        addSPTable();
        updateTree();
        jobsModel = dialog.getJobsTableModel();
        jobsTable = getNewTable(jobsModel);
        jobsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        jobsTable.getTable().setDefaultRenderer(HistoryJobStatus.class, new HistoryJobStatusRenderer ());
        jobsTable.setPreferredSize(new Dimension(100,300));
        List columnIdsToHide = new ArrayList();

        // Collects the model indices of the columns whose headers match, ignoring case, the
        // localized Archive_File, Cycles26Sequences and Side names, so that those columns can be
        // hidden.
        DefaultTableColumnModel columnModel =  (DefaultTableColumnModel)jobsTable.getTable().getColumnModel();
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            TableColumn column = columnModel.getColumn(i);
            String colName = column.getHeaderValue().toString();
            if( colName.equalsIgnoreCase(DialogStringBank.Archive_File.getI18n()) || colName.equalsIgnoreCase(DialogStringBank.Cycles26Sequences.getI18n())|| colName.equalsIgnoreCase(DialogStringBank.Side.getI18n())) {
                columnIdsToHide.add(column.getModelIndex());
            }
        }
        int[] arr = new int[columnIdsToHide.size()];
        int pos = 0;
        for (Iterator iterator = columnIdsToHide.iterator(); iterator.hasNext();) {
            Integer id = (Integer) iterator.next();
            arr[pos++]= id.intValue();
        }
        // setColumnsVisible is called only when at least one header matched.
        if(columnIdsToHide.size() > 0){
            jobsTable.setColumnsVisible(false, arr);
        }
        addComponent(jobsTable,NewreportsStringBank.Jobs.getI18n());

        // Copies the row list so that later removeAllRows calls on the shared model do not empty
        // it; the row vectors inside are shared, not copied.
        jobs = new Vector(dialog.getJobsTableModel().getData());
        // These lookups return model indices, which index directly into the row vectors kept in
        // jobs.
        appColIndex = getColumnIndex(jobsTable,StringBank.IDATAAGENT.getI18n());
        clientColIndex = getColumnIndex(jobsTable,StringBank.CLIENT.getI18n());
    }

    @Override
    protected void processHistory(SummaryHistoryHolder holder){
        // Once the parent has handled the history step, the jobs list is filtered to match it.
        super.processHistory(holder);
        updateJobsTable(holder);
    }

    /**
     * While the next report loads, the jobs table is emptied and shows a loading text;
     * updateJobsTable later puts jobsModel back. Nothing is cleared before the jobs have loaded.
     */
    public void actionPerformed(ActionEvent e) {
        // clear the jobs table
        if(jobsTable != null){
            jobsModel.removeAllRows();
            jobsTable.setModel(new DefaultTableModel());
            jobsTable.getScrollPane().setDisplayString(CteStringBank.LOADING_DOTS.getI18n());
        }
        super.actionPerformed(e);
    }

    protected void updateMountpathJobsTable(){
        updateJobsTable(history.getCurrentHolder());
    }

    /**
     * Refilters by the level of the given holder: APPTYPE shows every job, CLIENT keeps the jobs
     * of one agent type, and SUBCLIENT keeps the jobs of one agent type and client. It returns
     * early when there is no report data or the jobs have not loaded. Any other report type leaves
     * the model's rows as they are but still refreshes the table.
     */
    private void updateJobsTable(SummaryHistoryHolder holder) {
        if(holder == null || getData() == null) return;
        int size = getData().size();
        if(size <= 0) return;
        if(jobsModel == null) return;
        LibrarySummaryReport reportType = (LibrarySummaryReport) holder.getRepoortType();
        switch(reportType){
            case APPTYPE:
                showAllJobs(holder);
                break;
            case CLIENT:
                showAppJobs(holder);
                break;
            case SUBCLIENT:
                showAppClinetJobs(holder);
                break;
        }
        jobsModel.fireTableDataChanged();
        // Puts the model back on the table, replacing the empty model set by actionPerformed.
        jobsTable.setModel(jobsModel);
    }

    private void showAllJobs(SummaryHistoryHolder holder) {
        addNewData(new Vector(jobs));
    }

    /**
     * The agent type to keep comes from the first data row, and rows are compared by the text of
     * their agent column, ignoring case. Example: a first data row with type name abc keeps the
     * rows whose agent column reads ABC or abc.
     */
    private void showAppJobs(SummaryHistoryHolder holder) {
        Vector tmp = new Vector(jobs);
        Vector filteredList = new Vector();
        String appType = ((LibrarySummaryData) getData().get(0)).getAppType().getName();
        Vector row = null;
        for(Iterator it = tmp.iterator(); it.hasNext();){
            row = (Vector)it.next();
            if( appType.equalsIgnoreCase( row.get(appColIndex).toString() )){
                filteredList.add(row);
            }
        }
        addNewData(filteredList);
    }

    /**
     * Works like showAppJobs, but a row must also match the client name of the first data row;
     * both checks ignore case.
     */
    private void showAppClinetJobs(SummaryHistoryHolder holder) {
        Vector tmp = new Vector(jobs);
        Vector filteredList = new Vector();
        List data = getData();
        String appType = ((LibrarySummaryData) data.get(0)).getAppType().getName();
        String client = ((LibrarySummaryData) data.get(0)).getClient().getName();
        Vector row = null;
        for(Iterator it = tmp.iterator(); it.hasNext();){
            row = (Vector)it.next();
            Object app = row.get(appColIndex);
            Object cli = row.get(clientColIndex);
            if( appType.equalsIgnoreCase( app.toString() ) && client.equalsIgnoreCase(cli.toString())){
                filteredList.add(row);
            }
        }
        addNewData(filteredList);
    }


    /**
     * Replaces the model's rows with the given ones, keeping their order; an empty vector leaves
     * the model empty.
     */
    private void addNewData(Vector vector){
        jobsModel.removeAllRows();
        for (Iterator it = vector.iterator(); it.hasNext();) {
            jobsModel.addRow((Vector) it.next());
        }
    }
    /**
     * Returns the model index of the first column whose header equals schId, ignoring case, or -1
     * if none does.
     */
    private int getColumnIndex(NTable table, String schId) {
        DefaultTableColumnModel columnModel =  (DefaultTableColumnModel)table.getTable().getColumnModel();
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            TableColumn column = columnModel.getColumn(i);
            String colName = column.getHeaderValue().toString();
            if( colName.equalsIgnoreCase(schId) ) {
               return column.getModelIndex();
            }
        }
        return -1;
    }

    public void showLoadingMessage(){
        super.showLoadingMessage();
    }

    /**
     * Opens a dialog with the jobs for the current history step. The filter is applied first, and
     * then the table fills a nested GridBag panel with 5 pixel insets. Adding jobsTable here takes
     * it out of its current container, since a Swing component has only one parent.
     */
    public void showJobs(){
        final PropertyDialog dlg = getPropertyDialog(NewreportsStringBank.Jobs_on_Media.getI18n());
        updateJobsTable(history.getCurrentHolder());
        Container contentPane = dlg.getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JPanel pnlTable = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagConstraints constraints = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5, 5, 5));
        contentPane.add(pnlTable, constraints);

        constraints = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5, 5));
        pnlTable.add(jobsTable, constraints);
        dlg.setLocationRelativeTo(SwingUtilities.getWindowAncestor(dlg));
        dlg.setVisible(true);
    }

    @Override
    public String getHeaderTitle() {
        // The title is the DataInMountpath label, then " - ", then the node name.
        StringBuffer buff = new StringBuffer();
        buff.append(NewreportsStringBank.DataInMountpath.getI18n());
        buff.append(" - ");
        buff.append(getTreeNode().toString());
        return buff.toString();
    }

    @Override
    public Vector<Vector<String>> getReportSummary() {
        String agentType = NewreportsStringBank.AgentType.getI18n();
        String client = NewreportsStringBank.ClientName.getI18n();
        String mountPath = NewreportsStringBank.MountPath.getI18n();
        String [] order = {mountPath, agentType, client};
        Vector<Vector<String>> summary = new Vector<Vector<String>>();
        SummaryHistoryHolder sHolder;
        List list = history.getList();
        for (int index = 0; index <= history.getCurrentPos(); index++) {
            sHolder = (SummaryHistoryHolder) list.get(index);
            Vector<String> columns = new Vector<String>();
            columns.add(order[index]);
            columns.add(sHolder.getChartDesc());
            summary.add(columns);
            
        }
        
        return summary;
    }

}

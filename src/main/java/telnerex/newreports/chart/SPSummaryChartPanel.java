/*
 * Builds a summary panel for a storage policy, or for one copy of it, around a pie chart and table
 * of estimated media size, starting at the agent type level. Clicking a slice narrows the view to
 * clients, then subclients, and for global dedupe policies to storage policies. Policy nodes also
 * get a per-copy size chart and table. sendMessage checks that the policy has backup clients,
 * records a history entry and sends the summary request on a pooled thread; procesResponse then
 * feeds the chart and table builders. The constructor separately loads active auxiliary copy jobs,
 * adding their table and the topology graph when the reply arrives. reportType holds the level of
 * the latest request and is read by chart listeners, table models, drill-down and history replay.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.graph.CVGraphPanel;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.ActiveAuxiliaryCopyJobData;
import telnerex.msgs.EVGui.ActiveAuxiliaryCopyJobReq;
import telnerex.msgs.EVGui.ActiveAuxiliaryCopyJobResp;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetClientsOfBackupByAGReq;
import telnerex.msgs.EVGui.GetClientsOfBackupByAGResp;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.msgs.EVGui.StoragePolicyCopyData;
import telnerex.msgs.EVGui.StoragePolicyData;
import telnerex.msgs.EVGui.StoragePolicySummaryReq;
import telnerex.msgs.EVGui.StoragePolicySummaryResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.util.Capacity;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

public class SPSummaryChartPanel extends SummaryChartPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Level of the most recent request, set in sendMessage(Object, SPReportType) and
     * processHistory; table models read it each time a cell is asked for, so changing it changes
     * how an existing table is laid out.
     */
    protected SPReportType reportType = null;

    protected static final String TITLE = NewreportsStringBank.DistributionByBackedupData.getI18n();

    private static final String TOPOLOGY = MediamanagementStringBank.Topology.getI18n();

    /**
     * Per-copy table; addSPTable creates it only for a policy node that is not global dedupe, so
     * it stays null otherwise and each use checks for null first.
     */
    protected NTable spCopyTable = null;

    /**
     * Per-copy pie chart, created by the first draw with a positive total; later responses redraw
     * into the same panel instead of adding another.
     */
    private SummaryPieChartPanel spCopyChart = null;

    /**
     * True when the policy's archive group flags have the 0x100 bit set; it decides whether
     * subclient slices can drill down to the storage policy level and which table columns appear.
     */
    private boolean isGDSP = false;

    public SPSummaryChartPanel(final CommNetTreeNode treeNode)
    {
        super(treeNode, false, true, false);

        // archive group flag 0x100 marks a global dedupe storage policy
        if (getTreeNode() instanceof DeviceNode) {
            isGDSP = (((DeviceNode)getTreeNode()).getArchiveGroupFlags() & 0x100) > 0;
        } else if (getTreeNode() instanceof CopyNode) {
            isGDSP = (((DeviceNode)getTreeNode().getParentNode()).getArchiveGroupFlags() & 0x100) > 0;
        }

        // Registers this panel for slice clicks, which arrive in actionPerformed with the slice
        // index as the event ID.
        getChartPanel().setActionListener(this);
        setTitle(TITLE);
        // Starts the active auxiliary copy job load at construction, independent of sendMessage,
        // so that table and the topology appear even when no summary request is ever sent.
        loadActiveAuxCopyJobsInThread();
    }

    /**
     * Adds a Topology section built from the copy graph panels, only for a policy node; a copy
     * node gets none.
     */
    private void addTopology()
    {
        if (getTreeNode() instanceof DeviceNode) {
            List<CVGraphPanel> list = ((DeviceNode)getTreeNode()).createCopyGraphPanels();
            JSLabel lblTopology = new JSLabel(TOPOLOGY);
            lblTopology.setFont(lblTopology.getFont().deriveFont(Font.BOLD));
            CNSummaryTreeNode topologyNode = new CNSummaryTreeNode(lblTopology);
            topologyNode.setTitleBackground(true);
            topologyNode.setDataObject(TOPOLOGY);
            topologyNode.setAllowsChildren(true);

            // With two or more graph panels the first is shown as the classic graph and the second
            // as the snap graph in bottom tabs; with one panel it is shown alone. Any panels
            // beyond the second are not shown.
            if (list.size() > 1) {
                CVGraphPanel graphPanelClassic = list.get(0);
                CVGraphPanel graphPanelSnap = list.get(1);

                JTabbedPane tabbedPane = new JTabbedPane();
                tabbedPane.setTabPlacement(SwingConstants.BOTTOM);

                // Fixes the section at 500 by 400 so the tree node does not size itself to the
                // full graph; the single-panel branch sets the same size on the graph itself.
                tabbedPane.setPreferredSize(new Dimension(500, 400));
                
                tabbedPane.addTab(MediamanagementStringBank.Classic.getI18n(), new JScrollPane(graphPanelClassic));
                tabbedPane.addTab(StringBank.SNAP.getI18n(), new JScrollPane(graphPanelSnap));

                topologyNode.add(new CNSummaryTreeNode(tabbedPane));
            } else {
                CVGraphPanel graphPanel = list.get(0);
                graphPanel.setPreferredSize(new Dimension(500, 400));
                topologyNode.add(new CNSummaryTreeNode(new JScrollPane(graphPanel)));
            }

            getTopLevelNode().add(topologyNode);
        }
    }

    /**
     * Entry point for the top-level report: stops with an info message when the policy has no
     * backup clients, otherwise requests the agent type breakdown.
     */
    @Override
    public void sendMessage()
    {
        if (!checkBackupClients()) {
            return;
        }

        // addSPTable applies its own stricter test (neither a copy node nor global dedupe), so
        // this call only adds the table in that case; the null check keeps repeated calls from
        // adding the table twice.
        if ((!(getTreeNode() instanceof CopyNode) || !isGDSP) && spCopyTable == null) {
            addSPTable();
        }
        // The history entry must exist before the request is sent, because sendMessage(Object,
        // SPReportType) writes the request and level into the current history holder so
        // processHistory can replay it.
        SummaryHistoryHolder holder = new SummaryHistoryHolder();
        holder.setChartDesc(getTreeNode().toString());
        holder.setSummaryType(summaryType);
        holder.setRepoortType(SPReportType.APPTYPE);
        addToHistory(holder, true);
        StoragePolicySummaryReq req = new StoragePolicySummaryReq();
        req.setReportType(SPReportType.APPTYPE);
        // For a copy node the policy id is the parent's id and the copy id is the node's own id;
        // for a policy node only the policy id is set. The same scheme is used in actionPerformed
        // and loadActiveAuxCopyJobsInThread.
        int spId = getTreeNode().getActualId();
        if (getTreeNode() instanceof CopyNode) {
            spId = getTreeNode().getParentNode().getActualId();
            req.setSpCopyId(getTreeNode().getActualId());
        }
        req.setSpId(spId);
        sendMessage(req, req.getReportType());
    }

    /**
     * Adds the per-copy table under the copy distribution title, only for a policy node that is
     * not global dedupe; the table is created once and reused.
     */
    protected void addSPTable()
    {
        if (!(getTreeNode() instanceof CopyNode) && !isGDSP) {
            if (spCopyTable == null) {
                spCopyTable = getNewTable(new DefaultTableModel());
            }
            addComponent(spCopyTable, NewreportsStringBank.EstimatedMediaSizeDistributionByCopies.getI18n());
        }
    }
    
    /**
     * Asks the server, on the calling thread, for the clients backed up by the policy (the parent
     * policy for a copy node). Returns false, after an info message, only when a non-null reply
     * lists no clients; a null reply or any exception returns true, so the summary request still
     * goes ahead.
     */
    protected boolean checkBackupClients()
    {
        GetClientsOfBackupByAGReq req = new GetClientsOfBackupByAGReq();
        int arId = getTreeNode().getActualId();
        if (getTreeNode() instanceof CopyNode) {
            arId = getTreeNode().getParentNode().getActualId();
        }
        req.setArchGroupId(arId);
        
        try {
            GetClientsOfBackupByAGResp resp = (GetClientsOfBackupByAGResp)XMLServerObject.getInstance(getContext())
                    .requestServer(req);
            if (resp != null && resp.getClientList().size() <= 0) {
                showInfoMessage(JobmanagerStringBank.dialog_BackupJobsForCopyHistoryFilterDialog_key5.getI18n());
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Sends any summary request, top-level, drill-down or replayed. It records the level and
     * request in the current history holder, puts the copy table into a loading state, then calls
     * the server on a shared pool thread.
     */
    protected void sendMessage(final Object req, final SPReportType repoortType)
    {
        reportType = repoortType;

        SummaryHistoryHolder currentHolder = history.getCurrentHolder();
        currentHolder.setRepoortType(reportType);
        currentHolder.setRequest(req);

        if (spCopyTable != null) {
            // An empty model clears the previous response's rows so the loading text shows while
            // the new request runs.
            spCopyTable.setModel(new DefaultTableModel());
            spCopyTable.getScrollPane().setDisplayString(CteStringBank.LOADING_DOTS.getI18n());
        }

        updateLinkButtonsPanel();

        showLoadingMessage();

        // The server call runs off the calling thread; procesResponse and the panel updates it
        // triggers run on this pool thread as well.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            @Override
            public void run()
            {
                try {
                    Object obj = XMLServerObject.getInstance(getTreeNode()).requestServer(req);
                    // A null reply or a GenericResp ends the request with a message; a
                    // GenericResp's error text also replaces the copy table contents. Any other
                    // reply goes to procesResponse.
                    if (null == obj) {
                        showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
                        return;
                    } else if (obj instanceof GenericResp) {
                        GenericResp resp = (GenericResp)obj;
                        showInfoMessage(resp.getErrorMessage());
                        if (spCopyTable != null) {
                            spCopyTable.setModel(new DefaultTableModel());
                            spCopyTable.getScrollPane().setDisplayString(resp.getErrorMessage());
                        }
                        return;
                    }

                    procesResponse(obj);

                } catch (RemoteException e) {

                    showInfoMessage(e.getMessage());

                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Only a StoragePolicySummaryResp updates the charts; the per-copy data is drawn only for a
     * policy node. updateUI runs for any reply type.
     */
    protected void procesResponse(Object obj)
    {
        if (obj instanceof StoragePolicySummaryResp) {
            StoragePolicySummaryResp resp = (StoragePolicySummaryResp)obj;
            
            createPieChartData(resp.getData(), true);

            if (!(getTreeNode() instanceof CopyNode)) {
                createPieChartDataForSPCopy(resp.getCopydata());
            }

            updatePanels();
        }

        updateUI();
    }

    /**
     * Builds the main pie chart and table from the summary rows. Rows are sorted largest first,
     * the first ten become slices and the remainder is merged into an Others slice. The sorted
     * list is stored through setData, so a slice index maps to the same row in actionPerformed. An
     * empty list shows a no-jobs message and leaves the chart and listeners as they were.
     */
    private void createPieChartData(List<StoragePolicyData> list, boolean showErrorMsg)
    {
        if (list.size() <= 0) {
            showInfoMessage(NewreportsStringBank.No_jobs_ran_storage_policy.getI18n());
            if (spCopyTable != null) {
                spCopyTable.setModel(new DefaultTableModel());
                spCopyTable.getScrollPane().setDisplayString(NewreportsStringBank.No_jobs_ran_storage_policy.getI18n());
            }
            return;
        }

        // Slice listeners are re-added only where a click can lead somewhere: always at agent type
        // and client level, at subclient level only for a copy node or a global dedupe policy, and
        // never at storage policy level.
        getChartPanel().removeAllListeners();

        if (reportType == SPReportType.SUBCLIENT) {
            if (getTreeNode() instanceof CopyNode || isGDSP) {
                getChartPanel().addListeners();
            }
        } else if (reportType != SPReportType.STORAGE_POLICY) {
            getChartPanel().addListeners();
        }

        // Sorting descending by estimated media size makes the ten slices kept the ten largest
        // rows.
        Collections.sort(list, new SizeComparator());

        List<String> names = new ArrayList<String>();
        List<Long> size = new ArrayList<Long>();
        Long totalSize = 0l;
        double val = 0;

        for (StoragePolicyData m : list) {
            if (reportType == SPReportType.CLIENT) {
                names.add(m.getClient().getName());
            } else if (reportType == SPReportType.APPTYPE) {
                names.add(m.getAppType().getName());
            } else if (reportType == SPReportType.SUBCLIENT) {
                // A subclient is labelled with its instance in parentheses for app types in the
                // instance-supported group, and with its backup set otherwise, so that subclients
                // with the same name on different instances or backup sets can be told apart.
                if (AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES.isIdExists(m.getAppType().getId())) {
                    names.add(m.getSubclient().getName() + "(" + m.getInstance().getName() + ")");
                } else {
                    names.add(m.getSubclient().getName() + "(" + m.getBackupset().getName() + ")");
                }
            } else if (reportType == SPReportType.STORAGE_POLICY) {
                names.add(m.getSp().getName());
            }
            // Negative sizes are charted as 0 and left out of the total, so they neither take up
            // slice area nor reduce the Others value.
            if (m.getEstMediaSize() >= 0) {
                size.add(m.getEstMediaSize());
                totalSize += m.getEstMediaSize();
            } else {
                size.add(0L);
            }
        }
        
        // When nothing has a positive size, only the table is filled; setData is skipped, so the
        // stored slice data stays as it was.
        if (totalSize <= 0) {
            showInfoMessage(StringBank.No_chartable_data.getI18n());
            processTableData(list);
            return;
        } else {
            int siz = names.size();
            // At most eleven slices: for example, 13 rows give count 11, with the first ten as
            // slices and the last slot for Others, while exactly 10 rows give 10 slices and no
            // Others.
            int count = (siz > 10) ? 11 : siz;

            String[] label = new String[count];

            double data[][] = new double[count][];

            int index = 0;
            for (int i = 0; i < siz; i++) {
                if (i < 10) {
                    label[index] = names.get(i);
                    double[] temp = { size.get(i) };
                    data[index] = temp;
                    val += size.get(i);
                    index++;
                }
            }
            if (siz > 10) {
                label[index] = NewreportsStringBank.Others.getI18n();
                // Others is the total minus the ten slices kept: with a total of 1000 and the top
                // ten summing to 940, Others gets 60.
                double[] temp = { totalSize - val };
                data[index] = temp;
            }

            updatePieChart(data, label);

            processTableData(list);
            
            // Writes the level onto the current history holder so that a later replay restores the
            // same level.
            SummaryHistoryHolder holder = history.getCurrentHolder();
            holder.setRepoortType(reportType);
            setData(list);
        }
    }

    /**
     * Builds the per-copy chart and table. Rows are sorted by estimated media size, but the slice
     * values are backed-up data size, so the ten slices kept are the ten copies with the largest
     * estimated media size. An empty list only sets the copy table message.
     */
    private void createPieChartDataForSPCopy(List<StoragePolicyCopyData> list)
    {
        if (list.size() <= 0) {
            if (spCopyTable != null) {
                spCopyTable.setModel(new DefaultTableModel());
                spCopyTable.getScrollPane().setDisplayString(NewreportsStringBank.No_data_found.getI18n());
            }
            return;
        }

        Collections.sort(list, new CopySizeComparator());

        List<String> names = new ArrayList<String>();
        List<Long> size = new ArrayList<Long>();
        Long totalSize = 0l;
        double val = 0;
        for (StoragePolicyCopyData m : list) {
            names.add(m.getSpcopy().getName());
            // As in the main chart, negative backed-up sizes are charted as 0 and are not added to
            // the total.
            if (m.getBackedupDataSize() >= 0) {
                size.add(m.getBackedupDataSize());
                totalSize += m.getBackedupDataSize();
            } else {
                size.add(0L);
            }
            if (m.getBackedupDataSize() > 0) {

            }
        }

        if (totalSize > 0) {
            // On the first draw the new chart's listeners are removed so that copy slices cannot
            // be clicked; later draws go into the same panel through drawPieChart.
            if (spCopyChart == null) {
                spCopyChart = drawPieChart(size, names, totalSize, true);
                if (spCopyChart != null) {
                    spCopyChart.removeAllListeners();
                }
            } else {
                drawPieChart(size, names, totalSize, true);
            }
        } else {
            // With no positive total, a no-data or no-chartable-data message takes the place of
            // the copy chart, but only while no chart with the copy distribution title exists yet.
            if (getChartPanel(NewreportsStringBank.EstimatedMediaSizeDistributionByCopies.getI18n()) == null) {
                if (list.size() <= 0) {
                    showErrorMessage(NewreportsStringBank.No_data_found.getI18n(),
                            NewreportsStringBank.EstimatedMediaSizeDistributionByCopies.getI18n());
                } else if (totalSize <= 0) {
                    showErrorMessage(StringBank.No_chartable_data.getI18n(),
                            NewreportsStringBank.EstimatedMediaSizeDistributionByCopies.getI18n());
                }
            }
        }

        // The copy table is filled whether or not a chart was drawn.
        processSPCopyTableData(list);
    }

    /**
     * Turns sizes and names, already sorted largest first, into at most ten slices plus an Others
     * slice, using the same arithmetic as createPieChartData. It returns null, after a message,
     * when the total is not positive. For a copy chart it creates the titled data-size chart the
     * first time and redraws the existing one after that.
     */
    private SummaryPieChartPanel drawPieChart(List<Long> size, List<String> names, Long totalSize, boolean isSpCopy)
    {
        if (totalSize <= 0) {
            showInfoMessage(StringBank.No_chartable_data.getI18n());
            updateUI();
            return null;
        }

        int siz = names.size();
        int count = (siz > 10) ? 11 : siz;

        String[] label = new String[count];

        double data[][] = new double[count][];

        int index = 0;
        double val = 0;
        for (int i = 0; i < siz; i++) {
            if (i < 10) {
                label[index] = names.get(i);
                double[] temp = { size.get(i) };
                data[index] = temp;
                val += size.get(i);
                index++;
            }
        }
        // The Others slice holds totalSize minus the first ten values, so all slices together
        // still add up to totalSize.
        if (siz > 10) {
            label[index] = NewreportsStringBank.Others.getI18n();
            double[] temp = { totalSize - val };
            data[index] = temp;
        }

        if (isSpCopy) {
            if (spCopyChart == null) {
                return updatePieChart(data, label, ChartMainPanel.ChartDataType.DATA_SIZE, true,
                        NewreportsStringBank.EstimatedMediaSizeDistributionByCopies.getI18n());
            } else {
                spCopyChart.drawPIEChart(data, label);
                return spCopyChart;
            }
        } else {
            return updatePieChart(data, label);
        }
    }

    private void processTableData(List<StoragePolicyData> list)
    {
        MyTableModel model = new MyTableModel(list);
        updateTable(model);
    }

    /**
     * Does nothing when this panel has no copy table, for example a copy node or a global dedupe
     * policy.
     */
    private void processSPCopyTableData(List<StoragePolicyCopyData> list)
    {
        if (spCopyTable == null) {
            return;
        }
        SpCopyTableModel model = new SpCopyTableModel(list);
        spCopyTable.setModel(model);
        if (list.size() <= 0) {
            spCopyTable.getScrollPane().setDisplayString(NewreportsStringBank.No_data_found.getI18n());
        }
    }

    /**
     * Replays a history step: restores its level and summary type, then resends its stored
     * request, which sendMessage writes back into the current holder.
     */
    @Override
    protected void processHistory(SummaryHistoryHolder history)
    {
        reportType = (SPReportType)history.getRepoortType();
        summaryType = history.getSummaryType();
        sendMessage(history.getRequest(), reportType);
        updateLinkButtonsPanel();
    }

    /**
     * Drills down from a clicked slice. The event ID is the slice index into the sorted list saved
     * by setData. Index 10 is Others and has no single row, so it is ignored. Each level narrows
     * the request by the row clicked: agent type leads to clients of that app type, client leads
     * to that client's subclients, and subclient leads to storage policies only for a global
     * dedupe policy.
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
        String chartDesc = getTreeNode().toString();
        setSummaryType(SummaryChartPanel.SummaryType.CHART_TABLE);
        int index = event.getID();
        // drill down into the clicked slice; the "Others" slice is not drillable
        if (index >= 0 && index < 10) {
            StoragePolicyData data = (StoragePolicyData)getData().get(index);
            StoragePolicySummaryReq req = new StoragePolicySummaryReq();
            int spId = getTreeNode().getActualId();
            if (getTreeNode() instanceof CopyNode) {
                spId = getTreeNode().getParentNode().getActualId();
                req.setSpCopyId(getTreeNode().getActualId());
            }
            req.setSpId(spId);

            if (reportType == SPReportType.APPTYPE) {
                req.setReportType(SPReportType.CLIENT);
                req.setAppType(data.getAppType().getId());
                chartDesc = data.getAppType().getName();
            } else if (reportType == SPReportType.CLIENT) {
                req.setReportType(SPReportType.SUBCLIENT);
                req.setAppType(data.getAppType().getId());
                req.setClientId(data.getClient().getId());
                chartDesc = data.getClient().getName();
            } else if (reportType == SPReportType.SUBCLIENT && isGDSP) {
                req.setReportType(SPReportType.STORAGE_POLICY);
                req.setAppType(data.getAppType().getId());
                req.setClientId(data.getClient().getId());
                req.setSubclientId(data.getSubclient().getId());
                chartDesc = data.getSubclient().getName();
            }

            // The history entry is pushed before sending so that sendMessage stores the new
            // request in it rather than in the parent level's entry.
            SummaryHistoryHolder holder = new SummaryHistoryHolder();
            holder.setChartDesc(chartDesc);
            holder.setSummaryType(summaryType);
            holder.setRepoortType(req.getReportType());
            addToHistory(holder, true);

            // At subclient level on a non global dedupe policy the history entry is added but no
            // request is sent.
            if (isGDSP || reportType != SPReportType.SUBCLIENT) {
                sendMessage(req, req.getReportType());
            }
        }
    }

    /**
     * Table model for the summary rows. Its columns are chosen from reportType when it is built,
     * and getValueAt reads reportType on each call. The same column position holds different
     * fields at different levels: column 1, for example, is the size at agent type level and the
     * client name at every other level.
     */
    class MyTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;

        private final String agent = NewreportsStringBank.AgentType.getI18n();

        private final String client = NewreportsStringBank.ClientName.getI18n();

        private final String instance = NewreportsStringBank.InstanceName.getI18n();

        private final String backupset = NewreportsStringBank.BackupSetName.getI18n();

        private final String subclient = NewreportsStringBank.SubclientName.getI18n();

        private final String estMediaSize = NewreportsStringBank.EstimatedMediaSize.getI18n();

        private final String backupTime = NewreportsStringBank.LastBackupTime.getI18n();

        private final String clientsCnt = NewreportsStringBank.NoOfClients.getI18n();

        private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();

        private final String scCnt = NewreportsStringBank.NoOfSubclients.getI18n();

        private final String sp = NewreportsStringBank.StoragePolicy.getI18n();

        private List<StoragePolicyData> dataList = null;

        private String[] columns;

        public MyTableModel(List<StoragePolicyData> list)
        {
            dataList = list;

            // Column layouts by level: agent type level lists size, last backup, client and job
            // counts; client level adds the client name and a subclient count; subclient level
            // spells out client, instance, backup set and subclient; a global dedupe policy's
            // storage policy level adds the policy name.
            if (reportType == SPReportType.APPTYPE) {
                columns = new String[] { agent, estMediaSize, backupTime, clientsCnt, jobsCnt };
            } else if (reportType == SPReportType.CLIENT) {
                columns = new String[] { agent, client, estMediaSize, backupTime, scCnt, jobsCnt };
            } else if (reportType == SPReportType.SUBCLIENT) {
                columns = new String[] { agent, client, instance, backupset, subclient, estMediaSize, backupTime, jobsCnt };
            } else if (isGDSP && reportType == SPReportType.STORAGE_POLICY) {
                columns = new String[] { agent, client, instance, backupset, subclient, estMediaSize, backupTime, jobsCnt, sp };
            }
        }

        @Override
        public int getRowCount()
        {
            return dataList.size();
        }

        @Override
        public int getColumnCount()
        {
            return columns.length;
        }

        @Override
        public String getColumnName(int col)
        {
            return columns[col];
        }

        @Override
        public Object getValueAt(int row, int col)
        {
            StoragePolicyData data = dataList.get(row);

            // Each case returns the field that belongs at that position for the current level,
            // matching the column arrays built in the constructor.
            switch (col) {
            case 0:
                return data.getAppType().getName(); // Agent Name

            case 1:
                if (reportType == SPReportType.APPTYPE) {
                    return new Capacity(data.getEstMediaSize()); // Estimated Media Size
                } else if (reportType == SPReportType.CLIENT || reportType == SPReportType.SUBCLIENT
                        || reportType == SPReportType.STORAGE_POLICY) {
                    return data.getClient().getName(); // Client Name
                }

            case 2:
                if (reportType == SPReportType.APPTYPE) {
                    return TimeChooser.formatUnixTimeInHour(data.getLastBackupTime()); // Last Backup Time
                } else if (reportType == SPReportType.CLIENT) {
                    return new Capacity(data.getEstMediaSize());
                } else if (reportType == SPReportType.SUBCLIENT || reportType == SPReportType.STORAGE_POLICY) {
                    return data.getInstance().getName();
                }

            case 3:
                if (reportType == SPReportType.APPTYPE) {
                    return data.getClientsCount(); // No of Clients
                } else if (reportType == SPReportType.CLIENT) {
                    return TimeChooser.formatUnixTimeInHour(data.getLastBackupTime()); // LastBackupTime
                } else if (reportType == SPReportType.SUBCLIENT || reportType == SPReportType.STORAGE_POLICY) {
                    return data.getBackupset().getName();
                }

            case 4:
                if (reportType == SPReportType.APPTYPE) {
                    return data.getJobsCount(); // No of Jobs
                } else if (reportType == SPReportType.CLIENT) {
                    return data.getClientsCount(); // No of Subclients
                } else if (reportType == SPReportType.SUBCLIENT || reportType == SPReportType.STORAGE_POLICY) {
                    return data.getSubclient().getName();
                }

            case 5:
                if (reportType == SPReportType.CLIENT) {
                    return data.getJobsCount(); // No of Jobs
                } else if (reportType == SPReportType.SUBCLIENT || reportType == SPReportType.STORAGE_POLICY) {
                    return new Capacity(data.getEstMediaSize());
                }

            case 6:
                if (reportType == SPReportType.SUBCLIENT || reportType == SPReportType.STORAGE_POLICY) {
                    return TimeChooser.formatUnixTimeInHour(data.getLastBackupTime()); // LastBackupTime
                }

            case 7:
                if (reportType == SPReportType.SUBCLIENT || reportType == SPReportType.STORAGE_POLICY) {
                    return data.getJobsCount(); // No of Jobs
                }

            case 8:
                if (reportType == SPReportType.STORAGE_POLICY) {
                    return data.getSp().getName(); // Storage Policy
                }
            default:
                return "";
            }

        }
    }

    /**
     * Orders summary rows by estimated media size, largest first, by comparing the second argument
     * against the first: rows of size 5 and 9 sort as 9 then 5.
     */
    private class SizeComparator implements Comparator<StoragePolicyData>
    {

        @Override
        public int compare(StoragePolicyData obj1, StoragePolicyData obj2)
        {
            return new Long(obj2.getEstMediaSize()).compareTo(new Long(obj1.getEstMediaSize()));
        }
    }
    
    /**
     * Table model for per-copy rows with five fixed columns: copy name, estimated media size,
     * application data size, last backup time and job count.
     */
    class SpCopyTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;

        private final String copy = NewreportsStringBank.StoragePolicyCopy.getI18n();

        private final String estMediaSize = NewreportsStringBank.EstimatedMediaSize.getI18n();

        private final String backupTime = NewreportsStringBank.LastBackupTime.getI18n();

        private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();

        private final String appSize = NewreportsStringBank.ApplicationDataSize.getI18n();

        private List<StoragePolicyCopyData> dataList = null;

        private String[] columns;

        public SpCopyTableModel(List<StoragePolicyCopyData> list)
        {
            dataList = list;

            columns = new String[] { copy, estMediaSize, appSize, backupTime, jobsCnt };
        }

        @Override
        public int getRowCount()
        {
            return dataList.size();
        }

        @Override
        public int getColumnCount()
        {
            return columns.length;
        }

        @Override
        public String getColumnName(int col)
        {
            return columns[col];
        }

        @Override
        public Object getValueAt(int row, int col)
        {
            StoragePolicyCopyData data = dataList.get(row);

            switch (col) {
            case 0:
                return data.getSpcopy().getName(); // Copy Name

            case 1:
                return new Capacity(data.getEstMediaSize()); // Estimated Media Size

            case 2:
                return new Capacity(data.getApplicationDataSize()); // Application data size

            case 3:
                return TimeChooser.formatUnixTimeInHour(data.getLastBackupTime()); // Last Backup Time

            case 4:
                return data.getJobsCount();

            default:
                return "";
            }
        }
    }

    /**
     * Orders copy rows by estimated media size, largest first, using the same reversed comparison
     * as SizeComparator.
     */
    private class CopySizeComparator implements Comparator<StoragePolicyCopyData>
    {

        @Override
        public int compare(StoragePolicyCopyData obj1, StoragePolicyCopyData obj2)
        {
            return new Long(obj2.getEstMediaSize()).compareTo(new Long(obj1.getEstMediaSize()));
        }
    }

    @Override
    public String getHeaderTitle()
    {
        // Header text: the data-in-storage-policy label followed by the node's display text.
        return NewreportsStringBank.DataInStoragePolicy.getI18n() + " - " + getTreeNode().toString();
    }

    /**
     * Lists one row per history step up to the current position, pairing a level label with that
     * step's chart description. Position 0 is labelled storage policy (the top-level entry holds
     * the node's name), position 1 agent (the app type clicked) and position 2 client.
     */
    @Override
    public Vector<Vector<String>> getReportSummary()
    {
        Vector<Vector<String>> report = new Vector<Vector<String>>();
        String agent = NewreportsStringBank.AgentType.getI18n();
        String client = NewreportsStringBank.ClientName.getI18n();
        String sp = NewreportsStringBank.StoragePolicy.getI18n();
        String[] names = new String[] { sp, agent, client };
        List<SummaryHistoryHolder> list = history.getList();
        for (int i = 0; i <= history.getCurrentPos(); i++) {
            SummaryHistoryHolder currentHolder = list.get(i);
            Vector<String> data = new Vector<String>();
            data.add(names[i]);
            data.add(currentHolder.getChartDesc());
            report.add(data);
        }

        return report;
    }
    
    /**
     * Loads active auxiliary copy jobs for the policy, or for one copy of a policy, using the same
     * id scheme as sendMessage. The request is built on the calling thread and sent from a shared
     * pool thread. A normal reply is handled on the Swing event thread.
     */
    protected void loadActiveAuxCopyJobsInThread()
    {
        final ActiveAuxiliaryCopyJobReq req = new ActiveAuxiliaryCopyJobReq();
        int spId = getTreeNode().getActualId();
        if (getTreeNode() instanceof CopyNode) {
            spId = getTreeNode().getParentNode().getActualId();
            req.setSpCopyId(getTreeNode().getActualId());
        }
        req.setSpId(spId);

        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            @Override
            public void run()
            {
                try {

                    final XMLServerObject xmls = XMLServerObject.getInstance(getTreeNode().getContext());

                    try {

                        final Object obj = xmls.requestServer(req);
                        // Handling the reply on the event thread keeps the table and topology
                        // changes on the Swing thread; a null reply or a GenericResp ends in the
                        // error table, and an ActiveAuxiliaryCopyJobResp fills the jobs table.
                        SwingUtilities.invokeLater(new Runnable() {

                            @Override
                            public void run()
                            {
                                if (null == obj) {

                                    showAuxCopyErrorMessage(NewreportsStringBank.Invalidresponse.getI18n());

                                } else if (obj instanceof GenericResp) {

                                    final GenericResp resp = (GenericResp)obj;
                                    showAuxCopyErrorMessage(resp.getErrorMessage());
                                } else if (obj instanceof ActiveAuxiliaryCopyJobResp) {
                                    ActiveAuxiliaryCopyJobResp resp = (ActiveAuxiliaryCopyJobResp)obj;

                                    processActiveAuxiliaryCopyJobResp(resp);

                                    // Topology is added only after the jobs table, so it appears
                                    // below it.
                                    addTopology();
                                    updatePanels();
                                    updateUI();
                                }
                            }
                        });
                    } catch (RemoteException e) {
                        // Failures in the server call go straight to the error table from the pool
                        // thread rather than through invokeLater.
                        showAuxCopyErrorMessage(e.getMessage());
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    showAuxCopyErrorMessage(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the jobs section as an empty table with the message as its display text, then adds the
     * topology, so a failed or empty job load still shows the policy's topology.
     */
    private void showAuxCopyErrorMessage(String err)
    {
        final NTable auxCopyJobsTable = getNewTable(new ActiveAuxCopyJobsModel(new ArrayList<ActiveAuxiliaryCopyJobData>()));
        addComponent(auxCopyJobsTable, NewreportsStringBank.ActiveAuxiliaryCopyJobs.getI18n());
        auxCopyJobsTable.getScrollPane().setDisplayString(err);
        addTopology();
        updateTree();
        updateUI();
    }
    
    private void processActiveAuxiliaryCopyJobResp(ActiveAuxiliaryCopyJobResp resp)
    {
        List<ActiveAuxiliaryCopyJobData> auxData = resp.getData();

        // An empty job list is shown the same way as an error, with a no-data message.
        if (auxData.size() <= 0) {
            showAuxCopyErrorMessage(NewreportsStringBank.No_data_found.getI18n());
            return;
        }
        
        addActiveAuxiliaryCopyJobsTable(auxData);
        updateTree();
        updateUI();

    }
    
    private void addActiveAuxiliaryCopyJobsTable(List<ActiveAuxiliaryCopyJobData> data)
    {
        addTable((new ActiveAuxCopyJobsModel(data)), NewreportsStringBank.ActiveAuxiliaryCopyJobs.getI18n());
    }
    
    /**
     * Table model for active auxiliary copy jobs with nine fixed columns. Size columns are wrapped
     * in Capacity for display; ids, stream counts, throughput and completion dates are returned
     * exactly as the data object supplies them.
     */
    class ActiveAuxCopyJobsModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;

        private List<ActiveAuxiliaryCopyJobData> dataList = null;

        private final String[] columns;

        public ActiveAuxCopyJobsModel(List<ActiveAuxiliaryCopyJobData> data)
        {
            dataList = data;
            columns = new String[] { NewreportsStringBank.DestinationStoragePolicyCopyName.getI18n(), 
                    NewreportsStringBank.AuxCopy_JobID.getI18n(), 
                    NewreportsStringBank.Number_Of_Active_Streams.getI18n(),
                    NewreportsStringBank.Total_Current_Throughput_across_all_active_streams.getI18n(), 
                    NewreportsStringBank.Total_Data_to_be_Copied_Currently_Being_Processed.getI18n(), 
                    NewreportsStringBank.Estimated_Date_Completion_based_current_throughput.getI18n(), 
                    NewreportsStringBank.New_Data_since_the_current_aux_copy_job_started.getI18n(), 
                    NewreportsStringBank.Total_Data_to_be_Copied_Currently_Being_Processed_Including_New_Data.getI18n(), 
                    NewreportsStringBank.Estimated_Date_Completion_based_current_throughput_with_New_Data.getI18n() };
        }

        @Override
        public int getRowCount()
        {
            return dataList.size();
        }

        @Override
        public int getColumnCount()
        {
            return columns.length;
        }

        @Override
        public String getColumnName(int col)
        {
            return columns[col];
        }

        @Override
        public Object getValueAt(int row, int col)
        {
            ActiveAuxiliaryCopyJobData data = dataList.get(row);
            switch (col) {
            case 0:
                return data.getSpCopy().getName();

            case 1:
                return data.getAuxCopyJobId();

            case 2:
                return data.getActiveStreamsCount();

            case 3:
                return data.getAuxCopyJobThroughput();

            case 4:
                return new Capacity(data.getToBeCopiedDataSizeByCurrentJob());

            case 5:
                return data.getEstCompletionDateWithCurrent();

            case 6:
                return new Capacity(data.getNewDataSincetheCurrentAuxCopyJobStarted());

            case 7:
                return new Capacity(data.getEstTotalDataWithCurrentAndNewData());

            case 8:
                return data.getEstCompletionDateWithCurrentAndNewData();

            default:
                return "";
            }
        }
    }
}

/*
 * Builds the disk library storage summary view, a tree of collapsible sections that each hold a
 * chart and table panel, for a library node or a single mount path node. Opening a section for the
 * first time sends a LibrarySummaryReq to the server through sendMessage. The response is sorted,
 * drawn as a stacked bar chart at the mount path level or as a pie chart at deeper levels, and
 * loaded into one of three inner table models. Clicking a chart item calls drillAction, which
 * builds the next level's request, pushes a history holder and sends it. historyAction sends a
 * stored request again when the user steps back through the history. The fields mpReportType and
 * libReportType hold the current level of the two charts, and the chart builders and table models
 * read them on every call, so each must be set before the matching response is handled.
 */
package telnerex.newreports.storagesummary;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.dialog.DialogStringBank;
import telnerex.jobmanager.EntityLabel;
import telnerex.mediamanagement.EntityLabelTableMouseListener;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.mediamanagement.treenode.RPStoreLibraryNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.LibrarySummaryData;
import telnerex.msgs.EVGui.LibrarySummaryJobsReq;
import telnerex.msgs.EVGui.LibrarySummaryReport;
import telnerex.msgs.EVGui.LibrarySummaryReq;
import telnerex.msgs.EVGui.LibrarySummaryResp;
import telnerex.msgs.EVGui.LibrarySummarySPData;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.DrilldownListener;
import telnerex.newreports.chart.HistoryListener;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.newreports.chart.SummaryHistoryHolder;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Extends StorageSummaryChartsFrame with two drill-down charts and is both the drilldown listener
 * and the history listener of their panels. Chart clicks therefore arrive in drillAction, and
 * history steps arrive in historyAction.
 */
@SuppressWarnings({"unchecked"})
public class DiskLibContentTabFrame extends StorageSummaryChartsFrame implements DrilldownListener, HistoryListener {
    private static final long serialVersionUID = 1L;
    // Title of the first chart and the key used to look up its tree node and chart panel. It is
    // not final because the constructor puts a different title here for mount path nodes. Every
    // later lookup depends on the value it holds then, including the endsWith checks in
    // drillAction and historyAction.
    protected String MOUNTPATHS_SPACE_USAGE = NewreportsStringBank.MountpathsSpaceUsage.getI18n();
    // Pie chart heading used below the top level of either chart. Because it is static, it is read
    // from the string bank once, when the class loads.
    protected final static String DIST_BY_DATA_WRITTEN = NewreportsStringBank.DistributionByBackedupData.getI18n();
    // Heading of the space-usage chart at the mount path level. addFrames and historyAction switch
    // the heading to it, and drillAction switches it away.
    private final static String DISK_USAGE = NewreportsStringBank.DiskUsage.getI18n();
    // Title and lookup key of the second chart, which breaks down estimated media size by storage
    // policy copy.
    protected final static String ESTIMATED_MEDIA_SIZE_BY_COPIES = NewreportsStringBank.EstimatedMediaSizeDistributionByCopies.getI18n();
    // Current report level of the space-usage chart. sendMessage sets it when a request goes out,
    // and historyAction also sets it. procesMainResponse, the chart builders, MountPathTableModel
    // and LibraryTableModel read it to choose the sort order, series, columns and cell values. It
    // is null until the first request.
    protected LibrarySummaryReport mpReportType = null;
    // Plays the same role as mpReportType for the copies chart. It is read by
    // createSPPieChartData, StoragePolicyTableModel and drillAction.
    protected LibrarySummaryReport libReportType = null;
    // Preferred size of the bar chart as it was first laid out. Once recorded it is never
    // replaced, so every later bar chart starts from it and takes its height from it.
    private Dimension barDim = null;
    // Bold label in the south strip of the space-usage chart that shows the total data written. It
    // is created in addFrames, hidden at the mount path level and filled in by createPieChartData.
    private JSLabel totalDataWrittenLbl = null;
    
    // When a general panel is given, it becomes the first section under CONTENT. The chart
    // sections follow, chosen by the kind of node and the kind of its parent.
    public DiskLibContentTabFrame(CommNetTreeNode node, JComponent general) {        
        super(node, true);
        
        // This must run before addFrames, because the chart, its tree entry and all later title
        // checks use whatever MOUNTPATHS_SPACE_USAGE holds at that moment.
        if (treeNode instanceof MountPathNode) {
            MOUNTPATHS_SPACE_USAGE = NewreportsStringBank.DistributionByEstMediaSize.getI18n();
        } else {
            updateTitleFont(15, false);
        }

        //Expand only first child 
        getReportTree().setExpandOnlyFirstChild(true);
        // Registers this frame so that nodeExpanded runs whenever a section is opened. The first
        // opening of each section is what triggers its server request.
        getReportTree().addExpandCollapseListerner(this);

        // The general panel is placed only for nodes that are not mount path nodes. A mount path
        // node gets the GENERAL chart section instead, added by addFrames or addFrames_RPStore.
        if (general != null) {
            if (!(treeNode instanceof MountPathNode)) {
                // for general summary panel, contents of 'General'
                general.setBorder(BorderFactory.createEmptyBorder());
                // The empty border strips the general panel's own border inside the section, and
                // the preferred size is fixed at 500 by 200.
                general.setPreferredSize(new Dimension(500, 200));
                addNewFrame(general, CONTENT, 0);
            }
        }
        
        // A node whose parent is an RPStoreLibraryNode gets only the reduced layout. Every other
        // node gets the two drill-down charts.
        if (treeNode != null && treeNode.getParent() instanceof RPStoreLibraryNode) {
            addFrames_RPStore();
        } else {
            addFrames();
        }
    }

    // Builds the reduced layout. Only a mount path node gets the GENERAL chart section; the tree
    // is then refreshed, and for a mount path node that section is opened and loaded.
    private void addFrames_RPStore() {
        if (treeNode instanceof MountPathNode) {
            // add general summary chart only for mountpath node
            addChartFrame(GENERAL, SummaryChartTablePanel.UI_Type.GENERAL_SUMMARY);
        }
        // The tree is rebuilt after the sections are added, so they are present in it before
        // expandAndLoad looks up GENERAL.
        updateTree();
        if (treeNode instanceof MountPathNode) {
            expandAndLoad(GENERAL);
        }
    }

    // Hook called by nodeExpanded the first time the GENERAL section opens. The body is empty in
    // this class.
    protected void loadMountpathGeneralSummary() {
    }

    // Builds the full layout. A mount path node first gets a GENERAL section, and then every node
    // gets the space-usage chart and the copies chart, both wired to this frame for drill-down and
    // history events.
    private void addFrames() {
        if (treeNode instanceof MountPathNode) {
            // add general summary chart only for mountpath node
            addChartFrame(GENERAL, SummaryChartTablePanel.UI_Type.GENERAL_SUMMARY);
        }
        addChartFrame(MOUNTPATHS_SPACE_USAGE);
        addChartFrame(ESTIMATED_MEDIA_SIZE_BY_COPIES);
        // The panels are fetched by the same title strings they were added under, so
        // MOUNTPATHS_SPACE_USAGE must already hold its final value here.
        SummaryChartTablePanel tablePanel1 = getChartTablePanel(MOUNTPATHS_SPACE_USAGE);
        SummaryChartTablePanel tablePanel2 = getChartTablePanel(ESTIMATED_MEDIA_SIZE_BY_COPIES);
        
        //drilldowm listener
        tablePanel1.addDrilldownListener(this);
        tablePanel1.addHistoryListener(this);
        
        tablePanel2.addDrilldownListener(this);
        tablePanel2.addHistoryListener(this);
        
        // For a library node, the first chart's heading starts as disk usage, matching the stacked
        // bar chart drawn at the mount path level. A mount path node keeps the title set in the
        // constructor.
        if (!(treeNode instanceof MountPathNode)) {
            tablePanel1.updateChartTitle(MOUNTPATHS_SPACE_USAGE, DISK_USAGE);
        }
        
        // South strip of the space-usage chart: an empty label as a spacer row, then the
        // total-data-written label. That label stays hidden until a pie level makes it visible.
        JPanel southPanel_chart = new JPanel();
        southPanel_chart.setLayout(new GridBagLayout());
        southPanel_chart.setOpaque(false);
        // This note label goes only into the copies chart's south strip. The space-usage chart
        // shows the same note through its chart message strings instead.
        JSLabel validJobsNoteLbl = new JSLabel(NewreportsStringBank.note_valid_jobs.getI18n());
        validJobsNoteLbl.setFont(validJobsNoteLbl.getFont().deriveFont(Font.BOLD));
        
        totalDataWrittenLbl = new JSLabel(DialogStringBank.Total_Data_Written.getI18n());
        totalDataWrittenLbl.setFont(totalDataWrittenLbl.getFont().deriveFont(Font.BOLD));
        totalDataWrittenLbl.setVisible(false);
        
        LayoutUtils.addRow(southPanel_chart, new JSLabel(""));
        LayoutUtils.addRow(southPanel_chart, totalDataWrittenLbl);
       
        //Chart panel message string.        
        List<String> msg = new ArrayList<String>();
        // The valid-jobs note is set as a chart message here, and again each time
        // createBarChartData or createPieChartData redraws the chart.
        msg.add(NewreportsStringBank.note_valid_jobs.getI18n());
        tablePanel1.getChartPanel().setChartMsgStrings(msg);
        
        // The strip is added at BorderLayout.SOUTH of the chart panel itself, below the chart. The
        // repaint makes it appear straight away.
        tablePanel1.getChartPanel().add(southPanel_chart, BorderLayout.SOUTH);
        tablePanel1.getChartPanel().repaint();
        
        // The copies chart gets the same spacer-plus-label strip, holding the valid-jobs note.
        JPanel southPanel_chart1 = new JPanel();
        southPanel_chart1.setLayout(new GridBagLayout());
        southPanel_chart1.setOpaque(false);
        LayoutUtils.addRow(southPanel_chart1, new JSLabel(""));
        LayoutUtils.addRow(southPanel_chart1, validJobsNoteLbl);
        
        tablePanel2.getChartPanel().add(southPanel_chart1, BorderLayout.SOUTH);
        tablePanel2.getChartPanel().repaint();
        
        // Rebuilds the report tree once every section exists. For mount path nodes, expandAndLoad
        // then opens GENERAL.
        updateTree();

        if (treeNode instanceof MountPathNode) {
            expandAndLoad(GENERAL);
        }
    }

    // Runs on every expansion of a section. The initiallyExpanded flag marks a section whose data
    // has already been requested. The server is therefore asked once per section, and later
    // collapses and expansions only show or hide what is already loaded.
    public void nodeExpanded(DefaultMutableTreeNode node) {
        // Assumes every node of the report tree is a CNSummaryTreeNode, and that the string of its
        // data object is the section title.
        CNSummaryTreeNode titleNode = (CNSummaryTreeNode) node;
        String title = titleNode.getDataObject().toString();
        // The CONTENT section holds the general panel, which needs no server data, so it is only
        // marked as expanded.
        if (title.equalsIgnoreCase(CONTENT)) {
            titleNode.setInitiallyExpanded(true);
            return;
        }
        // It will generate report for the first time.
        // Facility to collapse and expand the node is available after this
        
        if (!titleNode.isInitiallyExpanded()) {
            // Shows the loading message before the request is sent. Titles are matched
            // case-insensitively against the strings the sections were added under.
            getChartTablePanel(title).showLoadingMessage();

            if (title.equalsIgnoreCase(GENERAL)) {
                // The flag is set before the request goes out. Opening the section again while the
                // response is pending therefore sends no second request.
                titleNode.setInitiallyExpanded(true);
                loadMountpathGeneralSummary();
            } else if (title.equalsIgnoreCase(MOUNTPATHS_SPACE_USAGE)) {
                titleNode.setInitiallyExpanded(true);
                sendMainMessage(title);
            } else if (title.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
                titleNode.setInitiallyExpanded(true);
                sendByCopiesMessage(title);
            }
            
            // Export becomes available once any section other than CONTENT has been opened.
            enableExportOptions(true);
        }
    }

    // Starts the space-usage chart at its top level. It pushes a root history entry, labelled with
    // the node name and typed MOUNTPATH, then sends a MOUNTPATH request for the node's id with
    // response flag 1. The history entry must exist first, because sendMessage stores the request
    // on the current history holder so that historyAction can send it again.
    public void sendMainMessage(String type) {
        SummaryHistoryHolder holder = new SummaryHistoryHolder();
        holder.setChartDesc(treeNode.toString());
        holder.setRepoortType(LibrarySummaryReport.MOUNTPATH);
        getChartTablePanel(type).addToHistory(holder, true);        
        
        LibrarySummaryReq req = new LibrarySummaryReq();
        req.setReportType(LibrarySummaryReport.MOUNTPATH);
        int libId = treeNode.getActualId();
        req.setLibId(libId);        
        req.setRespFlag(1);
        sendMessage(req, req.getReportType(), type);
    }

    // Starts the copies chart at its top level in the same way, with report type SP_COPY and
    // response flag 2. For a mount path node, the library id is taken from the parent node and the
    // node's own id is sent as the mount path id. For a library node, the node id is used as the
    // library id.
    public void sendByCopiesMessage(String type) {
        SummaryHistoryHolder holder = new SummaryHistoryHolder();
        holder.setChartDesc(treeNode.toString());
        holder.setRepoortType(LibrarySummaryReport.SP_COPY);
        getChartTablePanel(type).addToHistory(holder, true);        
        
        LibrarySummaryReq req = new LibrarySummaryReq();
        req.setReportType(LibrarySummaryReport.SP_COPY);
        
        int libId = treeNode.getActualId();
        if (treeNode instanceof MountPathNode) {
            // library id comes from the parent of the mountpath node
            libId = treeNode.getParentNode().getActualId();
            req.setMountpathId(treeNode.getActualId()); // if mountpath node
        }
        
        req.setLibId(libId);
        req.setRespFlag(2);
        sendMessage(req, req.getReportType(), type);
    }
    
    // Common send path for both charts. For a known chart title, it records reportType as that
    // chart's current level, stores the request and type on the current history holder and
    // refreshes the link buttons. It then shows the loading message and runs the server call in a
    // SwingWorker. The caller must already have pushed a history holder, because getCurrentHolder
    // is used as it is. The level is recorded at send time, and procesMainResponse reads it when
    // the answer arrives.
    protected void sendMessage(final Object req, final LibrarySummaryReport reportType, final String title) {
        final SummaryChartTablePanel chartPanel = getChartTablePanel(title);
        if (title.equalsIgnoreCase(MOUNTPATHS_SPACE_USAGE)) {
            mpReportType = reportType;
            SummaryHistoryHolder holder = chartPanel.getHistory().getCurrentHolder();
            holder.setRepoortType(mpReportType);
            holder.setRequest(req);
            chartPanel.updateLinkButtonsPanel();

        } else if (title.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
            libReportType = reportType;
            SummaryHistoryHolder holder = chartPanel.getHistory().getCurrentHolder();
            holder.setRepoortType(libReportType);
            holder.setRequest(req);
            chartPanel.updateLinkButtonsPanel();
        }
        chartPanel.showLoadingMessage();
        
        // construct sends the request through the XMLServerObject for this node and returns the
        // reply. finished then reads that reply through get() and updates the panel.
        new SwingWorker() {
            @Override
            public Object construct() {
                try {
                    return XMLServerObject.getInstance(treeNode).requestServer(req);
                } catch (RemoteException e) {
                    chartPanel.showInfoMessage(e.getMessage());
                    e.printStackTrace();
                }
                return null;
            }
            
            @Override
            public void finished() {
                Object response = get();
                // There are three outcomes: null, a GenericResp whose error message is shown, or a
                // report response. Only a report response reaches procesMainResponse.
                if (response == null) {
                    chartPanel.showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
                } else if (response instanceof GenericResp) {
                    GenericResp resp = (GenericResp) response;
                    chartPanel.showInfoMessage(resp.getErrorMessage());
                } else {
                    procesMainResponse(response, title);
                }
            }
        }.start();        
    }
    
    // Gives the response flag for a title: 1 for the space-usage chart and 2 for the copies chart.
    // These are the values that sendMainMessage, sendByCopiesMessage and drillAction put in their
    // requests. For any other title, it checks which of the two sections have been opened: both
    // gives 0, only one gives that chart's flag, and neither gives 0.
    protected int getRespFlag(String title) {
        if (title.equalsIgnoreCase(MOUNTPATHS_SPACE_USAGE)) {
            return 1;
        } else if (title.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
            return 2;
        }
        
        CNSummaryTreeNode mpNode = getTitleNode(MOUNTPATHS_SPACE_USAGE);
        CNSummaryTreeNode copyNode = getTitleNode(ESTIMATED_MEDIA_SIZE_BY_COPIES);
        if (mpNode.isInitiallyExpanded() && copyNode.isInitiallyExpanded()) {
            return 0; // Both types of summary data are fetched
        } else if (mpNode.isInitiallyExpanded()) {
            return 1;
        } else if (copyNode.isInitiallyExpanded()) {
            return 2;
        }
        
        return 0;
    }

    protected void updateMountpathJobsTable() {
    }

    // Turns a LibrarySummaryResp into the chart and table named by title; any other response type
    // goes straight to updateUI. For the space-usage chart at the MOUNTPATH level, the data is
    // sorted by used space in ascending order and drawn as a stacked bar chart. At deeper levels
    // it is sorted by backed-up size, largest first, so the ten slices that drawPieChart keeps are
    // the largest. The copies chart always draws a pie from the storage policy data.
    protected void procesMainResponse(Object response, String title) {
        if (response instanceof LibrarySummaryResp) {
            LibrarySummaryResp resp = (LibrarySummaryResp) response;
            
            if (title.equalsIgnoreCase(MOUNTPATHS_SPACE_USAGE)) {
                List<LibrarySummaryData> data = resp.getData();
                // The total-data-written label is hidden at the mount path level, where the bar
                // chart shows disk usage. It is shown at the pie levels, where createPieChartData
                // fills in the total.
                totalDataWrittenLbl.setVisible(!(mpReportType == LibrarySummaryReport.MOUNTPATH));
                                
                if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                    Collections.sort(resp.getData(), new SizeComparator2());
                    createBarChartData(data, true);
                } else {
                    Collections.sort(data, new SizeComparator());
                    createPieChartData(data, true);
                }
                
                // The sorted list is handed to the panel after the chart and its table model have
                // been built from it.
                getChartTablePanel(title).setData(data);
            } else if (title.equalsIgnoreCase(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
                createSPPieChartData(resp.getSpData(), true);
                getChartTablePanel(title).setData(resp.getSpData());   
                // A mouse listener for the entity labels in the first two columns of
                // StoragePolicyTableModel is added with each copies response.
                getChartTablePanel(title).getTable().addJTableMouseListener(new EntityLabelTableMouseListener());
            }
        }
        updateUI();
    }

    // Builds the stacked bar chart for the MOUNTPATH level, with one category per mount path and
    // two series: size on disk and free space. For example, two mount paths with 30 and 70 on disk
    // and 10 and 20 free give dataArray {{30, 70}, {10, 20}} and a total of 130. The table is
    // updated before the total is checked, so it is filled even when a zero total replaces the
    // chart with the no-data message.
    private void createBarChartData(List<LibrarySummaryData> data, boolean drilldownSupported) {
        SummaryChartTablePanel chartTablePanel = getChartTablePanel(MOUNTPATHS_SPACE_USAGE);
        
        // The listeners are reset so that chart items drill down again after a history step. At
        // the SUBCLIENT level, drillAction has removed them and they stay off.
        if (mpReportType != LibrarySummaryReport.SUBCLIENT) {
            chartTablePanel.removeAllListeners();
            chartTablePanel.addListeners();
        }
        
        String[] legend = new String[] {NewreportsStringBank.SizeOnDisk.getI18n(), NewreportsStringBank.FreeSpace.getI18n()};
        int legendCount = legend.length;
        
        int listSize = data.size();
        // Indexed as [series][category]: row 0 is size on disk and row 1 is free space, with one
        // column per list entry. The long sizes are stored as float.
        float[][] dataArray = new float[legendCount][listSize];
        String[] category = new String[listSize];
        String catgoryName = NewreportsStringBank.Size.getI18n();
        Long total = new Long(0);
        
        int i = 0;
        Iterator<LibrarySummaryData> itr = data.iterator();
        while (itr.hasNext()) {
            LibrarySummaryData bean = itr.next();

            // Only the MOUNTPATH level fills in category names and values. At any other level the
            // arrays keep null names and zeros, the total stays 0, and the no-data message is
            // shown.
            if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                category[i] = bean.getMountpath().getName();
                total += bean.getSizeOnMedia() + bean.getFreeSpace();
                dataArray[0][i] = bean.getSizeOnMedia();
                dataArray[1][i] = bean.getFreeSpace();
            }
            i++;
        }
        
        processMainTableData(data, chartTablePanel);
        
        // The total includes free space. A bar chart is therefore drawn as long as any mount path
        // reports used or free space above zero.
        if (total <= 0) {
            chartTablePanel.showInfoMessageOnChart(StringBank.No_chartable_data.getI18n());
            return;
        }
        
        // From the second bar chart onward, the size recorded on the first draw is applied before
        // drawing.
        if (barDim != null) {
            chartTablePanel.getChartPanel().getChart().setPreferredSize(barDim);
        }
        
        // Colors for the two series, in legend order. They are set just for this drawBarChart call
        // and reset right after it.
        Color[] legendColors = {new Color(0, 140, 210), new Color(207, 245, 252)};  
        //Chart panel message string.
        List<String> msg = new ArrayList<String>();
        msg.add(NewreportsStringBank.note_valid_jobs.getI18n());
        chartTablePanel.getChartPanel().setChartMsgStrings(msg);
        
        chartTablePanel.getChartPanel().setSeriesColors(legendColors);
        chartTablePanel.drawBarChart(dataArray, category, legend, null, catgoryName, ChartMainPanel.ChartType.STACK, 
                DISK_USAGE, false, null, true);
        chartTablePanel.getChartPanel().resetSeriesColors();
        
        // Recorded only once, from the chart's preferred size after the first draw.
        if(barDim == null) {
            barDim = chartTablePanel.getChartPanel().getChart().getPreferredSize();
        }
        
        // The width is fixed at 550, and the height comes from the recorded size. A height below
        // 120 is raised to 120, and one from 120 to 149 is raised to 150. For example, 100 becomes
        // 120, 130 becomes 150, and 200 stays 200.
        int width = 550;
        int height = barDim.height; 
        if(height < 120) {
            height = 120;
        } else if (height < 150) {
            height = 150;
        }
        
        // used a default width, height will be dynamic.
        chartTablePanel.getChartPanel().getChart().setPreferredSize(new Dimension(width, height));
        // doLayout and revalidate let the new preferred size take effect in the panel's layout.
        chartTablePanel.getChartPanel().getChart().doLayout();
        chartTablePanel.getChartPanel().getChart().revalidate();            
    }

    // Installs the table for the space-usage chart. A mount path node gets MountPathTableModel,
    // which has no mount path column because it covers one path. A library node gets
    // LibraryTableModel, whose first column names each row's mount path. Both models read
    // mpReportType, so it must already hold the level of the data.
    protected void processMainTableData(List<LibrarySummaryData> data, SummaryChartTablePanel chartTablePanel) {
        if(treeNode instanceof MountPathNode){
            chartTablePanel.updateTable(new MountPathTableModel(data));
        } else {
            chartTablePanel.updateTable(new LibraryTableModel(data));
            
            if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                // At the MOUNTPATH level of a library node, a note label is added at the south of
                // the chart-and-table panel on each such call.
                chartTablePanel.add(new JSLabel(MediamanagementStringBank.Library_Summary_note.getI18n()),BorderLayout.SOUTH); 
            }  
        }        
    }
    
    // Builds the pie chart for the space-usage chart. The slice value depends on the level:
    // capacity at MOUNTPATH, and backed-up data size at APPTYPE, CLIENT and SUBCLIENT. The labels
    // are the mount path, the agent type, the client, or the subclient with its instance or backup
    // set in parentheses. The sum of the values is shown both as a chart message and in
    // totalDataWrittenLbl, and then the pie and the table are drawn.
    private void createPieChartData(List<LibrarySummaryData> data, boolean drilldownSupported) {
        SummaryChartTablePanel chartTablePanel = getChartTablePanel(MOUNTPATHS_SPACE_USAGE);
        
        if (mpReportType != LibrarySummaryReport.SUBCLIENT) {
            chartTablePanel.removeAllListeners();
            chartTablePanel.addListeners();
        }
                
        List<String> labels = new ArrayList<String>();
        List<Long> usedSpace = new ArrayList<Long>();
        
        Long totSpace = new Long(0);
        Iterator<LibrarySummaryData> itr = data.iterator();
        while (itr.hasNext()) {
            LibrarySummaryData bean = itr.next();

            if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                labels.add(bean.getMountpath().getName());
                usedSpace.add(bean.getCapacity());
                totSpace += bean.getCapacity();
            } else if (mpReportType == LibrarySummaryReport.CLIENT) {
                labels.add(bean.getClient().getName());
                usedSpace.add(bean.getBackedupDataSize());
                totSpace += bean.getBackedupDataSize();
            } else if (mpReportType == LibrarySummaryReport.APPTYPE) {
                labels.add(bean.getAppType().getName());
                usedSpace.add(bean.getBackedupDataSize());
                totSpace += bean.getBackedupDataSize();
            } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                // Application types in the instance-supported group label a subclient as
                // name(instance); others use name(backup set). For example, subclient sc1 of
                // instance inst1 becomes sc1(inst1).
                if(AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES.isIdExists(bean.getAppType().getId())){
                    labels.add(bean.getSubclient().getName() + "("+ bean.getInstance().getName()+")");  
                }
                else{
                    labels.add(bean.getSubclient().getName() + "("+ bean.getBackupSet().getName()+")");  
                }                              
                usedSpace.add(bean.getBackedupDataSize());
                totSpace += bean.getBackedupDataSize();
            }
        }
        
        // Capacity(totSpace) is appended directly after the Total_Data_Written string, and the
        // same text goes to the chart message list and to the label.
        String totalDataWrittenLblText = DialogStringBank.Total_Data_Written.getI18n() + new Capacity(totSpace);
         //Chart panel message string.        
        List<String> msg = new ArrayList<String>();
        msg.add(totalDataWrittenLblText);
        msg.add(NewreportsStringBank.note_valid_jobs.getI18n());
        chartTablePanel.getChartPanel().setChartMsgStrings(msg);
        //update label.
        totalDataWrittenLbl.setText(totalDataWrittenLblText);
        
        //update pie chart        
        drawPieChart(usedSpace, labels, totSpace, MOUNTPATHS_SPACE_USAGE, DIST_BY_DATA_WRITTEN);
        
        //update table
        processMainTableData(data, chartTablePanel);
    }
    
    // Builds the pie and the table of the copies chart. The data is sorted by backed-up size,
    // largest first, before labels and values are collected. Every level uses backed-up data size
    // as the slice value, and at the SP_COPY level each slice is labelled copy(policy).
    private void createSPPieChartData(List<LibrarySummarySPData> data, boolean drilldownSupported) {
        SummaryChartTablePanel chartTablePanel = getChartTablePanel(ESTIMATED_MEDIA_SIZE_BY_COPIES);
        // Uses the same listener reset as the space-usage chart, driven here by libReportType.
        if (libReportType != LibrarySummaryReport.SUBCLIENT) {
            chartTablePanel.removeAllListeners();
            chartTablePanel.addListeners();
        }
        
        List<String> labels = new ArrayList<String>();
        List<Long> usedSpace = new ArrayList<Long>();
        
        Long totSpace = new Long(0);
        
        Collections.sort(data, new SizeComparatorForSP());
        Iterator<LibrarySummarySPData> itr = data.iterator();
        while (itr.hasNext()) {
            LibrarySummarySPData bean = itr.next();
            if (libReportType == LibrarySummaryReport.SP_COPY) {
                labels.add(bean.getArchGroupCopy().getName() + "(" + bean.getArchGroup().getName() + ")");
                usedSpace.add(bean.getBackedupDataSize());
                totSpace += bean.getBackedupDataSize();
            } else if (libReportType == LibrarySummaryReport.CLIENT) {
                labels.add(bean.getClient().getName());
                usedSpace.add(bean.getBackedupDataSize());
                totSpace += bean.getBackedupDataSize();
            } else if (libReportType == LibrarySummaryReport.APPTYPE) {
                labels.add(bean.getAppType().getName());
                usedSpace.add(bean.getBackedupDataSize());
                totSpace += bean.getBackedupDataSize();
            } else if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                if(AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES.isIdExists(bean.getAppType().getId())){
                    labels.add(bean.getSubclient().getName() + "("+ bean.getInstance().getName()+")");  
                }
                else{
                    labels.add(bean.getSubclient().getName() + "("+ bean.getBackupSet().getName()+")");  
                }                

                usedSpace.add(bean.getBackedupDataSize());
                totSpace += bean.getBackedupDataSize();
            }
        }
        //Chart panel message string.
        List<String> msg = new ArrayList<String>();
        // The valid-jobs note is the only chart message for the copies chart; it carries no total.
        msg.add(NewreportsStringBank.note_valid_jobs.getI18n());
        chartTablePanel.getChartPanel().setChartMsgStrings(msg);
        
        //update pie chart
        String chartTile = (libReportType == LibrarySummaryReport.SP_COPY) ? ESTIMATED_MEDIA_SIZE_BY_COPIES : DIST_BY_DATA_WRITTEN;
        // The pie heading is the copies title at the SP_COPY level and the data-written title
        // below it. The panel key is always ESTIMATED_MEDIA_SIZE_BY_COPIES.
        drawPieChart(usedSpace, labels, totSpace, ESTIMATED_MEDIA_SIZE_BY_COPIES, chartTile);
        
        //update table
        chartTablePanel.updateTable(new StoragePolicyTableModel(data));
    }
    
    // Draws a pie of at most 11 slices into the panel whose key is chartType. The first ten
    // entries are drawn as given, and if there are more, a single Others slice holds the total
    // minus those ten. With 13 entries totalling 100, of which the first ten sum to 85, category
    // and dataArray get 11 entries and Others is 15. The callers sort largest first, so the ten
    // kept are the biggest. A total of zero or less shows the no-data message instead.
    private void drawPieChart(List<Long> usedSpaces, List<String> labels, Long totSpace, String chartType, String title) {
        if (totSpace <= 0) {
            showInfoMessageOnChart(chartType, StringBank.No_chartable_data.getI18n());
            return;
        }
        
        int n = labels.size();
        int len = (n > 10) ? 11 : n;
        // Each slice is a one-element row, which is the shape passed to updatePieChart.
        double[][] dataArray = new double[len][];
        String[] category = new String[len];
        int counter = 0;
        double percentageSum = 0.0;
        
        for (int i = 0; i < n; i++) {
            // Entries after the tenth are skipped here and count only through totSpace.
            if (i < 10) {
                category[i] = labels.get(i);
                
                double[] temp = new double[1];
                temp[0] = usedSpaces.get(i);
                dataArray[i] = temp; 
                
                // Sum of the values shown individually
                percentageSum = percentageSum + usedSpaces.get(i); 
                counter++;
            }
        }
        
        // Only lists longer than ten get the Others slice, at index 10, holding totSpace minus the
        // ten sizes summed above. For ten or fewer entries, the arrays are exactly as long as the
        // list.
        if (n > 10) {
            category[counter] = NewreportsStringBank.Others.getI18n();
            
            double[] temp = new double[1];
            temp[0] = totSpace - percentageSum;
            dataArray[counter] = temp;
        }
        
        getChartTablePanel(chartType).updatePieChart(dataArray, category, ChartMainPanel.ChartDataType.DATA_SIZE, false, title);
    }
    
    private void sendJobsRequest(final String type) {
        LibrarySummaryJobsReq req = new LibrarySummaryJobsReq();
        
        if (getTitleNode(MOUNTPATHS_SPACE_USAGE).isInitiallyExpanded()) { 
            // copy current holder's request and reportType
            LibrarySummaryReq sendReq = (LibrarySummaryReq)Utilities.clone(getChartTablePanel(MOUNTPATHS_SPACE_USAGE).getCurrentHolder().getRequest()); 
            req.setReportType(sendReq.getReportType());
            req.setLibId(sendReq.getLibId());
            req.setMountpathId(sendReq.getMountpathId());
            req.setAppId(sendReq.getAppId());
            req.setClientId(sendReq.getClientId());
        } else { 
            // default to the mountpath report of the library
            req.setReportType(LibrarySummaryReport.MOUNTPATH);
            req.setLibId(treeNode.getActualId());
        }
        
        int libId = treeNode.getActualId();
        if (treeNode instanceof MountPathNode) {
            libId = ((MountPathNode)treeNode).getLibraryID();
        }
        
        req.setLibId(libId);
    }
    
    // Table model for a single mount path node. The column list is fixed from mpReportType when
    // the model is built: agent, size and counts at APPTYPE, client added at CLIENT, and client,
    // instance, backup set and subclient at SUBCLIENT. getColumnClass and getValueAt read
    // mpReportType on every call, so the cells line up with the columns only while the level stays
    // the same; a new model is installed with each chart build.
    class MountPathTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;
        private final String agent = NewreportsStringBank.AgentType.getI18n();
        private final String client = NewreportsStringBank.ClientName.getI18n();

        private final String instance = NewreportsStringBank.InstanceName.getI18n();
        private final String backupset = NewreportsStringBank.BackupSetName.getI18n();
        private final String subclient = NewreportsStringBank.SubclientName.getI18n();
        private final String backedupData = NewreportsStringBank.BackedupData.getI18n();
        private final String estMediaSize = NewreportsStringBank.EstimatedMediaSize.getI18n();

        private final String clientsCnt = NewreportsStringBank.NoOfClients.getI18n();
        private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();
        private final String scCnt = NewreportsStringBank.NoOfSubclients.getI18n();

        /**
         * The list is held by reference, and the row count and cells read from it.
         */
        private List<LibrarySummaryData> dataList = null;                
        private String[] columns;
        
        public MountPathTableModel(List<LibrarySummaryData> dataList) {
            this.dataList = dataList;
            
            if (mpReportType == LibrarySummaryReport.APPTYPE) {
                columns = new String[] {agent, estMediaSize, clientsCnt, jobsCnt};
            } else if (mpReportType == LibrarySummaryReport.CLIENT) {
                columns = new String[] {agent, client, estMediaSize, scCnt, jobsCnt};
            } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                columns = new String[] {agent, client, instance, backupset, subclient, estMediaSize, jobsCnt};
            }
        }
        
        public int getRowCount() {
            return dataList.size();
        }
        
        public int getColumnCount() {
            return columns.length;
        }
        
        public String getColumnName(int column) {
            return columns[column];
        }
        
        /**
         * For each of APPTYPE, CLIENT and SUBCLIENT, every column within range has an explicit
         * type: Capacity for estimated media size, Integer for counts, and String for names.
         */
        public Class<?> getColumnClass(int column) {
            switch (column) {
            case 0:
                return String.class;                
            case 1:
                if (mpReportType == LibrarySummaryReport.APPTYPE) {
                    return Capacity.class;
                }else if (mpReportType == LibrarySummaryReport.CLIENT || 
                        mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                            }
            case 2:
                if (mpReportType == LibrarySummaryReport.APPTYPE){
                    return Integer.class;
                } else if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return Capacity.class;
                } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 3:
                if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return Integer.class;
                }else if (mpReportType == LibrarySummaryReport.APPTYPE){
                    return Integer.class;
                }else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 4:
                if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return Integer.class;
                }else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 5:
                if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return Capacity.class;
                }
            case 6:
                if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return Integer.class;
                }
            }
            
            return String.class;
        }
        
        /**
         * Column 0 is always the agent type, and the other columns depend on mpReportType. For
         * example, at CLIENT, columns 1 to 4 hold the client name, the estimated media size as a
         * Capacity, and then two counts.
         */
        public Object getValueAt(int row, int column) {
            LibrarySummaryData bean = dataList.get(row);
            switch (column) {
            case 0:
                return bean.getAppType().getName();
            case 1:
                if (mpReportType == LibrarySummaryReport.APPTYPE) {
                    return new Capacity(bean.getEstMediaSize());
                } else if (mpReportType == LibrarySummaryReport.CLIENT || 
                        mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return bean.getClient().getName();
                }
            case 2:
                if (mpReportType == LibrarySummaryReport.APPTYPE) {                    
                    return bean.getClientsCount();
                } else if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return new Capacity(bean.getEstMediaSize());
                } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return bean.getInstance().getName();
                }
            case 3:                
                if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return bean.getClientsCount();
                } else if (mpReportType == LibrarySummaryReport.APPTYPE) {
                    return bean.getJobsCount();
                } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return bean.getBackupSet().getName();
                }
            case 4:
                if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return bean.getJobsCount();
                } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return bean.getSubclient().getName();
                }
            case 5:
                if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return new Capacity(bean.getEstMediaSize());
                }
            case 6:
                if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return bean.getJobsCount();
                }
            default:
                return "";
            }
        }
        
    }
        
    // Table model for a library node, with one row per response entry. The first column is always
    // the mount path name, followed by columns chosen from mpReportType when the model is built.
    // The MOUNTPATH level lists capacity, estimated valid data size, size on disk, free space and
    // job count. The deeper levels add agent, client, instance, backup set and subclient as the
    // scope narrows. Like MountPathTableModel, it reads mpReportType again on every getColumnClass
    // and getValueAt call.
    class LibraryTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;

        private final String mountpath = NewreportsStringBank.MountPath.getI18n();
        private final String capacity = NewreportsStringBank.Capacity.getI18n();
        private final String freeSpace = NewreportsStringBank.FreeSpace.getI18n();
        private final String agent = NewreportsStringBank.AgentType.getI18n();
        private final String client = NewreportsStringBank.ClientName.getI18n();
        private final String instance = NewreportsStringBank.InstanceName.getI18n();
        private final String backupset = NewreportsStringBank.BackupSetName.getI18n();
        private final String subclient = NewreportsStringBank.SubclientName.getI18n();
        /**
         * This column is labelled with the estimated valid data size string rather than the
         * estimated media size string used by the other two models, though its cells show
         * getEstMediaSize.
         */
        private final String estMediaSize = NewreportsStringBank.EstimatedValidDataSize.getI18n();

        private final String clientsCnt = NewreportsStringBank.NoOfClients.getI18n();
        private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();
        private final String scCnt = NewreportsStringBank.NoOfSubclients.getI18n();
        private final String sizeonDisk = NewreportsStringBank.SizeOnDisk.getI18n();

        private List<LibrarySummaryData> dataList = null;                
        private String[] columns;
        
        public LibraryTableModel(List<LibrarySummaryData> dataList) {
            this.dataList = dataList;
            
            if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                // Mountpath, Capacity, EMS (valid data), Size on Disk, Free Space, Jobs
                columns = new String[] {mountpath, capacity, estMediaSize, sizeonDisk, freeSpace, jobsCnt};
            } else if (mpReportType == LibrarySummaryReport.APPTYPE) {
                columns = new String[] {mountpath, agent, estMediaSize, clientsCnt, jobsCnt};
            } else if (mpReportType == LibrarySummaryReport.CLIENT) {
                columns = new String[] {mountpath, agent, client, estMediaSize, scCnt, jobsCnt};
            } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                columns = new String[] {mountpath, agent, client, instance, backupset, subclient, estMediaSize, jobsCnt};
            }
        }
        
        public int getRowCount() {
            return dataList.size();
        }
        
        public int getColumnCount() {
            return columns.length;
        }
        
        public String getColumnName(int column) {
            return columns[column];
        }
        
        /**
         * At each of the four levels, every column within range matches a case: Capacity for
         * sizes, Integer for counts, String for names. A column that no case matches gets the
         * AbstractTableModel default, which is Object.
         */
        public Class<?> getColumnClass(int column) {
            switch (column) {
            case 0:
                return String.class;                
            case 1:
                if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                    return Capacity.class;
                }else {
                    return String.class;
                }
            case 2:
                if (mpReportType == LibrarySummaryReport.MOUNTPATH || 
                        mpReportType == LibrarySummaryReport.APPTYPE) {
                    return Capacity.class;
                } else if (mpReportType == LibrarySummaryReport.CLIENT ||
                        mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 3:
                if (mpReportType == LibrarySummaryReport.APPTYPE) {
                    return Integer.class;
                } else if (mpReportType == LibrarySummaryReport.MOUNTPATH || 
                        mpReportType == LibrarySummaryReport.CLIENT) {
                    return Capacity.class;
                } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 4:
                if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                    return Capacity.class;
                } else if (mpReportType == LibrarySummaryReport.CLIENT ||
                        mpReportType == LibrarySummaryReport.APPTYPE) {
                    return Integer.class;
                } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 5:
                if (mpReportType == LibrarySummaryReport.MOUNTPATH ||
                        mpReportType == LibrarySummaryReport.CLIENT) {
                    return Integer.class;
                } else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 6:
                if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return Capacity.class;
                }
            case 7:
                if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return Integer.class;
                }
            }
            
            return super.getColumnClass(column);
        }
        
        /**
         * Cell values at each level line up with the constructor's column lists. Sizes are wrapped
         * in Capacity, with an extra true argument for capacity, size on disk and free space at
         * the MOUNTPATH level.
         */
        public Object getValueAt(int row, int column) {
            LibrarySummaryData data = dataList.get(row);
            switch (column) {
            case 0:
                return data.getMountpath().getName();
            case 1:
                if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                    return new Capacity(data.getCapacity(), true);
                } else {
                    return data.getAppType().getName();
                }
            case 2:
                if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                    return new Capacity(data.getEstMediaSize());
                } else if (mpReportType == LibrarySummaryReport.APPTYPE) {
                    return new Capacity(data.getEstMediaSize());
                } else if (mpReportType == LibrarySummaryReport.CLIENT || 
                        mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getClient().getName();
                }
            case 3:                
                if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                    return new Capacity(data.getSizeOnMedia(), true);
                } else if (mpReportType == LibrarySummaryReport.APPTYPE) {
                    return data.getClientsCount();
                } else if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return new Capacity(data.getEstMediaSize());
                }else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getInstance().getName();
                }
            case 4:
                if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                    return new Capacity(data.getFreeSpace(), true);
                } else if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return data.getClientsCount();
                }else if (mpReportType == LibrarySummaryReport.APPTYPE) {
                    return data.getJobsCount();
                }else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getBackupSet().getName();
                }
            case 5:
                if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                    return data.getJobsCount();
                }
                else if (mpReportType == LibrarySummaryReport.CLIENT) {
                    return data.getJobsCount();
                } 
                else if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                        return data.getSubclient().getName();
                }
            case 6:
                if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return new Capacity(data.getEstMediaSize());
                }
            case 7:
                if (mpReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getJobsCount();
                }
            default:
                return "";
            }
        }
        
    }
    
    // Table model of the copies chart. The first two columns are always the storage policy copy
    // and its storage policy, shown as EntityLabel cells. They are followed by columns chosen from
    // libReportType when the model is built: estimated media size and jobs at SP_COPY, with agent,
    // client, instance, backup set and subclient added as the level narrows.
    class StoragePolicyTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;
        private final String spCopy = NewreportsStringBank.StoragePolicyCopy.getI18n();
        private final String policy = NewreportsStringBank.StoragePolicy.getI18n();
        private final String backedupData = NewreportsStringBank.BackedupData.getI18n();
        private final String estMediaSize = NewreportsStringBank.EstimatedMediaSize.getI18n();

        private final String clientsCnt = NewreportsStringBank.NoOfClients.getI18n();
        private final String scCnt = NewreportsStringBank.NoOfSubclients.getI18n();
        private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();        
        
        private final String agent = NewreportsStringBank.AgentType.getI18n();
        private final String client = NewreportsStringBank.ClientName.getI18n();
        private final String instance = NewreportsStringBank.InstanceName.getI18n();
        private final String backupset = NewreportsStringBank.BackupSetName.getI18n();
        private final String subclient = NewreportsStringBank.SubclientName.getI18n();
        
        private List<LibrarySummarySPData> dataList = null;                
        private String[] columns;
        
        public StoragePolicyTableModel(List<LibrarySummarySPData> dataList) {
            this.dataList = dataList;
            
            if (libReportType == LibrarySummaryReport.SP_COPY) {
                columns = new String[] {spCopy, policy, estMediaSize, jobsCnt};
            } else if (libReportType == LibrarySummaryReport.APPTYPE) {
                columns = new String[] {spCopy, policy, agent, estMediaSize, clientsCnt, jobsCnt};
            } else if (libReportType == LibrarySummaryReport.CLIENT) {
                columns = new String[] {spCopy, policy, agent, client, estMediaSize, scCnt, jobsCnt};
            } else if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                columns = new String[] {spCopy, policy, agent, client, instance, backupset,
                        subclient, estMediaSize, jobsCnt};
            }
        }
        
        public int getRowCount() {
            return dataList.size();
        }
        
        public int getColumnCount() {
            return columns.length;
        }
        
        public String getColumnName(int column) {
            return columns[column];
        }
        
        /**
         * Declares EntityLabel for the first two columns, matching the label objects that
         * getValueAt returns there. The other columns follow the same split as the other models:
         * Capacity for sizes, Integer for counts, String for names.
         */
        public Class<?> getColumnClass(int column) {
            switch (column) {
            case 0:
                return EntityLabel.class;
            case 1:
                return EntityLabel.class;
            case 2:
                if (libReportType == LibrarySummaryReport.SP_COPY) {
                    return Capacity.class;
                } else {
                    return String.class;
                }
            case 3:
                if (libReportType == LibrarySummaryReport.SP_COPY) {
                    return Integer.class;
                } else if (libReportType == LibrarySummaryReport.APPTYPE) {
                    return Capacity.class;
                } else if (libReportType == LibrarySummaryReport.CLIENT || 
                        libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 4:
                if (libReportType == LibrarySummaryReport.APPTYPE) {
                    return Integer.class;
                } else if (libReportType == LibrarySummaryReport.CLIENT) {
                    return Capacity.class;
                } else if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 5:
                if (libReportType == LibrarySummaryReport.APPTYPE) { 
                    return Integer.class;
                } else if (libReportType == LibrarySummaryReport.CLIENT) {
                    return Capacity.class;
                } else if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 6:
                if (libReportType == LibrarySummaryReport.CLIENT) {
                    return Integer.class;
                } else if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return String.class;
                }
            case 7:
                if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return Capacity.class;
                }
            case 8:
                if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return Integer.class;
                }
            }
            
            return String.class;
        }
        
        public Object getValueAt(int row, int column) {
            LibrarySummarySPData data = dataList.get(row);
            switch (column) {
            case 0:
                // A new GenericEntity and EntityLabel are created on every call for the copy cell.
                // The entity carries both the copy and its policy ids and names, with the
                // STORAGE_POLICY_COPY_ENTITY type, and getContext supplies the label's context.
                GenericEntity entity = new GenericEntity();
                entity.setCopyId(data.getArchGroupCopy().getId());
                entity.setCopyName(data.getArchGroupCopy().getName());
                entity.setStoragePolicyId(data.getArchGroup().getId());
                entity.setStoragePolicyName(data.getArchGroup().getName());
                entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
                EntityLabel copyEntityLabel = new EntityLabel(getContext(), true, entity.get_type_(), null, entity);
                copyEntityLabel.setText(data.getArchGroupCopy().getName());                
                return copyEntityLabel;
            case 1:
                // The policy cell gets an entity holding only the storage policy id and name, with
                // the STORAGE_POLICY_ENTITY type.
                GenericEntity spEntity = new GenericEntity();                
                spEntity.setStoragePolicyId(data.getArchGroup().getId());
                spEntity.setStoragePolicyName(data.getArchGroup().getName());
                spEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
                EntityLabel spEntityLabel = new EntityLabel(getContext(),true, spEntity.get_type_(), null, spEntity);
                spEntityLabel.setText(data.getArchGroup().getName());
                return spEntityLabel;
            case 2:
                if (libReportType == LibrarySummaryReport.SP_COPY) {
                    return new Capacity(data.getEstMediaSize());
                } else {
                    return data.getAppType().getName();
                }
            case 3:
                if (libReportType == LibrarySummaryReport.SP_COPY) {
                    return data.getJobsCount();
                }else if (libReportType == LibrarySummaryReport.APPTYPE) {
                    return new Capacity(data.getEstMediaSize());
                } else if (libReportType == LibrarySummaryReport.CLIENT || 
                        libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getClient().getName();
                }
            case 4:
                if (libReportType == LibrarySummaryReport.APPTYPE) {
                    return data.getClientsCount();
                } else if (libReportType == LibrarySummaryReport.CLIENT) {
                    return new Capacity(data.getEstMediaSize());
                } else if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getInstance().getName();
                }
            case 5:
                if (libReportType == LibrarySummaryReport.APPTYPE) {
                    return data.getJobsCount();
                } else if (libReportType == LibrarySummaryReport.CLIENT) {
                    return data.getClientsCount();
                } else if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getBackupSet().getName();
                }
            case 6:
                if (libReportType == LibrarySummaryReport.CLIENT) {
                    return data.getJobsCount();
                } else if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getSubclient().getName();
                }
            case 7:
                if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return new Capacity(data.getEstMediaSize());
                }
            case 8:
                if (libReportType == LibrarySummaryReport.SUBCLIENT) {
                    return data.getJobsCount();
                }
            default:
                return "";
            }
        }        
    }

    // Handles a step through a chart's history. The level stored in the holder becomes that
    // chart's current level, and the holder's stored request is sent again through sendMessage,
    // which also redraws the chart. The product string is matched against the chart titles by its
    // ending. Returning to a top level (MOUNTPATH or SP_COPY) calls updateChartTitle with the two
    // headings in the reverse order of drillAction's call for that level.
    public void historyAction(String product, SummaryHistoryHolder holder) {
        if (product.endsWith(MOUNTPATHS_SPACE_USAGE)){
            mpReportType = (LibrarySummaryReport) holder.getRepoortType();
            sendMessage(holder.getRequest(), mpReportType, product);            
            if(mpReportType == LibrarySummaryReport.MOUNTPATH){
                getChartTablePanel(product).updateChartTitle(DIST_BY_DATA_WRITTEN, DISK_USAGE);
            }
        } else if (product.endsWith(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
            libReportType = (LibrarySummaryReport) holder.getRepoortType();
            sendMessage(holder.getRequest(), libReportType, product);
            if(libReportType == LibrarySummaryReport.SP_COPY){
                getChartTablePanel(product).updateChartTitle(DIST_BY_DATA_WRITTEN, ESTIMATED_MEDIA_SIZE_BY_COPIES);
            }            
        }
    }

    // Builds the request one level below the clicked item's level, carrying the ids gathered so
    // far. The space-usage chart goes MOUNTPATH, APPTYPE, CLIENT, SUBCLIENT, adding the mount
    // path, agent and client ids of the clicked row. The copies chart goes SP_COPY, APPTYPE,
    // CLIENT, SUBCLIENT, using the copy id in place of the mount path id. For example, clicking an
    // agent row at APPTYPE on the space-usage chart sends a CLIENT request with that row's mount
    // path id and agent id.
    public void drillAction(String product, Object linkData) {
        // Request for next level (always one level drill-down)
        LibrarySummaryReq req = new LibrarySummaryReq();
        
        int libId = treeNode.getActualId();
        // For a mount path node, the library id comes from the node's getLibraryID and the node's
        // own id is preset as the mount path id. On the space-usage chart, the clicked row's mount
        // path id then replaces it.
        if (treeNode instanceof MountPathNode) {
            libId = ((MountPathNode)treeNode).getLibraryID();
            req.setMountpathId(treeNode.getActualId()); // if mountpath node
        }
        req.setLibId(libId);      
        
        // History label for the new level. It is the node name by default, replaced by the name of
        // the clicked mount path, the copy(policy) text, the agent or the client.
        String drillDownItemDesc = treeNode.toString();
        if (product.endsWith(MOUNTPATHS_SPACE_USAGE)) {
            req.setRespFlag(1);
            // linkData is cast to the row type of the chart that raised the event:
            // LibrarySummaryData here, and LibrarySummarySPData for the copies chart.
            LibrarySummaryData bean = (LibrarySummaryData) linkData;
            if (mpReportType == LibrarySummaryReport.MOUNTPATH) {
                req.setReportType(LibrarySummaryReport.APPTYPE);
                req.setMountpathId(bean.getMountpath().getId());
                drillDownItemDesc = bean.getMountpath().getName();
                getChartTablePanel(product).updateChartTitle(DISK_USAGE, DIST_BY_DATA_WRITTEN);
            } else if (mpReportType == LibrarySummaryReport.APPTYPE) {
                req.setReportType(LibrarySummaryReport.CLIENT);
                req.setMountpathId(bean.getMountpath().getId());
                req.setAppId(bean.getAppType().getId());
                drillDownItemDesc = bean.getAppType().getName();
            } else if (mpReportType == LibrarySummaryReport.CLIENT) {
                req.setReportType(LibrarySummaryReport.SUBCLIENT);
                req.setMountpathId(bean.getMountpath().getId());
                req.setAppId(bean.getAppType().getId());
                req.setClientId(bean.getClient().getId());
                drillDownItemDesc = bean.getClient().getName();
                
                // Going down to SUBCLIENT removes the panel's listeners, because subclient rows
                // are the last level; a CopyNode keeps them. The chart builders do not add them
                // back while the level is SUBCLIENT.
                if(!(treeNode instanceof CopyNode)){
                    // Remove all drilldown listeners for subclient reports
                    getChartTablePanel(product).removeAllListeners();
                }
               
            }
        } else if (product.endsWith(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
            // Response flag 2 marks a copies chart request, matching sendByCopiesMessage, just as
            // flag 1 above matches sendMainMessage.
            req.setRespFlag(2);
            LibrarySummarySPData bean = (LibrarySummarySPData) linkData;
            if (libReportType == LibrarySummaryReport.SP_COPY) {
                req.setReportType(LibrarySummaryReport.APPTYPE);                
                req.setSpCopyId(bean.getArchGroupCopy().getId());
                drillDownItemDesc = bean.getArchGroupCopy().getName() + "(" + bean.getArchGroup().getName() +")";
         
                getChartTablePanel(product).updateChartTitle(ESTIMATED_MEDIA_SIZE_BY_COPIES,DIST_BY_DATA_WRITTEN);
            }else if (libReportType == LibrarySummaryReport.APPTYPE) {
                req.setReportType(LibrarySummaryReport.CLIENT);
                req.setSpCopyId(bean.getArchGroupCopy().getId());
                req.setAppId(bean.getAppType().getId());
                drillDownItemDesc = bean.getAppType().getName();
            }    else if (libReportType == LibrarySummaryReport.CLIENT) {
                req.setReportType(LibrarySummaryReport.SUBCLIENT);
                req.setSpCopyId(bean.getArchGroupCopy().getId());
                req.setAppId(bean.getAppType().getId());
                req.setClientId(bean.getClient().getId());
                drillDownItemDesc = bean.getClient().getName();
                
                if(!(treeNode instanceof CopyNode)){
                    // Remove all drilldown listeners for subclient reports
                    getChartTablePanel(product).removeAllListeners();
                }
            }
        }
        
        // The new level is pushed onto the chart's history before sending, because sendMessage
        // stores the request on the current holder.
        SummaryHistoryHolder holder = new SummaryHistoryHolder();
        holder.setChartDesc(drillDownItemDesc);
        holder.setRepoortType(req.getReportType());
        getChartTablePanel(product).addToHistory(holder, true);
        
        // At this point mpReportType and libReportType still hold the clicked level. A click at
        // SUBCLIENT sets no report type on the request and sends nothing.
        if (product.endsWith(MOUNTPATHS_SPACE_USAGE)) {
            if(mpReportType != LibrarySummaryReport.SUBCLIENT) {
                sendMessage(req, req.getReportType(), product);
            }
        
        } else if (product.endsWith(ESTIMATED_MEDIA_SIZE_BY_COPIES)) {
            if (libReportType != LibrarySummaryReport.SUBCLIENT) {
                sendMessage(req, req.getReportType(), product);
            }
        }
    }

    // Report heading: the library text, a dash, and the node's name.
    public String getHeaderTitle() {
        return NewreportsStringBank.DataInMagneticLibrary.getI18n() + " - " + treeNode.toString();
    }

    // Export summary of a single row, holding the Library label and the node's name.
    public Vector<Vector<String>> getReportSummary() {
        Vector<Vector<String>> vecData = new Vector<Vector<String>>();

        String desc = NewreportsStringBank.Library.getI18n();
        Vector<String> vecHeader = new Vector<String>();
        vecHeader.add(desc);
        vecHeader.add(treeNode.toString());
        
        vecData.add(vecHeader);
        
        return vecData;
    }
    
    // Orders by backed-up data size, largest first, because o2 is compared with o1. Sizes 5, 9 and
    // 2 sort to 9, 5, 2.
    private class SizeComparator implements Comparator<LibrarySummaryData> {
        @SuppressWarnings("boxing")
        @Override
        public int compare(LibrarySummaryData o1, LibrarySummaryData o2) {
            return new Long(o2.getBackedupDataSize()).compareTo(new Long(o1.getBackedupDataSize()));
        }        
    }
    
    // Orders by used space, smallest first, because o1 is compared with o2. procesMainResponse
    // uses it before drawing the bar chart at the MOUNTPATH level.
    private class SizeComparator2 implements Comparator<LibrarySummaryData> {
        @SuppressWarnings("boxing")
        @Override
        public int compare(LibrarySummaryData o1, LibrarySummaryData o2) {
            return new Long(o1.getUsedSpace()).compareTo(new Long(o2.getUsedSpace()));
        }        
    }
    
    // Orders by backed-up data size, largest first, for the copies chart pie, so drawPieChart
    // keeps the ten biggest entries.
    private class SizeComparatorForSP implements Comparator<LibrarySummarySPData> {
        @SuppressWarnings("boxing")
        @Override
        public int compare(LibrarySummarySPData o1, LibrarySummarySPData o2) {
            return new Long(o2.getBackedupDataSize()).compareTo(new Long(o1.getBackedupDataSize()));
        }        
    }    
}

/*
 * Builds a drill-down report of data on a library node: mount path usage as a bar chart and table,
 * then backed-up data per agent type, client and subclient as pie charts and tables, plus storage
 * policy and jobs views. sendMessage() pushes a root history entry and a MOUNTPATH request. The
 * two-argument sendMessage records each request in history and runs it on ThreadPoolManager's
 * shared instance, after which procesResponse draws charts, fills tables and requests jobs for the
 * same level. Chart clicks reach actionPerformed, which requests the next level, and
 * processHistory replays stored requests. The reportType field steers every step, including cell
 * lookups in the table models.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.dialog.PropertyDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.LibrarySummaryData;
import telnerex.msgs.EVGui.LibrarySummaryJobsData;
import telnerex.msgs.EVGui.LibrarySummaryJobsReq;
import telnerex.msgs.EVGui.LibrarySummaryJobsResp;
import telnerex.msgs.EVGui.LibrarySummaryReport;
import telnerex.msgs.EVGui.LibrarySummaryReq;
import telnerex.msgs.EVGui.LibrarySummaryResp;
import telnerex.msgs.EVGui.LibrarySummarySPData;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.util.Capacity;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

public class LibrarySummaryChartPanel extends SummaryChartPanel
{

    private static final long serialVersionUID = 1L;

    /**
     * Drill-down level of the request most recently sent: MOUNTPATH at the root, then APPTYPE,
     * CLIENT and SUBCLIENT. It picks the chart kind, titles, slice labels, table columns and the
     * next request. The inner table models read it each time a cell is fetched, not only when they
     * are built.
     */
    protected LibrarySummaryReport reportType = null;
    /**
     * Resolved once when the class loads; updateTitles pairs it with the disk usage text as the
     * level changes.
     */
    private static final String TITLE = NewreportsStringBank.DistributionByBackedupData.getI18n();
    
    /**
     * Lists jobs for the level shown; created lazily by sendMessage() and filled by
     * sendJobsRequest through updateJobsTable.
     */
    private NTable jobsTable = null;
    /**
     * Preferred size of the first bar chart drawn, kept so later bar charts start from the same
     * size; only its height feeds the final size.
     */
    private Dimension barDim = null;
    /**
     * Cleared when a summary request goes out and set when a jobs reply is handled.
     */
    private boolean jobsLoaded = false;

    /**
     * Storage policy table, created by sendMessage() before the first request; processSPTableData
     * dereferences it without a check.
     */
    protected NTable spTable = null;
    
    /**
     * Storage policy pie chart, built once by drawPieChart and then redrawn in place, so later
     * levels reuse the same panel instead of adding another.
     */
    private SummaryPieChartPanel spChart = null;
    
    /**
     * Same as the two-argument form with validation on.
     */
    public LibrarySummaryChartPanel(CommNetTreeNode treeNode)
    {
        this(treeNode,true);
    }

    /**
     * Same as the full form with the chart enabled.
     */
    public LibrarySummaryChartPanel(CommNetTreeNode treeNode, boolean isValidate)
    {
        this(treeNode,isValidate,true);
    }
    
    public LibrarySummaryChartPanel(CommNetTreeNode treeNode, boolean isValidate, boolean setChart) 
    {    
        super(treeNode, isValidate, setChart, false);
        // Registers this panel so chart clicks arrive at actionPerformed, which drives the
        // drill-down.
        getChartPanel().setActionListener(this);    
        setTitle(TITLE);     
    }
    
    
    /**
     * Creates the jobs table and registers HistoryJobStatusRenderer for HistoryJobStatus cells,
     * the class JobsTableModel reports for its status column, then adds the table under the
     * translated jobs title.
     */
    protected void addJobsTable()
    {
        jobsTable = getNewTable(new DefaultTableModel());
        jobsTable.getTable().setDefaultRenderer(HistoryJobStatus.class, new HistoryJobStatusRenderer());
        
        String translatedTitle = NewreportsStringBank.Jobs.getI18n();
        
        addComponent(jobsTable, translatedTitle);
    }
    
    /**
     * Adds the storage policy table under its title, reusing the existing instance if one is
     * already set.
     */
    protected void addSPTable()
    {
        if(spTable == null)
        {
            spTable = getNewTable(new DefaultTableModel());            
        }
        
        String translatedTitle = NewreportsStringBank.DataWrittenDistributionByStoragePolicies.getI18n();
        
        addComponent(spTable, translatedTitle);
    }
    
    @Override
    public String getMainChartTitle()
    {
        return NewreportsStringBank.DiskUsage.getI18n();
    }

    /**
     * Starts the report from the root: makes sure both extra tables exist, records a history entry
     * described by the tree node text, then asks for MOUNTPATH data for the node's id. The history
     * entry must be added first, because the two-argument sendMessage writes the request into the
     * current holder.
     */
    @Override
    public void sendMessage()
    {
        if(spTable == null)
        {
            addSPTable();
        }
        
        if(jobsTable == null)
        {
            addJobsTable();
        }
        
        SummaryHistoryHolder holder = new SummaryHistoryHolder();
        holder.setChartDesc(getTreeNode().toString());
        holder.setSummaryType(summaryType);
        holder.setRepoortType(LibrarySummaryReport.MOUNTPATH);
        addToHistory(holder,true);
        
        LibrarySummaryReq libReq = new LibrarySummaryReq();
        libReq.setReportType(LibrarySummaryReport.MOUNTPATH);
        libReq.setLibId(getTreeNode().getActualId());
        sendMessage(libReq,libReq.getReportType());
    }
        
    /**
     * Sends any summary request for the given level. It records the level, stores the request in
     * the current history holder so processHistory can replay it, and shows loading text in the
     * chart area and both tables. The server call is handed to ThreadPoolManager's shared
     * instance; a null reply or a GenericResp goes to showInfoMessage, anything else to
     * procesResponse, and a RemoteException shows its message.
     */
    protected void sendMessage(final Object req, LibrarySummaryReport repType)
    {
        reportType = repType;
        jobsLoaded = false;
        // Assumes a holder already exists at the current position: sendMessage() and
        // actionPerformed add one before calling here, and processHistory works on an existing
        // one.
        SummaryHistoryHolder holder = history.getCurrentHolder();
        holder.setRepoortType(reportType);
        holder.setRequest(req);
        updateLinkButtonsPanel();
        
        showLoadingMessage();

        if(jobsTable != null)
        {
            jobsTable.setModel(new DefaultTableModel());
            jobsTable.getScrollPane().setDisplayString(CteStringBank.LOADING_DOTS.getI18n());
        }
        
        if(spTable != null)
        {
            spTable.setModel(new DefaultTableModel());
            spTable.getScrollPane().setDisplayString(CteStringBank.LOADING_DOTS.getI18n());
        }
          
        // The whole round trip runs inside this pool job, so procesResponse and the message calls
        // below are made from that job.
        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    Object resp = XMLServerObject.getInstance(getTreeNode()).requestServer(req);
                    if(resp == null)
                    {
                        showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
                    }
                    else if(resp instanceof GenericResp)
                    {
                        GenericResp generic = (GenericResp)resp;
                        showInfoMessage(generic.getErrorMessage());
                    }
                    else
                    {
                        procesResponse(resp);
                    }
                    
                } catch (RemoteException ex) {                    
                    showInfoMessage(ex.getMessage());
                    ex.printStackTrace();
                }                
            }
        };
        
        ThreadPoolManager.runJobInSharedInstance(runnable);    
    }
    
    /**
     * Handles only LibrarySummaryResp; any other object goes straight to updateUI. With rows, it
     * stores them through setData for later clicks and the jobs request, draws a bar chart for
     * MOUNTPATH or a pie chart for deeper levels, draws the storage policy chart, requests jobs
     * and refreshes the panels. With no rows, both extra tables show the no-data text instead.
     */
    protected void procesResponse(Object resp)
    {
        if(resp instanceof LibrarySummaryResp)
        {
            updateTitles();
            LibrarySummaryResp summaryResponse = (LibrarySummaryResp)resp ;
            List<LibrarySummaryData> data = summaryResponse.getData() ;
            int records = data.size() ;
            if(records > 0)
            {
                history.getCurrentHolder().setRepoortType(reportType);
                setData(data);              
                // Empty here; a hook run after the rows are stored and before the charts are
                // drawn.
                updateMountpathJobsTable();               
                
                if(reportType == LibrarySummaryReport.MOUNTPATH)
                {
                    // Sorted in place before drawing, so the bar order and the table rows built
                    // from the same list come out in the same order.
                    Collections.sort(data, new SizeComparator2());
                    createBarChartData(data,true);
                }
                else
                {
                    Collections.sort(data, new SizeComparator());
                    createPieChartData(data, true);
                }
                
                createSPPieChartData(summaryResponse.getSpData(),true);
                // Sent after setData so sendJobsRequest can take its filter ids from the stored
                // rows.
                sendJobsRequest();
                                
                updatePanels();  
            }
            else
            {
                showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
                                
                if(jobsTable != null)
                {
                    jobsTable.setModel(new DefaultTableModel());
                    jobsTable.getScrollPane().setDisplayString(NewreportsStringBank.No_data_found.getI18n());
                }
            
                if(spTable != null)
                {
                    spTable.setModel(new DefaultTableModel());
                    spTable.getScrollPane().setDisplayString(NewreportsStringBank.No_data_found.getI18n());
                }
            }
        }    
        updateUI();
    }
    
    /**
     * Passes the same two strings in opposite order for the root and for deeper levels, so moving
     * between MOUNTPATH and a drill-down level toggles the table and chart titles between the disk
     * usage text and TITLE.
     */
    private void updateTitles()
    {
        if(reportType == LibrarySummaryReport.MOUNTPATH)
        {
            updateTableTitle(TITLE, NewreportsStringBank.DiskUsage.getI18n());
            updateChartTitle(TITLE, NewreportsStringBank.DiskUsage.getI18n());
        }
        else
        {
            updateTableTitle(NewreportsStringBank.DiskUsage.getI18n(),TITLE);
            updateChartTitle(NewreportsStringBank.DiskUsage.getI18n(),TITLE);
        }
    }
    
    /**
     * Fills a two-row float matrix for one stacked bar per record, with used space in row 0 and
     * free space in row 1, labelled by mount path name. Only MOUNTPATH rows are filled, so at any
     * other level the names stay null and the capacity total stays zero. A zero or negative total
     * capacity shows the no-chartable-data message and still fills the table.
     */
    private void createBarChartData(List<LibrarySummaryData> libData, boolean isStacked)
    {
        // Rebuilds the chart's listeners so clicks reach actionPerformed again after the CLIENT
        // step removed them; at SUBCLIENT they stay removed.
        if(reportType != LibrarySummaryReport.SUBCLIENT)
        {
            getChartPanel().removeAllListeners();
            getChartPanel().addListeners();
        }
    
        String categories[] = {NewreportsStringBank.UsedSpace.getI18n(),NewreportsStringBank.FreeSpace.getI18n()};
        String xAxisCaption = NewreportsStringBank.MountpathUsageSize.getI18n();
        int rowSize = categories.length;
        int colSize = libData.size();
       
        float data[][] = new float[rowSize][colSize];       
        String xAxisData[] = new String[colSize];

        // Summed as long, while each cell is narrowed to float for the chart.
        long totalCapacity = 0;
        int index = 0;
        Iterator itr = libData.iterator();
        while (itr.hasNext())
        {
            LibrarySummaryData summaryData = (LibrarySummaryData) itr.next();
            if(reportType == LibrarySummaryReport.MOUNTPATH)
            {
                xAxisData[index] = summaryData.getMountpath().getName();   
                totalCapacity += summaryData.getCapacity();
                data[0][index] = summaryData.getUsedSpace();                
                data[1][index] = summaryData.getFreeSpace();                
            }
           
            index++;
        }
        if(totalCapacity <= 0)
        {            
            showInfoMessage(StringBank.No_chartable_data.getI18n());  
            processTableData(libData);
            return;
        }
        
        //reuse the cached chart dimension if any
        if(barDim != null)
            getChartPanel().getChart().setPreferredSize(barDim);
      
        boolean isSummary = true;
        
        if(reportType == LibrarySummaryReport.MOUNTPATH)
             drawBarChart(data, xAxisData, categories, xAxisCaption ,ChartMainPanel.ChartType.STACK,NewreportsStringBank.DistributionByBackedupData.getI18n(), false, isSummary);
        else
             drawBarChart(data, xAxisData, categories, xAxisCaption ,ChartMainPanel.ChartType.STACK);
        
        //cache dimension of newly rendered chart
        if(barDim == null)
            barDim = getChartPanel().getChart().getPreferredSize();
        
        //fixed width, height at least 110
        int prefW = 550;
        // The width is fixed at 550 and the height is the cached one with a floor of 110. Example:
        // a cached height of 80 becomes 110, and 300 stays 300. Because barDim is cached only
        // once, later charts keep the first chart's height whatever their bar count.
        int prefH = barDim.height;
        if(prefH < 110)
            prefH = 110;
        
        // Sets the size, then lays out and revalidates so the enclosing layout picks up the new
        // preferred size.
        getChartPanel().getChart().setPreferredSize(new Dimension(prefW,prefH));
        getChartPanel().getChart().doLayout();
        getChartPanel().getChart().revalidate();
        
        processTableData(libData);
    }
    
    /**
     * Builds slice labels and values for the current level: capacity per mount path at MOUNTPATH,
     * otherwise backed-up size per client, agent type or subclient. The running total becomes the
     * pie's whole, so the Others slice in drawPieChart is that total minus the ten listed slices.
     * procesResponse calls this only below the root, after sorting rows by backed-up size
     * descending, so the first ten are the largest.
     */
    private void createPieChartData(List<LibrarySummaryData> libData, boolean isSummary)
    {
        if(reportType != LibrarySummaryReport.SUBCLIENT)
        {
            getChartPanel().removeAllListeners();
            getChartPanel().addListeners();
        }
        
        List arrlist = new ArrayList<String>();
        List list = new ArrayList<Long>();
  
        Long totalBackupedupData = 0L;
        
        Iterator itr = libData.iterator();
        while (itr.hasNext())
        {          
            LibrarySummaryData summaryData = (LibrarySummaryData) itr.next() ;
            if( reportType == LibrarySummaryReport.MOUNTPATH )
            {
                arrlist.add(summaryData.getMountpath().getName());
                list.add(summaryData.getCapacity());
                totalBackupedupData += summaryData.getCapacity();
            }
            else if ( reportType == LibrarySummaryReport.CLIENT )
            {
                arrlist.add(summaryData.getClient().getName());
                list.add(summaryData.getBackedupDataSize());
                totalBackupedupData += summaryData.getBackedupDataSize();
            }
            else if ( reportType == LibrarySummaryReport.APPTYPE )
            {
                arrlist.add(summaryData.getAppType().getName());
                list.add(summaryData.getBackedupDataSize());
                totalBackupedupData += summaryData.getBackedupDataSize();
            }
            else if ( reportType == LibrarySummaryReport.SUBCLIENT )
            {
                //label with the instance for app types that support instances, otherwise with the backup set
                if (AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES.isIdExists(summaryData.getAppType().getId()))
                    arrlist.add(summaryData.getSubclient().getName() + "(" + summaryData.getInstance().getName() + ")"); 
                else
                    arrlist.add(summaryData.getSubclient().getName() + "(" + summaryData.getBackupSet().getName() + ")");
                
                list.add(summaryData.getBackedupDataSize());
                totalBackupedupData += summaryData.getBackedupDataSize();
            }
        }
       
        // Only the MOUNTPATH pie asks for summary mode.
        if(reportType == LibrarySummaryReport.MOUNTPATH)
            drawPieChart(list, arrlist, totalBackupedupData, false, true);
        else
            drawPieChart(list, arrlist, totalBackupedupData, false);
        
        processTableData(libData);
    }
    
    /**
     * Sorts storage policy rows by backed-up size, largest first, so the biggest ten get their own
     * slices, then draws or redraws the shared storage policy chart. A zero total draws nothing.
     * If no panel with the storage policy title exists yet, an error goes under that title:
     * no-data for an empty list, otherwise no-chartable-data. The storage policy table is filled
     * in every case.
     */
    private void createSPPieChartData(List<LibrarySummarySPData> spData, boolean isSummary)
    {
        if(reportType != LibrarySummaryReport.SUBCLIENT)
        {
            getChartPanel().removeAllListeners();
            getChartPanel().addListeners();
        }
        
        List arrlist = new ArrayList<String>();
        List list = new ArrayList<Long>();
        Long totalBackupedupData = 0L;
       
        Collections.sort(spData, new SizeComparatorForSP());
        Iterator itr = spData.iterator();
        while (itr.hasNext())
        {            
            LibrarySummarySPData summaryData = (LibrarySummarySPData) itr.next() ;            
            arrlist.add(summaryData.getArchGroup().getName());
            list.add(summaryData.getBackedupDataSize());
            totalBackupedupData += summaryData.getBackedupDataSize();
        }
        if (totalBackupedupData > 0) 
        {
            // The first draw creates the panel through updatePieChart and keeps it, then removes
            // its listeners, keeping it out of the click-driven drill-down that the main chart's
            // listeners feed.
            if (spChart == null)
            {
                spChart = drawPieChart(list, arrlist, totalBackupedupData, true);
                if (spChart != null)
                {
                    spChart.removeAllListeners();
                }
            }
            else
            {
                drawPieChart(list, arrlist, totalBackupedupData, true);
            }
        }
        else
        {
            String title = NewreportsStringBank.DataWrittenDistributionByStoragePolicies.getI18n();
            if(getChartPanel(title) == null)
            {
                if(spData.size() <= 0)
                        showErrorMessage(NewreportsStringBank.No_data_found.getI18n(),title);           
                else if(totalBackupedupData <= 0)
                {
                    String errMsg = StringBank.No_chartable_data.getI18n();
                    showErrorMessage(errMsg, title);           
                }
            }            
        }
        processSPTableData(spData);
    }
    
    /**
     * Non-summary form of the five-argument drawPieChart.
     */
    private SummaryPieChartPanel drawPieChart(List<Long> list, List<String> chartData, Long totalUsedSpace, boolean isStoragePolicy)
    {
        return drawPieChart(list, chartData, totalUsedSpace, isStoragePolicy, false);
    }
    
    /**
     * Keeps the first ten entries as their own slices and folds the rest into an eleventh Others
     * slice worth the total minus those ten, so callers sort largest first. Example: 13 entries
     * totalling 1000 whose first ten sum to 900 give eleven slices, the last worth 100; 4 entries
     * give four slices and no Others. Storage policy data goes to spChart, built on first use;
     * other data goes to the main pie with an empty title. A non-positive total shows a message
     * and returns null.
     */
    private SummaryPieChartPanel drawPieChart(List<Long> list, List<String> chartData, Long totalUsedSpace, boolean isStoragePolicy, boolean isSummary)
    {   
        if (totalUsedSpace <= 0) 
        {
            String errMsg = StringBank.No_chartable_data.getI18n();
            showInfoMessage(errMsg);    
            updateUI();
            return null;
        }
        
        int size = chartData.size();
        // One slot per entry up to ten, plus one for Others when there are more than ten.
        int newSize = ((size > 10) ? 11 : size);
        double[][] data = new double[newSize][];
        String[] categories = new String[newSize];
        
        double totalSpace = 0;
        // Counts the slices placed, so after the loop it is the index of the Others slot, which is
        // 10 when size exceeds 10.
        int others = 0 ; 
        
        // Entries past the tenth are skipped here; their share reaches the chart only through the
        // Others remainder.
        for(int i = 0 ; i < size ; i++)
        {
            if(i < 10)
            {
                categories[i] = chartData.get(i);
                double[] data0 = new double[1];
                data0[0] = list.get(i) ;
                data[i] = data0;
                totalSpace += list.get(i) ;
                others++ ;
            }
        }

        if(size > 10)
        {
            // Others takes the slot right after the last named slice.
            categories[others] = NewreportsStringBank.Others.getI18n();
            double[] data0 = new double[1];
            data0[0] = totalUsedSpace -  totalSpace ;
            data[others] = data0;
        }
        
        if(isStoragePolicy)
        {
             if (spChart == null)
             {
                  return updatePieChart(data,categories,ChartMainPanel.ChartDataType.DATA_SIZE, true, NewreportsStringBank.DataWrittenDistributionByStoragePolicies.getI18n(), true, isSummary);
             }
             else
             {
                  spChart.drawPIEChart(data, categories, isSummary);
                  return spChart;
             }
        }
        else
        {
            return updatePieChart(data,categories,ChartMainPanel.ChartDataType.DATA_SIZE, false, "", true, isSummary);
        }
        
    }
    
    /**
     * A mount path node is already a single mount path, so its model leaves out the mount path
     * column; any other node gets the library model, which includes it.
     */
    protected void processTableData(List<LibrarySummaryData> data)
    {    
        if(this.getTreeNode() instanceof MountPathNode)
        {            
            updateTable(new MountPathTableModel(data));
        }
        else
        {
            updateTable(new LibraryTableModel(data));
        }
        
    }
    
    /**
     * Replaces the model every time; on an empty list the no-data text is shown over the empty
     * table.
     */
    protected void processSPTableData(List<LibrarySummarySPData> data)
    {
        spTable.setModel(new StoragePolicyTableModel(data));
        if(data.size() <= 0)
        {
            spTable.getScrollPane().setDisplayString(NewreportsStringBank.No_data_found.getI18n());
        }
    }

    /**
     * Replays a history entry: restores the level and summary type it recorded, refreshes the
     * titles and sends its stored request again, which sendMessage writes back into the current
     * holder.
     */
    @Override
    protected void processHistory(SummaryHistoryHolder h)
    {        
        reportType = (LibrarySummaryReport)h.getRepoortType();
        summaryType = h.getSummaryType();
        updateTitles();
        sendMessage(h.getRequest(),reportType);
        updateLinkButtonsPanel();
    }

    
    /**
     * Drills into the chart element whose index arrives as the event id. Only ids 0 to 9 act,
     * matching the ten named slices; the Others slice at index 10 has no single record. The id
     * indexes getData(), so it relies on the charts drawing rows in list order. Each step asks for
     * the next level, MOUNTPATH to APPTYPE to CLIENT to SUBCLIENT, narrowing by the clicked
     * record's ids and naming the history entry after it. At SUBCLIENT no request goes out.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        String desc = getTreeNode().toString();
        setSummaryType(SummaryType.CHART_TABLE);
        
        int id = e.getID();
        
        if(id >= 0 && id < 10)
        {
            LibrarySummaryData summaryData = (LibrarySummaryData) getData().get(id);
            LibrarySummaryReq libReq = new LibrarySummaryReq();
            
            // For a mount path node the request carries the node's library id rather than the
            // node's own id.
            int libID = this.getTreeNode().getActualId();
            if (this.getTreeNode() instanceof MountPathNode)
                libID = ((MountPathNode)this.getTreeNode()).getLibraryID();
                    
            libReq.setLibId(libID);
            
            if(reportType == LibrarySummaryReport.MOUNTPATH)
            {
                libReq.setReportType(LibrarySummaryReport.APPTYPE);
                libReq.setMountpathId(summaryData.getMountpath().getId());
                desc = summaryData.getMountpath().getName();
            }
            else if(reportType == LibrarySummaryReport.APPTYPE)
            {
                libReq.setReportType(LibrarySummaryReport.CLIENT);
                libReq.setMountpathId(summaryData.getMountpath().getId());
                libReq.setAppId(summaryData.getAppType().getId());
                desc = summaryData.getAppType().getName();
            }
            else if(reportType == LibrarySummaryReport.CLIENT)
            {
                libReq.setReportType(LibrarySummaryReport.SUBCLIENT);
                libReq.setMountpathId(summaryData.getMountpath().getId());
                libReq.setAppId(summaryData.getAppType().getId());
                libReq.setClientId(summaryData.getClient().getId());
                desc = summaryData.getClient().getName();                
                // Past this step the main chart stops taking clicks, except on a CopyNode, and
                // createPieChartData leaves them off at SUBCLIENT.
                if(!(this.getTreeNode() instanceof CopyNode))
                    getChartPanel().removeAllListeners();
            }            
            
            // The holder is pushed before sendMessage, which stores the request into it.
            SummaryHistoryHolder holder = new SummaryHistoryHolder();
            holder.setChartDesc(desc);
            holder.setSummaryType(summaryType);
            holder.setRepoortType(libReq.getReportType());
            addToHistory(holder,true);
            
            if(reportType != LibrarySummaryReport.SUBCLIENT)
                sendMessage(libReq,libReq.getReportType());
                
        }
        
    }
    
    protected void updateMountpathJobsTable()
    {
    
    }
    
    
    /**
     * Main table model for nodes other than mount paths. Its column list is fixed at construction
     * from reportType, while getValueAt reads reportType on every call.
     */
    class LibraryTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;
        
        private final String mountpath = NewreportsStringBank.MountPath.getI18n() ;
        private final String capacity  = NewreportsStringBank.Capacity.getI18n() ;
        private final String usedSpace = NewreportsStringBank.UsedSpace.getI18n() ;
        private final String freeSpace = NewreportsStringBank.FreeSpace.getI18n() ;      
        
        private final String agent = NewreportsStringBank.AgentType.getI18n() ;
        private final String client = NewreportsStringBank.ClientName.getI18n() ;
        private final String instance = NewreportsStringBank.InstanceName.getI18n() ;
        private final String backupset = NewreportsStringBank.BackupSetName.getI18n() ;
        private final String subclient = NewreportsStringBank.SubclientName.getI18n() ;
        private final String backedupData = NewreportsStringBank.BackedupData.getI18n() ;
        private final String backupTime = NewreportsStringBank.LastBackupTime.getI18n() ;
        
        private final String clientsCnt = NewreportsStringBank.NoOfClients.getI18n() ;
        private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n() ;
        private final String scCnt = NewreportsStringBank.NoOfSubclients.getI18n() ;
        
        private List<LibrarySummaryData> dataList = null;
        private String columns[] = null;
        
        /**
         * Example: at APPTYPE the columns are mount path, agent, backed-up data, clients and jobs,
         * so five columns are shown.
         */
        public LibraryTableModel(List<LibrarySummaryData> data)
        {
            dataList = data;
            
            if(reportType == LibrarySummaryReport.MOUNTPATH)
            {
                columns = new String[] {mountpath,capacity,usedSpace,freeSpace,clientsCnt,jobsCnt};
            }
            else if(reportType == LibrarySummaryReport.APPTYPE)
            {
                columns = new String[] {mountpath,agent,backedupData,clientsCnt,jobsCnt};
            }
            else if(reportType == LibrarySummaryReport.CLIENT)
            {
                columns = new String[] {mountpath,agent,client,backedupData,scCnt,jobsCnt};
            }
            else if(reportType == LibrarySummaryReport.SUBCLIENT)
            {
                columns = new String[] {mountpath,agent,client,instance,backupset,subclient,backedupData,jobsCnt};
            } 
        }
        
        public int getRowCount()
        {
            return dataList.size() ;
        }

        public int getColumnCount()
        {
            return columns.length ;
        }
        
        public String getColumnName(int colIndex)
        {
            return columns[colIndex] ;
        }

        /**
         * Column 0 is always the mount path name, and later columns depend on the level. A case
         * whose branches do not match falls through to the next case label, ending at case 7 or
         * default with an empty string. Example: at SUBCLIENT column 6 returns a Capacity of
         * backed-up data and column 7 the jobs count.
         */
        public Object getValueAt(int rowIndex, int colIndex)
        {
            LibrarySummaryData summaryData = dataList.get(rowIndex);
            
            switch (colIndex)
            {
                case 0:
                    return summaryData.getMountpath().getName() ;
                case 1:
                    if(reportType == LibrarySummaryReport.MOUNTPATH)
                        return new Capacity(summaryData.getCapacity());
                    else
                        return summaryData.getAppType().getName() ;
                case 2:
                    if(reportType == LibrarySummaryReport.MOUNTPATH)
                        return new Capacity(summaryData.getUsedSpace());
                    else if( reportType == LibrarySummaryReport.APPTYPE)
                        return new Capacity(summaryData.getBackedupDataSize());
                    else if( reportType == LibrarySummaryReport.CLIENT || reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getClient().getName() ;                    
                case 3:
                    if(reportType == LibrarySummaryReport.MOUNTPATH)
                        return new Capacity(summaryData.getFreeSpace());
                    else if( reportType == LibrarySummaryReport.APPTYPE)
                        return summaryData.getClientsCount();

                    else if( reportType == LibrarySummaryReport.CLIENT)
                        return new Capacity(summaryData.getBackedupDataSize());
                    else if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getInstance().getName();
                case 4:

                    if( reportType == LibrarySummaryReport.MOUNTPATH || reportType == LibrarySummaryReport.CLIENT)
                        return summaryData.getClientsCount();
                    else if( reportType == LibrarySummaryReport.APPTYPE)
                        return summaryData.getJobsCount();
                    else if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getBackupSet().getName();

                case 5:
                    if( reportType == LibrarySummaryReport.MOUNTPATH || reportType == LibrarySummaryReport.CLIENT)
                        return summaryData.getJobsCount() ;
                    else if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getSubclient().getName();
                case 6:
                    if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return new Capacity(summaryData.getBackedupDataSize());

                case 7:
                    if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getJobsCount();
                    else
                        return "";
                default:
                    return "";
            }

        }

    }
    
    /**
     * Table model for a mount path node: like LibraryTableModel without the mount path column, so
     * every index shifts down by one. Columns are set only for APPTYPE, CLIENT and SUBCLIENT.
     */
    class MountPathTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;

        private final String agent = NewreportsStringBank.AgentType.getI18n() ;
        private final String client = NewreportsStringBank.ClientName.getI18n() ;
        private final String instance = NewreportsStringBank.InstanceName.getI18n() ;
        private final String backupset = NewreportsStringBank.BackupSetName.getI18n() ;
        private final String subclient = NewreportsStringBank.SubclientName.getI18n() ;
        private final String backedupData = NewreportsStringBank.BackedupData.getI18n() ;

        private final String clientsCnt = NewreportsStringBank.NoOfClients.getI18n() ;
        private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n() ;
        private final String scCnt = NewreportsStringBank.NoOfSubclients.getI18n() ;

        private List<LibrarySummaryData> dataList = null;
        private String columns[] = null;

        public MountPathTableModel(List<LibrarySummaryData> data)
        {
            dataList = data;

            if(reportType == LibrarySummaryReport.APPTYPE)
            {
                columns = new String[] {agent,backedupData,clientsCnt,jobsCnt};
            }
            else if(reportType == LibrarySummaryReport.CLIENT)
            {
                columns = new String[] {agent,client,backedupData,scCnt,jobsCnt};
            }
            else if(reportType == LibrarySummaryReport.SUBCLIENT)
            {
                columns = new String[] {agent,client,instance,backupset,subclient,backedupData,jobsCnt};
            }
        }

        public int getRowCount()
        {
            return dataList.size() ;
        }

        public int getColumnCount()
        {
            return columns.length ;
        }

        public String getColumnName(int colIndex)
        {
            return columns[colIndex] ;
        }

        /**
         * Column 0 is always the agent type name. Unmatched cases fall through until case 6 or
         * default returns an empty string. Example: at CLIENT, column 2 yields a Capacity of
         * backed-up data.
         */
        public Object getValueAt(int rowIndex, int colIndex)
        {
            LibrarySummaryData summaryData = dataList.get(rowIndex);

            switch (colIndex)
            {
                case 0:
                    return summaryData.getAppType().getName() ;
                case 1:
                    if( reportType == LibrarySummaryReport.APPTYPE)
                        return new Capacity(summaryData.getBackedupDataSize());
                    else if( reportType == LibrarySummaryReport.CLIENT || reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getClient().getName() ;
                case 2:
                    if( reportType == LibrarySummaryReport.APPTYPE)
                        return summaryData.getClientsCount();

                    else if( reportType == LibrarySummaryReport.CLIENT)
                        return new Capacity(summaryData.getBackedupDataSize());
                    else if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getInstance().getName();
                case 3:

                    if( reportType == LibrarySummaryReport.CLIENT)
                        return summaryData.getClientsCount();
                    else if( reportType == LibrarySummaryReport.APPTYPE)
                        return summaryData.getJobsCount();
                    else if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getBackupSet().getName();

                case 4:
                    if( reportType == LibrarySummaryReport.CLIENT)
                        return summaryData.getJobsCount() ;
                    else if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getSubclient().getName();
                case 5:
                    if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return new Capacity(summaryData.getBackedupDataSize());

                case 6:
                    if( reportType == LibrarySummaryReport.SUBCLIENT)
                        return summaryData.getJobsCount();
                    else
                        return "";
                default:
                    return "";
            }

        }
    }
    
    /**
     * Fixed twelve-column model for the jobs reply, the same at every level.
     */
    class JobsTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;
        
        private final String jobid = NewreportsStringBank.JobId.getI18n() ;
        private final String client = NewreportsStringBank.Client.getI18n() ;
        private final String agent = NewreportsStringBank.AgentType.getI18n() ; 
        private final String instance = NewreportsStringBank.InstanceName.getI18n() ;
        private final String backupSet = NewreportsStringBank.BackupSetName.getI18n() ;
        private final String subclient = NewreportsStringBank.SubclientName.getI18n() ;
        private final String sp = NewreportsStringBank.StoragePolicy.getI18n() ;
        private final String status = NewreportsStringBank.Status.getI18n() ;
        private final String backedupData = NewreportsStringBank.BackedupData.getI18n() ;
        private final String applicationData = NewreportsStringBank.ApplicationDataSize.getI18n() ;
        private final String agedDays = NewreportsStringBank.AgedDays.getI18n() ;
        
        private final String dRatio = NewreportsStringBank.DedupRatio.getI18n();
        private final String dSavings = NewreportsStringBank.DedupSavings.getI18n();
        
        private List<LibrarySummaryJobsData> dataList = null;
        private final String[] columns;
                
        public JobsTableModel(List<LibrarySummaryJobsData> data)
        {
            dataList = data;
            columns = new String[] {jobid, client, agent, instance, backupSet, subclient, sp, status, backedupData, applicationData, dRatio , dSavings};
        }

        public int getRowCount()
        {
            return dataList.size() ;
        }

        public int getColumnCount()
        {
            return columns.length ;
        }
        
        public String getColumnName(int colIndex)
        {
            return columns[colIndex] ;
        }

        /**
         * Reports HistoryJobStatus for the column whose header equals the translated status text,
         * so the renderer registered in addJobsTable and showJobs draws it; column 0 is never
         * checked. Other columns use the AbstractTableModel default.
         */
        public Class<?> getColumnClass(int columnIndex)
        {
            if(columnIndex != 0)
            {
                String name = getColumnName(columnIndex);
                String translatedColName = NewreportsStringBank.Status.getI18n();
                if(name.equals(translatedColName))
                    return HistoryJobStatus.class;
            }
            return super.getColumnClass(columnIndex);
        }

        public Object getValueAt(int rowIndex, int colIndex)
        {
            LibrarySummaryJobsData jobsData = dataList.get(rowIndex);
            
            switch (colIndex)
            {
                case 0:
                    return jobsData.getJobId();
                case 1:
                    return jobsData.getClient().getName();
                case 2:
                    return jobsData.getAppType().getName();     
                case 3:
                    return jobsData.getInstance().getName();
                case 4:
                    return jobsData.getBackupSet().getName();
                case 5:
                    return jobsData.getSubclient().getName();
                case 6:
                    return jobsData.getSp().getName();

                // The raw status string is the fallback name. When it parses as an integer, the id
                // is set and the name is replaced by the renderer's lookup for that id. A
                // non-numeric string keeps its raw text and no id is set.
                case 7:
                    HistoryJobStatus hjStatus = new HistoryJobStatus();
                    String lStatus = jobsData.getStatus();
                    hjStatus.setName(lStatus);
                    try
                    {
                        int statusId =  Integer.parseInt(lStatus);
                        hjStatus.setId(statusId);
                        lStatus = HistoryJobStatusRenderer.getStatusName(statusId);
                        hjStatus.setName(lStatus);
                    } catch (NumberFormatException ex) {}
                    return hjStatus;

                case 8:
                    return new Capacity(jobsData.getBackedupDataSize());
                case 9:
                    return new Capacity(jobsData.getApplicationDataSize());

                case 10:
                    return jobsData.getDedupRatio();
                case 11:
                    long size = Long.parseLong(jobsData.getDedupSavings());
                    Capacity capDedup = new Capacity(size);
                    return capDedup;
                default:
                    return "";
            }
        }
        
    }
        
    /**
     * Fixed four-column model for storage policy rows: policy name, backed-up data as Capacity,
     * client count and job count.
     */
    class StoragePolicyTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;
        
        private final String policy = NewreportsStringBank.StoragePolicy.getI18n();
        private final String backedupData = NewreportsStringBank.BackedupData.getI18n();
        
        private final String clientsCnt = NewreportsStringBank.NoOfClients.getI18n();
        private final String jobsCnt = NewreportsStringBank.NoOfJobs.getI18n();
        
        private List<LibrarySummarySPData> dataList = null;
        private String columns[] = null;
        
        public StoragePolicyTableModel(List<LibrarySummarySPData> data)
        {
            dataList = data;            
            columns = new String[] {policy,backedupData,clientsCnt,jobsCnt};
        }

        public int getRowCount()
        {
            return dataList.size() ;
        }

        public int getColumnCount()
        {
            return columns.length ;
        }
        
        public String getColumnName(int colIndex)
        {
            return columns[colIndex] ;
        }

        public Object getValueAt(int rowIndex, int colIndex)
        {
            LibrarySummarySPData summaryData = dataList.get(rowIndex);
            
            switch (colIndex)
            {
                case 0:
                    return summaryData.getArchGroup().getName() ;
                case 1:
                    return new Capacity(summaryData.getBackedupDataSize());
                case 2:
                    return summaryData.getClientsCount();   
                case 3: 
                    return summaryData.getJobsCount();
                default:
                    return "";
            }

        }

    }
    
    /**
     * Orders rows by backed-up size, largest first, by comparing the second argument to the first.
     */
    private class SizeComparator implements Comparator<LibrarySummaryData>
    {
        public int compare(LibrarySummaryData o1, LibrarySummaryData o2)
        {
            Long size1 = new Long(o1.getBackedupDataSize());
            Long size2 = new Long(o2.getBackedupDataSize());
            return size2.compareTo(size1);
        }
    }
    
    /**
     * Orders mount path rows by capacity, smallest first, which sets both the bar order and the
     * table row order at the root.
     */
    private class SizeComparator2 implements Comparator<LibrarySummaryData>
    {
        public int compare(LibrarySummaryData o1, LibrarySummaryData o2)
        {
            Long size1 = new Long(o1.getCapacity());
            Long size2 = new Long(o2.getCapacity());
            return size1.compareTo(size2);
        }
    }
    
    /**
     * Orders storage policy rows largest first, so the first ten in drawPieChart are the biggest.
     */
    private class SizeComparatorForSP implements Comparator<LibrarySummarySPData>
    {
        public int compare(LibrarySummarySPData o1, LibrarySummarySPData o2)
        {
            Long size1 = new Long(o1.getBackedupDataSize());
            Long size2 = new Long(o2.getBackedupDataSize());
            return size2.compareTo(size1);
        }
    }
    
    /**
     * Also clears the jobs table and shows loading text in it.
     */
    @Override
    public void showLoadingMessage()
    {
        super.showLoadingMessage();
        if(jobsTable != null)
        {
            jobsTable.setModel(new DefaultTableModel());
            jobsTable.getScrollPane().setDisplayString(CteStringBank.LOADING_DOTS.getI18n());
        }
    }
    
    /**
     * Opens a dialog holding a new jobs table with its own status renderer, showing loading text.
     * The table sits inside a panel that fills the content pane with 5-pixel insets, and the
     * dialog is placed relative to its window ancestor.
     */
    public void showJobs()
    {
        String title = NewreportsStringBank.Jobs_on_Media.getI18n();
        PropertyDialog jobsDialog = getPropertyDialog(title);
        
        NTable jobTable = getNewTable(new DefaultTableModel());
        jobTable.getTable().setDefaultRenderer(HistoryJobStatus.class, new HistoryJobStatusRenderer());
        jobTable.setModel(new DefaultTableModel());
        jobTable.getScrollPane().setDisplayString(CteStringBank.LOADING_DOTS.getI18n());
        
        Container cp = jobsDialog.getContentPane();
        cp.setLayout(new GridBagLayout());
        
        JPanel jp = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        cp.add(jp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0,1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5) ));
        
        jp.add(jobTable, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0,1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5) ));
        
        jobsDialog.setLocationRelativeTo(SwingUtilities.getWindowAncestor(jobsDialog));
        jobsDialog.setVisible(true);
        
    }
    
    /**
     * Requests jobs for the level just drawn, using the same report type rather than the next one.
     * Filter ids come from the stored rows: mount path at APPTYPE, plus agent type at CLIENT, plus
     * client at SUBCLIENT, while MOUNTPATH needs only the library id. Returns early with no rows
     * or no jobs table. The reply, or a RemoteException message, reaches the table through
     * updateJobsTable from the pool job.
     */
    private void sendJobsRequest()
    {
        if(getData() == null || getData().size() <= 0)
            return;
        
        if(jobsTable == null)
            return;
        
        // Filter ids are read from the first row only.
        LibrarySummaryData data = (LibrarySummaryData) getData().get(0);
        LibrarySummaryJobsReq req = new LibrarySummaryJobsReq();
        
        int libID = this.getTreeNode().getActualId();
        if (this.getTreeNode() instanceof MountPathNode)
            libID = ((MountPathNode)this.getTreeNode()).getLibraryID();
        
        req.setLibId(libID);
        
        if(reportType == LibrarySummaryReport.MOUNTPATH)
        {
            req.setReportType(LibrarySummaryReport.MOUNTPATH);           
        }
        else if(reportType == LibrarySummaryReport.APPTYPE)
        {
            req.setReportType(LibrarySummaryReport.APPTYPE);
            req.setMountpathId(data.getMountpath().getId());
        }
        else if(reportType == LibrarySummaryReport.CLIENT)
        {
            req.setReportType(LibrarySummaryReport.CLIENT);
            req.setMountpathId(data.getMountpath().getId());
            req.setAppId(data.getAppType().getId());
        }
        else if(reportType == LibrarySummaryReport.SUBCLIENT)
        {
            req.setReportType(LibrarySummaryReport.SUBCLIENT);
             req.setMountpathId(data.getMountpath().getId());
            req.setAppId(data.getAppType().getId());
            req.setClientId(data.getClient().getId());
        }
        
        if(jobsTable != null)
        {
            jobsTable.setModel(new DefaultTableModel());
            jobsTable.getScrollPane().setDisplayString(CteStringBank.LOADING_DOTS.getI18n());
        }
       
        Runnable runnable = new Runnable() {
            public void run() {
                try {                    
                    
                    Object resp = XMLServerObject.getInstance(getTreeNode()).requestServer(req);
                    // The reply is handled inside the pool job, as procesResponse is.
                    updateJobsTable(jobsTable, resp);
                                        
                } catch (RemoteException ex) {                    
                     updateJobsTable(jobsTable, ex.getMessage());
                     ex.printStackTrace();
                }                
            }
        };        
        ThreadPoolManager.runJobInSharedInstance(runnable);          
    }
    
    /**
     * Sets jobsLoaded on any reply. Null and GenericResp replies show text in the table, an empty
     * jobs list shows the no-data text, and a non-empty list installs a JobsTableModel. Any other
     * reply type leaves the table as it was.
     */
    private void updateJobsTable(NTable table, Object resp)
    {
        jobsLoaded = true;
        
        if(resp == null)
        {
            // A String argument picks the String overload at compile time, so the text is shown
            // rather than treated as a reply; the RemoteException path relies on the same choice.
            updateJobsTable(table, NewreportsStringBank.Invalidresponse.getI18n());
            return;
        }
        else if(resp instanceof GenericResp)
        {
            updateJobsTable(table, ((GenericResp)resp).getErrorMessage());
            return;            
        }
        else if(resp instanceof LibrarySummaryJobsResp)
        {
            LibrarySummaryJobsResp libResp = (LibrarySummaryJobsResp)resp;
            // Logged before the empty check, so a count of zero is logged too.
            Object[] args = {"Total Jobs: " + libResp.getJobsData().size() };
            Logger.instance().println(args);
            if(libResp.getJobsData().size() <= 0)
            {
                updateJobsTable(table, NewreportsStringBank.No_data_found.getI18n());
                return;
            }
            JobsTableModel model = new JobsTableModel(libResp.getJobsData());
            table.setModel(model);
        }        
    }
    
    /**
     * Clears the table and shows the message in its scroll pane.
     */
    private void updateJobsTable(NTable table, String msg)
    {
        table.setModel(new DefaultTableModel());
        table.getScrollPane().setDisplayString(msg);
    }
    
    @Override
    public String getHeaderTitle()
    {
        String title = NewreportsStringBank.DataInMagneticLibrary.getI18n();
        return title + " - "+this.getTreeNode().toString();
    }

    /**
     * Builds one row per history step up to the current position: a label chosen by depth from
     * columns, and the description that step stored. Example: the root, then a mount path click,
     * then an agent type click give the rows Library with the node text, Mount path with the mount
     * path name, and Agent type with the agent name. The four labels line up with the four
     * drill-down levels.
     */
    @Override
    public Vector<Vector<String>> getReportSummary()
    {
        Vector<Vector<String>> records = new Vector();
        
        String agentType = NewreportsStringBank.AgentType.getI18n(); 
        String clientName = NewreportsStringBank.ClientName.getI18n();
        String mountpathName = NewreportsStringBank.MountPath.getI18n();
        String libraryName = NewreportsStringBank.Library.getI18n();
        
        String[] columns = {libraryName,mountpathName,agentType,clientName}; 
        List<SummaryHistoryHolder> h = (List)history.getList();
        
        // The bound is inclusive, so the current step gets a row too.
        for(int i=0;i<=history.getCurrentPos();i++)
        {
            Vector<String> vector = new Vector();
            SummaryHistoryHolder holder = h.get(i);
            vector.add(columns[i]);
            vector.add(holder.getChartDesc());
            
            records.add(vector);
        }
        return records;
    }
}

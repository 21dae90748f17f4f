/*
 * Builds a storage summary report for one disk library as collapsible frames: a general panel, a
 * space-usage frame, an optional SILO data frame and a per-mountpath data-written history frame.
 * Apart from the general panel, each frame fetches its data only the first time its tree node is
 * expanded. nodeExpanded shows a loading message and calls a load method. That method sends a
 * request through XMLServerObject on the shared thread pool and passes the response to
 * SwingUtilities.invokeLater for drawing. All three space-usage charts come from one
 * LibrarySpaceInfo, while the SILO and history frames fill a table model, the history frame also
 * drawing a line chart per mountpath.
 */
package telnerex.newreports.storagesummary;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MessagePanel;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.ReportUtilities;
import telnerex.cte.util.RuntimeContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetLibrarySpaceInfoReq;
import telnerex.msgs.EVGui.GetLibrarySpaceInfoResp;
import telnerex.msgs.EVGui.LibDataWrittenUsage;
import telnerex.msgs.EVGui.LibrarySpaceInfo;
import telnerex.msgs.EVGui.LibrarySummaryDataWrittenHistoryReq;
import telnerex.msgs.EVGui.LibrarySummaryDataWrittenHistoryResp;
import telnerex.msgs.EVGui.SILOData;
import telnerex.msgs.EVGui.SILOSummaryReq;
import telnerex.msgs.EVGui.SILOSummaryResp;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.DateValueTuple;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.newreports.chart.SummaryPieChartPanel;
import telnerex.reports.ReportsStringBank;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

public class DiskLibSummaryTabFrame extends StorageSummaryChartsFrame {

    private static final long serialVersionUID = 1L;

    /**
     * These localized titles serve both as frame names and as the keys nodeExpanded compares,
     * ignoring case, against the expanded node's text to pick a loader; getChartTablePanel also
     * looks panels up by them.
     */
    private static final String SILO_DATA_USAGE = NewreportsStringBank.SILO_Data_Usage.getI18n() ;
    
   
    private static final String DISK_INFO = MediamanagementStringBank.SpaceUsage.getI18n() ;
    
    
    private static final String MOUNTPATHS_DATA_USAGE = NewreportsStringBank.LibraryDataUsage.getI18n() ;
       

    /**
     * Fixed at construction; when false, addFrames never adds the SILO frame, so its request is
     * never sent.
     */
    private boolean hasSILOCopiesAssociation = false ;
    
    /**
     * Fixed at construction; for cloud storage the utilization pie has no Free slice and the
     * watermark and run-out rows of the daily consumption chart are skipped.
     */
    private boolean isCloudStorage = false ;


    /**
     * The general panel, when given, is added before the chart frames so it comes first in the
     * report tree.
     */
    public DiskLibSummaryTabFrame (CommNetTreeNode treeNode, JComponent generalPanel, boolean hasSILOCopiesAssociation, boolean isCloudStorage)
    {
        super(treeNode) ;
        
        this.hasSILOCopiesAssociation = hasSILOCopiesAssociation ;
        
        this.isCloudStorage = isCloudStorage ;

        // Only the first child starts expanded, and registering this frame as the expand/collapse
        // listener routes every expansion to nodeExpanded, where the lazy loading happens.
        getReportTree().setExpandOnlyFirstChild(true);
        getReportTree().addExpandCollapseListerner(this);

        if (generalPanel != null)
        {
            addNewFrame(generalPanel, GENERAL) ;

            // The general panel's height is clamped to 190..220 and its width capped at 500; for
            // example 600x150 becomes 500x190 and 400x260 becomes 400x220.
            Dimension d = generalPanel.getPreferredSize() ;
            int h = d.height ;
            if(h < 190)
                h = 190 ;
            else if(h > 220)
                h = 220 ;
            
            generalPanel.setPreferredSize(new Dimension(d.width > 500 ? 500 : d.width, h)) ;
            generalPanel.updateUI() ;
        }

        addFrames() ;
    }

    private void addFrames()
    {
        
        // The space frame is added as CHART_ONLY because its content is the three charts with
        // message panels below them; the other two frames are added without a type and later also
        // receive a table model.
        addChartFrame(DISK_INFO, SummaryChartTablePanel.UI_Type.CHART_ONLY) ;

        // Only libraries with SILO copy associations get the SILO frame, so nodeExpanded can only
        // ever see that title when this flag is set.
        if(hasSILOCopiesAssociation)
        {
            addChartFrame(SILO_DATA_USAGE) ;
        }

        addChartFrame(MOUNTPATHS_DATA_USAGE) ;

        // The tree is rebuilt once all frames exist, and then only GENERAL is expanded; the chart
        // frames wait until the user opens them.
        updateTree() ;

        expandAndLoad(GENERAL) ;
        
        enableExportOptions(true);
    }

    @Override
    public void nodeExpanded(DefaultMutableTreeNode expanded) {

        // Assumes every node in the report tree is a CNSummaryTreeNode whose data object's text is
        // the frame title.
        CNSummaryTreeNode node = (CNSummaryTreeNode)expanded ;

        String nodeName = node.getDataObject().toString() ;

        // The general frame already holds its panel from the constructor, so expanding it only
        // sets the flag and loads nothing.
        if(nodeName.equalsIgnoreCase(GENERAL)){
            node.setInitiallyExpanded(true) ;
            return ;
        }

        // The initially-expanded flag makes each frame load once; later expansions keep the charts
        // already drawn instead of sending a new request.
        if(!node.isInitiallyExpanded())
        {
            // The loading message is shown before the asynchronous request starts, and the draw
            // methods replace it once the response arrives.
            getChartTablePanel(nodeName).showLoadingMessage() ;
            
            if(nodeName.equalsIgnoreCase(DISK_INFO))
            {
                loadSpaceInformation(nodeName);
                
                node.setInitiallyExpanded(true) ;
            }
            else if(nodeName.equalsIgnoreCase(SILO_DATA_USAGE))
            {
                loadSILOData(nodeName);
                node.setInitiallyExpanded(true) ;
            }
            else if(nodeName.equalsIgnoreCase(MOUNTPATHS_DATA_USAGE))
            {
                loadMountpathsHistory(nodeName);
                node.setInitiallyExpanded(true) ;
            }
      
            enableExportOptions(true) ;
        }
    }
    
    /**
     * Identifies the library by its actual id and this frame's name, waits for the server on a
     * pool thread, and draws all three space charts on the event thread from the same response.
     */
    public void loadSpaceInformation(final String title)
    {
        final GetLibrarySpaceInfoReq req = new GetLibrarySpaceInfoReq() ;
        req.setLibraryId(treeNode.getActualId());
        req.setLibraryName(getName());
        
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run() {
                try {
                    XMLServerObject server = XMLServerObject.getInstance(treeNode.getContext());
                    try {
                        // requestServer blocks on the worker thread; the result is kept in a final
                        // variable so the event-thread runnable can read it.
                        final Object resp = server.requestServer(req);
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                // The flag starts as true, so a null response or one of another
                                // type counts as an error; only a GetLibrarySpaceInfoResp whose
                                // error string is missing or blank clears it.
                                boolean error = true;
                                GetLibrarySpaceInfoResp xmlResp = null;
                                if (resp != null && resp instanceof GetLibrarySpaceInfoResp) {
                                    xmlResp = (GetLibrarySpaceInfoResp) resp;
                                    ErrorInfo errorInfo = xmlResp.getError();
                                    String errorMsg = errorInfo != null ? errorInfo.getErrorString() : null;
                                    error = errorMsg != null && !errorMsg.trim().equals("") ? true : false;
                                }
                                
                                // Drawing continues after the error message: a typed response
                                // still supplies its own space info, and when there is no typed
                                // response an empty LibrarySpaceInfo is drawn instead.
                                if(error){
                                    showInfoMessage(title, MediamanagementStringBank.Error_loading_space_information.getI18n());
                                }
                                
                                getChartTablePanel(title).removeAllListeners();
                                LibrarySpaceInfo space =  (xmlResp != null) ? xmlResp.getLibrarySpaceInfo() : new LibrarySpaceInfo();
                                // All three charts go into the DISK_INFO panel in this order:
                                // utilization pie, savings stacked bar, then average daily
                                // consumption bar.
                                drawDiskSpaceUtilizationChart(space);                           
                                drawDiskSpaceSavingsChart(space);
                                drawAvgDiskDailyConsumptionChart(space) ;
                            }
                        };
                        
                        SwingUtilities.invokeLater(r);
                    } catch (RemoteException e) {
                        // A RemoteException is only printed; unlike the outer catch, no message is
                        // shown in the frame for it.
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Any other exception, including one from getInstance, puts its message in the
                    // frame; this call runs on the pool thread rather than through invokeLater.
                    showInfoMessage(title, e.getMessage()) ;
                    e.printStackTrace();
                }
            }
        }) ;
    }
    
    
    private void drawDiskSpaceUtilizationChart(LibrarySpaceInfo space)
    {
        // Cloud libraries chart one series, Consumed; all other libraries chart two, Consumed and
        // Free, and each series holds one value, so each one is one pie slice.
        final int seriesCount = isCloudStorage ? 1 : 2; 
        double [][]dataValues = new double[seriesCount][];
        String []seriesNames = new String[seriesCount];

        int seriesIndex = 0;
        double totalSpace;
        double dataWritten[] = new double[] {space.getTotalDataWritten()};
        // The total is the sum of the slices; for example 300 written plus 700 free gives 1000, so
        // the slices are 30% and 70%.
        totalSpace = dataWritten[0];
        dataValues[seriesIndex] = dataWritten;
        seriesNames[seriesIndex++] = MediamanagementStringBank.Consumed.getI18n();
        
        if(!isCloudStorage)
        {
            double freeSpace[] = new double[] {space.getTotalFreeSpace()};
            totalSpace += freeSpace[0];
            dataValues[seriesIndex] = freeSpace;
            seriesNames[seriesIndex++] = MediamanagementStringBank.Free.getI18n();
        }
        
        // A zero or negative total cannot be drawn as a pie, so a no-chartable-data message takes
        // its place.
        if(totalSpace <= 0)
        {
            showInfoMessageOnChart(DISK_INFO, StringBank.No_chartable_data.getI18n()) ;
            updateUI() ;
            return ;
        }
        
        Color colors[] = {new Color(0, 140, 210), new Color(207, 245, 252), Color.YELLOW} ;
        getChartTablePanel(DISK_INFO).getChartPanel().setSeriesColors(colors);
		// The title, the preferred size and then the pie data are all set on the same DISK_INFO
		// chart panel that the two bar charts below also draw into.
		getChartTablePanel(DISK_INFO).updateChartTitle(DISK_INFO, MediamanagementStringBank.Disk_Space_Utilization.getI18n());
		getChartTablePanel(DISK_INFO).getChartPanel().getChart().setPreferredSize(new Dimension(350, 200));
        getChartTablePanel(DISK_INFO).updatePieChart(dataValues, seriesNames, ChartMainPanel.ChartDataType.DATA_SIZE, false, "", true,true);
        getChartTablePanel(DISK_INFO).getChartPanel().removeAllListeners();
        getChartTablePanel(DISK_INFO).getChartPanel().getChart().setPreferredSize(new Dimension(350, 200));
    }

    /**
     * Draws a stacked bar chart of the data written size and application size of the library,
     * split into deduplicated and non deduplicated data, with the space savings below it.
     * 
     * @param space The space information of the library
     */
    private void drawDiskSpaceSavingsChart(LibrarySpaceInfo space)
    {
        // Each total is multiplied by 1024 * 1024, the same MB-to-byte scaling used elsewhere in
        // this class; the non-deduplicated parts are the rest, for example 1000 app size minus 800
        // deduplicated gives 200.
        long totalDataWritten = space.getTotalDataWritten() * 1024L * 1024L;
        long totalAppSize = space.getTotalAppSize() * 1024L * 1024L;
        long totalDedupAppSize = space.getTotalDeduplicationAppSize() * 1024L * 1024L;
        long totalDedupDataWritten = space.getTotalDeduplicationDataWritten() * 1024L * 1024L;
        long totalNonDedupAppSize = totalAppSize - totalDedupAppSize;
        long totalNonDedupDataWritten = totalDataWritten - totalDedupDataWritten;
       
        // Indexed as [segment][bar]: row 0 is deduplicated and row 1 non-deduplicated, column 0 is
        // data written and column 1 is application size, matching the order of the legends.
        float[][] barValues = new float[2][2] ;
        String[][] barLabels = new String[2][2] ;
        String[] barLabelName = new String[2] ;
        
        // The larger of the two totals is padded by 25%, rounded up; for example 4000 becomes
        // 5000.
        long maxValue = totalDataWritten > totalAppSize ? totalDataWritten : totalAppSize;  
        long max = maxValue + (long)Math.ceil(maxValue * .25d);   
              
        String barName = StringBank.SIZE.getI18n();      
        barLabels[0][0] = MessageFormat.format(MediamanagementStringBank.DeduplicationDataWritten.getI18n(), Utilities.getSizeString(totalDedupDataWritten) + "");
        barLabels[1][0] = MessageFormat.format(MediamanagementStringBank.NonDeduplicationDataWritten.getI18n(), Utilities.getSizeString(totalNonDedupDataWritten) + "");
        barLabels[0][1] = MessageFormat.format(MediamanagementStringBank.DeduplicationApplicationSize.getI18n(), Utilities.getSizeString(totalDedupAppSize) + "");
        barLabels[1][1] = MessageFormat.format(MediamanagementStringBank.NonDeduplicationApplicationSize.getI18n(), Utilities.getSizeString(totalNonDedupAppSize) + "");  
       
        barLabelName[1] = MediamanagementStringBank.NonDeduplicated.getI18n();
        barLabelName[0] = MediamanagementStringBank.Deduplicated.getI18n();
        String[] legends = new String[] {MediamanagementStringBank.Data_Written.getI18n(), MediamanagementStringBank.Application_Size.getI18n()} ;
        
        
        // At least 1 is kept so a library with no data still gets a capacity formatter and a unit.
        max = (max > 0) ? max : 1; 
               
        ByteDataSizeEnum dsUnit = null ;
        ChartLabelGenerator  chartLabelGen = new ChartLabelGenerator(0) ;
        // The data-size unit is taken from the padded maximum and loaded into a label generator
        // with zero decimals.
        CapacityFormatter chartCapacity = ReportUtilities.getCapacityFormatter(max) ;
        if(chartCapacity != null)
        dsUnit = ReportUtilities.getDataSizeUnit(chartCapacity) ;
        
        chartLabelGen.set(dsUnit.getUnitValue(), 0) ;
        
        barValues[0][0] = totalDedupDataWritten;
        barValues[1][0] = totalNonDedupDataWritten;
 
        barValues[0][1] = totalDedupAppSize;
        barValues[1][1] = totalNonDedupAppSize;
                

        Color[] colors = {new Color(0, 140, 210), new Color(159, 207, 255)};
        // Both bars stack their deduplicated and non-deduplicated segments and use the two
        // supplied colors.
        SummaryPieChartPanel chart = getChartTablePanel(DISK_INFO).drawBarChart(barValues, legends, barLabelName, barLabels, barName, ChartMainPanel.ChartType.STACK,  MediamanagementStringBank.Disk_Space_Savings.getI18n(), true, colors);        
        chart.removeAllListeners();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel  messagePanel = new JPanel() ;
        
        messagePanel.setLayout(new GridBagLayout());
        messagePanel.setOpaque(false);
        
        JSLabel label = new JSLabel();
        Font font = label.getFont().deriveFont(Font.BOLD) ;
        
        // Collects the same message texts that are added to the panel below, and hands them to
        // setChartMsgStrings at the end.
        List<String> labels = new ArrayList<String>();
        // When both totals are zero or less, the bars are removed and a No data found panel
        // replaces them; labels gets one empty entry.
        if((totalDataWritten <= 0) && (totalAppSize <= 0)){
            chart.removeAll();
            labels.add("");
            MessagePanel msgPanel = new MessagePanel(MediamanagementStringBank.No_data_found.getI18n(), (ImageManager.getInstance().getIcon("informationIcon")));
            messagePanel.add(msgPanel , Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(20,0,20,0)));
        }
        else if(totalDataWritten < totalAppSize)
        {
            
             // Savings rows appear only when less was written than the application size;
             // percentages use the logged-in locale with exactly two decimals.
             NumberFormat percentInstance = NumberFormat.getPercentInstance(RuntimeContext.instance().getLoggedInLocale());
            percentInstance.setMaximumFractionDigits(2); 
            percentInstance.setMinimumFractionDigits(2);          

            // Overall saving is measured against application size; for example 1000 app size and
            // 400 written gives 600, shown as 60.00%.
            long totalSpaceSaving = totalAppSize - totalDataWritten;
            String spaceSavingsMessage = MessageFormat.format(MediamanagementStringBank.Space_Savings.getI18n(), percentInstance.format( (double) totalSpaceSaving/totalAppSize)); 
            labels.add(spaceSavingsMessage) ;
            messagePanel.add(getLabel(spaceSavingsMessage), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(5,10,5,10)));

            // The ratio is computed only when the saving is positive, otherwise 0.00% is shown;
            // for example 800 deduplicated app size and 200 deduplicated written gives 75.00%.
            long savingsOnDedup = totalDedupAppSize - totalDedupDataWritten;
            String savingsOnDeltaMessage = MessageFormat.format(MediamanagementStringBank.SavingsOnDeduplicationData.getI18n(), savingsOnDedup > 0 ? percentInstance.format( (double) savingsOnDedup/totalDedupAppSize) : percentInstance.format(0));
            labels.add(savingsOnDeltaMessage) ;
            messagePanel.add(getLabel(savingsOnDeltaMessage), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(5,10,5,10)));
	
	    // The same rule applies to the non-deduplicated part; continuing the example, 200 app size
	    // and 200 written gives a saving of 0, so 0.00% is shown.
	    long totalNonDedupSpaceSaving = totalNonDedupAppSize - totalNonDedupDataWritten;
	    String savingsOnNonDedupMessage = MessageFormat.format(MediamanagementStringBank.SavingsOnNonDeduplicationData.getI18n(), totalNonDedupSpaceSaving > 0 ? percentInstance.format( (double) totalNonDedupSpaceSaving/totalNonDedupAppSize) : percentInstance.format(0));
            labels.add(savingsOnNonDedupMessage) ;
	    messagePanel.add(getLabel(savingsOnNonDedupMessage), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(5,10,5,10)));
            
        }
        else
        {
            // Reached when written is at least the application size and they are not both zero, so
            // there is no saving to report and a note is shown instead.
            String mesg = MediamanagementStringBank.Note_Enable_compression_or_dedupe_to_reduce_the_data_written_size.getI18n() ;
            labels.add(mesg) ;
            messagePanel.add(getLabel(mesg), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(5,10,5,10)));
        }

        chart.setChartMsgStrings(labels) ;
        // An empty trailing label with BOTH fill takes up the leftover space below the message
        // rows.
        messagePanel.add(new JSLabel(""), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH));
        
        // The message rows sit in the chart's south area, below the bars.
        chart.add(messagePanel, BorderLayout.SOUTH) ;
        chart.repaint() ;
    }
    
    /**
     * Every message row in both bar charts goes through here so that they share the bold font.
     */
    private JSLabel getLabel(String msg){
        JSLabel label = new JSLabel(msg) ;
        label.setFont(label.getFont().deriveFont(Font.BOLD)) ;
        return label ;
    }

    /**
     * Draws a bar chart that shows the average daily data written and space freed of the library,
     * with the estimated low watermark and full dates below it.
     * 
     * @param space The space information of the library
     */
    private void drawAvgDiskDailyConsumptionChart(LibrarySpaceInfo space) {
                
        // The averages cover the last lastNumDays days; runoutDays is the server's run-out
        // estimate, and values below 0 mean it has none (see the check further down).
        long avgDataWritten = space.getAvgDataWrittenPerDayMB();
        long avgSpaceFreed = space.getAvgCapacityFreedMB();
        long lastNumDays = space.getLastNumDays();
        long runoutDays = space.getEstimatedSpaceRunoutDays();
        long totalSpace = space.getTotalSpace();
        long freeSpace = space.getTotalFreeSpace();
        long reserveSpace = space.getTotalReserveSpaceMB();
        
        float[][] barValues = new float[2][1];
        String[][] barLabels = new String[2][1];
        String[] barLabelName = new String[2];
        Color[] colors = new Color[2];
        
         // The bar maximum is padded by 25% as in the savings chart; for example a 40 MB daily
         // average gives 50.
         long maxValue = avgDataWritten > avgSpaceFreed ? avgDataWritten : avgSpaceFreed;        
        long max = maxValue + (long)Math.ceil(maxValue * .25d);
        
        String barName = StringBank.SIZE.getI18n();       
        // Both bar labels format their average through the Capacity decorator before putting it
        // into the localized pattern.
        barLabels[0][0] = MessageFormat.format(MediamanagementStringBank.Space_Consumed_Param.getI18n(),        
        new telnerex.cte.component.table.decorator.Capacity(avgDataWritten, true) + "");
        barLabels[1][0] = MessageFormat.format(MediamanagementStringBank.Space_Freed_Param.getI18n(),        
        new telnerex.cte.component.table.decorator.Capacity(avgSpaceFreed, true) + "");
        barLabelName[0] = MediamanagementStringBank.Space_Consumed.getI18n();
        barLabelName[1] = MediamanagementStringBank.Space_Freed.getI18n();
        // The single legend is the library's own name.
        String[] legends = new String[] { treeNode.toString()};
        
        colors[0] = Color.BLUE;
        colors[1] = Color.GREEN;
        
        // A floor of 1 keeps the axis usable when both averages are zero.
        max = max > 0 ? max : 1; 
        
        barValues[0][0] = avgDataWritten;
        barValues[1][0] = avgSpaceFreed;   
        
        String subTitle = MediamanagementStringBank.AverageDailyDiskConsumption.getI18n();
                
        // Falls back to 30 only when the server reports 0; the value is used only in the
        // for-last-n-days footer.
        long lastNDays = 30;
        if (lastNumDays != 0){
            lastNDays = lastNumDays;
        }
        
        // Unlike the savings chart, drawBarChart2 receives the padded maximum directly.
        SummaryPieChartPanel chart = getChartTablePanel(DISK_INFO).drawBarChart2(barValues, legends, barLabels, barLabelName, barName, max, subTitle, true, true );        
        chart.removeAllListeners();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel  messagePanel = new JPanel() ;

        messagePanel.setLayout(new GridBagLayout());
        messagePanel.setOpaque(false) ;
        setOpaque(false) ;

        // When both averages are zero or less, the bars are removed and a no-chartable-data panel
        // replaces them, but the rows below are still added.
        if((barValues[0][0] + barValues[1][0]) <= 0){
            chart.removeAll();
            messagePanel.add(new MessagePanel(StringBank.No_chartable_data.getI18n(), ImageManager.getInstance().getIcon("informationIcon")), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(20,0,20,0)));
        }

        
        List<String> labels = new ArrayList<String>();
        // A positive day count means consumption figures exist; otherwise a single No space
        // consumed or released recently panel is shown.
        if(lastNumDays > 0){ 
            
            // Cloud libraries skip both the watermark row and the run-out row, so they keep only
            // the note and the day footer.
            if (!isCloudStorage ) {
                                
                // For example a total of 1000 with 400 free gives 0.60 used.
                double used = (double)(totalSpace - freeSpace)/totalSpace; // used fraction of the total space
                
                // Both times are in seconds since the epoch in the server time zone; with
                // runoutDays 20 the run-out time is now plus 1,728,000 seconds.
                long currentTime = Calendar.getInstance(Application.commServerTimeZone).getTimeInMillis() / 1000;
                
                long runout = Calendar.getInstance(Application.commServerTimeZone).getTimeInMillis() / 1000 + runoutDays * 24*60*60;       
                    
                Locale loggedInLocale = RuntimeContext.instance().getLoggedInLocale() ;
                    
                // The low watermark is a percentage of the total space; for example 10% of 1000
                // gives 100.
                long lowWaterMarkInSpace = (long)(totalSpace * (space.getLowWaterMark()/100.00)) ;
                
                String str1 = MediamanagementStringBank.Disk_Library_is_estimated_to_be_Full_on_Param.getI18n();
                String lowWaterMarkDate ;
                String str2 ;
                                
                if(runoutDays > -1){  //there is some run out on this library
                    
                    
                    // While free space is above the watermark, the date is now plus (free minus
                    // watermark) divided by the net daily consumption, in days; with 400 free, 100
                    // watermark, 20 written and 5 freed that is 300 / 15 = 20 days, and the long
                    // division drops fractional days.
                    if( lowWaterMarkInSpace < freeSpace ){
                        
                        lowWaterMarkDate = DateUtilities.getFormattedDate(currentTime + (freeSpace - lowWaterMarkInSpace) / (avgDataWritten - avgSpaceFreed) * 24 * 60 * 60, DateUtilities.instance().getUserSpecificShortDateFormat(), DateUtilities.getTimeZone()) ;
                    }
                    else{
                        
                        lowWaterMarkDate = MediamanagementStringBank.Reached.getI18n();
                    }
                    
                    // The full date is the server's run-out estimate, formatted with the user's
                    // short date format.
                    str2 = DateUtilities.getFormattedDate(runout, DateUtilities.instance().getUserSpecificShortDateFormat(), DateUtilities.getTimeZone()) ;
                    
                }
                else{
                    
                    // Without an estimate the watermark is Never while used is below 1 minus the
                    // watermark fraction (0.90 for a 10% watermark), and Reached at or above it.
                    if (used < ((100 - space.getLowWaterMark())/100.00)){
                        
                        lowWaterMarkDate = TreenodeStringBank.Never.getI18n();
                    }
                    else{
                        
                        lowWaterMarkDate = MediamanagementStringBank.Reached.getI18n() ;
                    }
                    
                    
                    // Free space at or below the reserve switches to the is-full wording with Now;
                    // otherwise full is Never.
                    if (freeSpace <= reserveSpace){
                        
                        str1 = MediamanagementStringBank.Disk_Library_is_estimated_to_be_Full_Param.getI18n() ;
                        str2 = MediamanagementStringBank.Now.getI18n() ;
                    }
                    else{
                        
                        str2 = TreenodeStringBank.Never.getI18n();
                    }
                            
                }
                 
                                
                                
                // First row: the date, or Never or Reached, for falling below the low watermark.
                String msg = MessageFormat.format(MediamanagementStringBank.Disk_Library_is_estimated_to_be_below_low_watermark_on_Param.getI18n(), lowWaterMarkDate);
                labels.add(msg) ;
                messagePanel.add(getLabel(msg), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(5,10,5,10)));

                    
                    
                // Second row: the run-out label and the current-fullness label sit side by side in
                // a left-aligned flow panel with no gaps.
                JPanel  runoutPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0)) ;
                runoutPanel.setOpaque(false) ;

               
                    
                String msg1 = MessageFormat.format(str1, str2);                        
                JLabel runoutLbl = getLabel(msg1);
                
                runoutPanel.add(runoutLbl);
                
                NumberFormat percentInstance = NumberFormat.getPercentInstance(loggedInLocale);
                percentInstance.setMaximumFractionDigits(2);
                percentInstance.setMinimumFractionDigits(2);        
                            
                String msg2 = MessageFormat.format(MediamanagementStringBank.Currently_Full_Param.getI18n(), percentInstance.format(used)) ;
                // The two texts share one labels entry because they are drawn on one row.
                labels.add(msg1 + msg2) ;
                
                JLabel actual = getLabel(msg2);

                // With the default 15 and a 10% low watermark, used below 0.85 gets the good icon,
                // below 0.90 the bad icon, and anything higher the error icon.
                int wM = space.getWarningWaterMark() ;
                wM = wM <= 0 ? 15 : wM; //fall back to 15 when no warning watermark is set
                if(used < (100 - wM)/100.00)
                    actual.setIcon(ImageManager.getInstance().getIcon("goodStatusIcon"));
                else if(used < (100 - space.getLowWaterMark())/100.00)
                    actual.setIcon(ImageManager.getInstance().getIcon("badStatusIcon"));
                else
                    actual.setIcon(ImageManager.getInstance().getIcon("errorStatusIcon"));
                
                //If the average space freed is <= average data written
                //and the library is 80% or more used or has reached its reserve space,
                //the run-out messages are shown in red
                if((space.getAvgCapacityFreedMB() <= space.getAvgDataWrittenPerDayMB()) && (used >= 0.80d || (freeSpace <= reserveSpace))) {
                    
                        
                    if(freeSpace <= reserveSpace){
                        //the reserve space has been reached, so say so in the text as well
                    	String criteriaHasMetMessage = MediamanagementStringBank.Reserve_space_criteria_has_been_met.getI18n();
                        actual.setText(criteriaHasMetMessage  + ")"); 
                        actual.setIcon(null);
                    } 
                    
                    // Red is applied whenever the condition above holds; only the reserve-space
                    // case also replaces the fullness text and removes its icon.
                    runoutLbl.setForeground(Color.RED);
                    actual.setForeground(Color.RED) ;
                }
   
                runoutPanel.add(actual) ;
                messagePanel.add(runoutPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(5,10,5,10)));
            }
            
            // The caveat is shown for every library with recent consumption, cloud libraries
            // included.
            String averageDiskUsageCaveatMesg = MediamanagementStringBank.Note_Average_Disk_usage_includes_SILO_data.getI18n() ;
            labels.add(averageDiskUsageCaveatMesg) ;
            messagePanel.add(getLabel(averageDiskUsageCaveatMesg), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(5,10,5,10)));
        }
        else
        {
            //no recent consumption data (lastNumDays <= 0)
            String msgStr = MediamanagementStringBank.No_space_consumed_or_released_recently.getI18n();
            labels.add(msgStr) ;
            MessagePanel msgPanel = new MessagePanel(msgStr, (ImageManager.getInstance().getIcon("informationIcon")));
            messagePanel.add(msgPanel , Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(20,0,20,0)));
        }
        
        // The footer is always added and shows lastNDays, so it reads 30 when the server reported
        // 0 days.
        String forLastNdays = MessageFormat.format(MediamanagementStringBank.For_last_n_days.getI18n(),lastNDays);
        labels.add(forLastNdays) ;
        messagePanel.add(getLabel(forLastNdays), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, 0, new Insets(5,10,5,10)));
        messagePanel.add(new JSLabel(""), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH));

        // As in the savings chart, the same texts are stored on the chart and the message panel is
        // placed south of the bars.
        chart.setChartMsgStrings(labels) ;
        chart.add(messagePanel, BorderLayout.SOUTH) ;
        chart.repaint() ;
    }
    
    public void loadMountpathsHistory(final String title)
    {
        final LibrarySummaryDataWrittenHistoryReq req = new LibrarySummaryDataWrittenHistoryReq() ;

        // Uses the tree node's id, unlike the space request, which uses the actual id.
        req.setLibId(treeNode.getId());

        ThreadPoolManager.runJobInSharedInstance(new Runnable(){

            @Override
            public void run() {

                try {
                    XMLServerObject server = XMLServerObject.getInstance(treeNode.getContext());
                    try {
                        final Object res = server.requestServer(req);
                      
                        Runnable r = new Runnable(){

                            @Override
                            public void run() {

                                // Null gives an invalid-response message, and a GenericResp shows
                                // its own error message; any other type that is not the history
                                // response is ignored and draws nothing.
                                if(res == null){
                                    showInfoMessage(title, NewreportsStringBank.Invalidresponse.getI18n()) ; 
                                    return ;
                                }
                                else if(res instanceof GenericResp){
                                    GenericResp xmlResp = (GenericResp) res ;
                                    showInfoMessage(title, xmlResp.getErrorMessage()) ;
                                    return ;
                                }

                                if(res instanceof LibrarySummaryDataWrittenHistoryResp){                             
                                    drawMountpathsHistoryChart(title, (LibrarySummaryDataWrittenHistoryResp)res) ;
                                }

                            }
                        };

                        SwingUtilities.invokeLater(r);
                    } catch (RemoteException e) {
                        // Both catch blocks show the exception message in the frame; this happens
                        // on the pool thread.
                        showInfoMessage(title, e.getMessage()) ;
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    showInfoMessage(title, e.getMessage()) ;
                    e.printStackTrace();
                }

            }
        });
    }
    
    private void drawMountpathsHistoryChart(final String title, LibrarySummaryDataWrittenHistoryResp historyResp)
    {
        final SummaryChartTablePanel panel = getChartTablePanel(title);
        panel.removeAllListeners();

        List<LibDataWrittenUsage> mountpathUsagesList = new ArrayList<LibDataWrittenUsage>();
        // The response's list is copied, and the copy is what the table model keeps.
        mountpathUsagesList.addAll(historyResp.getMountpathUsage());        
      
        // An empty history shows No data found, and neither the table nor the chart is filled.
        if (mountpathUsagesList.size() <= 0) {
            showInfoMessage(title, NewreportsStringBank.No_data_found.getI18n());
            return;
        }

        Long sumSizeMB = 0L;
        // LinkedHashMap keeps the mountpaths in the order they first appear; each one gets its own
        // list of points, in response order.
        Map<String, List<DateValueTuple>> mountpathData = new LinkedHashMap<String, List<DateValueTuple>>();

        for(LibDataWrittenUsage usage: mountpathUsagesList){           
           
            String mountpathName = usage.getMountpath().getName();
            // The MB figure is scaled to bytes, the same conversion the table's data-written
            // column applies.
            long dataSize = usage.getDataWrittenSizeinMB() * 1024L * 1024L ;
            List<DateValueTuple> data =  null;
           
            if(mountpathData.containsKey(mountpathName))
            {
                data = mountpathData.get(mountpathName);
            }
            else
            {
                data = new ArrayList<DateValueTuple>();
                mountpathData.put(mountpathName, data);
            }

            // asof holds seconds, so it is multiplied by 1000 for Date; the date label uses the
            // server time zone, as the table's As Of column does.
            Date startDate = new Date(usage.getAsof() * 1000L);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
            simpleDateFormat.setTimeZone(Application.commServerTimeZone);
            String formattedDate = simpleDateFormat.format(startDate);

            // The sum holds byte values and serves only to check whether there is anything to
            // chart.
            sumSizeMB += dataSize;

            Number[] value = {dataSize};
            // The tooltip pattern takes three arguments: the formatted capacity, the as-of phrase
            // with its date, and the mountpath name.
            String[] tooltip = { MessageFormat.format(NewreportsStringBank.text_1.getI18n(),new telnerex.reports.util.Capacity(dataSize).toString(), " " + NewreportsStringBank.BackedupData.getI18n() + " "+ReportsStringBank.AS_OF.getI18n() + " " + formattedDate, mountpathName)};
            data.add(new DateValueTuple(startDate, value, tooltip));
        }

        // The table is filled before the zero check, so its rows stay visible even when the chart
        // shows no chartable data.
        panel.updateTable(new MountpathsUsageTableModel(mountpathUsagesList));

        if (sumSizeMB <= 0) {
            showInfoMessageOnChart(title, StringBank.No_chartable_data.getI18n());
            return;
        }

        // Draws one line per mountpath from the grouped points, with daily date labels and
        // data-size values.
        panel.drawLineChart(mountpathData, NewreportsStringBank.LibraryDataUsage.getI18n(),  NewreportsStringBank.BackedupData.getI18n(),  false, DateLabelGenerator.dailyFormatter, ChartMainPanel.ChartDataType.DATA_SIZE, 0);
    }

    private void loadSILOData(final String title)
    {
        final SILOSummaryReq req = new SILOSummaryReq() ;
        // As with the history request, the library is identified by the tree node's id.
        req.setLibId(treeNode.getId());

        ThreadPoolManager.runJobInSharedInstance(new Runnable(){

            @Override
            public void run() {

                try {
                    XMLServerObject server = XMLServerObject.getInstance(treeNode.getContext());
                    try {
                        final Object res = server.requestServer(req);
                      
                        Runnable r = new Runnable(){

                            @Override
                            public void run() {

                                // Responses are handled as in loadMountpathsHistory: null,
                                // GenericResp, the typed response, or anything else ignored.
                                if(res == null){
                                    showInfoMessage(title, NewreportsStringBank.Invalidresponse.getI18n()) ; 
                                    return ;
                                }
                                else if(res instanceof GenericResp){
                                    GenericResp xmlResp = (GenericResp) res ;
                                    showInfoMessage(title, xmlResp.getErrorMessage()) ;
                                    return ;
                                }

                                if(res instanceof SILOSummaryResp){                             
                                    drawSILODataChart(title, (SILOSummaryResp)res) ;
                                }

                            }
                        };

                        SwingUtilities.invokeLater(r);
                    } catch (RemoteException e) {
                        // The exception message is shown in the frame, as in the other two
                        // loaders.
                        showInfoMessage(title, e.getMessage()) ;
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    showInfoMessage(title, e.getMessage()) ;
                    e.printStackTrace();
                }

            }
        });
    }
    
    /*
     * silo_tobe -- amount of backup data that needs to be SILOed
     * silo_done -- size of backup data already SILOed
     * silo_all -- total SILO size
     */
    private void drawSILODataChart(String title, SILOSummaryResp resp) {
        List<SILOData> dataList = resp.getData();
        // An empty list shows No data found, and the table is not filled.
        if (dataList.size() <= 0) {
            showInfoMessage(title, NewreportsStringBank.No_data_found.getI18n());
            return;
        }

        SummaryChartTablePanel panel = getChartTablePanel(title);
        panel.removeAllListeners();

        Long sumSize = 0L;

        String[] yAxisNames = new String[] { NewreportsStringBank.Data_to_be_SILO_ed.getI18n(), NewreportsStringBank.Size_aleady_SILO_ed.getI18n() };

        // Indexed as [series][mountpath]: row 0 holds data still to be SILOed and row 1 data
        // already SILOed, and each column matches the mountpath name in xAxisNames.
        float[][] values = new float[yAxisNames.length][dataList.size()];
        String[] xAxisNames = new String[dataList.size()];

        for (int i = 0; i < dataList.size(); i++) {
            SILOData data = dataList.get(i);
            values[0][i] = data.getSilo_Tobe() * 1024L * 1024L; // convert MB to bytes
            values[1][i] = data.getSilo_Done() * 1024L * 1024L; // convert MB to bytes
            xAxisNames[i] = data.getOutentity().getName();
            // The sum uses the unscaled MB values; it serves only to check for zero.
            sumSize += data.getSilo_Tobe() + data.getSilo_Done();
        }

        // Each entry in the list becomes one table row, and a zero sum then puts the
        // no-chartable-data message on the chart area.
        panel.updateTable(new SILODataTableModel(dataList));

        if (sumSize <= 0) {
            showInfoMessageOnChart(title, StringBank.No_chartable_data.getI18n());
            return;
        }
    }

    @Override
    public String getHeaderTitle() {
        // The title combines the localized report name and the library node's text.
        return NewreportsStringBank.MagneticLibrarySummary.getI18n() + " - " + treeNode.toString() ;
    }
    
    @Override
    public Vector<Vector<String>> getReportSummary(){
        
        Vector<Vector<String>> vector  = new Vector<Vector<String>> () ;
        
        String libHeader = NewreportsStringBank.Library.getI18n() ;
              
        Vector<String> libVector = new Vector<String>() ;
        libVector.add(libHeader) ;
        libVector.add(treeNode.toString()) ;
        
        vector.add(libVector) ;
        
        return vector ;
    }
    
   

    /**
     * Rows follow the order of the response list; the four columns are mountpath, total SILO size,
     * size to be SILOed and size already SILOed.
     */
    class SILODataTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;

        private final String mountpath ;
        private final String silo_all ;
        private final String silo_tobe;
        private final String silo_done;

        private List<SILOData> dataList = null ;

        private final String[] columns ;

        public SILODataTableModel(List<SILOData> dataList)
        {
            this.mountpath = NewreportsStringBank.MountPath.getI18n();
            this.silo_all  = NewreportsStringBank.Total_SILO_size.getI18n();
            this.silo_tobe = NewreportsStringBank.Data_to_be_SILO_ed.getI18n();
            this.silo_done = NewreportsStringBank.Size_aleady_SILO_ed.getI18n();

            this.dataList = dataList ;
            this.columns = new String[] { mountpath, silo_all, silo_tobe, silo_done } ;
        }

        @Override
        public int getRowCount() {
            return dataList.size();
        }

        @Override
        public int getColumnCount() {
            return columns.length;
        }

        @Override
        public String getColumnName(int column) {
            return columns[column];
        }

        @Override
        public Object getValueAt(int i, int col) {
            SILOData cd = dataList.get(i);

            switch (col) {
                case 0:
                    return cd.getOutentity().getName();
                case 1:
                    // The three size columns wrap the raw MB values in Capacity with the MBYTES
                    // formatter, and any column outside 0..3 yields an empty string.
                    return new telnerex.reports.util.Capacity(cd.getSilo_All(), telnerex.reports.util.Capacity.Formatter.MBYTES);
                case 2:
                    return new telnerex.reports.util.Capacity(cd.getSilo_Tobe(), telnerex.reports.util.Capacity.Formatter.MBYTES);
                case 3:
                    return new telnerex.reports.util.Capacity(cd.getSilo_Done(), telnerex.reports.util.Capacity.Formatter.MBYTES);
            }
            return "";
        }
    }
    
    /**
     * Orders usages by ascending asof; comparing boxed Longs avoids the overflow that subtracting
     * two longs could cause.
     */
    private class DateComparator implements Comparator<LibDataWrittenUsage>{

        @Override
        public int compare(LibDataWrittenUsage o1, LibDataWrittenUsage o2) {

            Long o1Date = new Long(o1.getAsof());
            Long o2Date = new Long(o2.getAsof());

            return o1Date.compareTo(o2Date);
        }
    }
    
    /**
     * Columns are as-of date, data written and mountpath, in that order; rows follow the list
     * passed in.
     */
    class MountpathsUsageTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;

        private final String mountpath ;
        private final String dataWritten ;
        private final String asOf ;       
           
        private List<LibDataWrittenUsage> dataList = null ;
       
        private final String[] columns ;

        public MountpathsUsageTableModel(List<LibDataWrittenUsage> dataList)
        {
            this.mountpath = NewreportsStringBank.MountPath.getI18n();
            this.dataWritten  = NewreportsStringBank.BackedupData.getI18n();
            this.asOf = NewreportsStringBank.AsOf.getI18n(); 
           
            this.dataList = dataList ;
            this.columns = new String[] { asOf, dataWritten, mountpath} ;
        }

        @Override
        public int getRowCount() {
            return dataList.size();
        }

        @Override
        public int getColumnCount() {
            return columns.length;
        }

        @Override
        public String getColumnName(int column) {
            return columns[column];
        }

        @Override
        public Object getValueAt(int i, int col) {
            LibDataWrittenUsage cd = dataList.get(i);

            switch (col) {
                case 0:

                    // The date is formatted in the server time zone with the user's short format,
                    // matching the chart's point dates.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat());
                    simpleDateFormat.setTimeZone(Application.commServerTimeZone);
                    return simpleDateFormat.format(new Date(cd.getAsof() * 1000L));                
                case 1:
                    // Converted from MB to bytes before wrapping, as for the chart values.
                    return new telnerex.reports.util.Capacity(cd.getDataWrittenSizeinMB() * 1024L * 1024L) ;
                case 2:
                    return cd.getMountpath().getName();
            }
            return "";
        }
    }

}

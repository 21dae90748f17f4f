/*
 * Shows one client's volumes and report options next to a results panel, and on Generate sends
 * either a file-name-pattern or a file-size-range report request for the chosen volumes, taking
 * patterns or ranges from the shared ReportsConfigDialog. The request is sent synchronously under
 * a busy cursor. A typed response is turned into parallel label and count lists with the total
 * first, while a StatusResp or any other reply is shown in a message box. Helpers turn such lists
 * into pie series with an Others slice or into a barChart.dat file, and then make the chart
 * visible.
 */
package telnerex.features.dc;

import telnerex.components.Utilities;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.chart.CVChart;
import telnerex.dialog.PropertyDialogEx;
import telnerex.msgs.DataC.ANameCount;
import telnerex.msgs.DataC.DCClient;
import telnerex.msgs.DataC.FileNameReportReq;
import telnerex.msgs.DataC.FileNameReportResp;
import telnerex.msgs.DataC.FileSizeCount;
import telnerex.msgs.DataC.FileSizeRange;
import telnerex.msgs.DataC.FileSizeReportReq;
import telnerex.msgs.DataC.FileSizeReportResp;
import telnerex.msgs.DataC.StatusResp;
import telnerex.msgs.DataC.VolumeInfo;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A dialog to display:
 *   Volume Details
 *   Report types setting
 *   Report Results
 */
public class ReportsDialog extends PropertyDialogEx 
{
    
    /**
     * Tree node of the client the reports target; it supplies the client name for the title, the
     * volume list and the sendMessage channel.
     */
    private DCClientNode clientNode = null;
    private SComboBox reportTypeCbo = null;
    private CXFilterDnDPanel volPanel = null;
    /**
     * The panel which displays the results data
     */
    private JPanel resultPanel = null;
    
    /**
     * Pie series built by createPieChartData: one single-value row per slice, parallel to
     * seriesLabels.
     */
    private double[][] data = null;
    private String[] seriesLabels = null;
    private CVChart chart = null;
    
    private Dimension panelDim = new Dimension(320, 280);
    
    /**
     * Last lists handed to createBarChartData; the response handlers build their own local lists
     * instead.
     */
    private ArrayList labelList = new ArrayList();
    private ArrayList dataList = new ArrayList();
    
    public ReportsDialog(DCClientNode node) 
    {
        super(DCFrame.getInstance());        
        // The title is the localized Reports text, a space and the client name taken from the
        // node's DCClient user object.
        setTitle(DcStringBank.Reports_15.getI18n() + " " + "" + ((DCClient)node.getUserObject()).getClientName() + ""); //NOT @I18n
        clientNode = node;        
        initDialog();
        setSize(700, 380);
        setLocationRelativeTo(DCFrame.getInstance());
        setVisible(true);
    }
       
    private void initDialog()
    {        
        setLayout(new GridBagLayout());
        
        initResultsPanel();
        
        // Places the options panel and the results panel in a single row.
        LayoutUtils.addRow(this, getGeneralPanel(), resultPanel, true);
        
        getCancelButton().setVisible(false);
    }    
    
    private JPanel getGeneralPanel()
    {
        JPanel pnl = new JPanel(new GridBagLayout());
        pnl.setBorder(BorderFactory.createTitledBorder(DcStringBank.Report_Options7.getI18n()));
  
        JButton btnConfig = new JButton(DcStringBank.Reports_Configuration.getI18n());
        btnConfig.addActionListener(new ActionListener ()
        {
            public void actionPerformed(ActionEvent ae) 
            {
                // The configuration dialog is a singleton, so the patterns and ranges entered
                // there persist between openings, and generation reads those same values.
                ReportsConfigDialog rcDialog = ReportsConfigDialog.getInstance();
                rcDialog.setVisible(true);
            }
        });
        
        JButton btnGenerate = new JButton(DcStringBank.Generate_Report.getI18n());
        btnGenerate.addActionListener(new ActionListener ()
        {
            public void actionPerformed(ActionEvent ae) 
            {
                actionGenerateReports();
            }
        });
        
        // Item order matters: index 0 selects file-name patterns and index 1 selects file-size
        // ranges, in both isValidData and actionGenerateReports.
        Vector vec = new Vector();
        vec.add (DcStringBank.File_Name_Pattern.getI18n());
        vec.add (DcStringBank.File_Size_Range.getI18n());
        reportTypeCbo = new SComboBox(vec);
        reportTypeCbo.setPreferredSize(new Dimension(30, 25));
        
        List newList = new ArrayList();
         
        // Volume names come from the node's VolumeInfo list; the user moves the ones to report on
        // into volPanel's selected list.
        for (VolumeInfo tmpVol : clientNode.getVolumes())
        {
            newList.add(tmpVol.getVolumeName());
        }
        
        volPanel = new CXFilterDnDPanel(DcStringBank.Available_Volumes.getI18n(), DcStringBank.Selected_Volumes.getI18n(), true);
        volPanel.setAvailableList(new Vector(newList));
        volPanel.setBorder(BorderFactory.createTitledBorder(DcStringBank.Volumes7.getI18n()));
        
        
        LayoutUtils.addRow(pnl, btnConfig, true);
        LayoutUtils.addRow(pnl, new JSLabel(DcStringBank.Report_Type.getI18n()), reportTypeCbo, true);
        LayoutUtils.addRow(pnl, volPanel, true);
        LayoutUtils.addRow(pnl, btnGenerate, true);
        
        return pnl;
    }

    private void initResultsPanel()
    {
        resultPanel = new JPanel();
        resultPanel.setBorder(BorderFactory.createTitledBorder(DcStringBank.Report_Results7.getI18n()));
        
        resultPanel.add(chart);
    }
    
    private void actionGenerateReports()
    {
        if (!isValidData())
            return;
        
        // Hidden until a response rebuilds the data; createPieChartData and createBarChartData
        // make it visible again.
        chart.setVisible(false);
                     
        if (reportTypeCbo.getSelectedIndex() == 0)
            sendFilePatternReq(ReportsConfigDialog.getInstance().getFileNamePatternsList(), volPanel.getSelectedList());
        else if (reportTypeCbo.getSelectedIndex() == 1)            
            sendFileRangesReq(ReportsConfigDialog.getInstance().getSizeRanges(), volPanel.getSelectedList());
    }
    
    /**
     * Checks run in order and stop at the first failure, showing one error. There must be at least
     * one selected volume, then a non-empty pattern list for index 0 or a non-empty range list for
     * index 1. Any other index passes once volumes are chosen.
     */
    private boolean isValidData()
    {
        if (volPanel.getSelectedList().size() <= 0)
        {
            Utilities.showErrorMessage(DcStringBank.Select_volumes_for_report_generation.getI18n(), DcStringBank.Data_Classification.getI18n());
            return false;
        }
        
        if (reportTypeCbo.getSelectedIndex() == 0)
        {
            if (ReportsConfigDialog.getInstance().getFileNamePatternsList().size() <= 0)
            {
                Utilities.showErrorMessage(DcStringBank.Enter_file_name_patterns_for_report_generation.getI18n(), DcStringBank.Data_Classification.getI18n());
                return false;
            }
        }
        else if (reportTypeCbo.getSelectedIndex() == 1)
        {
            if (ReportsConfigDialog.getInstance().getSizeRanges().size() <= 0)
            {
                Utilities.showErrorMessage(DcStringBank.Enter_file_size_ranges_for_report_generation.getI18n(), DcStringBank.Data_Classification.getI18n());
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Send Request to the server for the file name patterns
     */
    private void sendFilePatternReq(ArrayList patterns, ArrayList selectedVols)
    {
        FileNameReportReq req = new FileNameReportReq();
        req.setAName(patterns);
        req.setVolumes(selectedVols);
  
        // sendMessage blocks until the reply arrives, so the busy cursor covers the whole round
        // trip and is reset before any message box appears.
        setBusyCursor();
        Object resp =  clientNode.sendMessage(req);
        resetCursor();
        
        // The reply type decides the path: a FileNameReportResp is processed, a StatusResp shows
        // its error string translated through RuntimeContext, and any other value, including null,
        // shows the null-response message.
        if (resp instanceof FileNameReportResp)
        {
            FileNameReportResp arresp = (FileNameReportResp) resp;
            processReportFilePatternResp(arresp);
        }
        else if (resp instanceof StatusResp)
        {
            StatusResp status = (StatusResp) resp;
            JOptionPane.showMessageDialog(DCFrame.getInstance(), RuntimeContext.geti18nDcClient(status.getErrorString()));
            return;
        }
        else        
        {
            JOptionPane.showMessageDialog(DCFrame.getInstance(), DcStringBank.Null_response.getI18n());        
            return;
        }    
    }
    
    /**
    * Process the server response for the file pattern configured
    */
    private void processReportFilePatternResp(FileNameReportResp arresp)
    {
        // Each ANameCount becomes one label and one Double count at matching positions, while s
        // collects one "name ==> count" line per entry after the localized heading.
        List list = arresp.getReportList();
        
        String s = DcStringBank.File_Patterns_Report_Result7.getI18n();
        String name = null;
        ArrayList labelList = new ArrayList();
        ArrayList dataList = new ArrayList();
        
        for (int i = 0; i < list.size(); i++)
        {                        
            ANameCount ancValue = (ANameCount) list.get(i);
            name = ancValue.getAName();
            // An empty name marks the aggregate row, which is labelled Total.
            if (name.length() <= 0)
                name = DcStringBank.Total.getI18n();
            s += "\n" + name + " ==> " + ancValue.getCount(); //NOT @I18n
            
            labelList.add(name);
            dataList.add(new Double(ancValue.getCount()));
        }
    }
    
    /**
     * Send Request to the server for the file size ranges
     */
    private void sendFileRangesReq(ArrayList ranges, ArrayList selectedVols)
    {
        FileSizeReportReq req = new FileSizeReportReq();
        req.setFileSize(ranges);
        req.setVolumes(selectedVols);
        
        setBusyCursor();
        Object resp =  clientNode.sendMessage(req);
   	resetCursor();
        
        // Same dispatch as the pattern request: a typed reply is processed, a StatusResp or any
        // other value is shown in a message box.
        if (resp instanceof FileSizeReportResp)
        {
            FileSizeReportResp frresp = (FileSizeReportResp) resp;
            processReportFileRangesResp(frresp);
        }
        else if (resp instanceof StatusResp)
        {
            StatusResp status = (StatusResp) resp;
            JOptionPane.showMessageDialog(DCFrame.getInstance(), RuntimeContext.geti18nDcClient(status.getErrorString()));
            return;
        }
        else        
        {
            JOptionPane.showMessageDialog(DCFrame.getInstance(), DcStringBank.Null_response.getI18n());        
            return;
        }                             
    }
   
    /**
    * Process the server response for the file size ranges configured
    */ 
    private void processReportFileRangesResp(FileSizeReportResp frresp)
    {
        List list = frresp.getReportList();
        
        String str = null;
        ArrayList labelList = new ArrayList();
        ArrayList dataList = new ArrayList();
        
        for (int i = 0; i < list.size(); i++)
        {        
            FileSizeCount fileSizeCount = (FileSizeCount) list.get(i);
            FileSizeRange range = fileSizeCount.getRange();
                                        
            // Joins both bounds, each formatted by Utilities.getUnitDisplayString, with "-". The
            // label is built for every entry but kept only for bounded ranges.
            str = getUnitDisplayString(range.getMinSize()) + "-" + getUnitDisplayString(range.getMaxSize());            
            
            // A bound of -1 marks the total row, which is inserted at index 0 so the total leads
            // the lists, as createPieChartData expects. Example: entries (0-1024, 5), (-1/-1, 9),
            // (1024-2048, 3) give labels [Total, 0-1024, 1024-2048] with counts [9, 5, 3].
            if (range.getMinSize() == -1 || range.getMaxSize() == -1)
            {
                labelList.add(0, DcStringBank.Total.getI18n());
                dataList.add(0, new Double(fileSizeCount.getCount()));
            }
            else
            {
                labelList.add(str);
                dataList.add(new Double(fileSizeCount.getCount()));
            }
        }
    }
    
    private String getUnitDisplayString(long len)
    {
        return Utilities.getUnitDisplayString(len);
    }
    
    /**
     * Only repaints resultPanel so that it reflects what the chart currently shows.
     */
    private void displayResults(ArrayList labelList, ArrayList dataList, int type)
    {
       resultPanel.repaint();
    }
    
    /**
     * Expects the total at index 0. Entries 1..n-1 become slices in order, and the last slice,
     * Others, is the total minus their sum; counts [9, 5, 3] give slices 5 and 3 and Others 1. An
     * empty list leaves no slot for Others, so the negative index throws.
     */
    private void createPieChartData(ArrayList labelList, ArrayList dataList)
    {
        int size = labelList.size();
                    
        data = new double[size][];
        seriesLabels = new String[size];
        double all = 0;
        double totalFile = 0;

        for (int i = 0; i < size; i++)
        {
            if (i == 0)
                all = ((Double)dataList.get(i)).doubleValue();
            else
            {
                seriesLabels[i - 1] = (String)labelList.get(i);
                data[i - 1] = new double[]{((Double)dataList.get(i)).doubleValue()};
                totalFile += ((Double)dataList.get(i)).doubleValue();
            }
        }
        
        seriesLabels[size - 1] = DcStringBank.Others.getI18n();
        data[size - 1] = new double[]{all - totalFile};
        
        // Shows the chart again after actionGenerateReports hid it.
        chart.setVisible(true);
    }
    
    private void drawPIEChart()
    {
    }
    
    /**
     * Keeps the lists in the fields, then writes them to barChart.dat in the working directory:
     * ARRAY 1 n, HOLE 0, a line of quoted labels, a line of positions 1..n and a line of values.
     */
    private void createBarChartData(ArrayList labelList, ArrayList dataList)
    {        
        this.labelList = labelList;
        this.dataList = dataList;
        
        try
        {
            FileWriter f = new FileWriter("barChart.dat");
            BufferedWriter w = new BufferedWriter(f);
            
            String oneLine = "";
            String s1 = "";
            String s2 = "";         
            String s3 = "";
            
            int size = this.labelList.size();
                    
            // For labels [Total, 1KB] with [9.0, 5.0], the lines after this header read 'Total'
            // '1KB', then 1 2, then 9.0 5.0.
            w.write("ARRAY 1 "+size + "\n");
            w.write("HOLE 0" + "\n");

            for (int i = 0; i < size; i++)
            {
                oneLine += "'" + this.labelList.get(i) + "' ";   
                s3 += this.dataList.get(i) + " " ;
                s2 += (i+1) + " ";
            }
            
            w.write(oneLine);
            w.write("\n");
            w.write(s2);
            w.write("\n");
            w.write(s3);
            w.flush();
        }        
        catch (Exception e) 
        {
            // An I/O failure is only printed, and the chart is still shown below.
            e.printStackTrace();
        }
        
        chart.setVisible(true);
    }
    
    private void drawBarChart()
    {
    }
}

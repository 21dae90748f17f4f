/*
 * Builds a dialog from parallel label and value lists whose first entry is a total, and while
 * being constructed writes them to chart.dat in the working directory before sizing and showing
 * itself. A helper turns the same lists into pie series with an Others slice, and help opens the
 * main help module at an ID built from the class name.
 */
package telnerex.features.dc;

import telnerex.components.Utilities;
import telnerex.cte.component.CVFrame;
import telnerex.cte.help.CVHelp;
import telnerex.cte.help.CustomHelpListener;
import telnerex.dialog.PropertyDialogEx;

import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.ArrayList;

public class ReportResultsDialog extends PropertyDialogEx implements CustomHelpListener
{
    /**
     * Parallel lists: the label at index i names the Double at index i of dataList; the
     * constructor replaces both defaults with the caller's lists.
     */
    private ArrayList labelList = new ArrayList();
    private ArrayList dataList = new ArrayList();
    private double[][] data = null;
    private String[] seriesLabels = null;
    
    public ReportResultsDialog(ArrayList labelList, ArrayList dataList)
    {
        super(CVFrame.getInstance(), DcStringBank.Report_Results.getI18n(), true);        
        
        this.labelList = labelList;
        this.dataList = dataList;
        
        createDATFile();
        barChart();
        
        setSize(350, 300);
        setVisible(true);
        setCustomHelpListener(this);
    }
    
    private void createPieChartData()
    {
        int size = labelList.size();
                    
        // Labels 1..n-1 fill slots 0..n-2 and the last slot holds Others, so the first entry, the
        // total, gets no slice of its own. Example: labels [Total, a, b] with values [100, 30, 50]
        // give a=30, b=50, Others=20.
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
    }
    
    private void createDATFile()
    {
        try 
        {
            // The file holds a header, a line of quoted labels, a line of 1-based positions and a
            // line of values; for [Total, a] with [10.0, 4.0] those lines read 'Total' 'a', then 1
            // 2, then 10.0 4.0. Any I/O error is printed and the dialog still opens.
            FileWriter f = new FileWriter("chart.dat");
            BufferedWriter w = new BufferedWriter(f);
            
            String oneLine = "";
            String s1 = "";
            String s2 = "";         
            String s3 = "";
            
            int size = labelList.size();
                    
            w.write("ARRAY 1 "+size + "\n");
            w.write("HOLE 0" + "\n");

            for (int i = 0; i < size; i++)
            {
                oneLine += "'" + labelList.get(i) + "' ";   
                s3 += dataList.get(i) + " " ;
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
            e.printStackTrace();
        }
    }
    
    private void barChart()
    {                   
    }
    
    private void pieChart()
    {
        String[] labels = new String[]{DcStringBank.Report_Results.getI18n()};
    }
    
    //----------------------------HELP MECHANISM-----------------------------------------------
    String currentId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-" +  getClass().getSimpleName();
    public void displayHelp(ActionEvent e)
    {
        CVHelp h = new CVHelp(this);
        h.createHelpBroker(Utilities.MAINHELPMODULE);
        h.setCurrentID(currentId);
        h.displayHelp();
    }
    
    public String getHelpId()
    {
        return currentId;
    }
}

/*
 * Describes a stub recall summary report task in three forms: a read-only HTML panel, a plain-text
 * job summary and a serialized item stream. The only state added here is two application-type
 * longs, set through the setters. They feed the iDataAgent section of both text views. writeItems
 * also writes them as two items ahead of the inherited ones.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class StubRecallReportTaskItem extends DefaultRptTaskItem {
	/**
	 * Both default to 0 until a setter is called and are passed unchanged to the inherited
	 * formatters and to the stream.
	 */
	protected long appTypes1 = 0L;
	protected long appTypes2 = 0L;
	
	private static final String EXCH_STUB_RECALL_REPORT = ReportsStringBank.Stub_Recall_Job_Summary_Report.getI18n ();
	private static final String EXCH_STUB_RECALL = StringBank.STUB_RECALL_1.getI18n ();
    
    public StubRecallReportTaskItem () {
    	super (7732);
    }
    
    /**
     * Builds HTML rows in a fixed order (report type, time range, clients, iDataAgents, users) and
     * wraps them in one body table; the pane is not editable and takes the panel's background, so
     * it reads as a static summary.
     */
    public JPanel getDisplayComponent () {
        JPanel p = new JPanel (new BorderLayout ());
        JTextPane tp = new JTextPane ();
        tp.setEditorKit (new HTMLEditorKit ());
        StringBuffer sb = new StringBuffer ();
        
        sb.append (addHTMLTableRow (true, StringBank.REPORT_TYPE.getI18n (), getShortDescription ()));
        
        // time range
        sb.append (this.getTimeRange (EXCH_STUB_RECALL));
        
        sb.append (this.getClientComputers ());
        sb.append (this.getiDataAgents (appTypes1, appTypes2));
        sb.append (this.getUsers ());
        
        tp.setText (wrapInHtmlBodyTable (sb.toString ()));
        tp.setFont (tp.getFont ().deriveFont (8));
        tp.setEditable (false);
        tp.setBackground (p.getBackground ());
        p.add (new JScrollPane (tp, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        p.setPreferredSize (new Dimension (490, 350));
        p.setBorder (new TitledBorder (StringBank.TASK_DETAILS.getI18n ()));
        return p;
    }
    
    public String getShortDescription() {
        return EXCH_STUB_RECALL_REPORT;
    }
     
    /**
     * Plain-text counterpart of getDisplayComponent, which also appends the report output time
     * zone at the end.
     */
    public String getJobDetails() {        
        StringBuffer sb = new StringBuffer(this.getParamString ());
        sb.append ("\n");
        
        // time range
        sb.append (this.getTimeStr (EXCH_STUB_RECALL));
        sb.append ("\n");
        
        sb.append (this.getClientStr ());
        sb.append (this.getiDataAgentStr (appTypes1, appTypes2));
        sb.append (this.getUsersStr ());
        sb.append (this.getReportOutputTimeZoneStr());
        
        return sb.toString ();
    }
    
    /**
     * The two extra counts match the two long items writeItems emits, so a change there needs a
     * change here.
     */
    public int getNoOfElements () {
        return (super.getNoOfElements () + 1 + 1);
    }
    
    /**
     * Any exception is logged and swallowed: if the first write fails, every later write,
     * including the inherited items, is skipped and the caller is not told.
     */
    public void writeItems (boolean isServer, UTFOuputStream dos) {
        try {
            
            dos.writeLongIDItem (7709, appTypes1);
            Logger.instance ().println (new Object [] {"App Types 1=" + appTypes1});
            dos.writeLongIDItem (7708, appTypes2);
            Logger.instance ().println (new Object [] {"App Types 2=" + appTypes2});
            
            super.writeItems (isServer, dos);
        }
        catch (Exception ex) {
            Logger.instance ().println (new Object[]{"StubRecallReportTaskItem::writeItems () exception : " + ex});
        }
    }
    
    public void setAppTypesFirst (long apps) {
        appTypes1 = apps;
    }
    
    public void setAppTypesSecond (long apps) {
        appTypes2 = apps;
    }
    
    public long getAppTypesFirst () {
        return appTypes1;
    }
    
    public long getAppTypesSecond () {
        return appTypes2;
    }
}

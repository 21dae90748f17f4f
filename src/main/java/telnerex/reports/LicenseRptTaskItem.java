/*
 * Holds the license summary report's option bit mask alongside the base report task item fields.
 * The controller sets the mask through setReportFlags. writeItems serializes the mask under item
 * id 7704 ahead of the base items, and getNoOfElements adds one to the base count for it.
 * getDisplayComponent and getJobDetails render the stored settings for display, the first as an
 * HTML table in a read-only pane and the second as plain text.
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

public class LicenseRptTaskItem extends ReportTaskItem {
	/**
	 * Bit mask built from LicenseSummaryReportController.LIC_DETAIL_FLAG and BLOCK_EVAL_LIC_FLAG;
	 * 0 means neither option is set.
	 */
	protected long reportFlags = 0;
	
	public LicenseRptTaskItem(){
        // 7797 is the same value LicenseSummaryReportController.getMessageType returns.
        super(7797);
    }
	
	public JPanel getDisplayComponent() {
		JPanel workerPanel = new JPanel(new BorderLayout());
		JTextPane parameterPane = new JTextPane();
		parameterPane.setEditorKit(new HTMLEditorKit());
		StringBuffer sb = new StringBuffer();
		sb.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), ReportsStringBank.License_Summary_Report.getI18n()));
		
		// The Include row appears only when some bit is set; with a mask of 0, getIncludeStr would
		// have nothing to list.
		if(reportFlags != 0 ){
			sb.append(addHTMLTableRow(true,StringBank.INCLUDE_2.getI18n(),getIncludeStr()));
		}
		sb.append(getUsers());
		parameterPane.setText(wrapInHtmlBodyTable(sb.toString()));
		parameterPane.setFont(parameterPane.getFont().deriveFont(8));
        parameterPane.setEditable(false);
        // Matching the panel background makes the read-only pane look like a label area rather
        // than an editable field.
        parameterPane.setBackground(workerPanel.getBackground());
		workerPanel.add(new JScrollPane(parameterPane,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        workerPanel.setPreferredSize(new Dimension(490, 350));
        workerPanel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return workerPanel;
	}
	
	public String getJobDetails(){
	    StringBuffer sb = new StringBuffer(getParamString());
	    sb.append("\n");
	    sb.append(getUsersStr());
	    sb.append(getReportOutputTimeZoneStr());
		return sb.toString();
	}
	
	public void writeItems(boolean partialData, UTFOuputStream  stream) {
		try {
			// The flags item is written before the base items, and getNoOfElements counts it as
			// one extra element.
			stream.writeLongIDItem(7704, reportFlags);
			Object arr[] = {"Report Flags="+reportFlags };
            Logger.instance().println(arr);
			super.writeItems(partialData, stream);
        } 
        catch(Exception e) {
            Object o[] = {"LicenseRptTaskItem::writeItems () exception : " + e };
            Logger.instance().println(o);
        }
    }

	public int getNoOfElements(){
		// This count must match the items written by writeItems: the flags item plus whatever the
		// base class writes.
		return 1+super.getNoOfElements();
	}
	public void setReportFlags(long flags) {
		reportFlags = flags;
		
	}

	public long getReportFlags() {
		return reportFlags;
	}
	
	private String getIncludeStr(){
		String flagStr ="";
		// Each bit is tested on its own, so both texts can appear; for example 0x800 | 0x200 =
		// 0xA00 yields the details text, a comma, then the exclusion text.
		if((reportFlags&LicenseSummaryReportController.LIC_DETAIL_FLAG ) == LicenseSummaryReportController.LIC_DETAIL_FLAG ){
			flagStr =  StringBank.DETAILS_1.getI18n()+", " ;
		}
		if((reportFlags&LicenseSummaryReportController.BLOCK_EVAL_LIC_FLAG ) == LicenseSummaryReportController.BLOCK_EVAL_LIC_FLAG ){
			flagStr += ReportsStringBank.Exclude_Evaluation_License_Details.getI18n();
		}
		return flagStr;
	
	}
}

/*
 * Holds the flags of one creation report request and renders them for display. getDisplayComponent
 * builds an HTML table inside a read-only, scrolled text pane, while getJobDetails gives the same
 * settings as newline-separated plain text. Both read the inherited reportsFlags word and test the
 * same bits the creation controller sets. The message type passed to the superclass, 7716, is the
 * value the creation controller's getMessageType returns.
 */
package telnerex.reports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class QRCreationRptTaskItem extends DefaultRptTaskItem {

	public QRCreationRptTaskItem() {
		super(7716);
	}
	/**
	 * Builds a new panel on each call, with rows shown in the order they are appended. The pane
	 * takes the panel's background, so the read-only text sits flush with the panel.
	 */
	public JPanel getDisplayComponent(){
		JPanel display = new JPanel(new BorderLayout());
		JTextPane rptDetails=new JTextPane();
		rptDetails.setEditorKit(new HTMLEditorKit());
		StringBuffer details = new StringBuffer();
		details.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(),OSSVMigrationUtil.getVolCreationHistoryRepString()));
		details.append(getTimeRange(OSSVMigrationUtil.getQRCreationString()));
		details.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(),getGroupByStr()));
		details.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(),getJobStatusStr(true)));
		details.append(addHTMLTableRow(true, StringBank.OPERATION_TYPE_1.getI18n(),getOperationTypeStr()));
		details.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(),getIncludeOptionsString(true)));
		details.append(getClientComputers());
		details.append(getUsers());
		rptDetails.setText(wrapInHtmlBodyTable(details.toString()));
        rptDetails.setFont(rptDetails.getFont().deriveFont(8));
        rptDetails.setEditable(false);
        rptDetails.setBackground(display.getBackground());
		JScrollPane rptDetailjsp=new JScrollPane(rptDetails,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		display.add(rptDetailjsp);
		display.setPreferredSize(new Dimension(490,350));
		display.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
		return display;
	}
	public String getShortDescription(){
		return ReportsStringBank.QR_Volume_Creation_Job_Summary_Report.getI18n();
	}
	protected String getGroupByStr(){
		return ReportGroupByWP.groupBy(reportsFlags);
	}
	protected String getViewEventStr(){		
		// Returns Yes when bit 0x4000, the view-events checkbox bit, is set; otherwise returns No.
		return (reportsFlags&0x4000L)==0x00?StringBank.NO.getI18n():StringBank.YES.getI18n();
	}
    protected String getViewFailReasonStr(){
        return (reportsFlags&0x40000L)==0x00?StringBank.NO.getI18n():StringBank.YES.getI18n();
    }
    /**
     * When all three operation bits (0x200000, 0x400000, 0x800000) are set, returns the single ALL
     * text. Otherwise each present name is appended after a space. For example, with 0x200000 and
     * 0x800000 set, the result is the snapshot text, a space, then the incremental text. With no
     * bits set, the result stays empty.
     */
    protected String getOperationTypeStr(){
    	String types=UTF8String.emptyString;
        if ((((reportsFlags & 0x200000L) != 0) &&
        	        ((reportsFlags & 0x400000L) != 0) &&
    					((reportsFlags & 0x800000L) != 0)))
        {
            types=StringBank.ALL.getI18n();
        }
        else
        {
	        if ((reportsFlags & 0x200000L) != 0x00){
	        	types=ReportsStringBank.SnapShot5.getI18n();
	        }
	        if ((reportsFlags & 0x400000L) != 0x00){
	            types+=" "+OSSVMigrationUtil.getOperationsTypeString();
	        }
	        if ((reportsFlags & 0x800000L) != 0x00){
	            types+=" "+ReportsStringBank.Incremental_Update5.getI18n();
	        }
	        // Removes one trailing comma if the last appended text ends with one.
	        if (types.endsWith(",")){
	        	types=types.substring(0,types.length() - 1);
	        }
        }
        return types;
    }
    /**
     * Plain-text counterpart of getDisplayComponent: it starts from getParamString's output and
     * adds one setting per line.
     */
    public String getJobDetails() {
        StringBuffer jobDetail=new StringBuffer(getParamString());
        jobDetail.append("\n");
        jobDetail.append(ReportsStringBank.Operation_Type7_.getI18n());
        jobDetail.append(getOperationTypeStr());
        jobDetail.append("\n");
        jobDetail.append(StringBank.JOB_STATUS_3.getI18n());
        jobDetail.append(getJobStatusStr(false));
        jobDetail.append("\n");
        jobDetail.append(ReportsStringBank.Include7_.getI18n());
        jobDetail.append(getIncludeOptionsString(false));
        jobDetail.append("\n");
        jobDetail.append(super.getClientStr());
        jobDetail.append(super.getUsersStr());
        jobDetail.append(super.getTimeStr(ReportsStringBank.QRCreation.getI18n()));
        jobDetail.append(getReportOutputTimeZoneStr());
        return jobDetail.toString();
    }
}

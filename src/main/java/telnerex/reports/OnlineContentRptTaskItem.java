/*
 * Holds the settings of an online content indexing report and renders them either as an HTML
 * task-details panel or as a plain-text job summary. Both renderings use the superclass report
 * flag word and the two application-type masks. writeItems serializes appTypes1 first and then the
 * superclass items, and it logs any exception instead of rethrowing it.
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

public class OnlineContentRptTaskItem extends DefaultRptTaskItem
{
  /**
   * Both masks start at 0. Only appTypes1 has a setter and is written out; appTypes2 is only read
   * for display.
   */
  protected long         appTypes1;
  protected long         appTypes2 = 0l;

  public OnlineContentRptTaskItem()
  {
    // 7788 matches getMessageType in the report controller.
    super(7788);
    this.appTypes1 = 0l;
  }

  public JPanel getDisplayComponent()
  {
    JPanel taskDetailsPanel = new JPanel(new BorderLayout());
    JTextPane allDetails = new JTextPane();
    allDetails.setEditorKit(new HTMLEditorKit());

    StringBuffer buffer = new StringBuffer();
    buffer.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), getShortDescription()));
    buffer.append(getTimeRange(StringBank.JOB.getI18n()));
    buffer.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(), getGroupByStr()));
    buffer.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(), getJobStatusStr(true)));
    buffer.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), getIncludeOptionsString(true)));
    buffer.append(getClientComputers());
    // Both masks are passed so that the agent list covers both 64-bit halves.
    buffer.append(getiDataAgents(appTypes1, appTypes2));
    buffer.append(getUsers());

    allDetails.setText(wrapInHtmlBodyTable(buffer.toString()));
    allDetails.setFont(allDetails.getFont().deriveFont(8));
    allDetails.setEditable(false);
    allDetails.setBackground(taskDetailsPanel.getBackground());
    taskDetailsPanel.add(new JScrollPane(allDetails, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
    taskDetailsPanel.setPreferredSize(new Dimension(490, 350));
    taskDetailsPanel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
    return taskDetailsPanel;
  }

  protected String getGroupByStr()
  {
    return ReportGroupByWP.groupBy(reportsFlags);
  }

  protected String getViewEventStr()
  {
    // Tests the same 0x4000 bit that the controller maps to its view-events page; any set bit
    // yields YES.
    return ((reportsFlags & 0x4000L) == 0) ? StringBank.NO.getI18n() : StringBank.YES
        .getI18n();
  }

  protected String getViewFailReasonStr()
  {
    // Tests the 0x40000 bit that the controller maps to its failure-reason page.
    return ((reportsFlags & 0x40000L) == 0) ? StringBank.NO.getI18n() : StringBank.YES
        .getI18n();
  }

  public String getJobDetails()
  {
    // Starts from the superclass parameter string, then appends one line per setting.
    StringBuffer buffer = new StringBuffer(getParamString());
    buffer.append("\n");

    buffer.append(getTimeStr(StringBank.RESTORE.getI18n()));

    buffer.append(StringBank.GROUP_BY_2.getI18n());
    buffer.append(getGroupByStr());
    buffer.append("\n");

    buffer.append(StringBank.JOB_STATUS_3.getI18n());
    buffer.append(getJobStatusStr(false));
    buffer.append("\n");

    buffer.append(ReportsStringBank.Include7_.getI18n());
    buffer.append(getIncludeOptionsString(false));
    buffer.append("\n");

    buffer.append(getClientStr());
    buffer.append(getiDataAgentStr(appTypes1, appTypes2));
    buffer.append(getUsersStr());
    buffer.append(getReportOutputTimeZoneStr());

    return buffer.toString();
  }

  public int getNoOfElements()
  {
    // Adds two to the superclass element count.
    return super.getNoOfElements() + 1 + 1;
  }

  public void writeItems(boolean debug, UTFOuputStream dos)
  {
    try
    {
      // Written before the superclass items. If it throws, control jumps to the catch, so none of
      // the superclass items are written.
      dos.writeLongIDItem(7709, appTypes1);
      Object[] args =
      { "App Types 1=" + appTypes1 };
      Logger.instance().println(args);
      super.writeItems(debug, dos);
    }
    catch (Exception exp)
    {
      Object[] args =
      { "RestoreRptTaskItem::writeItems () exception : " + exp };
      Logger.instance().println(args);
    }
  }

  public void setAppTypesFirst(long appTypes1)
  {
    this.appTypes1 = appTypes1;
  }

  public long getAppTypesFirst()
  {
    return this.appTypes1;
  }

  public long getAppTypesSecond()
  {
    return this.appTypes2;
  }
  
  public String getShortDescription()
  {
    return ReportsStringBank.Online_Content_Indexing_Job_Summary_Report.getI18n();
  }

}

/*
 * Describes a user capability report task that shows only its report type and users in a read-only
 * HTML summary panel. Its job details are the parameter string plus the report output time zone,
 * and it sends the items of its parent unchanged.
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

public class UserCapabilityRptTaskItem extends ReportTaskItem {

   /**
    * Constructor for UserCapabilityRptTaskItem
    */
   public UserCapabilityRptTaskItem(int messageType) {
      super(messageType);
   }

   /**
    * @see telnerex.reports.ReportTaskItem#getDisplayComponent()
    */
   public JPanel getDisplayComponent() {
      JPanel panel = new JPanel(new BorderLayout());
      JTextPane textPane = new JTextPane();
      textPane.setEditorKit(new HTMLEditorKit());
      StringBuffer text = new StringBuffer();
      //	Buffer for "Report Type" row
      text.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), ReportsStringBank.User_Capability_Report.getI18n()));
      //	Buffer for "Report Users" row
      text.append(getUsers());
      // Reuses the parent's HTML helpers, so this summary has the same layout and size (490 by
      // 350) as the other report panels.
      textPane.setText(wrapInHtmlBodyTable(text.toString()));
      textPane.setFont(textPane.getFont().deriveFont(8));
      textPane.setEditable(false);
      textPane.setBackground(panel.getBackground());
      panel.add(new JScrollPane(textPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
      panel.setPreferredSize(new Dimension(490, 350));
      panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
      return panel;
   }

   /**
    * @see telnerex.reports.ReportTaskItem#getJobDetails()
    */
   public String getJobDetails() {
      StringBuffer text = new StringBuffer(getParamString());
      text.append("\n");
      text.append(getReportOutputTimeZoneStr());
      return text.toString();
   }

   public void writeItems(boolean writeParentCount, UTFOuputStream out) {
      try {
         // Adds no items of its own. Any exception from the parent's write is logged and not
         // rethrown, so the caller is not told when writing fails.
         super.writeItems(writeParentCount, out);
      } catch (Exception e) {
         Object[] objs = {"UserCapabilityRptTaskItem::writeItems () exception : " + e};
         Logger.instance().println(objs);
      }
   }

}

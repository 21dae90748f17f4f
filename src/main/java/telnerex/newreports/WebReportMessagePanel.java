/*
 * A panel that shows a note next to a web report link, with an optional deprecation note row added
 * before it. All three labels are set to a plain 16-point font, and rows are added through
 * LayoutUtils.addRow onto a GridBagLayout.
 */
package telnerex.newreports;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;

import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * 
 * Panel to display link which redirects to web reports.
 * For ex in java console. Deprecated reports to web panel
 */
public class WebReportMessagePanel extends JPanel
{
    private static final long serialVersionUID = 1L;
    private IContext context;

    private ReportType reportType;
    private boolean showDeprecated;

    public WebReportMessagePanel(ReportType reportType, String text, IContext context)
    {
        // The three-argument form always shows the deprecation note.
        this(reportType, text, context, true);
    }

    public WebReportMessagePanel(ReportType reportType, String text, IContext context, boolean showDeprecated)
    {
        this.reportType = reportType;
        this.context = context;
        this.showDeprecated = showDeprecated;
        init(text);
    }

    private void init(String text)
    {
         setLayout(new GridBagLayout());
        
         // Only the label is kept; the WebReportLinkLabel object stays reachable as the label's
         // mouse listener, which handles its clicks and hover.
         JSLabel linkLabel = new WebReportLinkLabel(reportType, text, context).getLinkLabel();
         String commandCenterNote = NewreportsStringBank.CommandCenter_Report_Note.getI18n();
         int fontSize = 16;
         linkLabel.setFont(linkLabel.getFont().deriveFont(Font.PLAIN, fontSize));
         JSLabel label = new JSLabel(commandCenterNote);
         label.setFont(label.getFont().deriveFont(Font.PLAIN, fontSize));
         JPanel commandCenterUrlPanel = new JPanel();
         commandCenterUrlPanel.add(label);
         commandCenterUrlPanel.add(linkLabel);
         
         // This row is added before the link row, and is skipped entirely when showDeprecated is
         // false.
         if (showDeprecated)
         {
             JPanel deprecatedPanel = new JPanel();
             JSLabel deprecatedLabel = new JSLabel(NewreportsStringBank.Java_Console_Deprecated_Note.getI18n());
             deprecatedPanel.add(deprecatedLabel);
             deprecatedLabel.setFont(deprecatedLabel.getFont().deriveFont(Font.PLAIN, fontSize));
             
             LayoutUtils.addRow(this, deprecatedPanel);
         }
         
        LayoutUtils.addRow(this, commandCenterUrlPanel);
    }
}

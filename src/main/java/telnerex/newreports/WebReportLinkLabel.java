/*
 * A blue label that opens a Command Center web report for a given report type. The target URL is
 * built once, at construction, from the Command Center URL, the web console session id and a
 * report id chosen by type. Hovering underlines the label and shows a hand cursor; mouseEntered
 * saves the font that mouseExited restores. A left click opens the URL in a browser, and a right
 * click offers a popup that copies it.
 */
package telnerex.newreports;

import telnerex.components.BrowserControl;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.msgs.EVGui.GetMetricsConfigurationResp;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * 
 * Clickable label which redirects to web reports.
 * For ex in java console. Deprecated reports to web panel
 */
public class WebReportLinkLabel extends MouseAdapter
{
    /**
     * Font saved on mouse entry and put back on exit; it is null until the mouse first enters.
     */
    private Font             original;
    private IContext         context;
    private JSLabel          linkLabel;
    /**
     * Stays null when no Command Center URL is configured.
     */
    private String           url;
    private ReportType       reportType;

    public WebReportLinkLabel(ReportType reportType, String text, IContext context)
    {
        this.reportType = reportType;
        this.context = context;
        init(text);
    }

    private void init(String text)
    {
        linkLabel = new JSLabel(text);
        linkLabel.setForeground(Color.BLUE);
        linkLabel.addMouseListener(this);

        // The whole URL is built only when a Command Center URL exists; otherwise url keeps its
        // null value.
        if(RuntimeContext.getCommandCenterURL() != null){
        url=RuntimeContext.getCommandCenterURL();
        String sessionId= Utilities.getWebConsoleSessionId(context);
        if(reportType == ReportType.SLA){
            if (url != null) {
              try {
                GetMetricsConfigurationResp cfg = ReportsUtil.getMetricsConfiguration(context, true);
                // With upload URL links enabled, the link goes to the metrics web console and
                // names the CommServe GUID instead of a session.
                if (ReportsUtil.isUseUplaodUrlForLinksEnabled(cfg)) {
                  url = ReportsUtil.getMetricsWebConsoleURL(cfg, true);
                  url += "#/reportDetails?reportId=SLA Trends&commCellGUID=";
                  url += RuntimeContext.getCommserveGUID();
                } else {
                  url = url + "?session=";
                  url = url + URLEncoder.encode(sessionId, "UTF-8");
                  url = url + "&next=commandcenter/#/reportDetails?reportId=SLA";
                }
              } catch (IOException e) {
                Logger.instance().println(Level.WARNING, e.getMessage());
              }
            }
        }else{
          if (url != null) {
            try {
              url = url + "?session=";
              url = url + URLEncoder.encode(sessionId, "UTF-8");
            } catch (IOException e) {
              Logger.instance().println(Level.WARNING, e.getMessage());
            }
            // Each web report type adds its own report id to the session URL, for example
            // LICENSE_SUMMARY_WEB adds License Summary.
            switch (reportType)
            {
              case JOB_SUMMARY_WEB:
                url = url + "&next=commandcenter/#/reportDetails?reportId=Backup Job Summary";
                break;
              case LICENSE_SUMMARY_WEB:
                url = url + "&next=commandcenter/#/reportDetails?reportId=License Summary";
                break;
              case GUI_AUDIT_REPORT_WEB:
                url = url + "&next=commandcenter/#/reportDetails?reportId=AuditTrailReport";
                break;
              case USER_CAPABILITY_WEB:
                url = url + "&next=commandcenter/#/reportDetails?reportId=User and User Group Permissions";
                break;
              case MEDIA_INFORMATION_REPORT_WEB:
                url = url + "&next=commandcenter/#/reportDetails?reportId=Storage Resources Summary";
                break;
              default:
                // Any type not listed above links to the documentation URL instead, dropping the
                // session part; the value can be null.
                url = CommNetBrowserRootNode.instance(context).getDocumentationURL();
                if (url != null) {
                  if (reportType == ReportType.SLA) {
                    url += "?p=features/reports/web_reports/sla.htm";
                  } else if (reportType == ReportType.JOB_SUMMARY_WEB) {
                    url += "?p=features/reports/web_reports/backup_job_summary.htm";
                  }
                }
                break;
            }
          }
        }
      }
    }

    /**
     * Gives the link label
     * 
     * @return JSLabel
     */
    public JSLabel getLinkLabel()
    {
        return linkLabel;
    }

    @Override
    public void mouseEntered(MouseEvent e)
    {
        // Builds an underlined copy of the current font from its attribute map, keeping the
        // original for mouseExited.
        original = e.getComponent().getFont();
        @SuppressWarnings(value = { "unchecked", "rawtypes" })
        Map attributes = original.getAttributes();
        attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        e.getComponent().setFont(original.deriveFont(attributes));
        linkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    @Override
    public void mouseExited(MouseEvent e)
    {
        e.getComponent().setFont(original);
        linkLabel.setCursor(Cursor.getDefaultCursor());
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
        // Built on each click; when a web console URL is set, another session parameter holding
        // the current session id is appended.
        final String finalUrl= url+ (RuntimeContext.getWebConsoleURL()!=null?"&session="+Utilities.getWebConsoleSessionId(context):"");
        if( SwingUtilities.isRightMouseButton(e)){
          JPopupMenu menu = new JPopupMenu();
          menu.add(new CTEAction(LicensingStringBank.CopyLink.getI18n()) {
            public void actionPerformed(ActionEvent arg0)
            {
              // Runs the clipboard copy with this code's own permissions, so a less privileged
              // caller on the stack does not block it.
              AccessController.doPrivileged(new PrivilegedAction<Object>() {
                public Object run()
                {
                  DescriptionPanel.Clipboard.copy(finalUrl);
                  return null;
                }

              });
            }});
              menu.show(linkLabel, e.getX(), e.getY());
        }else{
            // Any click other than a right click opens the link in the browser.
            BrowserControl.displayURL(finalUrl);
        }
        

    }
}

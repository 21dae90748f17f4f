/*
 * Shows a note plus a clickable link that sends the user to a report's web console page, or to a
 * documentation page for some types. init builds the target URL from the runtime web console URL,
 * the session id and the report type. It only lays out the components when a URL results;
 * otherwise the panel stays empty. The inner mouse listener underlines the link on hover. A right
 * click offers to copy the URL, and a left click opens it in a browser.
 */
package telnerex.newreports;

import telnerex.components.BrowserControl;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class DepreciatedReportLinkPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private IContext context;
	private JSLabel linkLabel;
	private String url;
	private ReportType reportType;
	
	public DepreciatedReportLinkPanel(IContext context, ReportType reportType) {
		this.context = context;
		this.reportType = reportType;
		init();
	}

	private void init() {	
		// With no report type there is nothing to link to, so the panel is left empty.
		if (reportType == null) {
			return;
		}
		String reportName = null;
		String sessionId = Utilities.getWebConsoleSessionId(context);
		String baseURL = RuntimeContext.getWebConsoleURL();
		url = baseURL;
		if (url != null) {
			// URLEncoder with "UTF-8" can throw UnsupportedEncodingException, which is an
			// IOException. In that case the warning is logged and url stays the bare base URL with
			// no session parameter.
			try {
				url = url + "?session="+URLEncoder.encode(sessionId, "UTF-8");
			} catch (IOException ie) {
				Logger.instance().println(Level.WARNING, ie.getMessage());
			}
		}
		if (reportType == ReportType.USER_CAPABILITY_REPORT) {
			reportName = NewreportsStringBank.User_Group_Permission_Report.getI18n();
			// When no web console URL is configured, this type falls back to a page under the
			// documentation URL. That URL may itself be null, which later empties the panel.
			if (baseURL != null) {
				url = url + "&next=adminconsole/#/reportDetails?reportId="
				+ "User and User Group Permissions";
			} else {
				CommNetBrowserRootNode rootNode = CommNetBrowserRootNode.instance(context);
				url = rootNode.getDocumentationURL();
				if (url != null) {
					url = url + "?p=39206.htm";
				}
			}
		} else if (reportType == ReportType.MEDIA_INFORMATION_REPORT) {
			reportName = NewreportsStringBank.StorageResourcesSummary2.getI18n();
			// This type has no documentation fallback. With no base URL, url stays null and init
			// returns before any layout.
			if (baseURL != null) {

				url = url + "&next=adminconsole/#/reportDetails?reportId=" + "Storage Resources Summary";
			}
		} else if (reportType == ReportType.GUI_AUDIT_REPORT) {
			reportName = NewreportsStringBank.GUI_Audit_Trail.getI18n();
			if (baseURL != null) {
				url = url + "&next=adminconsole/#/reportDetails?reportId=" + "AuditTrailReport";
			} else {
				CommNetBrowserRootNode rootNode = CommNetBrowserRootNode.instance(context);
				url = rootNode.getDocumentationURL();
				if (url != null) {
					url = url + "?p=features/reports/metrics/c_rptm_audit_trail_overview.htm";
				}
			}
		} else if (reportType == ReportType.JOB_SUMMARY_WEB) {
			reportName = NewreportsStringBank.Job_Summary.getI18n();
			if (baseURL != null) {
				url = url + "&next=adminconsole/#/reportDetails?reportId=" + "Backup Job Summary";
			}
		} else if (reportType == ReportType.LICENSE_REPORT) {
			reportName = NewreportsStringBank.License_Summary.getI18n();
			if (baseURL != null) {
				url = url + "&next=adminconsole/#/reportDetails?reportId=" + "License Summary";
			}
		} 
		// url is null when no web console URL exists and no documentation URL was used. Types not
		// matched above keep the base URL plus session, and reportName stays null.
		if (url == null) {
			return;
		}
		setLayout(new GridBagLayout());
		linkLabel = new JSLabel(reportName);
		linkLabel.setForeground(Color.BLUE);
		linkLabel.addMouseListener(new DepreciatedReportLinkListener());
		// Builds two rows: the first note alone; then the second note, the link and a trailing
		// "report." label; then a separator.
		GridbagHelper.addLastInRowComponent(this, new JLabel(
				NewreportsStringBank.DepreciatedReportNoteCC.getI18n()), new Insets(8, 12, 0, 0));
		GridbagHelper.addComponent(this, new JLabel(
				NewreportsStringBank.DepreciatedReportNoteCC2.getI18n()), new Insets(8, 12, 0, 5));
		GridbagHelper.addComponent(this, linkLabel, new Insets(8, 0, 0, 0));
		GridbagHelper.addLastInRowComponent(this, new JSLabel(
				NewreportsStringBank.report.getI18n()+"."), new Insets(8, 5, 0, 0));
        LayoutUtils.addHorizontalSeparator(this, 
        new GridBagConstraints(), 10, 1, new Insets(5, 10, 0, 10));
	}

	class DepreciatedReportLinkListener extends MouseAdapter {
		
		/**
		 * Font saved on hover so mouseExited can restore it exactly. It is only set once
		 * mouseEntered has run.
		 */
		Font original;
		public void mouseEntered(MouseEvent e)
		{
			original = e.getComponent().getFont();
			// The font's attribute map gets an underline entry, and deriveFont builds the
			// underlined copy shown while the pointer is over the link.
			Map attributes = original.getAttributes();
			attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
			e.getComponent().setFont(original.deriveFont(attributes));
			linkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		
		public void mouseExited(MouseEvent e)
		{
			e.getComponent().setFont(original);
			linkLabel.setCursor(Cursor.getDefaultCursor());
		}
		
		public void mouseClicked(MouseEvent e) {
			final String finalUrl;
			// URLs that do not start with the fixed web console prefix get a session parameter
			// added at click time, but only when a web console URL is configured. URLs with the
			// prefix are used unchanged.
			if (!url.startsWith("https://reports.example/webconsole/")) {
				finalUrl = url + ((RuntimeContext.getWebConsoleURL() != null) ? "&session="
						+ Utilities.getWebConsoleSessionId(context) : "");
			} else {
				finalUrl = url;
			}
			
			// A right click opens a one-item popup at the click point. The clipboard copy runs
			// inside AccessController.doPrivileged. Any other click opens the URL through
			// BrowserControl.
			if (SwingUtilities.isRightMouseButton(e)) {
				JPopupMenu popup = new JPopupMenu();
				popup.add(new CTEAction(LicensingStringBank.CopyLink.getI18n()) {
					public void actionPerformed(ActionEvent ae) {
						AccessController.doPrivileged(new PrivilegedAction() {

							public Object run() {
								DescriptionPanel.Clipboard.copy(finalUrl);
								return null;
							}

						});

					}
				});
				popup.show(linkLabel, e.getX(), e.getY());
			} else {
				BrowserControl.displayURL(finalUrl);
			}
		}
	}
}

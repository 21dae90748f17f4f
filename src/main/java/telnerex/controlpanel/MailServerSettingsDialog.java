package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.iisconfig.MsgSendConfigInfo;
import telnerex.msgs.EVGui.EmailIIsSettingsInfo;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Mail server settings of the CommCell: mail server, port and sender's address. Saving sends
 * them, with the web server settings the CommCell root node holds, as one
 * COMM_CELL_PARAMETERS_RETURN message (MsgSendConfigInfo).
 */
public class MailServerSettingsDialog extends PDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * The settings MsgSendConfigInfo writes: mail server, web server, SSO and SMTP values.
	 */
	public static class ServerConfigurationData {
		public String alertMailServer;
		public int mailServerPort;
		public String sendersAddress;
		public String senderName;
		public int mailSizeLimit;
		public String helpAliasForBooksOnline;
		public String iisServerNameForBooksOnline;
		public int useRemoteIISForBooksOnline;
		public boolean useAlternateIISSettingIngeneral;
		public String alternateIISWebURL;
		public boolean useCvAccountsSSOURL;
		public String cvAccountsSSOURL;
		public String alternateDocumentationURL;
		public int useRemoteIISForReports;
		public String iisServerNameForReports;
		public String iisServerPathForReports;
		public String userNameForReports;
		public String passwordForReports;
		public EmailIIsSettingsInfo emailIIsSettingsInfo;
		public String passWord;
		public int useAuthentication;
		public int enableTLS;
		public int enableSSL;
		public String userName;
		public String reportsURL;
	}

	private final JTextField mailServerTf = new JTextField(25);
	private final JTextField mailServerPortTf = new JTextField(6);
	private final JTextField sendersAddressTf = new JTextField(25);

	public MailServerSettingsDialog(IContext context, boolean needLicence) {
		super(context, needLicence);
		CommNetBrowserRootNode rNode = CommNetBrowserRootNode.instance(getContext());
		mailServerTf.setText(rNode.alertMailServer);
		mailServerPortTf.setText(String.valueOf(rNode.mailServerPort));
		sendersAddressTf.setText(rNode.sendersAddress);
		layoutComponents();
	}

	private void layoutComponents() {
		setTitle(ControlpanelStringBank.E15Mail_Server.getI18n());
		JPanel pnl = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		GridbagHelper.addRow(pnl, gbc, new JSLabel(ControlpanelStringBank.Mail_Server7.getI18n()), mailServerTf, 10);
		GridbagHelper.addRow(pnl, gbc, new JSLabel(ControlpanelStringBank.Mail_Server_Port7.getI18n()), mailServerPortTf, 5);
		GridbagHelper.addRow(pnl, gbc, new JSLabel(ControlpanelStringBank.Senders_Address7.getI18n()), sendersAddressTf, 5);
		LayoutUtils.fillRemaining(pnl, new JSLabel());
		this.add(pnl);
		pack();
	}

	public void setMailServer(String mailServer) {
		mailServerTf.setText(mailServer);
	}

	/**
	 * Sends the settings; the CommCell root node takes the new values once the server has them.
	 * False (with the errors shown) when the port is not a number or the server refuses.
	 */
	public boolean saveChanges() {
		int port;
		try {
			port = Integer.parseInt(mailServerPortTf.getText().trim());
		} catch (NumberFormatException e) {
			Utilities.showErrorMessage(this, ControlpanelStringBank.Mail_Server_Port7.getI18n() + " " + mailServerPortTf.getText());
			return false;
		}
		CommNetBrowserRootNode rNode = CommNetBrowserRootNode.instance(getContext());
		ServerConfigurationData confData = new ServerConfigurationData();
		confData.alertMailServer = mailServerTf.getText().trim();
		confData.mailServerPort = port;
		confData.sendersAddress = sendersAddressTf.getText().trim();
		confData.senderName = rNode.senderName;
		confData.helpAliasForBooksOnline = rNode.helpAliasForBooksOnline;
		confData.iisServerNameForBooksOnline = rNode.iisServerNameForBooksOnline;
		confData.iisServerNameForReports = rNode.iisServerNameForReports;
		confData.iisServerPathForReports = rNode.iisServerPathForReports;
		confData.useRemoteIISForBooksOnline = rNode.useRemoteIISOptionForBooksOnline;
		confData.useRemoteIISForReports = rNode.useRemoteIISOptionForReports;
		confData.alternateDocumentationURL = rNode.alternateDocumentationURL;
		confData.alternateIISWebURL = "";

		ArrayList errList = new ArrayList();
		new MsgSendConfigInfo(getContext(), confData, errList).sendRequest();
		if (!errList.isEmpty()) {
			Utilities.showErrorMessage(this, errList);
			return false;
		}
		rNode.alertMailServer = confData.alertMailServer;
		rNode.mailServerPort = confData.mailServerPort;
		rNode.sendersAddress = confData.sendersAddress;
		return true;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent actionEvent) {
		if (saveChanges()) {
			super.okButtonActionPerformed(actionEvent);
		}
	}
}

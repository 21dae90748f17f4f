package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.iisconfig.AlternateIISSettingsPanel;
import telnerex.features.iisconfig.IISSettingsData;
import telnerex.features.iisconfig.IISSettingsPanel;
import telnerex.features.iisconfig.IISSettingsPresenter;
import telnerex.features.iisconfig.MsgGetConfigInfo;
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
 * Mail and web server settings of the CommCell: the mail server, port and sender's address, and the
 * web server of the reports (IISSettingsPanel) and the alternate web URL. The dialog reads them from
 * the CommServe (MsgGetConfigInfo) and saving sends them back as one COMM_CELL_PARAMETERS_RETURN
 * message (MsgSendConfigInfo); the CommCell root node keeps the values its callers read.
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
	/** The settings as the CommServe gave them; saving sends them with what the dialog changed. */
	private ServerConfigurationData loaded;
	private IISSettingsPresenter reportsServer;
	private final AlternateIISSettingsPanel alternateServer = new AlternateIISSettingsPanel();

	public MailServerSettingsDialog(IContext context, boolean needLicence) {
		super(context, needLicence);
		CommNetBrowserRootNode rNode = CommNetBrowserRootNode.instance(getContext());
		ArrayList errList = new ArrayList();
		loaded = MsgGetConfigInfo.load(getContext(), errList);
		if (!errList.isEmpty()) {
			Utilities.showErrorMessage(this, errList);
		}
		if (loaded.alertMailServer != null) {
			rNode.alertMailServer = loaded.alertMailServer;
			rNode.mailServerPort = loaded.mailServerPort;
			rNode.sendersAddress = loaded.sendersAddress == null ? "" : loaded.sendersAddress;
			rNode.senderName = loaded.senderName == null ? "" : loaded.senderName;
			rNode.alternateDocumentationURL = loaded.alternateDocumentationURL;
			rNode.iisServerNameForReports = loaded.iisServerNameForReports == null ? "" : loaded.iisServerNameForReports;
			rNode.iisServerPathForReports = loaded.iisServerPathForReports == null ? "" : loaded.iisServerPathForReports;
			rNode.useRemoteIISOptionForBooksOnline = loaded.useRemoteIISForBooksOnline;
			rNode.useRemoteIISOptionForReports = loaded.useRemoteIISForReports;
		}
		mailServerTf.setText(rNode.alertMailServer);
		mailServerPortTf.setText(String.valueOf(rNode.mailServerPort));
		sendersAddressTf.setText(rNode.sendersAddress);
		IISSettingsData reports = new IISSettingsData();
		reports.setIisServerNameForReportsReceivedFromBackend(rNode.iisServerNameForReports);
		reports.setInstallLocation(rNode.iisServerPathForReports);
		reports.setUseAlternateServer(rNode.useRemoteIISOptionForReports != 0);
		reports.setUserName(loaded.userNameForReports == null ? "" : loaded.userNameForReports);
		reports.setEmailIIsSettingsInfo(loaded.emailIIsSettingsInfo != null ? loaded.emailIIsSettingsInfo : new EmailIIsSettingsInfo());
		reportsServer = new IISSettingsPresenter(getContext(), reports, new IISSettingsPanel());
		alternateServer.setUseAlternateIISServerInGeneral(loaded.useAlternateIISSettingIngeneral);
		alternateServer.setIisWebURL(loaded.alternateIISWebURL == null ? "" : loaded.alternateIISWebURL);
		layoutComponents();
	}

	private void layoutComponents() {
		setTitle(ControlpanelStringBank.E15Mail_14_IIS_Configuration.getI18n());
		JPanel pnl = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		GridbagHelper.addRow(pnl, gbc, new JSLabel(ControlpanelStringBank.Mail_Server7.getI18n()), mailServerTf, 10);
		GridbagHelper.addRow(pnl, gbc, new JSLabel(ControlpanelStringBank.Mail_Server_Port7.getI18n()), mailServerPortTf, 5);
		GridbagHelper.addRow(pnl, gbc, new JSLabel(ControlpanelStringBank.Senders_Address7.getI18n()), sendersAddressTf, 5);
		LayoutUtils.fillRemaining(pnl, new JSLabel());
		tabbedPane.addTab(ControlpanelStringBank.E15Mail_Server, pnl);
		JPanel web = new JPanel(new GridBagLayout());
		GridbagHelper.addPanel(web, reportsServer.getView());
		GridbagHelper.addPanel(web, alternateServer);
		LayoutUtils.fillRemaining(web, new JSLabel());
		tabbedPane.addTab(ControlpanelStringBank.IIS_Server, web);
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
		if (!reportsServer.isUserInputValid()) {
			return false;
		}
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
		reportsServer.updateModelWithView();
		IISSettingsData reports = reportsServer.getData();
		confData.iisServerNameForReports = reports.getIisServerNameForReportsToSendToBackend();
		confData.iisServerPathForReports = reports.getInstallLocation();
		confData.userNameForReports = reports.getUserName();
		confData.passwordForReports = reports.getPassword();
		confData.emailIIsSettingsInfo = reports.getEmailIIsSettingsInfo();
		confData.useRemoteIISForBooksOnline = rNode.useRemoteIISOptionForBooksOnline;
		confData.useRemoteIISForReports = reports.isUseAlternateServer() ? 1 : 0;
		confData.alternateDocumentationURL = rNode.alternateDocumentationURL;
		confData.useAlternateIISSettingIngeneral = alternateServer.isUseAlternateIISServerInGeneral();
		confData.alternateIISWebURL = alternateServer.getIisWebURL();
		confData.mailSizeLimit = loaded.mailSizeLimit;
		confData.useCvAccountsSSOURL = loaded.useCvAccountsSSOURL;
		confData.cvAccountsSSOURL = loaded.cvAccountsSSOURL;
		confData.useAuthentication = loaded.useAuthentication;
		confData.enableTLS = loaded.enableTLS;
		confData.enableSSL = loaded.enableSSL;
		confData.userName = loaded.userName;
		confData.reportsURL = loaded.reportsURL;

		ArrayList errList = new ArrayList();
		new MsgSendConfigInfo(getContext(), confData, errList).sendRequest();
		if (!errList.isEmpty()) {
			Utilities.showErrorMessage(this, errList);
			return false;
		}
		rNode.alertMailServer = confData.alertMailServer;
		rNode.mailServerPort = confData.mailServerPort;
		rNode.sendersAddress = confData.sendersAddress;
		rNode.iisServerNameForReports = confData.iisServerNameForReports;
		rNode.iisServerPathForReports = confData.iisServerPathForReports;
		rNode.useRemoteIISOptionForReports = confData.useRemoteIISForReports;
		return true;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent actionEvent) {
		if (saveChanges()) {
			super.okButtonActionPerformed(actionEvent);
		}
	}
}

/*
 * Shows and edits the web URLs and the web search server held in a WebserverUrlsDto. The
 * constructor stores its inputs, init fills the text fields and the combo from the DTO, and
 * layoutPanel adds rows only for values that are not blank, adding the combo only when
 * hasExchInstalled is true. hasChanged compares the widgets with the DTO. saveChanges writes the
 * edited values back into that same DTO object and returns it.
 */
package telnerex.dialog;

import telnerex.components.WebserverUrlsDto;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.net.IdNameItem;
import telnerex.ida.common.Utils;

import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class WebserverUrlsPanel extends JPanel {
	private JTextField complianceUrlTextField = new JTextField();
	private JTextField endUserUrlTextField = new JTextField();
	private JTextField adminUrlTextField = new JTextField();
	private SComboBox webserver;

	private WebserverUrlsDto webserverUrls = new WebserverUrlsDto();
	private boolean hasDeskTopServer = false;
	private boolean hasExchInstalled = false;
	/**
	 * Items offered by the web search server combo. The combo is built from this vector in init.
	 */
	private Vector webClients = new Vector();

	public WebserverUrlsPanel(WebserverUrlsDto webserverUrls, boolean hasDeskTopServer, boolean hasExchInstalled, Vector webClients) {

		super(new GridBagLayout());
		this.webserverUrls = webserverUrls;
		this.hasDeskTopServer = hasDeskTopServer;
		this.hasExchInstalled = hasExchInstalled;
		this.webClients = webClients;

		init();
		layoutPanel();
	}

	public void init () {
		complianceUrlTextField.setText(webserverUrls.getComplianceUrl());
		endUserUrlTextField.setText(webserverUrls.getEndUserUrl());
		adminUrlTextField.setText(webserverUrls.getAdminUrl());
		webserver = new SComboBox(webClients);
		webserver.setSelectedItem (webserverUrls.getWebserverId());
	}

	public void layoutPanel () {
		// Blank URLs get no row, but their hidden fields still hold the DTO text, so hasChanged
		// sees them as unchanged. For example, a compliance URL of "  " trims to length 0, no row
		// is added, and the field's text "  " still equals the DTO value.
		if (webserverUrls.getComplianceUrl().trim().length() != 0)	
			Utils.addRow(this,new JSLabel(DialogStringBank.Compliance_Url7.getI18n()),complianceUrlTextField, true);
		if (webserverUrls.getEndUserUrl().trim().length() != 0)	
			Utils.addRow(this,new JSLabel(DialogStringBank.End_User_Url7.getI18n()),	endUserUrlTextField,true);
		if (webserverUrls.getAdminUrl().trim().length() != 0)	
			Utils.addRow(this,new JSLabel(DialogStringBank.Admin_Url7.getI18n()),adminUrlTextField,	true	);
		// The web server URL and name are shown as read-only labels, so hasChanged never compares
		// them.
		if (webserverUrls.getWebServerUrl().trim().length() != 0)	
			Utils.addRow(this,new JSLabel(DialogStringBank.WebserverURL.getI18n()),	new JSLabel(webserverUrls.getWebServerUrl().trim()),true);
		if (webserverUrls.getWebClientForWebServer().trim().length() != 0)	
			Utils.addRow(this,	new JSLabel(DialogStringBank.WebServerName.getI18n()),	new JSLabel(webserverUrls.getWebClientForWebServer().trim()));
		if(hasExchInstalled) {
			// Two empty rows separate the combo from the URL rows above it.
			Utils.addRow(this,	new JSLabel(), true);
			Utils.addRow(this,	new JSLabel(), true);
			Utils.addRow(this,	new JSLabel(DialogStringBank.Web_Search_Server.getI18n()), webserver, true);
		}
		Utils.fillRemaining(this);
	}

	/**
	 * Text is compared with exact equals, so an added space counts as a change. The server is
	 * compared by id: DTO id 5 with selected id 7 returns true. A null selection never counts as a
	 * change by itself.
	 */
	public boolean hasChanged () {
		if (!complianceUrlTextField.getText().equals(webserverUrls.getComplianceUrl()))
			return true;

		if (!endUserUrlTextField.getText().equals(webserverUrls.getEndUserUrl()))
			return true;

		if (!adminUrlTextField.getText().equals(webserverUrls.getAdminUrl()))
			return true;

		IdNameItem selectedWebServer = (IdNameItem) webserver.getSelectedItem(); 
		if (selectedWebServer != null && selectedWebServer.getId() != webserverUrls.getWebserverId().getId())
			return true;
		return false;
	}

	public WebserverUrlsDto saveChanges () {
		// When nothing changed, nothing is written. Either way the same DTO instance is returned,
		// so the caller sees any edits in the object it passed in.
		if (hasChanged()) { 
			webserverUrls.setComplianceUrl(complianceUrlTextField.getText());
			webserverUrls.setEndUserUrl(endUserUrlTextField.getText());
			webserverUrls.setAdminUrl(adminUrlTextField.getText());
			// No selection is stored as id zero.
			if (webserver.getSelectedItem()  == null) {
				// An empty selection is stored as id 0 with an empty name.
				webserverUrls.setWebserverId(new IdNameItem(0,""));
			}
			else  {
				webserverUrls.setWebserverId((IdNameItem) webserver.getSelectedItem());
			}
		}
		return webserverUrls;
	}
}

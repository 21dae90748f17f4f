/*
 * Edits the Google account fields of a cloud app instance through four text fields bound to the
 * instance's Google object. The last field holds a private key path, which can be typed or
 * browsed. Browsing goes through the first access node in the instance's general properties. The
 * chosen path comes back through setSrcPath because the panel passes itself as the browse target.
 * isUserInputValid reports the first empty field before deferring to the superclass checks.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.GInstance;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class GoogleAccountSettingsPanel extends BindingPanel implements GInstance.Fields, BrowsePath {

	private CloudAppsInstance cInstance;
	private IContext context;

	private NameTextField emailIdTF;
	private NameTextField appClientTF;
	private NameTextField appEmailAddressTF;
	private NameTextField appPrivateKeyTF;
	private JButton browseButton;

	/**
	 * Maximum length given to each name text field when it is created.
	 */
	private final int MAX_ENTITY_NAME_SIZE = 2048;

	public GoogleAccountSettingsPanel(IContext context, CloudAppsInstance info) {
		// The binding model is the Google object, so the GInstance field names used in init refer
		// to its properties.
		super(info.getGInstance());
		cInstance = info;
		this.context = context;
		init();
		initLayout();
	}

	private void init() {
		emailIdTF = createNameTextField(emailId, MAX_ENTITY_NAME_SIZE);
		appClientTF = createNameTextField(appClientId, MAX_ENTITY_NAME_SIZE);
		appEmailAddressTF = createNameTextField(appEmailId, MAX_ENTITY_NAME_SIZE);
		appPrivateKeyTF = createNameTextField(appKey, MAX_ENTITY_NAME_SIZE);
		browseButton = new JButton(StringBank.BROWSE.getI18n());
	}

	private void initLayout() {
		setLayout(new GridBagLayout());
		setPreferredSize(new Dimension(500, 150));

		JSLabel idLabel = new JSLabel(getLabel(emailId));
		LayoutUtils.addRow(this, idLabel, emailIdTF, true);
		JSLabel clientIDLabel = new JSLabel(getLabel(appClientId));
		LayoutUtils.addRow(this, clientIDLabel, appClientTF, true);
		JSLabel emailAddrLabel = new JSLabel(getLabel(appEmailId));
		LayoutUtils.addRow(this, emailAddrLabel, appEmailAddressTF, true);
		appPrivateKeyTF.setPreferredSize(new Dimension(200, 20));
		// The key row uses two nested grid-bag panels: one for the label and one that puts the key
		// field and the browse button side by side in the value column.
		JPanel privateKeyLblPnl = new JPanel(new GridBagLayout());
		JSLabel appKeyLabel = new JSLabel(getLabel(appKey));
		LayoutUtils.addRowWithoutInsets(privateKeyLblPnl, null, appKeyLabel, false);
		JPanel privateKeyValuePnl = new JPanel(new GridBagLayout());
		LayoutUtils.fillHorizontal(appPrivateKeyTF);
		LayoutUtils.addRow(privateKeyValuePnl, appPrivateKeyTF, browseButton, -1, -1, 0, -1,
				5, false);
		LayoutUtils.addRowWithoutInsets(this, privateKeyLblPnl, privateKeyValuePnl, true);
		LayoutUtils.fillRemaining(this);
		browseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {

				// Browsing needs an access node: the proxy list is checked for null and then for
				// emptiness, and the first entry's client id is the one browsed.
				if ((cInstance.getGeneralCloudProperties().getProxyServers(false) != null)
						&& (cInstance.getGeneralCloudProperties().getProxyServers().size() != 0)) {
					ClientEntity proxyClient = cInstance.getGeneralCloudProperties().getProxyServers().get(0);
					ClientsNode.instance(getContext()).clientBrowse(proxyClient.getClientId(),
							ClientStringBank.Client_Browse.getI18n(), GoogleAccountSettingsPanel.this, true, false);
				} else {
					// With no access node the user is warned and, only when the panel sits inside
					// a property dialog, moved to the General tab; otherwise only the warning
					// appears.
					Utilities.showWarningMessage(CloudConnectorStringBank.Access_Node_Empty_Warning.getI18n());
					CloudApplicationInstancePropertyDialog dlg = (CloudApplicationInstancePropertyDialog) SwingUtilities
							.getAncestorOfClass(CloudApplicationInstancePropertyDialog.class,
									GoogleAccountSettingsPanel.this);
					if (dlg != null) {
						dlg.goToTab(StringBank.GENERAL.getI18n());
					}
				}
			}
		});
	}

	protected IContext getContext() {
		return context;
	}


	@Override
	public boolean isUserInputValid() {

		// Fields are checked in display order and only the first empty one is reported; the text
		// is trimmed, so a field holding only spaces counts as empty.
		if (emailIdTF.getText().trim().length() == 0) {
			Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
					getLabel(emailId)));
			return false;
		} else if (appClientTF.getText().trim().length() == 0) {
			Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
					getLabel(appClientId)));
			return false;
		} else if (appEmailAddressTF.getText().trim().length() == 0) {
			Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
					getLabel(appEmailId)));
			return false;
		} else if (appPrivateKeyTF.getText().trim().length() == 0) {
			Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
					getLabel(appKey)));
			return false;
		}
		return super.isUserInputValid();
	}

	@Override
	public void setSrcPath(Object path) {
		// Receives the browse result and replaces any typed key path; the path must be non-null
		// because toString is called on it.
		appPrivateKeyTF.setText(path.toString());
	}
}

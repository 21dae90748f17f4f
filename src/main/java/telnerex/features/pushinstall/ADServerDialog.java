/*
 * A dialog that edits an ADServerInfo in place: server name, discovery protocol, credentials and
 * LDAP filter. The constructor builds the panel and shows the dialog, and showInDialog returns
 * getLastAction() once construction finishes. OK validates the input, then converts the chosen
 * protocol label back to its enum value before closing. On non-Unix systems the server list is
 * filled with the domain names of enabled providers fetched from the server.
 */
package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.UMDSProviderListReq;
import telnerex.msgs.EVGui.UMDSProviderListResp;
import telnerex.msgs.TMMsg.ADServerInfo;
import telnerex.msgs.TMMsg.ClientDiscoveryProtocol;
import telnerex.msgs.TMMsg.DiscoverADClientsReq;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ADServerDialog extends PropertyDialogEx
{
	private IContext context;
	/**
	 * The panel's setters change this object directly, so the caller's instance holds the edited
	 * values.
	 */
	private ADServerInfo adServerInfo = null;
	private boolean isUnixOS = false;
	private boolean isAutoDiscovery = false;
	private ADServerPanel adServerPanel = null;
	private boolean editMode;

	public ADServerDialog(IContext context, String title, ADServerInfo adServerInfo, boolean isUnixOS, boolean isAutoDiscovery,
			boolean editMode)
	{
		super(BaseFrame.instance(), title, true);
		this.context = context;
		this.adServerInfo = adServerInfo;
		this.isUnixOS = isUnixOS;
		this.isAutoDiscovery = isAutoDiscovery;
		this.editMode = editMode;

		// A null preferred size lets each button fall back to the size its own content needs.
		okButton.setPreferredSize(null);
		cancelButton.setPreferredSize(null);
		helpButton.setPreferredSize(null);

		initUI();
	}

	/**
	 * setVisible comes last, so every control has been built and laid out before the dialog
	 * appears.
	 */
	private void initUI()
	{
		adServerPanel = new ADServerPanel();
		getContentPane().add(adServerPanel);

		setPreferredSize(new Dimension(400, 300));
		pack();
		setVisible(true);
	}

	/**
	 * When validation fails the dialog stays open, and the protocol is written back only after the
	 * input has passed.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent paramActionEvent)
	{
		if (adServerPanel != null && adServerPanel.isUserInputValid())
		{
			adServerPanel.updateUserInput();
			super.okButtonActionPerformed(paramActionEvent);
		}
	}

	public static String showInDialog(IContext context, String title, ADServerInfo adServerInfo, boolean isUnixOS,
			boolean isAutoDiscovery, boolean editMode)
	{
		return new ADServerDialog(context, title, adServerInfo, isUnixOS, isAutoDiscovery, editMode).getLastAction();
	}

	/**
	 * Bound to adServerInfo. Its controls are created partly by the two nested panels and partly
	 * by initGUI.
	 */
	class ADServerPanel extends BindingPanel implements ADServerInfo.Fields, ActionListener
	{
		// Controls
		private JComboBox serverName;
		private JComboBox discoveryProtocol;
		private JTextField userName;
		private JPasswordField password;
		private JPasswordField confirmPassword;
		private JTextField filter;
		private JSLabel noteLabel = new JSLabel(FeatureStringBank.Username_note.getI18n());
		private JSLabel emptyLabel = new JSLabel("");

		public ADServerPanel()
		{
			super(adServerInfo);

			// These panels are never added to the layout. They are built only because they fill
			// discoveryProtocol, userName, password and confirmPassword, and they must run before
			// initGUI dereferences those fields.
			new DiscoveryProtocolPanel(isUnixOS);
			new UserPasswordPanel();

			initGUI();
		}

		@SuppressWarnings("unchecked")
		private void initGUI()
		{
			@SuppressWarnings("rawtypes")
			Vector vec = new Vector();
			// Entry 0 is always the current server name or "", and actionPerformed treats index 0
			// as a server that is not yet registered.
			if (adServerInfo.getServerName(false) != null)
			{
				vec.add(adServerInfo.getServerName());
			} else
			{
				vec.add("");
			}

			if (!isUnixOS)
			{
				// Only providers with getEnabled() > 0 are added. On RemoteException the list
				// keeps just its first entry.
				try
				{

					UMDSProviderListResp response =
							(UMDSProviderListResp) XMLServerObject.getInstance(ADServerDialog.this.context).requestServer(new UMDSProviderListReq());

					if (response != null)
					{
						List<UMDSProvider> providers = response.getProviders();
						for (UMDSProvider provider : providers)
						{
							if (provider.getEnabled() > 0)
							{
								vec.add(provider.getShortName().getDomainName());
							}
						}
					}
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
				}
			}
			filter = createTextField("ldapFilter");

			LayoutUtils.addRow(this, new JSLabel(FeatureStringBank.PROTOCOL.getI18n()), discoveryProtocol, true);
			discoveryProtocol.addActionListener(this);

			// Server name combo box
			serverName = new JComboBox(vec);
			serverName.setEditable(true);
			serverName.addActionListener(this);

			LayoutUtils.addRow(this, new JSLabel(getLabel("serverName")), serverName, true);

			LayoutUtils.addRow(this, new JSLabel(StringBank.USER_NAME.getI18n()), userName, true);

			LayoutUtils.addRow(this, emptyLabel, noteLabel);

			// The username note starts visible only when WINDOWS_LDAP is selected, and
			// actionPerformed updates it on later changes.
			boolean visible =
					discoveryProtocol.getSelectedItem().equals(
							getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.WINDOWS_LDAP.name()));
			emptyLabel.setVisible(visible);
			noteLabel.setVisible(visible);

			LayoutUtils.addRow(this, new JSLabel(StringBank.PASSWORD.getI18n()), password, true);
			// The confirm row appears only for auto-discovery; otherwise isUserInputValid copies
			// the password into confirmPassword.
			if (isAutoDiscovery)
			{
				LayoutUtils.addRow(this, new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n()), confirmPassword, true);
			}

			LayoutUtils.addRow(this, new JSLabel(getLabel("ldapFilter")), filter, true);

			LayoutUtils.fillRemaining(this);
		}

		/**
		 * Bound to adServerInfo's user account rather than to adServerInfo itself.
		 */
		class UserPasswordPanel extends BindingPanel implements UserPassword.Fields
		{
			public UserPasswordPanel()
			{
				super(ADServerDialog.this.adServerInfo.getUserAccount());
				initUI();
			}

			/**
			 * The chained assignment is overwritten by the next statement, so password ends up
			 * bound to "password" and confirmPassword to "confirmPassword".
			 */
			private void initUI()
			{

				// User name
				ADServerPanel.this.userName = createTextField("userName");

				// Password
				ADServerPanel.this.password = ADServerPanel.this.confirmPassword = UIFactory.createCVPasswordField(model.getModel("password"));

				// Confirm Password
				ADServerPanel.this.confirmPassword = UIFactory.createCVPasswordField(model.getModel("confirmPassword"));
			}
		}

		/**
		 * Offers the three protocol labels in a fixed order. In edit mode it selects the current
		 * protocol's label; otherwise it selects UNIX_LDAP on Unix and WINDOWS_LDAP elsewhere. The
		 * labels come from getLabel with the enum's simple name, and updateUserInput matches them
		 * back without regard to case.
		 */
		class DiscoveryProtocolPanel extends BindingPanel implements DiscoverADClientsReq.Fields
		{
			public DiscoveryProtocolPanel(boolean isUnixOS)
			{
				super(ADServerDialog.this.adServerInfo);

				// Discovery Protocol
				Vector<String> vec = new Vector<String>();
				vec.add(getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.UNIX_LDAP.name()));
				vec.add(getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.UNIX_NIS.name()));
				vec.add(getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.WINDOWS_LDAP.name()));

				ADServerPanel.this.discoveryProtocol = new JComboBox(vec);
				if (ADServerDialog.this.editMode)
				{
					ADServerPanel.this.discoveryProtocol.setSelectedItem(getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ADServerDialog.this.adServerInfo
							.getDiscoveryProtocol().name()));
				} else
				{
					if (isUnixOS)
					{
						ADServerPanel.this.discoveryProtocol.setSelectedItem(getLabel(ClientDiscoveryProtocol.class.getSimpleName(),
								ClientDiscoveryProtocol.UNIX_LDAP.name()));
					} else
					{
						ADServerPanel.this.discoveryProtocol.setSelectedItem(getLabel(ClientDiscoveryProtocol.class.getSimpleName(),
								ClientDiscoveryProtocol.WINDOWS_LDAP.name()));
					}
				}
			}
		}

		/**
		 * Checks run in order, and the first failure shows an error, moves focus to its field and
		 * returns false. Already registered servers skip the credential checks. A null password or
		 * confirmation counts as empty, so null against empty matches. The method can also write
		 * confirmPassword into adServerInfo.
		 */
		public boolean isUserInputValid()
		{
			if (adServerInfo.getServerName().equalsIgnoreCase(""))
			{
				Utilities.showErrorMessage(this, FeatureStringBank.Server_name_cannot_be_empty.getI18n());
				serverName.requestFocus();
				return false;
			}

			if (!adServerInfo.getServerAlreadyRegistered())
			{
				if (adServerInfo.getUserAccount().getUserName(false) == null || adServerInfo.getUserAccount().getUserName(false).equals(""))
				{
					Utilities.showErrorMessage(this, FeatureStringBank.Enter_User_Name.getI18n());
					userName.requestFocus();
					return false;
				}
				if (!isAutoDiscovery)
				{
					// set confirm password as password
					adServerInfo.getUserAccount().setConfirmPassword(adServerInfo.getUserAccount().getPassword());
				}
				byte[] pwd = adServerInfo.getUserAccount().getPassword();
				byte[] confirmpwd = adServerInfo.getUserAccount().getConfirmPassword();
				if (pwd == null)
				{
					pwd = new byte[0];
				}
				if (confirmpwd == null)
				{
					confirmpwd = new byte[0];
				}
				if (!new String(pwd).equals(new String(confirmpwd)))
				{
					Utilities.showErrorMessage(this, FeatureStringBank.Password_and_Confirm_password_does_not_match.getI18n());
					password.requestFocus();
					return false;
				}
			}
			return true;
		}

		/**
		 * A missing selection, or a label that matches none of the three, leaves the stored
		 * protocol unchanged.
		 */
		public void updateUserInput()
		{
			String protocol;
			if (discoveryProtocol != null && discoveryProtocol.getSelectedItem() != null)
			{
				protocol = (String) discoveryProtocol.getSelectedItem();
				if (protocol
						.equalsIgnoreCase(getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.WINDOWS_LDAP.name())))
				{
					adServerInfo.setDiscoveryProtocol(ClientDiscoveryProtocol.WINDOWS_LDAP);
				} else if (protocol
						.equalsIgnoreCase(getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.UNIX_LDAP.name())))
				{
					adServerInfo.setDiscoveryProtocol(ClientDiscoveryProtocol.UNIX_LDAP);
				} else if (protocol.equalsIgnoreCase(getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.UNIX_NIS
						.name())))
				{
					adServerInfo.setDiscoveryProtocol(ClientDiscoveryProtocol.UNIX_NIS);
				}
			}
		}

		/**
		 * Index 0, the pre-filled entry, and -1, typed text that is not in the list, both count as
		 * unregistered and keep the credentials editable. Choosing a provider domain at index 1 or
		 * higher marks the server registered, clears the user name and locks all three credential
		 * fields.
		 */
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == serverName)
			{
				boolean isServerAlreadyRegistered = true;
				if (serverName.getSelectedIndex() <= 0)
				{
					isServerAlreadyRegistered = false;
				}
				adServerInfo.setServerName((String) serverName.getSelectedItem());
				adServerInfo.setServerAlreadyRegistered(isServerAlreadyRegistered);
				if (isServerAlreadyRegistered) userName.setText(null);
				userName.setEditable(!isServerAlreadyRegistered);
				password.setEditable(!isServerAlreadyRegistered);
				confirmPassword.setEditable(!isServerAlreadyRegistered);
			}
			if (e.getSource() == discoveryProtocol)
			{
				// The LDAP filter is disabled only for UNIX_NIS.
				filter.setEnabled(!discoveryProtocol.getSelectedItem().equals(
						getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.UNIX_NIS.name())));

				boolean visible =
						discoveryProtocol.getSelectedItem().equals(
								getLabel(ClientDiscoveryProtocol.class.getSimpleName(), ClientDiscoveryProtocol.WINDOWS_LDAP.name()));
				emptyLabel.setVisible(visible);
				noteLabel.setVisible(visible);
			}
		}
	}
}

/*
 * Builds the General tab of the dialog that adds or modifies a user from an external directory
 * domain. In MODIFY mode it shows the user name and full name as fixed labels, with editable email
 * and UPN fields. In ADD mode the operator picks a domain, unless one is preset, and then a user.
 * The user can be chosen by browsing the domain's users from the directory cache, or typed by
 * name, in which case isUserInputValid looks it up on the server. Both routes leave the choice in
 * selectedUser, which updateUserInfo copies into the bound UserInfo. The domain field is shared by
 * the combo, browse, validation and update code.
 */
package telnerex.features.security;

import telnerex.commcell.security.DiscoverResultsDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.DiscoverADObjectFilter;
import telnerex.msgs.App.DiscoverExternalUsersAndGroupsReq;
import telnerex.msgs.App.DiscoverExternalUsersAndGroupsResp;
import telnerex.msgs.App.DiscoverResult;
import telnerex.msgs.App.SearchList;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.OperationType;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class ExternalUserDetailGeneralPanel extends UserDetailGeneralPanel implements UserInfo.Fields {

	private JTextField userNameTf;

	/**
	 * Users offered by the Browse button. It is null until the first browse, and
	 * initUnregisteredUsers reloads it when it is null, empty or the domain has changed.
	 */
	private List<UserOrGroupDetails> unregisteredUsers;

	/**
	 * Java runs this initialiser only after the superclass constructor returns.
	 */
	ADCache2 cache = ExternalDomainsNode.instance(context).getCache();

	private SComboBox domainCombo;

	/**
	 * Set by the domain combo and cleared by initUnregisteredUsers, so the next browse reloads
	 * users for the newly chosen domain.
	 */
	Boolean domainChanged = false;

	/**
	 * Linked Telnerex user name as it was when the dialog opened in MODIFY mode. It stays empty
	 * in ADD mode.
	 */
	String oldTelnerexId = "";

	public ExternalUserDetailGeneralPanel(IContext context, UserInfo user, OperationType opType, ExternalDomain domain,
			JDialog parent) {
		super(context, user, opType, domain, parent);
	}

	/**
	 * Adds rows top to bottom in a GridBagLayout. The mode-specific rows come first, then the
	 * enable checkbox, the optional quota rows, the edge drive quota panel and the optional
	 * linked-id row, and finally a filler.
	 */
	@Override
	protected void initComponents(OperationType opType) {
		setLayout(new GridBagLayout());

		if (opType == OperationType.MODIFY) {
			UserInfo user = (UserInfo) getBindingModel().getBean();

			oldTelnerexId = user.getLinkedTelnerexUser().getUserName();

			LayoutUtils.addRow(this, new JSLabel(StringBank.USER_NAME.getI18n()),
					new JSLabel(user.getUserEntity().getUserName()), true);
			LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.Full_Name7.getI18n()),
					new JSLabel(user.getFullName()), true);

			emailTf = createTextField("email");
			LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.Email_Id7.getI18n()), emailTf, true);

			upnTf = createTextField("UPN");
			LayoutUtils.addRow(this, new JSLabel(SecurityStringBank.UserPrincipalName.getI18n()), upnTf, true);

			// The description is editable only when the console key "bAllowEditADUserDesc" is
			// enabled; otherwise it is shown as a read-only label-like field.
			if (Utilities.isConsoleKeyEnabled("bAllowEditADUserDesc")) {
				LayoutUtils.addRow(this, UIFactory.createDescriptionUI(this.getBindingModel().getModel("description")));
			} else {
				LabelLikeTextField descriptionTF = new LabelLikeTextField(user.getDescription());
				descriptionTF.setLabel(true);
				LayoutUtils.addRow(this, new JSLabel(StringBank.DESCRIPTION_2.getI18n()), descriptionTF);
			}
		}

		else if (opType == OperationType.ADD) {
			// The text is bound to the userEntity model through a converter, so typing a name
			// feeds the bound user entity.
			userNameTf = UIFactory.createTextField(
					SecurityUtils.createUserEntityToStringConverter(this.getBindingModel().getModel("userEntity")),
					false);

			JButton browseButton = new JButton(StringBank.BROWSE.getI18n());

			browseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {

					// A domain id of 0 means no domain has been chosen yet, which is the
					// placeholder entry at the top of the domain combo.
					if (domain.getDomainId() == 0) {
						Utilities.showErrorMessage(ExternalUserDetailGeneralPanel.this,
								SecurityStringBank.Please_Select_An_External_Domain.getI18n());
						return;
					}

					// The busy cursor covers the cache load, and each exit path after this point
					// resets it.
					Utilities.setBusyCursor(parent);
					initUnregisteredUsers();

					// When the domain has no users to offer, the method returns quietly without
					// opening a dialog.
					if (unregisteredUsers == null || unregisteredUsers.isEmpty()) {
						Utilities.resetBusyCursor(parent);
						return;
					}
					DiscoverResult dr = new DiscoverResult();
					dr.getResults().addAll(unregisteredUsers);

					DiscoverResultsDialog d = new DiscoverResultsDialog(context, parent,
							SecurityStringBank.external_user_browse, dr, true,
							SecurityStringBank.Select_an_external_user.getI18n());

					d.setVisible(true);
					// Only the first selected entry is used, even if the dialog returns several.
					if (d.isOkButtonClicked() && !d.getSelectedUsersAndGroups().isEmpty()) {

						String selectedUserName = d.getSelectedUsersAndGroups().get(0).getAssociatedUserOrUserGroup()
								.getUserName();
						if (selectedUserName.indexOf("\\") > 0) {
							selectedUserName = selectedUserName.substring(selectedUserName.indexOf("\\") + 1,
									selectedUserName.length());
						}

						userNameTf.setText(selectedUserName);
						// Storing the full result lets validation skip the server lookup and gives
						// updateUserInfo the email, full name and description.
						selectedUser = d.getSelectedUsersAndGroups().get(0);
					}
					Utilities.resetBusyCursor(parent);
				}
			});

			// With no preset domain, a combo is offered; otherwise the preset domain's name is
			// shown as a fixed label.
			if (domain.getDomainId() == 0) {

				cache = ExternalDomainsNode.instance(context).getCache();
				cache.loadDomains(BaseFrame.instance());

				List<ExternalDomain> domainList = new ArrayList<ExternalDomain>();
				// The current domain, with id 0, goes first so the combo opens on the placeholder.
				// Re-selecting it keeps the id at 0, and validation then rejects the input.
				domainList.add(domain);
				domainList.addAll(cache.getDomains());

				domainCombo = new SComboBox(domainList.toArray());
				domainCombo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						// Rewrites the shared domain field, so browse, validation and
						// updateUserInfo all use the new choice.
						domain = (ExternalDomain) domainCombo.getSelectedItem();
						domainChanged = true;
					}
				});

				GridbagHelper.addLabelTextField(this, new JSLabel(SecurityStringBank.External_Domain7.getI18n()),
						domainCombo);
			} else {
				GridbagHelper.addLabelTextField(this, new JSLabel(SecurityStringBank.External_Domain7.getI18n()),
						new JSLabel(domain.getDomainName()));
			}

			GridbagHelper.addLabelTextFieldButton(this,
					new JSLabel(SecurityStringBank.Select_an_external_user_colon.getI18n()), userNameTf, browseButton);
		}

		JCheckBox enable = createCheckBox("enableUser");
		if (opType == OperationType.ADD) {
			// New users start enabled; in MODIFY mode the checkbox keeps the bound value.
			enable.setSelected(true);
		}

		LayoutUtils.addRow(this, enable);
		
		if(Utilities.isFSQuotaManagementEnabled()) {
			LayoutUtils.addRow(this, new JSeparator(), true);
			
			final JCheckBox inheritADQuota = createCheckBox("inheritGroupQuotaSettings");
			final JCheckBox enforceQuota = createCheckBox("enforceFSQuota");
			// Bound to quotaLimitInGB and limited to values from 1 to Integer.MAX_VALUE.
			final JNumericTextField exceedsSize = UIFactory.createNumericTF("100",
					this.getBindingModel().getModel("quotaLimitInGB"), 1, Integer.MAX_VALUE, null);
			
			enforceQuota.setText(SecurityStringBank.Enforce_FileSystem_Quota.getI18n());
			inheritADQuota.setText(SecurityStringBank.Inherit_UserGroup_Quota_Settings.getI18n());
			
			final JPanel execcedsSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			// While inherit is checked, enforce is forced off and disabled. Unchecking inherit
			// re-enables enforce, but the size field stays disabled until enforce is checked
			// again.
			inheritADQuota.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					if(enforceQuota.isSelected()){
						enforceQuota.setSelected(!inheritADQuota.isSelected());
					}
					Utilities.disableComponent(execcedsSizePanel, inheritADQuota.isSelected());
					enforceQuota.setEnabled(!inheritADQuota.isSelected());
					exceedsSize.setEnabled(false);
				}
			});
			
			// The size field is editable only while enforce is checked.
			enforceQuota.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					exceedsSize.setEnabled(enforceQuota.isSelected());
				}
			});
			
			GridbagHelper.addCheckBox(this, inheritADQuota);
			GridbagHelper.addCheckBox(this, enforceQuota);
			
			execcedsSizePanel.setBorder(BorderFactory.createEmptyBorder());
			execcedsSizePanel.add(new JLabel(SecurityStringBank.Disable_data_protection.getI18n()));
			exceedsSize.setPreferredSize(new Dimension(50, 18));
			execcedsSizePanel.add(exceedsSize);
			execcedsSizePanel.add(new JLabel(StringBank.GB.getI18n()));
			
			LayoutUtils.addRow(this, new JComponent[] { execcedsSizePanel }, 25, false, 1);
			
			// Listeners fire only on later changes, so the enabled states are set here once from
			// the bound checkbox values.
			Utilities.disableComponent(execcedsSizePanel, inheritADQuota.isSelected());
			enforceQuota.setEnabled(!inheritADQuota.isSelected());
			exceedsSize.setEnabled(enforceQuota.isSelected());
		}
		
		addEdgeDriveQuotaPanel();
		
		if (Utilities.isLinkCommvaulIdEnabled()) {

			UserInfo userInfoForLinking = (UserInfo) getBindingModel().getBean();
			LinkTelnerexIdDialog linkTelnerexIdDialog = new LinkTelnerexIdDialog(userInfoForLinking);
			linkedTelnerexIdLbl = new JSLabel(userInfoForLinking.getLinkedTelnerexUser().getUserName());
			
			// After setVisible returns, the label is refreshed from the bean's linked user, which
			// is the value the link dialog works on.
			telnerexIdChangeBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					linkTelnerexIdDialog.setVisible(true);
					linkedTelnerexIdLbl.setText(userInfoForLinking.getLinkedTelnerexUser().getUserName());
				}
			});

			// These three constraints lay out one row: a left-anchored caption, a name label that
			// takes the spare width, and a button that ends the row with REMAINDER.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(15, 20, 0, 10);
			add(telnerexIdLbl, gbc);

			gbc = new GridBagConstraints();
			gbc.weightx = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(15, 10, 0, 10);
			add(linkedTelnerexIdLbl, gbc);

			gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.EAST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(15, 10, 0, 20);
			add(telnerexIdChangeBtn, gbc);

		}
		// Pushes the rows to the top by taking up the remaining space.
		LayoutUtils.fillRemaining(this);

	}

	/**
	 * Writes the panel's choices into the bound UserInfo. The provider id is set only for a real
	 * domain (id not 0).
	 */
	@Override
	public void updateUserInfo() {

		UserInfo user = (UserInfo) getBindingModel().getBean();

		if (selectedUser != null) {
			// Stores the name exactly as the directory returned it, so a domain prefix removed
			// from the text field is kept here.
			user.getUserEntity().setUserName(selectedUser.getAssociatedUserOrUserGroup().getUserName());
			user.setEmail(selectedUser.getEmail());
			user.setFullName(selectedUser.getFullName());
			user.setDescription(selectedUser.getDescription());

		}

		if (domain != null && domain.getDomainId() != 0) {
			user.getProvider().setProviderId(domain.getDomainId());
		}

	}

	/**
	 * MODIFY needs a non-empty email and UPN. ADD needs a chosen domain and a non-blank name, and
	 * a typed name must resolve on the server, which may set selectedUser as a side effect.
	 */
	@Override
	public boolean isUserInputValid() {

		if (opType == OperationType.MODIFY) {
			String val = null;

			if (emailTf != null) {
				val = emailTf.getText();
				if (val == null || val.isEmpty()) {
					Utilities.showErrorMessage(this, SecurityStringBank.EmailIDValidationMsg.getI18n());
					emailTf.requestFocus();
					return false;
				}
			}

			if (upnTf != null) {
				val = upnTf.getText();
				if (val == null || val.isEmpty()) {
					Utilities.showErrorMessage(this, SecurityStringBank.UserPrincipalNameValidationMsg.getI18n());
					upnTf.requestFocus();
					return false;
				}
			}

			return true;
		} else if (domain.getDomainId() == 0) {
			Utilities.showErrorMessage(this, SecurityStringBank.Please_Select_An_External_Domain.getI18n());
			return false;
		}

		// Trimming means a name of only spaces counts as empty.
		if (userNameTf.getText().trim().isEmpty()) {
			Utilities.showErrorMessage(SecurityStringBank.empty_user_name_error.getI18n());
			return false;
		}

		// When adding a typed user name that was not picked by browsing, check
		// that the user exists in the external domain.
		if ((opType == OperationType.ADD) && (selectedUser == null)) {

			// One search list, filtered to users in the chosen domain, carries the name as typed.
			DiscoverExternalUsersAndGroupsReq r = new DiscoverExternalUsersAndGroupsReq();
			SearchList sList = new SearchList();
			sList.setDomainName(domain.getDomainName());
			sList.setFilter(DiscoverADObjectFilter.USER);
			sList.getUsersAndGroups().add(userNameTf.getText());

			r.getSearchList().add(sList);

			XMLServerObject object = null;

			Object response = null;
			try {
				object = XMLServerObject.getInstance(context);
				response = object.requestServer(r);
			} catch (RemoteException re) {
				Utilities.showErrorMessage(re.getMessage());
				return false;
			}

			// A GenericResp from the server is treated as an error reply.
			if (response instanceof GenericResp) {
				Utilities.showErrorMessage(((GenericResp) response).getErrorMessage());
				return false;
			} else if (response instanceof DiscoverExternalUsersAndGroupsResp
					&& ((DiscoverExternalUsersAndGroupsResp) response).getDiscoverResults().isEmpty()) {
				Utilities.showErrorMessage(MessageFormat.format(SecurityStringBank.No_AD_User_Error.getI18n(),
						userNameTf.getText(), domain.getDomainName()));
				return false;
			} else if (response instanceof DiscoverExternalUsersAndGroupsResp
					&& !((DiscoverExternalUsersAndGroupsResp) response).getDiscoverResults().isEmpty()) {

				// For each result, one match is taken directly, several open a chooser where
				// cancelling fails validation, and none shows the not-found error. Later results
				// overwrite selectedUser.
				for (DiscoverResult dr : ((DiscoverExternalUsersAndGroupsResp) response).getDiscoverResults()) {
					if (!dr.getResults().isEmpty()) {
						if (dr.getResults().size() == 1) {
							selectedUser = dr.getResults().get(0);
						} else {
							// There are Multiple Matches found.
							DiscoverResultsDialog d = new DiscoverResultsDialog(context, parent,
									SecurityStringBank.Multiple_Names_Found, dr, true,
									SecurityStringBank.Select_an_external_user.getI18n());
							d.setVisible(true);
							if (d.isOkButtonClicked()) {
								selectedUser = d.getSelectedUsersAndGroups().get(0);
							} else {
								return false;
							}
						}
					} else {
						Utilities.showErrorMessage(MessageFormat.format(SecurityStringBank.No_AD_User_Error.getI18n(),
								userNameTf.getText(), domain.getDomainName()));
						return false;
					}
				}
			}
		}

		return true;
	}

	@Override
	public boolean isPasswordChanged() {
		// Always false, since this panel has no password field.
		return false;
	}

	/**
	 * Initialize unregistered Active Directory users list from cache.
	 */
	private void initUnregisteredUsers() {

		// The cached list is reused unless it is missing, empty, or the domain combo has changed
		// since the last load.
		if (unregisteredUsers == null || unregisteredUsers.isEmpty() || domainChanged) {
			cache.loadAllUsersOfDomain(domain);
			unregisteredUsers = cache.getAllUsersOfDomain(domain);
			domainChanged = false;
		}
	}

}

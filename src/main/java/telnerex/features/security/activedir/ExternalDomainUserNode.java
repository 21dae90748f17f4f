/*
 * A tree node for one user of an external domain. It is built from either an ExternalDomainUser or
 * a UserInfo, and the constructor copies that source's id, name, enabled flag, description and
 * email into fields. getPopupStrings builds the context menu, and menuAction sends the chosen
 * string to the properties, enable/disable, delete, message, security or ownership-transfer logic.
 * Each action takes one of two paths chosen by Utilities.isNewSecurityEnabled(): the new path
 * sends UserInfo requests through SecurityUtils and reloads the parent ExternalDomainUsersNode on
 * the Swing thread, while the legacy path calls the GUI server's setUser with this node as the
 * listener. Replies to those legacy calls are handled in update().
 */
package telnerex.features.security.activedir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.UserOwnershipTransferDialog;
import telnerex.features.UserCommunicator.UserCommunicatorStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.TransferOwnershipInfo;
import telnerex.features.security.UserAndGroupSecurityDialog;
import telnerex.features.security.UserDetailDialog;
import telnerex.features.security.UserDetailDialogXML;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OwnershipTransfer;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Implements ObserverEx because legacy setUser calls pass this node as their last argument; the
 * replies are handled in update().
 */
public class ExternalDomainUserNode extends CommNetTreeNode implements ObserverEx {
	/**
	 * Only the first constructor sets this field and only the second sets userInfo, so the other
	 * one stays null; getLoggedInMode checks both.
	 */
	private ExternalDomainUser		user;
	private UserInfo userInfo;
	private String					userName;
	private boolean					userEnabled;
	private long					userId;
	private String					description;
	private String					email;

	/**
	 * Leaves userInfo null, so any code reached from this node that reads userInfo needs the
	 * UserInfo constructor instead.
	 */
	public ExternalDomainUserNode(IContext context, ExternalDomainUser user) {
		super(context, user.getName(),false);
		this.user = user;
		this.userId = user.getId();
		this.userName = user.getName();
		this.userEnabled = user.isEnabled();
		this.description = user.getDescription();
		this.email = user.getEmail();
		// Must run after the field assignments above, because initProperties reads userName.
		initProperties();

		setTreeIcon(getIconForUser());
	}
	/**
	 * Leaves user null; the legacy branches of initProperties and PropertiesAction.actualAction
	 * read user, so they need the ExternalDomainUser constructor.
	 */
	public ExternalDomainUserNode(IContext context, UserInfo userinfo) {
		super(context, userinfo.getUserEntity().getUserName(),false);
		this.userInfo = userinfo;
		this.userId = userinfo.getUserEntity().getUserId();
		this.userName = userinfo.getUserEntity().getUserName();
		this.userEnabled = userinfo.getEnableUser();
		this.description = userinfo.getDescription();
		this.email = userinfo.getEmail();
		initProperties();
		setTreeIcon(getIconForUser());

	}

	/**
	 * Fills the inherited properties vector in a fixed order. With new security it holds six
	 * values: name, full name, email, enabled flag, last-login date item and description.
	 * Otherwise it holds three: name, enabled flag and the last-login wrapper. The new-security
	 * branch reads userInfo.
	 */
	private void initProperties() {
		if (Utilities.isNewSecurityEnabled()) {
			properties.addElement(userName);
			properties.addElement(userInfo.getFullName());
			properties.addElement(userInfo.getEmail());
			properties.addElement(new Boolean(userInfo.getEnableUser()));
			properties.addElement(
			        Utilities.getDateNameItem("", userInfo.getLastLogIntime()));
			properties.addElement(userInfo.getDescription());
		}
		else {

			properties.addElement(userName);
			properties.addElement(new Boolean(user.isEnabled()));
			properties.addElement(user.getLastLoggedInTimeAsWrapper());
		}
	}

	/**
	 * Mode 0 gives the "offline" icon and any other mode gives "active". For example, mode 1 or 8
	 * passes the bit test, and mode 2 reaches the final branch.
	 */
	private Icon getIconForUser() {
		// logged-in mode 0 means the user is not logged in
		if (getLoggedInMode() == 0) {
			return ImageManager.getInstance().getIcon("offline");
		} else if ((getLoggedInMode() & 1) == 1
				|| (getLoggedInMode() & 8) == 8) {
			return ImageManager.getInstance().getIcon("active");
		} else {
			return ImageManager.getInstance().getIcon("active");
		}
	}

	/**
	 * Prefers the ExternalDomainUser over the UserInfo and returns 0, which shows the offline
	 * icon, when neither is set.
	 */
	private int getLoggedInMode()
	{
		if(user != null)
		{
			return user.getLoggedInMode();
		}
		else if(userInfo != null)
		{
			return userInfo.getLoggedInMode();
		}
		return 0;
	}

	/**
	 * Fills an anonymous ArrayList subclass in its initializer. When this node's name equals the
	 * logged-in user's name, the enable/disable, send-message and delete entries are left out.
	 * Viewing your own entry therefore yields only Transfer Ownership, Security (new security
	 * only) and Properties. The strings must match the ones compared in menuAction.
	 */
	public String[] getPopupStrings() {
		ArrayList options = new ArrayList() {
			{
				if (!CommCellRuntimeContext.instance(getContext()).getUserName()
						.equals(userName)) {
					// Offers the toggle opposite to the enabled state captured in the constructor.
					if (userEnabled) {
						add(StringBank.DISABLE_1.getI18n());
					} else {
						add(StringBank.ENABLE_1.getI18n());
					}
					if (!Utilities.isChatInGUIDisabled()) {
						add(UserCommunicatorStringBank.Send_Message
								.getI18n());
					}
					add(Utilities.DELETE);
				}
				add(StringBank.TRANSFER_OWNERSHIP.getI18n());
				if(Utilities.isNewSecurityEnabled()) {
					add(StringBank.SECURITY.getI18n());

				}
				add(StringBank.PROPERTIES.getI18n());
			}
		};

		String[] strings = new String[options.size()];
		options.toArray(strings);
		return strings;
	}

	/**
	 * Matches the localized menu strings; Send Message and Security are compared ignoring case.
	 * Properties runs on a separate thread through performActionInNewThread, and every other
	 * action runs on the calling thread.
	 */
	@Override
	public void menuAction(String actionName) {
		if (actionName.equals(StringBank.PROPERTIES.getI18n())) {
			performActionInNewThread(new PropertiesAction());
		} else if (actionName.equals(Utilities.DELETE)) {
			deleteAction();
		} else if (actionName.equals(StringBank.DISABLE_1.getI18n())) {
			disableAction();
		} else if (actionName.equals(StringBank.ENABLE_1.getI18n())) {
			enableAction();
		} else if (actionName.equalsIgnoreCase(UserCommunicatorStringBank.Send_Message.getI18n())) {
			UserEntity userEntity = new UserEntity();
			userEntity.setUserName(userName);
			// The entity takes an int id, so the long userId is narrowed here and in the other
			// UserEntity and IdNameItem builders.
			userEntity.setUserId((int)userId);
			UserNode.sendMessageAction(getContext(), Arrays.asList(userEntity));
		}
		else if (actionName.equalsIgnoreCase(StringBank.SECURITY.getI18n())) {
			UserEntity userEntity = new UserEntity();
			userEntity.setUserName(userName);
			userEntity.setUserId((int)userId);
			// Fetches the ExtendedProperties2 level from the server, and the dialog title uses the
			// user name returned there rather than the field.
			UserInfo userInfo = SecurityUtils.getUserProperties(getContext(), userEntity, ListPropertyLevels.ExtendedProperties2);
			String title = MessageFormat.format(SecurityStringBank.Edit_Security_for.getI18n(), userInfo.getUserEntity().getUserName());
			new UserAndGroupSecurityDialog(getContext(), title,userInfo).setVisible(true);
		} else if(actionName.equals(StringBank.TRANSFER_OWNERSHIP.getI18n())) {
			// Passes isReleaseStoragePolicy as false, so under new security a confirmed transfer
			// is sent to the server at once.
			transferOwnership(false, true);
		}

	}

	/**
	 * The cache is owned by the ExternalDomainsNode instance for this context.
	 */
	private ADCache2 getCache() {
		return ExternalDomainsNode.instance(getContext()).getCache();
	}

	private class PropertiesAction extends AbstractAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			if(Utilities.isNewSecurityEnabled()) {
				int mode = 0;
				boolean lock = true;
				// try to lock the user entry (table 2401) before editing
				if (getLock(2401, getId(), 0, 0,  0, 0)) {
					lock = true;
				} else {
					lock = false;
					// If the lock fails, the user may still open the dialog, and lockFlag is then
					// passed as false; choosing Cancel aborts.
					if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == JOptionPane.CANCEL_OPTION) {
						return;
					}
				}
				modifyUserAction(lock);
				// cancelLock runs only when this action took the lock, and only after
				// modifyUserAction returns.
				if (lock)
					cancelLock(mode);
			}
			else {

				Utilities.setBusyCursor(BaseFrame.instance());
				actualAction();
				Utilities.resetBusyCursor(BaseFrame.instance());
			}
		}
		/**
		 * Reads AllProperties and treats the grandparent node as the domain. A backslash after the
		 * first character makes the prefix the domain: for "CORP\alice" it is "CORP". That matches
		 * a grandparent named "corp" ignoring case, so the dialog gets that node's external
		 * domain; a mismatch passes null. A name with no backslash keeps the grandparent's name
		 * and always matches.
		 */
		private void modifyUserAction(boolean lockFlag) {
			
			UserEntity userEntity = new UserEntity();
			userEntity.setUserName(userName);
			userEntity.setUserId((int)userId);
			UserInfo userInfo = SecurityUtils.getUserProperties(getContext(), userEntity, ListPropertyLevels.AllProperties);
			if(userInfo != null) {
				CommNetTreeNode parentNode = getParentNode().getParentNode();
				String domainName = parentNode.toString();
				if(userInfo.getUserEntity().getUserName().indexOf("\\")> 0 )
				{
					domainName = userInfo.getUserEntity().getUserName().substring(0,userInfo.getUserEntity().getUserName().indexOf("\\"));
				}
				if(parentNode instanceof ExternalDomainNode) {
					if(domainName.equalsIgnoreCase(parentNode.toString())) {
						new UserDetailDialogXML(getContext(), userInfo,UserDetailDialog.CreatedFrom.MENU, lockFlag, OperationType.MODIFY, ((ExternalDomainNode) parentNode).getExternalDomain(), true).setVisible(true);						
					}
					else {
						new UserDetailDialogXML(getContext(), userInfo,UserDetailDialog.CreatedFrom.MENU, lockFlag, OperationType.MODIFY, null, true).setVisible(true);

					}
				}
				else {
					// When the grandparent is not an ExternalDomainNode, this prints a stack trace
					// and opens no dialog.
					try {
						throw new Exception("No domain");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		/**
		 * Loads the user into the cache and copies its external and local group lists onto this
		 * node's user before the dialog is built. The presenter receives the user and the dialog
		 * and is not kept by this node.
		 */
		private void actualAction() {
			getCache().loadExternalUser(user.getId(), user.getDomain(),
					BaseFrame.instance());
			ExternalDomainUser userFromCache = getCache()
					.getExternalUser(user.getId());
			user.setExternalGroups(userFromCache.getExternalGroups());
			user.setLocalGroups(userFromCache.getLocalGroups());

			ExternalDomainUserPropertiesDialog dialog = new ExternalDomainUserPropertiesDialog(
					getContext(),BaseFrame.instance(), user.getName());
			new ExternalDomainUserPropertiesPresenter(user, dialog);
		}
	}

	@Override
	public String getDefaultString() {
		return StringBank.PROPERTIES.getI18n();
	}

	/**
	 * Handles replies to legacy setUser calls. Type 8 notifies all explorers and releases the
	 * lock. Type 9 with subtype 1024 walks the items, and for each item of type 2051 it posts
	 * Swing-thread work. An IOException from the iteration is printed and ends the handling.
	 */
	@Override
	public void update(Observable o, Object arg) {
		final GUIMessageIterator gmi = (GUIMessageIterator) arg;
		switch (gmi.getType()) {
		case 8:
			notifyAllExplorers(-1);
			releaseLock();
			break;
		case 9: {

			try {
				if (gmi.getSubType() == 1024) {
					while (gmi.next()) {
						if (gmi.getItemType() == 2051) {
							final IdNameItem item = gmi.getIdNameItem();
							// An item with id 0 and a non-blank name is reported as an error, with
							// that name appended to the message.
							if (item != null && item.getId() == 0
									&& item.getName() != null
									&& item.getName().trim().length() > 0) {
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										Utilities
												.showErrorMessage(
														StringBank.RECEIVED_ERROR_1
																.getI18n()
																+ " "
																+ item.getName(),
														TreenodeStringBank.Action_Error.getI18n());
									}
								});
							}
							// Scheduled for every type-2051 item, whether or not it carried an
							// error; the parent type is checked only when the task runs.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									if (getParent() instanceof ExternalDomainUsersNode) {
										((ExternalDomainUsersNode) getParent())
												.loadFromServer();
									}
									RuntimeContext.instance().getStatusBar()
											.resetStatusMessage();
								}
							});
						}
					}
				}
			} 
			
			catch (IOException ex) {
				ex.printStackTrace();
			}
			break;
		}

		}
	}
	/**
	 * After the user confirms, deletion goes ahead only if transferOwnership reports success. A
	 * user who owns nothing counts as a success, while cancelling the transfer dialog or a failed
	 * legacy transfer stops the delete. Because isReleaseStoragePolicy is true, new security sends
	 * no separate transfer; the transfer object travels inside the DELETE request instead.
	 */
	public void deleteAction() {
		if (Utilities.showYesNoMessage(
				BaseFrame.instance(),
				TreenodeStringBank.Are_you_sure_you_want_to_delete_this_User9
						.getI18n(), StringBank.CONFIRM_DELETE.getI18n()) == JOptionPane.NO_OPTION) {
			return;
		}
		TransferOwnershipInfo transferOwnershipInfo = transferOwnership(true, false);
		if(transferOwnershipInfo.getIsTransferred()) {
			
			if(Utilities.isNewSecurityEnabled()) {
				List<UserInfo> userInfoList = new ArrayList<UserInfo>();
				// Prefers the UserInfo cached under UsersNode and falls back to a bare UserInfo
				// carrying only the id.
				UserNode userNode = UsersNode.instance(getContext()).findUser((int)userId);

				UserInfo userInfo ;

				if(userNode!= null) {
					userInfo = userNode.getUserInfo();
				}
				else {
					userInfo = new UserInfo();
					userInfo.getUserEntity().setUserId((int)userId);

				}
				// Null when no transfer dialog was shown, because the user owned no entities.
				userInfo.setTransferInfo(transferOwnershipInfo.getTransferOwnershipObject());
				userInfoList.add(userInfo);
				if(SecurityUtils.sendUserOperationRequest(getContext(), userInfoList,OperationType.DELETE))
				{
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							if (getParent() instanceof ExternalDomainUsersNode) {
								((ExternalDomainUsersNode) getParent())
								.loadFromServer();
							}
							RuntimeContext.instance().getStatusBar()
							.resetStatusMessage();
						}
					});
				}

			}
			else {
				// Legacy path: setUser is called with this node as the observer, and its reply
				// arrives in update().
				CommCellRuntimeContext.instance(getContext()).getGUIServer().setUser(2, new IdNameItem((int)userId,userName), "", "", description, "", email, 0, 0, userEnabled ? 1 : 0, null, this);
			}

		}

	}
	/**
	 * needDelete starts true and changes only when the user owns entities and a dialog is shown.
	 * Cancelling sets it false. After OK, the legacy path sends the transfer synchronously and
	 * treats error code 0 as success, and a null response as failure. New security with
	 * isReleaseStoragePolicy false sends it through sendNewOwnershipTransferRequest. With the flag
	 * true nothing is sent, and the caller receives the object to forward.
	 */
	private TransferOwnershipInfo transferOwnership(boolean isReleaseStoragePolicy, boolean canShowUI) {
		boolean needDelete = true;

		OwnershipTransfer ownershipTransfer = null;
		GenericEntity destGenericEntity = null;

		Object commandResp = null;
		UsersNode usersNode = UsersNode.instance(getContext());
		if (usersNode != null && usersNode instanceof UsersNode) {
			GenericEntity userEntity = new GenericEntity();
			userEntity.set_type_(EntityType.USER_ENTITY);
			userEntity.setUserId(userInfo.getUserEntity().getUserId());
			userEntity.setUserName(userInfo.getUserEntity().getUserName());
			if (SecurityUtils.doesUserOrGroupOwnsAnyEntities(getContext(), userEntity)) {
				UserOwnershipTransferDialog dlg = new UserOwnershipTransferDialog(getContext(),
						userEntity,
						StringBank.TRANSFER_OWNERSHIP.getI18n() + " " + DialogStringBank.fromUser.getI18n() + " : "
								+ userEntity.getUserName());
				dlg.setVisible(true);
				if (dlg.getActionCommand() == null || dlg.getActionCommand() != UserOwnershipTransferDialog.OK) {
					needDelete = false;
				} else {
					// perform transfer action
					destGenericEntity = dlg.getSelectedItem();
					ownershipTransfer = getOwnershipTranferObject(dlg);
					if(!Utilities.isNewSecurityEnabled()) {
						GenericResp resp = (GenericResp) XMLServerObject.sendRquestObject(
								getContext(), ownershipTransfer, commandResp, false);

						if (resp == null) {
							needDelete = false;
						} else {
							if (resp.getErrorCode() == 0) {
								needDelete = true;
							} else {
								needDelete = false;

							}
						}

					}
					else if(!isReleaseStoragePolicy)
					{
						needDelete = sendNewOwnershipTransferRequest(ownershipTransfer);

					}

				}
				// Disposed only after the selection and transfer object have been read from it.
				dlg.dispose();
			}
		}
		return new TransferOwnershipInfo(needDelete, destGenericEntity, ownershipTransfer);

	}

	/**
	 * Transfers everything from this user to the selected user or user group. A selection of any
	 * other type leaves both targets empty.
	 */
	private OwnershipTransfer getOwnershipTranferObject(UserOwnershipTransferDialog dialog) {
		OwnershipTransfer ownershipTransfer = new OwnershipTransfer();
		ownershipTransfer.getOldUser().setUserId((int)userId);
		GenericEntity selectedItem = dialog.getSelectedItem();
		if (selectedItem.get_type_() == EntityType.USER_ENTITY) {
			ownershipTransfer.getNewUser().setUserId(selectedItem.getUserId());
			ownershipTransfer.getNewUser().setUserName(selectedItem.getUserName());

		} else if(selectedItem.get_type_() == EntityType.USERGROUP_ENTITY){
			ownershipTransfer.getNewUserGroup().setUserGroupId(selectedItem.getUserGroupId());
			ownershipTransfer.getNewUserGroup().setUserGroupName(selectedItem.getUserGroupName());

		}
		
		
		// set transfer all flag here
		ownershipTransfer.setTransferAllFromOldUser(true);
		
		return ownershipTransfer;
	}

	/**
	 * Returns true only for a GenericResp with error code 0. Any other GenericResp shows its error
	 * message and returns false. A response of another type returns false without a message, and a
	 * RemoteException shows its message if non-empty and returns false.
	 */
	private boolean sendNewOwnershipTransferRequest(OwnershipTransfer obj) {
		boolean result = false;
		try {

			Object response = XMLServerObject.getInstance(getContext()).requestServer(obj);
			if (response instanceof GenericResp) {
				GenericResp gmi = (GenericResp)response;
				if (gmi == null || (gmi != null && gmi.getErrorCode()==0)) {
					return true;
				} else {
					Utilities.showErrorMessage(gmi.getErrorMessage());
					return false;
					
				}
			}
		} catch (RemoteException e) {
			if (e.getMessage() != null && !e.getMessage().isEmpty()) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}
		return result;
	}
	/**
	 * The new-security path sends a MODIFY that carries this node's user entity with the enabled
	 * flag set, then reloads the parent on success. The legacy path passes 1 as the enabled
	 * argument and reads this.userInfo only on the new path.
	 */
	public void enableAction() {
		if(Utilities.isNewSecurityEnabled())
		{
			List<UserInfo> userInfoList = new ArrayList<UserInfo>();
			UserInfo userInfo = new UserInfo();
			userInfo.setUserEntity(this.userInfo.getUserEntity());
			userInfo.setEnableUser(true);
			userInfoList.add(userInfo);
			if(SecurityUtils.sendUserOperationRequest(getContext(), userInfoList,OperationType.MODIFY))
			{
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (getParent() instanceof ExternalDomainUsersNode) {
							((ExternalDomainUsersNode) getParent())
							.loadFromServer();
						}
						RuntimeContext.instance().getStatusBar()
						.resetStatusMessage();
					}
				});
			}

		}
		else {

			CommCellRuntimeContext.instance(getContext()).getGUIServer().setUser(3, new IdNameItem((int) userId, userName), null, null, description, userName, email, 0, 0, 1, null, this);
		}

	}

	/**
	 * With new security, this asks for confirmation, then sends the ownership transfer at once
	 * because isReleaseStoragePolicy is false. If the transfer fails, the user may still choose to
	 * disable. The legacy branch skips both prompts and the transfer, and passes 0 as the enabled
	 * argument.
	 */
	public void disableAction() {
		if(Utilities.isNewSecurityEnabled())
		{
			
			if (Utilities.showYesNoMessage(
					BaseFrame.instance(),
					SecurityStringBank.Are_you_sure_you_want_to_disable_this_User.getI18n(), StringBank.Confirm_Disable.getI18n()) == JOptionPane.NO_OPTION) {
				return;
			}
			TransferOwnershipInfo transferOwnershipInfo = transferOwnership(false, false);
			if(!transferOwnershipInfo.getIsTransferred()) {
				if (Utilities.showYesNoMessage(
						BaseFrame.instance(),
						SecurityStringBank.ownershipTransferredToAnotherUserFailed.getI18n(), StringBank.Confirm_Disable.getI18n()) != JOptionPane.YES_OPTION) {
					return;
				}
				transferOwnershipInfo.setIsTransferred(true);
			}
			
			List<UserInfo> userInfoList = new ArrayList<UserInfo>();
			UserInfo userInfo = new UserInfo();
			userInfo.setUserEntity(this.userInfo.getUserEntity());
			userInfo.setEnableUser(false);
			userInfoList.add(userInfo);
			if(SecurityUtils.sendUserOperationRequest(getContext(), userInfoList,OperationType.MODIFY))
			{
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (getParent() instanceof ExternalDomainUsersNode) {
							((ExternalDomainUsersNode) getParent())
							.loadFromServer();
						}
						RuntimeContext.instance().getStatusBar()
						.resetStatusMessage();
					}
				});
			}

		}
		else {
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setUser(3, new IdNameItem((int)userId,userName), null, null, description, userName, email, 0, 0, 0, null, this);
		}
	}


}

/*
 * Shows one external domain (name server) as a node in the explorer tree and runs the menu actions
 * for it. The tree icon and the child nodes depend on the service type of the shared
 * `externalDomain` field and on whether it is deactivated. `getPopupStrings` builds the menu
 * labels, and `menuAction` matches a chosen label against those same localized strings. It then
 * runs Properties, Delete, Deactivate or Activate on a new thread. Every action reads that same
 * `externalDomain`, and most refresh the node after a change goes through the cache held by the
 * `ExternalDomainsNode` instance for this context.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.Dialog2StringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.TransferOwnershipInfo;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Api.ActivateOrganizationResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class ExternalDomainNode extends CommNetTreeNode {
	private static final String YOU_ARE_MEMBER_OF_THE_NAME_SERVER_YOU_ARE_TRYING_TO_DELETE = SecurityStringBank.features_security_activedir_ExternalDomainNode_key1.getI18n();
	private static final String ARE_YOU_SURE_YOU_WANT_TO_DELETE_THE_SELECTED_NAME_SERVER = SecurityStringBank.features_security_activedir_ExternalDomainNode_key2.getI18n();
	private static final String OPERATION_PERMANENTLY_DELETES_CLIENTS_AND_ASSOCIATED_DATA = SecurityStringBank.features_security_ExternalDominNode_data_deletion_warning_message.getI18n();
	/**
	 * The model shared by the node and all inner actions. Delete writes transfer info into it
	 * before handing it to the cache.
	 */
	private ExternalDomain externalDomain;
	
	public ExternalDomainNode(IContext pContext, ExternalDomain externalDomain) {
		super(pContext, externalDomain.getDomainName(), true);
		this.externalDomain = externalDomain;
		// Must come after the field is assigned, because the icon choice reads `externalDomain`.
		this.setTreeIcon(getDomainTreeIcon());
		initProperties();
	}
	
	/**
	 * Only organization entries get the active or deactivated icon. Any other service type gets
	 * the generic domain icon, even when it is flagged as deactivated.
	 */
	private ImageIcon getDomainTreeIcon() {
		// Using For Organization Entity, Domain Name Server is same...(short-cut is used)
		if (externalDomain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue() && externalDomain.isDeactivated()) {
			return ImageManager.getInstance().getIcon("externalDomainIconDeactivated");
		} else if (externalDomain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()) {
			return ImageManager.getInstance().getIcon("externalDomainIcon");
		}
		return ImageManager.getInstance().getIcon("Domain16x16Icon");
	}
	
	/**
	 * Appends the domain name first and the directory server hostname second.
	 */
	private void initProperties() {
		properties.addElement(externalDomain.getDomainName());
		properties.addElement(externalDomain.getDirectoryServerHostname());
	}
	
	/**
	 * Rebuilds the children from scratch. Organizations always get a users node and a "User
	 * Groups" node, with no license check. Other types get children only when Active Directory
	 * integration is licensed: a users node, plus an external groups node for the seven service
	 * types listed below. Without the license a non-organization node ends up with no children.
	 */
	public void loadFromServer() {
		BaseFrame.instance().setBusyCursor();
		// Clears the old children first so that repeated loads do not add the same nodes twice.
		this.removeAll();
		if (externalDomain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()) {
			this.add(new ExternalDomainUsersNode(getContext()));
			add(new ExternalDomainUserGroupsNode(getContext(), StringBank.USER_GROUPS.getI18n()));
			
		} else if( LicenseType.instance( getContext() ).isActiveDirectoryIntegrationLicensed() ) {
			this.add(new ExternalDomainUsersNode(getContext()));
			if (
					externalDomain.getServiceType().intValue() == NameServerTypes.AD.getEnumValue() ||
					externalDomain.getServiceType().intValue() == NameServerTypes.JUMPCLOUD.getEnumValue() ||
					externalDomain.getServiceType().intValue() == NameServerTypes.OSX.getEnumValue() ||
					externalDomain.getServiceType().intValue() == NameServerTypes.ORACLE.getEnumValue()||	
					externalDomain.getServiceType().intValue() == NameServerTypes.OPENLDAP.getEnumValue()||	
					externalDomain.getServiceType().intValue() == NameServerTypes.DUMMYDOMAIN.getEnumValue() || 
					externalDomain.getServiceType().intValue() == NameServerTypes.DYNAMIC_LDAP.getEnumValue()
					){
				add(new ExternalDomainUserGroupsNode(getContext(), SecurityStringBank.External_Groups.getI18n()));
			}
			
		}
		
		// After the children are rebuilt, the lock is released and explorers are notified. Then
		// the cursor, status message and progress are reset.
		this.releaseLock();
		this.notifyAllExplorers(-1);

		BaseFrame.instance().resetCursor();
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
	}
	
	/**
	 * Builds the menu labels. For example, a master user on an active organization gets
	 * [Deactivate, "", Properties], because the list is cleared and Delete is dropped. On a
	 * deactivated organization the same user gets [Delete, Activate, "", Properties]. Any other
	 * user or service type gets [Delete, "", Properties].
	 */
	public String[] getPopupStrings() {
		List<String> popupStrings = new ArrayList<String>();
		popupStrings.add(StringBank.DELETE.getI18n());
		boolean isUserMaster = RuntimeContext.instance().isMasterUser();
		if (externalDomain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue() && isUserMaster) {
			if(externalDomain.isDeactivated()) {
				popupStrings.add(StringBank.ACTIVATE.getI18n());
			}else {
				popupStrings.clear();
				popupStrings.add(StringBank.DEACTIVATE.getI18n());
			}
		}
		popupStrings.add("");
		popupStrings.add(StringBank.PROPERTIES.getI18n());
		String[] strings = new String[popupStrings.size()];
		popupStrings.toArray(strings);
		return strings;
	}

	/**
	 * Compares against the same localized labels that `getPopupStrings` returns, so those two
	 * methods must stay in step. Any unmatched label, including the empty entry, does nothing.
	 */
	public void menuAction(String pString) {
		if (pString.equals(StringBank.PROPERTIES.getI18n())) {
			performActionInNewThread(new PropertiesAction(getContext()));
		} else if (pString.equals(StringBank.DELETE.getI18n())) {
			performActionInNewThread(new DeleteAction());
		} else if (pString.equals(StringBank.DEACTIVATE.getI18n())) {
			performActionInNewThread(new DeactivateAction(getContext()));
		} else if (pString.equals(StringBank.ACTIVATE.getI18n())) {
			performActionInNewThread(new ActivateAction());
		} 
	}

	/**
	 * Holds its own context so that `CommCellAware` callers receive the context this action was
	 * built with.
	 */
	private class PropertiesAction extends AbstractAction implements CommCellAware {

		private IContext context;

		public PropertiesAction(IContext pContext) {
			context = pContext;
		}

		public IContext getContext() {
			return context;
		}

		public void actionPerformed(ActionEvent e) {
			Utilities.setBusyCursor(BaseFrame.instance());
			boolean isLockSuccessful = false;
			// When the lock cannot be taken, the user may cancel, which returns here. Otherwise
			// the dialog still opens, with `isLockSuccessful` false passed down.
			if (getLock(9285, getExternalDomain().getDomainId(), 0, 0, 0, 0)) {
				isLockSuccessful = true;
			} else {
				isLockSuccessful = false;
				//handle lock warning dialog
				if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1)
				   == JOptionPane.CANCEL_OPTION) {
					return;
				}
			}
			actualAction(isLockSuccessful);
			//release lock
			if (isLockSuccessful) {
				cancelLock(0);
			}
			Utilities.resetBusyCursor(BaseFrame.instance());
		}
		
		/**
		 * Organizations open `OrganizationDialog`. Every other type builds an
		 * `ExternalDomainDialog` whose `ExternalDomainPresenter` constructor attaches listeners,
		 * loads the data and shows the view. The presenter object itself is not kept, and
		 * `isOkClicked` is read after that constructor returns. The tree refreshes only when OK
		 * was clicked.
		 */
		private void actualAction(boolean pIsLockSuccessful) {
			if (externalDomain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()) {
				OrganizationDialog organizationDialog = new OrganizationDialog(getContext(), externalDomain);
				organizationDialog.show();
				if (organizationDialog.isOKClicked()) {
					refresh(null);
				}
			} else {
				
				ExternalDomainDialog dialog = new ExternalDomainDialog(getContext(),BaseFrame.instance(), pIsLockSuccessful, true);
				ExternalDomainViewHelper helper = new ExternalDomainViewHelper(getContext(), dialog, externalDomain);
				new ExternalDomainPresenter(externalDomain, dialog, helper);
				if(dialog.isOkClicked()) {
					refresh(null);
				}
			}
		}		
	}

	private class DeleteAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			Utilities.setBusyCursor(BaseFrame.instance());
			actualAction();
			Utilities.resetBusyCursor(BaseFrame.instance());
		}
		
		/**
		 * The checks run in a fixed order: is the logged-in user inside this domain, then the
		 * confirmation, then the ownership transfer. The domain is deleted and the tree refreshed
		 * only if the transfer reports success; otherwise nothing is removed.
		 */
		private void actualAction() {
			if (isLoggedInUserBelongsToDomainToBeDeleted()) {
				return;
			}
			if (!queryConfirmation()) {
				return;
			}
			
			GenericEntity providerEntity = new GenericEntity();
			providerEntity.set_type_(EntityType.PROVIDER_ENTITY);
			providerEntity.setProviderId(externalDomain.getDomainId());
			providerEntity.setProviderDomainName(externalDomain.getDomainName());
			// Builds the prompt text from the localized transfer-ownership label plus the
			// provider's domain name.
			String transferWarningMessage = StringBank.TRANSFER_OWNERSHIP.getI18n() + " " + Dialog2StringBank.from_domain.getI18n() + " : " + providerEntity.getProviderDomainName();
			TransferOwnershipInfo transferOwnershipInfo = SecurityUtils.transferOwnership(getContext(), providerEntity, transferWarningMessage);
			if(transferOwnershipInfo.getIsTransferred()){
				externalDomain.setTransferInfo(transferOwnershipInfo.getTransferOwnershipObject());
				getCache().deleteDomain(externalDomain, BaseFrame.instance());
				refresh(null);
			}
		}
		
		private boolean isLoggedInUserBelongsToDomainToBeDeleted() {
			CommCellRuntimeContext cContext = CommCellRuntimeContext.instance(getContext());
			// Uses a plain prefix test: for a domain named "corp", a user name "corp\\alice"
			// starts with it and deletion is refused after the error dialog.
			boolean result = cContext.getUserName().startsWith(externalDomain.getDomainName());
			if (result) {
				Utilities.showErrorMessage(BaseFrame.instance(), YOU_ARE_MEMBER_OF_THE_NAME_SERVER_YOU_ARE_TRYING_TO_DELETE);
			}
			return result;
		}
		
		/**
		 * Organizations need the localized confirm word typed in. The input is trimmed and
		 * compared without case, and cancelling (null) returns false. Other types use a single
		 * Yes/No dialog, where only Yes returns true.
		 */
		private boolean queryConfirmation() {
			if (externalDomain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()) {
				String confirmString = new String(SecurityStringBank.confirmDelete.getI18n());
				String actualUserInput = UTF8String.emptyString;
				String info = SecurityStringBank.features_security_deletecompany_message.getI18n();
				String input = SecurityStringBank.confirmPermanentDelete.getI18n();
				String title = SecurityStringBank.permanentDelete.getI18n();
				// Wrong input is reset to empty, which keeps the loop asking until the word
				// matches or the user cancels.
				while (actualUserInput.length() == 0) {
					actualUserInput = Utilities.showInputDialog(getContext(), BaseFrame.instance(), info, input, JOptionPane.WARNING_MESSAGE, 0, title);

					if (actualUserInput == null) {
						return false;
					}

					if ((actualUserInput.length() == 0) || (!actualUserInput.trim().equalsIgnoreCase(confirmString))) {
						Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
						actualUserInput = UTF8String.emptyString;
					}
				}
				return true;
			} else {
				if (Utilities.showYesNoMessage(BaseFrame.instance(), ARE_YOU_SURE_YOU_WANT_TO_DELETE_THE_SELECTED_NAME_SERVER, StringBank.CONFIRMATION_1.getI18n()) == JOptionPane.YES_OPTION) {
					return true;
				}
				return false;
			}
		}
	}
	
	/**
	 * Same retype loop as the organization delete prompt. It returns true only once the trimmed
	 * input equals `pType` ignoring case, and returns false on cancel (null).
	 */
	private boolean showConfirmationMsg(String pMsg, String pType, IContext pContext) {
		String value = UTF8String.emptyString;
		while (value.length() == 0) {
			value = Utilities.showInputDialog(pContext, BaseFrame.instance(), pMsg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), JOptionPane.WARNING_MESSAGE, 0);
			if (value == null) {
				return false;
			}
			if ((value.length() == 0) || (!value.trim().equalsIgnoreCase(pType))) {
				Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				value = UTF8String.emptyString;
			}
		}
		return true;
	}
	
	private class DeactivateAction extends AbstractAction implements CommCellAware {
		private IContext context;
		public DeactivateAction(IContext pContext) {
			context = pContext;
		}
		public void actionPerformed(ActionEvent e) {
			Utilities.setBusyCursor(BaseFrame.instance());
			actualAction();
			Utilities.resetBusyCursor(BaseFrame.instance());
		}
		
		/**
		 * Acts only for organization entries. For other service types this action does nothing.
		 */
		private void actualAction() {
			if (externalDomain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()) {
				DeactivateOrganizationDialog deactivateOrganizationDialog = new DeactivateOrganizationDialog(getContext(), externalDomain);
				deactivateOrganizationDialog.show();
				if (deactivateOrganizationDialog.isOKClicked()) {
					refresh(null);
				}
			}
		}

		public IContext getContext() {
			return context;
		}
	}
	
	private class ActivateAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			Utilities.setBusyCursor(BaseFrame.instance());
			actualAction();
			Utilities.resetBusyCursor(BaseFrame.instance());
		}
		
		private void actualAction() {
			// A non-zero error code shows the server's error string. `gumRefresh` runs whether
			// activation succeeded or not.
			ActivateOrganizationResponse resp = getCache().activateDomain(externalDomain, BaseFrame.instance());
			if(resp.getResponse().getErrorCode() != 0) {
				Utilities.showErrorMessage(resp.getResponse().getErrorString());
			}
			gumRefresh();
		}
	}

	public ExternalDomain getExternalDomain() {
		return externalDomain;
	}
		
	/**
	 * Every action goes through the single cache owned by the `ExternalDomainsNode` instance for
	 * this context.
	 */
	private ADCache2 getCache(){
		return ExternalDomainsNode.instance(getContext()).getCache();
	}

}

/*
 * Connects an `ExternalDomainDialog` to an `ExternalDomain` model. Constructing the presenter
 * attaches the button listeners, copies the model into the view, and packs and shows the dialog.
 * On OK, the view is copied back into the model and required fields are checked per service type.
 * Then the cache runs a validate, update or add, and the response decides the next step. Provider
 * responses can ask the user to skip host, DNS-root or NetBIOS checks, set those flags on the
 * model and call `acceptChanges`. Other responses close the dialog for add/edit or show a success
 * message for validate. A separate action collects the account name and password into both the
 * model and the view.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EnterUserPasswordDomainDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.UMDSProviderOpsResp;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Responsible for providing control flow between UI Components and Models
 *
 */
public class ExternalDomainPresenter implements CommCellAware  {

    private IContext context;
	private ExternalDomain data;
    private ExternalDomainDialog view;
	private ExternalDomainViewHelper helper;

	public IContext getContext()
	{
		return this.context;
	}
	
	public ExternalDomainPresenter(ExternalDomain data, ExternalDomainDialog view, ExternalDomainViewHelper helper) {
		// The context comes from the helper, so the helper must already be built with the right
		// context.
		this.context = helper.getContext();// get Context from Helper Class.
		this.context = helper.getContext();
		this.data = data;
		this.view = view;
		this.helper = helper;
		// Shows the dialog from inside the constructor, so every field must be assigned before
		// this call.
		setupView();
	}

	/**
	 * Connects the UI components with actions and Initilizes data to UI.
	 */
    private void setupView() {
		// Listeners and data go in before the view is shown, so the first click and the first
		// paint already see them.
		attachListeners();
		loadViewFromModel();
		packAndShow();
	}

	@SuppressWarnings("serial")
	private void attachListeners() {
		view.setEditUserAccountListener(new EditUserAccountAction(getContext()));
		view.setOkActionListener(new OkAction());
	}

		private class OkAction extends AbstractAction {
			public void actionPerformed(ActionEvent okButtonEvent) {
				// Copies the view into the model before validating, because `isUserInputValid`
				// reads only the model.
				updateModelFromView();
				if(isUserInputValid()) {
					okActionPerform();
				}
				
			}
		}

		/**
		 * The view's mode selects the operation: validate if in validate mode, else update if
		 * updating, else add. A null response returns silently and leaves the dialog open.
		 */
		private void okActionPerform() {
			Utilities.setBusyCursor(view);
			Object resp = null;
			if (view.isValidate()) {// validation case
				resp = getCache().validateDomain(data,BaseFrame.instance());
			} else if (view.isUpdating()) {
				resp = getCache().updateDomain(data, BaseFrame.instance());
			} else {
				resp = getCache().addDomain(data, BaseFrame.instance());

			}
			Utilities.resetBusyCursor(view);
			
			if(resp == null) {
				return; // return without any Message.
			}
			// Register error String and Handle DNS,NB Incorrect cases 
			if (resp instanceof GenericResp) {
	    		GenericResp genericResp = (GenericResp)resp;
	    		// The `else` further down pairs only with the `UMDSProviderOpsResp` check. A
	    		// `GenericResp` that is not that type therefore also reaches it after this
	    		// message.
	    		if(genericResp.getErrorCode()!=0) {
	    			// Other than Warning ,other errors comes under this
	    			Utilities.showInfoMessage(genericResp.getErrorMessage(),StringBank.INFORMATION.getI18n());
	    		}
            }
			// ADGroups Errors
			if (resp instanceof UMDSProviderOpsResp) {
				UMDSProviderOpsResp response = (UMDSProviderOpsResp)resp;

				// Appends a numbered host list to the message: hosts [a, b] add "\n1.a\n2.b".
				// `showOptionDialog` returns the button index. Index 0 (Yes, `YES_OPTION`) sets
				// skip-host-validation and calls `acceptChanges`. Index 1 (Edit, equal to
				// `NO_OPTION`) clears OK and the flag. Cancel or closing the dialog changes
				// nothing.
				if (response.getHostNames() != null && response.getHostNames().size() > 0) {
					String msgToShow = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks( response.getErrorString()));
					String hostName = "";
					for(int i=0; i< response.getHostNames().size(); i++) {
						hostName = hostName + "\n" + (i + 1) + "." + response.getHostNames().get(i);
					}
					msgToShow = msgToShow + hostName;
					String[] options = new String[3];
					String optionConstant = StringBank.YES.getI18n();
					options[0] = optionConstant;
					optionConstant = StringBank.EDIT.getI18n();
					options[1] = optionConstant;
					optionConstant = StringBank.CANCEL.getI18n();
					options[2] = optionConstant;
					int choosenOption = JOptionPane.showOptionDialog(BaseFrame.instance(),msgToShow,
							StringBank.CONFIRMATION_1.getI18n(),
							JOptionPane.DEFAULT_OPTION,JOptionPane.QUESTION_MESSAGE,
							null,options,options[0]);
					if(choosenOption == JOptionPane.YES_OPTION){
						// perform OK action with Force action as True
						data.setDoNotValidateHosts(true);	
						view.acceptChanges();
						
					}else if(choosenOption == JOptionPane.NO_OPTION){
						//set not clicked, so that action is canceled from View.
						view.setOkClicked(false);
						data.setDoNotValidateHosts(false);
					}
				} 
				// cloudServicesFailover
				else if (response.getFailOverMsg() != null && response.getFailOverMsg().length() > 0) {
					String msgToShow = Utilities.insertHtmlBreaks(response.getFailOverMsg());
					int choosenOption = Utilities.showOKCancelMessage(view, Utilities.wrapStringInHtml(msgToShow),
					StringBank.CONFIRMATION_1.getI18n(),JOptionPane.QUESTION_MESSAGE);
					if(choosenOption == JOptionPane.YES_OPTION){
						// perform OK action with Force action
						data.setDoNotValidateDnsRoot(true);
						view.acceptChanges();
						
					}else if(choosenOption == JOptionPane.CANCEL_OPTION){
						//set not clicked, so that action is canceled from View.
						view.setOkClicked(false);
						data.setDoNotValidateHosts(false);
						data.setDoNotValidateDnsRoot(false);
						data.setDoNotValidateNetBIOS(false);
					}
				}
				// NB In correct and saving as correct.
				else if (response.getActualNetBIOSName() != null && response.getActualNetBIOSName().length() > 0) {
					String msgToShow = Utilities.insertHtmlBreaks(response.getErrorString());
					int choosenOption = Utilities.showYesNoCancelMessage(view, Utilities.wrapStringInHtml(msgToShow),
					StringBank.CONFIRMATION_1.getI18n(),JOptionPane.QUESTION_MESSAGE);
					if(choosenOption == JOptionPane.NO_OPTION){
						// perform OK action with Force action
						data.setDoNotValidateNetBIOS(true);
						view.acceptChanges();
						
					} else if(choosenOption == JOptionPane.YES_OPTION){
						data.setDoNotValidateNetBIOS(true);
						view.setNetBIOSValue(response.getActualNetBIOSName());
						data.setDomainName(response.getActualNetBIOSName());
						view.acceptChanges();
					}
				}	
			} else {
				/*
				 * Response of Add/Edit cases.
				 */
				if(!view.isValidate()) {
					//(for Error msg/ Success Msg)
					view.setOkClicked(true);
					// Setting OK here is what lets `ExternalDomainNode`'s Properties action
					// refresh the tree once the dialog is hidden.
					closeView();
				} else {
					//Validate cases response (Errorcode is null).
					//validate as 0 , No Warnings thrown
					Utilities.showInfoMessage(SecurityStringBank.validate.getI18n());
				}
			}
		}
	/**
	 * Used by `EditUserAccountAction` to show the new account in the dialog.
	 */
	public void updateUserName(String userName){
		view.setUserName(userName);
	}
	public void setPassword(String password){
		view.setPassword(password);
	}
	@SuppressWarnings("serial")
	private class EditUserAccountAction extends AbstractAction implements CommCellAware {
		private IContext context;

		public EditUserAccountAction(IContext pContext)
		{
			this.context = pContext;
		}

		public IContext getContext()
		{
			return this.context;
		}

		/**
		 * Syncs the model first so the prompt is prefilled with the current user name. DDS domains
		 * get a different prompt text. Cancelling leaves the model untouched. OK writes the name
		 * and password to both the model and the view.
		 */
		public void actionPerformed(ActionEvent pActionEvent) {
			 	updateModelFromView(); 
			 	SecurityStringBank userAccountText = SecurityStringBank.Enter_User_Account_Information;
			 	if (data.getServiceType().intValue() == NameServerTypes.DDS.getEnumValue()){
			 		userAccountText = SecurityStringBank.DDS_Enter_User_Account_Information;
			 	}
				EnterUserPasswordDomainDialog dialog = new  EnterUserPasswordDomainDialog(getContext(),
						view,userAccountText, data.getUserName(),"");
				dialog.hideDomainField();
				dialog.setVisible(true);
				if (!dialog.isOkButtonClicked()) {
					return;
				}
				String userName = dialog.getUserName();
				String password = dialog.getPassword();
				data.setUserName(userName);
				data.setPassword(password);
				String userAccount = userName;				

				// Below cases will happen only when users edits User Account info
				updateUserName(userAccount);
				setPassword(password);

		}
	}

	/**
	 * Collects every missing field and reports them together. Organization needs a name. RADIUS
	 * needs host, name, a non-zero port, and a secret only when the domain is new. JumpCloud needs
	 * an organization name and an ID held in the hostname field. Other types need name and host;
	 * an unsaved one also needs a non-null password, and a saved one needs a non-empty user name.
	 */
	private boolean isUserInputValid() {
		List<String> missingValues = new ArrayList<String>();
		/**Organization/MS screen ,needs only single field, 
		 * during validation data servicename present as "Organization",
		 * no other option then organization as data.servicetype
		 */
		if (data.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()){
			if (data.getDomainName().length() == 0) {
				missingValues.add(SecurityStringBank.CompanyName.getI18n());
			}
		}else if (data.getServiceType().intValue() == NameServerTypes.RADIUS.getEnumValue()) {
			if (data.getDirectoryServerHostname().length() == 0) {
				missingValues.add(SecurityStringBank.Radius_Host_Name.getI18n());
			}
			
			if (data.getDomainName().length() == 0) {
				missingValues.add(ExternalDomainDialog.NETBIOS_NAME);
			}
			if(data.getPort() ==0){
				missingValues.add(SecurityStringBank.Radius_Server_Port.getI18n());
			}
			
			if (isNewDomainCreation() && data.getPassword().length() == 0) {			
				missingValues.add(SecurityStringBank.Server_Secret.getI18n());
			}
		} else if (data.getServiceType().intValue() == NameServerTypes.JUMPCLOUD.getEnumValue()) {
	        if (data.getDomainName().length() == 0) {
				missingValues.add(SecurityStringBank.Organization_Name.getI18n());
			}
			if (data.getDirectoryServerHostname().length() == 0) {
				missingValues.add(SecurityStringBank.ORGANIZATION_ID.getI18n());
			}
		} else {
			if (data.getDomainName().length() == 0) {
				missingValues.add(ExternalDomainDialog.NETBIOS_NAME);
			}
			if (data.getDirectoryServerHostname().length() == 0) {
				missingValues.add(ExternalDomainDialog.DIRECTORY_SERVER_HOST_NAME);
			}
			if (!data.isSavedToServer() && data.getPassword() == null) {
				missingValues.add(StringBank.USER_ACCOUNT_2.getI18n());
			}
			if(data.isSavedToServer() && (data.getUserName() == null || data.getUserName().length() == 0)){
				missingValues.add(StringBank.USER_ACCOUNT_2.getI18n());
			}
		}
		
		if (missingValues.size() > 0) {
			view.showErrorForMissingData(missingValues);
			return false;
		}
		return true;
		
	}
	private void packAndShow() {
		view.pack();
		view.setVisible(true);
    }

    private void loadViewFromModel() {
        view.updateViewWithData(data);
    }
    
    // To identify whether existing domain is created or new domain is created
    private boolean isNewDomainCreation(){
    	// A domain id of 0 or below counts as not yet created.
    	return data.getDomainId() < 1 ? true :false;
    }

    /**
     * Uses the same shared cache as `ExternalDomainNode`, so changes made here are visible to the
     * tree.
     */
    private  ADCache2 getCache(){
    	return ExternalDomainsNode.instance(getContext()).getCache();
    }
	
    private void updateModelFromView() {
    	view.updateDataWithView(data);
    }
    
    private void closeView() {
        view.setVisible(false);
    }

	private static final String SSO_ACCOUNT_REQUIRED = SecurityStringBank.SSO_Account_required.getI18n();
	private static final String WOULD_YOU_LIKE_TO_DEFINE_AN_SSO_ACCOUNT = SecurityStringBank.Would_you_like_to_define_an_SSO_account9.getI18n();
    private static final String ENTER_USER_ACCOUNT_INFORMATION  = SecurityStringBank.Enter_User_Account_Information.getI18n();
}

/*
 * Builds the form for editing a cloud storage instance's connection settings: a host URL, an
 * authentication type, a stored user credential and, for some Azure types, an account name. The
 * constructor fills the authentication choices for the instance type and pre-selects one from the
 * stored instance or from defaults. A listener on the authentication combo shows or hides the
 * credential and account-name rows and reloads the credential list. The caller is expected to
 * check isUserInputValid and then call updateCVTask, which writes the form back into the same
 * InstanceInformation object the panel was given.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.ClientStringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.Dialog2StringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordInfoReq;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.JPanel;

public class CloudCredentialPanel extends JPanel {

	private IContext context;
	private CloudAppsInstanceType instanceType;
	private InstanceInformation instanceInfo;

	public CloudCredentialPanel(IContext context, CloudAppsInstanceType instanceType, InstanceInformation instanceInfo) {
		this.context = context;
		this.instanceType = instanceType;
		this.instanceInfo = instanceInfo;
		// Field initializers run before this constructor body, so every component used by initUI
		// already exists here even though the fields are declared at the end of the class.
		initUI();
	}

	private void initUI() {
		setLayout(new GridBagLayout());

		// Data must be loaded before the rows are read below, because the credential type of the
		// pre-selected authentication decides which rows stay visible.
		initData();

		LayoutUtils.addRow(this, new JSLabel(CloudConnectorStringBank.Host_Url.getI18n()), hostUrlTf, true);
		LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Authentication_Type.getI18n()), authenticationCombo, true);

		LayoutUtils.addRow(this, userCredentialLabel, userCredentialComboPanel, true);
		LayoutUtils.addRow(this, accountNameLabel, accountNameTf, true);

		// Update the user controls
		AuthenticationType authnentication = (AuthenticationType) authenticationCombo.getSelectedItem();
		CredentialType credentialType = authnentication.getCredentialType();

		if (credentialType != null) {
			// The supplier built in the field initializer is replaced with one for the real
			// credential type, so the stored credential must be applied again to the new supplier
			// below.
			userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, credentialType);
			if (!isAccountNameApplicable(credentialType)) {
				accountNameLabel.setVisible(false);
				accountNameTf.setVisible(false);
			}
		}

		CredentialEntity credentialEntity = instanceInfo.getCloudAppsInstance().getGeneralCloudProperties()
				.getCredentials();
		if (credentialEntity != null) {
			IdNameItem item = new IdNameItem(credentialEntity.getCredentialId(), credentialEntity.getCredentialName());
			userCredentialComponents.getUserCredentialInfo().setUserCredential(item);
		}
		// The credential info is pushed into the combo panel only after the stored credential has
		// been set on it, so an existing instance opens with its saved credential selected.
		userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());

		// if azure credentials is selected then fetch endpoint from Azure and update
		// URL field
		userCredentialComboPanel.addActionlistener(e -> {
			CredentialType credType = ((AuthenticationType) authenticationCombo.getSelectedItem()).getCredentialType();
			if (credType == CredentialType.AZUREACCOUNT) {

				if (userCredentialComboPanel.getSelectedItem() instanceof telnerex.net.IdNameItem) {
					if(((IdNameItem) userCredentialComboPanel.getSelectedItem()).getId()>0) {
						setEndPointURL(credType, ((IdNameItem) userCredentialComboPanel.getSelectedItem()).getId());
					}
				}
			}

		});
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Returns at once unless the instance is Azure Blob, the credential is an Azure account and
	 * the id is positive. Otherwise the lookup runs off the event thread and only the host URL
	 * field is changed afterwards.
	 */
	private void setEndPointURL(CredentialType credentialType, int credentialId) {
		if (instanceType != CloudAppsInstanceType.AZURE_BLOB) {
			return;
		}

		if (credentialType != CredentialType.AZUREACCOUNT) {
			return;
		}

		if (credentialId <= 0) {
			return;
		}
		// Fetch the credential record to get the Azure storage endpoint
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				// Any exception or a response of another type yields null, which finished treats
				// as "leave the URL alone".
				try {
					GetCredentialRecordInfoReq request = new GetCredentialRecordInfoReq();
					CredentialRecordInfo credentialRecordInfo = new CredentialRecordInfo();
					credentialRecordInfo.getCredentialRecord().setCredentialId(credentialId);
					request.setCredentialRecordInfo(credentialRecordInfo);
					credentialRecordInfo.setRecordType(credentialType);
					request.setCredentialRecordInfo(credentialRecordInfo);
					request.setPropertyLevel(ListPropertyLevels.AllProperties);
					Object resp = XMLServerObject.getInstance(context).requestServer(request);
					if (!(resp instanceof GetCredentialRecordResp)) {
						return null;
					} else {
						return (GetCredentialRecordResp) resp;
					}
				} catch (Exception ex) {
					return null;
				}

			}

			@Override
			public void finished() {
				// finished runs after construct, so the field is updated from the returned
				// response; an empty record list or an empty endpoint string also leaves the
				// current URL untouched.
				GetCredentialRecordResp response = (GetCredentialRecordResp) get();
				if (response != null) {
					if (response.getCredentialRecordInfo().size() > 0) {
						String url = response.getCredentialRecordInfo().get(0).getAdditionalInformation()
								.getAzureCredInfo().getEndpoints().getStorageEndpoint();
						if (!url.isEmpty()) {
							hostUrlTf.setText(url);
						}
					}
				}

			}
		};
		worker.start();
	}

	private void initData() {
		// Order matters: the listener and items must exist before setSelectedAuthentication
		// chooses one.
		populateAuthenticationList();
		setSelectedAuthentication();
	}

	private void populateAuthenticationList() {
		authenticationCombo.removeAllItems();
		// The listener is registered before any item is added, so selection changes made while
		// filling and pre-selecting also run it.
		authenticationCombo.addActionListener(e -> {

			// Get the credential type
			AuthenticationType authnentication = (AuthenticationType) authenticationCombo.getSelectedItem();
			CredentialType credentialType = authnentication.getCredentialType();

			// Types that do not use a stored credential hide the credential row. For the others
			// the credential list is refetched for the selected credential type.
			if (!authnentication.isShowCredential()) {
				userCredentialLabel.setVisible(false);
				userCredentialComboPanel.setVisible(false);
			} else {
				if (!userCredentialComboPanel.isVisible()) {
					userCredentialLabel.setVisible(true);
					userCredentialComboPanel.setVisible(true);
				}
				userCredentialComponents.getUserCredentialInfo().setCredentialType(credentialType);

				CredentialEntity credentialEntity = instanceInfo.getCloudAppsInstance().getGeneralCloudProperties()
						.getCredentials();
				// isFirstTime keeps the instance's saved credential only for the first selection
				// event; every later switch of authentication type clears the choice, because a
				// saved credential of one type does not fit another.
				if(isFirstTime && credentialEntity != null) {
					IdNameItem item = new IdNameItem(credentialEntity.getCredentialId(), credentialEntity.getCredentialName());
					userCredentialComponents.getUserCredentialInfo().setUserCredential(item);
				}else {
					userCredentialComponents.getUserCredentialInfo().setUserCredential(null);
				}
				

				// Populate the user credential
				UserCredentialsManagerServiceProvider.populateData(null, getContext(),
						userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, credentialType);

			}

			if (isAccountNameApplicable(credentialType)) {
				accountNameLabel.setVisible(true);
				accountNameTf.setVisible(true);
			} else {
				accountNameLabel.setVisible(false);
				accountNameTf.setVisible(false);
			}
			
			// Cleared after every run, so only the first event after the flag is set (initially,
			// or just before the pre-selection in setSelectedAuthentication) keeps the saved
			// credential.
			isFirstTime = false;
		});

		// Instance types with a single authentication choice select it and disable the combo.
		// Types not listed here get no items at all.
		if (instanceType == CloudAppsInstanceType.AMAZON_S3) {
			authenticationCombo.addItem(AuthenticationType.AMAZON_S3);
			authenticationCombo.addItem(AuthenticationType.AMAZON_IAM_ROLE);
			authenticationCombo.addItem(AuthenticationType.AMAZON_STS_IAM_ROLE);
		}else if(isAzureFile()) {
			authenticationCombo.addItem(AuthenticationType.MICROSOFT_AZURE);
			authenticationCombo.setSelectedIndex(0);
			authenticationCombo.setEnabled(false);
		}
		else if (instanceType == CloudAppsInstanceType.AZURE_BLOB
				|| instanceType == CloudAppsInstanceType.AZURE_DATA_LAKE) {
			authenticationCombo.addItem(AuthenticationType.MICROSOFT_AZURE);
			authenticationCombo.addItem(AuthenticationType.MICROSOFT_AZURE_VM_ROLE);
			authenticationCombo.addItem(AuthenticationType.AZUREACCOUNT);
		} else if (instanceType == CloudAppsInstanceType.GOOGLE_CLOUD) {
			authenticationCombo.addItem(AuthenticationType.GOOGLE);
			authenticationCombo.setSelectedIndex(0);
			authenticationCombo.setEnabled(false);
		} else if (instanceType == CloudAppsInstanceType.ALIBABA_OSS) {
			authenticationCombo.addItem(AuthenticationType.ALI);
			authenticationCombo.setSelectedIndex(0);
			authenticationCombo.setEnabled(false);
		} else if (instanceType == CloudAppsInstanceType.IBM_COS) {
        	authenticationCombo.addItem(AuthenticationType.IBM);
        	authenticationCombo.setSelectedIndex(0);
        	authenticationCombo.setEnabled(false);
        }
		

	}
	private boolean isAzureFile() {
		// An Azure file instance is told apart only by its stored host URL being exactly
		// AzureCloudAppFactory.AZURE_FILE_URL.
		return ((instanceType == CloudAppsInstanceType.AZURE_BLOB) && (instanceInfo.getCloudAppsInstance().getAzureInstance().getHostURL().equals(AzureCloudAppFactory.AZURE_FILE_URL)));
	}
	private void setSelectedAuthentication() {
		/*
		 * For a new instance pre-select the credential type -> Azure :
		 * MICROSOFT_AZURE_VM_ROLE, AWS : AMAZON_IAM_ROLE, and fill in the default
		 * host URL. For an existing instance, pre-select based on the stored
		 * credential type (or the default one for the instance type) and set the
		 * host URL and account name as per the existing instance properties.
		 */
		if (instanceInfo.getInstance().getInstanceId() > 0) {

			CredentialType credentialType = instanceInfo.getCloudAppsInstance().getCredentialType();

			if (credentialType == null) {
				// A stored type of null falls back to the fixed type for the single-choice
				// instance kinds; for S3, Blob (non-file) and Data Lake it stays null and the
				// combo keeps whatever was selected while filling.
				credentialType = getDefaultCredential();
			}

			if (credentialType != null) {
				 // The first AuthenticationType whose credential type matches is selected. If none
				 // matches, the selection is not changed and isFirstTime is not set again.
				 for (AuthenticationType authentication: AuthenticationType.values()) {
					 if(authentication.getCredentialType() == credentialType) {
						 isFirstTime = true;
						 authenticationCombo.setSelectedItem(authentication);
						 break;
					 }
				}

				if (isAccountNameApplicable(credentialType)) {
					accountNameTf.setText(getAccountName());
				}

			}
			// An existing instance always shows its stored URL, overwriting any default.
			hostUrlTf.setText(getURL());
		} else { // new Instance
			if (instanceType == CloudAppsInstanceType.AMAZON_S3) {
				authenticationCombo.setSelectedItem(AuthenticationType.AMAZON_IAM_ROLE);
			} else if (instanceType == CloudAppsInstanceType.AZURE_BLOB
					|| instanceType == CloudAppsInstanceType.AZURE_DATA_LAKE) {
				authenticationCombo.setSelectedItem(AuthenticationType.MICROSOFT_AZURE_VM_ROLE);
			}

			// Example: a new Data Lake instance first takes MICROSOFT_AZURE_VM_ROLE's URL, which
			// is then replaced with AZURE_DATA_LAKE_URL. An Azure file instance ends with
			// AZURE_FILE_URL whatever its selected type gives.
			String defaultURL = ((AuthenticationType) authenticationCombo.getSelectedItem()).getURL();
			if (instanceType == CloudAppsInstanceType.AZURE_DATA_LAKE) {
				defaultURL = AzureCloudAppFactory.AZURE_DATA_LAKE_URL;
			}
			if(isAzureFile()) {
				defaultURL = AzureCloudAppFactory.AZURE_FILE_URL;
			}
			hostUrlTf.setText(defaultURL);
		}
	}

	private CredentialType getDefaultCredential() {
		// Returns a type only for instance kinds that offer a single authentication choice in
		// populateAuthenticationList.
		if(isAzureFile()) {
			return CredentialType.MICROSOFT_AZURE;
		}else if (instanceType == CloudAppsInstanceType.GOOGLE_CLOUD) {
			return CredentialType.GOOGLE_CLOUD;
		} else if (instanceType == CloudAppsInstanceType.ALIBABA_OSS) {
			return CredentialType.ALICLOUD_OSS;
		} else if (instanceType == CloudAppsInstanceType.IBM_COS) {
			return CredentialType.IBM_CLOUD;
		} else {
			return null;
		}
	}

	private String getAccountName() {
		// Data Lake keeps its account name on its own sub-object; every other instance type reads
		// it from the Azure instance.
		if (instanceType == CloudAppsInstanceType.AZURE_DATA_LAKE) {
			return instanceInfo.getCloudAppsInstance().getAzureDataLakeInstance().getAdAccountName();
		} else {
			return instanceInfo.getCloudAppsInstance().getAzureInstance().getAdAccountName();
		}
	}

	/**
	 * Only these two credential types use an account name; the same test drives row visibility,
	 * validation and saving.
	 */
	private boolean isAccountNameApplicable(CredentialType authnentication) {
		return (authnentication == CredentialType.AZUREACCOUNT
				|| authnentication == CredentialType.MICROSOFT_AZURE_VM_ROLE);
	}

	/**
	 * The checks run in a fixed order: host URL, credential, account name. The first failure shows
	 * a message, moves focus to the faulty field and returns false.
	 */
	public boolean isUserInputValid() {

		// Host URL should not be empty
		if (hostUrlTf.getText().isEmpty()) {
			String problemType = MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
					CloudConnectorStringBank.Host_Url.getI18n());
			Utilities.showErrorMessage(this, problemType);
			hostUrlTf.requestFocus();
			return false;
		}

		AuthenticationType authnentication = (AuthenticationType) authenticationCombo.getSelectedItem();

		if (authnentication == null) {
			// With no authentication selected, only the host URL is checked.
			return true;
		}

		// If credential is relevant and no credential is selected
		if (authnentication.isShowCredential()) {

			if (userCredentialComboPanel.getSelectedItem() != null) {
				// A selected entry with id zero or below is a placeholder, not a real stored
				// credential. A null selection passes this check.
				if (((IdNameItem) (userCredentialComboPanel.getSelectedItem())).getId() <= 0) {
					Utilities.showErrorMessage(this, Dialog2StringBank.EnterCredential.getI18n());
					userCredentialComboPanel.requestFocus();
					return false;
				}

			}
		}

		// If account name is relevant and no account name is given
		if (isAccountNameApplicable(authnentication.getCredentialType())) {
			if (accountNameTf.getText().isEmpty()) {
				String problemType = MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
						ClientStringBank.Account_Name.getI18n());
				Utilities.showErrorMessage(this, problemType);
				accountNameTf.requestFocus();
				return false;
			}
		}

		return true;
	}

	/**
	 * Writes the form back into instanceInfo in place; nothing is sent to the server here.
	 */
	public void updateCVTask() {
		AuthenticationType authnentication = (AuthenticationType) authenticationCombo.getSelectedItem();

		if (authnentication != null) {

			// Set credential type
			CredentialType credentialType = authnentication.getCredentialType();
			instanceInfo.getCloudAppsInstance().setCredentialType(credentialType);

			// For amazon update IAM role being used
			if (instanceType == CloudAppsInstanceType.AMAZON_S3) {
				// Only plain AMAZON_IAM_ROLE sets the IAM-role flag; the STS IAM role and
				// access-key types both clear it.
				if (credentialType == CredentialType.AMAZON_IAM_ROLE) {
					instanceInfo.getCloudAppsInstance().getS3Instance().setUseIamRole(true);
				} else {
					instanceInfo.getCloudAppsInstance().getS3Instance().setUseIamRole(false);
				}
			}

			// If user selected credential, then update the credentials
			if (authnentication.isShowCredential()) {

				// The saved credential is replaced only when a real IdNameItem is selected;
				// otherwise the instance keeps its earlier credential.
				if (userCredentialComboPanel.getSelectedItem() instanceof telnerex.net.IdNameItem) {
					IdNameItem selectedUserCredential = (IdNameItem) userCredentialComboPanel.getSelectedItem();
					CredentialEntity credentialEntity = new CredentialEntity();
					credentialEntity.setCredentialId(selectedUserCredential.getId());
					credentialEntity.setCredentialName(selectedUserCredential.getName());
					instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().setCredentials(credentialEntity);
				}
			}
		}

		// Runs even when no authentication is selected, so the host URL is saved in that case too.
		setURL(authnentication);
	}

	private String getURL() {

		// Data Lake and Google Cloud keep the address as a server name, the other types as a host
		// URL; unknown types show an empty string. setURL must keep this same mapping.
		switch (instanceType) {
		case AMAZON_S3:
			return instanceInfo.getCloudAppsInstance().getS3Instance().getHostURL();
		case AZURE_BLOB:
			return instanceInfo.getCloudAppsInstance().getAzureInstance().getHostURL();
		case AZURE_DATA_LAKE:
			return instanceInfo.getCloudAppsInstance().getAzureDataLakeInstance().getServerName();
		case ALIBABA_OSS:
			return instanceInfo.getCloudAppsInstance().getAlibabaInstance().getHostURL();
		case IBM_COS:
			return instanceInfo.getCloudAppsInstance().getIbmCosInstance().getHostURL();
		case GOOGLE_CLOUD:
			return instanceInfo.getCloudAppsInstance().getGoogleCloudInstance().getServerName();
		default:
			return "";

		}

	}

	private void setURL(AuthenticationType type) {
		switch (instanceType) {
		case AMAZON_S3:
			instanceInfo.getCloudAppsInstance().getS3Instance().setHostURL(hostUrlTf.getText());
			break;
		case AZURE_BLOB:
			instanceInfo.getCloudAppsInstance().getAzureInstance().setHostURL(hostUrlTf.getText());
			// The account name is saved only when the selected credential type uses one, so a
			// hidden field never overwrites the stored name.
			if (isAccountNameApplicable(type.getCredentialType())) {
				instanceInfo.getCloudAppsInstance().getAzureInstance().setAdAccountName(accountNameTf.getText());
			}
			break;
		case AZURE_DATA_LAKE:
			instanceInfo.getCloudAppsInstance().getAzureDataLakeInstance().setServerName(hostUrlTf.getText());
			if (isAccountNameApplicable(type.getCredentialType())) {
				instanceInfo.getCloudAppsInstance().getAzureDataLakeInstance().setAdAccountName(accountNameTf.getText());
			}
			break;
		case ALIBABA_OSS:
			instanceInfo.getCloudAppsInstance().getAlibabaInstance().setHostURL(hostUrlTf.getText());
			break;
		case IBM_COS:
			instanceInfo.getCloudAppsInstance().getIbmCosInstance().setHostURL(hostUrlTf.getText());
			break;
		case GOOGLE_CLOUD:
			instanceInfo.getCloudAppsInstance().getGoogleCloudInstance().setServerName(hostUrlTf.getText());
			break;
		default:
			break;
		}
	}

	public CloudAppsInstanceType getInstanceType() {
		return instanceType;
	}

	/**
	 * Changing these after construction does not refill the combo or the fields; only later calls
	 * such as updateCVTask see the new value.
	 */
	public void setInstanceType(CloudAppsInstanceType instanceType) {
		this.instanceType = instanceType;
	}

	public InstanceInformation getInstanceInfo() {
		return instanceInfo;
	}

	public void setInstanceInfo(InstanceInformation instanceInfo) {
		this.instanceInfo = instanceInfo;
	}

	public IContext getContext() {
		return context;
	}

	public void setContext(IContext context) {
		this.context = context;
	}

	// Authentication type
	private SComboBox authenticationCombo = new SComboBox(false);
	private JSLabel userCredentialLabel = new JSLabel(Dialog2StringBank.Credential.getI18n());
	private UserCredentialComboPanel userCredentialComboPanel = new UserCredentialComboPanel();
	/**
	 * Starts with AMAZON_S3 so the supplier is never null; initUI replaces it when the selected
	 * authentication has a credential type.
	 */
	private UserCredentialComponentsSupplier userCredentialComponents = new UserCredentialComponentsSupplier(
			userCredentialComboPanel, CredentialType.AMAZON_S3);

	private NameTextField hostUrlTf = new NameTextField();
	private NameTextField accountNameTf = new NameTextField();
	private JSLabel accountNameLabel = new JSLabel(ClientStringBank.Account_Name.getI18n());

	/**
	 * Starts true so the first selection event while filling the combo keeps the saved credential,
	 * and is set true again before the pre-selection for an existing instance.
	 */
	private boolean isFirstTime = true;

}

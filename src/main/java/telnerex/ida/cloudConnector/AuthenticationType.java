/*
 * Lists each storage authentication choice with its display label, default service host, position
 * among one provider's choices, whether credential fields are shown, and the matching credential
 * message type. Each entry's values are fixed at construction and exposed through plain getters,
 * and toString returns the label so a combo box or list shows the localized text directly.
 */
package telnerex.ida.cloudConnector;

import telnerex.msgs.App.CredentialType;

/**
 * Defines all the authentication type a client(storage) can support
 * Supported type (including but not limited to)
 * 		1. Access Key
 * 		2. IAM Role
 * 		3. STS Assume IAM Role
 */
enum AuthenticationType
{
	/**
	 * Access and secret keys are numbered 0, IAM role 1 and STS assumed role 2, so ids repeat
	 * across providers and are only unique within one provider's group.
	 */
	AMAZON_S3 (
					CloudConnectorStringBank.Access_Secret_Keys.getI18n(),
					"s3.amazonaws.com",
					0,
					true,
					CredentialType.AMAZON_S3
				),
	/**
	 * Credential fields are hidden here because the role supplies the identity.
	 */
	AMAZON_IAM_ROLE (
				CloudConnectorStringBank.IAM_ROLE.getI18n(),
				"s3.amazonaws.com",
				1,
				false,
				CredentialType.AMAZON_IAM_ROLE
			),
	AMAZON_STS_IAM_ROLE (
			CloudConnectorStringBank.STS_IAM.getI18n(),
			"s3.amazonaws.com",
			2,
			true,
			CredentialType.AMAZON_STS_IAM_ROLE
	),
	
	
	MICROSOFT_AZURE (
				CloudConnectorStringBank.Azure_AN.getI18n(),
				"blob.core.windows.net",
				0,
				true,
				CredentialType.MICROSOFT_AZURE
			),
	MICROSOFT_AZURE_VM_ROLE (
				CloudConnectorStringBank.VM_ROLE.getI18n(),
				"blob.core.windows.net",
				1,
				false,
				CredentialType.MICROSOFT_AZURE_VM_ROLE
			),
	/**
	 * Like the other Azure entries, it keeps the Azure blob host, with id 2 after the account key
	 * and VM role choices.
	 */
	AZUREACCOUNT (
				CloudConnectorStringBank.AD_ROLE.getI18n(),
				"blob.core.windows.net",
				2,
				true,
				CredentialType.AZUREACCOUNT
			),
	
	// GCS
	GOOGLE (
				CloudConnectorStringBank.Access_Secret_Keys.getI18n(),
				"storage.googleapis.com",
				0,
				true,
				CredentialType.GOOGLE_CLOUD),
	
	// ALI Cloud
	ALI (	
			CloudConnectorStringBank.Access_Secret_Keys.getI18n(),
			"oss.aliyuncs.com",
			0,
			true,
			CredentialType.ALICLOUD_OSS),
	
	// IBM Cloud
	IBM (	
			CloudConnectorStringBank.Access_Secret_Keys.getI18n(),
			"",
			0,
			true,
			CredentialType.IBM_CLOUD);
	
	private String 	label;	
		
	/**
	 * The initializer is always overwritten by the constructor.
	 */
	private String 	url = "";		
	private int		id;
	/**
	 * Only the IAM role and VM role entries set this to false.
	 */
	private boolean isShowCredential;
	private CredentialType type;
	
	
	private AuthenticationType(
			String lbl,
			String url,
			int id,
			boolean isShowCredential,
			CredentialType type)
	{
		this.label					= lbl;
		this.url					= url;
		this.id						= id;
		this.isShowCredential		= isShowCredential;
		this.type					= type;
	}
	
	public boolean isShowCredential()
	{
		return isShowCredential;
	}
	
	public String getLabel()
	{
		return label;
	}
	
	public String getURL()
	{
		return url;
	}
	
	public int getId()
	{
		return id;
	}
	
	public CredentialType getCredentialType()
	{
		return type;
	}
	
	public String toString()
	{
		return getLabel();
	}
}

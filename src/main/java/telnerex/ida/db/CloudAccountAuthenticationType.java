/*
 * Lists the cloud authentication choices that a credential panel offers. Each one carries a
 * display label, a numeric id, a flag saying whether a saved credential must be picked, and the
 * CredentialType it maps to. toString returns the label, so a combo box shows that text.
 */
package telnerex.ida.db;

import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.msgs.App.CredentialType;

enum CloudAccountAuthenticationType {
    AMAZON_S3(CloudConnectorStringBank.Access_Secret_Keys.getI18n(), 0, true, CredentialType.AMAZON_S3),
    AMAZON_IAM_ROLE(CloudConnectorStringBank.IAM_ROLE.getI18n(), 1, false, CredentialType.AMAZON_IAM_ROLE),
    AMAZON_STS_IAM_ROLE(CloudConnectorStringBank.STS_IAM.getI18n(), 2, true, CredentialType.AMAZON_STS_IAM_ROLE),
    MICROSOFT_AZURE_VM_ROLE(CloudConnectorStringBank.VM_ROLE.getI18n(), 1, false, CredentialType.MICROSOFT_AZURE_VM_ROLE),
    AZUREACCOUNT(CloudConnectorStringBank.AD_ROLE.getI18n(), 2, true, CredentialType.AZUREACCOUNT);
    private String label;
    /**
     * Ids are not unique: the two role-based entries share 1, and the STS and Azure account
     * entries share 2.
     */
    private int id;
    private boolean isShowCredential;
    private CredentialType type;
    CloudAccountAuthenticationType(String label, int id, boolean isShowCredential, CredentialType type) {
        this.label = label;
        this.id = id;
        this.isShowCredential = isShowCredential;
        this.type = type;
    }

    public boolean isShowCredential() {
        return isShowCredential;
    }

    public String getLabel() {
        return label;
    }
    public int getId() {
        return id;
    }
    public CredentialType getCredentialType() { return type; }
    
    @Override 
    public String toString() {
        return this.getLabel();
    }
}

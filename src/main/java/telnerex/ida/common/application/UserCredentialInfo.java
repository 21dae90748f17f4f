/*
 * Supplies the settings that the credential combo of the cloud SQL panel passes to
 * UserCredentialsManagerServiceProvider: Windows and SQL Server account types, Windows as the
 * default, and the chosen credential object. The credential-type and impersonation members store
 * nothing and return fixed values.
 */
package telnerex.ida.common.application;

import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.PrePostImpersonationType;

class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo {

    private CredentialType[] addNewSupportedType;
    private Object userCredential;
    
    public CredentialType[] getAddNewSupportedType() {
        // Built on first call and never null or empty afterwards; DataPopulator filters listed
        // credentials by it.
        if(addNewSupportedType == null) {
            addNewSupportedType = new CredentialType[] {CredentialType.WINDOWSACCOUNT,CredentialType.SQL_SERVER_ACCOUNT};        
        }
        return addNewSupportedType;
    }
    
    /**
     * Holds the IdNameItem set by createCredentialPanel when a credential was already assigned.
     */
    public Object getUserCredential() {
        return userCredential;
    }

    public CredentialType getDefaultCredentialType() {
        return CredentialType.WINDOWSACCOUNT;
    }
    public void setUserCredential(Object userCredential) {
        this.userCredential = userCredential;
    }

    /**
     * Returns null; this value is passed to populateData when the list is requested.
     */
    public CredentialType getCredentialType() {
        return null;
    }

    @Override
    public void setCredentialType(CredentialType credentialType) {
        
    }

    public boolean isImpersonateUser() {
        return false;
    }

    public void setImpersonateUser(boolean impersonateUser) {
        
    }

    public PrePostImpersonationType getPrePostImpersonationType() {
        return null;
    }

    public void setPrePostImpersonationType(PrePostImpersonationType type) {
        
    }
    
}

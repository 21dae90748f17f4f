/*
 * Holds one public flag, false by default, with a plain getter and setter for it.
 */
package telnerex.controlpanel;

public class CredentialInfo {
    public boolean fromCredentialManager = false;

    public CredentialInfo() {
    }

    public boolean isFromCredentialManager() {
        return fromCredentialManager;
    }

    public void setFromCredentialManager(boolean fromCredentialManager) {
        this.fromCredentialManager = fromCredentialManager;
    }
}

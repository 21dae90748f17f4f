/*
 * Supplies the user-credentials panel fixed to the EXTERNAL_CREDENTIAL type, passing that type to
 * UserCredentialsPanel at construction.
 */
package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CredentialType;

/**
 * External Credential panel
 */
public class ExternalCredentialsPanel extends UserCredentialsPanel {

    public ExternalCredentialsPanel(IContext context, UserCredentialsManagerDialog parentDialog) {
        super(context, parentDialog, CredentialType.EXTERNAL_CREDENTIAL);
    }
}

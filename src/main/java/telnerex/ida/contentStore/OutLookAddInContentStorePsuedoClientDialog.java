/*
 * Supplies the client type and localized title that EDPsuedoClientDialog needs for an Outlook
 * add-in store client.
 */
package telnerex.ida.contentStore;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.edgeDrive.EDPsuedoClientDialog;
import telnerex.msgs.App.EdgeSystemDriveTypes;

/**
 * Dialog for a new Outlook Add-In object store client, based on EDPsuedoClientDialog.
 */

public class OutLookAddInContentStorePsuedoClientDialog extends EDPsuedoClientDialog {

    public OutLookAddInContentStorePsuedoClientDialog(IContext context) {
        super(context);
    }

    /**
     * Selects OUTLOOK_ADDIN_STORE as the drive type for the client this dialog creates.
     */
    @Override
    public EdgeSystemDriveTypes getClientType() {
        return EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE;
    }

    @Override
    public String getTitleName() {
        return StringBank.NewOutlookAddin_Object_Store_Client.getI18n();
    }

}

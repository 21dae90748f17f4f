/*
 * Configures the EDPsuedoClientDialog base for a records manager client by overriding its client
 * type and localized title.
 */
package telnerex.ida.contentStore;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.edgeDrive.EDPsuedoClientDialog;
import telnerex.msgs.App.EdgeSystemDriveTypes;

public class RecordsManagerPsuedoClientDialog extends EDPsuedoClientDialog {
    
    public RecordsManagerPsuedoClientDialog(IContext context) {
        super(context);
    }
    
    /**
     * Returns RECORDS_MANAGER as this dialog's client type.
     */
    @Override
    public EdgeSystemDriveTypes getClientType() {
        return EdgeSystemDriveTypes.RECORDS_MANAGER;
    }
    
    @Override
    public String getTitleName() {
        return StringBank.New_RecordsManager_Client.getI18n();
    }    
}

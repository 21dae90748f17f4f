/*
 * Maps an instance status id to a warning pair of id and localized message, chosen by the restore
 * type held in the options.
 */
package telnerex.schedule.restore.informix;

import telnerex.net.IdNameItem;
import telnerex.schedule.restore.RestoreStringBank;

public class InfStatus {
    public static IdNameItem getRestoreWarning(IdNameItem status, InformixRestoreOptionsData informixRestoreOptions) {
        int id = 0;
        String msg = null;
        // For entire instance or whole system restores, status ids 90 and 92 to 95 give warning id
        // 1 with the first message; any other status keeps id 0 and an empty message.
        if (informixRestoreOptions.isEntireInstanceRestore() || informixRestoreOptions.isWholeSystemRestore()) {
            switch (status.getId()) {
                case 90:
                case 92:
                case 93:
                case 94:
                case 95:
                    msg = RestoreStringBank.informix_InfStatus_key1.getI18n();
                    id = 1;
                default:
                    break;
            }
        } else if (informixRestoreOptions.isLogOnlyRestore()){
            // For log-only restores, status 94 gives no warning, and every other status gives
            // warning id 2.
            if (status.getId() == 94)
                return new IdNameItem(id, msg == null ? "" : msg);
            msg = RestoreStringBank.informix_InfStatus_key4.getI18n();
            id = 2;
        } 
        // Partial restores and unmatched statuses reach here with id 0, and msg is still null, so
        // the name is an empty string.
        return new IdNameItem(id, msg == null ? "" : msg);
    }
}

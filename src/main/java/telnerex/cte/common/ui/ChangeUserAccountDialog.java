package telnerex.cte.common.ui;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.dialog.ChangeBackupAccountDialog;

import javax.swing.JDialog;

/**
 * The account dialog of pages that are not tied to one CommCell: a user name and password behind
 * the "use this account" option, over the given window. Clearing the option means no account is
 * impersonated (isNoUserOptionSelected).
 */
public class ChangeUserAccountDialog extends ChangeBackupAccountDialog
{
    public ChangeUserAccountDialog(String userName, boolean networkPassword, JDialog owner)
    {
        super(CommCellAware.DEFAULT, userName, networkPassword, owner);
        if (!networkPassword)
            setTitle(StringBank.CHANGE_USER_ACCOUNT_1.getI18n());
        if (owner != null)
            setLocationRelativeTo(owner);
    }

    /** True when the user chose to use no account. */
    public boolean isNoUserOptionSelected()
    {
        return !userOption.isSelected();
    }
}

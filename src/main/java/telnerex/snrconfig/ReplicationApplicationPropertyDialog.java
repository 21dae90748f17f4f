package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;

/**
 * Properties of the replication application (app type 47) whose user account the change site
 * account dialog sets: it holds the account and the password that dialog writes and reads.
 */
public class ReplicationApplicationPropertyDialog extends PDialog implements ChangeSiteAccountInterface
{
    private String account = "";
    private String password = "";

    public ReplicationApplicationPropertyDialog(IContext context)
    {
        super(context);
    }

    public void setAccount(String account)
    {
        this.account = account;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getSiteAccount()
    {
        return account;
    }

    public String getPassword()
    {
        return password;
    }
}

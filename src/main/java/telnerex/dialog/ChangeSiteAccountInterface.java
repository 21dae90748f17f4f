/*
 * Lets the dialog read a caller's current account and write back the new account and password.
 */
package telnerex.dialog;

public interface ChangeSiteAccountInterface
{
    public void setAccount(String account);
    public void setPassword(String password);

    public String getSiteAccount();
    
}

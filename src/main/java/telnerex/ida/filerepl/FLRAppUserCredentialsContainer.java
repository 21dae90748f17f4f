/*
 * Holds the per-application user credentials, seeded at construction with one Exchange entry and
 * one SQL Server entry, so rows 0 and 1 are always those two in that order. Table models read rows
 * through the index accessors, while edit actions change the credential objects in place.
 * getCredentialsToSend and getExchangeServerName then pick out only credentials that report
 * themselves modified.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.List;

public class FLRAppUserCredentialsContainer
{
    /**
     * Raw list; every element is an FLRAppUserCredentials, which the cast in getCredential relies
     * on.
     */
    private List credentials = new ArrayList();

    public FLRAppUserCredentialsContainer()
    {
        this.addCredential(FLRAppUserCredentials.createExchangeCredentials());
        this.addCredential(FLRAppUserCredentials.createSqlServerCredentials());
    }

    private void addCredential(FLRAppUserCredentials credential)
    {
        credentials.add(credential);
    }

    public int size()
    {
        return credentials.size();
    }

    /**
     * The index must be within 0 to size()-1; anything else makes the list throw
     * IndexOutOfBoundsException.
     */
    public FLRAppUserCredentials getCredential(int rowindex)
    {
        return (FLRAppUserCredentials)credentials.get(rowindex);
    }

    /**
     * Linear scan that returns the first credential whose app id matches, or null when none does.
     */
    public FLRAppUserCredentials getCredentialForAppId(int appId)
    {
        FLRAppUserCredentials result = null;
        int n = size();

        for(int i=0; i<n; i++)
        {
            if(getCredential(i).getAppId() ==  appId)
            {
                result = getCredential(i);
                break;
            }
        }

        return result;
    }

    public String getAppNameAt(int rowindex)
    {
        return this.getCredential(rowindex).getAppName();
    }

    public String getUserNameAt(int rowindex)
    {
        return this.getCredential(rowindex).getUserName();
    }

    public String getServerNameAt(int rowindex)
    {
        return this.getCredential(rowindex).getServerName();
    }

    public static final class ApptypeCredentialsToSend
    {
        public int appId;
        public String userName;
        public String passwd;
    }

    /**
     * Builds one plain record per modified credential, copying app id, user name and password;
     * when nothing was modified the result is an empty array, not null.
     */
    public ApptypeCredentialsToSend[] getCredentialsToSend()
    {
        List list = new ArrayList();
        FLRAppUserCredentials credential;
        int n = size();
        ApptypeCredentialsToSend toApptypeCredentialsToSend;

        for(int i=0; i<n; i++)
        {
            credential = getCredential(i);

            if(credential.isModified())
            {
                toApptypeCredentialsToSend = new ApptypeCredentialsToSend();
                toApptypeCredentialsToSend.appId = credential.getAppId();
                toApptypeCredentialsToSend.userName = credential.getUserName();
                toApptypeCredentialsToSend.passwd = credential.getPassword();
                list.add(toApptypeCredentialsToSend);
            }
        }

        return (ApptypeCredentialsToSend[]) list.toArray(new ApptypeCredentialsToSend[0]);
    }

    /**
     * Returns the server name of the first credential that is both modified and an Exchange
     * credential, or null otherwise, so an unchanged Exchange server name is never reported.
     */
    public String getExchangeServerName()
    {
        FLRAppUserCredentials credential;
        int n = size();
        String result = null;

        for(int i=0; i<n; i++)
        {
            credential = getCredential(i);

            if(credential.isModified() && credential.isExchangeServerCredential())
            {
                result = credential.getServerName();
                break;
            }
        }

        return result;
    }
}

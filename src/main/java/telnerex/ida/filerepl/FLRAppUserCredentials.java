package telnerex.ida.filerepl;

/**
 * The account that file level replication uses for one application (Exchange, app id 15, or
 * SQL Server, app id 81): user, password and, for Exchange, the server name. The values read from
 * the server come without the password; a new password is what an edit sets, so it marks the
 * credential modified, and only modified credentials are sent.
 */
public class FLRAppUserCredentials
{
    private static final int EXCHANGE_APP_ID = 15;
    private static final int SQL_SERVER_APP_ID = 81;

    private final int appId;
    private final String appName;
    private String serverName = "";
    private String userName = "";
    private String password = "";
    private boolean modified = false;

    private FLRAppUserCredentials(int appId, String appName)
    {
        this.appId = appId;
        this.appName = appName;
    }

    public static FLRAppUserCredentials createExchangeCredentials()
    {
        return new FLRAppUserCredentials(EXCHANGE_APP_ID, FilereplStringBank.Microsoft_Exchange_Server.getI18n());
    }

    public static FLRAppUserCredentials createSqlServerCredentials()
    {
        return new FLRAppUserCredentials(SQL_SERVER_APP_ID, FilereplStringBank.Microsoft_SQL_Server.getI18n());
    }

    public int getAppId()
    {
        return appId;
    }

    public String getAppName()
    {
        return appName;
    }

    public boolean isExchangeServerCredential()
    {
        return appId == EXCHANGE_APP_ID;
    }

    public String getServerName()
    {
        return serverName;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
        modified = true;
    }

    public boolean isModified()
    {
        return modified;
    }
}

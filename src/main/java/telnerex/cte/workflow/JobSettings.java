package telnerex.cte.workflow;

/**
 * The settings a job runs under: proxy, mail server, restarts and running-time limits.
 */
public interface JobSettings
{
    String getHttpProxySite();
    int getHttpProxyPort();
    String getHttpProxyUser();
    String getHttpProxyPassword();
    boolean isHttpUseProxy();
    boolean isHttpUseProxyAuthentication();
    String getSmtpServer();
    int getSmtpPort();
    String getSmtpSender();
    boolean isSmtpSSL();
    boolean isSmtpCredentialsReq();
    String getSmtpUsername();
    String getSmtpPassword();
    int getMaxRestarts();
    int getRestartInterval();
    int getCleanupTimeout();
    boolean isEnableTotalRunningTime();
    int getTotalRunningTime();
    boolean isKillJobIfRunningTimeExpires();
}


package telnerex.net;

/**
 * How the console reaches one CommServe through a proxy. Stored by FirewallDaemon as XML.
 */
public class FirewallConfig
{
    private String csHostName;
    private String proxyHostName;
    private Integer proxyPort;
    private boolean isEnabled;

    public FirewallConfig()
    {
    }

    public String getCsHostName()
    {
        return csHostName;
    }

    public void setCsHostName(String csHostName)
    {
        this.csHostName = csHostName;
    }

    public String getProxyHostName()
    {
        return proxyHostName;
    }

    public void setProxyHostName(String proxyHostName)
    {
        this.proxyHostName = proxyHostName;
    }

    public Integer getProxyPort()
    {
        return proxyPort;
    }

    public void setProxyPort(Integer proxyPort)
    {
        this.proxyPort = proxyPort;
    }

    public boolean isEnabled()
    {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled)
    {
        this.isEnabled = isEnabled;
    }
}

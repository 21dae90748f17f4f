package telnerex.features.preimaging;

/**
 * What the register new client wizard collects: how the CommServe reaches the client (connect
 * now to host and CVD port, or a configuration file on the CommServe or uploaded), the client's
 * name, host and account, and what registering returned (client id, whether WBA is configured).
 */
public class ClientRegistrationData
{
    private boolean connectToClientNow = false;
    private String hostName = "";
    private int cvdPort = 0;
    private boolean fileOnCommserve = false;
    private String filePath = "";
    private String clientName = "";
    private String userName = null;
    private String password = null;
    private int clientId = 0;
    private boolean wbaConfigured = false;

    public boolean isConnectToClientNow()
    {
        return connectToClientNow;
    }

    public void setConnectToClientNow(boolean connectToClientNow)
    {
        this.connectToClientNow = connectToClientNow;
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public int getCvdPort()
    {
        return cvdPort;
    }

    public void setCvdPort(int cvdPort)
    {
        this.cvdPort = cvdPort;
    }

    public boolean isFileOnCommserve()
    {
        return fileOnCommserve;
    }

    public void setFileOnCommserve(boolean fileOnCommserve)
    {
        this.fileOnCommserve = fileOnCommserve;
    }

    public String getFilePath()
    {
        return filePath;
    }

    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }

    public String getClientName()
    {
        return clientName;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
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
    }

    public int getClientId()
    {
        return clientId;
    }

    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }

    public boolean isWBAConfigured()
    {
        return wbaConfigured;
    }

    public void setWbaConfigured(boolean wbaConfigured)
    {
        this.wbaConfigured = wbaConfigured;
    }
}

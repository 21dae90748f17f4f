package telnerex.cte.alert.model;

/**
 * Output-to-disk settings of an alert notification: where the alert is written and the user the
 * write runs as.
 */
public class SaveAlertToDisk {

    /** 1 when the write runs as the user below, else 0. */
    private int impersonateUser;
    private String loginName;
    private byte[] password;
    private String alertLocation;
    /** 1 for a network share, 2 for the cloud, 0 for a local drive. */
    private int useNetworkShare;

    public int getImpersonateUser() {
        return impersonateUser;
    }

    public void setImpersonateUser(int impersonateUser) {
        this.impersonateUser = impersonateUser;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public byte[] getPassword() {
        return password;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }

    public String getAlertLocation() {
        return alertLocation;
    }

    public void setAlertLocation(String alertLocation) {
        this.alertLocation = alertLocation;
    }

    public int getUseNetworkShare() {
        return useNetworkShare;
    }

    public void setUseNetworkShare(int useNetworkShare) {
        this.useNetworkShare = useNetworkShare;
    }
}

/*
 * Holds the settings for running a command at one escalation level: the path and arguments, an
 * optional impersonated login with domain and password bytes, and several integer flags. The
 * constructor fixes the escalation level, and setters or clear handle the rest. equals and
 * hashCode both dereference cmdPath, so it must be set, or clear called, before either is used.
 */
package telnerex.cte.alert.model;

public class RunCommand {

    private int enabled;
    private int esclationLevel;
    private int impersonateUser;
    private String loginName;
    /**
     * The getter and setter pass this array reference through as it is.
     */
    private byte [] password;
    private int useNetworkShare;
    // path to the command
    private String cmdPath;
    private String arguments;
    private String domain;
    /**
     * Kept apart from flags: only flags takes part in equals, and only runCmdFlag is reset by
     * clear.
     */
    private int runCmdFlag = 0;

    boolean runDataArchiver = false;
    private int flags = 0;

    public RunCommand(int esclationLevel) {
        this.esclationLevel = esclationLevel;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public int getEsclationLevel() {
        return esclationLevel;
    }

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

    public int getUseNetworkShare() {
        return useNetworkShare;
    }

    public void setUseNetworkShare(int useNetworkShare) {
        this.useNetworkShare = useNetworkShare;
    }

    public String getCmdPath() {
        return cmdPath;
    }

    public void setCmdPath(String cmdPath) {
        this.cmdPath = cmdPath;
    }

    public String getArguments() {
        return arguments;
    }

    public void setArguments(String arguments) {
        this.arguments = arguments;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isRunDataArchiver() {
        return runDataArchiver;
    }

    public void setRunDataArchiver(boolean runDataArchiver) {
        this.runDataArchiver = runDataArchiver;
    }

    public void setRunCmdFlag(int flag) {
        runCmdFlag = flag;
    }

    public int getRunCmdFlag() {
        return runCmdFlag;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Compares escalation level, flags, network share, arguments, path, impersonation and domain.
     * It ignores enabled, password, runCmdFlag and runDataArchiver.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RunCommand)) {
            return false;
        }
        RunCommand that = (RunCommand) o;
        if (esclationLevel != that.esclationLevel) {
            return false;
        }
        if (flags != that.flags) {
            return false;
        }
        if (useNetworkShare != that.useNetworkShare) {
            return false;
        }
        if (arguments != null ? !arguments.equals(that.arguments) : that.arguments != null) {
            return false;
        }
        if (!cmdPath.equals(that.cmdPath)) {
            return false;
        }
        if (impersonateUser != that.impersonateUser) {
            return false;
        }
        // Login names matter only when impersonation is on. The nested checks treat two nulls as
        // equal and a single null as different.
        if (impersonateUser != 0) {
            if (loginName != null && that.loginName != null && !loginName.equals(that.loginName)) {
                return false;
            } else {
                if (loginName == null && that.loginName != null) {
                    return false;
                } else {
                    if (loginName != null && that.loginName == null) {
                        return false;
                    }
                }
            }
        }
        if (domain != null ? !domain.equals(that.domain) : that.domain != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses only fields that equals also compares, so equal objects hash alike. Example: level 2,
     * cmdPath "", and null arguments and domain give 2, then 58, 1682 and 48778.
     */
    public int hashCode() {
        int hc = esclationLevel;
        hc = 29 * hc + cmdPath.hashCode();
        hc = 29 * hc + (arguments != null ? arguments.hashCode() : 0);
        hc = 29 * hc + (domain != null ? domain.hashCode() : 0);
        return hc;
    }

    /**
     * Empties the strings and the password and zeroes enabled and runCmdFlag. Escalation level,
     * impersonation, network share and flags keep their values.
     */
    public void clear() {
        arguments = "";
        cmdPath = "";
        domain = "";
        enabled = 0;
        loginName = "";
        password = new byte[0];
        runCmdFlag = 0;
        runDataArchiver = false;
    }
}

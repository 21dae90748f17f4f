package telnerex.web.api.jive.esf.model;

/**
 * The object store account a Jive tenant works through: its user name, password and the web service endpoint they log in to, and the QSDK token a login gave.
 */
public class UserContext {
    private String username;
    private String password;
    private String endpoint;
    private String qsdkToken;

    public UserContext() {
    }

    public UserContext(String username, String password, String endpoint) {
        this.username = username;
        this.password = password;
        this.endpoint = endpoint;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getQsdkToken() {
        return qsdkToken;
    }

    public void setQsdkToken(String qsdkToken) {
        this.qsdkToken = qsdkToken;
    }
}

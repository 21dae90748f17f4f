package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A person or group as Jive's REST API answers (display name, initial login, e-mail addresses), with the tenant's context when a call renewed its tokens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JiveUserEntity {
    private String displayName;
    private String initialLogin;
    private List<JiveUserEmail> emails;
    private JiveContext jiveContext;

    public JiveUserEntity() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getInitialLogin() {
        return initialLogin;
    }

    public void setInitialLogin(String initialLogin) {
        this.initialLogin = initialLogin;
    }

    public List<JiveUserEmail> getEmails() {
        return emails;
    }

    public void setEmails(List<JiveUserEmail> emails) {
        this.emails = emails;
    }

    public JiveContext getJiveContext() {
        return jiveContext;
    }

    public void setJiveContext(JiveContext jiveContext) {
        this.jiveContext = jiveContext;
    }
}

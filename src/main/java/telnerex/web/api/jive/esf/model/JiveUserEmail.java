package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One e-mail address of a Jive person, and whether it is the primary one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JiveUserEmail {
    private String value;
    private Boolean primary;

    public JiveUserEmail() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }
}

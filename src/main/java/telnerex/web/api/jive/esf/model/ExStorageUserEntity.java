/*
 * Holds how a user is matched, as an option and a value, plus an optional display name. The
 * shortcut constructors always set the option to EMAIL. The no-argument constructor leaves all
 * three fields null.
 */
package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored when reading instead of causing a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageUserEntity {
    private String userMappingOption;
    private String userMappingValue;
    private String displayName;

    public ExStorageUserEntity() {
    }

    public ExStorageUserEntity(String userMappingValue) {
        this.userMappingOption = "EMAIL";
        this.userMappingValue = userMappingValue;
    }

    public ExStorageUserEntity(String userMappingValue, String displayName) {
        this.userMappingOption = "EMAIL";
        this.userMappingValue = userMappingValue;
        this.displayName = displayName;
    }

    public String getUserMappingOption() {
        return userMappingOption;
    }

    public void setUserMappingOption(String userMappingOption) {
        this.userMappingOption = userMappingOption;
    }

    public String getUserMappingValue() {
        return userMappingValue;
    }

    public void setUserMappingValue(String userMappingValue) {
        this.userMappingValue = userMappingValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Quotes each field, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "ExStorageUserEntity{" +
               "userMappingOption='" + userMappingOption + '\'' +
               ", userMappingValue='" + userMappingValue + '\'' +
               ", displayName='" + displayName + '\'' +
               '}';
    }
}

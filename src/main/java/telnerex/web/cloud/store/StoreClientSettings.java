/*
 * Holds a client's store settings as two sets of feature preferences (auto-update and
 * push-install) and one set of GUID strings. Each getter creates an empty HashSet the first time
 * it finds its field null, so callers always get a set they can add to directly, and changes to it
 * stay in these settings.
 */
package telnerex.web.cloud.store;

import telnerex.msgs.web.WebReport.StoreItemType;

import java.util.HashSet;
import java.util.Set;

public class StoreClientSettings {
    private Set<FeaturePreference> auPreferences;
    private Set<FeaturePreference> pushInstallPreferences;
    private Set<String> updatesDisabledGuids;

    public Set<FeaturePreference> getAuPreferences() {
        if (this.auPreferences == null) {
            this.auPreferences = new HashSet<>();
        }
        return this.auPreferences;
    }

    /**
     * A null passed to any setter lasts only until the next get, which replaces it with a fresh
     * empty set.
     */
    public void setAuPreferences(Set<FeaturePreference> auPreferences) {
        this.auPreferences = auPreferences;
    }

    public Set<FeaturePreference> getPushInstallPreferences() {
        if (this.pushInstallPreferences == null) {
            this.pushInstallPreferences = new HashSet<>();
        }
        return this.pushInstallPreferences;
    }

    public void setPushInstallPreferences(Set<FeaturePreference> pushInstallPreferences) {
        this.pushInstallPreferences = pushInstallPreferences;
    }

    public Set<String> getUpdatesDisabledGuids() {
        if (this.updatesDisabledGuids == null) {
            this.updatesDisabledGuids = new HashSet<>();
        }
        return updatesDisabledGuids;
    }

    public void setUpdatesDisabledGuids(Set<String> updatesDisabledGuids) {
        this.updatesDisabledGuids = updatesDisabledGuids;
    }

    /**
     * FeaturePreference keeps Object's equals and hashCode, so the sets hold preferences by
     * identity: two built with the same type and flag both stay in one set.
     */
    public static class FeaturePreference {
        StoreItemType type;
        boolean enabled;

        /**
         * With the constructor private, of is the only way to create one outside this class.
         */
        private FeaturePreference() {}

        public static FeaturePreference of(StoreItemType type, boolean enabled) {
            FeaturePreference pref = new FeaturePreference();
            pref.type = type;
            pref.enabled = enabled;
            return pref;
        }

        public StoreItemType getType() {
            return this.type;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}

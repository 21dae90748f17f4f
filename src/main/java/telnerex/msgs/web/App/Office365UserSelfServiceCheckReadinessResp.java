/*
 * Response that extends GenericResp with user info, identity provider info, client info,
 * permissions and two Boolean flags. When read through the no-argument getters, object fields
 * default to a freshly constructed empty instance and the flags default to false. Those getters
 * store the default in the field. The boolean-argument getters return the raw, possibly null value
 * unless given true. The copy constructor rebuilds each non-null nested object through its own
 * copy constructor and leaves null fields null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class Office365UserSelfServiceCheckReadinessResp extends GenericResp {

    protected UserEntity userInfo = null;
    protected SelfServiceIDProviderInfo providerInfo = null;
    /**
     * These flags are tri-state until read, with null meaning never set. The no-argument getters
     * turn null into false for good.
     */
    protected Boolean hasAnyPermissionOnSubclient = null;
    protected Boolean isSelfServiceEnabledInPlan = null;
    protected Office365SelfServiceClientInfo clientInfo = null;
    protected Office365SelfServicePermissions permissions = null;

    public Office365UserSelfServiceCheckReadinessResp(){
    }

    public Office365UserSelfServiceCheckReadinessResp(Office365UserSelfServiceCheckReadinessResp obj) {
        // super(obj) runs before the null check because Java requires the super call to come
        // first.
        super(obj);
        if (obj==null) return;
        // Nested objects are rebuilt rather than shared with obj, so edits on either side stay
        // separate.
        if (obj.userInfo!=null) this.userInfo = new UserEntity(obj.userInfo);
        if (obj.providerInfo!=null) this.providerInfo = new SelfServiceIDProviderInfo(obj.providerInfo);
        // Unboxes obj's flag and boxes a new Boolean holding the same value.
        if (obj.hasAnyPermissionOnSubclient!=null) this.hasAnyPermissionOnSubclient = new Boolean(obj.hasAnyPermissionOnSubclient);
        if (obj.isSelfServiceEnabledInPlan!=null) this.isSelfServiceEnabledInPlan = new Boolean(obj.isSelfServiceEnabledInPlan);
        if (obj.clientInfo!=null) this.clientInfo = new Office365SelfServiceClientInfo(obj.clientInfo);
        if (obj.permissions!=null) this.permissions = new Office365SelfServicePermissions(obj.permissions);
    }

    public UserEntity getUserInfo(boolean init) {
        if (init)
            return getUserInfo();
        return userInfo;
    }

    /**
     * Creates and keeps an empty UserEntity on first call, so callers can fill its fields in
     * place. On a fresh object, getUserInfo(false) still returns null.
     */
    public UserEntity getUserInfo() {
        if (this.userInfo==null) {
            userInfo = new UserEntity();
        }
        return this.userInfo;
    }

    public Office365UserSelfServiceCheckReadinessResp setUserInfo(UserEntity userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public SelfServiceIDProviderInfo getProviderInfo(boolean init) {
        if (init)
            return getProviderInfo();
        return providerInfo;
    }

    public SelfServiceIDProviderInfo getProviderInfo() {
        if (this.providerInfo==null) {
            providerInfo = new SelfServiceIDProviderInfo();
        }
        return this.providerInfo;
    }

    public Office365UserSelfServiceCheckReadinessResp setProviderInfo(SelfServiceIDProviderInfo providerInfo) {
        this.providerInfo = providerInfo;
        return this;
    }

    public Boolean getHasAnyPermissionOnSubclient(boolean init) {
        if (init)
            return getHasAnyPermissionOnSubclient();
        return hasAnyPermissionOnSubclient;
    }

    /**
     * Example: if the flag was never set, this returns false. From then on
     * getHasAnyPermissionOnSubclient(false) also returns false instead of null, so one read
     * through this getter erases the difference between unset and false.
     */
    public Boolean getHasAnyPermissionOnSubclient() {
        if (this.hasAnyPermissionOnSubclient==null) {
            hasAnyPermissionOnSubclient=false;
        }
        return this.hasAnyPermissionOnSubclient;
    }

    public Office365UserSelfServiceCheckReadinessResp setHasAnyPermissionOnSubclient(Boolean hasAnyPermissionOnSubclient) {
        this.hasAnyPermissionOnSubclient = hasAnyPermissionOnSubclient;
        return this;
    }

    /**
     * Passing false is the way to test whether the flag was ever set without storing a default.
     */
    public Boolean getIsSelfServiceEnabledInPlan(boolean init) {
        if (init)
            return getIsSelfServiceEnabledInPlan();
        return isSelfServiceEnabledInPlan;
    }

    public Boolean getIsSelfServiceEnabledInPlan() {
        if (this.isSelfServiceEnabledInPlan==null) {
            isSelfServiceEnabledInPlan=false;
        }
        return this.isSelfServiceEnabledInPlan;
    }

    public Office365UserSelfServiceCheckReadinessResp setIsSelfServiceEnabledInPlan(Boolean isSelfServiceEnabledInPlan) {
        this.isSelfServiceEnabledInPlan = isSelfServiceEnabledInPlan;
        return this;
    }

    public Office365SelfServiceClientInfo getClientInfo(boolean init) {
        if (init)
            return getClientInfo();
        return clientInfo;
    }

    public Office365SelfServiceClientInfo getClientInfo() {
        if (this.clientInfo==null) {
            clientInfo = new Office365SelfServiceClientInfo();
        }
        return this.clientInfo;
    }

    public Office365UserSelfServiceCheckReadinessResp setClientInfo(Office365SelfServiceClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public Office365SelfServicePermissions getPermissions(boolean init) {
        if (init)
            return getPermissions();
        return permissions;
    }

    public Office365SelfServicePermissions getPermissions() {
        if (this.permissions==null) {
            permissions = new Office365SelfServicePermissions();
        }
        return this.permissions;
    }

    /**
     * Returns this so setters can chain, e.g. new
     * Office365UserSelfServiceCheckReadinessResp().setPermissions(p).setClientInfo(c). Setting
     * null makes the next getPermissions() build a new empty instance.
     */
    public Office365UserSelfServiceCheckReadinessResp setPermissions(Office365SelfServicePermissions permissions) {
        this.permissions = permissions;
        return this;
    }

    public interface Fields {
        public static final String USER_INFO = "userInfo";
        public static final String PROVIDER_INFO = "providerInfo";
        public static final String HAS_ANY_PERMISSION_ON_SUBCLIENT = "hasAnyPermissionOnSubclient";
        public static final String IS_SELF_SERVICE_ENABLED_IN_PLAN = "isSelfServiceEnabledInPlan";
        public static final String CLIENT_INFO = "clientInfo";
        public static final String PERMISSIONS = "permissions";
    }
    
    /**
     * Returns a new list of the six Fields names in declaration order, each matching a field name
     * one for one.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.USER_INFO);
        list.add(Fields.PROVIDER_INFO);
        list.add(Fields.HAS_ANY_PERMISSION_ON_SUBCLIENT);
        list.add(Fields.IS_SELF_SERVICE_ENABLED_IN_PLAN);
        list.add(Fields.CLIENT_INFO);
        list.add(Fields.PERMISSIONS);
        return list;
     }
}

/*
 * Answers a login-type lookup with a flag for advanced user login and a RedirectsForUser object,
 * plus name/value metadata. Both fields start null. When unset, getIsAdvanceUserLogin() reports
 * false and getRedirectForUser() a new empty RedirectsForUser, and both store those defaults. The
 * getters called with false return the raw value. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.RedirectsForUser;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserLoginTypeDetailsResponse implements Serializable {

    protected Boolean isAdvanceUserLogin = null;
    protected RedirectsForUser redirectForUser = null;
    protected List<NameValue> metaInfo;

    public UserLoginTypeDetailsResponse(){

    }

    /**
     * Boxes a new Boolean with the same value and copies redirectForUser through its copy
     * constructor; metaInfo is left null.
     */
    public UserLoginTypeDetailsResponse(UserLoginTypeDetailsResponse obj) {
        if (obj == null)
            return;
        if (obj.isAdvanceUserLogin != null)
            isAdvanceUserLogin = new Boolean(obj.isAdvanceUserLogin);
        if (obj.redirectForUser != null)
            redirectForUser = new RedirectsForUser(obj.redirectForUser);
    }
    public interface Fields {
        public static final String IS_ADVANCE_USER_LOGIN = "isAdvanceUserLogin";
        public static final String REDIRECT_FOR_USER = "redirectForUser";
    }

    /**
     * Boolean isAdvanceUserLogin
     **/
    public Boolean getIsAdvanceUserLogin(boolean init) {
        // With init false the result can be null, meaning no value was ever set; the no-argument
        // getter would report that case as false.
        if (init)
            return getIsAdvanceUserLogin();
        return this.isAdvanceUserLogin;
    }

    /**
     * Defaults to false and keeps it, so after one call the flag reads as set even though no
     * setter ran.
     */
    public Boolean getIsAdvanceUserLogin() {
        if (this.isAdvanceUserLogin == null)
            this.isAdvanceUserLogin = false;
        return isAdvanceUserLogin;
    }

    public UserLoginTypeDetailsResponse setIsAdvanceUserLogin(Boolean isAdvanceUserLogin) {
        this.isAdvanceUserLogin = isAdvanceUserLogin;
        return this;
    }

    /**
     * RedirectsForUser redirectForUser
     **/
    public RedirectsForUser getRedirectForUser(boolean init) {
        if (init)
            return getRedirectForUser();
        return this.redirectForUser;
    }

    /**
     * Creates and stores an empty RedirectsForUser on first call; changes made to the returned
     * object stay in this response.
     */
    public RedirectsForUser getRedirectForUser() {
        if (this.redirectForUser == null)
            this.redirectForUser = new RedirectsForUser();
        return redirectForUser;
    }

    public UserLoginTypeDetailsResponse setRedirectForUser(RedirectsForUser redirectForUser) {
        this.redirectForUser = redirectForUser;
        return this;
    }

    /**
     * List of NameValue metaInfo
     **/
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public UserLoginTypeDetailsResponse setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public UserLoginTypeDetailsResponse addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public UserLoginTypeDetailsResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list in Fields order; metaInfo is not among the names.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.IS_ADVANCE_USER_LOGIN);
        list.add(Fields.REDIRECT_FOR_USER);

        return list;
    }
}

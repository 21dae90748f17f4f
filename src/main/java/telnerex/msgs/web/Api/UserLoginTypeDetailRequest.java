/*
 * Asks for the login-type details of one user, identified by userName, with optional name/value
 * metadata. The name is null until set. getUserName() returns and stores "" instead, and
 * getUserName(false) gives the raw field.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserLoginTypeDetailRequest implements Serializable {

    protected String userName = null;
    protected List<NameValue> metaInfo;

    public UserLoginTypeDetailRequest(){

    }

    /**
     * Copies userName into a new String. metaInfo is not carried over, so the copy's
     * getMetaInfo(false) is null.
     */
    public UserLoginTypeDetailRequest(UserLoginTypeDetailRequest obj) {
        if (obj == null)
            return;
        if (obj.userName != null)
            userName = new String(obj.userName);
    }
    public interface Fields {
        public static final String USER_NAME = "userName";
    }

    /**
     * String userName
     **/
    public String getUserName(boolean init) {
        if (init)
            return getUserName();
        return this.userName;
    }

    /**
     * Stores the empty string on first call; a fresh request yields "" here and then "" from
     * getUserName(false) as well.
     */
    public String getUserName() {
        if (this.userName == null)
            this.userName = "";
        return userName;
    }

    public UserLoginTypeDetailRequest setUserName(String userName) {
        this.userName = userName;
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

    public UserLoginTypeDetailRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds nv to the list, creating the list first if needed, and returns this for chaining.
     */
    public UserLoginTypeDetailRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public UserLoginTypeDetailRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new single-entry list holding USER_NAME.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.USER_NAME);

        return list;
    }
}

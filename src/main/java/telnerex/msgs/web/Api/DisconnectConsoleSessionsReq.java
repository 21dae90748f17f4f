/*
 * Request holding a list of UserEntity values, a disconnectLoggedInUserSession flag and optional
 * name/value metadata. Fields start null. The no-argument getters create and store an empty list
 * or false, and the boolean overloads return the raw field when passed false. Setters keep the
 * reference passed in and return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DisconnectConsoleSessionsReq implements Serializable {

    protected List<UserEntity> usersSessionToDisconnect = null;
    protected Boolean disconnectLoggedInUserSession = null;
    protected List<NameValue> metaInfo = null;

    public DisconnectConsoleSessionsReq(){
        
    }

    /**
     * A null source leaves every field null. Each user is rebuilt through the UserEntity copy
     * constructor into a list presized to the source's length, so the copy's list and elements are
     * independent of the source; metaInfo is not copied.
     */
    public DisconnectConsoleSessionsReq(DisconnectConsoleSessionsReq obj){
        if(obj == null){
            return;
        }
        
        if (obj.usersSessionToDisconnect != null) {
            this.usersSessionToDisconnect = new ArrayList<>(obj.getUsersSessionToDisconnect().size());
            for (UserEntity listObj : obj.getUsersSessionToDisconnect()) {
                this.usersSessionToDisconnect.add(new UserEntity(listObj));
            }
        }
        if(obj.disconnectLoggedInUserSession != null){
            this.disconnectLoggedInUserSession = new Boolean(obj.disconnectLoggedInUserSession);
        }

        
    }
    

    public List<UserEntity> getUsersSessionToDisconnect(boolean init) {

        if(init)
            return getUsersSessionToDisconnect();

        return usersSessionToDisconnect;

    }

    /**
     * Returns the list the object holds, so callers can add users to it directly; an empty list is
     * created and kept on the first call.
     */
    public List<UserEntity> getUsersSessionToDisconnect() {

        if(usersSessionToDisconnect == null)
            usersSessionToDisconnect = new ArrayList<>();

        return usersSessionToDisconnect;

    }

    public DisconnectConsoleSessionsReq setUsersSessionToDisconnect(List<UserEntity> usersSessionToDisconnect) {

        this.usersSessionToDisconnect = usersSessionToDisconnect;
        return this;

    }
    public Boolean getDisconnectLoggedInUserSession(boolean init) {

        if(init)
            return getDisconnectLoggedInUserSession();

        return disconnectLoggedInUserSession;

    }

    /**
     * Unset reads as false and is stored: after one call here,
     * getDisconnectLoggedInUserSession(false) returns false in place of null.
     */
    public Boolean getDisconnectLoggedInUserSession() {

        if(disconnectLoggedInUserSession == null)
            disconnectLoggedInUserSession = false;

        return disconnectLoggedInUserSession;

    }

    public DisconnectConsoleSessionsReq setDisconnectLoggedInUserSession(Boolean disconnectLoggedInUserSession) {

        this.disconnectLoggedInUserSession = disconnectLoggedInUserSession;
        return this;

    }

    public List<NameValue> getMetaInfo() {

        if(metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;

    }

    public List<NameValue> getMetaInfo(boolean init) {

        if(init)
            return getMetaInfo();

        return metaInfo;

    }

    public DisconnectConsoleSessionsReq setMetaInfo(List<NameValue> metaInfo) {

        this.metaInfo = metaInfo;
        return this;

    }

    /**
     * Delegates to getMetaInfo() so the first add creates the list; entries are appended in call
     * order.
     */
    public DisconnectConsoleSessionsReq addMetaInfo(NameValue nv) {

        getMetaInfo().add(nv);
        return this;

    }

    public DisconnectConsoleSessionsReq addMetaInfo(String name, String val) {

        return addMetaInfo(new NameValue().setName(name).setValue(val));

    }

    /**
     * Each call builds a new list with the two field names; metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.USERS_SESSION_TO_DISCONNECT);
        list.add(Fields.DISCONNECT_LOGGED_IN_USER_SESSION);
        return list;
    }

    public interface Fields {

        public static final String USERS_SESSION_TO_DISCONNECT = "usersSessionToDisconnect";
        public static final String DISCONNECT_LOGGED_IN_USER_SESSION = "disconnectLoggedInUserSession";
    }

}

/*
 * Describes a change to who owns a named client. It holds string lists of users, local user
 * profiles and groups to add, matching lists of users and groups to remove, a list of ADUserInfo
 * records and optional meta entries. Every list starts as null and is created empty on first read
 * through its no-arg getter; setters return this for chaining. The copy constructor rebuilds each
 * list with its own elements, so a copy can be edited without touching the source. getAllFields
 * names the seven fields in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.ADUserInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateClientOwnerRequest implements Serializable
{

    /**
     * Null until set; getClientName() turns null into an empty string and stores it.
     */
    protected String clientName = null;

    /**
     * Paired with removeUsers, just as groups is paired with removeGroups: one list of names to
     * add as owners and one to take away.
     */
    protected List<String> users = null;

    protected List<String> localUserProfiles = null;

    protected List<String> removeUsers = null;

    protected List<String> groups = null;

    protected List<String> removeGroups = null;

    /**
     * Holds ADUserInfo objects, unlike the other lists, which hold plain names.
     */
    protected List<ADUserInfo> usersADUserInfo = null;

    public interface Fields {

        /** Clientname */
        public final static String CLIENT_NAME = "clientName";
        /** List of AD users who are the owners of Client */
        public final static String USERS = "users";
        /** List of local users who are the owners of the Client */
        public final static String LOCAL_USER_PROFILES = "localUserProfiles";
        /** List of AD users to be removed from ownership */
        public final static String REMOVE_USERS = "removeUsers";
        /** List of AD user groups who are the owners of Client */
        public final static String GROUPS = "groups";
        /** List of AD user groups to be removed from ownership */
        public final static String REMOVE_GROUPS = "removeGroups";
        /** List of available AD users */
        public final static String USERS_ADUSER_INFO = "usersADUserInfo";
    }

    public UpdateClientOwnerRequest()
    {
    }

    /**
     * A null source leaves all fields null. Each non-null list is copied element by element, so
     * the two objects share no list. metaInfo is not copied.
     */
    public UpdateClientOwnerRequest(UpdateClientOwnerRequest obj)
    {
        if (obj == null) {
            return ;
        }

        if (obj.clientName != null) {
            // Makes a distinct String with the same characters.
            this.clientName = new String(obj.clientName);
        }
        if (obj.users != null)
        {
            // The list is sized to the source up front. For example, a source with three users
            // gives a list of capacity 3 filled with three new Strings. new String throws
            // NullPointerException on a null element, so the source list must hold no nulls.
            this.users = new ArrayList<String>(obj.getUsers().size());
            for (String listObj : obj.getUsers())
            {
                this.users.add(new String(listObj));
            }
        }
        if (obj.localUserProfiles != null)
        {
            // The same element-by-element copy as for users, and each list that follows also
            // requires no null entries.
            this.localUserProfiles = new ArrayList<String>(obj.getLocalUserProfiles().size());
            for (String listObj : obj.getLocalUserProfiles())
            {
                this.localUserProfiles.add(new String(listObj));
            }
        }
        if (obj.removeUsers != null)
        {
            this.removeUsers = new ArrayList<String>(obj.getRemoveUsers().size());
            for (String listObj : obj.getRemoveUsers())
            {
                this.removeUsers.add(new String(listObj));
            }
        }
        if (obj.groups != null)
        {
            this.groups = new ArrayList<String>(obj.getGroups().size());
            for (String listObj : obj.getGroups())
            {
                this.groups.add(new String(listObj));
            }
        }
        if (obj.removeGroups != null)
        {
            this.removeGroups = new ArrayList<String>(obj.getRemoveGroups().size());
            for (String listObj : obj.getRemoveGroups())
            {
                this.removeGroups.add(new String(listObj));
            }
        }
        if (obj.usersADUserInfo != null)
        {
            // Each ADUserInfo is cloned through its own copy constructor.
            this.usersADUserInfo = new ArrayList<ADUserInfo>(obj.getUsersADUserInfo().size());
            for (ADUserInfo listObj : obj.getUsersADUserInfo())
            {
                this.usersADUserInfo.add(new ADUserInfo(listObj));
            }
        }
    }

    /**
     * @param init true, if Clientname should be autoinitialized if null
     * @return Clientname
     */
    public String getClientName(boolean init) {
        // With init false the raw value comes back and may be null; with init true an empty string
        // is stored and returned.
        if (init) {
            return getClientName();
        }
        return this.clientName;
    }

    /**
     * @return Clientname, auto initialized when null
     */
    public String getClientName() {
        // After this call the field holds "" instead of null, so getClientName(false) no longer
        // shows that no name was given.
        if (this.clientName == null) {
            this.clientName = "";
        }
        return this.clientName;
    }

    /**
     * Setter method for Clientname
     * @param clientName - Clientname
     * @return this instance
     */
    public UpdateClientOwnerRequest setClientName(String clientName) {
        // Null is accepted and is read back as "" by getClientName().
        this.clientName = clientName;
        return this;
    }

    /**
     * @param init true, if List of AD users who are the owners of Client should be autoinitialized if null
     * @return List of AD users who are the owners of Client
     */
    public List<String> getUsers(boolean init) {
        if (init) {
            return getUsers();
        }
        return this.users;
    }

    /**
     * @return List of AD users who are the owners of Client, auto initialized when null
     */
    public List<String> getUsers() {
        // The created list is stored, so getUsers().add(name) writes straight into this request.
        if (this.users == null) {
            this.users = new ArrayList<String>();
        }
        return this.users;
    }

    /**
     * Setter method for List of AD users who are the owners of Client
     * @param users - List of AD users who are the owners of Client
     * @return this instance
     */
    public UpdateClientOwnerRequest setUsers(List<String> users) {
        // Keeps the caller's list itself, so later changes to it show through here.
        this.users = users;
        return this;
    }

    /**
     * @param init true, if List of local users who are the owners of the Client should be autoinitialized if null
     * @return List of local users who are the owners of the Client
     */
    public List<String> getLocalUserProfiles(boolean init) {
        if (init) {
            return getLocalUserProfiles();
        }
        return this.localUserProfiles;
    }

    /**
     * @return List of local users who are the owners of the Client, auto initialized when null
     */
    public List<String> getLocalUserProfiles() {
        if (this.localUserProfiles == null) {
            this.localUserProfiles = new ArrayList<String>();
        }
        return this.localUserProfiles;
    }

    /**
     * Setter method for List of local users who are the owners of the Client
     * @param localUserProfiles - List of local users who are the owners of the Client
     * @return this instance
     */
    public UpdateClientOwnerRequest setLocalUserProfiles(List<String> localUserProfiles) {
        this.localUserProfiles = localUserProfiles;
        return this;
    }

    /**
     * @param init true, if List of AD users to be removed from ownership should be autoinitialized if null
     * @return List of AD users to be removed from ownership
     */
    public List<String> getRemoveUsers(boolean init) {
        if (init) {
            return getRemoveUsers();
        }
        return this.removeUsers;
    }

    /**
     * @return List of AD users to be removed from ownership, auto initialized when null
     */
    public List<String> getRemoveUsers() {
        // Created on first read; an empty list and a list that was never set look the same through
        // this getter.
        if (this.removeUsers == null) {
            this.removeUsers = new ArrayList<String>();
        }
        return this.removeUsers;
    }

    /**
     * Setter method for List of AD users to be removed from ownership
     * @param removeUsers - List of AD users to be removed from ownership
     * @return this instance
     */
    public UpdateClientOwnerRequest setRemoveUsers(List<String> removeUsers) {
        this.removeUsers = removeUsers;
        return this;
    }

    /**
     * @param init true, if List of AD user groups who are the owners of Client should be autoinitialized if null
     * @return List of AD user groups who are the owners of Client
     */
    public List<String> getGroups(boolean init) {
        if (init) {
            return getGroups();
        }
        return this.groups;
    }

    /**
     * @return List of AD user groups who are the owners of Client, auto initialized when null
     */
    public List<String> getGroups() {
        // Creates an empty list the first time it is called, and every later call returns that
        // same list.
        if (this.groups == null) {
            this.groups = new ArrayList<String>();
        }
        return this.groups;
    }

    /**
     * Setter method for List of AD user groups who are the owners of Client
     * @param groups - List of AD user groups who are the owners of Client
     * @return this instance
     */
    public UpdateClientOwnerRequest setGroups(List<String> groups) {
        this.groups = groups;
        return this;
    }

    /**
     * @param init true, if List of AD user groups to be removed from ownership should be autoinitialized if null
     * @return List of AD user groups to be removed from ownership
     */
    public List<String> getRemoveGroups(boolean init) {
        if (init) {
            return getRemoveGroups();
        }
        return this.removeGroups;
    }

    /**
     * @return List of AD user groups to be removed from ownership, auto initialized when null
     */
    public List<String> getRemoveGroups() {
        if (this.removeGroups == null) {
            this.removeGroups = new ArrayList<String>();
        }
        return this.removeGroups;
    }

    /**
     * Setter method for List of AD user groups to be removed from ownership
     * @param removeGroups - List of AD user groups to be removed from ownership
     * @return this instance
     */
    public UpdateClientOwnerRequest setRemoveGroups(List<String> removeGroups) {
        this.removeGroups = removeGroups;
        return this;
    }

    /**
     * @param init true, if List of available AD users should be autoinitialized if null
     * @return List of available AD users
     */
    public List<ADUserInfo> getUsersADUserInfo(boolean init) {
        if (init) {
            return getUsersADUserInfo();
        }
        return this.usersADUserInfo;
    }

    /**
     * @return List of available AD users, auto initialized when null
     */
    public List<ADUserInfo> getUsersADUserInfo() {
        // Gives back the stored list itself, so callers can fill it in place.
        if (this.usersADUserInfo == null) {
            this.usersADUserInfo = new ArrayList<ADUserInfo>();
        }
        return this.usersADUserInfo;
    }

    /**
     * Setter method for List of available AD users
     * @param usersADUserInfo - List of available AD users
     * @return this instance
     */
    public UpdateClientOwnerRequest setUsersADUserInfo(List<ADUserInfo> usersADUserInfo) {
        this.usersADUserInfo = usersADUserInfo;
        return this;
    }

    // Meta information
    protected List<NameValue> metaInfo;

    /**
     * @param init true, if meta information should be auto-initialized if null
     * @return meta information
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }


    /**
     * @return meta information - auto initialized if null
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Setter method for meta information
     * @param metaInfo - meta information
     * @return this instance
     */
    public UpdateClientOwnerRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds instance of NameValue
     * @param nv - instance of NameValue to be added
     * @return this instance
     */
    public UpdateClientOwnerRequest addMetaInfo(NameValue nv) {
        // The first add creates the meta list through getMetaInfo().
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds key-value pair
     * @param name - name of meta property
     * @param val  - value of meta property
     * @return this instance
     */
    public UpdateClientOwnerRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the seven field names each call; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CLIENT_NAME);
        list.add(Fields.USERS);
        list.add(Fields.LOCAL_USER_PROFILES);
        list.add(Fields.REMOVE_USERS);
        list.add(Fields.GROUPS);
        list.add(Fields.REMOVE_GROUPS);
        list.add(Fields.USERS_ADUSER_INFO);
        return list;
    }
}

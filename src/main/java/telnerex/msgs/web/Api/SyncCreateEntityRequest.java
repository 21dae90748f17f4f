/*
 * Groups creation payloads: a CreateUserRequest, a CreateUserGroupRequest, a CreateRoleRequest and
 * a list of UMDSProvider entries, plus name/value metaInfo. SyncCompanyPropertyRequest holds one
 * of these as its entityRequest and copies it through the copy constructor here. Each payload has
 * three accessors. A getter builds an empty default on first read, a flagged getter can return
 * null, and a setter returns this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.CreateUserGroupRequest;
import telnerex.msgs.web.App.CreateUserRequest;
import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Security.CreateRoleRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncCreateEntityRequest implements Serializable {

    /**
     * Keys spelled like the four payload fields. getAllFields returns them in this order.
     */
    public interface Fields {
        public final static String USERS_REQUEST = "usersRequest";
        public final static String USER_GROUPS_REQUEST = "userGroupsRequest";
        public final static String ROLES_REQUEST = "rolesRequest";
        public final static String UMDS_PROVIDER_REQUEST_LIST = "umdsProviderRequestList";
    }

    protected List<NameValue> metaInfo;
    protected CreateUserRequest usersRequest = null;
    protected CreateUserGroupRequest userGroupsRequest = null;
    protected CreateRoleRequest rolesRequest = null;
    protected List<UMDSProvider> umdsProviderRequestList = null;

    public SyncCreateEntityRequest() {
    }

    /**
     * A null source leaves all four payloads and metaInfo null. Only payloads present in the
     * source are rebuilt, each through its own copy constructor. For example, a source with only
     * rolesRequest set gives a copy in which only rolesRequest is non-null. metaInfo is never
     * carried over.
     */
    public SyncCreateEntityRequest(SyncCreateEntityRequest obj) {
        if (obj == null) {
            return;
        }
        if (obj.usersRequest != null) {
            this.usersRequest = new CreateUserRequest(obj.usersRequest);
        }
        if (obj.userGroupsRequest != null) {
            this.userGroupsRequest = new CreateUserGroupRequest(obj.userGroupsRequest);
        }
        if (obj.rolesRequest != null) {
            this.rolesRequest = new CreateRoleRequest(obj.rolesRequest);
        }
        if (obj.umdsProviderRequestList != null) {
            // The new list is presized to the source list. The null check above means the getter
            // calls here never create anything, and each source entry becomes one new
            // UMDSProvider, in order.
            this.umdsProviderRequestList = new ArrayList<>(obj.getUmdsProviderRequestList().size());
            for (UMDSProvider listObj : obj.getUmdsProviderRequestList()) {
                this.umdsProviderRequestList.add(new UMDSProvider(listObj));
            }
        }
    }

    /**
     *
     * @return the usersRequest
     */
    public CreateUserRequest getUsersRequest(boolean init) {
        // With false this returns null when no users payload was set. A caller can then skip that
        // part without creating the empty CreateUserRequest that getUsersRequest() would create.
        if (init) {
            return getUsersRequest();
        }
        return this.usersRequest;
    }

    /**
     *
     * @return the usersRequest
     */
    public CreateUserRequest getUsersRequest() {
        // Creating on read changes the object: the field then stays set to the new instance until
        // setUsersRequest replaces it.
        if (this.usersRequest == null) {
            this.usersRequest = new CreateUserRequest();
        }
        return this.usersRequest;
    }

    /**
     *
     * @param pUsersRequest the usersRequest to set
     */
    public SyncCreateEntityRequest setUsersRequest(CreateUserRequest pUsersRequest) {
        this.usersRequest = pUsersRequest;
        return this;
    }

    /**
     *
     * @return the userGroupsRequest
     */
    public CreateUserGroupRequest getUserGroupsRequest(boolean init) {
        if (init) {
            return getUserGroupsRequest();
        }
        return this.userGroupsRequest;
    }

    /**
     *
     * @return the userGroupsRequest
     */
    public CreateUserGroupRequest getUserGroupsRequest() {
        if (this.userGroupsRequest == null) {
            this.userGroupsRequest = new CreateUserGroupRequest();
        }
        return this.userGroupsRequest;
    }

    /**
     *
     * @param pUserGroupsRequest the userGroupsRequest to set
     */
    public SyncCreateEntityRequest setUserGroupsRequest(CreateUserGroupRequest pUserGroupsRequest) {
        this.userGroupsRequest = pUserGroupsRequest;
        return this;
    }

    /**
     *
     * @return the rolesRequest
     */
    public CreateRoleRequest getRolesRequest(boolean init) {
        if (init) {
            return getRolesRequest();
        }
        return this.rolesRequest;
    }

    /**
     *
     * @return the rolesRequest
     */
    public CreateRoleRequest getRolesRequest() {
        if (this.rolesRequest == null) {
            this.rolesRequest = new CreateRoleRequest();
        }
        return this.rolesRequest;
    }

    /**
     *
     * @param pRolesRequest the rolesRequest to set
     */
    public SyncCreateEntityRequest setRolesRequest(CreateRoleRequest pRolesRequest) {
        // Stores the given request by reference, not a copy. Passing null clears it.
        this.rolesRequest = pRolesRequest;
        return this;
    }

    /**
     *
     * @return the umdsProviderRequestList
     */
    public List<UMDSProvider> getUmdsProviderRequestList(boolean init) {
        if (init) {
            return getUmdsProviderRequestList();
        }
        return this.umdsProviderRequestList;
    }

    /**
     *
     * @return the umdsProviderRequestList
     */
    public List<UMDSProvider> getUmdsProviderRequestList() {
        // An unset list becomes a new empty ArrayList held here, so providers added to the
        // returned list are kept.
        if (this.umdsProviderRequestList == null) {
            this.umdsProviderRequestList = new ArrayList<>();
        }
        return this.umdsProviderRequestList;
    }

    /**
     *
     * @param pUmdsProviderRequestList the umdsProviderRequestList to set
     */
    public SyncCreateEntityRequest setUmdsProviderRequestList(List<UMDSProvider> pUmdsProviderRequestList) {
        this.umdsProviderRequestList = pUmdsProviderRequestList;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public SyncCreateEntityRequest setMetaInfo(List<NameValue> pMetaInfo) {
        this.metaInfo = pMetaInfo;
        return this;
    }

    /**
     * Routes through getMetaInfo(), so the first add creates the list.
     */
    public SyncCreateEntityRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue before appending it.
     */
    public SyncCreateEntityRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so changing it does not affect later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.USERS_REQUEST);
        list.add(Fields.USER_GROUPS_REQUEST);
        list.add(Fields.ROLES_REQUEST);
        list.add(Fields.UMDS_PROVIDER_REQUEST_LIST);
        return list;
    }
}

/*
 * Carries the inputs of a request for customer commcells for a user as a serializable bean: a
 * user, paging information, a user group, a search string and name/value metaInfo pairs. All
 * fields start null. The no-argument getters store and return a default: an empty entity, an empty
 * list or an empty string. The getters taking a boolean can return the raw field instead. Setters
 * and addMetaInfo return this for chaining, and getAllFields lists field names taken from the
 * Fields interface.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  * <p>
  * This class represents GetCustomerCommcellsForUserRequest.
  *
  */
 public class GetCustomerCommcellsForUserRequest implements Serializable 
 {
    
    //
    // Members of this class
    //
    protected UserEntity                        user = null;
    /**
     * Unset until setPagingInfo is called or getPagingInfo() stores a PagingInformation here.
     */
    protected PagingInformation                 pagingInfo = null;
    protected UserGroupEntity                   userGroup = null;
    /**
     * Null means no search was given; getSearch() turns it into the empty string.
     */
    protected String                            search = null;
    /**
     * A lazily created list of name/value pairs that addMetaInfo appends to.
     */
    protected List<NameValue>                   metaInfo;

    /**
     * Default constructor.
     */
    public GetCustomerCommcellsForUserRequest() 
    { }

    /**
     * Deep copy constructor.
     */
    public GetCustomerCommcellsForUserRequest(GetCustomerCommcellsForUserRequest obj) 
    {
        // With a null source nothing is copied and all fields stay null.
        if (obj == null) {
            return;
        }
        if (obj.user != null) {
            // Each nested entity is copied through its own copy constructor, so edits to the
            // copy's user, paging information or user group do not reach the source.
            user = new UserEntity(obj.user);
        }
        if (obj.pagingInfo != null) {
            pagingInfo = new PagingInformation(obj.pagingInfo);
        }
        if (obj.userGroup != null) {
            userGroup = new UserGroupEntity(obj.userGroup);
        }
        if (obj.search != null) {
            // Creates a new String with the same characters; since strings are immutable, the
            // result reads the same as the source.
            search = new String(obj.search);
        }
    }

    /**
     * Gets the value of user.
     *
     *@return value of user
     */
    public UserEntity getUser(boolean init) 
    { 
        // init true goes through getUser(), which never returns null; init false returns the
        // stored field, which is null if no user was set or created.
        if (init) {
            return getUser();
        } else  {
            return user;
        }
    }

    /**
     * Gets the value of user.
     *
     *@return value of user
     */
    public UserEntity getUser() 
    { 
        // The empty UserEntity made here is kept, so a caller can fill it in through the returned
        // reference and the request sees the change.
        if (user == null) {
            user = new UserEntity();
        }
        return user;
    }

    /**
     * Sets the value of user.
     *
     * @param user desired value of user
     */
    public GetCustomerCommcellsForUserRequest setUser(UserEntity user) 
    { 
        this.user = user;
        return this;
    }

    /**
     * Gets the value of pagingInfo.
     *
     *@return value of pagingInfo
     */
    public PagingInformation getPagingInfo(boolean init) 
    { 
        if (init) {
            return getPagingInfo();
        } else  {
            return pagingInfo;
        }
    }

    /**
     * Gets the value of pagingInfo.
     *
     *@return value of pagingInfo
     */
    public PagingInformation getPagingInfo() 
    { 
        // Same lazy pattern as getUser(): after this call getPagingInfo(false) no longer returns
        // null.
        if (pagingInfo == null) {
            pagingInfo = new PagingInformation();
        }
        return pagingInfo;
    }

    /**
     * Sets the value of pagingInfo.
     *
     * @param pagingInfo desired value of pagingInfo
     */
    public GetCustomerCommcellsForUserRequest setPagingInfo(PagingInformation pagingInfo) 
    { 
        this.pagingInfo = pagingInfo;
        return this;
    }

    /**
     * Gets the value of userGroup.
     *
     *@return value of userGroup
     */
    public UserGroupEntity getUserGroup(boolean init) 
    { 
        if (init) {
            return getUserGroup();
        } else  {
            return userGroup;
        }
    }

    /**
     * Gets the value of userGroup.
     *
     *@return value of userGroup
     */
    public UserGroupEntity getUserGroup() 
    { 
        if (userGroup == null) {
            userGroup = new UserGroupEntity();
        }
        return userGroup;
    }

    /**
     * Sets the value of userGroup.
     *
     * @param userGroup desired value of userGroup
     */
    public GetCustomerCommcellsForUserRequest setUserGroup(UserGroupEntity userGroup) 
    { 
        this.userGroup = userGroup;
        return this;
    }

    /**
     * Gets the value of search.
     *
     *@return value of search
     */
    public String getSearch(boolean init) 
    { 
        // Example: on a new request getSearch(false) returns null, while getSearch(true) returns
        // "" and stores it, so a later getSearch(false) also returns "".
        if (init) {
            return getSearch();
        } else  {
            return search;
        }
    }

    /**
     * Gets the value of search.
     *
     *@return value of search
     */
    public String getSearch() 
    { 
        if (search == null) {
            search = "";
        }
        return search;
    }

    /**
     * Sets the value of search.
     *
     * @param search desired value of search
     */
    public GetCustomerCommcellsForUserRequest setSearch(String search) 
    { 
        // Null is accepted and restores the unset state, which getSearch() maps to "".
        this.search = search;
        return this;
    }

    /**
     * Gets the List of metaInfo.
     *
     *@return List of metaInfo
     */
    public List<NameValue> getMetaInfo() 
    { 
        // Creating the list here lets addMetaInfo run on a request whose list was never set.
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Gets the List of metaInfo.
     *
     *@return List of metaInfo
     */
    public List<NameValue> getMetaInfo(boolean init) 
    { 
        if (init) {
            return getMetaInfo();
        } else  {
            return metaInfo;
        }
    }


    /**
     * Sets the List of metaInfo.
     *
     * @param metaInfo desired List of metaInfo
     */
    public GetCustomerCommcellsForUserRequest setMetaInfo(List<NameValue> metaInfo) 
    { 
        // Stored by reference, so later additions through addMetaInfo land in the caller's list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds the metaInfo object.
     * @param obj metaInfo to add
     */
    public GetCustomerCommcellsForUserRequest addMetaInfo(NameValue obj) 
    {
        // The lazy getter guarantees a list exists before the add; repeated names are kept as
        // separate entries.
        getMetaInfo().add(obj);
        return this;
    }

    /**
     * Adds a metaInfo object built from a name and a value.
     * @param name name of the metaInfo to add
     * @param val value of the metaInfo to add
     */
    public GetCustomerCommcellsForUserRequest addMetaInfo(String name, String val) 
    {
        // Wraps the two strings in a new NameValue and forwards it to addMetaInfo(NameValue).
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a List of all the fields present in GetCustomerCommcellsForUserRequest in string format.
     */
    public static List<String> getAllFields() 
    {
        // Builds a fresh list on every call, in the order user, pagingInfo, userGroup, search.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.USER);
        list.add(Fields.PAGING_INFO);
        list.add(Fields.USER_GROUP);
        list.add(Fields.SEARCH);
        return list;
    }

    /**
     * Interface to hold all the fields that constitute class GetCustomerCommcellsForUserRequest.
     */
    public interface Fields {
        /**
         * These strings match the field names declared above.
         */
        public static final String USER        = "user";
        public static final String PAGING_INFO        = "pagingInfo";
        public static final String USER_GROUP        = "userGroup";
        public static final String SEARCH        = "search";
    }
}

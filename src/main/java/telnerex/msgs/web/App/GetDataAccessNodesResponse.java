/*
 * Holds the result of a data access nodes request as a serializable bean: a list of clients with
 * share type, a list of client groups with share type, a GenericResp and name/value metaInfo
 * pairs. Fields start null. The no-argument getters create and store an empty list or an empty
 * GenericResp, while the getters that take a boolean can return the raw field. The copy
 * constructor duplicates each list element through that element's own copy constructor. Setters
 * and addMetaInfo return this for chaining, and getAllFields returns the names in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  * <p>
  * This class represents GetDataAccessNodesResponse.
  *
  */
 public class GetDataAccessNodesResponse implements Serializable 
 {
    
    //
    // Members of this class
    //
    protected List<ClientEntityWithShareType>   clientsWithShareType = null;
    /**
     * Null until set or until getClientGroupsWithShareType() stores an empty list.
     */
    protected List<ClientGroupEntityWithShareType> clientGroupsWithShareType = null;
    /**
     * Null until set or until getResponse() stores an empty GenericResp.
     */
    protected GenericResp                       response = null;
    protected List<NameValue>                   metaInfo;

    /**
     * Default constructor.
     */
    public GetDataAccessNodesResponse() 
    { }

    /**
     * Deep copy constructor.
     */
    public GetDataAccessNodesResponse(GetDataAccessNodesResponse obj) 
    {
        // A null source leaves all fields null.
        if (obj == null) {
            return;
        }
        if (obj.clientsWithShareType != null) {
            // The new list is sized to the source list; the getter is called only after the null
            // check, so it returns the existing list and adds nothing to the source.
            clientsWithShareType = new ArrayList<ClientEntityWithShareType>(obj.getClientsWithShareType().size());
            for (ClientEntityWithShareType listObj : obj.getClientsWithShareType()) {
                // Every element gets its own copy, so changes to entries in the copied response do
                // not reach the source; the order of entries is kept.
                clientsWithShareType.add(new ClientEntityWithShareType(listObj));
            }
        }
        if (obj.clientGroupsWithShareType != null) {
            clientGroupsWithShareType = new ArrayList<ClientGroupEntityWithShareType>(obj.getClientGroupsWithShareType().size());
            for (ClientGroupEntityWithShareType listObj : obj.getClientGroupsWithShareType()) {
                // Applies the same per-element copy as for clientsWithShareType to the client
                // group list.
                clientGroupsWithShareType.add(new ClientGroupEntityWithShareType(listObj));
            }
        }
        if (obj.response != null) {
            // Copied through GenericResp's copy constructor, so the two responses do not share it.
            response = new GenericResp(obj.response);
        }
    }

    /**
     * Gets the value of clientsWithShareType.
     *
     *@return value of clientsWithShareType
     */
    public List<ClientEntityWithShareType> getClientsWithShareType(boolean init) 
    { 
        // init true goes through the lazy getter and never returns null; init false returns the
        // field as stored, so an unset list shows up as null rather than empty.
        if (init) {
            return getClientsWithShareType();
        } else  {
            return clientsWithShareType;
        }
    }

    /**
     * Gets the value of clientsWithShareType.
     *
     *@return value of clientsWithShareType
     */
    public List<ClientEntityWithShareType> getClientsWithShareType() 
    { 
        // Example: on a new response getClientsWithShareType(false) returns null,
        // getClientsWithShareType() returns an empty list and stores it, and
        // getClientsWithShareType(false) then returns that same empty list.
        if (clientsWithShareType == null) {
            clientsWithShareType = new ArrayList<ClientEntityWithShareType>();
        }
        return clientsWithShareType;
    }

    /**
     * Sets the value of clientsWithShareType.
     *
     * @param clientsWithShareType desired value of clientsWithShareType
     */
    public GetDataAccessNodesResponse setClientsWithShareType(List<ClientEntityWithShareType> clientsWithShareType) 
    { 
        // Stored by reference, so later changes to the caller's list show in this response; null
        // restores the unset state.
        this.clientsWithShareType = clientsWithShareType;
        return this;
    }

    /**
     * Gets the value of clientGroupsWithShareType.
     *
     *@return value of clientGroupsWithShareType
     */
    public List<ClientGroupEntityWithShareType> getClientGroupsWithShareType(boolean init) 
    { 
        if (init) {
            return getClientGroupsWithShareType();
        } else  {
            return clientGroupsWithShareType;
        }
    }

    /**
     * Gets the value of clientGroupsWithShareType.
     *
     *@return value of clientGroupsWithShareType
     */
    public List<ClientGroupEntityWithShareType> getClientGroupsWithShareType() 
    { 
        if (clientGroupsWithShareType == null) {
            clientGroupsWithShareType = new ArrayList<ClientGroupEntityWithShareType>();
        }
        return clientGroupsWithShareType;
    }

    /**
     * Sets the value of clientGroupsWithShareType.
     *
     * @param clientGroupsWithShareType desired value of clientGroupsWithShareType
     */
    public GetDataAccessNodesResponse setClientGroupsWithShareType(List<ClientGroupEntityWithShareType> clientGroupsWithShareType) 
    { 
        this.clientGroupsWithShareType = clientGroupsWithShareType;
        return this;
    }

    /**
     * Gets the value of response.
     *
     *@return value of response
     */
    public GenericResp getResponse(boolean init) 
    { 
        if (init) {
            return getResponse();
        } else  {
            return response;
        }
    }

    /**
     * Gets the value of response.
     *
     *@return value of response
     */
    public GenericResp getResponse() 
    { 
        // The empty GenericResp is stored, so a caller can fill it through the returned reference.
        if (response == null) {
            response = new GenericResp();
        }
        return response;
    }

    /**
     * Sets the value of response.
     *
     * @param response desired value of response
     */
    public GetDataAccessNodesResponse setResponse(GenericResp response) 
    { 
        this.response = response;
        return this;
    }

    /**
     * Gets the List of metaInfo.
     *
     *@return List of metaInfo
     */
    public List<NameValue> getMetaInfo() 
    { 
        // Created on demand so addMetaInfo works without a prior setMetaInfo.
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
    public GetDataAccessNodesResponse setMetaInfo(List<NameValue> metaInfo) 
    { 
        // Kept by reference, so addMetaInfo then appends to the caller's list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds the metaInfo object.
     * @param obj metaInfo to add
     */
    public GetDataAccessNodesResponse addMetaInfo(NameValue obj) 
    {
        // The lazy getter ensures a list exists before the add; duplicate entries are kept.
        getMetaInfo().add(obj);
        return this;
    }

    /**
     * Adds a metaInfo object built from a name and a value.
     * @param name name of the metaInfo to add
     * @param val value of the metaInfo to add
     */
    public GetDataAccessNodesResponse addMetaInfo(String name, String val) 
    {
        // Wraps the name and value in a new NameValue and passes it to addMetaInfo(NameValue).
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a List of all the fields present in GetDataAccessNodesResponse in string format.
     */
    public static List<String> getAllFields() 
    {
        // Builds a fresh list on each call, in the declaration order of the fields.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CLIENTS_WITH_SHARE_TYPE);
        list.add(Fields.CLIENT_GROUPS_WITH_SHARE_TYPE);
        list.add(Fields.RESPONSE);
        return list;
    }

    /**
     * Interface to hold all the fields that constitute class GetDataAccessNodesResponse.
     */
    public interface Fields {
        /**
         * Each constant matches the name of the corresponding field.
         */
        public static final String CLIENTS_WITH_SHARE_TYPE        = "clientsWithShareType";
        public static final String CLIENT_GROUPS_WITH_SHARE_TYPE        = "clientGroupsWithShareType";
        public static final String RESPONSE        = "response";
    }
}

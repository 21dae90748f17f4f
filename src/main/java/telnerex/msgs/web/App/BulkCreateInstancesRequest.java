/*
 * Carries a bulk instance-creation request: a client-credential association id, a list of
 * per-instance CreateInstanceRequest entries and name/value metadata. The getters with no argument
 * store and return a default (0 or an empty list) when the field is null. The boolean overloads
 * return the raw field when passed false, which keeps unset apart from empty. Setters return this
 * for chaining, and the copy constructor copies the id and each list entry into new objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BulkCreateInstancesRequest implements Serializable
{
    /*********************************************
        Create the member variables
    **********************************************/

    protected Integer clientCredentialAssocId = null;
    protected List<CreateInstanceRequest> instancesProperties = null;
    protected List<NameValue> metaInfo;

    /*********************************************
        Create the constructors
    **********************************************/
    public BulkCreateInstancesRequest() {
        // Nothing to initialize (yet)
    }

    /**
     * The new list is presized to the source's length and filled with one copy per entry, so the
     * copy and the source never share CreateInstanceRequest objects. Calling
     * obj.getInstancesProperties() after the null check creates no list on the source.
     */
    public BulkCreateInstancesRequest(BulkCreateInstancesRequest obj) {
        if (obj == null) {
            return;
        }
        if (obj.clientCredentialAssocId != null) {
            clientCredentialAssocId = new Integer(obj.clientCredentialAssocId);
        }
        if (obj.instancesProperties != null) {
            instancesProperties = new ArrayList<>(obj.getInstancesProperties().size());
            for (CreateInstanceRequest listObj : obj.getInstancesProperties()) {
                instancesProperties.add(new CreateInstanceRequest(listObj));
            }
        }
    }

    /*********************************************
        Create the getters and setters
    **********************************************/

    public Integer getClientCredentialAssocId(boolean defaultInit) {
        if (defaultInit) {
            return getClientCredentialAssocId();
        } else {
            return clientCredentialAssocId;
        }
    }
    public Integer getClientCredentialAssocId() {
        if (clientCredentialAssocId == null) {
            // The default 0 is stored, so afterwards getClientCredentialAssocId(false) returns 0
            // rather than null.
            clientCredentialAssocId = 0;
        }
        return clientCredentialAssocId;
    }

    public BulkCreateInstancesRequest setClientCredentialAssocId(Integer clientCredentialAssocId) {
        this.clientCredentialAssocId = clientCredentialAssocId;
        return this;
    }

    public List<CreateInstanceRequest> getInstancesProperties(boolean defaultInit) {
        if (defaultInit) {
            return getInstancesProperties();
        } else {
            return instancesProperties;
        }
    }
    /**
     * The returned list is the field itself, so entries added to it become part of this request.
     * An unset list is replaced by an empty one on first read.
     */
    public List<CreateInstanceRequest> getInstancesProperties() {
        if (instancesProperties == null) {
            instancesProperties = new ArrayList<CreateInstanceRequest>();
        }
        return instancesProperties;
    }

    /**
     * The given list is kept by reference, not copied, so later changes the caller makes to it
     * show up in this request. Passing null makes the next no-argument read create an empty list.
     */
    public BulkCreateInstancesRequest setInstancesProperties(List<CreateInstanceRequest> instancesProperties) {
        this.instancesProperties = instancesProperties;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean defaultInit) {
        if (defaultInit) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public BulkCreateInstancesRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so that the first add creates the list. nv is appended even if an
     * entry with the same name is already there.
     */
    public BulkCreateInstancesRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public BulkCreateInstancesRequest addMetaInfo(String name, String val) {
        return addMetaInfo((new NameValue()).setName(name).setValue(val));
    }

    /**
     * Returns a fresh list on each call with the two field names in the order
     * clientCredentialAssocId, instancesProperties.
     */
    public static List<String> getAllFields() {
        ArrayList<String> toRet = new ArrayList<>();
        toRet.add(Fields.CLIENT_CREDENTIAL_ASSOC_ID);
        toRet.add(Fields.INSTANCES_PROPERTIES);
        return toRet;
    }

    public interface Fields
    {
        public static final String CLIENT_CREDENTIAL_ASSOC_ID = "clientCredentialAssocId";
        public static final String INSTANCES_PROPERTIES = "instancesProperties";
    }
}

/*
 * Carries the result of a bulk instance creation: an error entity, a list of per-instance
 * CreateInstanceResponse entries, a success count and name/value metadata. numSuccessful is stored
 * as given and never derived from responses, so whoever fills the response must keep the two in
 * step. The getters with no argument store and return a default (an empty error, an empty list or
 * 0) for a null field. With false, the boolean overloads return the raw field instead. Setters
 * return this for chaining, and the copy constructor gives a copy with its own nested objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BulkCreateInstancesResponse implements Serializable
{
    /*********************************************
        Create the member variables
    **********************************************/

    protected GenericEntityResponse error = null;
    protected List<CreateInstanceResponse> responses = null;
    protected Integer numSuccessful = null;
    protected List<NameValue> metaInfo;

    /*********************************************
        Create the constructors
    **********************************************/
    public BulkCreateInstancesResponse() {
        // Nothing to initialize (yet)
    }

    /**
     * A null argument yields an empty response. The error and each entry in responses are rebuilt
     * through their copy constructors, and the new list is presized to the source's size, so the
     * copy shares no nested objects with the source.
     */
    public BulkCreateInstancesResponse(BulkCreateInstancesResponse obj) {
        if (obj == null) {
            return;
        }
        if (obj.error != null) {
            error = new GenericEntityResponse(obj.error);
        }
        if (obj.responses != null) {
            responses = new ArrayList<>(obj.getResponses().size());
            for (CreateInstanceResponse listObj : obj.getResponses()) {
                responses.add(new CreateInstanceResponse(listObj));
            }
        }
        if (obj.numSuccessful != null) {
            numSuccessful = new Integer(obj.numSuccessful);
        }
    }

    /*********************************************
        Create the getters and setters
    **********************************************/

    public GenericEntityResponse getError(boolean defaultInit) {
        if (defaultInit) {
            return getError();
        } else {
            return error;
        }
    }
    /**
     * Reading through this getter stores an empty GenericEntityResponse, so use getError(false) to
     * check whether an error was actually set.
     */
    public GenericEntityResponse getError() {
        if (error == null) {
            error = new GenericEntityResponse();
        }
        return error;
    }

    public BulkCreateInstancesResponse setError(GenericEntityResponse error) {
        this.error = error;
        return this;
    }

    public List<CreateInstanceResponse> getResponses(boolean defaultInit) {
        if (defaultInit) {
            return getResponses();
        } else {
            return responses;
        }
    }
    /**
     * The returned list is the field itself, so entries added to it become part of this response
     * and are counted in its size.
     */
    public List<CreateInstanceResponse> getResponses() {
        if (responses == null) {
            responses = new ArrayList<CreateInstanceResponse>();
        }
        return responses;
    }

    public BulkCreateInstancesResponse setResponses(List<CreateInstanceResponse> responses) {
        this.responses = responses;
        return this;
    }

    /**
     * With false this returns null for a count that was never set, while true stores and returns
     * 0. This lets a reader tell "no count given" from "none succeeded".
     */
    public Integer getNumSuccessful(boolean defaultInit) {
        if (defaultInit) {
            return getNumSuccessful();
        } else {
            return numSuccessful;
        }
    }
    public Integer getNumSuccessful() {
        if (numSuccessful == null) {
            // The default 0 is stored, so a count read once this way no longer reads as unset.
            numSuccessful = 0;
        }
        return numSuccessful;
    }

    public BulkCreateInstancesResponse setNumSuccessful(Integer numSuccessful) {
        this.numSuccessful = numSuccessful;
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

    public BulkCreateInstancesResponse setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * getMetaInfo() creates the list on first use, and nv is appended even if its name is already
     * present.
     */
    public BulkCreateInstancesResponse addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public BulkCreateInstancesResponse addMetaInfo(String name, String val) {
        return addMetaInfo((new NameValue()).setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call in the order error, responses, numSuccessful.
     */
    public static List<String> getAllFields() {
        ArrayList<String> toRet = new ArrayList<>();
        toRet.add(Fields.ERROR);
        toRet.add(Fields.RESPONSES);
        toRet.add(Fields.NUM_SUCCESSFUL);
        return toRet;
    }

    public interface Fields
    {
        public static final String ERROR = "error";
        public static final String RESPONSES = "responses";
        public static final String NUM_SUCCESSFUL = "numSuccessful";
    }
}

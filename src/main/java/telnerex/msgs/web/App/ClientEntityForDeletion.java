/*
 * Holds the per-client result of a deletion request: an error response, the client entity, four
 * flags about the client, and free-form name/value metadata. Every object field starts null and is
 * created or defaulted on the first plain get. The get(boolean) overloads let callers read the raw
 * field without that side effect. Setters return the instance so calls can be chained, and
 * getAllFields together with Fields gives the property names of the six main fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientEntityForDeletion implements Serializable {
    /**
     * Extra name/value pairs, created lazily by getMetaInfo, so this stays null until something is
     * read or added.
     */
    protected List<NameValue> metaInfo;

    public ClientEntityForDeletion() {
    }

    /**
     * Copy constructor: a null source leaves every field null, and only fields that are set on the
     * source are copied.
     */
    public ClientEntityForDeletion(ClientEntityForDeletion obj) {
        if (obj == null) {
            return;
        }
        if (obj.error != null) {
            // The copy gets its own GenericResp and ClientEntity instances built from the
            // source's, rather than sharing the same references.
            this.error = new GenericResp(obj.error);
        }
        if (obj.clientEntity != null) {
            this.clientEntity = new ClientEntity(obj.clientEntity);
        }
        if (obj.isPseudoClient != null) {
            // Each flag is rewrapped in a new Boolean holding the same value.
            this.isPseudoClient = new Boolean(obj.isPseudoClient);
        }
        if (obj.isCompanyDeleted != null) {
            this.isCompanyDeleted = new Boolean(obj.isCompanyDeleted);
        }
        if (obj.isMA != null) {
            this.isMA = new Boolean(obj.isMA);
        }
        if (obj.isMAInUse != null) {
            this.isMAInUse = new Boolean(obj.isMAInUse);
        }
    }

    protected GenericResp error = null;
    protected ClientEntity clientEntity = null;
    protected Boolean isPseudoClient = null;
    protected Boolean isCompanyDeleted = null;
    protected Boolean isMA = null;
    protected Boolean isMAInUse = null;

    /**
     * With init false this returns the field as stored, possibly null, so callers can tell an
     * unset error from an empty one; with init true it behaves like getError().
     */
    @SuppressWarnings("unused")
    public GenericResp getError(boolean init) {
        if (init) {
            return this.getError();
        } else {
            return error;
        }
    }

    /**
     * Creates and stores an empty GenericResp when none is set, so this never returns null and
     * later calls return the same instance.
     */
    public GenericResp getError() {
        if (error == null) {
            error = new GenericResp();
        }
        return error;
    }

    public ClientEntityForDeletion setError(GenericResp error) {
        this.error = error;
        return this;
    }

    @SuppressWarnings("unused")
    public ClientEntity getClientEntity(boolean init) {
        if (init) {
            return this.getClientEntity();
        } else {
            return clientEntity;
        }
    }

    public ClientEntity getClientEntity() {
        if (clientEntity == null) {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

    public ClientEntityForDeletion setClientEntity(ClientEntity clientEntity) {
        this.clientEntity = clientEntity;
        return this;
    }

    @SuppressWarnings("unused")
    public Boolean getIsPseudoClient(boolean init) {
        if (init) {
            return this.getIsPseudoClient();
        } else {
            return isPseudoClient;
        }
    }

    /**
     * A null flag is replaced by false and written back, so after one call
     * getIsPseudoClient(false) returns false instead of null; the other three flag getters follow
     * the same rule.
     */
    public Boolean getIsPseudoClient() {
        if (isPseudoClient == null) {
            isPseudoClient = false;
        }
        return isPseudoClient;
    }

    /**
     * Passing null clears the flag, and the next plain getter call turns it into false again.
     */
    public ClientEntityForDeletion setIsPseudoClient(Boolean isPseudoClient) {
        this.isPseudoClient = isPseudoClient;
        return this;
    }

    @SuppressWarnings("unused")
    public Boolean getIsCompanyDeleted(boolean init) {
        if (init) {
            return this.getIsCompanyDeleted();
        } else {
            return isCompanyDeleted;
        }
    }

    public Boolean getIsCompanyDeleted() {
        if (isCompanyDeleted == null) {
            isCompanyDeleted = false;
        }
        return isCompanyDeleted;
    }

    public ClientEntityForDeletion setIsCompanyDeleted(Boolean isCompanyDeleted) {
        this.isCompanyDeleted = isCompanyDeleted;
        return this;
    }

    @SuppressWarnings("unused")
    public Boolean getIsMA(boolean init) {
        if (init) {
            return this.getIsMA();
        } else {
            return isMA;
        }
    }

    public Boolean getIsMA() {
        if (isMA == null) {
            isMA = false;
        }
        return isMA;
    }

    public ClientEntityForDeletion setIsMA(Boolean isMA) {
        this.isMA = isMA;
        return this;
    }

    @SuppressWarnings("unused")
    public Boolean getIsMAInUse(boolean init) {
        if (init) {
            return this.getIsMAInUse();
        } else {
            return isMAInUse;
        }
    }

    public Boolean getIsMAInUse() {
        if (isMAInUse == null) {
            isMAInUse = false;
        }
        return isMAInUse;
    }

    public ClientEntityForDeletion setIsMAInUse(Boolean isMAInUse) {
        this.isMAInUse = isMAInUse;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    @SuppressWarnings("unused")
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public ClientEntityForDeletion setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, so the list is created on first use; a list previously given to
     * setMetaInfo is modified in place rather than replaced.
     */
    public ClientEntityForDeletion addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public ClientEntityForDeletion addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call with the six Fields names in declaration order; metaInfo has
     * no entry here.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.ERROR);
        list.add(Fields.CLIENT_ENTITY);
        list.add(Fields.IS_PSEUDO_CLIENT);
        list.add(Fields.IS_COMPANY_DELETED);
        list.add(Fields.IS_MA);
        list.add(Fields.IS_MAIN_USE);
        return list;
    }

    public interface Fields {
        String ERROR = "error";
        String CLIENT_ENTITY = "clientEntity";
        String IS_PSEUDO_CLIENT = "isPseudoClient";
        String IS_COMPANY_DELETED = "isCompanyDeleted";
        String IS_MA = "isMA";
        String IS_MAIN_USE = "isMAInUse";
    }
}

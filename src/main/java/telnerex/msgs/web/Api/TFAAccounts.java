/*
 * Pairs a GenericEntity with a GenericResp error, plus name/value metaInfo. Both fields are read
 * through a getter that creates and keeps an empty instance, or through a flagged getter that can
 * return null. They are set through setters that return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TFAAccounts implements Serializable {

    public interface Fields {
        public final static String ENTITY = "entity";
        public final static String ERROR = "error";
    }

    protected List<NameValue> metaInfo;
    protected GenericEntity entity = null;
    protected GenericResp error = null;

    public TFAAccounts() {
    }

    /**
     * A null source gives an object with both fields null. Otherwise each present field is rebuilt
     * through its copy constructor, and metaInfo is left null.
     */
    public TFAAccounts(TFAAccounts obj) {
        if (obj == null) {
            return;
        }
        if (obj.entity != null) {
            this.entity = new GenericEntity(obj.entity);
        }
        if (obj.error != null) {
            this.error = new GenericResp(obj.error);
        }
    }

    /**
     *
     * @return the entity
     */
    public GenericEntity getEntity(boolean init) {
        // getEntity(false) returns the stored value, possibly null, and creates nothing.
        // getEntity(true) is the same as getEntity().
        if (init) {
            return getEntity();
        }
        return this.entity;
    }

    /**
     *
     * @return the entity
     */
    public GenericEntity getEntity() {
        if (this.entity == null) {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    /**
     *
     * @param pEntity the entity to set
     */
    public TFAAccounts setEntity(GenericEntity pEntity) {
        this.entity = pEntity;
        return this;
    }

    /**
     *
     * @return the error
     */
    public GenericResp getError(boolean init) {
        if (init) {
            return getError();
        }
        return this.error;
    }

    /**
     *
     * @return the error
     */
    public GenericResp getError() {
        // After this first call the error field holds the new GenericResp, so getError(false) no
        // longer returns null.
        if (this.error == null) {
            this.error = new GenericResp();
        }
        return this.error;
    }

    /**
     *
     * @param pError the error to set
     */
    public TFAAccounts setError(GenericResp pError) {
        this.error = pError;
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

    public TFAAccounts setMetaInfo(List<NameValue> pMetaInfo) {
        this.metaInfo = pMetaInfo;
        return this;
    }

    /**
     * Uses getMetaInfo(), so the list is created on the first add.
     */
    public TFAAccounts addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public TFAAccounts addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns ENTITY and ERROR in a new list each time.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ENTITY);
        list.add(Fields.ERROR);
        return list;
    }
}

/*
 * Holds the parameters of an entity-hierarchy request: an Associations object, four Boolean flags
 * and a list of name/value metadata, all null until set. Callers fill it through chained setters
 * that return the same instance. Each value has two getters: the no-argument form replaces a null
 * with a default (a new Associations, false, or an empty list) and stores it, while the boolean
 * form with false returns the raw field. The copy constructor, getAllFields and Fields cover the
 * same five parameters, so a new parameter needs a field, accessors and an entry in each.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GetEntityHierarchyRequest implements Serializable {
    /**
     * GetEntityHierarchyRequest API Request Parameter List:
     * <br><ul>
     *      <li> Associations       association
     *      <li> Boolean            withBackup
     *      <li> Boolean            forBackup
     *      <li> Boolean            isArchiverClient
     *      <li> Boolean            isActivateSubClient
     * </ul>
     */

    /**
     * Associations
     */
    protected Associations association = null;
    /**
     * Boolean
     */
    protected Boolean withBackup = null;
    /**
     * Boolean
     */
    protected Boolean forBackup = null;
    /**
     * Boolean
     */
    protected Boolean isArchiverClient = null;
    /**
     * Boolean
     */
    protected Boolean isActivateSubClient = null;
    /**
     * @see #setMetaInfo
     * @see #addMetaInfo
     */
    protected List<NameValue> metaInfo;

    public GetEntityHierarchyRequest() {
    }

    /**
     * Copies each non-null parameter of obj into a fresh object: the association through the
     * Associations copy constructor and each flag as a new Boolean. Fields that are null in obj
     * stay null here. metaInfo is not carried over, so the copy starts without metadata. A null
     * obj gives the same state as the no-argument constructor.
     */
    public GetEntityHierarchyRequest(GetEntityHierarchyRequest obj) {
        if (obj == null) {
            return;
        }
        if (obj.association != null) {
            this.association = new Associations(obj.association);
        }
        if (obj.withBackup != null) {
            this.withBackup = new Boolean(obj.withBackup);
        }
        if (obj.forBackup != null) {
            this.forBackup = new Boolean(obj.forBackup);
        }
        if (obj.isArchiverClient != null) {
            this.isArchiverClient = new Boolean(obj.isArchiverClient);
        }
        if (obj.isActivateSubClient != null) {
            this.isActivateSubClient = new Boolean(obj.isActivateSubClient);
        }
    }

    /**
     * With init true this delegates to getAssociation(), which creates and stores a default. With
     * false it returns the field as is, possibly null, and never changes the object.
     */
    public Associations getAssociation(boolean init) {
        if (init) {
            return getAssociation();
        }
        return association;
    }

    /**
     * Creates an empty Associations on the first call and keeps it, so later edits to the returned
     * object land in this request. After this call, getAssociation(false) is no longer null.
     */
    public Associations getAssociation() {
        if (this.association == null) {
            this.association = new Associations();
        }
        return this.association;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetEntityHierarchyRequest setAssociation(Associations association) {
        this.association = association;
        return this;
    }

    public Boolean getWithBackup(boolean init) {
        if (init) {
            return getWithBackup();
        }
        return withBackup;
    }

    /**
     * Turns an unset flag into false and writes it back. On a fresh request getWithBackup(false)
     * returns null and getWithBackup() returns false; from then on getWithBackup(false) returns
     * false as well. Reading the default therefore cannot be told apart from an explicit
     * setWithBackup(false), and the other three flags behave the same way.
     */
    public Boolean getWithBackup() {
        if (this.withBackup == null) {
            this.withBackup = false;
        }
        return this.withBackup;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetEntityHierarchyRequest setWithBackup(Boolean withBackup) {
        this.withBackup = withBackup;
        return this;
    }

    public Boolean getForBackup(boolean init) {
        if (init) {
            return getForBackup();
        }
        return forBackup;
    }

    public Boolean getForBackup() {
        if (this.forBackup == null) {
            this.forBackup = false;
        }
        return this.forBackup;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetEntityHierarchyRequest setForBackup(Boolean forBackup) {
        this.forBackup = forBackup;
        return this;
    }

    public Boolean getIsArchiverClient(boolean init) {
        if (init) {
            return getIsArchiverClient();
        }
        return isArchiverClient;
    }

    public Boolean getIsArchiverClient() {
        if (this.isArchiverClient == null) {
            this.isArchiverClient = false;
        }
        return this.isArchiverClient;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetEntityHierarchyRequest setIsArchiverClient(Boolean isArchiverClient) {
        this.isArchiverClient = isArchiverClient;
        return this;
    }

    public Boolean getIsActivateSubClient(boolean init) {
        if (init) {
            return getIsActivateSubClient();
        }
        return isActivateSubClient;
    }

    public Boolean getIsActivateSubClient() {
        if (this.isActivateSubClient == null) {
            this.isActivateSubClient = false;
        }
        return this.isActivateSubClient;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetEntityHierarchyRequest setIsActivateSubClient(Boolean isActivateSubClient) {
        this.isActivateSubClient = isActivateSubClient;
        return this;
    }

    /**
     * Creates the metadata list on first use and keeps it. addMetaInfo goes through here, so
     * adding works whether or not a list was ever set.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * addMetaInfo adds into it. Passing null makes the next getMetaInfo() start a new empty list.
     */
    public GetEntityHierarchyRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetEntityHierarchyRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetEntityHierarchyRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, naming the five request parameters in declaration order.
     * metaInfo is not among them.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("association");
        list.add("withBackup");
        list.add("forBackup");
        list.add("isArchiverClient");
        list.add("isActivateSubClient");
        return list;
    }

    public interface Fields {
        String ASSOCIATION = "association";
        String WITH_BACKUP = "withBackup";
        String FOR_BACKUP = "forBackup";
        String IS_ARCHIVER_CLIENT = "isArchiverClient";
        String IS_ACTIVATE_SUB_CLIENT = "isActivateSubClient";
    }
}

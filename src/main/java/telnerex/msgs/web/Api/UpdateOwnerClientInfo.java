/*
 * Carries the outcome of an owner update for one client: its id, a user group name, a
 * laptop-configured flag, a failed flag and optional meta entries. It serves as the base of
 * UpdateClientOwnerResponse, which inherits these fields and getters. The no-arg getters fill null
 * fields with defaults (0, empty string, false) and store them, while the init-taking getters can
 * return the raw nulls. The copy constructor copies each wrapper value into a new object.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateOwnerClientInfo implements Serializable
{

    /**
     * Null means no id was given; getClientId() turns it into 0.
     */
    protected Long clientId = null;

    protected String usergroup = null;

    /**
     * Both flags have three states, null, true or false, until a no-arg getter collapses null into
     * false.
     */
    protected Boolean laptopConfigured = null;

    protected Boolean failed = null;

    public interface Fields {

        /** Client Id */
        public final static String CLIENT_ID = "clientId";
        /** Usergroup */
        public final static String USERGROUP = "usergroup";
        /** Laptop configured flag */
        public final static String LAPTOP_CONFIGURED = "laptopConfigured";
        /** Failed flag */
        public final static String FAILED = "failed";
    }

    public UpdateOwnerClientInfo()
    {
    }

    /**
     * A null source leaves every field null. metaInfo is not copied.
     */
    public UpdateOwnerClientInfo(UpdateOwnerClientInfo obj)
    {
        if (obj == null) {
            return ;
        }

        if (obj.clientId != null) {
            // Copies the numeric value into a new Long, so the id is equal to the source's.
            this.clientId = new Long(obj.clientId.longValue());
        }
        if (obj.usergroup != null) {
            this.usergroup = new String(obj.usergroup);
        }
        if (obj.laptopConfigured != null) {
            this.laptopConfigured = new Boolean(obj.laptopConfigured.booleanValue());
        }
        if (obj.failed != null) {
            this.failed = new Boolean(obj.failed.booleanValue());
        }
    }

    /**
     * @param init true, if Client Id should be autoinitialized if null
     * @return Client Id
     */
    public Long getClientId(boolean init) {
        if (init) {
            return getClientId();
        }
        return this.clientId;
    }

    /**
     * @return Client Id, auto initialized when null
     */
    public Long getClientId() {
        // An unset id reads as 0 and stays 0 afterwards. For example, new
        // UpdateOwnerClientInfo().getClientId() gives 0, and getClientId(false) then gives 0 too
        // instead of null.
        if (this.clientId == null) {
            this.clientId = new Long(0L);
        }
        return this.clientId;
    }

    /**
     * Setter method for Client Id
     * @param clientId - Client Id
     * @return this instance
     */
    public UpdateOwnerClientInfo setClientId(Long clientId) {
        this.clientId = clientId;
        return this;
    }

    /**
     * @param init true, if Usergroup should be autoinitialized if null
     * @return Usergroup
     */
    public String getUsergroup(boolean init) {
        if (init) {
            return getUsergroup();
        }
        return this.usergroup;
    }

    /**
     * @return Usergroup, auto initialized when null
     */
    public String getUsergroup() {
        // An unset group becomes "" and is stored, so a later getUsergroup(false) returns ""
        // instead of null.
        if (this.usergroup == null) {
            this.usergroup = "";
        }
        return this.usergroup;
    }

    /**
     * Setter method for Usergroup
     * @param usergroup - Usergroup
     * @return this instance
     */
    public UpdateOwnerClientInfo setUsergroup(String usergroup) {
        this.usergroup = usergroup;
        return this;
    }

    /**
     * @param init true, if laptop configured flag should be autoinitialized if null
     * @return laptop configured flag
     */
    public Boolean getLaptopConfigured(boolean init) {
        if (init) {
            return getLaptopConfigured();
        }
        return this.laptopConfigured;
    }

    /**
     * @return laptop configured flag, auto initialized to false when null
     */
    public Boolean getLaptopConfigured() {
        // Writes false back when the flag is unset, so call getLaptopConfigured(false) first if
        // the caller must know that no value arrived.
        if (this.laptopConfigured == null) {
            this.laptopConfigured = false;
        }
        return this.laptopConfigured;
    }

    /**
     * Setter method for laptop configured flag
     * @param laptopConfigured - laptop configured flag
     * @return this instance
     */
    public UpdateOwnerClientInfo setLaptopConfigured(Boolean laptopConfigured) {
        this.laptopConfigured = laptopConfigured;
        return this;
    }

    /**
     * @param init true, if failed flag should be autoinitialized if null
     * @return failed flag
     */
    public Boolean getFailed(boolean init) {
        if (init) {
            return getFailed();
        }
        return this.failed;
    }

    /**
     * @return failed flag, auto initialized to false when null
     */
    public Boolean getFailed() {
        // An unset failed flag reads as false, which a caller cannot tell apart from an explicit
        // false once this has run.
        if (this.failed == null) {
            this.failed = false;
        }
        return this.failed;
    }

    /**
     * Setter method for failed flag
     * @param failed - failed flag
     * @return this instance
     */
    public UpdateOwnerClientInfo setFailed(Boolean failed) {
        // Null clears the flag, and the next getFailed() reads it back as false.
        this.failed = failed;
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
    public UpdateOwnerClientInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds instance of NameValue
     * @param nv - instance of NameValue to be added
     * @return this instance
     */
    public UpdateOwnerClientInfo addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo() so that the first add creates the list.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds key-value pair
     * @param name - name of meta property
     * @param val  - value of meta property
     * @return this instance
     */
    public UpdateOwnerClientInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the four field names in declaration order; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CLIENT_ID);
        list.add(Fields.USERGROUP);
        list.add(Fields.LAPTOP_CONFIGURED);
        list.add(Fields.FAILED);
        return list;
    }
}

/*
 * Holds the request data for unregistering a failover CommCell: one CommCellEntity plus a
 * free-form list of name/value meta entries. Callers build it with chained setters and addMetaInfo
 * calls, each of which returns this. The no-arg getters create an empty value on first read, so
 * reading through them never gives null. The copy constructor clones the CommCell entity, and
 * getAllFields reports the named fields, which leave out metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *  Request class for unregistering Failover Commcell
 */
public class UnregisterServiceCommcellRequest implements Serializable
{

    /**
     * Stays null until it is set or until getCommcell() creates an empty entity; only
     * getCommcell(false) can tell those two states apart.
     */
    protected CommCellEntity commcell = null;

    public interface Fields {

        /** Failover Commcell information */
        public final static String COMMCELL = "commcell";
    }

    public UnregisterServiceCommcellRequest()
    {
    }

    /**
     * Makes a deep copy: the CommCell entity is rebuilt through its own copy constructor instead
     * of being shared. A null argument gives an empty request. metaInfo is not carried over, so
     * the copy starts with no meta entries.
     */
    public UnregisterServiceCommcellRequest(UnregisterServiceCommcellRequest obj)
    {
        if (obj == null) {
            return ;
        }

        if (obj.commcell != null)
        {
            this.commcell = new CommCellEntity(obj.commcell);
        }

    }

    /**
     * @param init true, if Failover Commcell information should be autoinitialized if null
     * @return Failover Commcell information
     */
    public CommCellEntity getCommcell(boolean init) {
        // With init false the raw field comes back and may be null. With init true the call goes
        // through getCommcell(), which stores a new empty entity as a side effect.
        if (init) {
            return getCommcell();
        }
        return this.commcell;
    }

    /**
     * @return Failover Commcell information, auto initialized when null
     */
    public CommCellEntity getCommcell() {
        if (this.commcell == null) {
            this.commcell = new CommCellEntity();
        }
        return this.commcell;
    }

    /**
     * Setter method for Failover Commcell information
     * @param commcell - Failover Commcell information
     * @return this instance
     */
    public UnregisterServiceCommcellRequest setCommcell(CommCellEntity commcell) {
        // Stores the caller's reference as given, so later changes the caller makes to it show
        // through here. Null is accepted; the next getCommcell() then replaces it with an empty
        // entity.
        this.commcell = commcell;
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
    public UnregisterServiceCommcellRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds instance of NameValue
     * @param nv - instance of NameValue to be added
     * @return this instance
     */
    public UnregisterServiceCommcellRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds key-value pair
     * @param name - name of meta property
     * @param val  - value of meta property
     * @return this instance
     */
    public UnregisterServiceCommcellRequest addMetaInfo(String name, String val) {
        // Builds the NameValue with chained setters and hands it to addMetaInfo(NameValue), which
        // creates the list first if it is null.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new mutable list on every call, so a caller may change it freely; it holds only
     * "commcell".
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.COMMCELL);
        return list;
    }
}

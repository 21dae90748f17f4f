/*
 * Holds the parameters of a request to delete a BLR pair: three integer ids, a deleteDRVM flag and
 * an open list of name/value metadata. Every field starts as null, meaning not set. The
 * no-argument getters swap a null for 0 or false and store that default, while getX(false) returns
 * the raw value, so callers can still tell "unset" from "zero". Setters return this so calls can
 * be chained, and getAllFields reports the four named fields through the Fields constants.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class BLRDeletePairReq implements java.io.Serializable
{

    /**
     * String keys that match the Java field names one for one; getAllFields builds its list from
     * these, so a renamed field must be renamed here too.
     */
    public interface Fields
    {
        public static final String SUB_CLIENT_ID = "subClientId";
        public static final String PAIR_ID = "pairId";
        public static final String HEAD_CLIENT_ID = "headClientId";
        public static final String DELETE_DRVM = "deleteDRVM";

    }

    /**
     * The boxed types allow null, which is how a field that was never set differs from one
     * explicitly set to 0 or false.
     */
    protected java.lang.Integer subClientId = null;
    protected java.lang.Integer pairId = null;
    protected java.lang.Integer headClientId = null;
    protected java.lang.Boolean deleteDRVM = null;
    protected List<NameValue> metaInfo;

    public BLRDeletePairReq()
    {
    }
    /**
     * copy constructor copies all fields except metaInfo to the new object.
     */
    public BLRDeletePairReq(BLRDeletePairReq obj)
    {
        // A null source leaves every field at its initial null, giving the same state as the
        // no-argument constructor rather than throwing.
        if (obj == null)
        {
            return;
        }

        if (obj.subClientId != null)
        {
            // Unboxing and reboxing gives the copy its own Integer instance with the same value; a
            // null source field stays null in the copy.
            this.subClientId = new java.lang.Integer(obj.subClientId.intValue());
        }

        if (obj.pairId != null)
        {
            this.pairId = new java.lang.Integer(obj.pairId.intValue());
        }

        if (obj.headClientId != null)
        {
            this.headClientId = new java.lang.Integer(obj.headClientId.intValue());
        }

        if (obj.deleteDRVM != null)
        {
            this.deleteDRVM = new java.lang.Boolean(obj.deleteDRVM.booleanValue());
        }

    }





    /**
     *  subClientId field.
     */
    public java.lang.Integer getSubClientId(boolean init)
    {
        // With init false the stored value comes back untouched, possibly null; with init true the
        // call goes through getSubClientId(), which fills in the default and stores it.
        if (init)
        {
            return getSubClientId();
        }
        else
        {
            return this.subClientId;
        }
    }

    /**
     *  subClientId field.
     */
    public java.lang.Integer getSubClientId()
    {
        // This read also writes: on a fresh object getSubClientId(false) gives null,
        // getSubClientId() then gives 0 and stores it, and a later getSubClientId(false) gives 0,
        // so the field no longer looks unset.
        if (this.subClientId == null)
        {
            this.subClientId = 0;
        }
        return this.subClientId;
    }

    /**
     * subClientId setter method
     */

    public BLRDeletePairReq setSubClientId(java.lang.Integer subClientId)
    {
        // Passing null clears the field back to unset.
        this.subClientId = subClientId;
        return this;
    }

    /**
     *  pairId field.
     */
    public java.lang.Integer getPairId(boolean init)
    {
        if (init)
        {
            return getPairId();
        }
        else
        {
            return this.pairId;
        }
    }

    /**
     *  pairId field.
     */
    public java.lang.Integer getPairId()
    {
        if (this.pairId == null)
        {
            this.pairId = 0;
        }
        return this.pairId;
    }

    /**
     * pairId setter method
     */

    public BLRDeletePairReq setPairId(java.lang.Integer pairId)
    {
        this.pairId = pairId;
        return this;
    }

    /**
     *  headClientId field.
     */
    public java.lang.Integer getHeadClientId(boolean init)
    {
        if (init)
        {
            return getHeadClientId();
        }
        else
        {
            return this.headClientId;
        }
    }

    /**
     *  headClientId field.
     */
    public java.lang.Integer getHeadClientId()
    {
        if (this.headClientId == null)
        {
            this.headClientId = 0;
        }
        return this.headClientId;
    }

    /**
     * headClientId setter method
     */

    public BLRDeletePairReq setHeadClientId(java.lang.Integer headClientId)
    {
        this.headClientId = headClientId;
        return this;
    }

    /**
     *  deleteDRVM field.
     */
    public java.lang.Boolean getDeleteDRVM(boolean init)
    {
        if (init)
        {
            return getDeleteDRVM();
        }
        else
        {
            return this.deleteDRVM;
        }
    }

    /**
     *  deleteDRVM field.
     */
    public java.lang.Boolean getDeleteDRVM()
    {
        if (this.deleteDRVM == null)
        {
            // Unlike the integer fields, the stored default here is false.
            this.deleteDRVM = false;
        }
        return this.deleteDRVM;
    }

    /**
     * deleteDRVM setter method
     */

    public BLRDeletePairReq setDeleteDRVM(java.lang.Boolean deleteDRVM)
    {
        this.deleteDRVM = deleteDRVM;
        return this;
    }

    /**
     * metaInfo field.
     */
    public List<NameValue> getMetaInfo()
    {
        // The empty ArrayList is created on first access and kept, so the list returned is the
        // object's own and changes to it show in this request.
        if (this.metaInfo == null)
        {
            metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    /**
     * metaInfo field.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }


    /**
     * metaInfo setter method
     */

    public BLRDeletePairReq setMetaInfo(List<NameValue> mInfo)
    {
        // The caller's list is stored as given, not copied, so later changes to it on either side
        // are shared.
        this.metaInfo = mInfo;
        return this;
    }

    public BLRDeletePairReq addMetaInfo(NameValue nv)
    {
        // Going through getMetaInfo() means adding works even when no list existed yet.
        getMetaInfo().add(nv);
        return this;
    }

    public BLRDeletePairReq addMetaInfo(String name, String val)
    {
        // Wraps the pair in a new NameValue and hands it to the single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        // A new list is built on every call, so a caller may change it freely; metaInfo is not
        // among the names.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.SUB_CLIENT_ID);
        list.add(Fields.PAIR_ID);
        list.add(Fields.HEAD_CLIENT_ID);
        list.add(Fields.DELETE_DRVM);
        return list;
    }
}

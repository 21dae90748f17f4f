/*
 * Describes a request to replace the recovery options of a BLR pair: integer ids for the
 * subclient, the pair, the head and tail proxies, a destination type, a nested BLRRecoveryOptions
 * holding the new settings, and name/value metadata. Fields start as null to mean "not set". The
 * no-argument getters fill in 0, or a new empty BLRRecoveryOptions, and store it, while
 * getX(false) returns the stored value untouched. Setters return this for chaining, and the copy
 * constructor builds its own newOptions object instead of reusing the source's.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class BLRUpdateRecoveryOptionsReq implements java.io.Serializable
{

    /**
     * Each constant is the name of the matching field; getAllFields returns them, NEW_OPTIONS
     * included.
     */
    public interface Fields
    {
        public static final String SUB_CLIENT_ID = "subClientId";
        public static final String PAIR_ID = "pairId";
        public static final String HEAD_PROXY_ID = "headProxyId";
        public static final String TAIL_PROXY_ID = "tailProxyId";
        public static final String DESTINATION_TYPE = "destinationType";
        public static final String NEW_OPTIONS = "newOptions";

    }

    /**
     * Boxed Integers let null stand for "not given", which is not the same as 0.
     */
    protected java.lang.Integer subClientId = null;
    protected java.lang.Integer pairId = null;
    protected java.lang.Integer headProxyId = null;
    protected java.lang.Integer tailProxyId = null;
    protected java.lang.Integer destinationType = null;
    /**
     * The nested options object is null until it is set, read through getNewOptions(), or copied
     * in.
     */
    protected telnerex.msgs.web.BlockReplication.BLRRecoveryOptions newOptions = null;
    protected List<NameValue> metaInfo;

    public BLRUpdateRecoveryOptionsReq()
    {
    }
    /**
     * copy constructor copies all fields except metaInfo to the new object.
     */
    public BLRUpdateRecoveryOptionsReq(BLRUpdateRecoveryOptionsReq obj)
    {
        // With a null source the new request keeps every field null, as if the no-argument
        // constructor had been used.
        if (obj == null)
        {
            return;
        }

        if (obj.subClientId != null)
        {
            // Copying through intValue gives the new request its own Integer holding the same
            // number; the same pattern is used for the other four ids.
            this.subClientId = new java.lang.Integer(obj.subClientId.intValue());
        }

        if (obj.pairId != null)
        {
            this.pairId = new java.lang.Integer(obj.pairId.intValue());
        }

        if (obj.headProxyId != null)
        {
            this.headProxyId = new java.lang.Integer(obj.headProxyId.intValue());
        }

        if (obj.tailProxyId != null)
        {
            this.tailProxyId = new java.lang.Integer(obj.tailProxyId.intValue());
        }

        if (obj.destinationType != null)
        {
            this.destinationType = new java.lang.Integer(obj.destinationType.intValue());
        }

        if (obj.newOptions != null)
        {
            // newOptions is rebuilt with BLRRecoveryOptions's copy constructor, so the two
            // requests do not hold the same options object.
            this.newOptions = new BLRRecoveryOptions(obj.newOptions);
        }

    }





    /**
     *  subClientId field.
     */
    public java.lang.Integer getSubClientId(boolean init)
    {
        // init false returns the stored value unchanged, null included; init true passes through
        // getSubClientId(), which may store 0.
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
        // A read that also writes: on a fresh request getSubClientId(false) is null,
        // getSubClientId() returns 0 and stores it, and getSubClientId(false) then also gives 0.
        if (this.subClientId == null)
        {
            this.subClientId = 0;
        }
        return this.subClientId;
    }

    /**
     * subClientId setter method
     */

    public BLRUpdateRecoveryOptionsReq setSubClientId(java.lang.Integer subClientId)
    {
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

    public BLRUpdateRecoveryOptionsReq setPairId(java.lang.Integer pairId)
    {
        this.pairId = pairId;
        return this;
    }

    /**
     *  headProxyId field.
     */
    public java.lang.Integer getHeadProxyId(boolean init)
    {
        if (init)
        {
            return getHeadProxyId();
        }
        else
        {
            return this.headProxyId;
        }
    }

    /**
     *  headProxyId field.
     */
    public java.lang.Integer getHeadProxyId()
    {
        if (this.headProxyId == null)
        {
            this.headProxyId = 0;
        }
        return this.headProxyId;
    }

    /**
     * headProxyId setter method
     */

    public BLRUpdateRecoveryOptionsReq setHeadProxyId(java.lang.Integer headProxyId)
    {
        this.headProxyId = headProxyId;
        return this;
    }

    /**
     *  tailProxyId field.
     */
    public java.lang.Integer getTailProxyId(boolean init)
    {
        if (init)
        {
            return getTailProxyId();
        }
        else
        {
            return this.tailProxyId;
        }
    }

    /**
     *  tailProxyId field.
     */
    public java.lang.Integer getTailProxyId()
    {
        if (this.tailProxyId == null)
        {
            this.tailProxyId = 0;
        }
        return this.tailProxyId;
    }

    /**
     * tailProxyId setter method
     */

    public BLRUpdateRecoveryOptionsReq setTailProxyId(java.lang.Integer tailProxyId)
    {
        this.tailProxyId = tailProxyId;
        return this;
    }

    /**
     *  destinationType field.
     */
    public java.lang.Integer getDestinationType(boolean init)
    {
        if (init)
        {
            return getDestinationType();
        }
        else
        {
            return this.destinationType;
        }
    }

    /**
     *  destinationType field.
     */
    public java.lang.Integer getDestinationType()
    {
        if (this.destinationType == null)
        {
            // destinationType is treated like the other integers, with 0 stored once an unset
            // value is read.
            this.destinationType = 0;
        }
        return this.destinationType;
    }

    /**
     * destinationType setter method
     */

    public BLRUpdateRecoveryOptionsReq setDestinationType(java.lang.Integer destinationType)
    {
        this.destinationType = destinationType;
        return this;
    }

    /**
     *  newOptions field.
     */
    public telnerex.msgs.web.BlockReplication.BLRRecoveryOptions getNewOptions(boolean init)
    {
        // init false can return null, which is the only way to see that no options were given;
        // init true always returns an object.
        if (init)
        {
            return getNewOptions();
        }
        else
        {
            return this.newOptions;
        }
    }

    /**
     *  newOptions field.
     */
    public telnerex.msgs.web.BlockReplication.BLRRecoveryOptions getNewOptions()
    {
        // A new empty BLRRecoveryOptions is created and kept on the first read, so callers can set
        // values on the returned object and they stay in this request.
        if (this.newOptions == null)
        {
            this.newOptions = new telnerex.msgs.web.BlockReplication.BLRRecoveryOptions();
        }
        return this.newOptions;
    }

    /**
     * newOptions setter method
     */

    public BLRUpdateRecoveryOptionsReq setNewOptions(telnerex.msgs.web.BlockReplication.BLRRecoveryOptions newOptions)
    {
        // The given object is stored by reference, so later changes made through the caller's
        // reference appear in this request; null clears it.
        this.newOptions = newOptions;
        return this;
    }

    /**
     * metaInfo field.
     */
    public List<NameValue> getMetaInfo()
    {
        // Made once on demand and then reused, so the list returned is the one this request holds.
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

    public BLRUpdateRecoveryOptionsReq setMetaInfo(List<NameValue> mInfo)
    {
        // No copy is taken: this request and the caller share the same list.
        this.metaInfo = mInfo;
        return this;
    }

    public BLRUpdateRecoveryOptionsReq addMetaInfo(NameValue nv)
    {
        // The list is created first if needed, so adding never meets a null list.
        getMetaInfo().add(nv);
        return this;
    }

    public BLRUpdateRecoveryOptionsReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        // A new list on every call listing the six named fields in declaration order; metaInfo is
        // not one of them.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.SUB_CLIENT_ID);
        list.add(Fields.PAIR_ID);
        list.add(Fields.HEAD_PROXY_ID);
        list.add(Fields.TAIL_PROXY_ID);
        list.add(Fields.DESTINATION_TYPE);
        list.add(Fields.NEW_OPTIONS);
        return list;
    }
}

/*
 * Carries the result of reserving an rcId: the Integer rcId, an FIReserveRcIdStatus value and a
 * NameValue metadata list. rcId defaults to zero when first read through getRcId(). reserveStatus
 * has no default, so both of its getters return null until a status is set. Setters return this
 * for chaining.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FIReserveRcIdResp implements Serializable {

    protected Integer rcId = null;  /* optional*/
    protected FIReserveRcIdStatus reserveStatus = null;  /* optional*/
    protected List<NameValue> metaInfo;


    public FIReserveRcIdResp (){ }

    /**
     * A null source leaves both fields null.
     */
    public FIReserveRcIdResp (FIReserveRcIdResp obj){
        if (obj == null){
            return;
        }
        if (obj.rcId != null)
        {
            this.rcId = new Integer(obj.rcId);
        }
        // Enum constants are single instances, so sharing the reference gives the same value; a
        // null status is copied as null.
        this.reserveStatus = (obj.reserveStatus);
    }

    public Integer getRcId(boolean init)
    {
        if (init) return getRcId();
        return this.rcId;
    }

    /**
     * Stores zero on first read, so a response whose rcId was never set reports 0 here and null
     * through getRcId(false).
     */
    public Integer getRcId()
    {
        if (this.rcId == null){
            this.rcId = (Integer) 0;
        }
        return this.rcId;
    }

    public FIReserveRcIdResp setRcId(final Integer rcId)
    {
        this.rcId = rcId;
        return this;
    }



    public FIReserveRcIdStatus getReserveStatus(boolean init)
    {
        if (init) return getReserveStatus();
        return this.reserveStatus;
    }

    /**
     * Unlike the other getters, this never substitutes a value, so callers must handle null.
     */
    public FIReserveRcIdStatus getReserveStatus()
    {
        return this.reserveStatus;
    }

    public FIReserveRcIdResp setReserveStatus(final FIReserveRcIdStatus reserveStatus)
    {
        this.reserveStatus = reserveStatus;
        return this;
    }

        public List<NameValue> getMetaInfo()
        {
            if (this.metaInfo == null){
                this.metaInfo = new ArrayList<>();
            }
            return metaInfo;
        }
        public List<NameValue> getMetaInfo(boolean init)
        {
            if (init) return getMetaInfo();
            return metaInfo;
        }
        public FIReserveRcIdResp setMetaInfo(final List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
        public FIReserveRcIdResp addMetaInfo(final NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
        public FIReserveRcIdResp addMetaInfo(final String name, final String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

    /**
     * Lists rcId and reserveStatus in declaration order.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("rcId");
        list.add("reserveStatus");
        return list;
    }

    public interface Fields
    {
        String RC_ID = "rcId";
        String RESERVE_STATUS = "reserveStatus";
    }
}

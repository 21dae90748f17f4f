/*
 * Carries one optional Integer rcId and a NameValue metadata list. rcId stays null until it is set
 * or read through getRcId(), which stores zero; getRcId(false) returns the stored value unchanged.
 * Setters return this so calls chain.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FIReturnRcId implements Serializable {

    protected Integer rcId = null;  /* optional*/
    protected List<NameValue> metaInfo;


    public FIReturnRcId (){ }

    /**
     * Copies rcId into a new Integer when present; a null source or a null rcId leaves the field
     * null.
     */
    public FIReturnRcId (FIReturnRcId obj){
        if (obj == null){
            return;
        }
        if (obj.rcId != null)
        {
            this.rcId = new Integer(obj.rcId);
        }
    }

    public Integer getRcId(boolean init)
    {
        if (init) return getRcId();
        return this.rcId;
    }

    /**
     * Because zero is stored, a later getRcId(false) returns 0 rather than null.
     */
    public Integer getRcId()
    {
        if (this.rcId == null){
            this.rcId = (Integer) 0;
        }
        return this.rcId;
    }

    public FIReturnRcId setRcId(final Integer rcId)
    {
        this.rcId = rcId;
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
        public FIReturnRcId setMetaInfo(final List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
        /**
         * Goes through getMetaInfo(), so the first add creates the list.
         */
        public FIReturnRcId addMetaInfo(final NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
        public FIReturnRcId addMetaInfo(final String name, final String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

    /**
     * Returns a new list naming only rcId.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("rcId");
        return list;
    }

    public interface Fields
    {
        String RC_ID = "rcId";
    }
}

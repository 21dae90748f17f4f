/*
 * Carries a single optional Integer named dummy plus a NameValue metadata list. The Integer stays
 * null until it is set or read through getDummy(), which stores zero. getDummy(false) returns the
 * raw value, so callers can tell an unset field from zero.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FIReserveRcIdReq implements Serializable {

    protected Integer dummy = null;  /* optional*/
    protected List<NameValue> metaInfo;


    public FIReserveRcIdReq (){ }

    /**
     * A null source leaves dummy null; otherwise the value is boxed again into a new Integer with
     * the same number.
     */
    public FIReserveRcIdReq (FIReserveRcIdReq obj){
        if (obj == null){
            return;
        }
        if (obj.dummy != null)
        {
            this.dummy = new Integer(obj.dummy);
        }
    }

    public Integer getDummy(boolean init)
    {
        if (init) return getDummy();
        return this.dummy;
    }

    /**
     * Example: on a new object, getDummy(false) is null and getDummy() is 0; from then on,
     * getDummy(false) is also 0.
     */
    public Integer getDummy()
    {
        if (this.dummy == null){
            this.dummy = (Integer) 0;
        }
        return this.dummy;
    }

    public FIReserveRcIdReq setDummy(final Integer dummy)
    {
        this.dummy = dummy;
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
        public FIReserveRcIdReq setMetaInfo(final List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
        public FIReserveRcIdReq addMetaInfo(final NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
        public FIReserveRcIdReq addMetaInfo(final String name, final String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

    /**
     * A new list holding only dummy, rebuilt on every call.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dummy");
        return list;
    }

    public interface Fields
    {
        String DUMMY = "dummy";
    }
}

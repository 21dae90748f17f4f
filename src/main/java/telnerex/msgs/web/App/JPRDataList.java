/*
 * Pairs an Integer lastProcessedJPR with a list of AddJobFailureParams entries, plus NameValue
 * pairs. Read through the no-arg getters, lastProcessedJPR defaults to 0 and jprData to an empty
 * ArrayList, and those defaults are stored. The getters given false return null for unset fields.
 * The copy constructor rebuilds jprData entry by entry.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JPRDataList implements Serializable
{

    protected List<NameValue> metaInfo;

    public interface Fields
    {
        public String LAST_PROCESSED_JPR = "lastProcessedJPR";
        public String JPR_DATA = "jprData";

    };

    protected Integer lastProcessedJPR = null;

    /**
     * Null until it is set or first read through getJprData(). setJprData stores the caller's list
     * reference itself, so later changes the caller makes to that list show up here.
     */
    protected List<AddJobFailureParams> jprData = null;


    public JPRDataList() {}




    /**
     * Copy constructor
     */

    public JPRDataList(JPRDataList obj)
    {
        if (obj == null) return;

        if (obj.lastProcessedJPR != null) this.lastProcessedJPR = new Integer(obj.lastProcessedJPR);
        // The null test reads the field directly, so an unset list stays null in the copy instead
        // of becoming an empty one.
        if (obj.jprData != null) {
            // Sized to the source list, then filled through the AddJobFailureParams copy
            // constructor, so the copy holds new objects rather than the source's. Example: a
            // source with 3 entries gives a new list of 3 new objects in the same order.
            this.jprData = new ArrayList(obj.getJprData().size());
            for (AddJobFailureParams listObj : obj.getJprData()) this.jprData.add(new AddJobFailureParams(listObj));
        } // if (obj.jprData != null)
    } // copy const


    public Integer getLastProcessedJPR(boolean init)
    {
        if (init) return getLastProcessedJPR();

        return this.lastProcessedJPR;
    }


    public Integer getLastProcessedJPR()
    {
        if (this.lastProcessedJPR ==  null) this.lastProcessedJPR = (Integer)0;

        return this.lastProcessedJPR;
    }




    public JPRDataList setLastProcessedJPR(Integer lastProcessedJPR)
    {
        this.lastProcessedJPR = lastProcessedJPR;
        return this;
    }

    public List<AddJobFailureParams> getJprData(boolean init)
    {
        if (init) return getJprData();

        return this.jprData;
    }


    public List<AddJobFailureParams> getJprData()
    {
        if (this.jprData ==  null) this.jprData = new ArrayList();
        return this.jprData;
    }




    public JPRDataList setJprData(List<AddJobFailureParams> jprData)
    {
        this.jprData = jprData;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) this.metaInfo = new ArrayList();
        
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    public JPRDataList setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public JPRDataList addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public JPRDataList addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList();

        list.add("lastProcessedJPR");
        list.add("jprData");

        return list;
    }

} // class JPRDataList

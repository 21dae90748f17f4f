/*
 * Keeps a nullable byte count and a list of name-value pairs, each with a raw getter, a getter
 * that stores a default, and a setter returning the object for chaining; the list is created
 * lazily on first access or first add.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMCumuDataForCompletedStreams implements Serializable {

    public JMCumuDataForCompletedStreams()
    {
    }

    /**
     * Copies only nwTransBytes, into a new wrapper; metaInfo is not copied, so the new object
     * starts with a null list.
     */
    public JMCumuDataForCompletedStreams(JMCumuDataForCompletedStreams obj)
        {
            if(obj == null)
            {
                return;
            }
            if(obj.nwTransBytes != null)
            {
                this.nwTransBytes = new Long(obj.nwTransBytes);
            }
        }

    protected Long nwTransBytes = null;

    public Long getNwTransBytes(boolean init)
    {
        if(init) {
          return getNwTransBytes();
      }

        return this.nwTransBytes;
    }

    public Long getNwTransBytes()
    {
        if(nwTransBytes == null)
        {
            nwTransBytes = new Long(0L);
        }
        return nwTransBytes;
     }

    public JMCumuDataForCompletedStreams setNwTransBytes(Long nwTransBytes)
    {
        this.nwTransBytes = nwTransBytes;
        return this;
    }
    protected List<NameValue> metaInfo;

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init) {
            return getMetaInfo();
        }

        return this.metaInfo;
    }

    public JMCumuDataForCompletedStreams setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list exists before the add; a list given to setMetaInfo
     * receives the entry directly.
     */
    public JMCumuDataForCompletedStreams addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public JMCumuDataForCompletedStreams addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static interface Fields
    {
        public static String NW_TRANS_BYTES = "nwTransBytes";
    }
    
    /**
     * Lists only nwTransBytes, matching Fields; metaInfo appears in neither.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();

        list.add("nwTransBytes");
        return list;
    }
}

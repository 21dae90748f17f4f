/*
 * Holds an id and a stream count as a serializable object, with a free-form list of name/value
 * metadata alongside them. Each value has a pair of getters. The no-argument getter replaces null
 * with a default (0 or an empty list) and stores it. The boolean getter returns the raw field
 * unless init is true. Setters return the object so calls can be chained, and getAllFields lists
 * only the value fields, not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessNodeProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer id = null;
    protected Integer streamCount = null;

    public AccessNodeProp()
    {
    }

    /**
     * Copies id and streamCount into new boxed values, each only when it is non-null. A null
     * source leaves every field null. metaInfo is not carried over, so the copy starts without
     * metadata.
     */
    public AccessNodeProp(AccessNodeProp obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.id != null)
        {
            this.id = new Integer(obj.id.intValue());
        }
        if (obj.streamCount != null)
        {
            this.streamCount = new Integer(obj.streamCount.intValue());
        }
    }

    /**
     * Passing false lets a caller tell an unset id (null) from a real 0. Passing true behaves like
     * getId().
     */
    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    /**
     * Stores the default it returns, so after new AccessNodeProp().getId() a later getId(false)
     * returns 0 rather than null.
     */
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public AccessNodeProp setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public Integer getStreamCount(boolean init)
    {
        if(init)
        {
            return this.getStreamCount();
        }
        return this.streamCount;
    }
    public Integer getStreamCount()
    {
        if(this.streamCount == null)
        {
            this.streamCount = 0;
        }
        return this.streamCount;
    }

    public AccessNodeProp setStreamCount(Integer streamCount)
    {
        this.streamCount = streamCount;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public AccessNodeProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AccessNodeProp addMetaInfo( NameValue nv )
    {
        // Goes through getMetaInfo() so the first add creates the list instead of failing on null.
        this.getMetaInfo().add(nv);
        return this;
    }
    public AccessNodeProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list on every call, so callers may change it freely; the names match the Fields
     * constants.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("streamCount");
        return list;
    }

    public interface Fields
    {
        String ID = "id";
        String STREAM_COUNT = "streamCount";
    }

}

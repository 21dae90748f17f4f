/*
 * Holds one aggregate row: a group-by value, a Long result and a Long count, a client name and a
 * mount point count, plus an extra NameValue list. Each field is null until set. No-argument
 * getters store and return a default (an empty string, 0 or an empty list), and the init-flag
 * getters return the raw field when init is false. Setters return this for chaining, and the copy
 * constructor rebuilds every set field as a new object.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AggregateResult implements Serializable
{
    protected String groupbyValue = null;
    protected Long result = null;
    protected Long count = null;
    protected String clientName = null;
    protected Integer mountPointCount = null;
    protected List<NameValue> metaInfo;

    public AggregateResult()
    {
    }

    /**
     * A null source yields an empty object. Strings and boxed numbers are re-created, so the copy
     * has equal values in distinct instances; compare them with equals, since == would report them
     * different.
     */
    public AggregateResult(AggregateResult obj)
    {
        if(obj == null)
        {
            return;
        }

        if(obj.groupbyValue != null)
        {
            this.groupbyValue = new String(obj.groupbyValue);
        }

        if(obj.result != null)
        {
            this.result = new Long(obj.result);
        }

        if(obj.count != null)
        {
            this.count = new Long(obj.count);
        }

        if(obj.clientName != null)
        {
            this.clientName = new String(obj.clientName);
        }

        if(obj.mountPointCount != null)
        {
            this.mountPointCount = new Integer(obj.mountPointCount);
        }

    }

    public String getGroupbyValue(boolean init)
    {
        if(init)
        {
            return getGroupbyValue();
        }
        return groupbyValue;
    }
    public String getGroupbyValue()
    {
        if(this.groupbyValue == null)
        {
            this.groupbyValue = "";
        }
        return groupbyValue;
	}

    public AggregateResult  setGroupbyValue(String groupbyValue)
    {
        this.groupbyValue = groupbyValue;
        return this;
    }

    public Long getResult(boolean init)
    {
        if(init)
        {
            return getResult();
        }
        return result;
    }
    /**
     * An unset result reads as 0 and that 0 is then stored; getResult(false) afterwards returns 0,
     * not null, so check with init false first when unset must be told apart from a real zero.
     */
    public Long getResult()
    {
        if(this.result == null)
        {
            this.result = new Long(0);
        }
        return result;
	}

    public AggregateResult  setResult(Long result)
    {
        this.result = result;
        return this;
    }

    public Long getCount(boolean init)
    {
        if(init)
        {
            return getCount();
        }
        return count;
    }
    /**
     * Same lazy default as getResult: a count never set becomes 0 on first read and stays stored.
     */
    public Long getCount()
    {
        if(this.count == null)
        {
            this.count = new Long(0);
        }
        return count;
	}

    public AggregateResult  setCount(Long count)
    {
        this.count = count;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return getClientName();
        }
        return clientName;
    }
    /**
     * Returns an empty string for an unset name and stores it, so the field is no longer null
     * afterwards.
     */
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return clientName;
	}

    public AggregateResult  setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public Integer getMountPointCount(boolean init)
    {
        if(init)
        {
            return getMountPointCount();
        }
        return mountPointCount;
    }
    public Integer getMountPointCount()
    {
        if(this.mountPointCount == null)
        {
            this.mountPointCount = 0;
        }
        return mountPointCount;
	}

    public AggregateResult  setMountPointCount(Integer mountPointCount)
    {
        this.mountPointCount = mountPointCount;
        return this;
    }

    /**
     * The list made here is the one kept in the field, so items added through the returned list
     * belong to this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public AggregateResult  setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the end and keeps duplicates; the list is created first if unset.
     */
    public AggregateResult  addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public AggregateResult  addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new mutable list of the five property names in declaration order, each matching a
     * Fields constant.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add("groupbyValue");
        list.add("result");
        list.add("count");
        list.add("clientName");
        list.add("mountPointCount");
        return list;
    }

    public interface Fields
    {
        public final static String GROUPBY_VALUE = "groupbyValue";
        public final static String RESULT = "result";
        public final static String COUNT = "count";
        public final static String CLIENT_NAME = "clientName";
        public final static String MOUNT_POINT_COUNT = "mountPointCount";
    }
}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualServerRetention
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer snapCopiesToRetain = null;
    protected Boolean retentionOverride = null;

    public VirtualServerRetention()
    {
    }

    public Integer getSnapCopiesToRetain(boolean init)
    {
        if(init)
        {
            return this.getSnapCopiesToRetain();
        }
        return this.snapCopiesToRetain;
    }
    public Integer getSnapCopiesToRetain()
    {
        if(this.snapCopiesToRetain == null)
        {
            this.snapCopiesToRetain = 0;
        }
        return this.snapCopiesToRetain;
    }

    public VirtualServerRetention setSnapCopiesToRetain(Integer snapCopiesToRetain)
    {
        this.snapCopiesToRetain = snapCopiesToRetain;
        return this;
    }

    public Boolean getRetentionOverride(boolean init)
    {
        if(init)
        {
            return this.getRetentionOverride();
        }
        return this.retentionOverride;
    }
    public Boolean getRetentionOverride()
    {
        if(this.retentionOverride == null)
        {
            this.retentionOverride = false;
        }
        return this.retentionOverride;
    }

    public VirtualServerRetention setRetentionOverride(Boolean retentionOverride)
    {
        this.retentionOverride = retentionOverride;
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
    public VirtualServerRetention setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualServerRetention addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualServerRetention addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("snapCopiesToRetain");
        list.add("retentionOverride");
        return list;
    }

    public interface Fields
    {
        String SNAP_COPIES_TO_RETAIN = "snapCopiesToRetain";
        String RETENTION_OVERRIDE = "retentionOverride";
    }

}

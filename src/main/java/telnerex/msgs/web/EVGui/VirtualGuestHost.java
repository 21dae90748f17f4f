package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualGuestHost
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMSnapshot> snapshots = null;

    public VirtualGuestHost()
    {
    }

    public VirtualGuestHost(VirtualGuestHost obj)
    {
        if (obj == null)
        {
            return;
        }

    this.snapshots = obj.snapshots;

        }

    public List<VMSnapshot> getSnapshots(boolean init)
    {
        if(init)
        {
            return this.getSnapshots();
        }
        return this.snapshots;
    }
    public List<VMSnapshot> getSnapshots()
    {
        if(this.snapshots == null)
        {
            this.snapshots = new ArrayList<VMSnapshot>();
        }
        return this.snapshots;
    }

    public VirtualGuestHost setSnapshots(List<VMSnapshot> snapshots)
    {
        this.snapshots = snapshots;
        return this;
    }

    public VirtualGuestHost addSnapshots(VMSnapshot item)
    {
        this.getSnapshots().add(item);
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
    public VirtualGuestHost setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualGuestHost addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualGuestHost addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("snapshots");
        return list;
    }

    public interface Fields
    {
        String SNAPSHOTS = "snapshots";
    }

}

package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VHardDisks
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VHardDisk> hardDisk = null;

    public VHardDisks()
    {
    }

    public List<VHardDisk> getHardDisk(boolean init)
    {
        if(init)
        {
            return this.getHardDisk();
        }
        return this.hardDisk;
    }
    public List<VHardDisk> getHardDisk()
    {
        if(this.hardDisk == null)
        {
            this.hardDisk = new ArrayList<VHardDisk>();
        }
        return this.hardDisk;
    }

    public VHardDisks setHardDisk(List<VHardDisk> hardDisk)
    {
        this.hardDisk = hardDisk;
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
    public VHardDisks setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VHardDisks addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VHardDisks addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hardDisk");
        return list;
    }

    public interface Fields
    {
        String HARD_DISK = "hardDisk";
    }

}

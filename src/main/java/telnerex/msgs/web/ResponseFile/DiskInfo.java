package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiskInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected Integer refcnt = null;
    protected vmDiskType vm_disk_type = null;
    protected Integer size = null;

    public DiskInfo()
    {
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public DiskInfo setName(String name)
    {
        this.name = name;
        return this;
    }

    public Integer getRefcnt(boolean init)
    {
        if(init)
        {
            return this.getRefcnt();
        }
        return this.refcnt;
    }
    public Integer getRefcnt()
    {
        if(this.refcnt == null)
        {
            this.refcnt = 0;
        }
        return this.refcnt;
    }

    public DiskInfo setRefcnt(Integer refcnt)
    {
        this.refcnt = refcnt;
        return this;
    }

    public vmDiskType getVm_disk_type(boolean init)
    {
        if(init)
        {
            return this.getVm_disk_type();
        }
        return this.vm_disk_type;
    }
    public vmDiskType getVm_disk_type()
    {
        return this.vm_disk_type;
    }

    public DiskInfo setVm_disk_type(vmDiskType vm_disk_type)
    {
        this.vm_disk_type = vm_disk_type;
        return this;
    }

    public Integer getSize(boolean init)
    {
        if(init)
        {
            return this.getSize();
        }
        return this.size;
    }
    public Integer getSize()
    {
        if(this.size == null)
        {
            this.size = 0;
        }
        return this.size;
    }

    public DiskInfo setSize(Integer size)
    {
        this.size = size;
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
    public DiskInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DiskInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DiskInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("refcnt");
        list.add("vm_disk_type");
        list.add("size");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String REFCNT = "refcnt";
        String VM_DISK_TYPE = "vm_disk_type";
        String SIZE = "size";
    }

}

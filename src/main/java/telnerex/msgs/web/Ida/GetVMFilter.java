package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualLabEntity;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVMFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VSVendor vendor = null;
    protected Boolean isTemplate = null;
    protected List<VirtualMachineEntity> entities = null;
    protected VirtualLabEntity lab = null;
    protected Boolean isDocker = null;

    public GetVMFilter()
    {
    }

    public VSVendor getVendor(boolean init)
    {
        if(init)
        {
            return this.getVendor();
        }
        return this.vendor;
    }
    public VSVendor getVendor()
    {
        return this.vendor;
    }

    public GetVMFilter setVendor(VSVendor vendor)
    {
        this.vendor = vendor;
        return this;
    }

    public Boolean getIsTemplate(boolean init)
    {
        if(init)
        {
            return this.getIsTemplate();
        }
        return this.isTemplate;
    }
    public Boolean getIsTemplate()
    {
        if(this.isTemplate == null)
        {
            this.isTemplate = false;
        }
        return this.isTemplate;
    }

    public GetVMFilter setIsTemplate(Boolean isTemplate)
    {
        this.isTemplate = isTemplate;
        return this;
    }

    public List<VirtualMachineEntity> getEntities(boolean init)
    {
        if(init)
        {
            return this.getEntities();
        }
        return this.entities;
    }
    public List<VirtualMachineEntity> getEntities()
    {
        if(this.entities == null)
        {
            this.entities = new ArrayList<VirtualMachineEntity>();
        }
        return this.entities;
    }

    public GetVMFilter setEntities(List<VirtualMachineEntity> entities)
    {
        this.entities = entities;
        return this;
    }

    public VirtualLabEntity getLab(boolean init)
    {
        if(init)
        {
            return this.getLab();
        }
        return this.lab;
    }
    public VirtualLabEntity getLab()
    {
        if(this.lab == null)
        {
            this.lab = new VirtualLabEntity();
        }
        return this.lab;
    }

    public GetVMFilter setLab(VirtualLabEntity lab)
    {
        this.lab = lab;
        return this;
    }

    public Boolean getIsDocker(boolean init)
    {
        if(init)
        {
            return this.getIsDocker();
        }
        return this.isDocker;
    }
    public Boolean getIsDocker()
    {
        if(this.isDocker == null)
        {
            this.isDocker = false;
        }
        return this.isDocker;
    }

    public GetVMFilter setIsDocker(Boolean isDocker)
    {
        this.isDocker = isDocker;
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
    public GetVMFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVMFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVMFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vendor");
        list.add("isTemplate");
        list.add("entities");
        list.add("lab");
        list.add("isDocker");
        return list;
    }

    public interface Fields
    {
        String VENDOR = "vendor";
        String IS_TEMPLATE = "isTemplate";
        String ENTITIES = "entities";
        String LAB = "lab";
        String IS_DOCKER = "isDocker";
    }

}

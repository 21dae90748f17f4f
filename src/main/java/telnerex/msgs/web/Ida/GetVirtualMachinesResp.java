package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVirtualMachinesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VirtualMachine> virtualMachines = null;
    protected GenericResp error = null;

    public GetVirtualMachinesResp()
    {
    }

    public List<VirtualMachine> getVirtualMachines(boolean init)
    {
        if(init)
        {
            return this.getVirtualMachines();
        }
        return this.virtualMachines;
    }
    public List<VirtualMachine> getVirtualMachines()
    {
        if(this.virtualMachines == null)
        {
            this.virtualMachines = new ArrayList<VirtualMachine>();
        }
        return this.virtualMachines;
    }

    public GetVirtualMachinesResp setVirtualMachines(List<VirtualMachine> virtualMachines)
    {
        this.virtualMachines = virtualMachines;
        return this;
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public GetVirtualMachinesResp setError(GenericResp error)
    {
        this.error = error;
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
    public GetVirtualMachinesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVirtualMachinesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVirtualMachinesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("virtualMachines");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String VIRTUAL_MACHINES = "virtualMachines";
        String ERROR = "error";
    }

}

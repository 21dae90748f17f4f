package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVMBackupInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualMachineEntity vmEntity = null;

    public GetVMBackupInfoResp()
    {
    }

    public VirtualMachineEntity getVmEntity(boolean init)
    {
        if(init)
        {
            return this.getVmEntity();
        }
        return this.vmEntity;
    }
    public VirtualMachineEntity getVmEntity()
    {
        if(this.vmEntity == null)
        {
            this.vmEntity = new VirtualMachineEntity();
        }
        return this.vmEntity;
    }

    public GetVMBackupInfoResp setVmEntity(VirtualMachineEntity vmEntity)
    {
        this.vmEntity = vmEntity;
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
    public GetVMBackupInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVMBackupInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVMBackupInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmEntity");
        return list;
    }

    public interface Fields
    {
        String VM_ENTITY = "vmEntity";
    }

}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMDependencyOrder> vmSequence = null;

    public VMGroup()
    {
    }

    public List<VMDependencyOrder> getVmSequence(boolean init)
    {
        if(init)
        {
            return this.getVmSequence();
        }
        return this.vmSequence;
    }
    public List<VMDependencyOrder> getVmSequence()
    {
        if(this.vmSequence == null)
        {
            this.vmSequence = new ArrayList<VMDependencyOrder>();
        }
        return this.vmSequence;
    }

    public VMGroup setVmSequence(List<VMDependencyOrder> vmSequence)
    {
        this.vmSequence = vmSequence;
        return this;
    }

    public VMGroup addVmSequence(VMDependencyOrder item)
    {
        this.getVmSequence().add(item);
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
    public VMGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmSequence");
        return list;
    }

    public interface Fields
    {
        String VM_SEQUENCE = "vmSequence";
    }

}

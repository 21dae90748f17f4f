package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualMachineDestination
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMHostInfo> hostInfo = null;

    public VirtualMachineDestination()
    {
    }

    public List<VMHostInfo> getHostInfo(boolean init)
    {
        if(init)
        {
            return this.getHostInfo();
        }
        return this.hostInfo;
    }
    public List<VMHostInfo> getHostInfo()
    {
        if(this.hostInfo == null)
        {
            this.hostInfo = new ArrayList<VMHostInfo>();
        }
        return this.hostInfo;
    }

    public VirtualMachineDestination setHostInfo(List<VMHostInfo> hostInfo)
    {
        this.hostInfo = hostInfo;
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
    public VirtualMachineDestination setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualMachineDestination addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualMachineDestination addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hostInfo");
        return list;
    }

    public interface Fields
    {
        String HOST_INFO = "hostInfo";
    }

}

package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmazonVMInstanceTypeEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String vmInstanceTypeName = null;

    public AmazonVMInstanceTypeEntity()
    {
    }

    public String getVmInstanceTypeName(boolean init)
    {
        if(init)
        {
            return this.getVmInstanceTypeName();
        }
        return this.vmInstanceTypeName;
    }
    public String getVmInstanceTypeName()
    {
        if(this.vmInstanceTypeName == null)
        {
            this.vmInstanceTypeName = "";
        }
        return this.vmInstanceTypeName;
    }

    public AmazonVMInstanceTypeEntity setVmInstanceTypeName(String vmInstanceTypeName)
    {
        this.vmInstanceTypeName = vmInstanceTypeName;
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
    public AmazonVMInstanceTypeEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AmazonVMInstanceTypeEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AmazonVMInstanceTypeEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmInstanceTypeName");
        return list;
    }

    public interface Fields
    {
        String VM_INSTANCE_TYPE_NAME = "vmInstanceTypeName";
    }

}

package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UMDSExternalGroupOpsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer operation = null;
    protected UMDSGroup externalGroup = null;

    public UMDSExternalGroupOpsReq()
    {
    }

    public Integer getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public Integer getOperation()
    {
        if(this.operation == null)
        {
            this.operation = 0;
        }
        return this.operation;
    }

    public UMDSExternalGroupOpsReq setOperation(Integer operation)
    {
        this.operation = operation;
        return this;
    }

    public UMDSGroup getExternalGroup(boolean init)
    {
        if(init)
        {
            return this.getExternalGroup();
        }
        return this.externalGroup;
    }
    public UMDSGroup getExternalGroup()
    {
        if(this.externalGroup == null)
        {
            this.externalGroup = new UMDSGroup();
        }
        return this.externalGroup;
    }

    public UMDSExternalGroupOpsReq setExternalGroup(UMDSGroup externalGroup)
    {
        this.externalGroup = externalGroup;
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
    public UMDSExternalGroupOpsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UMDSExternalGroupOpsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UMDSExternalGroupOpsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operation");
        list.add("externalGroup");
        return list;
    }

    public interface Fields
    {
        String OPERATION = "operation";
        String EXTERNAL_GROUP = "externalGroup";
    }

}

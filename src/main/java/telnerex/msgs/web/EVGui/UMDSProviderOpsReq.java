package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UMDSProviderOpsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer operation = null;
    protected UMDSProvider provider = null;

    public UMDSProviderOpsReq()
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

    public UMDSProviderOpsReq setOperation(Integer operation)
    {
        this.operation = operation;
        return this;
    }

    public UMDSProvider getProvider(boolean init)
    {
        if(init)
        {
            return this.getProvider();
        }
        return this.provider;
    }
    public UMDSProvider getProvider()
    {
        if(this.provider == null)
        {
            this.provider = new UMDSProvider();
        }
        return this.provider;
    }

    public UMDSProviderOpsReq setProvider(UMDSProvider provider)
    {
        this.provider = provider;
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
    public UMDSProviderOpsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UMDSProviderOpsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UMDSProviderOpsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operation");
        list.add("provider");
        return list;
    }

    public interface Fields
    {
        String OPERATION = "operation";
        String PROVIDER = "provider";
    }

}

package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVirtualMachinesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GetVMFilter filter = null;

    public GetVirtualMachinesReq()
    {
    }

    public GetVMFilter getFilter(boolean init)
    {
        if(init)
        {
            return this.getFilter();
        }
        return this.filter;
    }
    public GetVMFilter getFilter()
    {
        if(this.filter == null)
        {
            this.filter = new GetVMFilter();
        }
        return this.filter;
    }

    public GetVirtualMachinesReq setFilter(GetVMFilter filter)
    {
        this.filter = filter;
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
    public GetVirtualMachinesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVirtualMachinesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVirtualMachinesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filter");
        return list;
    }

    public interface Fields
    {
        String FILTER = "filter";
    }

}

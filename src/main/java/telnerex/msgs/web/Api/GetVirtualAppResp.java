package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVirtualAppResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VirtualApp> VApp = null;

    public GetVirtualAppResp()
    {
    }

    public List<VirtualApp> getVApp(boolean init)
    {
        if(init)
        {
            return this.getVApp();
        }
        return this.VApp;
    }
    public List<VirtualApp> getVApp()
    {
        if(this.VApp == null)
        {
            this.VApp = new ArrayList<VirtualApp>();
        }
        return this.VApp;
    }

    public GetVirtualAppResp setVApp(List<VirtualApp> VApp)
    {
        this.VApp = VApp;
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
    public GetVirtualAppResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVirtualAppResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVirtualAppResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("VApp");
        return list;
    }

    public interface Fields
    {
        String V_APP = "VApp";
    }

}

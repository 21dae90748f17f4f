package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetHostInterfacesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> interfaces = null;

    public GetHostInterfacesResp()
    {
    }

    public List<String> getInterfaces(boolean init)
    {
        if(init)
        {
            return this.getInterfaces();
        }
        return this.interfaces;
    }
    public List<String> getInterfaces()
    {
        if(this.interfaces == null)
        {
            this.interfaces = new ArrayList<String>();
        }
        return this.interfaces;
    }

    public GetHostInterfacesResp setInterfaces(List<String> interfaces)
    {
        this.interfaces = interfaces;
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
    public GetHostInterfacesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetHostInterfacesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetHostInterfacesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("interfaces");
        return list;
    }

    public interface Fields
    {
        String INTERFACES = "interfaces";
    }

}

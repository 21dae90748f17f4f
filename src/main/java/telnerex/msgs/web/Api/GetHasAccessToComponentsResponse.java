package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetHasAccessToComponentsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Components> component = null;

    public GetHasAccessToComponentsResponse()
    {
    }

    public List<Components> getComponent(boolean init)
    {
        if(init)
        {
            return this.getComponent();
        }
        return this.component;
    }
    public List<Components> getComponent()
    {
        if(this.component == null)
        {
            this.component = new ArrayList<Components>();
        }
        return this.component;
    }

    public GetHasAccessToComponentsResponse setComponent(List<Components> component)
    {
        this.component = component;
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
    public GetHasAccessToComponentsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetHasAccessToComponentsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetHasAccessToComponentsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("component");
        return list;
    }

    public interface Fields
    {
        String COMPONENT = "component";
    }

}

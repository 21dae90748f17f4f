package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCustomPropertyResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CustomProperties props = null;
    protected GenericResp error = null;

    public GetCustomPropertyResp()
    {
    }

    public CustomProperties getProps(boolean init)
    {
        if(init)
        {
            return this.getProps();
        }
        return this.props;
    }
    public CustomProperties getProps()
    {
        if(this.props == null)
        {
            this.props = new CustomProperties();
        }
        return this.props;
    }

    public GetCustomPropertyResp setProps(CustomProperties props)
    {
        this.props = props;
        return this;
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public GetCustomPropertyResp setError(GenericResp error)
    {
        this.error = error;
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
    public GetCustomPropertyResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCustomPropertyResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCustomPropertyResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("props");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String PROPS = "props";
        String ERROR = "error";
    }

}

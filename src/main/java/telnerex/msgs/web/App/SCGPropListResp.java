package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SCGPropListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SCGProperty> props = null;

    public SCGPropListResp()
    {
    }

    public List<SCGProperty> getProps(boolean init)
    {
        if(init)
        {
            return this.getProps();
        }
        return this.props;
    }
    public List<SCGProperty> getProps()
    {
        if(this.props == null)
        {
            this.props = new ArrayList<SCGProperty>();
        }
        return this.props;
    }

    public SCGPropListResp setProps(List<SCGProperty> props)
    {
        this.props = props;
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
    public SCGPropListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SCGPropListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SCGPropListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("props");
        return list;
    }

    public interface Fields
    {
        String PROPS = "props";
    }

}

package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InformationalMessageResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String reactForm = null;

    public InformationalMessageResponse()
    {
    }

    public String getReactForm(boolean init)
    {
        if(init)
        {
            return this.getReactForm();
        }
        return this.reactForm;
    }
    public String getReactForm()
    {
        if(this.reactForm == null)
        {
            this.reactForm = "";
        }
        return this.reactForm;
    }

    public InformationalMessageResponse setReactForm(String reactForm)
    {
        this.reactForm = reactForm;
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
    public InformationalMessageResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InformationalMessageResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InformationalMessageResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reactForm");
        return list;
    }

    public interface Fields
    {
        String REACT_FORM = "reactForm";
    }

}

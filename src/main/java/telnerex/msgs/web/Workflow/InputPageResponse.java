package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.App.XMLSchema;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InputPageResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected XMLSchema input = null;

    public InputPageResponse()
    {
    }

    public XMLSchema getInput(boolean init)
    {
        if(init)
        {
            return this.getInput();
        }
        return this.input;
    }
    public XMLSchema getInput()
    {
        if(this.input == null)
        {
            this.input = new XMLSchema();
        }
        return this.input;
    }

    public InputPageResponse setInput(XMLSchema input)
    {
        this.input = input;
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
    public InputPageResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InputPageResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InputPageResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("input");
        return list;
    }

    public interface Fields
    {
        String INPUT = "input";
    }

}

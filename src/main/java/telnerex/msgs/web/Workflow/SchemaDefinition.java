package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.App.XMLSchema;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchemaDefinition
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected XMLSchema inputs = null;

    public SchemaDefinition()
    {
    }

    public SchemaDefinition(SchemaDefinition obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.inputs != null)
            this.inputs = new XMLSchema(obj.inputs);

    }

    public XMLSchema getInputs(boolean init)
    {
        if(init)
        {
            return this.getInputs();
        }
        return this.inputs;
    }
    public XMLSchema getInputs()
    {
        if(this.inputs == null)
        {
            this.inputs = new XMLSchema();
        }
        return this.inputs;
    }

    public SchemaDefinition setInputs(XMLSchema inputs)
    {
        this.inputs = inputs;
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
    public SchemaDefinition setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SchemaDefinition addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SchemaDefinition addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("inputs");
        return list;
    }

    public interface Fields
    {
        String INPUTS = "inputs";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtraPropContainer
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CustomScriptDescription customScriptDescription = null;

    public ExtraPropContainer()
    {
    }

    public CustomScriptDescription getCustomScriptDescription(boolean init)
    {
        if(init)
        {
            return this.getCustomScriptDescription();
        }
        return this.customScriptDescription;
    }
    public CustomScriptDescription getCustomScriptDescription()
    {
        if(this.customScriptDescription == null)
        {
            this.customScriptDescription = new CustomScriptDescription();
        }
        return this.customScriptDescription;
    }

    public ExtraPropContainer setCustomScriptDescription(CustomScriptDescription customScriptDescription)
    {
        this.customScriptDescription = customScriptDescription;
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
    public ExtraPropContainer setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExtraPropContainer addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExtraPropContainer addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("customScriptDescription");
        return list;
    }

    public interface Fields
    {
        String CUSTOM_SCRIPT_DESCRIPTION = "customScriptDescription";
    }

}

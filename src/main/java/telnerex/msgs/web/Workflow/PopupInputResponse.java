package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopupInputResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InputForm inputForm = null;
    protected String description = null;

    public PopupInputResponse()
    {
    }

    public InputForm getInputForm(boolean init)
    {
        if(init)
        {
            return this.getInputForm();
        }
        return this.inputForm;
    }
    public InputForm getInputForm()
    {
        if(this.inputForm == null)
        {
            this.inputForm = new InputForm();
        }
        return this.inputForm;
    }

    public PopupInputResponse setInputForm(InputForm inputForm)
    {
        this.inputForm = inputForm;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public PopupInputResponse setDescription(String description)
    {
        this.description = description;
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
    public PopupInputResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PopupInputResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PopupInputResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("inputForm");
        list.add("description");
        return list;
    }

    public interface Fields
    {
        String INPUT_FORM = "inputForm";
        String DESCRIPTION = "description";
    }

}

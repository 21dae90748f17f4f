package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomDocumentOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CustomDocumentKeyValuePair> inputsMap = null;
    protected String guid = null;

    public CustomDocumentOption()
    {
    }

    public List<CustomDocumentKeyValuePair> getInputsMap(boolean init)
    {
        if(init)
        {
            return this.getInputsMap();
        }
        return this.inputsMap;
    }
    public List<CustomDocumentKeyValuePair> getInputsMap()
    {
        if(this.inputsMap == null)
        {
            this.inputsMap = new ArrayList<CustomDocumentKeyValuePair>();
        }
        return this.inputsMap;
    }

    public CustomDocumentOption setInputsMap(List<CustomDocumentKeyValuePair> inputsMap)
    {
        this.inputsMap = inputsMap;
        return this;
    }

    public String getGuid(boolean init)
    {
        if(init)
        {
            return this.getGuid();
        }
        return this.guid;
    }
    public String getGuid()
    {
        if(this.guid == null)
        {
            this.guid = "";
        }
        return this.guid;
    }

    public CustomDocumentOption setGuid(String guid)
    {
        this.guid = guid;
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
    public CustomDocumentOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomDocumentOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomDocumentOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("inputsMap");
        list.add("guid");
        return list;
    }

    public interface Fields
    {
        String INPUTS_MAP = "inputsMap";
        String GUID = "guid";
    }

}

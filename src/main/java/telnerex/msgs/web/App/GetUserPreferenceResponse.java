package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUserPreferenceResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ConsoleSetting> consoleSettings = null;
    protected NameValueMap nameValueMap = null;

    public GetUserPreferenceResponse()
    {
    }

    public List<ConsoleSetting> getConsoleSettings(boolean init)
    {
        if(init)
        {
            return this.getConsoleSettings();
        }
        return this.consoleSettings;
    }
    public List<ConsoleSetting> getConsoleSettings()
    {
        if(this.consoleSettings == null)
        {
            this.consoleSettings = new ArrayList<ConsoleSetting>();
        }
        return this.consoleSettings;
    }

    public GetUserPreferenceResponse setConsoleSettings(List<ConsoleSetting> consoleSettings)
    {
        this.consoleSettings = consoleSettings;
        return this;
    }

    public NameValueMap getNameValueMap(boolean init)
    {
        if(init)
        {
            return this.getNameValueMap();
        }
        return this.nameValueMap;
    }
    public NameValueMap getNameValueMap()
    {
        if(this.nameValueMap == null)
        {
            this.nameValueMap = new NameValueMap();
        }
        return this.nameValueMap;
    }

    public GetUserPreferenceResponse setNameValueMap(NameValueMap nameValueMap)
    {
        this.nameValueMap = nameValueMap;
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
    public GetUserPreferenceResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetUserPreferenceResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetUserPreferenceResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("consoleSettings");
        list.add("nameValueMap");
        return list;
    }

    public interface Fields
    {
        String CONSOLE_SETTINGS = "consoleSettings";
        String NAME_VALUE_MAP = "nameValueMap";
    }

}

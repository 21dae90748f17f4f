package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientThirdPartyAppPropReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> appKeys = null;
    protected ListPropertyLevels propLevel = null;

    public GetClientThirdPartyAppPropReq()
    {
    }

    public List<String> getAppKeys(boolean init)
    {
        if(init)
        {
            return this.getAppKeys();
        }
        return this.appKeys;
    }
    public List<String> getAppKeys()
    {
        if(this.appKeys == null)
        {
            this.appKeys = new ArrayList<String>();
        }
        return this.appKeys;
    }

    public GetClientThirdPartyAppPropReq setAppKeys(List<String> appKeys)
    {
        this.appKeys = appKeys;
        return this;
    }

    public ListPropertyLevels getPropLevel(boolean init)
    {
        if(init)
        {
            return this.getPropLevel();
        }
        return this.propLevel;
    }
    public ListPropertyLevels getPropLevel()
    {
        return this.propLevel;
    }

    public GetClientThirdPartyAppPropReq setPropLevel(ListPropertyLevels propLevel)
    {
        this.propLevel = propLevel;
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
    public GetClientThirdPartyAppPropReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetClientThirdPartyAppPropReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetClientThirdPartyAppPropReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appKeys");
        list.add("propLevel");
        return list;
    }

    public interface Fields
    {
        String APP_KEYS = "appKeys";
        String PROP_LEVEL = "propLevel";
    }

}

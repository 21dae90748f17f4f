package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OAuthApplication
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String appSecretForWeb = null;

    public OAuthApplication()
    {
    }

    public String getAppSecretForWeb(boolean init)
    {
        if(init)
        {
            return this.getAppSecretForWeb();
        }
        return this.appSecretForWeb;
    }
    public String getAppSecretForWeb()
    {
        if(this.appSecretForWeb == null)
        {
            this.appSecretForWeb = "";
        }
        return this.appSecretForWeb;
    }

    public OAuthApplication setAppSecretForWeb(String appSecretForWeb)
    {
        this.appSecretForWeb = appSecretForWeb;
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
    public OAuthApplication setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OAuthApplication addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OAuthApplication addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appSecretForWeb");
        return list;
    }

    public interface Fields
    {
        String APP_SECRET_FOR_WEB = "appSecretForWeb";
    }

}

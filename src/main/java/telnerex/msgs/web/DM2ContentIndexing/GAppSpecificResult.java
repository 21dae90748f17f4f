package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GAppSpecificResult
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AppSpecificItemFlags appSpecificFlags = null;
    protected EMail EMail = null;

    public GAppSpecificResult()
    {
    }

    public AppSpecificItemFlags getAppSpecificFlags(boolean init)
    {
        if(init)
        {
            return this.getAppSpecificFlags();
        }
        return this.appSpecificFlags;
    }
    public AppSpecificItemFlags getAppSpecificFlags()
    {
        if(this.appSpecificFlags == null)
        {
            this.appSpecificFlags = new AppSpecificItemFlags();
        }
        return this.appSpecificFlags;
    }

    public GAppSpecificResult setAppSpecificFlags(AppSpecificItemFlags appSpecificFlags)
    {
        this.appSpecificFlags = appSpecificFlags;
        return this;
    }

    public EMail getEMail(boolean init)
    {
        if(init)
        {
            return this.getEMail();
        }
        return this.EMail;
    }
    public EMail getEMail()
    {
        if(this.EMail == null)
        {
            this.EMail = new EMail();
        }
        return this.EMail;
    }

    public GAppSpecificResult setEMail(EMail EMail)
    {
        this.EMail = EMail;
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
    public GAppSpecificResult setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GAppSpecificResult addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GAppSpecificResult addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appSpecificFlags");
        list.add("EMail");
        return list;
    }

    public interface Fields
    {
        String APP_SPECIFIC_FLAGS = "appSpecificFlags";
        String E_MAIL = "EMail";
    }

}

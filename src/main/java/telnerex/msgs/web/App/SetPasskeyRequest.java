package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetPasskeyRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String currentPasskey = null;

    public SetPasskeyRequest()
    {
    }

    public String getCurrentPasskey(boolean init)
    {
        if(init)
        {
            return this.getCurrentPasskey();
        }
        return this.currentPasskey;
    }
    public String getCurrentPasskey()
    {
        if(this.currentPasskey == null)
        {
            this.currentPasskey = "";
        }
        return this.currentPasskey;
    }

    public SetPasskeyRequest setCurrentPasskey(String currentPasskey)
    {
        this.currentPasskey = currentPasskey;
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
    public SetPasskeyRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetPasskeyRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetPasskeyRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("currentPasskey");
        return list;
    }

    public interface Fields
    {
        String CURRENT_PASSKEY = "currentPasskey";
    }

}

package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvGUIResponseLunsTable
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MMSProvLunListGUI> lunInfo = null;

    public MMSProvGUIResponseLunsTable()
    {
    }

    public List<MMSProvLunListGUI> getLunInfo(boolean init)
    {
        if(init)
        {
            return this.getLunInfo();
        }
        return this.lunInfo;
    }
    public List<MMSProvLunListGUI> getLunInfo()
    {
        if(this.lunInfo == null)
        {
            this.lunInfo = new ArrayList<MMSProvLunListGUI>();
        }
        return this.lunInfo;
    }

    public MMSProvGUIResponseLunsTable setLunInfo(List<MMSProvLunListGUI> lunInfo)
    {
        this.lunInfo = lunInfo;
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
    public MMSProvGUIResponseLunsTable setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvGUIResponseLunsTable addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvGUIResponseLunsTable addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lunInfo");
        return list;
    }

    public interface Fields
    {
        String LUN_INFO = "lunInfo";
    }

}

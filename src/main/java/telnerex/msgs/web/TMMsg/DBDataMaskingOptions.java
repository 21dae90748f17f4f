package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBDataMaskingOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isStandalone = null;

    public DBDataMaskingOptions()
    {
    }

    public Boolean getIsStandalone(boolean init)
    {
        if(init)
        {
            return this.getIsStandalone();
        }
        return this.isStandalone;
    }
    public Boolean getIsStandalone()
    {
        if(this.isStandalone == null)
        {
            this.isStandalone = false;
        }
        return this.isStandalone;
    }

    public DBDataMaskingOptions setIsStandalone(Boolean isStandalone)
    {
        this.isStandalone = isStandalone;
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
    public DBDataMaskingOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DBDataMaskingOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DBDataMaskingOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isStandalone");
        return list;
    }

    public interface Fields
    {
        String IS_STANDALONE = "isStandalone";
    }

}

package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseAdvancedConfigReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isDelegateAccess = null;
    protected List<AdditionalFlag> additionalFlags = null;

    public BrowseAdvancedConfigReq()
    {
    }

    public Boolean getIsDelegateAccess(boolean init)
    {
        if(init)
        {
            return this.getIsDelegateAccess();
        }
        return this.isDelegateAccess;
    }
    public Boolean getIsDelegateAccess()
    {
        if(this.isDelegateAccess == null)
        {
            this.isDelegateAccess = false;
        }
        return this.isDelegateAccess;
    }

    public BrowseAdvancedConfigReq setIsDelegateAccess(Boolean isDelegateAccess)
    {
        this.isDelegateAccess = isDelegateAccess;
        return this;
    }

    public List<AdditionalFlag> getAdditionalFlags(boolean init)
    {
        if(init)
        {
            return this.getAdditionalFlags();
        }
        return this.additionalFlags;
    }
    public List<AdditionalFlag> getAdditionalFlags()
    {
        if(this.additionalFlags == null)
        {
            this.additionalFlags = new ArrayList<AdditionalFlag>();
        }
        return this.additionalFlags;
    }

    public BrowseAdvancedConfigReq setAdditionalFlags(List<AdditionalFlag> additionalFlags)
    {
        this.additionalFlags = additionalFlags;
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
    public BrowseAdvancedConfigReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseAdvancedConfigReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseAdvancedConfigReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isDelegateAccess");
        list.add("additionalFlags");
        return list;
    }

    public interface Fields
    {
        String IS_DELEGATE_ACCESS = "isDelegateAccess";
        String ADDITIONAL_FLAGS = "additionalFlags";
    }

}

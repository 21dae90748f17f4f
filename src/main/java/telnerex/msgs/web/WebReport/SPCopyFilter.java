package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPCopyFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean includeAll = null;
    protected List<EntityNameID> storagePolicies = null;
    protected CopySelectionType copyType = null;

    public SPCopyFilter()
    {
    }

    public Boolean getIncludeAll(boolean init)
    {
        if(init)
        {
            return this.getIncludeAll();
        }
        return this.includeAll;
    }
    public Boolean getIncludeAll()
    {
        if(this.includeAll == null)
        {
            this.includeAll = false;
        }
        return this.includeAll;
    }

    public SPCopyFilter setIncludeAll(Boolean includeAll)
    {
        this.includeAll = includeAll;
        return this;
    }

    public List<EntityNameID> getStoragePolicies(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicies();
        }
        return this.storagePolicies;
    }
    public List<EntityNameID> getStoragePolicies()
    {
        if(this.storagePolicies == null)
        {
            this.storagePolicies = new ArrayList<EntityNameID>();
        }
        return this.storagePolicies;
    }

    public SPCopyFilter setStoragePolicies(List<EntityNameID> storagePolicies)
    {
        this.storagePolicies = storagePolicies;
        return this;
    }

    public CopySelectionType getCopyType(boolean init)
    {
        if(init)
        {
            return this.getCopyType();
        }
        return this.copyType;
    }
    public CopySelectionType getCopyType()
    {
        return this.copyType;
    }

    public SPCopyFilter setCopyType(CopySelectionType copyType)
    {
        this.copyType = copyType;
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
    public SPCopyFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SPCopyFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SPCopyFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("includeAll");
        list.add("storagePolicies");
        list.add("copyType");
        return list;
    }

    public interface Fields
    {
        String INCLUDE_ALL = "includeAll";
        String STORAGE_POLICIES = "storagePolicies";
        String COPY_TYPE = "copyType";
    }

}

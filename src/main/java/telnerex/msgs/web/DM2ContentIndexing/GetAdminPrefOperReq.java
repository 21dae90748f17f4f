package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAdminPrefOperReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AdminPreferenceValue> adminPrefList = null;
    protected OperationType operationType = null;
    protected Boolean isAdminPref = null;

    public GetAdminPrefOperReq()
    {
    }

    public List<AdminPreferenceValue> getAdminPrefList(boolean init)
    {
        if(init)
        {
            return this.getAdminPrefList();
        }
        return this.adminPrefList;
    }
    public List<AdminPreferenceValue> getAdminPrefList()
    {
        if(this.adminPrefList == null)
        {
            this.adminPrefList = new ArrayList<AdminPreferenceValue>();
        }
        return this.adminPrefList;
    }

    public GetAdminPrefOperReq setAdminPrefList(List<AdminPreferenceValue> adminPrefList)
    {
        this.adminPrefList = adminPrefList;
        return this;
    }

    public OperationType getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public OperationType getOperationType()
    {
        return this.operationType;
    }

    public GetAdminPrefOperReq setOperationType(OperationType operationType)
    {
        this.operationType = operationType;
        return this;
    }

    public Boolean getIsAdminPref(boolean init)
    {
        if(init)
        {
            return this.getIsAdminPref();
        }
        return this.isAdminPref;
    }
    public Boolean getIsAdminPref()
    {
        if(this.isAdminPref == null)
        {
            this.isAdminPref = false;
        }
        return this.isAdminPref;
    }

    public GetAdminPrefOperReq setIsAdminPref(Boolean isAdminPref)
    {
        this.isAdminPref = isAdminPref;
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
    public GetAdminPrefOperReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAdminPrefOperReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAdminPrefOperReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("adminPrefList");
        list.add("operationType");
        list.add("isAdminPref");
        return list;
    }

    public interface Fields
    {
        String ADMIN_PREF_LIST = "adminPrefList";
        String OPERATION_TYPE = "operationType";
        String IS_ADMIN_PREF = "isAdminPref";
    }

}

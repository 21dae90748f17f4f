package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvLunListGUI
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean lunId = null;
    protected Boolean appClientId = null;
    protected Boolean arrayNum = null;
    protected Boolean lunName = null;
    protected Boolean arrayName = null;
    protected Float lunSize = null;
    protected List<MMSProvLunListGUILnMnt> mountInfo = null;
    protected Integer expirationDate = null;
    protected Boolean owner = null;
    protected Boolean description = null;
    protected MMSProvReserve reserve = null;
    protected Boolean volume = null;
    protected PolicyInfo policyInfo = null;

    public MMSProvLunListGUI()
    {
    }

    public Boolean getLunId(boolean init)
    {
        if(init)
        {
            return this.getLunId();
        }
        return this.lunId;
    }
    public Boolean getLunId()
    {
        if(this.lunId == null)
        {
            this.lunId = false;
        }
        return this.lunId;
    }

    public MMSProvLunListGUI setLunId(Boolean lunId)
    {
        this.lunId = lunId;
        return this;
    }

    public Boolean getAppClientId(boolean init)
    {
        if(init)
        {
            return this.getAppClientId();
        }
        return this.appClientId;
    }
    public Boolean getAppClientId()
    {
        if(this.appClientId == null)
        {
            this.appClientId = false;
        }
        return this.appClientId;
    }

    public MMSProvLunListGUI setAppClientId(Boolean appClientId)
    {
        this.appClientId = appClientId;
        return this;
    }

    public Boolean getArrayNum(boolean init)
    {
        if(init)
        {
            return this.getArrayNum();
        }
        return this.arrayNum;
    }
    public Boolean getArrayNum()
    {
        if(this.arrayNum == null)
        {
            this.arrayNum = false;
        }
        return this.arrayNum;
    }

    public MMSProvLunListGUI setArrayNum(Boolean arrayNum)
    {
        this.arrayNum = arrayNum;
        return this;
    }

    public Boolean getLunName(boolean init)
    {
        if(init)
        {
            return this.getLunName();
        }
        return this.lunName;
    }
    public Boolean getLunName()
    {
        if(this.lunName == null)
        {
            this.lunName = false;
        }
        return this.lunName;
    }

    public MMSProvLunListGUI setLunName(Boolean lunName)
    {
        this.lunName = lunName;
        return this;
    }

    public Boolean getArrayName(boolean init)
    {
        if(init)
        {
            return this.getArrayName();
        }
        return this.arrayName;
    }
    public Boolean getArrayName()
    {
        if(this.arrayName == null)
        {
            this.arrayName = false;
        }
        return this.arrayName;
    }

    public MMSProvLunListGUI setArrayName(Boolean arrayName)
    {
        this.arrayName = arrayName;
        return this;
    }

    public Float getLunSize(boolean init)
    {
        if(init)
        {
            return this.getLunSize();
        }
        return this.lunSize;
    }
    public Float getLunSize()
    {
        if(this.lunSize == null)
        {
            this.lunSize = 0.0f;
        }
        return this.lunSize;
    }

    public MMSProvLunListGUI setLunSize(Float lunSize)
    {
        this.lunSize = lunSize;
        return this;
    }

    public List<MMSProvLunListGUILnMnt> getMountInfo(boolean init)
    {
        if(init)
        {
            return this.getMountInfo();
        }
        return this.mountInfo;
    }
    public List<MMSProvLunListGUILnMnt> getMountInfo()
    {
        if(this.mountInfo == null)
        {
            this.mountInfo = new ArrayList<MMSProvLunListGUILnMnt>();
        }
        return this.mountInfo;
    }

    public MMSProvLunListGUI setMountInfo(List<MMSProvLunListGUILnMnt> mountInfo)
    {
        this.mountInfo = mountInfo;
        return this;
    }

    public Integer getExpirationDate(boolean init)
    {
        if(init)
        {
            return this.getExpirationDate();
        }
        return this.expirationDate;
    }
    public Integer getExpirationDate()
    {
        if(this.expirationDate == null)
        {
            this.expirationDate = 0;
        }
        return this.expirationDate;
    }

    public MMSProvLunListGUI setExpirationDate(Integer expirationDate)
    {
        this.expirationDate = expirationDate;
        return this;
    }

    public Boolean getOwner(boolean init)
    {
        if(init)
        {
            return this.getOwner();
        }
        return this.owner;
    }
    public Boolean getOwner()
    {
        if(this.owner == null)
        {
            this.owner = false;
        }
        return this.owner;
    }

    public MMSProvLunListGUI setOwner(Boolean owner)
    {
        this.owner = owner;
        return this;
    }

    public Boolean getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public Boolean getDescription()
    {
        if(this.description == null)
        {
            this.description = false;
        }
        return this.description;
    }

    public MMSProvLunListGUI setDescription(Boolean description)
    {
        this.description = description;
        return this;
    }

    public MMSProvReserve getReserve(boolean init)
    {
        if(init)
        {
            return this.getReserve();
        }
        return this.reserve;
    }
    public MMSProvReserve getReserve()
    {
        if(this.reserve == null)
        {
            this.reserve = new MMSProvReserve();
        }
        return this.reserve;
    }

    public MMSProvLunListGUI setReserve(MMSProvReserve reserve)
    {
        this.reserve = reserve;
        return this;
    }

    public Boolean getVolume(boolean init)
    {
        if(init)
        {
            return this.getVolume();
        }
        return this.volume;
    }
    public Boolean getVolume()
    {
        if(this.volume == null)
        {
            this.volume = false;
        }
        return this.volume;
    }

    public MMSProvLunListGUI setVolume(Boolean volume)
    {
        this.volume = volume;
        return this;
    }

    public PolicyInfo getPolicyInfo(boolean init)
    {
        if(init)
        {
            return this.getPolicyInfo();
        }
        return this.policyInfo;
    }
    public PolicyInfo getPolicyInfo()
    {
        if(this.policyInfo == null)
        {
            this.policyInfo = new PolicyInfo();
        }
        return this.policyInfo;
    }

    public MMSProvLunListGUI setPolicyInfo(PolicyInfo policyInfo)
    {
        this.policyInfo = policyInfo;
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
    public MMSProvLunListGUI setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvLunListGUI addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvLunListGUI addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lunId");
        list.add("appClientId");
        list.add("arrayNum");
        list.add("lunName");
        list.add("arrayName");
        list.add("lunSize");
        list.add("mountInfo");
        list.add("expirationDate");
        list.add("owner");
        list.add("description");
        list.add("reserve");
        list.add("volume");
        list.add("policyInfo");
        return list;
    }

    public interface Fields
    {
        String LUN_ID = "lunId";
        String APP_CLIENT_ID = "appClientId";
        String ARRAY_NUM = "arrayNum";
        String LUN_NAME = "lunName";
        String ARRAY_NAME = "arrayName";
        String LUN_SIZE = "lunSize";
        String MOUNT_INFO = "mountInfo";
        String EXPIRATION_DATE = "expirationDate";
        String OWNER = "owner";
        String DESCRIPTION = "description";
        String RESERVE = "reserve";
        String VOLUME = "volume";
        String POLICY_INFO = "policyInfo";
    }

}

package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SiteInfo Java Class definition</p>
*/

@Id(1319093)
@TagId(22)
public class SiteInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SITE_NAME = "siteName";
        String OWNER_GUID = "ownerGUID";
        String SITE_INFO = "siteInfo";
        String SUB_CLIENT = "subClient";
        String RETENTION_DAYS = "retentionDays";
        String SITE_ID = "siteId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SiteName = new BinaryFieldDef(Fields.SITE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3920498, false, false);
        BinaryFieldDef OwnerGUID = new BinaryFieldDef(Fields.OWNER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 454588, false, false);
        BinaryFieldDef SiteInfo = new BinaryFieldDef(Fields.SITE_INFO, "", "", 370417845, "SiteInfo", 0, 0, 0, false, false, false, true, 0, 3783829, false, false);
        BinaryFieldDef SubClient = new BinaryFieldDef(Fields.SUB_CLIENT, "", "", 380898827, "SubClient", 0, 0, 0, false, false, false, true, 0, 4320811, false, false);
        BinaryFieldDef RetentionDays = new BinaryFieldDef(Fields.RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8422549, false, false);
        BinaryFieldDef SiteId = new BinaryFieldDef(Fields.SITE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3879618, false, false);
    }

    protected String  siteName = null;
    protected String  ownerGUID = null;
    protected SiteInfo  siteInfo = null;
    protected SubClient  subClient = null;
    protected Integer  retentionDays = null;
    protected String  siteId = null;

    public SiteInfo()
    {
    }

   /**
    *Gets the value of the 'SiteName' property.
    */ 
    public String getSiteName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteName();
        }
        else{
            return siteName;
        }
    }

   /**
    *Gets the value of the 'SiteName' property.
    */      
    public String getSiteName()
    {
        if(siteName == null)
        {
            siteName = "";
        }
        return siteName;
    }

   /**
    *Sets the value of the 'SiteName' property.
    */   
    public void setSiteName(String siteName)
    {
        String _oldSiteName = this.siteName;
        this.siteName = siteName;
        firePropertyChange(Fields.SITE_NAME, _oldSiteName, this.siteName); 
    }

   /**
    *Gets the value of the 'OwnerGUID' property.
    */ 
    public String getOwnerGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerGUID();
        }
        else{
            return ownerGUID;
        }
    }

   /**
    *Gets the value of the 'OwnerGUID' property.
    */      
    public String getOwnerGUID()
    {
        if(ownerGUID == null)
        {
            ownerGUID = "";
        }
        return ownerGUID;
    }

   /**
    *Sets the value of the 'OwnerGUID' property.
    */   
    public void setOwnerGUID(String ownerGUID)
    {
        String _oldOwnerGUID = this.ownerGUID;
        this.ownerGUID = ownerGUID;
        firePropertyChange(Fields.OWNER_GUID, _oldOwnerGUID, this.ownerGUID); 
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */ 
    public SiteInfo getSiteInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteInfo();
        }
        else{
            return siteInfo;
        }
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */      
    public SiteInfo getSiteInfo()
    {
        if(siteInfo == null)
        {
            siteInfo = new SiteInfo();
        }
        return siteInfo;
    }

   /**
    *Sets the value of the 'SiteInfo' property.
    */   
    public void setSiteInfo(SiteInfo siteInfo)
    {
SiteInfo _oldSiteInfo = this.siteInfo;
        this.siteInfo = siteInfo;
        firePropertyChange(Fields.SITE_INFO, _oldSiteInfo, this.siteInfo); 
    }

   /**
    *Gets the value of the 'SubClient' property.
    */ 
    public SubClient getSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClient();
        }
        else{
            return subClient;
        }
    }

   /**
    *Gets the value of the 'SubClient' property.
    */      
    public SubClient getSubClient()
    {
        if(subClient == null)
        {
            subClient = new SubClient();
        }
        return subClient;
    }

   /**
    *Sets the value of the 'SubClient' property.
    */   
    public void setSubClient(SubClient subClient)
    {
SubClient _oldSubClient = this.subClient;
        this.subClient = subClient;
        firePropertyChange(Fields.SUB_CLIENT, _oldSubClient, this.subClient); 
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */ 
    public Integer getRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionDays();
        }
        else{
            return retentionDays;
        }
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */      
    public int getRetentionDays()
    {
        if(retentionDays == null)
        {
            retentionDays = 0;
        }
        return retentionDays;
    }

   /**
    *Sets the value of the 'RetentionDays' property.
    */   
    public void setRetentionDays(int retentionDays)
    {
        Integer _oldRetentionDays = this.retentionDays;
        this.retentionDays = retentionDays;
        firePropertyChange(Fields.RETENTION_DAYS, _oldRetentionDays, this.retentionDays); 
    }

   /**
    *Gets the value of the 'SiteId' property.
    */ 
    public String getSiteId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteId();
        }
        else{
            return siteId;
        }
    }

   /**
    *Gets the value of the 'SiteId' property.
    */      
    public String getSiteId()
    {
        if(siteId == null)
        {
            siteId = "";
        }
        return siteId;
    }

   /**
    *Sets the value of the 'SiteId' property.
    */   
    public void setSiteId(String siteId)
    {
        String _oldSiteId = this.siteId;
        this.siteId = siteId;
        firePropertyChange(Fields.SITE_ID, _oldSiteId, this.siteId); 
    }

   /**
    *Gets the names of the fields declared in the SITEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SITE_NAME);
        allFields.add(Fields.OWNER_GUID);
        allFields.add(Fields.SITE_INFO);
        allFields.add(Fields.SUB_CLIENT);
        allFields.add(Fields.RETENTION_DAYS);
        allFields.add(Fields.SITE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SITEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SiteName);
        fDefList.add(FieldDefs.OwnerGUID);
        fDefList.add(FieldDefs.SiteInfo);
        fDefList.add(FieldDefs.SubClient);
        fDefList.add(FieldDefs.RetentionDays);
        fDefList.add(FieldDefs.SiteId);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4320811)
                    return FieldDefs.SubClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 454588)
                    return FieldDefs.OwnerGUID;
                if (id == 3879618)
                    return FieldDefs.SiteId;
                if (id == 3920498)
                    return FieldDefs.SiteName;
            case 9:
                if (id == 3783829)
                    return FieldDefs.SiteInfo;
                if (id == 8422549)
                    return FieldDefs.RetentionDays;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1319093;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4320811)
                        return this.subClient;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 454588)
                        return this.ownerGUID;
                if (id == 3879618)
                        return this.siteId;
                if (id == 3920498)
                        return this.siteName;
            case 9:
                if (id == 3783829)
                        return this.siteInfo;
                if (id == 8422549)
                        return this.retentionDays;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4320811)
                {
                    this.subClient = (SubClient)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 454588)
                {
                    this.ownerGUID = (String)value;
                    return;
                }
                if (id == 3879618)
                {
                    this.siteId = (String)value;
                    return;
                }
                if (id == 3920498)
                {
                    this.siteName = (String)value;
                    return;
                }
            case 9:
                if (id == 3783829)
                {
                    this.siteInfo = (SiteInfo)value;
                    return;
                }
                if (id == 8422549)
                {
                    this.retentionDays = (Integer)value;
                    return;
                }
        }
    }
}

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
* <p>Description: SiteSubClientAssoc Java Class definition</p>
*/

@Id(14012401)
@TagId(22)
public class SiteSubClientAssoc extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SITE_NAME = "siteName";
        String SUB_CLIENT_NAME = "subClientName";
        String SITE_URL = "siteURL";
        String SITE_ID = "siteId";
        String SUB_CLIENT_ID = "subClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SiteName = new BinaryFieldDef(Fields.SITE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3920498, false, false);
        BinaryFieldDef SubClientName = new BinaryFieldDef(Fields.SUB_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1953622, false, false);
        BinaryFieldDef SiteURL = new BinaryFieldDef(Fields.SITE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2838696, false, false);
        BinaryFieldDef SiteId = new BinaryFieldDef(Fields.SITE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3879618, false, false);
        BinaryFieldDef SubClientId = new BinaryFieldDef(Fields.SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8329382, false, false);
    }

    protected String  siteName = null;
    protected String  subClientName = null;
    protected String  siteURL = null;
    protected String  siteId = null;
    protected Integer  subClientId = null;

    public SiteSubClientAssoc()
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
    *Gets the value of the 'SubClientName' property.
    */ 
    public String getSubClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientName();
        }
        else{
            return subClientName;
        }
    }

   /**
    *Gets the value of the 'SubClientName' property.
    */      
    public String getSubClientName()
    {
        if(subClientName == null)
        {
            subClientName = "";
        }
        return subClientName;
    }

   /**
    *Sets the value of the 'SubClientName' property.
    */   
    public void setSubClientName(String subClientName)
    {
        String _oldSubClientName = this.subClientName;
        this.subClientName = subClientName;
        firePropertyChange(Fields.SUB_CLIENT_NAME, _oldSubClientName, this.subClientName); 
    }

   /**
    *Gets the value of the 'SiteURL' property.
    */ 
    public String getSiteURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteURL();
        }
        else{
            return siteURL;
        }
    }

   /**
    *Gets the value of the 'SiteURL' property.
    */      
    public String getSiteURL()
    {
        if(siteURL == null)
        {
            siteURL = "";
        }
        return siteURL;
    }

   /**
    *Sets the value of the 'SiteURL' property.
    */   
    public void setSiteURL(String siteURL)
    {
        String _oldSiteURL = this.siteURL;
        this.siteURL = siteURL;
        firePropertyChange(Fields.SITE_URL, _oldSiteURL, this.siteURL); 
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
    *Gets the value of the 'SubClientId' property.
    */ 
    public Integer getSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientId();
        }
        else{
            return subClientId;
        }
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */      
    public int getSubClientId()
    {
        if(subClientId == null)
        {
            subClientId = 0;
        }
        return subClientId;
    }

   /**
    *Sets the value of the 'SubClientId' property.
    */   
    public void setSubClientId(int subClientId)
    {
Integer _oldSubClientId = this.subClientId;
        this.subClientId = subClientId;
        firePropertyChange(Fields.SUB_CLIENT_ID, _oldSubClientId, this.subClientId); 
    }

   /**
    *Gets the names of the fields declared in the SITESUBCLIENTASSOC class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SITE_NAME);
        allFields.add(Fields.SUB_CLIENT_NAME);
        allFields.add(Fields.SITE_URL);
        allFields.add(Fields.SITE_ID);
        allFields.add(Fields.SUB_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SITESUBCLIENTASSOC object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SiteName);
        fDefList.add(FieldDefs.SubClientName);
        fDefList.add(FieldDefs.SiteURL);
        fDefList.add(FieldDefs.SiteId);
        fDefList.add(FieldDefs.SubClientId);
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
            case 2:
                if (id == 1953622)
                    return FieldDefs.SubClientName;
                if (id == 8329382)
                    return FieldDefs.SubClientId;
            case 6:
                if (id == 2838696)
                    return FieldDefs.SiteURL;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3879618)
                    return FieldDefs.SiteId;
                if (id == 3920498)
                    return FieldDefs.SiteName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14012401;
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
            case 2:
                if (id == 1953622)
                        return this.subClientName;
                if (id == 8329382)
                        return this.subClientId;
            case 6:
                if (id == 2838696)
                        return this.siteURL;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3879618)
                        return this.siteId;
                if (id == 3920498)
                        return this.siteName;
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
            case 2:
                if (id == 1953622)
                {
                    this.subClientName = (String)value;
                    return;
                }
                if (id == 8329382)
                {
                    this.subClientId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2838696)
                {
                    this.siteURL = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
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
        }
    }
}

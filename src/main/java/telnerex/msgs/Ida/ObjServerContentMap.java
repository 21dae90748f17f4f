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
* <p>Description: ObjServerContentMap Java Class definition</p>
*/

@Id(4946109)
@TagId(22)
public class ObjServerContentMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SITE_INFO = "siteInfo";
        String URL = "url";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SiteInfo = new BinaryFieldDef(Fields.SITE_INFO, "", "", 370417845, "SiteInfo", 0, 0, 0, false, false, false, true, 0, 3783829, false, false);
        BinaryFieldDef Url = new BinaryFieldDef(Fields.URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 116079, false, false);
    }

    protected SiteInfo  siteInfo = null;
    protected String  url = null;

    public ObjServerContentMap()
    {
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
    *Gets the value of the 'Url' property.
    */ 
    public String getUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getUrl();
        }
        else{
            return url;
        }
    }

   /**
    *Gets the value of the 'Url' property.
    */      
    public String getUrl()
    {
        if(url == null)
        {
            url = "";
        }
        return url;
    }

   /**
    *Sets the value of the 'Url' property.
    */   
    public void setUrl(String url)
    {
        String _oldUrl = this.url;
        this.url = url;
        firePropertyChange(Fields.URL, _oldUrl, this.url); 
    }

   /**
    *Gets the names of the fields declared in the OBJSERVERCONTENTMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SITE_INFO);
        allFields.add(Fields.URL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OBJSERVERCONTENTMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SiteInfo);
        fDefList.add(FieldDefs.Url);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 116079)
                    return FieldDefs.Url;
                if (id == 3783829)
                    return FieldDefs.SiteInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4946109;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 116079)
                        return this.url;
                if (id == 3783829)
                        return this.siteInfo;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 116079)
                {
                    this.url = (String)value;
                    return;
                }
                if (id == 3783829)
                {
                    this.siteInfo = (SiteInfo)value;
                    return;
                }
        }
    }
}

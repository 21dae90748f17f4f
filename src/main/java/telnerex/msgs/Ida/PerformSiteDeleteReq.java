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
* <p>Description: PerformSiteDeleteReq Java Class definition</p>
*/

@Id(14096811)
@TagId(22)
public class PerformSiteDeleteReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SITE_ID = "siteId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SiteId = new BinaryFieldDef(Fields.SITE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3879618, false, false);
    }

    protected String  siteId = null;

    public PerformSiteDeleteReq()
    {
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
    *Gets the names of the fields declared in the PERFORMSITEDELETEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SITE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMSITEDELETEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3879618)
                    return FieldDefs.SiteId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14096811;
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
            case 8:
                if (id == 3879618)
                        return this.siteId;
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
            case 8:
                if (id == 3879618)
                {
                    this.siteId = (String)value;
                    return;
                }
        }
    }
}

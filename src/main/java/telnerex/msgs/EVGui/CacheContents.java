package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CacheContents Java Class definition</p>
*/

@Id(15400092)
@TagId(50)
public class CacheContents extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOFTWARE_CACHE_SERVICE_PACK_DETAILS = "softwareCacheServicePackDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SoftwareCacheServicePackDetails = new BinaryFieldDef(Fields.SOFTWARE_CACHE_SERVICE_PACK_DETAILS, "", "", 853813583, "SoftwareCacheServicePackDetails", 0, 0, 0, true, false, false, true, 0, 16593263, false, false);
    }
    protected List<SoftwareCacheServicePackDetails>  softwareCacheServicePackDetails = null;


    public CacheContents()
    {
    }

   /**
    *Gets the value of the 'SoftwareCacheServicePackDetails' property.
    */ 
    public List<SoftwareCacheServicePackDetails> getSoftwareCacheServicePackDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftwareCacheServicePackDetails();
        }
        else{
            return softwareCacheServicePackDetails;
        }
    }

   /**
    *Gets the value of the 'SoftwareCacheServicePackDetails' property.
    */      
    public List<SoftwareCacheServicePackDetails> getSoftwareCacheServicePackDetails()
    {
        if(softwareCacheServicePackDetails == null)
        {
            softwareCacheServicePackDetails = new ArrayList<SoftwareCacheServicePackDetails>();
        }
        return softwareCacheServicePackDetails;
    }

   /**
    *Sets the value of the 'SoftwareCacheServicePackDetails' property.
    */   
    public void setSoftwareCacheServicePackDetails(List<SoftwareCacheServicePackDetails> softwareCacheServicePackDetails)
    {
        List<SoftwareCacheServicePackDetails> _oldSoftwareCacheServicePackDetails = this.softwareCacheServicePackDetails;
        this.softwareCacheServicePackDetails = softwareCacheServicePackDetails;
        firePropertyChange(Fields.SOFTWARE_CACHE_SERVICE_PACK_DETAILS, _oldSoftwareCacheServicePackDetails, this.softwareCacheServicePackDetails); 
    }

   /**
    *Gets the names of the fields declared in the CACHECONTENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOFTWARE_CACHE_SERVICE_PACK_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CACHECONTENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SoftwareCacheServicePackDetails);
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
            case 3:
                if (id == 16593263)
                    return FieldDefs.SoftwareCacheServicePackDetails;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15400092;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 16593263)
                        return this.softwareCacheServicePackDetails;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 3:
                if (id == 16593263)
                {
                    this.softwareCacheServicePackDetails = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

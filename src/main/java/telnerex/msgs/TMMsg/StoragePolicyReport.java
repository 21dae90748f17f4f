package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyReport Java Class definition</p>
*/

@Id(5715713)
@TagId(12)
public class StoragePolicyReport extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_MEDIA = "includeMedia";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeMedia = new BinaryFieldDef(Fields.INCLUDE_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 381980, false, false);
    }

    protected Boolean  includeMedia = null;

    public StoragePolicyReport()
    {
    }

   /**
    *Gets the value of the 'IncludeMedia' property.
    */ 
    public Boolean getIncludeMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMedia();
        }
        else{
            return includeMedia;
        }
    }

   /**
    *Gets the value of the 'IncludeMedia' property.
    */      
    public boolean getIncludeMedia()
    {
        if(includeMedia == null)
        {
            includeMedia = false;
        }
        return includeMedia;
    }

   /**
    *Sets the value of the 'IncludeMedia' property.
    */   
    public void setIncludeMedia(boolean includeMedia)
    {
        Boolean _oldIncludeMedia = this.includeMedia;
        this.includeMedia = includeMedia;
        firePropertyChange(Fields.INCLUDE_MEDIA, _oldIncludeMedia, this.includeMedia); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYREPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_MEDIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYREPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeMedia);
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
            case 0:
                if (id == 381980)
                    return FieldDefs.IncludeMedia;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5715713;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 381980)
                        return this.includeMedia;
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
            case 0:
                if (id == 381980)
                {
                    this.includeMedia = (Boolean)value;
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

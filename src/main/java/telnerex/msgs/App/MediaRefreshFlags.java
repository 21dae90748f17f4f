package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaRefreshFlags Java Class definition</p>
*/

@Id(10308176)
@TagId(30)
public class MediaRefreshFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_MEDIA_RETIREMENT_THRESHOLD = "enableMediaRetirementThreshold";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableMediaRetirementThreshold = new BinaryFieldDef(Fields.ENABLE_MEDIA_RETIREMENT_THRESHOLD, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10936977, false, false);
    }

    protected FlagEnum  enableMediaRetirementThreshold = null;

    public MediaRefreshFlags()
    {
    }

   /**
    *Gets the value of the 'EnableMediaRetirementThreshold' property.
    */ 
    public FlagEnum getEnableMediaRetirementThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableMediaRetirementThreshold();
        }
        else{
            return enableMediaRetirementThreshold;
        }
    }

   /**
    *Gets the value of the 'EnableMediaRetirementThreshold' property.
    */      
    public FlagEnum getEnableMediaRetirementThreshold()
    {
        return enableMediaRetirementThreshold;
    }

   /**
    *Sets the value of the 'EnableMediaRetirementThreshold' property.
    */   
    public void setEnableMediaRetirementThreshold(FlagEnum enableMediaRetirementThreshold)
    {
        FlagEnum _oldEnableMediaRetirementThreshold = this.enableMediaRetirementThreshold;
        this.enableMediaRetirementThreshold = enableMediaRetirementThreshold;
        firePropertyChange(Fields.ENABLE_MEDIA_RETIREMENT_THRESHOLD, _oldEnableMediaRetirementThreshold, this.enableMediaRetirementThreshold); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAREFRESHFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_MEDIA_RETIREMENT_THRESHOLD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAREFRESHFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableMediaRetirementThreshold);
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
                if (id == 10936977)
                    return FieldDefs.EnableMediaRetirementThreshold;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10308176;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 10936977)
                        return this.enableMediaRetirementThreshold;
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
            case 7:
                if (id == 10936977)
                {
                    this.enableMediaRetirementThreshold = (FlagEnum)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

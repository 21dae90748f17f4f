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
* <p>Description: DDBDetails Java Class definition</p>
*/

@Id(13542432)
@TagId(50)
public class DDBDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTENDED_FLAGS = "extendedFlags";
        String SEALED_TIME = "sealedTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExtendedFlags = new BinaryFieldDef(Fields.EXTENDED_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7728334, false, false);
        BinaryFieldDef SealedTime = new BinaryFieldDef(Fields.SEALED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7538761, false, false);
    }

    protected Integer  extendedFlags = null;
    protected Integer  sealedTime = null;

    public DDBDetails()
    {
    }

   /**
    *Gets the value of the 'ExtendedFlags' property.
    */ 
    public Integer getExtendedFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedFlags();
        }
        else{
            return extendedFlags;
        }
    }

   /**
    *Gets the value of the 'ExtendedFlags' property.
    */      
    public int getExtendedFlags()
    {
        if(extendedFlags == null)
        {
            extendedFlags = 0;
        }
        return extendedFlags;
    }

   /**
    *Sets the value of the 'ExtendedFlags' property.
    */   
    public void setExtendedFlags(int extendedFlags)
    {
        Integer _oldExtendedFlags = this.extendedFlags;
        this.extendedFlags = extendedFlags;
        firePropertyChange(Fields.EXTENDED_FLAGS, _oldExtendedFlags, this.extendedFlags); 
    }

   /**
    *Gets the value of the 'SealedTime' property.
    */ 
    public Integer getSealedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSealedTime();
        }
        else{
            return sealedTime;
        }
    }

   /**
    *Gets the value of the 'SealedTime' property.
    */      
    public int getSealedTime()
    {
        if(sealedTime == null)
        {
            sealedTime = 0;
        }
        return sealedTime;
    }

   /**
    *Sets the value of the 'SealedTime' property.
    */   
    public void setSealedTime(int sealedTime)
    {
        Integer _oldSealedTime = this.sealedTime;
        this.sealedTime = sealedTime;
        firePropertyChange(Fields.SEALED_TIME, _oldSealedTime, this.sealedTime); 
    }

   /**
    *Gets the names of the fields declared in the DDBDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTENDED_FLAGS);
        allFields.add(Fields.SEALED_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDBDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExtendedFlags);
        fDefList.add(FieldDefs.SealedTime);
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
                if (id == 7538761)
                    return FieldDefs.SealedTime;
            case 4:
                if (id == 7728334)
                    return FieldDefs.ExtendedFlags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13542432;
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
            case 1:
                if (id == 7538761)
                        return this.sealedTime;
            case 4:
                if (id == 7728334)
                        return this.extendedFlags;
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
            case 1:
                if (id == 7538761)
                {
                    this.sealedTime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 7728334)
                {
                    this.extendedFlags = (Integer)value;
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

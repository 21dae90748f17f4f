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
* <p>Description: ChildVolumeId Java Class definition</p>
*/

@Id(6438641)
@TagId(50)
public class ChildVolumeId extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SM_VOLUME_ID = "SMVolumeId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SMVolumeId = new BinaryFieldDef(Fields.SM_VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13436495, false, false);
    }

    protected Integer  SMVolumeId = null;

    public ChildVolumeId()
    {
    }

   /**
    *Gets the value of the 'SMVolumeId' property.
    */ 
    public Integer getSMVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSMVolumeId();
        }
        else{
            return SMVolumeId;
        }
    }

   /**
    *Gets the value of the 'SMVolumeId' property.
    */      
    public int getSMVolumeId()
    {
        if(SMVolumeId == null)
        {
            SMVolumeId = 0;
        }
        return SMVolumeId;
    }

   /**
    *Sets the value of the 'SMVolumeId' property.
    */   
    public void setSMVolumeId(int SMVolumeId)
    {
        Integer _oldSMVolumeId = this.SMVolumeId;
        this.SMVolumeId = SMVolumeId;
        firePropertyChange(Fields.SM_VOLUME_ID, _oldSMVolumeId, this.SMVolumeId); 
    }

   /**
    *Gets the names of the fields declared in the CHILDVOLUMEID class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SM_VOLUME_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHILDVOLUMEID object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SMVolumeId);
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
            case 5:
                if (id == 13436495)
                    return FieldDefs.SMVolumeId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6438641;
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
            case 5:
                if (id == 13436495)
                        return this.SMVolumeId;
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
            case 5:
                if (id == 13436495)
                {
                    this.SMVolumeId = (Integer)value;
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

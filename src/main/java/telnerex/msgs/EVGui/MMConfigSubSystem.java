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
* <p>Description: MMConfigSubSystem Java Class definition</p>
*/

@Id(12242349)
@TagId(50)
public class MMConfigSubSystem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String N_CONFIG_SUB_SYSTEM_ID = "NConfigSubSystemId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NConfigSubSystemId = new BinaryFieldDef(Fields.N_CONFIG_SUB_SYSTEM_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9476794, false, false);
    }

    protected Integer  NConfigSubSystemId = null;

    public MMConfigSubSystem()
    {
    }

   /**
    *Gets the value of the 'NConfigSubSystemId' property.
    */ 
    public Integer getNConfigSubSystemId(boolean checkNull)
    {
        if(checkNull)
        {
            return getNConfigSubSystemId();
        }
        else{
            return NConfigSubSystemId;
        }
    }

   /**
    *Gets the value of the 'NConfigSubSystemId' property.
    */      
    public int getNConfigSubSystemId()
    {
        if(NConfigSubSystemId == null)
        {
            NConfigSubSystemId = 0;
        }
        return NConfigSubSystemId;
    }

   /**
    *Sets the value of the 'NConfigSubSystemId' property.
    */   
    public void setNConfigSubSystemId(int NConfigSubSystemId)
    {
        Integer _oldNConfigSubSystemId = this.NConfigSubSystemId;
        this.NConfigSubSystemId = NConfigSubSystemId;
        firePropertyChange(Fields.N_CONFIG_SUB_SYSTEM_ID, _oldNConfigSubSystemId, this.NConfigSubSystemId); 
    }

   /**
    *Gets the names of the fields declared in the MMCONFIGSUBSYSTEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.N_CONFIG_SUB_SYSTEM_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMCONFIGSUBSYSTEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NConfigSubSystemId);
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
            case 4:
                if (id == 9476794)
                    return FieldDefs.NConfigSubSystemId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12242349;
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
            case 4:
                if (id == 9476794)
                        return this.NConfigSubSystemId;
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
            case 4:
                if (id == 9476794)
                {
                    this.NConfigSubSystemId = (Integer)value;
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

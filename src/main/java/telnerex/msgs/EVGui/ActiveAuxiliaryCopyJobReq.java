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
* <p>Description: ActiveAuxiliaryCopyJobReq Java Class definition</p>
*/

@Id(1825750)
@TagId(50)
public class ActiveAuxiliaryCopyJobReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_COPY_ID = "spCopyId";
        String SP_ID = "spId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpCopyId = new BinaryFieldDef(Fields.SP_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8826925, false, false);
        BinaryFieldDef SpId = new BinaryFieldDef(Fields.SP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3535960, false, false);
    }

    protected Integer  spCopyId = null;
    protected Integer  spId = null;

    public ActiveAuxiliaryCopyJobReq()
    {
    }

   /**
    *Gets the value of the 'SpCopyId' property.
    */ 
    public Integer getSpCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopyId();
        }
        else{
            return spCopyId;
        }
    }

   /**
    *Gets the value of the 'SpCopyId' property.
    */      
    public int getSpCopyId()
    {
        if(spCopyId == null)
        {
            spCopyId = 0;
        }
        return spCopyId;
    }

   /**
    *Sets the value of the 'SpCopyId' property.
    */   
    public void setSpCopyId(int spCopyId)
    {
        Integer _oldSpCopyId = this.spCopyId;
        this.spCopyId = spCopyId;
        firePropertyChange(Fields.SP_COPY_ID, _oldSpCopyId, this.spCopyId); 
    }

   /**
    *Gets the value of the 'SpId' property.
    */ 
    public Integer getSpId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpId();
        }
        else{
            return spId;
        }
    }

   /**
    *Gets the value of the 'SpId' property.
    */      
    public int getSpId()
    {
        if(spId == null)
        {
            spId = 0;
        }
        return spId;
    }

   /**
    *Sets the value of the 'SpId' property.
    */   
    public void setSpId(int spId)
    {
        Integer _oldSpId = this.spId;
        this.spId = spId;
        firePropertyChange(Fields.SP_ID, _oldSpId, this.spId); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVEAUXILIARYCOPYJOBREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_COPY_ID);
        allFields.add(Fields.SP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVEAUXILIARYCOPYJOBREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpCopyId);
        fDefList.add(FieldDefs.SpId);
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
                if (id == 3535960)
                    return FieldDefs.SpId;
            case 5:
                if (id == 8826925)
                    return FieldDefs.SpCopyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1825750;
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
            case 0:
                if (id == 3535960)
                        return this.spId;
            case 5:
                if (id == 8826925)
                        return this.spCopyId;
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
                if (id == 3535960)
                {
                    this.spId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 8826925)
                {
                    this.spCopyId = (Integer)value;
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

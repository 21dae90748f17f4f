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
* <p>Description: ScratchPool Java Class definition</p>
*/

@Id(8018454)
@TagId(30)
public class ScratchPool extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCRATCH_POOL_ID = "scratchPoolId";
        String SCRATCH_POOL_NAME = "scratchPoolName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ScratchPoolId = new BinaryFieldDef(Fields.SCRATCH_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11339249, false, false);
        BinaryFieldDef ScratchPoolName = new BinaryFieldDef(Fields.SCRATCH_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8754657, false, false);
    }

    protected Integer  scratchPoolId = null;
    protected String  scratchPoolName = null;

    public ScratchPool()
    {
    }

   /**
    *Gets the value of the 'ScratchPoolId' property.
    */ 
    public Integer getScratchPoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getScratchPoolId();
        }
        else{
            return scratchPoolId;
        }
    }

   /**
    *Gets the value of the 'ScratchPoolId' property.
    */      
    public int getScratchPoolId()
    {
        if(scratchPoolId == null)
        {
            scratchPoolId = 0;
        }
        return scratchPoolId;
    }

   /**
    *Sets the value of the 'ScratchPoolId' property.
    */   
    public void setScratchPoolId(int scratchPoolId)
    {
        Integer _oldScratchPoolId = this.scratchPoolId;
        this.scratchPoolId = scratchPoolId;
        firePropertyChange(Fields.SCRATCH_POOL_ID, _oldScratchPoolId, this.scratchPoolId); 
    }

   /**
    *Gets the value of the 'ScratchPoolName' property.
    */ 
    public String getScratchPoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getScratchPoolName();
        }
        else{
            return scratchPoolName;
        }
    }

   /**
    *Gets the value of the 'ScratchPoolName' property.
    */      
    public String getScratchPoolName()
    {
        if(scratchPoolName == null)
        {
            scratchPoolName = "";
        }
        return scratchPoolName;
    }

   /**
    *Sets the value of the 'ScratchPoolName' property.
    */   
    public void setScratchPoolName(String scratchPoolName)
    {
        String _oldScratchPoolName = this.scratchPoolName;
        this.scratchPoolName = scratchPoolName;
        firePropertyChange(Fields.SCRATCH_POOL_NAME, _oldScratchPoolName, this.scratchPoolName); 
    }

   /**
    *Gets the names of the fields declared in the SCRATCHPOOL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCRATCH_POOL_ID);
        allFields.add(Fields.SCRATCH_POOL_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCRATCHPOOL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ScratchPoolId);
        fDefList.add(FieldDefs.ScratchPoolName);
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
                if (id == 8754657)
                    return FieldDefs.ScratchPoolName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11339249)
                    return FieldDefs.ScratchPoolId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8018454;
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
                if (id == 8754657)
                        return this.scratchPoolName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11339249)
                        return this.scratchPoolId;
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
                if (id == 8754657)
                {
                    this.scratchPoolName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11339249)
                {
                    this.scratchPoolId = (Integer)value;
                    return;
                }
        }
    }
}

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
* <p>Description: UMDSExternalGroupOp Java Class definition</p>
*/

@Id(7724622)
@TagId(50)
public class UMDSExternalGroupOp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTERNAL_GROUP = "externalGroup";
        String OPERATION = "operation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExternalGroup = new BinaryFieldDef(Fields.EXTERNAL_GROUP, "", "", 844847512, "UMDSGroup", 0, 0, 0, false, false, false, true, 0, 7489908, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
    }

    protected UMDSGroup  externalGroup = null;
    protected Integer  operation = null;

    public UMDSExternalGroupOp()
    {
    }

   /**
    *Gets the value of the 'ExternalGroup' property.
    */ 
    public UMDSGroup getExternalGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroup();
        }
        else{
            return externalGroup;
        }
    }

   /**
    *Gets the value of the 'ExternalGroup' property.
    */      
    public UMDSGroup getExternalGroup()
    {
        if(externalGroup == null)
        {
            externalGroup = new UMDSGroup();
        }
        return externalGroup;
    }

   /**
    *Sets the value of the 'ExternalGroup' property.
    */   
    public void setExternalGroup(UMDSGroup externalGroup)
    {
        UMDSGroup _oldExternalGroup = this.externalGroup;
        this.externalGroup = externalGroup;
        firePropertyChange(Fields.EXTERNAL_GROUP, _oldExternalGroup, this.externalGroup); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public Integer getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public int getOperation()
    {
        if(operation == null)
        {
            operation = 0;
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(int operation)
    {
        Integer _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the names of the fields declared in the UMDSEXTERNALGROUPOP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTERNAL_GROUP);
        allFields.add(Fields.OPERATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSEXTERNALGROUPOP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExternalGroup);
        fDefList.add(FieldDefs.Operation);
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
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7489908)
                    return FieldDefs.ExternalGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7724622;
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
            case 7:
                if (id == 1758567)
                        return this.operation;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7489908)
                        return this.externalGroup;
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
                if (id == 1758567)
                {
                    this.operation = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7489908)
                {
                    this.externalGroup = (UMDSGroup)value;
                    return;
                }
        }
    }
}

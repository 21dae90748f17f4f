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
* <p>Description: UMDSLocalGroupOp Java Class definition</p>
*/

@Id(12752284)
@TagId(50)
public class UMDSLocalGroupOp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String LOCAL_GROUP = "localGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef LocalGroup = new BinaryFieldDef(Fields.LOCAL_GROUP, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 6427092, false, false);
    }

    protected Integer  operation = null;
    protected IdName  localGroup = null;

    public UMDSLocalGroupOp()
    {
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
    *Gets the value of the 'LocalGroup' property.
    */ 
    public IdName getLocalGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalGroup();
        }
        else{
            return localGroup;
        }
    }

   /**
    *Gets the value of the 'LocalGroup' property.
    */      
    public IdName getLocalGroup()
    {
        if(localGroup == null)
        {
            localGroup = new IdName();
        }
        return localGroup;
    }

   /**
    *Sets the value of the 'LocalGroup' property.
    */   
    public void setLocalGroup(IdName localGroup)
    {
        IdName _oldLocalGroup = this.localGroup;
        this.localGroup = localGroup;
        firePropertyChange(Fields.LOCAL_GROUP, _oldLocalGroup, this.localGroup); 
    }

   /**
    *Gets the names of the fields declared in the UMDSLOCALGROUPOP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.LOCAL_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSLOCALGROUPOP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.LocalGroup);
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
            case 2:
                if (id == 6427092)
                    return FieldDefs.LocalGroup;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12752284;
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
            case 2:
                if (id == 6427092)
                        return this.localGroup;
            case 7:
                if (id == 1758567)
                        return this.operation;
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
            case 2:
                if (id == 6427092)
                {
                    this.localGroup = (IdName)value;
                    return;
                }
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
        }
    }
}

package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ComplianceDirectorReq Java Class definition</p>
*/

@Id(12413495)
@TagId(97)
public class ComplianceDirectorReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String DIRECTOR = "director";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef Director = new BinaryFieldDef(Fields.DIRECTOR, "", "", 1639831783, "ComplianceDirector", 0, 0, 0, false, false, false, true, 0, 11162508, false, false);
    }

    protected OperationType  operation = null;
    protected ComplianceDirector  director = null;

    public ComplianceDirectorReq()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public OperationType getOperation(boolean checkNull)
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
    public OperationType getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(OperationType operation)
    {
        OperationType _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'Director' property.
    */ 
    public ComplianceDirector getDirector(boolean checkNull)
    {
        if(checkNull)
        {
            return getDirector();
        }
        else{
            return director;
        }
    }

   /**
    *Gets the value of the 'Director' property.
    */      
    public ComplianceDirector getDirector()
    {
        if(director == null)
        {
            director = new ComplianceDirector();
        }
        return director;
    }

   /**
    *Sets the value of the 'Director' property.
    */   
    public void setDirector(ComplianceDirector director)
    {
        ComplianceDirector _oldDirector = this.director;
        this.director = director;
        firePropertyChange(Fields.DIRECTOR, _oldDirector, this.director); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCEDIRECTORREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.DIRECTOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCEDIRECTORREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.Director);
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
                if (id == 11162508)
                    return FieldDefs.Director;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12413495;
    }

    public int getTagIdValue() 
    {
        return 97;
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
                if (id == 11162508)
                        return this.director;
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
                    this.operation = (OperationType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11162508)
                {
                    this.director = (ComplianceDirector)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SLA_Entity Java Class definition</p>
*/

@Id(12571418)
@TagId(96)
public class SLA_Entity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROTECTED_CLIENTS = "protectedClients";
        String UNPROTECTED_CLIENTS = "unprotectedClients";
        String THRESHOLD = "threshold";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProtectedClients = new BinaryFieldDef(Fields.PROTECTED_CLIENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5755514, false, false);
        BinaryFieldDef UnprotectedClients = new BinaryFieldDef(Fields.UNPROTECTED_CLIENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 102163, false, false);
        BinaryFieldDef Threshold = new BinaryFieldDef(Fields.THRESHOLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14804075, false, false);
    }

    protected Integer  protectedClients = null;
    protected Integer  unprotectedClients = null;
    protected Integer  threshold = null;

    public SLA_Entity()
    {
    }

   /**
    *Gets the value of the 'ProtectedClients' property.
    */ 
    public Integer getProtectedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtectedClients();
        }
        else{
            return protectedClients;
        }
    }

   /**
    *Gets the value of the 'ProtectedClients' property.
    */      
    public int getProtectedClients()
    {
        if(protectedClients == null)
        {
            protectedClients = 0;
        }
        return protectedClients;
    }

   /**
    *Sets the value of the 'ProtectedClients' property.
    */   
    public void setProtectedClients(int protectedClients)
    {
        Integer _oldProtectedClients = this.protectedClients;
        this.protectedClients = protectedClients;
        firePropertyChange(Fields.PROTECTED_CLIENTS, _oldProtectedClients, this.protectedClients); 
    }

   /**
    *Gets the value of the 'UnprotectedClients' property.
    */ 
    public Integer getUnprotectedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnprotectedClients();
        }
        else{
            return unprotectedClients;
        }
    }

   /**
    *Gets the value of the 'UnprotectedClients' property.
    */      
    public int getUnprotectedClients()
    {
        if(unprotectedClients == null)
        {
            unprotectedClients = 0;
        }
        return unprotectedClients;
    }

   /**
    *Sets the value of the 'UnprotectedClients' property.
    */   
    public void setUnprotectedClients(int unprotectedClients)
    {
        Integer _oldUnprotectedClients = this.unprotectedClients;
        this.unprotectedClients = unprotectedClients;
        firePropertyChange(Fields.UNPROTECTED_CLIENTS, _oldUnprotectedClients, this.unprotectedClients); 
    }

   /**
    *Gets the value of the 'Threshold' property.
    */ 
    public Integer getThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getThreshold();
        }
        else{
            return threshold;
        }
    }

   /**
    *Gets the value of the 'Threshold' property.
    */      
    public int getThreshold()
    {
        if(threshold == null)
        {
            threshold = 0;
        }
        return threshold;
    }

   /**
    *Sets the value of the 'Threshold' property.
    */   
    public void setThreshold(int threshold)
    {
        Integer _oldThreshold = this.threshold;
        this.threshold = threshold;
        firePropertyChange(Fields.THRESHOLD, _oldThreshold, this.threshold); 
    }

   /**
    *Gets the names of the fields declared in the SLA_ENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROTECTED_CLIENTS);
        allFields.add(Fields.UNPROTECTED_CLIENTS);
        allFields.add(Fields.THRESHOLD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SLA_ENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProtectedClients);
        fDefList.add(FieldDefs.UnprotectedClients);
        fDefList.add(FieldDefs.Threshold);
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
            case 3:
                if (id == 102163)
                    return FieldDefs.UnprotectedClients;
            case 4:
                if (id == 5755514)
                    return FieldDefs.ProtectedClients;
            case 5:
                if (id == 14804075)
                    return FieldDefs.Threshold;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12571418;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 102163)
                        return this.unprotectedClients;
            case 4:
                if (id == 5755514)
                        return this.protectedClients;
            case 5:
                if (id == 14804075)
                        return this.threshold;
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
            case 3:
                if (id == 102163)
                {
                    this.unprotectedClients = (Integer)value;
                    return;
                }
            case 4:
                if (id == 5755514)
                {
                    this.protectedClients = (Integer)value;
                    return;
                }
            case 5:
                if (id == 14804075)
                {
                    this.threshold = (Integer)value;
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

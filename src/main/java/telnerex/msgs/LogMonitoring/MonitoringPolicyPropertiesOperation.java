package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MonitoringPolicyPropertiesOperation Java Class definition</p>
*/

@Id(9901914)
@TagId(71)
public class MonitoringPolicyPropertiesOperation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP = "op";
        String PROPERTIES = "properties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Op = new BinaryFieldDef(Fields.OP, "", "", 1200420167, "Operation", 0, 0, 0, false, true, false, false, 0, 3553, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 1202367629, "MonitoringPolicyProperties", 0, 0, 0, false, false, false, true, 0, 13471027, false, false);
    }

    protected Operation  op = null;
    protected MonitoringPolicyProperties  properties = null;

    public MonitoringPolicyPropertiesOperation()
    {
    }

   /**
    *Gets the value of the 'Op' property.
    */ 
    public Operation getOp(boolean checkNull)
    {
        if(checkNull)
        {
            return getOp();
        }
        else{
            return op;
        }
    }

   /**
    *Gets the value of the 'Op' property.
    */      
    public Operation getOp()
    {
        return op;
    }

   /**
    *Sets the value of the 'Op' property.
    */   
    public void setOp(Operation op)
    {
        Operation _oldOp = this.op;
        this.op = op;
        firePropertyChange(Fields.OP, _oldOp, this.op); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public MonitoringPolicyProperties getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public MonitoringPolicyProperties getProperties()
    {
        if(properties == null)
        {
            properties = new MonitoringPolicyProperties();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(MonitoringPolicyProperties properties)
    {
        MonitoringPolicyProperties _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the names of the fields declared in the MONITORINGPOLICYPROPERTIESOPERATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP);
        allFields.add(Fields.PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONITORINGPOLICYPROPERTIESOPERATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Op);
        fDefList.add(FieldDefs.Properties);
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
                if (id == 3553)
                    return FieldDefs.Op;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9901914;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 3553)
                        return this.op;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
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
                if (id == 3553)
                {
                    this.op = (Operation)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (MonitoringPolicyProperties)value;
                    return;
                }
        }
    }
}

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
* <p>Description: ScaleoutConfiguration Java Class definition</p>
*/

@Id(2443634)
@TagId(30)
public class ScaleoutConfiguration extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIGURATION_TYPE = "configurationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigurationType = new BinaryFieldDef(Fields.CONFIGURATION_TYPE, "", "", 516375500, "ScaleoutConfigurationType", 0, 0, 0, false, true, false, false, 0, 789840, false, false);
    }

    protected ScaleoutConfigurationType  configurationType = null;

    public ScaleoutConfiguration()
    {
    }

   /**
    *Gets the value of the 'ConfigurationType' property.
    */ 
    public ScaleoutConfigurationType getConfigurationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigurationType();
        }
        else{
            return configurationType;
        }
    }

   /**
    *Gets the value of the 'ConfigurationType' property.
    */      
    public ScaleoutConfigurationType getConfigurationType()
    {
        return configurationType;
    }

   /**
    *Sets the value of the 'ConfigurationType' property.
    */   
    public void setConfigurationType(ScaleoutConfigurationType configurationType)
    {
        ScaleoutConfigurationType _oldConfigurationType = this.configurationType;
        this.configurationType = configurationType;
        firePropertyChange(Fields.CONFIGURATION_TYPE, _oldConfigurationType, this.configurationType); 
    }

   /**
    *Gets the names of the fields declared in the SCALEOUTCONFIGURATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIGURATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCALEOUTCONFIGURATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigurationType);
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
                if (id == 789840)
                    return FieldDefs.ConfigurationType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2443634;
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
            case 0:
                if (id == 789840)
                        return this.configurationType;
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
                if (id == 789840)
                {
                    this.configurationType = (ScaleoutConfigurationType)value;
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

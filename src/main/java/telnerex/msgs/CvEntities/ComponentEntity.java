package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ComponentEntity Java Class definition</p>
*/

@Id(15217440)
@TagId(18)
public class ComponentEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NO_APPLICATION_REQUIRED = "noApplicationRequired";
        String COMPONENT_NAME = "componentName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NoApplicationRequired = new BinaryFieldDef(Fields.NO_APPLICATION_REQUIRED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3571086, false, false);
        BinaryFieldDef ComponentName = new BinaryFieldDef(Fields.COMPONENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11748648, false, false);
    }

    protected Boolean  noApplicationRequired = null;
    protected String  componentName = null;

    public ComponentEntity()
    {
    }

   /**
    *Gets the value of the 'NoApplicationRequired' property.
    */ 
    public Boolean getNoApplicationRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoApplicationRequired();
        }
        else{
            return noApplicationRequired;
        }
    }

   /**
    *Gets the value of the 'NoApplicationRequired' property.
    */      
    public boolean getNoApplicationRequired()
    {
        if(noApplicationRequired == null)
        {
            noApplicationRequired = false;
        }
        return noApplicationRequired;
    }

   /**
    *Sets the value of the 'NoApplicationRequired' property.
    */   
    public void setNoApplicationRequired(boolean noApplicationRequired)
    {
        Boolean _oldNoApplicationRequired = this.noApplicationRequired;
        this.noApplicationRequired = noApplicationRequired;
        firePropertyChange(Fields.NO_APPLICATION_REQUIRED, _oldNoApplicationRequired, this.noApplicationRequired); 
    }

   /**
    *Gets the value of the 'ComponentName' property.
    */ 
    public String getComponentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getComponentName();
        }
        else{
            return componentName;
        }
    }

   /**
    *Gets the value of the 'ComponentName' property.
    */      
    public String getComponentName()
    {
        if(componentName == null)
        {
            componentName = "";
        }
        return componentName;
    }

   /**
    *Sets the value of the 'ComponentName' property.
    */   
    public void setComponentName(String componentName)
    {
        String _oldComponentName = this.componentName;
        this.componentName = componentName;
        firePropertyChange(Fields.COMPONENT_NAME, _oldComponentName, this.componentName); 
    }

   /**
    *Gets the names of the fields declared in the COMPONENTENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NO_APPLICATION_REQUIRED);
        allFields.add(Fields.COMPONENT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPONENTENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NoApplicationRequired);
        fDefList.add(FieldDefs.ComponentName);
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
            case 6:
                if (id == 3571086)
                    return FieldDefs.NoApplicationRequired;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11748648)
                    return FieldDefs.ComponentName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15217440;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 3571086)
                        return this.noApplicationRequired;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11748648)
                        return this.componentName;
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
            case 6:
                if (id == 3571086)
                {
                    this.noApplicationRequired = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11748648)
                {
                    this.componentName = (String)value;
                    return;
                }
        }
    }
}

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
* <p>Description: DesktopGuiPropertiesResponse Java Class definition</p>
*/

@Id(3601555)
@TagId(50)
public class DesktopGuiPropertiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTIES = "properties";
        String OVERRIDE_GLOBAL = "overrideGlobal";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 854969906, "DesktopGuiProperties", 0, 0, 0, false, false, false, true, 0, 13471027, false, false);
        BinaryFieldDef OverrideGlobal = new BinaryFieldDef(Fields.OVERRIDE_GLOBAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6029967, false, false);
    }

    protected DesktopGuiProperties  properties = null;
    protected Boolean  overrideGlobal = null;

    public DesktopGuiPropertiesResponse()
    {
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public DesktopGuiProperties getProperties(boolean checkNull)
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
    public DesktopGuiProperties getProperties()
    {
        if(properties == null)
        {
            properties = new DesktopGuiProperties();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(DesktopGuiProperties properties)
    {
        DesktopGuiProperties _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the value of the 'OverrideGlobal' property.
    */ 
    public Boolean getOverrideGlobal(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideGlobal();
        }
        else{
            return overrideGlobal;
        }
    }

   /**
    *Gets the value of the 'OverrideGlobal' property.
    */      
    public boolean getOverrideGlobal()
    {
        if(overrideGlobal == null)
        {
            overrideGlobal = false;
        }
        return overrideGlobal;
    }

   /**
    *Sets the value of the 'OverrideGlobal' property.
    */   
    public void setOverrideGlobal(boolean overrideGlobal)
    {
        Boolean _oldOverrideGlobal = this.overrideGlobal;
        this.overrideGlobal = overrideGlobal;
        firePropertyChange(Fields.OVERRIDE_GLOBAL, _oldOverrideGlobal, this.overrideGlobal); 
    }

   /**
    *Gets the names of the fields declared in the DESKTOPGUIPROPERTIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTIES);
        allFields.add(Fields.OVERRIDE_GLOBAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DESKTOPGUIPROPERTIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Properties);
        fDefList.add(FieldDefs.OverrideGlobal);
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
                if (id == 6029967)
                    return FieldDefs.OverrideGlobal;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3601555;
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
                if (id == 6029967)
                        return this.overrideGlobal;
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
            case 7:
                if (id == 6029967)
                {
                    this.overrideGlobal = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (DesktopGuiProperties)value;
                    return;
                }
        }
    }
}

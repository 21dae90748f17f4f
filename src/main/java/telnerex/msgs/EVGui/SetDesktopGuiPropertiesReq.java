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
* <p>Description: SetDesktopGuiPropertiesReq Java Class definition</p>
*/

@Id(14712458)
@TagId(50)
public class SetDesktopGuiPropertiesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESKTOP_GUI_PROPERTIES = "desktopGuiProperties";
        String CLIENT_ID = "clientId";
        String OVERRIDE_GLOBAL = "overrideGlobal";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DesktopGuiProperties = new BinaryFieldDef(Fields.DESKTOP_GUI_PROPERTIES, "", "", 854969906, "DesktopGuiProperties", 0, 0, 0, false, false, false, true, 0, 3185170, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef OverrideGlobal = new BinaryFieldDef(Fields.OVERRIDE_GLOBAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6029967, false, false);
    }

    protected DesktopGuiProperties  desktopGuiProperties = null;
    protected Integer  clientId = null;
    protected Boolean  overrideGlobal = null;

    public SetDesktopGuiPropertiesReq()
    {
    }

   /**
    *Gets the value of the 'DesktopGuiProperties' property.
    */ 
    public DesktopGuiProperties getDesktopGuiProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDesktopGuiProperties();
        }
        else{
            return desktopGuiProperties;
        }
    }

   /**
    *Gets the value of the 'DesktopGuiProperties' property.
    */      
    public DesktopGuiProperties getDesktopGuiProperties()
    {
        if(desktopGuiProperties == null)
        {
            desktopGuiProperties = new DesktopGuiProperties();
        }
        return desktopGuiProperties;
    }

   /**
    *Sets the value of the 'DesktopGuiProperties' property.
    */   
    public void setDesktopGuiProperties(DesktopGuiProperties desktopGuiProperties)
    {
        DesktopGuiProperties _oldDesktopGuiProperties = this.desktopGuiProperties;
        this.desktopGuiProperties = desktopGuiProperties;
        firePropertyChange(Fields.DESKTOP_GUI_PROPERTIES, _oldDesktopGuiProperties, this.desktopGuiProperties); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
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
    *Gets the names of the fields declared in the SETDESKTOPGUIPROPERTIESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESKTOP_GUI_PROPERTIES);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.OVERRIDE_GLOBAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETDESKTOPGUIPROPERTIESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DesktopGuiProperties);
        fDefList.add(FieldDefs.ClientId);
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
            case 0:
                if (id == 3185170)
                    return FieldDefs.DesktopGuiProperties;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 6029967)
                    return FieldDefs.OverrideGlobal;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14712458;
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
                if (id == 3185170)
                        return this.desktopGuiProperties;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 6029967)
                        return this.overrideGlobal;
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
                if (id == 3185170)
                {
                    this.desktopGuiProperties = (DesktopGuiProperties)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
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
        }
    }
}

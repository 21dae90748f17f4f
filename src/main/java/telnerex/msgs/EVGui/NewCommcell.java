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
* <p>Description: NewCommcell Java Class definition</p>
*/

@Id(6875150)
@TagId(50)
public class NewCommcell extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CC_CLIENT_ID = "ccClientId";
        String INTERFACE_NAME = "interfaceName";
        String CC_CLIENT_NAME = "ccClientName";
        String ENABLE_DATA_COLLECTION = "enableDataCollection";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CcClientId = new BinaryFieldDef(Fields.CC_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14501574, false, false);
        BinaryFieldDef InterfaceName = new BinaryFieldDef(Fields.INTERFACE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12523364, false, false);
        BinaryFieldDef CcClientName = new BinaryFieldDef(Fields.CC_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11072886, false, false);
        BinaryFieldDef EnableDataCollection = new BinaryFieldDef(Fields.ENABLE_DATA_COLLECTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3472971, false, false);
    }

    protected Integer  ccClientId = null;
    protected String  interfaceName = null;
    protected String  ccClientName = null;
    protected Boolean  enableDataCollection = null;

    public NewCommcell()
    {
    }

   /**
    *Gets the value of the 'CcClientId' property.
    */ 
    public Integer getCcClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcClientId();
        }
        else{
            return ccClientId;
        }
    }

   /**
    *Gets the value of the 'CcClientId' property.
    */      
    public int getCcClientId()
    {
        if(ccClientId == null)
        {
            ccClientId = 0;
        }
        return ccClientId;
    }

   /**
    *Sets the value of the 'CcClientId' property.
    */   
    public void setCcClientId(int ccClientId)
    {
        Integer _oldCcClientId = this.ccClientId;
        this.ccClientId = ccClientId;
        firePropertyChange(Fields.CC_CLIENT_ID, _oldCcClientId, this.ccClientId); 
    }

   /**
    *Gets the value of the 'InterfaceName' property.
    */ 
    public String getInterfaceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInterfaceName();
        }
        else{
            return interfaceName;
        }
    }

   /**
    *Gets the value of the 'InterfaceName' property.
    */      
    public String getInterfaceName()
    {
        if(interfaceName == null)
        {
            interfaceName = "";
        }
        return interfaceName;
    }

   /**
    *Sets the value of the 'InterfaceName' property.
    */   
    public void setInterfaceName(String interfaceName)
    {
        String _oldInterfaceName = this.interfaceName;
        this.interfaceName = interfaceName;
        firePropertyChange(Fields.INTERFACE_NAME, _oldInterfaceName, this.interfaceName); 
    }

   /**
    *Gets the value of the 'CcClientName' property.
    */ 
    public String getCcClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcClientName();
        }
        else{
            return ccClientName;
        }
    }

   /**
    *Gets the value of the 'CcClientName' property.
    */      
    public String getCcClientName()
    {
        if(ccClientName == null)
        {
            ccClientName = "";
        }
        return ccClientName;
    }

   /**
    *Sets the value of the 'CcClientName' property.
    */   
    public void setCcClientName(String ccClientName)
    {
        String _oldCcClientName = this.ccClientName;
        this.ccClientName = ccClientName;
        firePropertyChange(Fields.CC_CLIENT_NAME, _oldCcClientName, this.ccClientName); 
    }

   /**
    *Gets the value of the 'EnableDataCollection' property.
    */ 
    public Boolean getEnableDataCollection(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDataCollection();
        }
        else{
            return enableDataCollection;
        }
    }

   /**
    *Gets the value of the 'EnableDataCollection' property.
    */      
    public boolean getEnableDataCollection()
    {
        if(enableDataCollection == null)
        {
            enableDataCollection = false;
        }
        return enableDataCollection;
    }

   /**
    *Sets the value of the 'EnableDataCollection' property.
    */   
    public void setEnableDataCollection(boolean enableDataCollection)
    {
        Boolean _oldEnableDataCollection = this.enableDataCollection;
        this.enableDataCollection = enableDataCollection;
        firePropertyChange(Fields.ENABLE_DATA_COLLECTION, _oldEnableDataCollection, this.enableDataCollection); 
    }

   /**
    *Gets the names of the fields declared in the NEWCOMMCELL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CC_CLIENT_ID);
        allFields.add(Fields.INTERFACE_NAME);
        allFields.add(Fields.CC_CLIENT_NAME);
        allFields.add(Fields.ENABLE_DATA_COLLECTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NEWCOMMCELL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CcClientId);
        fDefList.add(FieldDefs.InterfaceName);
        fDefList.add(FieldDefs.CcClientName);
        fDefList.add(FieldDefs.EnableDataCollection);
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
            case 1:
                if (id == 3472971)
                    return FieldDefs.EnableDataCollection;
            case 4:
                if (id == 12523364)
                    return FieldDefs.InterfaceName;
                if (id == 14501574)
                    return FieldDefs.CcClientId;
            case 6:
                if (id == 11072886)
                    return FieldDefs.CcClientName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6875150;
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
            case 1:
                if (id == 3472971)
                        return this.enableDataCollection;
            case 4:
                if (id == 12523364)
                        return this.interfaceName;
                if (id == 14501574)
                        return this.ccClientId;
            case 6:
                if (id == 11072886)
                        return this.ccClientName;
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
            case 1:
                if (id == 3472971)
                {
                    this.enableDataCollection = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 12523364)
                {
                    this.interfaceName = (String)value;
                    return;
                }
                if (id == 14501574)
                {
                    this.ccClientId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 11072886)
                {
                    this.ccClientName = (String)value;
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

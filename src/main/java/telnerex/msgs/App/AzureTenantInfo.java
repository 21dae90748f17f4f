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
* <p>Description: AzureTenantInfo Java Class definition</p>
*/

@Id(15821895)
@TagId(30)
public class AzureTenantInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AZURE_TENANT_ID = "azureTenantID";
        String AZURE_TENANT_NAME = "azureTenantName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AzureTenantID = new BinaryFieldDef(Fields.AZURE_TENANT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8386292, false, false);
        BinaryFieldDef AzureTenantName = new BinaryFieldDef(Fields.AZURE_TENANT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6343236, false, false);
    }

    protected String  azureTenantID = null;
    protected String  azureTenantName = null;

    public AzureTenantInfo()
    {
    }

   /**
    *Gets the value of the 'AzureTenantID' property.
    */ 
    public String getAzureTenantID(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureTenantID();
        }
        else{
            return azureTenantID;
        }
    }

   /**
    *Gets the value of the 'AzureTenantID' property.
    */      
    public String getAzureTenantID()
    {
        if(azureTenantID == null)
        {
            azureTenantID = "";
        }
        return azureTenantID;
    }

   /**
    *Sets the value of the 'AzureTenantID' property.
    */   
    public void setAzureTenantID(String azureTenantID)
    {
        String _oldAzureTenantID = this.azureTenantID;
        this.azureTenantID = azureTenantID;
        firePropertyChange(Fields.AZURE_TENANT_ID, _oldAzureTenantID, this.azureTenantID); 
    }

   /**
    *Gets the value of the 'AzureTenantName' property.
    */ 
    public String getAzureTenantName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureTenantName();
        }
        else{
            return azureTenantName;
        }
    }

   /**
    *Gets the value of the 'AzureTenantName' property.
    */      
    public String getAzureTenantName()
    {
        if(azureTenantName == null)
        {
            azureTenantName = "";
        }
        return azureTenantName;
    }

   /**
    *Sets the value of the 'AzureTenantName' property.
    */   
    public void setAzureTenantName(String azureTenantName)
    {
        String _oldAzureTenantName = this.azureTenantName;
        this.azureTenantName = azureTenantName;
        firePropertyChange(Fields.AZURE_TENANT_NAME, _oldAzureTenantName, this.azureTenantName); 
    }

   /**
    *Gets the names of the fields declared in the AZURETENANTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AZURE_TENANT_ID);
        allFields.add(Fields.AZURE_TENANT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURETENANTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AzureTenantID);
        fDefList.add(FieldDefs.AzureTenantName);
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
                if (id == 8386292)
                    return FieldDefs.AzureTenantID;
            case 6:
                if (id == 6343236)
                    return FieldDefs.AzureTenantName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15821895;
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
            case 2:
                if (id == 8386292)
                        return this.azureTenantID;
            case 6:
                if (id == 6343236)
                        return this.azureTenantName;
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
            case 2:
                if (id == 8386292)
                {
                    this.azureTenantID = (String)value;
                    return;
                }
            case 6:
                if (id == 6343236)
                {
                    this.azureTenantName = (String)value;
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

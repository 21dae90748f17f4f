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
* <p>Description: ExchangeAzureDetails Java Class definition</p>
*/

@Id(7221910)
@TagId(30)
public class ExchangeAzureDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AZURE_APP_KEY_ID = "azureAppKeyID";
        String AZURE_APP_KEY_SECRET = "azureAppKeySecret";
        String AZURE_TENANT_NAME = "azureTenantName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AzureAppKeyID = new BinaryFieldDef(Fields.AZURE_APP_KEY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14538184, false, false);
        BinaryFieldDef AzureAppKeySecret = new BinaryFieldDef(Fields.AZURE_APP_KEY_SECRET, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 16640253, false, false);
        BinaryFieldDef AzureTenantName = new BinaryFieldDef(Fields.AZURE_TENANT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6343236, false, false);
    }

    protected String  azureAppKeyID = null;
    protected byte[]  azureAppKeySecret = null;
    protected String  azureTenantName = null;

    public ExchangeAzureDetails()
    {
    }

   /**
    *Gets the value of the 'AzureAppKeyID' property.
    */ 
    public String getAzureAppKeyID(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAppKeyID();
        }
        else{
            return azureAppKeyID;
        }
    }

   /**
    *Gets the value of the 'AzureAppKeyID' property.
    */      
    public String getAzureAppKeyID()
    {
        if(azureAppKeyID == null)
        {
            azureAppKeyID = "";
        }
        return azureAppKeyID;
    }

   /**
    *Sets the value of the 'AzureAppKeyID' property.
    */   
    public void setAzureAppKeyID(String azureAppKeyID)
    {
        String _oldAzureAppKeyID = this.azureAppKeyID;
        this.azureAppKeyID = azureAppKeyID;
        firePropertyChange(Fields.AZURE_APP_KEY_ID, _oldAzureAppKeyID, this.azureAppKeyID); 
    }

   /**
    *Gets the value of the 'AzureAppKeySecret' property.
    */ 
    public byte[] getAzureAppKeySecret(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAppKeySecret();
        }
        else{
            return azureAppKeySecret;
        }
    }

   /**
    *Gets the value of the 'AzureAppKeySecret' property.
    */      
    public byte[] getAzureAppKeySecret()
    {
        return azureAppKeySecret;
    }

   /**
    *Sets the value of the 'AzureAppKeySecret' property.
    */   
    public void setAzureAppKeySecret(byte[] azureAppKeySecret)
    {
        byte[] _oldAzureAppKeySecret = this.azureAppKeySecret;
        this.azureAppKeySecret = azureAppKeySecret;
        firePropertyChange(Fields.AZURE_APP_KEY_SECRET, _oldAzureAppKeySecret, this.azureAppKeySecret); 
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
    *Gets the names of the fields declared in the EXCHANGEAZUREDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AZURE_APP_KEY_ID);
        allFields.add(Fields.AZURE_APP_KEY_SECRET);
        allFields.add(Fields.AZURE_TENANT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEAZUREDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AzureAppKeyID);
        fDefList.add(FieldDefs.AzureAppKeySecret);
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
            case 3:
                if (id == 16640253)
                    return FieldDefs.AzureAppKeySecret;
            case 4:
                if (id == 14538184)
                    return FieldDefs.AzureAppKeyID;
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
        return 7221910;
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
            case 3:
                if (id == 16640253)
                        return this.azureAppKeySecret;
            case 4:
                if (id == 14538184)
                        return this.azureAppKeyID;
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
            case 3:
                if (id == 16640253)
                {
                    this.azureAppKeySecret = (byte[])value;
                    return;
                }
            case 4:
                if (id == 14538184)
                {
                    this.azureAppKeyID = (String)value;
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

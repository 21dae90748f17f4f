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
* <p>Description: Office365AzureConnections Java Class definition</p>
*/

@Id(10565948)
@TagId(30)
public class Office365AzureConnections extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AZURE_APPS = "azureApps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AzureApps = new BinaryFieldDef(Fields.AZURE_APPS, "", "", 508294181, "Office365AzureAdApp", 0, 0, 0, true, false, false, true, 0, 11370913, false, false);
    }

    protected List<Office365AzureAdApp>  azureApps = null;

    public Office365AzureConnections()
    {
    }

   /**
    *Gets the value of the 'AzureApps' property.
    */ 
    public List<Office365AzureAdApp> getAzureApps(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureApps();
        }
        else{
            return azureApps;
        }
    }

   /**
    *Gets the value of the 'AzureApps' property.
    */      
    public List<Office365AzureAdApp> getAzureApps()
    {
        if(azureApps == null)
        {
            azureApps = new ArrayList<Office365AzureAdApp>();
        }
        return azureApps;
    }

   /**
    *Sets the value of the 'AzureApps' property.
    */   
    public void setAzureApps(List<Office365AzureAdApp> azureApps)
    {
        List<Office365AzureAdApp> _oldAzureApps = this.azureApps;
        this.azureApps = azureApps;
        firePropertyChange(Fields.AZURE_APPS, _oldAzureApps, this.azureApps); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365AZURECONNECTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AZURE_APPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365AZURECONNECTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AzureApps);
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
                if (id == 11370913)
                    return FieldDefs.AzureApps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10565948;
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
                if (id == 11370913)
                        return this.azureApps;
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
                if (id == 11370913)
                {
                    this.azureApps = (List)value;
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

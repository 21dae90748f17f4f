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
* <p>Description: AzureDataLake Java Class definition</p>
*/

@Id(10536936)
@TagId(30)
public class AzureDataLake extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREDENTIALS = "credentials";
        String AD_ACCOUNT_NAME = "adAccountName";
        String SERVER_NAME = "serverName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3744508, false, false);
        BinaryFieldDef AdAccountName = new BinaryFieldDef(Fields.AD_ACCOUNT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1135157, false, false);
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
    }
    protected String  credentials = null;
    protected String  adAccountName = null;
    protected String  serverName = null;


    public AzureDataLake()
    {
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public String getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public String getCredentials()
    {
        if(credentials == null)
        {
            credentials = "";
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(String credentials)
    {
        String _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the value of the 'AdAccountName' property.
    */ 
    public String getAdAccountName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdAccountName();
        }
        else{
            return adAccountName;
        }
    }

   /**
    *Gets the value of the 'AdAccountName' property.
    */      
    public String getAdAccountName()
    {
        if(adAccountName == null)
        {
            adAccountName = "";
        }
        return adAccountName;
    }

   /**
    *Sets the value of the 'AdAccountName' property.
    */   
    public void setAdAccountName(String adAccountName)
    {
        String _oldAdAccountName = this.adAccountName;
        this.adAccountName = adAccountName;
        firePropertyChange(Fields.AD_ACCOUNT_NAME, _oldAdAccountName, this.adAccountName); 
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
    }

   /**
    *Gets the names of the fields declared in the AZUREDATALAKE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.AD_ACCOUNT_NAME);
        allFields.add(Fields.SERVER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZUREDATALAKE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.AdAccountName);
        fDefList.add(FieldDefs.ServerName);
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
                if (id == 2606190)
                    return FieldDefs.ServerName;
            case 7:
                if (id == 1135157)
                    return FieldDefs.AdAccountName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10536936;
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
                if (id == 2606190)
                        return this.serverName;
            case 7:
                if (id == 1135157)
                        return this.adAccountName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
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
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
            case 7:
                if (id == 1135157)
                {
                    this.adAccountName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (String)value;
                    return;
                }
        }
    }
}

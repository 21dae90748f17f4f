package telnerex.msgs.App;

import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RegisterClientRequest Java Class definition</p>
*/

@Id(15875649)
@TagId(30)
public class RegisterClientRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GET_CONFIGURATION_FROM_CLIENT = "getConfigurationFromClient";
        String CONFIG_FILE_NAME = "configFileName";
        String CLIENT = "client";
        String CVD_PORT = "cvdPort";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GetConfigurationFromClient = new BinaryFieldDef(Fields.GET_CONFIGURATION_FROM_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15109493, false, false);
        BinaryFieldDef ConfigFileName = new BinaryFieldDef(Fields.CONFIG_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11619209, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef CvdPort = new BinaryFieldDef(Fields.CVD_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 786034, false, false);
    }

    protected Boolean  getConfigurationFromClient = null;
    protected String  configFileName = null;
    protected ClientEntity  client = null;
    protected Integer  cvdPort = null;

    public RegisterClientRequest()
    {
    }

   /**
    *Gets the value of the 'GetConfigurationFromClient' property.
    */ 
    public Boolean getGetConfigurationFromClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetConfigurationFromClient();
        }
        else{
            return getConfigurationFromClient;
        }
    }

   /**
    *Gets the value of the 'GetConfigurationFromClient' property.
    */      
    public boolean getGetConfigurationFromClient()
    {
        if(getConfigurationFromClient == null)
        {
            getConfigurationFromClient = false;
        }
        return getConfigurationFromClient;
    }

   /**
    *Sets the value of the 'GetConfigurationFromClient' property.
    */   
    public void setGetConfigurationFromClient(boolean getConfigurationFromClient)
    {
        Boolean _oldGetConfigurationFromClient = this.getConfigurationFromClient;
        this.getConfigurationFromClient = getConfigurationFromClient;
        firePropertyChange(Fields.GET_CONFIGURATION_FROM_CLIENT, _oldGetConfigurationFromClient, this.getConfigurationFromClient); 
    }

   /**
    *Gets the value of the 'ConfigFileName' property.
    */ 
    public String getConfigFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigFileName();
        }
        else{
            return configFileName;
        }
    }

   /**
    *Gets the value of the 'ConfigFileName' property.
    */      
    public String getConfigFileName()
    {
        if(configFileName == null)
        {
            configFileName = "";
        }
        return configFileName;
    }

   /**
    *Sets the value of the 'ConfigFileName' property.
    */   
    public void setConfigFileName(String configFileName)
    {
        String _oldConfigFileName = this.configFileName;
        this.configFileName = configFileName;
        firePropertyChange(Fields.CONFIG_FILE_NAME, _oldConfigFileName, this.configFileName); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'CvdPort' property.
    */ 
    public Integer getCvdPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getCvdPort();
        }
        else{
            return cvdPort;
        }
    }

   /**
    *Gets the value of the 'CvdPort' property.
    */      
    public int getCvdPort()
    {
        if(cvdPort == null)
        {
            cvdPort = 0;
        }
        return cvdPort;
    }

   /**
    *Sets the value of the 'CvdPort' property.
    */   
    public void setCvdPort(int cvdPort)
    {
        Integer _oldCvdPort = this.cvdPort;
        this.cvdPort = cvdPort;
        firePropertyChange(Fields.CVD_PORT, _oldCvdPort, this.cvdPort); 
    }

   /**
    *Gets the names of the fields declared in the REGISTERCLIENTREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GET_CONFIGURATION_FROM_CLIENT);
        allFields.add(Fields.CONFIG_FILE_NAME);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.CVD_PORT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGISTERCLIENTREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GetConfigurationFromClient);
        fDefList.add(FieldDefs.ConfigFileName);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.CvdPort);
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
                if (id == 15109493)
                    return FieldDefs.GetConfigurationFromClient;
            case 4:
                if (id == 786034)
                    return FieldDefs.CvdPort;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 11619209)
                    return FieldDefs.ConfigFileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15875649;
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
                if (id == 15109493)
                        return this.getConfigurationFromClient;
            case 4:
                if (id == 786034)
                        return this.cvdPort;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 11619209)
                        return this.configFileName;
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
                if (id == 15109493)
                {
                    this.getConfigurationFromClient = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 786034)
                {
                    this.cvdPort = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 11619209)
                {
                    this.configFileName = (String)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OpenVMSProperties Java Class definition</p>
*/

@Id(5401765)
@TagId(30)
public class OpenVMSProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_CLIENT = "proxyClient";
        String PROXY_CLIENTS = "proxyClients";
        String USER_ACCOUNT = "userAccount";
        String BASE_INSTALL_FOLDER = "baseInstallFolder";
        String CVD_PORT = "cvdPort";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyClient = new BinaryFieldDef(Fields.PROXY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4562905, false, false);
        BinaryFieldDef ProxyClients = new BinaryFieldDef(Fields.PROXY_CLIENTS, "", "", 507085021, "BackupConfigurationNodes", 0, 0, 0, false, false, false, true, 0, 7232442, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef BaseInstallFolder = new BinaryFieldDef(Fields.BASE_INSTALL_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14865048, false, false);
        BinaryFieldDef CvdPort = new BinaryFieldDef(Fields.CVD_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 786034, false, false);
    }
    protected ClientEntity  proxyClient = null;
    protected BackupConfigurationNodes  proxyClients = null;
    protected telnerex.msgs.Common.UserPassword  userAccount = null;
    protected String  baseInstallFolder = null;
    protected Integer  cvdPort = null;


    public OpenVMSProperties()
    {
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */ 
    public ClientEntity getProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClient();
        }
        else{
            return proxyClient;
        }
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */      
    public ClientEntity getProxyClient()
    {
        if(proxyClient == null)
        {
            proxyClient = new ClientEntity();
        }
        return proxyClient;
    }

   /**
    *Sets the value of the 'ProxyClient' property.
    */   
    public void setProxyClient(ClientEntity proxyClient)
    {
        ClientEntity _oldProxyClient = this.proxyClient;
        this.proxyClient = proxyClient;
        firePropertyChange(Fields.PROXY_CLIENT, _oldProxyClient, this.proxyClient); 
    }

   /**
    *Gets the value of the 'ProxyClients' property.
    */ 
    public BackupConfigurationNodes getProxyClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClients();
        }
        else{
            return proxyClients;
        }
    }

   /**
    *Gets the value of the 'ProxyClients' property.
    */      
    public BackupConfigurationNodes getProxyClients()
    {
        if(proxyClients == null)
        {
            proxyClients = new BackupConfigurationNodes();
        }
        return proxyClients;
    }

   /**
    *Sets the value of the 'ProxyClients' property.
    */   
    public void setProxyClients(BackupConfigurationNodes proxyClients)
    {
        BackupConfigurationNodes _oldProxyClients = this.proxyClients;
        this.proxyClients = proxyClients;
        firePropertyChange(Fields.PROXY_CLIENTS, _oldProxyClients, this.proxyClients); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public telnerex.msgs.Common.UserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public telnerex.msgs.Common.UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new telnerex.msgs.Common.UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(telnerex.msgs.Common.UserPassword userAccount)
    {
        telnerex.msgs.Common.UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'BaseInstallFolder' property.
    */ 
    public String getBaseInstallFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaseInstallFolder();
        }
        else{
            return baseInstallFolder;
        }
    }

   /**
    *Gets the value of the 'BaseInstallFolder' property.
    */      
    public String getBaseInstallFolder()
    {
        if(baseInstallFolder == null)
        {
            baseInstallFolder = "";
        }
        return baseInstallFolder;
    }

   /**
    *Sets the value of the 'BaseInstallFolder' property.
    */   
    public void setBaseInstallFolder(String baseInstallFolder)
    {
        String _oldBaseInstallFolder = this.baseInstallFolder;
        this.baseInstallFolder = baseInstallFolder;
        firePropertyChange(Fields.BASE_INSTALL_FOLDER, _oldBaseInstallFolder, this.baseInstallFolder); 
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
    *Gets the names of the fields declared in the OPENVMSPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_CLIENT);
        allFields.add(Fields.PROXY_CLIENTS);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.BASE_INSTALL_FOLDER);
        allFields.add(Fields.CVD_PORT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OPENVMSPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyClient);
        fDefList.add(FieldDefs.ProxyClients);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.BaseInstallFolder);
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
            case 2:
                if (id == 7232442)
                    return FieldDefs.ProxyClients;
            case 4:
                if (id == 786034)
                    return FieldDefs.CvdPort;
            case 5:
                if (id == 4562905)
                    return FieldDefs.ProxyClient;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14865048)
                    return FieldDefs.BaseInstallFolder;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5401765;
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
                if (id == 7232442)
                        return this.proxyClients;
            case 4:
                if (id == 786034)
                        return this.cvdPort;
            case 5:
                if (id == 4562905)
                        return this.proxyClient;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14865048)
                        return this.baseInstallFolder;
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
                if (id == 7232442)
                {
                    this.proxyClients = (BackupConfigurationNodes)value;
                    return;
                }
            case 4:
                if (id == 786034)
                {
                    this.cvdPort = (Integer)value;
                    return;
                }
            case 5:
                if (id == 4562905)
                {
                    this.proxyClient = (ClientEntity)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (telnerex.msgs.Common.UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14865048)
                {
                    this.baseInstallFolder = (String)value;
                    return;
                }
        }
    }
}

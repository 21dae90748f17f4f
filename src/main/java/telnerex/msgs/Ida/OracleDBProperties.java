package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleDBProperties Java Class definition</p>
*/

@Id(13687023)
@TagId(22)
public class OracleDBProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String USER_ACCOUNT = "userAccount";
        String ORACLE_HOME = "oracleHome";
        String INSTANCE = "instance";
        String CONNECT_STRING = "connectString";
        String USE_CATALOG_CONNECT = "useCatalogConnect";
        String CATALOG_CONNECT = "catalogConnect";
        String CTRL_FILE_AUTOBACKUP = "ctrlFileAutobackup";
        String BLOCK_SIZE = "blockSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef OracleHome = new BinaryFieldDef(Fields.ORACLE_HOME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11106173, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1479829, false, false);
        BinaryFieldDef ConnectString = new BinaryFieldDef(Fields.CONNECT_STRING, "", "", 382082427, "ConnectString", 0, 0, 0, false, false, false, true, 0, 2551195, false, false);
        BinaryFieldDef UseCatalogConnect = new BinaryFieldDef(Fields.USE_CATALOG_CONNECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12577784, false, false);
        BinaryFieldDef CatalogConnect = new BinaryFieldDef(Fields.CATALOG_CONNECT, "", "", 369483441, "CatalogConnect", 0, 0, 0, false, false, false, true, 0, 12522129, false, false);
        BinaryFieldDef CtrlFileAutobackup = new BinaryFieldDef(Fields.CTRL_FILE_AUTOBACKUP, "", "", 380070998, "OracleCtrlFileAutobackup", 0, 0, 0, false, true, false, false, 0, 45592, false, false);
        BinaryFieldDef BlockSize = new BinaryFieldDef(Fields.BLOCK_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2606, false, false);
    }

    protected Integer  clientId = null;
    protected UserPassword  userAccount = null;
    protected String  oracleHome = null;
    protected String  instance = null;
    protected ConnectString  connectString = null;
    protected Boolean  useCatalogConnect = null;
    protected CatalogConnect  catalogConnect = null;
    protected OracleCtrlFileAutobackup  ctrlFileAutobackup = null;
    protected Integer  blockSize = null;

    public OracleDBProperties()
    {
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
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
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
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
        UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'OracleHome' property.
    */ 
    public String getOracleHome(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleHome();
        }
        else{
            return oracleHome;
        }
    }

   /**
    *Gets the value of the 'OracleHome' property.
    */      
    public String getOracleHome()
    {
        if(oracleHome == null)
        {
            oracleHome = "";
        }
        return oracleHome;
    }

   /**
    *Sets the value of the 'OracleHome' property.
    */   
    public void setOracleHome(String oracleHome)
    {
        String _oldOracleHome = this.oracleHome;
        this.oracleHome = oracleHome;
        firePropertyChange(Fields.ORACLE_HOME, _oldOracleHome, this.oracleHome); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public String getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public String getInstance()
    {
        if(instance == null)
        {
            instance = "";
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(String instance)
    {
        String _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'ConnectString' property.
    */ 
    public ConnectString getConnectString(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectString();
        }
        else{
            return connectString;
        }
    }

   /**
    *Gets the value of the 'ConnectString' property.
    */      
    public ConnectString getConnectString()
    {
        if(connectString == null)
        {
            connectString = new ConnectString();
        }
        return connectString;
    }

   /**
    *Sets the value of the 'ConnectString' property.
    */   
    public void setConnectString(ConnectString connectString)
    {
        ConnectString _oldConnectString = this.connectString;
        this.connectString = connectString;
        firePropertyChange(Fields.CONNECT_STRING, _oldConnectString, this.connectString); 
    }

   /**
    *Gets the value of the 'UseCatalogConnect' property.
    */ 
    public Boolean getUseCatalogConnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseCatalogConnect();
        }
        else{
            return useCatalogConnect;
        }
    }

   /**
    *Gets the value of the 'UseCatalogConnect' property.
    */      
    public boolean getUseCatalogConnect()
    {
        if(useCatalogConnect == null)
        {
            useCatalogConnect = false;
        }
        return useCatalogConnect;
    }

   /**
    *Sets the value of the 'UseCatalogConnect' property.
    */   
    public void setUseCatalogConnect(boolean useCatalogConnect)
    {
        Boolean _oldUseCatalogConnect = this.useCatalogConnect;
        this.useCatalogConnect = useCatalogConnect;
        firePropertyChange(Fields.USE_CATALOG_CONNECT, _oldUseCatalogConnect, this.useCatalogConnect); 
    }

   /**
    *Gets the value of the 'CatalogConnect' property.
    */ 
    public CatalogConnect getCatalogConnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogConnect();
        }
        else{
            return catalogConnect;
        }
    }

   /**
    *Gets the value of the 'CatalogConnect' property.
    */      
    public CatalogConnect getCatalogConnect()
    {
        if(catalogConnect == null)
        {
            catalogConnect = new CatalogConnect();
        }
        return catalogConnect;
    }

   /**
    *Sets the value of the 'CatalogConnect' property.
    */   
    public void setCatalogConnect(CatalogConnect catalogConnect)
    {
        CatalogConnect _oldCatalogConnect = this.catalogConnect;
        this.catalogConnect = catalogConnect;
        firePropertyChange(Fields.CATALOG_CONNECT, _oldCatalogConnect, this.catalogConnect); 
    }

   /**
    *Gets the value of the 'CtrlFileAutobackup' property.
    */ 
    public OracleCtrlFileAutobackup getCtrlFileAutobackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlFileAutobackup();
        }
        else{
            return ctrlFileAutobackup;
        }
    }

   /**
    *Gets the value of the 'CtrlFileAutobackup' property.
    */      
    public OracleCtrlFileAutobackup getCtrlFileAutobackup()
    {
        return ctrlFileAutobackup;
    }

   /**
    *Sets the value of the 'CtrlFileAutobackup' property.
    */   
    public void setCtrlFileAutobackup(OracleCtrlFileAutobackup ctrlFileAutobackup)
    {
        OracleCtrlFileAutobackup _oldCtrlFileAutobackup = this.ctrlFileAutobackup;
        this.ctrlFileAutobackup = ctrlFileAutobackup;
        firePropertyChange(Fields.CTRL_FILE_AUTOBACKUP, _oldCtrlFileAutobackup, this.ctrlFileAutobackup); 
    }

   /**
    *Gets the value of the 'BlockSize' property.
    */ 
    public Integer getBlockSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockSize();
        }
        else{
            return blockSize;
        }
    }

   /**
    *Gets the value of the 'BlockSize' property.
    */      
    public int getBlockSize()
    {
        if(blockSize == null)
        {
            blockSize = 0;
        }
        return blockSize;
    }

   /**
    *Sets the value of the 'BlockSize' property.
    */   
    public void setBlockSize(int blockSize)
    {
        Integer _oldBlockSize = this.blockSize;
        this.blockSize = blockSize;
        firePropertyChange(Fields.BLOCK_SIZE, _oldBlockSize, this.blockSize); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEDBPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.ORACLE_HOME);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.CONNECT_STRING);
        allFields.add(Fields.USE_CATALOG_CONNECT);
        allFields.add(Fields.CATALOG_CONNECT);
        allFields.add(Fields.CTRL_FILE_AUTOBACKUP);
        allFields.add(Fields.BLOCK_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEDBPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.OracleHome);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.ConnectString);
        fDefList.add(FieldDefs.UseCatalogConnect);
        fDefList.add(FieldDefs.CatalogConnect);
        fDefList.add(FieldDefs.CtrlFileAutobackup);
        fDefList.add(FieldDefs.BlockSize);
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
                if (id == 45592)
                    return FieldDefs.CtrlFileAutobackup;
            case 3:
                if (id == 11106173)
                    return FieldDefs.OracleHome;
            case 4:
                if (id == 12577784)
                    return FieldDefs.UseCatalogConnect;
            case 5:
                if (id == 2551195)
                    return FieldDefs.ConnectString;
            case 6:
                if (id == 2606)
                    return FieldDefs.BlockSize;
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 12522129)
                    return FieldDefs.CatalogConnect;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13687023;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 45592)
                        return this.ctrlFileAutobackup;
            case 3:
                if (id == 11106173)
                        return this.oracleHome;
            case 4:
                if (id == 12577784)
                        return this.useCatalogConnect;
            case 5:
                if (id == 2551195)
                        return this.connectString;
            case 6:
                if (id == 2606)
                        return this.blockSize;
                if (id == 2438726)
                        return this.clientId;
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1479829)
                        return this.instance;
                if (id == 12522129)
                        return this.catalogConnect;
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
                if (id == 45592)
                {
                    this.ctrlFileAutobackup = (OracleCtrlFileAutobackup)value;
                    return;
                }
            case 3:
                if (id == 11106173)
                {
                    this.oracleHome = (String)value;
                    return;
                }
            case 4:
                if (id == 12577784)
                {
                    this.useCatalogConnect = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2551195)
                {
                    this.connectString = (ConnectString)value;
                    return;
                }
            case 6:
                if (id == 2606)
                {
                    this.blockSize = (Integer)value;
                    return;
                }
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1479829)
                {
                    this.instance = (String)value;
                    return;
                }
                if (id == 12522129)
                {
                    this.catalogConnect = (CatalogConnect)value;
                    return;
                }
        }
    }
}

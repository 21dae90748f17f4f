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
* <p>Description: OracleRACDBInstance Java Class definition</p>
*/

@Id(6792521)
@TagId(30)
public class OracleRACDBInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_PHYSICAL_CLIENT = "instancePhysicalClient";
        String INSTANCE_ORACLE_SID = "instanceOracleSID";
        String USER_ACCOUNT = "userAccount";
        String ORACLE_HOME = "oracleHome";
        String TNS_ADMIN_FOLDER = "tnsAdminFolder";
        String CONNECT_STRING = "connectString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstancePhysicalClient = new BinaryFieldDef(Fields.INSTANCE_PHYSICAL_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 7781239, false, false);
        BinaryFieldDef InstanceOracleSID = new BinaryFieldDef(Fields.INSTANCE_ORACLE_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8408411, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 507450306, "UserAccount", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef OracleHome = new BinaryFieldDef(Fields.ORACLE_HOME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11106173, false, false);
        BinaryFieldDef TnsAdminFolder = new BinaryFieldDef(Fields.TNS_ADMIN_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8990116, false, false);
        BinaryFieldDef ConnectString = new BinaryFieldDef(Fields.CONNECT_STRING, "", "", 516300155, "ConnectString", 0, 0, 0, false, false, false, true, 0, 2551195, false, false);
    }

    protected ClientEntity  instancePhysicalClient = null;
    protected String  instanceOracleSID = null;
    protected UserAccount  userAccount = null;
    protected String  oracleHome = null;
    protected String  tnsAdminFolder = null;
    protected ConnectString  connectString = null;

    public OracleRACDBInstance()
    {
    }

   /**
    *Gets the value of the 'InstancePhysicalClient' property.
    */ 
    public ClientEntity getInstancePhysicalClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstancePhysicalClient();
        }
        else{
            return instancePhysicalClient;
        }
    }

   /**
    *Gets the value of the 'InstancePhysicalClient' property.
    */      
    public ClientEntity getInstancePhysicalClient()
    {
        if(instancePhysicalClient == null)
        {
            instancePhysicalClient = new ClientEntity();
        }
        return instancePhysicalClient;
    }

   /**
    *Sets the value of the 'InstancePhysicalClient' property.
    */   
    public void setInstancePhysicalClient(ClientEntity instancePhysicalClient)
    {
        ClientEntity _oldInstancePhysicalClient = this.instancePhysicalClient;
        this.instancePhysicalClient = instancePhysicalClient;
        firePropertyChange(Fields.INSTANCE_PHYSICAL_CLIENT, _oldInstancePhysicalClient, this.instancePhysicalClient); 
    }

   /**
    *Gets the value of the 'InstanceOracleSID' property.
    */ 
    public String getInstanceOracleSID(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceOracleSID();
        }
        else{
            return instanceOracleSID;
        }
    }

   /**
    *Gets the value of the 'InstanceOracleSID' property.
    */      
    public String getInstanceOracleSID()
    {
        if(instanceOracleSID == null)
        {
            instanceOracleSID = "";
        }
        return instanceOracleSID;
    }

   /**
    *Sets the value of the 'InstanceOracleSID' property.
    */   
    public void setInstanceOracleSID(String instanceOracleSID)
    {
        String _oldInstanceOracleSID = this.instanceOracleSID;
        this.instanceOracleSID = instanceOracleSID;
        firePropertyChange(Fields.INSTANCE_ORACLE_SID, _oldInstanceOracleSID, this.instanceOracleSID); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserAccount getUserAccount(boolean checkNull)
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
    public UserAccount getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserAccount();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserAccount userAccount)
    {
        UserAccount _oldUserAccount = this.userAccount;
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
    *Gets the value of the 'TnsAdminFolder' property.
    */ 
    public String getTnsAdminFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getTnsAdminFolder();
        }
        else{
            return tnsAdminFolder;
        }
    }

   /**
    *Gets the value of the 'TnsAdminFolder' property.
    */      
    public String getTnsAdminFolder()
    {
        if(tnsAdminFolder == null)
        {
            tnsAdminFolder = "";
        }
        return tnsAdminFolder;
    }

   /**
    *Sets the value of the 'TnsAdminFolder' property.
    */   
    public void setTnsAdminFolder(String tnsAdminFolder)
    {
        String _oldTnsAdminFolder = this.tnsAdminFolder;
        this.tnsAdminFolder = tnsAdminFolder;
        firePropertyChange(Fields.TNS_ADMIN_FOLDER, _oldTnsAdminFolder, this.tnsAdminFolder); 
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
    *Gets the names of the fields declared in the ORACLERACDBINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_PHYSICAL_CLIENT);
        allFields.add(Fields.INSTANCE_ORACLE_SID);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.ORACLE_HOME);
        allFields.add(Fields.TNS_ADMIN_FOLDER);
        allFields.add(Fields.CONNECT_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLERACDBINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstancePhysicalClient);
        fDefList.add(FieldDefs.InstanceOracleSID);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.OracleHome);
        fDefList.add(FieldDefs.TnsAdminFolder);
        fDefList.add(FieldDefs.ConnectString);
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
                if (id == 8408411)
                    return FieldDefs.InstanceOracleSID;
            case 3:
                if (id == 11106173)
                    return FieldDefs.OracleHome;
            case 5:
                if (id == 2551195)
                    return FieldDefs.ConnectString;
            case 6:
                if (id == 8990116)
                    return FieldDefs.TnsAdminFolder;
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7781239)
                    return FieldDefs.InstancePhysicalClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6792521;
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
            case 1:
                if (id == 8408411)
                        return this.instanceOracleSID;
            case 3:
                if (id == 11106173)
                        return this.oracleHome;
            case 5:
                if (id == 2551195)
                        return this.connectString;
            case 6:
                if (id == 8990116)
                        return this.tnsAdminFolder;
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7781239)
                        return this.instancePhysicalClient;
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
                if (id == 8408411)
                {
                    this.instanceOracleSID = (String)value;
                    return;
                }
            case 3:
                if (id == 11106173)
                {
                    this.oracleHome = (String)value;
                    return;
                }
            case 5:
                if (id == 2551195)
                {
                    this.connectString = (ConnectString)value;
                    return;
                }
            case 6:
                if (id == 8990116)
                {
                    this.tnsAdminFolder = (String)value;
                    return;
                }
                if (id == 13986786)
                {
                    this.userAccount = (UserAccount)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7781239)
                {
                    this.instancePhysicalClient = (ClientEntity)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MdbConfig Java Class definition</p>
*/

@Id(5376173)
@TagId(30)
public class MdbConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MASTER_NODE = "masterNode";
        String ADMIN_USER = "adminUser";
        String SSL_CM_CRED_INFO = "sslCMCredInfo";
        String MDB_SERVER_LIST = "mdbServerList";
        String MDB_SERVER_TYPE = "mdbServerType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MasterNode = new BinaryFieldDef(Fields.MASTER_NODE, "", "", 511666741, "MongoDBServer", 0, 0, 0, false, false, false, true, 0, 7490436, false, false);
        BinaryFieldDef AdminUser = new BinaryFieldDef(Fields.ADMIN_USER, "", "", 515916698, "AdminUser", 0, 0, 0, false, false, false, true, 0, 5120954, false, false);
        BinaryFieldDef SslCMCredInfo = new BinaryFieldDef(Fields.SSL_CM_CRED_INFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 6634674, false, false);
        BinaryFieldDef MdbServerList = new BinaryFieldDef(Fields.MDB_SERVER_LIST, "", "", 511666741, "MongoDBServer", 0, 0, 0, true, false, false, true, 0, 11772556, false, false);
        BinaryFieldDef MdbServerType = new BinaryFieldDef(Fields.MDB_SERVER_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12026152, false, false);
    }

    protected MongoDBServer  masterNode = null;
    protected AdminUser  adminUser = null;
    protected CredentialEntity  sslCMCredInfo = null;
    protected List<MongoDBServer>  mdbServerList = null;
    protected String  mdbServerType = null;

    public MdbConfig()
    {
    }

   /**
    *Gets the value of the 'MasterNode' property.
    */ 
    public MongoDBServer getMasterNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMasterNode();
        }
        else{
            return masterNode;
        }
    }

   /**
    *Gets the value of the 'MasterNode' property.
    */      
    public MongoDBServer getMasterNode()
    {
        if(masterNode == null)
        {
            masterNode = new MongoDBServer();
        }
        return masterNode;
    }

   /**
    *Sets the value of the 'MasterNode' property.
    */   
    public void setMasterNode(MongoDBServer masterNode)
    {
MongoDBServer _oldMasterNode = this.masterNode;
        this.masterNode = masterNode;
        firePropertyChange(Fields.MASTER_NODE, _oldMasterNode, this.masterNode); 
    }

   /**
    *Gets the value of the 'AdminUser' property.
    */ 
    public AdminUser getAdminUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminUser();
        }
        else{
            return adminUser;
        }
    }

   /**
    *Gets the value of the 'AdminUser' property.
    */      
    public AdminUser getAdminUser()
    {
        if(adminUser == null)
        {
            adminUser = new AdminUser();
        }
        return adminUser;
    }

   /**
    *Sets the value of the 'AdminUser' property.
    */   
    public void setAdminUser(AdminUser adminUser)
    {
AdminUser _oldAdminUser = this.adminUser;
        this.adminUser = adminUser;
        firePropertyChange(Fields.ADMIN_USER, _oldAdminUser, this.adminUser); 
    }

   /**
    *Gets the value of the 'SslCMCredInfo' property.
    */ 
    public CredentialEntity getSslCMCredInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslCMCredInfo();
        }
        else{
            return sslCMCredInfo;
        }
    }

   /**
    *Gets the value of the 'SslCMCredInfo' property.
    */      
    public CredentialEntity getSslCMCredInfo()
    {
        if(sslCMCredInfo == null)
        {
            sslCMCredInfo = new CredentialEntity();
        }
        return sslCMCredInfo;
    }

   /**
    *Sets the value of the 'SslCMCredInfo' property.
    */   
    public void setSslCMCredInfo(CredentialEntity sslCMCredInfo)
    {
        CredentialEntity _oldSslCMCredInfo = this.sslCMCredInfo;
        this.sslCMCredInfo = sslCMCredInfo;
        firePropertyChange(Fields.SSL_CM_CRED_INFO, _oldSslCMCredInfo, this.sslCMCredInfo); 
    }

   /**
    *Gets the value of the 'MdbServerList' property.
    */ 
    public List<MongoDBServer> getMdbServerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdbServerList();
        }
        else{
            return mdbServerList;
        }
    }

   /**
    *Gets the value of the 'MdbServerList' property.
    */      
    public List<MongoDBServer> getMdbServerList()
    {
        if(mdbServerList == null)
        {
            mdbServerList = new ArrayList<MongoDBServer>();
        }
        return mdbServerList;
    }

   /**
    *Sets the value of the 'MdbServerList' property.
    */   
    public void setMdbServerList(List<MongoDBServer> mdbServerList)
    {
        List<MongoDBServer> _oldMdbServerList = this.mdbServerList;
        this.mdbServerList = mdbServerList;
        firePropertyChange(Fields.MDB_SERVER_LIST, _oldMdbServerList, this.mdbServerList); 
    }

   /**
    *Gets the value of the 'MdbServerType' property.
    */ 
    public String getMdbServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdbServerType();
        }
        else{
            return mdbServerType;
        }
    }

   /**
    *Gets the value of the 'MdbServerType' property.
    */      
    public String getMdbServerType()
    {
        if(mdbServerType == null)
        {
            mdbServerType = "";
        }
        return mdbServerType;
    }

   /**
    *Sets the value of the 'MdbServerType' property.
    */   
    public void setMdbServerType(String mdbServerType)
    {
        String _oldMdbServerType = this.mdbServerType;
        this.mdbServerType = mdbServerType;
        firePropertyChange(Fields.MDB_SERVER_TYPE, _oldMdbServerType, this.mdbServerType); 
    }

   /**
    *Gets the names of the fields declared in the MDBCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MASTER_NODE);
        allFields.add(Fields.ADMIN_USER);
        allFields.add(Fields.SSL_CM_CRED_INFO);
        allFields.add(Fields.MDB_SERVER_LIST);
        allFields.add(Fields.MDB_SERVER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MDBCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MasterNode);
        fDefList.add(FieldDefs.AdminUser);
        fDefList.add(FieldDefs.SslCMCredInfo);
        fDefList.add(FieldDefs.MdbServerList);
        fDefList.add(FieldDefs.MdbServerType);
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
                if (id == 12026152)
                    return FieldDefs.MdbServerType;
            case 4:
                if (id == 5120954)
                    return FieldDefs.AdminUser;
                if (id == 6634674)
                    return FieldDefs.SslCMCredInfo;
            case 6:
                if (id == 7490436)
                    return FieldDefs.MasterNode;
                if (id == 11772556)
                    return FieldDefs.MdbServerList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5376173;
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
                if (id == 12026152)
                        return this.mdbServerType;
            case 4:
                if (id == 5120954)
                        return this.adminUser;
                if (id == 6634674)
                        return this.sslCMCredInfo;
            case 6:
                if (id == 7490436)
                        return this.masterNode;
                if (id == 11772556)
                        return this.mdbServerList;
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
                if (id == 12026152)
                {
                    this.mdbServerType = (String)value;
                    return;
                }
            case 4:
                if (id == 5120954)
                {
                    this.adminUser = (AdminUser)value;
                    return;
                }
                if (id == 6634674)
                {
                    this.sslCMCredInfo = (CredentialEntity)value;
                    return;
                }
            case 6:
                if (id == 7490436)
                {
                    this.masterNode = (MongoDBServer)value;
                    return;
                }
                if (id == 11772556)
                {
                    this.mdbServerList = (List)value;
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

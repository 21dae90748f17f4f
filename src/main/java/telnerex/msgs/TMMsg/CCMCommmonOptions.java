package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.CCMImportFileType;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMCommmonOptions Java Class definition</p>
*/

@Id(15855435)
@TagId(12)
public class CCMCommmonOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DUMP_FOLDER = "dumpFolder";
        String USER_ACCOUNT = "userAccount";
        String REMOTE_DB_LOCAL_PATH = "remoteDBLocalPath";
        String REMOTE_DBUNC_PATH = "remoteDBUNCPath";
        String SPLIT_CSDB = "splitCSDB";
        String IMPORT_FILE_TYPE = "importFileType";
        String CLIENT_GROUP = "clientGroup";
        String B_ROBO_JOB = "BRoboJob";
        String SPOD_CELL_NAME = "SPODCellName";
        String SGRC_NAME = "SGRCName";
        String CCMFLAGS = "ccmflags";
        String SQL_LINKED_SERVER = "sqlLinkedServer";
        String DATABASE_CONFIGURED_REMOTE = "databaseConfiguredRemote";
        String OTHER_SQL_INSTANCE = "otherSqlInstance";
        String REMOTE_DB_PATH_LOGIN = "remoteDBPathLogin";
        String USER_NAME = "userName";
        String otherSqlInstance = OTHER_SQL_INSTANCE;
        String PATH_TYPE = "pathType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DumpFolder = new BinaryFieldDef(Fields.DUMP_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5438338, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 205460418, "UserAccount", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef RemoteDBLocalPath = new BinaryFieldDef(Fields.REMOTE_DB_LOCAL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8785740, false, false);
        BinaryFieldDef RemoteDBUNCPath = new BinaryFieldDef(Fields.REMOTE_DBUNC_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4042827, false, false);
        BinaryFieldDef SplitCSDB = new BinaryFieldDef(Fields.SPLIT_CSDB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1159944, false, false);
        BinaryFieldDef ImportFileType = new BinaryFieldDef(Fields.IMPORT_FILE_TYPE, "", "", 340077288, "CCMImportFileType", 0, 0, 0, false, true, false, false, 0, 6110619, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 5421428, false, false);
        BinaryFieldDef BRoboJob = new BinaryFieldDef(Fields.B_ROBO_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13570417, false, false);
        BinaryFieldDef SPODCellName = new BinaryFieldDef(Fields.SPOD_CELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 932383, false, false);
        BinaryFieldDef SGRCName = new BinaryFieldDef(Fields.SGRC_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10384304, false, false);
        BinaryFieldDef Ccmflags = new BinaryFieldDef(Fields.CCMFLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15560346, false, false);
        BinaryFieldDef SqlLinkedServer = new BinaryFieldDef(Fields.SQL_LINKED_SERVER, "", "", 204509066, "SqlLinkedServer", 0, 0, 0, false, false, false, true, 0, 10344362, false, false);
        BinaryFieldDef DatabaseConfiguredRemote = new BinaryFieldDef(Fields.DATABASE_CONFIGURED_REMOTE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3585983, false, false);
        BinaryFieldDef OtherSqlInstance = new BinaryFieldDef(Fields.OTHER_SQL_INSTANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15935315, false, false);
        BinaryFieldDef RemoteDBPathLogin = new BinaryFieldDef(Fields.REMOTE_DB_PATH_LOGIN, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13528928, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef PathType = new BinaryFieldDef(Fields.PATH_TYPE, "", "", 214216052, "PathLocationType", 0, 0, 0, false, true, false, false, 0, 9686271, false, false);
    }

    protected String  dumpFolder = null;
    protected UserAccount  userAccount = null;
    protected String  remoteDBLocalPath = null;
    protected String  remoteDBUNCPath = null;
    protected Integer  splitCSDB = null;
    protected CCMImportFileType  importFileType = null;
    protected ClientGroupEntity  clientGroup = null;
    protected Boolean  BRoboJob = null;
    protected String  SPODCellName = null;
    protected String  SGRCName = null;
    protected Integer  ccmflags = null;
    protected SqlLinkedServer  sqlLinkedServer = null;
    protected Boolean  databaseConfiguredRemote = null;
    protected Boolean  otherSqlInstance = null;
    protected UserPassword  remoteDBPathLogin = null;
    protected String  userName = null;
    protected PathLocationType  pathType = null;

    public CCMCommmonOptions()
    {
    }

   /**
    *Gets the value of the 'DumpFolder' property.
    */ 
    public String getDumpFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getDumpFolder();
        }
        else{
            return dumpFolder;
        }
    }

   /**
    *Gets the value of the 'DumpFolder' property.
    */      
    public String getDumpFolder()
    {
        if(dumpFolder == null)
        {
            dumpFolder = "";
        }
        return dumpFolder;
    }

   /**
    *Sets the value of the 'DumpFolder' property.
    */   
    public void setDumpFolder(String dumpFolder)
    {
        String _oldDumpFolder = this.dumpFolder;
        this.dumpFolder = dumpFolder;
        firePropertyChange(Fields.DUMP_FOLDER, _oldDumpFolder, this.dumpFolder); 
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
    *Gets the value of the 'RemoteDBLocalPath' property.
    */ 
    public String getRemoteDBLocalPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteDBLocalPath();
        }
        else{
            return remoteDBLocalPath;
        }
    }

   /**
    *Gets the value of the 'RemoteDBLocalPath' property.
    */      
    public String getRemoteDBLocalPath()
    {
        if(remoteDBLocalPath == null)
        {
            remoteDBLocalPath = "";
        }
        return remoteDBLocalPath;
    }

   /**
    *Sets the value of the 'RemoteDBLocalPath' property.
    */   
    public void setRemoteDBLocalPath(String remoteDBLocalPath)
    {
        String _oldRemoteDBLocalPath = this.remoteDBLocalPath;
        this.remoteDBLocalPath = remoteDBLocalPath;
        firePropertyChange(Fields.REMOTE_DB_LOCAL_PATH, _oldRemoteDBLocalPath, this.remoteDBLocalPath); 
    }

   /**
    *Gets the value of the 'RemoteDBUNCPath' property.
    */ 
    public String getRemoteDBUNCPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteDBUNCPath();
        }
        else{
            return remoteDBUNCPath;
        }
    }

   /**
    *Gets the value of the 'RemoteDBUNCPath' property.
    */      
    public String getRemoteDBUNCPath()
    {
        if(remoteDBUNCPath == null)
        {
            remoteDBUNCPath = "";
        }
        return remoteDBUNCPath;
    }

   /**
    *Sets the value of the 'RemoteDBUNCPath' property.
    */   
    public void setRemoteDBUNCPath(String remoteDBUNCPath)
    {
        String _oldRemoteDBUNCPath = this.remoteDBUNCPath;
        this.remoteDBUNCPath = remoteDBUNCPath;
        firePropertyChange(Fields.REMOTE_DBUNC_PATH, _oldRemoteDBUNCPath, this.remoteDBUNCPath); 
    }

   /**
    *Gets the value of the 'SplitCSDB' property.
    */ 
    public Integer getSplitCSDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSplitCSDB();
        }
        else{
            return splitCSDB;
        }
    }

   /**
    *Gets the value of the 'SplitCSDB' property.
    */      
    public int getSplitCSDB()
    {
        if(splitCSDB == null)
        {
            splitCSDB = 0;
        }
        return splitCSDB;
    }

   /**
    *Sets the value of the 'SplitCSDB' property.
    */   
    public void setSplitCSDB(int splitCSDB)
    {
        Integer _oldSplitCSDB = this.splitCSDB;
        this.splitCSDB = splitCSDB;
        firePropertyChange(Fields.SPLIT_CSDB, _oldSplitCSDB, this.splitCSDB); 
    }

   /**
    *Gets the value of the 'ImportFileType' property.
    */ 
    public CCMImportFileType getImportFileType(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportFileType();
        }
        else{
            return importFileType;
        }
    }

   /**
    *Gets the value of the 'ImportFileType' property.
    */      
    public CCMImportFileType getImportFileType()
    {
        return importFileType;
    }

   /**
    *Sets the value of the 'ImportFileType' property.
    */   
    public void setImportFileType(CCMImportFileType importFileType)
    {
        CCMImportFileType _oldImportFileType = this.importFileType;
        this.importFileType = importFileType;
        firePropertyChange(Fields.IMPORT_FILE_TYPE, _oldImportFileType, this.importFileType); 
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public ClientGroupEntity getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public ClientGroupEntity getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = new ClientGroupEntity();
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(ClientGroupEntity clientGroup)
    {
        ClientGroupEntity _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the value of the 'BRoboJob' property.
    */ 
    public Boolean getBRoboJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getBRoboJob();
        }
        else{
            return BRoboJob;
        }
    }

   /**
    *Gets the value of the 'BRoboJob' property.
    */      
    public boolean getBRoboJob()
    {
        if(BRoboJob == null)
        {
            BRoboJob = false;
        }
        return BRoboJob;
    }

   /**
    *Sets the value of the 'BRoboJob' property.
    */   
    public void setBRoboJob(boolean BRoboJob)
    {
        Boolean _oldBRoboJob = this.BRoboJob;
        this.BRoboJob = BRoboJob;
        firePropertyChange(Fields.B_ROBO_JOB, _oldBRoboJob, this.BRoboJob); 
    }

   /**
    *Gets the value of the 'SPODCellName' property.
    */ 
    public String getSPODCellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPODCellName();
        }
        else{
            return SPODCellName;
        }
    }

   /**
    *Gets the value of the 'SPODCellName' property.
    */      
    public String getSPODCellName()
    {
        if(SPODCellName == null)
        {
            SPODCellName = "";
        }
        return SPODCellName;
    }

   /**
    *Sets the value of the 'SPODCellName' property.
    */   
    public void setSPODCellName(String SPODCellName)
    {
        String _oldSPODCellName = this.SPODCellName;
        this.SPODCellName = SPODCellName;
        firePropertyChange(Fields.SPOD_CELL_NAME, _oldSPODCellName, this.SPODCellName); 
    }

   /**
    *Gets the value of the 'SGRCName' property.
    */ 
    public String getSGRCName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSGRCName();
        }
        else{
            return SGRCName;
        }
    }

   /**
    *Gets the value of the 'SGRCName' property.
    */      
    public String getSGRCName()
    {
        if(SGRCName == null)
        {
            SGRCName = "";
        }
        return SGRCName;
    }

   /**
    *Sets the value of the 'SGRCName' property.
    */   
    public void setSGRCName(String SGRCName)
    {
        String _oldSGRCName = this.SGRCName;
        this.SGRCName = SGRCName;
        firePropertyChange(Fields.SGRC_NAME, _oldSGRCName, this.SGRCName); 
    }

   /**
    *Gets the value of the 'Ccmflags' property.
    */ 
    public Integer getCcmflags(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcmflags();
        }
        else{
            return ccmflags;
        }
    }

   /**
    *Gets the value of the 'Ccmflags' property.
    */      
    public int getCcmflags()
    {
        if(ccmflags == null)
        {
            ccmflags = 0;
        }
        return ccmflags;
    }

   /**
    *Sets the value of the 'Ccmflags' property.
    */   
    public void setCcmflags(int ccmflags)
    {
        Integer _oldCcmflags = this.ccmflags;
        this.ccmflags = ccmflags;
        firePropertyChange(Fields.CCMFLAGS, _oldCcmflags, this.ccmflags); 
    }

   /**
    *Gets the value of the 'SqlLinkedServer' property.
    */ 
    public SqlLinkedServer getSqlLinkedServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlLinkedServer();
        }
        else{
            return sqlLinkedServer;
        }
    }

   /**
    *Gets the value of the 'SqlLinkedServer' property.
    */      
    public SqlLinkedServer getSqlLinkedServer()
    {
        if(sqlLinkedServer == null)
        {
            sqlLinkedServer = new SqlLinkedServer();
        }
        return sqlLinkedServer;
    }

   /**
    *Sets the value of the 'SqlLinkedServer' property.
    */   
    public void setSqlLinkedServer(SqlLinkedServer sqlLinkedServer)
    {
        SqlLinkedServer _oldSqlLinkedServer = this.sqlLinkedServer;
        this.sqlLinkedServer = sqlLinkedServer;
        firePropertyChange(Fields.SQL_LINKED_SERVER, _oldSqlLinkedServer, this.sqlLinkedServer); 
    }

   /**
    *Gets the value of the 'DatabaseConfiguredRemote' property.
    */ 
    public Boolean getDatabaseConfiguredRemote(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseConfiguredRemote();
        }
        else{
            return databaseConfiguredRemote;
        }
    }

   /**
    *Gets the value of the 'DatabaseConfiguredRemote' property.
    */      
    public boolean getDatabaseConfiguredRemote()
    {
        if(databaseConfiguredRemote == null)
        {
            databaseConfiguredRemote = false;
        }
        return databaseConfiguredRemote;
    }

   /**
    *Sets the value of the 'DatabaseConfiguredRemote' property.
    */   
    public void setDatabaseConfiguredRemote(boolean databaseConfiguredRemote)
    {
        Boolean _oldDatabaseConfiguredRemote = this.databaseConfiguredRemote;
        this.databaseConfiguredRemote = databaseConfiguredRemote;
        firePropertyChange(Fields.DATABASE_CONFIGURED_REMOTE, _oldDatabaseConfiguredRemote, this.databaseConfiguredRemote); 
    }

   /**
    *Gets the value of the 'OtherSqlInstance' property.
    */ 
    public Boolean getOtherSqlInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getOtherSqlInstance();
        }
        else{
            return otherSqlInstance;
        }
    }

   /**
    *Gets the value of the 'OtherSqlInstance' property.
    */      
    public boolean getOtherSqlInstance()
    {
        if(otherSqlInstance == null)
        {
            otherSqlInstance = false;
        }
        return otherSqlInstance;
    }

   /**
    *Sets the value of the 'OtherSqlInstance' property.
    */   
    public void setOtherSqlInstance(boolean otherSqlInstance)
    {
        Boolean _oldOtherSqlInstance = this.otherSqlInstance;
        this.otherSqlInstance = otherSqlInstance;
        firePropertyChange(Fields.OTHER_SQL_INSTANCE, _oldOtherSqlInstance, this.otherSqlInstance); 
    }

   /**
    *Gets the value of the 'RemoteDBPathLogin' property.
    */ 
    public UserPassword getRemoteDBPathLogin(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteDBPathLogin();
        }
        else{
            return remoteDBPathLogin;
        }
    }

   /**
    *Gets the value of the 'RemoteDBPathLogin' property.
    */      
    public UserPassword getRemoteDBPathLogin()
    {
        if(remoteDBPathLogin == null)
        {
            remoteDBPathLogin = new UserPassword();
        }
        return remoteDBPathLogin;
    }

   /**
    *Sets the value of the 'RemoteDBPathLogin' property.
    */   
    public void setRemoteDBPathLogin(UserPassword remoteDBPathLogin)
    {
        UserPassword _oldRemoteDBPathLogin = this.remoteDBPathLogin;
        this.remoteDBPathLogin = remoteDBPathLogin;
        firePropertyChange(Fields.REMOTE_DB_PATH_LOGIN, _oldRemoteDBPathLogin, this.remoteDBPathLogin); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'PathType' property.
    */ 
    public PathLocationType getPathType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPathType();
        }
        else{
            return pathType;
        }
    }

   /**
    *Gets the value of the 'PathType' property.
    */ 
    public PathLocationType getPathType()
    {
        return pathType;
    }

   /**
    *Sets the value of the 'PathType' property.
    */   
    public void setPathType(PathLocationType pathType)
    {
        PathLocationType _oldPathType = this.pathType;
        this.pathType = pathType;
        firePropertyChange(Fields.PATH_TYPE, _oldPathType, this.pathType); 
    }

   /**
    *Gets the names of the fields declared in the CCMCOMMMONOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DUMP_FOLDER);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.REMOTE_DB_LOCAL_PATH);
        allFields.add(Fields.REMOTE_DBUNC_PATH);
        allFields.add(Fields.SPLIT_CSDB);
        allFields.add(Fields.IMPORT_FILE_TYPE);
        allFields.add(Fields.CLIENT_GROUP);
        allFields.add(Fields.B_ROBO_JOB);
        allFields.add(Fields.SPOD_CELL_NAME);
        allFields.add(Fields.SGRC_NAME);
        allFields.add(Fields.CCMFLAGS);
        allFields.add(Fields.SQL_LINKED_SERVER);
        allFields.add(Fields.DATABASE_CONFIGURED_REMOTE);
        allFields.add(Fields.OTHER_SQL_INSTANCE);
        allFields.add(Fields.REMOTE_DB_PATH_LOGIN);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PATH_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMCOMMMONOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DumpFolder);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.RemoteDBLocalPath);
        fDefList.add(FieldDefs.RemoteDBUNCPath);
        fDefList.add(FieldDefs.SplitCSDB);
        fDefList.add(FieldDefs.ImportFileType);
        fDefList.add(FieldDefs.ClientGroup);
        fDefList.add(FieldDefs.BRoboJob);
        fDefList.add(FieldDefs.SPODCellName);
        fDefList.add(FieldDefs.SGRCName);
        fDefList.add(FieldDefs.Ccmflags);
        fDefList.add(FieldDefs.SqlLinkedServer);
        fDefList.add(FieldDefs.DatabaseConfiguredRemote);
        fDefList.add(FieldDefs.OtherSqlInstance);
        fDefList.add(FieldDefs.RemoteDBPathLogin);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.PathType);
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
                if (id == 9686271)
                    return FieldDefs.PathType;
            case 0:
                if (id == 8785740)
                    return FieldDefs.RemoteDBLocalPath;
            case 2:
                if (id == 10344362)
                    return FieldDefs.SqlLinkedServer;
            case 3:
                if (id == 3585983)
                    return FieldDefs.DatabaseConfiguredRemote;
                if (id == 932383)
                    return FieldDefs.SPODCellName;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 1159944)
                    return FieldDefs.SplitCSDB;
                if (id == 10384304)
                    return FieldDefs.SGRCName;
            case 5:
                if (id == 15935315)
                    return FieldDefs.OtherSqlInstance;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
                if (id == 15560346)
                    return FieldDefs.Ccmflags;
            case 7:
                if (id == 4042827)
                    return FieldDefs.RemoteDBUNCPath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13570417)
                    return FieldDefs.BRoboJob;
            case 8:
                if (id == 13528928)
                    return FieldDefs.RemoteDBPathLogin;
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
                if (id == 5438338)
                    return FieldDefs.DumpFolder;
            case 9:
                if (id == 6110619)
                    return FieldDefs.ImportFileType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15855435;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 9686271)
                        return this.pathType;
            case 0:
                if (id == 8785740)
                        return this.remoteDBLocalPath;
            case 2:
                if (id == 10344362)
                        return this.sqlLinkedServer;
            case 3:
                if (id == 3585983)
                        return this.databaseConfiguredRemote;
                if (id == 932383)
                        return this.SPODCellName;
            case 4:
                if (id == 1768694)
                        return this.userName;
                if (id == 1159944)
                        return this.splitCSDB;
                if (id == 10384304)
                        return this.SGRCName;
            case 5:
                if (id == 15935315)
                        return this.otherSqlInstance;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
                if (id == 15560346)
                        return this.ccmflags;
            case 7:
                if (id == 4042827)
                        return this.remoteDBUNCPath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13570417)
                        return this.BRoboJob;
            case 8:
                if (id == 13528928)
                        return this.remoteDBPathLogin;
                if (id == 5421428)
                        return this.clientGroup;
                if (id == 5438338)
                        return this.dumpFolder;
            case 9:
                if (id == 6110619)
                        return this.importFileType;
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
                if (id == 9686271)
                {
                    this.pathType = (PathLocationType)value;
                    return;
                }
            case 0:
                if (id == 8785740)
                {
                    this.remoteDBLocalPath = (String)value;
                    return;
                }
            case 2:
                if (id == 10344362)
                {
                    this.sqlLinkedServer = (SqlLinkedServer)value;
                    return;
                }
            case 3:
                if (id == 3585983)
                {
                    this.databaseConfiguredRemote = (Boolean)value;
                    return;
                }
                if (id == 932383)
                {
                    this.SPODCellName = (String)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
                if (id == 1159944)
                {
                    this.splitCSDB = (Integer)value;
                    return;
                }
                if (id == 10384304)
                {
                    this.SGRCName = (String)value;
                    return;
                }
            case 5:
                if (id == 15935315)
                {
                    this.otherSqlInstance = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (UserAccount)value;
                    return;
                }
                if (id == 15560346)
                {
                    this.ccmflags = (Integer)value;
                    return;
                }
            case 7:
                if (id == 4042827)
                {
                    this.remoteDBUNCPath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13570417)
                {
                    this.BRoboJob = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 13528928)
                {
                    this.remoteDBPathLogin = (UserPassword)value;
                    return;
                }
                if (id == 5421428)
                {
                    this.clientGroup = (ClientGroupEntity)value;
                    return;
                }
                if (id == 5438338)
                {
                    this.dumpFolder = (String)value;
                    return;
                }
            case 9:
                if (id == 6110619)
                {
                    this.importFileType = (CCMImportFileType)value;
                    return;
                }
        }
    }
}

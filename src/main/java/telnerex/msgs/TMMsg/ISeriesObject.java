package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ISeriesObject Java Class definition</p>
*/

@Id(10405759)
@TagId(12)
public class ISeriesObject extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_PRIVATE_AUTHORITY = "restorePrivateAuthority";
        String RESTORE_SPOOLED_FILE_DATA = "restoreSpooledFileData";
        String AUTL = "autl";
        String FILE_LEVEL = "fileLevel";
        String OWNER = "owner";
        String PGP = "pgp";
        String ISERIES_DIFFERENT_OBJECT_TYPE = "iseriesDifferentObjectType";
        String RESTORE_OBJECTS = "restoreObjects";
        String DATABASE_MEMBER_OPTION = "databaseMemberOption";
        String FORCE_OBJECT_CONVERSION_SELCTION = "forceObjectConversionSelction";
        String DEFER_ID = "deferId";
        String SECURITY_DATA_PARAMETER = "securityDataParameter";
        String SET_BACKUP_HISTORY = "setBackupHistory";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestorePrivateAuthority = new BinaryFieldDef(Fields.RESTORE_PRIVATE_AUTHORITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12042158, false, false);
        BinaryFieldDef RestoreSpooledFileData = new BinaryFieldDef(Fields.RESTORE_SPOOLED_FILE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7222502, false, false);
        BinaryFieldDef Autl = new BinaryFieldDef(Fields.AUTL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3005868, false, false);
        BinaryFieldDef FileLevel = new BinaryFieldDef(Fields.FILE_LEVEL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7914344, false, false);
        BinaryFieldDef Owner = new BinaryFieldDef(Fields.OWNER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5501619, false, false);
        BinaryFieldDef Pgp = new BinaryFieldDef(Fields.PGP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 110937, false, false);
        BinaryFieldDef IseriesDifferentObjectType = new BinaryFieldDef(Fields.ISERIES_DIFFERENT_OBJECT_TYPE, "", "", 210652178, "IseriesDifferentObjectType", 0, 0, 0, false, true, false, false, 0, 12103666, false, false);
        BinaryFieldDef RestoreObjects = new BinaryFieldDef(Fields.RESTORE_OBJECTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5779110, false, false);
        BinaryFieldDef DatabaseMemberOption = new BinaryFieldDef(Fields.DATABASE_MEMBER_OPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3745994, false, false);
        BinaryFieldDef ForceObjectConversionSelction = new BinaryFieldDef(Fields.FORCE_OBJECT_CONVERSION_SELCTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13210813, false, false);
        BinaryFieldDef DeferId = new BinaryFieldDef(Fields.DEFER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1415213, false, false);
        BinaryFieldDef SecurityDataParameter = new BinaryFieldDef(Fields.SECURITY_DATA_PARAMETER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6054847, false, false);
        BinaryFieldDef SetBackupHistory = new BinaryFieldDef(Fields.SET_BACKUP_HISTORY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1346352, false, false);
    }

    protected Boolean  restorePrivateAuthority = null;
    protected Boolean  restoreSpooledFileData = null;
    protected Boolean  autl = null;
    protected Boolean  fileLevel = null;
    protected Boolean  owner = null;
    protected Boolean  pgp = null;
    protected IseriesDifferentObjectType  iseriesDifferentObjectType = null;
    protected String  restoreObjects = null;
    protected String  databaseMemberOption = null;
    protected String  forceObjectConversionSelction = null;
    protected String  deferId = null;
    protected String  securityDataParameter = null;
    protected Boolean  setBackupHistory = null;

    public ISeriesObject()
    {
    }

   /**
    *Gets the value of the 'RestorePrivateAuthority' property.
    */ 
    public Boolean getRestorePrivateAuthority(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestorePrivateAuthority();
        }
        else{
            return restorePrivateAuthority;
        }
    }

   /**
    *Gets the value of the 'RestorePrivateAuthority' property.
    */      
    public boolean getRestorePrivateAuthority()
    {
        if(restorePrivateAuthority == null)
        {
            restorePrivateAuthority = false;
        }
        return restorePrivateAuthority;
    }

   /**
    *Sets the value of the 'RestorePrivateAuthority' property.
    */   
    public void setRestorePrivateAuthority(boolean restorePrivateAuthority)
    {
        Boolean _oldRestorePrivateAuthority = this.restorePrivateAuthority;
        this.restorePrivateAuthority = restorePrivateAuthority;
        firePropertyChange(Fields.RESTORE_PRIVATE_AUTHORITY, _oldRestorePrivateAuthority, this.restorePrivateAuthority); 
    }

   /**
    *Gets the value of the 'RestoreSpooledFileData' property.
    */ 
    public Boolean getRestoreSpooledFileData(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreSpooledFileData();
        }
        else{
            return restoreSpooledFileData;
        }
    }

   /**
    *Gets the value of the 'RestoreSpooledFileData' property.
    */      
    public boolean getRestoreSpooledFileData()
    {
        if(restoreSpooledFileData == null)
        {
            restoreSpooledFileData = false;
        }
        return restoreSpooledFileData;
    }

   /**
    *Sets the value of the 'RestoreSpooledFileData' property.
    */   
    public void setRestoreSpooledFileData(boolean restoreSpooledFileData)
    {
        Boolean _oldRestoreSpooledFileData = this.restoreSpooledFileData;
        this.restoreSpooledFileData = restoreSpooledFileData;
        firePropertyChange(Fields.RESTORE_SPOOLED_FILE_DATA, _oldRestoreSpooledFileData, this.restoreSpooledFileData); 
    }

   /**
    *Gets the value of the 'Autl' property.
    */ 
    public Boolean getAutl(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutl();
        }
        else{
            return autl;
        }
    }

   /**
    *Gets the value of the 'Autl' property.
    */      
    public boolean getAutl()
    {
        if(autl == null)
        {
            autl = false;
        }
        return autl;
    }

   /**
    *Sets the value of the 'Autl' property.
    */   
    public void setAutl(boolean autl)
    {
        Boolean _oldAutl = this.autl;
        this.autl = autl;
        firePropertyChange(Fields.AUTL, _oldAutl, this.autl); 
    }

   /**
    *Gets the value of the 'FileLevel' property.
    */ 
    public Boolean getFileLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileLevel();
        }
        else{
            return fileLevel;
        }
    }

   /**
    *Gets the value of the 'FileLevel' property.
    */      
    public boolean getFileLevel()
    {
        if(fileLevel == null)
        {
            fileLevel = false;
        }
        return fileLevel;
    }

   /**
    *Sets the value of the 'FileLevel' property.
    */   
    public void setFileLevel(boolean fileLevel)
    {
        Boolean _oldFileLevel = this.fileLevel;
        this.fileLevel = fileLevel;
        firePropertyChange(Fields.FILE_LEVEL, _oldFileLevel, this.fileLevel); 
    }

   /**
    *Gets the value of the 'Owner' property.
    */ 
    public Boolean getOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwner();
        }
        else{
            return owner;
        }
    }

   /**
    *Gets the value of the 'Owner' property.
    */      
    public boolean getOwner()
    {
        if(owner == null)
        {
            owner = false;
        }
        return owner;
    }

   /**
    *Sets the value of the 'Owner' property.
    */   
    public void setOwner(boolean owner)
    {
        Boolean _oldOwner = this.owner;
        this.owner = owner;
        firePropertyChange(Fields.OWNER, _oldOwner, this.owner); 
    }

   /**
    *Gets the value of the 'Pgp' property.
    */ 
    public Boolean getPgp(boolean checkNull)
    {
        if(checkNull)
        {
            return getPgp();
        }
        else{
            return pgp;
        }
    }

   /**
    *Gets the value of the 'Pgp' property.
    */      
    public boolean getPgp()
    {
        if(pgp == null)
        {
            pgp = false;
        }
        return pgp;
    }

   /**
    *Sets the value of the 'Pgp' property.
    */   
    public void setPgp(boolean pgp)
    {
        Boolean _oldPgp = this.pgp;
        this.pgp = pgp;
        firePropertyChange(Fields.PGP, _oldPgp, this.pgp); 
    }

   /**
    *Gets the value of the 'IseriesDifferentObjectType' property.
    */ 
    public IseriesDifferentObjectType getIseriesDifferentObjectType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIseriesDifferentObjectType();
        }
        else{
            return iseriesDifferentObjectType;
        }
    }

   /**
    *Gets the value of the 'IseriesDifferentObjectType' property.
    */      
    public IseriesDifferentObjectType getIseriesDifferentObjectType()
    {
        return iseriesDifferentObjectType;
    }

   /**
    *Sets the value of the 'IseriesDifferentObjectType' property.
    */   
    public void setIseriesDifferentObjectType(IseriesDifferentObjectType iseriesDifferentObjectType)
    {
        IseriesDifferentObjectType _oldIseriesDifferentObjectType = this.iseriesDifferentObjectType;
        this.iseriesDifferentObjectType = iseriesDifferentObjectType;
        firePropertyChange(Fields.ISERIES_DIFFERENT_OBJECT_TYPE, _oldIseriesDifferentObjectType, this.iseriesDifferentObjectType); 
    }

   /**
    *Gets the value of the 'RestoreObjects' property.
    */ 
    public String getRestoreObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreObjects();
        }
        else{
            return restoreObjects;
        }
    }

   /**
    *Gets the value of the 'RestoreObjects' property.
    */      
    public String getRestoreObjects()
    {
        if(restoreObjects == null)
        {
            restoreObjects = "";
        }
        return restoreObjects;
    }

   /**
    *Sets the value of the 'RestoreObjects' property.
    */   
    public void setRestoreObjects(String restoreObjects)
    {
        String _oldRestoreObjects = this.restoreObjects;
        this.restoreObjects = restoreObjects;
        firePropertyChange(Fields.RESTORE_OBJECTS, _oldRestoreObjects, this.restoreObjects); 
    }

   /**
    *Gets the value of the 'DatabaseMemberOption' property.
    */ 
    public String getDatabaseMemberOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseMemberOption();
        }
        else{
            return databaseMemberOption;
        }
    }

   /**
    *Gets the value of the 'DatabaseMemberOption' property.
    */      
    public String getDatabaseMemberOption()
    {
        if(databaseMemberOption == null)
        {
            databaseMemberOption = "";
        }
        return databaseMemberOption;
    }

   /**
    *Sets the value of the 'DatabaseMemberOption' property.
    */   
    public void setDatabaseMemberOption(String databaseMemberOption)
    {
        String _oldDatabaseMemberOption = this.databaseMemberOption;
        this.databaseMemberOption = databaseMemberOption;
        firePropertyChange(Fields.DATABASE_MEMBER_OPTION, _oldDatabaseMemberOption, this.databaseMemberOption); 
    }

   /**
    *Gets the value of the 'ForceObjectConversionSelction' property.
    */ 
    public String getForceObjectConversionSelction(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceObjectConversionSelction();
        }
        else{
            return forceObjectConversionSelction;
        }
    }

   /**
    *Gets the value of the 'ForceObjectConversionSelction' property.
    */      
    public String getForceObjectConversionSelction()
    {
        if(forceObjectConversionSelction == null)
        {
            forceObjectConversionSelction = "";
        }
        return forceObjectConversionSelction;
    }

   /**
    *Sets the value of the 'ForceObjectConversionSelction' property.
    */   
    public void setForceObjectConversionSelction(String forceObjectConversionSelction)
    {
        String _oldForceObjectConversionSelction = this.forceObjectConversionSelction;
        this.forceObjectConversionSelction = forceObjectConversionSelction;
        firePropertyChange(Fields.FORCE_OBJECT_CONVERSION_SELCTION, _oldForceObjectConversionSelction, this.forceObjectConversionSelction); 
    }

   /**
    *Gets the value of the 'DeferId' property.
    */ 
    public String getDeferId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeferId();
        }
        else{
            return deferId;
        }
    }

   /**
    *Gets the value of the 'DeferId' property.
    */      
    public String getDeferId()
    {
        if(deferId == null)
        {
            deferId = "";
        }
        return deferId;
    }

   /**
    *Sets the value of the 'DeferId' property.
    */   
    public void setDeferId(String deferId)
    {
        String _oldDeferId = this.deferId;
        this.deferId = deferId;
        firePropertyChange(Fields.DEFER_ID, _oldDeferId, this.deferId); 
    }

   /**
    *Gets the value of the 'SecurityDataParameter' property.
    */ 
    public String getSecurityDataParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityDataParameter();
        }
        else{
            return securityDataParameter;
        }
    }

   /**
    *Gets the value of the 'SecurityDataParameter' property.
    */      
    public String getSecurityDataParameter()
    {
        if(securityDataParameter == null)
        {
            securityDataParameter = "";
        }
        return securityDataParameter;
    }

   /**
    *Sets the value of the 'SecurityDataParameter' property.
    */   
    public void setSecurityDataParameter(String securityDataParameter)
    {
        String _oldSecurityDataParameter = this.securityDataParameter;
        this.securityDataParameter = securityDataParameter;
        firePropertyChange(Fields.SECURITY_DATA_PARAMETER, _oldSecurityDataParameter, this.securityDataParameter); 
    }

   /**
    *Gets the value of the 'SetBackupHistory' property.
    */ 
    public Boolean getSetBackupHistory(boolean checkNull)
    {
        if(checkNull)
        {
            return getSetBackupHistory();
        }
        else{
            return setBackupHistory;
        }
    }

   /**
    *Gets the value of the 'SetBackupHistory' property.
    */      
    public boolean getSetBackupHistory()
    {
        if(setBackupHistory == null)
        {
            setBackupHistory = false;
        }
        return setBackupHistory;
    }

   /**
    *Sets the value of the 'SetBackupHistory' property.
    */   
    public void setSetBackupHistory(boolean setBackupHistory)
    {
        Boolean _oldSetBackupHistory = this.setBackupHistory;
        this.setBackupHistory = setBackupHistory;
        firePropertyChange(Fields.SET_BACKUP_HISTORY, _oldSetBackupHistory, this.setBackupHistory); 
    }

   /**
    *Gets the names of the fields declared in the ISERIESOBJECT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_PRIVATE_AUTHORITY);
        allFields.add(Fields.RESTORE_SPOOLED_FILE_DATA);
        allFields.add(Fields.AUTL);
        allFields.add(Fields.FILE_LEVEL);
        allFields.add(Fields.OWNER);
        allFields.add(Fields.PGP);
        allFields.add(Fields.ISERIES_DIFFERENT_OBJECT_TYPE);
        allFields.add(Fields.RESTORE_OBJECTS);
        allFields.add(Fields.DATABASE_MEMBER_OPTION);
        allFields.add(Fields.FORCE_OBJECT_CONVERSION_SELCTION);
        allFields.add(Fields.DEFER_ID);
        allFields.add(Fields.SECURITY_DATA_PARAMETER);
        allFields.add(Fields.SET_BACKUP_HISTORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ISERIESOBJECT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestorePrivateAuthority);
        fDefList.add(FieldDefs.RestoreSpooledFileData);
        fDefList.add(FieldDefs.Autl);
        fDefList.add(FieldDefs.FileLevel);
        fDefList.add(FieldDefs.Owner);
        fDefList.add(FieldDefs.Pgp);
        fDefList.add(FieldDefs.IseriesDifferentObjectType);
        fDefList.add(FieldDefs.RestoreObjects);
        fDefList.add(FieldDefs.DatabaseMemberOption);
        fDefList.add(FieldDefs.ForceObjectConversionSelction);
        fDefList.add(FieldDefs.DeferId);
        fDefList.add(FieldDefs.SecurityDataParameter);
        fDefList.add(FieldDefs.SetBackupHistory);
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
                if (id == 5779110)
                    return FieldDefs.RestoreObjects;
            case 2:
                if (id == 1346352)
                    return FieldDefs.SetBackupHistory;
                if (id == 7222502)
                    return FieldDefs.RestoreSpooledFileData;
            case 3:
                if (id == 1415213)
                    return FieldDefs.DeferId;
                if (id == 13210813)
                    return FieldDefs.ForceObjectConversionSelction;
            case 4:
                if (id == 3745994)
                    return FieldDefs.DatabaseMemberOption;
                if (id == 7914344)
                    return FieldDefs.FileLevel;
            case 6:
                if (id == 12103666)
                    return FieldDefs.IseriesDifferentObjectType;
            case 7:
                if (id == 110937)
                    return FieldDefs.Pgp;
                if (id == 6054847)
                    return FieldDefs.SecurityDataParameter;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3005868)
                    return FieldDefs.Autl;
                if (id == 12042158)
                    return FieldDefs.RestorePrivateAuthority;
            case 9:
                if (id == 5501619)
                    return FieldDefs.Owner;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10405759;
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
            case 0:
                if (id == 5779110)
                        return this.restoreObjects;
            case 2:
                if (id == 1346352)
                        return this.setBackupHistory;
                if (id == 7222502)
                        return this.restoreSpooledFileData;
            case 3:
                if (id == 1415213)
                        return this.deferId;
                if (id == 13210813)
                        return this.forceObjectConversionSelction;
            case 4:
                if (id == 3745994)
                        return this.databaseMemberOption;
                if (id == 7914344)
                        return this.fileLevel;
            case 6:
                if (id == 12103666)
                        return this.iseriesDifferentObjectType;
            case 7:
                if (id == 110937)
                        return this.pgp;
                if (id == 6054847)
                        return this.securityDataParameter;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3005868)
                        return this.autl;
                if (id == 12042158)
                        return this.restorePrivateAuthority;
            case 9:
                if (id == 5501619)
                        return this.owner;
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
                if (id == 5779110)
                {
                    this.restoreObjects = (String)value;
                    return;
                }
            case 2:
                if (id == 1346352)
                {
                    this.setBackupHistory = (Boolean)value;
                    return;
                }
                if (id == 7222502)
                {
                    this.restoreSpooledFileData = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 1415213)
                {
                    this.deferId = (String)value;
                    return;
                }
                if (id == 13210813)
                {
                    this.forceObjectConversionSelction = (String)value;
                    return;
                }
            case 4:
                if (id == 3745994)
                {
                    this.databaseMemberOption = (String)value;
                    return;
                }
                if (id == 7914344)
                {
                    this.fileLevel = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 12103666)
                {
                    this.iseriesDifferentObjectType = (IseriesDifferentObjectType)value;
                    return;
                }
            case 7:
                if (id == 110937)
                {
                    this.pgp = (Boolean)value;
                    return;
                }
                if (id == 6054847)
                {
                    this.securityDataParameter = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3005868)
                {
                    this.autl = (Boolean)value;
                    return;
                }
                if (id == 12042158)
                {
                    this.restorePrivateAuthority = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 5501619)
                {
                    this.owner = (Boolean)value;
                    return;
                }
        }
    }
}

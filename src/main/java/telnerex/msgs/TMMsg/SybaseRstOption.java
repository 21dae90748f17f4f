package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SybaseRstOption Java Class definition</p>
*/

@Id(12245009)
@TagId(12)
public class SybaseRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POINTOF_TIME = "pointofTime";
        String POINT_IN_TIME = "pointInTime";
        String REF_TIME = "refTime";
        String FROM_TIME = "fromTime";
        String INSTANCE_RESTORE = "instanceRestore";
        String TIME_ZONE = "timeZone";
        String SYBASE_DATABASE = "sybaseDatabase";
        String IS_TABLE_LEVEL = "isTableLevel";
        String AUXILIARY_HOME_PATH = "auxiliaryHomePath";
        String SYBASE_ASE = "sybaseASE";
        String SYBASE_OCS = "sybaseOCS";
        String USERPASSWORD = "userpassword";
        String CONFIGURED_SERVER = "configuredServer";
        String DESTINATION_SERVER = "destinationServer";
        String AUXILARY_MAP = "auxilaryMap";
        String OVER_WRITE = "overWrite";
        String RESTORE_TYPE = "restoreType";
        String RENAME_DATABASES = "renameDatabases";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PointofTime = new BinaryFieldDef(Fields.POINTOF_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3865300, false, false);
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13864770, false, false);
        BinaryFieldDef RefTime = new BinaryFieldDef(Fields.REF_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 10812928, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", 212491703, "FromTime", 0, 0, 0, false, false, false, true, 0, 13629847, false, false);
        BinaryFieldDef InstanceRestore = new BinaryFieldDef(Fields.INSTANCE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13464633, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef SybaseDatabase = new BinaryFieldDef(Fields.SYBASE_DATABASE, "", "", 201362674, "SybaseDatabase", 0, 0, 0, true, false, false, true, 0, 12173522, false, false);
        BinaryFieldDef IsTableLevel = new BinaryFieldDef(Fields.IS_TABLE_LEVEL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11312416, false, false);
        BinaryFieldDef AuxiliaryHomePath = new BinaryFieldDef(Fields.AUXILIARY_HOME_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9360522, false, false);
        BinaryFieldDef SybaseASE = new BinaryFieldDef(Fields.SYBASE_ASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5786812, false, false);
        BinaryFieldDef SybaseOCS = new BinaryFieldDef(Fields.SYBASE_OCS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5799784, false, false);
        BinaryFieldDef Userpassword = new BinaryFieldDef(Fields.USERPASSWORD, "", "", 213188486, "Userpassword", 0, 0, 0, false, false, false, true, 0, 15313766, false, false);
        BinaryFieldDef ConfiguredServer = new BinaryFieldDef(Fields.CONFIGURED_SERVER, "", "", 207410017, "IdIdName", 0, 0, 0, false, false, false, true, 0, 2420513, false, false);
        BinaryFieldDef DestinationServer = new BinaryFieldDef(Fields.DESTINATION_SERVER, "", "", 204989030, "IdName", 0, 0, 0, false, false, false, true, 0, 105713, false, false);
        BinaryFieldDef AuxilaryMap = new BinaryFieldDef(Fields.AUXILARY_MAP, "", "", 203951327, "AuxillayDBMapForPGTableRestore", 0, 0, 0, true, false, false, true, 0, 13473659, false, false);
        BinaryFieldDef OverWrite = new BinaryFieldDef(Fields.OVER_WRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13897579, false, false);
        BinaryFieldDef RestoreType = new BinaryFieldDef(Fields.RESTORE_TYPE, "", "", 202611729, "SybaseRestoreType", 0, 0, 0, false, true, false, false, 0, 11198184, false, false);
        BinaryFieldDef RenameDatabases = new BinaryFieldDef(Fields.RENAME_DATABASES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1526970, false, false);
    }

    protected Boolean  pointofTime = null;
    protected CVDate  pointInTime = null;
    protected CVDate  refTime = null;
    protected FromTime  fromTime = null;
    protected Boolean  instanceRestore = null;
    protected CVTimeZone  timeZone = null;
    protected List<SybaseDatabase>  sybaseDatabase = null;
    protected Boolean  isTableLevel = null;
    protected String  auxiliaryHomePath = null;
    protected String  sybaseASE = null;
    protected String  sybaseOCS = null;
    protected Userpassword  userpassword = null;
    protected IdIdName  configuredServer = null;
    protected IdName  destinationServer = null;
    protected List<AuxillayDBMapForPGTableRestore>  auxilaryMap = null;
    protected Boolean  overWrite = null;
    protected SybaseRestoreType  restoreType = null;
    protected Boolean  renameDatabases = null;

    public SybaseRstOption()
    {
    }

   /**
    *Gets the value of the 'PointofTime' property.
    */ 
    public Boolean getPointofTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointofTime();
        }
        else{
            return pointofTime;
        }
    }

   /**
    *Gets the value of the 'PointofTime' property.
    */      
    public boolean getPointofTime()
    {
        if(pointofTime == null)
        {
            pointofTime = false;
        }
        return pointofTime;
    }

   /**
    *Sets the value of the 'PointofTime' property.
    */   
    public void setPointofTime(boolean pointofTime)
    {
        Boolean _oldPointofTime = this.pointofTime;
        this.pointofTime = pointofTime;
        firePropertyChange(Fields.POINTOF_TIME, _oldPointofTime, this.pointofTime); 
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */ 
    public CVDate getPointInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointInTime();
        }
        else{
            return pointInTime;
        }
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */      
    public CVDate getPointInTime()
    {
        if(pointInTime == null)
        {
            pointInTime = new CVDate();
        }
        return pointInTime;
    }

   /**
    *Sets the value of the 'PointInTime' property.
    */   
    public void setPointInTime(CVDate pointInTime)
    {
        CVDate _oldPointInTime = this.pointInTime;
        this.pointInTime = pointInTime;
        firePropertyChange(Fields.POINT_IN_TIME, _oldPointInTime, this.pointInTime); 
    }

   /**
    *Gets the value of the 'RefTime' property.
    */ 
    public CVDate getRefTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefTime();
        }
        else{
            return refTime;
        }
    }

   /**
    *Gets the value of the 'RefTime' property.
    */      
    public CVDate getRefTime()
    {
        if(refTime == null)
        {
            refTime = new CVDate();
        }
        return refTime;
    }

   /**
    *Sets the value of the 'RefTime' property.
    */   
    public void setRefTime(CVDate refTime)
    {
        CVDate _oldRefTime = this.refTime;
        this.refTime = refTime;
        firePropertyChange(Fields.REF_TIME, _oldRefTime, this.refTime); 
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public FromTime getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public FromTime getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = new FromTime();
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(FromTime fromTime)
    {
        FromTime _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'InstanceRestore' property.
    */ 
    public Boolean getInstanceRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceRestore();
        }
        else{
            return instanceRestore;
        }
    }

   /**
    *Gets the value of the 'InstanceRestore' property.
    */      
    public boolean getInstanceRestore()
    {
        if(instanceRestore == null)
        {
            instanceRestore = false;
        }
        return instanceRestore;
    }

   /**
    *Sets the value of the 'InstanceRestore' property.
    */   
    public void setInstanceRestore(boolean instanceRestore)
    {
        Boolean _oldInstanceRestore = this.instanceRestore;
        this.instanceRestore = instanceRestore;
        firePropertyChange(Fields.INSTANCE_RESTORE, _oldInstanceRestore, this.instanceRestore); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'SybaseDatabase' property.
    */ 
    public List<SybaseDatabase> getSybaseDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseDatabase();
        }
        else{
            return sybaseDatabase;
        }
    }

   /**
    *Gets the value of the 'SybaseDatabase' property.
    */      
    public List<SybaseDatabase> getSybaseDatabase()
    {
        if(sybaseDatabase == null)
        {
            sybaseDatabase = new ArrayList<SybaseDatabase>();
        }
        return sybaseDatabase;
    }

   /**
    *Sets the value of the 'SybaseDatabase' property.
    */   
    public void setSybaseDatabase(List<SybaseDatabase> sybaseDatabase)
    {
        List<SybaseDatabase> _oldSybaseDatabase = this.sybaseDatabase;
        this.sybaseDatabase = sybaseDatabase;
        firePropertyChange(Fields.SYBASE_DATABASE, _oldSybaseDatabase, this.sybaseDatabase); 
    }

   /**
    *Gets the value of the 'IsTableLevel' property.
    */ 
    public Boolean getIsTableLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTableLevel();
        }
        else{
            return isTableLevel;
        }
    }

   /**
    *Gets the value of the 'IsTableLevel' property.
    */      
    public boolean getIsTableLevel()
    {
        if(isTableLevel == null)
        {
            isTableLevel = false;
        }
        return isTableLevel;
    }

   /**
    *Sets the value of the 'IsTableLevel' property.
    */   
    public void setIsTableLevel(boolean isTableLevel)
    {
        Boolean _oldIsTableLevel = this.isTableLevel;
        this.isTableLevel = isTableLevel;
        firePropertyChange(Fields.IS_TABLE_LEVEL, _oldIsTableLevel, this.isTableLevel); 
    }

   /**
    *Gets the value of the 'AuxiliaryHomePath' property.
    */ 
    public String getAuxiliaryHomePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxiliaryHomePath();
        }
        else{
            return auxiliaryHomePath;
        }
    }

   /**
    *Gets the value of the 'AuxiliaryHomePath' property.
    */      
    public String getAuxiliaryHomePath()
    {
        if(auxiliaryHomePath == null)
        {
            auxiliaryHomePath = "";
        }
        return auxiliaryHomePath;
    }

   /**
    *Sets the value of the 'AuxiliaryHomePath' property.
    */   
    public void setAuxiliaryHomePath(String auxiliaryHomePath)
    {
        String _oldAuxiliaryHomePath = this.auxiliaryHomePath;
        this.auxiliaryHomePath = auxiliaryHomePath;
        firePropertyChange(Fields.AUXILIARY_HOME_PATH, _oldAuxiliaryHomePath, this.auxiliaryHomePath); 
    }

   /**
    *Gets the value of the 'SybaseASE' property.
    */ 
    public String getSybaseASE(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseASE();
        }
        else{
            return sybaseASE;
        }
    }

   /**
    *Gets the value of the 'SybaseASE' property.
    */      
    public String getSybaseASE()
    {
        if(sybaseASE == null)
        {
            sybaseASE = "";
        }
        return sybaseASE;
    }

   /**
    *Sets the value of the 'SybaseASE' property.
    */   
    public void setSybaseASE(String sybaseASE)
    {
        String _oldSybaseASE = this.sybaseASE;
        this.sybaseASE = sybaseASE;
        firePropertyChange(Fields.SYBASE_ASE, _oldSybaseASE, this.sybaseASE); 
    }

   /**
    *Gets the value of the 'SybaseOCS' property.
    */ 
    public String getSybaseOCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseOCS();
        }
        else{
            return sybaseOCS;
        }
    }

   /**
    *Gets the value of the 'SybaseOCS' property.
    */      
    public String getSybaseOCS()
    {
        if(sybaseOCS == null)
        {
            sybaseOCS = "";
        }
        return sybaseOCS;
    }

   /**
    *Sets the value of the 'SybaseOCS' property.
    */   
    public void setSybaseOCS(String sybaseOCS)
    {
        String _oldSybaseOCS = this.sybaseOCS;
        this.sybaseOCS = sybaseOCS;
        firePropertyChange(Fields.SYBASE_OCS, _oldSybaseOCS, this.sybaseOCS); 
    }

   /**
    *Gets the value of the 'Userpassword' property.
    */ 
    public Userpassword getUserpassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserpassword();
        }
        else{
            return userpassword;
        }
    }

   /**
    *Gets the value of the 'Userpassword' property.
    */      
    public Userpassword getUserpassword()
    {
        if(userpassword == null)
        {
            userpassword = new Userpassword();
        }
        return userpassword;
    }

   /**
    *Sets the value of the 'Userpassword' property.
    */   
    public void setUserpassword(Userpassword userpassword)
    {
        Userpassword _oldUserpassword = this.userpassword;
        this.userpassword = userpassword;
        firePropertyChange(Fields.USERPASSWORD, _oldUserpassword, this.userpassword); 
    }

   /**
    *Gets the value of the 'ConfiguredServer' property.
    */ 
    public IdIdName getConfiguredServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfiguredServer();
        }
        else{
            return configuredServer;
        }
    }

   /**
    *Gets the value of the 'ConfiguredServer' property.
    */      
    public IdIdName getConfiguredServer()
    {
        if(configuredServer == null)
        {
            configuredServer = new IdIdName();
        }
        return configuredServer;
    }

   /**
    *Sets the value of the 'ConfiguredServer' property.
    */   
    public void setConfiguredServer(IdIdName configuredServer)
    {
        IdIdName _oldConfiguredServer = this.configuredServer;
        this.configuredServer = configuredServer;
        firePropertyChange(Fields.CONFIGURED_SERVER, _oldConfiguredServer, this.configuredServer); 
    }

   /**
    *Gets the value of the 'DestinationServer' property.
    */ 
    public IdName getDestinationServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationServer();
        }
        else{
            return destinationServer;
        }
    }

   /**
    *Gets the value of the 'DestinationServer' property.
    */      
    public IdName getDestinationServer()
    {
        if(destinationServer == null)
        {
            destinationServer = new IdName();
        }
        return destinationServer;
    }

   /**
    *Sets the value of the 'DestinationServer' property.
    */   
    public void setDestinationServer(IdName destinationServer)
    {
IdName _oldDestinationServer = this.destinationServer;
        this.destinationServer = destinationServer;
        firePropertyChange(Fields.DESTINATION_SERVER, _oldDestinationServer, this.destinationServer); 
    }

   /**
    *Gets the value of the 'AuxilaryMap' property.
    */ 
    public List<AuxillayDBMapForPGTableRestore> getAuxilaryMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxilaryMap();
        }
        else{
            return auxilaryMap;
        }
    }

   /**
    *Gets the value of the 'AuxilaryMap' property.
    */      
    public List<AuxillayDBMapForPGTableRestore> getAuxilaryMap()
    {
        if(auxilaryMap == null)
        {
            auxilaryMap = new ArrayList<AuxillayDBMapForPGTableRestore>();
        }
        return auxilaryMap;
    }

   /**
    *Sets the value of the 'AuxilaryMap' property.
    */   
    public void setAuxilaryMap(List<AuxillayDBMapForPGTableRestore> auxilaryMap)
    {
        List<AuxillayDBMapForPGTableRestore> _oldAuxilaryMap = this.auxilaryMap;
        this.auxilaryMap = auxilaryMap;
        firePropertyChange(Fields.AUXILARY_MAP, _oldAuxilaryMap, this.auxilaryMap); 
    }

   /**
    *Gets the value of the 'OverWrite' property.
    */ 
    public Boolean getOverWrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverWrite();
        }
        else{
            return overWrite;
        }
    }

   /**
    *Gets the value of the 'OverWrite' property.
    */      
    public boolean getOverWrite()
    {
        if(overWrite == null)
        {
            overWrite = false;
        }
        return overWrite;
    }

   /**
    *Sets the value of the 'OverWrite' property.
    */   
    public void setOverWrite(boolean overWrite)
    {
        Boolean _oldOverWrite = this.overWrite;
        this.overWrite = overWrite;
        firePropertyChange(Fields.OVER_WRITE, _oldOverWrite, this.overWrite); 
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */ 
    public SybaseRestoreType getRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreType();
        }
        else{
            return restoreType;
        }
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */      
    public SybaseRestoreType getRestoreType()
    {
        return restoreType;
    }

   /**
    *Sets the value of the 'RestoreType' property.
    */   
    public void setRestoreType(SybaseRestoreType restoreType)
    {
        SybaseRestoreType _oldRestoreType = this.restoreType;
        this.restoreType = restoreType;
        firePropertyChange(Fields.RESTORE_TYPE, _oldRestoreType, this.restoreType); 
    }

   /**
    *Gets the value of the 'RenameDatabases' property.
    */ 
    public Boolean getRenameDatabases(boolean checkNull)
    {
        if(checkNull)
        {
            return getRenameDatabases();
        }
        else{
            return renameDatabases;
        }
    }

   /**
    *Gets the value of the 'RenameDatabases' property.
    */      
    public boolean getRenameDatabases()
    {
        if(renameDatabases == null)
        {
            renameDatabases = false;
        }
        return renameDatabases;
    }

   /**
    *Sets the value of the 'RenameDatabases' property.
    */   
    public void setRenameDatabases(boolean renameDatabases)
    {
        Boolean _oldRenameDatabases = this.renameDatabases;
        this.renameDatabases = renameDatabases;
        firePropertyChange(Fields.RENAME_DATABASES, _oldRenameDatabases, this.renameDatabases); 
    }

   /**
    *Gets the names of the fields declared in the SYBASERSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POINTOF_TIME);
        allFields.add(Fields.POINT_IN_TIME);
        allFields.add(Fields.REF_TIME);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.INSTANCE_RESTORE);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.SYBASE_DATABASE);
        allFields.add(Fields.IS_TABLE_LEVEL);
        allFields.add(Fields.AUXILIARY_HOME_PATH);
        allFields.add(Fields.SYBASE_ASE);
        allFields.add(Fields.SYBASE_OCS);
        allFields.add(Fields.USERPASSWORD);
        allFields.add(Fields.CONFIGURED_SERVER);
        allFields.add(Fields.DESTINATION_SERVER);
        allFields.add(Fields.AUXILARY_MAP);
        allFields.add(Fields.OVER_WRITE);
        allFields.add(Fields.RESTORE_TYPE);
        allFields.add(Fields.RENAME_DATABASES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYBASERSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PointofTime);
        fDefList.add(FieldDefs.PointInTime);
        fDefList.add(FieldDefs.RefTime);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.InstanceRestore);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.SybaseDatabase);
        fDefList.add(FieldDefs.IsTableLevel);
        fDefList.add(FieldDefs.AuxiliaryHomePath);
        fDefList.add(FieldDefs.SybaseASE);
        fDefList.add(FieldDefs.SybaseOCS);
        fDefList.add(FieldDefs.Userpassword);
        fDefList.add(FieldDefs.ConfiguredServer);
        fDefList.add(FieldDefs.DestinationServer);
        fDefList.add(FieldDefs.AuxilaryMap);
        fDefList.add(FieldDefs.OverWrite);
        fDefList.add(FieldDefs.RestoreType);
        fDefList.add(FieldDefs.RenameDatabases);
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
                if (id == 1526970)
                    return FieldDefs.RenameDatabases;
                if (id == 3865300)
                    return FieldDefs.PointofTime;
                if (id == 13864770)
                    return FieldDefs.PointInTime;
            case 1:
                if (id == 3193881)
                    return FieldDefs.TimeZone;
            case 2:
                if (id == 5786812)
                    return FieldDefs.SybaseASE;
                if (id == 9360522)
                    return FieldDefs.AuxiliaryHomePath;
                if (id == 12173522)
                    return FieldDefs.SybaseDatabase;
            case 3:
                if (id == 105713)
                    return FieldDefs.DestinationServer;
                if (id == 2420513)
                    return FieldDefs.ConfiguredServer;
                if (id == 13464633)
                    return FieldDefs.InstanceRestore;
            case 4:
                if (id == 11198184)
                    return FieldDefs.RestoreType;
                if (id == 5799784)
                    return FieldDefs.SybaseOCS;
            case 6:
                if (id == 11312416)
                    return FieldDefs.IsTableLevel;
                if (id == 15313766)
                    return FieldDefs.Userpassword;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
            case 8:
                if (id == 10812928)
                    return FieldDefs.RefTime;
            case 9:
                if (id == 13897579)
                    return FieldDefs.OverWrite;
                if (id == 13473659)
                    return FieldDefs.AuxilaryMap;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12245009;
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
                if (id == 1526970)
                        return this.renameDatabases;
                if (id == 3865300)
                        return this.pointofTime;
                if (id == 13864770)
                        return this.pointInTime;
            case 1:
                if (id == 3193881)
                        return this.timeZone;
            case 2:
                if (id == 5786812)
                        return this.sybaseASE;
                if (id == 9360522)
                        return this.auxiliaryHomePath;
                if (id == 12173522)
                        return this.sybaseDatabase;
            case 3:
                if (id == 105713)
                        return this.destinationServer;
                if (id == 2420513)
                        return this.configuredServer;
                if (id == 13464633)
                        return this.instanceRestore;
            case 4:
                if (id == 11198184)
                        return this.restoreType;
                if (id == 5799784)
                        return this.sybaseOCS;
            case 6:
                if (id == 11312416)
                        return this.isTableLevel;
                if (id == 15313766)
                        return this.userpassword;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
            case 8:
                if (id == 10812928)
                        return this.refTime;
            case 9:
                if (id == 13897579)
                        return this.overWrite;
                if (id == 13473659)
                        return this.auxilaryMap;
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
                if (id == 1526970)
                {
                    this.renameDatabases = (Boolean)value;
                    return;
                }
                if (id == 3865300)
                {
                    this.pointofTime = (Boolean)value;
                    return;
                }
                if (id == 13864770)
                {
                    this.pointInTime = (CVDate)value;
                    return;
                }
            case 1:
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
            case 2:
                if (id == 5786812)
                {
                    this.sybaseASE = (String)value;
                    return;
                }
                if (id == 9360522)
                {
                    this.auxiliaryHomePath = (String)value;
                    return;
                }
                if (id == 12173522)
                {
                    this.sybaseDatabase = (List)value;
                    return;
                }
            case 3:
                if (id == 105713)
                {
                    this.destinationServer = (IdName)value;
                    return;
                }
                if (id == 2420513)
                {
                    this.configuredServer = (IdIdName)value;
                    return;
                }
                if (id == 13464633)
                {
                    this.instanceRestore = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 11198184)
                {
                    this.restoreType = (SybaseRestoreType)value;
                    return;
                }
                if (id == 5799784)
                {
                    this.sybaseOCS = (String)value;
                    return;
                }
            case 6:
                if (id == 11312416)
                {
                    this.isTableLevel = (Boolean)value;
                    return;
                }
                if (id == 15313766)
                {
                    this.userpassword = (Userpassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (FromTime)value;
                    return;
                }
            case 8:
                if (id == 10812928)
                {
                    this.refTime = (CVDate)value;
                    return;
                }
            case 9:
                if (id == 13897579)
                {
                    this.overWrite = (Boolean)value;
                    return;
                }
                if (id == 13473659)
                {
                    this.auxilaryMap = (List)value;
                    return;
                }
        }
    }
}

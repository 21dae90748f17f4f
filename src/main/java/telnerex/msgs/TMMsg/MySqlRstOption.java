package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MySqlRstOption Java Class definition</p>
*/

@Id(12581478)
@TagId(12)
public class MySqlRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POINTOF_TIME = "pointofTime";
        String POINT_IN_TIME = "pointInTime";
        String FROM_TIME = "fromTime";
        String REF_TIME = "refTime";
        String TABLE_LEVEL_RESTORE = "tableLevelRestore";
        String LOG = "log";
        String DATA = "data";
        String INSTANCE_RESTORE = "instanceRestore";
        String IS_CLONE_RESTORE = "isCloneRestore";
        String AUXILARY_MAP = "auxilaryMap";
        String DESTINATION_SERVER = "destinationServer";
        String CLONE_OPTIONS = "cloneOptions";
        String REDIRECT_ENABLED = "redirectEnabled";
        String REDIRECT_ITEMS = "redirectItems";
        String ANY_AUXILARY_DATABASE = "anyAuxilaryDatabase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PointofTime = new BinaryFieldDef(Fields.POINTOF_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3865300, false, false);
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13864770, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13629847, false, false);
        BinaryFieldDef RefTime = new BinaryFieldDef(Fields.REF_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 10812928, false, false);
        BinaryFieldDef TableLevelRestore = new BinaryFieldDef(Fields.TABLE_LEVEL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15916376, false, false);
        BinaryFieldDef Log = new BinaryFieldDef(Fields.LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 107332, false, false);
        BinaryFieldDef Data = new BinaryFieldDef(Fields.DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3076010, false, false);
        BinaryFieldDef InstanceRestore = new BinaryFieldDef(Fields.INSTANCE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13464633, false, false);
        BinaryFieldDef IsCloneRestore = new BinaryFieldDef(Fields.IS_CLONE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8858811, false, false);
        BinaryFieldDef AuxilaryMap = new BinaryFieldDef(Fields.AUXILARY_MAP, "", "", 203951327, "AuxillayDBMapForPGTableRestore", 0, 0, 0, true, false, false, true, 0, 13473659, false, false);
        BinaryFieldDef DestinationServer = new BinaryFieldDef(Fields.DESTINATION_SERVER, "", "", 204989030, "IdName", 0, 0, 0, false, false, false, true, 0, 105713, false, false);
        BinaryFieldDef CloneOptions = new BinaryFieldDef(Fields.CLONE_OPTIONS, "", "", 214909601, "CloneOptions", 0, 0, 0, false, false, false, true, 0, 257665, false, false);
        BinaryFieldDef RedirectEnabled = new BinaryFieldDef(Fields.REDIRECT_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14277573, false, false);
        BinaryFieldDef RedirectItems = new BinaryFieldDef(Fields.REDIRECT_ITEMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6981956, false, false);
        BinaryFieldDef AnyAuxilaryDatabase = new BinaryFieldDef(Fields.ANY_AUXILARY_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11993288, false, false);
    }

    protected Boolean  pointofTime = null;
    protected CVDate  pointInTime = null;
    protected CVDate  fromTime = null;
    protected CVDate  refTime = null;
    protected Boolean  tableLevelRestore = null;
    protected Boolean  log = null;
    protected Boolean  data = null;
    protected Boolean  instanceRestore = null;
    protected Boolean  isCloneRestore = null;
    protected List<AuxillayDBMapForPGTableRestore>  auxilaryMap = null;
    protected IdName  destinationServer = null;
    protected CloneOptions  cloneOptions = null;
    protected Boolean  redirectEnabled = null;
    protected List<String>  redirectItems = null;
    protected Boolean  anyAuxilaryDatabase = null;

    public MySqlRstOption()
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
    *Gets the value of the 'FromTime' property.
    */ 
    public CVDate getFromTime(boolean checkNull)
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
    public CVDate getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = new CVDate();
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(CVDate fromTime)
    {
        CVDate _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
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
    *Gets the value of the 'TableLevelRestore' property.
    */ 
    public Boolean getTableLevelRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableLevelRestore();
        }
        else{
            return tableLevelRestore;
        }
    }

   /**
    *Gets the value of the 'TableLevelRestore' property.
    */      
    public boolean getTableLevelRestore()
    {
        if(tableLevelRestore == null)
        {
            tableLevelRestore = false;
        }
        return tableLevelRestore;
    }

   /**
    *Sets the value of the 'TableLevelRestore' property.
    */   
    public void setTableLevelRestore(boolean tableLevelRestore)
    {
        Boolean _oldTableLevelRestore = this.tableLevelRestore;
        this.tableLevelRestore = tableLevelRestore;
        firePropertyChange(Fields.TABLE_LEVEL_RESTORE, _oldTableLevelRestore, this.tableLevelRestore); 
    }

   /**
    *Gets the value of the 'Log' property.
    */ 
    public Boolean getLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getLog();
        }
        else{
            return log;
        }
    }

   /**
    *Gets the value of the 'Log' property.
    */      
    public boolean getLog()
    {
        if(log == null)
        {
            log = false;
        }
        return log;
    }

   /**
    *Sets the value of the 'Log' property.
    */   
    public void setLog(boolean log)
    {
        Boolean _oldLog = this.log;
        this.log = log;
        firePropertyChange(Fields.LOG, _oldLog, this.log); 
    }

   /**
    *Gets the value of the 'Data' property.
    */ 
    public Boolean getData(boolean checkNull)
    {
        if(checkNull)
        {
            return getData();
        }
        else{
            return data;
        }
    }

   /**
    *Gets the value of the 'Data' property.
    */      
    public boolean getData()
    {
        if(data == null)
        {
            data = false;
        }
        return data;
    }

   /**
    *Sets the value of the 'Data' property.
    */   
    public void setData(boolean data)
    {
        Boolean _oldData = this.data;
        this.data = data;
        firePropertyChange(Fields.DATA, _oldData, this.data); 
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
    *Gets the value of the 'IsCloneRestore' property.
    */ 
    public Boolean getIsCloneRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCloneRestore();
        }
        else{
            return isCloneRestore;
        }
    }

   /**
    *Gets the value of the 'IsCloneRestore' property.
    */      
    public boolean getIsCloneRestore()
    {
        if(isCloneRestore == null)
        {
            isCloneRestore = false;
        }
        return isCloneRestore;
    }

   /**
    *Sets the value of the 'IsCloneRestore' property.
    */   
    public void setIsCloneRestore(boolean isCloneRestore)
    {
Boolean _oldIsCloneRestore = this.isCloneRestore;
        this.isCloneRestore = isCloneRestore;
        firePropertyChange(Fields.IS_CLONE_RESTORE, _oldIsCloneRestore, this.isCloneRestore); 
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
    *Gets the value of the 'CloneOptions' property.
    */ 
    public CloneOptions getCloneOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneOptions();
        }
        else{
            return cloneOptions;
        }
    }

   /**
    *Gets the value of the 'CloneOptions' property.
    */      
    public CloneOptions getCloneOptions()
    {
        if(cloneOptions == null)
        {
            cloneOptions = new CloneOptions();
        }
        return cloneOptions;
    }

   /**
    *Sets the value of the 'CloneOptions' property.
    */   
    public void setCloneOptions(CloneOptions cloneOptions)
    {
        CloneOptions _oldCloneOptions = this.cloneOptions;
        this.cloneOptions = cloneOptions;
        firePropertyChange(Fields.CLONE_OPTIONS, _oldCloneOptions, this.cloneOptions); 
    }

   /**
    *Gets the value of the 'RedirectEnabled' property.
    */ 
    public Boolean getRedirectEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectEnabled();
        }
        else{
            return redirectEnabled;
        }
    }

   /**
    *Gets the value of the 'RedirectEnabled' property.
    */      
    public boolean getRedirectEnabled()
    {
        if(redirectEnabled == null)
        {
            redirectEnabled = false;
        }
        return redirectEnabled;
    }

   /**
    *Sets the value of the 'RedirectEnabled' property.
    */   
    public void setRedirectEnabled(boolean redirectEnabled)
    {
        Boolean _oldRedirectEnabled = this.redirectEnabled;
        this.redirectEnabled = redirectEnabled;
        firePropertyChange(Fields.REDIRECT_ENABLED, _oldRedirectEnabled, this.redirectEnabled); 
    }

   /**
    *Gets the value of the 'RedirectItems' property.
    */ 
    public List<String> getRedirectItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectItems();
        }
        else{
            return redirectItems;
        }
    }

   /**
    *Gets the value of the 'RedirectItems' property.
    */      
    public List<String> getRedirectItems()
    {
        if(redirectItems == null)
        {
            redirectItems = new ArrayList<String>();
        }
        return redirectItems;
    }

   /**
    *Sets the value of the 'RedirectItems' property.
    */   
    public void setRedirectItems(List<String> redirectItems)
    {
        List<String> _oldRedirectItems = this.redirectItems;
        this.redirectItems = redirectItems;
        firePropertyChange(Fields.REDIRECT_ITEMS, _oldRedirectItems, this.redirectItems); 
    }

   /**
    *Gets the value of the 'AnyAuxilaryDatabase' property.
    */ 
    public Boolean getAnyAuxilaryDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getAnyAuxilaryDatabase();
        }
        else{
            return anyAuxilaryDatabase;
        }
    }

   /**
    *Gets the value of the 'AnyAuxilaryDatabase' property.
    */      
    public boolean getAnyAuxilaryDatabase()
    {
        if(anyAuxilaryDatabase == null)
        {
            anyAuxilaryDatabase = false;
        }
        return anyAuxilaryDatabase;
    }

   /**
    *Sets the value of the 'AnyAuxilaryDatabase' property.
    */   
    public void setAnyAuxilaryDatabase(boolean anyAuxilaryDatabase)
    {
        Boolean _oldAnyAuxilaryDatabase = this.anyAuxilaryDatabase;
        this.anyAuxilaryDatabase = anyAuxilaryDatabase;
        firePropertyChange(Fields.ANY_AUXILARY_DATABASE, _oldAnyAuxilaryDatabase, this.anyAuxilaryDatabase); 
    }

   /**
    *Gets the names of the fields declared in the MYSQLRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POINTOF_TIME);
        allFields.add(Fields.POINT_IN_TIME);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.REF_TIME);
        allFields.add(Fields.TABLE_LEVEL_RESTORE);
        allFields.add(Fields.LOG);
        allFields.add(Fields.DATA);
        allFields.add(Fields.INSTANCE_RESTORE);
        allFields.add(Fields.IS_CLONE_RESTORE);
        allFields.add(Fields.AUXILARY_MAP);
        allFields.add(Fields.DESTINATION_SERVER);
        allFields.add(Fields.CLONE_OPTIONS);
        allFields.add(Fields.REDIRECT_ENABLED);
        allFields.add(Fields.REDIRECT_ITEMS);
        allFields.add(Fields.ANY_AUXILARY_DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MYSQLRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PointofTime);
        fDefList.add(FieldDefs.PointInTime);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.RefTime);
        fDefList.add(FieldDefs.TableLevelRestore);
        fDefList.add(FieldDefs.Log);
        fDefList.add(FieldDefs.Data);
        fDefList.add(FieldDefs.InstanceRestore);
        fDefList.add(FieldDefs.IsCloneRestore);
        fDefList.add(FieldDefs.AuxilaryMap);
        fDefList.add(FieldDefs.DestinationServer);
        fDefList.add(FieldDefs.CloneOptions);
        fDefList.add(FieldDefs.RedirectEnabled);
        fDefList.add(FieldDefs.RedirectItems);
        fDefList.add(FieldDefs.AnyAuxilaryDatabase);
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
                if (id == 3076010)
                    return FieldDefs.Data;
                if (id == 3865300)
                    return FieldDefs.PointofTime;
                if (id == 13864770)
                    return FieldDefs.PointInTime;
            case 1:
                if (id == 8858811)
                    return FieldDefs.IsCloneRestore;
            case 2:
                if (id == 107332)
                    return FieldDefs.Log;
            case 3:
                if (id == 14277573)
                    return FieldDefs.RedirectEnabled;
                if (id == 105713)
                    return FieldDefs.DestinationServer;
                if (id == 13464633)
                    return FieldDefs.InstanceRestore;
            case 5:
                if (id == 257665)
                    return FieldDefs.CloneOptions;
            case 6:
                if (id == 6981956)
                    return FieldDefs.RedirectItems;
                if (id == 15916376)
                    return FieldDefs.TableLevelRestore;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
            case 8:
                if (id == 11993288)
                    return FieldDefs.AnyAuxilaryDatabase;
                if (id == 10812928)
                    return FieldDefs.RefTime;
            case 9:
                if (id == 13473659)
                    return FieldDefs.AuxilaryMap;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12581478;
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
                if (id == 3076010)
                        return this.data;
                if (id == 3865300)
                        return this.pointofTime;
                if (id == 13864770)
                        return this.pointInTime;
            case 1:
                if (id == 8858811)
                        return this.isCloneRestore;
            case 2:
                if (id == 107332)
                        return this.log;
            case 3:
                if (id == 14277573)
                        return this.redirectEnabled;
                if (id == 105713)
                        return this.destinationServer;
                if (id == 13464633)
                        return this.instanceRestore;
            case 5:
                if (id == 257665)
                        return this.cloneOptions;
            case 6:
                if (id == 6981956)
                        return this.redirectItems;
                if (id == 15916376)
                        return this.tableLevelRestore;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
            case 8:
                if (id == 11993288)
                        return this.anyAuxilaryDatabase;
                if (id == 10812928)
                        return this.refTime;
            case 9:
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
                if (id == 3076010)
                {
                    this.data = (Boolean)value;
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
                if (id == 8858811)
                {
                    this.isCloneRestore = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 107332)
                {
                    this.log = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 14277573)
                {
                    this.redirectEnabled = (Boolean)value;
                    return;
                }
                if (id == 105713)
                {
                    this.destinationServer = (IdName)value;
                    return;
                }
                if (id == 13464633)
                {
                    this.instanceRestore = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 257665)
                {
                    this.cloneOptions = (CloneOptions)value;
                    return;
                }
            case 6:
                if (id == 6981956)
                {
                    this.redirectItems = (List)value;
                    return;
                }
                if (id == 15916376)
                {
                    this.tableLevelRestore = (Boolean)value;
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
                    this.fromTime = (CVDate)value;
                    return;
                }
            case 8:
                if (id == 11993288)
                {
                    this.anyAuxilaryDatabase = (Boolean)value;
                    return;
                }
                if (id == 10812928)
                {
                    this.refTime = (CVDate)value;
                    return;
                }
            case 9:
                if (id == 13473659)
                {
                    this.auxilaryMap = (List)value;
                    return;
                }
        }
    }
}

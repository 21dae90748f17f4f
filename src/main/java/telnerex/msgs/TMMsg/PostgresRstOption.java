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
* <p>Description: PostgresRstOption Java Class definition</p>
*/

@Id(346383)
@TagId(12)
public class PostgresRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POINT_IN_TIME = "pointInTime";
        String POINT_OF_TIME = "pointOfTime";
        String FROM_TIME = "fromTime";
        String REF_TIME = "refTime";
        String INSTANCE_RESTORE = "instanceRestore";
        String TABLE_LEVEL_RESTORE = "tableLevelRestore";
        String IS_CLONE_RESTORE = "isCloneRestore";
        String FS_BACKUP_SET_RESTORE = "fsBackupSetRestore";
        String AUXILARY_MAP = "auxilaryMap";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13864770, false, false);
        BinaryFieldDef PointOfTime = new BinaryFieldDef(Fields.POINT_OF_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 10479348, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13629847, false, false);
        BinaryFieldDef RefTime = new BinaryFieldDef(Fields.REF_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 10812928, false, false);
        BinaryFieldDef InstanceRestore = new BinaryFieldDef(Fields.INSTANCE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13464633, false, false);
        BinaryFieldDef TableLevelRestore = new BinaryFieldDef(Fields.TABLE_LEVEL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15916376, false, false);
        BinaryFieldDef IsCloneRestore = new BinaryFieldDef(Fields.IS_CLONE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8858811, false, false);
        BinaryFieldDef FsBackupSetRestore = new BinaryFieldDef(Fields.FS_BACKUP_SET_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7338523, false, false);
        BinaryFieldDef AuxilaryMap = new BinaryFieldDef(Fields.AUXILARY_MAP, "", "", 203951327, "AuxillayDBMapForPGTableRestore", 0, 0, 0, true, false, false, true, 0, 13473659, false, false);
    }

    protected Boolean  pointInTime = null;
    protected CVDate  pointOfTime = null;
    protected CVDate  fromTime = null;
    protected CVDate  refTime = null;
    protected Boolean  instanceRestore = null;
    protected Boolean  tableLevelRestore = null;
    protected Boolean  isCloneRestore = null;
    protected Boolean  fsBackupSetRestore = null;
    protected List<AuxillayDBMapForPGTableRestore>  auxilaryMap = null;

    public PostgresRstOption()
    {
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */ 
    public Boolean getPointInTime(boolean checkNull)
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
    public boolean getPointInTime()
    {
        if(pointInTime == null)
        {
            pointInTime = false;
        }
        return pointInTime;
    }

   /**
    *Sets the value of the 'PointInTime' property.
    */   
    public void setPointInTime(boolean pointInTime)
    {
        Boolean _oldPointInTime = this.pointInTime;
        this.pointInTime = pointInTime;
        firePropertyChange(Fields.POINT_IN_TIME, _oldPointInTime, this.pointInTime); 
    }

   /**
    *Gets the value of the 'PointOfTime' property.
    */ 
    public CVDate getPointOfTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointOfTime();
        }
        else{
            return pointOfTime;
        }
    }

   /**
    *Gets the value of the 'PointOfTime' property.
    */      
    public CVDate getPointOfTime()
    {
        if(pointOfTime == null)
        {
            pointOfTime = new CVDate();
        }
        return pointOfTime;
    }

   /**
    *Sets the value of the 'PointOfTime' property.
    */   
    public void setPointOfTime(CVDate pointOfTime)
    {
        CVDate _oldPointOfTime = this.pointOfTime;
        this.pointOfTime = pointOfTime;
        firePropertyChange(Fields.POINT_OF_TIME, _oldPointOfTime, this.pointOfTime); 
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
    *Gets the value of the 'FsBackupSetRestore' property.
    */ 
    public Boolean getFsBackupSetRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsBackupSetRestore();
        }
        else{
            return fsBackupSetRestore;
        }
    }

   /**
    *Gets the value of the 'FsBackupSetRestore' property.
    */      
    public boolean getFsBackupSetRestore()
    {
        if(fsBackupSetRestore == null)
        {
            fsBackupSetRestore = false;
        }
        return fsBackupSetRestore;
    }

   /**
    *Sets the value of the 'FsBackupSetRestore' property.
    */   
    public void setFsBackupSetRestore(boolean fsBackupSetRestore)
    {
        Boolean _oldFsBackupSetRestore = this.fsBackupSetRestore;
        this.fsBackupSetRestore = fsBackupSetRestore;
        firePropertyChange(Fields.FS_BACKUP_SET_RESTORE, _oldFsBackupSetRestore, this.fsBackupSetRestore); 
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
    *Gets the names of the fields declared in the POSTGRESRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POINT_IN_TIME);
        allFields.add(Fields.POINT_OF_TIME);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.REF_TIME);
        allFields.add(Fields.INSTANCE_RESTORE);
        allFields.add(Fields.TABLE_LEVEL_RESTORE);
        allFields.add(Fields.IS_CLONE_RESTORE);
        allFields.add(Fields.FS_BACKUP_SET_RESTORE);
        allFields.add(Fields.AUXILARY_MAP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POSTGRESRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PointInTime);
        fDefList.add(FieldDefs.PointOfTime);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.RefTime);
        fDefList.add(FieldDefs.InstanceRestore);
        fDefList.add(FieldDefs.TableLevelRestore);
        fDefList.add(FieldDefs.IsCloneRestore);
        fDefList.add(FieldDefs.FsBackupSetRestore);
        fDefList.add(FieldDefs.AuxilaryMap);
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
                if (id == 13864770)
                    return FieldDefs.PointInTime;
            case 1:
                if (id == 8858811)
                    return FieldDefs.IsCloneRestore;
            case 3:
                if (id == 7338523)
                    return FieldDefs.FsBackupSetRestore;
                if (id == 13464633)
                    return FieldDefs.InstanceRestore;
            case 6:
                if (id == 15916376)
                    return FieldDefs.TableLevelRestore;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
            case 8:
                if (id == 10479348)
                    return FieldDefs.PointOfTime;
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
        return 346383;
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
                if (id == 13864770)
                        return this.pointInTime;
            case 1:
                if (id == 8858811)
                        return this.isCloneRestore;
            case 3:
                if (id == 7338523)
                        return this.fsBackupSetRestore;
                if (id == 13464633)
                        return this.instanceRestore;
            case 6:
                if (id == 15916376)
                        return this.tableLevelRestore;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
            case 8:
                if (id == 10479348)
                        return this.pointOfTime;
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
                if (id == 13864770)
                {
                    this.pointInTime = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 8858811)
                {
                    this.isCloneRestore = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 7338523)
                {
                    this.fsBackupSetRestore = (Boolean)value;
                    return;
                }
                if (id == 13464633)
                {
                    this.instanceRestore = (Boolean)value;
                    return;
                }
            case 6:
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
                if (id == 10479348)
                {
                    this.pointOfTime = (CVDate)value;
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

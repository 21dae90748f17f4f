package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.TMMsg.RestoreTime;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MongoDBRestoreOptions Java Class definition</p>
*/

@Id(2038050)
@TagId(30)
public class MongoDBRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POINT_IN_TIME_TO_END_OF_BACKUP = "pointInTimeToEndOfBackup";
        String DEST_SHARD_LIST = "destShardList";
        String RESTORE_TIME = "restoreTime";
        String RESTORE_FILES_ONLY = "restoreFilesOnly";
        String RECOVER = "recover";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PointInTimeToEndOfBackup = new BinaryFieldDef(Fields.POINT_IN_TIME_TO_END_OF_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2858711, false, false);
        BinaryFieldDef DestShardList = new BinaryFieldDef(Fields.DEST_SHARD_LIST, "", "", 518110762, "MongoDBDestShard", 0, 0, 0, true, false, false, true, 0, 6081818, false, false);
        BinaryFieldDef RestoreTime = new BinaryFieldDef(Fields.RESTORE_TIME, "", "", 202656347, "RestoreTime", 0, 0, 0, false, false, false, true, 0, 11182715, false, false);
        BinaryFieldDef RestoreFilesOnly = new BinaryFieldDef(Fields.RESTORE_FILES_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6588373, false, false);
        BinaryFieldDef Recover = new BinaryFieldDef(Fields.RECOVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8858980, false, false);
    }

    protected Boolean  pointInTimeToEndOfBackup = null;
    protected List<MongoDBDestShard>  destShardList = null;
    protected RestoreTime  restoreTime = null;
    protected Boolean  restoreFilesOnly = null;
    protected Boolean  recover = null;

    public MongoDBRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'PointInTimeToEndOfBackup' property.
    */ 
    public Boolean getPointInTimeToEndOfBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointInTimeToEndOfBackup();
        }
        else{
            return pointInTimeToEndOfBackup;
        }
    }

   /**
    *Gets the value of the 'PointInTimeToEndOfBackup' property.
    */      
    public boolean getPointInTimeToEndOfBackup()
    {
        if(pointInTimeToEndOfBackup == null)
        {
            pointInTimeToEndOfBackup = false;
        }
        return pointInTimeToEndOfBackup;
    }

   /**
    *Sets the value of the 'PointInTimeToEndOfBackup' property.
    */   
    public void setPointInTimeToEndOfBackup(boolean pointInTimeToEndOfBackup)
    {
        Boolean _oldPointInTimeToEndOfBackup = this.pointInTimeToEndOfBackup;
        this.pointInTimeToEndOfBackup = pointInTimeToEndOfBackup;
        firePropertyChange(Fields.POINT_IN_TIME_TO_END_OF_BACKUP, _oldPointInTimeToEndOfBackup, this.pointInTimeToEndOfBackup); 
    }

   /**
    *Gets the value of the 'DestShardList' property.
    */ 
    public List<MongoDBDestShard> getDestShardList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestShardList();
        }
        else{
            return destShardList;
        }
    }

   /**
    *Gets the value of the 'DestShardList' property.
    */      
    public List<MongoDBDestShard> getDestShardList()
    {
        if(destShardList == null)
        {
            destShardList = new ArrayList<MongoDBDestShard>();
        }
        return destShardList;
    }

   /**
    *Sets the value of the 'DestShardList' property.
    */   
    public void setDestShardList(List<MongoDBDestShard> destShardList)
    {
List<MongoDBDestShard> _oldDestShardList = this.destShardList;
        this.destShardList = destShardList;
        firePropertyChange(Fields.DEST_SHARD_LIST, _oldDestShardList, this.destShardList); 
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */ 
    public RestoreTime getRestoreTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreTime();
        }
        else{
            return restoreTime;
        }
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */      
    public RestoreTime getRestoreTime()
    {
        if(restoreTime == null)
        {
            restoreTime = new RestoreTime();
        }
        return restoreTime;
    }

   /**
    *Sets the value of the 'RestoreTime' property.
    */   
    public void setRestoreTime(RestoreTime restoreTime)
    {
        RestoreTime _oldRestoreTime = this.restoreTime;
        this.restoreTime = restoreTime;
        firePropertyChange(Fields.RESTORE_TIME, _oldRestoreTime, this.restoreTime); 
    }

   /**
    *Gets the value of the 'RestoreFilesOnly' property.
    */ 
    public Boolean getRestoreFilesOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreFilesOnly();
        }
        else{
            return restoreFilesOnly;
        }
    }

   /**
    *Gets the value of the 'RestoreFilesOnly' property.
    */      
    public boolean getRestoreFilesOnly()
    {
        if(restoreFilesOnly == null)
        {
            restoreFilesOnly = false;
        }
        return restoreFilesOnly;
    }

   /**
    *Sets the value of the 'RestoreFilesOnly' property.
    */   
    public void setRestoreFilesOnly(boolean restoreFilesOnly)
    {
        Boolean _oldRestoreFilesOnly = this.restoreFilesOnly;
        this.restoreFilesOnly = restoreFilesOnly;
        firePropertyChange(Fields.RESTORE_FILES_ONLY, _oldRestoreFilesOnly, this.restoreFilesOnly); 
    }

   /**
    *Gets the value of the 'Recover' property.
    */ 
    public Boolean getRecover(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecover();
        }
        else{
            return recover;
        }
    }

   /**
    *Gets the value of the 'Recover' property.
    */      
    public boolean getRecover()
    {
        if(recover == null)
        {
            recover = false;
        }
        return recover;
    }

   /**
    *Sets the value of the 'Recover' property.
    */   
    public void setRecover(boolean recover)
    {
        Boolean _oldRecover = this.recover;
        this.recover = recover;
        firePropertyChange(Fields.RECOVER, _oldRecover, this.recover); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POINT_IN_TIME_TO_END_OF_BACKUP);
        allFields.add(Fields.DEST_SHARD_LIST);
        allFields.add(Fields.RESTORE_TIME);
        allFields.add(Fields.RESTORE_FILES_ONLY);
        allFields.add(Fields.RECOVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PointInTimeToEndOfBackup);
        fDefList.add(FieldDefs.DestShardList);
        fDefList.add(FieldDefs.RestoreTime);
        fDefList.add(FieldDefs.RestoreFilesOnly);
        fDefList.add(FieldDefs.Recover);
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
                if (id == 8858980)
                    return FieldDefs.Recover;
            case 1:
                if (id == 2858711)
                    return FieldDefs.PointInTimeToEndOfBackup;
            case 3:
                if (id == 6588373)
                    return FieldDefs.RestoreFilesOnly;
            case 5:
                if (id == 11182715)
                    return FieldDefs.RestoreTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6081818)
                    return FieldDefs.DestShardList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2038050;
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
            case 0:
                if (id == 8858980)
                        return this.recover;
            case 1:
                if (id == 2858711)
                        return this.pointInTimeToEndOfBackup;
            case 3:
                if (id == 6588373)
                        return this.restoreFilesOnly;
            case 5:
                if (id == 11182715)
                        return this.restoreTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6081818)
                        return this.destShardList;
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
                if (id == 8858980)
                {
                    this.recover = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 2858711)
                {
                    this.pointInTimeToEndOfBackup = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 6588373)
                {
                    this.restoreFilesOnly = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 11182715)
                {
                    this.restoreTime = (RestoreTime)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6081818)
                {
                    this.destShardList = (List)value;
                    return;
                }
        }
    }
}

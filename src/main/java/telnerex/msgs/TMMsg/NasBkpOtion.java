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
* <p>Description: NasBkpOtion Java Class definition</p>
*/

@Id(3596316)
@TagId(12)
public class NasBkpOtion extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_QUOTAS = "backupQuotas";
        String BACKUP_FROM_SNAPSHOT = "backupFromSnapshot";
        String REPLICATION_VOLUME_ID = "replicationVolumeId";
        String BACKUP_FROM_SNAPSHOT_YES = "backupFromSnapshotYes";
        String READ_AHEAD_BIT0 = "readAheadBit0";
        String READ_AHEAD_BIT1 = "readAheadBit1";
        String READ_AHEAD_BIT2 = "readAheadBit2";
        String READ_AHEAD_BIT3 = "readAheadBit3";
        String BACKUP_EXTERNAL_LINKS = "backupExternalLinks";
        String SNAP_SHOT_TYPE = "snapShotType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupQuotas = new BinaryFieldDef(Fields.BACKUP_QUOTAS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2824541, false, false);
        BinaryFieldDef BackupFromSnapshot = new BinaryFieldDef(Fields.BACKUP_FROM_SNAPSHOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4144752, false, false);
        BinaryFieldDef ReplicationVolumeId = new BinaryFieldDef(Fields.REPLICATION_VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10842561, false, false);
        BinaryFieldDef BackupFromSnapshotYes = new BinaryFieldDef(Fields.BACKUP_FROM_SNAPSHOT_YES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12863063, false, false);
        BinaryFieldDef ReadAheadBit0 = new BinaryFieldDef(Fields.READ_AHEAD_BIT0, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10335534, false, false);
        BinaryFieldDef ReadAheadBit1 = new BinaryFieldDef(Fields.READ_AHEAD_BIT1, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10335535, false, false);
        BinaryFieldDef ReadAheadBit2 = new BinaryFieldDef(Fields.READ_AHEAD_BIT2, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10335536, false, false);
        BinaryFieldDef ReadAheadBit3 = new BinaryFieldDef(Fields.READ_AHEAD_BIT3, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10335537, false, false);
        BinaryFieldDef BackupExternalLinks = new BinaryFieldDef(Fields.BACKUP_EXTERNAL_LINKS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13387788, false, false);
        BinaryFieldDef SnapShotType = new BinaryFieldDef(Fields.SNAP_SHOT_TYPE, "", "", 214393412, "SnapType", 0, 0, 0, false, true, false, false, 0, 5552958, false, false);
    }
    protected String  backupQuotas = null;
    protected Boolean  backupFromSnapshot = null;
    protected Integer  replicationVolumeId = null;
    protected Boolean  backupFromSnapshotYes = null;
    protected Boolean  readAheadBit0 = null;
    protected Boolean  readAheadBit1 = null;
    protected Boolean  readAheadBit2 = null;
    protected Boolean  readAheadBit3 = null;
    protected Integer  backupExternalLinks = null;
    protected SnapType  snapShotType = null;


    public NasBkpOtion()
    {
    }

   /**
    *Gets the value of the 'BackupQuotas' property.
    */ 
    public String getBackupQuotas(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupQuotas();
        }
        else{
            return backupQuotas;
        }
    }

   /**
    *Gets the value of the 'BackupQuotas' property.
    */      
    public String getBackupQuotas()
    {
        if(backupQuotas == null)
        {
            backupQuotas = "";
        }
        return backupQuotas;
    }

   /**
    *Sets the value of the 'BackupQuotas' property.
    */   
    public void setBackupQuotas(String backupQuotas)
    {
        String _oldBackupQuotas = this.backupQuotas;
        this.backupQuotas = backupQuotas;
        firePropertyChange(Fields.BACKUP_QUOTAS, _oldBackupQuotas, this.backupQuotas); 
    }

   /**
    *Gets the value of the 'BackupFromSnapshot' property.
    */ 
    public Boolean getBackupFromSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFromSnapshot();
        }
        else{
            return backupFromSnapshot;
        }
    }

   /**
    *Gets the value of the 'BackupFromSnapshot' property.
    */      
    public boolean getBackupFromSnapshot()
    {
        if(backupFromSnapshot == null)
        {
            backupFromSnapshot = false;
        }
        return backupFromSnapshot;
    }

   /**
    *Sets the value of the 'BackupFromSnapshot' property.
    */   
    public void setBackupFromSnapshot(boolean backupFromSnapshot)
    {
        Boolean _oldBackupFromSnapshot = this.backupFromSnapshot;
        this.backupFromSnapshot = backupFromSnapshot;
        firePropertyChange(Fields.BACKUP_FROM_SNAPSHOT, _oldBackupFromSnapshot, this.backupFromSnapshot); 
    }

   /**
    *Gets the value of the 'ReplicationVolumeId' property.
    */ 
    public Integer getReplicationVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationVolumeId();
        }
        else{
            return replicationVolumeId;
        }
    }

   /**
    *Gets the value of the 'ReplicationVolumeId' property.
    */      
    public int getReplicationVolumeId()
    {
        if(replicationVolumeId == null)
        {
            replicationVolumeId = 0;
        }
        return replicationVolumeId;
    }

   /**
    *Sets the value of the 'ReplicationVolumeId' property.
    */   
    public void setReplicationVolumeId(int replicationVolumeId)
    {
        Integer _oldReplicationVolumeId = this.replicationVolumeId;
        this.replicationVolumeId = replicationVolumeId;
        firePropertyChange(Fields.REPLICATION_VOLUME_ID, _oldReplicationVolumeId, this.replicationVolumeId); 
    }

   /**
    *Gets the value of the 'BackupFromSnapshotYes' property.
    */ 
    public Boolean getBackupFromSnapshotYes(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFromSnapshotYes();
        }
        else{
            return backupFromSnapshotYes;
        }
    }

   /**
    *Gets the value of the 'BackupFromSnapshotYes' property.
    */      
    public boolean getBackupFromSnapshotYes()
    {
        if(backupFromSnapshotYes == null)
        {
            backupFromSnapshotYes = false;
        }
        return backupFromSnapshotYes;
    }

   /**
    *Sets the value of the 'BackupFromSnapshotYes' property.
    */   
    public void setBackupFromSnapshotYes(boolean backupFromSnapshotYes)
    {
        Boolean _oldBackupFromSnapshotYes = this.backupFromSnapshotYes;
        this.backupFromSnapshotYes = backupFromSnapshotYes;
        firePropertyChange(Fields.BACKUP_FROM_SNAPSHOT_YES, _oldBackupFromSnapshotYes, this.backupFromSnapshotYes); 
    }

   /**
    *Gets the value of the 'ReadAheadBit0' property.
    */ 
    public Boolean getReadAheadBit0(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadAheadBit0();
        }
        else{
            return readAheadBit0;
        }
    }

   /**
    *Gets the value of the 'ReadAheadBit0' property.
    */      
    public boolean getReadAheadBit0()
    {
        if(readAheadBit0 == null)
        {
            readAheadBit0 = false;
        }
        return readAheadBit0;
    }

   /**
    *Sets the value of the 'ReadAheadBit0' property.
    */   
    public void setReadAheadBit0(boolean readAheadBit0)
    {
        Boolean _oldReadAheadBit0 = this.readAheadBit0;
        this.readAheadBit0 = readAheadBit0;
        firePropertyChange(Fields.READ_AHEAD_BIT0, _oldReadAheadBit0, this.readAheadBit0); 
    }

   /**
    *Gets the value of the 'ReadAheadBit1' property.
    */ 
    public Boolean getReadAheadBit1(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadAheadBit1();
        }
        else{
            return readAheadBit1;
        }
    }

   /**
    *Gets the value of the 'ReadAheadBit1' property.
    */      
    public boolean getReadAheadBit1()
    {
        if(readAheadBit1 == null)
        {
            readAheadBit1 = false;
        }
        return readAheadBit1;
    }

   /**
    *Sets the value of the 'ReadAheadBit1' property.
    */   
    public void setReadAheadBit1(boolean readAheadBit1)
    {
        Boolean _oldReadAheadBit1 = this.readAheadBit1;
        this.readAheadBit1 = readAheadBit1;
        firePropertyChange(Fields.READ_AHEAD_BIT1, _oldReadAheadBit1, this.readAheadBit1); 
    }

   /**
    *Gets the value of the 'ReadAheadBit2' property.
    */ 
    public Boolean getReadAheadBit2(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadAheadBit2();
        }
        else{
            return readAheadBit2;
        }
    }

   /**
    *Gets the value of the 'ReadAheadBit2' property.
    */      
    public boolean getReadAheadBit2()
    {
        if(readAheadBit2 == null)
        {
            readAheadBit2 = false;
        }
        return readAheadBit2;
    }

   /**
    *Sets the value of the 'ReadAheadBit2' property.
    */   
    public void setReadAheadBit2(boolean readAheadBit2)
    {
        Boolean _oldReadAheadBit2 = this.readAheadBit2;
        this.readAheadBit2 = readAheadBit2;
        firePropertyChange(Fields.READ_AHEAD_BIT2, _oldReadAheadBit2, this.readAheadBit2); 
    }

   /**
    *Gets the value of the 'ReadAheadBit3' property.
    */ 
    public Boolean getReadAheadBit3(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadAheadBit3();
        }
        else{
            return readAheadBit3;
        }
    }

   /**
    *Gets the value of the 'ReadAheadBit3' property.
    */      
    public boolean getReadAheadBit3()
    {
        if(readAheadBit3 == null)
        {
            readAheadBit3 = false;
        }
        return readAheadBit3;
    }

   /**
    *Sets the value of the 'ReadAheadBit3' property.
    */   
    public void setReadAheadBit3(boolean readAheadBit3)
    {
        Boolean _oldReadAheadBit3 = this.readAheadBit3;
        this.readAheadBit3 = readAheadBit3;
        firePropertyChange(Fields.READ_AHEAD_BIT3, _oldReadAheadBit3, this.readAheadBit3); 
    }

   /**
    *Gets the value of the 'BackupExternalLinks' property.
    */ 
    public Integer getBackupExternalLinks(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupExternalLinks();
        }
        else{
            return backupExternalLinks;
        }
    }

   /**
    *Gets the value of the 'BackupExternalLinks' property.
    */      
    public int getBackupExternalLinks()
    {
        if(backupExternalLinks == null)
        {
            backupExternalLinks = 0;
        }
        return backupExternalLinks;
    }

   /**
    *Sets the value of the 'BackupExternalLinks' property.
    */   
    public void setBackupExternalLinks(int backupExternalLinks)
    {
        Integer _oldBackupExternalLinks = this.backupExternalLinks;
        this.backupExternalLinks = backupExternalLinks;
        firePropertyChange(Fields.BACKUP_EXTERNAL_LINKS, _oldBackupExternalLinks, this.backupExternalLinks); 
    }

   /**
    *Gets the value of the 'SnapShotType' property.
    */ 
    public SnapType getSnapShotType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapShotType();
        }
        else{
            return snapShotType;
        }
    }

   /**
    *Gets the value of the 'SnapShotType' property.
    */      
    public SnapType getSnapShotType()
    {
        return snapShotType;
    }

   /**
    *Sets the value of the 'SnapShotType' property.
    */   
    public void setSnapShotType(SnapType snapShotType)
    {
        SnapType _oldSnapShotType = this.snapShotType;
        this.snapShotType = snapShotType;
        firePropertyChange(Fields.SNAP_SHOT_TYPE, _oldSnapShotType, this.snapShotType); 
    }

   /**
    *Gets the names of the fields declared in the NASBKPOTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_QUOTAS);
        allFields.add(Fields.BACKUP_FROM_SNAPSHOT);
        allFields.add(Fields.REPLICATION_VOLUME_ID);
        allFields.add(Fields.BACKUP_FROM_SNAPSHOT_YES);
        allFields.add(Fields.READ_AHEAD_BIT0);
        allFields.add(Fields.READ_AHEAD_BIT1);
        allFields.add(Fields.READ_AHEAD_BIT2);
        allFields.add(Fields.READ_AHEAD_BIT3);
        allFields.add(Fields.BACKUP_EXTERNAL_LINKS);
        allFields.add(Fields.SNAP_SHOT_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NASBKPOTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupQuotas);
        fDefList.add(FieldDefs.BackupFromSnapshot);
        fDefList.add(FieldDefs.ReplicationVolumeId);
        fDefList.add(FieldDefs.BackupFromSnapshotYes);
        fDefList.add(FieldDefs.ReadAheadBit0);
        fDefList.add(FieldDefs.ReadAheadBit1);
        fDefList.add(FieldDefs.ReadAheadBit2);
        fDefList.add(FieldDefs.ReadAheadBit3);
        fDefList.add(FieldDefs.BackupExternalLinks);
        fDefList.add(FieldDefs.SnapShotType);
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
                if (id == 10842561)
                    return FieldDefs.ReplicationVolumeId;
                if (id == 2824541)
                    return FieldDefs.BackupQuotas;
            case 2:
                if (id == 4144752)
                    return FieldDefs.BackupFromSnapshot;
            case 3:
                if (id == 12863063)
                    return FieldDefs.BackupFromSnapshotYes;
            case 4:
                if (id == 10335534)
                    return FieldDefs.ReadAheadBit0;
            case 5:
                if (id == 10335535)
                    return FieldDefs.ReadAheadBit1;
            case 6:
                if (id == 10335536)
                    return FieldDefs.ReadAheadBit2;
            case 7:
                if (id == 10335537)
                    return FieldDefs.ReadAheadBit3;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5552958)
                    return FieldDefs.SnapShotType;
                if (id == 13387788)
                    return FieldDefs.BackupExternalLinks;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3596316;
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
                if (id == 10842561)
                        return this.replicationVolumeId;
                if (id == 2824541)
                        return this.backupQuotas;
            case 2:
                if (id == 4144752)
                        return this.backupFromSnapshot;
            case 3:
                if (id == 12863063)
                        return this.backupFromSnapshotYes;
            case 4:
                if (id == 10335534)
                        return this.readAheadBit0;
            case 5:
                if (id == 10335535)
                        return this.readAheadBit1;
            case 6:
                if (id == 10335536)
                        return this.readAheadBit2;
            case 7:
                if (id == 10335537)
                        return this.readAheadBit3;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5552958)
                        return this.snapShotType;
                if (id == 13387788)
                        return this.backupExternalLinks;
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
                if (id == 10842561)
                {
                    this.replicationVolumeId = (Integer)value;
                    return;
                }
                if (id == 2824541)
                {
                    this.backupQuotas = (String)value;
                    return;
                }
            case 2:
                if (id == 4144752)
                {
                    this.backupFromSnapshot = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 12863063)
                {
                    this.backupFromSnapshotYes = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10335534)
                {
                    this.readAheadBit0 = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 10335535)
                {
                    this.readAheadBit1 = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 10335536)
                {
                    this.readAheadBit2 = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 10335537)
                {
                    this.readAheadBit3 = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5552958)
                {
                    this.snapShotType = (SnapType)value;
                    return;
                }
                if (id == 13387788)
                {
                    this.backupExternalLinks = (Integer)value;
                    return;
                }
        }
    }
}

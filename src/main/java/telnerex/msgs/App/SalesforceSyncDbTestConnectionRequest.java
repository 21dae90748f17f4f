package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.BackupSetEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceSyncDbTestConnectionRequest Java Class definition</p>
*/

@Id(7720807)
@TagId(30)
public class SalesforceSyncDbTestConnectionRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT = "subclient";
        String BACKUPSET = "backupset";
        String SYNC_DATABASE = "syncDatabase";
        String ACCESS_NODES = "accessNodes";
        String ENTITY = "entity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 515565913, "SubClientInfo", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef Backupset = new BinaryFieldDef(Fields.BACKUPSET, "", "", 512313326, "BackupSetInfo", 0, 0, 0, false, false, false, true, 0, 13195104, false, false);
        BinaryFieldDef SyncDatabase = new BinaryFieldDef(Fields.SYNC_DATABASE, "", "", 514570325, "SalesforceSyncDatabase", 0, 0, 0, false, false, false, true, 0, 7259446, false, false);
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 518332061, "MemberServer", 0, 0, 0, true, false, false, true, 0, 8727469, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311031587, "BackupSetEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
    }

    protected SubClientInfo  subclient = null;
    protected BackupSetInfo  backupset = null;
    protected SalesforceSyncDatabase  syncDatabase = null;
    protected List<MemberServer>  accessNodes = null;
    protected BackupSetEntity  entity = null;

    public SalesforceSyncDbTestConnectionRequest()
    {
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public SubClientInfo getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public SubClientInfo getSubclient()
    {
        if(subclient == null)
        {
            subclient = new SubClientInfo();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(SubClientInfo subclient)
    {
        SubClientInfo _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'Backupset' property.
    */ 
    public BackupSetInfo getBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupset();
        }
        else{
            return backupset;
        }
    }

   /**
    *Gets the value of the 'Backupset' property.
    */      
    public BackupSetInfo getBackupset()
    {
        if(backupset == null)
        {
            backupset = new BackupSetInfo();
        }
        return backupset;
    }

   /**
    *Sets the value of the 'Backupset' property.
    */   
    public void setBackupset(BackupSetInfo backupset)
    {
        BackupSetInfo _oldBackupset = this.backupset;
        this.backupset = backupset;
        firePropertyChange(Fields.BACKUPSET, _oldBackupset, this.backupset); 
    }

   /**
    *Gets the value of the 'SyncDatabase' property.
    */ 
    public SalesforceSyncDatabase getSyncDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncDatabase();
        }
        else{
            return syncDatabase;
        }
    }

   /**
    *Gets the value of the 'SyncDatabase' property.
    */      
    public SalesforceSyncDatabase getSyncDatabase()
    {
        if(syncDatabase == null)
        {
            syncDatabase = new SalesforceSyncDatabase();
        }
        return syncDatabase;
    }

   /**
    *Sets the value of the 'SyncDatabase' property.
    */   
    public void setSyncDatabase(SalesforceSyncDatabase syncDatabase)
    {
        SalesforceSyncDatabase _oldSyncDatabase = this.syncDatabase;
        this.syncDatabase = syncDatabase;
        firePropertyChange(Fields.SYNC_DATABASE, _oldSyncDatabase, this.syncDatabase); 
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public List<MemberServer> getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public List<MemberServer> getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new ArrayList<MemberServer>();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(List<MemberServer> accessNodes)
    {
        List<MemberServer> _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public BackupSetEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public BackupSetEntity getEntity()
    {
        if(entity == null)
        {
            entity = new BackupSetEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(BackupSetEntity entity)
    {
        BackupSetEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCESYNCDBTESTCONNECTIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.BACKUPSET);
        allFields.add(Fields.SYNC_DATABASE);
        allFields.add(Fields.ACCESS_NODES);
        allFields.add(Fields.ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCESYNCDBTESTCONNECTIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.Backupset);
        fDefList.add(FieldDefs.SyncDatabase);
        fDefList.add(FieldDefs.AccessNodes);
        fDefList.add(FieldDefs.Entity);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 4:
                if (id == 13195104)
                    return FieldDefs.Backupset;
            case 6:
                if (id == 7259446)
                    return FieldDefs.SyncDatabase;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7720807;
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
                if (id == 10347491)
                        return this.entity;
            case 4:
                if (id == 13195104)
                        return this.backupset;
            case 6:
                if (id == 7259446)
                        return this.syncDatabase;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8727469)
                        return this.accessNodes;
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 10347491)
                {
                    this.entity = (BackupSetEntity)value;
                    return;
                }
            case 4:
                if (id == 13195104)
                {
                    this.backupset = (BackupSetInfo)value;
                    return;
                }
            case 6:
                if (id == 7259446)
                {
                    this.syncDatabase = (SalesforceSyncDatabase)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8727469)
                {
                    this.accessNodes = (List)value;
                    return;
                }
                if (id == 14483979)
                {
                    this.subclient = (SubClientInfo)value;
                    return;
                }
        }
    }
}

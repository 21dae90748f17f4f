package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BackupConfigurationNodes Java Class definition</p>
*/

@Id(3768541)
@TagId(30)
public class BackupConfigurationNodes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_DATA_ACCESS_NODES = "backupDataAccessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupDataAccessNodes = new BinaryFieldDef(Fields.BACKUP_DATA_ACCESS_NODES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 2104193, false, false);
    }

    protected List<GenericEntity>  backupDataAccessNodes = null;

    public BackupConfigurationNodes()
    {
    }

   /**
    *Gets the value of the 'BackupDataAccessNodes' property.
    */ 
    public List<GenericEntity> getBackupDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDataAccessNodes();
        }
        else{
            return backupDataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'BackupDataAccessNodes' property.
    */      
    public List<GenericEntity> getBackupDataAccessNodes()
    {
        if(backupDataAccessNodes == null)
        {
            backupDataAccessNodes = new ArrayList<GenericEntity>();
        }
        return backupDataAccessNodes;
    }

   /**
    *Sets the value of the 'BackupDataAccessNodes' property.
    */   
    public void setBackupDataAccessNodes(List<GenericEntity> backupDataAccessNodes)
    {
        List<GenericEntity> _oldBackupDataAccessNodes = this.backupDataAccessNodes;
        this.backupDataAccessNodes = backupDataAccessNodes;
        firePropertyChange(Fields.BACKUP_DATA_ACCESS_NODES, _oldBackupDataAccessNodes, this.backupDataAccessNodes); 
    }

   /**
    *Gets the names of the fields declared in the BACKUPCONFIGURATIONNODES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_DATA_ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BACKUPCONFIGURATIONNODES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupDataAccessNodes);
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
            case 3:
                if (id == 2104193)
                    return FieldDefs.BackupDataAccessNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3768541;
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
            case 3:
                if (id == 2104193)
                        return this.backupDataAccessNodes;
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
            case 3:
                if (id == 2104193)
                {
                    this.backupDataAccessNodes = (List)value;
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

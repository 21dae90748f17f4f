package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMBackupSetNode Java Class definition</p>
*/

@Id(14358133)
@TagId(50)
public class CCMBackupSetNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUPSET_ID = "backupsetId";
        String BACKUP_SET_NAME = "backupSetName";
        String SUBCLIENT_LIST = "subclientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef BackupSetName = new BinaryFieldDef(Fields.BACKUP_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15478251, false, false);
        BinaryFieldDef SubclientList = new BinaryFieldDef(Fields.SUBCLIENT_LIST, "", "", 842718144, "CCMSubclientNode", 0, 0, 0, true, false, false, true, 0, 4925769, false, false);
    }

    protected Integer  backupsetId = null;
    protected String  backupSetName = null;
    protected List<CCMSubclientNode>  subclientList = null;

    public CCMBackupSetNode()
    {
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */ 
    public Integer getBackupsetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetId();
        }
        else{
            return backupsetId;
        }
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */      
    public int getBackupsetId()
    {
        if(backupsetId == null)
        {
            backupsetId = 0;
        }
        return backupsetId;
    }

   /**
    *Sets the value of the 'BackupsetId' property.
    */   
    public void setBackupsetId(int backupsetId)
    {
        Integer _oldBackupsetId = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, _oldBackupsetId, this.backupsetId); 
    }

   /**
    *Gets the value of the 'BackupSetName' property.
    */ 
    public String getBackupSetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetName();
        }
        else{
            return backupSetName;
        }
    }

   /**
    *Gets the value of the 'BackupSetName' property.
    */      
    public String getBackupSetName()
    {
        if(backupSetName == null)
        {
            backupSetName = "";
        }
        return backupSetName;
    }

   /**
    *Sets the value of the 'BackupSetName' property.
    */   
    public void setBackupSetName(String backupSetName)
    {
        String _oldBackupSetName = this.backupSetName;
        this.backupSetName = backupSetName;
        firePropertyChange(Fields.BACKUP_SET_NAME, _oldBackupSetName, this.backupSetName); 
    }

   /**
    *Gets the value of the 'SubclientList' property.
    */ 
    public List<CCMSubclientNode> getSubclientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientList();
        }
        else{
            return subclientList;
        }
    }

   /**
    *Gets the value of the 'SubclientList' property.
    */      
    public List<CCMSubclientNode> getSubclientList()
    {
        if(subclientList == null)
        {
            subclientList = new ArrayList<CCMSubclientNode>();
        }
        return subclientList;
    }

   /**
    *Sets the value of the 'SubclientList' property.
    */   
    public void setSubclientList(List<CCMSubclientNode> subclientList)
    {
        List<CCMSubclientNode> _oldSubclientList = this.subclientList;
        this.subclientList = subclientList;
        firePropertyChange(Fields.SUBCLIENT_LIST, _oldSubclientList, this.subclientList); 
    }

   /**
    *Gets the names of the fields declared in the CCMBACKUPSETNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.BACKUP_SET_NAME);
        allFields.add(Fields.SUBCLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMBACKUPSETNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.BackupSetName);
        fDefList.add(FieldDefs.SubclientList);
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
                if (id == 15478251)
                    return FieldDefs.BackupSetName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
            case 9:
                if (id == 4925769)
                    return FieldDefs.SubclientList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14358133;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15478251)
                        return this.backupSetName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
            case 9:
                if (id == 4925769)
                        return this.subclientList;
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
                if (id == 15478251)
                {
                    this.backupSetName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13699227)
                {
                    this.backupsetId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 4925769)
                {
                    this.subclientList = (List)value;
                    return;
                }
        }
    }
}

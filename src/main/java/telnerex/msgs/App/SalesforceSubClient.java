package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceSubClient Java Class definition</p>
*/

@Id(11790188)
@TagId(30)
public class SalesforceSubClient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IGNORE_OBJS = "ignoreObjs";
        String BACKUP_OBJS = "backupObjs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IgnoreObjs = new BinaryFieldDef(Fields.IGNORE_OBJS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8006478, false, false);
        BinaryFieldDef BackupObjs = new BinaryFieldDef(Fields.BACKUP_OBJS, "", "", 507386270, "SalesforceObject", 0, 0, 0, true, false, false, true, 0, 5319486, false, false);
    }
    protected List<String>  ignoreObjs = null;
    protected List<SalesforceObject>  backupObjs = null;


    public SalesforceSubClient()
    {
    }

   /**
    *Gets the value of the 'IgnoreObjs' property.
    */ 
    public List<String> getIgnoreObjs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreObjs();
        }
        else{
            return ignoreObjs;
        }
    }

   /**
    *Gets the value of the 'IgnoreObjs' property.
    */      
    public List<String> getIgnoreObjs()
    {
        if(ignoreObjs == null)
        {
            ignoreObjs = new ArrayList<String>();
        }
        return ignoreObjs;
    }

   /**
    *Sets the value of the 'IgnoreObjs' property.
    */   
    public void setIgnoreObjs(List<String> ignoreObjs)
    {
        List<String> _oldIgnoreObjs = this.ignoreObjs;
        this.ignoreObjs = ignoreObjs;
        firePropertyChange(Fields.IGNORE_OBJS, _oldIgnoreObjs, this.ignoreObjs); 
    }

   /**
    *Gets the value of the 'BackupObjs' property.
    */ 
    public List<SalesforceObject> getBackupObjs(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupObjs();
        }
        else{
            return backupObjs;
        }
    }

   /**
    *Gets the value of the 'BackupObjs' property.
    */      
    public List<SalesforceObject> getBackupObjs()
    {
        if(backupObjs == null)
        {
            backupObjs = new ArrayList<SalesforceObject>();
        }
        return backupObjs;
    }

   /**
    *Sets the value of the 'BackupObjs' property.
    */   
    public void setBackupObjs(List<SalesforceObject> backupObjs)
    {
        List<SalesforceObject> _oldBackupObjs = this.backupObjs;
        this.backupObjs = backupObjs;
        firePropertyChange(Fields.BACKUP_OBJS, _oldBackupObjs, this.backupObjs); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCESUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IGNORE_OBJS);
        allFields.add(Fields.BACKUP_OBJS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCESUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IgnoreObjs);
        fDefList.add(FieldDefs.BackupObjs);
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
            case 6:
                if (id == 5319486)
                    return FieldDefs.BackupObjs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8006478)
                    return FieldDefs.IgnoreObjs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11790188;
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
            case 6:
                if (id == 5319486)
                        return this.backupObjs;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8006478)
                        return this.ignoreObjs;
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
            case 6:
                if (id == 5319486)
                {
                    this.backupObjs = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8006478)
                {
                    this.ignoreObjs = (List)value;
                    return;
                }
        }
    }
}

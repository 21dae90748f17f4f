package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataPathsForSubclient Java Class definition</p>
*/

@Id(15405222)
@TagId(30)
public class DataPathsForSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String DATA_PATH_ID = "dataPathId";
        String DATA_TYPE = "dataType";
        String BACKUP_TYPE = "backupType";
        String PRECEDENCE = "precedence";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef DataPathId = new BinaryFieldDef(Fields.DATA_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15985770, false, false);
        BinaryFieldDef DataType = new BinaryFieldDef(Fields.DATA_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10685956, false, false);
        BinaryFieldDef BackupType = new BinaryFieldDef(Fields.BACKUP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5490716, false, false);
        BinaryFieldDef Precedence = new BinaryFieldDef(Fields.PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8700426, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected OperationType  operation = null;
    protected Integer  dataPathId = null;
    protected Integer  dataType = null;
    protected Integer  backupType = null;
    protected Integer  precedence = null;
    protected Integer  flags = null;

    public DataPathsForSubclient()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public OperationType getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public OperationType getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(OperationType operation)
    {
        OperationType _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'DataPathId' property.
    */ 
    public Integer getDataPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPathId();
        }
        else{
            return dataPathId;
        }
    }

   /**
    *Gets the value of the 'DataPathId' property.
    */      
    public int getDataPathId()
    {
        if(dataPathId == null)
        {
            dataPathId = 0;
        }
        return dataPathId;
    }

   /**
    *Sets the value of the 'DataPathId' property.
    */   
    public void setDataPathId(int dataPathId)
    {
        Integer _oldDataPathId = this.dataPathId;
        this.dataPathId = dataPathId;
        firePropertyChange(Fields.DATA_PATH_ID, _oldDataPathId, this.dataPathId); 
    }

   /**
    *Gets the value of the 'DataType' property.
    */ 
    public Integer getDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataType();
        }
        else{
            return dataType;
        }
    }

   /**
    *Gets the value of the 'DataType' property.
    */      
    public int getDataType()
    {
        if(dataType == null)
        {
            dataType = 0;
        }
        return dataType;
    }

   /**
    *Sets the value of the 'DataType' property.
    */   
    public void setDataType(int dataType)
    {
        Integer _oldDataType = this.dataType;
        this.dataType = dataType;
        firePropertyChange(Fields.DATA_TYPE, _oldDataType, this.dataType); 
    }

   /**
    *Gets the value of the 'BackupType' property.
    */ 
    public Integer getBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupType();
        }
        else{
            return backupType;
        }
    }

   /**
    *Gets the value of the 'BackupType' property.
    */      
    public int getBackupType()
    {
        if(backupType == null)
        {
            backupType = 0;
        }
        return backupType;
    }

   /**
    *Sets the value of the 'BackupType' property.
    */   
    public void setBackupType(int backupType)
    {
        Integer _oldBackupType = this.backupType;
        this.backupType = backupType;
        firePropertyChange(Fields.BACKUP_TYPE, _oldBackupType, this.backupType); 
    }

   /**
    *Gets the value of the 'Precedence' property.
    */ 
    public Integer getPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrecedence();
        }
        else{
            return precedence;
        }
    }

   /**
    *Gets the value of the 'Precedence' property.
    */      
    public int getPrecedence()
    {
        if(precedence == null)
        {
            precedence = 0;
        }
        return precedence;
    }

   /**
    *Sets the value of the 'Precedence' property.
    */   
    public void setPrecedence(int precedence)
    {
        Integer _oldPrecedence = this.precedence;
        this.precedence = precedence;
        firePropertyChange(Fields.PRECEDENCE, _oldPrecedence, this.precedence); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the DATAPATHSFORSUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.DATA_PATH_ID);
        allFields.add(Fields.DATA_TYPE);
        allFields.add(Fields.BACKUP_TYPE);
        allFields.add(Fields.PRECEDENCE);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAPATHSFORSUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.DataPathId);
        fDefList.add(FieldDefs.DataType);
        fDefList.add(FieldDefs.BackupType);
        fDefList.add(FieldDefs.Precedence);
        fDefList.add(FieldDefs.Flags);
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
                if (id == 15985770)
                    return FieldDefs.DataPathId;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 5490716)
                    return FieldDefs.BackupType;
                if (id == 8700426)
                    return FieldDefs.Precedence;
                if (id == 10685956)
                    return FieldDefs.DataType;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15405222;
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
                if (id == 15985770)
                        return this.dataPathId;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 5490716)
                        return this.backupType;
                if (id == 8700426)
                        return this.precedence;
                if (id == 10685956)
                        return this.dataType;
            case 7:
                if (id == 1758567)
                        return this.operation;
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
            case 0:
                if (id == 15985770)
                {
                    this.dataPathId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 5490716)
                {
                    this.backupType = (Integer)value;
                    return;
                }
                if (id == 8700426)
                {
                    this.precedence = (Integer)value;
                    return;
                }
                if (id == 10685956)
                {
                    this.dataType = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (OperationType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

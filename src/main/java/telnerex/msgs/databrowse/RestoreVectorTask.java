package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestoreVectorTask Java Class definition</p>
*/

@Id(1492598)
@TagId(121)
public class RestoreVectorTask extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASK_ID = "taskId";
        String NUMBER_OF_FILES = "numberOfFiles";
        String TASK_SIZE = "taskSize";
        String A_FILE_ID = "aFileId";
        String COMM_CELL_ID = "commCellId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
        BinaryFieldDef NumberOfFiles = new BinaryFieldDef(Fields.NUMBER_OF_FILES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6746967, false, false);
        BinaryFieldDef TaskSize = new BinaryFieldDef(Fields.TASK_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9256742, false, false);
        BinaryFieldDef AFileId = new BinaryFieldDef(Fields.A_FILE_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11136888, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
    }

    protected Integer  taskId = null;
    protected Long  numberOfFiles = null;
    protected Long  taskSize = null;
    protected Long  aFileId = null;
    protected Long  commCellId = null;

    public RestoreVectorTask()
    {
    }

   /**
    *Gets the value of the 'TaskId' property.
    */ 
    public Integer getTaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskId();
        }
        else{
            return taskId;
        }
    }

   /**
    *Gets the value of the 'TaskId' property.
    */      
    public int getTaskId()
    {
        if(taskId == null)
        {
            taskId = 0;
        }
        return taskId;
    }

   /**
    *Sets the value of the 'TaskId' property.
    */   
    public void setTaskId(int taskId)
    {
        Integer _oldTaskId = this.taskId;
        this.taskId = taskId;
        firePropertyChange(Fields.TASK_ID, _oldTaskId, this.taskId); 
    }

   /**
    *Gets the value of the 'NumberOfFiles' property.
    */ 
    public Long getNumberOfFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfFiles();
        }
        else{
            return numberOfFiles;
        }
    }

   /**
    *Gets the value of the 'NumberOfFiles' property.
    */      
    public long getNumberOfFiles()
    {
        if(numberOfFiles == null)
        {
            numberOfFiles = 0L;
        }
        return numberOfFiles;
    }

   /**
    *Sets the value of the 'NumberOfFiles' property.
    */   
    public void setNumberOfFiles(long numberOfFiles)
    {
        Long _oldNumberOfFiles = this.numberOfFiles;
        this.numberOfFiles = numberOfFiles;
        firePropertyChange(Fields.NUMBER_OF_FILES, _oldNumberOfFiles, this.numberOfFiles); 
    }

   /**
    *Gets the value of the 'TaskSize' property.
    */ 
    public Long getTaskSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskSize();
        }
        else{
            return taskSize;
        }
    }

   /**
    *Gets the value of the 'TaskSize' property.
    */      
    public long getTaskSize()
    {
        if(taskSize == null)
        {
            taskSize = 0L;
        }
        return taskSize;
    }

   /**
    *Sets the value of the 'TaskSize' property.
    */   
    public void setTaskSize(long taskSize)
    {
        Long _oldTaskSize = this.taskSize;
        this.taskSize = taskSize;
        firePropertyChange(Fields.TASK_SIZE, _oldTaskSize, this.taskSize); 
    }

   /**
    *Gets the value of the 'AFileId' property.
    */ 
    public Long getAFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAFileId();
        }
        else{
            return aFileId;
        }
    }

   /**
    *Gets the value of the 'AFileId' property.
    */      
    public long getAFileId()
    {
        if(aFileId == null)
        {
            aFileId = 0L;
        }
        return aFileId;
    }

   /**
    *Sets the value of the 'AFileId' property.
    */   
    public void setAFileId(long aFileId)
    {
        Long _oldAFileId = this.aFileId;
        this.aFileId = aFileId;
        firePropertyChange(Fields.A_FILE_ID, _oldAFileId, this.aFileId); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Long getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public long getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0L;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(long commCellId)
    {
        Long _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the names of the fields declared in the RESTOREVECTORTASK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASK_ID);
        allFields.add(Fields.NUMBER_OF_FILES);
        allFields.add(Fields.TASK_SIZE);
        allFields.add(Fields.A_FILE_ID);
        allFields.add(Fields.COMM_CELL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTOREVECTORTASK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TaskId);
        fDefList.add(FieldDefs.NumberOfFiles);
        fDefList.add(FieldDefs.TaskSize);
        fDefList.add(FieldDefs.AFileId);
        fDefList.add(FieldDefs.CommCellId);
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
                if (id == 8319360)
                    return FieldDefs.TaskId;
            case 2:
                if (id == 9256742)
                    return FieldDefs.TaskSize;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 6746967)
                    return FieldDefs.NumberOfFiles;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11136888)
                    return FieldDefs.AFileId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1492598;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8319360)
                        return this.taskId;
            case 2:
                if (id == 9256742)
                        return this.taskSize;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 6746967)
                        return this.numberOfFiles;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11136888)
                        return this.aFileId;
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
                if (id == 8319360)
                {
                    this.taskId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 9256742)
                {
                    this.taskSize = (Long)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Long)value;
                    return;
                }
                if (id == 6746967)
                {
                    this.numberOfFiles = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11136888)
                {
                    this.aFileId = (Long)value;
                    return;
                }
        }
    }
}

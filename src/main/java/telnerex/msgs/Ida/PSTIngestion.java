package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PSTIngestion Java Class definition</p>
*/

@Id(9297779)
@TagId(22)
public class PSTIngestion extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PST_TASK_NAME = "pstTaskName";
        String TASK_TYPE = "taskType";
        String FOLDERS = "folders";
        String ASSOCIATIONS = "associations";
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String PST_OWNER_MANAGEMENT = "pstOwnerManagement";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PstTaskName = new BinaryFieldDef(Fields.PST_TASK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7573409, false, false);
        BinaryFieldDef TaskType = new BinaryFieldDef(Fields.TASK_TYPE, "", "", 371476528, "PSTTaskType", 0, 0, 0, false, true, false, false, 0, 9301599, false, false);
        BinaryFieldDef Folders = new BinaryFieldDef(Fields.FOLDERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4616645, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5420050, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13629847, false, false);
        BinaryFieldDef ToTime = new BinaryFieldDef(Fields.TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3547112, false, false);
        BinaryFieldDef PstOwnerManagement = new BinaryFieldDef(Fields.PST_OWNER_MANAGEMENT, "", "", 370664156, "ExchangeManagePSTStubs", 0, 0, 0, false, false, false, true, 0, 13347909, false, false);
    }

    protected String  pstTaskName = null;
    protected PSTTaskType  taskType = null;
    protected List<String>  folders = null;
    protected List  associations = null;
    protected Integer  fromTime = null;
    protected Integer  toTime = null;
    protected ExchangeManagePSTStubs  pstOwnerManagement = null;

    public PSTIngestion()
    {
    }

   /**
    *Initializes a new instance of the PSTINGESTION class using the data from an existing PSTINGESTION object.
    */   
    public PSTIngestion(PSTIngestion existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.pstTaskName = existingObject.pstTaskName;

        this.taskType = existingObject.taskType;

        if (existingObject.folders != null)
        {
            this.folders = new ArrayList<String>(existingObject.folders.size());
            for (String elem : existingObject.folders)
                this.folders.add(elem);
        }

        if (existingObject.associations != null)
        {
            this.associations = new ArrayList<Object>(existingObject.associations.size());
            for (Object elem : existingObject.associations)
                this.associations.add(elem);
        }

        this.fromTime = existingObject.fromTime;

        this.toTime = existingObject.toTime;

        if (existingObject.pstOwnerManagement != null)
            this.pstOwnerManagement = new ExchangeManagePSTStubs(existingObject.pstOwnerManagement);

    }

   /**
    *Gets the value of the 'PstTaskName' property.
    */ 
    public String getPstTaskName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstTaskName();
        }
        else{
            return pstTaskName;
        }
    }

   /**
    *Gets the value of the 'PstTaskName' property.
    */      
    public String getPstTaskName()
    {
        if(pstTaskName == null)
        {
            pstTaskName = "";
        }
        return pstTaskName;
    }

   /**
    *Sets the value of the 'PstTaskName' property.
    */   
    public void setPstTaskName(String pstTaskName)
    {
        String _oldPstTaskName = this.pstTaskName;
        this.pstTaskName = pstTaskName;
        firePropertyChange(Fields.PST_TASK_NAME, _oldPstTaskName, this.pstTaskName); 
    }

   /**
    *Gets the value of the 'TaskType' property.
    */ 
    public PSTTaskType getTaskType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskType();
        }
        else{
            return taskType;
        }
    }

   /**
    *Gets the value of the 'TaskType' property.
    */      
    public PSTTaskType getTaskType()
    {
        return taskType;
    }

   /**
    *Sets the value of the 'TaskType' property.
    */   
    public void setTaskType(PSTTaskType taskType)
    {
PSTTaskType _oldTaskType = this.taskType;
        this.taskType = taskType;
        firePropertyChange(Fields.TASK_TYPE, _oldTaskType, this.taskType); 
    }

   /**
    *Gets the value of the 'Folders' property.
    */ 
    public List<String> getFolders(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolders();
        }
        else{
            return folders;
        }
    }

   /**
    *Gets the value of the 'Folders' property.
    */      
    public List<String> getFolders()
    {
        if(folders == null)
        {
            folders = new ArrayList<String>();
        }
        return folders;
    }

   /**
    *Sets the value of the 'Folders' property.
    */   
    public void setFolders(List<String> folders)
    {
        List<String> _oldFolders = this.folders;
        this.folders = folders;
        firePropertyChange(Fields.FOLDERS, _oldFolders, this.folders); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<Object>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List associations)
    {
        List _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public Integer getFromTime(boolean checkNull)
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
    public int getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = 0;
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(int fromTime)
    {
        Integer _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'ToTime' property.
    */ 
    public Integer getToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTime();
        }
        else{
            return toTime;
        }
    }

   /**
    *Gets the value of the 'ToTime' property.
    */      
    public int getToTime()
    {
        if(toTime == null)
        {
            toTime = 0;
        }
        return toTime;
    }

   /**
    *Sets the value of the 'ToTime' property.
    */   
    public void setToTime(int toTime)
    {
        Integer _oldToTime = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, _oldToTime, this.toTime); 
    }

   /**
    *Gets the value of the 'PstOwnerManagement' property.
    */ 
    public ExchangeManagePSTStubs getPstOwnerManagement(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstOwnerManagement();
        }
        else{
            return pstOwnerManagement;
        }
    }

   /**
    *Gets the value of the 'PstOwnerManagement' property.
    */      
    public ExchangeManagePSTStubs getPstOwnerManagement()
    {
        if(pstOwnerManagement == null)
        {
            pstOwnerManagement = new ExchangeManagePSTStubs();
        }
        return pstOwnerManagement;
    }

   /**
    *Sets the value of the 'PstOwnerManagement' property.
    */   
    public void setPstOwnerManagement(ExchangeManagePSTStubs pstOwnerManagement)
    {
        ExchangeManagePSTStubs _oldPstOwnerManagement = this.pstOwnerManagement;
        this.pstOwnerManagement = pstOwnerManagement;
        firePropertyChange(Fields.PST_OWNER_MANAGEMENT, _oldPstOwnerManagement, this.pstOwnerManagement); 
    }

   /**
    *Gets the names of the fields declared in the PSTINGESTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PST_TASK_NAME);
        allFields.add(Fields.TASK_TYPE);
        allFields.add(Fields.FOLDERS);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.TO_TIME);
        allFields.add(Fields.PST_OWNER_MANAGEMENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSTINGESTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PstTaskName);
        fDefList.add(FieldDefs.TaskType);
        fDefList.add(FieldDefs.Folders);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.ToTime);
        fDefList.add(FieldDefs.PstOwnerManagement);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 2:
                if (id == 3547112)
                    return FieldDefs.ToTime;
            case 5:
                if (id == 4616645)
                    return FieldDefs.Folders;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
            case 9:
                if (id == 7573409)
                    return FieldDefs.PstTaskName;
                if (id == 9301599)
                    return FieldDefs.TaskType;
                if (id == 13347909)
                    return FieldDefs.PstOwnerManagement;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9297779;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5420050)
                        return this.associations;
            case 2:
                if (id == 3547112)
                        return this.toTime;
            case 5:
                if (id == 4616645)
                        return this.folders;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
            case 9:
                if (id == 7573409)
                        return this.pstTaskName;
                if (id == 9301599)
                        return this.taskType;
                if (id == 13347909)
                        return this.pstOwnerManagement;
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
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
            case 2:
                if (id == 3547112)
                {
                    this.toTime = (Integer)value;
                    return;
                }
            case 5:
                if (id == 4616645)
                {
                    this.folders = (List)value;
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
                    this.fromTime = (Integer)value;
                    return;
                }
            case 9:
                if (id == 7573409)
                {
                    this.pstTaskName = (String)value;
                    return;
                }
                if (id == 9301599)
                {
                    this.taskType = (PSTTaskType)value;
                    return;
                }
                if (id == 13347909)
                {
                    this.pstOwnerManagement = (ExchangeManagePSTStubs)value;
                    return;
                }
        }
    }
}

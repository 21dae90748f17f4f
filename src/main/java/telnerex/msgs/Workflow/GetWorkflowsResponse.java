package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetWorkflowsResponse Java Class definition</p>
*/

@Id(5931103)
@TagId(56)
public class GetWorkflowsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTAINER = "container";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String FOLDER_NAME = "folderName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Container = new BinaryFieldDef(Fields.CONTAINER, "", "", 952703842, "WorkflowContainer", 0, 0, 0, true, false, false, true, 0, 8473729, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef FolderName = new BinaryFieldDef(Fields.FOLDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10626073, false, false);
    }

    protected List<WorkflowContainer>  container = null;
    protected Integer  errorCode = null;
    protected String  errorMessage = null;
    protected String  folderName = null;

    public GetWorkflowsResponse()
    {
    }

   /**
    *Gets the value of the 'Container' property.
    */ 
    public List<WorkflowContainer> getContainer(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainer();
        }
        else{
            return container;
        }
    }

   /**
    *Gets the value of the 'Container' property.
    */      
    public List<WorkflowContainer> getContainer()
    {
        if(container == null)
        {
            container = new ArrayList<WorkflowContainer>();
        }
        return container;
    }

   /**
    *Sets the value of the 'Container' property.
    */   
    public void setContainer(List<WorkflowContainer> container)
    {
        List<WorkflowContainer> _oldContainer = this.container;
        this.container = container;
        firePropertyChange(Fields.CONTAINER, _oldContainer, this.container); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */ 
    public String getErrorMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMessage();
        }
        else{
            return errorMessage;
        }
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */      
    public String getErrorMessage()
    {
        if(errorMessage == null)
        {
            errorMessage = "";
        }
        return errorMessage;
    }

   /**
    *Sets the value of the 'ErrorMessage' property.
    */   
    public void setErrorMessage(String errorMessage)
    {
        String _oldErrorMessage = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, _oldErrorMessage, this.errorMessage); 
    }

   /**
    *Gets the value of the 'FolderName' property.
    */ 
    public String getFolderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderName();
        }
        else{
            return folderName;
        }
    }

   /**
    *Gets the value of the 'FolderName' property.
    */      
    public String getFolderName()
    {
        if(folderName == null)
        {
            folderName = "";
        }
        return folderName;
    }

   /**
    *Sets the value of the 'FolderName' property.
    */   
    public void setFolderName(String folderName)
    {
        String _oldFolderName = this.folderName;
        this.folderName = folderName;
        firePropertyChange(Fields.FOLDER_NAME, _oldFolderName, this.folderName); 
    }

   /**
    *Gets the names of the fields declared in the GETWORKFLOWSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTAINER);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.FOLDER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETWORKFLOWSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Container);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.FolderName);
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
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
                if (id == 10626073)
                    return FieldDefs.FolderName;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8473729)
                    return FieldDefs.Container;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5931103;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 10268693)
                        return this.errorCode;
                if (id == 10626073)
                        return this.folderName;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8473729)
                        return this.container;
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
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
                if (id == 10626073)
                {
                    this.folderName = (String)value;
                    return;
                }
            case 7:
                if (id == 12053727)
                {
                    this.errorMessage = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8473729)
                {
                    this.container = (List)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InformationalMessageResponse Java Class definition</p>
*/

@Id(8982065)
@TagId(56)
public class InformationalMessageResponse extends InteractiveResponse implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MESSAGE = "message";
        String DIALOG_TYPE = "dialogType";
        String ICON_TYPE = "iconType";
        String TITLE = "title";
        String ACTIONS = "actions";
        String HTML = "html";
        String PROPERTIES = "properties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Message = new BinaryFieldDef(Fields.MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15400967, false, false);
        BinaryFieldDef DialogType = new BinaryFieldDef(Fields.DIALOG_TYPE, "", "", 947133417, "MessageDialogType", 0, 0, 0, false, true, false, false, 0, 7478434, false, false);
        BinaryFieldDef IconType = new BinaryFieldDef(Fields.ICON_TYPE, "", "", 943423578, "MessageIconType", 0, 0, 0, false, true, false, false, 0, 285523, false, false);
        BinaryFieldDef Title = new BinaryFieldDef(Fields.TITLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9708120, false, false);
        BinaryFieldDef Actions = new BinaryFieldDef(Fields.ACTIONS, "", "", 948365952, "InputAction", 0, 0, 0, true, false, false, true, 0, 12601597, false, false);
        BinaryFieldDef Html = new BinaryFieldDef(Fields.HTML, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3213227, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 948968759, "FormProperties", 0, 0, 0, false, false, false, true, 0, 13471027, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef("workflow", "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, true, false);
        BinaryFieldDef Client = new BinaryFieldDef("client", "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, true, false);
        BinaryFieldDef CommCell = new BinaryFieldDef("commCell", "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, true, false);
        BinaryFieldDef ProcessStepId = new BinaryFieldDef("processStepId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13027414, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef ContextId = new BinaryFieldDef("contextId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, true, false);
    }

    protected String  message = null;
    protected MessageDialogType  dialogType = null;
    protected MessageIconType  iconType = null;
    protected String  title = null;
    protected List<InputAction>  actions = null;
    protected Boolean  html = null;
    protected FormProperties  properties = null;

    public InformationalMessageResponse()
    {
    }

   /**
    *Gets the value of the 'Message' property.
    */ 
    public String getMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessage();
        }
        else{
            return message;
        }
    }

   /**
    *Gets the value of the 'Message' property.
    */      
    public String getMessage()
    {
        if(message == null)
        {
            message = "";
        }
        return message;
    }

   /**
    *Sets the value of the 'Message' property.
    */   
    public void setMessage(String message)
    {
        String _oldMessage = this.message;
        this.message = message;
        firePropertyChange(Fields.MESSAGE, _oldMessage, this.message); 
    }

   /**
    *Gets the value of the 'DialogType' property.
    */ 
    public MessageDialogType getDialogType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDialogType();
        }
        else{
            return dialogType;
        }
    }

   /**
    *Gets the value of the 'DialogType' property.
    */      
    public MessageDialogType getDialogType()
    {
        return dialogType;
    }

   /**
    *Sets the value of the 'DialogType' property.
    */   
    public void setDialogType(MessageDialogType dialogType)
    {
        MessageDialogType _oldDialogType = this.dialogType;
        this.dialogType = dialogType;
        firePropertyChange(Fields.DIALOG_TYPE, _oldDialogType, this.dialogType); 
    }

   /**
    *Gets the value of the 'IconType' property.
    */ 
    public MessageIconType getIconType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIconType();
        }
        else{
            return iconType;
        }
    }

   /**
    *Gets the value of the 'IconType' property.
    */      
    public MessageIconType getIconType()
    {
        return iconType;
    }

   /**
    *Sets the value of the 'IconType' property.
    */   
    public void setIconType(MessageIconType iconType)
    {
        MessageIconType _oldIconType = this.iconType;
        this.iconType = iconType;
        firePropertyChange(Fields.ICON_TYPE, _oldIconType, this.iconType); 
    }

   /**
    *Gets the value of the 'Title' property.
    */ 
    public String getTitle(boolean checkNull)
    {
        if(checkNull)
        {
            return getTitle();
        }
        else{
            return title;
        }
    }

   /**
    *Gets the value of the 'Title' property.
    */      
    public String getTitle()
    {
        if(title == null)
        {
            title = "";
        }
        return title;
    }

   /**
    *Sets the value of the 'Title' property.
    */   
    public void setTitle(String title)
    {
        String _oldTitle = this.title;
        this.title = title;
        firePropertyChange(Fields.TITLE, _oldTitle, this.title); 
    }

   /**
    *Gets the value of the 'Actions' property.
    */ 
    public List<InputAction> getActions(boolean checkNull)
    {
        if(checkNull)
        {
            return getActions();
        }
        else{
            return actions;
        }
    }

   /**
    *Gets the value of the 'Actions' property.
    */      
    public List<InputAction> getActions()
    {
        if(actions == null)
        {
            actions = new ArrayList<InputAction>();
        }
        return actions;
    }

   /**
    *Sets the value of the 'Actions' property.
    */   
    public void setActions(List<InputAction> actions)
    {
        List<InputAction> _oldActions = this.actions;
        this.actions = actions;
        firePropertyChange(Fields.ACTIONS, _oldActions, this.actions); 
    }

   /**
    *Gets the value of the 'Html' property.
    */ 
    public Boolean getHtml(boolean checkNull)
    {
        if(checkNull)
        {
            return getHtml();
        }
        else{
            return html;
        }
    }

   /**
    *Gets the value of the 'Html' property.
    */      
    public boolean getHtml()
    {
        if(html == null)
        {
            html = false;
        }
        return html;
    }

   /**
    *Sets the value of the 'Html' property.
    */   
    public void setHtml(boolean html)
    {
        Boolean _oldHtml = this.html;
        this.html = html;
        firePropertyChange(Fields.HTML, _oldHtml, this.html); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public FormProperties getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public FormProperties getProperties()
    {
        if(properties == null)
        {
            properties = new FormProperties();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(FormProperties properties)
    {
        FormProperties _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the names of the fields declared in the INFORMATIONALMESSAGERESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MESSAGE);
        allFields.add(Fields.DIALOG_TYPE);
        allFields.add(Fields.ICON_TYPE);
        allFields.add(Fields.TITLE);
        allFields.add(Fields.ACTIONS);
        allFields.add(Fields.HTML);
        allFields.add(Fields.PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INFORMATIONALMESSAGERESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Message);
        fDefList.add(FieldDefs.DialogType);
        fDefList.add(FieldDefs.IconType);
        fDefList.add(FieldDefs.Title);
        fDefList.add(FieldDefs.Actions);
        fDefList.add(FieldDefs.Html);
        fDefList.add(FieldDefs.Properties);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ProcessStepId);
        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ContextId);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
                if (id == 9708120)
                    return FieldDefs.Title;
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 12619562)
                    return FieldDefs.ContextId;
            case 3:
                if (id == 285523)
                    return FieldDefs.IconType;
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 4:
                if (id == 7478434)
                    return FieldDefs.DialogType;
                if (id == 13027414)
                    return FieldDefs.ProcessStepId;
            case 7:
                if (id == 3213227)
                    return FieldDefs.Html;
                if (id == 12601597)
                    return FieldDefs.Actions;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
                if (id == 15400967)
                    return FieldDefs.Message;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8982065;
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
            case 0:
                if (id == 542350)
                        return this.commCell;
                if (id == 9708120)
                        return this.title;
            case 1:
                if (id == 3817041)
                        return this.sessionId;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 12619562)
                        return this.contextId;
            case 3:
                if (id == 285523)
                        return this.iconType;
                if (id == 1824703)
                        return this.workflow;
            case 4:
                if (id == 7478434)
                        return this.dialogType;
                if (id == 13027414)
                        return this.processStepId;
            case 7:
                if (id == 3213227)
                        return this.html;
                if (id == 12601597)
                        return this.actions;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
                if (id == 15400967)
                        return this.message;
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 542350)
                {
                    this.commCell = (CommCellEntity)value;
                    return;
                }
                if (id == 9708120)
                {
                    this.title = (String)value;
                    return;
                }
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 12619562)
                {
                    this.contextId = (String)value;
                    return;
                }
            case 3:
                if (id == 285523)
                {
                    this.iconType = (MessageIconType)value;
                    return;
                }
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
            case 4:
                if (id == 7478434)
                {
                    this.dialogType = (MessageDialogType)value;
                    return;
                }
                if (id == 13027414)
                {
                    this.processStepId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3213227)
                {
                    this.html = (Boolean)value;
                    return;
                }
                if (id == 12601597)
                {
                    this.actions = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (FormProperties)value;
                    return;
                }
                if (id == 15400967)
                {
                    this.message = (String)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
        }
    }
}

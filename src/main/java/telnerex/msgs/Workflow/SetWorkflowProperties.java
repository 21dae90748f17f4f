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
* <p>Description: SetWorkflowProperties Java Class definition</p>
*/

@Id(2429492)
@TagId(56)
public class SetWorkflowProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKFLOW = "workflow";
        String DESCRIPTION = "description";
        String DISABLED = "disabled";
        String RESTRICTED = "restricted";
        String AUTO_DEPLOY = "autoDeploy";
        String HIDDEN = "hidden";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 955661279, "Workflow", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Disabled = new BinaryFieldDef(Fields.DISABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2505340, false, false);
        BinaryFieldDef Restricted = new BinaryFieldDef(Fields.RESTRICTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11339867, false, false);
        BinaryFieldDef AutoDeploy = new BinaryFieldDef(Fields.AUTO_DEPLOY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12843894, false, false);
        BinaryFieldDef Hidden = new BinaryFieldDef(Fields.HIDDEN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7249322, false, false);
    }

    protected Workflow  workflow = null;
    protected String  description = null;
    protected Integer  disabled = null;
    protected Integer  restricted = null;
    protected Integer  autoDeploy = null;
    protected Integer  hidden = null;

    public SetWorkflowProperties()
    {
    }

   /**
    *Gets the value of the 'Workflow' property.
    */ 
    public Workflow getWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflow();
        }
        else{
            return workflow;
        }
    }

   /**
    *Gets the value of the 'Workflow' property.
    */      
    public Workflow getWorkflow()
    {
        if(workflow == null)
        {
            workflow = new Workflow();
        }
        return workflow;
    }

   /**
    *Sets the value of the 'Workflow' property.
    */   
    public void setWorkflow(Workflow workflow)
    {
        Workflow _oldWorkflow = this.workflow;
        this.workflow = workflow;
        firePropertyChange(Fields.WORKFLOW, _oldWorkflow, this.workflow); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Disabled' property.
    */ 
    public Integer getDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabled();
        }
        else{
            return disabled;
        }
    }

   /**
    *Gets the value of the 'Disabled' property.
    */      
    public int getDisabled()
    {
        if(disabled == null)
        {
            disabled = 0;
        }
        return disabled;
    }

   /**
    *Sets the value of the 'Disabled' property.
    */   
    public void setDisabled(int disabled)
    {
        Integer _oldDisabled = this.disabled;
        this.disabled = disabled;
        firePropertyChange(Fields.DISABLED, _oldDisabled, this.disabled); 
    }

   /**
    *Gets the value of the 'Restricted' property.
    */ 
    public Integer getRestricted(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestricted();
        }
        else{
            return restricted;
        }
    }

   /**
    *Gets the value of the 'Restricted' property.
    */      
    public int getRestricted()
    {
        if(restricted == null)
        {
            restricted = 0;
        }
        return restricted;
    }

   /**
    *Sets the value of the 'Restricted' property.
    */   
    public void setRestricted(int restricted)
    {
        Integer _oldRestricted = this.restricted;
        this.restricted = restricted;
        firePropertyChange(Fields.RESTRICTED, _oldRestricted, this.restricted); 
    }

   /**
    *Gets the value of the 'AutoDeploy' property.
    */ 
    public Integer getAutoDeploy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDeploy();
        }
        else{
            return autoDeploy;
        }
    }

   /**
    *Gets the value of the 'AutoDeploy' property.
    */      
    public int getAutoDeploy()
    {
        if(autoDeploy == null)
        {
            autoDeploy = 0;
        }
        return autoDeploy;
    }

   /**
    *Sets the value of the 'AutoDeploy' property.
    */   
    public void setAutoDeploy(int autoDeploy)
    {
        Integer _oldAutoDeploy = this.autoDeploy;
        this.autoDeploy = autoDeploy;
        firePropertyChange(Fields.AUTO_DEPLOY, _oldAutoDeploy, this.autoDeploy); 
    }

   /**
    *Gets the value of the 'Hidden' property.
    */ 
    public Integer getHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getHidden();
        }
        else{
            return hidden;
        }
    }

   /**
    *Gets the value of the 'Hidden' property.
    */      
    public int getHidden()
    {
        if(hidden == null)
        {
            hidden = 0;
        }
        return hidden;
    }

   /**
    *Sets the value of the 'Hidden' property.
    */   
    public void setHidden(int hidden)
    {
        Integer _oldHidden = this.hidden;
        this.hidden = hidden;
        firePropertyChange(Fields.HIDDEN, _oldHidden, this.hidden); 
    }

   /**
    *Gets the names of the fields declared in the SETWORKFLOWPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.DISABLED);
        allFields.add(Fields.RESTRICTED);
        allFields.add(Fields.AUTO_DEPLOY);
        allFields.add(Fields.HIDDEN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETWORKFLOWPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Disabled);
        fDefList.add(FieldDefs.Restricted);
        fDefList.add(FieldDefs.AutoDeploy);
        fDefList.add(FieldDefs.Hidden);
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
                if (id == 2505340)
                    return FieldDefs.Disabled;
            case 2:
                if (id == 7249322)
                    return FieldDefs.Hidden;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 4:
                if (id == 12843894)
                    return FieldDefs.AutoDeploy;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 11339867)
                    return FieldDefs.Restricted;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2429492;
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
                if (id == 2505340)
                        return this.disabled;
            case 2:
                if (id == 7249322)
                        return this.hidden;
            case 3:
                if (id == 1824703)
                        return this.workflow;
            case 4:
                if (id == 12843894)
                        return this.autoDeploy;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 11339867)
                        return this.restricted;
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
                if (id == 2505340)
                {
                    this.disabled = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7249322)
                {
                    this.hidden = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (Workflow)value;
                    return;
                }
            case 4:
                if (id == 12843894)
                {
                    this.autoDeploy = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 11339867)
                {
                    this.restricted = (Integer)value;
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

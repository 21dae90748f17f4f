package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetOnDemandWorkflowInputsReq Java Class definition</p>
*/

@Id(11116150)
@TagId(56)
public class GetOnDemandWorkflowInputsReq extends GetWorkflowInputsReq implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEFINITION = "definition";
        String DEBUG = "debug";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Definition = new BinaryFieldDef(Fields.DEFINITION, "", "", 943407762, "WorkflowDefinition", 0, 0, 0, false, false, false, true, 0, 8992083, false, false);
        BinaryFieldDef Debug = new BinaryFieldDef(Fields.DEBUG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11572819, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef("workflow", "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, true, false);
        BinaryFieldDef Version = new BinaryFieldDef("version", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16063704, true, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected WorkflowDefinition  definition = null;
    protected Boolean  debug = null;

    public GetOnDemandWorkflowInputsReq()
    {
    }

   /**
    *Gets the value of the 'Definition' property.
    */ 
    public WorkflowDefinition getDefinition(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefinition();
        }
        else{
            return definition;
        }
    }

   /**
    *Gets the value of the 'Definition' property.
    */      
    public WorkflowDefinition getDefinition()
    {
        if(definition == null)
        {
            definition = new WorkflowDefinition();
        }
        return definition;
    }

   /**
    *Sets the value of the 'Definition' property.
    */   
    public void setDefinition(WorkflowDefinition definition)
    {
        WorkflowDefinition _oldDefinition = this.definition;
        this.definition = definition;
        firePropertyChange(Fields.DEFINITION, _oldDefinition, this.definition); 
    }

   /**
    *Gets the value of the 'Debug' property.
    */ 
    public Boolean getDebug(boolean checkNull)
    {
        if(checkNull)
        {
            return getDebug();
        }
        else{
            return debug;
        }
    }

   /**
    *Gets the value of the 'Debug' property.
    */      
    public boolean getDebug()
    {
        if(debug == null)
        {
            debug = false;
        }
        return debug;
    }

   /**
    *Sets the value of the 'Debug' property.
    */   
    public void setDebug(boolean debug)
    {
        Boolean _oldDebug = this.debug;
        this.debug = debug;
        firePropertyChange(Fields.DEBUG, _oldDebug, this.debug); 
    }

   /**
    *Gets the names of the fields declared in the GETONDEMANDWORKFLOWINPUTSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEFINITION);
        allFields.add(Fields.DEBUG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETONDEMANDWORKFLOWINPUTSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Definition);
        fDefList.add(FieldDefs.Debug);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.SubmittedBy);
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
                if (id == 5381810)
                    return FieldDefs.SubmittedBy;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 8992083)
                    return FieldDefs.Definition;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11572819)
                    return FieldDefs.Debug;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11116150;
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
                if (id == 5381810)
                        return this.submittedBy;
            case 3:
                if (id == 1824703)
                        return this.workflow;
                if (id == 8992083)
                        return this.definition;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11572819)
                        return this.debug;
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
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
                if (id == 8992083)
                {
                    this.definition = (WorkflowDefinition)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11572819)
                {
                    this.debug = (Boolean)value;
                    return;
                }
        }
    }
}

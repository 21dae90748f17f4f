package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetWebFormInteractionRequest Java Class definition</p>
*/

@Id(13717075)
@TagId(56)
public class SetWebFormInteractionRequest extends InteractiveRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INTERACTION_ID = "interactionId";
        String INTERACTION_GUID = "interactionGuid";
        String INPUT_XML = "inputXml";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InteractionId = new BinaryFieldDef(Fields.INTERACTION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7314125, false, false);
        BinaryFieldDef InteractionGuid = new BinaryFieldDef(Fields.INTERACTION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15957947, false, false);
        BinaryFieldDef InputXml = new BinaryFieldDef(Fields.INPUT_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 947181, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Disconnect = new BinaryFieldDef("disconnect", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10311836, true, false);
        BinaryFieldDef Action = new BinaryFieldDef("action", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3112502, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef OkClicked = new BinaryFieldDef("okClicked", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5049003, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected Integer  interactionId = null;
    protected String  interactionGuid = null;
    protected String  inputXml = null;
    protected Integer  flags = null;

    public SetWebFormInteractionRequest()
    {
    }

   /**
    *Gets the value of the 'InteractionId' property.
    */ 
    public Integer getInteractionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInteractionId();
        }
        else{
            return interactionId;
        }
    }

   /**
    *Gets the value of the 'InteractionId' property.
    */      
    public int getInteractionId()
    {
        if(interactionId == null)
        {
            interactionId = 0;
        }
        return interactionId;
    }

   /**
    *Sets the value of the 'InteractionId' property.
    */   
    public void setInteractionId(int interactionId)
    {
        Integer _oldInteractionId = this.interactionId;
        this.interactionId = interactionId;
        firePropertyChange(Fields.INTERACTION_ID, _oldInteractionId, this.interactionId); 
    }

   /**
    *Gets the value of the 'InteractionGuid' property.
    */ 
    public String getInteractionGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getInteractionGuid();
        }
        else{
            return interactionGuid;
        }
    }

   /**
    *Gets the value of the 'InteractionGuid' property.
    */      
    public String getInteractionGuid()
    {
        if(interactionGuid == null)
        {
            interactionGuid = "";
        }
        return interactionGuid;
    }

   /**
    *Sets the value of the 'InteractionGuid' property.
    */   
    public void setInteractionGuid(String interactionGuid)
    {
        String _oldInteractionGuid = this.interactionGuid;
        this.interactionGuid = interactionGuid;
        firePropertyChange(Fields.INTERACTION_GUID, _oldInteractionGuid, this.interactionGuid); 
    }

   /**
    *Gets the value of the 'InputXml' property.
    */ 
    public String getInputXml(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputXml();
        }
        else{
            return inputXml;
        }
    }

   /**
    *Gets the value of the 'InputXml' property.
    */      
    public String getInputXml()
    {
        if(inputXml == null)
        {
            inputXml = "";
        }
        return inputXml;
    }

   /**
    *Sets the value of the 'InputXml' property.
    */   
    public void setInputXml(String inputXml)
    {
        String _oldInputXml = this.inputXml;
        this.inputXml = inputXml;
        firePropertyChange(Fields.INPUT_XML, _oldInputXml, this.inputXml); 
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
    *Gets the names of the fields declared in the SETWEBFORMINTERACTIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INTERACTION_ID);
        allFields.add(Fields.INTERACTION_GUID);
        allFields.add(Fields.INPUT_XML);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETWEBFORMINTERACTIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InteractionId);
        fDefList.add(FieldDefs.InteractionGuid);
        fDefList.add(FieldDefs.InputXml);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Disconnect);
        fDefList.add(FieldDefs.Action);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.OkClicked);
        fDefList.add(FieldDefs.SessionId);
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
            case 1:
                if (id == 947181)
                    return FieldDefs.InputXml;
                if (id == 3817041)
                    return FieldDefs.SessionId;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 3112502)
                    return FieldDefs.Action;
            case 3:
                if (id == 5049003)
                    return FieldDefs.OkClicked;
            case 5:
                if (id == 7314125)
                    return FieldDefs.InteractionId;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 10311836)
                    return FieldDefs.Disconnect;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15957947)
                    return FieldDefs.InteractionGuid;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13717075;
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
            case 1:
                if (id == 947181)
                        return this.inputXml;
                if (id == 3817041)
                        return this.sessionId;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 3112502)
                        return this.action;
            case 3:
                if (id == 5049003)
                        return this.okClicked;
            case 5:
                if (id == 7314125)
                        return this.interactionId;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 10311836)
                        return this.disconnect;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15957947)
                        return this.interactionGuid;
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
            case 1:
                if (id == 947181)
                {
                    this.inputXml = (String)value;
                    return;
                }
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
                if (id == 3112502)
                {
                    this.action = (String)value;
                    return;
                }
            case 3:
                if (id == 5049003)
                {
                    this.okClicked = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 7314125)
                {
                    this.interactionId = (Integer)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10311836)
                {
                    this.disconnect = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15957947)
                {
                    this.interactionGuid = (String)value;
                    return;
                }
        }
    }
}

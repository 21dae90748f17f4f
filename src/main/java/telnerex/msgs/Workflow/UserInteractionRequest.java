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
* <p>Description: UserInteractionRequest Java Class definition</p>
*/

@Id(15219560)
@TagId(56)
public class UserInteractionRequest extends InteractiveRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUT_XML = "inputXml";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InputXml = new BinaryFieldDef(Fields.INPUT_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 947181, false, false);
        BinaryFieldDef Disconnect = new BinaryFieldDef("disconnect", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10311836, true, false);
        BinaryFieldDef Action = new BinaryFieldDef("action", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3112502, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef OkClicked = new BinaryFieldDef("okClicked", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5049003, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected String  inputXml = null;

    public UserInteractionRequest()
    {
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
    *Gets the names of the fields declared in the USERINTERACTIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUT_XML);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERINTERACTIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InputXml);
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
            case 6:
                if (id == 10311836)
                    return FieldDefs.Disconnect;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15219560;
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
            case 6:
                if (id == 10311836)
                        return this.disconnect;
            case 7:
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
        }
    }
}

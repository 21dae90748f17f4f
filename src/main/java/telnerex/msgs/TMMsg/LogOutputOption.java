package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LogOutputOption Java Class definition</p>
*/

@Id(61978)
@TagId(12)
public class LogOutputOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OUTPUT_TYPE = "outputType";
        String MEMBERTYPE = "membertype";
        String OUTPUTFILENAME = "outputfilename";
        String OUTPUT_MEMBER = "outputMember";
        String OUTPUT_TYPE_INFO = "outputTypeInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OutputType = new BinaryFieldDef(Fields.OUTPUT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1225691, false, false);
        BinaryFieldDef Membertype = new BinaryFieldDef(Fields.MEMBERTYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1981652, false, false);
        BinaryFieldDef Outputfilename = new BinaryFieldDef(Fields.OUTPUTFILENAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6347272, false, false);
        BinaryFieldDef OutputMember = new BinaryFieldDef(Fields.OUTPUT_MEMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2624251, false, false);
        BinaryFieldDef OutputTypeInfo = new BinaryFieldDef(Fields.OUTPUT_TYPE_INFO, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11675433, false, false);
    }

    protected Integer  outputType = null;
    protected Integer  membertype = null;
    protected String  outputfilename = null;
    protected String  outputMember = null;
    protected Integer  outputTypeInfo = null;

    public LogOutputOption()
    {
    }

   /**
    *Gets the value of the 'OutputType' property.
    */ 
    public Integer getOutputType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputType();
        }
        else{
            return outputType;
        }
    }

   /**
    *Gets the value of the 'OutputType' property.
    */      
    public int getOutputType()
    {
        if(outputType == null)
        {
            outputType = 0;
        }
        return outputType;
    }

   /**
    *Sets the value of the 'OutputType' property.
    */   
    public void setOutputType(int outputType)
    {
        Integer _oldOutputType = this.outputType;
        this.outputType = outputType;
        firePropertyChange(Fields.OUTPUT_TYPE, _oldOutputType, this.outputType); 
    }

   /**
    *Gets the value of the 'Membertype' property.
    */ 
    public Integer getMembertype(boolean checkNull)
    {
        if(checkNull)
        {
            return getMembertype();
        }
        else{
            return membertype;
        }
    }

   /**
    *Gets the value of the 'Membertype' property.
    */      
    public int getMembertype()
    {
        if(membertype == null)
        {
            membertype = 0;
        }
        return membertype;
    }

   /**
    *Sets the value of the 'Membertype' property.
    */   
    public void setMembertype(int membertype)
    {
        Integer _oldMembertype = this.membertype;
        this.membertype = membertype;
        firePropertyChange(Fields.MEMBERTYPE, _oldMembertype, this.membertype); 
    }

   /**
    *Gets the value of the 'Outputfilename' property.
    */ 
    public String getOutputfilename(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputfilename();
        }
        else{
            return outputfilename;
        }
    }

   /**
    *Gets the value of the 'Outputfilename' property.
    */      
    public String getOutputfilename()
    {
        if(outputfilename == null)
        {
            outputfilename = "";
        }
        return outputfilename;
    }

   /**
    *Sets the value of the 'Outputfilename' property.
    */   
    public void setOutputfilename(String outputfilename)
    {
        String _oldOutputfilename = this.outputfilename;
        this.outputfilename = outputfilename;
        firePropertyChange(Fields.OUTPUTFILENAME, _oldOutputfilename, this.outputfilename); 
    }

   /**
    *Gets the value of the 'OutputMember' property.
    */ 
    public String getOutputMember(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputMember();
        }
        else{
            return outputMember;
        }
    }

   /**
    *Gets the value of the 'OutputMember' property.
    */      
    public String getOutputMember()
    {
        if(outputMember == null)
        {
            outputMember = "";
        }
        return outputMember;
    }

   /**
    *Sets the value of the 'OutputMember' property.
    */   
    public void setOutputMember(String outputMember)
    {
        String _oldOutputMember = this.outputMember;
        this.outputMember = outputMember;
        firePropertyChange(Fields.OUTPUT_MEMBER, _oldOutputMember, this.outputMember); 
    }

   /**
    *Gets the value of the 'OutputTypeInfo' property.
    */ 
    public Integer getOutputTypeInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputTypeInfo();
        }
        else{
            return outputTypeInfo;
        }
    }

   /**
    *Gets the value of the 'OutputTypeInfo' property.
    */      
    public int getOutputTypeInfo()
    {
        if(outputTypeInfo == null)
        {
            outputTypeInfo = 0;
        }
        return outputTypeInfo;
    }

   /**
    *Sets the value of the 'OutputTypeInfo' property.
    */   
    public void setOutputTypeInfo(int outputTypeInfo)
    {
        Integer _oldOutputTypeInfo = this.outputTypeInfo;
        this.outputTypeInfo = outputTypeInfo;
        firePropertyChange(Fields.OUTPUT_TYPE_INFO, _oldOutputTypeInfo, this.outputTypeInfo); 
    }

   /**
    *Gets the names of the fields declared in the LOGOUTPUTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OUTPUT_TYPE);
        allFields.add(Fields.MEMBERTYPE);
        allFields.add(Fields.OUTPUTFILENAME);
        allFields.add(Fields.OUTPUT_MEMBER);
        allFields.add(Fields.OUTPUT_TYPE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOGOUTPUTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OutputType);
        fDefList.add(FieldDefs.Membertype);
        fDefList.add(FieldDefs.Outputfilename);
        fDefList.add(FieldDefs.OutputMember);
        fDefList.add(FieldDefs.OutputTypeInfo);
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
            case 1:
                if (id == 1225691)
                    return FieldDefs.OutputType;
                if (id == 2624251)
                    return FieldDefs.OutputMember;
            case 2:
                if (id == 1981652)
                    return FieldDefs.Membertype;
                if (id == 6347272)
                    return FieldDefs.Outputfilename;
            case 3:
                if (id == 11675433)
                    return FieldDefs.OutputTypeInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 61978;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1225691)
                        return this.outputType;
                if (id == 2624251)
                        return this.outputMember;
            case 2:
                if (id == 1981652)
                        return this.membertype;
                if (id == 6347272)
                        return this.outputfilename;
            case 3:
                if (id == 11675433)
                        return this.outputTypeInfo;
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
            case 1:
                if (id == 1225691)
                {
                    this.outputType = (Integer)value;
                    return;
                }
                if (id == 2624251)
                {
                    this.outputMember = (String)value;
                    return;
                }
            case 2:
                if (id == 1981652)
                {
                    this.membertype = (Integer)value;
                    return;
                }
                if (id == 6347272)
                {
                    this.outputfilename = (String)value;
                    return;
                }
            case 3:
                if (id == 11675433)
                {
                    this.outputTypeInfo = (Integer)value;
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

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
* <p>Description: RptOutputFormat Java Class definition</p>
*/

@Id(4193614)
@TagId(12)
public class RptOutputFormat extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OUTPUT_TYPE = "outputType";
        String IS_COMPRESSED = "isCompressed";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OutputType = new BinaryFieldDef(Fields.OUTPUT_TYPE, "", "", 204865105, "RptOutputType", 0, 0, 0, false, true, false, false, 0, 1225691, false, false);
        BinaryFieldDef IsCompressed = new BinaryFieldDef(Fields.IS_COMPRESSED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6661195, false, false);
    }

    protected RptOutputType  outputType = null;
    protected Boolean  isCompressed = null;

    public RptOutputFormat()
    {
    }

   /**
    *Gets the value of the 'OutputType' property.
    */ 
    public RptOutputType getOutputType(boolean checkNull)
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
    public RptOutputType getOutputType()
    {
        return outputType;
    }

   /**
    *Sets the value of the 'OutputType' property.
    */   
    public void setOutputType(RptOutputType outputType)
    {
        RptOutputType _oldOutputType = this.outputType;
        this.outputType = outputType;
        firePropertyChange(Fields.OUTPUT_TYPE, _oldOutputType, this.outputType); 
    }

   /**
    *Gets the value of the 'IsCompressed' property.
    */ 
    public Boolean getIsCompressed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCompressed();
        }
        else{
            return isCompressed;
        }
    }

   /**
    *Gets the value of the 'IsCompressed' property.
    */      
    public boolean getIsCompressed()
    {
        if(isCompressed == null)
        {
            isCompressed = false;
        }
        return isCompressed;
    }

   /**
    *Sets the value of the 'IsCompressed' property.
    */   
    public void setIsCompressed(boolean isCompressed)
    {
        Boolean _oldIsCompressed = this.isCompressed;
        this.isCompressed = isCompressed;
        firePropertyChange(Fields.IS_COMPRESSED, _oldIsCompressed, this.isCompressed); 
    }

   /**
    *Gets the names of the fields declared in the RPTOUTPUTFORMAT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OUTPUT_TYPE);
        allFields.add(Fields.IS_COMPRESSED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTOUTPUTFORMAT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OutputType);
        fDefList.add(FieldDefs.IsCompressed);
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
            case 5:
                if (id == 6661195)
                    return FieldDefs.IsCompressed;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4193614;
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
            case 5:
                if (id == 6661195)
                        return this.isCompressed;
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
                    this.outputType = (RptOutputType)value;
                    return;
                }
            case 5:
                if (id == 6661195)
                {
                    this.isCompressed = (Boolean)value;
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

package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ConvertHtmlToPDFResp Java Class definition</p>
*/

@Id(12646057)
@TagId(30)
public class ConvertHtmlToPDFResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONVERTED_FILE = "convertedFile";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConvertedFile = new BinaryFieldDef(Fields.CONVERTED_FILE, "", "", 503646734, "ConvertedFile", 0, 0, 0, false, false, false, true, 0, 6674990, false, false);
    }

    protected ConvertedFile  convertedFile = null;

    public ConvertHtmlToPDFResp()
    {
    }

   /**
    *Gets the value of the 'ConvertedFile' property.
    */ 
    public ConvertedFile getConvertedFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getConvertedFile();
        }
        else{
            return convertedFile;
        }
    }

   /**
    *Gets the value of the 'ConvertedFile' property.
    */      
    public ConvertedFile getConvertedFile()
    {
        if(convertedFile == null)
        {
            convertedFile = new ConvertedFile();
        }
        return convertedFile;
    }

   /**
    *Sets the value of the 'ConvertedFile' property.
    */   
    public void setConvertedFile(ConvertedFile convertedFile)
    {
        ConvertedFile _oldConvertedFile = this.convertedFile;
        this.convertedFile = convertedFile;
        firePropertyChange(Fields.CONVERTED_FILE, _oldConvertedFile, this.convertedFile); 
    }

   /**
    *Gets the names of the fields declared in the CONVERTHTMLTOPDFRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONVERTED_FILE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONVERTHTMLTOPDFRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConvertedFile);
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
                if (id == 6674990)
                    return FieldDefs.ConvertedFile;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12646057;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6674990)
                        return this.convertedFile;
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
                if (id == 6674990)
                {
                    this.convertedFile = (ConvertedFile)value;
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

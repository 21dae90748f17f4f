package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.ResponseFile.ResponseFileBean;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ResponseFileResp Java Class definition</p>
*/

@Id(9016045)
@TagId(96)
public class ResponseFileResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE_FILE = "responseFile";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResponseFile = new BinaryFieldDef(Fields.RESPONSE_FILE, "", "", 562186957, "ResponseFileBean", 0, 0, 0, false, false, false, true, 0, 12744029, false, false);
    }

    protected ResponseFileBean  responseFile = null;

    public ResponseFileResp()
    {
    }

   /**
    *Gets the value of the 'ResponseFile' property.
    */ 
    public ResponseFileBean getResponseFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponseFile();
        }
        else{
            return responseFile;
        }
    }

   /**
    *Gets the value of the 'ResponseFile' property.
    */      
    public ResponseFileBean getResponseFile()
    {
        if(responseFile == null)
        {
            responseFile = new ResponseFileBean();
        }
        return responseFile;
    }

   /**
    *Sets the value of the 'ResponseFile' property.
    */   
    public void setResponseFile(ResponseFileBean responseFile)
    {
        ResponseFileBean _oldResponseFile = this.responseFile;
        this.responseFile = responseFile;
        firePropertyChange(Fields.RESPONSE_FILE, _oldResponseFile, this.responseFile); 
    }

   /**
    *Gets the names of the fields declared in the RESPONSEFILERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE_FILE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESPONSEFILERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResponseFile);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12744029)
                    return FieldDefs.ResponseFile;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9016045;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12744029)
                        return this.responseFile;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12744029)
                {
                    this.responseFile = (ResponseFileBean)value;
                    return;
                }
        }
    }
}

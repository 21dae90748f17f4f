package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetFastTestServiceResp Java Class definition</p>
*/

@Id(5999905)
@TagId(50)
public class GetFastTestServiceResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TEST_SERVICE_RESP = "testServiceResp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TestServiceResp = new BinaryFieldDef(Fields.TEST_SERVICE_RESP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12544051, false, false);
    }

    protected String  testServiceResp = null;

    public GetFastTestServiceResp()
    {
    }

   /**
    *Gets the value of the 'TestServiceResp' property.
    */ 
    public String getTestServiceResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getTestServiceResp();
        }
        else{
            return testServiceResp;
        }
    }

   /**
    *Gets the value of the 'TestServiceResp' property.
    */      
    public String getTestServiceResp()
    {
        if(testServiceResp == null)
        {
            testServiceResp = "";
        }
        return testServiceResp;
    }

   /**
    *Sets the value of the 'TestServiceResp' property.
    */   
    public void setTestServiceResp(String testServiceResp)
    {
        String _oldTestServiceResp = this.testServiceResp;
        this.testServiceResp = testServiceResp;
        firePropertyChange(Fields.TEST_SERVICE_RESP, _oldTestServiceResp, this.testServiceResp); 
    }

   /**
    *Gets the names of the fields declared in the GETFASTTESTSERVICERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TEST_SERVICE_RESP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFASTTESTSERVICERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TestServiceResp);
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
                if (id == 12544051)
                    return FieldDefs.TestServiceResp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5999905;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 12544051)
                        return this.testServiceResp;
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
                if (id == 12544051)
                {
                    this.testServiceResp = (String)value;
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

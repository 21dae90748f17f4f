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
* <p>Description: GetFastTestServiceReq Java Class definition</p>
*/

@Id(9935149)
@TagId(50)
public class GetFastTestServiceReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TEST_SERVICE_URL = "testServiceUrl";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TestServiceUrl = new BinaryFieldDef(Fields.TEST_SERVICE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10690732, false, false);
    }

    protected String  testServiceUrl = null;

    public GetFastTestServiceReq()
    {
    }

   /**
    *Gets the value of the 'TestServiceUrl' property.
    */ 
    public String getTestServiceUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getTestServiceUrl();
        }
        else{
            return testServiceUrl;
        }
    }

   /**
    *Gets the value of the 'TestServiceUrl' property.
    */      
    public String getTestServiceUrl()
    {
        if(testServiceUrl == null)
        {
            testServiceUrl = "";
        }
        return testServiceUrl;
    }

   /**
    *Sets the value of the 'TestServiceUrl' property.
    */   
    public void setTestServiceUrl(String testServiceUrl)
    {
        String _oldTestServiceUrl = this.testServiceUrl;
        this.testServiceUrl = testServiceUrl;
        firePropertyChange(Fields.TEST_SERVICE_URL, _oldTestServiceUrl, this.testServiceUrl); 
    }

   /**
    *Gets the names of the fields declared in the GETFASTTESTSERVICEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TEST_SERVICE_URL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFASTTESTSERVICEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TestServiceUrl);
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
            case 2:
                if (id == 10690732)
                    return FieldDefs.TestServiceUrl;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9935149;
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
            case 2:
                if (id == 10690732)
                        return this.testServiceUrl;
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
            case 2:
                if (id == 10690732)
                {
                    this.testServiceUrl = (String)value;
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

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
* <p>Description: StubRehydration Java Class definition</p>
*/

@Id(73333)
@TagId(12)
public class StubRehydration extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STUB_REPORT_OPTION = "stubReportOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StubReportOption = new BinaryFieldDef(Fields.STUB_REPORT_OPTION, "", "", 217325239, "StubReportOption", 0, 0, 0, false, false, false, true, 0, 3136151, false, false);
    }

    protected StubReportOption  stubReportOption = null;

    public StubRehydration()
    {
    }

   /**
    *Gets the value of the 'StubReportOption' property.
    */ 
    public StubReportOption getStubReportOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getStubReportOption();
        }
        else{
            return stubReportOption;
        }
    }

   /**
    *Gets the value of the 'StubReportOption' property.
    */      
    public StubReportOption getStubReportOption()
    {
        if(stubReportOption == null)
        {
            stubReportOption = new StubReportOption();
        }
        return stubReportOption;
    }

   /**
    *Sets the value of the 'StubReportOption' property.
    */   
    public void setStubReportOption(StubReportOption stubReportOption)
    {
        StubReportOption _oldStubReportOption = this.stubReportOption;
        this.stubReportOption = stubReportOption;
        firePropertyChange(Fields.STUB_REPORT_OPTION, _oldStubReportOption, this.stubReportOption); 
    }

   /**
    *Gets the names of the fields declared in the STUBREHYDRATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STUB_REPORT_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STUBREHYDRATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StubReportOption);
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
                if (id == 3136151)
                    return FieldDefs.StubReportOption;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 73333;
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
                if (id == 3136151)
                        return this.stubReportOption;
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
                if (id == 3136151)
                {
                    this.stubReportOption = (StubReportOption)value;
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

package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SrmReportJobInfo Java Class definition</p>
*/

@Id(6575881)
@TagId(19)
public class SrmReportJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SRM_REPORT_NAME = "srmReportName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SrmReportName = new BinaryFieldDef(Fields.SRM_REPORT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4526701, false, false);
    }

    protected String  srmReportName = null;

    public SrmReportJobInfo()
    {
    }

   /**
    *Gets the value of the 'SrmReportName' property.
    */ 
    public String getSrmReportName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmReportName();
        }
        else{
            return srmReportName;
        }
    }

   /**
    *Gets the value of the 'SrmReportName' property.
    */      
    public String getSrmReportName()
    {
        if(srmReportName == null)
        {
            srmReportName = "";
        }
        return srmReportName;
    }

   /**
    *Sets the value of the 'SrmReportName' property.
    */   
    public void setSrmReportName(String srmReportName)
    {
        String _oldSrmReportName = this.srmReportName;
        this.srmReportName = srmReportName;
        firePropertyChange(Fields.SRM_REPORT_NAME, _oldSrmReportName, this.srmReportName); 
    }

   /**
    *Gets the names of the fields declared in the SRMREPORTJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SRM_REPORT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SRMREPORTJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SrmReportName);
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
                if (id == 4526701)
                    return FieldDefs.SrmReportName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6575881;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4526701)
                        return this.srmReportName;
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
                if (id == 4526701)
                {
                    this.srmReportName = (String)value;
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

package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ThresholdInfo Java Class definition</p>
*/

@Id(16105369)
@TagId(24)
public class ThresholdInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String THRESHOLD_REPORT_FILTER = "thresholdReportFilter";
        String REPORT_ID = "reportId";
        String REPORT_NAME = "reportName";
        String REPORT_TYPE_ID = "reportTypeId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ThresholdReportFilter = new BinaryFieldDef(Fields.THRESHOLD_REPORT_FILTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15025623, false, false);
        BinaryFieldDef ReportId = new BinaryFieldDef(Fields.REPORT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9167215, false, false);
        BinaryFieldDef ReportName = new BinaryFieldDef(Fields.REPORT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1804767, false, false);
        BinaryFieldDef ReportTypeId = new BinaryFieldDef(Fields.REPORT_TYPE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15809609, false, false);
    }

    protected String  thresholdReportFilter = null;
    protected Integer  reportId = null;
    protected String  reportName = null;
    protected String  reportTypeId = null;

    public ThresholdInfo()
    {
    }

   /**
    *Gets the value of the 'ThresholdReportFilter' property.
    */ 
    public String getThresholdReportFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getThresholdReportFilter();
        }
        else{
            return thresholdReportFilter;
        }
    }

   /**
    *Gets the value of the 'ThresholdReportFilter' property.
    */      
    public String getThresholdReportFilter()
    {
        if(thresholdReportFilter == null)
        {
            thresholdReportFilter = "";
        }
        return thresholdReportFilter;
    }

   /**
    *Sets the value of the 'ThresholdReportFilter' property.
    */   
    public void setThresholdReportFilter(String thresholdReportFilter)
    {
        String _oldThresholdReportFilter = this.thresholdReportFilter;
        this.thresholdReportFilter = thresholdReportFilter;
        firePropertyChange(Fields.THRESHOLD_REPORT_FILTER, _oldThresholdReportFilter, this.thresholdReportFilter); 
    }

   /**
    *Gets the value of the 'ReportId' property.
    */ 
    public Integer getReportId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportId();
        }
        else{
            return reportId;
        }
    }

   /**
    *Gets the value of the 'ReportId' property.
    */      
    public int getReportId()
    {
        if(reportId == null)
        {
            reportId = 0;
        }
        return reportId;
    }

   /**
    *Sets the value of the 'ReportId' property.
    */   
    public void setReportId(int reportId)
    {
        Integer _oldReportId = this.reportId;
        this.reportId = reportId;
        firePropertyChange(Fields.REPORT_ID, _oldReportId, this.reportId); 
    }

   /**
    *Gets the value of the 'ReportName' property.
    */ 
    public String getReportName(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportName();
        }
        else{
            return reportName;
        }
    }

   /**
    *Gets the value of the 'ReportName' property.
    */      
    public String getReportName()
    {
        if(reportName == null)
        {
            reportName = "";
        }
        return reportName;
    }

   /**
    *Sets the value of the 'ReportName' property.
    */   
    public void setReportName(String reportName)
    {
        String _oldReportName = this.reportName;
        this.reportName = reportName;
        firePropertyChange(Fields.REPORT_NAME, _oldReportName, this.reportName); 
    }

   /**
    *Gets the value of the 'ReportTypeId' property.
    */ 
    public String getReportTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportTypeId();
        }
        else{
            return reportTypeId;
        }
    }

   /**
    *Gets the value of the 'ReportTypeId' property.
    */      
    public String getReportTypeId()
    {
        if(reportTypeId == null)
        {
            reportTypeId = "";
        }
        return reportTypeId;
    }

   /**
    *Sets the value of the 'ReportTypeId' property.
    */   
    public void setReportTypeId(String reportTypeId)
    {
        String _oldReportTypeId = this.reportTypeId;
        this.reportTypeId = reportTypeId;
        firePropertyChange(Fields.REPORT_TYPE_ID, _oldReportTypeId, this.reportTypeId); 
    }

   /**
    *Gets the names of the fields declared in the THRESHOLDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.THRESHOLD_REPORT_FILTER);
        allFields.add(Fields.REPORT_ID);
        allFields.add(Fields.REPORT_NAME);
        allFields.add(Fields.REPORT_TYPE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the THRESHOLDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ThresholdReportFilter);
        fDefList.add(FieldDefs.ReportId);
        fDefList.add(FieldDefs.ReportName);
        fDefList.add(FieldDefs.ReportTypeId);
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
            case 3:
                if (id == 15025623)
                    return FieldDefs.ThresholdReportFilter;
            case 5:
                if (id == 9167215)
                    return FieldDefs.ReportId;
            case 7:
                if (id == 1804767)
                    return FieldDefs.ReportName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 15809609)
                    return FieldDefs.ReportTypeId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16105369;
    }

    public int getTagIdValue() 
    {
        return 24;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 15025623)
                        return this.thresholdReportFilter;
            case 5:
                if (id == 9167215)
                        return this.reportId;
            case 7:
                if (id == 1804767)
                        return this.reportName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 15809609)
                        return this.reportTypeId;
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
            case 3:
                if (id == 15025623)
                {
                    this.thresholdReportFilter = (String)value;
                    return;
                }
            case 5:
                if (id == 9167215)
                {
                    this.reportId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1804767)
                {
                    this.reportName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 15809609)
                {
                    this.reportTypeId = (String)value;
                    return;
                }
        }
    }
}

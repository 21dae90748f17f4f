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
* <p>Description: GetRSReportColumnReq Java Class definition</p>
*/

@Id(11618717)
@TagId(24)
public class GetRSReportColumnReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HEADER = "header";
        String REPORT_ID = "reportId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Header = new BinaryFieldDef(Fields.HEADER, "", "", 412733101, "Header", 0, 0, 0, false, false, false, true, 0, 3465869, false, false);
        BinaryFieldDef ReportId = new BinaryFieldDef(Fields.REPORT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9167215, false, false);
    }

    protected Header  header = null;
    protected Integer  reportId = null;

    public GetRSReportColumnReq()
    {
    }

   /**
    *Gets the value of the 'Header' property.
    */ 
    public Header getHeader(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeader();
        }
        else{
            return header;
        }
    }

   /**
    *Gets the value of the 'Header' property.
    */      
    public Header getHeader()
    {
        if(header == null)
        {
            header = new Header();
        }
        return header;
    }

   /**
    *Sets the value of the 'Header' property.
    */   
    public void setHeader(Header header)
    {
        Header _oldHeader = this.header;
        this.header = header;
        firePropertyChange(Fields.HEADER, _oldHeader, this.header); 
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
    *Gets the names of the fields declared in the GETRSREPORTCOLUMNREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HEADER);
        allFields.add(Fields.REPORT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETRSREPORTCOLUMNREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Header);
        fDefList.add(FieldDefs.ReportId);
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
            case 5:
                if (id == 9167215)
                    return FieldDefs.ReportId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3465869)
                    return FieldDefs.Header;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11618717;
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
            case 5:
                if (id == 9167215)
                        return this.reportId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3465869)
                        return this.header;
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
            case 5:
                if (id == 9167215)
                {
                    this.reportId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3465869)
                {
                    this.header = (Header)value;
                    return;
                }
        }
    }
}

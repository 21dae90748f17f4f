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
* <p>Description: GetReportEnumeratorsReq Java Class definition</p>
*/

@Id(6317977)
@TagId(24)
public class GetReportEnumeratorsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HEADER = "header";
        String REPORT_ENUM_TYPE = "reportEnumType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Header = new BinaryFieldDef(Fields.HEADER, "", "", 412733101, "Header", 0, 0, 0, false, false, false, true, 0, 3465869, false, false);
        BinaryFieldDef ReportEnumType = new BinaryFieldDef(Fields.REPORT_ENUM_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8090927, false, false);
    }

    protected Header  header = null;
    protected Integer  reportEnumType = null;

    public GetReportEnumeratorsReq()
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
    *Gets the value of the 'ReportEnumType' property.
    */ 
    public Integer getReportEnumType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportEnumType();
        }
        else{
            return reportEnumType;
        }
    }

   /**
    *Gets the value of the 'ReportEnumType' property.
    */      
    public int getReportEnumType()
    {
        if(reportEnumType == null)
        {
            reportEnumType = 0;
        }
        return reportEnumType;
    }

   /**
    *Sets the value of the 'ReportEnumType' property.
    */   
    public void setReportEnumType(int reportEnumType)
    {
        Integer _oldReportEnumType = this.reportEnumType;
        this.reportEnumType = reportEnumType;
        firePropertyChange(Fields.REPORT_ENUM_TYPE, _oldReportEnumType, this.reportEnumType); 
    }

   /**
    *Gets the names of the fields declared in the GETREPORTENUMERATORSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HEADER);
        allFields.add(Fields.REPORT_ENUM_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREPORTENUMERATORSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Header);
        fDefList.add(FieldDefs.ReportEnumType);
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
                if (id == 8090927)
                    return FieldDefs.ReportEnumType;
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
        return 6317977;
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
            case 7:
                if (id == 8090927)
                        return this.reportEnumType;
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
            case 7:
                if (id == 8090927)
                {
                    this.reportEnumType = (Integer)value;
                    return;
                }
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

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
* <p>Description: GetReportsResp Java Class definition</p>
*/

@Id(7683353)
@TagId(24)
public class GetReportsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RS_REPORTS = "rsReports";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RsReports = new BinaryFieldDef(Fields.RS_REPORTS, "", "", 418921763, "RSReportInfo", 0, 0, 0, true, false, false, true, 0, 1540158, false, false);
    }

    protected List<RSReportInfo>  rsReports = null;

    public GetReportsResp()
    {
    }

   /**
    *Gets the value of the 'RsReports' property.
    */ 
    public List<RSReportInfo> getRsReports(boolean checkNull)
    {
        if(checkNull)
        {
            return getRsReports();
        }
        else{
            return rsReports;
        }
    }

   /**
    *Gets the value of the 'RsReports' property.
    */      
    public List<RSReportInfo> getRsReports()
    {
        if(rsReports == null)
        {
            rsReports = new ArrayList<RSReportInfo>();
        }
        return rsReports;
    }

   /**
    *Sets the value of the 'RsReports' property.
    */   
    public void setRsReports(List<RSReportInfo> rsReports)
    {
        List<RSReportInfo> _oldRsReports = this.rsReports;
        this.rsReports = rsReports;
        firePropertyChange(Fields.RS_REPORTS, _oldRsReports, this.rsReports); 
    }

   /**
    *Gets the names of the fields declared in the GETREPORTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RS_REPORTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREPORTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RsReports);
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
            case 8:
                if (id == 1540158)
                    return FieldDefs.RsReports;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7683353;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1540158)
                        return this.rsReports;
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
            case 8:
                if (id == 1540158)
                {
                    this.rsReports = (List)value;
                    return;
                }
        }
    }
}

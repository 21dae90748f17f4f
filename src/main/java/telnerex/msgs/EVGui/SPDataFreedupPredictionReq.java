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
* <p>Description: SPDataFreedupPredictionReq Java Class definition</p>
*/

@Id(3893891)
@TagId(50)
public class SPDataFreedupPredictionReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_COPY_ID = "spCopyId";
        String SP_ID = "spId";
        String FORCASTDAYS = "forcastdays";
        String REPORT_TYPE = "reportType";
        String PREDICTION_DATE = "predictionDate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpCopyId = new BinaryFieldDef(Fields.SP_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8826925, false, false);
        BinaryFieldDef SpId = new BinaryFieldDef(Fields.SP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3535960, false, false);
        BinaryFieldDef Forcastdays = new BinaryFieldDef(Fields.FORCASTDAYS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9463775, false, false);
        BinaryFieldDef ReportType = new BinaryFieldDef(Fields.REPORT_TYPE, "", "", 838923467, "SPReportType", 0, 0, 0, false, true, false, false, 0, 2006670, false, false);
        BinaryFieldDef PredictionDate = new BinaryFieldDef(Fields.PREDICTION_DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7507165, false, false);
    }

    protected Integer  spCopyId = null;
    protected Integer  spId = null;
    protected String  forcastdays = null;
    protected SPReportType  reportType = null;
    protected Long  predictionDate = null;

    public SPDataFreedupPredictionReq()
    {
    }

   /**
    *Gets the value of the 'SpCopyId' property.
    */ 
    public Integer getSpCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopyId();
        }
        else{
            return spCopyId;
        }
    }

   /**
    *Gets the value of the 'SpCopyId' property.
    */      
    public int getSpCopyId()
    {
        if(spCopyId == null)
        {
            spCopyId = 0;
        }
        return spCopyId;
    }

   /**
    *Sets the value of the 'SpCopyId' property.
    */   
    public void setSpCopyId(int spCopyId)
    {
        Integer _oldSpCopyId = this.spCopyId;
        this.spCopyId = spCopyId;
        firePropertyChange(Fields.SP_COPY_ID, _oldSpCopyId, this.spCopyId); 
    }

   /**
    *Gets the value of the 'SpId' property.
    */ 
    public Integer getSpId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpId();
        }
        else{
            return spId;
        }
    }

   /**
    *Gets the value of the 'SpId' property.
    */      
    public int getSpId()
    {
        if(spId == null)
        {
            spId = 0;
        }
        return spId;
    }

   /**
    *Sets the value of the 'SpId' property.
    */   
    public void setSpId(int spId)
    {
        Integer _oldSpId = this.spId;
        this.spId = spId;
        firePropertyChange(Fields.SP_ID, _oldSpId, this.spId); 
    }

   /**
    *Gets the value of the 'Forcastdays' property.
    */ 
    public String getForcastdays(boolean checkNull)
    {
        if(checkNull)
        {
            return getForcastdays();
        }
        else{
            return forcastdays;
        }
    }

   /**
    *Gets the value of the 'Forcastdays' property.
    */      
    public String getForcastdays()
    {
        if(forcastdays == null)
        {
            forcastdays = "";
        }
        return forcastdays;
    }

   /**
    *Sets the value of the 'Forcastdays' property.
    */   
    public void setForcastdays(String forcastdays)
    {
        String _oldForcastdays = this.forcastdays;
        this.forcastdays = forcastdays;
        firePropertyChange(Fields.FORCASTDAYS, _oldForcastdays, this.forcastdays); 
    }

   /**
    *Gets the value of the 'ReportType' property.
    */ 
    public SPReportType getReportType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportType();
        }
        else{
            return reportType;
        }
    }

   /**
    *Gets the value of the 'ReportType' property.
    */      
    public SPReportType getReportType()
    {
        return reportType;
    }

   /**
    *Sets the value of the 'ReportType' property.
    */   
    public void setReportType(SPReportType reportType)
    {
        SPReportType _oldReportType = this.reportType;
        this.reportType = reportType;
        firePropertyChange(Fields.REPORT_TYPE, _oldReportType, this.reportType); 
    }

   /**
    *Gets the value of the 'PredictionDate' property.
    */ 
    public Long getPredictionDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getPredictionDate();
        }
        else{
            return predictionDate;
        }
    }

   /**
    *Gets the value of the 'PredictionDate' property.
    */      
    public long getPredictionDate()
    {
        if(predictionDate == null)
        {
            predictionDate = 0L;
        }
        return predictionDate;
    }

   /**
    *Sets the value of the 'PredictionDate' property.
    */   
    public void setPredictionDate(long predictionDate)
    {
        Long _oldPredictionDate = this.predictionDate;
        this.predictionDate = predictionDate;
        firePropertyChange(Fields.PREDICTION_DATE, _oldPredictionDate, this.predictionDate); 
    }

   /**
    *Gets the names of the fields declared in the SPDATAFREEDUPPREDICTIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_COPY_ID);
        allFields.add(Fields.SP_ID);
        allFields.add(Fields.FORCASTDAYS);
        allFields.add(Fields.REPORT_TYPE);
        allFields.add(Fields.PREDICTION_DATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPDATAFREEDUPPREDICTIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpCopyId);
        fDefList.add(FieldDefs.SpId);
        fDefList.add(FieldDefs.Forcastdays);
        fDefList.add(FieldDefs.ReportType);
        fDefList.add(FieldDefs.PredictionDate);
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
                if (id == 2006670)
                    return FieldDefs.ReportType;
                if (id == 3535960)
                    return FieldDefs.SpId;
            case 5:
                if (id == 7507165)
                    return FieldDefs.PredictionDate;
                if (id == 8826925)
                    return FieldDefs.SpCopyId;
                if (id == 9463775)
                    return FieldDefs.Forcastdays;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3893891;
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
            case 0:
                if (id == 2006670)
                        return this.reportType;
                if (id == 3535960)
                        return this.spId;
            case 5:
                if (id == 7507165)
                        return this.predictionDate;
                if (id == 8826925)
                        return this.spCopyId;
                if (id == 9463775)
                        return this.forcastdays;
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
                if (id == 2006670)
                {
                    this.reportType = (SPReportType)value;
                    return;
                }
                if (id == 3535960)
                {
                    this.spId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 7507165)
                {
                    this.predictionDate = (Long)value;
                    return;
                }
                if (id == 8826925)
                {
                    this.spCopyId = (Integer)value;
                    return;
                }
                if (id == 9463775)
                {
                    this.forcastdays = (String)value;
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

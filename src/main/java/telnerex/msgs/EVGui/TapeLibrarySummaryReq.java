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
* <p>Description: TapeLibrarySummaryReq Java Class definition</p>
*/

@Id(8144145)
@TagId(50)
public class TapeLibrarySummaryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPORT_TYPE = "reportType";
        String LIB_ID = "libId";
        String TYPE = "type";
        String RESP_FLAG = "respFlag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReportType = new BinaryFieldDef(Fields.REPORT_TYPE, "", "", 843193247, "LibrarySummaryReport", 0, 0, 0, false, true, false, false, 0, 2006670, false, false);
        BinaryFieldDef LibId = new BinaryFieldDef(Fields.LIB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2301568, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 841483098, "Type", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef RespFlag = new BinaryFieldDef(Fields.RESP_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10774364, false, false);
    }

    protected LibrarySummaryReport  reportType = null;
    protected Integer  libId = null;
    protected Type  type = null;
    protected Integer  respFlag = null;

    public TapeLibrarySummaryReq()
    {
    }

   /**
    *Gets the value of the 'ReportType' property.
    */ 
    public LibrarySummaryReport getReportType(boolean checkNull)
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
    public LibrarySummaryReport getReportType()
    {
        return reportType;
    }

   /**
    *Sets the value of the 'ReportType' property.
    */   
    public void setReportType(LibrarySummaryReport reportType)
    {
        LibrarySummaryReport _oldReportType = this.reportType;
        this.reportType = reportType;
        firePropertyChange(Fields.REPORT_TYPE, _oldReportType, this.reportType); 
    }

   /**
    *Gets the value of the 'LibId' property.
    */ 
    public Integer getLibId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibId();
        }
        else{
            return libId;
        }
    }

   /**
    *Gets the value of the 'LibId' property.
    */      
    public int getLibId()
    {
        if(libId == null)
        {
            libId = 0;
        }
        return libId;
    }

   /**
    *Sets the value of the 'LibId' property.
    */   
    public void setLibId(int libId)
    {
        Integer _oldLibId = this.libId;
        this.libId = libId;
        firePropertyChange(Fields.LIB_ID, _oldLibId, this.libId); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public Type getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public Type getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(Type type)
    {
Type _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'RespFlag' property.
    */ 
    public Integer getRespFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRespFlag();
        }
        else{
            return respFlag;
        }
    }

   /**
    *Gets the value of the 'RespFlag' property.
    */      
    public int getRespFlag()
    {
        if(respFlag == null)
        {
            respFlag = 0;
        }
        return respFlag;
    }

   /**
    *Sets the value of the 'RespFlag' property.
    */   
    public void setRespFlag(int respFlag)
    {
        Integer _oldRespFlag = this.respFlag;
        this.respFlag = respFlag;
        firePropertyChange(Fields.RESP_FLAG, _oldRespFlag, this.respFlag); 
    }

   /**
    *Gets the names of the fields declared in the TAPELIBRARYSUMMARYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPORT_TYPE);
        allFields.add(Fields.LIB_ID);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.RESP_FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAPELIBRARYSUMMARYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReportType);
        fDefList.add(FieldDefs.LibId);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.RespFlag);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 4:
                if (id == 10774364)
                    return FieldDefs.RespFlag;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2301568)
                    return FieldDefs.LibId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8144145;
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
                if (id == 3575610)
                        return this.type;
            case 4:
                if (id == 10774364)
                        return this.respFlag;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2301568)
                        return this.libId;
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
                    this.reportType = (LibrarySummaryReport)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (Type)value;
                    return;
                }
            case 4:
                if (id == 10774364)
                {
                    this.respFlag = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2301568)
                {
                    this.libId = (Integer)value;
                    return;
                }
        }
    }
}

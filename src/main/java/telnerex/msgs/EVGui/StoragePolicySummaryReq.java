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
* <p>Description: StoragePolicySummaryReq Java Class definition</p>
*/

@Id(2876005)
@TagId(50)
public class StoragePolicySummaryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPORT_TYPE = "reportType";
        String SP_COPY_ID = "spCopyId";
        String SP_ID = "spId";
        String APP_TYPE = "appType";
        String CLIENT_ID = "clientId";
        String SUBCLIENT_ID = "subclientId";
        String RESP_FLAG = "respFlag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReportType = new BinaryFieldDef(Fields.REPORT_TYPE, "", "", 838923467, "SPReportType", 0, 0, 0, false, true, false, false, 0, 2006670, false, false);
        BinaryFieldDef SpCopyId = new BinaryFieldDef(Fields.SP_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8826925, false, false);
        BinaryFieldDef SpId = new BinaryFieldDef(Fields.SP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3535960, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef RespFlag = new BinaryFieldDef(Fields.RESP_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10774364, false, false);
    }

    protected SPReportType  reportType = null;
    protected Integer  spCopyId = null;
    protected Integer  spId = null;
    protected Integer  appType = null;
    protected Integer  clientId = null;
    protected Integer  subclientId = null;
    protected Integer  respFlag = null;

    public StoragePolicySummaryReq()
    {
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
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
        Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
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
    *Gets the names of the fields declared in the STORAGEPOLICYSUMMARYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPORT_TYPE);
        allFields.add(Fields.SP_COPY_ID);
        allFields.add(Fields.SP_ID);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.RESP_FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYSUMMARYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReportType);
        fDefList.add(FieldDefs.SpCopyId);
        fDefList.add(FieldDefs.SpId);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.SubclientId);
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
                if (id == 3535960)
                    return FieldDefs.SpId;
            case 1:
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 4:
                if (id == 10774364)
                    return FieldDefs.RespFlag;
            case 5:
                if (id == 8826925)
                    return FieldDefs.SpCopyId;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10794118)
                    return FieldDefs.SubclientId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2876005;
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
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 4:
                if (id == 10774364)
                        return this.respFlag;
            case 5:
                if (id == 8826925)
                        return this.spCopyId;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10794118)
                        return this.subclientId;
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
            case 1:
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 4:
                if (id == 10774364)
                {
                    this.respFlag = (Integer)value;
                    return;
                }
            case 5:
                if (id == 8826925)
                {
                    this.spCopyId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
        }
    }
}

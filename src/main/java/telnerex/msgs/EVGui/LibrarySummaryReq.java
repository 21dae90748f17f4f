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
* <p>Description: LibrarySummaryReq Java Class definition</p>
*/

@Id(14713363)
@TagId(50)
public class LibrarySummaryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPORT_TYPE = "reportType";
        String LIB_ID = "libId";
        String MOUNTPATH_ID = "mountpathId";
        String APP_ID = "appId";
        String CLIENT_ID = "clientId";
        String MEDIA_ID = "mediaId";
        String RESP_FLAG = "respFlag";
        String SP_COPY_ID = "spCopyId";
        String DEVICE_ID = "deviceId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReportType = new BinaryFieldDef(Fields.REPORT_TYPE, "", "", 843193247, "LibrarySummaryReport", 0, 0, 0, false, true, false, false, 0, 2006670, false, false);
        BinaryFieldDef LibId = new BinaryFieldDef(Fields.LIB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2301568, false, false);
        BinaryFieldDef MountpathId = new BinaryFieldDef(Fields.MOUNTPATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4128121, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef MediaId = new BinaryFieldDef(Fields.MEDIA_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1249311, false, false);
        BinaryFieldDef RespFlag = new BinaryFieldDef(Fields.RESP_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10774364, false, false);
        BinaryFieldDef SpCopyId = new BinaryFieldDef(Fields.SP_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8826925, false, false);
        BinaryFieldDef DeviceId = new BinaryFieldDef(Fields.DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1894929, false, false);
    }

    protected LibrarySummaryReport  reportType = null;
    protected Integer  libId = null;
    protected Integer  mountpathId = null;
    protected Integer  appId = null;
    protected Integer  clientId = null;
    protected Long  mediaId = null;
    protected Integer  respFlag = null;
    protected Integer  spCopyId = null;
    protected Integer  deviceId = null;

    public LibrarySummaryReq()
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
    *Gets the value of the 'MountpathId' property.
    */ 
    public Integer getMountpathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountpathId();
        }
        else{
            return mountpathId;
        }
    }

   /**
    *Gets the value of the 'MountpathId' property.
    */      
    public int getMountpathId()
    {
        if(mountpathId == null)
        {
            mountpathId = 0;
        }
        return mountpathId;
    }

   /**
    *Sets the value of the 'MountpathId' property.
    */   
    public void setMountpathId(int mountpathId)
    {
        Integer _oldMountpathId = this.mountpathId;
        this.mountpathId = mountpathId;
        firePropertyChange(Fields.MOUNTPATH_ID, _oldMountpathId, this.mountpathId); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public Integer getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public int getAppId()
    {
        if(appId == null)
        {
            appId = 0;
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(int appId)
    {
Integer _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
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
    *Gets the value of the 'MediaId' property.
    */ 
    public Long getMediaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaId();
        }
        else{
            return mediaId;
        }
    }

   /**
    *Gets the value of the 'MediaId' property.
    */      
    public long getMediaId()
    {
        if(mediaId == null)
        {
            mediaId = 0L;
        }
        return mediaId;
    }

   /**
    *Sets the value of the 'MediaId' property.
    */   
    public void setMediaId(long mediaId)
    {
        Long _oldMediaId = this.mediaId;
        this.mediaId = mediaId;
        firePropertyChange(Fields.MEDIA_ID, _oldMediaId, this.mediaId); 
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
    *Gets the value of the 'DeviceId' property.
    */ 
    public Integer getDeviceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceId();
        }
        else{
            return deviceId;
        }
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */      
    public int getDeviceId()
    {
        if(deviceId == null)
        {
            deviceId = 0;
        }
        return deviceId;
    }

   /**
    *Sets the value of the 'DeviceId' property.
    */   
    public void setDeviceId(int deviceId)
    {
        Integer _oldDeviceId = this.deviceId;
        this.deviceId = deviceId;
        firePropertyChange(Fields.DEVICE_ID, _oldDeviceId, this.deviceId); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYSUMMARYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPORT_TYPE);
        allFields.add(Fields.LIB_ID);
        allFields.add(Fields.MOUNTPATH_ID);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.MEDIA_ID);
        allFields.add(Fields.RESP_FLAG);
        allFields.add(Fields.SP_COPY_ID);
        allFields.add(Fields.DEVICE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYSUMMARYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReportType);
        fDefList.add(FieldDefs.LibId);
        fDefList.add(FieldDefs.MountpathId);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.MediaId);
        fDefList.add(FieldDefs.RespFlag);
        fDefList.add(FieldDefs.SpCopyId);
        fDefList.add(FieldDefs.DeviceId);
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
            case 1:
                if (id == 1249311)
                    return FieldDefs.MediaId;
                if (id == 4128121)
                    return FieldDefs.MountpathId;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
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
                if (id == 2301568)
                    return FieldDefs.LibId;
            case 9:
                if (id == 1894929)
                    return FieldDefs.DeviceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14713363;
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
            case 1:
                if (id == 1249311)
                        return this.mediaId;
                if (id == 4128121)
                        return this.mountpathId;
            case 4:
                if (id == 9142044)
                        return this.appId;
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
                if (id == 2301568)
                        return this.libId;
            case 9:
                if (id == 1894929)
                        return this.deviceId;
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
            case 1:
                if (id == 1249311)
                {
                    this.mediaId = (Long)value;
                    return;
                }
                if (id == 4128121)
                {
                    this.mountpathId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (Integer)value;
                    return;
                }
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
                if (id == 2301568)
                {
                    this.libId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1894929)
                {
                    this.deviceId = (Integer)value;
                    return;
                }
        }
    }
}

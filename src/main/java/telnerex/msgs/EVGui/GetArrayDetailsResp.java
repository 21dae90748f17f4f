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
* <p>Description: GetArrayDetailsResp Java Class definition</p>
*/

@Id(2716783)
@TagId(50)
public class GetArrayDetailsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATUS = "status";
        String USED_SPACE_MB = "usedSpaceMB";
        String FREE_SPACE_MB = "freeSpaceMB";
        String TOTAL_SPACE_MB = "totalSpaceMB";
        String VOLUME_DETAILS = "volumeDetails";
        String HOST_DETAILS = "hostDetails";
        String APP_DETAILS = "appDetails";
        String PROPERTIES = "properties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef UsedSpaceMB = new BinaryFieldDef(Fields.USED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12730014, false, false);
        BinaryFieldDef FreeSpaceMB = new BinaryFieldDef(Fields.FREE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15958287, false, false);
        BinaryFieldDef TotalSpaceMB = new BinaryFieldDef(Fields.TOTAL_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2496823, false, false);
        BinaryFieldDef VolumeDetails = new BinaryFieldDef(Fields.VOLUME_DETAILS, "", "", 846399155, "ArrayVolume", 0, 0, 0, true, false, false, true, 0, 8606152, false, false);
        BinaryFieldDef HostDetails = new BinaryFieldDef(Fields.HOST_DETAILS, "", "", 853002034, "ArrayHostDetail", 0, 0, 0, true, false, false, true, 0, 9987962, false, false);
        BinaryFieldDef AppDetails = new BinaryFieldDef(Fields.APP_DETAILS, "", "", 855123080, "ArrayApplicationDetail", 0, 0, 0, true, false, false, true, 0, 5871841, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 849887733, "Property", 0, 0, 0, true, false, false, true, 0, 13471027, false, false);
    }

    protected String  status = null;
    protected Long  usedSpaceMB = null;
    protected Long  freeSpaceMB = null;
    protected Long  totalSpaceMB = null;
    protected List<ArrayVolume>  volumeDetails = null;
    protected List<ArrayHostDetail>  hostDetails = null;
    protected List<ArrayApplicationDetail>  appDetails = null;
    protected List<Property>  properties = null;

    public GetArrayDetailsResp()
    {
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public String getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public String getStatus()
    {
        if(status == null)
        {
            status = "";
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(String status)
    {
        String _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'UsedSpaceMB' property.
    */ 
    public Long getUsedSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedSpaceMB();
        }
        else{
            return usedSpaceMB;
        }
    }

   /**
    *Gets the value of the 'UsedSpaceMB' property.
    */      
    public long getUsedSpaceMB()
    {
        if(usedSpaceMB == null)
        {
            usedSpaceMB = 0L;
        }
        return usedSpaceMB;
    }

   /**
    *Sets the value of the 'UsedSpaceMB' property.
    */   
    public void setUsedSpaceMB(long usedSpaceMB)
    {
        Long _oldUsedSpaceMB = this.usedSpaceMB;
        this.usedSpaceMB = usedSpaceMB;
        firePropertyChange(Fields.USED_SPACE_MB, _oldUsedSpaceMB, this.usedSpaceMB); 
    }

   /**
    *Gets the value of the 'FreeSpaceMB' property.
    */ 
    public Long getFreeSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceMB();
        }
        else{
            return freeSpaceMB;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceMB' property.
    */      
    public long getFreeSpaceMB()
    {
        if(freeSpaceMB == null)
        {
            freeSpaceMB = 0L;
        }
        return freeSpaceMB;
    }

   /**
    *Sets the value of the 'FreeSpaceMB' property.
    */   
    public void setFreeSpaceMB(long freeSpaceMB)
    {
        Long _oldFreeSpaceMB = this.freeSpaceMB;
        this.freeSpaceMB = freeSpaceMB;
        firePropertyChange(Fields.FREE_SPACE_MB, _oldFreeSpaceMB, this.freeSpaceMB); 
    }

   /**
    *Gets the value of the 'TotalSpaceMB' property.
    */ 
    public Long getTotalSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSpaceMB();
        }
        else{
            return totalSpaceMB;
        }
    }

   /**
    *Gets the value of the 'TotalSpaceMB' property.
    */      
    public long getTotalSpaceMB()
    {
        if(totalSpaceMB == null)
        {
            totalSpaceMB = 0L;
        }
        return totalSpaceMB;
    }

   /**
    *Sets the value of the 'TotalSpaceMB' property.
    */   
    public void setTotalSpaceMB(long totalSpaceMB)
    {
        Long _oldTotalSpaceMB = this.totalSpaceMB;
        this.totalSpaceMB = totalSpaceMB;
        firePropertyChange(Fields.TOTAL_SPACE_MB, _oldTotalSpaceMB, this.totalSpaceMB); 
    }

   /**
    *Gets the value of the 'VolumeDetails' property.
    */ 
    public List<ArrayVolume> getVolumeDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeDetails();
        }
        else{
            return volumeDetails;
        }
    }

   /**
    *Gets the value of the 'VolumeDetails' property.
    */      
    public List<ArrayVolume> getVolumeDetails()
    {
        if(volumeDetails == null)
        {
            volumeDetails = new ArrayList<ArrayVolume>();
        }
        return volumeDetails;
    }

   /**
    *Sets the value of the 'VolumeDetails' property.
    */   
    public void setVolumeDetails(List<ArrayVolume> volumeDetails)
    {
        List<ArrayVolume> _oldVolumeDetails = this.volumeDetails;
        this.volumeDetails = volumeDetails;
        firePropertyChange(Fields.VOLUME_DETAILS, _oldVolumeDetails, this.volumeDetails); 
    }

   /**
    *Gets the value of the 'HostDetails' property.
    */ 
    public List<ArrayHostDetail> getHostDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostDetails();
        }
        else{
            return hostDetails;
        }
    }

   /**
    *Gets the value of the 'HostDetails' property.
    */      
    public List<ArrayHostDetail> getHostDetails()
    {
        if(hostDetails == null)
        {
            hostDetails = new ArrayList<ArrayHostDetail>();
        }
        return hostDetails;
    }

   /**
    *Sets the value of the 'HostDetails' property.
    */   
    public void setHostDetails(List<ArrayHostDetail> hostDetails)
    {
        List<ArrayHostDetail> _oldHostDetails = this.hostDetails;
        this.hostDetails = hostDetails;
        firePropertyChange(Fields.HOST_DETAILS, _oldHostDetails, this.hostDetails); 
    }

   /**
    *Gets the value of the 'AppDetails' property.
    */ 
    public List<ArrayApplicationDetail> getAppDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppDetails();
        }
        else{
            return appDetails;
        }
    }

   /**
    *Gets the value of the 'AppDetails' property.
    */      
    public List<ArrayApplicationDetail> getAppDetails()
    {
        if(appDetails == null)
        {
            appDetails = new ArrayList<ArrayApplicationDetail>();
        }
        return appDetails;
    }

   /**
    *Sets the value of the 'AppDetails' property.
    */   
    public void setAppDetails(List<ArrayApplicationDetail> appDetails)
    {
        List<ArrayApplicationDetail> _oldAppDetails = this.appDetails;
        this.appDetails = appDetails;
        firePropertyChange(Fields.APP_DETAILS, _oldAppDetails, this.appDetails); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public List<Property> getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public List<Property> getProperties()
    {
        if(properties == null)
        {
            properties = new ArrayList<Property>();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(List<Property> properties)
    {
        List<Property> _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the names of the fields declared in the GETARRAYDETAILSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATUS);
        allFields.add(Fields.USED_SPACE_MB);
        allFields.add(Fields.FREE_SPACE_MB);
        allFields.add(Fields.TOTAL_SPACE_MB);
        allFields.add(Fields.VOLUME_DETAILS);
        allFields.add(Fields.HOST_DETAILS);
        allFields.add(Fields.APP_DETAILS);
        allFields.add(Fields.PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARRAYDETAILSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.UsedSpaceMB);
        fDefList.add(FieldDefs.FreeSpaceMB);
        fDefList.add(FieldDefs.TotalSpaceMB);
        fDefList.add(FieldDefs.VolumeDetails);
        fDefList.add(FieldDefs.HostDetails);
        fDefList.add(FieldDefs.AppDetails);
        fDefList.add(FieldDefs.Properties);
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
                if (id == 5871841)
                    return FieldDefs.AppDetails;
            case 2:
                if (id == 8606152)
                    return FieldDefs.VolumeDetails;
                if (id == 9987962)
                    return FieldDefs.HostDetails;
            case 3:
                if (id == 2496823)
                    return FieldDefs.TotalSpaceMB;
            case 4:
                if (id == 12730014)
                    return FieldDefs.UsedSpaceMB;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
                if (id == 15958287)
                    return FieldDefs.FreeSpaceMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2716783;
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
            case 1:
                if (id == 5871841)
                        return this.appDetails;
            case 2:
                if (id == 8606152)
                        return this.volumeDetails;
                if (id == 9987962)
                        return this.hostDetails;
            case 3:
                if (id == 2496823)
                        return this.totalSpaceMB;
            case 4:
                if (id == 12730014)
                        return this.usedSpaceMB;
                if (id == 13488114)
                        return this.status;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
                if (id == 15958287)
                        return this.freeSpaceMB;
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
                if (id == 5871841)
                {
                    this.appDetails = (List)value;
                    return;
                }
            case 2:
                if (id == 8606152)
                {
                    this.volumeDetails = (List)value;
                    return;
                }
                if (id == 9987962)
                {
                    this.hostDetails = (List)value;
                    return;
                }
            case 3:
                if (id == 2496823)
                {
                    this.totalSpaceMB = (Long)value;
                    return;
                }
            case 4:
                if (id == 12730014)
                {
                    this.usedSpaceMB = (Long)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (List)value;
                    return;
                }
                if (id == 15958287)
                {
                    this.freeSpaceMB = (Long)value;
                    return;
                }
        }
    }
}

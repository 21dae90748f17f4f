package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IsDcResp Java Class definition</p>
*/

@Id(4578009)
@TagId(17)
public class IsDcResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_NAME = "hostName";
        String OS_TYPE = "osType";
        String CLIENT_ID = "clientId";
        String DC_OS_TYPE = "dcOSType";
        String DC_CLIENT_STATUS = "dcClientStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15105854, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef DcOSType = new BinaryFieldDef(Fields.DC_OS_TYPE, "", "", 291590301, "DcOSType", 0, 0, 0, false, true, false, false, 0, 8842365, false, false);
        BinaryFieldDef DcClientStatus = new BinaryFieldDef(Fields.DC_CLIENT_STATUS, "", "", 301257180, "DcClientStatus", 0, 0, 0, false, true, false, false, 0, 11404732, false, false);
    }

    protected String  hostName = null;
    protected String  osType = null;
    protected Integer  clientId = null;
    protected DcOSType  dcOSType = null;
    protected DcClientStatus  dcClientStatus = null;

    public IsDcResp()
    {
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public String getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public String getOsType()
    {
        if(osType == null)
        {
            osType = "";
        }
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(String osType)
    {
        String _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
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
    *Gets the value of the 'DcOSType' property.
    */ 
    public DcOSType getDcOSType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcOSType();
        }
        else{
            return dcOSType;
        }
    }

   /**
    *Gets the value of the 'DcOSType' property.
    */      
    public DcOSType getDcOSType()
    {
        return dcOSType;
    }

   /**
    *Sets the value of the 'DcOSType' property.
    */   
    public void setDcOSType(DcOSType dcOSType)
    {
        DcOSType _oldDcOSType = this.dcOSType;
        this.dcOSType = dcOSType;
        firePropertyChange(Fields.DC_OS_TYPE, _oldDcOSType, this.dcOSType); 
    }

   /**
    *Gets the value of the 'DcClientStatus' property.
    */ 
    public DcClientStatus getDcClientStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcClientStatus();
        }
        else{
            return dcClientStatus;
        }
    }

   /**
    *Gets the value of the 'DcClientStatus' property.
    */      
    public DcClientStatus getDcClientStatus()
    {
        return dcClientStatus;
    }

   /**
    *Sets the value of the 'DcClientStatus' property.
    */   
    public void setDcClientStatus(DcClientStatus dcClientStatus)
    {
        DcClientStatus _oldDcClientStatus = this.dcClientStatus;
        this.dcClientStatus = dcClientStatus;
        firePropertyChange(Fields.DC_CLIENT_STATUS, _oldDcClientStatus, this.dcClientStatus); 
    }

   /**
    *Gets the names of the fields declared in the ISDCRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.DC_OS_TYPE);
        allFields.add(Fields.DC_CLIENT_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ISDCRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.DcOSType);
        fDefList.add(FieldDefs.DcClientStatus);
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
            case 2:
                if (id == 11404732)
                    return FieldDefs.DcClientStatus;
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 5:
                if (id == 8842365)
                    return FieldDefs.DcOSType;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4578009;
    }

    public int getTagIdValue() 
    {
        return 17;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 11404732)
                        return this.dcClientStatus;
            case 4:
                if (id == 15105854)
                        return this.osType;
            case 5:
                if (id == 8842365)
                        return this.dcOSType;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1232979)
                        return this.hostName;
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
            case 2:
                if (id == 11404732)
                {
                    this.dcClientStatus = (DcClientStatus)value;
                    return;
                }
            case 4:
                if (id == 15105854)
                {
                    this.osType = (String)value;
                    return;
                }
            case 5:
                if (id == 8842365)
                {
                    this.dcOSType = (DcOSType)value;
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
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }
}

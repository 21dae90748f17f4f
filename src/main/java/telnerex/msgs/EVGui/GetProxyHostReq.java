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
* <p>Description: GetProxyHostReq Java Class definition</p>
*/

@Id(2402782)
@TagId(50)
public class GetProxyHostReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE = "appType";
        String CLIENT_ID = "clientId";
        String FLAG = "flag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", 842911561, "GetProxyHostReqFlags", 0, 0, 0, false, true, false, false, 0, 3145580, false, false);
    }

    protected Long  appType = null;
    protected Integer  clientId = null;
    protected GetProxyHostReqFlags  flag = null;

    public GetProxyHostReq()
    {
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Long getAppType(boolean checkNull)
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
    public long getAppType()
    {
        if(appType == null)
        {
            appType = 0L;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(long appType)
    {
        Long _oldAppType = this.appType;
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
    *Gets the value of the 'Flag' property.
    */ 
    public GetProxyHostReqFlags getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public GetProxyHostReqFlags getFlag()
    {
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(GetProxyHostReqFlags flag)
    {
        GetProxyHostReqFlags _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the names of the fields declared in the GETPROXYHOSTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETPROXYHOSTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.Flag);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
            case 1:
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2402782;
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
                if (id == 3145580)
                        return this.flag;
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 6:
                if (id == 2438726)
                        return this.clientId;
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
                if (id == 3145580)
                {
                    this.flag = (GetProxyHostReqFlags)value;
                    return;
                }
            case 1:
                if (id == 11371771)
                {
                    this.appType = (Long)value;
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
        }
    }
}

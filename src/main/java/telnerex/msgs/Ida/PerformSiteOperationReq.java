package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PerformSiteOperationReq Java Class definition</p>
*/

@Id(16039935)
@TagId(22)
public class PerformSiteOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String APP_TYPE_ID = "appTypeId";
        String SITE_INFO = "siteInfo";
        String OP_CODE = "opCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef SiteInfo = new BinaryFieldDef(Fields.SITE_INFO, "", "", 374044861, "ObjServerContentMap", 0, 0, 0, false, false, false, true, 0, 3783829, false, false);
        BinaryFieldDef OpCode = new BinaryFieldDef(Fields.OP_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11818862, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  appTypeId = null;
    protected ObjServerContentMap  siteInfo = null;
    protected Integer  opCode = null;

    public PerformSiteOperationReq()
    {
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
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */ 
    public ObjServerContentMap getSiteInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteInfo();
        }
        else{
            return siteInfo;
        }
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */      
    public ObjServerContentMap getSiteInfo()
    {
        if(siteInfo == null)
        {
            siteInfo = new ObjServerContentMap();
        }
        return siteInfo;
    }

   /**
    *Sets the value of the 'SiteInfo' property.
    */   
    public void setSiteInfo(ObjServerContentMap siteInfo)
    {
        ObjServerContentMap _oldSiteInfo = this.siteInfo;
        this.siteInfo = siteInfo;
        firePropertyChange(Fields.SITE_INFO, _oldSiteInfo, this.siteInfo); 
    }

   /**
    *Gets the value of the 'OpCode' property.
    */ 
    public Integer getOpCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpCode();
        }
        else{
            return opCode;
        }
    }

   /**
    *Gets the value of the 'OpCode' property.
    */      
    public int getOpCode()
    {
        if(opCode == null)
        {
            opCode = 0;
        }
        return opCode;
    }

   /**
    *Sets the value of the 'OpCode' property.
    */   
    public void setOpCode(int opCode)
    {
        Integer _oldOpCode = this.opCode;
        this.opCode = opCode;
        firePropertyChange(Fields.OP_CODE, _oldOpCode, this.opCode); 
    }

   /**
    *Gets the names of the fields declared in the PERFORMSITEOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.SITE_INFO);
        allFields.add(Fields.OP_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMSITEOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.SiteInfo);
        fDefList.add(FieldDefs.OpCode);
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
                if (id == 11818862)
                    return FieldDefs.OpCode;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
            case 9:
                if (id == 3783829)
                    return FieldDefs.SiteInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16039935;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 11818862)
                        return this.opCode;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6306678)
                        return this.appTypeId;
            case 9:
                if (id == 3783829)
                        return this.siteInfo;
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
                if (id == 11818862)
                {
                    this.opCode = (Integer)value;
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
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 3783829)
                {
                    this.siteInfo = (ObjServerContentMap)value;
                    return;
                }
        }
    }
}

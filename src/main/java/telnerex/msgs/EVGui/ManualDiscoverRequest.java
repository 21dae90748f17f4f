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
* <p>Description: ManualDiscoverRequest Java Class definition</p>
*/

@Id(12379552)
@TagId(50)
public class ManualDiscoverRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_ID = "appId";
        String DISCOVERY_TYPE = "discoveryType";
        String ESX_SERVER = "esxServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef DiscoveryType = new BinaryFieldDef(Fields.DISCOVERY_TYPE, "", "", 850441967, "VSAutoDiscoverType", 0, 0, 0, false, true, false, false, 0, 13906186, false, false);
        BinaryFieldDef EsxServer = new BinaryFieldDef(Fields.ESX_SERVER, "", "", 855568717, "ESXServer", 0, 0, 0, false, false, false, true, 0, 7984493, false, false);
    }

    protected AppId  appId = null;
    protected VSAutoDiscoverType  discoveryType = null;
    protected ESXServer  esxServer = null;

    public ManualDiscoverRequest()
    {
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public AppId getAppId(boolean checkNull)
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
    public AppId getAppId()
    {
        if(appId == null)
        {
            appId = new AppId();
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(AppId appId)
    {
AppId _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'DiscoveryType' property.
    */ 
    public VSAutoDiscoverType getDiscoveryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryType();
        }
        else{
            return discoveryType;
        }
    }

   /**
    *Gets the value of the 'DiscoveryType' property.
    */      
    public VSAutoDiscoverType getDiscoveryType()
    {
        return discoveryType;
    }

   /**
    *Sets the value of the 'DiscoveryType' property.
    */   
    public void setDiscoveryType(VSAutoDiscoverType discoveryType)
    {
        VSAutoDiscoverType _oldDiscoveryType = this.discoveryType;
        this.discoveryType = discoveryType;
        firePropertyChange(Fields.DISCOVERY_TYPE, _oldDiscoveryType, this.discoveryType); 
    }

   /**
    *Gets the value of the 'EsxServer' property.
    */ 
    public ESXServer getEsxServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServer();
        }
        else{
            return esxServer;
        }
    }

   /**
    *Gets the value of the 'EsxServer' property.
    */      
    public ESXServer getEsxServer()
    {
        if(esxServer == null)
        {
            esxServer = new ESXServer();
        }
        return esxServer;
    }

   /**
    *Sets the value of the 'EsxServer' property.
    */   
    public void setEsxServer(ESXServer esxServer)
    {
        ESXServer _oldEsxServer = this.esxServer;
        this.esxServer = esxServer;
        firePropertyChange(Fields.ESX_SERVER, _oldEsxServer, this.esxServer); 
    }

   /**
    *Gets the names of the fields declared in the MANUALDISCOVERREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_ID);
        allFields.add(Fields.DISCOVERY_TYPE);
        allFields.add(Fields.ESX_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MANUALDISCOVERREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.DiscoveryType);
        fDefList.add(FieldDefs.EsxServer);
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
            case 3:
                if (id == 7984493)
                    return FieldDefs.EsxServer;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 6:
                if (id == 13906186)
                    return FieldDefs.DiscoveryType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12379552;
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
            case 3:
                if (id == 7984493)
                        return this.esxServer;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 6:
                if (id == 13906186)
                        return this.discoveryType;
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
            case 3:
                if (id == 7984493)
                {
                    this.esxServer = (ESXServer)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
            case 6:
                if (id == 13906186)
                {
                    this.discoveryType = (VSAutoDiscoverType)value;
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

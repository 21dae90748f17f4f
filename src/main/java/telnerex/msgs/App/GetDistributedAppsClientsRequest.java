package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDistributedAppsClientsRequest Java Class definition</p>
*/

@Id(11407078)
@TagId(30)
public class GetDistributedAppsClientsRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER_TYPE = "clusterType";
        String REQUEST_TYPE = "requestType";
        String CLIENT_APP_TYPE = "clientAppType";
        String APP_TYPE = "appType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterType = new BinaryFieldDef(Fields.CLUSTER_TYPE, "", "", 517984721, "DistributedClusterType", 0, 0, 0, false, true, false, false, 0, 16091220, false, false);
        BinaryFieldDef RequestType = new BinaryFieldDef(Fields.REQUEST_TYPE, "", "", 516617450, "DistributedClientReqType", 0, 0, 0, false, true, false, false, 0, 9246313, false, false);
        BinaryFieldDef ClientAppType = new BinaryFieldDef(Fields.CLIENT_APP_TYPE, "", "", 509185680, "ClientAppType", 0, 0, 0, false, true, false, false, 0, 12213936, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
    }

    protected DistributedClusterType  clusterType = null;
    protected DistributedClientReqType  requestType = null;
    protected ClientAppType  clientAppType = null;
    protected Integer  appType = null;

    public GetDistributedAppsClientsRequest()
    {
    }

   /**
    *Gets the value of the 'ClusterType' property.
    */ 
    public DistributedClusterType getClusterType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterType();
        }
        else{
            return clusterType;
        }
    }

   /**
    *Gets the value of the 'ClusterType' property.
    */      
    public DistributedClusterType getClusterType()
    {
        return clusterType;
    }

   /**
    *Sets the value of the 'ClusterType' property.
    */   
    public void setClusterType(DistributedClusterType clusterType)
    {
        DistributedClusterType _oldClusterType = this.clusterType;
        this.clusterType = clusterType;
        firePropertyChange(Fields.CLUSTER_TYPE, _oldClusterType, this.clusterType); 
    }

   /**
    *Gets the value of the 'RequestType' property.
    */ 
    public DistributedClientReqType getRequestType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestType();
        }
        else{
            return requestType;
        }
    }

   /**
    *Gets the value of the 'RequestType' property.
    */      
    public DistributedClientReqType getRequestType()
    {
        return requestType;
    }

   /**
    *Sets the value of the 'RequestType' property.
    */   
    public void setRequestType(DistributedClientReqType requestType)
    {
        DistributedClientReqType _oldRequestType = this.requestType;
        this.requestType = requestType;
        firePropertyChange(Fields.REQUEST_TYPE, _oldRequestType, this.requestType); 
    }

   /**
    *Gets the value of the 'ClientAppType' property.
    */ 
    public ClientAppType getClientAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAppType();
        }
        else{
            return clientAppType;
        }
    }

   /**
    *Gets the value of the 'ClientAppType' property.
    */      
    public ClientAppType getClientAppType()
    {
        return clientAppType;
    }

   /**
    *Sets the value of the 'ClientAppType' property.
    */   
    public void setClientAppType(ClientAppType clientAppType)
    {
        ClientAppType _oldClientAppType = this.clientAppType;
        this.clientAppType = clientAppType;
        firePropertyChange(Fields.CLIENT_APP_TYPE, _oldClientAppType, this.clientAppType); 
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
    *Gets the names of the fields declared in the GETDISTRIBUTEDAPPSCLIENTSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_TYPE);
        allFields.add(Fields.REQUEST_TYPE);
        allFields.add(Fields.CLIENT_APP_TYPE);
        allFields.add(Fields.APP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDISTRIBUTEDAPPSCLIENTSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterType);
        fDefList.add(FieldDefs.RequestType);
        fDefList.add(FieldDefs.ClientAppType);
        fDefList.add(FieldDefs.AppType);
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
                if (id == 16091220)
                    return FieldDefs.ClusterType;
            case 1:
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 3:
                if (id == 9246313)
                    return FieldDefs.RequestType;
            case 6:
                if (id == 12213936)
                    return FieldDefs.ClientAppType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11407078;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 16091220)
                        return this.clusterType;
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 3:
                if (id == 9246313)
                        return this.requestType;
            case 6:
                if (id == 12213936)
                        return this.clientAppType;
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
                if (id == 16091220)
                {
                    this.clusterType = (DistributedClusterType)value;
                    return;
                }
            case 1:
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 3:
                if (id == 9246313)
                {
                    this.requestType = (DistributedClientReqType)value;
                    return;
                }
            case 6:
                if (id == 12213936)
                {
                    this.clientAppType = (ClientAppType)value;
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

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
* <p>Description: ApplicationProp Java Class definition</p>
*/

@Id(3779763)
@TagId(50)
public class ApplicationProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIRTUAL_SERVER_INFO = "virtualServerInfo";
        String APP_ID = "appId";
        String DATA_COLLECTION = "dataCollection";
        String CREDENTAILS = "credentails";
        String APPLICATION_ID = "applicationId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VirtualServerInfo = new BinaryFieldDef(Fields.VIRTUAL_SERVER_INFO, "", "", 845812073, "VirtaulServerInstanceInfo", 0, 0, 0, false, false, false, true, 0, 16357372, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef DataCollection = new BinaryFieldDef(Fields.DATA_COLLECTION, "", "", 851857673, "DataCollectionMethod", 0, 0, 0, false, true, false, false, 0, 7761384, false, false);
        BinaryFieldDef Credentails = new BinaryFieldDef(Fields.CREDENTAILS, "", "", 842447265, "SQLLoginCredentials", 0, 0, 0, false, false, false, true, 0, 3513868, false, false);
        BinaryFieldDef ApplicationId = new BinaryFieldDef(Fields.APPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12057227, false, false);
    }

    protected VirtaulServerInstanceInfo  virtualServerInfo = null;
    protected AppId  appId = null;
    protected DataCollectionMethod  dataCollection = null;
    protected SQLLoginCredentials  credentails = null;
    protected Integer  applicationId = null;

    public ApplicationProp()
    {
    }

   /**
    *Gets the value of the 'VirtualServerInfo' property.
    */ 
    public VirtaulServerInstanceInfo getVirtualServerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerInfo();
        }
        else{
            return virtualServerInfo;
        }
    }

   /**
    *Gets the value of the 'VirtualServerInfo' property.
    */      
    public VirtaulServerInstanceInfo getVirtualServerInfo()
    {
        if(virtualServerInfo == null)
        {
            virtualServerInfo = new VirtaulServerInstanceInfo();
        }
        return virtualServerInfo;
    }

   /**
    *Sets the value of the 'VirtualServerInfo' property.
    */   
    public void setVirtualServerInfo(VirtaulServerInstanceInfo virtualServerInfo)
    {
        VirtaulServerInstanceInfo _oldVirtualServerInfo = this.virtualServerInfo;
        this.virtualServerInfo = virtualServerInfo;
        firePropertyChange(Fields.VIRTUAL_SERVER_INFO, _oldVirtualServerInfo, this.virtualServerInfo); 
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
    *Gets the value of the 'DataCollection' property.
    */ 
    public DataCollectionMethod getDataCollection(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCollection();
        }
        else{
            return dataCollection;
        }
    }

   /**
    *Gets the value of the 'DataCollection' property.
    */      
    public DataCollectionMethod getDataCollection()
    {
        return dataCollection;
    }

   /**
    *Sets the value of the 'DataCollection' property.
    */   
    public void setDataCollection(DataCollectionMethod dataCollection)
    {
        DataCollectionMethod _oldDataCollection = this.dataCollection;
        this.dataCollection = dataCollection;
        firePropertyChange(Fields.DATA_COLLECTION, _oldDataCollection, this.dataCollection); 
    }

   /**
    *Gets the value of the 'Credentails' property.
    */ 
    public SQLLoginCredentials getCredentails(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentails();
        }
        else{
            return credentails;
        }
    }

   /**
    *Gets the value of the 'Credentails' property.
    */      
    public SQLLoginCredentials getCredentails()
    {
        if(credentails == null)
        {
            credentails = new SQLLoginCredentials();
        }
        return credentails;
    }

   /**
    *Sets the value of the 'Credentails' property.
    */   
    public void setCredentails(SQLLoginCredentials credentails)
    {
        SQLLoginCredentials _oldCredentails = this.credentails;
        this.credentails = credentails;
        firePropertyChange(Fields.CREDENTAILS, _oldCredentails, this.credentails); 
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */ 
    public Integer getApplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationId();
        }
        else{
            return applicationId;
        }
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */      
    public int getApplicationId()
    {
        if(applicationId == null)
        {
            applicationId = 0;
        }
        return applicationId;
    }

   /**
    *Sets the value of the 'ApplicationId' property.
    */   
    public void setApplicationId(int applicationId)
    {
        Integer _oldApplicationId = this.applicationId;
        this.applicationId = applicationId;
        firePropertyChange(Fields.APPLICATION_ID, _oldApplicationId, this.applicationId); 
    }

   /**
    *Gets the names of the fields declared in the APPLICATIONPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIRTUAL_SERVER_INFO);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.DATA_COLLECTION);
        allFields.add(Fields.CREDENTAILS);
        allFields.add(Fields.APPLICATION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPLICATIONPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VirtualServerInfo);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.DataCollection);
        fDefList.add(FieldDefs.Credentails);
        fDefList.add(FieldDefs.ApplicationId);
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
                if (id == 16357372)
                    return FieldDefs.VirtualServerInfo;
            case 4:
                if (id == 7761384)
                    return FieldDefs.DataCollection;
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 7:
                if (id == 12057227)
                    return FieldDefs.ApplicationId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3513868)
                    return FieldDefs.Credentails;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3779763;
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
            case 2:
                if (id == 16357372)
                        return this.virtualServerInfo;
            case 4:
                if (id == 7761384)
                        return this.dataCollection;
                if (id == 9142044)
                        return this.appId;
            case 7:
                if (id == 12057227)
                        return this.applicationId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3513868)
                        return this.credentails;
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
                if (id == 16357372)
                {
                    this.virtualServerInfo = (VirtaulServerInstanceInfo)value;
                    return;
                }
            case 4:
                if (id == 7761384)
                {
                    this.dataCollection = (DataCollectionMethod)value;
                    return;
                }
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
            case 7:
                if (id == 12057227)
                {
                    this.applicationId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3513868)
                {
                    this.credentails = (SQLLoginCredentials)value;
                    return;
                }
        }
    }
}

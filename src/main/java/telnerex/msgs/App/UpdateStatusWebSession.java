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
* <p>Description: UpdateStatusWebSession Java Class definition</p>
*/

@Id(16123197)
@TagId(30)
public class UpdateStatusWebSession extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBSCRIPTION_ID = "subscriptionId";
        String REQUEST_ID = "requestId";
        String CACHE_ID = "cacheId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubscriptionId = new BinaryFieldDef(Fields.SUBSCRIPTION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2395928, false, false);
        BinaryFieldDef RequestId = new BinaryFieldDef(Fields.REQUEST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6067210, false, false);
        BinaryFieldDef CacheId = new BinaryFieldDef(Fields.CACHE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3334205, false, false);
    }

    protected Integer  subscriptionId = null;
    protected String  requestId = null;
    protected String  cacheId = null;

    public UpdateStatusWebSession()
    {
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */ 
    public Integer getSubscriptionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubscriptionId();
        }
        else{
            return subscriptionId;
        }
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */      
    public int getSubscriptionId()
    {
        if(subscriptionId == null)
        {
            subscriptionId = 0;
        }
        return subscriptionId;
    }

   /**
    *Sets the value of the 'SubscriptionId' property.
    */   
    public void setSubscriptionId(int subscriptionId)
    {
        Integer _oldSubscriptionId = this.subscriptionId;
        this.subscriptionId = subscriptionId;
        firePropertyChange(Fields.SUBSCRIPTION_ID, _oldSubscriptionId, this.subscriptionId); 
    }

   /**
    *Gets the value of the 'RequestId' property.
    */ 
    public String getRequestId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestId();
        }
        else{
            return requestId;
        }
    }

   /**
    *Gets the value of the 'RequestId' property.
    */      
    public String getRequestId()
    {
        if(requestId == null)
        {
            requestId = "";
        }
        return requestId;
    }

   /**
    *Sets the value of the 'RequestId' property.
    */   
    public void setRequestId(String requestId)
    {
        String _oldRequestId = this.requestId;
        this.requestId = requestId;
        firePropertyChange(Fields.REQUEST_ID, _oldRequestId, this.requestId); 
    }

   /**
    *Gets the value of the 'CacheId' property.
    */ 
    public String getCacheId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCacheId();
        }
        else{
            return cacheId;
        }
    }

   /**
    *Gets the value of the 'CacheId' property.
    */      
    public String getCacheId()
    {
        if(cacheId == null)
        {
            cacheId = "";
        }
        return cacheId;
    }

   /**
    *Sets the value of the 'CacheId' property.
    */   
    public void setCacheId(String cacheId)
    {
        String _oldCacheId = this.cacheId;
        this.cacheId = cacheId;
        firePropertyChange(Fields.CACHE_ID, _oldCacheId, this.cacheId); 
    }

   /**
    *Gets the names of the fields declared in the UPDATESTATUSWEBSESSION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBSCRIPTION_ID);
        allFields.add(Fields.REQUEST_ID);
        allFields.add(Fields.CACHE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATESTATUSWEBSESSION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubscriptionId);
        fDefList.add(FieldDefs.RequestId);
        fDefList.add(FieldDefs.CacheId);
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
                if (id == 6067210)
                    return FieldDefs.RequestId;
            case 5:
                if (id == 3334205)
                    return FieldDefs.CacheId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2395928)
                    return FieldDefs.SubscriptionId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16123197;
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
                if (id == 6067210)
                        return this.requestId;
            case 5:
                if (id == 3334205)
                        return this.cacheId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2395928)
                        return this.subscriptionId;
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
                if (id == 6067210)
                {
                    this.requestId = (String)value;
                    return;
                }
            case 5:
                if (id == 3334205)
                {
                    this.cacheId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2395928)
                {
                    this.subscriptionId = (Integer)value;
                    return;
                }
        }
    }
}

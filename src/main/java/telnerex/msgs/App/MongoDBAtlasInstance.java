package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MongoDBAtlasInstance Java Class definition</p>
*/

@Id(815886)
@TagId(30)
public class MongoDBAtlasInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String API_ACCESS_KEY_PAIR = "apiAccessKeyPair";
        String PROXIES = "proxies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ApiAccessKeyPair = new BinaryFieldDef(Fields.API_ACCESS_KEY_PAIR, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1992667, false, false);
        BinaryFieldDef Proxies = new BinaryFieldDef(Fields.PROXIES, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 9877388, false, false);
    }

    protected UserPassword  apiAccessKeyPair = null;
    protected MemberServers  proxies = null;

    public MongoDBAtlasInstance()
    {
    }

   /**
    *Gets the value of the 'ApiAccessKeyPair' property.
    */ 
    public UserPassword getApiAccessKeyPair(boolean checkNull)
    {
        if(checkNull)
        {
            return getApiAccessKeyPair();
        }
        else{
            return apiAccessKeyPair;
        }
    }

   /**
    *Gets the value of the 'ApiAccessKeyPair' property.
    */      
    public UserPassword getApiAccessKeyPair()
    {
        if(apiAccessKeyPair == null)
        {
            apiAccessKeyPair = new UserPassword();
        }
        return apiAccessKeyPair;
    }

   /**
    *Sets the value of the 'ApiAccessKeyPair' property.
    */   
    public void setApiAccessKeyPair(UserPassword apiAccessKeyPair)
    {
        UserPassword _oldApiAccessKeyPair = this.apiAccessKeyPair;
        this.apiAccessKeyPair = apiAccessKeyPair;
        firePropertyChange(Fields.API_ACCESS_KEY_PAIR, _oldApiAccessKeyPair, this.apiAccessKeyPair); 
    }

   /**
    *Gets the value of the 'Proxies' property.
    */ 
    public MemberServers getProxies(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxies();
        }
        else{
            return proxies;
        }
    }

   /**
    *Gets the value of the 'Proxies' property.
    */      
    public MemberServers getProxies()
    {
        if(proxies == null)
        {
            proxies = new MemberServers();
        }
        return proxies;
    }

   /**
    *Sets the value of the 'Proxies' property.
    */   
    public void setProxies(MemberServers proxies)
    {
        MemberServers _oldProxies = this.proxies;
        this.proxies = proxies;
        firePropertyChange(Fields.PROXIES, _oldProxies, this.proxies); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBATLASINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.API_ACCESS_KEY_PAIR);
        allFields.add(Fields.PROXIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBATLASINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ApiAccessKeyPair);
        fDefList.add(FieldDefs.Proxies);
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
            case 7:
                if (id == 1992667)
                    return FieldDefs.ApiAccessKeyPair;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9877388)
                    return FieldDefs.Proxies;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 815886;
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
            case 7:
                if (id == 1992667)
                        return this.apiAccessKeyPair;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9877388)
                        return this.proxies;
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
            case 7:
                if (id == 1992667)
                {
                    this.apiAccessKeyPair = (UserPassword)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9877388)
                {
                    this.proxies = (MemberServers)value;
                    return;
                }
        }
    }
}

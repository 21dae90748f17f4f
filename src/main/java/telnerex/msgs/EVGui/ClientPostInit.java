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
* <p>Description: ClientPostInit Java Class definition</p>
*/

@Id(15682267)
@TagId(50)
public class ClientPostInit extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String APP_TYPES_OPTIONS_LIST = "appTypesOptionsList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppTypesOptionsList = new BinaryFieldDef(Fields.APP_TYPES_OPTIONS_LIST, "", "", 846944390, "AppTypesOptions", 0, 0, 0, true, false, false, true, 0, 14680676, false, false);
    }

    protected Integer  clientId = null;
    protected List<AppTypesOptions>  appTypesOptionsList = null;

    public ClientPostInit()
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
    *Gets the value of the 'AppTypesOptionsList' property.
    */ 
    public List<AppTypesOptions> getAppTypesOptionsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypesOptionsList();
        }
        else{
            return appTypesOptionsList;
        }
    }

   /**
    *Gets the value of the 'AppTypesOptionsList' property.
    */      
    public List<AppTypesOptions> getAppTypesOptionsList()
    {
        if(appTypesOptionsList == null)
        {
            appTypesOptionsList = new ArrayList<AppTypesOptions>();
        }
        return appTypesOptionsList;
    }

   /**
    *Sets the value of the 'AppTypesOptionsList' property.
    */   
    public void setAppTypesOptionsList(List<AppTypesOptions> appTypesOptionsList)
    {
        List<AppTypesOptions> _oldAppTypesOptionsList = this.appTypesOptionsList;
        this.appTypesOptionsList = appTypesOptionsList;
        firePropertyChange(Fields.APP_TYPES_OPTIONS_LIST, _oldAppTypesOptionsList, this.appTypesOptionsList); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTPOSTINIT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_TYPES_OPTIONS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTPOSTINIT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppTypesOptionsList);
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
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 14680676)
                    return FieldDefs.AppTypesOptionsList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15682267;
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
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 14680676)
                        return this.appTypesOptionsList;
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
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 14680676)
                {
                    this.appTypesOptionsList = (List)value;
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

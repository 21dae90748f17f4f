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
* <p>Description: GetWebconsoleUrlListRequest Java Class definition</p>
*/

@Id(8051419)
@TagId(30)
public class GetWebconsoleUrlListRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WEB_APP_TYPES = "webAppTypes";
        String CLIENTS = "clients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WebAppTypes = new BinaryFieldDef(Fields.WEB_APP_TYPES, "", "", 504268583, "WebAppType", 0, 0, 0, true, true, false, false, 0, 5813836, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 506978918, "IdName", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
    }

    protected List<WebAppType>  webAppTypes = null;
    protected List<IdName>  clients = null;

    public GetWebconsoleUrlListRequest()
    {
    }

   /**
    *Gets the value of the 'WebAppTypes' property.
    */ 
    public List<WebAppType> getWebAppTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebAppTypes();
        }
        else{
            return webAppTypes;
        }
    }

   /**
    *Gets the value of the 'WebAppTypes' property.
    */      
    public List<WebAppType> getWebAppTypes()
    {
        if(webAppTypes == null)
        {
            webAppTypes = new ArrayList<WebAppType>();
        }
        return webAppTypes;
    }

   /**
    *Sets the value of the 'WebAppTypes' property.
    */   
    public void setWebAppTypes(List<WebAppType> webAppTypes)
    {
        List<WebAppType> _oldWebAppTypes = this.webAppTypes;
        this.webAppTypes = webAppTypes;
        firePropertyChange(Fields.WEB_APP_TYPES, _oldWebAppTypes, this.webAppTypes); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<IdName> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<IdName> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<IdName>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<IdName> clients)
    {
        List<IdName> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the names of the fields declared in the GETWEBCONSOLEURLLISTREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WEB_APP_TYPES);
        allFields.add(Fields.CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETWEBCONSOLEURLLISTREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WebAppTypes);
        fDefList.add(FieldDefs.Clients);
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
                if (id == 4949512)
                    return FieldDefs.Clients;
            case 6:
                if (id == 5813836)
                    return FieldDefs.WebAppTypes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8051419;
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
            case 2:
                if (id == 4949512)
                        return this.clients;
            case 6:
                if (id == 5813836)
                        return this.webAppTypes;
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
            case 2:
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
            case 6:
                if (id == 5813836)
                {
                    this.webAppTypes = (List)value;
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

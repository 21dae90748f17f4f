package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.WebServerEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetWebServerListResp Java Class definition</p>
*/

@Id(1872335)
@TagId(50)
public class GetWebServerListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WEB_SERVERS_LIST = "webServersList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WebServersList = new BinaryFieldDef(Fields.WEB_SERVERS_LIST, "", "", 313309786, "WebServerEntity", 0, 0, 0, true, false, false, true, 0, 382554, false, false);
    }

    protected List<WebServerEntity>  webServersList = null;

    public GetWebServerListResp()
    {
    }

   /**
    *Gets the value of the 'WebServersList' property.
    */ 
    public List<WebServerEntity> getWebServersList(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebServersList();
        }
        else{
            return webServersList;
        }
    }

   /**
    *Gets the value of the 'WebServersList' property.
    */      
    public List<WebServerEntity> getWebServersList()
    {
        if(webServersList == null)
        {
            webServersList = new ArrayList<WebServerEntity>();
        }
        return webServersList;
    }

   /**
    *Sets the value of the 'WebServersList' property.
    */   
    public void setWebServersList(List<WebServerEntity> webServersList)
    {
        List<WebServerEntity> _oldWebServersList = this.webServersList;
        this.webServersList = webServersList;
        firePropertyChange(Fields.WEB_SERVERS_LIST, _oldWebServersList, this.webServersList); 
    }

   /**
    *Gets the names of the fields declared in the GETWEBSERVERLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WEB_SERVERS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETWEBSERVERLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WebServersList);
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
            case 4:
                if (id == 382554)
                    return FieldDefs.WebServersList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1872335;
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
            case 4:
                if (id == 382554)
                        return this.webServersList;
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
            case 4:
                if (id == 382554)
                {
                    this.webServersList = (List)value;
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

package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.WebConsoleForClientResp;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CommonInfoForClients Java Class definition</p>
*/

@Id(3866424)
@TagId(98)
public class CommonInfoForClients extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AVAILABLE_CLIENT_GROUPS = "availableClientGroups";
        String WEB_CONSOLE_INFO = "webConsoleInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AvailableClientGroups = new BinaryFieldDef(Fields.AVAILABLE_CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 15888104, false, false);
        BinaryFieldDef WebConsoleInfo = new BinaryFieldDef(Fields.WEB_CONSOLE_INFO, "", "", 518946081, "WebConsoleForClientResp", 0, 0, 0, false, false, false, true, 0, 14580401, false, false);
    }

    protected List<ClientGroupEntity>  availableClientGroups = null;
    protected WebConsoleForClientResp  webConsoleInfo = null;

    public CommonInfoForClients()
    {
    }

   /**
    *Gets the value of the 'AvailableClientGroups' property.
    */ 
    public List<ClientGroupEntity> getAvailableClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailableClientGroups();
        }
        else{
            return availableClientGroups;
        }
    }

   /**
    *Gets the value of the 'AvailableClientGroups' property.
    */      
    public List<ClientGroupEntity> getAvailableClientGroups()
    {
        if(availableClientGroups == null)
        {
            availableClientGroups = new ArrayList<ClientGroupEntity>();
        }
        return availableClientGroups;
    }

   /**
    *Sets the value of the 'AvailableClientGroups' property.
    */   
    public void setAvailableClientGroups(List<ClientGroupEntity> availableClientGroups)
    {
        List<ClientGroupEntity> _oldAvailableClientGroups = this.availableClientGroups;
        this.availableClientGroups = availableClientGroups;
        firePropertyChange(Fields.AVAILABLE_CLIENT_GROUPS, _oldAvailableClientGroups, this.availableClientGroups); 
    }

   /**
    *Gets the value of the 'WebConsoleInfo' property.
    */ 
    public WebConsoleForClientResp getWebConsoleInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebConsoleInfo();
        }
        else{
            return webConsoleInfo;
        }
    }

   /**
    *Gets the value of the 'WebConsoleInfo' property.
    */      
    public WebConsoleForClientResp getWebConsoleInfo()
    {
        if(webConsoleInfo == null)
        {
            webConsoleInfo = new WebConsoleForClientResp();
        }
        return webConsoleInfo;
    }

   /**
    *Sets the value of the 'WebConsoleInfo' property.
    */   
    public void setWebConsoleInfo(WebConsoleForClientResp webConsoleInfo)
    {
        WebConsoleForClientResp _oldWebConsoleInfo = this.webConsoleInfo;
        this.webConsoleInfo = webConsoleInfo;
        firePropertyChange(Fields.WEB_CONSOLE_INFO, _oldWebConsoleInfo, this.webConsoleInfo); 
    }

   /**
    *Gets the names of the fields declared in the COMMONINFOFORCLIENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AVAILABLE_CLIENT_GROUPS);
        allFields.add(Fields.WEB_CONSOLE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMONINFOFORCLIENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AvailableClientGroups);
        fDefList.add(FieldDefs.WebConsoleInfo);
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
            case 1:
                if (id == 14580401)
                    return FieldDefs.WebConsoleInfo;
            case 4:
                if (id == 15888104)
                    return FieldDefs.AvailableClientGroups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3866424;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 14580401)
                        return this.webConsoleInfo;
            case 4:
                if (id == 15888104)
                        return this.availableClientGroups;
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
            case 1:
                if (id == 14580401)
                {
                    this.webConsoleInfo = (WebConsoleForClientResp)value;
                    return;
                }
            case 4:
                if (id == 15888104)
                {
                    this.availableClientGroups = (List)value;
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

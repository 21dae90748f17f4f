package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WebServerEntity Java Class definition</p>
*/

@Id(11319898)
@TagId(18)
public class WebServerEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAGS = "flags";
        String WEB_SERVER_ID = "webServerId";
        String WEB_SERVER_NAME = "webServerName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef WebServerId = new BinaryFieldDef(Fields.WEB_SERVER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8982322, false, false);
        BinaryFieldDef WebServerName = new BinaryFieldDef(Fields.WEB_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8671970, false, false);
    }

    protected EntityFlags  flags = null;
    protected String  webServerId = null;
    protected String  webServerName = null;

    public WebServerEntity()
    {
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public EntityFlags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public EntityFlags getFlags()
    {
        if(flags == null)
        {
            flags = new EntityFlags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(EntityFlags flags)
    {
        EntityFlags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'WebServerId' property.
    */ 
    public String getWebServerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebServerId();
        }
        else{
            return webServerId;
        }
    }

   /**
    *Gets the value of the 'WebServerId' property.
    */      
    public String getWebServerId()
    {
        if(webServerId == null)
        {
            webServerId = "";
        }
        return webServerId;
    }

   /**
    *Sets the value of the 'WebServerId' property.
    */   
    public void setWebServerId(String webServerId)
    {
        String _oldWebServerId = this.webServerId;
        this.webServerId = webServerId;
        firePropertyChange(Fields.WEB_SERVER_ID, _oldWebServerId, this.webServerId); 
    }

   /**
    *Gets the value of the 'WebServerName' property.
    */ 
    public String getWebServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebServerName();
        }
        else{
            return webServerName;
        }
    }

   /**
    *Gets the value of the 'WebServerName' property.
    */      
    public String getWebServerName()
    {
        if(webServerName == null)
        {
            webServerName = "";
        }
        return webServerName;
    }

   /**
    *Sets the value of the 'WebServerName' property.
    */   
    public void setWebServerName(String webServerName)
    {
        String _oldWebServerName = this.webServerName;
        this.webServerName = webServerName;
        firePropertyChange(Fields.WEB_SERVER_NAME, _oldWebServerName, this.webServerName); 
    }

   /**
    *Gets the names of the fields declared in the WEBSERVERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAGS);
        allFields.add(Fields.WEB_SERVER_ID);
        allFields.add(Fields.WEB_SERVER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WEBSERVERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.WebServerId);
        fDefList.add(FieldDefs.WebServerName);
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
                if (id == 8671970)
                    return FieldDefs.WebServerName;
            case 2:
                if (id == 8982322)
                    return FieldDefs.WebServerId;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11319898;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8671970)
                        return this.webServerName;
            case 2:
                if (id == 8982322)
                        return this.webServerId;
            case 5:
                if (id == 13627015)
                        return this.flags;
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
                if (id == 8671970)
                {
                    this.webServerName = (String)value;
                    return;
                }
            case 2:
                if (id == 8982322)
                {
                    this.webServerId = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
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

package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GlobalFilerListItem Java Class definition</p>
*/

@Id(11050596)
@TagId(30)
public class GlobalFilerListItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String FILER_NAME = "filerName";
        String FILER_TYPE = "filerType";
        String NAS_HTTP_PORT = "nas_http_port";
        String PRIMARY_CLIENT = "primaryClient";
        String SECONDARY_CLIENT = "secondaryClient";
        String DESCRIPTION = "description";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef FilerName = new BinaryFieldDef(Fields.FILER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8748577, false, false);
        BinaryFieldDef FilerType = new BinaryFieldDef(Fields.FILER_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8950480, false, false);
        BinaryFieldDef Nas_http_port = new BinaryFieldDef(Fields.NAS_HTTP_PORT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5249401, false, false);
        BinaryFieldDef PrimaryClient = new BinaryFieldDef(Fields.PRIMARY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 16704621, false, false);
        BinaryFieldDef SecondaryClient = new BinaryFieldDef(Fields.SECONDARY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 3566175, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
    }

    protected Long  id = null;
    protected String  filerName = null;
    protected Long  filerType = null;
    protected Long  nas_http_port = null;
    protected ClientEntity  primaryClient = null;
    protected ClientEntity  secondaryClient = null;
    protected String  description = null;

    public GlobalFilerListItem()
    {
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Long getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public long getId()
    {
        if(id == null)
        {
            id = 0L;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(long id)
    {
        Long _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'FilerName' property.
    */ 
    public String getFilerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilerName();
        }
        else{
            return filerName;
        }
    }

   /**
    *Gets the value of the 'FilerName' property.
    */      
    public String getFilerName()
    {
        if(filerName == null)
        {
            filerName = "";
        }
        return filerName;
    }

   /**
    *Sets the value of the 'FilerName' property.
    */   
    public void setFilerName(String filerName)
    {
        String _oldFilerName = this.filerName;
        this.filerName = filerName;
        firePropertyChange(Fields.FILER_NAME, _oldFilerName, this.filerName); 
    }

   /**
    *Gets the value of the 'FilerType' property.
    */ 
    public Long getFilerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilerType();
        }
        else{
            return filerType;
        }
    }

   /**
    *Gets the value of the 'FilerType' property.
    */      
    public long getFilerType()
    {
        if(filerType == null)
        {
            filerType = 0L;
        }
        return filerType;
    }

   /**
    *Sets the value of the 'FilerType' property.
    */   
    public void setFilerType(long filerType)
    {
        Long _oldFilerType = this.filerType;
        this.filerType = filerType;
        firePropertyChange(Fields.FILER_TYPE, _oldFilerType, this.filerType); 
    }

   /**
    *Gets the value of the 'Nas_http_port' property.
    */ 
    public Long getNas_http_port(boolean checkNull)
    {
        if(checkNull)
        {
            return getNas_http_port();
        }
        else{
            return nas_http_port;
        }
    }

   /**
    *Gets the value of the 'Nas_http_port' property.
    */      
    public long getNas_http_port()
    {
        if(nas_http_port == null)
        {
            nas_http_port = 0L;
        }
        return nas_http_port;
    }

   /**
    *Sets the value of the 'Nas_http_port' property.
    */   
    public void setNas_http_port(long nas_http_port)
    {
        Long _oldNas_http_port = this.nas_http_port;
        this.nas_http_port = nas_http_port;
        firePropertyChange(Fields.NAS_HTTP_PORT, _oldNas_http_port, this.nas_http_port); 
    }

   /**
    *Gets the value of the 'PrimaryClient' property.
    */ 
    public ClientEntity getPrimaryClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryClient();
        }
        else{
            return primaryClient;
        }
    }

   /**
    *Gets the value of the 'PrimaryClient' property.
    */      
    public ClientEntity getPrimaryClient()
    {
        if(primaryClient == null)
        {
            primaryClient = new ClientEntity();
        }
        return primaryClient;
    }

   /**
    *Sets the value of the 'PrimaryClient' property.
    */   
    public void setPrimaryClient(ClientEntity primaryClient)
    {
        ClientEntity _oldPrimaryClient = this.primaryClient;
        this.primaryClient = primaryClient;
        firePropertyChange(Fields.PRIMARY_CLIENT, _oldPrimaryClient, this.primaryClient); 
    }

   /**
    *Gets the value of the 'SecondaryClient' property.
    */ 
    public ClientEntity getSecondaryClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondaryClient();
        }
        else{
            return secondaryClient;
        }
    }

   /**
    *Gets the value of the 'SecondaryClient' property.
    */      
    public ClientEntity getSecondaryClient()
    {
        if(secondaryClient == null)
        {
            secondaryClient = new ClientEntity();
        }
        return secondaryClient;
    }

   /**
    *Sets the value of the 'SecondaryClient' property.
    */   
    public void setSecondaryClient(ClientEntity secondaryClient)
    {
        ClientEntity _oldSecondaryClient = this.secondaryClient;
        this.secondaryClient = secondaryClient;
        firePropertyChange(Fields.SECONDARY_CLIENT, _oldSecondaryClient, this.secondaryClient); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the names of the fields declared in the GLOBALFILERLISTITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.FILER_NAME);
        allFields.add(Fields.FILER_TYPE);
        allFields.add(Fields.NAS_HTTP_PORT);
        allFields.add(Fields.PRIMARY_CLIENT);
        allFields.add(Fields.SECONDARY_CLIENT);
        allFields.add(Fields.DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GLOBALFILERLISTITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.FilerName);
        fDefList.add(FieldDefs.FilerType);
        fDefList.add(FieldDefs.Nas_http_port);
        fDefList.add(FieldDefs.PrimaryClient);
        fDefList.add(FieldDefs.SecondaryClient);
        fDefList.add(FieldDefs.Description);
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
                if (id == 8950480)
                    return FieldDefs.FilerType;
            case 1:
                if (id == 5249401)
                    return FieldDefs.Nas_http_port;
                if (id == 16704621)
                    return FieldDefs.PrimaryClient;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 3566175)
                    return FieldDefs.SecondaryClient;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 8748577)
                    return FieldDefs.FilerName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11050596;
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
                if (id == 8950480)
                        return this.filerType;
            case 1:
                if (id == 5249401)
                        return this.nas_http_port;
                if (id == 16704621)
                        return this.primaryClient;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 3566175)
                        return this.secondaryClient;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 8748577)
                        return this.filerName;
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
                if (id == 8950480)
                {
                    this.filerType = (Long)value;
                    return;
                }
            case 1:
                if (id == 5249401)
                {
                    this.nas_http_port = (Long)value;
                    return;
                }
                if (id == 16704621)
                {
                    this.primaryClient = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Long)value;
                    return;
                }
                if (id == 3566175)
                {
                    this.secondaryClient = (ClientEntity)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 8748577)
                {
                    this.filerName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

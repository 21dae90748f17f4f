package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.ResponseFile.Platform;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ResponseFileReq Java Class definition</p>
*/

@Id(15444449)
@TagId(96)
public class ResponseFileReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ENTITY = "clientEntity";
        String DATE = "date";
        String PLATFORM = "platform";
        String VIRTUALIZE_ME = "virtualizeME";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef Date = new BinaryFieldDef(Fields.DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3076014, false, false);
        BinaryFieldDef Platform = new BinaryFieldDef(Fields.PLATFORM, "", "", 563596435, "Platform", 0, 0, 0, false, true, false, false, 0, 12413043, false, false);
        BinaryFieldDef VirtualizeME = new BinaryFieldDef(Fields.VIRTUALIZE_ME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14167489, false, false);
    }

    protected ClientEntity  clientEntity = null;
    protected Long  date = null;
    protected Platform  platform = null;
    protected Boolean  virtualizeME = null;

    public ResponseFileReq()
    {
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(ClientEntity clientEntity)
    {
        ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the value of the 'Date' property.
    */ 
    public Long getDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getDate();
        }
        else{
            return date;
        }
    }

   /**
    *Gets the value of the 'Date' property.
    */      
    public long getDate()
    {
        if(date == null)
        {
            date = 0L;
        }
        return date;
    }

   /**
    *Sets the value of the 'Date' property.
    */   
    public void setDate(long date)
    {
        Long _oldDate = this.date;
        this.date = date;
        firePropertyChange(Fields.DATE, _oldDate, this.date); 
    }

   /**
    *Gets the value of the 'Platform' property.
    */ 
    public Platform getPlatform(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlatform();
        }
        else{
            return platform;
        }
    }

   /**
    *Gets the value of the 'Platform' property.
    */      
    public Platform getPlatform()
    {
        return platform;
    }

   /**
    *Sets the value of the 'Platform' property.
    */   
    public void setPlatform(Platform platform)
    {
        Platform _oldPlatform = this.platform;
        this.platform = platform;
        firePropertyChange(Fields.PLATFORM, _oldPlatform, this.platform); 
    }

   /**
    *Gets the value of the 'VirtualizeME' property.
    */ 
    public Boolean getVirtualizeME(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualizeME();
        }
        else{
            return virtualizeME;
        }
    }

   /**
    *Gets the value of the 'VirtualizeME' property.
    */      
    public boolean getVirtualizeME()
    {
        if(virtualizeME == null)
        {
            virtualizeME = false;
        }
        return virtualizeME;
    }

   /**
    *Sets the value of the 'VirtualizeME' property.
    */   
    public void setVirtualizeME(boolean virtualizeME)
    {
        Boolean _oldVirtualizeME = this.virtualizeME;
        this.virtualizeME = virtualizeME;
        firePropertyChange(Fields.VIRTUALIZE_ME, _oldVirtualizeME, this.virtualizeME); 
    }

   /**
    *Gets the names of the fields declared in the RESPONSEFILEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.DATE);
        allFields.add(Fields.PLATFORM);
        allFields.add(Fields.VIRTUALIZE_ME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESPONSEFILEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.Date);
        fDefList.add(FieldDefs.Platform);
        fDefList.add(FieldDefs.VirtualizeME);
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
            case 3:
                if (id == 12413043)
                    return FieldDefs.Platform;
            case 4:
                if (id == 3076014)
                    return FieldDefs.Date;
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14167489)
                    return FieldDefs.VirtualizeME;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15444449;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 12413043)
                        return this.platform;
            case 4:
                if (id == 3076014)
                        return this.date;
                if (id == 6586254)
                        return this.clientEntity;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14167489)
                        return this.virtualizeME;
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
            case 3:
                if (id == 12413043)
                {
                    this.platform = (Platform)value;
                    return;
                }
            case 4:
                if (id == 3076014)
                {
                    this.date = (Long)value;
                    return;
                }
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14167489)
                {
                    this.virtualizeME = (Boolean)value;
                    return;
                }
        }
    }
}

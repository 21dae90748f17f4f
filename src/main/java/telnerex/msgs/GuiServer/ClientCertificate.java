package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CNSession.Status;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientCertificate Java Class definition</p>
*/

@Id(1210540)
@TagId(21)
public class ClientCertificate extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String CREATED = "created";
        String EXPIRATION = "expiration";
        String AUTHORITY = "authority";
        String ID = "id";
        String STATUS = "status";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Created = new BinaryFieldDef(Fields.CREATED, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 5144296, false, false);
        BinaryFieldDef Expiration = new BinaryFieldDef(Fields.EXPIRATION, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 1395375, false, false);
        BinaryFieldDef Authority = new BinaryFieldDef(Fields.AUTHORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15992643, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 367947849, "CertificateStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
    }

    protected ClientEntity  client = null;
    protected CVDate  created = null;
    protected CVDate  expiration = null;
    protected Integer  authority = null;
    protected Integer  id = null;
    protected CertificateStatus  status = null;

    public ClientCertificate()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Created' property.
    */ 
    public CVDate getCreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreated();
        }
        else{
            return created;
        }
    }

   /**
    *Gets the value of the 'Created' property.
    */      
    public CVDate getCreated()
    {
        if(created == null)
        {
            created = new CVDate();
        }
        return created;
    }

   /**
    *Sets the value of the 'Created' property.
    */   
    public void setCreated(CVDate created)
    {
        CVDate _oldCreated = this.created;
        this.created = created;
        firePropertyChange(Fields.CREATED, _oldCreated, this.created); 
    }

   /**
    *Gets the value of the 'Expiration' property.
    */ 
    public CVDate getExpiration(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpiration();
        }
        else{
            return expiration;
        }
    }

   /**
    *Gets the value of the 'Expiration' property.
    */      
    public CVDate getExpiration()
    {
        if(expiration == null)
        {
            expiration = new CVDate();
        }
        return expiration;
    }

   /**
    *Sets the value of the 'Expiration' property.
    */   
    public void setExpiration(CVDate expiration)
    {
        CVDate _oldExpiration = this.expiration;
        this.expiration = expiration;
        firePropertyChange(Fields.EXPIRATION, _oldExpiration, this.expiration); 
    }

   /**
    *Gets the value of the 'Authority' property.
    */ 
    public Integer getAuthority(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthority();
        }
        else{
            return authority;
        }
    }

   /**
    *Gets the value of the 'Authority' property.
    */      
    public int getAuthority()
    {
        if(authority == null)
        {
            authority = 0;
        }
        return authority;
    }

   /**
    *Sets the value of the 'Authority' property.
    */   
    public void setAuthority(int authority)
    {
        Integer _oldAuthority = this.authority;
        this.authority = authority;
        firePropertyChange(Fields.AUTHORITY, _oldAuthority, this.authority); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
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
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public CertificateStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public CertificateStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(CertificateStatus status)
    {
CertificateStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTCERTIFICATE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.CREATED);
        allFields.add(Fields.EXPIRATION);
        allFields.add(Fields.AUTHORITY);
        allFields.add(Fields.ID);
        allFields.add(Fields.STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTCERTIFICATE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Created);
        fDefList.add(FieldDefs.Expiration);
        fDefList.add(FieldDefs.Authority);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Status);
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
                if (id == 15992643)
                    return FieldDefs.Authority;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 1395375)
                    return FieldDefs.Expiration;
            case 6:
                if (id == 5144296)
                    return FieldDefs.Created;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1210540;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 15992643)
                        return this.authority;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 1395375)
                        return this.expiration;
            case 6:
                if (id == 5144296)
                        return this.created;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 15992643)
                {
                    this.authority = (Integer)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (CertificateStatus)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
                if (id == 1395375)
                {
                    this.expiration = (CVDate)value;
                    return;
                }
            case 6:
                if (id == 5144296)
                {
                    this.created = (CVDate)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
        }
    }
}

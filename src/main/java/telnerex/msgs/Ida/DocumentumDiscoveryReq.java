package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DocumentumDiscoveryReq Java Class definition</p>
*/

@Id(12242305)
@TagId(22)
public class DocumentumDiscoveryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String DOCUMENTUM_REPOSITORY = "documentumRepository";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef DocumentumRepository = new BinaryFieldDef(Fields.DOCUMENTUM_REPOSITORY, "", "", 384539837, "DocumentumRepository", 0, 0, 0, false, false, false, true, 0, 2517149, false, false);
    }

    protected Integer  clientId = null;
    protected DocumentumRepository  documentumRepository = null;

    public DocumentumDiscoveryReq()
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
    *Gets the value of the 'DocumentumRepository' property.
    */ 
    public DocumentumRepository getDocumentumRepository(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentumRepository();
        }
        else{
            return documentumRepository;
        }
    }

   /**
    *Gets the value of the 'DocumentumRepository' property.
    */      
    public DocumentumRepository getDocumentumRepository()
    {
        if(documentumRepository == null)
        {
            documentumRepository = new DocumentumRepository();
        }
        return documentumRepository;
    }

   /**
    *Sets the value of the 'DocumentumRepository' property.
    */   
    public void setDocumentumRepository(DocumentumRepository documentumRepository)
    {
        DocumentumRepository _oldDocumentumRepository = this.documentumRepository;
        this.documentumRepository = documentumRepository;
        firePropertyChange(Fields.DOCUMENTUM_REPOSITORY, _oldDocumentumRepository, this.documentumRepository); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMDISCOVERYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.DOCUMENTUM_REPOSITORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMDISCOVERYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.DocumentumRepository);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2517149)
                    return FieldDefs.DocumentumRepository;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12242305;
    }

    public int getTagIdValue() 
    {
        return 22;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2517149)
                        return this.documentumRepository;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2517149)
                {
                    this.documentumRepository = (DocumentumRepository)value;
                    return;
                }
        }
    }
}

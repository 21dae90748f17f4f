package telnerex.msgs.TMMsg;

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
* <p>Description: GetIsClientFreshlyInstalledOnOrBeforeReleaseReq Java Class definition</p>
*/

@Id(6924002)
@TagId(12)
public class GetIsClientFreshlyInstalledOnOrBeforeReleaseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RELEASE_ID = "releaseID";
        String CLIENT_ENTITY = "clientEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReleaseID = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5720930, false, false);
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
    }

    protected Integer  releaseID = null;
    protected ClientEntity  clientEntity = null;

    public GetIsClientFreshlyInstalledOnOrBeforeReleaseReq()
    {
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */ 
    public Integer getReleaseID(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseID();
        }
        else{
            return releaseID;
        }
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */      
    public int getReleaseID()
    {
        if(releaseID == null)
        {
            releaseID = 0;
        }
        return releaseID;
    }

   /**
    *Sets the value of the 'ReleaseID' property.
    */   
    public void setReleaseID(int releaseID)
    {
        Integer _oldReleaseID = this.releaseID;
        this.releaseID = releaseID;
        firePropertyChange(Fields.RELEASE_ID, _oldReleaseID, this.releaseID); 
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
    *Gets the names of the fields declared in the GETISCLIENTFRESHLYINSTALLEDONORBEFORERELEASEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RELEASE_ID);
        allFields.add(Fields.CLIENT_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETISCLIENTFRESHLYINSTALLEDONORBEFORERELEASEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReleaseID);
        fDefList.add(FieldDefs.ClientEntity);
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
                if (id == 5720930)
                    return FieldDefs.ReleaseID;
            case 4:
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6924002;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5720930)
                        return this.releaseID;
            case 4:
                if (id == 6586254)
                        return this.clientEntity;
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
                if (id == 5720930)
                {
                    this.releaseID = (Integer)value;
                    return;
                }
            case 4:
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
        }
    }
}

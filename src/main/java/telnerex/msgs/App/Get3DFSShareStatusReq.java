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
* <p>Description: Get3DFSShareStatusReq Java Class definition</p>
*/

@Id(12929)
@TagId(30)
public class Get3DFSShareStatusReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHARE_NAME = "shareName";
        String CLIENT_ENTITY = "clientEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShareName = new BinaryFieldDef(Fields.SHARE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11613962, false, false);
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
    }

    protected String  shareName = null;
    protected telnerex.msgs.CvEntities.ClientEntity  clientEntity = null;

    public Get3DFSShareStatusReq()
    {
    }

   /**
    *Gets the value of the 'ShareName' property.
    */ 
    public String getShareName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareName();
        }
        else{
            return shareName;
        }
    }

   /**
    *Gets the value of the 'ShareName' property.
    */      
    public String getShareName()
    {
        if(shareName == null)
        {
            shareName = "";
        }
        return shareName;
    }

   /**
    *Sets the value of the 'ShareName' property.
    */   
    public void setShareName(String shareName)
    {
        String _oldShareName = this.shareName;
        this.shareName = shareName;
        firePropertyChange(Fields.SHARE_NAME, _oldShareName, this.shareName); 
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public telnerex.msgs.CvEntities.ClientEntity getClientEntity(boolean checkNull)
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
    public telnerex.msgs.CvEntities.ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new telnerex.msgs.CvEntities.ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(telnerex.msgs.CvEntities.ClientEntity clientEntity)
    {
        telnerex.msgs.CvEntities.ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the names of the fields declared in the GET3DFSSHARESTATUSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHARE_NAME);
        allFields.add(Fields.CLIENT_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GET3DFSSHARESTATUSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShareName);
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
            case 2:
                if (id == 11613962)
                    return FieldDefs.ShareName;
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
        return 12929;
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
                if (id == 11613962)
                        return this.shareName;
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
            case 2:
                if (id == 11613962)
                {
                    this.shareName = (String)value;
                    return;
                }
            case 4:
                if (id == 6586254)
                {
                    this.clientEntity = (telnerex.msgs.CvEntities.ClientEntity)value;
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

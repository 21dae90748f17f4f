package telnerex.msgs.Ida;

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
* <p>Description: DAGDBResp Java Class definition</p>
*/

@Id(440664)
@TagId(22)
public class DAGDBResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ENTITY = "clientEntity";
        String B_GET_UNASSOCIATED_D_BS = "BGetUnassociatedDBs";
        String DAG_D_BS = "dagDBs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef BGetUnassociatedDBs = new BinaryFieldDef(Fields.B_GET_UNASSOCIATED_D_BS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7127202, false, false);
        BinaryFieldDef DagDBs = new BinaryFieldDef(Fields.DAG_D_BS, "", "", 383573352, "DAGDB", 0, 0, 0, true, false, false, true, 0, 2842603, false, false);
    }

    protected ClientEntity  clientEntity = null;
    protected Boolean  BGetUnassociatedDBs = null;
    protected List<DAGDB>  dagDBs = null;

    public DAGDBResp()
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
    *Gets the value of the 'BGetUnassociatedDBs' property.
    */ 
    public Boolean getBGetUnassociatedDBs(boolean checkNull)
    {
        if(checkNull)
        {
            return getBGetUnassociatedDBs();
        }
        else{
            return BGetUnassociatedDBs;
        }
    }

   /**
    *Gets the value of the 'BGetUnassociatedDBs' property.
    */      
    public boolean getBGetUnassociatedDBs()
    {
        if(BGetUnassociatedDBs == null)
        {
            BGetUnassociatedDBs = false;
        }
        return BGetUnassociatedDBs;
    }

   /**
    *Sets the value of the 'BGetUnassociatedDBs' property.
    */   
    public void setBGetUnassociatedDBs(boolean BGetUnassociatedDBs)
    {
        Boolean _oldBGetUnassociatedDBs = this.BGetUnassociatedDBs;
        this.BGetUnassociatedDBs = BGetUnassociatedDBs;
        firePropertyChange(Fields.B_GET_UNASSOCIATED_D_BS, _oldBGetUnassociatedDBs, this.BGetUnassociatedDBs); 
    }

   /**
    *Gets the value of the 'DagDBs' property.
    */ 
    public List<DAGDB> getDagDBs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagDBs();
        }
        else{
            return dagDBs;
        }
    }

   /**
    *Gets the value of the 'DagDBs' property.
    */      
    public List<DAGDB> getDagDBs()
    {
        if(dagDBs == null)
        {
            dagDBs = new ArrayList<DAGDB>();
        }
        return dagDBs;
    }

   /**
    *Sets the value of the 'DagDBs' property.
    */   
    public void setDagDBs(List<DAGDB> dagDBs)
    {
        List<DAGDB> _oldDagDBs = this.dagDBs;
        this.dagDBs = dagDBs;
        firePropertyChange(Fields.DAG_D_BS, _oldDagDBs, this.dagDBs); 
    }

   /**
    *Gets the names of the fields declared in the DAGDBRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.B_GET_UNASSOCIATED_D_BS);
        allFields.add(Fields.DAG_D_BS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGDBRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.BGetUnassociatedDBs);
        fDefList.add(FieldDefs.DagDBs);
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
                if (id == 7127202)
                    return FieldDefs.BGetUnassociatedDBs;
            case 3:
                if (id == 2842603)
                    return FieldDefs.DagDBs;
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
        return 440664;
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
            case 2:
                if (id == 7127202)
                        return this.BGetUnassociatedDBs;
            case 3:
                if (id == 2842603)
                        return this.dagDBs;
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
                if (id == 7127202)
                {
                    this.BGetUnassociatedDBs = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 2842603)
                {
                    this.dagDBs = (List)value;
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

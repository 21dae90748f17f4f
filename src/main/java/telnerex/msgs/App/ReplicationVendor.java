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
* <p>Description: ReplicationVendor Java Class definition</p>
*/

@Id(643092)
@TagId(30)
public class ReplicationVendor extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR = "vendor";
        String REPLICATION_ENTITY = "replicationEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 2008392, false, false);
        BinaryFieldDef ReplicationEntity = new BinaryFieldDef(Fields.REPLICATION_ENTITY, "", "", 506978918, "IdName", 0, 0, 0, true, false, false, true, 0, 12897999, false, false);
    }

    protected IdName  vendor = null;
    protected List<IdName>  replicationEntity = null;

    public ReplicationVendor()
    {
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public IdName getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public IdName getVendor()
    {
        if(vendor == null)
        {
            vendor = new IdName();
        }
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(IdName vendor)
    {
        IdName _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'ReplicationEntity' property.
    */ 
    public List<IdName> getReplicationEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationEntity();
        }
        else{
            return replicationEntity;
        }
    }

   /**
    *Gets the value of the 'ReplicationEntity' property.
    */      
    public List<IdName> getReplicationEntity()
    {
        if(replicationEntity == null)
        {
            replicationEntity = new ArrayList<IdName>();
        }
        return replicationEntity;
    }

   /**
    *Sets the value of the 'ReplicationEntity' property.
    */   
    public void setReplicationEntity(List<IdName> replicationEntity)
    {
        List<IdName> _oldReplicationEntity = this.replicationEntity;
        this.replicationEntity = replicationEntity;
        firePropertyChange(Fields.REPLICATION_ENTITY, _oldReplicationEntity, this.replicationEntity); 
    }

   /**
    *Gets the names of the fields declared in the REPLICATIONVENDOR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        allFields.add(Fields.REPLICATION_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REPLICATIONVENDOR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.ReplicationEntity);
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
                if (id == 2008392)
                    return FieldDefs.Vendor;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12897999)
                    return FieldDefs.ReplicationEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 643092;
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
                if (id == 2008392)
                        return this.vendor;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12897999)
                        return this.replicationEntity;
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
                if (id == 2008392)
                {
                    this.vendor = (IdName)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12897999)
                {
                    this.replicationEntity = (List)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.Ida;

import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetNodesAssociatedForConfigurationPolicyResp Java Class definition</p>
*/

@Id(6492176)
@TagId(22)
public class GetNodesAssociatedForConfigurationPolicyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION = "association";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 13163649, false, false);
    }

    protected List<ClientEntity>  association = null;

    public GetNodesAssociatedForConfigurationPolicyResp()
    {
    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public List<ClientEntity> getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public List<ClientEntity> getAssociation()
    {
        if(association == null)
        {
            association = new ArrayList<ClientEntity>();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(List<ClientEntity> association)
    {
        List<ClientEntity> _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
    }

   /**
    *Gets the names of the fields declared in the GETNODESASSOCIATEDFORCONFIGURATIONPOLICYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNODESASSOCIATEDFORCONFIGURATIONPOLICYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Association);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6492176;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13163649)
                        return this.association;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13163649)
                {
                    this.association = (List)value;
                    return;
                }
        }
    }
}

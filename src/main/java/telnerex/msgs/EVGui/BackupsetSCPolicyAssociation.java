package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BackupsetSCPolicyAssociation Java Class definition</p>
*/

@Id(2026559)
@TagId(50)
public class BackupsetSCPolicyAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_INFO = "subClientInfo";
        String SC_POLICY = "scPolicy";
        String ASSOCIATION_ALLOWED = "associationAllowed";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientInfo = new BinaryFieldDef(Fields.SUB_CLIENT_INFO, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 1816953, false, false);
        BinaryFieldDef ScPolicy = new BinaryFieldDef(Fields.SC_POLICY, "", "", 311440704, "SubclientPolicyEntity", 0, 0, 0, false, false, false, true, 0, 172962, false, false);
        BinaryFieldDef AssociationAllowed = new BinaryFieldDef(Fields.ASSOCIATION_ALLOWED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2480615, false, false);
    }

    protected SubClientEntity  subClientInfo = null;
    protected SubclientPolicyEntity  scPolicy = null;
    protected Boolean  associationAllowed = null;

    public BackupsetSCPolicyAssociation()
    {
    }

   /**
    *Gets the value of the 'SubClientInfo' property.
    */ 
    public SubClientEntity getSubClientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientInfo();
        }
        else{
            return subClientInfo;
        }
    }

   /**
    *Gets the value of the 'SubClientInfo' property.
    */      
    public SubClientEntity getSubClientInfo()
    {
        if(subClientInfo == null)
        {
            subClientInfo = new SubClientEntity();
        }
        return subClientInfo;
    }

   /**
    *Sets the value of the 'SubClientInfo' property.
    */   
    public void setSubClientInfo(SubClientEntity subClientInfo)
    {
        SubClientEntity _oldSubClientInfo = this.subClientInfo;
        this.subClientInfo = subClientInfo;
        firePropertyChange(Fields.SUB_CLIENT_INFO, _oldSubClientInfo, this.subClientInfo); 
    }

   /**
    *Gets the value of the 'ScPolicy' property.
    */ 
    public SubclientPolicyEntity getScPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getScPolicy();
        }
        else{
            return scPolicy;
        }
    }

   /**
    *Gets the value of the 'ScPolicy' property.
    */      
    public SubclientPolicyEntity getScPolicy()
    {
        if(scPolicy == null)
        {
            scPolicy = new SubclientPolicyEntity();
        }
        return scPolicy;
    }

   /**
    *Sets the value of the 'ScPolicy' property.
    */   
    public void setScPolicy(SubclientPolicyEntity scPolicy)
    {
        SubclientPolicyEntity _oldScPolicy = this.scPolicy;
        this.scPolicy = scPolicy;
        firePropertyChange(Fields.SC_POLICY, _oldScPolicy, this.scPolicy); 
    }

   /**
    *Gets the value of the 'AssociationAllowed' property.
    */ 
    public Boolean getAssociationAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociationAllowed();
        }
        else{
            return associationAllowed;
        }
    }

   /**
    *Gets the value of the 'AssociationAllowed' property.
    */      
    public boolean getAssociationAllowed()
    {
        if(associationAllowed == null)
        {
            associationAllowed = false;
        }
        return associationAllowed;
    }

   /**
    *Sets the value of the 'AssociationAllowed' property.
    */   
    public void setAssociationAllowed(boolean associationAllowed)
    {
        Boolean _oldAssociationAllowed = this.associationAllowed;
        this.associationAllowed = associationAllowed;
        firePropertyChange(Fields.ASSOCIATION_ALLOWED, _oldAssociationAllowed, this.associationAllowed); 
    }

   /**
    *Gets the names of the fields declared in the BACKUPSETSCPOLICYASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_INFO);
        allFields.add(Fields.SC_POLICY);
        allFields.add(Fields.ASSOCIATION_ALLOWED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BACKUPSETSCPOLICYASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientInfo);
        fDefList.add(FieldDefs.ScPolicy);
        fDefList.add(FieldDefs.AssociationAllowed);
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
                if (id == 172962)
                    return FieldDefs.ScPolicy;
            case 3:
                if (id == 1816953)
                    return FieldDefs.SubClientInfo;
            case 5:
                if (id == 2480615)
                    return FieldDefs.AssociationAllowed;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2026559;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 172962)
                        return this.scPolicy;
            case 3:
                if (id == 1816953)
                        return this.subClientInfo;
            case 5:
                if (id == 2480615)
                        return this.associationAllowed;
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
                if (id == 172962)
                {
                    this.scPolicy = (SubclientPolicyEntity)value;
                    return;
                }
            case 3:
                if (id == 1816953)
                {
                    this.subClientInfo = (SubClientEntity)value;
                    return;
                }
            case 5:
                if (id == 2480615)
                {
                    this.associationAllowed = (Boolean)value;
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

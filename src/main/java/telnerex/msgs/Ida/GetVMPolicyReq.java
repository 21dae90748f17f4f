package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVMPolicyReq Java Class definition</p>
*/

@Id(10277919)
@TagId(22)
public class GetVMPolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String POLICYID = "policyid";
        String SHOW_DISABLED = "showDisabled";
        String CHECK_USER_ASSOCIATION = "checkUserAssociation";
        String SHOW_RESOURCE_GROUP_POLICY = "showResourceGroupPolicy";
        String FLAGS = "flags";
        String DEEP = "deep";
        String LAB_TEMPLATES_ONLY = "labTemplatesOnly";
        String ISO_ENABLED_ONLY = "isoEnabledOnly";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef Policyid = new BinaryFieldDef(Fields.POLICYID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10038733, false, false);
        BinaryFieldDef ShowDisabled = new BinaryFieldDef(Fields.SHOW_DISABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6171801, false, false);
        BinaryFieldDef CheckUserAssociation = new BinaryFieldDef(Fields.CHECK_USER_ASSOCIATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8387982, false, false);
        BinaryFieldDef ShowResourceGroupPolicy = new BinaryFieldDef(Fields.SHOW_RESOURCE_GROUP_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15295846, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Deep = new BinaryFieldDef(Fields.DEEP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3079404, false, false);
        BinaryFieldDef LabTemplatesOnly = new BinaryFieldDef(Fields.LAB_TEMPLATES_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8474104, false, false);
        BinaryFieldDef IsoEnabledOnly = new BinaryFieldDef(Fields.ISO_ENABLED_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5214408, false, false);
    }

    protected UserEntity  user = null;
    protected Integer  policyid = null;
    protected Boolean  showDisabled = null;
    protected Boolean  checkUserAssociation = null;
    protected Boolean  showResourceGroupPolicy = null;
    protected Integer  flags = null;
    protected Boolean  deep = null;
    protected Boolean  labTemplatesOnly = null;
    protected Boolean  isoEnabledOnly = null;

    public GetVMPolicyReq()
    {
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'Policyid' property.
    */ 
    public Integer getPolicyid(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyid();
        }
        else{
            return policyid;
        }
    }

   /**
    *Gets the value of the 'Policyid' property.
    */      
    public int getPolicyid()
    {
        if(policyid == null)
        {
            policyid = 0;
        }
        return policyid;
    }

   /**
    *Sets the value of the 'Policyid' property.
    */   
    public void setPolicyid(int policyid)
    {
        Integer _oldPolicyid = this.policyid;
        this.policyid = policyid;
        firePropertyChange(Fields.POLICYID, _oldPolicyid, this.policyid); 
    }

   /**
    *Gets the value of the 'ShowDisabled' property.
    */ 
    public Boolean getShowDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowDisabled();
        }
        else{
            return showDisabled;
        }
    }

   /**
    *Gets the value of the 'ShowDisabled' property.
    */      
    public boolean getShowDisabled()
    {
        if(showDisabled == null)
        {
            showDisabled = false;
        }
        return showDisabled;
    }

   /**
    *Sets the value of the 'ShowDisabled' property.
    */   
    public void setShowDisabled(boolean showDisabled)
    {
        Boolean _oldShowDisabled = this.showDisabled;
        this.showDisabled = showDisabled;
        firePropertyChange(Fields.SHOW_DISABLED, _oldShowDisabled, this.showDisabled); 
    }

   /**
    *Gets the value of the 'CheckUserAssociation' property.
    */ 
    public Boolean getCheckUserAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getCheckUserAssociation();
        }
        else{
            return checkUserAssociation;
        }
    }

   /**
    *Gets the value of the 'CheckUserAssociation' property.
    */      
    public boolean getCheckUserAssociation()
    {
        if(checkUserAssociation == null)
        {
            checkUserAssociation = false;
        }
        return checkUserAssociation;
    }

   /**
    *Sets the value of the 'CheckUserAssociation' property.
    */   
    public void setCheckUserAssociation(boolean checkUserAssociation)
    {
        Boolean _oldCheckUserAssociation = this.checkUserAssociation;
        this.checkUserAssociation = checkUserAssociation;
        firePropertyChange(Fields.CHECK_USER_ASSOCIATION, _oldCheckUserAssociation, this.checkUserAssociation); 
    }

   /**
    *Gets the value of the 'ShowResourceGroupPolicy' property.
    */ 
    public Boolean getShowResourceGroupPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowResourceGroupPolicy();
        }
        else{
            return showResourceGroupPolicy;
        }
    }

   /**
    *Gets the value of the 'ShowResourceGroupPolicy' property.
    */      
    public boolean getShowResourceGroupPolicy()
    {
        if(showResourceGroupPolicy == null)
        {
            showResourceGroupPolicy = false;
        }
        return showResourceGroupPolicy;
    }

   /**
    *Sets the value of the 'ShowResourceGroupPolicy' property.
    */   
    public void setShowResourceGroupPolicy(boolean showResourceGroupPolicy)
    {
        Boolean _oldShowResourceGroupPolicy = this.showResourceGroupPolicy;
        this.showResourceGroupPolicy = showResourceGroupPolicy;
        firePropertyChange(Fields.SHOW_RESOURCE_GROUP_POLICY, _oldShowResourceGroupPolicy, this.showResourceGroupPolicy); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'Deep' property.
    */ 
    public Boolean getDeep(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeep();
        }
        else{
            return deep;
        }
    }

   /**
    *Gets the value of the 'Deep' property.
    */      
    public boolean getDeep()
    {
        if(deep == null)
        {
            deep = false;
        }
        return deep;
    }

   /**
    *Sets the value of the 'Deep' property.
    */   
    public void setDeep(boolean deep)
    {
        Boolean _oldDeep = this.deep;
        this.deep = deep;
        firePropertyChange(Fields.DEEP, _oldDeep, this.deep); 
    }

   /**
    *Gets the value of the 'LabTemplatesOnly' property.
    */ 
    public Boolean getLabTemplatesOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabTemplatesOnly();
        }
        else{
            return labTemplatesOnly;
        }
    }

   /**
    *Gets the value of the 'LabTemplatesOnly' property.
    */      
    public boolean getLabTemplatesOnly()
    {
        if(labTemplatesOnly == null)
        {
            labTemplatesOnly = false;
        }
        return labTemplatesOnly;
    }

   /**
    *Sets the value of the 'LabTemplatesOnly' property.
    */   
    public void setLabTemplatesOnly(boolean labTemplatesOnly)
    {
        Boolean _oldLabTemplatesOnly = this.labTemplatesOnly;
        this.labTemplatesOnly = labTemplatesOnly;
        firePropertyChange(Fields.LAB_TEMPLATES_ONLY, _oldLabTemplatesOnly, this.labTemplatesOnly); 
    }

   /**
    *Gets the value of the 'IsoEnabledOnly' property.
    */ 
    public Boolean getIsoEnabledOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsoEnabledOnly();
        }
        else{
            return isoEnabledOnly;
        }
    }

   /**
    *Gets the value of the 'IsoEnabledOnly' property.
    */      
    public boolean getIsoEnabledOnly()
    {
        if(isoEnabledOnly == null)
        {
            isoEnabledOnly = false;
        }
        return isoEnabledOnly;
    }

   /**
    *Sets the value of the 'IsoEnabledOnly' property.
    */   
    public void setIsoEnabledOnly(boolean isoEnabledOnly)
    {
        Boolean _oldIsoEnabledOnly = this.isoEnabledOnly;
        this.isoEnabledOnly = isoEnabledOnly;
        firePropertyChange(Fields.ISO_ENABLED_ONLY, _oldIsoEnabledOnly, this.isoEnabledOnly); 
    }

   /**
    *Gets the names of the fields declared in the GETVMPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.POLICYID);
        allFields.add(Fields.SHOW_DISABLED);
        allFields.add(Fields.CHECK_USER_ASSOCIATION);
        allFields.add(Fields.SHOW_RESOURCE_GROUP_POLICY);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.DEEP);
        allFields.add(Fields.LAB_TEMPLATES_ONLY);
        allFields.add(Fields.ISO_ENABLED_ONLY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVMPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Policyid);
        fDefList.add(FieldDefs.ShowDisabled);
        fDefList.add(FieldDefs.CheckUserAssociation);
        fDefList.add(FieldDefs.ShowResourceGroupPolicy);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Deep);
        fDefList.add(FieldDefs.LabTemplatesOnly);
        fDefList.add(FieldDefs.IsoEnabledOnly);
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
            case 1:
                if (id == 6171801)
                    return FieldDefs.ShowDisabled;
            case 2:
                if (id == 8387982)
                    return FieldDefs.CheckUserAssociation;
            case 3:
                if (id == 10038733)
                    return FieldDefs.Policyid;
            case 4:
                if (id == 3079404)
                    return FieldDefs.Deep;
                if (id == 8474104)
                    return FieldDefs.LabTemplatesOnly;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 15295846)
                    return FieldDefs.ShowResourceGroupPolicy;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5214408)
                    return FieldDefs.IsoEnabledOnly;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10277919;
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
            case 1:
                if (id == 6171801)
                        return this.showDisabled;
            case 2:
                if (id == 8387982)
                        return this.checkUserAssociation;
            case 3:
                if (id == 10038733)
                        return this.policyid;
            case 4:
                if (id == 3079404)
                        return this.deep;
                if (id == 8474104)
                        return this.labTemplatesOnly;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 15295846)
                        return this.showResourceGroupPolicy;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5214408)
                        return this.isoEnabledOnly;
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
            case 1:
                if (id == 6171801)
                {
                    this.showDisabled = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 8387982)
                {
                    this.checkUserAssociation = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 10038733)
                {
                    this.policyid = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3079404)
                {
                    this.deep = (Boolean)value;
                    return;
                }
                if (id == 8474104)
                {
                    this.labTemplatesOnly = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 15295846)
                {
                    this.showResourceGroupPolicy = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5214408)
                {
                    this.isoEnabledOnly = (Boolean)value;
                    return;
                }
        }
    }
}

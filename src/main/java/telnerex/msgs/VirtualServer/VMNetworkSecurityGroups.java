package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMNetworkSecurityGroups Java Class definition</p>
*/

@Id(12744843)
@TagId(26)
public class VMNetworkSecurityGroups extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NTWORK_SECURITY_GROUPS = "ntworkSecurityGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NtworkSecurityGroups = new BinaryFieldDef(Fields.NTWORK_SECURITY_GROUPS, "", "", 444736744, "VMNetworkSecurityGroup", 0, 0, 0, true, false, false, true, 0, 16094955, false, false);
    }

    protected List<VMNetworkSecurityGroup>  ntworkSecurityGroups = null;

    public VMNetworkSecurityGroups()
    {
    }

   /**
    *Gets the value of the 'NtworkSecurityGroups' property.
    */ 
    public List<VMNetworkSecurityGroup> getNtworkSecurityGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getNtworkSecurityGroups();
        }
        else{
            return ntworkSecurityGroups;
        }
    }

   /**
    *Gets the value of the 'NtworkSecurityGroups' property.
    */      
    public List<VMNetworkSecurityGroup> getNtworkSecurityGroups()
    {
        if(ntworkSecurityGroups == null)
        {
            ntworkSecurityGroups = new ArrayList<VMNetworkSecurityGroup>();
        }
        return ntworkSecurityGroups;
    }

   /**
    *Sets the value of the 'NtworkSecurityGroups' property.
    */   
    public void setNtworkSecurityGroups(List<VMNetworkSecurityGroup> ntworkSecurityGroups)
    {
        List<VMNetworkSecurityGroup> _oldNtworkSecurityGroups = this.ntworkSecurityGroups;
        this.ntworkSecurityGroups = ntworkSecurityGroups;
        firePropertyChange(Fields.NTWORK_SECURITY_GROUPS, _oldNtworkSecurityGroups, this.ntworkSecurityGroups); 
    }

   /**
    *Gets the names of the fields declared in the VMNETWORKSECURITYGROUPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NTWORK_SECURITY_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMNETWORKSECURITYGROUPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NtworkSecurityGroups);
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
            case 5:
                if (id == 16094955)
                    return FieldDefs.NtworkSecurityGroups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12744843;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 16094955)
                        return this.ntworkSecurityGroups;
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
            case 5:
                if (id == 16094955)
                {
                    this.ntworkSecurityGroups = (List)value;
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

package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ManualDiscoverResp Java Class definition</p>
*/

@Id(8235615)
@TagId(50)
public class ManualDiscoverResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GUEST_HOSTS = "guestHosts";
        String GUEST_HOSTS2 = "guestHosts2";
        String COMPETITIVE_PROTECTED_VM_COUNT = "competitiveProtectedVMCount";
        String MANAGEMENTVERSION = "managementversion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GuestHosts = new BinaryFieldDef(Fields.GUEST_HOSTS, "", "", 846327029, "VirtualGuestHost", 0, 0, 0, true, false, false, true, 0, 3377363, false, false);
        BinaryFieldDef GuestHosts2 = new BinaryFieldDef(Fields.GUEST_HOSTS2, "", "", 851953168, "VMEntitySubclientAssociation", 0, 0, 0, true, false, false, true, 0, 4035007, false, false);
        BinaryFieldDef CompetitiveProtectedVMCount = new BinaryFieldDef(Fields.COMPETITIVE_PROTECTED_VM_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7208409, false, false);
        BinaryFieldDef Managementversion = new BinaryFieldDef(Fields.MANAGEMENTVERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7758645, false, false);
    }

    protected List<VirtualGuestHost>  guestHosts = null;
    protected List<VMEntitySubclientAssociation>  guestHosts2 = null;
    protected Integer  competitiveProtectedVMCount = null;
    protected String  managementversion = null;

    public ManualDiscoverResp()
    {
    }

   /**
    *Gets the value of the 'GuestHosts' property.
    */ 
    public List<VirtualGuestHost> getGuestHosts(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestHosts();
        }
        else{
            return guestHosts;
        }
    }

   /**
    *Gets the value of the 'GuestHosts' property.
    */      
    public List<VirtualGuestHost> getGuestHosts()
    {
        if(guestHosts == null)
        {
            guestHosts = new ArrayList<VirtualGuestHost>();
        }
        return guestHosts;
    }

   /**
    *Sets the value of the 'GuestHosts' property.
    */   
    public void setGuestHosts(List<VirtualGuestHost> guestHosts)
    {
        List<VirtualGuestHost> _oldGuestHosts = this.guestHosts;
        this.guestHosts = guestHosts;
        firePropertyChange(Fields.GUEST_HOSTS, _oldGuestHosts, this.guestHosts); 
    }

   /**
    *Gets the value of the 'GuestHosts2' property.
    */ 
    public List<VMEntitySubclientAssociation> getGuestHosts2(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestHosts2();
        }
        else{
            return guestHosts2;
        }
    }

   /**
    *Gets the value of the 'GuestHosts2' property.
    */      
    public List<VMEntitySubclientAssociation> getGuestHosts2()
    {
        if(guestHosts2 == null)
        {
            guestHosts2 = new ArrayList<VMEntitySubclientAssociation>();
        }
        return guestHosts2;
    }

   /**
    *Sets the value of the 'GuestHosts2' property.
    */   
    public void setGuestHosts2(List<VMEntitySubclientAssociation> guestHosts2)
    {
        List<VMEntitySubclientAssociation> _oldGuestHosts2 = this.guestHosts2;
        this.guestHosts2 = guestHosts2;
        firePropertyChange(Fields.GUEST_HOSTS2, _oldGuestHosts2, this.guestHosts2); 
    }

   /**
    *Gets the value of the 'CompetitiveProtectedVMCount' property.
    */ 
    public Integer getCompetitiveProtectedVMCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompetitiveProtectedVMCount();
        }
        else{
            return competitiveProtectedVMCount;
        }
    }

   /**
    *Gets the value of the 'CompetitiveProtectedVMCount' property.
    */      
    public int getCompetitiveProtectedVMCount()
    {
        if(competitiveProtectedVMCount == null)
        {
            competitiveProtectedVMCount = 0;
        }
        return competitiveProtectedVMCount;
    }

   /**
    *Sets the value of the 'CompetitiveProtectedVMCount' property.
    */   
    public void setCompetitiveProtectedVMCount(int competitiveProtectedVMCount)
    {
        Integer _oldCompetitiveProtectedVMCount = this.competitiveProtectedVMCount;
        this.competitiveProtectedVMCount = competitiveProtectedVMCount;
        firePropertyChange(Fields.COMPETITIVE_PROTECTED_VM_COUNT, _oldCompetitiveProtectedVMCount, this.competitiveProtectedVMCount); 
    }

   /**
    *Gets the value of the 'Managementversion' property.
    */ 
    public String getManagementversion(boolean checkNull)
    {
        if(checkNull)
        {
            return getManagementversion();
        }
        else{
            return managementversion;
        }
    }

   /**
    *Gets the value of the 'Managementversion' property.
    */      
    public String getManagementversion()
    {
        if(managementversion == null)
        {
            managementversion = "";
        }
        return managementversion;
    }

   /**
    *Sets the value of the 'Managementversion' property.
    */   
    public void setManagementversion(String managementversion)
    {
        String _oldManagementversion = this.managementversion;
        this.managementversion = managementversion;
        firePropertyChange(Fields.MANAGEMENTVERSION, _oldManagementversion, this.managementversion); 
    }

   /**
    *Gets the names of the fields declared in the MANUALDISCOVERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GUEST_HOSTS);
        allFields.add(Fields.GUEST_HOSTS2);
        allFields.add(Fields.COMPETITIVE_PROTECTED_VM_COUNT);
        allFields.add(Fields.MANAGEMENTVERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MANUALDISCOVERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GuestHosts);
        fDefList.add(FieldDefs.GuestHosts2);
        fDefList.add(FieldDefs.CompetitiveProtectedVMCount);
        fDefList.add(FieldDefs.Managementversion);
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
                if (id == 3377363)
                    return FieldDefs.GuestHosts;
            case 5:
                if (id == 7758645)
                    return FieldDefs.Managementversion;
            case 7:
                if (id == 4035007)
                    return FieldDefs.GuestHosts2;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7208409)
                    return FieldDefs.CompetitiveProtectedVMCount;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8235615;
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
            case 3:
                if (id == 3377363)
                        return this.guestHosts;
            case 5:
                if (id == 7758645)
                        return this.managementversion;
            case 7:
                if (id == 4035007)
                        return this.guestHosts2;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7208409)
                        return this.competitiveProtectedVMCount;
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
                if (id == 3377363)
                {
                    this.guestHosts = (List)value;
                    return;
                }
            case 5:
                if (id == 7758645)
                {
                    this.managementversion = (String)value;
                    return;
                }
            case 7:
                if (id == 4035007)
                {
                    this.guestHosts2 = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7208409)
                {
                    this.competitiveProtectedVMCount = (Integer)value;
                    return;
                }
        }
    }
}

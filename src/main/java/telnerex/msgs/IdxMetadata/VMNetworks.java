package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMNetworks Java Class definition</p>
*/

@Id(6665180)
@TagId(101)
public class VMNetworks extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NIC = "nic";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Nic = new BinaryFieldDef(Fields.NIC, "", "", 1708243831, "VMNetwork", 0, 0, 0, true, false, false, true, 0, 109064, false, false);
    }

    protected List<VMNetwork>  nic = null;

    public VMNetworks()
    {
    }

   /**
    *Gets the value of the 'Nic' property.
    */ 
    public List<VMNetwork> getNic(boolean checkNull)
    {
        if(checkNull)
        {
            return getNic();
        }
        else{
            return nic;
        }
    }

   /**
    *Gets the value of the 'Nic' property.
    */      
    public List<VMNetwork> getNic()
    {
        if(nic == null)
        {
            nic = new ArrayList<VMNetwork>();
        }
        return nic;
    }

   /**
    *Sets the value of the 'Nic' property.
    */   
    public void setNic(List<VMNetwork> nic)
    {
        List<VMNetwork> _oldNic = this.nic;
        this.nic = nic;
        firePropertyChange(Fields.NIC, _oldNic, this.nic); 
    }

   /**
    *Gets the names of the fields declared in the VMNETWORKS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NIC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMNETWORKS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Nic);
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
            case 4:
                if (id == 109064)
                    return FieldDefs.Nic;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6665180;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 109064)
                        return this.nic;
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
            case 4:
                if (id == 109064)
                {
                    this.nic = (List)value;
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

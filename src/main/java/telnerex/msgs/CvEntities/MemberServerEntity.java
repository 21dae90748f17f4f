package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MemberServerEntity Java Class definition</p>
*/

@Id(4965600)
@TagId(18)
public class MemberServerEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PHYSICAL_MEMBER_SERVER = "physicalMemberServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PhysicalMemberServer = new BinaryFieldDef(Fields.PHYSICAL_MEMBER_SERVER, "", "", 317761812, "PhysicalMemberServer", 0, 0, 0, false, false, false, true, 0, 2847988, false, false);
    }

    protected PhysicalMemberServer  physicalMemberServer = null;

    public MemberServerEntity()
    {
    }

   /**
    *Gets the value of the 'PhysicalMemberServer' property.
    */ 
    public PhysicalMemberServer getPhysicalMemberServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhysicalMemberServer();
        }
        else{
            return physicalMemberServer;
        }
    }

   /**
    *Gets the value of the 'PhysicalMemberServer' property.
    */      
    public PhysicalMemberServer getPhysicalMemberServer()
    {
        if(physicalMemberServer == null)
        {
            physicalMemberServer = new PhysicalMemberServer();
        }
        return physicalMemberServer;
    }

   /**
    *Sets the value of the 'PhysicalMemberServer' property.
    */   
    public void setPhysicalMemberServer(PhysicalMemberServer physicalMemberServer)
    {
        PhysicalMemberServer _oldPhysicalMemberServer = this.physicalMemberServer;
        this.physicalMemberServer = physicalMemberServer;
        firePropertyChange(Fields.PHYSICAL_MEMBER_SERVER, _oldPhysicalMemberServer, this.physicalMemberServer); 
    }

   /**
    *Gets the names of the fields declared in the MEMBERSERVERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PHYSICAL_MEMBER_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEMBERSERVERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PhysicalMemberServer);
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
            case 8:
                if (id == 2847988)
                    return FieldDefs.PhysicalMemberServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4965600;
    }

    public int getTagIdValue() 
    {
        return 18;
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
            case 8:
                if (id == 2847988)
                        return this.physicalMemberServer;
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
            case 8:
                if (id == 2847988)
                {
                    this.physicalMemberServer = (PhysicalMemberServer)value;
                    return;
                }
        }
    }
}

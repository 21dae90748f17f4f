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
* <p>Description: DataAgingGetClientByArchGroupResp Java Class definition</p>
*/

@Id(7907731)
@TagId(50)
public class DataAgingGetClientByArchGroupResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GRP_CLIENT_LIST = "archGrpClientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGrpClientList = new BinaryFieldDef(Fields.ARCH_GRP_CLIENT_LIST, "", "", 855547661, "ArchGroupClientAssociation", 0, 0, 0, true, false, false, true, 0, 4892952, false, false);
    }

    protected List<ArchGroupClientAssociation>  archGrpClientList = null;

    public DataAgingGetClientByArchGroupResp()
    {
    }

   /**
    *Gets the value of the 'ArchGrpClientList' property.
    */ 
    public List<ArchGroupClientAssociation> getArchGrpClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGrpClientList();
        }
        else{
            return archGrpClientList;
        }
    }

   /**
    *Gets the value of the 'ArchGrpClientList' property.
    */      
    public List<ArchGroupClientAssociation> getArchGrpClientList()
    {
        if(archGrpClientList == null)
        {
            archGrpClientList = new ArrayList<ArchGroupClientAssociation>();
        }
        return archGrpClientList;
    }

   /**
    *Sets the value of the 'ArchGrpClientList' property.
    */   
    public void setArchGrpClientList(List<ArchGroupClientAssociation> archGrpClientList)
    {
        List<ArchGroupClientAssociation> _oldArchGrpClientList = this.archGrpClientList;
        this.archGrpClientList = archGrpClientList;
        firePropertyChange(Fields.ARCH_GRP_CLIENT_LIST, _oldArchGrpClientList, this.archGrpClientList); 
    }

   /**
    *Gets the names of the fields declared in the DATAAGINGGETCLIENTBYARCHGROUPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GRP_CLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAAGINGGETCLIENTBYARCHGROUPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGrpClientList);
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
                if (id == 4892952)
                    return FieldDefs.ArchGrpClientList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7907731;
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
                if (id == 4892952)
                        return this.archGrpClientList;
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
                if (id == 4892952)
                {
                    this.archGrpClientList = (List)value;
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

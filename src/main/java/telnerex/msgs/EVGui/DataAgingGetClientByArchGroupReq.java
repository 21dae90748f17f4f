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
* <p>Description: DataAgingGetClientByArchGroupReq Java Class definition</p>
*/

@Id(796283)
@TagId(50)
public class DataAgingGetClientByArchGroupReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP_LIST = "archGroupList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroupList = new BinaryFieldDef(Fields.ARCH_GROUP_LIST, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 1184775, false, false);
    }

    protected List<Long>  archGroupList = null;

    public DataAgingGetClientByArchGroupReq()
    {
    }

   /**
    *Gets the value of the 'ArchGroupList' property.
    */ 
    public List<Long> getArchGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupList();
        }
        else{
            return archGroupList;
        }
    }

   /**
    *Gets the value of the 'ArchGroupList' property.
    */      
    public List<Long> getArchGroupList()
    {
        if(archGroupList == null)
        {
            archGroupList = new ArrayList<Long>();
        }
        return archGroupList;
    }

   /**
    *Sets the value of the 'ArchGroupList' property.
    */   
    public void setArchGroupList(List<Long> archGroupList)
    {
        List<Long> _oldArchGroupList = this.archGroupList;
        this.archGroupList = archGroupList;
        firePropertyChange(Fields.ARCH_GROUP_LIST, _oldArchGroupList, this.archGroupList); 
    }

   /**
    *Gets the names of the fields declared in the DATAAGINGGETCLIENTBYARCHGROUPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAAGINGGETCLIENTBYARCHGROUPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroupList);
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
                if (id == 1184775)
                    return FieldDefs.ArchGroupList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 796283;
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
            case 5:
                if (id == 1184775)
                        return this.archGroupList;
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
                if (id == 1184775)
                {
                    this.archGroupList = (List)value;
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

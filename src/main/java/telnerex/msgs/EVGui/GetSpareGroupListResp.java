package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSpareGroupListResp Java Class definition</p>
*/

@Id(12448108)
@TagId(50)
public class GetSpareGroupListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SPARE_MEDIA_GROUP_LIST = "spareMediaGroupList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpareMediaGroupList = new BinaryFieldDef(Fields.SPARE_MEDIA_GROUP_LIST, "", "", 310691221, "SpareMediaGroupEntity", 0, 0, 0, true, false, false, true, 0, 11964144, false, false);
    }

    protected List<SpareMediaGroupEntity>  spareMediaGroupList = null;

    public GetSpareGroupListResp()
    {
    }

   /**
    *Gets the value of the 'SpareMediaGroupList' property.
    */ 
    public List<SpareMediaGroupEntity> getSpareMediaGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaGroupList();
        }
        else{
            return spareMediaGroupList;
        }
    }

   /**
    *Gets the value of the 'SpareMediaGroupList' property.
    */      
    public List<SpareMediaGroupEntity> getSpareMediaGroupList()
    {
        if(spareMediaGroupList == null)
        {
            spareMediaGroupList = new ArrayList<SpareMediaGroupEntity>();
        }
        return spareMediaGroupList;
    }

   /**
    *Sets the value of the 'SpareMediaGroupList' property.
    */   
    public void setSpareMediaGroupList(List<SpareMediaGroupEntity> spareMediaGroupList)
    {
        List<SpareMediaGroupEntity> _oldSpareMediaGroupList = this.spareMediaGroupList;
        this.spareMediaGroupList = spareMediaGroupList;
        firePropertyChange(Fields.SPARE_MEDIA_GROUP_LIST, _oldSpareMediaGroupList, this.spareMediaGroupList); 
    }

   /**
    *Gets the names of the fields declared in the GETSPAREGROUPLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SPARE_MEDIA_GROUP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSPAREGROUPLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpareMediaGroupList);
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
                if (id == 11964144)
                    return FieldDefs.SpareMediaGroupList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12448108;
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
            case 4:
                if (id == 11964144)
                        return this.spareMediaGroupList;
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
                if (id == 11964144)
                {
                    this.spareMediaGroupList = (List)value;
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

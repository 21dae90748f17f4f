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
* <p>Description: MMGetMediaForTapeCopyResp Java Class definition</p>
*/

@Id(15518146)
@TagId(50)
public class MMGetMediaForTapeCopyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SPARE_GROUP_MEDIA_MAP = "spareGroupMediaMap";
        String DESTHOST_LIST = "desthostList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpareGroupMediaMap = new BinaryFieldDef(Fields.SPARE_GROUP_MEDIA_MAP, "", "", 840714018, "MMSpareGroupMediaListMap", 0, 0, 0, true, false, false, true, 0, 10174688, false, false);
        BinaryFieldDef DesthostList = new BinaryFieldDef(Fields.DESTHOST_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11617032, false, false);
    }

    protected List<MMSpareGroupMediaListMap>  spareGroupMediaMap = null;
    protected List<String>  desthostList = null;

    public MMGetMediaForTapeCopyResp()
    {
    }

   /**
    *Gets the value of the 'SpareGroupMediaMap' property.
    */ 
    public List<MMSpareGroupMediaListMap> getSpareGroupMediaMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareGroupMediaMap();
        }
        else{
            return spareGroupMediaMap;
        }
    }

   /**
    *Gets the value of the 'SpareGroupMediaMap' property.
    */      
    public List<MMSpareGroupMediaListMap> getSpareGroupMediaMap()
    {
        if(spareGroupMediaMap == null)
        {
            spareGroupMediaMap = new ArrayList<MMSpareGroupMediaListMap>();
        }
        return spareGroupMediaMap;
    }

   /**
    *Sets the value of the 'SpareGroupMediaMap' property.
    */   
    public void setSpareGroupMediaMap(List<MMSpareGroupMediaListMap> spareGroupMediaMap)
    {
        List<MMSpareGroupMediaListMap> _oldSpareGroupMediaMap = this.spareGroupMediaMap;
        this.spareGroupMediaMap = spareGroupMediaMap;
        firePropertyChange(Fields.SPARE_GROUP_MEDIA_MAP, _oldSpareGroupMediaMap, this.spareGroupMediaMap); 
    }

   /**
    *Gets the value of the 'DesthostList' property.
    */ 
    public List<String> getDesthostList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDesthostList();
        }
        else{
            return desthostList;
        }
    }

   /**
    *Gets the value of the 'DesthostList' property.
    */      
    public List<String> getDesthostList()
    {
        if(desthostList == null)
        {
            desthostList = new ArrayList<String>();
        }
        return desthostList;
    }

   /**
    *Sets the value of the 'DesthostList' property.
    */   
    public void setDesthostList(List<String> desthostList)
    {
        List<String> _oldDesthostList = this.desthostList;
        this.desthostList = desthostList;
        firePropertyChange(Fields.DESTHOST_LIST, _oldDesthostList, this.desthostList); 
    }

   /**
    *Gets the names of the fields declared in the MMGETMEDIAFORTAPECOPYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SPARE_GROUP_MEDIA_MAP);
        allFields.add(Fields.DESTHOST_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMGETMEDIAFORTAPECOPYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpareGroupMediaMap);
        fDefList.add(FieldDefs.DesthostList);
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
                if (id == 11617032)
                    return FieldDefs.DesthostList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10174688)
                    return FieldDefs.SpareGroupMediaMap;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15518146;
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
                if (id == 11617032)
                        return this.desthostList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10174688)
                        return this.spareGroupMediaMap;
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
                if (id == 11617032)
                {
                    this.desthostList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10174688)
                {
                    this.spareGroupMediaMap = (List)value;
                    return;
                }
        }
    }
}

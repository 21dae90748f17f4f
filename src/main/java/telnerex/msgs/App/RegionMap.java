package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RegionMap Java Class definition</p>
*/

@Id(14700968)
@TagId(30)
public class RegionMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REGION_MAP = "regionMap";
        String COPY = "copy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RegionMap = new BinaryFieldDef(Fields.REGION_MAP, "", "", 510749916, "CopyAppRegionMap", 0, 0, 0, true, false, false, true, 0, 7221704, false, false);
        BinaryFieldDef Copy = new BinaryFieldDef(Fields.COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, false, false, false, true, 0, 3059573, false, false);
    }

    protected List<CopyAppRegionMap>  regionMap = null;
    protected StoragePolicyCopyEntity  copy = null;

    public RegionMap()
    {
    }

   /**
    *Gets the value of the 'RegionMap' property.
    */ 
    public List<CopyAppRegionMap> getRegionMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionMap();
        }
        else{
            return regionMap;
        }
    }

   /**
    *Gets the value of the 'RegionMap' property.
    */      
    public List<CopyAppRegionMap> getRegionMap()
    {
        if(regionMap == null)
        {
            regionMap = new ArrayList<CopyAppRegionMap>();
        }
        return regionMap;
    }

   /**
    *Sets the value of the 'RegionMap' property.
    */   
    public void setRegionMap(List<CopyAppRegionMap> regionMap)
    {
        List<CopyAppRegionMap> _oldRegionMap = this.regionMap;
        this.regionMap = regionMap;
        firePropertyChange(Fields.REGION_MAP, _oldRegionMap, this.regionMap); 
    }

   /**
    *Gets the value of the 'Copy' property.
    */ 
    public StoragePolicyCopyEntity getCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopy();
        }
        else{
            return copy;
        }
    }

   /**
    *Gets the value of the 'Copy' property.
    */      
    public StoragePolicyCopyEntity getCopy()
    {
        if(copy == null)
        {
            copy = new StoragePolicyCopyEntity();
        }
        return copy;
    }

   /**
    *Sets the value of the 'Copy' property.
    */   
    public void setCopy(StoragePolicyCopyEntity copy)
    {
        StoragePolicyCopyEntity _oldCopy = this.copy;
        this.copy = copy;
        firePropertyChange(Fields.COPY, _oldCopy, this.copy); 
    }

   /**
    *Gets the names of the fields declared in the REGIONMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REGION_MAP);
        allFields.add(Fields.COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGIONMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RegionMap);
        fDefList.add(FieldDefs.Copy);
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
                if (id == 3059573)
                    return FieldDefs.Copy;
            case 4:
                if (id == 7221704)
                    return FieldDefs.RegionMap;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14700968;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 3059573)
                        return this.copy;
            case 4:
                if (id == 7221704)
                        return this.regionMap;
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
            case 3:
                if (id == 3059573)
                {
                    this.copy = (StoragePolicyCopyEntity)value;
                    return;
                }
            case 4:
                if (id == 7221704)
                {
                    this.regionMap = (List)value;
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

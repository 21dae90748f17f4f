package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RegionMapRequest Java Class definition</p>
*/

@Id(10456007)
@TagId(30)
public class RegionMapRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP_TYPE = "opType";
        String SUBCLIENT = "subclient";
        String ARCH_GROUP_COPY = "archGroupCopy";
        String REGION_MAP_LIST = "regionMapList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 507239002, "CloudAppsOperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef ArchGroupCopy = new BinaryFieldDef(Fields.ARCH_GROUP_COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, false, false, false, true, 0, 922334, false, false);
        BinaryFieldDef RegionMapList = new BinaryFieldDef(Fields.REGION_MAP_LIST, "", "", 518017448, "RegionMap", 0, 0, 0, true, false, false, true, 0, 1323654, false, false);
    }

    protected CloudAppsOperationType  opType = null;
    protected SubClientEntity  subclient = null;
    protected StoragePolicyCopyEntity  archGroupCopy = null;
    protected List<RegionMap>  regionMapList = null;

    public RegionMapRequest()
    {
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public CloudAppsOperationType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public CloudAppsOperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(CloudAppsOperationType opType)
    {
        CloudAppsOperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public SubClientEntity getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public SubClientEntity getSubclient()
    {
        if(subclient == null)
        {
            subclient = new SubClientEntity();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(SubClientEntity subclient)
    {
        SubClientEntity _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'ArchGroupCopy' property.
    */ 
    public StoragePolicyCopyEntity getArchGroupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupCopy();
        }
        else{
            return archGroupCopy;
        }
    }

   /**
    *Gets the value of the 'ArchGroupCopy' property.
    */      
    public StoragePolicyCopyEntity getArchGroupCopy()
    {
        if(archGroupCopy == null)
        {
            archGroupCopy = new StoragePolicyCopyEntity();
        }
        return archGroupCopy;
    }

   /**
    *Sets the value of the 'ArchGroupCopy' property.
    */   
    public void setArchGroupCopy(StoragePolicyCopyEntity archGroupCopy)
    {
        StoragePolicyCopyEntity _oldArchGroupCopy = this.archGroupCopy;
        this.archGroupCopy = archGroupCopy;
        firePropertyChange(Fields.ARCH_GROUP_COPY, _oldArchGroupCopy, this.archGroupCopy); 
    }

   /**
    *Gets the value of the 'RegionMapList' property.
    */ 
    public List<RegionMap> getRegionMapList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionMapList();
        }
        else{
            return regionMapList;
        }
    }

   /**
    *Gets the value of the 'RegionMapList' property.
    */      
    public List<RegionMap> getRegionMapList()
    {
        if(regionMapList == null)
        {
            regionMapList = new ArrayList<RegionMap>();
        }
        return regionMapList;
    }

   /**
    *Sets the value of the 'RegionMapList' property.
    */   
    public void setRegionMapList(List<RegionMap> regionMapList)
    {
        List<RegionMap> _oldRegionMapList = this.regionMapList;
        this.regionMapList = regionMapList;
        firePropertyChange(Fields.REGION_MAP_LIST, _oldRegionMapList, this.regionMapList); 
    }

   /**
    *Gets the names of the fields declared in the REGIONMAPREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.ARCH_GROUP_COPY);
        allFields.add(Fields.REGION_MAP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGIONMAPREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.ArchGroupCopy);
        fDefList.add(FieldDefs.RegionMapList);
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
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 4:
                if (id == 922334)
                    return FieldDefs.ArchGroupCopy;
                if (id == 1323654)
                    return FieldDefs.RegionMapList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10456007;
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
            case 1:
                if (id == 12335291)
                        return this.opType;
            case 4:
                if (id == 922334)
                        return this.archGroupCopy;
                if (id == 1323654)
                        return this.regionMapList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 12335291)
                {
                    this.opType = (CloudAppsOperationType)value;
                    return;
                }
            case 4:
                if (id == 922334)
                {
                    this.archGroupCopy = (StoragePolicyCopyEntity)value;
                    return;
                }
                if (id == 1323654)
                {
                    this.regionMapList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14483979)
                {
                    this.subclient = (SubClientEntity)value;
                    return;
                }
        }
    }
}

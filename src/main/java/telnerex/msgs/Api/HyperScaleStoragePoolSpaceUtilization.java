package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePoolEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HyperScaleStoragePoolSpaceUtilization Java Class definition</p>
*/

@Id(145237)
@TagId(118)
public class HyperScaleStoragePoolSpaceUtilization extends HyperScaleStorageSpaceInfo implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGEPOOL = "storagepool";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Storagepool = new BinaryFieldDef(Fields.STORAGEPOOL, "", "", 315728858, "StoragePoolEntity", 0, 0, 0, false, false, false, true, 0, 12133655, false, false);
        BinaryFieldDef TotalCapacityMB = new BinaryFieldDef("totalCapacityMB", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9783859, true, false);
        BinaryFieldDef FreeSpaceMB = new BinaryFieldDef("freeSpaceMB", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15958287, true, false);
        BinaryFieldDef SizeOnDiskMB = new BinaryFieldDef("sizeOnDiskMB", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 765394, true, false);
        BinaryFieldDef SpaceUsedPerc = new BinaryFieldDef("spaceUsedPerc", "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 13867881, true, false);
        BinaryFieldDef EstimatedFullTime = new BinaryFieldDef("estimatedFullTime", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9368152, true, false);
        BinaryFieldDef EstimatedFullTimeStr = new BinaryFieldDef("estimatedFullTimeStr", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14488761, true, false);
    }

    protected StoragePoolEntity  storagepool = null;

    public HyperScaleStoragePoolSpaceUtilization()
    {
    }

   /**
    *Gets the value of the 'Storagepool' property.
    */ 
    public StoragePoolEntity getStoragepool(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragepool();
        }
        else{
            return storagepool;
        }
    }

   /**
    *Gets the value of the 'Storagepool' property.
    */      
    public StoragePoolEntity getStoragepool()
    {
        if(storagepool == null)
        {
            storagepool = new StoragePoolEntity();
        }
        return storagepool;
    }

   /**
    *Sets the value of the 'Storagepool' property.
    */   
    public void setStoragepool(StoragePoolEntity storagepool)
    {
        StoragePoolEntity _oldStoragepool = this.storagepool;
        this.storagepool = storagepool;
        firePropertyChange(Fields.STORAGEPOOL, _oldStoragepool, this.storagepool); 
    }

   /**
    *Gets the names of the fields declared in the HYPERSCALESTORAGEPOOLSPACEUTILIZATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGEPOOL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HYPERSCALESTORAGEPOOLSPACEUTILIZATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Storagepool);
        fDefList.add(FieldDefs.TotalCapacityMB);
        fDefList.add(FieldDefs.FreeSpaceMB);
        fDefList.add(FieldDefs.SizeOnDiskMB);
        fDefList.add(FieldDefs.SpaceUsedPerc);
        fDefList.add(FieldDefs.EstimatedFullTime);
        fDefList.add(FieldDefs.EstimatedFullTimeStr);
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
                if (id == 13867881)
                    return FieldDefs.SpaceUsedPerc;
                if (id == 14488761)
                    return FieldDefs.EstimatedFullTimeStr;
            case 2:
                if (id == 9368152)
                    return FieldDefs.EstimatedFullTime;
            case 4:
                if (id == 765394)
                    return FieldDefs.SizeOnDiskMB;
            case 5:
                if (id == 12133655)
                    return FieldDefs.Storagepool;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15958287)
                    return FieldDefs.FreeSpaceMB;
            case 9:
                if (id == 9783859)
                    return FieldDefs.TotalCapacityMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 145237;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13867881)
                        return this.spaceUsedPerc;
                if (id == 14488761)
                        return this.estimatedFullTimeStr;
            case 2:
                if (id == 9368152)
                        return this.estimatedFullTime;
            case 4:
                if (id == 765394)
                        return this.sizeOnDiskMB;
            case 5:
                if (id == 12133655)
                        return this.storagepool;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15958287)
                        return this.freeSpaceMB;
            case 9:
                if (id == 9783859)
                        return this.totalCapacityMB;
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
                if (id == 13867881)
                {
                    this.spaceUsedPerc = (Double)value;
                    return;
                }
                if (id == 14488761)
                {
                    this.estimatedFullTimeStr = (String)value;
                    return;
                }
            case 2:
                if (id == 9368152)
                {
                    this.estimatedFullTime = (Long)value;
                    return;
                }
            case 4:
                if (id == 765394)
                {
                    this.sizeOnDiskMB = (Long)value;
                    return;
                }
            case 5:
                if (id == 12133655)
                {
                    this.storagepool = (StoragePoolEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15958287)
                {
                    this.freeSpaceMB = (Long)value;
                    return;
                }
            case 9:
                if (id == 9783859)
                {
                    this.totalCapacityMB = (Long)value;
                    return;
                }
        }
    }
}

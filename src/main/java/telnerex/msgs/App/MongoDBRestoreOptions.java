package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MongoDBRestoreOptions Java Class definition</p>
*/

@Id(2038050)
@TagId(30)
public class MongoDBRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POINT_IN_TIME_TO_END_OF_BACKUP = "pointInTimeToEndOfBackup";
        String DEST_SHARD_LIST = "destShardList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PointInTimeToEndOfBackup = new BinaryFieldDef(Fields.POINT_IN_TIME_TO_END_OF_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2858711, false, false);
        BinaryFieldDef DestShardList = new BinaryFieldDef(Fields.DEST_SHARD_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6081818, false, false);
    }

    protected Boolean  pointInTimeToEndOfBackup = null;
    protected List<String>  destShardList = null;

    public MongoDBRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'PointInTimeToEndOfBackup' property.
    */ 
    public Boolean getPointInTimeToEndOfBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointInTimeToEndOfBackup();
        }
        else{
            return pointInTimeToEndOfBackup;
        }
    }

   /**
    *Gets the value of the 'PointInTimeToEndOfBackup' property.
    */      
    public boolean getPointInTimeToEndOfBackup()
    {
        if(pointInTimeToEndOfBackup == null)
        {
            pointInTimeToEndOfBackup = false;
        }
        return pointInTimeToEndOfBackup;
    }

   /**
    *Sets the value of the 'PointInTimeToEndOfBackup' property.
    */   
    public void setPointInTimeToEndOfBackup(boolean pointInTimeToEndOfBackup)
    {
        Boolean _oldPointInTimeToEndOfBackup = this.pointInTimeToEndOfBackup;
        this.pointInTimeToEndOfBackup = pointInTimeToEndOfBackup;
        firePropertyChange(Fields.POINT_IN_TIME_TO_END_OF_BACKUP, _oldPointInTimeToEndOfBackup, this.pointInTimeToEndOfBackup); 
    }

   /**
    *Gets the value of the 'DestShardList' property.
    */ 
    public List<String> getDestShardList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestShardList();
        }
        else{
            return destShardList;
        }
    }

   /**
    *Gets the value of the 'DestShardList' property.
    */      
    public List<String> getDestShardList()
    {
        if(destShardList == null)
        {
            destShardList = new ArrayList<String>();
        }
        return destShardList;
    }

   /**
    *Sets the value of the 'DestShardList' property.
    */   
    public void setDestShardList(List<String> destShardList)
    {
        List<String> _oldDestShardList = this.destShardList;
        this.destShardList = destShardList;
        firePropertyChange(Fields.DEST_SHARD_LIST, _oldDestShardList, this.destShardList); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POINT_IN_TIME_TO_END_OF_BACKUP);
        allFields.add(Fields.DEST_SHARD_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PointInTimeToEndOfBackup);
        fDefList.add(FieldDefs.DestShardList);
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
                if (id == 2858711)
                    return FieldDefs.PointInTimeToEndOfBackup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6081818)
                    return FieldDefs.DestShardList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2038050;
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
                if (id == 2858711)
                        return this.pointInTimeToEndOfBackup;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6081818)
                        return this.destShardList;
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
                if (id == 2858711)
                {
                    this.pointInTimeToEndOfBackup = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6081818)
                {
                    this.destShardList = (List)value;
                    return;
                }
        }
    }
}

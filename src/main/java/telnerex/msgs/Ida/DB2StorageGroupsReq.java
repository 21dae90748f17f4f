package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DB2StorageGroupsReq Java Class definition</p>
*/

@Id(11436419)
@TagId(22)
public class DB2StorageGroupsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUPSET_ID = "backupsetId";
        String POINT_IN_TIME = "pointInTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13864770, false, false);
    }

    protected Integer  backupsetId = null;
    protected CVDate  pointInTime = null;

    public DB2StorageGroupsReq()
    {
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */ 
    public Integer getBackupsetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetId();
        }
        else{
            return backupsetId;
        }
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */      
    public int getBackupsetId()
    {
        if(backupsetId == null)
        {
            backupsetId = 0;
        }
        return backupsetId;
    }

   /**
    *Sets the value of the 'BackupsetId' property.
    */   
    public void setBackupsetId(int backupsetId)
    {
        Integer _oldBackupsetId = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, _oldBackupsetId, this.backupsetId); 
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */ 
    public CVDate getPointInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointInTime();
        }
        else{
            return pointInTime;
        }
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */      
    public CVDate getPointInTime()
    {
        if(pointInTime == null)
        {
            pointInTime = new CVDate();
        }
        return pointInTime;
    }

   /**
    *Sets the value of the 'PointInTime' property.
    */   
    public void setPointInTime(CVDate pointInTime)
    {
        CVDate _oldPointInTime = this.pointInTime;
        this.pointInTime = pointInTime;
        firePropertyChange(Fields.POINT_IN_TIME, _oldPointInTime, this.pointInTime); 
    }

   /**
    *Gets the names of the fields declared in the DB2STORAGEGROUPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.POINT_IN_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2STORAGEGROUPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.PointInTime);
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
            case 0:
                if (id == 13864770)
                    return FieldDefs.PointInTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11436419;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13864770)
                        return this.pointInTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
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
            case 0:
                if (id == 13864770)
                {
                    this.pointInTime = (CVDate)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13699227)
                {
                    this.backupsetId = (Integer)value;
                    return;
                }
        }
    }
}

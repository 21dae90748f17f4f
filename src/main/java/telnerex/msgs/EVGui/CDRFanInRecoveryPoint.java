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
* <p>Description: CDRFanInRecoveryPoint Java Class definition</p>
*/

@Id(12207156)
@TagId(50)
public class CDRFanInRecoveryPoint extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREATION_TIME = "creationTime";
        String NAME = "name";
        String RPID = "rpid";
        String MOUNT_POINT = "mountPoint";
        String IS_MOUNTED = "isMounted";
        String JOB_ID = "jobId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CreationTime = new BinaryFieldDef(Fields.CREATION_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8957516, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Rpid = new BinaryFieldDef(Fields.RPID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3507161, false, false);
        BinaryFieldDef MountPoint = new BinaryFieldDef(Fields.MOUNT_POINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5624055, false, false);
        BinaryFieldDef IsMounted = new BinaryFieldDef(Fields.IS_MOUNTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8842734, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
    }

    protected Long  creationTime = null;
    protected String  name = null;
    protected Integer  rpid = null;
    protected String  mountPoint = null;
    protected Integer  isMounted = null;
    protected Long  jobId = null;

    public CDRFanInRecoveryPoint()
    {
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */ 
    public Long getCreationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationTime();
        }
        else{
            return creationTime;
        }
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */      
    public long getCreationTime()
    {
        if(creationTime == null)
        {
            creationTime = 0L;
        }
        return creationTime;
    }

   /**
    *Sets the value of the 'CreationTime' property.
    */   
    public void setCreationTime(long creationTime)
    {
        Long _oldCreationTime = this.creationTime;
        this.creationTime = creationTime;
        firePropertyChange(Fields.CREATION_TIME, _oldCreationTime, this.creationTime); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Rpid' property.
    */ 
    public Integer getRpid(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpid();
        }
        else{
            return rpid;
        }
    }

   /**
    *Gets the value of the 'Rpid' property.
    */      
    public int getRpid()
    {
        if(rpid == null)
        {
            rpid = 0;
        }
        return rpid;
    }

   /**
    *Sets the value of the 'Rpid' property.
    */   
    public void setRpid(int rpid)
    {
        Integer _oldRpid = this.rpid;
        this.rpid = rpid;
        firePropertyChange(Fields.RPID, _oldRpid, this.rpid); 
    }

   /**
    *Gets the value of the 'MountPoint' property.
    */ 
    public String getMountPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPoint();
        }
        else{
            return mountPoint;
        }
    }

   /**
    *Gets the value of the 'MountPoint' property.
    */      
    public String getMountPoint()
    {
        if(mountPoint == null)
        {
            mountPoint = "";
        }
        return mountPoint;
    }

   /**
    *Sets the value of the 'MountPoint' property.
    */   
    public void setMountPoint(String mountPoint)
    {
        String _oldMountPoint = this.mountPoint;
        this.mountPoint = mountPoint;
        firePropertyChange(Fields.MOUNT_POINT, _oldMountPoint, this.mountPoint); 
    }

   /**
    *Gets the value of the 'IsMounted' property.
    */ 
    public Integer getIsMounted(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMounted();
        }
        else{
            return isMounted;
        }
    }

   /**
    *Gets the value of the 'IsMounted' property.
    */      
    public int getIsMounted()
    {
        if(isMounted == null)
        {
            isMounted = 0;
        }
        return isMounted;
    }

   /**
    *Sets the value of the 'IsMounted' property.
    */   
    public void setIsMounted(int isMounted)
    {
        Integer _oldIsMounted = this.isMounted;
        this.isMounted = isMounted;
        firePropertyChange(Fields.IS_MOUNTED, _oldIsMounted, this.isMounted); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the names of the fields declared in the CDRFANINRECOVERYPOINT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREATION_TIME);
        allFields.add(Fields.NAME);
        allFields.add(Fields.RPID);
        allFields.add(Fields.MOUNT_POINT);
        allFields.add(Fields.IS_MOUNTED);
        allFields.add(Fields.JOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRFANINRECOVERYPOINT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CreationTime);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Rpid);
        fDefList.add(FieldDefs.MountPoint);
        fDefList.add(FieldDefs.IsMounted);
        fDefList.add(FieldDefs.JobId);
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
                if (id == 3507161)
                    return FieldDefs.Rpid;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 4:
                if (id == 8842734)
                    return FieldDefs.IsMounted;
            case 5:
                if (id == 5624055)
                    return FieldDefs.MountPoint;
            case 6:
                if (id == 8957516)
                    return FieldDefs.CreationTime;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12207156;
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
            case 1:
                if (id == 3507161)
                        return this.rpid;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 4:
                if (id == 8842734)
                        return this.isMounted;
            case 5:
                if (id == 5624055)
                        return this.mountPoint;
            case 6:
                if (id == 8957516)
                        return this.creationTime;
            case 7:
                if (id == 3373707)
                        return this.name;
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
            case 1:
                if (id == 3507161)
                {
                    this.rpid = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 4:
                if (id == 8842734)
                {
                    this.isMounted = (Integer)value;
                    return;
                }
            case 5:
                if (id == 5624055)
                {
                    this.mountPoint = (String)value;
                    return;
                }
            case 6:
                if (id == 8957516)
                {
                    this.creationTime = (Long)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

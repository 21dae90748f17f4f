package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPoint Java Class definition</p>
*/

@Id(2600215)
@TagId(33)
public class MountPoint extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MTPT_NAME = "mtpt_name";
        String DISKNAME_LIST = "diskname_list";
        String ENABLED = "enabled";
        String MTPT_SIZE = "mtpt_size";
        String MTPT_TYPE = "mtpt_type";
        String ALWAYS_ENABLED = "alwaysEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Mtpt_name = new BinaryFieldDef(Fields.MTPT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4579423, false, false);
        BinaryFieldDef Diskname_list = new BinaryFieldDef(Fields.DISKNAME_LIST, "", "", 557570460, "MountPointSizeDiskNameMap", 0, 0, 0, true, false, false, true, 0, 114901, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef Mtpt_size = new BinaryFieldDef(Fields.MTPT_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4736469, false, false);
        BinaryFieldDef Mtpt_type = new BinaryFieldDef(Fields.MTPT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4781326, false, false);
        BinaryFieldDef AlwaysEnabled = new BinaryFieldDef(Fields.ALWAYS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8516146, false, false);
    }

    protected String  mtpt_name = null;
    protected List<MountPointSizeDiskNameMap>  diskname_list = null;
    protected Boolean  enabled = null;
    protected Long  mtpt_size = null;
    protected Integer  mtpt_type = null;
    protected Boolean  alwaysEnabled = null;

    public MountPoint()
    {
    }

   /**
    *Initializes a new instance of the MOUNTPOINT class using the data from an existing MOUNTPOINT object.
    */   
    public MountPoint(MountPoint existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.mtpt_name = existingObject.mtpt_name;

        if (existingObject.diskname_list != null)
        {
            this.diskname_list = new ArrayList<MountPointSizeDiskNameMap>(existingObject.diskname_list.size());
            for (MountPointSizeDiskNameMap elem : existingObject.diskname_list)
                this.diskname_list.add(elem);
        }

        this.enabled = existingObject.enabled;

        this.mtpt_size = existingObject.mtpt_size;

        this.mtpt_type = existingObject.mtpt_type;

        this.alwaysEnabled = existingObject.alwaysEnabled;

    }

   /**
    *Gets the value of the 'Mtpt_name' property.
    */ 
    public String getMtpt_name(boolean checkNull)
    {
        if(checkNull)
        {
            return getMtpt_name();
        }
        else{
            return mtpt_name;
        }
    }

   /**
    *Gets the value of the 'Mtpt_name' property.
    */      
    public String getMtpt_name()
    {
        if(mtpt_name == null)
        {
            mtpt_name = "";
        }
        return mtpt_name;
    }

   /**
    *Sets the value of the 'Mtpt_name' property.
    */   
    public void setMtpt_name(String mtpt_name)
    {
        String _oldMtpt_name = this.mtpt_name;
        this.mtpt_name = mtpt_name;
        firePropertyChange(Fields.MTPT_NAME, _oldMtpt_name, this.mtpt_name); 
    }

   /**
    *Gets the value of the 'Diskname_list' property.
    */ 
    public List<MountPointSizeDiskNameMap> getDiskname_list(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskname_list();
        }
        else{
            return diskname_list;
        }
    }

   /**
    *Gets the value of the 'Diskname_list' property.
    */      
    public List<MountPointSizeDiskNameMap> getDiskname_list()
    {
        if(diskname_list == null)
        {
            diskname_list = new ArrayList<MountPointSizeDiskNameMap>();
        }
        return diskname_list;
    }

   /**
    *Sets the value of the 'Diskname_list' property.
    */   
    public void setDiskname_list(List<MountPointSizeDiskNameMap> diskname_list)
    {
        List<MountPointSizeDiskNameMap> _oldDiskname_list = this.diskname_list;
        this.diskname_list = diskname_list;
        firePropertyChange(Fields.DISKNAME_LIST, _oldDiskname_list, this.diskname_list); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'Mtpt_size' property.
    */ 
    public Long getMtpt_size(boolean checkNull)
    {
        if(checkNull)
        {
            return getMtpt_size();
        }
        else{
            return mtpt_size;
        }
    }

   /**
    *Gets the value of the 'Mtpt_size' property.
    */      
    public long getMtpt_size()
    {
        if(mtpt_size == null)
        {
            mtpt_size = 0L;
        }
        return mtpt_size;
    }

   /**
    *Sets the value of the 'Mtpt_size' property.
    */   
    public void setMtpt_size(long mtpt_size)
    {
        Long _oldMtpt_size = this.mtpt_size;
        this.mtpt_size = mtpt_size;
        firePropertyChange(Fields.MTPT_SIZE, _oldMtpt_size, this.mtpt_size); 
    }

   /**
    *Gets the value of the 'Mtpt_type' property.
    */ 
    public Integer getMtpt_type(boolean checkNull)
    {
        if(checkNull)
        {
            return getMtpt_type();
        }
        else{
            return mtpt_type;
        }
    }

   /**
    *Gets the value of the 'Mtpt_type' property.
    */      
    public int getMtpt_type()
    {
        if(mtpt_type == null)
        {
            mtpt_type = 0;
        }
        return mtpt_type;
    }

   /**
    *Sets the value of the 'Mtpt_type' property.
    */   
    public void setMtpt_type(int mtpt_type)
    {
        Integer _oldMtpt_type = this.mtpt_type;
        this.mtpt_type = mtpt_type;
        firePropertyChange(Fields.MTPT_TYPE, _oldMtpt_type, this.mtpt_type); 
    }

   /**
    *Gets the value of the 'AlwaysEnabled' property.
    */ 
    public Boolean getAlwaysEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlwaysEnabled();
        }
        else{
            return alwaysEnabled;
        }
    }

   /**
    *Gets the value of the 'AlwaysEnabled' property.
    */      
    public boolean getAlwaysEnabled()
    {
        if(alwaysEnabled == null)
        {
            alwaysEnabled = false;
        }
        return alwaysEnabled;
    }

   /**
    *Sets the value of the 'AlwaysEnabled' property.
    */   
    public void setAlwaysEnabled(boolean alwaysEnabled)
    {
        Boolean _oldAlwaysEnabled = this.alwaysEnabled;
        this.alwaysEnabled = alwaysEnabled;
        firePropertyChange(Fields.ALWAYS_ENABLED, _oldAlwaysEnabled, this.alwaysEnabled); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPOINT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MTPT_NAME);
        allFields.add(Fields.DISKNAME_LIST);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.MTPT_SIZE);
        allFields.add(Fields.MTPT_TYPE);
        allFields.add(Fields.ALWAYS_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPOINT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Mtpt_name);
        fDefList.add(FieldDefs.Diskname_list);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.Mtpt_size);
        fDefList.add(FieldDefs.Mtpt_type);
        fDefList.add(FieldDefs.AlwaysEnabled);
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
                if (id == 114901)
                    return FieldDefs.Diskname_list;
            case 3:
                if (id == 4579423)
                    return FieldDefs.Mtpt_name;
            case 6:
                if (id == 4781326)
                    return FieldDefs.Mtpt_type;
                if (id == 8516146)
                    return FieldDefs.AlwaysEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 4736469)
                    return FieldDefs.Mtpt_size;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2600215;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 114901)
                        return this.diskname_list;
            case 3:
                if (id == 4579423)
                        return this.mtpt_name;
            case 6:
                if (id == 4781326)
                        return this.mtpt_type;
                if (id == 8516146)
                        return this.alwaysEnabled;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 4736469)
                        return this.mtpt_size;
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
                if (id == 114901)
                {
                    this.diskname_list = (List)value;
                    return;
                }
            case 3:
                if (id == 4579423)
                {
                    this.mtpt_name = (String)value;
                    return;
                }
            case 6:
                if (id == 4781326)
                {
                    this.mtpt_type = (Integer)value;
                    return;
                }
                if (id == 8516146)
                {
                    this.alwaysEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
                if (id == 4736469)
                {
                    this.mtpt_size = (Long)value;
                    return;
                }
        }
    }
}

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
* <p>Description: LibDataWrittenUsage Java Class definition</p>
*/

@Id(4693017)
@TagId(50)
public class LibDataWrittenUsage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNTPATH = "mountpath";
        String DATA_WRITTEN_SIZEIN_MB = "dataWrittenSizeinMB";
        String ASOF = "asof";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Mountpath = new BinaryFieldDef(Fields.MOUNTPATH, "", "", 851250078, "Mountpath", 0, 0, 0, false, false, false, true, 0, 4910014, false, false);
        BinaryFieldDef DataWrittenSizeinMB = new BinaryFieldDef(Fields.DATA_WRITTEN_SIZEIN_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 398888, false, false);
        BinaryFieldDef Asof = new BinaryFieldDef(Fields.ASOF, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3003785, false, false);
    }

    protected Mountpath  mountpath = null;
    protected Long  dataWrittenSizeinMB = null;
    protected Long  asof = null;

    public LibDataWrittenUsage()
    {
    }

   /**
    *Gets the value of the 'Mountpath' property.
    */ 
    public Mountpath getMountpath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountpath();
        }
        else{
            return mountpath;
        }
    }

   /**
    *Gets the value of the 'Mountpath' property.
    */      
    public Mountpath getMountpath()
    {
        if(mountpath == null)
        {
            mountpath = new Mountpath();
        }
        return mountpath;
    }

   /**
    *Sets the value of the 'Mountpath' property.
    */   
    public void setMountpath(Mountpath mountpath)
    {
        Mountpath _oldMountpath = this.mountpath;
        this.mountpath = mountpath;
        firePropertyChange(Fields.MOUNTPATH, _oldMountpath, this.mountpath); 
    }

   /**
    *Gets the value of the 'DataWrittenSizeinMB' property.
    */ 
    public Long getDataWrittenSizeinMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataWrittenSizeinMB();
        }
        else{
            return dataWrittenSizeinMB;
        }
    }

   /**
    *Gets the value of the 'DataWrittenSizeinMB' property.
    */      
    public long getDataWrittenSizeinMB()
    {
        if(dataWrittenSizeinMB == null)
        {
            dataWrittenSizeinMB = 0L;
        }
        return dataWrittenSizeinMB;
    }

   /**
    *Sets the value of the 'DataWrittenSizeinMB' property.
    */   
    public void setDataWrittenSizeinMB(long dataWrittenSizeinMB)
    {
        Long _oldDataWrittenSizeinMB = this.dataWrittenSizeinMB;
        this.dataWrittenSizeinMB = dataWrittenSizeinMB;
        firePropertyChange(Fields.DATA_WRITTEN_SIZEIN_MB, _oldDataWrittenSizeinMB, this.dataWrittenSizeinMB); 
    }

   /**
    *Gets the value of the 'Asof' property.
    */ 
    public Long getAsof(boolean checkNull)
    {
        if(checkNull)
        {
            return getAsof();
        }
        else{
            return asof;
        }
    }

   /**
    *Gets the value of the 'Asof' property.
    */      
    public long getAsof()
    {
        if(asof == null)
        {
            asof = 0L;
        }
        return asof;
    }

   /**
    *Sets the value of the 'Asof' property.
    */   
    public void setAsof(long asof)
    {
        Long _oldAsof = this.asof;
        this.asof = asof;
        firePropertyChange(Fields.ASOF, _oldAsof, this.asof); 
    }

   /**
    *Gets the names of the fields declared in the LIBDATAWRITTENUSAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNTPATH);
        allFields.add(Fields.DATA_WRITTEN_SIZEIN_MB);
        allFields.add(Fields.ASOF);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBDATAWRITTENUSAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Mountpath);
        fDefList.add(FieldDefs.DataWrittenSizeinMB);
        fDefList.add(FieldDefs.Asof);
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
                if (id == 4910014)
                    return FieldDefs.Mountpath;
            case 5:
                if (id == 3003785)
                    return FieldDefs.Asof;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 398888)
                    return FieldDefs.DataWrittenSizeinMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4693017;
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
                if (id == 4910014)
                        return this.mountpath;
            case 5:
                if (id == 3003785)
                        return this.asof;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 398888)
                        return this.dataWrittenSizeinMB;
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
                if (id == 4910014)
                {
                    this.mountpath = (Mountpath)value;
                    return;
                }
            case 5:
                if (id == 3003785)
                {
                    this.asof = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 398888)
                {
                    this.dataWrittenSizeinMB = (Long)value;
                    return;
                }
        }
    }
}

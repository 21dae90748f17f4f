package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RemapMountPath Java Class definition</p>
*/

@Id(14108597)
@TagId(12)
public class RemapMountPath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELL_GUID = "commcellGUID";
        String COMMCELL_NUMBER = "commcellNumber";
        String MOUNT_PATH_TO_REMAP = "mountPathToRemap";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommcellGUID = new BinaryFieldDef(Fields.COMMCELL_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9271799, false, false);
        BinaryFieldDef CommcellNumber = new BinaryFieldDef(Fields.COMMCELL_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14454615, false, false);
        BinaryFieldDef MountPathToRemap = new BinaryFieldDef(Fields.MOUNT_PATH_TO_REMAP, "", "", 212118718, "MountPathMap", 0, 0, 0, false, false, false, true, 0, 14163664, false, false);
    }

    protected String  commcellGUID = null;
    protected Integer  commcellNumber = null;
    protected MountPathMap  mountPathToRemap = null;

    public RemapMountPath()
    {
    }

   /**
    *Gets the value of the 'CommcellGUID' property.
    */ 
    public String getCommcellGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellGUID();
        }
        else{
            return commcellGUID;
        }
    }

   /**
    *Gets the value of the 'CommcellGUID' property.
    */      
    public String getCommcellGUID()
    {
        if(commcellGUID == null)
        {
            commcellGUID = "";
        }
        return commcellGUID;
    }

   /**
    *Sets the value of the 'CommcellGUID' property.
    */   
    public void setCommcellGUID(String commcellGUID)
    {
        String _oldCommcellGUID = this.commcellGUID;
        this.commcellGUID = commcellGUID;
        firePropertyChange(Fields.COMMCELL_GUID, _oldCommcellGUID, this.commcellGUID); 
    }

   /**
    *Gets the value of the 'CommcellNumber' property.
    */ 
    public Integer getCommcellNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellNumber();
        }
        else{
            return commcellNumber;
        }
    }

   /**
    *Gets the value of the 'CommcellNumber' property.
    */      
    public int getCommcellNumber()
    {
        if(commcellNumber == null)
        {
            commcellNumber = 0;
        }
        return commcellNumber;
    }

   /**
    *Sets the value of the 'CommcellNumber' property.
    */   
    public void setCommcellNumber(int commcellNumber)
    {
        Integer _oldCommcellNumber = this.commcellNumber;
        this.commcellNumber = commcellNumber;
        firePropertyChange(Fields.COMMCELL_NUMBER, _oldCommcellNumber, this.commcellNumber); 
    }

   /**
    *Gets the value of the 'MountPathToRemap' property.
    */ 
    public MountPathMap getMountPathToRemap(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathToRemap();
        }
        else{
            return mountPathToRemap;
        }
    }

   /**
    *Gets the value of the 'MountPathToRemap' property.
    */      
    public MountPathMap getMountPathToRemap()
    {
        if(mountPathToRemap == null)
        {
            mountPathToRemap = new MountPathMap();
        }
        return mountPathToRemap;
    }

   /**
    *Sets the value of the 'MountPathToRemap' property.
    */   
    public void setMountPathToRemap(MountPathMap mountPathToRemap)
    {
        MountPathMap _oldMountPathToRemap = this.mountPathToRemap;
        this.mountPathToRemap = mountPathToRemap;
        firePropertyChange(Fields.MOUNT_PATH_TO_REMAP, _oldMountPathToRemap, this.mountPathToRemap); 
    }

   /**
    *Gets the names of the fields declared in the REMAPMOUNTPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELL_GUID);
        allFields.add(Fields.COMMCELL_NUMBER);
        allFields.add(Fields.MOUNT_PATH_TO_REMAP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMAPMOUNTPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommcellGUID);
        fDefList.add(FieldDefs.CommcellNumber);
        fDefList.add(FieldDefs.MountPathToRemap);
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
                if (id == 14163664)
                    return FieldDefs.MountPathToRemap;
            case 5:
                if (id == 14454615)
                    return FieldDefs.CommcellNumber;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9271799)
                    return FieldDefs.CommcellGUID;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14108597;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 14163664)
                        return this.mountPathToRemap;
            case 5:
                if (id == 14454615)
                        return this.commcellNumber;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9271799)
                        return this.commcellGUID;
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
                if (id == 14163664)
                {
                    this.mountPathToRemap = (MountPathMap)value;
                    return;
                }
            case 5:
                if (id == 14454615)
                {
                    this.commcellNumber = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9271799)
                {
                    this.commcellGUID = (String)value;
                    return;
                }
        }
    }
}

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
* <p>Description: MMDevicePathInfoReq Java Class definition</p>
*/

@Id(10331957)
@TagId(50)
public class MMDevicePathInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNTPATH_ID = "mountpathId";
        String INFO_LIST = "infoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountpathId = new BinaryFieldDef(Fields.MOUNTPATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4128121, false, false);
        BinaryFieldDef InfoList = new BinaryFieldDef(Fields.INFO_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9929324, false, false);
    }

    protected Integer  mountpathId = null;
    protected List  infoList = null;

    public MMDevicePathInfoReq()
    {
    }

   /**
    *Gets the value of the 'MountpathId' property.
    */ 
    public Integer getMountpathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountpathId();
        }
        else{
            return mountpathId;
        }
    }

   /**
    *Gets the value of the 'MountpathId' property.
    */      
    public int getMountpathId()
    {
        if(mountpathId == null)
        {
            mountpathId = 0;
        }
        return mountpathId;
    }

   /**
    *Sets the value of the 'MountpathId' property.
    */   
    public void setMountpathId(int mountpathId)
    {
        Integer _oldMountpathId = this.mountpathId;
        this.mountpathId = mountpathId;
        firePropertyChange(Fields.MOUNTPATH_ID, _oldMountpathId, this.mountpathId); 
    }

   /**
    *Gets the value of the 'InfoList' property.
    */ 
    public List getInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfoList();
        }
        else{
            return infoList;
        }
    }

   /**
    *Gets the value of the 'InfoList' property.
    */      
    public List getInfoList()
    {
        if(infoList == null)
        {
            infoList = new ArrayList<Object>();
        }
        return infoList;
    }

   /**
    *Sets the value of the 'InfoList' property.
    */   
    public void setInfoList(List infoList)
    {
        List _oldInfoList = this.infoList;
        this.infoList = infoList;
        firePropertyChange(Fields.INFO_LIST, _oldInfoList, this.infoList); 
    }

   /**
    *Gets the names of the fields declared in the MMDEVICEPATHINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNTPATH_ID);
        allFields.add(Fields.INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMDEVICEPATHINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountpathId);
        fDefList.add(FieldDefs.InfoList);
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
                if (id == 4128121)
                    return FieldDefs.MountpathId;
            case 4:
                if (id == 9929324)
                    return FieldDefs.InfoList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10331957;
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
                if (id == 4128121)
                        return this.mountpathId;
            case 4:
                if (id == 9929324)
                        return this.infoList;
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
            case 1:
                if (id == 4128121)
                {
                    this.mountpathId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9929324)
                {
                    this.infoList = (List)value;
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

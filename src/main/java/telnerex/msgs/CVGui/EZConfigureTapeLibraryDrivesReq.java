package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZConfigureTapeLibraryDrivesReq Java Class definition</p>
*/

@Id(5785037)
@TagId(96)
public class EZConfigureTapeLibraryDrivesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DRIVE_LIST = "driveList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DriveList = new BinaryFieldDef(Fields.DRIVE_LIST, "", "", 1615031379, "EZTapeDrive", 0, 0, 0, true, false, false, true, 0, 8317256, false, false);
    }

    protected List<EZTapeDrive>  driveList = null;

    public EZConfigureTapeLibraryDrivesReq()
    {
    }

   /**
    *Gets the value of the 'DriveList' property.
    */ 
    public List<EZTapeDrive> getDriveList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveList();
        }
        else{
            return driveList;
        }
    }

   /**
    *Gets the value of the 'DriveList' property.
    */      
    public List<EZTapeDrive> getDriveList()
    {
        if(driveList == null)
        {
            driveList = new ArrayList<EZTapeDrive>();
        }
        return driveList;
    }

   /**
    *Sets the value of the 'DriveList' property.
    */   
    public void setDriveList(List<EZTapeDrive> driveList)
    {
        List<EZTapeDrive> _oldDriveList = this.driveList;
        this.driveList = driveList;
        firePropertyChange(Fields.DRIVE_LIST, _oldDriveList, this.driveList); 
    }

   /**
    *Gets the names of the fields declared in the EZCONFIGURETAPELIBRARYDRIVESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DRIVE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZCONFIGURETAPELIBRARYDRIVESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DriveList);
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
            case 6:
                if (id == 8317256)
                    return FieldDefs.DriveList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5785037;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 8317256)
                        return this.driveList;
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
            case 6:
                if (id == 8317256)
                {
                    this.driveList = (List)value;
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

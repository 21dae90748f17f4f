package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import javax.swing.ListModel;

/**
* <p>Description: CatalogDrivePoolResp Java Class definition</p>
*/

@Id(9404989)
@TagId(10)
public class CatalogDrivePoolResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DRIVE_POOL_LIST = "drivePoolList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DrivePoolList = new BinaryFieldDef(Fields.DRIVE_POOL_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10691204, false, false);
    }

    protected ListModel  drivePoolList = null;

    public CatalogDrivePoolResp()
    {
    }

   /**
    *Gets the value of the 'DrivePoolList' property.
    */ 
    public ListModel getDrivePoolList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePoolList();
        }
        else{
            return drivePoolList;
        }
    }

   /**
    *Gets the value of the 'DrivePoolList' property.
    */      
    public ListModel getDrivePoolList()
    {
        return drivePoolList;
    }

   /**
    *Sets the value of the 'DrivePoolList' property.
    */   
    public void setDrivePoolList(ListModel drivePoolList)
    {
        ListModel _oldDrivePoolList = this.drivePoolList;
        this.drivePoolList = drivePoolList;
        firePropertyChange(Fields.DRIVE_POOL_LIST, _oldDrivePoolList, this.drivePoolList); 
    }

   /**
    *Gets the names of the fields declared in the CATALOGDRIVEPOOLRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DRIVE_POOL_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CATALOGDRIVEPOOLRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DrivePoolList);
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
                if (id == 10691204)
                    return FieldDefs.DrivePoolList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9404989;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 10691204)
                        return this.drivePoolList;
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
            case 4:
                if (id == 10691204)
                {
                    this.drivePoolList = (ListModel)value;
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

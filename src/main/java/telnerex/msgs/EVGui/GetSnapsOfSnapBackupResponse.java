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
* <p>Description: GetSnapsOfSnapBackupResponse Java Class definition</p>
*/

@Id(5693879)
@TagId(50)
public class GetSnapsOfSnapBackupResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_OF_SNAPS = "listOfSnaps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListOfSnaps = new BinaryFieldDef(Fields.LIST_OF_SNAPS, "", "", 839196348, "GetSnapsOfSnapBackupEntry", 0, 0, 0, true, false, false, true, 0, 4240340, false, false);
    }

    protected List<GetSnapsOfSnapBackupEntry>  listOfSnaps = null;

    public GetSnapsOfSnapBackupResponse()
    {
    }

   /**
    *Gets the value of the 'ListOfSnaps' property.
    */ 
    public List<GetSnapsOfSnapBackupEntry> getListOfSnaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfSnaps();
        }
        else{
            return listOfSnaps;
        }
    }

   /**
    *Gets the value of the 'ListOfSnaps' property.
    */      
    public List<GetSnapsOfSnapBackupEntry> getListOfSnaps()
    {
        if(listOfSnaps == null)
        {
            listOfSnaps = new ArrayList<GetSnapsOfSnapBackupEntry>();
        }
        return listOfSnaps;
    }

   /**
    *Sets the value of the 'ListOfSnaps' property.
    */   
    public void setListOfSnaps(List<GetSnapsOfSnapBackupEntry> listOfSnaps)
    {
        List<GetSnapsOfSnapBackupEntry> _oldListOfSnaps = this.listOfSnaps;
        this.listOfSnaps = listOfSnaps;
        firePropertyChange(Fields.LIST_OF_SNAPS, _oldListOfSnaps, this.listOfSnaps); 
    }

   /**
    *Gets the names of the fields declared in the GETSNAPSOFSNAPBACKUPRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_OF_SNAPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSNAPSOFSNAPBACKUPRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListOfSnaps);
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
                if (id == 4240340)
                    return FieldDefs.ListOfSnaps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5693879;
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
            case 0:
                if (id == 4240340)
                        return this.listOfSnaps;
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
            case 0:
                if (id == 4240340)
                {
                    this.listOfSnaps = (List)value;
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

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
* <p>Description: GetVolumesOfSnapBackupResponse Java Class definition</p>
*/

@Id(14019047)
@TagId(50)
public class GetVolumesOfSnapBackupResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_OF_VOLUMES = "listOfVolumes";
        String VOLUME_LEVEL_TREE = "volumeLevelTree";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListOfVolumes = new BinaryFieldDef(Fields.LIST_OF_VOLUMES, "", "", 841909388, "GetVolumesOfSnapBackupEntry", 0, 0, 0, true, false, false, true, 0, 15194052, false, false);
        BinaryFieldDef VolumeLevelTree = new BinaryFieldDef(Fields.VOLUME_LEVEL_TREE, "", "", 848278412, "RelationShipTreeForSMVolumes", 0, 0, 0, false, false, false, true, 0, 14202696, false, false);
    }

    protected List<GetVolumesOfSnapBackupEntry>  listOfVolumes = null;
    protected RelationShipTreeForSMVolumes  volumeLevelTree = null;

    public GetVolumesOfSnapBackupResponse()
    {
    }

   /**
    *Gets the value of the 'ListOfVolumes' property.
    */ 
    public List<GetVolumesOfSnapBackupEntry> getListOfVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfVolumes();
        }
        else{
            return listOfVolumes;
        }
    }

   /**
    *Gets the value of the 'ListOfVolumes' property.
    */      
    public List<GetVolumesOfSnapBackupEntry> getListOfVolumes()
    {
        if(listOfVolumes == null)
        {
            listOfVolumes = new ArrayList<GetVolumesOfSnapBackupEntry>();
        }
        return listOfVolumes;
    }

   /**
    *Sets the value of the 'ListOfVolumes' property.
    */   
    public void setListOfVolumes(List<GetVolumesOfSnapBackupEntry> listOfVolumes)
    {
        List<GetVolumesOfSnapBackupEntry> _oldListOfVolumes = this.listOfVolumes;
        this.listOfVolumes = listOfVolumes;
        firePropertyChange(Fields.LIST_OF_VOLUMES, _oldListOfVolumes, this.listOfVolumes); 
    }

   /**
    *Gets the value of the 'VolumeLevelTree' property.
    */ 
    public RelationShipTreeForSMVolumes getVolumeLevelTree(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeLevelTree();
        }
        else{
            return volumeLevelTree;
        }
    }

   /**
    *Gets the value of the 'VolumeLevelTree' property.
    */      
    public RelationShipTreeForSMVolumes getVolumeLevelTree()
    {
        if(volumeLevelTree == null)
        {
            volumeLevelTree = new RelationShipTreeForSMVolumes();
        }
        return volumeLevelTree;
    }

   /**
    *Sets the value of the 'VolumeLevelTree' property.
    */   
    public void setVolumeLevelTree(RelationShipTreeForSMVolumes volumeLevelTree)
    {
        RelationShipTreeForSMVolumes _oldVolumeLevelTree = this.volumeLevelTree;
        this.volumeLevelTree = volumeLevelTree;
        firePropertyChange(Fields.VOLUME_LEVEL_TREE, _oldVolumeLevelTree, this.volumeLevelTree); 
    }

   /**
    *Gets the names of the fields declared in the GETVOLUMESOFSNAPBACKUPRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_OF_VOLUMES);
        allFields.add(Fields.VOLUME_LEVEL_TREE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVOLUMESOFSNAPBACKUPRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListOfVolumes);
        fDefList.add(FieldDefs.VolumeLevelTree);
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
            case 2:
                if (id == 15194052)
                    return FieldDefs.ListOfVolumes;
            case 6:
                if (id == 14202696)
                    return FieldDefs.VolumeLevelTree;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14019047;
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
            case 2:
                if (id == 15194052)
                        return this.listOfVolumes;
            case 6:
                if (id == 14202696)
                        return this.volumeLevelTree;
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
            case 2:
                if (id == 15194052)
                {
                    this.listOfVolumes = (List)value;
                    return;
                }
            case 6:
                if (id == 14202696)
                {
                    this.volumeLevelTree = (RelationShipTreeForSMVolumes)value;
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

package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSVSMRelationListResp Java Class definition</p>
*/

@Id(505341)
@TagId(50)
public class GetSVSMRelationListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SM_RELATION_LIST = "smRelationList";
        String SP_MIRROR_COPY_LIST = "spMirrorCopyList";
        String SP_SEC_SNAP_COPY_LIST = "spSecSnapCopyList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SmRelationList = new BinaryFieldDef(Fields.SM_RELATION_LIST, "", "", 843799653, "SMSnapToSnapRelation", 0, 0, 0, true, false, false, true, 0, 9006132, false, false);
        BinaryFieldDef SpMirrorCopyList = new BinaryFieldDef(Fields.SP_MIRROR_COPY_LIST, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, true, false, false, true, 0, 15443535, false, false);
        BinaryFieldDef SpSecSnapCopyList = new BinaryFieldDef(Fields.SP_SEC_SNAP_COPY_LIST, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, true, false, false, true, 0, 12557937, false, false);
    }

    protected List<SMSnapToSnapRelation>  smRelationList = null;
    protected List<StoragePolicyCopyEntity>  spMirrorCopyList = null;
    protected List<StoragePolicyCopyEntity>  spSecSnapCopyList = null;

    public GetSVSMRelationListResp()
    {
    }

   /**
    *Gets the value of the 'SmRelationList' property.
    */ 
    public List<SMSnapToSnapRelation> getSmRelationList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmRelationList();
        }
        else{
            return smRelationList;
        }
    }

   /**
    *Gets the value of the 'SmRelationList' property.
    */      
    public List<SMSnapToSnapRelation> getSmRelationList()
    {
        if(smRelationList == null)
        {
            smRelationList = new ArrayList<SMSnapToSnapRelation>();
        }
        return smRelationList;
    }

   /**
    *Sets the value of the 'SmRelationList' property.
    */   
    public void setSmRelationList(List<SMSnapToSnapRelation> smRelationList)
    {
List<SMSnapToSnapRelation> _oldSmRelationList = this.smRelationList;
        this.smRelationList = smRelationList;
        firePropertyChange(Fields.SM_RELATION_LIST, _oldSmRelationList, this.smRelationList); 
    }

   /**
    *Gets the value of the 'SpMirrorCopyList' property.
    */ 
    public List<StoragePolicyCopyEntity> getSpMirrorCopyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpMirrorCopyList();
        }
        else{
            return spMirrorCopyList;
        }
    }

   /**
    *Gets the value of the 'SpMirrorCopyList' property.
    */      
    public List<StoragePolicyCopyEntity> getSpMirrorCopyList()
    {
        if(spMirrorCopyList == null)
        {
            spMirrorCopyList = new ArrayList<StoragePolicyCopyEntity>();
        }
        return spMirrorCopyList;
    }

   /**
    *Sets the value of the 'SpMirrorCopyList' property.
    */   
    public void setSpMirrorCopyList(List<StoragePolicyCopyEntity> spMirrorCopyList)
    {
List<StoragePolicyCopyEntity> _oldSpMirrorCopyList = this.spMirrorCopyList;
        this.spMirrorCopyList = spMirrorCopyList;
        firePropertyChange(Fields.SP_MIRROR_COPY_LIST, _oldSpMirrorCopyList, this.spMirrorCopyList); 
    }

   /**
    *Gets the value of the 'SpSecSnapCopyList' property.
    */ 
    public List<StoragePolicyCopyEntity> getSpSecSnapCopyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpSecSnapCopyList();
        }
        else{
            return spSecSnapCopyList;
        }
    }

   /**
    *Gets the value of the 'SpSecSnapCopyList' property.
    */      
    public List<StoragePolicyCopyEntity> getSpSecSnapCopyList()
    {
        if(spSecSnapCopyList == null)
        {
            spSecSnapCopyList = new ArrayList<StoragePolicyCopyEntity>();
        }
        return spSecSnapCopyList;
    }

   /**
    *Sets the value of the 'SpSecSnapCopyList' property.
    */   
    public void setSpSecSnapCopyList(List<StoragePolicyCopyEntity> spSecSnapCopyList)
    {
List<StoragePolicyCopyEntity> _oldSpSecSnapCopyList = this.spSecSnapCopyList;
        this.spSecSnapCopyList = spSecSnapCopyList;
        firePropertyChange(Fields.SP_SEC_SNAP_COPY_LIST, _oldSpSecSnapCopyList, this.spSecSnapCopyList); 
    }

   /**
    *Gets the names of the fields declared in the GETSVSMRELATIONLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SM_RELATION_LIST);
        allFields.add(Fields.SP_MIRROR_COPY_LIST);
        allFields.add(Fields.SP_SEC_SNAP_COPY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSVSMRELATIONLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SmRelationList);
        fDefList.add(FieldDefs.SpMirrorCopyList);
        fDefList.add(FieldDefs.SpSecSnapCopyList);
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
                if (id == 9006132)
                    return FieldDefs.SmRelationList;
            case 5:
                if (id == 15443535)
                    return FieldDefs.SpMirrorCopyList;
            case 7:
                if (id == 12557937)
                    return FieldDefs.SpSecSnapCopyList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 505341;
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
                if (id == 9006132)
                        return this.smRelationList;
            case 5:
                if (id == 15443535)
                        return this.spMirrorCopyList;
            case 7:
                if (id == 12557937)
                        return this.spSecSnapCopyList;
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
                if (id == 9006132)
                {
                    this.smRelationList = (List)value;
                    return;
                }
            case 5:
                if (id == 15443535)
                {
                    this.spMirrorCopyList = (List)value;
                    return;
                }
            case 7:
                if (id == 12557937)
                {
                    this.spSecSnapCopyList = (List)value;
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

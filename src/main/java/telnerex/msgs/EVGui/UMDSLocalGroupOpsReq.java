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
* <p>Description: UMDSLocalGroupOpsReq Java Class definition</p>
*/

@Id(3927751)
@TagId(50)
public class UMDSLocalGroupOpsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCAL_GROUP = "localGroup";
        String EXTERNAL_GROUP_OPS = "externalGroupOps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LocalGroup = new BinaryFieldDef(Fields.LOCAL_GROUP, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 6427092, false, false);
        BinaryFieldDef ExternalGroupOps = new BinaryFieldDef(Fields.EXTERNAL_GROUP_OPS, "", "", 846585422, "UMDSExternalGroupOp", 0, 0, 0, true, false, false, true, 0, 11733150, false, false);
    }

    protected IdName  localGroup = null;
    protected List<UMDSExternalGroupOp>  externalGroupOps = null;

    public UMDSLocalGroupOpsReq()
    {
    }

   /**
    *Gets the value of the 'LocalGroup' property.
    */ 
    public IdName getLocalGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalGroup();
        }
        else{
            return localGroup;
        }
    }

   /**
    *Gets the value of the 'LocalGroup' property.
    */      
    public IdName getLocalGroup()
    {
        if(localGroup == null)
        {
            localGroup = new IdName();
        }
        return localGroup;
    }

   /**
    *Sets the value of the 'LocalGroup' property.
    */   
    public void setLocalGroup(IdName localGroup)
    {
        IdName _oldLocalGroup = this.localGroup;
        this.localGroup = localGroup;
        firePropertyChange(Fields.LOCAL_GROUP, _oldLocalGroup, this.localGroup); 
    }

   /**
    *Gets the value of the 'ExternalGroupOps' property.
    */ 
    public List<UMDSExternalGroupOp> getExternalGroupOps(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupOps();
        }
        else{
            return externalGroupOps;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupOps' property.
    */      
    public List<UMDSExternalGroupOp> getExternalGroupOps()
    {
        if(externalGroupOps == null)
        {
            externalGroupOps = new ArrayList<UMDSExternalGroupOp>();
        }
        return externalGroupOps;
    }

   /**
    *Sets the value of the 'ExternalGroupOps' property.
    */   
    public void setExternalGroupOps(List<UMDSExternalGroupOp> externalGroupOps)
    {
        List<UMDSExternalGroupOp> _oldExternalGroupOps = this.externalGroupOps;
        this.externalGroupOps = externalGroupOps;
        firePropertyChange(Fields.EXTERNAL_GROUP_OPS, _oldExternalGroupOps, this.externalGroupOps); 
    }

   /**
    *Gets the names of the fields declared in the UMDSLOCALGROUPOPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCAL_GROUP);
        allFields.add(Fields.EXTERNAL_GROUP_OPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSLOCALGROUPOPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LocalGroup);
        fDefList.add(FieldDefs.ExternalGroupOps);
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
                if (id == 11733150)
                    return FieldDefs.ExternalGroupOps;
            case 2:
                if (id == 6427092)
                    return FieldDefs.LocalGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3927751;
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
                if (id == 11733150)
                        return this.externalGroupOps;
            case 2:
                if (id == 6427092)
                        return this.localGroup;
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
                if (id == 11733150)
                {
                    this.externalGroupOps = (List)value;
                    return;
                }
            case 2:
                if (id == 6427092)
                {
                    this.localGroup = (IdName)value;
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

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
* <p>Description: GetVolReconResultReq Java Class definition</p>
*/

@Id(3871919)
@TagId(50)
public class GetVolReconResultReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADMIN_JOB_ID = "adminJobId";
        String COPY_ID = "copyId";
        String MODE = "mode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdminJobId = new BinaryFieldDef(Fields.ADMIN_JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14249897, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3357091, false, false);
    }

    protected Integer  adminJobId = null;
    protected Integer  copyId = null;
    protected Integer  mode = null;

    public GetVolReconResultReq()
    {
    }

   /**
    *Gets the value of the 'AdminJobId' property.
    */ 
    public Integer getAdminJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminJobId();
        }
        else{
            return adminJobId;
        }
    }

   /**
    *Gets the value of the 'AdminJobId' property.
    */      
    public int getAdminJobId()
    {
        if(adminJobId == null)
        {
            adminJobId = 0;
        }
        return adminJobId;
    }

   /**
    *Sets the value of the 'AdminJobId' property.
    */   
    public void setAdminJobId(int adminJobId)
    {
        Integer _oldAdminJobId = this.adminJobId;
        this.adminJobId = adminJobId;
        firePropertyChange(Fields.ADMIN_JOB_ID, _oldAdminJobId, this.adminJobId); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public Integer getMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMode();
        }
        else{
            return mode;
        }
    }

   /**
    *Gets the value of the 'Mode' property.
    */      
    public int getMode()
    {
        if(mode == null)
        {
            mode = 0;
        }
        return mode;
    }

   /**
    *Sets the value of the 'Mode' property.
    */   
    public void setMode(int mode)
    {
        Integer _oldMode = this.mode;
        this.mode = mode;
        firePropertyChange(Fields.MODE, _oldMode, this.mode); 
    }

   /**
    *Gets the names of the fields declared in the GETVOLRECONRESULTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADMIN_JOB_ID);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.MODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVOLRECONRESULTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdminJobId);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.Mode);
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
                if (id == 3357091)
                    return FieldDefs.Mode;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14249897)
                    return FieldDefs.AdminJobId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3871919;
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
                if (id == 3357091)
                        return this.mode;
            case 6:
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14249897)
                        return this.adminJobId;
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
                if (id == 3357091)
                {
                    this.mode = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14249897)
                {
                    this.adminJobId = (Integer)value;
                    return;
                }
        }
    }
}

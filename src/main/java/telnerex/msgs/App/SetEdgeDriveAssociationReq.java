package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetEdgeDriveAssociationReq Java Class definition</p>
*/

@Id(10935528)
@TagId(30)
public class SetEdgeDriveAssociationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP_TYPE = "opType";
        String EDGE_DRIVE_ASSOCIATIONS = "edgeDriveAssociations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef EdgeDriveAssociations = new BinaryFieldDef(Fields.EDGE_DRIVE_ASSOCIATIONS, "", "", 519912596, "EdgeDriveAssociation", 0, 0, 0, true, false, false, true, 0, 13174399, false, false);
    }

    protected ListOperationType  opType = null;
    protected List<EdgeDriveAssociation>  edgeDriveAssociations = null;

    public SetEdgeDriveAssociationReq()
    {
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public ListOperationType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public ListOperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(ListOperationType opType)
    {
        ListOperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'EdgeDriveAssociations' property.
    */ 
    public List<EdgeDriveAssociation> getEdgeDriveAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdgeDriveAssociations();
        }
        else{
            return edgeDriveAssociations;
        }
    }

   /**
    *Gets the value of the 'EdgeDriveAssociations' property.
    */      
    public List<EdgeDriveAssociation> getEdgeDriveAssociations()
    {
        if(edgeDriveAssociations == null)
        {
            edgeDriveAssociations = new ArrayList<EdgeDriveAssociation>();
        }
        return edgeDriveAssociations;
    }

   /**
    *Sets the value of the 'EdgeDriveAssociations' property.
    */   
    public void setEdgeDriveAssociations(List<EdgeDriveAssociation> edgeDriveAssociations)
    {
        List<EdgeDriveAssociation> _oldEdgeDriveAssociations = this.edgeDriveAssociations;
        this.edgeDriveAssociations = edgeDriveAssociations;
        firePropertyChange(Fields.EDGE_DRIVE_ASSOCIATIONS, _oldEdgeDriveAssociations, this.edgeDriveAssociations); 
    }

   /**
    *Gets the names of the fields declared in the SETEDGEDRIVEASSOCIATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.EDGE_DRIVE_ASSOCIATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETEDGEDRIVEASSOCIATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.EdgeDriveAssociations);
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
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13174399)
                    return FieldDefs.EdgeDriveAssociations;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10935528;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 12335291)
                        return this.opType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13174399)
                        return this.edgeDriveAssociations;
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
                if (id == 12335291)
                {
                    this.opType = (ListOperationType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13174399)
                {
                    this.edgeDriveAssociations = (List)value;
                    return;
                }
        }
    }
}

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
* <p>Description: CassandraDockerClientMap Java Class definition</p>
*/

@Id(11272329)
@TagId(30)
public class CassandraDockerClientMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TARGET = "target";
        String SOURCE = "source";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Target = new BinaryFieldDef(Fields.TARGET, "", "", 510462476, "CassandraClientMapEntity", 0, 0, 0, false, false, false, true, 0, 8286609, false, false);
        BinaryFieldDef Source = new BinaryFieldDef(Fields.SOURCE, "", "", 510462476, "CassandraClientMapEntity", 0, 0, 0, false, false, false, true, 0, 9463835, false, false);
    }

    protected CassandraClientMapEntity  target = null;
    protected CassandraClientMapEntity  source = null;

    public CassandraDockerClientMap()
    {
    }

   /**
    *Gets the value of the 'Target' property.
    */ 
    public CassandraClientMapEntity getTarget(boolean checkNull)
    {
        if(checkNull)
        {
            return getTarget();
        }
        else{
            return target;
        }
    }

   /**
    *Gets the value of the 'Target' property.
    */      
    public CassandraClientMapEntity getTarget()
    {
        if(target == null)
        {
            target = new CassandraClientMapEntity();
        }
        return target;
    }

   /**
    *Sets the value of the 'Target' property.
    */   
    public void setTarget(CassandraClientMapEntity target)
    {
        CassandraClientMapEntity _oldTarget = this.target;
        this.target = target;
        firePropertyChange(Fields.TARGET, _oldTarget, this.target); 
    }

   /**
    *Gets the value of the 'Source' property.
    */ 
    public CassandraClientMapEntity getSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSource();
        }
        else{
            return source;
        }
    }

   /**
    *Gets the value of the 'Source' property.
    */      
    public CassandraClientMapEntity getSource()
    {
        if(source == null)
        {
            source = new CassandraClientMapEntity();
        }
        return source;
    }

   /**
    *Sets the value of the 'Source' property.
    */   
    public void setSource(CassandraClientMapEntity source)
    {
        CassandraClientMapEntity _oldSource = this.source;
        this.source = source;
        firePropertyChange(Fields.SOURCE, _oldSource, this.source); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRADOCKERCLIENTMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TARGET);
        allFields.add(Fields.SOURCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRADOCKERCLIENTMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Target);
        fDefList.add(FieldDefs.Source);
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
            case 5:
                if (id == 9463835)
                    return FieldDefs.Source;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8286609)
                    return FieldDefs.Target;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11272329;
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
            case 5:
                if (id == 9463835)
                        return this.source;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8286609)
                        return this.target;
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
            case 5:
                if (id == 9463835)
                {
                    this.source = (CassandraClientMapEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8286609)
                {
                    this.target = (CassandraClientMapEntity)value;
                    return;
                }
        }
    }
}

/*
 * Holds the project, dataset and table names of one BigQuery backup object. It exposes them both
 * through typed getters and setters and through numeric field ids used with binary field
 * definitions. The typed setters report each change through firePropertyChange, while
 * setFieldValue writes fields directly without any change event. The no-argument getters replace a
 * null field with an empty string or empty list and keep that value, whereas the boolean overloads
 * with false return the raw field, which may still be null. The processinginstructioninfo field
 * and its definition come from CTEProcessingModel.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * getIdValue and getTagIdValue return these same two numbers; keep them in agreement when either
 * changes.
 */
@Id(2381086)
@TagId(30)
public class CloudBigQueryBackupObject extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROJECT = "project";
        String DATASET = "dataset";
        String TABLES = "tables";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        /**
         * The ids in these definitions are the same literals tested in getBinaryFieldDefByID,
         * getFieldValue and setFieldValue, so renumbering a field means editing all four places.
         */
        BinaryFieldDef Tables = new BinaryFieldDef(Fields.TABLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, true, 0, 7814757, false, false);
        BinaryFieldDef Project = new BinaryFieldDef(Fields.PROJECT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9456409, false, false);
        BinaryFieldDef Dataset = new BinaryFieldDef(Fields.DATASET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 373880, false, false);
    }

    /**
     * All three start null and stay null until a setter assigns them or a no-argument getter fills
     * in an empty default.
     */
    protected String  project = null;
    protected String  dataset = null;
    protected List<String>  tables = null;

    public CloudBigQueryBackupObject()
    {
    }

   /**
    *Initializes a new instance of the CLOUDBIGQUERYBACKUPOBJECT class using the data from an existing CLOUDBIGQUERYBACKUPOBJECT object.
    */   
    public CloudBigQueryBackupObject(CloudBigQueryBackupObject existingObject)
    {
       // A null source leaves every field null, the same result as the no-argument constructor.
       if (existingObject == null)
          return;

       if (existingObject.processinginstructioninfo != null)
           this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);


        // Each string is copied into a new String object, so the new object shares no String
        // references with the source.
        if (existingObject.project != null)
            project = new String(existingObject.project);

        if (existingObject.dataset != null)
            dataset = new String(existingObject.dataset);

        if (existingObject.tables != null)
        {    
            // getTables returns the source's own list here because tables was just checked
            // non-null. The new list is sized to match and filled with copies, so later changes to
            // either list do not affect the other. A null element in the source list would make
            // new String throw NullPointerException.
            tables = new ArrayList<String>(existingObject.getTables().size());
            for (String item_type : existingObject.getTables())
            {
                tables.add(new String(item_type));
            }
        }
    }

   /**
    *Gets the value of the 'Project' property.
    */ 
    public String getProject(boolean checkNull)
    {
        // Passing false returns the field as stored, which lets a caller tell an unset value
        // (null) from an empty one.
        if(checkNull)
        {
            return getProject();
        }
        else{
            return project;
        }
    }

   /**
    *Gets the value of the 'Project' property.
    */      
    public String getProject()
    {
        if(project == null)
        {
            // Storing the default means later getProject(false) calls also see "" instead of null.
            // No property change is fired for this fill-in.
            project = "";
        }
        return project;
    }

   /**
    *Sets the value of the 'Project' property.
    */   
    public void setProject(String project)
    {
        String _oldProject = this.project;
        this.project = project;
        // Both old and new values are passed so listeners see the transition. Null is accepted and
        // stored as is.
        firePropertyChange(Fields.PROJECT, _oldProject, this.project); 
    }

   /**
    *Gets the value of the 'Dataset' property.
    */ 
    public String getDataset(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataset();
        }
        else{
            return dataset;
        }
    }

   /**
    *Gets the value of the 'Dataset' property.
    */      
    public String getDataset()
    {
        if(dataset == null)
        {
            dataset = "";
        }
        return dataset;
    }

   /**
    *Sets the value of the 'Dataset' property.
    */   
    public void setDataset(String dataset)
    {
        String _oldDataset = this.dataset;
        this.dataset = dataset;
        firePropertyChange(Fields.DATASET, _oldDataset, this.dataset); 
    }

   /**
    *Gets the value of the 'Tables' property.
    */ 
    public List<String> getTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getTables();
        }
        else{
            return tables;
        }
    }

   /**
    *Gets the value of the 'Tables' property.
    */      
    public List<String> getTables()
    {
        if(tables == null)
        {
            // The new empty list becomes the stored field, so items a caller adds to the returned
            // list stay on this object.
            tables = new ArrayList<String>();
        }
        return tables;
    }

   /**
    *Sets the value of the 'Tables' property.
    */   
    public void setTables(List<String> tables)
    {
        List<String> _oldTables = this.tables;
        // The caller's list is stored by reference, not copied, so later changes to that list show
        // through this object.
        this.tables = tables;
        firePropertyChange(Fields.TABLES, _oldTables, this.tables); 
    }

   /**
    *Gets the names of all fields of the CLOUDBIGQUERYBACKUPOBJECT class.
    */   
    public static List<String> getAllFields()
    {
        // A new list is built on each call and holds only the three names declared here; unlike
        // getAllFieldDefs, it leaves out processinginstructioninfo.
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROJECT);
        allFields.add(Fields.DATASET);
        allFields.add(Fields.TABLES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDBIGQUERYBACKUPOBJECT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        // Rebuilt on every call, in a different order from getAllFields (Tables first), with the
        // inherited processinginstructioninfo definition added at the end.
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Tables);
        fDefList.add(FieldDefs.Project);
        fDefList.add(FieldDefs.Dataset);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        // Dispatch on the last digit of the field id
        switch (id % 10) 
        {
            // Worked case: 9456409 % 10 is 9, so the id lands here and the full comparison returns
            // Project. The full comparison is still needed because any other id ending in 9 also
            // reaches this branch.
            case 9:
                if (id == 9456409)
                    return FieldDefs.Project;
                break;


            // Case 0 has no break, so an unmatched id ending in 0 runs case 7's checks. Those only
            // match ids ending in 7, so the method still returns null.
            case 0:
                if (id == 373880)
                    return FieldDefs.Dataset;

            case 7:
                if (id == 7814757)
                    return FieldDefs.Tables;        

                // 13288137 ends in 7, so the inherited processinginstructioninfo definition shares
                // this branch with Tables. A negative id gives a negative remainder, matches no
                // case, and returns null.
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2381086;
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
        // Uses the same dispatch as getBinaryFieldDefByID but returns the raw fields, without the
        // getters' empty defaults, so an unset field comes back null.
        switch (id % 10) 
        {
            case 9:
                if (id == 9456409)
                    return project;

            case 0:
                if (id == 373880)
                    return dataset;

            case 7:
                if (id == 7814757)
                    return tables;

                if (id == 13288137)
                    return this.getProcessingInstructionInfo(false);
        }
        return null;
    }


   /**
    *sets value for the field specified by id.
    */ 
    public void setFieldValue(int id, Object value) 
    {
        // Each value is cast to its field's type, so a value of the wrong type throws
        // ClassCastException. Unlike the typed setters, no property change event is fired.
        switch (id % 10) 
        {
            case 9:
                // After a match, control falls through into the later cases, but their checks
                // compare whole ids and cannot match again, so only one field is written.
                if (id == 9456409)
                    this.project = (String)value;

            case 0:
                if (id == 373880)
                    this.dataset = (String)value;

            case 7:
                // The list is stored by reference, and its element type is not checked at this
                // point.
                if (id == 7814757)
                    tables = (List<String>)value;

                if (id == 13288137)
                    this.setProcessingInstructionInfo((CVClass)value);
        }
    }
}

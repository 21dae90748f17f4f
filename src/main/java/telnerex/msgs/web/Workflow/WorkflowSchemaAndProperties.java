/*
 * Bundles a SchemaDefinition, a defaultValues string and FormProperties, along with an extra list
 * of NameValue pairs. Fields stay null until set, or until a no-argument getter stores a default:
 * a new SchemaDefinition, an empty string, a new FormProperties or an empty list. The init-flag
 * getters return the raw field when init is false. Setters return this for chaining, and the copy
 * constructor copies only the fields that are set.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowSchemaAndProperties implements Serializable
{
    protected SchemaDefinition schemaDefinition = null;
    protected String defaultValues = null;
    protected FormProperties formProperties = null;
    protected List<NameValue> metaInfo;

    public WorkflowSchemaAndProperties()
    {
    }

    /**
     * A null source leaves everything unset. Nested objects go through their own copy constructors
     * and the string is rebuilt with new String, so for these three fields the copy holds new
     * objects rather than the source's references.
     */
    public WorkflowSchemaAndProperties(WorkflowSchemaAndProperties obj)
    {
        if(obj == null)
        {
            return;
        }

        if(obj.schemaDefinition != null)
        {
            this.schemaDefinition = new SchemaDefinition(obj.schemaDefinition);
        }

        if(obj.defaultValues != null)
        {
            this.defaultValues = new String(obj.defaultValues);
        }

        if(obj.formProperties != null)
        {
            this.formProperties = new FormProperties(obj.formProperties);
        }

    }

    public SchemaDefinition getSchemaDefinition(boolean init)
    {
        if(init)
        {
            return getSchemaDefinition();
        }
        return schemaDefinition;
    }
    public SchemaDefinition getSchemaDefinition()
    {
        if(this.schemaDefinition == null)
        {
            this.schemaDefinition = new SchemaDefinition();
        }
        return schemaDefinition;
	}

    public WorkflowSchemaAndProperties  setSchemaDefinition(SchemaDefinition schemaDefinition)
    {
        this.schemaDefinition = schemaDefinition;
        return this;
    }

    public String getDefaultValues(boolean init)
    {
        if(init)
        {
            return getDefaultValues();
        }
        return defaultValues;
    }
    /**
     * Returns an empty string, not null, once called on an unset object; a caller that must tell
     * unset from empty has to use getDefaultValues(false) before any such call.
     */
    public String getDefaultValues()
    {
        if(this.defaultValues == null)
        {
            this.defaultValues = "";
        }
        return defaultValues;
	}

    public WorkflowSchemaAndProperties  setDefaultValues(String defaultValues)
    {
        this.defaultValues = defaultValues;
        return this;
    }

    public FormProperties getFormProperties(boolean init)
    {
        if(init)
        {
            return getFormProperties();
        }
        return formProperties;
    }
    public FormProperties getFormProperties()
    {
        if(this.formProperties == null)
        {
            this.formProperties = new FormProperties();
        }
        return formProperties;
	}

    public WorkflowSchemaAndProperties  setFormProperties(FormProperties formProperties)
    {
        this.formProperties = formProperties;
        return this;
    }

    /**
     * Creates and keeps an empty list on first call, so adding to the returned list changes this
     * object.
     */
    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public WorkflowSchemaAndProperties  setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public WorkflowSchemaAndProperties  addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue through its chained setters and hands it to addMetaInfo(NameValue); names
     * may repeat.
     */
    public WorkflowSchemaAndProperties  addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists the three property names in declaration order as a new list on each call; the strings
     * match the Fields constants.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add("schemaDefinition");
        list.add("defaultValues");
        list.add("formProperties");
        return list;
    }

    public interface Fields
    {
        public final static String SCHEMA_DEFINITION = "schemaDefinition";
        public final static String DEFAULT_VALUES = "defaultValues";
        public final static String FORM_PROPERTIES = "formProperties";
    }
}

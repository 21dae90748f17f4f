/*
 * Integer property type that validates text as a Java int. When the schema gives labels for its
 * options, it builds a cell editor that lists the options as id and label pairs. Without labels,
 * or if building those pairs fails, the editor comes from CVType.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class CVInteger
    extends CVType

{
    /**
     * initializeLabels fills this on each getEditor call where labels exist, and it is then handed
     * to the editor model. Each call replaces it rather than adding to it.
     */
    private ArrayList<IdNameItem> optionsWithLabels;

    public CVInteger(IContext context)
    {
        super(context);
    }

    @Override
    public CVType copy()
    {
        return new CVInteger(getContext());
    }

    @Override
    public boolean valid(String item)
    {
        try
        {
            // Integer parsing does not trim whitespace and rejects values outside the int range,
            // so " 5" and "3000000000" both give false, while "-42" and "+7" pass.
            new Integer(item);
            return true;
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
    }

    @Override
    public String getInvalidMessage()
    {
        return WorkflowStringBank.Invalid_Value.getI18n();
    }

    @Override
    public boolean isEditable()
    {
        return true;
    }

    @Override
    public Class getJavaType()
    {
        return Integer.class;
    }

    @Override
    public boolean isExternal()
    {
        return false;
    }

    @Override
    public boolean isGeneric()
    {
        return true;
    }

    @Override
    public QName getType()
    {
        return new QName("http://www.w3.org/2001/XMLSchema", "integer");
    }

    @Override
    public CVCellEditor getEditor(SchemaPropertyRow schemaPropertyRow)
    {
        if (hasLabels(schemaPropertyRow))
        {
            try
            {
                initializeLabels(schemaPropertyRow);
                CVDefaultCellEditorModel defaultCellEditorModel =
                    new CVDefaultCellEditorModel(optionsWithLabels, schemaPropertyRow.getOptionals());
                return new CVDefaultCellEditor(schemaPropertyRow, schemaPropertyRow.getSchemaTree(),
                    defaultCellEditorModel, getContext(), schemaPropertyRow.getParentComponent());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return super.getEditor(schemaPropertyRow);
    }

    private boolean hasLabels(SchemaPropertyRow schemaPropertyRow)
    {
        return !schemaPropertyRow.getSchema().getLabelsForOptions().isEmpty();
    }

    private void initializeLabels(SchemaPropertyRow schemaPropertyRow)
        throws Exception

    {
        List list = schemaPropertyRow.getSchema().getOptions();
        List labelsForOptions = schemaPropertyRow.getSchema().getLabelsForOptions();
        // Options and labels are paired by index, so they must be the same length. For options "1"
        // and "2" with labels "Low" and "High", the items are (1, Low) and (2, High).
        if (list.size() != labelsForOptions.size())
        {
            throw new Exception("No. of options and no. of labels are not same");
        }
        optionsWithLabels = new ArrayList<IdNameItem>(labelsForOptions.size());
        for (int i = 0; i < labelsForOptions.size(); i++)
        {
            // Each option must be a String holding a decimal integer. A non-numeric option throws
            // NumberFormatException and a non-String one throws ClassCastException; getEditor
            // catches both.
            IdNameItem idNameItem = new IdNameItem(Integer.parseInt((String) list.get(i)), (String) labelsForOptions
                .get(i));

            optionsWithLabels.add(idNameItem);
        }
    }
}

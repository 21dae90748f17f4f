/*
 * Time-of-day property type built on CVDateTime. It accepts empty text, digit strings, or text
 * that matches hours, minutes and seconds, and it offers a time picker and writes XML with a time
 * zone suffix. Properties with options use the inherited editor, and all others use a dedicated
 * time cell editor.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.msgs.App.InputControlType;
import telnerex.workflow.Util;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVTimeCellEditor;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.xml.namespace.QName;

import workflow.types.Time;

public class CVTime
    extends CVDateTime
{
    public CVTime(IContext context)
    {
        super(context);
    }

    @Override
    public CVType copy()
    {
        return new CVTime(getContext());
    }

    @Override
    public boolean isGeneric()
    {
        return true;
    }

    @Override
    public boolean isExternal()
    {
        return false;
    }

    @Override
    public boolean valid(String item)
    {
        // Empty or null text means no value and is accepted.
        if (item == null || item.length() == 0)
            return true;
        // Text that Util.isDigits accepts passes without being parsed as a time.
        if (Util.isDigits(item))
        {
            return true;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        try
        {
            // SimpleDateFormat is lenient by default, and parse ignores text after the pattern. So
            // "25:00:00" and "12:30:45abc" both pass, while "12:30" throws and is rejected.
            dateFormat.parse(item);
            return true;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public QName getType()
    {
        return new QName("http://www.w3.org/2001/XMLSchema", "time");
    }

    public Class getJavaType()
    {
        return Time.class;
    }

    public InputControlType getDefaultControlType()
    {
        return InputControlType.TIME_PICKER;
    }

    @Override
    public String getXMLFormat()
    {
        // The XML form adds a Z zone field after the same hours, minutes and seconds that valid
        // checks.
        return "HH:mm:ssZ";
    }

    public DateFormat getDefaultFormat()
    {
        // A new format is built on each call, so callers never share a SimpleDateFormat, which is
        // not thread-safe. Its pattern follows the user's chosen time format, not the fixed
        // pattern used in valid.
        return new SimpleDateFormat(DateUtilities.instance().getUserSpecificTimeFormat());
    }

    @Override
    public CVCellEditor getEditor(SchemaPropertyRow schemaPropertyRow)
    {
        // Listed options take precedence over the time picker editor.
        if (schemaPropertyRow.getSchema().getOptions() != null
            && schemaPropertyRow.getSchema().getOptions().size() > 0)
        {
            return super.getEditor(schemaPropertyRow);
        }

        return new CVTimeCellEditor();
    }
}

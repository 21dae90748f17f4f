/*
 * Defines the XML Schema dateTime property type: it validates text, converts between the user's
 * display form and the stored XML form, and supplies editors and a renderer. Stored text goes to
 * the display form through toPropertyValue, which reparses it with fromString and formats it in
 * the user-specific date and time pattern. Edited values go the other way through fromValue, which
 * writes Dates and parsed strings in getXMLFormat and passes expression strings to the base
 * conversion. fromString is the shared parser and the one place the fallback order lives: the user
 * pattern first, then all-digit text as epoch seconds, then the default schema patterns.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.common.workflow.WorkflowSchema;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.ThreadSafeSimpleDateFormat;
import telnerex.msgs.App.InputControlType;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVCellEditorSeperator;
import telnerex.workflow.properties.editors.CVDateCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.awt.Component;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public class CVDateTime extends CVType {

    /**
     * Filled once in the static block, one parser per default schema pattern in the same order.
     * valid tries them in that order.
     */
    private static final List<ThreadSafeSimpleDateFormat> acceptableFormats;

    static {
        acceptableFormats = new ArrayList<ThreadSafeSimpleDateFormat>();
        for (String format : WorkflowSchema.DEFAULT_DATE_FORMATS) {
            acceptableFormats.add(new ThreadSafeSimpleDateFormat(format));
        }
    }

    public CVDateTime(IContext context) {
        super(context);
    }

    @Override
    public CVType copy() {
        return new CVDateTime(getContext());
    }

    @Override
    public boolean valid(String value) {
        // Null or empty text counts as valid. So does all-digit text, which fromString reads as
        // epoch seconds.
        if (value == null || value.length() == 0) {
            return true;
        }

        if (Util.isDigits(value)) {
            return true;
        }
        try {
            // The user pattern is tried first. Any exception, not only ParseException, falls
            // through to the default patterns, and the first one that parses makes the value
            // valid.
            getDefaultFormat().parse(value);
            return true;
        } catch (Exception e) {
            for (ThreadSafeSimpleDateFormat format : acceptableFormats) {
                try {
                    format.parse(value);
                    return true;
                } catch (ParseException ex) {
                }
            }
        }
        return false;
    }

    @Override
    public String getInvalidMessage() {
        // Each accepted pattern follows the invalid-date text, and each is followed by a comma and
        // space, so the message ends in ", ".
        StringBuffer invalidMessage = new StringBuffer();
        invalidMessage.append(WorkflowStringBank.Invalid_Date.getI18n()).append(", ");
        for (String x : WorkflowSchema.DEFAULT_DATE_FORMATS) {
            invalidMessage.append(x).append(", ");
        }

        return invalidMessage.toString();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public Class getJavaType() {
        return Calendar.class;
    }

    @Override
    public boolean isGeneric() {
        return true;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public QName getType() {
        return new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "dateTime");
    }

    @Override
    public InputControlType getDefaultControlType() {
        return InputControlType.DATETIME_PICKER;
    }

    @Override
    public InputControlType[] getControlTypes(boolean excludeDefault) {
        // Excluding the default drops only DATETIME_PICKER; the four choice controls keep their
        // order.
        return excludeDefault
                ? new InputControlType[]{InputControlType.DROPDOWN, InputControlType.RADIOBUTTON, InputControlType.CHECKBOX, InputControlType.LISTBOX}
                : new InputControlType[]{getDefaultControlType(), InputControlType.DROPDOWN, InputControlType.RADIOBUTTON, InputControlType.CHECKBOX, InputControlType.LISTBOX};
    }

    public DateFormat getDefaultFormat() {
        // A new SimpleDateFormat is built from the current user-specific pattern on every call, so
        // a changed setting applies at once and no instance of this non-thread-safe class is
        // shared.
        return new SimpleDateFormat(DateUtilities.instance().getUserSpecificDateAndTimeFormat());
    }

    @Override
    public Object toPropertyValue(JDomNode node) {
        // A missing node shows as empty text. A null or empty node value is returned as it is.
        if (node == null) {
            return "";
        }
        String val = node.getValue();
        if (val == null || val.isEmpty()) {
            return node.getValue();
        }
        // If fromString returns null, format throws, just as when parsing fails, and the raw
        // stored text is shown instead.
        try {
            return getDefaultFormat().format(fromString(val));
        } catch (Exception e) {
            return node.getValue();
        }
    }

    @Override
    public Object fromValue(Object value) {
        if (value == null) {
            return "";
        } else if (value instanceof Date) {
            return new SimpleDateFormat(getXMLFormat()).format(value);
        } else if ((value instanceof String) && (!(value.toString().trim().isEmpty()))) {
            // expressions are passed through unchanged
            if (value.toString().matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
                // The pattern matches, ignoring case, a prefix of xpath:, java:, groovy:, js:,
                // jython:, csdb: or a brace, then a braced body. So xpath:{/a/b} and {{x}} both
                // take the base conversion.
                return super.fromValue(value);
            }
            // Other non-blank text is reparsed and rewritten in XML form. If fromString gives
            // null, format throws to the caller.
            return new SimpleDateFormat(getXMLFormat()).format(fromString(value.toString()));
        } else {
            // Blank strings and non-date, non-string values use the base conversion.
            return super.fromValue(value);
        }
    }

    public Object fromString(String str) {
        // Empty text gives null; str must not be null, since its length is read.
        if (str.length() == 0) {
            return null;
        }
        Date date = null;
        try {
            // Text the user pattern accepts never reaches the digit or default-pattern paths.
            return getDefaultFormat().parse(str);
        } catch (ParseException e) {
            // plain digits are taken as seconds since the epoch
            if (Util.isDigits(str)) {
                try {
                    // For example, when the user pattern rejects "120", the result is new
                    // Date(120000), two minutes past the epoch. Digits too long for a long throw
                    // NumberFormatException, which is printed and leaves date null.
                    date = new Date(Long.valueOf(str) * 1000);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
            if (date == null) {
                try {
                    // Reached only when no epoch date was made. If no default pattern matches
                    // either, null is returned.
                    date = Util.parseDate(str, WorkflowSchema.DEFAULT_DATE_FORMATS);
                } catch (ParseException ex) {
                }
            }
            return date;
        }
    }

    public String getXMLFormat() {
        // Four-digit year, a literal T, seconds without fractions, and a zone offset written like
        // +0100.
        return "yyyy-MM-dd'T'HH:mm:ssZ";
    }

    @Override
    public CVCellEditor getEditor(SchemaPropertyRow row) {
        // Rows with schema options get a drop-down whose entries show through the date renderer
        // below. Other rows get a date editor in the user pattern with the time shown.
        if ((row.getSchema().getOptions() != null) && (row.getSchema().getOptions().size() > 0)) {
            CVDefaultCellEditor defaultEditor = new CVDefaultCellEditor(row, row.getSchemaTree(), new CVDefaultCellEditorModel((List) row.getSchema().getOptions(), row.getOptionals()), getContext(), row.getParentComponent());
            defaultEditor.getComboBox().setRenderer(new CVDateCellEditorRenderer(this));
            return defaultEditor;
        } else {
            CVDateCellEditor editor = new CVDateCellEditor(getDefaultFormat());
            editor.setTimeDisplayed(true);
            return editor;
        }
    }

    /**
     * Shows option values in the user's display form using the enclosing type's getDefaultFormat
     * and fromString. Separator entries render as a JSeparator.
     */
    class CVDateCellEditorRenderer extends DefaultListCellRenderer {

        private final CVDateTime dateTime;

        public CVDateCellEditorRenderer(CVDateTime dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            if (value instanceof CVCellEditorSeperator) {
                return new JSeparator();
            } else {
                // Blank strings and non-string values go to the default renderer unchanged, as
                // does any string whose parse or format throws.
                if ((value instanceof String) && (!(value.toString().trim().isEmpty()))) {
                    try {
                        return super.getListCellRendererComponent(list, getDefaultFormat().format(fromString(value.toString())), index, isSelected, cellHasFocus);
                    } catch (Exception ex) {
                        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    }
                }
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        }
    }
}

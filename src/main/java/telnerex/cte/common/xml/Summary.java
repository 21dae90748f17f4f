package telnerex.cte.common.xml;

import telnerex.cte.util.EnumUtil;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Writes a message object as an HTML summary: a table with one row for each of its fields, the
 * label being the field's @Text (or its name split into words) and the value its text. Fields
 * marked @Password, @Sensitive or @HideInReports are never shown. Values are written as they are
 * (callers HTML-encode the names they put in).
 */
public final class Summary
{
    private Summary()
    {
    }

    public static String getHtmlSummary(Object obj)
    {
        return getHtmlSummary(obj, false, null, null, true);
    }

    /**
     * @param skipEmpty leave out the fields that hold nothing (null, empty text or list)
     * @param title a heading above the table, or null
     * @param excludedFields names of fields to leave out, or null
     * @param nested show message-valued fields as tables of their own fields (otherwise as text)
     * @return a whole HTML document, the table starting with "&lt;table&gt;"
     */
    public static String getHtmlSummary(Object obj, boolean skipEmpty, String title, Collection<String> excludedFields,
            boolean nested)
    {
        StringBuilder html = new StringBuilder("<html><body>");
        if (title != null)
            html.append("<b>").append(title).append("</b><br>");
        appendTable(html, obj, skipEmpty, excludedFields, nested);
        return html.append("</body></html>").toString();
    }

    private static void appendTable(StringBuilder html, Object obj, boolean skipEmpty, Collection<String> excludedFields,
            boolean nested)
    {
        html.append("<table>");
        if (obj instanceof CVClass) {
            CVClass cls = (CVClass) obj;
            for (BinaryFieldDef def : cls.getAllFieldDefs()) {
                Field field = findField(obj.getClass(), def.getName());
                if ((excludedFields != null && excludedFields.contains(def.getName())) || isHidden(field))
                    continue;
                Object value = cls.getFieldValue(def.getId());
                if (skipEmpty && isEmpty(value))
                    continue;
                html.append("<tr><td valign='top'>").append(getLabel(field, def.getName())).append("</td><td>");
                appendValue(html, value, skipEmpty, excludedFields, nested);
                html.append("</td></tr>");
            }
        }
        else if (obj != null) {
            html.append("<tr><td>").append(obj.toString()).append("</td></tr>");
        }
        html.append("</table>");
    }

    private static void appendValue(StringBuilder html, Object value, boolean skipEmpty, Collection<String> excludedFields,
            boolean nested)
    {
        if (value == null)
            return;
        if (value instanceof Collection) {
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                if (!first)
                    html.append("<br>");
                appendValue(html, item, skipEmpty, excludedFields, nested);
                first = false;
            }
        }
        else if (value instanceof CVClass && nested) {
            appendTable(html, value, skipEmpty, excludedFields, nested);
        }
        else if (value instanceof Enum) {
            html.append(EnumUtil.getI18n((Enum<?>) value));
        }
        else {
            html.append(value.toString());
        }
    }

    private static boolean isEmpty(Object value)
    {
        return value == null || (value instanceof String && ((String) value).length() == 0)
                || (value instanceof Collection && ((Collection<?>) value).isEmpty());
    }

    private static boolean isHidden(Field field)
    {
        return field != null && (field.isAnnotationPresent(Password.class) || field.isAnnotationPresent(Sensitive.class)
                || field.isAnnotationPresent(HideInReports.class));
    }

    /** The field's @Text, else its name split into capitalised words ("cachePath" gives "Cache Path"). */
    private static String getLabel(Field field, String name)
    {
        Text text = field == null ? null : field.getAnnotation(Text.class);
        if (text != null && text.text().length() > 0)
            return text.text();
        StringBuilder label = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (i == 0)
                label.append(Character.toUpperCase(c));
            else if (Character.isUpperCase(c) && !Character.isUpperCase(name.charAt(i - 1)))
                label.append(' ').append(c);
            else
                label.append(c);
        }
        return label.toString();
    }

    private static Field findField(Class<?> cls, String name)
    {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            }
            catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }
}

package telnerex.cte.binder;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Value models that the forms bind to: a property of a bean, a test on another model's value, and
 * converters between what the messages hold and what the fields show.
 */
public class ValueModelUtil
{
    /**
     * The value model of the bean's property; it follows the bean's property changes.
     */
    public static ValueModel createValueModel(Object bean, String property)
    {
        return new PresentationModel(bean).getModel(property);
    }

    /**
     * A read-only Boolean model: whether the model's value stands in the operator's relation to
     * value, kept up to date as the model changes.
     */
    public static ValueModel createValueModel(ValueModel model, final Object value, final Operator operator)
    {
        return new AbstractConverter(model) {
            public Object convertFromSubject(Object subjectValue) {
                return Boolean.valueOf(operator.test(subjectValue, value));
            }

            public void setValue(Object newValue) {
                throw new UnsupportedOperationException("The comparison is read-only");
            }
        };
    }

    /**
     * Shows a list of strings (e.g. the destination paths of a restore) as the text of its first
     * element; a text written back becomes the only element ("" or null empties the list).
     */
    public static class ArrayListConverter extends AbstractConverter
    {
        public ArrayListConverter(ValueModel subject)
        {
            super(subject);
        }

        public Object convertFromSubject(Object subjectValue)
        {
            if (!(subjectValue instanceof List) || ((List) subjectValue).isEmpty())
                return "";
            Object first = ((List) subjectValue).get(0);
            return first == null ? "" : first.toString();
        }

        public void setValue(Object newValue)
        {
            List<String> list = new ArrayList<String>();
            if (newValue != null && newValue.toString().length() > 0)
                list.add(newValue.toString());
            subject.setValue(list);
        }
    }

    /**
     * Shows bytes (e.g. a password a message holds as bytes) as the text they encode in UTF-8, and
     * writes a text back as its UTF-8 bytes.
     */
    public static class ByteArrayConverter extends AbstractConverter
    {
        public ByteArrayConverter(ValueModel subject)
        {
            super(subject);
        }

        public Object convertFromSubject(Object subjectValue)
        {
            if (!(subjectValue instanceof byte[]))
                return "";
            return new String((byte[]) subjectValue, StandardCharsets.UTF_8);
        }

        public void setValue(Object newValue)
        {
            subject.setValue(newValue == null ? null : newValue.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}

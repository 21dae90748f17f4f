/*
 * Bridges a value model holding date-time text and code that works in Unix seconds, parsing with
 * the pattern in the comm server time zone and formatting back with the same pattern.
 */
package telnerex.features.complience;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.Application;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeFormatter extends AbstractConverter {

    private String format = "MM/dd/yyyy hh:mm:ss aa";

    public DateTimeFormatter(ValueModel valueModel, String format) {
        super(valueModel);
        this.format = format;
    }

    @Override
    public Object convertFromSubject(Object obj) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(format);
            df.setTimeZone(Application.commServerTimeZone);
            Date dt = df.parse(obj.toString());
            // Milliseconds become whole seconds as an int, so fractions are dropped; for example,
            // 1500 ms gives 1.
            int l = (int) (dt.getTime() / 1000);
            return l;
        } catch (Exception e) {
            // Unparseable or null text falls back to the current time, which is also written back
            // so the subject's text matches the returned value.
            int i = (int) (new Date().getTime() / 1000);
            setValue(i);
            return i;
        }
    }

    @Override
    public void setValue(Object obj) {
        try {
            String dateTime = TimeChooser.formatUnixTime(Integer.parseInt(obj.toString()), format);
            subject.setValue(dateTime);
        } catch (Exception e) {
            // A non-numeric value or a formatting failure clears the subject text.
            subject.setValue("");
        }
    }
}

/*
 * Converts between a subject holding seconds as text and a numeric view. Reading parses an int and
 * uses the current time in seconds if that fails. Writing divides by 1000, so 1500 stores "1", and
 * input that fails to parse stores an empty string.
 */
package telnerex.features.complience;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import java.util.Date;

public class DateFormatter extends AbstractConverter{

	public DateFormatter(ValueModel subject) {
		super(subject);
	}

	public Object convertFromSubject(Object value) {
		Object obj;

		try {
			obj = Integer.parseInt(value.toString());
		} catch (Exception ex) {
			obj = (int) (new Date().getTime() / 1000);
		}
		return obj;
	}

	@Override
	public void setValue(Object value) {
		try {
			subject.setValue((Long.parseLong(value.toString()) / 1000)+"");
		} catch (Exception ex) {
			subject.setValue("");
		}

	}
}

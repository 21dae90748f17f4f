/*
 * Turns an object's fields into label/value pairs for display. The instance constructors take
 * either a given list of field names or the list from the class's static getAllFields, read each
 * field by reflection, skip hidden or null ones, and store pairs labelled from the package's
 * MessageBundle under "SimpleName.fieldName". Under the test locale labels are wrapped in "$"
 * markers. The static getNameValuePairs does the same for Model instances over all non-static
 * declared fields, converting values through getValue.
 */
package telnerex.features.summary;

import com.jgoodies.binding.beans.Model;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.Bitwise;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.UI;
import telnerex.cte.common.xml.XDate;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.sys.RuntimeContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

public class ObjectToDataColumnsConverter {
	private final Object source;
	/**
	 * Filled once in the constructor; getNameValuePairsAsList returns this same list, so caller
	 * changes show up in later calls.
	 */
	private final List<NameValuePair> nameValuePairsList = new ArrayList<NameValuePair>();

	public ObjectToDataColumnsConverter(Object source) {
		this.source = source;
		populateDataColumList(null);
	}

	public ObjectToDataColumnsConverter(Object source, List<String> allFields) {
		this.source = source;
		populateDataColumList(allFields);
	}

	public String getTextFromField(String fieldName) {
		return getTextFromField(fieldName,
				source.getClass().getPackage().getName() + ".MessageBundle");
	}

	/**
	 * Falls back to the field name when the lookup fails; a null lookup result throws in
	 * excludeFromSharpInsertion, is caught and logged, and ends in the same fallback.
	 */
	private String getTextFromField(String fieldName, String bundleName) {
		String text = null;

		try {
			text = EnumUtil.getLocaleString(
					source.getClass().getSimpleName() + "." + fieldName,
					bundleName);

			if (!excludeFromSharpInsertion(text)&&RuntimeContext.instance().isTestLocale()) {
				if (text.startsWith("<html>")) {
					text = insertSharpInHtmlString(text);
				} else {
					text = "$" + text + "$";
				}
			}
		} catch (Exception e) {
			System.err.println("Resource Bundle error:" + e.getMessage());
		}
		if (text == null) {
			text = fieldName;
		}

		return text;
	}

	/**
	 * Any exception, such as a name with no field declared directly on the source's class, stops
	 * the loop and keeps the pairs added so far.
	 */
	private void populateDataColumList(List<String> allFields) {
		try {
			List<?> methodFields = allFields;

			if (methodFields == null) {
				// invoke(null) needs getAllFields to be static.
				methodFields = (List<?>) source.getClass().getMethod(
						"getAllFields").invoke(null);
			}

			String bundleName = source.getClass().getPackage().getName() + ".MessageBundle";
			for (String fieldName : (List<String>) methodFields) {
				Field f = source.getClass().getDeclaredField(fieldName);
				EncoderUtil.setAccessible(f);
				if (f.getAnnotation(UI.class) != null && !f.getAnnotation(UI.class).visible()) {
					continue;
				}
				Object value = f.get(source);

				if (value != null) {
					// A CVDate with time 0 shows "N/A"; if reading or formatting the date throws,
					// the value is formatted from time 0 instead.
					if (f.getType() == CVDate.class) {
						try {
							long time = ((CVDate) value).getTime();
							if(time==0){
								String textFromField = getTextFromField(fieldName, bundleName);
								nameValuePairsList.add(new NameValuePair(
										textFromField, "N/A"));
								continue;								
							}
							String textFromField = getTextFromField(fieldName, bundleName);
							nameValuePairsList
							.add(new NameValuePair(
									textFromField,
									DateUtilities
									.instance()
									.getUserShortDateAndLongTimeFormat(
											"", time)));
						} catch (Exception e) {
							String textFromField = getTextFromField(fieldName, bundleName);
							nameValuePairsList
							.add(new NameValuePair(
									textFromField,
									DateUtilities
									.instance()
									.getUserShortDateAndLongTimeFormat(
											"", 0)));
							e.printStackTrace();
						}
					} else {
						String textFromField = getTextFromField(fieldName, bundleName);

						// Non-date values are kept as objects, not converted to strings.
						nameValuePairsList.add(new NameValuePair(
								textFromField, value));
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Puts a "$" right after the leading "<html>" and before every "</html>"; "\\$" escapes the
	 * dollar in the regex replacement. Example: "<html>Speed</html>" becomes
	 * "<html>$Speed$</html>".
	 */
	private static String insertSharpInHtmlString(String text) {
		String result = text;

		int start = "<html>".length();
		int end = text.indexOf("<p>", start);

		if (start < 0) { // nothing to do :-)
		}
		else {
			result = text.replaceFirst("<html>", "<html>\\$");
			result = result.replaceAll("</html>", "\\$</html>");
		}

		return result;
	}

	/**
	 * Labels starting with "http" are left unwrapped.
	 */
	private static boolean excludeFromSharpInsertion(String text){
		boolean excluded=false;
		if(text.startsWith("http")){
			excluded=true;
		}
		return excluded;
	}

	public NameValuePair[] getNameValuePairs() {
		return nameValuePairsList
		.toArray(new NameValuePair[nameValuePairsList.size()]);
	}
	public List<NameValuePair> getNameValuePairsAsList() {
		return nameValuePairsList;
	}
	/**
	 * Only Model instances are read; anything else yields an empty list. Non-static fields
	 * accepted by EncoderUtil.isPrimitive are included.
	 */
	public static List<NameValuePair> getNameValuePairs(Object object, boolean displayString) {
		if (!(object instanceof Model)) {
			return new ArrayList<NameValuePair>();
		}
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		try {
			String bundleName = object.getClass().getPackage().getName() + ".MessageBundle";
			for (Field field : object.getClass().getDeclaredFields()) {
				EncoderUtil.setAccessible(field);
				if (EncoderUtil.isPrimitive(field)
						&& !Modifier.isStatic(field.getModifiers())) {
					// The value is read before the visibility check, so a hidden field's getter
					// may still be invoked.
					Object value = getValue(field, object, displayString);

					if (value != null) {
						String i18n;
						try {
							i18n = EnumUtil.getLocaleString(object.getClass()
									.getSimpleName()
									+ "." + field.getName(), bundleName);
						} catch (MissingResourceException e) {
							System.err.println("Key Missing: "
									+ object.getClass().getSimpleName() + "."
									+ field.getName());
							i18n = field.getName();
						}
						if (!excludeFromSharpInsertion(i18n)&&RuntimeContext.instance().isTestLocale()) {
							if (i18n.startsWith("<html>")) {
								i18n = insertSharpInHtmlString(i18n);
							} else {
								i18n = "$" + i18n + "$";
							}
						}
						if (field.getAnnotation(UI.class) != null
								&& !field.getAnnotation(UI.class).visible()) {
							continue;
						}
						if ((i18n != null) && (value != null)) {
							nameValuePairs.add(new NameValuePair(i18n, value
									.toString()));
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nameValuePairs;
	}

	@SuppressWarnings("deprecation")
	private static Object getValue(Field field, Object model, boolean displayString) throws Exception {
		if (model == null) {
			return null;
		}
		EncoderUtil.setAccessible(field);
		if (field.isAccessible()) {
			Object value = field.get(model);
			if (value != null) {
				if (field.getAnnotation(Bitwise.class) != null) {
					return EncoderUtil.getBitwiseValue(value, displayString);
				} else if (field.getAnnotation(XDate.class) != null) {
					try {
						int i = Integer.parseInt(value.toString());
						if (i < 0) {
							return StringBank.INFINITE.getI18n();
						} else {
							return TimeChooser.formatUnixTimeInHour(i);
						}
					} catch (NumberFormatException e) {
						return StringBank.INFINITE.getI18n();
					}
				} else if (value instanceof Boolean) {
					if (displayString) {
						value = ((Boolean) value).booleanValue();
					} else {
						value = ((Boolean) value).booleanValue() ? 1 : 0;
					}
				}
				// Runs after the Boolean branch, so booleans converted above pass through
				// unchanged.
				if (value != null
						&& value.getClass().isEnum()) {
					if(displayString)
					{
						return EnumUtil.getI18n((Enum<?>) value);
					}else{
						return ((Enum<?>) value).ordinal();
					}

				}
				return value;
			}
			return value;
		}
		// re-try using fields with same name getter if we cannot access it
		String fieldName = field.getName();
		String getterName = "get"
			+ fieldName.substring(0, 1).toUpperCase()
			+ fieldName.substring(1);

		Method getterMethod = model.getClass().getMethod(getterName);
		return getterMethod.invoke(model);
	}
}

/*
 * Turns report objects into XML and back through one shared XStream instance. The instance is set
 * up once with element aliases, a custom driver and two converters. On write, the driver passes
 * every element text through EncoderUtil.encodeString. On read, it passes every element text
 * through EncoderUtil.decodeString, so the two sides match. Dates use a fixed text pattern, and
 * ReportTranslation is stored entirely as attributes. Unknown elements are skipped on read, and
 * only classes under the telnerex packages may be built from XML.
 */
package telnerex.web.reportsplus.common;

import com.ibm.icu.text.SimpleDateFormat;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;
import com.thoughtworks.xstream.io.xml.QNameMap;
import com.thoughtworks.xstream.io.xml.StaxReader;
import com.thoughtworks.xstream.io.xml.WstxDriver;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.ReportPlus.CommCellVersion;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.msgs.web.ReportPlus.DataSource;
import telnerex.msgs.web.ReportPlus.DataSources;
import telnerex.msgs.web.ReportPlus.Field;
import telnerex.msgs.web.ReportPlus.Page;
import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.msgs.web.ReportPlus.ReportTranslation;
import telnerex.msgs.web.ReportPlus.ReportTranslations;
import telnerex.msgs.web.ReportPlus.RptChart;
import telnerex.msgs.web.ReportPlus.RptColumn;
import telnerex.msgs.web.ReportPlus.RptFilter;
import telnerex.msgs.web.ReportPlus.RptFilterValue;
import telnerex.msgs.web.ReportPlus.RptInput;
import telnerex.msgs.web.ReportPlus.RptPageBody;
import telnerex.msgs.web.ReportPlus.RptSeriesFormatting;
import telnerex.msgs.web.ReportPlus.RptSort;
import telnerex.msgs.web.ReportPlus.RptTable;
import telnerex.web.reportsplus.common.dto.DatabaseSchema;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.text.ParseException;
import java.util.Date;

public class XStreamXmlEncoder
{
	/**
	 * Created on the first getInstance call and reused after that, so every caller shares the same
	 * aliases and converters.
	 */
	private static XStreamXmlEncoder instance = null;

	private XStream xstream = null;

	private XStreamXmlEncoder()
	{
		// Every reader and writer comes from XDriver, so all text values are encoded and decoded
		// through EncoderUtil.
		xstream = new XStream(new XDriver());

		// These registered converters handle Date values and ReportTranslation objects, so those
		// types are not written field by field.
		xstream.registerConverter(new TranslationConverter());
		xstream.registerConverter(new ReportDateConverter());

		// Each alias sets the XML element name for a class, so renaming a class does not change
		// the XML as long as its alias stays.
		xstream.alias("RptSort", RptSort.class);
		xstream.alias("RptTable", RptTable.class);
		xstream.alias("RptChart", RptChart.class);
		xstream.alias("RptInput", RptInput.class);
		xstream.alias("DataSet", DataSet.class);
		xstream.alias("RptFilter", RptFilter.class);
		xstream.alias("Parameter", Parameter.class);
		xstream.alias("RptFilterValue", RptFilterValue.class);
		xstream.alias("Field", Field.class);
		xstream.alias("RptColumn", RptColumn.class);
		xstream.alias("CustomReport", CustomReport.class);
		xstream.alias("RptPageBody", RptPageBody.class);
		xstream.alias("RptSeriesFormatting", RptSeriesFormatting.class);
		xstream.alias("Page", Page.class);
		xstream.alias("DataSource", DataSource.class);
		xstream.alias("DataSources", DataSources.class);
		xstream.alias("Result", ReportDataResponse.class);
		// Field is aliased twice, so elements named either Field or Column are read as a Field.
		xstream.alias("Column", Field.class);
		xstream.alias("Schema", DatabaseSchema.class);
		xstream.alias("Translations", ReportTranslations.class);
		xstream.alias("Translation", ReportTranslation.class);
		xstream.alias("CommCellVersion", CommCellVersion.class);
		xstream.alias("CommCellVersionInfo", CommCellVersionInfo.class);
		xstream.alias("AppCategory", AppCategory.class);

		// Elements with no matching field are skipped on read instead of raising an error, so XML
		// written by a newer model can still be loaded.
		xstream.ignoreUnknownElements();
		// XStream's type permissions build only classes in telnerex packages and their
		// subpackages from XML; a new DTO placed outside these packages would need its own
		// permission.
		xstream.allowTypesByWildcard(new String[] {
                "telnerex.**"
        });
	}

	public static XStreamXmlEncoder getInstance()
	{
		// The instance is built the first time this is called, not when the class loads.
		if(instance == null)
		{
			instance = new XStreamXmlEncoder();
		}
		return instance;
	}
	public void encodeObjectToXml(Object object, OutputStream out)
	{
		xstream.toXML(object, out);
	}

	public String encodeObjectToXml(Object object)
	{
		String xml = xstream.toXML(object);
		return xml;
	}
	public Object decodeXmlToObject(InputStream in)
	{
		return xstream.fromXML(in);
	}

	public Object decodeXmlToObject(InputStream in, Object root)
	{
		// Fills the given root object from the XML and returns it, instead of creating a new
		// top-level object.
		return xstream.fromXML(in, root);
	}
	
	public Object decodeXmlToObject(String xml)
	{
		return xstream.fromXML(xml);
	}

	public Object decodeXmlToObject(String xml, Object root)
	{
		return xstream.fromXML(xml, root);
	}

	private static class XDriver extends WstxDriver
	{
		@Override
		public HierarchicalStreamWriter createWriter(Writer out)
		{
			// Only values written through setValue are encoded; attribute values bypass this
			// override.
			return new PrettyPrintWriter(out)
				{

					@Override
					public void setValue(String text)
					{
						super.setValue(EncoderUtil.encodeString(text));
					}
				};

		}

		@Override
		public HierarchicalStreamReader createReader(Reader in)
		{
			try
			{
				// If building this reader throws, the stack trace is printed and the plain
				// WstxDriver reader is returned. That reader does not run decodeString, so text
				// comes back still encoded.
				return new StaxReader(new QNameMap(), createParser(in))
					{
						@Override
						protected String pullText()
						{
							return EncoderUtil.decodeString(super.pullText());
						}
					};
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return super.createReader(in);
		}
	}

	private static class ReportDateConverter implements Converter
	{
		/**
		 * The pattern is an abbreviated month, day, four-digit year and a 12-hour time with an
		 * AM/PM marker. Because the formatter uses the default locale, month names and markers
		 * depend on that locale, and parsing text written under another locale can fail.
		 */
		private SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy, hh:mm:ss aa");

		@SuppressWarnings("rawtypes")
		@Override
		public boolean canConvert(Class clazz)
		{
			return Date.class.isAssignableFrom(clazz);
		}

		@Override
		public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context)
		{
			writer.setValue(formatter.format((Date) source));
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			try
			{
				return formatter.parse(reader.getValue());
			}
			catch (ParseException e)
			{
				// A parse failure is wrapped so that XStream reports it as a conversion error for
				// this element.
				throw new ConversionException(e.getMessage(), e);
			}
		}
	}

	private static class TranslationConverter implements Converter
	{

		@SuppressWarnings("rawtypes")
		@Override
		public boolean canConvert(Class clazz)
		{
			// This is an exact class match, so subclasses of ReportTranslation are not handled by
			// this converter.
			return clazz.equals(ReportTranslation.class);
		}

		@Override
		public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context)
		{
			ReportTranslation translations = (ReportTranslation) source;
			// The translation becomes three attributes on one element with no child content, and
			// these attributes are not passed through EncoderUtil.
			writer.addAttribute("locale", translations.getLocale());
			writer.addAttribute("localeKey", translations.getLocaleKey());
			writer.addAttribute("localeValue", translations.getLocaleValue());

		}

		@Override
		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			ReportTranslation translations = new ReportTranslation();

			// An attribute missing from the element is read as null.
			translations.setLocale(reader.getAttribute("locale"));
			translations.setLocaleKey(reader.getAttribute("localeKey"));
			translations.setLocaleValue(reader.getAttribute("localeValue"));

			return translations;
		}

	}
}

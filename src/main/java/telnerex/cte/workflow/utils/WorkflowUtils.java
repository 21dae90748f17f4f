/*
 * Static helpers for the workflow service: time and type conversion, XML formatting and value
 * encoding, file and stream I/O, MD5 checksums, filling entity ids from names through CommCell
 * database lookups, SQL parameter binding, building user input forms, and running tools from the
 * install's Base folder. The class holds no state beyond its logger, so no call depends on an
 * earlier one. Entity conversion runs convertStringToMessage to updateMessageId to getId or
 * getString, and each lookup takes its own database reservation. Command execution runs executeXml
 * to executeCommand to closeProcess, with the input XML written to a temporary file that is
 * deleted after the command finishes or fails.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.JDOMStreamReader;
import telnerex.cte.common.xml.JDOMStreamWriter;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.CommCellToken;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvFailureReason;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ExecuteException;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.db.cs.APP_CommCellInfo_t;
import telnerex.cte.workflow.dom.WorkflowAttribute;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.schema.SchemaManager;
import telnerex.msgs.App.InputControlType;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.SchedulePolicyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.FormProperties;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.SchemaWrapper;
import telnerex.qnet.sys.CVPassword;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.jar.JarFile;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.jdom2.Element;
import org.json.JSONObject;
import org.json.XML;

import workflow.types.SQLParameter;
import workflow.types.SQLType;

/*
 * this class should contain general stuff used by the workflow service
 */
public class WorkflowUtils
{
	/**
	 * Shared logger for every static helper and the class's only static field.
	 */
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowUtils.class);

	/**
	 * @return the current time in unix time
	 */
	public static int getNow()
	{
		// Narrows the long seconds count from getUnixTime to int with intValue(), so a value above
		// Integer.MAX_VALUE would wrap when narrowed.
		return Long.valueOf(getUnixTime(new Date())).intValue();
	}

	/**
	 * returns a time in unix time (without milliseconds)
	 * 
	 * @return
	 */
	public static long getUnixTime(Date date)
	{
		// Integer division drops the milliseconds, e.g. 1500 ms gives 1, and truncates toward zero
		// for dates before the epoch as well.
		return date.getTime() / 1000L;
	}

	/**
	 * gets a formatted xml string
	 * 
	 * @param xml
	 * @return formatted xml
	 * @throws Exception
	 */
	public static String getXMLFormattedString(String xml) throws Exception
	{
		// Delegates with omitXmlDeclaration true, so the result has no leading <?xml ...?> line.
		return getXMLFormattedString(xml, true);
	}

	/**
	 * gets a formatted xml string
	 * 
	 * @param xml
	 * @param omitXmlDeclaration
	 * @return formatted xml
	 * @throws Exception
	 */
	public static String getXMLFormattedString(String xml, boolean omitXmlDeclaration) throws Exception
	{
		// A new factory and transformer are made on every call, so concurrent callers never share
		// a transformer.
		TransformerFactory tf = TransformerFactory.newInstance();
		// do not resolve external DTDs or stylesheets
		tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
		// newTransformer() without a stylesheet gives an identity transform, which re-serializes
		// the input changed only by the output properties set below.
		Transformer transformer = tf.newTransformer();
		if (omitXmlDeclaration)
		{
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		}
		transformer.setOutputProperty("method", "xml");
		// The result goes to a StringWriter, so this encoding appears only in the XML declaration
		// when that is kept, and the returned Java string still holds the original characters.
		transformer.setOutputProperty("encoding", "ISO-8859-1");
		// Vendor key read by the JDK's built-in transformer to set four spaces per nesting level;
		// INDENT alone adds line breaks without spaces there.
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		StringWriter sw = new StringWriter();
		StreamResult sr = new StreamResult(sw);
		// Malformed input makes transform throw, and the exception reaches the caller through the
		// throws clause.
		transformer.transform(new StreamSource(new StringReader(xml)), sr);
		return sw.toString();
	}

	/**
	 * checks that the name is a guid
	 * 
	 * @param name
	 * @return
	 */
	public static boolean isGuid(String name)
	{
		try
		{
			// UUID.fromString also accepts shortened groups such as 1-2-3-4-5, so the length check
			// keeps only the full 8-4-4-4-12 form of 32 hex digits plus four hyphens.
			if (name.length() != 36)
			{
				throw new Exception("not an id");
			}
			UUID.fromString(name);
			return true;
		}
		catch (Throwable excep)
		{
			// Catching Throwable turns both a bad format and a null name, whose length() throws
			// NullPointerException, into false.
			return false;
		}
	}

	/**
	 * Depth first, strips the class and _list_ attributes from the given element and from every
	 * descendant.
	 */
	public static void removeSystemAttributes(WorkflowElement element)
	{
		// remove internal scripting engines runtime class
		element.removeAttribute("class");
		element.removeAttribute("_list_");
		for (WorkflowElement child : (List<WorkflowElement>) element.getChildren())
		{
			removeSystemAttributes(child);
		}
	}

	public static InputForm buildConfigForm(SchemaWrapper wrapper) throws Exception
	{
		// A schema with no child definitions gives null instead of an empty form, so callers must
		// check the result.
		if (wrapper.getSchema().getChildren().size() == 0)
		{
			return null;
		}
		Element configElement = JDOMUtil.parseXml(wrapper.getXmlDefinition());
		if (configElement == null)
		{
			// this is possible if the contents are empty
			configElement = new Element("configuration");
		}
		// The parsed configuration supplies the current values that SchemaEncoder places into the
		// form built from the schema.
		return SchemaEncoder.encodeForm(wrapper.getSchema(), configElement);
	}

	/**
	 * convert json to xml
	 * 
	 * @param inputs
	 * @return
	 */
	public static String getWorkflowInputs(String inputs)
	{
		// Only text beginning with '{' is treated as JSON; null, XML or any other text is returned
		// unchanged.
		if (inputs != null && inputs.startsWith("{"))
		{
			JSONObject obj = new JSONObject(inputs);
			Object oi = obj.opt("inputs");
			// JSON that already holds an inputs object is converted as it stands, e.g.
			// {"inputs":{"a":1}} gives <inputs><a>1</a></inputs>.
			if (oi != null && oi instanceof JSONObject)
			{
				return XML.toString(obj);
			}
			// Otherwise the whole object is wrapped under an inputs key, so {"a":1} also gives
			// <inputs><a>1</a></inputs>, while {"inputs":"x"} gives
			// <inputs><inputs>x</inputs></inputs>.
			JSONObject inputsObj = new JSONObject();
			inputsObj.put("inputs", obj);
			return XML.toString(inputsObj);
		}
		return inputs;
	}

	public static byte[] createChecksum(InputStream is) throws Exception
	{
		// Reads 1024 bytes at a time until read returns -1; a zero-length read adds nothing and
		// the loop continues.
		byte[] buffer = new byte[1024];
		MessageDigest complete = MessageDigest.getInstance("MD5");
		int numRead;
		do
		{
			numRead = is.read(buffer);
			if (numRead > 0)
			{
				complete.update(buffer, 0, numRead);
			}
		} while (numRead != -1);
		// The stream is closed here, so the caller must not use it afterwards; a read error throws
		// before this line is reached.
		is.close();
		// MD5 yields 16 bytes, which getMD5Checksum turns into 32 hex characters.
		return complete.digest();
	}

	public static String getMD5Checksum(File file) throws Exception
	{
		// Opens the file and hands the stream on; createChecksum closes it after reading to the
		// end.
		return getMD5Checksum(new FileInputStream(file));
	}

	public static String getMD5Checksum(InputStream is) throws Exception
	{
		byte[] b = createChecksum(is);
		String result = "";
		for (int i = 0; i < b.length; i++)
		{
			// Masking with 0xff maps a negative byte into 0..255 and adding 0x100 forces three hex
			// digits, so substring(1) keeps a leading zero: byte 0x0a gives 10a then 0a, byte -1
			// gives 1ff then ff.
			result += Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1);
		}
		return result;
	}

	/**
	 * converts an object to a new class type
	 * 
	 * @param value
	 * @param clazz
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object convert(Object value, Class clazz) throws Exception
	{
		// Any object is turned into its String form first, e.g. Integer 5 becomes "5", and is then
		// parsed by the String overload.
		if (value == null)
		{
			return null;
		}
		return convert(String.valueOf(value), clazz);
	}

	/**
	 * converts a string to a new class type
	 * 
	 * @param value
	 * @param clazz
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object convert(String value, Class clazz) throws Exception
	{
		if (value == null)
		{
			return null;
		}
		// Branches are tried in order and the first match wins; because isAssignableFrom is tested
		// from the target's side, Object.class or CharSequence.class also hit this branch and get
		// the text back. Below, Boolean gives false for anything but "true" in any case, Character
		// takes the first char and throws on an empty string, and the numeric parsers throw
		// NumberFormatException on bad text.
		if (clazz.isAssignableFrom(String.class))
		{
			return value;
		}
		else if (clazz.isAssignableFrom(Boolean.class) || clazz.isAssignableFrom(Boolean.TYPE))
			return Boolean.parseBoolean(value);
		else if (clazz.isAssignableFrom(Character.class) || clazz.isAssignableFrom(Character.TYPE))
			return Character.valueOf(value.charAt(0));
		else if (clazz.isAssignableFrom(Byte.class) || clazz.isAssignableFrom(Byte.TYPE))
			return Byte.parseByte(value);
		else if (clazz.isAssignableFrom(Short.class) || clazz.isAssignableFrom(Short.TYPE))
			return Short.parseShort(value);
		else if (clazz.isAssignableFrom(Integer.class) || clazz.isAssignableFrom(Integer.TYPE))
			return Integer.parseInt(value);
		else if (clazz.isAssignableFrom(Long.class) || clazz.isAssignableFrom(Long.TYPE))
			return Long.parseLong(value);
		else if (clazz.isAssignableFrom(Float.class) || clazz.isAssignableFrom(Float.TYPE))
			return Float.parseFloat(value);
		else if (clazz.isAssignableFrom(Double.class) || clazz.isAssignableFrom(Double.TYPE))
			return Double.parseDouble(value);
		else
			throw new Exception("cannot convert to type [" + clazz.getName() + "]");
	}

	/**
	 * returns true if the class type is a primitive
	 * 
	 * @param type
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static boolean isPrimitiveType(Class type)
	{
		// Also true for Object, Serializable, Comparable or CharSequence, since each is assignable
		// from String; isPrimitive() covers int, boolean and the other primitive classes, void
		// included.
		return type.isAssignableFrom(String.class) || type.isAssignableFrom(Boolean.class) || type.isAssignableFrom(Character.class) || type.isAssignableFrom(Byte.class) || type.isAssignableFrom(Short.class) || type.isAssignableFrom(Integer.class) || type.isAssignableFrom(Long.class)
				|| type.isAssignableFrom(Float.class) || type.isAssignableFrom(Double.class) || type.isPrimitive();
	}

	/**
	 * returns true if the object is of primitive type.
	 * 
	 * @param value
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static boolean isPrimitive(Object value)
	{
		// The value must not be null: no instanceof test matches null, so the last check calls
		// getClass() on it and throws NullPointerException.
		return value instanceof String || value instanceof Boolean || value instanceof Character || value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long || value instanceof Float || value instanceof Double || value.getClass().isPrimitive();
	}

	/**
	 * returns the parameterized class type
	 * 
	 * @param fieldType
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("rawtypes")
	public static Class getParameterizedType(Type fieldType) throws Exception
	{
		// Returns the type argument only for a generic type with exactly one argument, e.g.
		// List<String> gives String.class; Map<String,Integer>, a raw List or a plain class give
		// Object.class.
		if (fieldType instanceof ParameterizedType)
		{
			ParameterizedType aType = (ParameterizedType) fieldType;
			Type[] fieldArgTypes = aType.getActualTypeArguments();
			if (fieldArgTypes != null && fieldArgTypes.length == 1)
			{
				// The cast needs the single argument to be a plain class; an argument such as ?
				// extends Number or List<String> is not a Class, and the cast throws
				// ClassCastException.
				return (Class) fieldArgTypes[0];
			}
			return Object.class;
		}
		else
		{
			return Object.class;
		}
	}

	/**
	 * reads contents of a file
	 * 
	 * @param fileName
	 * @return contents of file
	 * @throws Exception
	 */
	public static String readFile(String fileName) throws Exception
	{
		File file = new File(fileName);
		// A relative name resolves against the process's working directory.
		return readFile(file);
	}

	/**
	 * reads contents of a file
	 * 
	 * @param file
	 * @return contents of file
	 * @throws Exception
	 */
	public static String readFile(File file) throws Exception
	{
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
		// The buffer is sized from file.length() cast to int, and new String(bytes) decodes with
		// the platform default charset, unlike readStream, which uses UTF-8.
		byte[] bytes = new byte[(int) file.length()];
		bis.read(bytes);
		bis.close();
		return new String(bytes);
	}

	public static String readStream(InputStream is) throws IOException
	{
		// Reads the whole stream as UTF-8 and leaves it open, so the caller still owns and closes
		// it.
		return IOUtils.toString(is, "UTF-8");
	}

	/**
	 * create a file from stream
	 * 
	 * @param in
	 * @param outputFile
	 * @throws Exception
	 */
	public static void copyEntry(InputStream in, File outputFile) throws Exception
	{
		// Creates the output file or truncates an existing one before copying.
		OutputStream out = new FileOutputStream(outputFile);
		byte[] buf = new byte[1024];
		int len;
		// Copies until read returns -1 or 0; both streams are closed after the loop, so the caller
		// gives up the input stream.
		while ((len = in.read(buf)) > 0)
		{
			out.write(buf, 0, len);
		}
		in.close();
		out.close();
	}

	public static String encodeXml(String xml) throws EvFailureException
	{
		// Parses the text into a WorkflowElement tree, encodes the values in place and serializes
		// the tree again; a parse failure surfaces as EvFailureException.
		WorkflowElement element = WorkflowElement.parse(xml);
		encodeValues(element);
		return element.toString();
	}

	/**
	 * encode element values to xml
	 * 
	 * @param element
	 */
	public static void encodeValues(WorkflowElement element)
	{
		// Only the children of the given element are visited, so the root's own attributes and
		// text stay as they are, while every child's attributes are encoded.
		for (WorkflowElement child : (List<WorkflowElement>) element.getChildren())
		{
			for (WorkflowAttribute a : child.getAttributes())
			{
				a.setText(EncoderUtil.encodeString(a.getText()));
			}
			// An element with children recurses and keeps its own text unencoded; only leaf text
			// goes through EncoderUtil, e.g. for <a x="1"><b>t</b></a> under the root, x and t are
			// encoded but the text of a is not.
			if (child.getChildren().size() > 0)
			{
				encodeValues(child);
			}
			else
			{
				String value = child.getText();
				value = EncoderUtil.encodeString(value);
				child.setText(value);
			}
		}
	}

	/**
	 * encode image data from stream into base64
	 * 
	 * @param in
	 * @return encoded data
	 * @throws Exception
	 */
	public static String encodeImage(InputStream in) throws Exception
	{
		// The initial capacity of 8192 only sizes the buffer; it grows as needed for larger
		// images.
		ByteArrayOutputStream os = new ByteArrayOutputStream(8192);
		os.reset();
		byte[] buf = new byte[1024];
		while (true)
		{
			int len = in.read(buf);
			if (len < 0)
			{
				break;
			}
			os.write(buf, 0, len);
		}
		byte[] bytes = os.toByteArray();
		os.close();
		// The input is read to the end and closed before encoding, so the image is held in memory
		// both as raw bytes and as Base64 text.
		in.close();
		Base64Encoder enc = new Base64Encoder();
		// Base64 gives four output characters for every three input bytes, e.g. 3000 bytes become
		// 4000 characters.
		return enc.encode(bytes);
	}

	/**
	 * get bytes from stream
	 * 
	 * @param in
	 * @return data
	 * @throws Exception
	 */
	public static byte[] getBytes(InputStream in) throws Exception
	{
		// Same read loop as encodeImage but returns the raw bytes; the input stream is closed once
		// its end is reached.
		ByteArrayOutputStream os = new ByteArrayOutputStream(8192);
		os.reset();
		byte[] buf = new byte[1024];
		while (true)
		{
			int len = in.read(buf);
			if (len < 0)
			{
				break;
			}
			os.write(buf, 0, len);
		}
		byte[] bytes = os.toByteArray();
		in.close();
		return bytes;
	}

	/**
	 * return the file extension of a file
	 * 
	 * @param fileName
	 * @return
	 */
	public static String getFileExtenstion(String fileName)
	{
		// Null or empty names give null, as do names that contain no dot.
		if (fileName == null || fileName.length() == 0)
		{
			return null;
		}
		int mid = fileName.lastIndexOf(".");
		if (mid < 0)
		{
			return null;
		}
		// Takes the text after the last dot: archive.tar.gz gives gz and name. gives an empty
		// string; a dot in a directory part also counts, e.g. dir.v1\file gives v1\file.
		return fileName.substring(mid + 1, fileName.length());
	}

	/**
	 * builds a path to relativeTo relative to absolutePath
	 * 
	 * @param absolutePath
	 * @param relativeTo
	 * @return
	 */
	public static String toRelativePath(final File absolutePath, final File relativeTo)
	{
		// Both paths are split on backslashes only, so the parts line up for Windows-style
		// separators; a path that uses '/' stays a single part.
		String[] absoluteDirectories = absolutePath.getAbsolutePath().split("\\\\");
		String[] relativeDirectories = relativeTo.getAbsolutePath().split("\\\\");

		// Get the shortest of the two paths
		int length = absoluteDirectories.length < relativeDirectories.length ? absoluteDirectories.length : relativeDirectories.length;

		// Use to determine where in the loop we exited
		int lastCommonRoot = -1;
		int index;

		// Find common root
		for (index = 0; index < length; index++)
		{
			// Parts are compared ignoring case, and the scan stops at the first mismatch, so
			// lastCommonRoot is the index of the deepest shared part.
			if (absoluteDirectories[index].equalsIgnoreCase(relativeDirectories[index]))
			{
				lastCommonRoot = index;
			}
			else
			{
				break;
			}
		}

		// If we didn't find a common prefix then return the absolute path
		if (lastCommonRoot == -1)
		{
			// With no shared first part, e.g. different drive letters, the absolute target path is
			// returned.
			return relativeTo.getAbsolutePath();
		}

		// Build up the relative path
		StringBuilder relativePath = new StringBuilder();

		// Add on the ..
		for (index = lastCommonRoot + 1; index < absoluteDirectories.length; index++)
		{
			// absolutePath is treated as a directory, and each remaining non-empty part adds one
			// ..\; an empty part, such as one left by a doubled separator, adds nothing.
			if (absoluteDirectories[index].length() > 0)
			{
				relativePath.append("..\\");
			}
		}

		for (index = lastCommonRoot + 1; index < relativeDirectories.length - 1; index++)
		{
			relativePath.append(relativeDirectories[index] + "\\");
		}
		// E.g. C:\a\b against C:\a\c\d.txt share C: and a, giving ..\ then c\ and then d.txt, so
		// ..\c\d.txt; two equal paths give just the last name, e.g. b for C:\a\b.
		relativePath.append(relativeDirectories[relativeDirectories.length - 1]);

		return relativePath.toString();
	}

	public static String convertMessageToString(Object message)
	{
		// Returns the name field of the first matching entity class, read straight from the
		// message without a database lookup.
		if (message instanceof ClientEntity)
		{
			return ((ClientEntity) message).getClientName();
		}
		else if (message instanceof UserEntity)
		{
			return ((UserEntity) message).getUserName();
		}
		else if (message instanceof WorkflowEntity)
		{
			return ((WorkflowEntity) message).getWorkflowName();
		}
		else if (message instanceof LibraryEntity)
		{
			return ((LibraryEntity) message).getLibraryName();
		}
		else if (message instanceof CredentialEntity)
		{
			return ((CredentialEntity) message).getCredentialName();
		}
		else if (message instanceof ClientGroupEntity)
		{
			return ((ClientGroupEntity) message).getClientGroupName();
		}
		else if (message instanceof StoragePolicyEntity)
		{
			return ((StoragePolicyEntity) message).getStoragePolicyName();
		}
		else if (message instanceof SchedulePolicyEntity)
		{
			return ((SchedulePolicyEntity) message).getSchedulePolicyName();
		}
		else if (message instanceof UserGroupEntity)
		{
			return ((UserGroupEntity) message).getUserGroupName();
		}
		else if (message instanceof MediaAgentEntity)
		{
			return ((MediaAgentEntity) message).getMediaAgentName();
		}
		else if (message instanceof ExternalGroupEntity)
		{
			return ((ExternalGroupEntity) message).getExternalGroupName();
		}
		else if (message instanceof CommCellEntity)
		{
			return ((CommCellEntity) message).getCommCellName();
		}
		// Any other type logs a warning and gives null; a null message also falls through to here,
		// where getClass() throws NullPointerException.
		logger.warn("convertMessageToString: unknown entity type [%s]", message.getClass().getName());
		return null;
	}

	private static String getString(String message, String query, String... parameters)
	{
		// Each call takes its own reservation from the CommCell connection and releases it in the
		// finally block, so nothing stays open between lookups.
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try
		{
			PreparedStatement stmt = res.createStatement(query);
			if (parameters != null && parameters.length > 0)
			{
				for (int i = 0; i < parameters.length; i++)
				{
					// JDBC placeholders are 1-based, so parameters[0] binds to the first ?, and
					// every value is bound as a string.
					stmt.setString(i + 1, parameters[i]);
				}
			}
			ResultSet rs = stmt.executeQuery();
			if (rs.next())
			{
				// Only the first column of the first row is read; any further rows are ignored.
				return rs.getString(1);
			}
			// In debug mode the warning shows the query itself, otherwise the caller's short
			// message; both are logged at warn level.
			if (logger.isDebug())
			{
				logger.warn("could not find id row from query [%s]", query);
			}
			else
			{
				logger.warn(message);
			}
		}
		catch (Exception excep)
		{
			logger.error("failed to execute query [" + query + "]", excep);
			// A failed query is logged and also yields an empty string, the same value a missing
			// row gives.
			return "";
		}
		finally
		{
			res.close();
		}
		return "";
	}

	private static int getId(String message, String query, String... parameters)
	{
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try
		{
			PreparedStatement stmt = res.createStatement(query);
			if (parameters != null && parameters.length > 0)
			{
				for (int i = 0; i < parameters.length; i++)
				{
					stmt.setString(i + 1, parameters[i]);
				}
			}
			ResultSet rs = stmt.executeQuery();
			if (rs.next())
			{
				// As in getString, only the first column of the first row is read, and both a
				// missing row and a failed query yield 0, the value updateMessageId treats as no
				// id.
				return rs.getInt(1);
			}
			if (logger.isDebug())
			{
				logger.warn("could not find id row from query [%s]", query);
			}
			else
			{
				logger.warn(message);
			}
		}
		catch (Exception excep)
		{
			logger.error("failed to execute id query [" + query + "]", excep);
			return 0;
		}
		finally
		{
			res.close();
		}
		return 0;
	}

	/**
	 * Fills an entity's numeric id from its name by database lookup and returns the same object,
	 * changed in place; null comes back as null and EntityFlags unchanged.
	 */
	public static Object updateMessageId(Object message)
	{
		if (message == null)
		{
			return null;
		}
		if (message instanceof EntityFlags)
		{
			return message;
		}
		if (message instanceof ClientEntity)
		{
			// Looks up only while the id is still 0 and a name is set, so ids already present are
			// kept; the display name comes from a second query on the same table and name.
			if (((ClientEntity) message).getClientId() == 0 && ((ClientEntity) message).getClientName().length() > 0)
			{
				((ClientEntity) message).setClientId(getId("no client with this name found", "select id from APP_Client where name = ?", ((ClientEntity) message).getClientName()));
				((ClientEntity) message).setDisplayName(getString("no client with this name found", "select displayName from APP_Client where name = ?", ((ClientEntity) message).getClientName()));
			}
		}
		else if (message instanceof UserEntity)
		{
			if (((UserEntity) message).getUserId() == 0 && ((UserEntity) message).getUserName().length() > 0)
			{
				((UserEntity) message).setUserId(getId("no user with this name found", "Select id From UMUsers where login = ?", ((UserEntity) message).getUserName()));
			}
		}
		else if (message instanceof WorkflowEntity)
		{
			if (((WorkflowEntity) message).getWorkflowId() == 0 && ((WorkflowEntity) message).getWorkflowName().length() > 0)
			{
				((WorkflowEntity) message).setWorkflowId(getId("no workflow with this name found", "select WorkflowId from WF_Definition where name = ?", ((WorkflowEntity) message).getWorkflowName()));
			}
		}
		else if (message instanceof LibraryEntity)
		{
			if (((LibraryEntity) message).getLibraryId() == 0 && ((LibraryEntity) message).getLibraryName().length() > 0)
			{
				((LibraryEntity) message).setLibraryId(getId("no library with this name found", "Select LibraryId From MMLibrary Where AliasName = ?", ((LibraryEntity) message).getLibraryName()));
			}
		}
		else if (message instanceof CredentialEntity)
		{
			// ignore the credential entity
		}
		else if (message instanceof ClientGroupEntity)
		{
			if (((ClientGroupEntity) message).getClientGroupId() == 0 && ((ClientGroupEntity) message).getClientGroupName().length() > 0)
			{
				((ClientGroupEntity) message).setClientGroupId(getId("no client group with this name found", "Select id from APP_ClientGroup Where name = ?", ((ClientGroupEntity) message).getClientGroupName()));
			}
		}
		else if (message instanceof StoragePolicyEntity)
		{
			if (((StoragePolicyEntity) message).getStoragePolicyId() == 0 && ((StoragePolicyEntity) message).getStoragePolicyName().length() > 0)
			{
				((StoragePolicyEntity) message).setStoragePolicyId(getId("no storage policy with this name found", "Select id from archGroup where name = ?", ((StoragePolicyEntity) message).getStoragePolicyName()));
			}
		}
		else if (message instanceof SchedulePolicyEntity)
		{
			if (((SchedulePolicyEntity) message).getSchedulePolicyId() == 0 && ((SchedulePolicyEntity) message).getSchedulePolicyName().length() > 0)
			{
				((SchedulePolicyEntity) message).setSchedulePolicyId(getId("no schedule policy with this name found", "Select taskId from TM_Task where taskName = ?", ((SchedulePolicyEntity) message).getSchedulePolicyName()));
			}
		}
		else if (message instanceof UserGroupEntity)
		{
			if (((UserGroupEntity) message).getUserGroupId() == 0 && ((UserGroupEntity) message).getUserGroupName().length() > 0)
			{
				// A name with a backslash is split at its first one into domain and group, e.g.
				// DOM\admins gives domain DOM and group admins and matches only groups from a
				// provider with that domain name; without a backslash any group of that name
				// matches.
				String groupName = ((UserGroupEntity) message).getUserGroupName();
				int bi = groupName.indexOf("\\");
				if (bi > -1)
				{
					String domainName = groupName.substring(0, bi);
					groupName = groupName.substring(bi + 1);
					((UserGroupEntity) message).setUserGroupId(getId("no user group with this name found", "Select id from UMGroups where name = ? and umdsProviderId in (Select id from UMDSProviders Where domainName = ?)", groupName, domainName));
				}
				else
				{
					((UserGroupEntity) message).setUserGroupId(getId("no user group with this name found", "Select id From UMGroups where name = ?", groupName));
				}
			}
		}
		else if (message instanceof MediaAgentEntity)
		{
			// Media agents are looked up by name in the same client table as ClientEntity.
			if (((MediaAgentEntity) message).getMediaAgentId() == 0 && ((MediaAgentEntity) message).getMediaAgentName().length() > 0)
			{
				((MediaAgentEntity) message).setMediaAgentId(getId("no media agent with this name found", "select id from APP_Client where name = ?", ((MediaAgentEntity) message).getMediaAgentName()));
			}
		}
		else if (message instanceof ExternalGroupEntity)
		{
			// The name is matched against the provider's domain name, a backslash and the group
			// name joined in SQL, so it must be in domain\group form, e.g. DOM\ops.
			if (((ExternalGroupEntity) message).getGroupId() == 0 && ((ExternalGroupEntity) message).getExternalGroupName().length() > 0)
			{
				((ExternalGroupEntity) message).setGroupId(getId("no user group with this name found", "SELECT UG.id FROM UMDSgroups UG INNER JOIN UMDSProviders UP ON UG.umdsProviderId = UP.id WHERE UP.domainName + '\\' + UG.name = ?", ((ExternalGroupEntity) message).getExternalGroupName()));
			}
		}
		else if (message instanceof CommCellEntity)
		{
			if (((CommCellEntity) message).getCommCellId() == 0 && ((CommCellEntity) message).getCommCellName().length() > 0)
			{
				((CommCellEntity) message).setCommCellId(getId("no commcell with this name found", "SELECT id FROM APP_CommCell Where aliasName = ?", ((CommCellEntity) message).getCommCellName()));
			}
		}
		else
		{
			// Unknown types are returned unchanged after a debug log.
			logger.debug("updateMessageId: unknown entity type [%s]", message.getClass().getName());
		}
		return message;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Object convertStringToMessage(Class messageType, String value)
	{
		logger.xml("converting string value [%s] to type [%s]", value, messageType);
		// Branches are tried in order with isAssignableFrom from the requested type's side, so a
		// general type such as Object.class matches here first and yields an empty EntityFlags
		// whatever the value.
		if (messageType.isAssignableFrom(EntityFlags.class))
		{
			return new EntityFlags();
		}
		else if (messageType.isAssignableFrom(CommCellEntity.class))
		{
			CommCellEntity entity = new CommCellEntity();
			entity.setCommCellName(value);
			// Each branch sets the name, and every branch but this one also sets the entity type,
			// then updateMessageId resolves the id; for CredentialEntity that call does no lookup.
			return updateMessageId(entity);
		}
		else if (messageType.isAssignableFrom(ClientEntity.class))
		{
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientName(value);
			clientEntity.set_type_(EntityType.CLIENT_ENTITY);
			return updateMessageId(clientEntity);
		}
		else if (messageType.isAssignableFrom(UserEntity.class))
		{
			UserEntity userEntity = new UserEntity();
			userEntity.setUserName(value);
			userEntity.set_type_(EntityType.USER_ENTITY);
			return updateMessageId(userEntity);
		}
		else if (messageType.isAssignableFrom(WorkflowEntity.class))
		{
			WorkflowEntity workFlowEntity = new WorkflowEntity();
			workFlowEntity.setWorkflowName(value);
			workFlowEntity.set_type_(EntityType.WORKFLOW_ENTITY);
			return updateMessageId(workFlowEntity);
		}
		else if (messageType.isAssignableFrom(LibraryEntity.class))
		{
			LibraryEntity libraryEntity = new LibraryEntity();
			libraryEntity.setLibraryName(value);
			libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);
			return updateMessageId(libraryEntity);
		}
		else if (messageType.isAssignableFrom(CredentialEntity.class))
		{
			CredentialEntity credentialEntity = new CredentialEntity();
			credentialEntity.setCredentialName(value);
			credentialEntity.set_type_(EntityType.CREDENTIAL_ENTITY);
			return updateMessageId(credentialEntity);
		}
		else if (messageType.isAssignableFrom(ClientGroupEntity.class))
		{
			ClientGroupEntity clientGroupEntity = new ClientGroupEntity();
			clientGroupEntity.setClientGroupName(value);
			clientGroupEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
			return updateMessageId(clientGroupEntity);
		}
		else if (messageType.isAssignableFrom(StoragePolicyEntity.class))
		{
			StoragePolicyEntity storagePolicyEntity = new StoragePolicyEntity();
			storagePolicyEntity.setStoragePolicyName(value);
			storagePolicyEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
			return updateMessageId(storagePolicyEntity);
		}
		else if (messageType.isAssignableFrom(SchedulePolicyEntity.class))
		{
			SchedulePolicyEntity schedulePolicyEntity = new SchedulePolicyEntity();
			schedulePolicyEntity.setSchedulePolicyName(value);
			schedulePolicyEntity.set_type_(EntityType.SCHEDULE_POLICY_ENTITY);
			return updateMessageId(schedulePolicyEntity);
		}
		else if (messageType.isAssignableFrom(UserGroupEntity.class))
		{
			UserGroupEntity userGroupEntity = new UserGroupEntity();
			userGroupEntity.setUserGroupName(value);
			userGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
			return updateMessageId(userGroupEntity);
		}
		else if (messageType.isAssignableFrom(MediaAgentEntity.class))
		{
			MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
			mediaAgentEntity.setMediaAgentName(value);
			mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
			return updateMessageId(mediaAgentEntity);
		}
		else if (messageType.isAssignableFrom(ExternalGroupEntity.class))
		{
			ExternalGroupEntity externalGroupEntity = new ExternalGroupEntity();
			externalGroupEntity.setExternalGroupName(value);
			externalGroupEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
			return updateMessageId(externalGroupEntity);
		}
		// Unknown types log a warning and give null.
		logger.warn("convertStringToMessage: unknown entity type [%s]", messageType.getName());
		return null;
	}

	/**
	 * reads the specification version from a jar file.
	 * 
	 * @param jarFile
	 * @return specification version
	 */
	public static double getManifestVersion(File jarFile)
	{
		try
		{
			// An IOException while opening the jar gives 0 after an error log.
			return getManifestVersion(new JarFile(jarFile));
		}
		catch (IOException excep)
		{
			logger.error("getManifestVersion() - cannot load jar file [" + jarFile.getAbsolutePath() + "]", excep);
			return 0l;
		}
	}

	/**
	 * reads the specification version from a jar file.
	 * 
	 * @param jarFile
	 * @return specification version
	 */
	public static double getManifestVersion(JarFile jarFile)
	{
		String specValue = null;
		try
		{
			specValue = jarFile.getManifest().getMainAttributes().getValue("Specification-Version");
		}
		catch (IOException excep)
		{
			logger.error("getManifestVersion() - cannot read Specification-Version from Manifest file in jar [" + jarFile.getName() + "]", excep);
			return 0l;
		}
		// A missing or non-integer Specification-Version gives 0; below, a missing or non-integer
		// UpdateNumber gives the specification version alone, e.g. 11.
		if (specValue == null)
		{
			return 0l;
		}
		int sv = 0;
		try
		{
			sv = Integer.parseInt(specValue);
		}
		catch (NumberFormatException excep)
		{
			logger.error("getManifestVersion() - cannot convert Specification-Version [%s] to integer", excep);
			return 0l;
		}
		String updateValue = null;
		try
		{
			updateValue = jarFile.getManifest().getMainAttributes().getValue("UpdateNumber");
		}
		catch (IOException excep)
		{
			logger.error("getManifestVersion() - cannot read UpdateNumber from Manifest file in jar [" + jarFile.getName() + "]", excep);
			return sv;
		}
		if (updateValue == null)
		{
			return sv;
		}
		int un = 0;
		try
		{
			un = Integer.parseInt(updateValue);
		}
		catch (NumberFormatException excep)
		{
			logger.error("getManifestVersion() - cannot convert UpdateNumber [%s] to integer", excep);
			return sv;
		}
		// The update number is left-padded to five digits and appended as a fraction, e.g.
		// Specification-Version 11 with UpdateNumber 42 gives 11.00042, and with UpdateNumber 100
		// gives 11.001, which compares higher.
		return Double.parseDouble(String.valueOf(sv) + "." + StringUtils.leftPad(String.valueOf(un), 5, "0"));
	}

	public static CTEDBConnInfo getDatabaseConnection(APP_CommCellInfo_t commCellInfo)
	{
		CTEDBConnInfo info = new CTEDBConnInfo();
		// A positive proxy port selects the host:port form, using ProxyHostName when set and
		// CCHostName otherwise; without a port the form is host\instance with the SQL instance
		// name, e.g. port 0, no proxy, host cs01 and instance Inst1 give cs01\Inst1.
		if (commCellInfo.ProxyPortNumber.get() > 0)
		{
			if (commCellInfo.ProxyHostName.get().length() > 0)
			{
				info.setInstance(commCellInfo.ProxyHostName.get() + ":" + commCellInfo.ProxyPortNumber.get());
			}
			else
			{
				info.setInstance(commCellInfo.CCHostName.get() + ":" + commCellInfo.ProxyPortNumber.get());
			}
		}
		else if (commCellInfo.ProxyHostName.get().length() > 0)
		{
			info.setInstance(commCellInfo.ProxyHostName.get() + "\\" + commCellInfo.sqlInstance.get());
		}
		else
		{
			info.setInstance(commCellInfo.CCHostName.get() + "\\" + commCellInfo.sqlInstance.get());
		}
		// The stored access text is decrypted and split into user and password by
		// getAccessCredentials.
		String[] accessCred = getAccessCredentials(commCellInfo.sqlAccessInfo.get());
		info.setUserId(accessCred[0]);
		info.setPassword(accessCred[1]);
		return info;
	}

	public static String[] getAccessCredentials(String access)
	{
		CVPassword cvpass = new CVPassword();
		String plainPass = cvpass.decrypt(access);
		// The decrypted text starts with a two-digit user-name length, then the user name, then
		// the password: 03abcXYZ gives user abc and password XYZ. A non-numeric prefix throws
		// NumberFormatException, and a length past the end throws StringIndexOutOfBoundsException.
		int ul = Integer.parseInt(plainPass.substring(0, 2));
		return new String[] { plainPass.substring(2, 2 + ul), plainPass.substring(2 + ul) };
	}

	public static ActivitySchema convertSchema(String schema, String activityName) throws Exception
	{
		logger.debug("building Workflow::ActivitySchema for activity [%s], schema [%s]", activityName, schema);
		// A fresh SchemaManager is made per call and closed in the finally block even when
		// building the schema fails.
		SchemaManager schemaManager = SchemaManager.newInstance();
		ActivitySchema activitySchema;
		try
		{
			activitySchema = SchemaUtils.getActivitySchema(schema, activityName, schemaManager);
		}
		finally
		{
			schemaManager.close();
		}
		// The schema is encoded to XML for this message, and that argument is built before the
		// logger decides whether to write it.
		logger.debug("built Workflow::ActivitySchema for activity [%s], xml [%s]", activityName, XMLEncoder.encode(activitySchema));
		return activitySchema;
	}

	public static void setSQLParameters(PreparedStatement statement, List<SQLParameter> parameters) throws Exception
	{
		// A null statement or parameter list binds nothing and returns quietly.
		if (parameters != null && statement != null)
		{
			int i = 0;
			for (SQLParameter p : parameters)
			{
				// The index rises before any branch, so the nth parameter always binds to the nth
				// placeholder, including null values that take their slot with setNull.
				i++;
				if (p.value == null)
				{
					// A null value still passes the SQL type code of its declared type to the
					// driver.
					statement.setNull(i, p.type.getSqlType());
					continue;
				}
				if (p.type == SQLType.OBJECT)
				{
					// OBJECT values go to the driver as they are, leaving the type mapping to
					// JDBC.
					statement.setObject(i, p.value);
					continue;
				}
				// Other types are parsed from the value's text, so 5 with type STRING binds "5"
				// and "abc" with type INTEGER throws NumberFormatException.
				String value = String.valueOf(p.value);
				switch (p.type)
				{
				case BOOLEAN:
					statement.setBoolean(i, Boolean.parseBoolean(value));
					break;
				case DATE:
					java.sql.Date sqlDate;
					// DATE and TIMESTAMP take their milliseconds from a Date or Calendar; any
					// other value, text included, throws.
					if (p.value instanceof Date)
					{
						java.util.Date d = (java.util.Date) p.value;
						sqlDate = new java.sql.Date(d.getTime());
					}
					else if (p.value instanceof Calendar)
					{
						Calendar d = (Calendar) p.value;
						sqlDate = new java.sql.Date(d.getTimeInMillis());
					}
					else
					{
						throw new Exception("sql parameter value [%s] is not of type java.util.Date or java.util.Calendar");
					}
					statement.setDate(i, sqlDate);
					break;
				case TIMESTAMP:
					java.sql.Timestamp sqlTimestamp;
					if (p.value instanceof Date)
					{
						java.util.Date d = (java.util.Date) p.value;
						sqlTimestamp = new java.sql.Timestamp(d.getTime());
					}
					else if (p.value instanceof Calendar)
					{
						Calendar d = (Calendar) p.value;
						sqlTimestamp = new java.sql.Timestamp(d.getTimeInMillis());
					}
					else
					{
						throw new Exception("sql parameter value [%s] is not of type java.util.Date or java.util.Calendar");
					}
					statement.setTimestamp(i, sqlTimestamp);
					break;
				case DOUBLE:
					statement.setDouble(i, Double.parseDouble(value));
					break;
				case FLOAT:
					statement.setFloat(i, Float.parseFloat(value));
					break;
				case INTEGER:
					statement.setInt(i, Integer.parseInt(value));
					break;
				case LONG:
					statement.setLong(i, Long.parseLong(value));
					break;
				case NSTRING:
					statement.setNString(i, value);
					break;
				case SHORT:
					statement.setShort(i, Short.parseShort(value));
					break;
				case STRING:
					statement.setString(i, value);
					break;
				case TIME:
					java.sql.Time sqlTime;
					if (p.value instanceof Date)
					{
						java.util.Date d = (java.util.Date) p.value;
						sqlTime = new java.sql.Time(d.getTime());
					}
					else if (p.value instanceof Calendar)
					{
						Calendar d = (Calendar) p.value;
						sqlTime = new java.sql.Time(d.getTimeInMillis());
					}
					else if (p.value instanceof workflow.types.Time)
					{
						workflow.types.Time d = (workflow.types.Time) p.value;
						sqlTime = new java.sql.Time(d.getDate().getTime());
					}
					else
					{
						throw new Exception("sql parameter value [%s] is not of type Time, Date or Calendar");
					}
					statement.setTime(i, sqlTime);
					break;
				case XML:
					// XML values are bound as plain strings.
					statement.setString(i, value);
					break;
				default:
					throw new Exception("unknown type [" + p.type + "]");
				}
			}
		}
	}

	public static List<String> split(String str)
	{
		// Always returns a new list, empty for null or empty input.
		List<String> list = new ArrayList<String>();
		// check it we have a value
		if (str == null || str.length() == 0)
		{
			return list;
		}
		// use string buffer
		StringBuffer rBuffer = new StringBuffer();
		char[] rChars = str.toCharArray();
		for (int i = 0; i < rChars.length; i++)
		{
			// find a separator
			if (rChars[i] == ';' || rChars[i] == ',')
			{
				// create a list entry
				if (rBuffer.toString().length() > 0)
				{
					// Empty pieces are dropped and spaces are kept, so "a,,b; c" gives a, b and "
					// c".
					list.add(rBuffer.toString());
				}
				// create a new buffer for the remaining text
				rBuffer = new StringBuffer();
			}
			else
			{
				// add the character to the buffer
				rBuffer.append(rChars[i]);
			}
		}
		// if the buffer contains text add it to the list
		if (rBuffer.toString().length() > 0)
		{
			list.add(rBuffer.toString());
		}
		return list;
	}

	public static InputForm getUserInputForm(ActivityContext context, workflow.types.XML inputs, String formProperties) throws EvFailureException
	{
		// Builds the form from the activity's input schema with the given values filled in and
		// sets the activity's unique name on it.
		InputForm inputForm = SchemaEncoder.encodeForm(context.getSchema().getInputs(), inputs);
		inputForm.setActivity(context.getUniqueName());

		// parse any data that can be evaluated
		WorkflowEvaluator evaluator = new WorkflowEvaluator(context.getEvaluator());
		// Display name and documentation go through the evaluator copy made just above, while
		// option expressions below use the context's own evaluator.
		for (XMLSchema e : inputForm.getEntries())
		{
			e.setDisplayName(evaluator.parseString(e.getDisplayName()));
			e.setDocumentation(evaluator.parseString(e.getDocumentation()));
			// An entry with no control type whose input type name starts with that entity package
			// prefix is shown as a dropdown; entries with a control type keep it.
			if (e.getControlType() == null && e.getInputType().startsWith("telnerex.msgs.CVEntities"))
			{
				e.setControlType(InputControlType.DROPDOWN);
			}
			List<String> newOptions = new ArrayList<String>();
			for (String o : e.getOptions())
			{
				// Matches a whole option that is an expression: a prefix such as xpath:, groovy:
				// or csdb: followed by {, or a bare {{, then any text, ending in }, }} or a suffix
				// such as }:java; e.g. groovy:{return x} and {{name}} are evaluated, while plain
				// text such as Daily is kept.
				if (o.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
				{
					Object obj = context.getEvaluator().evaluate(o);
					if (obj != null)
					{
						// A collection result adds each element as its own option, e.g. [a, b]
						// gives two, any other result adds one via String.valueOf, and null adds
						// none after a warning, so the option count can differ from the number of
						// expressions.
						if (obj instanceof Collection)
						{
							logger.debug(context.getJobId(), "adding all results from expression [%s] to options [%s]", o, obj);
							newOptions.addAll((Collection<String>) obj);
						}
						else
						{
							logger.debug(context.getJobId(), "adding result of expression [%s] to options [%s]", o, obj);
							newOptions.add(String.valueOf(obj));
						}
					}
					else
					{
						logger.warn(context.getJobId(), "option expression [%s] returned null", o);
					}
				}
				else
				{
					newOptions.add(o);
				}
			}
			e.setOptions(newOptions);
			List<String> newLabelsForOptions = new ArrayList<String>();
			for (String o : e.getLabelsForOptions())
			{
				// Labels follow the same rules as options but are expanded separately, so the two
				// lists only line up when the expressions return matching counts.
				if (o.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
				{
					Object obj = context.getEvaluator().evaluate(o);
					if (obj != null)
					{
						if (obj instanceof Collection)
						{
							logger.debug(context.getJobId(), "adding all results from expression [%s] to labels for options [%s]", o, obj);
							newLabelsForOptions.addAll((Collection<String>) obj);
						}
						else
						{
							logger.debug(context.getJobId(), "adding result of expression [%s] to labels for options [%s]", o, obj);
							newLabelsForOptions.add(String.valueOf(obj));
						}
					}
					else
					{
						logger.warn(context.getJobId(), "label for option expression [%s] returned null", o);
					}
				}
				else
				{
					newLabelsForOptions.add(o);
				}
			}
			e.setLabelsForOptions(newLabelsForOptions);
		}

		// The form's destination path is set to the configured job results directory.
		inputForm.setDestPath(WorkflowProperties.getInstance().getJobResultsDir());

		// Form properties are parsed with the same evaluator used for the entry texts above.
		FormProperties frmProp = getFormProperties(context, evaluator, formProperties);
		inputForm.setProperties(frmProp);
		return inputForm;
	}

	public static FormProperties getFormProperties(ActivityContext context, String formProperties) throws EvFailureException
	{
		// parse any data that can be evaluated
		WorkflowEvaluator evaluator = new WorkflowEvaluator(context.getEvaluator());
		// Builds a new evaluator on top of the context's one and delegates.
		return getFormProperties(context, evaluator, formProperties);
	}

	public static FormProperties getFormProperties(ActivityContext context, WorkflowEvaluator evaluator, String formProperties) throws EvFailureException
	{
		FormProperties frmProp = null;
		// Properties already held by the context take precedence over the XML argument, and that
		// same object is changed in place by the parsing below.
		if (context.getFormProperties() != null)
		{
			frmProp = context.getFormProperties();
		}
		else if (formProperties != null && formProperties.length() > 0)
		{
			try
			{
				// Any decode error, or a decoded object of another type failing the cast, is
				// logged and becomes an EvFailureException.
				frmProp = (FormProperties) XMLDecoder.decode(formProperties);
			}
			catch (Exception excep)
			{
				logger.error("failed to build form properties, xml [" + formProperties + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}
		if (frmProp != null)
		{
			// Only the CSS and JavaScript texts are run through the evaluator.
			frmProp.setCss(evaluator.parseString(frmProp.getCss()));
			frmProp.setJavaScript(evaluator.parseString(frmProp.getJavaScript()));
			return frmProp;
		}
		// With properties from neither source, an empty FormProperties is returned, so the result
		// is never null.
		return new FormProperties();
	}

	/**
	 * masks passwords in log file
	 * 
	 * @param stringToMask
	 * @param maskedString
	 * @return
	 */
	public static String maskString(String stringToMask, String maskedString)
	{
		if (stringToMask == null || maskedString == null)
		{
			return stringToMask;

		}
		// Replaces every occurrence with six asterisks, e.g. masking pw1 in user=x pw=pw1 gives
		// user=x pw=******; an empty maskedString leaves the text unchanged.
		return StringUtils.replace(stringToMask, maskedString, "******");
	}

	public static boolean isWindows()
	{
		// Matches any os.name that begins with Windows, whatever version follows.
		return System.getProperty("os.name").startsWith("Windows");
	}

	public static String executeXml(String inputXml, CommCellToken workflowToken, long jobId) throws ExecuteException, EvFailureException, InterruptedException
	{
		// Delegates with no masked string, so nothing is hidden in the logs.
		return executeXml(inputXml, workflowToken, jobId, null);
	}

	public static String executeXml(String inputXml, CommCellToken workflowToken, long jobId, String maskedString) throws ExecuteException, EvFailureException, InterruptedException
	{
		File inputFile = null;
		// Non-empty input has its values encoded first; null or empty input skips encoding but
		// still produces an input file.
		if (inputXml != null && inputXml.length() > 0)
		{
			try
			{
				inputXml = WorkflowUtils.encodeXml(inputXml);
			}
			catch (EvFailureException excep)
			{
				logger.error(jobId, "failed to encode xml [" + WorkflowUtils.maskString(inputXml, maskedString) + "]");
				throw excep;
			}
		}
		// A random UUID file name keeps concurrent executions from sharing a file in the temp
		// directory.
		String fileName = UUID.randomUUID().toString() + ".xml";
		logger.debug(jobId, "creating file [%s] to place the inputted xml contents into", fileName);
		inputFile = new File(WorkflowRegistry.getInstance().getGalaxyTempDir(), fileName);
		try
		{
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(inputFile), "UTF-8");
			// Null input writes an empty file, since only the write call is skipped.
			if (inputXml != null)
			{
				writer.write(inputXml);
			}
			writer.close();
		}
		catch (IOException excep)
		{
			logger.error(jobId, "failed to write xml to file [" + inputFile.getAbsolutePath() + "]", excep);
			// A write failure becomes an ExecuteException with exit code 1 before any command
			// runs.
			throw new ExecuteException(excep.getMessage(), 1);
		}
		String command = "qoperation";
		// Passes the input file path, the host from getCommServHost() and the token; the path and
		// host are wrapped in single quotes.
		String args = String.format("execute -af '%s' -cs '%s' -tk %s", inputFile.getAbsolutePath(), workflowToken.getCommServHost(), workflowToken.getToken());
		try
		{
			return WorkflowUtils.executeCommand(command, args, maskedString);
		}
		catch (IOException excep)
		{
			logger.error(jobId, "error executing command [" + command + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		finally
		{
			// The temporary file is deleted whether the command succeeds or throws, and the result
			// of delete() is ignored.
			if (inputFile != null)
			{
				inputFile.delete();
			}
		}
	}

	/**
	 * execute a client command
	 * 
	 * @param command
	 * @param args
	 * @return
	 * @throws ExecuteException
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static String executeCommand(String command, String args) throws ExecuteException, IOException, InterruptedException
	{
		// Public entry point without masking; the three-argument form is private and used by
		// executeXml.
		return executeCommand(command, args, null);
	}

	private static String executeCommand(String command, String args, String maskedString) throws ExecuteException, IOException, InterruptedException
	{
		// The executable is resolved as a file under the Base folder of the install's home
		// directory, not through a PATH search.
		File baseFolder = new File(WorkflowRegistry.getInstance().getGalaxyHome(), "Base");
		File cmdPath = new File(baseFolder, command);
		String fullCmd;
		
		if (WorkflowUtils.isWindows())
		{
			// On Windows the executable path is quoted so a path with spaces stays one program
			// name; other systems get it unquoted.
			fullCmd = "\"" + cmdPath.getAbsolutePath() + "\" " + args;
		}
		else
		{
			fullCmd = cmdPath.getAbsolutePath() + " " + args;
		}
		logger.trace("executing command [" + fullCmd + "]");
		// exec(String) breaks the command line into tokens at whitespace before starting the
		// process.
		Process p = Runtime.getRuntime().exec(fullCmd);
		// Both output streams are drained on their own threads while waiting, since a child that
		// fills an undrained pipe buffer blocks and waitFor would never return.
		StreamGobbler errorGobbler = new StreamGobbler(p.getErrorStream(), "ERROR");
		StreamGobbler outputGobbler = new StreamGobbler(p.getInputStream(), "OUTPUT");
		errorGobbler.start();
		outputGobbler.start();
		int exitCode = p.waitFor();
		// Joining after waitFor ensures each gobbler has read its stream to the end before its
		// buffer is read below.
		errorGobbler.join();
		outputGobbler.join();
		if (exitCode == 0)
		{
			// Exit code 0 returns the trimmed standard output; the logged copy has maskedString
			// hidden.
			String commandOutput = outputGobbler.getBuffer().toString().trim();
			logger.debug("command succeeded with result [%s]", maskString(commandOutput, maskedString));
			WorkflowUtils.closeProcess(p);
			return commandOutput;
		}
		// On failure the error output is preferred, with standard output as a fallback when stderr
		// is empty, and both the text and the exit code go into the ExecuteException.
		String commandOutput = errorGobbler.getBuffer().toString().trim();
		if (commandOutput.length() == 0)
		{
			commandOutput = outputGobbler.getBuffer().toString().trim();
		}
		logger.error("executing xml return error code [" + exitCode + "], error message [" + maskString(commandOutput, maskedString) + "]");
		WorkflowUtils.closeProcess(p);
		throw new ExecuteException(commandOutput, exitCode);
	}

	/**
	 * Closes the three process streams, each in its own try so a failure on one does not skip the
	 * others; all errors are ignored.
	 */
	public static void closeProcess(Process p)
	{
		try
		{
			p.getErrorStream().close();
		}
		catch (Throwable e)
		{
		}
		try
		{
			p.getInputStream().close();
		}
		catch (Throwable e)
		{
		}
		try
		{
			p.getOutputStream().close();
		}
		catch (Throwable e)
		{
		}
	}

	public static String buildFailureReason(Collection<EvFailureReason> failures)
	{
		StringBuffer b = new StringBuffer();
		for (EvFailureReason f : failures)
		{
			String fid = f.getFailureId();
			// Ids are joined with no separator while the total stays under 256 characters; the
			// first id that would reach 256 ends the loop with a warning, and later shorter ids
			// are not tried, e.g. ids of 200 and 60 characters keep only the first, since 260 is
			// not under 256.
			if (b.length() + fid.length() < 256)
			{
				b.append(fid);
			}
			else
			{
				logger.warn("max failure reason length reached [256] from total number of failures [%s]", failures.size());
				return b.toString();
			}
		}
		return b.toString();
	}

	public static Object decodeMessage(String message, Object rootObject) throws Exception
	{
		// Hands the text and root object straight to XMLDecoder.
		return XMLDecoder.decode(message, rootObject);
	}

	public static Object decodeMessage(Element element, Object rootObject) throws Exception
	{
		// Wraps the JDOM element in a stream reader so the same decoder can read an in-memory
		// tree.
		JDOMStreamReader reader = new JDOMStreamReader(element);
		return XMLDecoder.decode(reader, rootObject);
	}

	public static Element encodeMessage(Object message) throws EvFailureException
	{
		JDOMStreamWriter writer = new JDOMStreamWriter();
		try
		{
			// The encoder writes into a JDOM document; any failure is logged with the message
			// class name and rethrown as EvFailureException.
			XMLEncoder.encode(message, writer);
		}
		catch (Exception excep)
		{
			logger.error("failed to encode message [" + message.getClass().getName() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// The root element returned is still attached to its document.
		return writer.getDocument().getRootElement();
	}

	public static Element encodeMessage(Object message, String name) throws EvFailureException
	{
		Element element = encodeMessage(message);
		// Renames only the root element; its children stay as encoded.
		element.setName(name);
		return element;
	}

	public static String encodeMessageAsString(Object message, String name) throws EvFailureException
	{
		Element element = encodeMessage(message, name);
		// Serialization of the renamed element is left to JDOMUtil.
		return JDOMUtil.serialize(element);
	}

	public static void writeStringToFile(File file, String data, boolean append) throws IOException
	{
		OutputStream out = null;
		try
		{
			// openOutputStream creates missing parent directories and either appends or truncates.
			out = openOutputStream(file, append);
			IOUtils.write(data, out, "UTF-8");
			out.close(); // don't swallow close Exception if copy completes normally
		}
		finally
		{
			// closeQuietly handles failures in opening or writing; after the normal close above,
			// closing again does nothing.
			IOUtils.closeQuietly(out);
		}
	}

	public static FileOutputStream openOutputStream(File file, boolean append) throws IOException
	{
		// An existing path must be a writable regular file; a directory or read-only file is
		// rejected with IOException before opening.
		if (file.exists())
		{
			if (file.isDirectory())
			{
				throw new IOException("File '" + file + "' exists but is a directory");
			}
			if (file.canWrite() == false)
			{
				throw new IOException("File '" + file + "' cannot be written to");
			}
		}
		else
		{
			File parent = file.getParentFile();
			// mkdirs() also returns false when the directory already exists, so the isDirectory
			// check only fails when the parent could not be made, e.g. because a file holds that
			// name.
			if (parent != null && parent.mkdirs() == false && parent.isDirectory() == false)
			{
				throw new IOException("Directory '" + parent + "' could not be created");
			}
		}
		// append true writes at the end of an existing file, false truncates it first.
		return new FileOutputStream(file, append);
	}

}

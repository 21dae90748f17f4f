package telnerex.tools.python;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for running generated python scripts: where the script files go, python literals for
 * java values, and reading back what the script exported.
 *
 * A value comes back as an element whose "type" attribute is one of None, bool, int, float, str,
 * list or dict; scalars hold their text, a list holds one child element per item and a dict one
 * child element per entry, each with a "key" attribute. The .out file holds one such element as
 * its document element.
 */
public class PythonUtil {

	/**
	 * The folder the script files are written to, ending with a separator; it is created when
	 * missing.
	 */
	public static String getBaseDirectory() {
		File dir = new File(System.getProperty("java.io.tmpdir"), "python");
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}

	public static void writeFile(File file, String text) throws IOException {
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			writer.write(text);
		}
	}

	/**
	 * Reads the value the script exported into outFile as the results' return object.
	 */
	public static void populateResults(ExecutionResults results, File outFile) throws Exception {
		if (!outFile.exists()) {
			throw new IOException("python result file [" + outFile.getAbsolutePath() + "] does not exist");
		}
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		dbf.setExpandEntityReferences(false);
		Document doc = dbf.newDocumentBuilder().parse(outFile);
		results.returnObject = parseValueElement(doc.getDocumentElement());
	}

	/**
	 * The first element named name below parent (parent itself not included), or null.
	 */
	public static Element getFirstElementByName(Element parent, String name) {
		if (parent == null) {
			return null;
		}
		NodeList nodes = parent.getElementsByTagName(name);
		return nodes.getLength() > 0 ? (Element) nodes.item(0) : null;
	}

	/**
	 * The direct child elements of parent, in document order; none for a null parent.
	 */
	public static List<Element> getChildElements(Element parent) {
		List<Element> children = new ArrayList<Element>();
		if (parent != null) {
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE) {
					children.add((Element) n);
				}
			}
		}
		return children;
	}

	/**
	 * The java value of a value element: null, Boolean, Long, Double, String, List or Map.
	 */
	public static Object parseValueElement(Element e) {
		String type = e.getAttribute("type");
		String text = e.getTextContent();
		switch (type) {
			case "None":
				return null;
			case "bool":
				return Boolean.valueOf("True".equals(text.trim()) || "true".equals(text.trim()));
			case "int":
				return Long.valueOf(text.trim());
			case "float":
				return Double.valueOf(text.trim());
			case "":
			case "str":
				return text;
			case "list": {
				List<Object> list = new ArrayList<Object>();
				for (Element item : getChildElements(e)) {
					list.add(parseValueElement(item));
				}
				return list;
			}
			case "dict": {
				Map<String, Object> map = new LinkedHashMap<String, Object>();
				for (Element item : getChildElements(e)) {
					map.put(item.getAttribute("key"), parseValueElement(item));
				}
				return map;
			}
			default:
				throw new IllegalArgumentException("unknown python value type [" + type + "] in element [" + e.getTagName() + "]");
		}
	}

	/**
	 * The error line of a python traceback: the last line of the error output that is not blank.
	 */
	public static String parsePythonError(String errorOutput) throws IOException {
		String last = null;
		BufferedReader reader = new BufferedReader(new StringReader(errorOutput == null ? "" : errorOutput));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			if (line.trim().length() > 0) {
				last = line.trim();
			}
		}
		if (last == null) {
			throw new IOException("python script wrote no error text");
		}
		return last;
	}

	/**
	 * Escapes text for use between double quotes in a python string literal.
	 */
	public static String escapeString(String text) {
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray()) {
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The python literal for a java value: None, True/False, numbers, quoted strings, lists for
	 * collections and arrays, dicts for maps.
	 */
	public static String java2Python(Object value) throws IOException {
		if (value == null) {
			return "None";
		}
		if (value instanceof Boolean) {
			return ((Boolean) value) ? "True" : "False";
		}
		if (value instanceof Number) {
			return value.toString();
		}
		if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
			return "\"" + escapeString(value.toString()) + "\"";
		}
		if (value instanceof Map) {
			StringBuilder sb = new StringBuilder("{");
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				if (sb.length() > 1) {
					sb.append(",");
				}
				sb.append(java2Python(entry.getKey())).append(":").append(java2Python(entry.getValue()));
			}
			return sb.append("}").toString();
		}
		List<Object> items = new ArrayList<Object>();
		if (value instanceof Collection) {
			items.addAll((Collection<?>) value);
		}
		else if (value.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				items.add(Array.get(value, i));
			}
		}
		else {
			throw new IOException("no python literal for a value of type [" + value.getClass().getName() + "]");
		}
		StringBuilder sb = new StringBuilder("[");
		for (Object item : items) {
			if (sb.length() > 1) {
				sb.append(",");
			}
			sb.append(java2Python(item));
		}
		return sb.append("]").toString();
	}
}

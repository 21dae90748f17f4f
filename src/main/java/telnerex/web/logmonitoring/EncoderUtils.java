/*
 * Turns an inputs XML document into a JSON form that maps each child element name to an array of
 * default values. parseXml reads the text into a dom4j root element with external entities and DTD
 * loading turned off. The discover method then walks the root's children, and updateEntry adds
 * each child's value from getDefaultValue. That value depends on the element's class attribute:
 * entity classes give a name child's text, Binary gives its name child, nested elements give their
 * toString form, and leaves give their text. The type checks also report whether a QName or class
 * name counts as a flattened type.
 */
package telnerex.web.logmonitoring;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.LibraryEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.namespace.QName;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import workflow.types.Binary;
import workflow.types.File;

public class EncoderUtils {
	public static boolean isTypeFlattend(QName qname) {
		if (qname == null)
			return false;
		// Joins the namespace URI and local part with a dot, so the result can be compared with
		// Class.getName strings.
		String clazz = qname.getNamespaceURI() + "." + qname.getLocalPart();
		return isTypeFlattend(clazz);
	}

	public static boolean isTypeFlattend(String clazz) {
		return (isEntityType(clazz) || clazz.equals(Binary.class.getName()) || clazz.equals(File.class.getName()));
	}

	public static boolean isEntityType(QName qname) {
		if (qname == null)
			return false;

		return isEntityType(qname.getNamespaceURI() + "." + qname.getLocalPart());
	}

	public static boolean isEntityType(String clazz) {
		if (clazz == null)
			return false;

		// Rewrites names under telnerex.msgs. into the web package first, so they match the web
		// entity classes.
		clazz = clazz.replace("telnerex.msgs.", "telnerex.msgs.web.");
		return (clazz.equals(ClientEntity.class.getName()) || clazz.equals(ClientGroupEntity.class.getName())
				|| clazz.equals(CommCellEntity.class.getName()) || clazz.equals(LibraryEntity.class.getName())
				|| clazz.equals(MediaAgentEntity.class.getName()) || clazz.equals(StoragePolicyEntity.class.getName())
				|| clazz.equals(ExternalGroupEntity.class.getName()) || clazz.equals(UserEntity.class.getName())
				|| clazz.equals(UserGroupEntity.class.getName()) || clazz.equals(WorkflowEntity.class.getName()));
	}

	public static String getDefaultValue(Element xml) {

		// The checks run in order: entity class, then Binary, then any element with children (its
		// toString form), and finally the leaf text.
		if (isEntityType(xml.attributeValue("class")))
			return getEntityValue(xml);
		if (isBinaryType(xml.attributeValue("class")))
			return getBinaryValue(xml);
		if (xml.elements().size() > 0)
			return xml.toString();
		return xml.getText();
	}

	private static boolean isBinaryType(String clazz) {
		if (clazz == null)
			return false;
		return clazz.equals(Binary.class.getName());
	}

	private static String getBinaryValue(Element xml) {

		if (xml == null)
			return null;
		
		// An element with no child elements returns its own text, whatever its class.
		if (xml.elements().size() == 0)
			return xml.getText();
		
		Element child = xml.element("name");
		if(child != null) return child.getText();
		
		return null;
	}

	public static String getEntityValue(Element xml) {
		if (xml == null)
			return null;		
		if (xml.elements().size() == 0)
			return xml.getText();
		
		// For a nested entity, the class attribute picks the child tag that holds the display
		// name; an unknown class or a missing child yields null.
		String clazz = xml.attributeValue("class");
		clazz = clazz.replace("telnerex.msgs", "telnerex.msgs.web");
		
		String nameTag = null;
		if (clazz.equals(ClientEntity.class.getName())) nameTag = "clientName";
		else if (clazz.equals(ClientGroupEntity.class.getName())) nameTag = "clientGroupName";
		else if (clazz.equals(CommCellEntity.class.getName())) nameTag = "commCellName";
		else if (clazz.equals(LibraryEntity.class.getName())) nameTag = "libraryName";
		else if (clazz.equals(MediaAgentEntity.class.getName())) nameTag = "mediaAgentName";
		else if (clazz.equals(StoragePolicyEntity.class.getName())) nameTag = "storagePolicyName";
		else if (clazz.equals(ExternalGroupEntity.class.getName())) nameTag = "externalGroupName";
		else if (clazz.equals(UserEntity.class.getName())) nameTag = "userName";
		else if (clazz.equals(UserGroupEntity.class.getName())) nameTag = "userGroupName";
		else if (clazz.equals(WorkflowEntity.class.getName())) nameTag = "workflowName";
		
		if(nameTag != null) {
			Element child = xml.element(nameTag);
			if(child != null) return child.getText();
		}
		
		return null;
	}

	public static Element parseXml(final String xml) throws Exception {
		// Null or empty text returns null; malformed XML makes reader.read throw.
		if (xml != null && xml.length() > 0) {
			SAXReader reader = new SAXReader();
			// no external entities or DTDs are resolved
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// getBytes uses the platform default charset, so the text is re-encoded before it is
			// parsed.
			Document dom = reader.read(new ByteArrayInputStream(xml.getBytes()));
			return dom.getRootElement();
		}
		return null;
	}

	/*
	 * Builds the input form for a valid inputs xml
	 */
	public static JsonObject discoverInputEntriesFromInputsXMLAndGetInputForm(String inputs) throws Exception {
		// Stays null when inputs is null or blank; otherwise an object is returned even when the
		// root has no children.
		JsonObject inputForm = null;
		if (inputs != null && !inputs.trim().isEmpty()) {
			Element rootElement = parseXml(inputs);
			inputForm = new JsonObject();
			if ((rootElement.elements() != null) && (!rootElement.elements().isEmpty())) {
				List<Element> inputEntries = rootElement.elements();
				// Each direct child of the root is one input, and repeated names collect into one
				// array; two client elements give client mapped to [v1, v2].
				for (Element curInput : inputEntries) {
					updateEntry(inputForm, curInput);
				}
			}
		}
		return inputForm;
	}

	private static void updateEntry(JsonObject inputForm, Element input) {
		String inputName = input.getName();
		JsonArray inputVals = null;
		// Reuses the array already stored under this name, so duplicate elements append to it
		// instead of replacing it.
		if (inputForm.get(inputName) == null || inputForm.get(inputName).getAsJsonArray() == null) {
			inputVals = new JsonArray();
			inputForm.add(inputName, inputVals);
		} else {
			inputVals = inputForm.get(inputName).getAsJsonArray();
		}
		String dv = EncoderUtils.getDefaultValue(input);
		// Null or empty defaults are skipped, but the name still maps to an array, which may be
		// empty.
		if (dv != null && dv.length() > 0) {
			inputVals.add(new JsonPrimitive(dv));
		}
	}

}

/*
 * Normalizes a workflow's input elements in place before they are used, switching on the Java
 * class named in each input's class attribute. Inline XML given for a String input becomes escaped
 * text, and uploaded file bytes are written to disk and replaced with a path and a size. Base64
 * secrets flagged for re-encryption are encrypted again, XML text is parsed into real child
 * elements, and processing-model messages are rebuilt through the evaluator's marshaller.
 * serialize separately wraps a list of elements in a single container element.
 */
package telnerex.cte.workflow.dom;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.util.Base64;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.converters.BinaryConverter;
import telnerex.cte.workflow.utils.JDOMUtil;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.qnet.sys.CVPassword;

import java.io.FileOutputStream;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.jdom2.Attribute;
import org.jdom2.Element;

import workflow.types.EncryptedString;
import workflow.types.File;
import workflow.types.XML;

public class DOMUtil {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DOMUtil.class);

    /**
     * Concatenates the string form of each element inside one list-container root; an empty list
     * gives only the empty container.
     */
    public static String serialize(List<WorkflowElement> elements) {
        StringBuffer b = new StringBuffer();
        b.append("<list-container>");
        for (WorkflowElement e: elements) {
            b.append(e.toString());
        }
        b.append("</list-container>");
        return b.toString();
    }
    public static void checkInputs(WorkflowElement element, EvalManager eval) throws EvFailureException {
        DOMUtil.checkInputs(element.element, eval);
    }

    /**
     * Each type test below is a separate if rather than an else-if, so a class that matches
     * several of the tested types gets every matching conversion, in the order written.
     */
    protected static void checkInputs(Element element, EvalManager eval) throws EvFailureException {
        // The loop walks a copied array because the body detaches, removes and appends children of
        // element; iterating the live child list while doing that would fail, and elements
        // appended during the loop are not visited again.
        Element[] children = element.getChildren().toArray(new Element[0]);
        for (Element e: children) {
            // Inputs without a class attribute are left untouched, and a class that cannot be
            // loaded skips only that input.
            if (e.getAttribute("class") != null) {
                String className = e.getAttributeValue("class");
                Class clazz = null;
                try {
                    clazz = Class.forName(className);
                } catch(ClassNotFoundException excep) {
                    logger.debug("could not instantiate class [%s] for input [%s], error [%s]",
                            className, e.getName(), excep.getMessage());
                    continue;
                }
                // Applies only when a String input has no text but does have child elements,
                // meaning it was given as nested XML.
                if (clazz.equals(String.class) && e.getText().trim().length() == 0 && e.getChildren().size() > 0) {
                    logger.info("found inner xml for input [%s], will encode it as string", e.getName());
                    if (e.getChildren().size() > 1)
                        logger.warn("multiple child elements present with input [%s], will encode only first element", e.getName());
                    Element childElement = (Element) e.getChildren().get(0);
                    // All existing content is removed so that the serialized first child becomes
                    // the only text of the input; any further children are dropped.
                    e.removeContent();
                    e.setText(JDOMUtil.serialize(childElement));
                    logger.debug("encoded input [%s] with xml [%s]", e.getName(), e.getText());
                }
                if (File.class.isAssignableFrom(clazz)) {
                    Element bytesElement = e.getChild("bytes");
                    Element nameElement = e.getChild("name");
                    Element destPath = e.getChild("destPath");
                    // Files are only written when bytes are present and no destination path is set
                    // yet, so an input that already points at a file on disk is kept as it is.
                    if (bytesElement != null && (destPath == null || destPath.getTextTrim().length() == 0)) {
                        BinaryConverter conv = new BinaryConverter();
                        byte[] bytes = (byte[]) conv.fromString(bytesElement.getTextTrim());
                        // Each upload gets its own random folder under the job results directory,
                        // so two inputs with the same file name do not overwrite each other.
                        java.io.File folder = new java.io.File(WorkflowProperties.getInstance().getJobResultsDir(), UUID.randomUUID().toString());
                        folder.mkdirs();
                        // keep only the last path component so the file stays inside folder
                        java.io.File jFile = new java.io.File(folder, new java.io.File(nameElement.getTextTrim()).getName());
                        // serialize input to disk
                        try {
                            try (FileOutputStream out = new FileOutputStream(jFile)) {
                                IOUtils.write(bytes, out);
                            }
                            // The bytes element is removed only after the write succeeds; on
                            // failure the error is logged and the input keeps its bytes without a
                            // destPath.
                            e.removeChild("bytes");
                            // create dstPath of input
                            Element destElement = new Element("destPath");
                            destElement.setText(jFile.getAbsolutePath());
                            e.addContent(destElement);
                            // create file size of input
                            Element sizeElement = new Element("fileSize");
                            // The size is read back from the written file, so it reflects what
                            // actually reached the disk.
                            sizeElement.setText(String.valueOf(jFile.length()));
                            e.addContent(sizeElement);
                        } catch (Exception excep) {
                            logger.error("failed to create file [" + e.getName() + "] from input [" + nameElement.getTextTrim() + "], error [" + excep.getMessage() + "]");
                        }
                    }
                }
                if (EncryptedString.class.isAssignableFrom(clazz)) {
                    String reencrypt = e.getAttributeValue("reencrypt");
                    // Re-encryption runs only when the reencrypt attribute is exactly "1" and the
                    // text is not empty.
                    if (reencrypt != null && reencrypt.equals("1") && e.getText().length() > 0) {
                        try {
                            logger.xml("re-encrypting input entry [%s]", JDOMUtil.serialize(e));
                            // The text is expected to be Base64; the encoding attribute, when
                            // present, names the charset of the decoded bytes, and otherwise the
                            // platform default charset is used.
                            byte[] plainTextBytes = Base64.decode(e.getText().getBytes());
                            String plainText = null;
                            String encoding = e.getAttributeValue("encoding");
                            if (encoding != null && encoding.length() > 0) {
                                plainText = new String(plainTextBytes, encoding);
                            } else {
                                plainText = new String(plainTextBytes);
                            }
                            CVPassword cvpass = new CVPassword();
                            // On any failure the original text is left in place and only an error
                            // is logged.
                            e.setText(cvpass.encrypt(plainText));
                        } catch (Throwable excep) {
                            logger.error("failed to re-encrypt input entry [" + JDOMUtil.serialize(e) + "], message [" + excep.getMessage() + "]");
                        }
                    }
                }
                if (XML.class.isAssignableFrom(clazz)) {
                    // Parsing uses the whitespace-normalized text; when parsing yields null the
                    // input is left as a plain text element.
                    WorkflowElement ixml = WorkflowElement.parse(e.getTextNormalize());
                    if (ixml != null) {
                        logger.xml("loaded xml input property [%s], xml [%s]", e.getName(), ixml);
                        ixml.setName(e.getName());
                        // pull xml attributes from input and apply
                        // to ixml
                        for (Attribute attribute: e.getAttributes()) {
                            ixml.setAttribute(attribute.getName(), attribute.getValue());
                        }
                        // The original input is detached and the parsed element appended at the
                        // end of the parent, so the input moves to the last position among its
                        // siblings.
                        e.detach();
                        element.addContent(ixml.element);
                        logger.xml("converted input property [%s] to xml [%s]", e.getName(), ixml.toString());
                    } else {
                        logger.xml("xml input property [%s] does not contain any xml", e.getName());
                    }
                }
                if (CTEProcessingModel.class.isAssignableFrom(clazz)) {
                    // With no child elements the message is built from the text; otherwise the
                    // existing XML is decoded through the marshaller, and in both cases it is
                    // encoded again under the input's name.
                    if (e.getChildren().size() == 0) {
                        Object obj = WorkflowUtils.convertStringToMessage(clazz, e.getText());
                        if (obj != null) {
                            logger.xml("converting input entry [%s] to entity type [%s]", JDOMUtil.serialize(e), obj.getClass().getName());
                            List<WorkflowElement> elements = eval.getMarshaller().encode(e.getName(), obj);
                            if (elements.size() > 0) {
                                // Only the first encoded element replaces the input, and it is
                                // appended at the end of the parent; when encoding yields nothing
                                // the original input stays.
                                element.removeContent(e);
                                element.addContent(elements.get(0).element);
                            } else {
                                logger.warn("did not retrieve any elements from encoding message type [%s] for input [%s]", obj.getClass(), e.getName());
                            }
                        } else {
                            logger.xml("could not convert xml [%s] to message class [%s]", JDOMUtil.serialize(e), clazz.getName());
                        }
                    } else {
                        Object obj = eval.getMarshaller().decode(new WorkflowElement(e));
                        List<WorkflowElement> elements = eval.getMarshaller().encode(e.getName(), obj);
                        if (elements.size() > 0) {
                            element.removeContent(e);
                            element.addContent(elements.get(0).element);
                        } else {
                            logger.warn("did not retrieve any elements from encoding message type [%s] for input [%s]", obj.getClass(), e.getName());
                        }
                    }
                }
            }
        }
    }
}

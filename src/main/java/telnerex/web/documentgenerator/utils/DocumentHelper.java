package telnerex.web.documentgenerator.utils;

import jakarta.xml.bind.JAXBElement;

import java.util.ArrayList;
import java.util.List;

import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.docx4j.wml.ContentAccessor;
import org.docx4j.wml.P;

/**
 * Finds elements of a Word document: the elements of a type below an object (depth first, in
 * document order), and the paragraphs of the main document that are list items (numbered).
 */
public class DocumentHelper {

	/**
	 * The elements of the given type in obj and below it; JAXBElements are unwrapped and
	 * ContentAccessors are searched through their content.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getElementsOfTypeFromObject(Object obj, Class<T> type) {
		List<T> result = new ArrayList<T>();
		if (obj instanceof JAXBElement<?>)
			obj = ((JAXBElement<?>) obj).getValue();
		if (obj == null)
			return result;
		if (obj.getClass().equals(type)) {
			result.add((T) obj);
		} else if (obj instanceof ContentAccessor) {
			for (Object child : ((ContentAccessor) obj).getContent()) {
				result.addAll(getElementsOfTypeFromObject(child, type));
			}
		}
		return result;
	}

	/** The paragraphs of the document that carry numbering properties (list items). */
	public static List<P> getAllListParagraphsInDocument(MainDocumentPart documentPart) {
		List<P> listParagraphs = new ArrayList<P>();
		for (P paragraph : getElementsOfTypeFromObject(documentPart, P.class)) {
			if (paragraph.getPPr() != null && paragraph.getPPr().getNumPr() != null)
				listParagraphs.add(paragraph);
		}
		return listParagraphs;
	}
}

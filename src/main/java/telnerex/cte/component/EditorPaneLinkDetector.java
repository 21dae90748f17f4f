package telnerex.cte.component;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * An HTML editor pane that turns web addresses typed as plain text into links (correctLinks), and
 * a link whose text is no longer an address back into plain text. Subclasses may supply their own
 * document through createDocument.
 */
public class EditorPaneLinkDetector extends JEditorPane {
	private static final Pattern LINK_PATTERN = Pattern.compile("(?i)\\b(http://|https://|www\\.|ftp://|file:/|mailto:)\\S+");

	/** Set while correctLinks rewrites the document, so that the edits it makes do not start it again. */
	private boolean correcting = false;

	public EditorPaneLinkDetector() {
		HTMLEditorKit kit = new HTMLEditorKit();
		setEditorKit(kit);
		StyleSheet styleSheet = new StyleSheet();
		styleSheet.addStyleSheet(kit.getStyleSheet());
		setDocument(createDocument(styleSheet));
	}

	protected HTMLDocLinkDetector createDocument(StyleSheet s) {
		return new HTMLDocLinkDetector(s);
	}

	/**
	 * Looks at the text run before the caret: an address there that the user has finished typing
	 * (a character follows it) becomes a link; in a link, only the address stays linked, so text
	 * typed after it, or a link whose text is no longer an address, becomes plain text.
	 */
	public void correctLinks() {
		if (correcting || !(getDocument() instanceof HTMLDocument)) {
			return;
		}
		HTMLDocument doc = (HTMLDocument) getDocument();
		int caret = Math.min(super.getCaretPosition(), doc.getLength());
		Element run = doc.getCharacterElement(Math.max(0, caret - 1));
		correcting = true;
		try {
			int start = run.getStartOffset();
			int end = Math.min(run.getEndOffset(), doc.getLength());
			String text = doc.getText(start, end - start);
			Matcher matcher = LINK_PATTERN.matcher(text);
			boolean wasLink = isLink(run);
			if (wasLink) {
				SimpleAttributeSet plain = new SimpleAttributeSet(run.getAttributes());
				plain.removeAttribute(HTML.Tag.A);
				doc.setCharacterAttributes(start, end - start, plain, true);
			}
			if (matcher.find() && (wasLink || start + matcher.end() < caret)) {
				String link = matcher.group();
				SimpleAttributeSet anchor = new SimpleAttributeSet();
				anchor.addAttribute(HTML.Attribute.HREF, link.toLowerCase().startsWith("www.") ? "http://" + link : link);
				SimpleAttributeSet linked = new SimpleAttributeSet();
				linked.addAttribute(HTML.Tag.A, anchor);
				doc.setCharacterAttributes(start + matcher.start(), link.length(), linked, false);
			}
		} catch (BadLocationException e) {
			e.printStackTrace();
		} finally {
			correcting = false;
		}
	}

	private static boolean isLink(Element e) {
		AttributeSet attributes = e.getAttributes();
		return attributes.getAttribute(HTML.Tag.A) != null;
	}

	/**
	 * The pane's document; subclasses override insertString and remove to follow the edits.
	 */
	protected class HTMLDocLinkDetector extends HTMLDocument {
		public HTMLDocLinkDetector(StyleSheet s) {
			super(s);
			putProperty("IgnoreCharsetDirective", Boolean.TRUE);
			setPreservesUnknownTags(false);
			setParser(new ParserDelegator());
		}
	}
}

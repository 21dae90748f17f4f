package telnerex.components;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Editor kit whose views show img tags through BASE64ImageView; every other element gets the
 * standard HTML view.
 */
public class CustomToolKit extends HTMLEditorKit {

	// Change the way the HTML text is displayed so as to decode the embedded
	// base 64 image
	// This implementation is obviously limited to img tags
	// but we do not supports other tags
	private static HTMLFactory factory = null;

	@Override
	public ViewFactory getViewFactory() {

		if (factory == null) {

			factory = new HTMLFactory() {

				@Override
				public View create(Element element) {
					AttributeSet elementAttributes = element.getAttributes();

					// Uses the same lookup as the stock HTMLFactory: an element carrying
					// ElementNameAttribute is treated as having no tag, so it is never given the
					// image view.
					Object nameAttribute = elementAttributes
							.getAttribute(AbstractDocument.ElementNameAttribute) != null ? null
							: elementAttributes
									.getAttribute(StyleConstants.NameAttribute);

					// Only IMG gets the custom view; anything else, including a null or non-tag
					// name, falls through to the default view.
					if (nameAttribute instanceof HTML.Tag
							&& (HTML.Tag) nameAttribute == HTML.Tag.IMG) {
						return new BASE64ImageView(element);
					}
					return super.create(element);
				}
			};
		}

		return factory;
	}

}

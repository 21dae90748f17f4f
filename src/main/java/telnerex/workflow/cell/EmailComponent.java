package telnerex.workflow.cell;

import org.jdom2.Element;

/**
 * A step that can send an email; getEmailInputs holds the email's settings.
 */
public interface EmailComponent {

	public Element getEmailInputs();
}

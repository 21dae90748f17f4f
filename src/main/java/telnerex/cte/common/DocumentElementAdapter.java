package telnerex.cte.common;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.jdom2.Element;

/**
 * Keeps the text of an XML element equal to the text of a Swing document: every insert, removal
 * or change of the document writes the document's whole text into the element.
 */
public class DocumentElementAdapter implements DocumentListener
{
    private final Element element;

    public DocumentElementAdapter(Element element)
    {
        this.element = element;
    }

    public void insertUpdate(DocumentEvent e)
    {
        update(e.getDocument());
    }

    public void removeUpdate(DocumentEvent e)
    {
        update(e.getDocument());
    }

    public void changedUpdate(DocumentEvent e)
    {
        update(e.getDocument());
    }

    private void update(Document document)
    {
        try
        {
            element.setText(document.getText(0, document.getLength()));
        }
        catch (BadLocationException e)
        {
            // offsets 0..length are always inside the document
            throw new IllegalStateException(e);
        }
    }
}

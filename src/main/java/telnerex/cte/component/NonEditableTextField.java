/*
 * Keeps a ControlledDocument created with false as this field's model, and setText sets it
 * editable only around the write, so code can still put text in while user edits stay blocked.
 */
package telnerex.cte.component;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * Special TextField
 * This Textfield allows to set text, even if the JTextField is non-editable
 */
public class NonEditableTextField extends JTextField
{

    public NonEditableTextField ()
    {
        super.setDocument(new ControlledDocument (false));
    }

    public NonEditableTextField (int columns)
    {
        super (new ControlledDocument (false),"", columns);
    }

    public NonEditableTextField (String s)
    {
        super.setDocument(new ControlledDocument (false));
        setText(s);
    }

    public void setText(String text)
    {
        // temporary allow modifications
        ( (ControlledDocument) getDocument()).setEditable(true);

        super.setText(text);

        ( (ControlledDocument) getDocument()).setEditable(false);
    }

    public void setDocument(Document doc)
    {

        // Any other document type is silently dropped, so the casts in setText can rely on finding
        // a ControlledDocument.
        if (!(doc instanceof ControlledDocument))
            return;

        super.setDocument(doc);

    }

}

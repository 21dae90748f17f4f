package telnerex.client;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * Completes typed text from a list of words (the first word starting with the typed text,
 * ignoring case).
 */
public class TextAutoCompleter extends AutoCompleter
{
    private final String[] words;

    public TextAutoCompleter(JTextComponent textComponent, String[] words)
    {
        super(textComponent);
        this.words = words != null ? words : new String[0];
    }

    /** Completes in the combo box's editor (the combo box becomes editable). */
    public TextAutoCompleter(JComboBox comboBox, String[] words)
    {
        this(editorOf(comboBox), words);
    }

    private static JTextComponent editorOf(JComboBox comboBox)
    {
        comboBox.setEditable(true);
        return (JTextComponent) comboBox.getEditor().getEditorComponent();
    }

    protected String getCompletion(String typed)
    {
        if (typed.length() == 0)
            return null;
        for (String word : words)
        {
            if (word != null && word.regionMatches(true, 0, typed, 0, typed.length()))
                return word;
        }
        return null;
    }
}

/*
 * Copies, on a SwingWorker, the lines of a source text component that contain a word into a
 * destination pane, disabling the search and save buttons until the result arrives. The
 * constructor gives the watched pane a static highlighter shared by every instance. A document
 * listener then reruns WordSearcher.search with the word from the latest filter call whenever text
 * is inserted or removed. The static line helpers treat each child of a document's default root
 * element as one line.
 */
package telnerex.components;

import telnerex.cte.common.SwingWorker;

import javax.swing.JComponent;
import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

public class FilterSearch {

	private WordSearcher searcher;
	/**
	 * Set by filter; it stays null until filter has run once, and the document listener reads it.
	 */
	private String word;

    public FilterSearch(JTextPane textPane) {
        searcher = new WordSearcher(textPane);
        textPane.setHighlighter(highlighter);
        setListener(textPane);
    }

    /**
     * highlightOnFullSearch only controls clearing the destination right away; finished clears it
     * again in every case.
     */
    public void filter(final JTextComponent textPaneSource, final JTextPane textPaneDestination, final String word, final JComponent searchButton, final JComponent saveButton, final JComponent viewLogsButton, boolean highlightOnFullSearch) {
        this.word = word;
        searchButton.setEnabled(false);
        saveButton.setEnabled(false);
        if(highlightOnFullSearch) {
            textPaneDestination.setText("");
        }
        new SwingWorker() {
            @Override
            public Object construct() {
                StringBuilder sb = new StringBuilder();
                try {

                    // The line count is read again on each pass. Each non-last line's text
                    // includes its newline, so the appended lines stay separated.
                    for(int i = 0; i < getLineCount(textPaneSource); i++) {
                        String line = textPaneSource.getText(getLineStartOffset(i, textPaneSource), getLineEndOffset(i, textPaneSource) - getLineStartOffset(i, textPaneSource));
                        if(line.contains(word)) {
                            sb.append(line);
                        }

                    }

                    return sb;

                } catch (Exception ex) {
                }
				// Reached only after an exception; finished then leaves the destination empty.
				return null;
            }

            // Fills the destination from construct's result, re-enables all three buttons, and
            // moves the caret to 0 so the view starts at the top.
            public void finished() {
                StringBuilder b = (StringBuilder) get();
				textPaneDestination.setText("");
				if (b != null)
				{
					textPaneDestination.setText(b.toString());
				}
				searchButton.setEnabled(true);
				saveButton.setEnabled(true);
                viewLogsButton.setEnabled(true);
                textPaneDestination.setCaretPosition(0);
            }
        }.start();

    }

    private void setListener(final JTextPane textPane) {
        // Only inserts and removals trigger a new search; attribute changes do not.
        textPane.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                searcher.search(word);
            }
            public void removeUpdate(DocumentEvent e) {
                searcher.search(word);
            }
            public void changedUpdate(DocumentEvent e) { }
        });
    }

    public static int getLineCount(JTextComponent c) {
        Element root = c.getDocument().getDefaultRootElement();
        return root.getElementCount();
    }

    /**
     * Valid lines are 0 to getLineCount-1; anything else throws BadLocationException.
     */
    public static int getLineStartOffset(int line, JTextComponent c) throws BadLocationException {
        int lineCount = getLineCount(c);
        if (line < 0) {
            throw new BadLocationException("Negative line", -1);
        } else if (line >= lineCount) {
            throw new BadLocationException("No such line", c.getDocument().getLength()+1);
        } else {
            Element root = c.getDocument().getDefaultRootElement();
            Element lineElement = root.getElement(line);
            return lineElement.getStartOffset();
        }
    }

    public static int getLineEndOffset(int line, JTextComponent c) throws BadLocationException {
        int lineCount = getLineCount(c);
        if (line < 0) {
            throw new BadLocationException("Negative line", -1);
        } else if (line >= lineCount) {
            throw new BadLocationException("No such line", c.getDocument().getLength()+1);
        } else {
            Element root = c.getDocument().getDefaultRootElement();
            Element lineElement = root.getElement(line);
            int endOffset = lineElement.getEndOffset();
            return ((line == lineCount - 1) ? (endOffset - 1) : endOffset);
        }
    }


    public static Highlighter highlighter = new UnderlineHighlighter(null);

}

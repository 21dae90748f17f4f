/*
 * Shows a description in a link-detecting editor pane that can hold either plain text or HTML,
 * capped at maxNumberOfChars characters. The document subclass intercepts every insert and remove:
 * it enforces the cap, switches to HTML mode when an href appears, and fires a "description"
 * property change with the old and new text. Paste is replaced by a privileged handler that may
 * turn large HTML clipboard content into plain text before inserting it. After paste, the cap and
 * the property change are applied again. setDescription fills the pane, oldValue records the last
 * value applied, and isModified compares the current text against it.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.events.CTEAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.html.parser.ParserDelegator;

public class DescriptionPanel extends JPanel {
	/**
	 * The last value applied by setDescription or resetDescription; isModified and the duplicate
	 * check in setDescription1 compare against it.
	 */
	private String oldValue = "";
	private EditorPaneLinkDetector textArea;
	private boolean editable= true;
	/**
	 * Character cap checked against the trimmed document text on insert and paste, and used to
	 * truncate in setDescription.
	 */
	private int maxNumberOfChars= 4000;
	private Border border;
	/**
	 * Chooses whether events and getDescription return the HTML source or the plain text. Loading
	 * HTML, a paste, or any inserted string containing "href=" sets it.
	 */
	private boolean html= false;
	/**
	 * True until setDescription1 first runs; while true, the caret position is reported as
	 * Integer.MAX_VALUE and incoming descriptions are never skipped.
	 */
	boolean descriptionSetForTheFirstTime = true;
	
	public DescriptionPanel() {
		init();
	}
	
	public EditorPaneLinkDetector getTextArea() {
		return textArea;
	}
	
    private void init() {
    	this.textArea = new EditorPaneLinkDetector() {
    		protected HTMLDocLinkDetector createDocument(StyleSheet s) {
    			return new HTMLDocLinkDetector(s) {
                
                public void remove(int offset, int length) throws BadLocationException {
                    // The text before the removal is captured so that the property change event
                    // can carry both old and new values.
                    String s = DescriptionPanel.this.textArea.getText();
                    super.remove(offset, length);
                    // An empty description is reported as plain text even in HTML mode, so
                    // listeners do not receive bare HTML markup.
                    if (DescriptionPanel.this.isHtml() && !isEmptyDescription())
                        DescriptionPanel.this.firePropertyChange("description", s, DescriptionPanel.this.textArea.getText());
                    else
                        DescriptionPanel.this.firePropertyChange("description", s, getPlainText());
                }

                public void insertString(int offset, String s, AttributeSet attrset) throws BadLocationException {
                    if(s.indexOf("href=") >= 0)
                        setHtml(true);
                    int j = DescriptionPanel.this.textArea.getDocument().getLength();
                    // Measured on the trimmed text, so trailing whitespace does not count towards
                    // the cap.
                    String s1 = DescriptionPanel.this.textArea.getDocument().getText(0, j).trim();
                    // Once the cap is reached, the incoming string is discarded. The excess beyond
                    // the cap is removed: with a cap of 4000 and a length of 4010, 10 characters
                    // are removed from offset 4000. If that removal fails, the text is reset to
                    // the first 4000 trimmed characters.
                    if (s1.length() >= maxNumberOfChars) {
                        Utilities.showInfoMessage(DescriptionPanel.this, CteStringBank.DescriptionPanel_limit.getI18n(), CteStringBank.Warning.getI18n());
                        try {
                            DescriptionPanel.this.textArea.getDocument().remove(maxNumberOfChars, j - maxNumberOfChars);
                        } catch (BadLocationException badlocationexception1) {
                            badlocationexception1.printStackTrace();
                            DescriptionPanel.this.textArea.setText(s1.substring(0, maxNumberOfChars));
                        }
                    } else {
                        super.insertString(offset, s, attrset);
                        // Runs link detection after each insert, and then notifies listeners.
                        DescriptionPanel.this.textArea.correctLinks();
                        if (DescriptionPanel.this.isHtml() && !isEmptyDescription())
                            DescriptionPanel.this.firePropertyChange("description", s1, DescriptionPanel.this.textArea.getText());
                        else
                            DescriptionPanel.this.firePropertyChange("description", s1, getPlainText());
                    }
                }

    			};
    		}
    		public int getCaretPosition() {
    			if(DescriptionPanel.this.descriptionSetForTheFirstTime) {
    				// Reported only before the first description is applied.
    				return Integer.MAX_VALUE;
    			}
    			else {
    				return super.getCaretPosition();
    			}
    		};
        };
        Action action = textArea.getActionMap().get("paste-from-clipboard");
        textArea.getActionMap().put("paste-from-clipboard", new CTEAction(action) {
            public void actionPerformed(ActionEvent e) {
                String s = DescriptionPanel.this.textArea.getText();
                // Any paste switches the panel to HTML mode before the clipboard is examined.
                setHtml(true);
                
                try {
                    // The value is a flag rather than a caret position: 1 means the handler has
                    // already inserted text, and 0 means the default paste should run.
                    int caretPosition = AccessController.doPrivileged(new PrivilegedExceptionAction<Integer>() {
                        public Integer run() throws Exception {
                            java.awt.datatransfer.Clipboard clipboard = textArea.getToolkit().getSystemClipboard();
                            Transferable contents = clipboard.getContents(null); 
                            DataFlavor htmlFlavor = new DataFlavor("text/html;class=java.lang.String");
                            DataFlavor[] transferDataFlavors = contents.getTransferDataFlavors();
                            for (DataFlavor dataFlavor : transferDataFlavors) {
                                if (dataFlavor.equals(htmlFlavor)) {
                                    Object transferData = contents.getTransferData(dataFlavor);
                                    if (transferData != null) {
                                        String string = transferData.toString();
                                        // For HTML over 1024 characters, the text content is
                                        // extracted. If that is under 1024 characters, the user is
                                        // warned, the plain text replaces the selection, and the
                                        // default paste is skipped. Longer results fall through to
                                        // the default paste.
                                        if (string.length() > 1024) {
                                            string = getPlainText(string);
                                            if (string.length() < 1024) {
                                                JOptionPane.showMessageDialog(textArea, CteStringBank.Descriptionpanel_paste_warning.getI18n());
                                                textArea.replaceSelection(string);
                                                return 1;
                                            }
                                        }
                                    }
                                }
                            }
                            return 0;
                        }
                    });
                    if (caretPosition == 1)
                        return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The default paste inserts through the overridden document, and afterwards the
                // combined length is checked against the cap again.
                super.actionPerformed(e);
                
                int j = DescriptionPanel.this.textArea.getDocument().getLength();
                String s1 = "";
                int i;
                try {
                    // The trimmed length is compared with the cap. If reading the document fails,
                    // the untrimmed document length is used.
                    s1 = DescriptionPanel.this.textArea.getDocument().getText(0, j).trim();
                    i = s1.length();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    s1 = DescriptionPanel.this.textArea.getText();
                    i = j;
                }
                if (i >= maxNumberOfChars) {
                    Utilities.showInfoMessage(DescriptionPanel.this, CteStringBank.DescriptionPanel_limit.getI18n(), CteStringBank.Warning.getI18n());
                    try {
                        DescriptionPanel.this.textArea.getDocument().remove(maxNumberOfChars, j - maxNumberOfChars);
                    } catch (BadLocationException badlocationexception1) {
                        badlocationexception1.printStackTrace();
                        DescriptionPanel.this.textArea.setText(s1.substring(0, maxNumberOfChars));
                    }
                }
                
                if (DescriptionPanel.this.isHtml() && !isEmptyDescription())
                    DescriptionPanel.this.firePropertyChange("description", s, DescriptionPanel.this.textArea.getText());
                else
                    DescriptionPanel.this.firePropertyChange("description", s, getPlainText());
            }

        });
    	textArea.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent hyperlinkevent) {
                URL url = hyperlinkevent.getURL();
                if(hyperlinkevent.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED)) {
                    try {
                        if(url == null) {
                            if(hyperlinkevent.getDescription().toLowerCase().startsWith("www.")) {
                                url = new URL((new StringBuilder("http://")).append(hyperlinkevent.getDescription()).toString());
                            }
                        }
                        // Opens the link in the desktop browser; an IOException is printed and
                        // ignored.
                        DesktopBrowserLauncher.openURL(url.toExternalForm());
                    } catch(IOException ioexception) {
                        ioexception.printStackTrace();
                    }
                }
            }

        });
    	setLayout(new BorderLayout());
    	add(new JScrollPane(textArea));
      // Fixed preferred size, with a titled border whose insets are set to 20 top and 10 on the
      // other sides.
      setPreferredSize(new Dimension(300, 95));
      setBorder(new TitledBorder(CteStringBank.Description.getI18n()) {
         public Insets getBorderInsets(Component c) {
             return new Insets(20, 10, 10, 10);
         }
     });
    }
    
    /**
     * Parses the HTML with the Swing parser and appends only text runs, so tags are dropped and
     * adjacent runs join with no separator. The charset directive is ignored.
     */
    protected String getPlainText(final String html) throws Exception
    {
        final StringBuffer result = new StringBuffer();
        new HTMLEditorKit.ParserCallback()
        {
            public void parse(Reader in) throws IOException
            {
                ParserDelegator delegator = new ParserDelegator();
                // the third parameter is TRUE to ignore charset directive
                delegator.parse(in, this, Boolean.TRUE);
            }

            public void handleText(char[] text, int pos)
            {
            	result.append(text);
            }

            public String getText()
            {
                return result.toString();
            }

        }.parse(new StringReader(html));
        return result.toString();
    }
    
    public DescriptionPanel(String s)
    {
        init();
        setDescription(s);
    }

    public synchronized String getDescription()
    {
        // In HTML mode with visible text, returns the trimmed document text, cut to the first
        // maxNumberOfChars characters when the trimmed length reaches the cap. Otherwise it
        // returns the plain text.
        if(isHtml() && !isEmptyDescription())
        {
            int i = textArea.getDocument().getLength();
            int j = 0;
            int k;
            try
            {
                String s = textArea.getDocument().getText(0, i).trim();
                k = s.length();
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                k = i;
            }
            try
            {
                if(k >= maxNumberOfChars)
                    return textArea.getDocument().getText(0, maxNumberOfChars).trim();
                else
                    return textArea.getDocument().getText(0, i).trim();
            }
            catch(BadLocationException badlocationexception)
            {
                badlocationexception.printStackTrace();
                return textArea.getText();
            }
        } else
        {
            return getPlainText();
        }
    }

    private boolean isEmptyDescription()
    {
        if(getPlainText().equals(""))
            return true;
        else
            return false;
    }

    public String getPlainText()
    {
        // A throwaway JTextArea shares the document so that getText returns its character content
        // without markup. One leading newline is removed.
        JTextArea jtextarea = new JTextArea();
        jtextarea.setDocument(textArea.getDocument());
        String s = jtextarea.getText();
        if(s.length() > 0 && s.charAt(0) == '\n')
            return s.substring(1);
        else
            return s;
    }

    public synchronized void setDescription(String s)
    {
        if(s == null)
            s = "";
        // Truncates to the cap before applying, for example 4500 characters become the first 4000.
        // Null is treated as empty.
        if(s.length() >= maxNumberOfChars)
            s = s.substring(0, maxNumberOfChars);
        setDescription1(s);
    }

    private void setDescription1(String s)
    {
        // The first call always applies the value. Later calls are ignored while the editor has
        // focus or when the value equals oldValue, so typing in progress is not overwritten.
        if(descriptionSetForTheFirstTime) {
            // Text counts as HTML when, after trimming, it starts with "<html>" in any case. Such
            // text replaces the content through setText.
            if(isHtml(s))
            {
                setHtml(true);
                textArea.setText(s);
            } else
            {
                setHtml(false);
                try
                {
                    // Plain text is inserted at offset 0 through the overridden document, so the
                    // cap check and the property change event apply.
                    textArea.getDocument().insertString(0, s, null);
                }
                catch(BadLocationException badlocationexception)
                {
                    badlocationexception.printStackTrace();
                }
            }
            descriptionSetForTheFirstTime  = false;
        }
        else {
            if(hasFocus() || oldValue.equals(s))
                return;
            if(isHtml(s))
            {
                setHtml(true);
                textArea.setText(s);
            } else
            {
                setHtml(false);
                try
                {
                    textArea.getDocument().insertString(0, s, null);
                }
                catch(BadLocationException badlocationexception1)
                {
                    badlocationexception1.printStackTrace();
                }
            }
        }
        oldValue = s;
    }

    private boolean isHtml(String s)
    {
        if(s == null)
            return false;
        if(s.trim().toLowerCase().startsWith("<html>"))
            return true;
        else
            return false;
    }

    public void setPreferredSize(Dimension dimension)
    {
        super.setPreferredSize(dimension);
    }

    public boolean isModified()
    {
        // A non-editable editor never reports changes; otherwise the current text is compared with
        // oldValue ignoring case.
        if(!textArea.isEditable())
            return false;
        if(oldValue == null || !textArea.getText().equalsIgnoreCase(oldValue))
            return true;
        else
            return false;
    }

    public void setEditable(boolean flag)
    {
        editable = flag;
        textArea.setEditable(flag);
    }

    public boolean getEditable()
    {
        return editable;
    }

    public boolean hasFocus()
    {
        return textArea.hasFocus();
    }

    public void requestFocus()
    {
        textArea.requestFocus();
    }

    public String validateDescription()
    {
        int i;
        // HTML mode measures the document length and plain mode the text length. With a cap of
        // 4000 and a length of 4200, the message is formatted with 4000 and 4200; below the cap
        // the result is null.
        if(isHtml())
            i = textArea.getDocument().getLength();
        else
            i = textArea.getText().length();
        if(i >= maxNumberOfChars)
            return MessageFormat.format(CteStringBank.DescriptionPanel_limit2.getI18n(), new Object[] {
                Integer.valueOf(maxNumberOfChars), Integer.valueOf(i)
            });
        else
            return null;
    }

    public void setMaxNumberOfCharacters(int i)
    {
        // Affects only later inserts, pastes and setDescription calls; current content is not
        // truncated.
        maxNumberOfChars = i;
    }

    public void setBorder(Border border1)
    {
        // Keeps the border in a field as well as passing it to the superclass.
        border = border1;
        super.setBorder(border1);
    }

    public boolean isEditable()
    {
        return editable;
    }

    public boolean isHtml()
    {
        return html;
    }

    public void setHtml(boolean flag)
    {
        html = flag;
    }

    /**
     * Sets the content and baseline directly, bypassing the focus and equality checks in
     * setDescription1.
     */
    public void resetDescription(String s)
    {
        textArea.setText(s);
        oldValue = s;
    }
    
    /**
     * Static helpers around the default toolkit's system clipboard; getClipboard returns a new
     * instance even though the constructor is private.
     */
    public static final class Clipboard
    {
        public static final Clipboard getClipboard()
        {
            return new Clipboard();
        }

        public static final String text() throws Exception
        {
            // Returns the clipboard's string flavor, or null when that data is not a String.
            // Exceptions from the clipboard propagate to the caller.
            Object objText = clipboard().getContents(null).getTransferData(DataFlavor.stringFlavor);
            if(objText instanceof String)
                return (String)objText;
            else
                return null;
        }

        public static final void clear()
        {
            try
            {
                // Clears by installing contents that offer no flavors. An IllegalStateException,
                // thrown when the clipboard is unavailable, is ignored.
                clipboard().setContents(new Transferable()
                {

                    public DataFlavor[] getTransferDataFlavors()
                    {
                        return new DataFlavor[0];
                    }

                    public boolean isDataFlavorSupported(DataFlavor dataflavor)
                    {
                        return false;
                    }

                    public Object getTransferData(DataFlavor dataflavor) throws UnsupportedFlavorException
                    {
                        throw new UnsupportedFlavorException(dataflavor);
                    }

                }
                , null);
            }
            catch(IllegalStateException illegalstateexception) { }
        }

        public static final void copy(String s)
        {
            clipboard().setContents(new StringSelection(s), null);
        }

        private static final java.awt.datatransfer.Clipboard clipboard()
        {
            return Toolkit.getDefaultToolkit().getSystemClipboard();
        }

        private Clipboard()
        {
        }
    }
}

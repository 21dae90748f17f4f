/*
 * A JTextPane that shows a chat as HTML and turns typed link text into anchors. The constructor
 * installs an HTMLEditorKit whose view factory lets inline text wrap at any character, and a style
 * sheet with two alternating message backgrounds. It also installs an HTMLDocLinkDetector document
 * that, after each insertString and remove, rescans the affected character element against
 * LINK_PATTERN and rewrites it with setOuterHTML. Messages are appended through setDescription,
 * which wraps each one in a div whose class toggles between type1 and type2 when colorChange is
 * true. Holding Ctrl makes the pane read-only so clicks raise hyperlink events, which open
 * supported URLs in the desktop browser, and copy is remapped to put the selection's HTML on the
 * clipboard through a scratch pane with transparent backgrounds.
 */
package telnerex.features.UserCommunicator;

import telnerex.cte.common.DesktopBrowserLauncher;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.AccessibleHyperlink;
import javax.accessibility.AccessibleHypertext;
import javax.swing.AbstractAction;
import javax.swing.JEditorPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SizeRequirements;
import javax.swing.border.LineBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.InlineView;
import javax.swing.text.html.ParagraphView;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.html.parser.ParserDelegator;

public class UserCommunicatorEditorPane extends JTextPane
{ 

    /**
     * When true and the pane has text, getDescription returns the HTML markup instead of plain
     * text.
     */
    private boolean html = false;
    private static final String LINK_PATTERN = "(?i)(\\b(http://|https://|www\\.|ftp://|file:/|mailto:)\\S+)";
    /**
     * Class of the div used for the last appended message, "type1" or "type2"; setDescription1
     * reads and toggles it.
     */
    String color;
    
    public UserCommunicatorEditorPane ()
    {    	
    	final HTMLEditorKit ekit = new HTMLEditorKit() {
    	    public ViewFactory getViewFactory() {
    	        return new HTMLFactory() {
    	            
				// Inline and paragraph views are replaced by subclasses; all other elements keep
				// the view the default factory creates.
				public View create(Element e)
                {
    	                View v = super.create(e);
    	                    if(v instanceof InlineView) 
                        {
    	                	return new InlineView(e) 
                            {
    	                            public int getBreakWeight(int axis, float pos, float len) 
                                {
    	                                // Every position is an acceptable break, so a long word or
    	                                // URL with no spaces still wraps instead of widening the
    	                                // pane.
    	                                return GoodBreakWeight;
    	                            }
    	                            
    	                            public View breakView(int axis, int p0, float pos, float len) {
    	                                if(axis == View.X_AXIS) 
                                    {
    	                                    // Makes sure the glyph painter is loaded before
    	                                    // getBoundedPosition uses it.
    	                                    checkPainter();
    	                                    // Last offset from p0 whose text fits in len when
    	                                    // starting at pos.
    	                                    int p1 = getGlyphPainter().getBoundedPosition(this, p0, pos, len);
    	                                    // If the whole view fits, the view itself is returned
    	                                    // rather than a fragment.
    	                                    if(p0==getStartOffset() && p1==getEndOffset())
    	                                    {
    	                                        return this;
    	                                    }
    	                                    return createFragment(p0, p1);
    	                                }
    	                                // Only horizontal breaking is handled; other axes keep the
    	                                // view whole.
    	                                return this;
    	                            }
    	                        };
    	                    }
    	                if (v instanceof ParagraphView)
                        {
                             return new ParagraphView(e)
                             {
                                   // Minor-axis requirements come from the layout pool: the
                                   // minimum is its minimum span, the preferred size is at least
                                   // that minimum, and the maximum is unbounded so paragraphs can
                                   // stretch to any width.
                                   protected SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r)
                                   {
                                        if (r == null)
                                             r = new SizeRequirements();
                                        float pref = layoutPool.getPreferredSpan(axis);
                                        float min = layoutPool.getMinimumSpan(axis);
                                        r.minimum = (int)min;
                                        r.preferred = Math.max(r.minimum, (int)pref);
                                        r.maximum = Integer.MAX_VALUE;
                                        r.alignment = 0.5f;
                                        return r;
                                   }
                              };
                        }
    	                return v;
    	            }
    	        };
    	    }
        };
        
        StyleSheet ss = ekit.getStyleSheet();
        // Rules are added to this new sheet, which layers the kit's sheet beneath it, rather than
        // to the kit's own sheet.
        StyleSheet ss1 = new StyleSheet();    			
        ss1.addStyleSheet(ss);
        // Paragraphs have no margin; type1 messages get a white and type2 a light gray background,
        // both padded 2px top and bottom and 5px left and right.
        ss1.addRule("p {margin:0;}");
        ss1.addRule("body {background-color: #FFFFFF; padding:0px; font-weight: normal; font-size: 12pt; font-family:Tahoma, sans-serif, Helvetica, Arial;}");
        ss1.addRule("div.type1 {background-color: #FFFFFF; padding:2px 5px 2px 5px;}");
        ss1.addRule("div.type2 {background-color: #F0F0F0; padding:2px 5px 2px 5px;}");
        HTMLDocLinkDetector htmlDoc = createDocument(ss1);
        setEditorKit(ekit);
        setDocument(htmlDoc);
        // Starts as type2 so the first message appended with colorChange true gets type1.
        color = "type2";
        addMouseMotionListener(new MouseMotionAdapter() 
        {
            public void mouseMoved(MouseEvent e) 
            {
                JTextComponent.AccessibleJTextComponent myAccessibleText = (JTextComponent.AccessibleJTextComponent) getAccessibleContext().getAccessibleEditableText();
                AccessibleHypertext accessibleHypertext = (AccessibleHypertext) myAccessibleText.getAccessibleText();
                // Model offset under the pointer; getLinkIndex gives -1 when that offset is not
                // inside a link, which clears the tooltip.
                int currentIndex = accessibleHypertext.getIndexAtPoint(e.getPoint());
                int linkIndex = accessibleHypertext.getLinkIndex(currentIndex);
                if (linkIndex == -1) {
                    setToolTipText(null);
                    return;
                }
                AccessibleHyperlink link = accessibleHypertext.getLink(linkIndex);
                // Action description of the link, shown in the tooltip together with the
                // Ctrl+click hint.
                String description = link.getAccessibleActionDescription(0);
                String toolTip="<html><body style='margin: 3'>"+description
                                +"<br><b>CTRL + click to follow link</b>"
                                +"</body></html>";
                setToolTipText(toolTip);
            }
        });
        // While CTRL is held the pane is read-only so that links can be followed
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                if(e.getKeyCode() == KeyEvent.VK_CONTROL)
                {
                    // The check skips redundant setEditable calls while Ctrl auto-repeats.
                    if(UserCommunicatorEditorPane.this.isEditable())
                    {
                        UserCommunicatorEditorPane.this.setEditable(false);
                    }
                }
                else if(!UserCommunicatorEditorPane.this.isEditable())
                {
                    UserCommunicatorEditorPane.this.setEditable(true);
                }
            }

            public void keyReleased(KeyEvent e)
            {
                if(e.getKeyCode() == KeyEvent.VK_CONTROL)
                {
                    UserCommunicatorEditorPane.this.setEditable(true);
                }
            }
        });
        addHyperlinkListener(new HyperlinkListener()
        {
            public void hyperlinkUpdate(HyperlinkEvent hle)
            {
                URL url = hle.getURL();
                if (hle.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED))
                {
                    try
                    {
                        if(url == null)
                        {
                            if(hle.getDescription().toLowerCase().startsWith("www."))
                            {
                                url = new URL("http://" + hle.getDescription());

                            }
                        }
                        // Only URLs whose external form starts with one of the LINK_PATTERN
                        // prefixes are opened.
                        if (isSupportedLink(url))
                        {
                            DesktopBrowserLauncher.openURL(url.toExternalForm());
                        }
                    }
                    catch (IOException io)
                    {
                        // MalformedURLException from the URL constructor is an IOException, so it
                        // also ends here.
                        io.printStackTrace();
                    }
                }

            }
        });
        getActionMap().put("copy-to-clipboard",new AbstractAction() 
        {
            public void actionPerformed(ActionEvent e) {
                String selectedText = getSelectedText();
                // Without a selection the copy does nothing.
                if (selectedText == null) {
                    return;
                }
                StringWriter writer = new StringWriter();
                try {
                    // Writes the selected range as HTML; the selected text's length equals the
                    // selection span because getSelectedText covers exactly the range from
                    // selection start to selection end.
                    getEditorKit().write(writer, getDocument(), getSelectionStart(), 
                            selectedText.length());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }catch (BadLocationException e1) {
                    e1.printStackTrace();
                }
                // The HTML is rendered again in a scratch pane and copied from there, so the
                // clipboard gets formatted text without the message backgrounds.
                copySelectedText(writer.toString());
            }
        });
        setTransferHandler(getTransferHandler());
        setBorder(new LineBorder(Color.WHITE, 0));
		
	}   

    private static boolean isSupportedLink(URL url)
    {
        // lookingAt requires the match to begin at the first character, so any text before the
        // prefix makes the URL unsupported.
        return url != null && Pattern.compile(LINK_PATTERN).matcher(url.toExternalForm()).lookingAt();
    }

	public synchronized String getDescription() 
    {
        // Plain text is returned when the flag is off or when the pane's plain text is empty.
        if(this.isHtml() && !isEmptyDescription())
        {
            return getText();
        }
        else
        {
            return getPlainText();
        }
    }
    
    /**
     * Parses the HTML with the Swing parser, ignoring charset directives, and keeps only the text.
     * A line separator goes before each div or table start and a space after each td end, and the
     * result is trimmed, so "<div>a</div><div>b</div>" gives a, a line separator, then b.
     */
    public static String getPlainText(final String html) throws Exception{
        
        final StringBuffer plain = new StringBuffer();
        final HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() 
        {
            public void parse(Reader reader) throws IOException {                                
                final ParserDelegator delegator = new ParserDelegator();
                // the third parameter is TRUE to ignore charset directive
                delegator.parse(reader, this, Boolean.TRUE);
            }
            public void handleText(char[] data, int pos) {
                plain.append(data);
            }
            public void handleStartTag(HTML.Tag tag, MutableAttributeSet attr, int pos) 
            {
                if ((tag == HTML.Tag.DIV) || (tag == HTML.Tag.TABLE)) 
                {
                    plain.append(System.getProperty("line.separator"));
                }
            }
            public void handleEndTag(HTML.Tag tag, int pos) 
            {
                if (tag == HTML.Tag.TD) 
                {
                    plain.append(" ");
                }
            }
        };
        new ParserDelegator().parse(new StringReader(html), callback, Boolean.TRUE);
        
        return plain.toString().trim();
    }

	/**
	 * Only a string that starts with <html> after trimming, in any letter case, counts as a full
	 * HTML document; null counts as not HTML.
	 */
	private boolean isHtml(String description) 
	{
        if(description == null)
        {
            return false;
        }
        if(description.trim().toLowerCase().startsWith("<html>"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	private boolean isEmptyDescription() 
	{
        // Empty means the document text, after getPlainText drops one leading newline, has no
        // characters.
        if(getPlainText().equals(""))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	public String getPlainText()
    {
        // A JTextArea sharing this document returns its raw character content without markup.
        JTextArea myTextArea = new JTextArea();
        myTextArea.setDocument(this.getDocument());
        String unpadedString = myTextArea.getText();
        if (unpadedString.length() >0)
        {

           // Only a single leading newline is removed; any other whitespace is kept.
           return (unpadedString.charAt(0) == '\n'? unpadedString.substring(1) : unpadedString);
        }
        return unpadedString;
    }
    
    public synchronized void setDescription(String description, boolean colorChange) 
    {
        if(description == null)
        {
            // A null message is appended as an empty div.
            description = "";
        }

        setDescription1(description, colorChange);
        
    }
	private void setDescription1(String description, boolean colorChange)
	{
		try {
			String fullDescription = null;
			if(isHtml(description))
            {
                // Full HTML documents are reduced to their body content, so only that is inserted
                // into the existing document.
                fullDescription = extractContents(description);
            }
            else
            {
                fullDescription = description;
            }
            String colorStr = null;
            if(colorChange)
            {
                // With colorChange the class flips, so successive calls with true give type1,
                // type2, type1; with false the current class is reused.
                if(color.contentEquals("type2"))
                {
                    colorStr = " <div class=\"type1\">";
                    color = "type1";
                }
                else
                {
                    colorStr = " <div class=\"type2\">";
                    color = "type2";
                }
            }
            else
            {
                colorStr = " <div class=\"" + color + "\">";
            }
			// The wrapped message is then inserted at the document end with zero pop and push
			// depth, so each message lands as a new div after the previous one.
			fullDescription = colorStr + fullDescription + " </div>";
			((HTMLEditorKit) getEditorKit()).insertHTML((HTMLDocument) getDocument(), getDocument().getLength(), fullDescription, 0, 0, null);
		} catch (BadLocationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void copySelectedText(String description)
    {
        // The scratch pane and its kit exist only for this copy; its style sheet makes the body
        // and both message classes transparent.
        JEditorPane jEditorPanel = new JEditorPane();
        HTMLEditorKit ekit = new HTMLEditorKit();
        StyleSheet ss = ekit.getStyleSheet();
        StyleSheet ss1 = new StyleSheet();
        ss1.addStyleSheet(ss);
        ss1.addRule("p {margin:0;}");
        ss1.addRule("body {background-color: transparent;}");
        ss1.addRule("div.type1 {background-color: transparent;}");
        ss1.addRule("div.type2 {background-color: transparent;}");
        HTMLDocument doc = new HTMLDocument(ss1);
        jEditorPanel.setEditorKit(ekit);
        jEditorPanel.setDocument(doc);
        try {
            String fullDescription = null;
            if(isHtml(description))
            {
                fullDescription = extractContents(description);
            }
            else
            {
                fullDescription = description;
            }
            
            // Inserts at offset 0 of the empty scratch document.
            ekit.insertHTML((HTMLDocument) doc, 0, fullDescription, 0, 0, null);
            
        } catch (BadLocationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }        
        // copy places the selected scratch content on the system clipboard.
        jEditorPanel.selectAll();
        jEditorPanel.copy();
    }

    /**
     * Same scratch rendering as copySelectedText, but it returns the markup of the scratch pane
     * instead of copying it.
     */
    public String getChatText(String description)
    {
        JEditorPane jEditorPanel = new JEditorPane();
        HTMLEditorKit ekit = new HTMLEditorKit();
        StyleSheet ss = ekit.getStyleSheet();
        StyleSheet ss1 = new StyleSheet();
        ss1.addStyleSheet(ss);
        ss1.addRule("p {margin:0;}");
        ss1.addRule("body {background-color: transparent;}");
        ss1.addRule("div.type1 {background-color: transparent;}");
        ss1.addRule("div.type2 {background-color: transparent;}");
        HTMLDocument doc = new HTMLDocument(ss1);
        jEditorPanel.setEditorKit(ekit);
        jEditorPanel.setDocument(doc);
        try {
            String actualDescription = description;
            String fullDescription = null;
           if(isHtml(actualDescription))
           {
                fullDescription = extractContents(actualDescription);
           }
           else
           {
               fullDescription = actualDescription;
           }
           ekit.insertHTML((HTMLDocument) doc, 0, fullDescription, 0, 0, null);
        } catch (BadLocationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // getText serializes the scratch document through the kit, so the result is a complete
        // HTML document.
        return jEditorPanel.getText();
    }

    public String extractContents(String description)
    {
        // Adding 6, the length of "<body>", moves past the tag; both tags must appear literally,
        // without attributes, and in that order.
        int openingTagStartIndex = description.trim().toLowerCase().indexOf("<body>") + 6;
        int closingTagStartIndex = description.trim().toLowerCase().indexOf("</body>");
        return description.substring(openingTagStartIndex, closingTagStartIndex);
    }

    public boolean isHtml() {
        return html;
    }

    protected HTMLDocLinkDetector createDocument(StyleSheet ss) {
        return new HTMLDocLinkDetector(ss);
    }

    /**
     * Link detection lives in the document, so it runs for every insertion and removal, whether
     * typed or made by code.
     */
    protected class HTMLDocLinkDetector extends HTMLDocument {

        public HTMLDocLinkDetector(StyleSheet s) {
            super(s);
            // Charset directives are ignored, unknown tags are dropped, loading is asynchronous at
            // priority 4, and parsed tokens are inserted in batches of 100.
            putProperty("IgnoreCharsetDirective", Boolean.TRUE);
            setPreservesUnknownTags(false);
            setAsynchronousLoadPriority(4);
            setTokenThreshold(100);
            setParser(new ParserDelegator());
        }
       
        protected boolean isLink(Element e) 
        {
            AttributeSet attr = e.getAttributes();
            // An element inside an anchor carries the A tag as an attribute key.
            Object anchor = attr.getAttribute(HTML.Tag.A);

            return (anchor != null);
        }
        
        protected void computeLinks(Element e, boolean remove) throws BadLocationException 
        {
            // Caret position of the enclosing pane, saved because rewriting the element can move
            // it.
            int xOffset = getCaretPosition();
            try 
            {
                if (isLink(e)) {
                    correctLink(e);
                } 
                else 
                {
                    createLink(e,remove);
                }
            } catch (IOException io) {
                io.printStackTrace();
            }
            // Clamped to the document length because the rewrite can shorten the text.
            UserCommunicatorEditorPane.this.setCaretPosition(Math.min(xOffset, getLength()));
        }
        
        protected void correctLink(Element e) throws BadLocationException, IOException 
        {
            // An element ending at length plus one includes the document's implied final newline,
            // which is left out of the text read.
            boolean testEnd = (e.getEndOffset() == (getLength() + 1));
            int length = (e.getEndOffset() - e.getStartOffset()) - (testEnd ? 1 : 0);
            String text = getText(e.getStartOffset(), length);
            
            Pattern pattern = Pattern.compile(LINK_PATTERN);
            Matcher matcher = pattern.matcher(text);
            
            // Anchored text that no longer matches LINK_PATTERN, e.g. after its prefix was
            // deleted, is replaced by plain text; otherwise the anchor is rebuilt so its href
            // follows the edited text.
            if (!matcher.find()) 
            {
                setOuterHTML(e, text);
            } 
            else 
            {
                createLink(e,false);
            }
        }
        
        protected void createLink(Element e, boolean remove)
                throws BadLocationException, IOException 
        {
            int typing = getCaretPosition();
            int xoffset = e.getStartOffset();
            // Same trailing newline exclusion as in correctLink, skipped when remove is true.
            int length = (e.getEndOffset() - e.getStartOffset()) - ((e.getEndOffset() == (getLength() + 1)) && !remove ? 1 : 0);
            String text = getText(xoffset, length);
            
            Pattern pattern = Pattern.compile(LINK_PATTERN);
            Matcher matcher = pattern.matcher(text);

            if (matcher.find()) 
            {
                String link = matcher.group(1);
                matcher.group(2);
                
                // Do not turn the text into a link while the scheme is still being typed
                int endOfPrefix = xoffset + matcher.end(2);
                if ((endOfPrefix + 1) > typing) 
                {
                    return;
                }
                if (link.startsWith("www.")) 
                {
                    String linkSire = matcher.replaceFirst("<a href='http://" + link + "'>" + link + "</a>");
                    setOuterHTML(e, linkSire);
                    
                    // Leading whitespace of the rebuilt text can be lost when setOuterHTML parses
                    // it, so it is inserted again at the element start.
                    Pattern pattern1 = Pattern.compile("^(\\s+)");
                    Matcher matcher1 = pattern1.matcher(linkSire);
                    if(matcher1.find())
                    {
                        // This is the overridden insertString, so link detection runs again on the
                        // new text.
                        insertString(xoffset, matcher1.group(1), null);
                    }
                    
                    Pattern pattern2 = Pattern.compile("(\\s+)$");
                    Matcher matcher2 = pattern2.matcher(linkSire);
                    if(matcher2.find())
                    {
                        String spaceAfterLink = matcher2.group(1);
                        int endOfInsert = e.getEndOffset();
                        // A trailing newline is dropped from the re-inserted whitespace and the
                        // insert point moves back one character.
                        if(spaceAfterLink.charAt(spaceAfterLink.length() - 1) == '\n')
                        {
                            spaceAfterLink = spaceAfterLink.substring(0, spaceAfterLink.length() - 1);
                            endOfInsert--;
                        }
                        // Clamped so the insert offset never passes the document length.
                        insertString(Math.min(getLength(), endOfInsert), spaceAfterLink, null);
                    }
                    
                } 
                else 
                {
                    // For the other prefixes the link text is used unchanged as the href.
                    String linkSire = matcher.replaceFirst("<a href='" + link + "'>" + link + "</a>");
                    setOuterHTML(e, linkSire);
                    
                    Pattern pattern1 = Pattern.compile("^(\\s+)");
                    Matcher matcher1 = pattern1.matcher(linkSire);
                    if(matcher1.find())
                    {
                        insertString(xoffset, matcher1.group(1), null);
                    }
                    
                    Pattern pattern2 = Pattern.compile("(\\s+)$");
                    Matcher matcher2 = pattern2.matcher(linkSire);
                    if(matcher2.find())
                    {
                        String spaceAfterLink = matcher2.group(1);
                        int endOfInsert = e.getEndOffset();
                        if(spaceAfterLink.charAt(spaceAfterLink.length() - 1) == '\n')
                        {
                            spaceAfterLink = spaceAfterLink.substring(0, spaceAfterLink.length() - 1);
                            endOfInsert--;
                        }
                        insertString(Math.min(getLength(), endOfInsert), spaceAfterLink, null);
                    }
                }            
            }
        }

        public void remove(int offs, int len) throws BadLocationException 
        {
            // After the removal, detection runs on the character element at offs minus len.
            super.remove(offs, len);
            Element e = getCharacterElement(offs - len);
            computeLinks(e, false);
        }

        public void insertString(int offs, String str, AttributeSet a)
                throws BadLocationException 
        {
            // Detection runs after every insertion on the element holding the insert offset,
            // including the insertString calls made from createLink.
            super.insertString(offs, str, a);
            Element e = getCharacterElement(offs);
            computeLinks(e, false);
        }
    }
}

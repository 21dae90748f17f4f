package telnerex.cte.component.htmleditor.shef;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTMLEditorKit;

/**
 * What-you-see-is-what-you-get editor of HTML text: an HTML editor pane under a toolbar of
 * formatting buttons (bold, italic, underline), with a popup menu of cut, copy and paste to which
 * callers add their own entries. The text read and written is the HTML of the document.
 */
public class HTMLEditorPane extends javax.swing.JPanel
{
    private final JEditorPane wysEditor = new JEditorPane();
    private final JToolBar formatToolbar = new JToolBar();
    private final JPopupMenu wysPopupMenu = new JPopupMenu();

    public HTMLEditorPane()
    {
        super(new BorderLayout());
        wysEditor.setEditorKit(new HTMLEditorKit());
        wysEditor.setContentType("text/html");

        formatToolbar.setFloatable(false);
        formatToolbar.add(createFormatButton(new StyledEditorKit.BoldAction(), "B", Font.BOLD));
        formatToolbar.add(createFormatButton(new StyledEditorKit.ItalicAction(), "I", Font.ITALIC));
        formatToolbar.add(createFormatButton(new StyledEditorKit.UnderlineAction(), "U", Font.PLAIN));

        wysPopupMenu.add(wysEditor.getActionMap().get(DefaultEditorKit.cutAction));
        wysPopupMenu.add(wysEditor.getActionMap().get(DefaultEditorKit.copyAction));
        wysPopupMenu.add(wysEditor.getActionMap().get(DefaultEditorKit.pasteAction));
        wysEditor.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                showPopup(e);
            }

            public void mouseReleased(MouseEvent e) {
                showPopup(e);
            }
        });

        add(formatToolbar, BorderLayout.NORTH);
        add(new JScrollPane(wysEditor), BorderLayout.CENTER);
    }

    private JButton createFormatButton(Action action, String label, int style)
    {
        JButton button = new JButton(action);
        button.setText(label);
        button.setFont(button.getFont().deriveFont(style));
        button.setFocusable(false);
        return button;
    }

    private void showPopup(MouseEvent e)
    {
        if (e.isPopupTrigger() && wysEditor.isEnabled())
            wysPopupMenu.show(wysEditor, e.getX(), e.getY());
    }

    /** The HTML editor itself. */
    public JEditorPane getEditor()
    {
        return wysEditor;
    }

    /** The popup menu of the editor. */
    public JPopupMenu getwysPopupMenu()
    {
        return wysPopupMenu;
    }

    public JToolBar getFormatToolbar()
    {
        return formatToolbar;
    }

    /** The focus listener hears the editor gain and lose the focus. */
    public void addHTMLEditorFocusListener(FocusListener listener)
    {
        wysEditor.addFocusListener(listener);
    }

    public String getText()
    {
        return wysEditor.getText();
    }

    public void setText(String text)
    {
        wysEditor.setText(text);
    }

    public int getCaretPosition()
    {
        return wysEditor.getCaretPosition();
    }

    public void setCaretPosition(int position)
    {
        wysEditor.setCaretPosition(position);
    }

    public void replaceSelection(String text)
    {
        wysEditor.replaceSelection(text);
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        wysEditor.setEnabled(enabled);
        for (int i = 0; i < formatToolbar.getComponentCount(); i++)
            formatToolbar.getComponent(i).setEnabled(enabled);
    }
}

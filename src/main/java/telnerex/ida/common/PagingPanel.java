/*
 * Numbered page buttons for a PagedBrowseNode, drawn from a fixed pool of eight buttons: up to six
 * page numbers plus "<<" and ">>" to shift the window by six. Clicks arrive as action commands. A
 * number selects page n-1 in the PageLoader, and any other label shifts the window held in
 * buttonStartNumber. setPanel lays out the first window, and setFocus bolds the button whose text
 * matches the loader's selected page.
 */
package telnerex.ida.common;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.databrowse.PagedBrowseNode;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PagingPanel extends JPanel {

    protected static final int MAX_BUTTONS = 8;
    protected PageLoader pageLoader;
    /**
     * Zero-based page index shown by the first numbered button of the current window.
     */
    private int buttonStartNumber = 0;
    private Vector<JButton> buttons;
    private Font defaultFont;
    private PagedBrowseNode currentBrowseNode;

    public PagingPanel(PageLoader pageLoader) {
        super(false);
        this.pageLoader = pageLoader;
        this.setLayout(new GridBagLayout());

        buttons = new Vector<JButton>();
        ActionListener al = new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                panelAction(e.getActionCommand());
            }
        };

        // The eight buttons are made once and reused; with no explicit action command set, Swing
        // uses the button label, so the text is what panelAction receives.
        for (int i = 0; i < MAX_BUTTONS; i++) {
            JButton button = new JButton();
            button.addActionListener(al);
            buttons.add(button);
        }
        // Font captured before any bolding so setFocus can restore it.
        defaultFont = buttons.elementAt(0).getFont();
    }

    void panelAction(String actionCmd) {

        // A blank command, such as the hidden empty button, is ignored.
        if (actionCmd == null || actionCmd.trim().length() == 0) {
            return;
        }

        try {
            // A numeric label like "7" selects page index 6.
            int pageNumber = Integer.parseInt(actionCmd);
            pageLoader.setSelectedPage(pageNumber - 1);
            setFocus();

        } catch (NumberFormatException e) {
            if (actionCmd.equals(">>")) {
                // Steps forward six but clamps near the end: with 20 pages and start 12, 24 > 20
                // so start becomes 20 - 8 + 2 = 14, showing pages 15 to 20.
                if (buttonStartNumber + 12 > pageLoader.getNumberOfPages()) {
                    buttonStartNumber = pageLoader.getNumberOfPages() - MAX_BUTTONS + 2;
                } else {
                    buttonStartNumber += 6;
                }
                // Once moved forward, slot 0 becomes "<<" and slots 1 to 6 carry the page numbers.
                buttons.elementAt(0).setText("<<");
                for (int i = 0; i < 6; i++) {
                    JButton button = buttons.elementAt(i + 1);
                    button.setText(Integer.toString(buttonStartNumber + i + 1));
                }

                JButton button = buttons.elementAt(7);
                // Slot 7 shows ">>" only while pages remain past the last one shown, that is while
                // start + 6 is below the page count; in the example above 20 < 20 fails and it is
                // hidden.
                if (((buttonStartNumber + MAX_BUTTONS) - 2) < pageLoader.getNumberOfPages()) {
                    button.setVisible(true);
                    button.setText(">>");
                } else {
                    button.setVisible(false);
                }
            } else {
                // Any other non-numeric label acts as "<<": step back six, or to 0 if fewer than
                // six remain; start 14 becomes 8, start 4 becomes 0.
                buttonStartNumber -= ((buttonStartNumber - 6) < 0) ? buttonStartNumber : 6;
                // At start 0 there is no "<<", so the numbers move back into slots 0 to 5 and ">>"
                // goes to slot 6; otherwise they fill slots 1 to 6 and ">>" takes slot 7.
                int startIndex = ((buttonStartNumber > 0) ? 1 : 0);
                if (startIndex == 1) {
                    buttons.elementAt(0).setText("<<");
                }
                for (int i = startIndex; i < startIndex + 6; i++) {
                    buttons.elementAt(i).setText(Integer.toString(buttonStartNumber + i + 1 - startIndex));
                }

                JButton button = buttons.elementAt(6 + startIndex);
                button.setText(">>");

                if (startIndex == 1) {
                    button.setVisible(true);
                } else {
                    // In the first window slot 7 is hidden, since slot 6 now holds ">>".
                    buttons.elementAt(7).setVisible(false);
                }
            }
            setFocus();
        }
    }

    public PageLoader getPageLoader() {
        return pageLoader;
    }

    private void setFocus() {
        for (int i = 0; i < buttons.size(); i++) {
            JButton button = buttons.elementAt(i);
            // Matching is by label text, so "<<", ">>" and blank buttons are never bolded.
            if (button.getText().equals(Integer.toString(pageLoader.getSelectedPage() + 1))) {
                button.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
            } else {
                button.setFont(defaultFont);
            }
            // Preferred size is pinned to the minimum computed for the current font.
            button.setPreferredSize(button.getMinimumSize());
        }
        revalidate();
        repaint();
    }

    public boolean isPagingPanelRequired(Object node) {
        if (node instanceof PagedBrowseNode) {
            PagedBrowseNode tmpNode = (PagedBrowseNode) node;

            // Shown only for extended-mode nodes with more than one page; a new node, by identity,
            // resets the window to start 0 and rebuilds it.
            if (tmpNode.isExtendedModeFunction() == true && tmpNode.getNumOfPages() > 1) {

                if (currentBrowseNode != tmpNode) {
                    buttonStartNumber = 0;
                    currentBrowseNode = tmpNode;
                    setPanel();
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the first window's layout but leaves buttonStartNumber as it was.
     */
    public void resetPagingPanel() {
        setPanel();
    }

    private void setPanel() {
        this.removeAll();

        // The page count comes from the loader, read once per rebuild.
        int numPages = pageLoader.getNumberOfPages();
        GridBagConstraints gbc = new GridBagConstraints();

        JSLabel label = new JSLabel(CommonStringBank.GoTo.getI18n());
        // Grid column 1 holds the "Go to" label; page buttons take columns 2 to 7.
        this.add(label, Utilities.getConstraints(gbc, 1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, 0, new Insets(5, 10, 5, 10)));
        JButton button;

        for (int i = 0; i < 6 && i < numPages; i++) {
            button = buttons.elementAt(i);
            button.setText(Integer.toString(i + 1));
            this.add(button, Utilities.getConstraints(gbc, i + 1 + 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, 0, new Insets(5, 0, 5, 0)));
        }

        // With more than six pages, ">>" goes in column 8 and slot 7 is added hidden in column 9,
        // ready to become ">>" when the window moves; with six or fewer, no arrows are added.
        if (numPages > 6) {
            button = buttons.elementAt(6);
            button.setText(">>");
            this.add(button, Utilities.getConstraints(gbc, 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, 0, new Insets(5, 2, 5, 2)));
            button = buttons.elementAt(7);
            button.setText("");
            button.setVisible(false);
            this.add(button, Utilities.getConstraints(gbc, 9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, 0, new Insets(5, 0, 5, 0)));
        }

        setFocus();

    }
}

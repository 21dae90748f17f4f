/*
 * Builds a menu with one radio item per installed look and feel, and switches the whole
 * application's look and feel when an item is chosen. Items sit both in the menu and in menuItems
 * in the order of UIManager.getInstalledLookAndFeels, so an item's index doubles as its
 * look-and-feel index. Each constructor builds the items and then selects the current look and
 * feel, which fires itemStateChanged, sets that look and feel again and queues run to refresh
 * every frame and its owned windows.
 */
package telnerex.menu;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * This class creates the look and feel menu.
 */
public class JPlafMenu extends JMenu implements ItemListener, Runnable {

    /**
     * Keeps at most one item selected; selecting one deselects the previous item, and
     * itemStateChanged ignores that deselect event.
     */
    ButtonGroup buttonGroup = new ButtonGroup();
    // Empty constructor
    public JPlafMenu() {
        super();
        setupInitialValues();
        refelectCurrentUI();
    }

    // Constructor
    public JPlafMenu(String name) {
        super(name);
        setupInitialValues();
        refelectCurrentUI();
    }

    // Create the submenus for the different Look and Feel types
    protected void setupInitialValues() {
        JRadioButtonMenuItem tempItem;

        UIManager.LookAndFeelInfo[] lafInfo = UIManager.getInstalledLookAndFeels();

        for (int i = 0; i < lafInfo.length; i++) {
            tempItem = new JRadioButtonMenuItem(lafInfo[i].getName());
            add(tempItem);
            tempItem.addItemListener(this);
            buttonGroup.add(tempItem);
            menuItems.add(tempItem);
        }

    }

    /**
     * Select the menu item whose text matches the look and feel name passed in.
     */
    public void setLookAndFeel(String lafName) {
        int i;
        JMenuItem temp;

        // Selecting the matching item fires itemStateChanged, so this also applies that look and
        // feel; a name with no matching item changes nothing.
        for (i = 0; i < super.getItemCount(); i++) {
            temp = super.getItem(i);
            if (temp.getText().equals(lafName)) {
                temp.setSelected(true);
                break;
            }
        }
    }

    /**
     * Update the Look and Feel radio buttons to reflect the current Look and Feel options.
     */
    public void refelectCurrentUI() {
        String laf;

        refelectedDefault = true;

        laf = UIManager.getLookAndFeel().getName();

        UIManager.LookAndFeelInfo[] lafInfo = UIManager.getInstalledLookAndFeels();

        for (int i = 0; i < lafInfo.length; i++) {

            // The loop index is used directly on menuItems, which relies on the installed list
            // being unchanged since setupInitialValues ran.
            if (lafInfo[i].getName().equals(laf)) {

                ((JRadioButtonMenuItem) this.menuItems.elementAt(i)).setSelected(true);
                break;
            }
        }
    }

    boolean refelectedDefault = false;

    // Event listener for menu items
    public void itemStateChanged(ItemEvent e) {

        if (!((JRadioButtonMenuItem) e.getSource()).isSelected()) {
            return;
        }

        // The item's position in menuItems picks the matching entry in the installed look-and-feel
        // array.
        int itemIndex = menuItems.indexOf(e.getSource());

        UIManager.LookAndFeelInfo lnfInfo[] = UIManager.getInstalledLookAndFeels();
        try {
            UIManager.setLookAndFeel(lnfInfo[itemIndex].getClassName());
        } catch (Exception ex) {
            ex.printStackTrace();
            if (!refelectedDefault) {
                refelectCurrentUI();
            }
        }

        // The refresh is queued on the event thread, and it is queued whether or not setting the
        // look and feel succeeded.
        SwingUtilities.invokeLater(this);
    }

    // Update all of the current windows
    public void run() {
        Frame[] frames = Frame.getFrames();
        for (int frameNum = 0; frameNum < frames.length; frameNum++) {
            SwingUtilities.updateComponentTreeUI(frames[frameNum]);

            Window[] windows = frames[frameNum].getOwnedWindows();

            for (int windowNum = 0; windowNum < windows.length; windowNum++) {
                // Owned windows that are frames are skipped here, since Frame.getFrames already
                // hands them to the outer loop.
                if ((windows[windowNum] instanceof Frame)) {
                } else {
                    SwingUtilities.updateComponentTreeUI(windows[windowNum]);
                }
            }
        }
    }

    Vector menuItems = new Vector(4);

}

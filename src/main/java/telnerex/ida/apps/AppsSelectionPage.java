/*
 * Base wizard page that lets the user pick one app type from a grid of icon toggle buttons. A
 * subclass fills the grid by making buttons with getAppButton and passing them to addAppButton
 * from its addAppButtons hook. A ButtonGroup keeps the choice to one button, and each button's
 * item listener records the chosen type in selectedAppType, which validateInput and the wizard
 * read. Buttons also draw their own highlight on keyboard focus and mouse hover.
 */
package telnerex.ida.apps;

import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.layout.WrapLayout;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public abstract class AppsSelectionPage extends WizardPage2 {
    /**
     * Filled only through addAppButton, normally during addAppButtons, and read once when the
     * selection panel is built.
     */
    private List<JToggleButton> configAppButtonList = new ArrayList<JToggleButton>();
    /**
     * -1 until a button is selected; validateInput treats any negative value as no choice.
     */
    private int selectedAppType = -1;
    private String title;

    public AppsSelectionPage(Wizard wizard, String title) {
        super(wizard);
        this.title = title;
    }

    public abstract void addAppButtons();

    /**
     * Built on the first initialize only, so later calls keep the same buttons and the current
     * selection.
     */
    private JComponent selectionPanel;

    public void initialize() {
        setLayout(new BorderLayout());
        // Added on every call; BorderLayout lays out only the last component added to NORTH.
        add(getHeaderPanel(title), BorderLayout.NORTH);
        if (selectionPanel != null) {
            return;
        }
        selectionPanel = getSelectionPanel();
        add(selectionPanel, BorderLayout.CENTER);
    }

    /**
     * Buttons must be registered by the end of addAppButtons, because the loop below reads the
     * list right after it.
     */
    public JComponent getSelectionPanel() {

        // WrapLayout puts the 80x80 buttons on new rows as the width runs out; with the horizontal
        // scrollbar off, the rows scroll only vertically.
        WrapLayout layout = new WrapLayout();
        JPanel selectionPanel = new JPanel(layout);
        layout.setAlignment(FlowLayout.LEFT);
        addAppButtons();
        ButtonGroup group = new ButtonGroup();
        for (JToggleButton button : configAppButtonList) {
            selectionPanel.add(button);
            // Grouping makes selecting one button deselect the one before, which fires its item
            // listener and restores its plain icon.
            group.add(button);
        }

        selectionPanel
                .setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        JScrollPane scrollPane = new JScrollPane(selectionPanel,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        scrollPane.setPreferredSize(new Dimension(550, 350));
        scrollPane.validate();
        return scrollPane;
    }

    /**
     * Add instance button to available App Buttons
     */
    public void addAppButton(PlainButton button) {
        configAppButtonList.add(button);
    }

    /**
     * Its constructors are private, so outside code gets buttons only through getAppButton, which
     * also attaches the selection listener.
     */
    public class PlainButton extends JToggleButton {
        private int appType;
        private Icon icon;
        private String iconRef;
        private Border defaultBorder;
        /**
         * Separate from the toggle state returned by isSelected(): true only while the button
         * shows the keyboard-focus highlight.
         */
        private boolean isSelected = false;

        private PlainButton(String i18Name, String iconRef) {
            this(i18Name, iconRef, false);
        }

        /**
         * When isResource is true, the icon is loaded from the class path under images/; otherwise
         * it comes from ImageManager.
         */
        private PlainButton(String i18Name, String iconRef, boolean isResource) {
            super(i18Name);
            this.iconRef = iconRef;
            icon = getResizableIcon(iconRef, isResource);
            setIcon(icon);
            // The action command equals the label text, so an ActionListener can tell the buttons
            // apart by their command.
            setActionCommand(i18Name);
            initUI();
        }

        public void initUI() {
            // Keeps the same space that the 1-pixel line border plus the 5/6 inner padding takes
            // up in onFocus, within a pixel.
            defaultBorder = BorderFactory.createEmptyBorder(7, 8, 7, 8);
            setBorder(defaultBorder);
            setFont(new Font("Segoe UI", Font.PLAIN, 12));
            setContentAreaFilled(false);
            setFocusPainted(false);
            setForeground(Color.BLACK);
            setOpaque(true);
            setVerticalTextPosition(SwingConstants.BOTTOM);
            setHorizontalTextPosition(SwingConstants.CENTER);
            Dimension d = new Dimension(80, 80);
            setPreferredSize(d);
            addFocusListener(new FocusListener() {
                @Override
                public void focusLost(FocusEvent e) {
                    offFocus(false);
                }

                @Override
                public void focusGained(FocusEvent e) {
                    onFocus(false);
                }
            });
            addMouseListener(new MouseAdapter() {
                @Override
                public void mouseExited(MouseEvent evt) {
                    offFocus(true);
                }

                @Override
                public void mouseEntered(MouseEvent evt) {
                    onFocus(true);
                }
            });
        }

        /**
         * Focus (onEntered false) draws the 215 gray and sets isSelected; hover (true) draws the
         * lighter 230 gray, but it is skipped while the focus highlight is on, so hover can't
         * cover it.
         */
        public void onFocus(boolean onEntered) {
            if (onEntered && isSelected) {
                return;
            }
            Color borderColor = new Color(215, 215, 215);
            Border innerBorder = BorderFactory.createEmptyBorder(5, 6, 5, 6);
            setBorder(new CompoundBorder(new LineBorder(borderColor, 1, true),
                    innerBorder));
            Color bg = borderColor;
            if (onEntered) {
                bg = new Color(230, 230, 230);
            } else {
                isSelected = true;
            }
            setBackground(bg);
            setOpaque(true);
        }

        /**
         * A mouse exit is ignored while focused, so the focus highlight stays; focus loss always
         * clears it, and the null background falls back to the parent's color.
         */
        public void offFocus(boolean onEntered) {
            if (onEntered && isSelected) {
                return;
            }
            isSelected = false;
            setBorder(defaultBorder);
            Color c = null;
            setBackground(c);
        }

        public int getAppType() {
            return appType;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        /**
         * Restores the base icon kept since construction, replacing the overlay icon set while
         * selected.
         */
        public void resetIcon() {
            setIcon(icon);
        }

        public String getIconRef() {
            return iconRef;
        }
    }

    public static JPanel getHeaderPanel(String text) {
        JSLabel label = new JSLabel(text);
        Font f = new Font("Frame", Font.BOLD, 16);
        label.setFont(f);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        JPanel panel = new GradientPanel();
        panel.setLayout(new GridBagLayout());
        panel.add(label, Utilities.getConstraints(new GridBagConstraints(), -1,
                -1, 0, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
        return panel;
    }

    public PlainButton getAppButton(int appType, String i18Name,
            String iconName, ActionListener actionListener) {
        return getAppButton(appType, i18Name, iconName, false, actionListener);
    }

    /**
     * appType is stored on the button; the item listener reads it back from the event source, so
     * every button shares the same logic.
     */
    public PlainButton getAppButton(final int appType, String i18Name,
            String iconName, boolean isResource, ActionListener actionListener) {
        final PlainButton button = new PlainButton(i18Name, iconName,
                isResource);
        if (actionListener != null) {
            button.addActionListener(actionListener);
        }
        button.setAppType(appType);
        button.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                if (evt.getSource() instanceof PlainButton) {
                    PlainButton temp = (PlainButton) evt.getSource();
                    // On selection the icon gets the "active" overlay and the type is recorded;
                    // deselection only resets the icon, so selectedAppType keeps the last choice
                    // until another button replaces it.
                    if (temp.isSelected()) {
                        temp.setIcon(getResizableOverLayIcon(
                                temp.getIconRef(), "active"));
                        selectedAppType = temp.getAppType();
                    } else {
                        temp.resetIcon();
                    }
                    temp.revalidate();
                }
            }
        });
        button.revalidate();
        return button;
    }

    /**
     * 
     * @param iconRef
     *            : refernce to base icon
     * @param overlayRef
     *            : reference to overlay icon
     */
    public Icon getResizableOverLayIcon(String iconRef, String overlayRef) {
        ImageIcon ii = ImageManager.getInstance().getIcon(iconRef);
        ImageIcon ovIcon = ImageManager.getInstance().getIcon(overlayRef);
        // The overlay image is drawn on top of the base icon with a size of 20 by 20.
        return ImageManager.getInstance().new OverlayImageIcon(ii, ovIcon, 20, 20);
    }

    /**
     * Get resizable Icon
     * 
     * @param iconRef
     *            : reference to icon
     */
    public ResizableIcon getResizableIcon(String iconRef, boolean isResourse) {
        // Both paths return an empty 34x34 icon when no image can be had, so callers never get
        // null.
        Image img = null;
        Dimension dim = new Dimension(34, 34);
        if (isResourse) {
            try {
                img = new ImageIcon(getClass().getClassLoader()
                        .getResource("images/" + iconRef)).getImage();
            } catch (NullPointerException nue) {
                return new EmptyResizableIcon(dim);
            }
        } else {
            img = ImageManager.getInstance().getImage(iconRef);
        }
        if (img == null) {
            return new EmptyResizableIcon(dim);
        }
        ImageWrapperResizableIcon resizableIcon = ImageWrapperResizableIcon
                .getIcon(img, dim);
        // Returns only after the wrapped image reports it has finished loading.
        while (resizableIcon.isLoading())
            ; // TO DO Thread.sleep(..)
        return resizableIcon;
    }

    /**
     * 
     * @return App Type of Selcted App Instance
     */
    public int getSelectedAppType() {
        return selectedAppType;
    }

    @Override
    public boolean validateInput() {
        int appType = getSelectedAppType();
        // Passes only after a button has been selected, since the field starts at -1.
        return appType >= 0;
    }

}

/*
 * Serves as a viewport that can overlay its view with painted text lines or replace the view with
 * a MessagePanel holding an icon and a message. Painted text is drawn in paintComponent when
 * enableNoItemDisplay is on, optionally after a progress icon set by setUpdateMessage;
 * resetUpdateMessage wipes it on the next paint. setErrorMessage and setInformationMessage build a
 * new MessagePanel and call setDisplayComponents. That method swaps the panel in, remembering the
 * real view in actualComponent, or puts the real view back once display is off. The viewport
 * listens to its own change events so the painted text is redrawn on scroll.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.Application;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class CVJViewPort extends JViewport implements ChangeListener {
    private static final int X_OFFSET = 5;
    /**
     * The view that was displaced by a MessagePanel, kept so setDisplayComponents and
     * disableMessagePanel can restore it. It stays null until a panel has replaced a real view.
     */
    protected Component actualComponent = null;
    protected String displayString = "";
    /**
     * Baseline of the first painted line, taken from a label's font height in the constructor.
     */
    protected int height;
    protected boolean enableNoItemDisplay;
    protected Icon icon = null;
    protected Icon updateMessageIcon = null;
    
    protected MessagePanel messagePanel = null;
    public MessagePanel getMessagePanel() {
		return messagePanel;
	}
    
    private boolean isUpdateMessage = false;
    private boolean isClearUpdateMessage = false;
    
    private final Font font = new JLabel().getFont();
    
    public CVJViewPort() {
        // Default text comes from the string bank, and the no-item display starts off.
        this(false, CteStringBank.There_are_no_items_to_show_in_this_view6.getI18n());
    }

    public CVJViewPort(String message) {
        this(false, message);
    }

    public CVJViewPort(boolean enableNoItemDisplay) {
        this(enableNoItemDisplay, CteStringBank.There_are_no_items_to_show_in_this_view6.getI18n());
    }

    public CVJViewPort(boolean enableNoItemDisplay, String displayString) {
        final JLabel jlab= new JLabel(displayString);
        setDisplayString(displayString);
        height = jlab.getFontMetrics(jlab.getFont()).getHeight();
        this.enableNoItemDisplay = enableNoItemDisplay;
        addChangeListener(this);
    }
    
    /**
     * Repaints are queued on the event thread. Clearing isUpdateMessage makes the next paint omit
     * the progress icon.
     */
    public final void setDisplayString(final String displayString) {
        this.displayString = displayString;
        isUpdateMessage = false;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                repaint();
            }
        });
    }
    
    /**
     * If no real view was ever saved, actualComponent is null and this leaves the viewport without
     * a view.
     */
    public void disableMessagePanel(){
    	this.messagePanel = null;
    	setView(actualComponent);
    }

    public final String getDisplayString() {
        return displayString;
    }

    /**
     * Only the painted text is affected. Swapping between a MessagePanel and the real view needs
     * setDisplayComponents.
     */
    public void setNoItemDisplay(boolean enableNoItemDisplay) {
        this.enableNoItemDisplay = enableNoItemDisplay;
        isUpdateMessage = false;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                repaint();
            }
        });
    }

    public boolean getNoItemDisplay() {
        return enableNoItemDisplay;
    }

    public final void setDisplayParams(boolean enableNoItemDisplay, String displayString) {
        this.enableNoItemDisplay = enableNoItemDisplay;
        this.displayString = displayString;
        isUpdateMessage = false;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                repaint();
            }
        });
    }
    
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Text is drawn from (5, height), one font height per line. With an update icon, the text
        // starts beside the icon and 20 pixels lower. For example, a 16-pixel icon puts it at x
        // 31.
        if (enableNoItemDisplay && displayString != null) {
            int x = X_OFFSET, y = height; 
            if (isUpdateMessage && updateMessageIcon != null) {
                updateMessageIcon.paintIcon(this, g, x, y);
                x += updateMessageIcon.getIconWidth() + 2*X_OFFSET;
                y += 20;
            }
            String[] lns = displayString.split("\n");
            for(String line : lns) {
                g.drawString(line, x, y);
                y += g.getFontMetrics().getHeight();
            }
        } if (isClearUpdateMessage) {
        	if(getSize() != null)  g.clearRect(0, 0, getSize().width, getSize().height);
        	isClearUpdateMessage = false;
        }
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        if(enableNoItemDisplay) { repaint(); }
    }
    
    /**
     * With display on and a panel set, a real view is saved and replaced, while an empty view or a
     * different MessagePanel is replaced without touching actualComponent. With display off, the
     * saved view comes back unless it is already shown. With display on but no panel, nothing
     * changes.
     */
    public void setDisplayComponents() {
        if (enableNoItemDisplay) {
        	if (messagePanel != null && getView() != null && !(getView() instanceof MessagePanel)) {
                messagePanel.setSize(messagePanel.getPreferredSize());
                actualComponent = getView();
                setView(messagePanel);
            } else if ((messagePanel != null && getView() == null) || (messagePanel != null && getView() != null && getView() instanceof MessagePanel && messagePanel != (MessagePanel)getView())){
            	setView(messagePanel);
            }
        } else {
        	if(actualComponent != null && (getView() == null || !getView().equals(actualComponent))) setView(actualComponent);
        }
    }

    @Override
    public Color getBackground() {
        Color c = UIManager.getColor("Table.background");
        return c;
    }
    
    public final void setErrorMessage(final String message) {
    	isUpdateMessage = false;
		this.icon = UIManager.getIcon("OptionPane.errorIcon");
        this.enableNoItemDisplay = true;
        // Painted text is emptied, so only the new panel carries the message. An earlier panel is
        // dropped rather than reused.
        this.displayString = "";
        this.messagePanel = new MessagePanel(message, icon);
        setDisplayComponents();
        repaint();
    }
    
    public final void setInformationMessage(final String message) {
    	isUpdateMessage = false;
		this.icon = UIManager.getIcon("OptionPane.informationIcon");
        this.enableNoItemDisplay = true;
        this.displayString = "";
        this.messagePanel = new MessagePanel(message, icon);
        setDisplayComponents();
        repaint();
    }
    
    public final void setUpdateMessage(String message) {
        // Null or blank messages are ignored and leave any current display as it is.
        if (message == null || message.trim().length() == 0) {
            return;
        }
        
        isUpdateMessage = true;
        updateMessageIcon = Application.instance().getIconSource().getIcon("Progress-Green");
        enableNoItemDisplay = true;
        displayString = message;
        // Revalidate and repaint are queued on the event thread. The icon comes from the
        // application's icon source at each call.
        SwingUtilities.invokeLater(() -> {
            revalidate();
            repaint();
        });
    }
    
    public void resetUpdateMessage() {
        // Calls with no update message active do nothing. Otherwise the next paint clears the
        // area; if an icon was shown, the painted display is also switched off and its text
        // dropped.
        if (isUpdateMessage) {
        	isClearUpdateMessage = true;
            isUpdateMessage = false;
            if (updateMessageIcon != null) {
                updateMessageIcon = null;
                displayString = null;
                enableNoItemDisplay = false;
            }
            revalidate();
            repaint();
        }
    }

    /**
     * An inner class, so each instance belongs to a CVJViewPort. Cells are placed top-left with
     * 10-pixel insets: the optional icon, then the text area, then a transparent glue panel that
     * takes the spare space.
     */
    public class MessagePanel extends JPanel {

		public MessagePanel(String message) {
			this(message, null);
		}

		public MessagePanel(String message, Icon errorIcon) {
			this(message, errorIcon, null);
		}

		public MessagePanel(String message, Icon icon, Font font) {
			setOpaque(false);
			setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints(GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0);

			if (icon != null) {
				final JLabel iconLabel = new JLabel(icon);
				iconLabel.setSize(iconLabel.getPreferredSize());
				add(iconLabel, gbc);
			}

			if (message != null) {
				final JTextArea messageTextArea = new JTextArea();
				if (font != null)
					messageTextArea.setFont(font);
				messageTextArea.setLineWrap(true);
				messageTextArea.setText(message);
				messageTextArea.setEditable(false);
				
				// The text area's preferred width is the longest line times the width of 'm', and
				// its height is the line count times the font height plus 10. For example,
				// "ab\ncdef" with 'm' 8 pixels wide gives 2 lines and a width of 32.
				int charWidth, charHeight;
				FontMetrics fontMetrics;
				fontMetrics = messageTextArea.getFontMetrics(messageTextArea.getFont());
				charWidth = fontMetrics.charWidth('m');
				charHeight = fontMetrics.getHeight();
				int maxLength = 0;
				String msg = message;
				int lines= 1;
				while(msg.indexOf('\n')!=-1){
					String sm = msg.substring(0, msg.indexOf('\n'));
					if(maxLength < sm.length()*charWidth) 
						maxLength = sm.length()*charWidth;
					msg=msg.substring(msg.indexOf('\n')+1);
					lines++;
				}
				if(maxLength < msg.length()*charWidth) 
					maxLength = msg.length()*charWidth;
				messageTextArea.setPreferredSize(new Dimension(maxLength,lines*charHeight+10));
				messageTextArea.setSize(messageTextArea.getPreferredSize());
				
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 1.0;
				gbc.insets = new Insets(10,6,0,0);
				add(messageTextArea, gbc);

				// The glue still carries the text area's gridwidth and adds gridheight and
				// weighty, so it fills everything below and pushes the content to the top.
				gbc.gridheight = GridBagConstraints.REMAINDER;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.weighty = 1.0;
				JPanel gluePanel = new JPanel();
				gluePanel.setOpaque(false);
				add(gluePanel, gbc);
			}
			setSize(getPreferredSize());
		}

		public void dispose() {
			this.removeAll();
		}
	}

}

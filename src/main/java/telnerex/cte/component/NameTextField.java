/*
 * Entry field for entity names built on ControlledTextField. It registers NameRule and NoSpaceRule
 * and blocks any typed character listed in disAllowedChars; when one is blocked, it shows a pop-up
 * tip below the field that lists those characters. The tip is hidden by the next keystroke, by the
 * mouse leaving the field, or by a one-shot five-second timer. The validate methods ask the rule
 * machinery whether the current text passes and map the failing rule's identifier to a localized
 * message, which is either shown in a dialog or returned.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

/**
 * 
 * Use this class to field where a name of entity is expected. This field
 * does following:
 * 1) Give tooltip to let user know that certain characters are not allowed.
 * 2) Do not allow certain characters to be entered.
 * 3) Validates the text with the name rule and the no-space rule.
 * 
 */
public class NameTextField extends ControlledTextField 
{
	/**
	 * Default not allowed characters.
	 */
	public static final String DISALLOWED_CHARS = "";
	
	public static final int MAX_ENTITY_NAME_SIZE = 128;
	/**
	 * Not allowed characters for the field currently in use.
	 */
	private String disAllowedCharsForDisplay = DISALLOWED_CHARS;
        
        private String disAllowedChars = DISALLOWED_CHARS;
        
	/**
	 * Tooltip component to tell user that certain character are not allowed
	 * to be entered in the field.
	 */
	private JToolTip tooTipComponent = new JToolTip();
	
	/**
	 * Tooltip is first Displayed to a popup.
	 */
	private Popup popup;
	
	/**
	 * Timer to show tooltip for specified amount of time.
	 */
	Timer startTime = null;
	
	/**
	 * Robot to force mouse to move into this field to show tooltip.
	 */
	Robot r = null;
	
    private final static String NAME_RULE_MSG = CteStringBank.Please_enter_a_valid_name_1.getI18n();
    private final static String UNKNOWN_RULE_MSG = CteStringBank.Please_enter_a_valid_name_1.getI18n();
    
    private final static String NAME_RULE_MSG2 = CteStringBank.Please_enter_a_valid_name_2.getI18n();
    private final static String NO_SPACE_RULE_MSG2 = CteStringBank.No_leading_and_trailing_spaces_allowed_2.getI18n();
    private final static String UNKNOWN_RULE_MSG2 = CteStringBank.Please_enter_a_valid_name_2.getI18n();
	
	
	public NameTextField() {
		super();
		init();
	}
	
	public NameTextField(String str, String disAllowedChars) {
		super(str);
                // Assigned before init() so the tip text lists these characters.
                this.disAllowedChars = disAllowedChars;
		init();
	}
	
	public NameTextField(String str, String disAllowedChars, int i) {
		super(str, i);
                this.disAllowedChars = disAllowedChars;
		init();
	}
	
	public NameTextField(String str, int i) {
		super(str, i);
		init();
	}
	
	public NameTextField(int i) {
		super(i);
		init();
	}
	
	public NameTextField(double maxChars) {
		super();
		init();
		// The double is truncated to an int, so 12.9 allows 12 characters.
		setMaximumChars((int)maxChars);
	}
	
	public NameTextField(double maxChars, String disAllowedChars) {
		this(maxChars);
                this.disAllowedChars = disAllowedChars;
		// init() already ran with the default characters, so refresh the tooltip text
		tooTipComponent.setTipText("<html>Name can not have following characters:<p align='center'>"+disAllowedChars+"</p></html>");
	}

	public NameTextField(String name) {
		super(name);
		init();
	}

	private void showTooltip() {

		// Hiding first keeps at most one tip pop-up open.
		hideTooltip();
		//move mouse to this field
		Point nameComponentUL = getLocationOnScreen();
		// The pointer is moved 2 pixels inside the field's top-left corner; with it inside, the
		// mouseExited handler hides the tip once the pointer leaves. Any failure, such as a
		// platform that refuses a Robot, is ignored and the tip still shows.
		try {
			Robot r = getRobot();
			r.mouseMove(nameComponentUL.x + 2, nameComponentUL.y + 2);
		} catch(Exception e) {
		}
		Point tooltipUL = new Point();
		Dimension nameComponentSize = getSize();
		Dimension tooltipSize = tooTipComponent.getPreferredSize();
		tooTipComponent.setBorder(new TooltipBorder());
		tooTipComponent.setBackground(new Color(254, 249, 203));
		// The horizontal offset is half the tip width minus half the field width: a field at x=100
		// that is 200 wide, with a 120-wide tip, gives 100+60-100=60. The tip's top sits on the
		// field's bottom edge.
		tooltipUL.x = nameComponentUL.x + tooltipSize.width / 2 - nameComponentSize.width / 2;
		tooltipUL.y = nameComponentUL.y + nameComponentSize.height;
		popup = PopupFactory.getSharedInstance().getPopup(NameTextField.this, tooTipComponent, tooltipUL.x, tooltipUL.y);
		popup.show();

	}
	
	private void hideTooltip() {
		if (popup != null) {
			popup.hide();
		}
	}

	private Robot getRobot() throws Exception {
		// Created once on first use and reused afterwards.
		if (r == null) {
			r = new Robot();
			return r;
		}
		return r;
	}
	
	/**
	 * Initializes the controls.
	 *
	 */
	private void init() {
		
		tooTipComponent.setTipText("<html>Name can not have following characters:<p align='center'>"+disAllowedChars+"</p></html>");
		addRule(new NameRule());
		addRule(new NoSpaceRule());
		// One-shot (repeats are turned off below): fires 5000 ms after a blocked character and
		// hides the tip.
		startTime = new Timer(5000, new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				hideTooltip();
				startTime.stop();
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent arg0) {
				hideTooltip();
			}
		});

		startTime.setRepeats(false);
		
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent arg0) {
				char c = arg0.getKeyChar();
				
				hideTooltip();
				// A null or empty set blocks nothing.
				if(disAllowedChars == null || disAllowedChars.length() == 0)
					return;
				
				if (disAllowedChars.indexOf(c) >= 0) {
					showTooltip();
					startTime.start();
					// Consuming the event keeps the character out of the document.
					arg0.consume();
				}
			}
		});
	}
	
	/**
	 * Validity comes from isValidText on the field's own text; the argument is only placed into
	 * the message's first slot. NameRule and unknown failures use the first message variants, and
	 * NoSpaceRule uses the second.
	 */
	public boolean validateName(String name)
	{
	    Object[] args = { name };
        if( !isValidText() )
        {
            if(this.getLastRuleIdentifier().equals("NameRule"))
                Utilities.showErrorMessage(getParent(), MessageFormat.format(NAME_RULE_MSG, args) );
            else if(this.getLastRuleIdentifier().equals("NoSpaceRule"))
                Utilities.showErrorMessage(getParent(), MessageFormat.format(NO_SPACE_RULE_MSG2, args) );
            else
                Utilities.showErrorMessage(getParent(), MessageFormat.format(UNKNOWN_RULE_MSG, args) );

            return false;
        }
        
        return true;
	}
	
	/**
	 * Same check as validateName, but every failure uses the second message variants.
	 */
	public boolean validateText(String text)
    {
        Object[] args = { text };
        if( !isValidText() )
        {
            if(this.getLastRuleIdentifier().equals("NameRule"))
                Utilities.showErrorMessage(getParent(), MessageFormat.format(NAME_RULE_MSG2, args) );
            else if(this.getLastRuleIdentifier().equals("NoSpaceRule"))
                Utilities.showErrorMessage(getParent(), MessageFormat.format(NO_SPACE_RULE_MSG2, args) );
            else
                Utilities.showErrorMessage(getParent(), MessageFormat.format(UNKNOWN_RULE_MSG2, args) );
            return false;
        }

        return true;
    }
	
	/**
	 * Returns null when the text passes, otherwise the message validateText would show.
	 */
	public String validateTextWithoutPopup(String text)
    {
        Object[] args = { text };
        if( !isValidText() )
        {
            if(this.getLastRuleIdentifier().equals("NameRule"))
                return MessageFormat.format(NAME_RULE_MSG2, args);
            else if(this.getLastRuleIdentifier().equals("NoSpaceRule"))
                return MessageFormat.format(NO_SPACE_RULE_MSG2, args);
            else
                return MessageFormat.format(UNKNOWN_RULE_MSG2, args);
        }
        return null;
    }
	
	private class TooltipBorder extends LineBorder {
		public TooltipBorder() {
			super(Color.black);
		}
		
		/**
		 * Draws thickness nested rounded rectangles with 5-pixel arcs, each inset one more pixel;
		 * at thickness 1, a 100x40 area gives one 99x39 outline at x,y.
		 */
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
			Color oldColor = g.getColor();
			g.setColor(this.lineColor);
			int i=0;
			for(i = 0; i < thickness; i++) {
				g.drawRoundRect(x+i, y+i, width-i-i-1, height-i-i-1, 5, 5);
			}
			g.setColor(oldColor);
		}
		
		public Insets getBorderInsets(Component c) {
			return new Insets(this.thickness, this.thickness, this.thickness, this.thickness);
		}
	}
}

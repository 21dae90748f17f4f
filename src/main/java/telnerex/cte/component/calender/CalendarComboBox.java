/*
 * A date-entry panel that pairs a read-only text area with an arrow button and keeps the selected
 * day in the shared calendar theday. The button, or Alt+Down, toggles a PopupCalendar placed at a
 * screen point computed from the enclosing modal dialog's bounds. Up and Down keys in the text
 * area are replayed into the popup as prebuilt key events. getUserInputTime parses the shown text
 * and copies only the day fields into theday before notifying TimeListeners and then
 * ActionListeners. getTime and every unix-time getter go through that parse, so reading a value
 * can show an error dialog and fire listeners. Static helpers convert between calendars, seconds
 * and formatted strings.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.TimeListener;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.EventListenerList;
import javax.swing.plaf.basic.BasicArrowButton;

/*
* This class implements a combo box type component in which the combo popup is
* replaced with a calender popup.
* It also provides direction adjustment functionality. When the popup combo
* box goes outside the bounding box of the parent then it attempts to adjust
* its direction.
*
*/

public final class CalendarComboBox extends JPanel implements KeyListener, FocusListener, ActionListener,ChangeTimeZoneInterface {
	private static final String	prefix	= "cte.component.CalendarComboBox";
    /**
     * Selectors for the getSeconds overloads: HOURS multiplies by 3600, MINS by 60, and any other
     * value yields 0.
     */
    public static final int HOURS = 20;
    public static final int MINS = 21;
	/**
	 * The one calendar behind the component; getDate and getTime hand it out directly, and setTime
	 * replaces it by reference, so callers and the component share and mutate the same object.
	 */
	Calendar theday;
	PopupCalendar popupCalendar;
	/**
	 * Fallback parser tried only when dateFormat1 fails; both are built from the same user
	 * short-date pattern in init, but only dateFormat1 has its time zone updated by setTime.
	 */
	SimpleDateFormat dateFormat2 = null;
	SimpleDateFormat dateFormat1 = null;

	public JTextArea comboBoxTextField;
	BasicArrowButton comboBoxButton = new BasicArrowButton(BasicArrowButton.SOUTH);
	BevelBorder bBorder = new BevelBorder(BevelBorder.LOWERED);
	/**
	 * TimeListener objects called on each successful parse; addTimeListener also registers each
	 * one with the popup.
	 */
	Vector listeners = new Vector();
	/**
	 * Set by displaySouthButton on first paint so the arrow direction is decided once; later moves
	 * of the window do not recompute it.
	 */
	private boolean directionCalculated;
    private int direction = BasicArrowButton.SOUTH;
    /**
     * When true, popup placement is checked against the dialog bounds even if the dialog is not
     * modal.
     */
    private boolean forceDirectionAdjustment = false;
	
	/**
	 * Built once in init, aimed at the popup's text area and re-dispatched unchanged by
	 * keyReleased.
	 */
	KeyEvent enterKeyEvent;
	KeyEvent ctrlRightKeyEvent;
	KeyEvent ctrlLeftKeyEvent;
	KeyEvent rightKeyEvent;
	KeyEvent leftKeyEvent;
    EventListenerList listenerList = new EventListenerList();
    /**
     * Created lazily in fireActionPerformed and reused for every later notification.
     */
    ActionEvent actionEvent;
    private boolean isTimeResetToStartTime = false;

    /**
     * Adds an <code>ActionListener</code>.
     * The listener will receive an action event whenever a date is
     * successfully taken from the user input.
     *
     * @param l the <code>ActionListener</code> that is to be notified
     */
    public void addActionListener(ActionListener l) {
        listenerList.add(ActionListener.class, l);
    }

    /**
     * Removes an <code>ActionListener</code>.
     *
     * @param l the listener to remove
     */
    public void removeActionListener(ActionListener l) {
        listenerList.remove(ActionListener.class, l);
    }

    /**
     * Notify all listeners that have registered interest for
     * notification on this event type.
     *
     * @see EventListenerList
     */
    protected void fireActionPerformed() {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            // The list stores class and listener in pairs, class at the even index and listener
            // after it, so stepping down by 2 from length-2 visits the most recently added pair
            // first.
            if (listeners[i] == ActionListener.class) {
                // Lazily create the event:
                if (actionEvent == null)
                    actionEvent = new ActionEvent(this, 0, CteStringBank.Time_Changed
                            .getI18n());
                ((ActionListener) listeners[i + 1])
                        .actionPerformed(actionEvent);
            }
        }
    }
    
    public CalendarComboBox() {
    	this(false);
	}

    /**
     * With the flag set, hour, minute and second start at zero and the same flag is passed to the
     * PopupCalendar; milliseconds are left as they are.
     */
    public CalendarComboBox(boolean isTimeResetToStartTime) {
        this.isTimeResetToStartTime = isTimeResetToStartTime;
        
        // The calendar takes the logged-in locale but the default time zone.
        Locale locale = RuntimeContext.instance().getLoggedInLocale();
        theday = new GregorianCalendar(locale);
        if (this.isTimeResetToStartTime) {
            theday.set(Calendar.HOUR_OF_DAY, 0);
            theday.set(Calendar.MINUTE, 0);
            theday.set(Calendar.SECOND, 0);    
        }
        init();
    }    

    /**
     * Month is zero-based, as GregorianCalendar expects; the reset-to-start-time flag stays false
     * on this path.
     */
    public CalendarComboBox(int year, int month, int day) {
        theday = new GregorianCalendar(year, month, day);
        init();
    }

    /**
     * Keeps the caller's Calendar by reference, so later edits here change the caller's object.
     */
    public CalendarComboBox(Calendar theDate) {
        theday = theDate;
        init();
    }

    public Calendar getDate() {
        return theday;
    }
    
    /**
     * Tries dateFormat1, then dateFormat2; if both fail it shows an error, selects the text and
     * returns false with theday and all listeners untouched. On success only YEAR, MONTH and DATE
     * are copied, so theday keeps its hour and minute, and listeners fire even when the day did
     * not change.
     */
    public boolean getUserInputTime() {
    	String userInput = comboBoxTextField.getText();
        Locale locale = RuntimeContext.instance().getLoggedInLocale();
    	// The fields are read in theday's own zone, the zone setTime also gives dateFormat1, so
    	// the parsed day is not shifted across midnight.
    	GregorianCalendar date =
            new GregorianCalendar(theday.getTimeZone(), locale);

    	try {
    		date.setTime(dateFormat1.parse(userInput));
		} catch (ParseException e) {
			try {
				date.setTime(dateFormat2.parse(userInput));
			} catch (ParseException e1) {
				Utilities.showErrorMessage(this, CteStringBank.Invalid_date_format.getI18n());
			    comboBoxTextField.selectAll();
				return false;
			}
		}

		theday.set(Calendar.YEAR,date.get(Calendar.YEAR));
		theday.set(Calendar.MONTH,date.get(Calendar.MONTH));
		theday.set(Calendar.DATE,date.get(Calendar.DATE));

		// TimeListeners are called before ActionListeners and receive theday itself, not a copy.
		for (int i = 0; i < listeners.size(); i++) {
            TimeListener timeListener = (TimeListener) listeners.elementAt(i);
           	timeListener.timeChanged(theday);
        }
	    fireActionPerformed();
    	return true;
    }

    /**
     * Builds the parsers before the text area and the popup, and the popup before the key events,
     * because those events target the popup's text area.
     */
    private void init() {
        Locale locale = RuntimeContext.instance().getLoggedInLocale();
        dateFormat2 = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat(), locale);
        dateFormat1 = new SimpleDateFormat(DateUtilities.instance().getUserSpecificShortDateFormat(), locale);

    	comboBoxTextField = new JTextArea();
        // Borrows a JTextField's font so the text area looks like a field.
        comboBoxTextField.setFont(new JTextField().getFont());
		// The text area is read-only; within this class its text is written only by setTime.
		comboBoxTextField.setEditable(false);

		popupCalendar = new PopupCalendar(this, isTimeResetToStartTime);

		popupCalendar.comboBoxTextField.requestFocus();

		setLayout(new BorderLayout());

		add("Center", comboBoxTextField);
		add("East",   comboBoxButton);

		comboBoxButton.addActionListener(this);
		comboBoxButton.setRequestFocusEnabled(true);
		comboBoxTextField.addFocusListener(this);
		comboBoxTextField.addKeyListener(this);

		// initialize key events that will be dispatch to simulate user keypresses
		// popup calender

		enterKeyEvent      =  new KeyEvent(popupCalendar.popupTextArea, 402, 0L, 0, 10, '\n');
		// Each event is marked with Ctrl or no modifier and has a zero timestamp; the same
		// instances are sent on every key press.
		ctrlRightKeyEvent  =  new KeyEvent(popupCalendar.popupTextArea, 402, 0L, KeyEvent.CTRL_MASK, 39, '\'');
		ctrlLeftKeyEvent   =  new KeyEvent(popupCalendar.popupTextArea, 402, 0L, KeyEvent.CTRL_MASK, 37, '%');
		rightKeyEvent      =  new KeyEvent(popupCalendar.popupTextArea, 402, 0L, 0, 39, '\'');
		leftKeyEvent       =  new KeyEvent(popupCalendar.popupTextArea, 402, 0L, 0, 37, '%');
               
        // A throwaway SComboBox supplies the border so the panel matches real combo boxes.
        SComboBox cb=new SComboBox();
        this.setBorder(cb.getBorder());
        // The text shows the day the component starts with.
        setTime(theday);
    }//init

    public void setOpaque(boolean isOpaque) {
		super.setOpaque(isOpaque);
		// The null checks let this run before init has created the children.
		if (comboBoxTextField!=null) comboBoxTextField.setOpaque(isOpaque);
		if (comboBoxButton!=null) comboBoxButton.setOpaque(isOpaque);
	}

	/**
	 * On first paint the arrow direction is chosen before super.paint, so the arrow is drawn
	 * already flipped; the screen positions it needs exist only once the component is showing.
	 * Once set to NORTH it never returns to SOUTH.
	 */
	public void paint(Graphics g) {
		if (!directionCalculated) {
			if (!displaySouthButton(popupCalendar)) {
				direction = BasicArrowButton.NORTH;
				comboBoxButton.setDirection(direction);
			}
	    }
		super.paint(g);		
	}


    public void keyPressed(KeyEvent e){}


    /**
     * Down and Up move the popup's selection by replaying arrow events and then Enter to commit
     * it; Ctrl turns them into the Ctrl-modified arrow events instead.
     */
    public void keyReleased(KeyEvent e){
    	if (e.getKeyCode() == KeyEvent.VK_DOWN) {
    		if (e.getModifiers() == KeyEvent.CTRL_MASK) {
    			popupCalendar.popupTextArea.dispatchEvent(ctrlRightKeyEvent);
    			popupCalendar.popupTextArea.dispatchEvent(enterKeyEvent);
	        } else {
	        	// Example: selection end 9 in text of length 10 gives 9+1 >= 10, so the start
	        	// collapses onto the end; with end 4 the start moves to 5 before the right-arrow
	        	// event.
	        	if ((popupCalendar.popupTextArea.getSelectionEnd() + 1) >= popupCalendar.popupTextArea.getText().length()) {
	           		popupCalendar.popupTextArea.setSelectionStart(popupCalendar.popupTextArea.getSelectionEnd());
		   		    popupCalendar.popupTextArea.dispatchEvent(rightKeyEvent);
	   			    popupCalendar.popupTextArea.dispatchEvent(enterKeyEvent);
	  			} else {
	  				popupCalendar.popupTextArea.setSelectionStart(popupCalendar.popupTextArea.getSelectionEnd() + 1);
	   				popupCalendar.popupTextArea.dispatchEvent(rightKeyEvent);
	   				popupCalendar.popupTextArea.dispatchEvent(enterKeyEvent);
	   			}
	        }
    	} else if (e.getKeyCode() == KeyEvent.VK_UP) {
    		if (e.getModifiers() == KeyEvent.CTRL_MASK) {
    			popupCalendar.popupTextArea.dispatchEvent(ctrlLeftKeyEvent);
    			popupCalendar.popupTextArea.dispatchEvent(enterKeyEvent);
    			popupCalendar.popupTextArea.requestFocus();
	        } else {
	        	// Selection end 0, 1 or 2 collapses the start onto the end before stepping left;
	        	// any larger end just steps left.
	        	if ((popupCalendar.popupTextArea.getSelectionEnd() - 2) <= 0) {
	        		popupCalendar.popupTextArea.setSelectionStart(popupCalendar.popupTextArea.getSelectionEnd());
	   			    popupCalendar.popupTextArea.dispatchEvent(leftKeyEvent);
	   			    popupCalendar.popupTextArea.dispatchEvent(enterKeyEvent);
	    		} else {
	   			    popupCalendar.popupTextArea.dispatchEvent(leftKeyEvent);
	   			    popupCalendar.popupTextArea.dispatchEvent(enterKeyEvent);
	    		}
	        }
    	}
    	// Alt+Down always toggles the popup; Alt+Up toggles it only when the arrow points north.
    	// Alt+Down also ran the plain Down branch above, which only tests for Ctrl.
    	if 	(e.getKeyCode() == KeyEvent.VK_DOWN && e.getModifiers() == KeyEvent.ALT_MASK) {
	        setPopupVisible();
    	} else if (direction == BasicArrowButton.NORTH && e.getKeyCode() == KeyEvent.VK_UP && e.getModifiers() == KeyEvent.ALT_MASK) {
	        setPopupVisible();
    	}
	    // Enter commits the text by parsing it.
	    if (e.getKeyCode()==KeyEvent.VK_ENTER) {
	    	getUserInputTime();
	    }
    }

	public void keyTyped(KeyEvent e){}
	
	/**
	 * Does nothing while the button is disabled; otherwise it toggles. DummyComponent reports the
	 * computed point as its screen location and the panel's parent as its parent, and the popup is
	 * shown at offset 0,0 from it.
	 */
	private void setPopupVisible() {
		if (!comboBoxButton.isEnabled())
			return;
		if (popupCalendar.isShowing()) {
            popupCalendar.setVisible(false);
		} else {
			popupCalendar.popupTextArea_setFocus();
            DummyComponent insanvis = new DummyComponent(getParent());
            insanvis.setLocationOnScreen(getPopupLocation(popupCalendar));
			popupCalendar.show(insanvis, 0, 0);
		}
	}

	public void focusGained(FocusEvent e) {
		if (e.getSource() == comboBoxTextField) {
        	comboBoxTextField.selectAll();
        }
	}

	public void focusLost(FocusEvent e) {

	}

	/**
	 * Only the children change; super.setEnabled is not called, and isEnabled reports the button's
	 * state.
	 */
	public void setEnabled(boolean newValue) {
		comboBoxTextField.setEnabled(newValue);
		comboBoxButton.setEnabled(newValue);
	}

	public boolean isEnabled() {
		return comboBoxButton.isEnabled();
	}
    
	/**
	 * getTime returns theday itself, so zeroing hour and minute here also changes the component's
	 * own calendar.
	 */
	public Calendar getOnlyDateTime() {
        Calendar newCal = getTime();
        // SET HOUR AND MINUTES TO BEGINNING OF DAY
        newCal.set(Calendar.HOUR_OF_DAY, 0);
        newCal.set(Calendar.MINUTE, 0);
        return newCal;
    }

	/**
	 * Re-parses the text first, then zeroes seconds and milliseconds on theday so two reads of the
	 * same shown value give the same instant.
	 */
	public Calendar getTime() {
		Calendar result = null;
		if (getUserInputTime()) {
			result = theday;
		}
		result.set(Calendar.SECOND, 0); //since not checking on this, avoid different unix times due to seconds
        result.set(Calendar.MILLISECOND, 0); //avoid milli to mess up data
        return result;
	}

	/**
	 * Stores newTime by reference. dateFormat1 takes its zone before formatting so the text shows
	 * the day in the new calendar's zone, and the popup is updated too.
	 */
	public void setTime(Calendar newTime) {
		theday = newTime;
		dateFormat1.setTimeZone(theday.getTimeZone());
		popupCalendar.setTime(newTime);
		comboBoxTextField.setText(dateFormat1.format(theday.getTime()));
		
	}

	public void addTimeListener(TimeListener tl){
		// Null is ignored; duplicates are kept, so adding the same listener twice makes it fire
		// twice.
		if (tl != null){
			listeners.add(tl);
			popupCalendar.addTimeListener(tl);
		}
	}

    public void actionPerformed(ActionEvent e) {
		if (e.getSource() == comboBoxButton) {
			setPopupVisible();
		}
	}

 	/**
 	 * Returns true for a south arrow. Outside a modal dialog, unless forced, it is always true.
 	 * Otherwise it tries in order: below and left-aligned, below shifted left, above, then above
 	 * shifted left, and returns false only when an above box fits. Example: popup 200 wide and
 	 * field plus button 150 wide shifts the box 50 left.
 	 */
 	private boolean displaySouthButton(PopupCalendar insan)
    {
    	directionCalculated = true;

    	Dialog parentDialog = getDialog();
    	
		//
		// If the popup is not inside a modal dialog and adjustment is not forced
		// then always display south arrow
		//
    	if (forceDirectionAdjustment || (parentDialog != null && parentDialog.isModal())) {
	    	Point textFieldPosition = comboBoxTextField.getLocationOnScreen();
	    	Dimension textFieldSize = comboBoxTextField.getPreferredSize();
	    	// The width spans from the text area's left edge to the button's right edge: area at
	    	// x=100 and button at x=230 with width 20 gives 150.
	    	textFieldSize.width = comboBoxButton.getPreferredSize().width + comboBoxButton.getLocationOnScreen().x - comboBoxTextField.getLocationOnScreen().x;
	    	
	    	Dimension popupSize = insan.getPreferredSize();
	    	
	    	// getBounds gives the dialog's position in its parent's coordinates, so x and y are
	    	// replaced with screen coordinates to match the popup boxes.
	    	Rectangle parentBox = parentDialog.getBounds();
	    	parentBox.x = parentDialog.getLocationOnScreen().x;
	    	parentBox.y = parentDialog.getLocationOnScreen().y;

	    	Rectangle boundingBox = new Rectangle(0, 0, (int)popupSize.getWidth(), (int)popupSize.getHeight());
	    	boundingBox.x = textFieldPosition.x;
	    	boundingBox.y = textFieldPosition.y;
	    	boundingBox.y += (int)textFieldSize.getHeight();
	    	
	    	//
	    	// For South display
	    	//
	 		if (SwingUtilities.isRectangleContainingRectangle(parentBox, boundingBox)) {
	    		//
	    		// When popup can be displayed below text without any width adjustment
	    		//
	    	    return true;
	    	} else {
	    		if (popupSize.width > textFieldSize.width) {
	    			//
	    			// Try the same using width adjustment
	    			//
	    		    boundingBox.x = textFieldPosition.x;
	    		    boundingBox.y = textFieldPosition.y;
	    		    boundingBox.y += (int)textFieldSize.getHeight();
	    		    boundingBox.x -= Math.abs(popupSize.width - textFieldSize.width);
	    	 		if (SwingUtilities.isRectangleContainingRectangle(parentBox, boundingBox)) {
	    		    	return true;
	    		     }
	    		}
	    	}	    	
	    	
	    	//
	    	// Check North direction
	    	//
    	    boundingBox.x = textFieldPosition.x;
    	    boundingBox.y = textFieldPosition.y;
    	    boundingBox.y -= (int)popupSize.getHeight();
    		if (SwingUtilities.isRectangleContainingRectangle(parentBox, boundingBox)) {
    			return false;
    		}else {
	    		if (popupSize.width > textFieldSize.width) {
	    			//
	    			// Try the same using width adjustment
	    			//
	    		    boundingBox.x -= Math.abs(popupSize.width - textFieldSize.width);
	        		if (SwingUtilities.isRectangleContainingRectangle(parentBox, boundingBox)) {
	        			return false;
	        		}
			    }
	    	}
    	}
    	return true;
    }
    
    /**
     * Follows the same order of tries as displaySouthButton but returns the screen point to show
     * the popup at. The unshifted south case places it one pixel lower than the box it tested.
     */
    private Point getPopupLocation(PopupCalendar insan)
    {
    	Dialog parentDialog = getDialog();
    	Point textFieldPosition = comboBoxTextField.getLocationOnScreen();
    	Dimension textFieldSize = comboBoxTextField.getPreferredSize();
    	textFieldSize.width = comboBoxButton.getPreferredSize().width + comboBoxButton.getLocationOnScreen().x - comboBoxTextField.getLocationOnScreen().x;
    	
		//
		// If the popup is not inside a modal dialog and adjustment is not forced
		// then always display below the text field
		//
    	if (!forceDirectionAdjustment && (parentDialog == null || !parentDialog.isModal())) {
    		textFieldPosition.y += textFieldSize.height;
    		return textFieldPosition;
    	}    

    	Dimension popupSize = insan.getPreferredSize();
    	
    	Rectangle parentBox = parentDialog.getBounds();
    	parentBox.x = parentDialog.getLocationOnScreen().x;
    	parentBox.y = parentDialog.getLocationOnScreen().y;

    	Rectangle boundingBox = new Rectangle(0, 0, (int)popupSize.getWidth(), (int)popupSize.getHeight());
    	boundingBox.x = textFieldPosition.x;
    	boundingBox.y = textFieldPosition.y;
    	boundingBox.y += (int)textFieldSize.getHeight();

    	//
    	// For South display
    	//
 		if (SwingUtilities.isRectangleContainingRectangle(parentBox, boundingBox)) {
    		//
    		// When popup can be displayed below text without any width adjustment
    		//
    	    return new Point(textFieldPosition.x, textFieldPosition.y + textFieldSize.height + 1);
    	} 

 		if (popupSize.width > textFieldSize.width) {
    		//
    		// Try the same using width adjustment
    		//
    	    boundingBox.x = textFieldPosition.x;
    	    boundingBox.y = textFieldPosition.y;
    	    boundingBox.y += (int)textFieldSize.getHeight();
    	    boundingBox.x -= Math.abs(popupSize.width - textFieldSize.width);
     		if (SwingUtilities.isRectangleContainingRectangle(parentBox, boundingBox)) {
    	    	return new Point(boundingBox.x, boundingBox.y);
     		}
    	}	    	

    	//
    	// Check North direction
    	//
	    boundingBox.x = textFieldPosition.x;
	    boundingBox.y = textFieldPosition.y;
	    boundingBox.y -= (int)popupSize.getHeight();
 		if (SwingUtilities.isRectangleContainingRectangle(parentBox, boundingBox)) {
 			return new Point(boundingBox.x, boundingBox.y);
		} 
 		if (popupSize.width > textFieldSize.width) {
 			//
 			// Try the same using width adjustment
 			//
 		    boundingBox.x -= Math.abs(popupSize.width - textFieldSize.width);
     		if (SwingUtilities.isRectangleContainingRectangle(parentBox, boundingBox)) {
     	 		return new Point(boundingBox.x, boundingBox.y);
     		}
	    }
 		// When no box fits, the text area's own top-left is returned, so the popup opens over the
 		// field.
 		return textFieldPosition;
    }

    /**
     * Walks up the parents until the first Window; returns it only if it is a Dialog, and null for
     * a frame or when there is no window.
     */
    private Dialog getDialog() {
    	Container parent = comboBoxTextField.getParent();
    	while (parent != null && !(parent instanceof Dialog) && !(parent instanceof Window)) {
    		parent = parent.getParent();
    	}
    	if (parent instanceof Dialog) {
    		return (Dialog)parent;
    	}
    	return null;
    }

    public static String getDateTime(Calendar calendar) {
    	// Fills the localized pattern with the long date as argument 0 and the long time as
    	// argument 1.
    	return MessageFormat.format(CteStringBank.cte_component_CalendarComboBox_datatime.getI18n(), getDate(calendar), getTime(calendar));
    }
    
    public static String getDate(Calendar calendar) {
        Locale locale = RuntimeContext.instance().getLoggedInLocale();
        // The formatter uses the default time zone, not the calendar's, so a calendar in another
        // zone is shown in default-zone terms.
        DateFormat formatter = new SimpleDateFormat(DateUtilities.instance().getUserSpecificLongDateFormat(), locale);
        return formatter.format(calendar.getTime());
    }

    public static String getTime(Calendar calendar) {
        Locale locale = RuntimeContext.instance().getLoggedInLocale();
        DateFormat formatter = new SimpleDateFormat(DateUtilities.instance().getUserSpecificLongTimeFormat(), locale);
        return formatter.format(calendar.getTime());        
    }
    
    /**
     * Zeroes SECOND on the caller's calendar itself, keeps milliseconds, truncates to whole
     * seconds and returns 0 for null.
     */
    public static int getSeconds(Calendar cal) {
    	int mseconds = 0;
    	if (cal != null) 	{
    		cal.set(Calendar.SECOND, 0); //since not checking on this, avoid different unix times due to seconds
        	mseconds = (int)(cal.getTime().getTime() / 1000);
    	}
    	return mseconds;
    }

    public static int getSecondsFromMidnight(Calendar cal) {
    	int seconds = 0;
    	int hours = cal.get(Calendar.HOUR_OF_DAY);
        int mins = cal.get(Calendar.MINUTE);

        // Example: 14:30 gives 14*3600 + 30*60 = 52200; the seconds field is ignored.
        seconds = (hours * 60 * 60) + (mins * 60);
        return seconds;
    }
    /**
     * Example: "5" with HOURS gives 18000; text that does not parse, or an unknown selector, gives
     * 0 with no error.
     */
    public static int getSeconds(String time, int hoursOrMins) {
        int seconds = 0;
        int numericTime = 0;

	    try {
	        //converting the String time into int
	        numericTime = Integer.parseInt(time);
	        if (hoursOrMins == CalendarComboBox.HOURS)  {
	            seconds = numericTime * 60 * 60;
	        } else if (hoursOrMins == CalendarComboBox.MINS) {
	            seconds = numericTime * 60;
	        }
	    }
	    catch (Exception e)  {

	    }
        return seconds;
    }
    /**
     * Same as the String overload without parsing, e.g. 90 with MINS gives 5400.
     */
    public static int getSeconds(int time, int hoursOrMins) {
        int seconds = 0;

        if (hoursOrMins == CalendarComboBox.HOURS)  {
            seconds = time * 60 * 60;
        } else if (hoursOrMins == CalendarComboBox.MINS) {
            seconds = time * 60;
        }
        return seconds;
    }

    public static int getHours(int seconds) {
        int hours = 0;

        // Truncating division: 5400 seconds gives 1 hour.
        hours = (seconds / (3600));

        return hours;
    }
    public static int getMins(int seconds) {
        int mins = 0;
        // Minutes left over after whole hours: 5400 gives (5400 % 3600) / 60 = 30.
        mins = ((seconds % 3600) / 60);
        return mins;
    }
    public static Calendar getCalendarTime(int seconds) {
    	// Seconds are widened to long before multiplying so large values do not overflow int; the
    	// result uses the default time zone.
    	java.util.Date d = new java.util.Date((long)seconds * 1000);
        Locale locale = RuntimeContext.instance().getLoggedInLocale();
        GregorianCalendar cal = new GregorianCalendar(locale);
        cal.setTime(d);
    	return cal;
    }
    public static Calendar getCalendarTime(GregorianCalendar date, int seconds) {
    	Locale locale = RuntimeContext.instance().getLoggedInLocale();
    	int hours = getHours(seconds);
		int mins = getMins(seconds);

		GregorianCalendar gc =
            new GregorianCalendar(date.get(Calendar.YEAR), date
                        .get(Calendar.MONTH), date.get(Calendar.DATE), hours, mins);
		return Calendar.getInstance(locale);
    }
    public void requestFocus() {
        comboBoxTextField.requestFocus();
    }
    
    
    /**
     * Goes through getTime, so the text is re-parsed, listeners fire and seconds are zeroed before
     * milliseconds are cut to whole seconds.
     */
    public int  getUnixTime(){
    	return (int)(getTime().getTime().getTime() / 1000);
    }
    
    public int getNextDaysUnixTime() {
        // Midnight of the next day; Calendar.add rolls over months and years. Hour and minute of
        // theday are zeroed along the way.
        Calendar newCal = getOnlyDateTime();
        //Add Time stamp should be of next day
        newCal.add(Calendar.DATE, 1); 
        return (int) (newCal.getTime().getTime() / 1000);
    }

    public void setTime(long newUnixTime) {
    	java.util.Date d = new java.util.Date(newUnixTime * 1000);
    	Locale locale = RuntimeContext.instance().getLoggedInLocale();
        // Keeps theday's current zone; only the instant changes.
        GregorianCalendar gc = new GregorianCalendar(theday.getTimeZone(), locale);
    	gc.setTime(d);
    	setTime(gc);
    }
    
    public void setTime(int newUnixTime) {
        // Widened to long before multiplying by 1000, so an int seconds value cannot overflow.
        java.util.Date d = new java.util.Date((long)newUnixTime * 1000);
        Locale locale = RuntimeContext.instance().getLoggedInLocale();
        GregorianCalendar gc = new GregorianCalendar(theday.getTimeZone(), locale);
        gc.setTime(d);
        setTime(gc);
    }

    public void setTime(long newUnixTime, TimeZone timeZone) {
    	java.util.Date d = new java.util.Date((long)newUnixTime * 1000);
    	java.util.Locale locale = RuntimeContext.instance().getLoggedInLocale();
        // Uses the given zone instead of theday's, so the text shows the day in that zone.
        GregorianCalendar gc = new GregorianCalendar(timeZone, locale);
    	gc.setTime(d);
    	setTime(gc);
    }
    
    /**
     * An invisible anchor that overrides only screen location and parent, so a popup can be
     * positioned from it without any layout; the location defaults to 0,0.
     */
    class DummyComponent extends javax.swing.JComponent {
        java.awt.Point location = null;
        Container parent = null;
        
        public DummyComponent(Container parent) {
            this.parent = parent;
        }
        
        public void setLocationOnScreen(java.awt.Point location) {
        	this.location = location;
        }
        
        public java.awt.Point getLocationOnScreen() {
            if (location == null) {
                location = new java.awt.Point(0,0);
            }
            return location;
        }
        
        public Container getParent() {
            return parent;
        }
    }

    public void setForceDirectionAdjustment(boolean forceDirectionAdjustment) {
       this.forceDirectionAdjustment = forceDirectionAdjustment;
    }

	public boolean getForceDirectionAdjustment() {
	    return forceDirectionAdjustment;		
	}
	
	public int  getUnixTimeSetToZero(){
		// Multiplying by 1000L keeps the product in long. Midnight is taken in the default time
		// zone, not theday's zone.
		java.util.Date d = new java.util.Date(getUnixTime() * 1000L);
		java.util.GregorianCalendar cal = new java.util.GregorianCalendar();
		cal.setTime(d);
		cal.set(java.util.Calendar.HOUR_OF_DAY,0);
		cal.set(java.util.Calendar.MINUTE,0);
		cal.set(java.util.Calendar.SECOND,0);
		cal.set(java.util.Calendar.MILLISECOND,0);
		return (int)((cal.getTime().getTime()) / 1000);
	}

    /**
     * Parses the text first so a typed date is not lost, then shows the same instant in the new
     * zone; an instant of exactly 0 is replaced with the current time.
     */
    public void setTimeZone(TimeZone timeZone) {
        getUserInputTime();
        long millis = theday.getTime().getTime();
        if (millis == 0) {
            millis = System.currentTimeMillis();
        }
        GregorianCalendar gc = new GregorianCalendar(timeZone);
        java.util.Date date = new java.util.Date(millis);
        gc.setTimeZone(timeZone);
        gc.setTime(date);
        setTime(gc);
    }
        
    /**
     * Gives callers the popup that shares this component's time listeners.
     */
    public PopupCalendar getPopupCalendar() {
        return popupCalendar;
    }
    
}

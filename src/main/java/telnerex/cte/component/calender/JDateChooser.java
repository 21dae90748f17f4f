/*
 * Date picker built on JXDatePicker that swaps in its own month view and popup button. The
 * constructor installs a UI whose popup button is kept in btnPopup and can show a text label
 * instead of the icon. It then sets the display and edit formats, from either a user long date
 * format or the picker defaults, followed by the today link and the initial date. The month view
 * draws extra arrow images around the month title, and a press on them moves the view by a whole
 * year through a shared Calendar.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.DateUtilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.DefaultButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.UIManager;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXDatePickerFormatter;
import org.jdesktop.swingx.calendar.JXMonthView;
import org.jdesktop.swingx.plaf.basic.BasicDatePickerUI;

/**
 * A GUI widget for choosing a date.
 */
@SuppressWarnings("serial")
public class JDateChooser extends JXDatePicker{

	 /**
	  * One Calendar shared by every instance; incrementYear locks it while using it.
	  */
	 static Calendar  CALENDAR = Calendar.getInstance();
     /**
      * Extra width in px added to the month view's right border and to the month title background.
      */
     static int _WIDTH = 40;
     JButton btnPopup;
	

    public JDateChooser(Date date){
		this(date,true);
	}

	
public JDateChooser(Date date, final boolean showIconOnButton) {
		
		// The popup button is created by this UI, so btnPopup stays null until then, and
		// setPreferredPopupButtonWidth depends on it.
		this.setUI(new BasicDatePickerUI() {
			
			@Override
			protected JButton createPopupButton() {
				btnPopup = super.createPopupButton();
				if(!showIconOnButton){
					btnPopup.setText(CteStringBank.Date.getI18n());
					btnPopup.setIcon(null);
					
				}
					
				// This setEnabled flips the enabled bit, and clears armed and pressed on disable,
				// without firing a change event to the model's listeners.
				btnPopup.setModel(new DefaultButtonModel() {

		            public void setEnabled(boolean b) {
		                if (isEnabled() == b) {
		                    return;
		                }
		                if (b) {
		                    stateMask |= ENABLED;
		                }
		                else {
		                    stateMask &= ~ENABLED;
		                    stateMask &= ~ARMED;
		                    stateMask &= ~PRESSED;
		                }
		            }

		        });
				
				return btnPopup;
			}   
		});
		
		this.setMonthView(new MonthView());
		// --- Date format ---
		DateFormat[] formats;
		// A single user long format when enabled, otherwise the picker formatter's default list.
		if(DateUtilities.useUserDateFormat){
			formats = new DateFormat[] { new SimpleDateFormat(DateUtilities.instance().getUserSpecificLongDateFormat()) };
			
		}
		else{
			JXDatePickerFormatter f = new JXDatePickerFormatter();
			formats = f.getFormats();
		}
		
		this.setFormats(formats);
		// The editor parses and shows typed text with the same formats.
		this.setEditor(new JFormattedTextField(new JXDatePickerFormatter(formats)));
		String todaysDate = CteStringBank.Today_is.getI18n()+" {0,date}";
		// date must not be null, since its time is read here for the today link.
		this.setLinkDate(date.getTime(), todaysDate);
		this.setDate(date);
	}

	public void setPreferredPopupButtonWidth(int width) {
		btnPopup.setPreferredSize(new Dimension(width,(int)btnPopup.getPreferredSize().getHeight()));
	}

	public JDateChooser(){
        this(new Date());
    }
	
	

	@Override
	public void addActionListener(ActionListener listener) {
		super.addActionListener(listener);
	}
	
	

    public Date getDate(){
    	return super.getDate();
    }
	
    
    public void setDate(Date date){
    	// The picker fires the change of its "date" property itself, with the old and the new value.
    	super.setDate(date);
    }
	
	/**
	 * Adds whole years in the shared Calendar's time zone; the day of month is clamped when the
	 * target month is shorter.
	 */
	private static long incrementYear(long timeMilis, int increment) {
		synchronized (CALENDAR) {
			CALENDAR.setTimeInMillis(timeMilis );
			CALENDAR.add(Calendar.YEAR, increment);
			return CALENDAR.getTimeInMillis();
		}
	}
	
	/** The link under the month view: today's date, shown with the message format text (e.g. "Today is {0,date}"). */
	public void setLinkDate(long date, String text) {
		setLinkDay(new Date(date), text);
	}

	/** The date picked, in milliseconds (0 when none). */
	public long getDateInMillis() {
		return getDate() == null ? 0 : getDate().getTime();
	}

	public void setNewTimeZone(TimeZone timezone) {
		if(timezone==null){
			return;
		}
		JXMonthView mv = (JXMonthView) super.getMonthView();
		// The first displayed month is saved before the time zone changes and restored after both
		// changes, so the view stays on the same month.
		long firstDisplayedDateBackup = mv.getFirstDisplayedDate();
		mv.setTimeZone(timezone);
		super.setTimeZone(timezone);
		mv.setFirstDisplayedDate(firstDisplayedDateBackup);
	}
	
	class MonthView extends JXMonthView {

	        ImageIcon _monthUpImage = null;
	        ImageIcon _monthDownImage = null;

		public MonthView() {
			// Traversable mode supplies the month buttons; the arrow images come from UIManager
			// keys, falling back to resource paths looked up relative to JXMonthView.
			setBorder(BorderFactory.createEmptyBorder(0, 0, 0, _WIDTH));
			setTraversable(true);
			String monthViewResource = UIManager.getString("JXMonthView.monthDownFileName");
			if (monthViewResource == null) {
				monthViewResource = "resources/month-down.png";
			}
			_monthDownImage = new ImageIcon(JXMonthView.class.getResource(monthViewResource));

			monthViewResource = UIManager.getString("JXMonthView.monthUpFileName");
			if (monthViewResource == null) {
				monthViewResource = "resources/month-up.png";
			}
			_monthUpImage = new ImageIcon(JXMonthView.class.getResource(monthViewResource));
		}
		

		@Override
		protected void paintMonthStringBackground(Graphics pG, int pX, int pY,
				int pWidth, int pHeight) {
			// The title background is widened by _WIDTH and shifted left by half of it, so with 40
			// it reaches 20 px further on each side. The down image is drawn left of the title and
			// the up image right of it, both centred using the up image's size.
			super.paintMonthStringBackground(pG, pX - _WIDTH / 2, pY, pWidth
					+ _WIDTH, pHeight);

			int monthUpIconWidth = _monthUpImage.getIconWidth();
			int monthUpIconHeight = _monthUpImage.getIconHeight();

			pG.drawImage(_monthDownImage.getImage(), pX - monthUpIconWidth + 3,
					pY + pHeight / 2 - monthUpIconHeight / 2, null);
			pG.drawImage(_monthUpImage.getImage(), pX + pWidth - 3, pY
					+ pHeight / 2 - monthUpIconHeight / 2, null);
		}

		

		// a press beside the month arrows moves a whole year (1 = month down, 2 = month up)
		@Override
		protected void processMouseEvent(MouseEvent pE) {
			// A press is tested at a point shifted by the icon width plus 3 px: if the point to
			// its right is the month-down button, the view moves back a year; if the point to its
			// left is the month-up button, it moves ahead a year. All other presses and events
			// keep the default handling.
			int xPos = pE.getX();
			int yPos = pE.getY();

			if (pE.getID() == MouseEvent.MOUSE_PRESSED) {
				if (getTraversableButtonAt(xPos + _monthUpImage.getIconWidth() + 3, yPos) == 1) {
					this.setFirstDisplayedDate(
							incrementYear(this.getFirstDisplayedDate(), -1));
				} else if (getTraversableButtonAt(xPos - _monthUpImage.getIconWidth() - 3, yPos) == 2) {
					this.setFirstDisplayedDate(
							incrementYear(this.getFirstDisplayedDate(), 1));
				} else {
					super.processMouseEvent(pE);
				}
			} else {
				super.processMouseEvent(pE);
			}
		}

		
	}
}

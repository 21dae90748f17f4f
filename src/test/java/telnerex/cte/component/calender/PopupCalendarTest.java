package telnerex.cte.component.calender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class PopupCalendarTest {

    /** Clicks the given day number in the popup's month. */
    private static void click(PopupCalendar popup, String day) throws Exception {
        popup.popupTextArea.setSize(400, 300);
        String text = popup.popupTextArea.getText();
        Matcher m = Pattern.compile("(?<!\\d)" + day + "(?!\\d)").matcher(text);
        m.find(text.indexOf('\n'));
        int offset = m.start();
        Rectangle r = popup.popupTextArea.modelToView(offset);
        popup.popupTextArea.dispatchEvent(new MouseEvent(popup.popupTextArea, MouseEvent.MOUSE_CLICKED, 0L, 0,
                r.x + 1, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    void thePickedDayGoesToTheComboBoxItsListenersAndTheTimeProperty() throws Exception {
        CalendarComboBox combo = new CalendarComboBox();
        combo.setTime(new GregorianCalendar(2024, Calendar.JANUARY, 31, 14, 30));
        List<Calendar> told = new ArrayList<Calendar>();
        combo.addTimeListener(told::add);
        List<Object> bound = new ArrayList<Object>();
        combo.getPopupCalendar().addPropertyChangeListener("time", e -> bound.add(e.getNewValue()));

        click(combo.getPopupCalendar(), "15");

        assertEquals(1, told.size());
        Calendar picked = told.get(0);
        assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 15, 14, 30).getTime(), picked.getTime());
        assertSame(picked, combo.getDate());
        assertSame(picked, bound.get(0));
        assertEquals(combo.dateFormat1.format(picked.getTime()), combo.comboBoxTextField.getText());
    }

    @Test
    void aPopupThatResetsToTheStartTimeGivesMidnight() throws Exception {
        CalendarComboBox combo = new CalendarComboBox(true);
        combo.setTime(new GregorianCalendar(2024, Calendar.MARCH, 10, 9, 15));
        click(combo.getPopupCalendar(), "9");
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 9).getTime(), combo.getDate().getTime());
    }
}

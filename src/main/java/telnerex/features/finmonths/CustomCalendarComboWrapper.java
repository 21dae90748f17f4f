/*
 * Builds a label and combo box listing the custom calendars fetched from a context-bound
 * CalendarCache, and answers queries about which calendar is selected. Construction runs in a
 * fixed order: store the context, get the cache from it, record the owner window, then load the
 * calendars, build the components and preselect the default. While loading, a busy cursor is shown
 * on whichever owner was given, and only the first load error is reported, parented to the frame,
 * the dialog or the application's base frame. The selection and lookup methods later walk the same
 * calendar list that the combo box was filled from.
 */
package telnerex.features.finmonths;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;

public class CustomCalendarComboWrapper implements CommCellAware {

  /**
   * Reads the context through getContext(), so both constructors assign the context field before
   * calling this.
   */
  public void initCommCellAwareFields() {
    cache = CalendarCache.getInstance(getContext());
  }

  private CalendarCache cache = null;
  /**
   * Raw list of CustomCalendar objects, filled once during construction; the combo box items are
   * built from it.
   */
  private List calendars;
  private JSLabel uiCalendarLb;
  private SComboBox uiCalendarCombo;
  /**
   * Records the id last passed to setSelectedCalendar, whether or not a calendar matched it.
   */
  private int initialCalendarId = 0;

  private IContext context;

  private static final String CUSTOM_CALENDAR = FinmonthsStringBank.Calendar7.getI18n();

  // Used either frameOwner, dialogOwner or none.
  private JFrame frameOwner;
  private BasicJDialog dialogOwner;

  public CustomCalendarComboWrapper(IContext container, JFrame owner) {
    context = container;
    // Must run before initWrapper, because loadCalendars reads the cache that this sets.
    initCommCellAwareFields();
    frameOwner = owner;
    initWrapper();
  }

  public CustomCalendarComboWrapper(IContext container, BasicJDialog owner) {
    context = container;
    initCommCellAwareFields();
    dialogOwner = owner;
    initWrapper();
  }

  /**
   * The order matters: the combo box is built from the loaded list, and the default can only be
   * preselected once the combo box exists.
   */
  private void initWrapper() {
    loadCalendars();
    createUIComponents();
    initUIComponents();
  }

  private void initUIComponents() {
    // Every default calendar is selected in turn, so if several are marked default the last one in
    // the list stays selected; with none, the combo box keeps its initial selection.
    Iterator iter = calendars.iterator();
    while (iter.hasNext()) {
      CustomCalendar calendar = (CustomCalendar) iter.next();
      if (calendar.isDefault()) {
        uiCalendarCombo.setSelectedItem(calendar);
      }
    }
  }

  private void createUIComponents() {
    uiCalendarLb = new JSLabel(CUSTOM_CALENDAR);
    uiCalendarCombo = new SComboBox(calendars.toArray());
  }

  private void loadCalendars() {
    setBusyCursor();
    ArrayList errors = new ArrayList();
    // The cache adds message strings to the errors list when loading fails.
    calendars = cache.getCalendars(errors);
    // The error message is shown before the busy cursor is reset.
    showErrorMessage(errors);
    resetCursor();
  }

   private void setBusyCursor() {
     if (frameOwner != null) {
       Utilities.setBusyCursor(frameOwner);
     } else if (dialogOwner != null) {
       dialogOwner.setBusyCursor();
     }
   }

   private void resetCursor() {
     if (frameOwner != null) {
       Utilities.resetBusyCursor(frameOwner);
     } else if (dialogOwner != null) {
       dialogOwner.resetCursor();
     }
   }

  /**
   * Return the component that should own dialogs.
   *
   * @return the component that should own dialogs.
   */
  private Component getOwnerComponent() {
    Component owner = null;
    if (frameOwner != null) {
      owner = frameOwner;
    } else if (dialogOwner != null) {
      owner = dialogOwner;
    } else {
      owner = BaseFrame.instance();
    }
    return owner;
  }

  private void showErrorMessage(List errors) {
    // An empty list shows nothing; otherwise only the first message is displayed.
    if (errors.size() > 0) {
      String errorMsg = (String) errors.get(0);
       	Utilities.showErrorMessage(getOwnerComponent(),errorMsg);
  
    }
  }

  public boolean needToShowCalendarCombo() {
    // With one calendar or none there is no choice to offer, so callers can hide the combo box.
    return calendars.size() > 1;
  }

  public void setSelectedCalendar(int calendarId) {
    initialCalendarId = calendarId;
    Iterator iter = calendars.iterator();
    while (iter.hasNext()) {
      CustomCalendar calendar = (CustomCalendar) iter.next();
      // The first calendar with a matching id is selected; if none matches, the current selection
      // stays as it was.
      if (calendar.getId() == calendarId) {
        uiCalendarCombo.setSelectedItem(calendar);
        break;
      }
    }
  }

  public int getSelectedCalendar() {
    CustomCalendar selectedCal = (CustomCalendar) uiCalendarCombo
                .getSelectedItem();
    if (selectedCal != null) {
      return selectedCal.getId();
    }
    // With nothing selected, id 1 is returned, the same fallback that getStandardCalendarId uses.
    return 1;
  }

  public String getSelectedCalendarName() {
    CustomCalendar selectedCal = (CustomCalendar) uiCalendarCombo
                .getSelectedItem();
    if (selectedCal != null) {
      return selectedCal.getName();
    }
    return "";
  }

  public boolean isStandardCalendarSelected() {
    CustomCalendar selectedCal = (CustomCalendar) uiCalendarCombo
                .getSelectedItem();
    // No selection counts as the standard calendar being selected.
    return (selectedCal == null || selectedCal.isStandard());
  }

  public JSLabel getCalendarLabel() {
    return uiCalendarLb;
  }

  public SComboBox getCalendarCombo() {
    return uiCalendarCombo;
  }

  public void setEnabled(boolean enabled) {
    uiCalendarLb.setEnabled(enabled);
    uiCalendarCombo.setEnabled(enabled);
  }

  public int getStandardCalendarId() {
    // This stays 1 only when no calendar in the list is standard; otherwise it becomes the id of
    // the first standard calendar.
    int standardId = 1;
    Iterator iter = calendars.iterator();
    while (iter.hasNext()) {
      CustomCalendar calendar = (CustomCalendar) iter.next();
      if (calendar.isStandard()) {
        standardId = calendar.getId();
        break;
      }
    }
    return standardId;
  }

  /**
   * Get the IContext of this instance.
   * @return the context of this instance.
   */
  public IContext getContext() {
    return context;
  }
}

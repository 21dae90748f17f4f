/*
 * Control-panel action that opens the custom calendars dialog, and is disabled at construction for
 * one OEM type. Each time it runs, it reads a console setting that defaults to true and uses it to
 * pick between the XML-protocol dialog and the other dialog, showing a new instance every time.
 */
package telnerex.features.finmonths;

import telnerex.components.Utilities;
import telnerex.controlpanel.ControlPanelActions;
import telnerex.cte.component.dock.IContext;
import telnerex.oem.OEMType;

import java.awt.event.ActionEvent;

/**
 * Represents an action to show new custom calendars dialog.
 */
public class FinancialCalendarsAction extends ControlPanelActions.ActionImpl {

	public static final String TITLE = FinmonthsStringBank.Custom_Calendars.getI18n();
	public static final String TOOLTIP = FinmonthsStringBank.View_and_Define_Custom_Calendars.getI18n();
	public static final String IMAGE = "Financial_Calender";

  private IContext context;

  public FinancialCalendarsAction(IContext context) {
  	super(context,FinmonthsStringBank.Custom_Calendars, TOOLTIP, ControlPanelActions.Images.CustomCalendar);
    this.context = context;
    
    // Disabled only for this OEM type; in every other case the enabled state is left as the
    // superclass set it.
    if (OEMType.isLittleQOem()) {
    	this.setEnabled(false);
    }
  }

  public void actionPerformed(ActionEvent e) {
    // call the constructor and activate the dialog
	  Boolean value = (Boolean) Utilities.getConsoleSettingKeyValue("bEnableXmlProtocolCustomCalendar", true);
    // A false setting opens CalendarsDialog; true, which is also the default when the setting is
    // absent, opens CalendarsDialogXML.
    if ( ! value.booleanValue()) {
      new CalendarsDialog(context).setVisible(true);
    } else {
      new CalendarsDialogXML(context).setVisible(true);
    }
  }
}

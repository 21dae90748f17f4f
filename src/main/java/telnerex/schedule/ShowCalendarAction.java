/*
 * Action labelled with the localized calendar text; when fired it opens a new
 * SchedulesCalenderView on its stored context through the feature factory.
 */
package telnerex.schedule;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.features.FeatureFactory;

import java.awt.event.ActionEvent;

/**
 * Opens a calendar view of schedules.
 */
public class ShowCalendarAction extends CTEAction implements CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }

    public ShowCalendarAction(IContext context) {
        super(ScheduleStringBank.Calendar.getI18n());
        this.context = context;
    }

    public void actionPerformed(ActionEvent e) {
        // A new view is built on each action event.
        FeatureFactory.getFactory().showFeature(new SchedulesCalenderView(getContext()),true);
    }
}

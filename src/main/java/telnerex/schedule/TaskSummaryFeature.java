/*
 * Shows an HTML summary of one schedule task in a dockable feature panel, reached through a shared
 * instance created on first use. Until setTask is called, the scroll pane shows a white
 * placeholder panel with a "nothing to show" label and never a horizontal scroll bar. setTask
 * replaces that viewport with a summary of the task info for policies or of the job otherwise.
 * createSummaryPanel falls back to an error label when building the summary throws.
 */
package telnerex.schedule;

import telnerex.cte.common.xml.Summary;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TaskSummaryFeature extends AbstractFeature {
    /**
     * Created on the first call to instance() and returned unchanged on every later call.
     */
    private static TaskSummaryFeature instance;
    private CVJScrollpane jobDetailScrollPane = new CVJScrollpane();

    public TaskSummaryFeature(Feature.FeatureType type, String description) {
        super(type, description);
        jobDetailScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        JPanel ph = new JPanel(new GridBagLayout());
        ph.setBackground(Color.WHITE);
        LayoutUtils.addComponent(ph, new JSLabel(ScheduleStringBank.Nothing_To_Show.getI18n()), LayoutUtils.getPanelConstraints());
        jobDetailScrollPane.setViewportView(ph);
        jobDetailScrollPane.setNoItemDisplay(true);
        jobDetailScrollPane.setDisplayString(ScheduleStringBank.Wait6666Loading_Details.getI18n());
        this.setLayout(new BorderLayout());
        this.add(jobDetailScrollPane);
    }

    public Map<String, Action[]> getActionGroups() {
        return null;
    }

    public static TaskSummaryFeature instance() {
        if (instance == null) {
            instance = new TaskSummaryFeature(Feature.FeatureType.SCHEDULE_SUMMERY, ScheduleStringBank.Schedule_Tasks.getI18n());
        }
        return instance;
    }

    public void setTask(final CVTask task) {
        JPanel ph = new JPanel(new BorderLayout());
        // Policies are summarized from their TaskInfo and other tasks from their Job;
        // Summary.getHtmlSummary receives either one as a plain Object.
        ph.add(createSummaryPanel(task.isPolicy() ? task.getTaskInfo() : task.getJob()));
        jobDetailScrollPane.setViewportView(ph);
        jobDetailScrollPane.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {

            }
        });
    }

    private Component createSummaryPanel(Object taskRes) {
        try {
            // The HTML is generated and parsed here; any exception is printed and the error label
            // below is returned in place of the editor pane.
            JEditorPane edPane = new JEditorPane("text/html", Summary.getHtmlSummary(taskRes));
            return new JScrollPane(edPane);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSLabel(ScheduleStringBank.Could_not_display_the_task.getI18n());
    }
}

/*
 * Builds the schedule form for a monitoring policy and writes the entered intervals back into the
 * policy's XML content. init decodes the current content into a SysMonContentList. It then lays
 * out numeric rows whose set and defaults depend on the first template's name. updateWithUserInput
 * reads the fields back into that same list, encodes it and stores the XML on the bound bean.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.SysMonContentList;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class SystemMonitoringSchedulePanel extends BindingPanel
{

	IContext context;
	MonitoringPolicy policy;

	JPanel collectEveryMinsPanel;
	JPanel fulshEveryMinsPanel;
	JPanel fulshEveryEventsPanel;

	JNumericTextField collectEveryMins;
	JNumericTextField fulshEveryMins;
	JNumericTextField fulshEveryEvents;

	/**
	 * Stays null when the content is empty, decodes to another type or fails to decode.
	 * updateWithUserInput then creates a fresh list; otherwise it edits this decoded object, so
	 * values it does not set keep their decoded state.
	 */
	SysMonContentList sysMonContentList = null;

	int mode;

	public SystemMonitoringSchedulePanel(IContext context, MonitoringPolicy policy, int mode)
	{
		super(policy);
		this.context = context;
		this.policy = policy;
		this.mode = mode;

		init();
	}

	public void init()
	{

		int height = 30;

		// Decode failures are printed and swallowed, so the fields simply keep their defaults.
		try
		{
			String xml = this.policy.getContent();
			if (xml != null && !xml.isEmpty())
			{
				Object obj = XMLDecoder.decode(xml);
				if (obj != null && obj instanceof SysMonContentList)
				{
					sysMonContentList = (SysMonContentList) obj;
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Reads the first template of the policy, so the template list must not be empty. When its
		// name differs from the localized Activity Monitoring text, a collection row is added and
		// the defaults are 15 minutes and 10 events. Otherwise collectEveryMins stays null and
		// flushing defaults to 5 minutes and 10 events.
		if (((TemplateEntity) policy.getLMTemplates().get(0)).getTemplateName().equalsIgnoreCase(
				LMStringBank.Activity_Monitoring.getI18n()) == false)
		{
			collectEveryMins = new JNumericTextField("15", new NumericDocument(1, Integer.MAX_VALUE));
			collectEveryMins.setColumns(5);

			collectEveryMinsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			collectEveryMinsPanel.add(new JSLabel(LMStringBank.Collect_Every.getI18n()));
			collectEveryMinsPanel.add(collectEveryMins);
			collectEveryMinsPanel.add(new JSLabel(StringBank.Minutes.getI18n()));

			LayoutUtils.addRow(this, new JComponent[]
			{ collectEveryMinsPanel }, 100, true, height);

			fulshEveryMins = new JNumericTextField("15", new NumericDocument(1, Integer.MAX_VALUE));
			fulshEveryEvents = new JNumericTextField("10", new NumericDocument(1, Integer.MAX_VALUE));
		}
		else
		{
			fulshEveryMins = new JNumericTextField("5", new NumericDocument(1, Integer.MAX_VALUE));
			fulshEveryEvents = new JNumericTextField("10", new NumericDocument(1, Integer.MAX_VALUE));
		}

		fulshEveryMins.setColumns(5);

		fulshEveryMinsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fulshEveryMinsPanel.add(new JSLabel(LMStringBank.Flush_Every.getI18n()));
		fulshEveryMinsPanel.add(fulshEveryMins);
		fulshEveryMinsPanel.add(new JSLabel(StringBank.Minutes.getI18n()));

		// The first row on the panel gets height 30, and later rows get 5. The flush-minutes row
		// is first only when no collection row was added.
		if (((TemplateEntity) policy.getLMTemplates().get(0)).getTemplateName().equalsIgnoreCase(
				LMStringBank.Activity_Monitoring.getI18n()))
		{
			LayoutUtils.addRow(this, new JComponent[]
			{ fulshEveryMinsPanel }, 107, true, height);
		}
		else
		{
			LayoutUtils.addRow(this, new JComponent[]
			{ fulshEveryMinsPanel }, 107, true, 5);
		}

		fulshEveryEvents.setColumns(5);

		fulshEveryEventsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fulshEveryEventsPanel.add(new JSLabel(LMStringBank.Flush_Every.getI18n()));
		fulshEveryEventsPanel.add(fulshEveryEvents);
		fulshEveryEventsPanel.add(new JSLabel(LMStringBank.Events.getI18n()));

		LayoutUtils.addRow(this, new JComponent[]
		{ fulshEveryEventsPanel }, 107, true, 5);

		// Stored values replace the defaults only in mode 2, and only where the list returns a
		// non-null value; collectEveryMins is null for the Activity Monitoring template.
		if (sysMonContentList != null && mode == 2)
		{
			if (collectEveryMins != null && sysMonContentList.getCollectionInterval(false) != null)
				collectEveryMins.setText(String.valueOf(sysMonContentList.getCollectionInterval(false)));

			if (sysMonContentList.getFlushInterval(false) != null)
				fulshEveryMins.setText(String.valueOf(sysMonContentList.getFlushInterval(false)));

			if (sysMonContentList.getFlushEventCount(false) != null)
				fulshEveryEvents.setText(String.valueOf(sysMonContentList.getFlushEventCount(false)));
		}

		LayoutUtils.fillRemaining(this);
	}

	@Override
	public boolean isUserInputValid()
	{
        return true;
	}

	public void updateWithUserInput()
	{
		if (sysMonContentList == null)
			sysMonContentList = new SysMonContentList();

		// An empty or non-numeric field makes Integer.parseInt throw NumberFormatException, which
		// this method does not catch.
		if (collectEveryMins != null)
			sysMonContentList.setCollectionInterval(Integer.parseInt(collectEveryMins.getText()));

		sysMonContentList.setFlushInterval(Integer.parseInt(fulshEveryMins.getText()));
		sysMonContentList.setFlushEventCount(Integer.parseInt(fulshEveryEvents.getText()));

		String xml = null;

		// If encoding throws, xml stays null and null is then written as the bean's content.
		try
		{
			xml = XMLEncoder.encode(sysMonContentList);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

        ((MonitoringPolicy) getBindingModel().getBean()).setContent(xml);
	}
}

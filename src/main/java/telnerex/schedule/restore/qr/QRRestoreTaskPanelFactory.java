/*
 * Supplies the tabs of a NAS replica restore task. The restore options tab is a
 * QRBrowseNasRestoreOptionsPanel, kept in generalPanel so that validation and updates can be
 * delegated to it. The advanced tabs are startup, job retry and alert, each built once.
 */
package telnerex.schedule.restore.qr;

import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.RestoreTaskPanelFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;

public class QRRestoreTaskPanelFactory extends RestoreTaskPanelFactory {
	private QRBrowseNasRestoreOptionsPanel generalPanel = null;

	public QRRestoreTaskPanelFactory(CVTask task) {
		super(task);
	}

	@Override
	public JComponent createPanel(Enum tab) {
		if ( tab == RESTORE_OPTIONS )
			return generalPanel = new QRBrowseNasRestoreOptionsPanel(task,null);

		return super.createPanel( tab );
	}

	@Override
	public List<Enum> getAdvancedTabs() {
		// Built only on the first call; the LinkedHashMap keeps the tab order of startup, job
		// retry, then alert.
		if (advancedTabs == null) {
			advancedTabs = new LinkedHashMap<Enum, JComponent>();
			advancedTabs.put(STARTUPTABTITLE, new StartupPanel(task, trigger));
			advancedTabs.put(JOBRETRYTABTITLE, new JobRetryPanel(task, trigger));
			advancedTabs.put(ALERTTABTITLE, new AlertPanel(task, trigger, 4));
		}
		return new ArrayList<Enum>(advancedTabs.keySet());

	}

	public void updateCVTaskWithUserInput()
	{
		// Requires that createPanel has already built the restore options tab, since generalPanel
		// is not null-checked here.
		generalPanel.updateCVTask();
	}

	public boolean isUserInputValid()
	{
		// With no restore options panel yet, the input counts as valid.
		if(generalPanel != null)
			return generalPanel.isUserInputValid();

		return true;

	}

	/**
	 * Both this method and isSaveAsScriptSupported report false for this task type.
	 */
	@Override
	public boolean isJobInitiationSupported() {
		return false;
	}

	@Override
	public boolean isSaveAsScriptSupported() {
		return false;
	}


}

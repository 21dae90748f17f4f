/*
 * Wizard page that places the deduplication store path panel between a header and a help footer.
 * Its callers load the questions through init and read back the edited list and its confirm and
 * validity checks, all passed straight to the panel.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CCMSIDBQuestions;

import java.awt.BorderLayout;
import java.util.List;

public class CCMSidbPathSettingsWP extends WizardPage2 {


	private IContext context;
	
	private CCMSidbPathSettingsPanel sidbPathPanel;
	
	public CCMSidbPathSettingsWP(Wizard parent, IContext context1)
	{
		super(parent);
		this.context = context1;
		addComponents();
	}

	public void addComponents()
	{
		setLayout(new BorderLayout());
		
		add(CCMImportWizardController.getHeaderPanel(WizardStringBank.SIDB_Path_Settings.getI18n()), BorderLayout.NORTH);
		add(CCMImportWizardController.getFooterPanel(WizardStringBank.SidbPath_WP_Help.getI18n()), BorderLayout.SOUTH);
		
		// The panel starts with no data; init must be called before the panel's checks run, since
		// they loop over its list.
		this.sidbPathPanel = new CCMSidbPathSettingsPanel(CCMSIDBQuestions.class, null, this.context);
		add(sidbPathPanel);
	}
		
	public void init(List<CCMSIDBQuestions> sidbPathAnswers)
	{
		sidbPathPanel.setTableDatas(sidbPathAnswers);
	}

	@Override
	public String getMainTitle() {
		return WizardStringBank.SIDB_Path_Settings.getI18n(); 
	}

	public List<CCMSIDBQuestions> getSidbPathAnswers() {
		return sidbPathPanel.getSidbPathMaps();
	}
	
	public boolean isSidbPathAnswersConfirmed(){
		return sidbPathPanel.isSidbPathAnswersConfirmed();
	}
	
	public boolean isSIDBAnswersValid() {
		return sidbPathPanel.isSIDBAnswersValid();
	}
	
}

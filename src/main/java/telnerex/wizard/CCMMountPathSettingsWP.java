/*
 * Wizard page that places a header, a footer and a mount path settings panel, and exposes that
 * panel's question list. The panel starts with a null list, so init must supply the questions
 * before answers are read or checked.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CCMMountPathQuestions;

import java.awt.BorderLayout;
import java.util.List;

/**
 * Wizard page for CCM mount path settings
 */
@SuppressWarnings("serial")
public class CCMMountPathSettingsWP extends WizardPage2
{
    private IContext context;

    private CCMMountPathSettingsPanel mountPathPanel = null;
    
    public CCMMountPathSettingsWP(Wizard wizard,IContext context_)
    {
        super(wizard);
        this.context = context_;
        addComponents();
    }

    @Override
    public void addComponents()
    {
        setLayout(new BorderLayout());        
		add(CCMImportWizardController.getHeaderPanel(WizardStringBank.Mount_Path_Settings.getI18n()), BorderLayout.NORTH);
		add(CCMImportWizardController.getFooterPanel(WizardStringBank.MountPath_WP_Help.getI18n()), BorderLayout.SOUTH);

		// The null list is replaced when init calls setTableDatas.
		mountPathPanel = new CCMMountPathSettingsPanel(CCMMountPathQuestions.class, null, context);
		add(mountPathPanel);


    }
	public void init(List<CCMMountPathQuestions> datas)
	{
		mountPathPanel.setTableDatas(datas);
	}

    
	@Override
	public String getMainTitle()
	{
		return WizardStringBank.Mount_Path_Settings.getI18n();
	}    
  
	public List<CCMMountPathQuestions> getMountPathAnswers()
	{
		return mountPathPanel.getMountPathPerCommcell();
	}

	/**
	 * Returns false at the first question whose confirm flag is unset, and true otherwise, which
	 * includes an empty list.
	 */
	public boolean isMountPathAnswersConfirmed()
	{
		List<CCMMountPathQuestions> mountPathAnswers = mountPathPanel.getMountPathPerCommcell();
		for (int i = 0; i < mountPathAnswers.size(); i++)
		{
			if (!mountPathAnswers.get(i).getConfirm())
			    return false;
		}
		return true;
	}
}

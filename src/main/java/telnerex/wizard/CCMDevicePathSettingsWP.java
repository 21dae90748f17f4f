/*
 * Wizard page that puts a device-path question table between a header and a help footer. init
 * loads questions into the table and getDevicePathAnswers reads the rows back. Confirmation is
 * judged by scanning the rows the panel returns.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CCMDevicePathQuestions;

import java.awt.BorderLayout;
import java.util.List;

/**
 * Wizard page for mapping the device paths of shared libraries.
 */
public class CCMDevicePathSettingsWP extends WizardPage2
{
    private IContext context;

    private CCMDevicePathSettingsPanel devicePathPanel = null;

    public CCMDevicePathSettingsWP(Wizard w, IContext context)
    {
        super(w);
        this.context = context;
        addComponents();
    }

    public void addComponents()
    {
        setLayout(new BorderLayout());

        add(CCMImportWizardController.getHeaderPanel(WizardStringBank.Shared_Library_Device_Mapping.getI18n()), BorderLayout.NORTH);
        add(CCMImportWizardController.getFooterPanel(WizardStringBank.ShareDevicePath_WP_Help.getI18n()), BorderLayout.SOUTH);
        // The panel exists only after addComponents has run, which the constructor does, so init
        // and the getters rely on that order.
        devicePathPanel = new CCMDevicePathSettingsPanel<CCMDevicePathQuestions>(CCMDevicePathQuestions.class, null, context);

        add(devicePathPanel);
    }

    public void init(List<CCMDevicePathQuestions> datas)
    {
        devicePathPanel.setTableDatas(datas);
    }

    public List<CCMDevicePathQuestions> getDevicePathAnswers()
    {
        return devicePathPanel.getDevicePathMaps();
    }

    @SuppressWarnings("unchecked")
    public boolean isDevicePathAnswersConfirmed()
    {
        boolean state = true;

        List<CCMDevicePathQuestions> datas = devicePathPanel.getDevicePathMaps();

        // The scan stops at the first row whose confirm flag is false. A list with no rows leaves
        // state true, so it counts as confirmed.
        for (int i = 0; i < datas.size(); i++)
        {
            CCMDevicePathQuestions data = datas.get(i);
            if (!data.getConfirm())
            {
                state = false;
                break;
            }
        }

        return state;
    }
}

/*
 * Wizard page for media-type settings, with a header on top and a help footer at the bottom. The
 * table of media mappings is built only when init is called, and each later call replaces it. The
 * answer getters read the table's default media maps, so init must run before them or they throw a
 * NullPointerException.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;
import telnerex.schedule.admin.ccm.CommcellMediaTypeTableModel;

import java.awt.BorderLayout;
import java.util.List;

public class CCMMediatypeSettingsWP extends WizardPage2 {
    private IContext context;
    private CommcellMediaTypeTableModel mediaTypePanel;
    
    public CCMMediatypeSettingsWP(Wizard wizard, IContext context) {
        super(wizard);
        this.context = context;
        addComponents();
    }

    @Override
    public void addComponents() {
        setLayout(new BorderLayout());
        add(CCMImportWizardController.getHeaderPanel(WizardStringBank.Media_Type_Settings.getI18n()), BorderLayout.NORTH);
        add(CCMImportWizardController.getFooterPanel(WizardStringBank.MediaType_WP_Help.getI18n()), BorderLayout.SOUTH);
    }

    /**
     * Removes any earlier table before adding the new one, so repeated calls leave one table in
     * the centre.
     */
    public void init(List<CCMMergeMediaEntity> maps) {
        if (mediaTypePanel != null) {
            remove(mediaTypePanel);
        }

        mediaTypePanel = new CommcellMediaTypeTableModel(maps, context);

        add(mediaTypePanel);
    }

    @Override
    public String getMainTitle() {
        return WizardStringBank.Media_Type_Settings.getI18n();
    }

    public List<CCMMergeMediaEntity> getMediaAnswers() {
        return mediaTypePanel.getDefaultMediaMaps();
    }

    /**
     * Returns false at the first mapping not marked confirmed; an empty list counts as confirmed.
     */
    public boolean isMediaAnswersConfirmed() {
        List<CCMMergeMediaEntity> maps = mediaTypePanel.getDefaultMediaMaps();
        for (int i = 0; i < maps.size(); i++) {
            if (maps.get(i).getConfirm() == false) {
                return false;
            }
        }
        return true;
    }

}

/*
 * Wizard page for mapping libraries and media agents that wraps a CCMLibraryMappingPanel under a
 * header. The kind of owner passed in decides whether the panel shows the library table or only
 * the fallback media-agent selector. A question-file response, given at construction or later
 * through init or refreshLibraries, fills the tables, and the getters read the answers and
 * selections back for the controller.
 */
package telnerex.wizard;

import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CCMLibraryQuestions;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;
import telnerex.msgs.EVGui.CCMReadQuestionFileResp;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CCMLibraryMappingWP extends WizardPage2 {

    private CCMLibraryMappingPanel libraryMapPanel;
    private CVTask task;
    private CCMReadQuestionFileResp questionXML = null;
    private Object owner = null;
    private CN2CommcellInfo cn2CCInfoNew = null;
    private List<GenericEntity> entities = null;

    public CCMLibraryMappingWP(Wizard wizard, CVTask task) {
        this(wizard, task, null, null, null);
    }

    public CCMLibraryMappingWP(Wizard wizard, CVTask task, CCMReadQuestionFileResp questionFileResponse, Object owner,
            CN2CommcellInfo cn2CCInfoNew) {
        super(wizard);
        this.task = task;
        questionXML = questionFileResponse;
        this.owner = owner;
        this.cn2CCInfoNew = cn2CCInfoNew;
        addCommponent();
    }

    public void addCommponent() {
        setLayout(new BorderLayout());
        JPanel panel = CCMImportWizardController.getHeaderPanel(WizardStringBank.Library_MA_Mapping.getI18n());
        // A GRCImportCloudSchedulelWizardController owner gets the fallback-only panel; any other
        // owner, null included, gets both parts.
        if (owner instanceof GRCImportCloudSchedulelWizardController) {
            libraryMapPanel = new CCMLibraryMappingPanel(task.getContext(), owner, true);
        } else {
            libraryMapPanel = new CCMLibraryMappingPanel(task.getContext(), owner);
        }
        // Must run after libraryMapPanel is created, because init fills it straight away.
        init(questionXML);
        add(panel, BorderLayout.NORTH);
        add(libraryMapPanel);
    }

    /**
     * Keeps the response and loads its library questions and possible maps; a null response leaves
     * the page and the stored response unchanged.
     */
    public void init(CCMReadQuestionFileResp questionResp) {
        if (questionResp == null) {
            return;
        }
        questionXML = questionResp;
        libraryMapPanel.setTableDatas(questionXML.getLibraryQuestion(), questionXML.getPossibleMaps());
    }

    /**
     * Reloads the tables without replacing the stored question response.
     */
    public void refreshLibraries(List<CCMLibraryQuestions> questions, List<CCMMergeMediaEntity> maps) {
        libraryMapPanel.setTableDatas(questions, maps);
    }

    public List<CCMLibraryQuestions> getLibraryAnswers() {
        return libraryMapPanel.getLibraryAnswers();
    }

    /**
     * The style argument is passed to Font as the point size, so it controls the size of the bold
     * centred title. The empty second label adds spacing under it.
     */
    public static JPanel getHeaderPanel(String header, int style) {
        JSLabel lbl = new JSLabel(header);
        lbl.setFont(new Font("Frame", Font.BOLD, style));
        lbl.setHorizontalAlignment(SwingConstants.CENTER);
        JPanel panel = new GradientPanel();
        panel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(panel, new JComponent[] { lbl }, 0, true, 8);
        LayoutUtils.addRow(panel, new JComponent[] { new JSLabel() }, 0, true, 8);
        return panel;
    }

    public boolean isUserInputValid() {
        return libraryMapPanel.isUserInputValid();
    }

    public String getUserInputErrorString() {
        return libraryMapPanel.getUserInputErrorString();
    }

    public CCMMergeMediaEntity getSelectedFallBackMediaAgentEntity() {
        return libraryMapPanel.getSelectedFallBackMediaAgentEntity();
    }

    public IdNameItem getSelectedFallBackMediaAgent() {
        return libraryMapPanel.getSelectedFallBackMediaAgent();
    }

    public void setFallBackMediaAgentList() {
        libraryMapPanel.setFallBackMediaAgentList();
    }
}

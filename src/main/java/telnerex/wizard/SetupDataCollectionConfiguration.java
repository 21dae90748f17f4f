/*
 * Wizard page that places a SetupMonitorDataCollectionPanel for the task under a header, and
 * forwards push-back name setting and queries to that panel. The constructor builds the
 * components, so the delegating methods work from then on.
 */
package telnerex.wizard;

import telnerex.dialog.DialogStringBank;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.SetupMonitorDataCollectionPanel;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;

public class SetupDataCollectionConfiguration extends WizardPage2 {
    
    private final CVTask task;
    private SetupMonitorDataCollectionPanel dataCollectionPolicy;

    public SetupDataCollectionConfiguration(Wizard wizard, CVTask task, GetGRCCommCellPropsResp grcCommcellPropLst) {
        super(wizard);
        this.task =task;
        addComponents();
    }

    /**
     * Each call adds another header and panel, and replaces dataCollectionPolicy with the newest
     * panel.
     */
    public void addComponents() {
        JPanel jPanelHeader= SetupMonitoringAddCommCellWizardController.getHeaderPanel(DialogStringBank.CN2PushBackConfigs.getI18n());
        this.setLayout(new BorderLayout());
        add(jPanelHeader, BorderLayout.NORTH);
        // The panel gets the task and null as its second argument.
        dataCollectionPolicy = new SetupMonitorDataCollectionPanel(task, null);
        add(dataCollectionPolicy, BorderLayout.CENTER);
    }
    
     public void setRemoteCommcellName(String cmCellName) {
        dataCollectionPolicy.setRemoteCommcellName(cmCellName);
    }
   
     public List<GenericEntity> getSeletedPushBackEntities() {
        return dataCollectionPolicy.getSeletedPushBackEntities();
    }
     
     public boolean isPushBackSelected() {
        return dataCollectionPolicy.isPushBackSelected();
    }
    
}

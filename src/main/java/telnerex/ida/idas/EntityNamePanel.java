/*
 * Shows an AppId's chain of client, agent, instance, backup set and subclient as label rows, down
 * to the given entity type. The row for that type is an editable text field bound to the AppId
 * through the binding model. Rows go either into a panel the caller passes in, so they can be
 * mixed with the caller's own rows, or into this panel itself.
 */
package telnerex.ida.idas;

import com.jgoodies.binding.value.ValueModel;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.AppId;

import javax.swing.JPanel;

public class EntityNamePanel extends BindingPanel implements AppId.Fields, CommCellAware {
    private IContext context;
    private EntityType type;
    private AppId appId;
    private JPanel layoutPanel;

    /**
     * A null parent puts the rows into this panel.
     */
    public EntityNamePanel(IContext context, JPanel parent, AppId appId, EntityType type) {
        super(appId);
        this.context = context;
        this.type = type;
        this.appId = appId;
        if (parent == null) {
            parent = this;
        }
        layoutPanel = parent;
        layoutGUI();
        if (parent == null) {
            LayoutUtils.fillRemaining(layoutPanel);
        }
    }

    /**
     * Stops after the row for the given type. For example, BACKUPSET_ENTITY gives client, agent,
     * instance (when supported) and an editable backup set name, with no subclient row. The
     * instance and backup set rows depend on agent support checks, so a row can be skipped while
     * later rows still appear.
     */
    private void layoutGUI() {
        ValueModel clientNameModel = model.getModel("clientName");
        addField(StringBank.CLIENT_COMPUTER.getI18n(), clientNameModel, EntityType.CLIENT_ENTITY);
        ValueModel appTypeNameModel = model.getModel("applicationName");
        addField(StringBank.IDATAAGENT2.getI18n(), appTypeNameModel, EntityType.APPTYPE_ENTITY);
        if (type == EntityType.APPTYPE_ENTITY)
            return;
        if (Utilities.isInstanceSupported(getContext(), appId.getApptypeId())) {
            ValueModel instanceNameModel = model.getModel("instanceName");
            addField(StringBank.INSTANCE_NAME_1.getI18n(), instanceNameModel, EntityType.INSTANCE_ENTITY);
        }
        if (type == EntityType.INSTANCE_ENTITY)
            return;
        if (Utilities.isBackupsetSupported(appId.getApptypeId())) {
            ValueModel backupSetNameModel = model.getModel("backupsetName");
            addField(StringBank.BACKUP_SET_NAME.getI18n(), backupSetNameModel, EntityType.BACKUPSET_ENTITY);
        }
        if (type == EntityType.BACKUPSET_ENTITY)
            return;
        ValueModel subClientNameModel = model.getModel("subclientName");
        addField(StringBank.SUBCLIENT_NAME.getI18n(), subClientNameModel, EntityType.SUBCLIENT_ENTITY);
    }

    /**
     * Rows for other types show the model's value as text taken at layout time, so they do not
     * follow later changes; only the row for the given type is bound and editable.
     */
    private void addField(String text, ValueModel model, EntityType fieldType) {
        if (fieldType != type)
            LayoutUtils.addRow(layoutPanel, new JSLabel(text), new JSLabel(model.getValue().toString()), true);
        else
            LayoutUtils.addRow(layoutPanel, new JSLabel(text), UIFactory.createControlledTextField(model, true), true);
    }

    @Override
    public IContext getContext() {
        return context;
    }
}

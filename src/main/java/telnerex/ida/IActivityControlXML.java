/*
 * Supplies activity-control behaviour to entities that can expose a generic entity and its
 * activity-control settings. Implementors provide the two getters, and the default
 * getActivityControlPanel reads both, sorts the settings' options and wraps them in an editable or
 * read-only panel. getGenericEntityFromInstance converts an instance entity into the generic form
 * that such callers need.
 */
package telnerex.ida;

import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.Collections;
import java.util.Vector;

public interface IActivityControlXML {
    public GenericEntity getGenericEntity();
    public EntityActivityControl getActivityControl();

    /**
     * Copies the client, application and instance ids and names, and marks the result as an
     * instance entity; other fields of the new entity are left as constructed.
     */
    public default GenericEntity getGenericEntityFromInstance(InstanceEntity instance)
    {
        GenericEntity inst = new GenericEntity();
        inst.setClientId(instance.getClientId());
        inst.setClientName(instance.getClientName());
        inst.setApplicationId(instance.getApplicationId());
        inst.setAppName(instance.getAppName());
        inst.setInstanceId(instance.getInstanceId());
        inst.setInstanceName(instance.getInstanceName());
        inst.set_type_(EntityType.INSTANCE_ENTITY);
        return inst;
    }

    /**
     * Defaults to true; implementors override this to report otherwise.
     */
    public default boolean isActivityTabUpdated() {
        return true;
    }

    public default ActivityControlPanelXML getActivityControlPanel(IContext context, boolean isEditable)
    {
        // The controller gets its entity on the next line, before the panel is built from it.
        ActivityControllerXML contr = new ActivityControllerXML(19,true,false, null, new Vector<ActivityControlOptions>(),7453, context);
        contr.setEntity(this.getGenericEntity());
        EntityActivityControl control = this.getActivityControl();
        // Orders the options ascending by activity-type enum value: for values 3 and 1 the lambda
        // returns 2, so the option with 1 comes first.
        Collections.sort(control.getActivityControlOptions(),(options , o1)-> (options.getActivityType().getEnumValue() -o1.getActivityType().getEnumValue()) );
        ActivityControlPanelXML pnl = new ActivityControlPanelXML(control, contr , true);
        pnl.setClientStrings();
        pnl.setEditable(isEditable);
        return  pnl;
    }
}

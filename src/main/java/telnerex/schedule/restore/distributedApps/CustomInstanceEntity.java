/*
 * Wraps an InstanceEntity by copying its client, application and instance ids and names, and
 * renders as "client/instance", e.g. "hostA/gp1", so combo boxes show a readable label.
 */
package telnerex.schedule.restore.distributedApps;

import telnerex.msgs.CvEntities.InstanceEntity;

@SuppressWarnings("unchecked")
class CustomInstanceEntity extends InstanceEntity
{

    public CustomInstanceEntity()
    {
        super();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(getClientName());
        builder.append("/");
        builder.append(getInstanceName());

        return builder.toString();
    }

    /**
     * Copies just these six fields; other inherited fields keep their defaults.
     */
    public void setCustomInstanceEntity(InstanceEntity entity)
    {
        setClientId(entity.getClientId());
        setClientName(entity.getClientName());
        setApplicationId(entity.getApplicationId());
        setAppName(entity.getAppName());
        setInstanceId(entity.getInstanceId());
        setInstanceName(entity.getInstanceName());
    }
}

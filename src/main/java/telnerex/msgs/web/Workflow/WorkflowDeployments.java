/*
 * Holds one workflow's deployment data: the workflow entity, latest version, flags, interactive
 * value and a list of WorkflowDeployment entries, plus a free-form list of NameValue pairs. Every
 * field starts null, meaning unset. Each field has a no-argument getter that fills in a default
 * and stores it, an init-flag getter that can return the raw value instead, and a setter that
 * returns this so calls chain. The copy constructor builds a separate object from the fields it
 * handles, and getAllFields and Fields give the property names as strings.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.WorkflowEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowDeployments implements Serializable
{
    /**
     * A null in any field means the value was never set; getters without arguments replace null
     * with a default, so merely reading can change the object.
     */
    protected WorkflowEntity workflow = null;
    protected Integer latestVersion = null;
    protected Integer flags = null;
    protected Integer interactive = null;
    protected List<WorkflowDeployment> deployments = null;
    protected List<NameValue> metaInfo;

    public WorkflowDeployments()
    {
    }

    /**
     * A null source yields an empty object with every field unset. Only fields set in the source
     * are copied, so the copy keeps the same unset-versus-default state; boxed numbers are
     * re-created rather than shared.
     */
    public WorkflowDeployments(WorkflowDeployments obj)
    {
        if(obj == null)
        {
            return;
        }

        if(obj.workflow != null)
        {
            // Built through WorkflowEntity's copy constructor, so the copy gets a new object
            // rather than the source's reference.
            this.workflow = new WorkflowEntity(obj.workflow);
        }

        if(obj.latestVersion != null)
        {
            this.latestVersion = new Integer(obj.latestVersion);
        }

        if(obj.flags != null)
        {
            this.flags = new Integer(obj.flags);
        }

        if(obj.interactive != null)
        {
            this.interactive = new Integer(obj.interactive);
        }

        if(obj.deployments != null)
        {
            // The new list is sized to the source list and each element goes through
            // WorkflowDeployment's copy constructor, so the two objects never share the list
            // itself; calling getDeployments here cannot create a list because the field was just
            // checked non-null.
            this.deployments = new ArrayList<WorkflowDeployment>(obj.getDeployments().size());
            for (WorkflowDeployment listObj : obj.getDeployments())
            {
                this.deployments.add(new WorkflowDeployment(listObj));
            }
        }

    }

    /**
     * With init true this acts as getWorkflow() and may create an empty WorkflowEntity; with init
     * false it returns the stored reference, null if never set, and leaves the object unchanged.
     */
    public WorkflowEntity getWorkflow(boolean init)
    {
        if(init)
        {
            return getWorkflow();
        }
        return workflow;
    }
    public WorkflowEntity getWorkflow()
    {
        if(this.workflow == null)
        {
            this.workflow = new WorkflowEntity();
        }
        return workflow;
	}

    public WorkflowDeployments  setWorkflow(WorkflowEntity workflow)
    {
        this.workflow = workflow;
        return this;
    }

    public Integer getLatestVersion(boolean init)
    {
        if(init)
        {
            return getLatestVersion();
        }
        return latestVersion;
    }
    /**
     * On a fresh object this returns 0 and stores it, so a later getLatestVersion(false) returns 0
     * instead of null.
     */
    public Integer getLatestVersion()
    {
        if(this.latestVersion == null)
        {
            this.latestVersion = 0;
        }
        return latestVersion;
	}

    public WorkflowDeployments  setLatestVersion(Integer latestVersion)
    {
        this.latestVersion = latestVersion;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return getFlags();
        }
        return flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return flags;
	}

    public WorkflowDeployments  setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public Integer getInteractive(boolean init)
    {
        if(init)
        {
            return getInteractive();
        }
        return interactive;
    }
    public Integer getInteractive()
    {
        if(this.interactive == null)
        {
            this.interactive = 0;
        }
        return interactive;
	}

    public WorkflowDeployments  setInteractive(Integer interactive)
    {
        this.interactive = interactive;
        return this;
    }

    public List<WorkflowDeployment> getDeployments(boolean init)
    {
        if(init)
        {
            return getDeployments();
        }
        return deployments;
    }
    public List<WorkflowDeployment> getDeployments()
    {
        if(this.deployments == null)
        {
            this.deployments = new ArrayList<>();
        }
        return deployments;
	}

    /**
     * Passing null returns the field to unset; the given list is stored as is, so later changes to
     * it show up here.
     */
    public WorkflowDeployments  setDeployments(List<WorkflowDeployment> deployments)
    {
        this.deployments = deployments;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public WorkflowDeployments  setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for an entry of the same name, so duplicates are kept in insertion
     * order; the list is created first if unset.
     */
    public WorkflowDeployments  addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public WorkflowDeployments  addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in field declaration order, so callers may change it
     * freely.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add("workflow");
        list.add("latestVersion");
        list.add("flags");
        list.add("interactive");
        list.add("deployments");
        return list;
    }

    public interface Fields
    {
        public final static String WORKFLOW = "workflow";
        public final static String LATEST_VERSION = "latestVersion";
        public final static String FLAGS = "flags";
        public final static String INTERACTIVE = "interactive";
        public final static String DEPLOYMENTS = "deployments";
    }
}

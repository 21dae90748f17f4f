package telnerex.commcell;

import telnerex.cte.component.dock.IContext;

/**
 * An object that belongs to one CommCell, named by its context.
 */
public interface CommCellAware
{
    /** The context of a console connected to a single CommCell. */
    IContext DEFAULT = new IContext()
    {
        public int getCommCellId()
        {
            return 0;
        }

        public String toString()
        {
            return "DEFAULT";
        }
    };

    /** Stands for the CommCell the console is connected to (the master CommServe's context). */
    IContext ASSIGNED = new IContext()
    {
        public int getCommCellId()
        {
            return -1;
        }

        public String toString()
        {
            return "ASSIGNED";
        }
    };

    /** The context of the old schedule pages, which are not bound to one CommCell. */
    IContext OLD_SCHEDULE = new IContext()
    {
        public int getCommCellId()
        {
            return -2;
        }

        public String toString()
        {
            return "OLD_SCHEDULE";
        }
    };

    IContext getContext();

    /** Sets the fields that depend on the CommCell once the context is known; most objects have none. */
    default void initCommCellAwareFields()
    {
    }
}

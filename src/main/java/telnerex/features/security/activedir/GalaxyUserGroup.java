package telnerex.features.security.activedir;

import telnerex.net.IdNameItem;

/**
 * A user group of the CommCell (a local group), by id and name, that external domain groups and
 * users are associated with. Groups sort by name.
 */
public class GalaxyUserGroup extends IdNameItem
{
    private static final long serialVersionUID = 1L;

    public GalaxyUserGroup()
    {
    }

    public GalaxyUserGroup(int id, String name)
    {
        super(id, name);
    }
}

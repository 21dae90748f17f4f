package telnerex.web.appbuilder.model;

/** The user that the app builder page starts for: id, name and whether the user may build apps. */
public class UserInfo
{
    private Integer id;
    private String userName;
    private boolean canBuildApps;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public boolean isCanBuildApps()
    {
        return canBuildApps;
    }

    public void setCanBuildApps(boolean canBuildApps)
    {
        this.canBuildApps = canBuildApps;
    }
}

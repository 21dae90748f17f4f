package telnerex.ida.filerepl;

/**
 * ReplicationPairData
 * 
 * Replication Pair
 */
public class ReplicationPairData 
{
    /**
     * Member/Class Variables
     */
    private int id;
    
    private String sourcePath;
    
    private String destinationPath;
    
    private StateSubState state = new StateSubState();
    
    private int substate;
    
    private String[] apps;
    
    private int userIdWhoCreatedPair = -1;
    
    private String destinationVolumeGUIID = "";
    
    public int outOfBandSyncType;
    
    /**
     * Property Declarations
     */
    /**
     * @return Returns the destinationPath.
     */
    public String getDestinationPath() {
        return destinationPath;
    }
    
    /**
     * @param destinationPath The destinationPath to set.
     */
    public void setDestinationPath(String destinationPath) {
        // A null path throws a NullPointerException here. The value is trimmed before its length
        // is checked, so " C " becomes "C:".
        this.destinationPath = destinationPath.trim();
        
        //if we are getting the drive letter alone, just pad it with a ":"
        if (this.destinationPath.length() == 1) {
            this.destinationPath = this.destinationPath + ":";
        }            
    }

    /**
     * @return Returns the sourcePath.
     */
    public String getSourcePath() {
        return sourcePath;
    }
    
    /**
     * @param sourcePath The sourcePath to set.
     */
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }    
    
    /**
     * @return Returns the state.
     */
    public StateSubState getState() {
        return this.state;
    }

    /**
     * @param state The state to set.
     */
    public void setState(StateSubState state) {
        this.state = state;
    }    
    
    /**
     * @return Returns the pair id.
     */
    public int getId()
    {
      return id;
    }

    /**
     * @param id The pair id to set.
     */
    public void setId(int id)
    {
      this.id = id;
    }  
    
    /**
     * @return Returns the stateDesc.
     */
    public String getStateDesc() 
    {
      return FLRStates.getStateDescription(state);
    }

    /**
     * Flag to check if the pair is just added via GUI.
     * A pair id of 0 is used as the indicator.
     */
    public boolean isNewlyAdded()
    {
      return id == 0;
    }
    
    /**
     * Methods 
     */
    
    public ReplicationPairData copy()
    {
      ReplicationPairData clonedPair = new ReplicationPairData();
      clonedPair.id = this.id;
      clonedPair.sourcePath = this.sourcePath;
      clonedPair.destinationPath = this.destinationPath;
      clonedPair.state = this.state ;
      clonedPair.apps = this.apps;
      clonedPair.userIdWhoCreatedPair = this.userIdWhoCreatedPair;
      return clonedPair;
    }
    
    /**
     * Copies the values of the given pair, except for the id.
     * @param pair
     */
    public void updateFrom(ReplicationPairData pair)
    {
      this.sourcePath = pair.sourcePath;
      this.destinationPath = pair.destinationPath;
      this.state = pair.state;
      this.apps = pair.apps;
      this.userIdWhoCreatedPair = pair.userIdWhoCreatedPair;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object thatOBJ) 
    {
      if (this == thatOBJ) return true;
      if (!(thatOBJ instanceof ReplicationPairData)) 
      {
        return false;
      }

      ReplicationPairData that = (ReplicationPairData) thatOBJ;

      // Both paths must be non-null, or this throws. The state, apps and sync type play no part in
      // equality.
      return id == that.id 
                   && sourcePath.equals(that.sourcePath) 
                   && destinationPath.equals(that.destinationPath);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() 
    {
      // This uses the same three fields as equals, so equal pairs hash alike. Integer overflow in
      // the sum simply wraps around.
      return id + sourcePath.hashCode() + destinationPath.hashCode();
    }
    
    /**
     * @return the apps
     */
    public String[] getApps() 
    {
      return apps;
    }

    public void setApps(String[] apps) 
    {
      this.apps = apps;
    }

    public String getAppsDesc() 
    {
      return createAppDesc(this.apps);
    }
    
    /**
     * Returns "" for null or empty input. For example, {"a","b"} gives "[a, b]" and a single entry
     * gives "[a]".
     */
    public static final String createAppDesc(String[] apps) 
    {
      if (apps == null || apps.length == 0) 
      {
        return "";
      }
      
      StringBuffer tempBuffer = new StringBuffer();
      tempBuffer.append("[");
      for (int i = 0; i < apps.length; ++i) 
      {
        tempBuffer.append(apps[i]);
        if (i != apps.length - 1) 
        {
          tempBuffer.append(", ");
        }
      }
      
      tempBuffer.append("]");
      return tempBuffer.toString();
    }
    
    public boolean isInReplicatingState()
    {
      return FLRStates.isInReplicatingState(state);
    }

    public void setUserIdWhoCreatedPair(int userIdWhoCreatedPair)
    {
      this.userIdWhoCreatedPair = userIdWhoCreatedPair;
    }
    
    /**
     * A creator id of 0 marks a pair added automatically. The default of -1 means no creator was
     * set, so such a pair does not count as automatic.
     */
    public boolean isAutoAddedMountPoint()
    {
        return userIdWhoCreatedPair == 0;
    }
    
    public String getDestinationVolumeGUIID()
    {
      return destinationVolumeGUIID;
    }
    
    public void setDestinationVolumeGUIID(String destinationVolumeGUIID)
    {
      this.destinationVolumeGUIID = destinationVolumeGUIID;
    }
    public void setOutOfBandSyncType(int outOfBandSyncType)
    {
      this.outOfBandSyncType = outOfBandSyncType;
    }
    /**
     * The raw number is mapped to CdrSyncType by the dialog through EnumUtil. It is 0 until it is
     * set, and copy does not carry it over.
     */
    public int getOutOfBandSyncType()
    {
     return outOfBandSyncType;
    }
}

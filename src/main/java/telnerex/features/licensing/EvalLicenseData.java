/*
 * Plain holder for one evaluation license: client id, license id, install and expiry times as int
 * seconds, and an optional installed-on entity with a flag saying to use its name. The only logic
 * is getCurrentCommserveTime, which falls back to the local clock when no server time has been
 * set.
 */
package telnerex.features.licensing;

import telnerex.net.IdNameItem;

public class EvalLicenseData {

    private int clientId;
    private int licenseId;
    private int installUnixTime;
    private int expireUnixTime;
	/**
	 * Read through isUseInstalledOnEntityName but written through setUseInstalledOnEntity.
	 */
	private boolean useInstalledOnEntityName;
	/**
	 * Zero means no server time has been set yet; see getCurrentCommserveTime.
	 */
	private int currentCommserveTime = 0;
	
    private IdNameItem installedOnEntity;


    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getInstallUnixTime() {
        return installUnixTime;
    }

    public void setInstallUnixTime(int installUnixTime) {
        this.installUnixTime = installUnixTime;
    }

    public int getExpireUnixTime() {
        return expireUnixTime;
    }

    public void setExpireUnixTime(int expireUnixTime) {
        this.expireUnixTime = expireUnixTime;
    }
    public IdNameItem getInstalledOnEntity() {
        return installedOnEntity;
    }

    public void setInstalledOnEntity(IdNameItem installedOnEntity) {
        this.installedOnEntity = installedOnEntity;
    }

  
    public int getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(int licenseId) {
        this.licenseId = licenseId;
    }

	public boolean isUseInstalledOnEntityName() {
		return useInstalledOnEntityName;
	}

	public void setUseInstalledOnEntity(boolean useInstalledOnEntity) {
		this.useInstalledOnEntityName = useInstalledOnEntity;
	}

	/**
	 * The fallback is cached, so later calls return the same value; for example, a clock at
	 * 1,700,000,000,123 ms yields 1,700,000,000. Setting zero again makes the next call take a new
	 * reading.
	 */
	public int getCurrentCommserveTime() {
		if (currentCommserveTime == 0) {
			// default it to current time
			currentCommserveTime = (int)(System.currentTimeMillis() / 1000);
		}
		
		return currentCommserveTime;
	}

	public void setCurrentCommserveTime(int currentCommserveTime) {
		this.currentCommserveTime = currentCommserveTime;
	}
	
}

/*
 * Holds the stub settings that StubRulesPanel reads in updateViewFromModel and fills in
 * updateModelFromView, using plain getters and setters with no validation.
 */
package telnerex.ida.notes.dm;

public class StubRules {
    
    /**
     * Stubs are preserved by default, so a fresh object selects the preserve option rather than
     * the prune-after-days option.
     */
    private boolean isPreserveStubs = true;
    /**
     * Defaults to 0 days; the panel's numeric field limits values from the view to 0 through
     * Integer.MAX_VALUE.
     */
    private int pruneStubsAfterNumDays;
    /**
     * Also passed to OverrideIndexCyclesPanel by StubRulesPanel as its default, so the model and
     * the panel share one starting value of 100.
     */
    public static final int CREATE_NEW_INDEX_DEFAULT = 100;
    private int createNewIndexEveryNumOperations = CREATE_NEW_INDEX_DEFAULT;
    private boolean isDoNotCreateStub;
    private boolean isofflineArchive;
    private boolean isAddRecallLink;

    public boolean isAddRecallLink() {
		return isAddRecallLink;
	}

	public void setAddRecallLink(boolean isAddRecallLink) {
		this.isAddRecallLink = isAddRecallLink;
	}

	public int getCreateNewIndexEveryNumOperations() {
        return createNewIndexEveryNumOperations;
    }

    public void setCreateNewIndexEveryNumOperations(int createNewIndexEveryNumOperations) {
        this.createNewIndexEveryNumOperations = createNewIndexEveryNumOperations;
    }

    public boolean isDoNotCreateStub() {
        return isDoNotCreateStub;
    }

    public void setDoNotCreateStub(boolean isDoNotCreateStub) {
        this.isDoNotCreateStub = isDoNotCreateStub;
    }

    public boolean isPreserveStubs() {
        return isPreserveStubs;
    }

    public void setPreserveStubs(boolean isPreserveStubs) {
        this.isPreserveStubs = isPreserveStubs;
    }

    public int getPruneStubsAfterNumDays() {
        return pruneStubsAfterNumDays;
    }

    public void setPruneStubsAfterNumDays(int pruneStubsAfterNumDays) {
        this.pruneStubsAfterNumDays = pruneStubsAfterNumDays;
    }
    
	public boolean isOfflineArchive() {
		return isofflineArchive;
	}

	public void setOfflineArchive(boolean isofflineArchive) {
		this.isofflineArchive = isofflineArchive;
	}
}

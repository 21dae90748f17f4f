/*
 * Lists cloud features, each with a fixed numeric id returned by getId;
 * ForceDBCollectionFromCustomer has id 1.
 */
package telnerex.web.cloudservices.utils;

public enum CloudFeature {
	ForceDBCollectionFromCustomer(1);
	
	
	    private final int id;

	    private CloudFeature(final int id) {
	        this.id = id;
	    }

	    public int getId() {
	        return id;
	    }

}

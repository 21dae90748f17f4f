/*
 * Gathers an owner and its buckets for a list-buckets reply. The caller constructs it with the
 * owner, then calls addBucket once per bucket.
 */
package telnerex.web.api.aws.s3.desc;

import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.Owner;

import java.util.ArrayList;
import java.util.List;

public class ServiceDesc 
{
    private final Owner ownerOfService;

    private final List<Bucket> listOfBucket = new ArrayList<>();

    /**
     * The owner is not checked; if it is null, both owner getters throw NullPointerException.
     */
    public ServiceDesc(Owner owner)
    {
        ownerOfService = owner;
    }

    public void addBucket(Bucket bucket)
    {
        listOfBucket.add(bucket);
    }

    public String getNameofOwner()
    {
        return ownerOfService.getDisplayName();
    }

    public String getIDofOwner()
    {
        return ownerOfService.getId();
    }

    public List<Bucket> getBucketList()
    {
        // Returns the internal list itself, so a later addBucket also shows up in a list already
        // handed out.
        return listOfBucket;
    }

}

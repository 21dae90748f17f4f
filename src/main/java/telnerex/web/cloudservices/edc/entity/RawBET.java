package telnerex.web.cloudservices.edc.entity;

/**
 * A site's raw BET figures (Site.rawBET); nothing reads or writes its parts yet.
 */
public class RawBET {
}

package telnerex.web.cloudservices.edc.entity;

import java.util.LinkedHashMap;

/** The media agent of a solution design site as the design (JSON) gives it, kept as written. */
public class SDTMAType extends LinkedHashMap<String, Object> {
	private static final long serialVersionUID = 1L;
}

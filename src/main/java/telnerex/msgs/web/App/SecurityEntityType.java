package telnerex.msgs.web.App;


public enum SecurityEntityType {
	CommCellUser,
	CommCellGroup,
	ExternalUser,
	ExternalGroup,
	Provider
}

package telnerex.web.users;

public class BreadCrumbItem {
}

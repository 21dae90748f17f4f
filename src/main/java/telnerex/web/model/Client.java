package telnerex.web.model;

/** A server (client computer) of a server list page. */
public class Client {
}

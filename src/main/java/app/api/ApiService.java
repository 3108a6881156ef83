package app.api;

/**
 * The server's endpoints, one method each, with the paths that the replacement server in
 * stubs/server serves.
 */
public interface ApiService {
}

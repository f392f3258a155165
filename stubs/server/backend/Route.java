// Stand-in for the app's server (which can't be had): one endpoint handler of the in-memory backend.
package backend;

public interface Route {
    Object handle(Req req) throws Exception;
}

// Stand-in for the app's server (which can't be had): a contract between a king and a princess.
package backend;

public final class Contract {
    public String id;
    /** The user who holds the contract (User.name). */
    public String king;
    /** The contracted user (User.name). */
    public String princess;
    public String type;
    public long time;
}

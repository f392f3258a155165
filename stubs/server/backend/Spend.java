// Stand-in for the app's server (which can't be had): one entry of a user's points spending history.
package backend;

public final class Spend {
    public String type;
    public int integral;
    public long time;

    public Spend(String type, int integral, long time) {
        this.type = type;
        this.integral = integral;
        this.time = time;
    }
}

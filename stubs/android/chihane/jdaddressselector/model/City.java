// Stand-in for the JDAddressSelector library (not served): one level of a chosen address.
package chihane.jdaddressselector.model;

public class City {
    public String name;
}

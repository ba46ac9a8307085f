/*
 * Plain mutable holder for the parts of one address, made of six strings, each with a getter and
 * setter. Setters store values as given without checks, so any part never set reads back as null,
 * and callers must allow for that.
 */
package prinotor.androidcommons.geo;

/**
 * <h>GeoAddressEntity</h>
 * <p>
 * Entity for storing address details
 * </p>
 */

public class GeoAddressEntity {

    private String address;
    private String city;
    private String state;
    private String country;
    private String postalCode;
    private String knownName;

    /**
     * Getters return the stored reference. Strings are immutable, so callers cannot change the
     * entity through them.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getKnownName() {
        return knownName;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }
}

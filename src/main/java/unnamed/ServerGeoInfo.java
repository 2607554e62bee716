package unnamed;

/**
 * Where the speed test's server answers from: the provider, a place name and the address; each
 * may be null when the lookup left it out.
 */
public final class ServerGeoInfo {
    public final String isp;
    public final String location;
    public final String ip;

    public ServerGeoInfo(String isp, String location, String ip) {
        this.isp = isp;
        this.location = location;
        this.ip = ip;
    }
}

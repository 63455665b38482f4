/*
 * Holds the GEOIP_FILE_NAME key, built as AppConstants.PREFIX followed by ".GEOIP_FILE_NAME".
 */
package unnamed;

public final class GeoIpConstants {
    public static final GeoIpConstants INSTANCE = null;
    public static final String GEOIP_FILE_NAME = MiscUtils.concat(new StringBuilder(), AppConstants.PREFIX, ".GEOIP_FILE_NAME");
}

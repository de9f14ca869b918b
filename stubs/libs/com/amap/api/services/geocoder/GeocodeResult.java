/*
 * Stand-in for the AMap search SDK (com.amap.api:search, com.amap.api.services.geocoder.GeocodeResult), written for this project: the
 * SDK asks AMap's servers, which are not reachable here. Only the members the app calls; reverse
 * geocoding answers the address that the system property zt18.address gives.
 */
package com.amap.api.services.geocoder;

/** The answer to a forward geocode, which the stand-in never makes. */
public class GeocodeResult {
}

// Stand-in for the Aldeto spider mod's SpiderGeoHelper: whether the spider renderer is drawing.
package com.aldeto.mod.client.renderer;

public class SpiderGeoHelper {
    public static final ThreadLocal<Boolean> IS_RENDERING = ThreadLocal.withInitial(() -> false);
}

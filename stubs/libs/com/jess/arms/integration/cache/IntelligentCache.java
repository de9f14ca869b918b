/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.integration.cache;

/** Only the key helper is used by the app; AppComponent.extras() is a plain map here. */
public final class IntelligentCache {
    public static final String KEY_KEEP = "Keep=";

    private IntelligentCache() {
    }

    public static String getKeyOfKeep(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        return KEY_KEEP + key;
    }
}

/*
 * Exposes one shared instance of an otherwise empty SingletonBase subclass.
 */
package dispatch.scheduler;

import base.SingletonBase;

public final class PlaceholderDrawHelper extends SingletonBase {
    public static final PlaceholderDrawHelper INSTANCE = new PlaceholderDrawHelper();
}

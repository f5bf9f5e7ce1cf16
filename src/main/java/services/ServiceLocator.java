/*
 * Serves two uses. getService treats value as a List and returns the first element that is an
 * instance of the requested class, or null, while getWeight and isItalic cast their argument to
 * FontInfo.
 */
package services;

import java.util.List;

import fonts.StyleExtractor;
import provider.FontInfo;

// Role 15 reads a FontInfo's style; other roles look services up in the List held as value.
public final class ServiceLocator implements StyleExtractor {
    public final Object value;

    public ServiceLocator(int type, Object value) {
        this.value = value;
    }

    public <T> T getService(Class<T> cls) {
        for (Object service : (List<?>) value) {
            // The first match wins, so a subclass listed earlier is returned when a superclass is
            // requested.
            if (cls.isInstance(service)) {
                return cls.cast(service);
            }
        }
        return null;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontInfo) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontInfo) font).italic;
    }
}

/*
 * Exposes UTF-8 as one shared Charset constant.
 */
package personalization;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class PersonalizationUtils {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}

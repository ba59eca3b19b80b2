package com.branevia.cozycore.platform;

import java.util.ServiceLoader;

/**
 * The loader's {@link Platform}, found by a service lookup: each loader's jar names its own
 * implementation in {@code META-INF/services}.
 */
public final class Services {
    /** Throws at class load when no loader jar names an implementation. */
    public static final Platform PLATFORM = ServiceLoader.load(Platform.class, Services.class.getClassLoader())
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("No " + Platform.class.getName() + " service found"));

    private Services() {}
}

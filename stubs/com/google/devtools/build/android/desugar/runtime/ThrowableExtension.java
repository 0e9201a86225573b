// Stand-in for the desugar runtime's ThrowableExtension (injected by Android's desugar tool):
// prints a throwable's stack trace, including suppressed exceptions, to standard error.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        // Null is skipped here, unlike desugar's runtime, which throws.
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}

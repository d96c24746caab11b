// Stand-in for the RenderScript support library (android.support.v8.renderscript), which ships
// with the build tools and no registry serves. Here RenderScript is only the context that the
// allocations and the blur script are created with; all work is done in plain Java on the CPU.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}

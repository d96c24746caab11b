// Stand-in for the RenderScript support library's Element (android.support.v8.renderscript), which
// no registry serves: the one element kind the project uses, four unsigned 8-bit channels per pixel
// (an ARGB_8888 bitmap's pixels).
package android.support.v8.renderscript;

public class Element {
    private static final Element U8_4 = new Element();

    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return U8_4;
    }
}
